/* Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here. */
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    private final AdLoad state;

    public NativeAd(Context context, String placementId) {
        state = new AdLoad(this, placementId);
    }

    public NativeAdLoadConfig buildLoadAdConfig() {
        return new NativeAdLoadConfig();
    }

    public void loadAd(NativeAdLoadConfig config) {
        // This stub never calls onMediaDownloaded, which Audience Network calls once the ad's
        // media is downloaded.
        state.load(config.listener);
    }

    public boolean isAdLoaded() {
        return state.loaded;
    }

    public boolean isAdInvalidated() {
        return state.invalidated;
    }

    public void destroy() {
        state.destroyed = true;
    }

    public static class NativeAdLoadConfig {
        private NativeAdListener listener;

        public NativeAdLoadConfig withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoadConfig build() {
            return this;
        }
    }
}
