package top.lanreno.zcmh.custom.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Holds IndicatorSeekBars whose indicator stays shown above the thumb.
 */
public class IndicatorStayLayout extends LinearLayout {

    public IndicatorStayLayout(Context context) {
        this(context, null);
    }

    public IndicatorStayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bars added here stack one under another.
        setOrientation(VERTICAL);
    }

    /**
     * Adds the bar with its indicator kept shown.
     */
    public void attachTo(IndicatorSeekBar seekBar) {
        // Set before addView, so the bar's first measure already reserves the indicator height.
        seekBar.indicatorStay = true;
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
