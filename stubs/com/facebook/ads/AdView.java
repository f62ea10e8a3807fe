/* Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here. */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    private final AdLoad state;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        // The ad size is unused in this stub; in Audience Network it sets the banner's height.
        state = new AdLoad(this, placementId);
    }

    public void loadAd() {
        state.load(null);
    }

    public void loadAd(AdViewLoadConfig config) {
        state.load(config.listener);
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void destroy() {
        state.destroyed = true;
    }

    public static class AdViewLoadConfig {
        private AdListener listener;

        public AdViewLoadConfig withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
