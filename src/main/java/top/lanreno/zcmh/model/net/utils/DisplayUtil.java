package top.lanreno.zcmh.model.net.utils;

import android.content.Context;

/**
 * Screen measures the layouts adjust to.
 */
public class DisplayUtil {

    /**
     * Height of the system status bar in pixels, 0 when the system does not tell it.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the platform has no such dimension, so that case yields 0
        // instead of throwing.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
