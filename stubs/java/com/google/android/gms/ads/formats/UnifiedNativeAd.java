// Stands in for Google Mobile Ads (com.google.android.gms.ads.formats.UnifiedNativeAd), which is not rebuilt.
package com.google.android.gms.ads.formats;

/**
 * A native ad. None is ever loaded here.
 */
public abstract class UnifiedNativeAd {

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
