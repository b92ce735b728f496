// Stands in for the Facebook SDK (com.facebook.FacebookException), which is not rebuilt.
package com.facebook;

/**
 * An error reported by Facebook; the stand-in reports none.
 */
public class FacebookException extends RuntimeException {
}
