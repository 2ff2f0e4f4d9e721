package com.tallanex.sdk;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Launches with helper.reviewManager, which requestReview sets before creating this listener.
 */
class ReviewInfoListener implements OnCompleteListener<ReviewInfo>
{
    ReviewHelper helper = null;
    Activity activity = null;

    ReviewInfoListener(ReviewHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // Returns without falling back to the store page.
        if (!task.isSuccessful()) {
            // Something went wrong. Don't proceed with the review flow.
            return;
        }

        // Obtain a ReviewInfo object from the Task.
        ReviewInfo reviewInfo = task.getResult();

        // Use that ReviewInfo object to launch the review flow.
        Task<Void> flow = helper.reviewManager.launchReviewFlow(activity, reviewInfo);

        // Add failure listener.
        flow.addOnFailureListener(new ReviewFailureListener(this));
    }
}
