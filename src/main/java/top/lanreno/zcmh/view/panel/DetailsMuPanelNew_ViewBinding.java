/*
 * Connects a DetailsMuPanelNew to the views inside a source view. The constructor looks up each
 * required view by resource id and stores it in a target field. For seven of these views it also
 * attaches a click listener that forwards to a target method. unbind() reverses this by nulling
 * every field it set and detaching every listener it attached. The binding keeps its own
 * references to the clickable views, so it can detach them after the target's fields are cleared,
 * and it can be unbound only once.
 */
package top.lanreno.zcmh.view.panel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;
import com.google.android.material.tabs.TabLayout;

import top.lanreno.wzm_sdk.widget.CircleImageView;
import top.lanreno.zcmh.custom.expandtextview.ExpandTextView;
import top.lanreno.zcmh.view.ratingBar.MaterialRatingBar;

public class DetailsMuPanelNew_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null here means the bindings are already
   * gone, which is how a repeat unbind() is detected.
   */
  private DetailsMuPanelNew target;

  /**
   * Clickable views are kept here as well as in target because tv_mulu has no target field, and
   * unbind() needs every one of them to remove its listener.
   */
  private View tvMuXuView;

  private View imgMuXuView;

  private View tvLeftView;

  private View tvRightView;

  private View tvCanyutaolunView;

  private View tvChakangengduoView;

  private View tvMuluView;

  /**
   * If an id is missing from source, or a view is not of the expected class, the lookup throws
   * with the quoted description naming the field or method, so the layout must contain every id
   * used here.
   */
  public DetailsMuPanelNew_ViewBinding(final DetailsMuPanelNew target, View source) {
    this.target = target;

    View view;
    target.tv_mu_last = Utils.findRequiredViewAsType(source, R.id.tv_mu_last, "field 'tv_mu_last'", TextView.class);
    // This uses findRequiredView and then castView, rather than findRequiredViewAsType, because
    // the uncast view is also kept in tvMuXuView and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_mu_xu, "field 'tv_mu_xu' and method 'xu'");
    target.tv_mu_xu = Utils.castView(view, R.id.tv_mu_xu, "field 'tv_mu_xu'", TextView.class);
    tvMuXuView = view;
    // DebouncingOnClickListener drops quick repeated taps instead of letting each one call the
    // target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.xu();
      }
    });
    // The image and the text both call xu(), so either one triggers the same action.
    view = Utils.findRequiredView(source, R.id.img_mu_xu, "field 'img_mu_xu' and method 'xu'");
    target.img_mu_xu = Utils.castView(view, R.id.img_mu_xu, "field 'img_mu_xu'", ImageView.class);
    imgMuXuView = view;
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
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_dianzan = Utils.findRequiredViewAsType(source, R.id.tv_dianzan, "field 'tv_dianzan'", TextView.class);
    // Same pattern as above: the view is stored, cast and remembered so unbind() can later detach
    // canyutaolun().
    view =
        Utils.findRequiredView(source, R.id.tv_canyutaolun, "field 'tv_canyutaolun' and method 'canyutaolun'");
    target.tv_canyutaolun = Utils.castView(view, R.id.tv_canyutaolun, "field 'tv_canyutaolun'", TextView.class);
    tvCanyutaolunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.canyutaolun();
      }
    });
    view =
        Utils.findRequiredView(source, R.id.tv_chakangengduo, "field 'tv_chakangengduo' and method 'chakangengduo'");
    target.tv_chakangengduo = Utils.castView(view, R.id.tv_chakangengduo, "field 'tv_chakangengduo'", TextView.class);
    tvChakangengduoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chakangengduo();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.img_header = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'img_header'", CircleImageView.class);
    target.img_me_vip = Utils.findRequiredViewAsType(source, R.id.img_me_vip, "field 'img_me_vip'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_taolun = Utils.findRequiredViewAsType(source, R.id.tv_taolun, "field 'tv_taolun'", TextView.class);
    target.ll_shuangyu = Utils.findRequiredViewAsType(source, R.id.ll_shuangyu, "field 'll_shuangyu'", LinearLayout.class);
    target.tab_shuangyu = Utils.findRequiredViewAsType(source, R.id.tab_shuangyu, "field 'tab_shuangyu'", TabLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tl_mu_pager = Utils.findRequiredViewAsType(source, R.id.tl_mu_pager, "field 'tl_mu_pager'", TabLayout.class);
    target.tv_book_juqing = Utils.findRequiredViewAsType(source, R.id.tv_book_juqing, "field 'tv_book_juqing'", ExpandTextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    // The field name differs from the id: the view with id library_tinted_decimal_ratingbar goes
    // into library_tinted_decimal_ratingbar_detail, so renaming either side must keep this
    // pairing.
    target.library_tinted_decimal_ratingbar_detail = Utils.findRequiredViewAsType(source, R.id.library_tinted_decimal_ratingbar, "field 'library_tinted_decimal_ratingbar_detail'", MaterialRatingBar.class);
    target.tv_rate_float = Utils.findRequiredViewAsType(source, R.id.tv_rate_float, "field 'tv_rate_float'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // Only a listener is bound here, because the panel has no field for this view, so tvMuluView
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.tv_mulu, "method 'mulu'");
    tvMuluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mulu();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the fields can still be cleared through it after this.target is set
    // to null.
    DetailsMuPanelNew target = this.target;
    // A second unbind() fails here instead of running on into the views that were already nulled
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the panel drop its view references; the panel must not touch these
    // views after unbinding.
    target.tv_mu_last = null;
    target.tv_mu_xu = null;
    target.img_mu_xu = null;
    target.rv_mu = null;
    target.tv_left = null;
    target.tv_right = null;
    target.tv_all = null;
    target.tv_dianzan = null;
    target.tv_canyutaolun = null;
    target.tv_chakangengduo = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_content = null;
    target.img_header = null;
    target.img_me_vip = null;
    target.ll_content = null;
    target.tv_taolun = null;
    target.ll_shuangyu = null;
    target.tab_shuangyu = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tl_mu_pager = null;
    target.tv_book_juqing = null;
    target.tv_status = null;
    target.library_tinted_decimal_ratingbar_detail = null;
    target.tv_rate_float = null;
    target.tv_hot = null;
    target.tv_comment = null;

    // Each listener holds the final target from the constructor, so detaching it stops a later
    // click from calling into a panel whose view fields are now null.
    tvMuXuView.setOnClickListener(null);
    tvMuXuView = null;
    imgMuXuView.setOnClickListener(null);
    imgMuXuView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCanyutaolunView.setOnClickListener(null);
    tvCanyutaolunView = null;
    tvChakangengduoView.setOnClickListener(null);
    tvChakangengduoView = null;
    tvMuluView.setOnClickListener(null);
    tvMuluView = null;
  }
}
