/*
 * Stand-in for the mobile ads SDK's banner listener, which is not to be had here. The banner view
 * calls onAdLoaded() when it has loaded and onAdFailedToLoad when its load fails; it calls none of the
 * others.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}

    public void onAdClicked() {}

    public void onAdSwipeGestureClicked() {}
}
