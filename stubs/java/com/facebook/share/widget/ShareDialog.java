// Stands in for the Facebook SDK (com.facebook.share.widget.ShareDialog), which is not rebuilt:
// a share is cancelled by itself; only a test's own call hands it a finished share.
package com.facebook.share.widget;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;

/**
 * The Facebook share dialog. Without a test result every share answers onCancel.
 */
public class ShareDialog {
    private static Sharer.Result testResult;

    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
    }

    /** For tests only: the next share succeeds with this result (null: shares are cancelled). */
    public static void setTestResult(Sharer.Result result) {
        testResult = result;
    }

    /** The stand-in dialog shows any content (and then answers as above). */
    public static boolean canShow(Class<?> contentType) {
        return true;
    }

    /**
     * The callback manager is ignored; the SDK returns the share result through its
     * onActivityResult.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    /** Answers the registered callback on the main thread. */
    public void show(ShareLinkContent content) {
        final Sharer.Result result = testResult;
        testResult = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (result == null) {
                    callback.onCancel();
                } else {
                    callback.onSuccess(result);
                }
            }
        });
    }
}
