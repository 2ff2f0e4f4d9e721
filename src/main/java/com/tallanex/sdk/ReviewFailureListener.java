/*
 * Handles a failed in-app review launch by opening the app's store page, using the helper and
 * activity held by the info listener that started the launch.
 */
package com.tallanex.sdk;

import com.google.android.gms.tasks.OnFailureListener;

class ReviewFailureListener implements OnFailureListener
{
    ReviewInfoListener infoListener = null;

    ReviewFailureListener(ReviewInfoListener infoListener)
    {
        this.infoListener = infoListener;
    }

    @Override
    public void onFailure(Exception e)
    {
        // 评论流程失败时，跳转到googleplay
        infoListener.helper.openMarket(this.infoListener.activity);
    }
}
