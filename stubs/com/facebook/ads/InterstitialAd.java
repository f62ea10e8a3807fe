/* Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here. */
package com.facebook.ads;

import android.content.Context;

import java.util.EnumSet;

public class InterstitialAd implements Ad {
    private final AdLoad state;
    private InterstitialAdExtendedListener listener;

    public InterstitialAd(Context context, String placementId) {
        state = new AdLoad(this, placementId);
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        state.load(listener);
    }

    public boolean isAdLoaded() {
        return state.loaded;
    }

    public boolean isAdInvalidated() {
        return state.invalidated;
    }

    /** Displays the ad, which the player then dismisses. */
    public boolean show() {
        if (!state.show()) return false;
        state.post(new Runnable() {
            @Override
            public void run() {
                // Both callbacks come at once here with nothing on screen; Audience Network
                // dismisses only when the player closes the ad.
                listener.onInterstitialDisplayed(InterstitialAd.this);
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
        return true;
    }

    public void destroy() {
        state.destroyed = true;
    }

    public static class InterstitialLoadAdConfig {
        private InterstitialAdExtendedListener listener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdExtendedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Ignored in this stub, like the reward data.
         */
        public InterstitialLoadAdConfig withCacheFlags(EnumSet<CacheFlag> cacheFlags) {
            return this;
        }

        public InterstitialLoadAdConfig withRewardData(RewardData rewardData) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
