/*
 * Fills layout_book rows from VIPBean.VipListBean entries through CommonAdapter. It writes the
 * name as the title and getCategoty as the description, and passes the cover URL with img_book to
 * G.img. Recycled rows hand img_book to G.clear. The layout's score and chapter views are not set
 * here.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.VIPBean;
import top.lanreno.zcmh.app.tools.G;

public class VipBookAdapter extends CommonAdapter<VIPBean.VipListBean> {

    public VipBookAdapter(Context mContext, List<VIPBean.VipListBean> mDatas) {
        super(mContext, R.layout.layout_book, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, VIPBean.VipListBean item, int position) {
        ImageView imageView = holder.getView(R.id.img_book);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        tv_title.setText(item.getName());
        tv_desc.setText(item.getCategoty());
        G.img(mContext, item.getPicUrl(), imageView);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder != null) {
            // The image view is looked up again from the holder, because convert keeps no
            // reference to it.
            ImageView img_book = holder.getView(R.id.img_book);
            G.clear(mContext, img_book);
        }
    }

}
