// Stands in for the Facebook SDK (com.facebook.CallbackManager), which is not rebuilt.
package com.facebook;

import android.content.Intent;

/**
 * Takes the activity results of Facebook screens. The stand-in opens no screen, so no result is
 * ever its own; its login and share answer their callbacks directly.
 */
public interface CallbackManager {

    /** Whether the result belonged to a Facebook screen; never, here. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
