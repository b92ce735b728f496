/*
 * Draws a small battery icon in fixed pixel coordinates with a white paint: a 25×15 outline, an
 * inner fill whose width scales with power, and a 3×3 head at the right. setPower stores the
 * level, raising negatives to zero, and calls invalidate so onDraw runs again.
 */
package top.lanreno.zcmh.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 类功能描述:自定义view显示电量
 */
public class BatteryView extends View {
    /**
     * Starts at 100, so the icon is drawn full until setPower is called.
     */
    private int power = 100;

    public BatteryView(Context context) {
        super(context);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        //画外框
        Rect rect = new Rect(0, 0, 25, 15);
        canvas.drawRect(rect, paint);
        //根据电量画电池里面的小块
        float rate = power / 100.0f;
        int maxWidth = 19;
        // The fill spans at most 19 px, from x=3 to x=22. For example, power 50 gives rate 0.5 and
        // 9.5, truncated to 9, so the fill runs from x=3 to x=12.
        int block = (int) (rate * maxWidth);
        // Copying the paint keeps its white color and anti-aliasing and changes only the style, to
        // FILL.
        paint = new Paint(paint);
        paint.setStyle(Paint.Style.FILL);
        // A power of 0 draws no fill. A small power such as 1 still passes this check, but block
        // truncates to 0, giving a zero-width rectangle.
        if (rate != 0f) {
            Rect levelRect = new Rect(3, 3, 3 + block, 12);
            canvas.drawRect(levelRect, paint);
        }
        //画电池上面的小块
        Rect headRect = new Rect(25, 6, 28, 9);
        // The head uses the fill paint, so it is solid, not outlined.
        canvas.drawRect(headRect, paint);
    }

    public void setPower(int power) {
        this.power = power;
        if (this.power < 0) {
            this.power = 0;
        }
        invalidate();
    }
}
