/*
 * Binds VipActivity's frames, price texts and buy button from a source view. Each required id is
 * found and cast to its field type. The buy text calls the no-argument pay, and the back image
 * calls back, each through a debounced click listener. unbind clears the fields and both listeners
 * once; a second call throws.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Kept so that unbind can detach the buy listener from the same view.
   */
  private View buyClickView;

  private View backClickView;

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'layout'", FrameLayout.class);
    target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_old = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tv_price_old'", TextView.class);
    View view;
    // One lookup serves both the tv_buy field and the pay click, so the failure description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tv_buy' and method 'pay'");
    target.tv_buy = Utils.castView(view, R.id.tv_buy, "field 'tv_buy'", TextView.class);
    buyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument pay starts a purchase for the activity's stored productId, not for the
        // panel's selection.
        target.pay();
      }
    });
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
    VipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind throw at the null check.
    this.target = null;

    target.layout = null;
    target.fl_0 = null;
    target.tv_price = null;
    target.tv_price_old = null;
    target.tv_buy = null;

    buyClickView.setOnClickListener(null);
    buyClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
