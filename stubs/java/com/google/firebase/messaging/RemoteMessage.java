// Stands in for Firebase Cloud Messaging (com.google.firebase.messaging.RemoteMessage), which is not rebuilt.
package com.google.firebase.messaging;

/**
 * A push message. None arrives: push is not rebuilt.
 */
public class RemoteMessage {
}
