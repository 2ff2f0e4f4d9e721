/*
 * Plays one scripted session against the SDK and prints each outcome instead of asserting. The
 * order matters: the ad unit ids and the lifecycle listener are set first, then the managers are
 * initialized, and a one-second wait lets their loads answer before the banner, interstitial,
 * rewarded ad and review run in turn. The main looper moves only through wait, so every delayed
 * answer arrives at a known point in the script.
 */
package com.tallanex.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import com.tallanex.sdk.AdConfig;
import com.tallanex.sdk.ListenerManager;
import com.tallanex.sdk.LoadingManager;
import com.tallanex.sdk.ReviewHelper;
import com.tallanex.sdk.ads.BannerAdManager;
import com.tallanex.sdk.ads.InterstitialAdManager;
import com.tallanex.sdk.ads.RewardAdManager;
import com.tallanex.sdk.listener.LifecycleListener;
import com.tallanex.sdk.listener.RewardCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * A game's part, played under Robolectric: each job of the SDK runs once and prints its outcome.
 * Run it with: mvn -B test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The player taps the full-screen ad's placeholder to close it. */
    private static void closeAd(String name) {
        Dialog ad = ShadowDialog.getLatestDialog();
        System.out.println(name + " on screen: " + ad.isShowing());
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // wait(0) runs only tasks that are already due, such as the dialog's posted dismissal.
        wait(0);
    }

    @Test
    public void play() {
        // setup() takes the activity through create, start and resume, so views and windows can be
        // added to it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdConfig.getInstance().bannerAdUnitId = "example-banner";
        AdConfig.getInstance().interstitialAdUnitId = "example-interstitial";
        AdConfig.getInstance().rewardedAdUnitId = "example-rewarded";
        ListenerManager.getInstance().addListener(new LifecycleListener() {
            public void onResume() { System.out.println("listener: onResume"); }

            public void onPause() { System.out.println("listener: onPause"); }

            public void onDestroy() { System.out.println("listener: onDestroy"); }
        });

        LoadingManager.getInstance().show(activity);
        System.out.println("loading overlay showing: " + LoadingManager.isShowing);

        BannerAdManager.getInstance().initialize(activity);
        InterstitialAdManager.getInstance().initialize(activity);
        RewardAdManager.getInstance().initialize(activity);
        // One second covers the 500 ms load of all three managers, so the shows below find their
        // ads ready.
        wait(1);
        BannerAdManager.getInstance().showBanner();
        System.out.println("banner shown");

        InterstitialAdManager.getInstance().showAd();
        closeAd("interstitial");

        RewardAdManager.getInstance().showAd(activity, new RewardCallback() {
            public void onRewarded() { System.out.println("reward: onRewarded"); }

            public void onFailed() { System.out.println("reward: onFailed"); }

            public void onAdShown() { System.out.println("reward: onAdShown"); }
        });
        // Six seconds outlast the 5 s watch time, so the reward is granted before the ad is
        // closed.
        wait(6);
        closeAd("rewarded");

        ReviewHelper.getInstance().requestReview(activity);
        // Lets the review request's posted answers and fallback run; without this,
        // getNextStartedActivity could still find nothing started.
        wait(0);
        System.out.println("review: no store app, so the store page opened: "
                + shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
