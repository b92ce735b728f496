// Stands in for Firebase Auth (com.google.firebase.auth.AuthResult), which is not rebuilt.
package com.google.firebase.auth;

/**
 * The outcome of a successful sign-in.
 */
public class AuthResult {
    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
