/*
 * Robolectric tests of the SDK's helpers other than ads: ListenerManager's fan-out,
 * LoadingManager's overlay window, ResourceUtils' lookups by name, and ReviewHelper's review flow
 * with its store-page fallback. resetSdk, which AdManagersTest also uses, clears each singleton's
 * private static instance field by reflection, along with the static isShowing flag, so no state
 * carries over from one test to the next. setUp runs it before building a fresh resumed activity.
 * Recorder is the shared LifecycleListener that logs each call by name.
 */
package com.tallanex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.tallanex.sdk.ads.BannerAdManager;
import com.tallanex.sdk.ads.InterstitialAdManager;
import com.tallanex.sdk.ads.RewardAdManager;
import com.tallanex.sdk.listener.LifecycleListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    /** The SDK's singletons start anew for each test. */
    static void resetSdk() throws Exception {
        for (Class<?> c : new Class<?>[] {AdConfig.class, ListenerManager.class, LoadingManager.class,
                ReviewHelper.class, BannerAdManager.class, InterstitialAdManager.class, RewardAdManager.class}) {
            // Each listed class must declare a static field named instance; otherwise
            // getDeclaredField throws NoSuchFieldException and setUp fails.
            java.lang.reflect.Field instance = c.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        // isShowing is a static flag kept apart from the instance, so clearing the instance does
        // not reset it.
        LoadingManager.isShowing = false;
    }

    /** A listener that writes down what it is told. */
    static class Recorder implements LifecycleListener {
        final List<String> events = new ArrayList<>();

        public void onResume() { events.add("resume"); }

        public void onPause() { events.add("pause"); }

        public void onDestroy() { events.add("destroy"); }
    }

    private Activity activity;

    @Before
    public void setUp() throws Exception {
        resetSdk();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void lifecycleEventsReachEachListenerOnce() {
        Recorder recorder = new Recorder();
        ListenerManager.getInstance().addListener(recorder);
        // The null and the second copy of the recorder must both be skipped: each event is
        // expected exactly once.
        ListenerManager.getInstance().addListener(null);
        ListenerManager.getInstance().addListener(recorder);

        ListenerManager.getInstance().resumeAll();
        ListenerManager.getInstance().pauseAll();
        ListenerManager.getInstance().destroyAll();

        assertEquals(List.of("resume", "pause", "destroy"), recorder.events);
    }

    @Test
    public void loadingOverlayIsAddedOnceWithASpinningWheel() {
        // Counting the window manager's views shows that the overlay is added as a window, and
        // only once across two show calls.
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getWindowManager());
        int before = windowManager.getViews().size();

        LoadingManager.getInstance().show(activity);
        LoadingManager.getInstance().show(activity);

        assertTrue(LoadingManager.isShowing);
        assertEquals(before + 1, windowManager.getViews().size());
        // Reads LoadingManager's loadingView field directly and finds the wheel through an id
        // looked up by name.
        ProgressWheel wheel = LoadingManager.getInstance().loadingView.findViewById(
                ResourceUtils.getResourceId(activity, "id", "progressWheel"));
        List<Float> angles = new ArrayList<>();
        // The canvas overrides drawArc only to record each start angle. Two draws must give
        // different angles, which happens only if show set the wheel spinning.
        Canvas canvas = new Canvas() {
            @Override
            public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
                angles.add(startAngle);
            }
        };
        wheel.draw(canvas);
        wheel.draw(canvas);
        assertNotEquals(angles.get(0), angles.get(1));
    }

    @Test
    public void resourcesAreFoundByTypeAndName() {
        // A layout that exists gives a nonzero id; the wrong resource type or an unknown name
        // gives 0.
        assertNotEquals(0, ResourceUtils.getResourceId(activity, "layout", "handzonesdk_loading"));
        assertEquals(0, ResourceUtils.getResourceId(activity, "menu", "handzonesdk_loading"));
        assertEquals(0, ResourceUtils.getResourceId(activity, "layout", "missing"));
    }

    @Test
    public void storePageOpensForThePackageAndFailsQuietly() {
        ReviewHelper.getInstance().openMarket(activity);
        assertStorePageOpened();

        // checkActivities(true) makes startActivity throw when no activity matches the intent.
        // openMarket must absorb that and start nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        ReviewHelper.getInstance().openMarket(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void assertStorePageOpened() {
        // Idling first lets any posted start run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void reviewFlowLaunchesWhenTheRequestSucceeds() {
        List<Activity> launched = new ArrayList<>();
        // FakeReviewManager answers the review request with success. The override records which
        // activity launched the flow and keeps the library's own result.
        ReviewHelper.getInstance().reviewManager = new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity launchedFrom, ReviewInfo info) {
                launched.add(launchedFrom);
                return super.launchReviewFlow(launchedFrom, info);
            }
        };
        ReviewHelper.getInstance().requestReview(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(activity), launched);
        // A review flow that succeeds must not also open the store page.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void reviewOpensTheStorePageWhenTheRequestOrLaunchFails() {
        // The library's own request fails here, as no store service answers it.
        ReviewHelper.getInstance().requestReview(activity);
        assertStorePageOpened();

        // This time the request succeeds but the launch fails, and that must also fall back to the
        // store page.
        ReviewHelper.getInstance().reviewManager = new FakeReviewManager(activity) {
            @Override
            public Task<Void> launchReviewFlow(Activity launchedFrom, ReviewInfo info) {
                return Tasks.forException(new IllegalStateException("The launch failed"));
            }
        };
        ReviewHelper.getInstance().requestReview(activity);
        assertStorePageOpened();
    }
}
