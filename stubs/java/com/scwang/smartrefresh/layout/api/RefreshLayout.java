// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshLayout), which is not served:
// the refresh layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * What a refresh / load-more listener may do with the layout that called it.
 */
public interface RefreshLayout {

    /** Closes the refresh header now. */
    RefreshLayout finishRefresh();

    /** Closes the refresh header after {@code delayed} ms. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more after {@code delayed} ms, so it can be triggered again. */
    RefreshLayout finishLoadMore(int delayed);
}
