/*
 * Stand-in for the mobile ads SDK's earned-reward listener, which is not to be had here.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.k0.b_2;

public interface s {
    void c(b_2 reward);
}
