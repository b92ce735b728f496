// Stands in for the maker's own helper kit's window helper, which is not to be had: lays a screen
// out under a transparent status bar.
package common.ui.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status-bar set-up of a screen. Screens drawn under the status bar move their top bar down by
 * the status-bar height themselves, or through {@link #adjustTopView(View)}.
 */
public final class ActivityHelper {

    private ActivityHelper() {
    }

    /** The reader's set-up: under a transparent status bar with light icons, screen kept on. */
    public static void configure(Activity activity) {
        configure(activity, true, false, true);
    }

    /**
     * @param transparentStatusBar the content is drawn under a transparent status bar
     * @param darkStatusBarIcons   dark status-bar icons, for a light top bar
     * @param keepScreenOn         the screen does not dim while this screen shows
     */
    public static void configure(Activity activity, boolean transparentStatusBar, boolean darkStatusBarIcons,
                                 boolean keepScreenOn) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparentStatusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (darkStatusBarIcons) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
        if (keepScreenOn) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Makes a top spacer view as tall as the status bar.
     */
    public static void adjustTopView(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = statusBarHeight(view);
        view.setLayoutParams(params);
    }

    private static int statusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }
}
