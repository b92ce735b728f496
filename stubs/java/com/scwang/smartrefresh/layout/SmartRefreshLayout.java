// Stands in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which is not served:
// pull-to-refresh handed on to androidx SwipeRefreshLayout, plus load-more when the content is dragged past its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.Arrays;

/**
 * Wraps one scrolling child. Pulling it down at its top refreshes; dragging it up at its end by
 * the footer height loads more (when load-more is enabled and none is running).
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    /** Default footer height in dp: how far past the end the content is dragged to load more. */
    private static final float DEFAULT_FOOTER_HEIGHT_DP = 60;

    private OnRefreshLoadMoreListener mListener;
    private boolean mEnableLoadMore = true;
    private boolean mLoadingMore;
    private int mFooterHeightPx;
    /** Drag past the end collected during the current nested scroll. */
    private int mOverDrag;

    private final Runnable mFinishRefresh = new Runnable() {
        @Override
        public void run() {
            setRefreshing(false);
        }
    };

    private final Runnable mFinishLoadMore = new Runnable() {
        @Override
        public void run() {
            mLoadingMore = false;
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFooterHeightPx = dp2px(DEFAULT_FOOTER_HEIGHT_DP);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (mListener != null) {
                    mListener.onRefresh(SmartRefreshLayout.this);
                }
            }
        });
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * The header's colours: the first is its background, the second the spinner's colour.
     */
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        setProgressBackgroundColorSchemeResource(primaryColorId[0]);
        setColorSchemeResources(Arrays.copyOfRange(primaryColorId, 1, primaryColorId.length));
        return this;
    }

    /** Header height in dp: how far the content is pulled down to refresh. */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        setDistanceToTriggerSync(dp2px(heightDp));
        return this;
    }

    /** Footer height in dp: how far the content is dragged past its end to load more. */
    public SmartRefreshLayout setFooterHeight(float heightDp) {
        mFooterHeightPx = dp2px(heightDp);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        removeCallbacks(mFinishRefresh);
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        removeCallbacks(mFinishRefresh);
        postDelayed(mFinishRefresh, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        removeCallbacks(mFinishLoadMore);
        // Only the busy flag is cleared, with no footer to hide; another load-more waits until it
        // runs.
        postDelayed(mFinishLoadMore, Math.max(0, delayed));
        return this;
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        mOverDrag = 0;
    }

    /**
     * Load-more only follows a drag past the end; the library by default also loads more once the
     * list reaches its end.
     */
    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
        // The content is at its end and the finger keeps pushing it up.
        if (dyUnconsumed > 0 && !target.canScrollVertically(1)) {
            mOverDrag += dyUnconsumed;
            if (mOverDrag >= mFooterHeightPx) {
                mOverDrag = 0;
                triggerLoadMore();
            }
        }
    }

    private void triggerLoadMore() {
        if (!mEnableLoadMore || mLoadingMore || isRefreshing() || mListener == null) {
            return;
        }
        mLoadingMore = true;
        mListener.onLoadMore(this);
    }
}
