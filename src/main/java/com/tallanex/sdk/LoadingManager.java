/*
 * Shows a full-screen loading overlay over an activity. It inflates a layout found by name, starts
 * that layout's progress wheel, and adds the view straight to the activity's window manager. The
 * inflated view and the window manager are kept in fields, so while loadingView is set a further
 * show call adds nothing.
 */
package com.tallanex.sdk;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class LoadingManager {
    private static LoadingManager instance = null;

    protected View loadingView;

    protected static WindowManager windowManager;

    public static boolean isShowing = false;

    public static synchronized LoadingManager getInstance() {
        if (instance == null) {
            instance = new LoadingManager();
        }

        return instance;
    }

    public void show(Activity activity) {
        // Set before the checks, so it stays true even when the early return or the
        // BadTokenException path is taken; a failed addView clears it.
        isShowing = true;

        WindowManager.LayoutParams layoutParams;
        try {
            // A view that is already held means the overlay was added earlier, so it is not added
            // a second time.
            if (loadingView != null) {
                return;
            }

            windowManager = activity.getWindowManager();
            LayoutInflater layoutInflater = LayoutInflater.from(activity);

            loadingView = layoutInflater.inflate(ResourceUtils.getResourceId(activity, "layout", "handzonesdk_loading"), null);
            ProgressWheel progressWheel = loadingView.findViewById(ResourceUtils.getResourceId(activity, "id", "progressWheel"));
            progressWheel.spin();

            // MATCH_PARENT in both directions with a transparent pixel format makes the overlay
            // cover the whole window on a see-through background.
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.format = PixelFormat.TRANSPARENT;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
            return;
        }

        try {
            if (windowManager != null && loadingView != null) {
                windowManager.addView(loadingView, layoutParams);
            }
        } catch (Exception ignored) {
            // Clearing the view lets the next show call inflate and add a fresh overlay instead of
            // taking the early return.
            loadingView = null;
            isShowing = false;
            try {
                ignored.printStackTrace();
            } catch (WindowManager.BadTokenException e) {
                e.printStackTrace();
            }
        }
    }
}
