/*
 * Shows each image-and-caption entry of a ShouchongBean as a tile, handing its URL and the top
 * image view to G.img and setting the caption text.
 */
package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import top.lanreno.zcmh.app.bean.ShouchongBean;
import top.lanreno.zcmh.app.tools.G;

public class ShouchongAdapter extends CommonAdapter<ShouchongBean.PicUrlArray> {
    public ShouchongAdapter(Context context, List<ShouchongBean.PicUrlArray> datas) {
        super(context, R.layout.layout_vip_buy_item_shouchong, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ShouchongBean.PicUrlArray bean, int position) {
        LinearLayout llVipBuy = holder.getView(R.id.ll_vip_buy);
        ImageView imgShouchong = holder.getView(R.id.img_top);
        TextView tvValue = holder.getView(R.id.tv_value);
        G.img(mContext, bean.getUrl(), imgShouchong);
        tvValue.setText(bean.getText());
        // Every tile gets the same background and dark text; unlike VipBuyAdapter, there is no
        // selected state.
        llVipBuy.setBackground(mContext.getResources().getDrawable(R.drawable.btn_normal_press_theme_hua));
        tvValue.setTextColor(mContext.getResources().getColor(R.color.color3333));
    }

    /**
     * Adds nothing to the base recycling step.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
