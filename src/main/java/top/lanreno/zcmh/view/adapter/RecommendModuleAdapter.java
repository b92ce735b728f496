/*
 * Binds recommendation modules into rows that hold a name and a head image loaded from the module
 * URL through G.img. On recycle the image view is passed to G.clear, pairing each load in convert
 * with a release when the row is recycled.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.HomeTopBean;
import top.lanreno.zcmh.app.tools.G;

public class RecommendModuleAdapter extends CommonAdapter<HomeTopBean.RecommendModuleBean> {

    public RecommendModuleAdapter(Context context, List<HomeTopBean.RecommendModuleBean> list) {
        super(context, R.layout.fragment_1_item_8_3cate_item, list);
    }

    @Override
    protected void convert(ViewHolder holder, HomeTopBean.RecommendModuleBean data, int position) {
        ImageView img_head = holder.getView(R.id.img_head);
        TextView tv_name = holder.getView(R.id.tv_name);

        tv_name.setText(data.getName());

        G.img(mContext, data.getUrl(), img_head);

    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Skips the lookup if a null holder is passed in.
        if (holder != null){
            ImageView img_head = holder.getView(R.id.img_head);
            G.clear(mContext, img_head);
        }
    }

}
