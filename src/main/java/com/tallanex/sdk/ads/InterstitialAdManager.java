/*
 * Keeps at most one AdMob interstitial ad loaded and ready. loadAd starts a load only when a unit
 * id is configured, no load is running and no ad is held. When a load succeeds, the callback
 * stores the ad and attaches a content callback; after a dismissal or a show failure, that
 * callback drops the ad and loads the next one. showAd shows the held ad on the context given to
 * initialize, which must be an Activity, or starts a load when no ad is ready.
 */
package com.tallanex.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.tallanex.sdk.AdConfig;

public class InterstitialAdManager{
    private static InterstitialAdManager instance=null;

    private Context context = null;
    /**
     * True while a load request is outstanding; it stops repeated loadAd calls from starting
     * parallel requests.
     */
    private boolean loading;
    private InterstitialAd interstitialAd;

    public static InterstitialAdManager getInstance()
    {
        if (instance == null)
            instance = new InterstitialAdManager();
        return instance;
    }

    public void initialize(Context context) {
        this.context = context;
        loadAd();
    }

    public void loadAd() {
        // An empty interstitial unit id makes every load, and so every show, do nothing.
        if("".equals(AdConfig.getInstance().interstitialAdUnitId)) {
            return;
        }
        if ( loading ) {
            return;
        }

        // A held ad stays in place; a new one is fetched only after a dismissal or a show failure
        // has cleared the current one.
        if (interstitialAd == null) {
            loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(context, AdConfig.getInstance().interstitialAdUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd ad) {
                    InterstitialAdManager.getInstance().interstitialAd = ad;
                    loading = false;
                    Log.i("InterstitialAdManager", "onAdLoaded");
                    ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            InterstitialAdManager.getInstance().interstitialAd = null;
                            Log.d("InterstitialAdManager", "The ad was dismissed.");

                            // 广告关闭后下次展示前就预加载缓存好
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            InterstitialAdManager.getInstance().interstitialAd = null;
                            Log.d("InterstitialAdManager", "The ad failed to show.");

                            loadAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            Log.d("InterstitialAdManager", "The ad was shown.");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Handle the error
                    Log.i("InterstitialAdManager", loadAdError.getMessage());
                    // Clearing loading before calling loadAd again lets the retry pass the
                    // in-flight check; the new request starts at once, with no delay.
                    interstitialAd = null;
                    loading = false;
                    String error = String.format(
                            "domain: %s, code: %d, message: %s",
                            loadAdError.getDomain(),
                            loadAdError.getCode(),
                            loadAdError.getMessage());
                    Log.i("InterstitialAdManager", "加载插页失败:"+error);
                    loadAd();
                }
            });
        }
    }

    public void showAd() {
        Log.i("InterstitialAdManager", "显示插页广告");
        // 广告对象没有加载成功时，重新加载
        if (interstitialAd != null) {
            // The cast means initialize must have been given an Activity. Once the ad is dismissed
            // or fails to show, the content callback clears it, so it cannot be shown twice.
            interstitialAd.show((Activity)context);
        }
        else {
            loadAd();
        }
    }
}
