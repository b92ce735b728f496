// Stands in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAdLoadCallback), which is not rebuilt.
package com.google.android.gms.ads.rewarded;

/**
 * Outcome of loading a rewarded ad.
 */
public abstract class RewardedAdLoadCallback {

    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(int errorCode) {
    }
}
