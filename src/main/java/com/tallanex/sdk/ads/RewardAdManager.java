/*
 * Loads and shows one AdMob rewarded ad at a time and reports the result to a RewardCallback
 * supplied by the caller. A load starts only when no load is running, a unit id is configured and
 * no ad is held. showAd stores the activity and callback, attaches a content callback and shows
 * the ad. When the ad is dismissed, the rewarded flag decides between onRewarded and onFailed,
 * then the ad is dropped and the next one is loaded. Registered lifecycle listeners get onDestroy
 * before each load request and onPause when an ad arrives.
 */
package com.tallanex.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.tallanex.sdk.AdConfig;
import com.tallanex.sdk.ListenerManager;
import com.tallanex.sdk.listener.RewardCallback;

public class RewardAdManager{
    private static RewardAdManager instance=null;

    private Context context = null;
    private RewardedAd rewardedAd;
    boolean loading;
    private RewardCallback callback;
    /**
     * Shared between the reward listener and the content callback; it is reset when an ad is
     * shown, so a reward from an earlier ad does not carry over.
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
            ListenerManager.getInstance().destroyAll();
            loading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(context, AdConfig.getInstance().rewardedAdUnitId, adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd ad) {
                    RewardAdManager.getInstance().rewardedAd = ad;
                    ListenerManager.getInstance().pauseAll();
                    Log.d("RewardAdManager", "onAdLoaded");
                    loading = false;
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d("RewardAdManager", loadAdError.getMessage());
                    // A failed load is not retried here; the next attempt comes from a later
                    // showAd call that finds no ad.
                    rewardedAd = null;
                    loading = false;
                }
            });
        }
    }

    public void showAd(Activity activity, RewardCallback callback) {
        // The activity replaces the context from initialize, so later loads and the show below use
        // it; the callback is stored for the content callback to use.
        this.context = activity;
        this.callback = callback;
        // With no ad ready, a toast is shown, the caller gets onFailed at once, and a load is
        // started for the next try.
        if (rewardedAd == null) {
            Log.d("RewardAdManager", "The rewarded ad wasn't ready yet.");
            Toast.makeText(activity, "The rewarded ad wasn't ready yet.", Toast.LENGTH_SHORT).show();
            if ( this.callback != null )
                this.callback.onFailed();
            loadAd();
            return;
        }

        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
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
                rewardedAd = null;
                Log.d("RewardAdManager", "onAdDismissedFullScreenContent");
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when ad fails to show.
                Log.d("RewardAdManager", "onAdFailedToShowFullScreenContent");
                // On a show failure the ad is dropped and a reload is started before onFailed is
                // sent to the caller.
                rewardedAd = null;
                loadAd();
                if ( RewardAdManager.this.callback != null )
                    RewardAdManager.this.callback.onFailed();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when ad is shown.
                Log.d("RewardAdManager", "onAdShowedFullScreenContent");
                rewarded = false;
                if ( RewardAdManager.this.callback != null )
                    RewardAdManager.this.callback.onAdShown();
            }
        });

        rewardedAd.show((Activity)context, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(RewardItem rewardItem) {
                // Handle the reward.
                Log.d("TAG", "The user earned the reward.");
                rewarded = true;
            }
        });
    }

}
