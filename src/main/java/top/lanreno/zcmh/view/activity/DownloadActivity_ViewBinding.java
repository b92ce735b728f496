/*
 * Looks up DownloadActivity's views in the source view and stores them in its fields. It wires the
 * edit and back views to bianji() and back() through debouncing click listeners. Every lookup is
 * required, so a missing id or a wrong view type throws during binding. unbind() sets the target's
 * fields to null and removes both listeners.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views and click handlers of DownloadActivity from its layout. unbind() may run only
 * once per instance; a second call throws IllegalStateException.
 */
public class DownloadActivity_ViewBinding implements Unbinder {
  private DownloadActivity target;

  /**
   * The clicked views are kept so that unbind() can remove their listeners.
   */
  private View bianjiView;

  private View backView;

  public DownloadActivity_ViewBinding(final DownloadActivity target, View source) {
    this.target = target;

    View view;
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.checkbox_all = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'checkbox_all'", CheckBox.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_bianji is looked up once and serves both as the field and as the click target. The
    // description string names both in any error.
    view = Utils.findRequiredView(source, R.id.tv_bianji, "field 'tv_bianji' and method 'bianji'");
    target.tv_bianji = Utils.castView(view, R.id.tv_bianji, "field 'tv_bianji'", TextView.class);
    bianjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bianji();
      }
    });
    target.tablayout_shuangyu = Utils.findRequiredViewAsType(source, R.id.tablayout_shuangyu, "field 'tablayout_shuangyu'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tv_download = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tv_download'", TextView.class);
    // The back view is only wired to a method and is not stored in a field of the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    DownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call hits the check above.
    this.target = null;

    target.rl_bottom = null;
    target.checkbox_all = null;
    target.tv_choose = null;
    target.tv_title = null;
    target.tv_bianji = null;
    target.tablayout_shuangyu = null;
    target.recyclerView = null;
    target.tv_download = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners.
    bianjiView.setOnClickListener(null);
    bianjiView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
