/*
 * Wires a CommentListActivity to views found under a root view: the constructor fills four
 * activity fields and attaches click handlers that call canyutaolun and back, keeping both clicked
 * views. unbind later clears those fields and listeners, and a second call throws.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  private View canyutaolunView;

  private View backView;

  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at binding time rather than on first use.
    target.layout = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'layout'", FrameLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_canyutaolun, "field 'll_canyutaolun' and method 'canyutaolun'");
    target.ll_canyutaolun = Utils.castView(view, R.id.ll_canyutaolun, "field 'll_canyutaolun'", LinearLayout.class);
    canyutaolunView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap calls canyutaolun only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.canyutaolun();
      }
    });
    // The back view fills no activity field; it is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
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
    CommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.tv_title = null;
    target.fl_0 = null;
    target.ll_canyutaolun = null;

    // Clearing the listeners drops the anonymous handlers, which still hold the activity.
    canyutaolunView.setOnClickListener(null);
    canyutaolunView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
