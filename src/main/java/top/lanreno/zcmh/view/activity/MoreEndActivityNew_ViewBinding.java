/*
 * Fills five view fields of a MoreEndActivityNew from the source view when constructed, and sets
 * them back to null in unbind(). It wires no listeners, so unbind() only clears fields.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.myapp.R;

/**
 * Binds the fields of a MoreEndActivityNew to their ids; every lookup is required and fails at once
 * on a missing id or a wrong type.
 */
public class MoreEndActivityNew_ViewBinding implements Unbinder {
  private MoreEndActivityNew target;

  public MoreEndActivityNew_ViewBinding(MoreEndActivityNew target, View source) {
    this.target = target;

    // The field named layout is bound to the ll_panel id. The quoted text names the field in any
    // error.
    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_panel, "field 'layout'", LinearLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MoreEndActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind() throws instead of clearing the
    // fields twice.
    this.target = null;

    target.layout = null;
    target.img_back = null;
    target.tv_title = null;
    target.ll_top = null;
    target.fl_0 = null;
  }
}
