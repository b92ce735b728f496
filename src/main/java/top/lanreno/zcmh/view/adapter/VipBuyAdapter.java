/*
 * Binds VIP purchase options to tiles, giving the tile at selectedIndex a yellow style and the
 * rest a grey background with dark text. Each option may carry a flag image, placed by flagType in
 * one of two image views, and a flag text badge.
 */
package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import top.lanreno.zcmh.app.bean.VIPBean;
import top.lanreno.zcmh.app.tools.G;

public class VipBuyAdapter extends CommonAdapter<VIPBean.DefaultItemBean> {

    /**
     * Zero-based position of the selected tile, so the first option is selected by default.
     */
    private int selectedIndex = 0;

    public VipBuyAdapter(Context context, List<VIPBean.DefaultItemBean> datas, int selectedIndex) {
        super(context, R.layout.layout_vip_buy_item, datas);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Only stores the index; tiles restyle on their next bind, so the caller must refresh the list
     * to see the change.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected void convert(ViewHolder holder, VIPBean.DefaultItemBean bean, int position) {
        ImageView imgShouchong = holder.getView(R.id.img_shouchong);
        FrameLayout llVipBuy = holder.getView(R.id.ll_vip_buy);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvValue = holder.getView(R.id.tv_value);
        TextView tvShouchong = holder.getView(R.id.tv_shouchong);
        ImageView imgRight = holder.getView(R.id.img_right);
        tvTitle.setText(bean.getTitle());
        // Price and remark are shown back to back, with no separator.
        tvValue.setText(bean.getPrice() + bean.getRemark());
        if (selectedIndex == position) {
            llVipBuy.setBackground(mContext.getResources().getDrawable(R.drawable.btn_normal_press_theme_hua));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.yellow));
            tvValue.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else {
            llVipBuy.setBackground(mContext.getResources().getDrawable(R.drawable.btn_normal_press_theme_hua_g));
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color3333));
            tvValue.setTextColor(mContext.getResources().getColor(R.color.color3333));
        }
        // A flagType of "1" puts the flag image in img_shouchong, and any other type puts it in
        // img_right. With no flag URL, the first view becomes INVISIBLE and keeps its space, while
        // the second becomes GONE.
        if (bean.getFlagUrl() != null) {
            if ("1".equals(bean.getFlagType())) {
                imgShouchong.setVisibility(View.VISIBLE);
                G.img(mContext, bean.getFlagUrl(), imgShouchong);
            } else {
                imgRight.setVisibility(View.VISIBLE);
                G.img(mContext, bean.getFlagUrl(), imgRight);
            }
        } else {
            imgShouchong.setVisibility(View.INVISIBLE);
            imgRight.setVisibility(View.GONE);
        }
        // The badge text shows only when flagText is non-null.
        if (bean.getFlagText() != null) {
            tvShouchong.setVisibility(View.VISIBLE);
            tvShouchong.setText(bean.getFlagText());
        } else {
            tvShouchong.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
