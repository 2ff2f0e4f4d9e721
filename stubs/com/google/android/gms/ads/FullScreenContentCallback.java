/*
 * Stand-in for the mobile ads SDK's full-screen content callback, which is not to be had here.
 */
package com.google.android.gms.ads;

/**
 * No onAdClicked or onAdImpression here.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {}

    public void onAdFailedToShowFullScreenContent(AdError error) {}

    public void onAdShowedFullScreenContent() {}
}
