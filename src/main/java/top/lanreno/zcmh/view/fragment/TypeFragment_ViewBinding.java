package top.lanreno.zcmh.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the fragment's views and the search click from the given root view; unbind() releases them
 * so the fragment is not held after its view is gone.
 */
public class TypeFragment_ViewBinding implements Unbinder {
  private TypeFragment target;

  private View viewSearch;

  public TypeFragment_ViewBinding(final TypeFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.v = Utils.findRequiredView(source, R.id.v_top, "field 'v'");
    view = Utils.findRequiredView(source, R.id.img_search, "method 'search'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind() {
    TypeFragment target = this.target;
    // unbind() may run only once; a second call throws because the target reference has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.v = null;

    // Removing the listener drops the anonymous class's hold on the target fragment.
    viewSearch.setOnClickListener(null);
    viewSearch = null;
  }
}
