/*
 * Binds the search activity's fields to views in an inflated layout and wires click handlers, in
 * the style of ButterKnife's generated binders. The constructor looks up each required view by id,
 * casts it to the field's type, and for clickable views installs a DebouncingOnClickListener that
 * forwards to the activity's method. Views carrying a listener are kept in fields so that unbind
 * can later detach them and null every bound field. unbind may run only once.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;
import com.dl7.tag.TagLayout;

public class SearchActivityNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private SearchActivityNew target;

  /**
   * Views with click handlers are kept so unbind can remove their listeners.
   */
  private View imgDeleteView;

  private View btnSearchView;

  private View imgBackView;

  private View tvClearView;

  private View imgClearView;

  /**
   * Each lookup throws if the id is absent from source; the description string names the field or
   * method for that error.
   */
  public SearchActivityNew_ViewBinding(final SearchActivityNew target, View source) {
    this.target = target;

    View view;
    target.et_text = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'et_text'", EditText.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.scroll_second = Utils.findRequiredViewAsType(source, R.id.scroll_second, "field 'scroll_second'", ScrollView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.img_search = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'img_search'", ImageView.class);
    // Views bound to both a field and a click method are found once, then cast, so the same view
    // gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'delete'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    imgDeleteView = view;
    // Debouncing drops repeated clicks that arrive too close together, then calls the activity's
    // delete method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'btn_search'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", Button.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_search();
      }
    });
    target.tl_tag = Utils.findRequiredViewAsType(source, R.id.tl_tag, "field 'tl_tag'", TagLayout.class);
    target.tl_tag_history = Utils.findRequiredViewAsType(source, R.id.tl_tag_history, "field 'tl_tag_history'", TagLayout.class);
    target.ll_history = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'll_history'", LinearLayout.class);
    target.rv_smart = Utils.findRequiredViewAsType(source, R.id.rv_smart, "field 'rv_smart'", RecyclerView.class);
    target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
    // img_back has no field in the activity; it is looked up only to attach the back click
    // handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // tv_clear and img_clear both route to methods that request deleting all history.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'clearAll'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_clear, "method 'imgclearAll'");
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgclearAll();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivityNew target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.et_text = null;
    target.ll_first = null;
    target.scroll_second = null;
    target.ll_empty = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.img_search = null;
    target.img_delete = null;
    target.btn_search = null;
    target.tl_tag = null;
    target.tl_tag_history = null;
    target.ll_history = null;
    target.rv_smart = null;
    target.fl_0 = null;

    // Removing each listener drops the reference the anonymous listener holds to the activity.
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
