/*
 * Gets onAdShown when the ad appears, then onRewarded or onFailed.
 */
package com.tallanex.sdk.listener;

/**
 * Implemented by the game; handed to RewardAdManager.showAd.
 */
public interface RewardCallback {
    void onRewarded();

    void onFailed();

    void onAdShown();
}
