// Stands in for Rukey7's TagLayout library (com.dl7.tag.TagView), which is not served:
// one tag of a TagLayout, a small bordered label that reports taps.
package com.dl7.tag;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import android.widget.TextView;

/**
 * A rounded, outlined text label.
 */
public class TagView extends TextView {
    /** The only mode the tags here have: a plain tag that is tapped. */
    static final int MODE_NORMAL = 0;

    public TagView(Context context, String text) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        setText(text);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(Color.parseColor("#666666"));
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int padH = (int) (10 * density);
        int padV = (int) (4 * density);
        setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(12 * density);
        background.setStroke((int) Math.max(1, density), Color.parseColor("#CCCCCC"));
        background.setColor(Color.WHITE);
        setBackground(background);
    }

    /**
     * Tap on a tag: its index in the layout, its text and its mode.
     */
    public interface OnTagClickListener {
        void onTagClick(int position, String text, int tagMode);
    }

    /** Used by TagLayout so the listener hears which tag was tapped. */
    void bindClick(final int position, final OnTagClickListener listener) {
        setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTagClick(position, getText().toString(), MODE_NORMAL);
            }
        });
    }
}
