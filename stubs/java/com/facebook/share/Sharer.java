// Stands in for the Facebook SDK (com.facebook.share.Sharer), which is not rebuilt.
package com.facebook.share;

/**
 * Sharing to Facebook.
 */
public interface Sharer {

    /** A finished share. Only a test makes one (see ShareDialog.setTestResult). */
    class Result {
    }
}
