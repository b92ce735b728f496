// Stands in for qstumn's BadgeView (q.rorbin.badgeview.QBadgeView), which is not served:
// a red round badge with a number, drawn over the top-right corner of its target view.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * The badge view. It is laid over the whole target (inside it when the target is a FrameLayout,
 * else in a FrameLayout put in the target's place) and draws only the badge.
 */
public class QBadgeView extends View implements Badge {
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();
    private int mBadgeNumber;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mBackgroundPaint.setColor(Color.RED);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(10 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mOffsetX = 1 * density;
        mOffsetY = 1 * density;
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View targetView) {
        ViewParent oldParent = getParent();
        if (oldParent instanceof ViewGroup) {
            ((ViewGroup) oldParent).removeView(this);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (targetView instanceof FrameLayout) {
            ((FrameLayout) targetView).addView(this, params);
        } else if (targetView.getParent() instanceof ViewGroup) {
            // Put a frame in the target's place holding the target and the badge.
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(targetView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, params);
            parent.addView(container, index, targetParams);
        } else {
            throw new IllegalStateException("The badge's target must be in a layout");
        }
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        mOffsetX = offsetX * scale;
        mOffsetY = offsetY * scale;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        // Any number below 1 hides the badge here; the library hides it only at 0 and shows a
        // plain dot for a negative number.
        setVisibility(badgeNum > 0 ? VISIBLE : GONE);
        invalidate();
        return this;
    }

    /** The text in the badge: the number, or "99+" above 99. */
    private String getBadgeText() {
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBadgeNumber <= 0) {
            return;
        }
        String text = getBadgeText();
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        float density = getResources().getDisplayMetrics().density;
        float height = mTextPaint.getTextSize() + 4 * density;
        float width = Math.max(height, mTextBounds.width() + 8 * density);
        float right = getWidth() - mOffsetX;
        float top = mOffsetY;
        float radius = height / 2f;
        canvas.drawRoundRect(right - width, top, right, top + height, radius, radius, mBackgroundPaint);
        float baseline = top + height / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        canvas.drawText(text, right - width / 2f, baseline, mTextPaint);
    }
}
