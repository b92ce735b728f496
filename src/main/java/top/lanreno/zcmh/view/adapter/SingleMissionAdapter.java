/*
 * Binds one-time tasks to rows with an icon, a name, the points awarded and an action button
 * styled by status. Unlike MissionAdapter, it has no progress line.
 */
package top.lanreno.zcmh.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.comic.myapp.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

import top.lanreno.zcmh.app.bean.MissionBean;
import top.lanreno.zcmh.app.tools.G;

//新版任务列表适配器
public class SingleMissionAdapter extends CommonAdapter<MissionBean.SingleMissionList> {

    public SingleMissionAdapter(Context context, List<MissionBean.SingleMissionList> datas) {
        super(context, R.layout.layout_money_item_new_once, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MissionBean.SingleMissionList bean, int position) {
        ImageView imgIcon = holder.getView(R.id.img_icon);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvGetjifen = holder.getView(R.id.tv_getjifen);
        TextView go = holder.getView(R.id.tv_go);
        G.img(mContext, bean.getIcon(), imgIcon);
        tvTitle.setText(bean.getName());
        // Points get a leading plus, so 20 reads "+20".
        tvGetjifen.setText("+" + bean.getPoint());
        //按钮状态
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
            // Status 2 reuses the status 1 background, so only the label and the grey text mark a
            // collected reward here, whereas MissionAdapter switches to a separate background.
            go.setBackgroundResource(R.drawable.btn_normal_press_theme_dialog_lingqu);
            go.setTextColor(mContext.getResources().getColor(R.color.color999));
        }
    }

}
