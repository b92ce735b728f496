/*
 * Binds HomeBottomBean end-list entries into layout_tuijian_bottom_book rows through
 * CommonAdapter. It sets the name and the getCategoty text, and passes the cover URL and the
 * img_book view to G.img. When a row is recycled, that image view is passed to G.clear.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeBottomBean;
import top.lanreno.zcmh.app.tools.G;

public class EndBookAdapter extends CommonAdapter<HomeBottomBean.EndModuleBean.EndListBean> {

    public EndBookAdapter(Context mContext, List<HomeBottomBean.EndModuleBean.EndListBean> mDatas) {
        super(mContext, R.layout.layout_tuijian_bottom_book, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeBottomBean.EndModuleBean.EndListBean item, int position) {
        ImageView imageView = holder.getView(R.id.img_book);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        G.img(mContext, item.getPicUrl(), imageView);
        // The same layout is used by NestedBookAdapter and HomeMiddleBookAdapter, which switch
        // img_book and img_book1 on and off; this adapter only sets img_book, and always to
        // visible.
        imageView.setVisibility(View.VISIBLE);
        tv_title.setText(item.getName());
        tv_desc.setText(item.getCategoty());
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder != null) {
            ImageView img_book = holder.getView(R.id.img_book);
            G.clear(mContext, img_book);
        }
    }

}
