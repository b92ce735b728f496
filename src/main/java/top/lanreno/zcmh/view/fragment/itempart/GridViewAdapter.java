/*
 * Feeds the entries of one BlockDtosBean to an AdapterView, building each cell from layout_booknew
 * with a title, a category name and a picture. A cell is inflated once and then reused: getView
 * caches its child views in a ViewHolder stored as the tag and rebinds them for each new position.
 * The type field picks which picture URL is loaded. Taps are forwarded with the cell's position to
 * the listener given to setOnItemClickListener.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import top.lanreno.zcmh.app.bean.BlockDtosBean;
import top.lanreno.zcmh.app.bean.BlockVoBean;
import top.lanreno.zcmh.app.utils.GlideApp;

public class GridViewAdapter extends BaseAdapter {

    int type = 0;
    private Context context;
    BlockDtosBean blockDtosBean;

    private OnItemClickListener mOnItemClickListener = null;


    public GridViewAdapter(Context context, BlockDtosBean blockDtosBean) {
        this.context = context;
        this.blockDtosBean = blockDtosBean;
    }


    @Override
    public int getCount() {
        // Yields 0 when the bean or its list is null, or the list is empty, so an absent block
        // draws no cells instead of failing.
        return blockDtosBean == null || blockDtosBean.getBlockVoList() == null || blockDtosBean.getBlockVoList().size() == 0 ? 0 : blockDtosBean.getBlockVoList().size();
    }


    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_booknew, null);
            viewHolder = new ViewHolder();
            viewHolder.img_book = convertView.findViewById(R.id.img_book);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_desc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A new listener is attached on every bind because a reused cell now stands for a
        // different position. setOnItemClickListener has to be called before the first tap, since
        // the handler calls the listener field directly.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        BlockVoBean bean = blockDtosBean.getBlockVoList().get(position);
        viewHolder.tv_title.setText(bean.getName());
        viewHolder.tv_desc.setText(bean.getCategoryName());
        // Type 0 loads the picture URL, and any other type loads the banner URL.
        if(type==0){
            GlideApp.with(context)
                    .load(bean.getPicUrl())
                    .into(viewHolder.img_book);
        }else{
            GlideApp.with(context)
                    .load(bean.getBannerUrl())
                    .into(viewHolder.img_book);
        }
        return convertView;
    }


    static class ViewHolder {
        public ImageView img_book;
        public TextView tv_title;
        public TextView tv_desc;
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Only stores the type. Cells already drawn change picture when they are next bound.
     */
    public void setType(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }
}
