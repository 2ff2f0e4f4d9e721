package com.tallanex.sdk;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

/**
 * Launches with helper.reviewManager, which requestReview sets before creating this listener.
 */
class ReviewInfoListener implements e.b.a.a.g.d_2<ReviewInfo>
{
    ReviewHelper helper = null;
    Activity activity = null;

    ReviewInfoListener(ReviewHelper helper, Activity arg1) {
        this.helper = helper;
        this.activity = arg1;
    }

    @Override
    public void a(e.b.a.a.g.h<ReviewInfo> hTask) {
        // Returns without falling back to the store page.
        if (!hTask.n()) {
            // Something went wrong. Don't proceed with the review flow.
            return;
        }

        System.currentTimeMillis();
        // Obtain a ReviewInfo object from the Task.
        ReviewInfo reviewInfo = hTask.k();

        // Use that ReviewInfo object to launch the review flow.
        e.b.a.a.g.h<Void> flow = helper.reviewManager.launchReviewFlow(activity, reviewInfo);

        // Add failure listener.
        flow.d(new ReviewFailureListener(this));
    }
}
