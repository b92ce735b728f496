/*
 * Binds HomeMiddleBean tag-module entries into layout_tuijian_bottom_book rows. Each row shows its
 * cover in img_book through G.img with img_book1 hidden, the name as the title and the tag name as
 * the description. Recycled rows pass img_book to G.clear.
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

import top.lanreno.zcmh.app.bean.HomeMiddleBean;
import top.lanreno.zcmh.app.tools.G;

public class HomeMiddleBookAdapter extends CommonAdapter<HomeMiddleBean.TagModuleBean.ListBeanX> {

    public HomeMiddleBookAdapter(Context mContext, List<HomeMiddleBean.TagModuleBean.ListBeanX> mDatas) {
        super(mContext, R.layout.layout_tuijian_bottom_book, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeMiddleBean.TagModuleBean.ListBeanX item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        ImageView imageView = holder.getView(R.id.img_book);
        ImageView iv_banner = holder.getView(R.id.img_book1);
        // Both visibilities are set on every bind, so each row ends with img_book shown and
        // img_book1 hidden, whatever state the inflated layout or a reused holder had.
        iv_banner.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        G.img(mContext, item.getPicUrl(), imageView);
        tv_title.setText(item.getName());
        tv_desc.setText(item.getTagName());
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
