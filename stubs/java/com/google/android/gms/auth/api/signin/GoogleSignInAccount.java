// Stands in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignInAccount), which is not rebuilt.
package com.google.android.gms.auth.api.signin;

/**
 * A signed-in Google account. Only a test makes one (see GoogleSignIn.setTestAccount).
 */
public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;

    public GoogleSignInAccount(String id, String email, String displayName) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
