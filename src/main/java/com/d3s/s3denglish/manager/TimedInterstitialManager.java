/*
 * Shows a Google Mobile Ads interstitial at most once per interval and then lets the caller
 * proceed. showWithInterval compares the time since the last show with an interval read from
 * remote config. When a show is due, showOrLoad either shows the loaded ad, keeping the caller's
 * callback in proceedCallback for the full-screen callbacks to run on close or show failure, or
 * starts a load and proceeds at once. The interstitialAd field holds the loaded ad and is cleared
 * on load failure, dismissal and show failure, so after each shown ad the next due call loads
 * instead of showing.
 */
package com.d3s.s3denglish.manager;

import android.app.Activity;
import android.util.Log;

import com.d3s.s3denglish.application.AppController;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class TimedInterstitialManager {
    private static TimedInterstitialManager instance;

    private InterstitialAd interstitialAd;

    /**
     * Starts at 0, so with any realistic interval the first call is due.
     */
    private long lastShownTime = 0;

    /**
     * The caller's next step while an ad is shown; it runs when the ad closes or fails to show.
     */
    private ProceedCallback proceedCallback;

    public TimedInterstitialManager() {
        loadAd();
    }

    /**
     * A non-null ad means a load has finished and that ad has not yet been dismissed or failed to
     * show.
     */
    private boolean isAdLoaded() {
        return interstitialAd != null;
    }

    /**
     * When an ad is shown the callback is kept and invoked once the ad closes or fails to show.
     */
    private void showOrLoad(ProceedCallback callback, Activity activity) {
        if (isAdLoaded()) {
            proceedCallback = callback;
            interstitialAd.show(activity);
        }

        else {
            loadAd();
            callback.onProceed();
        }
    }

    private long currentTime() {
        return System.currentTimeMillis();
    }

    private long getIntervalMs() {
        return AppController.remoteConfig.getLong("s3d_havmn_interstitial_inveral");
    }

    public static synchronized TimedInterstitialManager getInstance() {
        if (instance == null) {
            instance = new TimedInterstitialManager();
        }

        return instance;
    }

    private void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(AppController.getInstance(), "YOUR_ADMOB_INTERSTITIAL_UNIT_ID",
                adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("InterstitialAdManager", loadAdError.getMessage());
                interstitialAd = null;

                String error =
                        String.format("domain: %s, code: %d, message: %s",
                                loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                Log.i("InterstitialAdManager", error);
            }
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                TimedInterstitialManager.this.interstitialAd = interstitialAd;
                Log.i("InterstitialAdManager", "onAdLoaded");

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.d("TAG", "The ad was shown.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        TimedInterstitialManager.this.interstitialAd = null;

                        Log.d("TAG", "The ad failed to show.");
                        proceedCallback.onProceed();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        TimedInterstitialManager.this.interstitialAd = null;

                        Log.d("TAG", "The ad was dismissed.");
                        proceedCallback.onProceed();
                    }

                });
            }
        });
    }

    public void showWithInterval(ProceedCallback callback, Activity activity) {
        long current = currentTime();
        // Example: with an interval of 60000 ms and a last show at 100000, a call at 130000 sees
        // 30000 and proceeds without an ad, while a call at 160000 is due. The time is recorded
        // even when no ad is loaded and showOrLoad only starts a load.
        if(current - lastShownTime >= getIntervalMs()) {
            lastShownTime = current;
            showOrLoad(callback, activity);
        }

        else {
            callback.onProceed();
        }
    }

    public interface ProceedCallback {
        void onProceed();
    }
}
