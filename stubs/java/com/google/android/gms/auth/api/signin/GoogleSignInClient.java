// Stands in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInClient), which is not rebuilt.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts a Google sign-in.
 */
public class GoogleSignInClient {
    /** Action of the sign-in screen's intent; no screen answers it here. */
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    /**
     * The intent of the sign-in screen, limited to this app's package. Its result is read with
     * GoogleSignIn.getSignedInAccountFromIntent.
     */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(activity.getPackageName());
    }
}
