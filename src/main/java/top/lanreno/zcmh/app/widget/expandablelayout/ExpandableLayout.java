/*
 * Animates the layout's height between zero and its content's full measured height. expand and
 * collapse record the state and run a float from the current expansion to 1 or 0. Each animation
 * frame requests a layout, and onMeasure multiplies the measured height by that float. Because
 * expansion starts at 0, the layout measures zero high until it is first expanded.
 */
package top.lanreno.zcmh.app.widget.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A layout that folds its content away and unfolds it again with a height animation. It starts
 * folded.
 */
public class ExpandableLayout extends FrameLayout {

    private static final int DURATION = 300;

    private boolean expanded = false;
    /** Shown part of the content height: 0 folded .. 1 unfolded. */
    private float expansion = 0f;
    private ValueAnimator animator;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        animateTo(1f);
    }

    public void collapse() {
        expanded = false;
        animateTo(0f);
    }

    private void animateTo(float target) {
        // Cancelling the running animator first makes a reversal start from the height shown now.
        // For example, collapse at expansion 0.4 animates from 0.4 down to 0 instead of jumping.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                expansion = (float) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured at full size first, and only the height is scaled. A full height
        // of 401 at expansion 0.5 gives round(200.5) = 201.
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * expansion));
    }
}
