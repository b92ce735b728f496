/*
 * Links MainActivityNew's two @BindView fields to views in a layout and clears them again. The
 * constructor looks up each view in source by id and type and throws if one is missing or of the
 * wrong type. unbind sets both fields to null and throws on a second call.
 */
package top.lanreno.zcmh.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.comic.myapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivityNew_ViewBinding implements Unbinder {


  private MainActivityNew target;

  public MainActivityNew_ViewBinding(MainActivityNew target, View source) {
    this.target = target;

    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.viewPager = null;
  }
}
