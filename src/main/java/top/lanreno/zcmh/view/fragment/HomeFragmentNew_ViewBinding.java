/*
 * Binds HomeFragmentNew's four view fields by resource id from the source view and sends clicks on
 * the search image to target.search() through a debouncing listener. Utils.findRequiredViewAsType
 * fails if a view is missing or has the wrong type. unbind nulls the fields, detaches the click
 * listener and may run only once.
 */
package top.lanreno.zcmh.view.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.comic.myapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragmentNew_ViewBinding implements Unbinder {
    private HomeFragmentNew target;

    /**
     * The search image is kept so that unbind can remove its click listener.
     */
    private View imgSearchView;

    public HomeFragmentNew_ViewBinding(final HomeFragmentNew target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.title_top = Utils.findRequiredViewAsType(source, R.id.title_top, "field 'title_top'", FrameLayout.class);
        target.et_search1 = Utils.findRequiredViewAsType(source, R.id.et_search1, "field 'et_search1'", TextView.class);
        View view;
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
        HomeFragmentNew target = this.target;
        // A cleared target means unbind already ran, so a second call throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
        target.title_top = null;
        target.et_search1 = null;
        imgSearchView.setOnClickListener(null);
        imgSearchView = null;
    }
}
