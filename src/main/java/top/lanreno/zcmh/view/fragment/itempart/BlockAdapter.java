/*
 * Binds block entries into a RecyclerView through CommonAdapter, which inflates
 * layout_tuijian_bottom_book for each row and calls convert with that row's bean and position. The
 * first row passes the bean's long picture to G.img with img_book1, and every other row passes its
 * regular picture with img_book. Each row also shows the bean's name and tag name.
 */
package top.lanreno.zcmh.view.fragment.itempart;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeBottomBean;
import top.lanreno.zcmh.app.tools.G;

public class BlockAdapter extends CommonAdapter<HomeBottomBean.BlockListBean.BlockVoListBean> {


    public BlockAdapter(Context context,
                        List<HomeBottomBean.BlockListBean.BlockVoListBean> datas) {
        super(context, R.layout.layout_tuijian_bottom_book, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeBottomBean.BlockListBean.BlockVoListBean bean, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvDesc = holder.getView(R.id.tv_desc);
        ImageView imageView = holder.getView(R.id.img_book);
        ImageView img_book1 = holder.getView(R.id.img_book1);
        // Both branches set the visibility of both image views, so a row recycled between position
        // 0 and another position does not keep the wrong image view visible.
        if (position == 0) {
            img_book1.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
            G.img(mContext, bean.getLongPic(), img_book1);
        } else {
            img_book1.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            G.img(mContext, bean.getPicUrl(), imageView);
        }
        tvTitle.setText(bean.getName());
        tvDesc.setText(bean.getTagName());
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Only swaps the backing list. The rows change on screen once the caller asks for a redraw,
     * for example with notifyDataSetChanged.
     */
    public void setDatas(List<HomeBottomBean.BlockListBean.BlockVoListBean> datas) {
        this.mDatas = datas;
    }
}
