// Stands in for Firebase Auth (com.google.firebase.auth.PhoneAuthProvider), which is not rebuilt:
// no SMS is sent, so verification fails by itself; only a test's own call hands it a code.
package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

import java.util.concurrent.TimeUnit;

/**
 * Phone-number verification. Without a test code, verifying a number reports that phone sign-in
 * is not available; with one, the code is "sent" and signing in with it succeeds.
 */
public class PhoneAuthProvider {
    private static PhoneAuthProvider instance;
    /** The code a test says was sent, and the verification id it was sent under. */
    static String testSmsCode;
    static String testVerificationId;

    public static PhoneAuthProvider getInstance() {
        if (instance == null) {
            instance = new PhoneAuthProvider();
        }
        return instance;
    }

    /** For tests only: the code the next verification "sends" (null: phone sign-in is not available). */
    public static void setTestSmsCode(String smsCode) {
        testSmsCode = smsCode;
        testVerificationId = null;
    }

    public void verifyPhoneNumber(String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  OnVerificationStateChangedCallbacks callbacks) {
        verifyPhoneNumber(phoneNumber, timeout, unit, activity, callbacks, null);
    }

    /** Answers the callbacks on the main thread. */
    public void verifyPhoneNumber(final String phoneNumber, long timeout, TimeUnit unit, Activity activity,
                                  final OnVerificationStateChangedCallbacks callbacks, ForceResendingToken token) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Any number is accepted; Firebase fails a malformed one with invalid credentials.
                if (testSmsCode == null) {
                    callbacks.onVerificationFailed(new FirebaseException("Phone sign-in is not available"));
                } else {
                    // onVerificationCompleted never comes, unlike Firebase's instant or automatic
                    // verification.
                    testVerificationId = "verification:" + phoneNumber;
                    callbacks.onCodeSent(testVerificationId, new ForceResendingToken());
                }
            }
        });
    }

    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(verificationId, smsCode);
    }

    /** Lets a code be sent again for the same number. */
    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
