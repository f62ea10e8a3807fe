/* Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here. */
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd implements Ad {
    private final AdLoad state;
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String placementId) {
        state = new AdLoad(this, placementId);
    }

    public RewardedVideoLoadAdConfig buildLoadAdConfig() {
        return new RewardedVideoLoadAdConfig();
    }

    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        state.load(listener);
    }

    public boolean isAdLoaded() {
        return state.loaded;
    }

    /** Plays the video to its end, then closes it. */
    public boolean show() {
        if (!state.show()) return false;
        state.post(new Runnable() {
            @Override
            public void run() {
                // Completion and close come at once here with no video played; in Audience Network
                // completion needs the video watched to its end.
                listener.onRewardedVideoCompleted();
                listener.onRewardedVideoClosed();
            }
        });
        return true;
    }

    public void destroy() {
        state.destroyed = true;
    }

    public static class RewardedVideoLoadAdConfig {
        private RewardedVideoAdListener listener;

        public RewardedVideoLoadAdConfig withAdListener(RewardedVideoAdListener listener) {
            this.listener = listener;
            return this;
        }

        public RewardedVideoLoadAdConfig withFailOnCacheFailureEnabled(boolean enabled) {
            return this;
        }

        /**
         * Reward data is ignored in this stub.
         */
        public RewardedVideoLoadAdConfig withRewardData(RewardData rewardData) {
            return this;
        }

        public RewardedVideoLoadAdConfig withAdExperience(AdExperienceType adExperienceType) {
            return this;
        }

        public RewardedVideoLoadAdConfig build() {
            return this;
        }
    }
}
