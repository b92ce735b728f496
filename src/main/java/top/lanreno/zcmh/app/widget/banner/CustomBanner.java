/*
 * Wraps a ViewPager whose adapter, when there are two or more items, shows the data list with one
 * extra copy at each end: pager position 0 mirrors the last item and count+1 mirrors the first.
 * Turning and swiping move into those copies, and an idle-state listener then jumps silently to
 * the matching real page. A main-thread Handler repeats the turn task while turning is on, pausing
 * while the view is detached. The indicator dots are rebuilt whenever the data, style, drawables
 * or spacing change, and recoloured on each page selection.
 */
package top.lanreno.zcmh.app.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel: pages made by a ViewCreator from a list of data, turned automatically and
 * endlessly, with a row of indicator dots at the bottom and a click callback per page.
 */
public class CustomBanner<T> extends FrameLayout {

    /** How the indicator is drawn: ORDINARY = one dot per page, NONE = no indicator. */
    public enum IndicatorStyle {
        NONE, ORDINARY
    }

    /** Where the indicator row sits at the bottom. */
    public enum IndicatorGravity {
        LEFT, CENTER, RIGHT
    }

    /** Makes the page views and fills them with their data. */
    public interface ViewCreator<T> {
        View createView(Context context, int position);

        void updateUI(Context context, View view, int position, T data);
    }

    public interface OnPageClickListener<T> {
        void onPageClick(int position, T data);
    }

    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    /**
     * Bound to the main looper, so the turn task runs on the UI thread, where the pager may be
     * changed.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private ViewCreator<T> mCreator;
    private final List<T> mData = new ArrayList<>();
    private OnPageClickListener<T> mClickListener;
    private IndicatorStyle mIndicatorStyle = IndicatorStyle.ORDINARY;
    /**
     * Zero means no drawable was set for that state.
     */
    private int mSelectRes;
    private int mUnselectRes;
    private int mIndicatorInterval = 0;
    /**
     * Delay in milliseconds between turns; kept so that reattaching can restart with the same
     * delay.
     */
    private long mInterval;
    /**
     * Stays true across a detach, which only removes the posted task; onAttachedToWindow uses it
     * to resume.
     */
    private boolean mTurning;

    private final Runnable mTurnTask = new Runnable() {
        @Override
        public void run() {
            // With one page or none, the task neither turns nor posts itself again, so the loop
            // ends on its own. From the last real page (position count) it moves to the copy at
            // count+1, which the idle listener then swaps for position 1.
            if (mTurning && getCount() > 1) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public CustomBanner(Context context) {
        this(context, null);
    }

    public CustomBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setOrientation(LinearLayout.HORIZONTAL);
        // 8 dp of padding around the dots, converted to pixels: 24 px at density 3.0.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        mIndicator.setPadding(pad, pad, pad, pad);
        addView(mIndicator, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Jumps from the copies at either end to the real page, so turning never ends.
                if (state == ViewPager.SCROLL_STATE_IDLE && getCount() > 1) {
                    // With 3 items the pager has positions 0 to 4: idle at 0 jumps to 3, the last
                    // real page, and idle at 4 jumps to 1, the first. The jump is not animated, so
                    // the swap is not seen.
                    int current = mViewPager.getCurrentItem();
                    if (current == 0) {
                        mViewPager.setCurrentItem(getCount(), false);
                    } else if (current == getCount() + 1) {
                        mViewPager.setCurrentItem(1, false);
                    }
                }
            }
        });
    }

    /**
     * Sets the pages: one per item of data, made and filled by creator.
     */
    public CustomBanner<T> setPages(ViewCreator<T> creator, List<T> data) {
        // The items are copied, so later changes to the caller's list do not reach the pager until
        // setPages runs again; null gives an empty banner.
        mCreator = creator;
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // A fresh adapter each time, so every page view is recreated by the creator.
        mViewPager.setAdapter(new BannerPagerAdapter());
        // Starts on the first real page, position 1, since position 0 is the copy of the last
        // item.
        mViewPager.setCurrentItem(getCount() > 1 ? 1 : 0, false);
        buildIndicator();
        return this;
    }

    public CustomBanner<T> setIndicatorStyle(IndicatorStyle style) {
        mIndicatorStyle = style;
        buildIndicator();
        return this;
    }

    /**
     * The drawables of the selected and the other dots.
     */
    public CustomBanner<T> setIndicatorRes(int selectRes, int unselectRes) {
        mSelectRes = selectRes;
        mUnselectRes = unselectRes;
        buildIndicator();
        return this;
    }

    public CustomBanner<T> setIndicatorGravity(IndicatorGravity gravity) {
        // Only the layout params change; the dots themselves are not rebuilt.
        int g = gravity == IndicatorGravity.LEFT ? Gravity.START
                : gravity == IndicatorGravity.RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        // The cast holds because the indicator was added to this FrameLayout with FrameLayout
        // params.
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.gravity = Gravity.BOTTOM | g;
        mIndicator.setLayoutParams(lp);
        return this;
    }

    /**
     * The space between two dots, in pixels.
     */
    public CustomBanner<T> setIndicatorInterval(int interval) {
        mIndicatorInterval = interval;
        buildIndicator();
        return this;
    }

    /**
     * Turns to the next page every intervalTime milliseconds.
     */
    public CustomBanner<T> startTurning(long intervalTime) {
        // Clears any pending task first, so calling this twice does not run two turn loops.
        stopTurning();
        mInterval = intervalTime;
        mTurning = true;
        // The first turn waits one full interval.
        mHandler.postDelayed(mTurnTask, mInterval);
        return this;
    }

    public CustomBanner<T> stopTurning() {
        mTurning = false;
        mHandler.removeCallbacks(mTurnTask);
        return this;
    }

    public CustomBanner<T> setOnPageClickListener(OnPageClickListener<T> listener) {
        mClickListener = listener;
        return this;
    }

    /** The number of real pages. */
    public int getCount() {
        return mData.size();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // mTurning is left as is, so turning resumes on reattach.
        mHandler.removeCallbacks(mTurnTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            // Removing first keeps a single pending task even when attach follows a startTurning
            // call.
            mHandler.removeCallbacks(mTurnTask);
            mHandler.postDelayed(mTurnTask, mInterval);
        }
    }

    /** The data position of a pager position (the pager has a copy at either end). */
    private int toRealPosition(int position) {
        if (getCount() <= 1) {
            return position;
        }
        // Pager position p maps to (p-1) mod count; with 3 items, 0→2, 1→0, 3→2 and 4→0. Java's %
        // gives -1 for p=0, hence the correction.
        int real = (position - 1) % getCount();
        return real < 0 ? real + getCount() : real;
    }

    private void buildIndicator() {
        mIndicator.removeAllViews();
        // A single page or none gets no dots, matching the pager, which then has no copies.
        if (mIndicatorStyle == IndicatorStyle.NONE || getCount() <= 1) {
            return;
        }
        for (int i = 0; i < getCount(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i > 0) {
                // Spacing goes only between dots, so n dots have n-1 gaps.
                lp.leftMargin = mIndicatorInterval;
            }
            mIndicator.addView(dot, lp);
        }
        // Colours the new dots at once for the current page.
        updateIndicator();
    }

    private void updateIndicator() {
        // Maps the pager position back, so a copy lights the same dot as its real page.
        int current = toRealPosition(mViewPager.getCurrentItem());
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            int res = i == current ? mSelectRes : mUnselectRes;
            // A drawable that was never set is skipped, so the dot keeps its last image.
            if (res != 0) {
                ((ImageView) mIndicator.getChildAt(i)).setImageResource(res);
            }
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            int count = CustomBanner.this.getCount();
            // count+2 adds the two end copies; with 0 or 1 items there are none, and the pager
            // cannot wrap.
            return count > 1 ? count + 2 : count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Copies get their own views, built from the real item, so the end copies look the
            // same as the pages they mirror.
            final int real = toRealPosition(position);
            View view = mCreator.createView(getContext(), real);
            mCreator.updateUI(getContext(), view, real, mData.get(real));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        // Reports the real position and the item held there at click time, so a
                        // click on a copy reads as a click on its real page.
                        mClickListener.onPageClick(real, mData.get(real));
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
