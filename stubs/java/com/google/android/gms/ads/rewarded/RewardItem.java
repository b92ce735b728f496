// Stands in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardItem), which is not rebuilt.
package com.google.android.gms.ads.rewarded;

/**
 * The reward a watched ad earns. Only a test makes one (see RewardedAd.setTestReward).
 */
public interface RewardItem {
}
