/*
 * Stand-in for the mobile ads SDK's ad size, which is not to be had here; sizes are in dp.
 */
package com.google.android.gms.ads;

public class AdSize {
    /** The standard banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    /**
     * Package-private here, unlike the real SDK's.
     */
    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
