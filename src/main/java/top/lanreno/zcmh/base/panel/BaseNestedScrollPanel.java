/*
 * Wraps the subclass content in a shared layout that holds a refresh view. createView inflates
 * that layout through BasePanel, puts the content layout into its container and wires the
 * pull-down gesture to refresh().
 */
package top.lanreno.zcmh.base.panel;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.comic.myapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import top.lanreno.zcmh.base.contract.IBasePresenter;

/**
 * A pull-to-refresh, scrolling panel around the subclass's content layout (getContentViewId).
 */
public abstract class BaseNestedScrollPanel<P extends IBasePresenter> extends BasePanel<P> {

    protected SmartRefreshLayout mRefreshLayout;

    public BaseNestedScrollPanel(Context context, P presenter) {
        super(context, presenter);
    }

    protected abstract int getContentViewId();

    @Override
    protected int getLayoutId() {
        return R.layout.base_nested_scroll_panel;
    }

    @Override
    protected View createView() {
        View root = super.createView();
        FrameLayout container = root.findViewById(R.id.base_container);
        // attachToRoot true places the content directly inside base_container.
        mInflater.inflate(getContentViewId(), container, true);
        mRefreshLayout = root.findViewById(R.id.base_refresh);
        // Only the pull-down refresh is used; loading more from the bottom is switched off.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        return root;
    }

    /**
     * Pull-to-refresh; the spinner is closed here, the subclass reloads.
     */
    protected void refresh() {
        // An override that skips this call leaves the spinner open until it finishes
        // mRefreshLayout itself.
        mRefreshLayout.finishRefresh();
    }
}
