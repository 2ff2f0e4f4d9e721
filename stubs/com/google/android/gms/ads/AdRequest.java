/*
 * Stand-in for the mobile ads SDK's ad request, which is not to be had here. Carrying a request out
 * answers on the main thread after a network round trip: a load when the device has a connected
 * network, else a load error.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public static final String DOMAIN = "com.google.android.gms.ads";
    static final long ROUND_TRIP_MS = 500;

    /** The request's builder. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /**
     * The real AdRequest has no send; here every load answers after a fixed ROUND_TRIP_MS, decided
     * by connectivity alone.
     */
    public void send(Context context, Runnable loaded, Consumer<LoadAdError> failed) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (connected)
                loaded.run();
            else
                failed.accept(new LoadAdError(2, DOMAIN, "No network connection"));
        }, ROUND_TRIP_MS);
    }
}
