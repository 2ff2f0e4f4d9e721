/*
 * Places a single AdMob banner at the bottom of an activity and controls whether it can be seen.
 * initialize stores the context, which must be an Activity, and builds and loads the banner only
 * when a banner unit id is configured. Until that happens, loadBanner, showBanner and hideBanner
 * do nothing. The banner starts invisible, so showBanner must be called before it appears.
 */
package com.tallanex.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.tallanex.sdk.AdConfig;

public class BannerAdManager {
    private AdView bannerView;

    private static BannerAdManager instance=null;

    private Context context = null;
    private LinearLayout bannerContainer;

    public static BannerAdManager getInstance()
    {
        if (instance == null)
            instance = new BannerAdManager();
        return instance;
    }

    public void initialize(Context context)
    {
        this.context = context;
        // An empty unit id turns banners off completely: no view is created, so bannerView and
        // bannerContainer stay null.
        if(!"".equals(AdConfig.getInstance().bannerAdUnitId)) {
            createBanner();
            loadBanner();
        }
    }

    // 创建横幅广告视图
    private void createBanner() {
        // The vertical container wraps the AdView, so visibility is switched on one view that is
        // attached to the activity.
        bannerContainer = new LinearLayout(context);
        bannerContainer.setOrientation(LinearLayout.VERTICAL);

        bannerView = new AdView(context);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId(AdConfig.getInstance().bannerAdUnitId);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // A failed load requests a new ad straight away, with no delay and no limit on
                // attempts.
                loadBanner();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdSwipeGestureClicked() {
                super.onAdSwipeGestureClicked();
            }
        });

        bannerContainer.addView(bannerView);
        bannerContainer.setVisibility(View.INVISIBLE);
        // The cast requires the context passed to initialize to be an Activity. addContentView
        // lays the container over the existing content at full width and wrapped height, and
        // gravity pins it to the bottom.
        Activity activity = (Activity)context;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        activity.addContentView(bannerContainer, layoutParams);
    }

    public void loadBanner() {
        if ( bannerView == null )
            return;

        Log.i("AdManager", "加载横幅广告");
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerView.loadAd(adRequest);
    }

    public void hideBanner() {
        if ( bannerContainer == null )
            return;

        bannerContainer.setVisibility(View.INVISIBLE);
    }

    public void showBanner() {
        if ( bannerContainer == null )
            return;

        bannerContainer.setVisibility(View.VISIBLE);
    }
}
