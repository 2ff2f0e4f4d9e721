package com.tallanex.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.m;
import com.google.android.gms.ads.n;
import com.google.android.gms.ads.s;
import com.tallanex.sdk.AdConfig;
import com.tallanex.sdk.ListenerManager;
import com.tallanex.sdk.listener.RewardCallback;

public class RewardAdManager{
    private static RewardAdManager instance=null;

    private Context context = null;
    private com.google.android.gms.ads.k0.c_2 rewardedAd;
    boolean loading;
    private RewardCallback callback;
    /**
     * Set true by the reward callback and reset when the ad is shown; read on dismissal to choose
     * onRewarded or onFailed.
     */
    private Boolean rewarded = false;

    public static RewardAdManager getInstance()
    {
        if (instance == null)
            instance = new RewardAdManager();
        return instance;
    }

    public void initialize(Context context) {
        this.context = context;
        loadAd();
    }

    private void loadAd() {
        if (loading) {
            return;
        }
        if("".equals(AdConfig.getInstance().rewardedAdUnitId)) {
            return;
        }
        if (rewardedAd == null) {
            // Each new request calls destroyAll on every registered listener, and a completed load
            // calls pauseAll.
            ListenerManager.getInstance().destroyAll();
            loading = true;
            g_2 adRequest = new g_2.a().c();
            com.google.android.gms.ads.k0.c_2.b(context, AdConfig.getInstance().rewardedAdUnitId, adRequest, new com.google.android.gms.ads.k0.d_2() {
                @Override
                public void b(com.google.android.gms.ads.k0.c_2 ad) {
                    RewardAdManager.getInstance().rewardedAd = ad;
                    ListenerManager.getInstance().pauseAll();
                    Log.d("RewardAdManager", "onAdLoaded");
                    loading = false;
                }

                @Override
                public void a(n loadAdError) {
                    Log.d("RewardAdManager", loadAdError.c());
                    rewardedAd = null;
                    // No retry here; the next request comes from the next showAd or dismissal.
                    loading = false;
                }
            });
        }
    }

    public void showAd(Activity activity, RewardCallback callback) {
        // Later loads use this activity, and only the latest caller's callback gets the result.
        this.context = activity;
        this.callback = callback;
        if (rewardedAd == null) {
            Log.d("RewardAdManager", "The rewarded ad wasn't ready yet.");
            Toast.makeText(activity, "The rewarded ad wasn't ready yet.", Toast.LENGTH_SHORT).show();
            // When no ad is cached, the caller gets onFailed at once and a load starts for a later
            // call.
            if ( this.callback != null )
                this.callback.onFailed();
            loadAd();
            return;
        }

        rewardedAd.c(new m() {
            @Override
            public void b() {
                // Called when ad is dismissed.
                // Set the ad reference to null to avoid showing the ad a second time.
                if ( rewarded )
                {
                    if ( RewardAdManager.this.callback != null )
                        RewardAdManager.this.callback.onRewarded();
                }
                else
                {
                    if ( RewardAdManager.this.callback != null )
                        RewardAdManager.this.callback.onFailed();
                }
                // Cleared before loadAd, which only requests when no ad is cached.
                rewardedAd = null;
                Log.d("RewardAdManager", "onAdDismissedFullScreenContent");
                loadAd();
            }

            @Override
            public void c(com.google.android.gms.ads.a adError) {
                // Called when ad fails to show.
                Log.d("RewardAdManager", "onAdFailedToShowFullScreenContent");
                // Cleared before loadAd so a replacement is requested.
                rewardedAd = null;
                loadAd();
                if ( RewardAdManager.this.callback != null )
                    RewardAdManager.this.callback.onFailed();
            }

            @Override
            public void e() {
                // Called when ad is shown.
                Log.d("RewardAdManager", "onAdShowedFullScreenContent");
                // Reset here so a reward from an earlier ad cannot carry over.
                rewarded = false;
                if ( RewardAdManager.this.callback != null )
                    RewardAdManager.this.callback.onAdShown();
            }
        });

        // context was set to this activity above.
        rewardedAd.d((Activity)context, new s() {
            @Override
            public void c(com.google.android.gms.ads.k0.b_2 rewardItem) {
                // Handle the reward.
                Log.d("TAG", "The user earned the reward.");
                rewarded = true;
            }
        });
    }

}
