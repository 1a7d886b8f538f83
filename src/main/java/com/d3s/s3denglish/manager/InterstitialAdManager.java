/*
 * Keeps a com.facebook.ads interstitial loading in the background. The constructor creates the ad
 * and starts a load, and the shared adListener reacts to its events. After each dismissal it tells
 * the dismiss listener, if one is set, and loads the next ad; after a load error it tries once
 * more. The retried flag is never cleared, so over the object's life only the first error leads to
 * a retry.
 */
package com.d3s.s3denglish.manager;

import android.util.Log;

import com.d3s.s3denglish.application.AppController;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdManager {
    private static InterstitialAdManager instance;

    private InterstitialAd interstitialAd;

    private boolean retried = false;

    /**
     * Field initializers, adListener among them, run before this constructor body, so loadAd
     * already attaches a non-null listener.
     */
    public InterstitialAdManager() {
        interstitialAd = new InterstitialAd(AppController.getInstance(),
                "YOUR_FB_PLACEMENT_ID");

        loadAd();
    }

    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }

        return instance;
    }

    private DismissListener dismissListener = null;

    public interface DismissListener {
        void onDismissed();
    }

    private InterstitialAdListener adListener = new InterstitialAdListener() {
        @Override
        public void onInterstitialDisplayed(Ad ad) {
            // Interstitial ad displayed callback
            Log.e("InterstitialAdManager", "Interstitial ad displayed.");
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Interstitial dismissed callback
            Log.e("InterstitialAdManager", "Interstitial ad dismissed.");
            if(dismissListener != null) dismissListener.onDismissed();
            loadAd();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
            // Ad error callback
            Log.e("InterstitialAdManager", "Interstitial ad failed to load: " + adError.getErrorMessage());
            if(!retried) {
                retried = true;
                loadAd();
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Interstitial ad is loaded and ready to be displayed
            Log.d("InterstitialAdManager", "Interstitial ad is loaded and ready to be displayed!");
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
            Log.d("InterstitialAdManager", "Interstitial ad clicked!");
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
            Log.d("InterstitialAdManager", "Interstitial ad impression logged!");
        }
    };

    /**
     * Each load builds a fresh config carrying adListener, so every load reports to the same
     * callbacks.
     */
    private void loadAd() {
        // Load the interstitial ad
        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        interstitialAd.loadAd(loadAdConfig);
    }

}
