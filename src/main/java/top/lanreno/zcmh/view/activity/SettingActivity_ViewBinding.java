/*
 * Binds a settings screen's views from a given root view into a SettingActivity: four TextViews
 * are assigned to the activity's fields and seven views get click listeners that each call one
 * activity method. The constructor does all lookup and wiring at once, and the view fields keep
 * the clickable views so unbind can later detach their listeners. unbind should follow
 * construction once; it clears the activity's text fields and the stored views, and a repeat call
 * throws IllegalStateException.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to detect an already cleared
   * binding.
   */
  private SettingActivity activity;

  /**
   * Kept, like the other view fields, only so unbind can remove its listener.
   */
  private View backButton;

  private View m1Layout;

  private View m2Layout;

  private View m3Layout;

  private View p1Layout;

  private View p2Layout;

  private View p3Layout;

  public SettingActivity_ViewBinding(final SettingActivity activity, View view) {
    this.activity = activity;

    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // not a TextView, so the layout must contain all four text views.
    activity.tv_m_1 = Utils
        .findRequiredViewAsType(view, R.id.tv_m_1, "field 'tv_m_1'", TextView.class);
    activity.tv_m_2 = Utils
        .findRequiredViewAsType(view, R.id.tv_m_2, "field 'tv_m_2'", TextView.class);
    activity.tv_m_3 = Utils
        .findRequiredViewAsType(view, R.id.tv_m_3, "field 'tv_m_3'", TextView.class);
    activity.tv_i_say = Utils
        .findRequiredViewAsType(view, R.id.tv_i_say, "field 'tv_i_say'", TextView.class);
    // Each clickable view passes through clickView, is stored in its own field, then gets a
    // DebouncingOnClickListener, which drops clicks that follow another too quickly before calling
    // the activity method.
    View clickView = Utils.findRequiredView(view, R.id.img_back, "method 'back'");
    backButton = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.back();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.ll_m_1, "method 'changeCue'");
    m1Layout = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.changeCue();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.ll_m_2, "method 'loadNewApp'");
    m2Layout = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.loadNewApp();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.ll_m_3, "method 'clearCache'");
    m3Layout = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.clearCache();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.ll_p_1, "method 'goFeedback'");
    p1Layout = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.goFeedback();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.ll_p_2, "method 'goAboutMe'");
    p2Layout = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.goAboutMe();
      }
    });
    clickView = Utils.findRequiredView(view, R.id.ll_p_3, "method 'goGitHubWeb'");
    p3Layout = clickView;
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.goGitHubWeb();
      }
    });
  }

  @Override
  public void unbind() {
    // The reference is read and cleared before any other work, so a second unbind throws instead
    // of clearing twice.
    SettingActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.tv_m_1 = null;
    target.tv_m_2 = null;
    target.tv_m_3 = null;
    target.tv_i_say = null;

    // Removing listeners drops the anonymous listeners that capture the activity, so these views
    // stop calling into it.
    backButton.setOnClickListener(null);
    backButton = null;
    m1Layout.setOnClickListener(null);
    m1Layout = null;
    m2Layout.setOnClickListener(null);
    m2Layout = null;
    m3Layout.setOnClickListener(null);
    m3Layout = null;
    p1Layout.setOnClickListener(null);
    p1Layout = null;
    p2Layout.setOnClickListener(null);
    p2Layout = null;
    p3Layout.setOnClickListener(null);
    p3Layout = null;
  }
}
