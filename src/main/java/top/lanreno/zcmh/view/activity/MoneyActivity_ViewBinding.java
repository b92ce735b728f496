/*
 * Finds the views of a MoneyActivity layout by resource id, stores them in the activity's fields,
 * and wires four clickable views to the activity's qiandao, chongzhi, shiyong and back methods
 * through debounced listeners. All binding happens in the constructor. unbind undoes it exactly
 * once: it nulls every field it set and removes the four listeners. The four clickable views are
 * kept in this object so that unbind can reach them. A second unbind call throws
 * IllegalStateException.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs. unbind uses a null here to detect that the bindings were already
   * cleared.
   */
  private MoneyActivity target;

  /**
   * This view and the three below are held only so unbind can detach their listeners. Only
   * btn_qiandao also has a field on the activity.
   */
  private View qiandaoView;

  private View chongzhiView;

  private View shiyongView;

  private View backView;

  /**
   * Each findRequired call throws if the id is absent from source or the view has the wrong type.
   * The description string names the field or method in the error, so a layout mismatch fails here
   * rather than later as a null.
   */
  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    // Reused as a scratch holder for each view that gets a click listener.
    View view;
    target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.tv_day1 = Utils.findRequiredViewAsType(source, R.id.tv_day1, "field 'tv_day1'", TextView.class);
    target.tv_day2 = Utils.findRequiredViewAsType(source, R.id.tv_day2, "field 'tv_day2'", TextView.class);
    target.tv_day3 = Utils.findRequiredViewAsType(source, R.id.tv_day3, "field 'tv_day3'", TextView.class);
    target.tv_day4 = Utils.findRequiredViewAsType(source, R.id.tv_day4, "field 'tv_day4'", TextView.class);
    target.tv_day5 = Utils.findRequiredViewAsType(source, R.id.tv_day5, "field 'tv_day5'", TextView.class);
    target.tv_day6 = Utils.findRequiredViewAsType(source, R.id.tv_day6, "field 'tv_day6'", TextView.class);
    target.tv_day7 = Utils.findRequiredViewAsType(source, R.id.tv_day7, "field 'tv_day7'", TextView.class);
    target.tv_day8 = Utils.findRequiredViewAsType(source, R.id.tv_day8, "field 'tv_day8'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_jifen_4 = Utils.findRequiredViewAsType(source, R.id.tv_jifen_4, "field 'tv_jifen_4'", TextView.class);
    // btn_qiandao is both a field and a click target, so it is looked up once, cast separately for
    // the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.btn_qiandao, "field 'btn_qiandao' and method 'qiandao'");
    target.btn_qiandao = Utils.castView(view, R.id.btn_qiandao, "field 'btn_qiandao'", Button.class);
    qiandaoView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first has been handled,
    // so a double tap calls qiandao once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, captured here, so the click reaches the
        // activity even though this.target is a separate field.
        target.qiandao();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.tv_yiwancheng = Utils.findRequiredViewAsType(source, R.id.tv_yiwancheng, "field 'tv_yiwancheng'", TextView.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_once = Utils.findRequiredViewAsType(source, R.id.tv_once, "field 'tv_once'", TextView.class);
    target.recyclerView_week = Utils.findRequiredViewAsType(source, R.id.recyclerView_week, "field 'recyclerView_week'", RecyclerView.class);
    target.recyclerView_once = Utils.findRequiredViewAsType(source, R.id.recyclerView_once, "field 'recyclerView_once'", RecyclerView.class);
    target.tv_vip_title = Utils.findRequiredViewAsType(source, R.id.tv_vip_title, "field 'tv_vip_title'", TextView.class);
    target.tv_vip_title1 = Utils.findRequiredViewAsType(source, R.id.tv_vip_title1, "field 'tv_vip_title1'", TextView.class);
    target.tv_go = Utils.findRequiredViewAsType(source, R.id.tv_go, "field 'tv_go'", TextView.class);
    target.cardview_vip = Utils.findRequiredViewAsType(source, R.id.cardview_vip, "field 'cardview_vip'", CardView.class);
    // tv_chongzhi is bound only for its click. No activity field is assigned for it, nor for
    // tv_shiyong or img_back below.
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'chongzhi'");
    chongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chongzhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shiyong, "method 'shiyong'");
    shiyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shiyong();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before any other work, so a repeated call fails at the null check
    // instead of touching already-nulled views.
    MoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity keeps no view references after
    // unbinding.
    target.fl_0 = null;
    target.scrollview = null;
    target.tv_day1 = null;
    target.tv_day2 = null;
    target.tv_day3 = null;
    target.tv_day4 = null;
    target.tv_day5 = null;
    target.tv_day6 = null;
    target.tv_day7 = null;
    target.tv_day8 = null;
    target.tv_amount = null;
    target.tv_jifen_4 = null;
    target.btn_qiandao = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.tv_top = null;
    target.tv_yiwancheng = null;
    target.tv_week = null;
    target.tv_once = null;
    target.recyclerView_week = null;
    target.recyclerView_once = null;
    target.tv_vip_title = null;
    target.tv_vip_title1 = null;
    target.tv_go = null;
    target.cardview_vip = null;

    // The listeners capture the activity. Removing them stops later clicks from reaching it. Each
    // view reference is dropped right after its listener is removed.
    qiandaoView.setOnClickListener(null);
    qiandaoView = null;
    chongzhiView.setOnClickListener(null);
    chongzhiView = null;
    shiyongView.setOnClickListener(null);
    shiyongView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
