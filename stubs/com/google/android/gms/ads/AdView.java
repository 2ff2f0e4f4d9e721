/*
 * Stand-in for the mobile ads SDK's banner view, which is not to be had here. It shows nothing until
 * a load succeeds; then a solid placeholder of its ad size with the word "Ad".
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize size;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public void setAdSize(AdSize size) {
        this.size = size;
    }

    /**
     * The id is ignored in this stub; the real AdView loads ads for this unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void loadAd(AdRequest request) {
        request.send(getContext(), () -> {
            float density = getResources().getDisplayMetrics().density;
            setWidth(Math.round(size.width * density));
            setHeight(Math.round(size.height * density));
            setBackgroundColor(Color.rgb(21, 101, 192));
            setText("Ad");
            listener.onAdLoaded();
        }, listener::onAdFailedToLoad);
    }
}
