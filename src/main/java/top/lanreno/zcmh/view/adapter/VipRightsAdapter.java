/*
 * Shows VIP rights as tiles with an icon and a title, handing each icon URL and the top image view
 * to G.img.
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

import top.lanreno.zcmh.app.bean.MyRightBean;
import top.lanreno.zcmh.app.tools.G;

public class VipRightsAdapter extends CommonAdapter<MyRightBean.VipRightsBean> {
    public VipRightsAdapter(Context context, List<MyRightBean.VipRightsBean> datas) {
        super(context, R.layout.layout_vip_buy_item_shouchong_myright, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MyRightBean.VipRightsBean bean, int position) {
        LinearLayout llVipBuy = holder.getView(R.id.ll_vip_buy);
        ImageView imgShouchong = holder.getView(R.id.img_top);
        TextView tvValue = holder.getView(R.id.tv_value);
        G.img(mContext, bean.getIconUrl(), imgShouchong);
        tvValue.setText(bean.getTitle());
        // Every title uses the same dark colour, and no tile is styled as selected.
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
