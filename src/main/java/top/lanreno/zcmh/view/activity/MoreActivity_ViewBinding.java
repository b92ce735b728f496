package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.myapp.R;

/**
 * Binds the fields of a MoreActivity to their ids. v1 is a plain View, so any view type with that
 * id is accepted.
 */
public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.ll_panel, "field 'layout'", LinearLayout.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.v1 = Utils.findRequiredView(source, R.id.v_top_1, "field 'v1'");
  }

  /**
   * Works only once per binding: a second call throws. There are no listeners to detach here.
   */
  @Override
  public void unbind() {
    MoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.img_back = null;
    target.tv_title = null;
    target.ll_top = null;
    target.v1 = null;
  }
}
