// Stands in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAd), which is not rebuilt:
// there is no ad by itself (loading fails with "no fill"); only a test's own call hands it a
// reward, and then the ad loads, shows and earns that reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * A rewarded video ad of one ad unit.
 */
public class RewardedAd {
    /** The ad was not loaded when it was asked to show. */
    private static final int ERROR_CODE_NOT_READY = 1;

    private static RewardItem testReward;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardItem reward;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    /** For tests only: the next ad loaded earns this reward (null: no ad loads). */
    public static void setTestReward(RewardItem reward) {
        testReward = reward;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Answers the callback on the main thread. */
    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        final RewardItem item = testReward;
        testReward = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (item == null) {
                    callback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                } else {
                    reward = item;
                    loaded = true;
                    callback.onRewardedAdLoaded();
                }
            }
        });
    }

    /** Shows the loaded ad: it opens, is watched to the end (earning the reward) and closes. */
    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onRewardedAdFailedToShow(ERROR_CODE_NOT_READY);
                }
            });
            return;
        }
        final RewardItem earned = reward;
        loaded = false;
        reward = null;
        // All three events arrive in one post with no screen shown; the SDK shows a full-screen ad
        // between them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardedAdOpened();
                callback.onUserEarnedReward(earned);
                callback.onRewardedAdClosed();
            }
        });
    }
}
