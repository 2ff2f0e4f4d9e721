/*
 * Robolectric tests of the banner, interstitial and rewarded ad managers. setUp resets every SDK
 * singleton and fills all three ad unit ids. The main looper only runs delayed tasks when its
 * clock is moved on, so wait advances it past AdRequest's 500 ms round trip and FullScreenAd's 5 s
 * watch time at chosen points. closeAd taps the newest dialog's placeholder the way a user would.
 * A shared RewardCallback writes its calls into told, so each test can assert the exact order of
 * callbacks.
 */
package com.tallanex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tallanex.sdk.ads.BannerAdManager;
import com.tallanex.sdk.ads.InterstitialAdManager;
import com.tallanex.sdk.ads.RewardAdManager;
import com.tallanex.sdk.listener.RewardCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManagersTest {
    private Activity activity;
    private ViewGroup content;
    /**
     * JUnit makes a new test instance for every test method, so told starts empty in each test.
     */
    private final List<String> told = new ArrayList<>();
    private final RewardCallback callback = new RewardCallback() {
        public void onRewarded() { told.add("rewarded"); }

        public void onFailed() { told.add("failed"); }

        public void onAdShown() { told.add("shown"); }
    };

    @Before
    public void setUp() throws Exception {
        // This has to run before the ids are written, because the reset also drops the AdConfig
        // instance and would throw away ids set earlier.
        SdkTest.resetSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        AdConfig.getInstance().bannerAdUnitId = "banner";
        AdConfig.getInstance().interstitialAdUnitId = "interstitial";
        AdConfig.getInstance().rewardedAdUnitId = "rewarded";
    }

    /**
     * idleFor moves the paused looper's clock forward and runs every task that falls due. For
     * example, a 500 ms load answer lands inside wait(1).
     */
    private static void wait(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** The user closes the full-screen placeholder by tapping it. */
    private static Dialog closeAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Dialog hands its OnDismissListener a posted message, so idle() is needed for the
        // dismissal to reach the managers before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void bannerSitsHiddenAtTheBottomThenLoadsAndToggles() {
        // The banner's container is expected to be the next child added to the content view.
        int children = content.getChildCount();
        BannerAdManager.getInstance().initialize(activity);
        ViewGroup container = (ViewGroup) content.getChildAt(children);
        TextView banner = (TextView) container.getChildAt(0);
        // Until a load answers, the container stays invisible, pinned to the bottom at full width,
        // and AdView has no text.
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.getLayoutParams().width);
        assertEquals("", banner.getText().toString());

        // One second covers the 500 ms round trip, after which AdView sets its text to Ad.
        wait(1);
        assertEquals("Ad", banner.getText().toString());
        BannerAdManager.getInstance().showBanner();
        assertEquals(View.VISIBLE, container.getVisibility());
        BannerAdManager.getInstance().hideBanner();
        assertEquals(View.INVISIBLE, container.getVisibility());
    }

    @Test
    public void failedBannerLoadLoadsAgain() {
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // With no active network, every ad request answers with a load error.
        shadowOf(network).setActiveNetworkInfo(null);
        BannerAdManager.getInstance().initialize(activity);
        TextView banner = (TextView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        // Every load tried during these two seconds fails, so the banner stays blank.
        wait(2);
        assertEquals("", banner.getText().toString());

        // Once the network is back, a load succeeds within a second, which shows the manager tries
        // again after a failure instead of giving up.
        shadowOf(network).setActiveNetworkInfo(connected);
        wait(1);
        assertEquals("Ad", banner.getText().toString());
    }

    @Test
    public void emptyBannerIdCreatesNothing() {
        // new String gives an empty id that is a different object from the literal, so the manager
        // has to test the id's content rather than its identity.
        AdConfig.getInstance().bannerAdUnitId = new String("");
        int children = content.getChildCount();
        BannerAdManager.getInstance().initialize(activity);
        wait(1);
        // No child was added, so an empty id creates no banner container at all.
        assertEquals(children, content.getChildCount());
    }

    @Test
    public void interstitialShowsAndTheNextLoadsOnceClosed() {
        InterstitialAdManager.getInstance().initialize(activity);
        wait(1);
        InterstitialAdManager.getInstance().showAd();
        // FullScreenAd refuses a second show of the same ad, so a later working show needs a new
        // ad.
        Dialog first = closeAd();

        wait(1);
        InterstitialAdManager.getInstance().showAd();
        // A different dialog proves that a new interstitial was loaded after the first one closed.
        assertNotSame(first, closeAd());
    }

    @Test
    public void interstitialShownBeforeLoadingStartsALoad() {
        // With an empty id, initialize loads nothing. The id is put back before showAd so that the
        // load showAd starts can succeed.
        AdConfig.getInstance().interstitialAdUnitId = new String("");
        InterstitialAdManager.getInstance().initialize(activity);
        wait(1);
        AdConfig.getInstance().interstitialAdUnitId = "interstitial";
        InterstitialAdManager.getInstance().showAd();
        // showAd with nothing loaded opens no dialog, and the later show proves that it started a
        // load.
        assertEquals(null, ShadowDialog.getLatestDialog());

        wait(1);
        InterstitialAdManager.getInstance().showAd();
        closeAd();
    }

    @Test
    public void rewardedAdWatchedToTheEndRewards() {
        SdkTest.Recorder recorder = new SdkTest.Recorder();
        ListenerManager.getInstance().addListener(recorder);
        RewardAdManager.getInstance().initialize(activity);
        // The recorder gets destroy as soon as initialize runs, and pause once the first load has
        // answered.
        assertEquals(List.of("destroy"), recorder.events);
        wait(1);
        assertEquals(List.of("destroy", "pause"), recorder.events);

        RewardAdManager.getInstance().showAd(activity, callback);
        // Six seconds pass the 5 s watch time while the dialog is still up, so the reward comes
        // before the close.
        wait(6);
        closeAd();
        assertEquals(List.of("shown", "rewarded"), told);
    }

    @Test
    public void rewardedAdClosedEarlyFails() {
        RewardAdManager.getInstance().initialize(activity);
        wait(1);
        RewardAdManager.getInstance().showAd(activity, callback);
        closeAd();
        // The ad was closed before 5 s, so the watched check finds the dialog gone and the manager
        // reports failed instead of rewarded.
        wait(6);
        assertEquals(List.of("shown", "failed"), told);
    }

    @Test
    public void rewardedAdNotReadyToastsFailsAndLoads() {
        // initialize was never called, yet showAd with no ad toasts, fails at once, and starts a
        // load that is ready a second later.
        RewardAdManager.getInstance().showAd(activity, callback);
        assertEquals("The rewarded ad wasn't ready yet.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("failed"), told);

        wait(1);
        RewardAdManager.getInstance().showAd(activity, callback);
        assertEquals(List.of("failed", "shown"), told);
    }

    @Test
    public void rewardedAdShownTwiceFailsAndLoadsAnother() {
        SdkTest.Recorder recorder = new SdkTest.Recorder();
        RewardAdManager.getInstance().initialize(activity);
        wait(1);
        RewardAdManager.getInstance().showAd(activity, callback);
        // The recorder is added only after the first show, so its single destroy comes from the
        // second showAd, which the ad refuses and which is reported as failed.
        ListenerManager.getInstance().addListener(recorder);
        RewardAdManager.getInstance().showAd(activity, callback);
        assertEquals(List.of("shown", "failed"), told);
        assertEquals(List.of("destroy"), recorder.events);
    }
}
