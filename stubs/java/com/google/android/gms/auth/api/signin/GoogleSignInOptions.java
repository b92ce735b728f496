// Stands in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInOptions), which is not rebuilt.
package com.google.android.gms.auth.api.signin;

/**
 * What a Google sign-in asks for. The stand-in signs in no one by itself, so it asks for nothing.
 */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() {
    }

    public static class Builder {

        public Builder(GoogleSignInOptions options) {
        }

        public Builder requestEmail() {
            return this;
        }

        public GoogleSignInOptions build() {
            return DEFAULT_SIGN_IN;
        }
    }
}
