package top.lanreno.zcmh.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;

/**
 * Binds the views of HomeFragment and its two click handlers. Every view is required, and unbind()
 * may be called only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    private View imgAView;
    private View imgSearchView;

    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        target.fl_panel = Utils.findRequiredViewAsType(source, R.id.fl_panel, "field 'fl_panel'", FrameLayout.class);
        target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
        target.v0 = Utils.findRequiredView(source, R.id.v_top_0, "field 'v0'");
        target.v1 = Utils.findRequiredView(source, R.id.v_top_1, "field 'v1'");
        target.v2 = Utils.findRequiredView(source, R.id.v_top_2, "field 'v2'");
        View view;
        // The same local is reused for each clickable view; its listener is stored in a field so
        // unbind can detach it.
        view = Utils.findRequiredView(source, R.id.img_a, "method 'fff'");
        imgAView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fff();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_search, "method 'search'");
        imgSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Calling unbind a second time throws, since the target has already been cleared to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_panel = null;
        target.ll_top = null;
        target.v0 = null;
        target.v1 = null;
        target.v2 = null;

        // Each click listener is removed before its view reference is dropped, so no view keeps a
        // link to the fragment.
        imgAView.setOnClickListener(null);
        imgAView = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
    }
}
