package top.lanreno.zcmh.custom.progressbar;

import android.content.Context;

/**
 * Builds an IndicatorSeekBar in code (the bar's Builder): each setter returns the builder and
 * {@link #a()} makes the bar.
 */
public class a {

    private final IndicatorSeekBar bar;

    a(Context context) {
        bar = new IndicatorSeekBar(context);
    }

    /** max */
    public a a(float max) {
        bar.max = max;
        return this;
    }

    /** min */
    public a b(float min) {
        bar.min = min;
        return this;
    }

    /** progress */
    public a c(float progress) {
        bar.progress = progress;
        return this;
    }

    /** showIndicatorType: IndicatorSeekBar.INDICATOR_* */
    public a g(int type) {
        bar.indicatorType = type;
        return this;
    }

    /** tickCount: the bar draws no ticks. */
    public a e(int count) {
        return this;
    }

    /** indicatorColor */
    public a a(int color) {
        bar.indicatorColor = color;
        return this;
    }

    /** indicatorTextColor */
    public a b(int color) {
        bar.indicatorTextColor = color;
        return this;
    }

    /** indicatorTextSize, sp */
    public a c(int sp) {
        bar.indicatorTextSize = sp;
        return this;
    }

    /** thumbSize, dp */
    public a d(int dp) {
        bar.thumbSize = dp;
        return this;
    }

    /** showTickMarksType: the bar draws no ticks. */
    public a f(int type) {
        return this;
    }

    /** trackProgressColor */
    public a j(int color) {
        bar.trackProgressColor = color;
        return this;
    }

    /** trackProgressSize, dp */
    public a k(int dp) {
        bar.trackProgressSize = dp;
        return this;
    }

    /** trackBackgroundColor */
    public a h(int color) {
        bar.trackBackgroundColor = color;
        return this;
    }

    /** trackBackgroundSize, dp */
    public a i(int dp) {
        bar.trackBackgroundSize = dp;
        return this;
    }

    /** build: the bar, its progress kept between min and max. */
    public IndicatorSeekBar a() {
        bar.setProgress(bar.progress);
        return bar;
    }
}
