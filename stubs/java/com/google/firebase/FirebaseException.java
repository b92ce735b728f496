// Stands in for Firebase (com.google.firebase.FirebaseException), which is not rebuilt.
package com.google.firebase;

/**
 * An error reported by a Firebase stand-in.
 */
public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }
}
