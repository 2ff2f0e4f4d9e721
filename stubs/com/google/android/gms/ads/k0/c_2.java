/*
 * Stand-in for the mobile ads SDK's rewarded ad, which is not to be had here. The reward is earned
 * once the ad has been on screen for FullScreenAd.WATCH_MS, as a watched video would be.
 */
package com.google.android.gms.ads.k0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.s;

public class c_2 extends FullScreenAd {
    /** Loads a rewarded ad for the request. */
    public static void b(Context context, String adUnitId, g_2 request, d_2 callback) {
        request.send(context, () -> callback.b(new c_2()), callback::a);
    }

    /** Shows the ad over the activity; the listener gets the reward once it is watched. */
    public void d(Activity activity, s listener) {
        show(activity, () -> listener.c(new b_2()));
    }
}
