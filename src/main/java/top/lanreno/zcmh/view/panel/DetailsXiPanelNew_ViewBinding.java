/*
 * Binds the two TextView fields of a DetailsXiPanelNew from a source view and clears them again in
 * unbind(). No listeners are attached, so unbinding only nulls fields, and a missing id makes the
 * constructor throw.
 */
package top.lanreno.zcmh.view.panel;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.myapp.R;

public class DetailsXiPanelNew_ViewBinding implements Unbinder {
  private DetailsXiPanelNew target;

  public DetailsXiPanelNew_ViewBinding(DetailsXiPanelNew target, View source) {
    this.target = target;

    // The id tv_book_juqing is bound to the field tv_juqing, so the names on the two sides do not
    // match.
    target.tv_juqing = Utils.findRequiredViewAsType(source, R.id.tv_book_juqing, "field 'tv_juqing'", TextView.class);
    target.tv_author_name = Utils.findRequiredViewAsType(source, R.id.tv_author_name, "field 'tv_author_name'", TextView.class);
  }

  @Override
  public void unbind() {
    DetailsXiPanelNew target = this.target;
    // A second unbind() throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_juqing = null;
    target.tv_author_name = null;
  }
}
