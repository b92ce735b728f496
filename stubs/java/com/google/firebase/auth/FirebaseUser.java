// Stands in for Firebase Auth (com.google.firebase.auth.FirebaseUser), which is not rebuilt.
package com.google.firebase.auth;

/**
 * The user a sign-in signed in.
 */
public class FirebaseUser {
}
