// Stands in for Firebase Auth (com.google.firebase.auth.FirebaseAuth), which is not rebuilt:
// a phone sign-in succeeds only with the code a test handed PhoneAuthProvider.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Firebase sign-in.
 */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    public static FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** SMS texts follow the device's language; no SMS is sent here, so nothing to set. */
    public void useAppLanguage() {
    }

    /**
     * Succeeds when the credential carries the verification id and code of the test's last
     * "sent" code; fails with invalid credentials otherwise.
     */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        if (PhoneAuthProvider.testSmsCode != null
                && PhoneAuthProvider.testSmsCode.equals(credential.smsCode)
                && credential.verificationId != null
                && credential.verificationId.equals(PhoneAuthProvider.testVerificationId)) {
            // A new empty user each time; Firebase's carries the signed-in account's details.
            return Tasks.forResult(new AuthResult(new FirebaseUser()));
        }
        return Tasks.forException(new FirebaseAuthInvalidCredentialsException(
                "ERROR_INVALID_VERIFICATION_CODE", "The verification code is not valid"));
    }
}
