// Stands in for woxingxiao's BubbleSeekBar (com.xw.repo.BubbleSeekBar), which is not served:
// the reader menu's seek bars (auto-scroll speed, brightness), here a plain SeekBar.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.SeekBar;

/**
 * A seek bar; progress and its listener are the SeekBar's own.
 */
public class BubbleSeekBar extends SeekBar {

    /**
     * The library's BubbleSeekBar extends View, with its own progress listener; this one is a
     * plain SeekBar.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
