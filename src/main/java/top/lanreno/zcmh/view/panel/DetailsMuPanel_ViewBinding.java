package top.lanreno.zcmh.view.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the DetailsMuPanel layout: seven fields, four of which also get click handlers that call
 * xu(), left() or right().
 */
public class DetailsMuPanel_ViewBinding implements Unbinder {
  private DetailsMuPanel target;

  private View tvMuXuView;

  private View imgMuXuView;

  private View tvLeftView;

  private View tvRightView;

  public DetailsMuPanel_ViewBinding(final DetailsMuPanel target, View source) {
    this.target = target;

    View view;
    target.tv_mu_last = Utils.findRequiredViewAsType(source, R.id.tv_mu_last, "field 'tv_mu_last'", TextView.class);
    // One lookup serves both the field and the xu() click binding.
    view = Utils.findRequiredView(source, R.id.tv_mu_xu, "field 'tv_mu_xu' and method 'xu'");
    target.tv_mu_xu = Utils.castView(view, R.id.tv_mu_xu, "field 'tv_mu_xu'", TextView.class);
    tvMuXuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xu();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mu_xu, "field 'img_mu_xu' and method 'xu'");
    target.img_mu_xu = Utils.castView(view, R.id.img_mu_xu, "field 'img_mu_xu'", ImageView.class);
    imgMuXuView = view;
    // The image repeats the text's handler, so both views trigger xu().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xu();
      }
    });
    target.rv_mu = Utils.findRequiredViewAsType(source, R.id.rv_mu, "field 'rv_mu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'left'");
    target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.left();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'right'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.right();
      }
    });
    // tl_mu_pager is found here, but unbind() clears only its field because it gets no listener.
    target.tl_mu_pager = Utils.findRequiredViewAsType(source, R.id.tl_mu_pager, "field 'tl_mu_pager'", TabLayout.class);
  }

  @Override
  public void unbind() {
    DetailsMuPanel target = this.target;
    // Throws on a repeated unbind(), since this.target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mu_last = null;
    target.tv_mu_xu = null;
    target.img_mu_xu = null;
    target.rv_mu = null;
    target.tv_left = null;
    target.tv_right = null;
    target.tl_mu_pager = null;

    // Detaching the listeners drops their reference to the captured panel.
    tvMuXuView.setOnClickListener(null);
    tvMuXuView = null;
    imgMuXuView.setOnClickListener(null);
    imgMuXuView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
