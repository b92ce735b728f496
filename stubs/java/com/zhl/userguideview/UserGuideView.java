// Stands in for the HighLight-GuideView library (com.zhl.userguideview.UserGuideView), which is not served:
// a first-run overlay that dims the screen, lights up one view at a time with its tip image, and
// moves on to the next view at each tap.
package com.zhl.userguideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Overlay over the whole screen. Hidden until {@link #setHighLightView} is given views; gone
 * again after the last one is tapped away.
 */
public class UserGuideView extends View {
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<View> mViews = new ArrayList<>();
    private final List<Integer> mTips = new ArrayList<>();
    private final int[] mSelfLocation = new int[2];
    private final int[] mTargetLocation = new int[2];
    private final RectF mHighlight = new RectF();
    private final Path mMaskPath = new Path();
    private int mIndex;

    public UserGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setColor(Color.argb(0xCC, 0, 0, 0));
        mMaskPaint.setStyle(Paint.Style.FILL);
        setVisibility(GONE);
    }

    /**
     * The views to light up, in the map's order, each with the drawable shown as its tip.
     */
    public void setHighLightView(LinkedHashMap<View, Integer> highLights) {
        mViews.clear();
        mTips.clear();
        for (Map.Entry<View, Integer> entry : highLights.entrySet()) {
            mViews.add(entry.getKey());
            mTips.add(entry.getValue());
        }
        mIndex = 0;
        setVisibility(mViews.isEmpty() ? GONE : VISIBLE);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mIndex++;
            if (mIndex >= mViews.size()) {
                setVisibility(GONE);
            }
            invalidate();
        }
        // The overlay takes every touch while it shows.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndex >= mViews.size()) {
            return;
        }
        View target = mViews.get(mIndex);
        float density = getResources().getDisplayMetrics().density;
        float pad = 4 * density;
        getLocationInWindow(mSelfLocation);
        target.getLocationInWindow(mTargetLocation);
        float left = mTargetLocation[0] - mSelfLocation[0] - pad;
        float top = mTargetLocation[1] - mSelfLocation[1] - pad;
        mHighlight.set(left, top, left + target.getWidth() + 2 * pad, top + target.getHeight() + 2 * pad);

        // Dim everything but the lit view.
        mMaskPath.reset();
        mMaskPath.setFillType(Path.FillType.EVEN_ODD);
        mMaskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mMaskPath.addRoundRect(mHighlight, pad * 2, pad * 2, Path.Direction.CW);
        canvas.drawPath(mMaskPath, mMaskPaint);

        // The tip goes below the view when there is room, else above it.
        Drawable tip = ContextCompat.getDrawable(getContext(), mTips.get(mIndex));
        if (tip != null) {
            int tipWidth = tip.getIntrinsicWidth() > 0 ? tip.getIntrinsicWidth() : (int) (160 * density);
            int tipHeight = tip.getIntrinsicHeight() > 0 ? tip.getIntrinsicHeight() : (int) (80 * density);
            int tipLeft = (int) Math.max(0, Math.min(mHighlight.centerX() - tipWidth / 2f, getWidth() - tipWidth));
            int tipTop = (int) (mHighlight.bottom + pad);
            if (tipTop + tipHeight > getHeight()) {
                tipTop = (int) Math.max(0, mHighlight.top - pad - tipHeight);
            }
            tip.setBounds(tipLeft, tipTop, tipLeft + tipWidth, tipTop + tipHeight);
            tip.draw(canvas);
        }
    }
}
