/*
 * Binds VIP options to tiles whose background image comes from flagUrl and whose button text
 * colour comes from flagText.
 */
package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import top.lanreno.zcmh.app.bean.VIPBean;
import top.lanreno.zcmh.app.tools.G;

public class VipBuyNewAdapter extends CommonAdapter<VIPBean.DefaultItemBean> {

    public VipBuyNewAdapter(Context context, List<VIPBean.DefaultItemBean> datas) {
        super(context, R.layout.layout_vip_buy_item_new, datas);
    }

    @Override
    protected void convert(ViewHolder holder, VIPBean.DefaultItemBean bean, int position) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvValue = holder.getView(R.id.tv_value);
        TextView go = holder.getView(R.id.tv_go);
        ImageView img = holder.getView(R.id.img_back);
        G.img(mContext,bean.getFlagUrl(),img);
        // flagText must be a colour string that Color.parseColor accepts, such as "#RRGGBB" or a
        // supported colour name; anything else throws IllegalArgumentException during binding.
        go.setTextColor(Color.parseColor(bean.getFlagText()));
        tvTitle.setText(bean.getTitle());
        // Shows the price followed directly by the remark, with no separator.
        tvValue.setText(bean.getPrice() + bean.getRemark());
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
