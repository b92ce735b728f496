// Stands in for Google Mobile Ads (com.google.android.gms.ads.AdRequest), which is not rebuilt.
package com.google.android.gms.ads;

/**
 * A request for an ad.
 */
public class AdRequest {
    /** The ad server had no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
