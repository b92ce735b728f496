/*
 * Shows the entries of one BlockDtosBean in an AdapterView, with each cell built from
 * layout_booknewbanner and showing a name, a category name and a picture. New cells are inflated
 * and their title, description and image views cached in a ViewHolder tag. Reused cells take that
 * holder back and are rebound to whichever entry the position names. A nonzero type switches the
 * picture to the entry's long picture, and taps go to the listener set through
 * setOnItemClickListener.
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

public class GridViewAdapterBanner extends BaseAdapter {

    int type = 0;
    private Context context;
    BlockDtosBean blockDtosBean;

    private OnItemClickListener mOnItemClickListener = null;


    public GridViewAdapterBanner(Context context, BlockDtosBean blockDtosBean) {
        this.context = context;
        this.blockDtosBean = blockDtosBean;
    }


    @Override
    public int getCount() {
        // A null bean, a null list and an empty list all give a count of 0, so the AdapterView
        // asks for no cells in those cases.
        return blockDtosBean == null || blockDtosBean.getBlockVoList() == null || blockDtosBean.getBlockVoList().size() == 0 ? 0 : blockDtosBean.getBlockVoList().size();
    }


    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an id follows the slot rather than the entry when the list
        // changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            // Inflation happens only when no reused cell is offered. The holder stored as the tag
            // spares later binds the findViewById lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_booknewbanner, null);
            viewHolder = new ViewHolder();
            viewHolder.img_book = convertView.findViewById(R.id.img_book);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            viewHolder.tv_desc = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so it must be set through
                // setOnItemClickListener before any cell can be tapped.
                mOnItemClickListener.onItemClick(v, position);
            }
        });

        BlockVoBean bean = blockDtosBean.getBlockVoList().get(position);
        viewHolder.tv_title.setText(bean.getName());
        viewHolder.tv_desc.setText(bean.getCategoryName());
        // With type 0 the cell shows the regular picture URL, and with any other value the long
        // picture URL.
        if(type==0){
            GlideApp.with(context)
                    .load(bean.getPicUrl())
                    .into(viewHolder.img_book);
        }else{
            GlideApp.with(context)
                    .load(bean.getLongPic())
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
     * Takes effect on the next bind. Nothing here asks the grid to redraw.
     */
    public void setType(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }
}
