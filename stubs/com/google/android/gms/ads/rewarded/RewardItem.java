/*
 * Stand-in for the mobile ads SDK's reward item, which is not to be had here.
 */
package com.google.android.gms.ads.rewarded;

/**
 * Lacks getAmount, getType.
 */
public class RewardItem {
}
