/*
 * Draws a value between min and max as a horizontal bar: a background track, a progress track, a
 * round thumb and, only when indicatorStay is set, a label box above the thumb showing the rounded
 * value. Builder and IndicatorStayLayout write the package-private fields directly. setProgress
 * clamps the value and redraws. onMeasure and onDraw use the same helpers, indicatorHeight and
 * thumbRadius, so the measured height and the drawn layout agree.
 */
package top.lanreno.zcmh.custom.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A progress bar of a value between min and max: a background track, the progress track over it,
 * a round thumb at the progress and, when kept in an IndicatorStayLayout, an indicator above the
 * thumb showing the value. Built in code with {@link #with(Context)}.
 */
public class IndicatorSeekBar extends View {

    /** Indicator shapes (showIndicatorType). */
    public static final int INDICATOR_NONE = 0;
    /**
     * The type values are checked only in onDraw: RECTANGLE draws square corners, CIRCULAR_BUBBLE
     * uses corners of half the box height, and ROUNDED_RECTANGLE or any other non-zero value uses
     * 3dp corners.
     */
    public static final int INDICATOR_CIRCULAR_BUBBLE = 1;
    public static final int INDICATOR_ROUNDED_RECTANGLE = 2;
    public static final int INDICATOR_RECTANGLE = 3;

    /**
     * Pixels per dp, taken from the display metrics. Every dp and sp size below is multiplied by
     * it at measure or draw time.
     */
    private final float density;
    /**
     * Builder sets max, min and progress directly without clamping, so progress stays unchecked
     * until setProgress runs. Builder.build does call setProgress.
     */
    float max = 100f;
    float min = 0f;
    float progress = 0f;
    /**
     * The indicator is drawn only if this is not INDICATOR_NONE and indicatorStay is also true.
     */
    int indicatorType = INDICATOR_ROUNDED_RECTANGLE;
    int indicatorColor;
    int indicatorTextColor;
    /** sp */
    int indicatorTextSize = 10;
    /** dp */
    int thumbSize = 3;
    int trackProgressColor;
    /** dp */
    int trackProgressSize = 2;
    int trackBackgroundColor;
    /** dp */
    int trackBackgroundSize = 2;
    /** Set by IndicatorStayLayout: the indicator shows all the time. */
    boolean indicatorStay = false;

    /**
     * One Paint object is shared by every shape and label in onDraw. Colour, stroke width, text
     * size and alignment are therefore set again before each use.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Starts building a bar in code.
     */
    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * Clamps the value into [min, max]. With 0..100, 150 becomes 100 and -5 becomes 0. If min is
     * greater than max, the result is always min. invalidate schedules onDraw so the thumb moves.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
    }

    private String indicatorText() {
        // Math.round rounds halves up, so 42.5 shows as "43".
        return String.valueOf(Math.round(progress));
    }

    /** Height of the indicator drawn above the track, or 0. */
    private float indicatorHeight() {
        // The indicator takes no height unless a layout has set indicatorStay and a shape is
        // chosen. In that case the label space is removed from both measure and draw.
        if (!indicatorStay || indicatorType == INDICATOR_NONE) {
            return 0;
        }
        // The box is 1.6 times the text size tall, plus a 4dp gap. For example, 10sp at density 2
        // gives 10*2*1.6 + 4*2 = 40px.
        return indicatorTextSize * density * 1.6f + 4 * density;
    }

    private float thumbRadius() {
        // The largest of the three dp sizes is used, so the thickest track line also fits in the
        // reserved band. With 3, 2 and 2dp at density 2, this gives 6px.
        return Math.max(thumbSize, Math.max(trackProgressSize, trackBackgroundSize)) * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the indicator space plus the thumb diameter plus vertical padding, rounded
        // up. With the numbers above and no padding: 40 + 12 = 52px. resolveSize keeps this within
        // the parent's height spec.
        int height = (int) Math.ceil(indicatorHeight() + thumbRadius() * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = thumbRadius();
        float textWidth = 0;
        if (indicatorHeight() > 0) {
            paint.setTextSize(indicatorTextSize * density);
            // The inset is sized to the widest likely label, max rounded, plus 8dp. This keeps the
            // label box inside the view when the thumb is at either end.
            textWidth = paint.measureText(String.valueOf(Math.round(max))) + 8 * density;
        }
        // Each track end is inset by the larger of the thumb radius and half the label width, so
        // neither the thumb nor the label is clipped.
        float left = getPaddingLeft() + Math.max(radius, textWidth / 2);
        float right = getWidth() - getPaddingRight() - Math.max(radius, textWidth / 2);
        // The track centre line sits below the indicator space, at one thumb radius from the top
        // padding.
        float cy = getPaddingTop() + indicatorHeight() + radius;
        // When max is not above min, the fraction is fixed at 0. This avoids dividing by zero or a
        // negative range, and puts the thumb at the left.
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        // Example: left 10, right 110, progress 25 in 0..100 gives fraction 0.25 and x = 35.
        float x = left + (right - left) * fraction;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(trackBackgroundColor);
        paint.setStrokeWidth(trackBackgroundSize * density);
        // The background runs only from the thumb to the right end and the progress track from the
        // left end to the thumb, so the two never overlap.
        canvas.drawLine(x, cy, right, cy, paint);
        paint.setColor(trackProgressColor);
        paint.setStrokeWidth(trackProgressSize * density);
        canvas.drawLine(left, cy, x, cy, paint);
        // The thumb uses the progress colour still set on the paint. Its radius is thumbSize
        // alone, while thumbRadius only reserves space for it.
        canvas.drawCircle(x, cy, thumbSize * density, paint);

        if (indicatorHeight() > 0) {
            String text = indicatorText();
            // The width is at least the height, so short labels such as "7" give a square box.
            // With CIRCULAR_BUBBLE corners, that square becomes a circle.
            float w = Math.max(paint.measureText(text) + 8 * density, indicatorTextSize * density * 1.6f);
            float h = indicatorTextSize * density * 1.6f;
            // The box starts at the top padding, inside the space that indicatorHeight reserved
            // above the track.
            rect.set(x - w / 2, getPaddingTop(), x + w / 2, getPaddingTop() + h);
            paint.setColor(indicatorColor);
            if (indicatorType == INDICATOR_RECTANGLE) {
                canvas.drawRect(rect, paint);
            } else {
                float corner = indicatorType == INDICATOR_CIRCULAR_BUBBLE ? h / 2 : 3 * density;
                canvas.drawRoundRect(rect, corner, corner, paint);
            }
            paint.setColor(indicatorTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Ascent is negative, so subtracting the mean of ascent and descent moves the baseline
            // down. This centres the glyphs vertically in the box.
            canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
        }
    }
}
