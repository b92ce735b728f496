/*
 * Stacks one card per adapter item. All cards are laid out at the same spot, then each is moved,
 * scaled and faded by its distance d from mPosition, the fractional index of the front card. A
 * horizontal drag shifts mPosition by one for each card width moved, and placeCards redraws the
 * stack. On release, settle animates to the nearest whole index and notifyDisplaying tells the
 * adapter which card is in front. setAdapter inflates and binds every card at once, and
 * getChildDrawingOrder keeps the front card on top.
 */
package top.lanreno.zcmh.custom.pilelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Cards stacked one behind the other, the front one at the left and the rest peeking out to its
 * right, smaller. Swiping left brings the next card to the front, swiping right the previous one;
 * a tap on a card is handed to the adapter.
 */
public class PileLayout extends ViewGroup {

    /** Cards visible behind the front one. */
    private static final int BEHIND = 3;
    /** Part of the width a card takes. */
    private static final float CARD_WIDTH = 0.6f;
    /**
     * Each step behind the front shrinks a card by this much: d = 1 gives scale 0.92 and d = 3
     * gives 0.76.
     */
    private static final float SCALE_STEP = 0.08f;

    /**
     * Makes the cards: one view of getLayoutId() per item, filled by bindView.
     */
    public static abstract class PileAdapter {
        public abstract int getLayoutId();

        public abstract int getItemCount();

        /**
         * Called once per card inside setAdapter; the cards are bound nowhere else.
         */
        public abstract void bindView(View view, int position);

        /** A card was tapped. */
        public void onItemClick(View view, int position) {
        }

        /** The card at position came to the front. */
        public void displaying(int position) {
        }
    }

    private PileAdapter mAdapter;
    /** Index of the front card; fractional while dragging or settling. */
    private float mPosition = 0f;
    /**
     * Index last reported to displaying(). Starting at -1 makes the first report after setAdapter
     * fire whenever there is at least one card.
     */
    private int mDisplaying = -1;
    private final int mTouchSlop;
    private float mDownX;
    /**
     * mPosition at touch-down; a drag is measured from it, so moves do not add up.
     */
    private float mDownPosition;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public PileLayout(Context context) {
        this(context, null);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Without this, getChildDrawingOrder is not consulted.
        setChildrenDrawingOrderEnabled(true);
    }

    public void setAdapter(PileAdapter adapter) {
        mAdapter = adapter;
        // Old cards and the old position are dropped, so the new adapter starts at its first card.
        removeAllViews();
        mPosition = 0f;
        mDisplaying = -1;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Inflated with this layout as parent but not attached, so the card gets layout params
            // from this layout.
            final View card = inflater.inflate(adapter.getLayoutId(), this, false);
            final int position = i;
            adapter.bindView(card, i);
            card.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.onItemClick(card, position);
                }
            });
            addView(card);
        }
        notifyDisplaying();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Cards take 60% of the inner width and the full inner height; 1000 wide with 20 padding
        // on each side gives 576.
        int cardWidth = (int) ((width - getPaddingLeft() - getPaddingRight()) * CARD_WIDTH);
        int cardHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cardWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(cardHeight, 0), MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every card sits at the same top-left corner. placeCards spreads them with
            // translation and scale only, so a drag needs no new layout pass.
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
        placeCards();
    }

    /** Moves and scales each card for the current position. */
    private void placeCards() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View card = getChildAt(i);
            // d is how far this card lies behind the front: 0 for the front card, negative once it
            // has been passed.
            float d = i - mPosition;
            int cardWidth = card.getMeasuredWidth();
            // Scaling about the middle of the left edge keeps each card's left edge at its
            // translated x and its centre at the same height.
            card.setPivotX(0);
            card.setPivotY(card.getMeasuredHeight() / 2f);
            if (d < 0) {
                // Leaving to the left.
                card.setTranslationX(d * cardWidth);
                card.setScaleX(1f);
                card.setScaleY(1f);
                // A card passed by half a step has slid half its width left and is half
                // transparent: d = -0.5 gives alpha 0.5.
                card.setAlpha(Math.max(0f, 1f + d));
            } else {
                float scale = 1f - SCALE_STEP * d;
                // The free width to the right of the front card is split into BEHIND equal steps.
                // With inner width 960 and card width 576, each step is 128, so the third card
                // behind starts 384 to the right.
                float step = BEHIND == 0 ? 0 : (width - cardWidth) / (float) BEHIND;
                card.setTranslationX(d * step);
                card.setScaleX(scale);
                card.setScaleY(scale);
                // Cards deeper than BEHIND are transparent even while they are close.
                card.setAlpha(d > BEHIND ? 0f : 1f);
            }
            // Cards more than one step to the left, or more than BEHIND + 1 behind, are hidden
            // outright.
            card.setVisibility(d < -1 || d > BEHIND + 1 ? INVISIBLE : VISIBLE);
        }
    }

    /** The front card draws last; cards further behind draw first. */
    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // The front is the nearest whole index, clamped into the child range.
        int front = Math.max(0, Math.min(childCount - 1, Math.round(mPosition)));
        // Order: the cards behind from the back forwards, then the ones leaving, then the front.
        int behindCount = childCount - 1 - front;
        // Example with 5 children and front 1: behindCount is 3, so the drawing order is 4, 3, 2,
        // then 0, then 1 last.
        if (i < behindCount) {
            return childCount - 1 - i;
        }
        int j = i - behindCount;
        if (j < front) {
            return j;
        }
        return front;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownPosition = mPosition;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a horizontal move past the system touch slop starts a drag; until then a
                // tap still reaches the card's click listener.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    mDragging = true;
                    // Once cards are being dragged, a scrolling parent may no longer take the
                    // gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        // Returning true sends the rest of the gesture to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (getChildCount() == 0) {
            return false;
        }
        // All cards are measured to the same width, so the first card stands for all of them.
        int cardWidth = getChildAt(0).getMeasuredWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownPosition = mPosition;
                // A new touch stops a running settle, so the drag starts from the position shown.
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (cardWidth > 0) {
                    // Dragging one card width to the left advances one card. From 0, moving 288 px
                    // left with 576-wide cards gives 0.5.
                    float p = mDownPosition - (ev.getX() - mDownX) / cardWidth;
                    // Clamped so the stack cannot move before the first card or past the last.
                    mPosition = Math.max(0f, Math.min(getChildCount() - 1, p));
                    placeCards();
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Release snaps to the nearest card: 1.4 settles on 1 and 1.5 on 2.
                settle(Math.round(mPosition));
                return true;
            default:
                return true;
        }
    }

    /** Animates to the card at target. */
    private void settle(int target) {
        mAnimator = ValueAnimator.ofFloat(mPosition, target);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPosition = (float) animation.getAnimatedValue();
                placeCards();
                invalidate();
            }
        });
        mAnimator.start();
        // Set to the target at once so that notifyDisplaying reports the destination card; the
        // update listener then overwrites it frame by frame.
        mPosition = target;
        notifyDisplaying();
    }

    private void notifyDisplaying() {
        int front = Math.round(mPosition);
        // Reports only when there is an adapter and at least one card, and the front card has
        // changed since the last report.
        if (mAdapter != null && getChildCount() > 0 && front != mDisplaying) {
            mDisplaying = front;
            mAdapter.displaying(front);
        }
    }
}
