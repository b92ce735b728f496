// Stands in for Firebase Cloud Messaging (com.google.firebase.messaging.FirebaseMessagingService), which is not rebuilt:
// a plain service that no push ever reaches.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push service; its hooks do nothing by themselves.
 */
public class FirebaseMessagingService extends Service {

    /** A push message arrived. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** An upstream message was sent. */
    public void onMessageSent(String msgId) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
