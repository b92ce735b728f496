/*
 * Shows foot banner beans as single images in a RecyclerView. CommonAdapter inflates
 * fragment_1_item_5 for each bean, and convert passes the bean's picture URL and the row's image
 * view to G.img. A read value and an item listener are kept alongside, each set through its own
 * setter.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.comic.myapp.R;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeBottomBean;
import top.lanreno.zcmh.app.tools.G;

public class BottomImageAdapter extends CommonAdapter<HomeBottomBean.FootBannerBean> {

    /**
     * Starts at 0 unless the three-argument constructor or setRead supplies a value.
     */
    private long read = 0;
    private OnItemMoreClickListener mOnItemMoreClickListener = null;

    /**
     * Filled only by the three-argument constructor and by setDatas. After the two-argument
     * constructor it stays null.
     */
    List<HomeBottomBean.FootBannerBean> datas;

    public BottomImageAdapter(Context context, List<HomeBottomBean.FootBannerBean> datas) {
        super(context, R.layout.fragment_1_item_5, datas);
    }

    public BottomImageAdapter(Context context, List<HomeBottomBean.FootBannerBean> datas, long read) {
        super(context, R.layout.fragment_1_item_5, datas);
        this.read = read;
        this.datas = datas;
    }


    @Override
    protected void convert(ViewHolder holder, HomeBottomBean.FootBannerBean bean, int position) {
        ImageView imageView = holder.getView(R.id.image);
        G.img(mContext, bean.getPicUrl(), imageView);
    }

    /**
     * Updates the local field and the list the superclass binds from before asking the list to
     * redraw.
     */
    public void setDatas(List<HomeBottomBean.FootBannerBean> datas) {
        this.datas = datas;
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemMoreClickListener mOnItemMoreClickListener) {
        this.mOnItemMoreClickListener = mOnItemMoreClickListener;
    }

    /**
     * Stores the value and then requests a full redraw, which the constructor does not do.
     */
    public void setRead(long read) {
        this.read = read;
        notifyDataSetChanged();
    }

    public interface OnItemMoreClickListener {
        void onItemClick(View view, int position);
    }

}
