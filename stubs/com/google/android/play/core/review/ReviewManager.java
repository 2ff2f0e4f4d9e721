/*
 * Stand-in for the Play in-app review service's ReviewManager, which is not to be had here. A review
 * request succeeds when the store app is installed on the device; a launch fails when the activity is
 * finishing. It shows no review dialog.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import e.b.a.a.g.h;

public class ReviewManager {
    static final String STORE_PACKAGE = "com.android.vending";

    private final Context context;

    ReviewManager(Context context) {
        this.context = context;
    }

    public h<ReviewInfo> requestReviewFlow() {
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return new h<>(new ReviewInfo(), null);
        } catch (PackageManager.NameNotFoundException e) {
            return new h<>(null, new IllegalStateException("The store app is not installed", e));
        }
    }

    public h<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
        if (activity.isFinishing())
            return new h<>(null, new IllegalStateException("The activity is finishing"));
        return new h<>(null, null);
    }
}
