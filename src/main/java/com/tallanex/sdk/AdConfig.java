/*
 * Lazily creates one shared holder on the first getInstance call; its three public ad unit id
 * fields start empty until the game writes them.
 */
package com.tallanex.sdk;

/**
 * The ad unit ids that the ad managers load; the game sets them before initializing a manager.
 * An empty id leaves that kind of ad off.
 */
public class AdConfig {
    private static AdConfig instance = null;

    public String bannerAdUnitId = "";
    public String interstitialAdUnitId = "";
    public String rewardedAdUnitId = "";

    public static AdConfig getInstance() {
        if (instance == null)
            instance = new AdConfig();
        return instance;
    }
}
