/*
 * Binds weekly missions into rows with an icon, a title, an action button styled by mission
 * status, a progress indicator and a total label. Each bind builds a new IndicatorSeekBar from the
 * mission's total and completed times. It wraps the bar in an IndicatorStayLayout and places it in
 * the row's progress container after emptying that container.
 */
package top.lanreno.zcmh.view.adapter;

import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.CommonAdapter;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.comic.myapp.R;

import java.util.List;

import top.lanreno.zcmh.app.bean.MissionBean;
import top.lanreno.zcmh.app.tools.G;
import top.lanreno.zcmh.custom.progressbar.Builder;
import top.lanreno.zcmh.custom.progressbar.IndicatorSeekBar;
import top.lanreno.zcmh.custom.progressbar.IndicatorStayLayout;

public class WeekMissionAdapter extends CommonAdapter<MissionBean.WeekMissionList> {

    public WeekMissionAdapter(Context context, List<MissionBean.WeekMissionList> list) {
        super(context, R.layout.layout_money_item_new_week, list);
    }

    @Override
    protected void convert(ViewHolder holder, MissionBean.WeekMissionList data, int position) {

        ImageView img_icon = holder.getView(R.id.img_icon);
        TextView tv_total = holder.getView(R.id.tv_total);
        TextView tv_title = holder.getView(R.id.tv_title);
        LinearLayout ll_progress = holder.getView(R.id.ll_progress);
        TextView tv_go = holder.getView(R.id.tv_go);

        G.img(mContext, data.getIcon(), img_icon);
        tv_title.setText(data.getName());

        int color;
        // Statuses 0, 1 and 2 each set their own text, background and text color. Any other status
        // leaves the button as the reused row last had it.
        if (data.getStatus() == 0) {
            tv_go.setText(mContext.getString(R.string.quwancheng));
            tv_go.setBackgroundResource(R.drawable.btn_normal_press_theme_dialog_money);
            color = mContext.getResources().getColor(R.color.yellow);
            tv_go.setTextColor(color);
        } else if (data.getStatus() == 1) {
            tv_go.setText(mContext.getString(R.string.lingqu));
            tv_go.setBackgroundResource(R.drawable.btn_normal_press_theme_dialog_lingqu);
            color = mContext.getResources().getColor(R.color.colorWhite);
            tv_go.setTextColor(color);
        } else if (data.getStatus() == 2) {
            tv_go.setText(mContext.getString(R.string.yiwancheng));
            tv_go.setBackgroundResource(R.drawable.btn_normal_press_theme_dialog_lingqu);
            color = mContext.getResources().getColor(R.color.color999);
            tv_go.setTextColor(color);
        }

        Builder builder = IndicatorSeekBar.with(mContext);
        // The bar spans 0 to getTotal with getTimes as its progress, so 3 of 5 times fills three
        // fifths of the track.
        builder.max(data.getTotal());
        builder.min(0.0F);
        builder.progress(data.getTimes());
        builder.showIndicatorType(IndicatorSeekBar.INDICATOR_ROUNDED_RECTANGLE);
        // Tick count and tick mark type are both 0, leaving a plain track under a
        // rounded-rectangle indicator.
        builder.tickCount(0);
        builder.indicatorColor(mContext.getResources().getColor(R.color.yellow));
        builder.indicatorTextColor(mContext.getResources().getColor(R.color.colorWhite));
        builder.indicatorTextSize(10);
        builder.thumbSize(3);
        builder.showTickMarksType(0);
        builder.trackProgressColor(mContext.getResources().getColor(R.color.yellow));
        builder.trackProgressSize(4);
        builder.trackBackgroundColor(mContext.getResources().getColor(R.color.pop_item_bg_pressed));
        builder.trackBackgroundSize(2);
        // A new bar is created on every bind, so rows never share one.
        IndicatorSeekBar bar = builder.build();

        IndicatorStayLayout stayLayout = new IndicatorStayLayout(mContext);
        stayLayout.attachTo(bar);
        // Emptying the container first keeps exactly one bar in a reused row.
        ll_progress.removeAllViews();
        ll_progress.addView(stayLayout);

        // The total and the unit are joined with no separator.
        tv_total.setText(data.getTotal() + data.getUnit());
    }


}
