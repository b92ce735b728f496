// Stands in for Google Play services (com.google.android.gms.common.api.ApiException), which is not rebuilt.
package com.google.android.gms.common.api;

/**
 * A failed Google API call, with its status code in the message.
 */
public class ApiException extends Exception {

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
    }
}
