/*
 * Stand-in for the mobile ads SDK's interstitial load callback, which is not to be had here.
 */
package com.google.android.gms.ads.g0;

import com.google.android.gms.ads.n;

public abstract class b_2 {
    public abstract void b(a ad);

    public abstract void a(n error);
}
