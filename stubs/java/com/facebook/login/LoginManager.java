// Stands in for the Facebook SDK (com.facebook.login.LoginManager), which is not rebuilt:
// a login is cancelled by itself; only a test's own call hands it a login result.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

/**
 * Facebook login. Without a test login result every login answers onCancel.
 */
public class LoginManager {
    private static LoginManager instance;
    private static LoginResult testLoginResult;

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** For tests only: the next login succeeds with this result (null: logins are cancelled). */
    public static void setTestLoginResult(LoginResult result) {
        testLoginResult = result;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // The callback manager is ignored; the SDK hands the login result over through its
        // onActivityResult.
        this.callback = callback;
    }

    /** Answers the registered callback on the main thread. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        final LoginResult result = testLoginResult;
        testLoginResult = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (result == null) {
                    callback.onCancel();
                } else {
                    AccessToken.setCurrentAccessToken(result.getAccessToken());
                    callback.onSuccess(result);
                }
            }
        });
    }
}
