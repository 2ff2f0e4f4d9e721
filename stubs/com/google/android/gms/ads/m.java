/*
 * Stand-in for the mobile ads SDK's full-screen content callback, which is not to be had here:
 * b() dismissed, c(a) failed to show, e() shown.
 */
package com.google.android.gms.ads;

public abstract class m {
    public void b() {}

    public void c(a error) {}

    public void e() {}
}
