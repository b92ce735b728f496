/*
 * Connects TuijianActivity's fields to views found in a given source view, and clears them again.
 * The constructor looks up each required id, casts it to the field's type, and stores it in the
 * activity. It hooks the top image and the back image to imgtopclick and back through debouncing
 * click listeners. unbind undoes all of this once; a second call throws because target is already
 * null.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

import top.lanreno.zcmh.view.recyclerviewbanner.BannerLayout;

public class TuijianActivity_ViewBinding implements Unbinder {
  private TuijianActivity target;

  /**
   * Kept so that unbind can remove the listener from the same view that received it.
   */
  private View imgTopClickView;

  private View backClickView;

  public TuijianActivity_ViewBinding(final TuijianActivity target, View source) {
    this.target = target;

    target.fl_0 = Utils.findRequiredViewAsType(source, R.id.fl_0, "field 'fl_0'", FrameLayout.class);
    View view;
    // A single lookup serves both the field and the click handler, so the description names both
    // for the error raised when the id is absent.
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
    TuijianActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind fail at the null check
    // above.
    this.target = null;

    target.fl_0 = null;
    target.img_tuijian_top = null;
    target.recycler = null;
    target.tv_bookname = null;
    target.tv_booktime = null;
    target.img_background = null;

    // Detaching listeners drops the anonymous classes that still hold the activity through the
    // captured target.
    imgTopClickView.setOnClickListener(null);
    imgTopClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
