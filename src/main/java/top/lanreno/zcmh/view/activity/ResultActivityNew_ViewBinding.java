/*
 * Binds three views of a ResultActivityNew from a source hierarchy and routes clicks on the view
 * with id img_back to the activity's back handler. The field layout takes the view with id
 * fl_panel. unbind reverses both and may run only once after construction.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class ResultActivityNew_ViewBinding implements Unbinder {
  private ResultActivityNew target;

  private View backView;

  public ResultActivityNew_ViewBinding(final ResultActivityNew target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'layout'", FrameLayout.class);
    target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
    // This view is bound to no activity field and is kept only in backView, so unbind can still
    // remove its listener. A missing id throws here.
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
    ResultActivityNew target = this.target;
    // A second call throws rather than touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.layout = null;
    target.fl_0 = null;

    // Clearing the listener releases the activity it captured.
    backView.setOnClickListener(null);
    backView = null;
  }
}
