/*
 * Binds repeatable tasks to rows showing an icon, a name, the points awarded, a progress line and
 * an action button whose text, background and text colour follow the task status.
 */
package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import top.lanreno.zcmh.app.bean.MissionBean;
import top.lanreno.zcmh.app.tools.G;

//新版任务列表适配器
public class MissionAdapter extends CommonAdapter<MissionBean.MissionListBean> {

    public MissionAdapter(Context context, List<MissionBean.MissionListBean> datas) {
        super(context, R.layout.layout_money_item_new, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MissionBean.MissionListBean bean, int position) {
        ImageView imgIcon = holder.getView(R.id.img_icon);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvGetjifen = holder.getView(R.id.tv_getjifen);
        TextView tvTitle2 = holder.getView(R.id.tv_title2);
        TextView go = holder.getView(R.id.tv_go);

        G.img(mContext, bean.getIcon(), imgIcon);
        tvTitle.setText(bean.getName());
        // Points show with a leading plus, so 10 becomes "+10".
        tvGetjifen.setText("+" + bean.getPoint());
        // The progress line shows the label, then times in the #ff6f75 font, then "/" and total.
        // For times 2 and total 5 it reads "Hoàn thành2/5", with no space before the count.
        tvTitle2.setText(Html.fromHtml("Hoàn thành" + "<font color='#ff6f75'>" + bean.getTimes() + "</font>" + "/" + bean.getTotal()));
        // Only statuses 0, 1 and 2 set the button; any other status leaves the text, background
        // and colour the recycled row had before.
        if (bean.getStatus() == 0) {//未完成，按钮显示去完成
            go.setText(mContext.getString(R.string.quwancheng));
            go.setBackgroundResource(R.drawable.btn_normal_press_theme_dialog_money);
            go.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else if (bean.getStatus() == 1) {//已完成，按钮显示领取
            go.setText(mContext.getString(R.string.lingqu));
            go.setBackgroundResource(R.drawable.btn_normal_press_theme_dialog_lingqu);
            go.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
        } else if (bean.getStatus() == 2) {//已领取，按钮显示已完成 --变灰
            go.setText(mContext.getString(R.string.yiwancheng));
            go.setBackgroundResource(R.drawable.btn_normal_press_theme_dialog_lingqu_a);
            go.setTextColor(mContext.getResources().getColor(R.color.color999));
        }
    }
}
