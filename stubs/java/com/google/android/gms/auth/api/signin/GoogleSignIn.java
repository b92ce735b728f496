// Stands in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignIn), which is not rebuilt:
// sign-in is cancelled by itself; only a test's own call hands it a signed-in account.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Google sign-in entry points.
 */
public final class GoogleSignIn {
    /** Status code of a sign-in the user cancelled. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount testAccount;

    private GoogleSignIn() {
    }

    /** For tests only: the next sign-in result is this account (null: sign-in is cancelled). */
    public static void setTestAccount(GoogleSignInAccount account) {
        testAccount = account;
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity);
    }

    /**
     * The account of a finished sign-in: the test's account, else a failure with the
     * "cancelled" status.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // The intent is ignored; the SDK reads the sign-in result from it.
        GoogleSignInAccount account = testAccount;
        testAccount = null;
        if (account == null) {
            return Tasks.forException(new ApiException(SIGN_IN_CANCELLED, "Sign-in cancelled"));
        }
        return Tasks.forResult(account);
    }
}
