// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener), which is not served.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Refresh and load-more in one listener.
 */
public interface OnRefreshLoadMoreListener {

    /** The user pulled the content down far enough to refresh. */
    void onRefresh(RefreshLayout refreshLayout);

    /** The user dragged on past the end of the content. */
    void onLoadMore(RefreshLayout refreshLayout);
}
