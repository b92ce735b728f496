/*
 * Connects TuijianNewActivity's fields to views found in a given source view, and clears them
 * again. The constructor finds each required id, casts it to the declared type, and assigns it
 * into the activity. It attaches debounced click listeners so the top image calls imgtopclick and
 * the back image calls back. Both RecyclerViews are bound as plain fields. unbind nulls the fields
 * and listeners once, and throws if it runs a second time.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

import top.lanreno.zcmh.view.recyclerviewbanner.BannerLayout;

public class TuijianNewActivity_ViewBinding implements Unbinder {
  private TuijianNewActivity target;

  /**
   * Remembered so that unbind can detach the listener from exactly this view.
   */
  private View imgTopClickView;

  private View backClickView;

  public TuijianNewActivity_ViewBinding(final TuijianNewActivity target, View source) {
    this.target = target;

    View view;
    // One lookup is shared by the field and the click method, so the failure description mentions
    // both.
    view = Utils.findRequiredView(source, R.id.img_tuijian_top, "field 'img_tuijian_top' and method 'imgtopclick'");
    target.img_tuijian_top = Utils.castView(view, R.id.img_tuijian_top, "field 'img_tuijian_top'", ImageView.class);
    imgTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgtopclick();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", BannerLayout.class);
    target.tv_bookname = Utils.findRequiredViewAsType(source, R.id.tv_bookname, "field 'tv_bookname'", TextView.class);
    target.tv_booktime = Utils.findRequiredViewAsType(source, R.id.tv_booktime, "field 'tv_booktime'", TextView.class);
    target.img_background = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'img_background'", ImageView.class);
    // Both lists must exist in the layout; a missing id fails here, during binding, rather than
    // later in showData.
    target.indicator_recycler = Utils.findRequiredViewAsType(source, R.id.indicator_recycler, "field 'indicator_recycler'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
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
    TuijianNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind is caught by the check above.
    this.target = null;

    target.img_tuijian_top = null;
    target.recycler = null;
    target.tv_bookname = null;
    target.tv_booktime = null;
    target.img_background = null;
    target.indicator_recycler = null;
    target.recyclerView = null;

    // Removing the listeners releases the activity, which the anonymous listener classes hold
    // through the captured target.
    imgTopClickView.setOnClickListener(null);
    imgTopClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
