// Stands in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAdCallback), which is not rebuilt.
package com.google.android.gms.ads.rewarded;

/**
 * Events of a rewarded ad being shown.
 */
public abstract class RewardedAdCallback {

    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public abstract void onUserEarnedReward(RewardItem reward);

    public void onRewardedAdFailedToShow(int errorCode) {
    }
}
