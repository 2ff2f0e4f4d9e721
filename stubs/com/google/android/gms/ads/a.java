/*
 * Stand-in for the mobile ads SDK's ad error, which is not to be had here.
 */
package com.google.android.gms.ads;

public class a {
    private final int code;
    private final String domain;
    private final String message;

    public a(int code, String domain, String message) {
        this.code = code;
        this.domain = domain;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return domain;
    }

    public String c() {
        return message;
    }
}
