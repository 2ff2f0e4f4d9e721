/*
 * Stand-in for the mobile ads SDK's load error, which is not to be had here.
 */
package com.google.android.gms.ads;

/**
 * No getResponseInfo here.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String domain, String message) {
        super(code, domain, message);
    }
}
