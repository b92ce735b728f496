// Stands in for Firebase (com.google.firebase.FirebaseTooManyRequestsException), which is not rebuilt.
package com.google.firebase;

/**
 * Too many requests (e.g. the SMS quota is used up).
 */
public class FirebaseTooManyRequestsException extends FirebaseException {

    public FirebaseTooManyRequestsException(String message) {
        super(message);
    }
}
