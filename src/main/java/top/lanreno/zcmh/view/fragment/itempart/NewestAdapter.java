/*
 * Binds newest-module entries to grid cells, using CommonAdapter with one fixed cell layout. For
 * each cell, convert shows one of the layout's two image views, loads the banner URL into it with
 * G.img, and sets the title and tag text. setDatas replaces the list that the base class reads.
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

import top.lanreno.zcmh.app.bean.HomeMiddleBean;
import top.lanreno.zcmh.app.tools.G;

public class NewestAdapter extends CommonAdapter<HomeMiddleBean.NewestModuleBean.ListBean> {


    public NewestAdapter(Context mContext, List<HomeMiddleBean.NewestModuleBean.ListBean> mDatas) {
        // Every cell uses layout_tuijian_bottom_book_sigongge.
        super(mContext, R.layout.layout_tuijian_bottom_book_sigongge, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeMiddleBean.NewestModuleBean.ListBean item, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_desc = holder.getView(R.id.tv_desc);
        ImageView img_book = holder.getView(R.id.img_book);
        ImageView img_book1 = holder.getView(R.id.img_book1);
        // Visibility of both image views is set on every bind. A recycled holder therefore always
        // ends with img_book shown and img_book1 hidden, whatever state it held before.
        img_book1.setVisibility(View.GONE);
        img_book.setVisibility(View.VISIBLE);
        G.img(mContext, item.getBannerUrl(), img_book);
        tv_title.setText(item.getName());
        tv_desc.setText(item.getTagName());
    }

    /**
     * Only the list reference changes; the adapter must be notified separately before the new
     * items appear.
     */
    public void setDatas(List<HomeMiddleBean.NewestModuleBean.ListBean> datas) {
        this.mDatas = datas;
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Recycling only delegates to the superclass, and the image view is not passed to G here.
        super.onViewRecycled(holder);
    }
}
