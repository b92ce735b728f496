/*
 * Binds the books of one TuijianIndexBean tag module into layout_tuijian_bottom_book cells, and
 * serves as the inner grid of TagModuleAdapter. Position 0 shows its banner URL in img_book1 and
 * hides the cover. Every later position shows its cover in img_book and hides the banner. The
 * title and tag name are set at every position.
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

import top.lanreno.zcmh.app.bean.TuijianIndexBean;
import top.lanreno.zcmh.app.tools.G;

public class NestedBookAdapter extends CommonAdapter<TuijianIndexBean.TagModuleListBean.ListBean> {

    public NestedBookAdapter(Context mContext, List<TuijianIndexBean.TagModuleListBean.ListBean> mDatas) {
        super(mContext, R.layout.layout_tuijian_bottom_book, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, TuijianIndexBean.TagModuleListBean.ListBean item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        ImageView imageView = holder.getView(R.id.img_book);
        ImageView iv_banner = holder.getView(R.id.img_book1);
        // Each branch sets both views because holders are reused: a holder that drew position 0
        // may next draw position 5, and it must get its cover view back and lose the banner.
        if (position == 0) {
            iv_banner.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            G.img(mContext, item.getBannerUrl(), iv_banner);
        } else {
            iv_banner.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            G.img(mContext, item.getPicUrl(), imageView);
        }
        tv_title.setText(item.getName());
        tv_desc.setText(item.getTagName());
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
