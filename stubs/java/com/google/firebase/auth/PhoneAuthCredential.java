// Stands in for Firebase Auth (com.google.firebase.auth.PhoneAuthCredential), which is not rebuilt.
package com.google.firebase.auth;

/**
 * A verification id with the SMS code the user typed.
 */
public class PhoneAuthCredential {
    final String verificationId;
    final String smsCode;

    PhoneAuthCredential(String verificationId, String smsCode) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
