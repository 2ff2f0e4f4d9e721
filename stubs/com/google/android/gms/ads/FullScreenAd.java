/*
 * Part of the stand-in for the mobile ads SDK, which is not to be had here: what its interstitial and
 * rewarded ads share. Showing one puts a full-screen placeholder with the word "Ad" over the activity;
 * tapping it or pressing back closes it. An ad shows once; a second show fails.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public abstract class FullScreenAd {
    /** How long an ad stays on screen before it counts as watched. */
    public static final long WATCH_MS = 5000;

    private FullScreenContentCallback callback;
    private boolean shown = false;

    /** Sets the callback told of the ad's show and dismissal. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows the ad; watched runs once it has been on screen for WATCH_MS. */
    protected void show(Activity activity, Runnable watched) {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, AdRequest.DOMAIN, "The ad has already been shown"));
            return;
        }
        shown = true;
        // The real SDK opens its own ad activity; this stub shows a Dialog over the given activity
        // instead, so tests can find and tap it.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(Color.rgb(69, 39, 160));
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        callback.onAdShowedFullScreenContent();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing())
                watched.run();
        }, WATCH_MS);
    }
}
