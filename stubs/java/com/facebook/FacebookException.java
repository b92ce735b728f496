// Stands in for the Facebook SDK (com.facebook.FacebookException), which is not rebuilt.
package com.facebook;

/**
 * An error reported by the Facebook stand-in.
 */
public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
