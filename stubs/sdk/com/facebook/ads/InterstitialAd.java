// Stand-in for Facebook Audience Network's com.facebook.ads.InterstitialAd (the SDK is not served
// here): there is no ad server, so every load reports "no fill" to the config's listener and no ad
// is ever shown.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public interface InterstitialLoadAdConfig {
    }

    public interface InterstitialAdLoadConfigBuilder {
        InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener);

        InterstitialLoadAdConfig build();
    }

    private static class LoadConfig implements InterstitialLoadAdConfig, InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        @Override
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public InterstitialLoadAdConfig build() {
            return this;
        }
    }

    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfig();
    }

    /**
     * The error reaches the listener before loadAd returns. The SDK reports its result later,
     * after the network load.
     */
    public void loadAd(InterstitialLoadAdConfig config) {
        InterstitialAdListener listener = ((LoadConfig) config).listener;
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }
}
