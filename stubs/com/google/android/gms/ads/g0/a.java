/*
 * Stand-in for the mobile ads SDK's interstitial ad, which is not to be had here.
 */
package com.google.android.gms.ads.g0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.g_2;

public class a extends FullScreenAd {
    /** Loads an interstitial ad for the request. */
    public static void b(Context context, String adUnitId, g_2 request, b_2 callback) {
        request.send(context, () -> callback.b(new a()), callback::a);
    }

    /** Shows the ad over the activity. */
    public void e(Activity activity) {
        show(activity, () -> {});
    }
}
