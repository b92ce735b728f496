// Stands in for the maker's own helper kit's toast helper, which is not to be had: shows a toast
// from anywhere.
package lib.common.base.tools;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts shown with the application's context, so callers need none.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /** A short toast. */
    public static void show(String text) {
        Toast.makeText(appContext(), text, Toast.LENGTH_SHORT).show();
    }

    /** A tip the user should have time to read: a long toast. */
    public static void showTip(String text) {
        Toast.makeText(appContext(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * The running application, asked from the framework's ActivityThread (the app sets no
     * context on this helper).
     */
    private static Context appContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
