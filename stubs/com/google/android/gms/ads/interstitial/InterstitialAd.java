/*
 * Stand-in for the mobile ads SDK's interstitial ad, which is not to be had here.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class InterstitialAd extends FullScreenAd {
    /** Loads an interstitial ad for the request. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // adUnitId is ignored here; the real SDK loads that unit's ad.
        request.send(context, () -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }

    /** Shows the ad over the activity. */
    public void show(Activity activity) {
        show(activity, () -> {});
    }
}
