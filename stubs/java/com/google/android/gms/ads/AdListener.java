// Stands in for Google Mobile Ads (com.google.android.gms.ads.AdListener), which is not rebuilt.
package com.google.android.gms.ads;

/**
 * Ad events; a listener overrides the ones it wants.
 */
public abstract class AdListener {

    /** No ad was loaded; errorCode is one of AdRequest's ERROR_CODE_ values. */
    public void onAdFailedToLoad(int errorCode) {
    }
}
