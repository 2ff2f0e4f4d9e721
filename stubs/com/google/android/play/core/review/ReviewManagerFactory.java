/*
 * Stand-in for the Play in-app review service's ReviewManagerFactory, which is not to be had here.
 */
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager(context);
    }
}
