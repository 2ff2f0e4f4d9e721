/*
 * Stand-in for the mobile ads SDK's rewarded ad, which is not to be had here. The reward is earned
 * once the ad has been on screen for FullScreenAd.WATCH_MS, as a watched video would be.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    /** Loads a rewarded ad for the request. */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // adUnitId is ignored here, unlike the real SDK.
        request.send(context, () -> callback.onAdLoaded(new RewardedAd()), callback::onAdFailedToLoad);
    }

    /** Shows the ad over the activity; the listener gets the reward once it is watched. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        show(activity, () -> listener.onUserEarnedReward(new RewardItem()));
    }
}
