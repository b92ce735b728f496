// Stands in for Firebase Auth (com.google.firebase.auth.FirebaseAuthInvalidCredentialsException), which is not rebuilt.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * A wrong phone number or verification code.
 */
public class FirebaseAuthInvalidCredentialsException extends FirebaseException {

    public FirebaseAuthInvalidCredentialsException(String errorCode, String message) {
        super(errorCode + ": " + message);
    }
}
