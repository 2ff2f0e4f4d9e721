package com.tallanex.sdk;

class ReviewFailureListener implements e.b.a.a.g.e_2
{
    ReviewInfoListener infoListener = null;

    /**
     * Reaches the helper and activity through the info listener.
     */
    ReviewFailureListener(ReviewInfoListener i)
    {
        this.infoListener = i;
    }

    @Override
    public void d(Exception e)
    {
        // 评论流程失败时，跳转到googleplay
        infoListener.helper.openMarket(this.infoListener.activity);
    }
}
