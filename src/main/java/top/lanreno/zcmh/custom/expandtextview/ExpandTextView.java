package top.lanreno.zcmh.custom.expandtextview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * A text (a synopsis) shown folded to a few lines; a tap unfolds it in full and a second tap
 * folds it again.
 */
public class ExpandTextView extends TextView {

    /** Lines shown while folded. */
    private static final int FOLDED_LINES = 3;

    /**
     * Starts folded.
     */
    private boolean expanded = false;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The end ellipsis only shows while maxLines cuts the text.
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(FOLDED_LINES);
        // This is the view's own click listener; setting another with setOnClickListener replaces
        // it and stops the folding.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                // Integer.MAX_VALUE lifts the limit, so the full text is shown.
                setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
            }
        });
    }
}
