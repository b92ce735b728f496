package top.lanreno.zcmh.custom.progressbar;

import android.content.Context;

/**
 * Builds an IndicatorSeekBar in code: each setter returns the builder and {@link #build()} makes
 * the bar.
 */
public class Builder {

    private final IndicatorSeekBar bar;

    /**
     * Package-private, so a bar is started through IndicatorSeekBar.with, which calls this.
     */
    Builder(Context context) {
        bar = new IndicatorSeekBar(context);
    }

    public Builder max(float max) {
        bar.max = max;
        return this;
    }

    public Builder min(float min) {
        bar.min = min;
        return this;
    }

    public Builder progress(float progress) {
        bar.progress = progress;
        return this;
    }

    /** IndicatorSeekBar.INDICATOR_* */
    public Builder showIndicatorType(int type) {
        bar.indicatorType = type;
        return this;
    }

    /** The bar draws no ticks. */
    public Builder tickCount(int count) {
        return this;
    }

    public Builder indicatorColor(int color) {
        bar.indicatorColor = color;
        return this;
    }

    public Builder indicatorTextColor(int color) {
        bar.indicatorTextColor = color;
        return this;
    }

    /** sp */
    public Builder indicatorTextSize(int sp) {
        bar.indicatorTextSize = sp;
        return this;
    }

    /** dp */
    public Builder thumbSize(int dp) {
        bar.thumbSize = dp;
        return this;
    }

    /** The bar draws no ticks. */
    public Builder showTickMarksType(int type) {
        return this;
    }

    public Builder trackProgressColor(int color) {
        bar.trackProgressColor = color;
        return this;
    }

    /** dp */
    public Builder trackProgressSize(int dp) {
        bar.trackProgressSize = dp;
        return this;
    }

    public Builder trackBackgroundColor(int color) {
        bar.trackBackgroundColor = color;
        return this;
    }

    /** dp */
    public Builder trackBackgroundSize(int dp) {
        bar.trackBackgroundSize = dp;
        return this;
    }

    /** The bar, its progress kept between min and max. */
    public IndicatorSeekBar build() {
        // The setters only store fields, so the progress is clamped here against the final min and
        // max. The order of setter calls therefore doesn't matter: progress 150 with max 100
        // becomes 100.
        bar.setProgress(bar.progress);
        return bar;
    }
}
