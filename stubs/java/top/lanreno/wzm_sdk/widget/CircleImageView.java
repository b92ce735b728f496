// Stands in for the maker's own SDK widget top.lanreno.wzm_sdk.widget.CircleImageView, which is not to be had:
// a round image view, handed on to de.hdodenhof's CircleImageView.
package top.lanreno.wzm_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round avatar image, as layouts and code name it.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
