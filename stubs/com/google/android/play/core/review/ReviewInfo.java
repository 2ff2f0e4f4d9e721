/*
 * Stand-in for the Play in-app review service's ReviewInfo, which is not to be had here: the token
 * that a successful review request hands to launchReviewFlow.
 */
package com.google.android.play.core.review;

public class ReviewInfo {
}
