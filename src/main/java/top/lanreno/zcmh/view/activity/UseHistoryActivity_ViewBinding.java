/*
 * Binds UseHistoryActivity's two frames and its back button from a source view. The frames are
 * found and cast to FrameLayout. The back image gets a debounced listener that calls back. unbind
 * clears the fields and the listener once; a second call throws.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class UseHistoryActivity_ViewBinding implements Unbinder {
  private UseHistoryActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View backClickView;

  public UseHistoryActivity_ViewBinding(final UseHistoryActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'layout'", FrameLayout.class);
    target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    UseHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared here, any later unbind call fails at the check above.
    this.target = null;

    target.layout = null;
    target.fl_0 = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
