/*
 * Connects the views of an inflated menu layout to the fields of a
 * `ComicRecyclerPanelNewZoom.ComicMeunPanel`, and routes clicks on some of those views to the
 * panel's methods. The constructor looks up each view by resource id under `source` and stores a
 * typed reference on the panel. For every view that gets a click handler, it also keeps its own
 * reference so the handler can be removed later. `unbind` reverses all of this: it nulls the
 * panel's view fields, detaches every listener and drops its own references. Create the binding
 * only after the layout holding all these ids has been inflated. Call `unbind` at most once, since
 * a second call throws.
 */
package top.lanreno.zcmh.view.panel;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;
import com.xw.repo.BubbleSeekBar;

import top.lanreno.zcmh.custom.BatteryView;

/**
 * Implements butterknife's `Unbinder`, so whoever creates this binding can release the view
 * references through the `unbind` call alone.
 */
public class ComicRecyclerPanelNewZoom$ComicMeunPanel_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, so a null value here means the bindings are cleared and a further
   * `unbind` fails.
   */
  private ComicRecyclerPanelNewZoom.ComicMeunPanel target;

  /**
   * Each `view...` field holds a view that got a click listener, kept only so `unbind` can detach
   * that listener; views bound just to a panel field are not held here.
   */
  private View viewImgCatalogXu;

  private View viewTvCatalogXu;

  private View viewTvPinglun;

  private View viewImgBack;

  private View viewLlMenu1;

  private View viewLlMenu2;

  private View viewLlMenu3;

  private View viewImgDefinitionLow;

  private View viewImgDefinitionMiddle;

  private View viewImgDefinitionHigh;

  private View viewLlMenu4;

  private View viewLlMenu5;

  private View viewImgCatalogAll;

  private View viewTvCatalogAll;

  /**
   * `source` must contain every id looked up below. A missing view makes the
   * `Utils.findRequired...` call throw, naming the field or method from its description string, so
   * the panel is never left partly bound without notice.
   */
  public ComicRecyclerPanelNewZoom$ComicMeunPanel_ViewBinding(ComicRecyclerPanelNewZoom.ComicMeunPanel target,
      View source) {
    this.target = target;

    // Scratch variable for views that need both a field assignment and a listener; it is
    // reassigned for each such view.
    View view;
    target.fl_top = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'fl_top'", FrameLayout.class);
    target.tv_chapter_name = Utils.findRequiredViewAsType(source, R.id.tv_chapter_name, "field 'tv_chapter_name'", TextView.class);
    target.tv_chapter_var = Utils.findRequiredViewAsType(source, R.id.tv_chapter_var, "field 'tv_chapter_var'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_auto = Utils.findRequiredViewAsType(source, R.id.ll_auto, "field 'll_auto'", LinearLayout.class);
    target.bsb_auto = Utils.findRequiredViewAsType(source, R.id.bsb_auto, "field 'bsb_auto'", BubbleSeekBar.class);
    target.img_auto = Utils.findRequiredViewAsType(source, R.id.img_auto, "field 'img_auto'", ImageView.class);
    target.img_definition = Utils.findRequiredViewAsType(source, R.id.img_definition, "field 'img_definition'", ImageView.class);
    target.ll_definition = Utils.findRequiredViewAsType(source, R.id.ll_definition, "field 'll_definition'", LinearLayout.class);
    target.ll_brightness = Utils.findRequiredViewAsType(source, R.id.ll_brightness, "field 'll_brightness'", LinearLayout.class);
    target.v_brightness = Utils.findRequiredView(source, R.id.v_brightness, "field 'v_brightness'");
    target.bsb_brightness = Utils.findRequiredViewAsType(source, R.id.bsb_brightness, "field 'bsb_brightness'", BubbleSeekBar.class);
    target.tv_var = Utils.findRequiredViewAsType(source, R.id.tv_var, "field 'tv_var'", TextView.class);
    target.tv_var_detail = Utils.findRequiredViewAsType(source, R.id.tv_var_detail, "field 'tv_var_detail'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.battery_view = Utils.findRequiredViewAsType(source, R.id.battery_view, "field 'battery_view'", BatteryView.class);
    target.tv_battery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tv_battery'", TextView.class);
    target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
    target.ll_catalog = Utils.findRequiredViewAsType(source, R.id.ll_catalog, "field 'll_catalog'", LinearLayout.class);
    // Lookup and cast are separate here because the untyped view is still needed to attach the
    // listener and to store in `viewImgCatalogXu`; `castView` checks that the view really is an
    // `ImageView`.
    view = Utils.findRequiredView(source, R.id.img_catalog_xu, "field 'img_catalog_xu' and method 'catalog_xu'");
    target.img_catalog_xu = Utils.castView(view, R.id.img_catalog_xu, "field 'img_catalog_xu'", ImageView.class);
    viewImgCatalogXu = view;
    // `DebouncingOnClickListener` drops a click that arrives before the previous debounced click
    // has been fully handled, so a rapid double tap calls `catalog_xu` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.catalog_xu();
      }
    });
    // The text view and the image above both call `catalog_xu`, so tapping either one runs the
    // same action.
    view = Utils.findRequiredView(source, R.id.tv_catalog_xu, "field 'tv_catalog_xu' and method 'catalog_xu'");
    target.tv_catalog_xu = Utils.castView(view, R.id.tv_catalog_xu, "field 'tv_catalog_xu'", TextView.class);
    viewTvCatalogXu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.catalog_xu();
      }
    });
    target.rv_catalog = Utils.findRequiredViewAsType(source, R.id.rv_catalog, "field 'rv_catalog'", RecyclerView.class);
    target.ll_progress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'll_progress'", LinearLayout.class);
    // The field name `mBsb` differs from its id `bsb_1`; layout changes must keep the id `bsb_1`.
    target.mBsb = Utils.findRequiredViewAsType(source, R.id.bsb_1, "field 'mBsb'", BubbleSeekBar.class);
    target.tv_chapter_var2 = Utils.findRequiredViewAsType(source, R.id.tv_chapter_var2, "field 'tv_chapter_var2'", TextView.class);
    target.et_pinglun = Utils.findRequiredViewAsType(source, R.id.et_pinglun, "field 'et_pinglun'", EditText.class);
    // Only the send view `tv_pinglun` gets a listener; the input `et_pinglun` is just bound, and
    // the panel reads it from `pinglun`.
    view = Utils.findRequiredView(source, R.id.tv_pinglun, "field 'tv_pinglun' and method 'pinglun'");
    target.tv_pinglun = Utils.castView(view, R.id.tv_pinglun, "field 'tv_pinglun'", TextView.class);
    viewTvPinglun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pinglun();
      }
    });
    target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
    target.tv_reply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tv_reply'", TextView.class);
    target.et_pinglun_reply = Utils.findRequiredViewAsType(source, R.id.et_pinglun_reply, "field 'et_pinglun_reply'", EditText.class);
    // `tv_pinglun_reply` is bound as a field only, with no listener from this binding, unlike
    // `tv_pinglun`.
    target.tv_pinglun_reply = Utils.findRequiredViewAsType(source, R.id.tv_pinglun_reply, "field 'tv_pinglun_reply'", TextView.class);
    // `img_back` is not stored on the panel; only its click handler is wired, so the panel cannot
    // reach this view through a field.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The five `ll_menu_n` entries each call their own `menu_n` method, with the three definition
    // buttons wired in between.
    view = Utils.findRequiredView(source, R.id.ll_menu_1, "method 'menu_1'");
    viewLlMenu1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_1();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_2, "method 'menu_2'");
    viewLlMenu2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_2();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_3, "method 'menu_3'");
    viewLlMenu3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_3();
      }
    });
    // Each of the three definition views calls a different setter, so low, middle and high never
    // share a handler.
    view = Utils.findRequiredView(source, R.id.img_definition_low, "method 'setDefinitionLow'");
    viewImgDefinitionLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDefinitionLow();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_definition_middle, "method 'setDefinitionMiddle'");
    viewImgDefinitionMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDefinitionMiddle();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_definition_high, "method 'setDefinitionHigh'");
    viewImgDefinitionHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setDefinitionHigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_4, "method 'menu_4'");
    viewLlMenu4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_4();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_5, "method 'menu_5'");
    viewLlMenu5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.menu_5();
      }
    });
    // `img_catalog_all` and `tv_catalog_all` both call `catalog_all`, the same pairing used for
    // `catalog_xu`.
    view = Utils.findRequiredView(source, R.id.img_catalog_all, "method 'catalog_all'");
    viewImgCatalogAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.catalog_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_catalog_all, "method 'catalog_all'");
    viewTvCatalogAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.catalog_all();
      }
    });
  }

  /**
   * Releases the panel's view references and listeners so the panel and its views can be
   * garbage-collected apart from each other.
   */
  @Override
  public void unbind() {
    // Copied into a local because `this.target` is nulled before the fields are cleared.
    ComicRecyclerPanelNewZoom.ComicMeunPanel target = this.target;
    // A second `unbind`, or one after the target was cleared, throws here instead of running on a
    // null panel.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, panel code that touches any of these fields gets a null reference, so such
    // code must not run after `unbind`.
    target.fl_top = null;
    target.tv_chapter_name = null;
    target.tv_chapter_var = null;
    target.ll_bottom = null;
    target.ll_auto = null;
    target.bsb_auto = null;
    target.img_auto = null;
    target.img_definition = null;
    target.ll_definition = null;
    target.ll_brightness = null;
    target.v_brightness = null;
    target.bsb_brightness = null;
    target.tv_var = null;
    target.tv_var_detail = null;
    target.tv_time = null;
    target.battery_view = null;
    target.tv_battery = null;
    target.tv_comment_count = null;
    target.ll_catalog = null;
    target.img_catalog_xu = null;
    target.tv_catalog_xu = null;
    target.rv_catalog = null;
    target.ll_progress = null;
    target.mBsb = null;
    target.tv_chapter_var2 = null;
    target.et_pinglun = null;
    target.tv_pinglun = null;
    target.ll_reply = null;
    target.tv_reply = null;
    target.et_pinglun_reply = null;
    target.tv_pinglun_reply = null;

    // Each anonymous listener captures `target`, so removing the listeners stops the views from
    // keeping the panel reachable. Nulling the field afterwards drops this binding's own reference
    // to the view.
    viewImgCatalogXu.setOnClickListener(null);
    viewImgCatalogXu = null;
    viewTvCatalogXu.setOnClickListener(null);
    viewTvCatalogXu = null;
    viewTvPinglun.setOnClickListener(null);
    viewTvPinglun = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewLlMenu1.setOnClickListener(null);
    viewLlMenu1 = null;
    viewLlMenu2.setOnClickListener(null);
    viewLlMenu2 = null;
    viewLlMenu3.setOnClickListener(null);
    viewLlMenu3 = null;
    viewImgDefinitionLow.setOnClickListener(null);
    viewImgDefinitionLow = null;
    viewImgDefinitionMiddle.setOnClickListener(null);
    viewImgDefinitionMiddle = null;
    viewImgDefinitionHigh.setOnClickListener(null);
    viewImgDefinitionHigh = null;
    viewLlMenu4.setOnClickListener(null);
    viewLlMenu4 = null;
    viewLlMenu5.setOnClickListener(null);
    viewLlMenu5 = null;
    viewImgCatalogAll.setOnClickListener(null);
    viewImgCatalogAll = null;
    viewTvCatalogAll.setOnClickListener(null);
    viewTvCatalogAll = null;
  }
}
