/*
 * Places an adaptive banner ad into a given container. attachBanner creates a new AdView with the
 * unit id from resources, adds it to the container and then loads it with an anchored adaptive
 * size fitted to the current screen width. The adView field holds the view from the latest
 * attachBanner call, and loadBannerAd relies on it having been set there first.
 */
package com.d3s.s3denglish.manager;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.d3s.s3denglish.R;
import com.d3s.s3denglish.application.AppController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class BannerAdManager {
    private static BannerAdManager instance;

    private AdView adView;

    private AdSize buildAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = ((WindowManager)
                AppController.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to density-independent units, since the adaptive size takes its width in
        // dp; for example 1080 px at density 2.75 gives 392 dp after the cast truncates 392.7.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(AppController.getInstance(), adWidth);
    }

    public BannerAdManager() {
        init();
    }

    public static synchronized BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }

        return instance;
    }

    private void init() {

    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdSize adSize = buildAdSize();

        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

    public void attachBanner(FrameLayout layoutAdContainer) {
        if (layoutAdContainer != null) {
            adView = new AdView(AppController.getInstance());
            adView.setAdUnitId(AppController.getStringResource(R.string.admob_id_adaptive));
            layoutAdContainer.addView(adView);
            loadBannerAd();
        }
    }

}
