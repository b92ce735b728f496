/*
 * Shows a BannerAdapter in a horizontal RecyclerView with a PagerSnapHelper, and turns to the next
 * page every INTERVAL milliseconds through a Runnable reposted on a main-thread Handler. Page
 * changes reach the PageChangeListener only through selected, which drops repeats of mCurrent. It
 * is called when a scroll settles, when the carousel wraps to page 0, and on setAdapter. Touches
 * pause the timer until release and detaching stops it; setAdapter, or attaching with an adapter,
 * restarts it from a full interval.
 */
package top.lanreno.zcmh.view.recyclerviewbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A carousel on a horizontal RecyclerView: one page at a time snapped to the centre, turned
 * automatically every few seconds (paused while touched), telling the selected page.
 */
public class BannerLayout extends FrameLayout {

    private static final long INTERVAL = 4000;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public interface PageChangeListener {
        void onPageSelected(int position);
    }

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BannerAdapter mAdapter;
    private PageChangeListener mPageChangeListener;
    /**
     * Last page reported; -1 until one is, so the first call to selected always reports.
     */
    private int mCurrent = -1;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            // With zero or one page there is nothing to turn, but the task still reposts itself
            // below.
            if (mAdapter != null && mAdapter.getItemCount() > 1) {
                // Wraps modulo the count: with 3 pages, from page 2 the next is (2 + 1) % 3 = 0.
                int next = (getCurrentPosition() + 1) % mAdapter.getItemCount();
                if (next == 0) {
                    // The jump back to the first page is instant, and it is reported here rather
                    // than left to the idle-scroll listener.
                    mRecyclerView.scrollToPosition(0);
                    selected(0);
                } else {
                    // Smooth scroll to the next page; the scroll listener reports it once it
                    // settles.
                    mRecyclerView.smoothScrollToPosition(next);
                }
            }
            mHandler.postDelayed(this, INTERVAL);
        }
    };

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The snap helper centres each page after a fling, and getCurrentPosition asks it for the
        // centred view.
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Each settled scroll, by hand or by the timer, reports the centred page;
                    // selected ignores it if unchanged.
                    selected(getCurrentPosition());
                }
            }
        });
    }

    public void setAdapter(BannerAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
        // Cleared so that the new adapter's page 0 is reported even if the old adapter was also on
        // page 0.
        mCurrent = -1;
        selected(0);
        restartTurning();
    }

    public void setOnPageChangeListener(PageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public void setPageChangeListener(PageChangeListener listener) {
        setOnPageChangeListener(listener);
    }

    /** The page snapped to the centre. */
    public int getCurrentPosition() {
        View snap = mSnapHelper.findSnapView(mLayoutManager);
        if (snap == null) {
            // Before any page is laid out there is no snap view, so the last reported page is
            // used, with -1 read as 0.
            return Math.max(mCurrent, 0);
        }
        return mLayoutManager.getPosition(snap);
    }

    private void selected(int position) {
        // Nothing is reported with no adapter or no pages, nor again for the page already
        // reported.
        if (mAdapter == null || mAdapter.getItemCount() == 0 || position == mCurrent) {
            return;
        }
        mCurrent = position;
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageSelected(position);
        }
    }

    private void restartTurning() {
        // Removing first leaves a single pending turn, so repeated restarts don't make the pages
        // turn faster.
        mHandler.removeCallbacks(mTurnTask);
        mHandler.postDelayed(mTurnTask, INTERVAL);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Seen here before children handle it, so a press anywhere on the banner stops the
        // turning; release or cancel waits a full interval again.
        if (action == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(mTurnTask);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            restartTurning();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAdapter != null) {
            restartTurning();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the reposting loop while off screen; onAttachedToWindow restarts it when an
        // adapter is set.
        mHandler.removeCallbacks(mTurnTask);
    }
}
