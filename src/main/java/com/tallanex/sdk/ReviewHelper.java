/*
 * Asks Google Play for an in-app review and opens the app's store page when the request or the
 * launch fails. The review manager is created on first use and then reused. ReviewInfoListener
 * launches the flow after a successful request, and ReviewFailureListener handles a failed launch.
 */
package com.tallanex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class ReviewHelper {

    private static ReviewHelper instance = null;

    public static ReviewHelper getInstance() {
        if (instance == null)
        {
            instance = new ReviewHelper();
        }

        return instance;
    }

    // 打开googleplay，某些机型可能无法打开
    public void openMarket(final Activity activity) {
        activity.runOnUiThread(new Runnable() {	// 在UI线程中执行
            @Override
            public void run() {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+activity.getPackageName()));
                    activity.startActivity(intent);
                } catch (RuntimeException e) {
                    // 无法打开时忽略
                }
            }
        });
    }

    /// 请求手机应用内评论窗口，请求失败时打开googleplay
    ReviewManager reviewManager = null;

    public void requestReview(Activity activity) {
        if (reviewManager == null)
        {
            reviewManager = ReviewManagerFactory.create(activity);
        }

        // Request a ReviewInfo object.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();

        // Add a listener for the request.
        request.addOnCompleteListener(new ReviewInfoListener(this, activity));

        // The complete listener also runs when the request fails, but it returns early in that
        // case, so only this listener opens the store after a failed request.
        request.addOnFailureListener(new OnFailureListener() {
            // Called if it fails to receive a ReviewInfo object from Google Play.
            @Override
            public void onFailure(Exception e) {
                // 请求失败后，跳转到googleplay由用户自行评论
                ReviewHelper.this.openMarket(activity);
            }
        });
    }

}
