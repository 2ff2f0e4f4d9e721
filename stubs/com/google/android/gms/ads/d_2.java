/*
 * Stand-in for the mobile ads SDK's banner listener, which is not to be had here. The banner view
 * calls h() when it has loaded and e(n) when its load fails; it calls none of the others.
 */
package com.google.android.gms.ads;

public abstract class d_2 {
    public void d() {}

    public void e(n error) {}

    public void f() {}

    public void h() {}

    public void o() {}

    public void onAdClicked() {}

    public void p() {}
}
