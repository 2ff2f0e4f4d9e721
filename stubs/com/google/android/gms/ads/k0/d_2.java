/*
 * Stand-in for the mobile ads SDK's rewarded load callback, which is not to be had here.
 */
package com.google.android.gms.ads.k0;

import com.google.android.gms.ads.n;

public abstract class d_2 {
    public abstract void b(c_2 ad);

    public abstract void a(n error);
}
