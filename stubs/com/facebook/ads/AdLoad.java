/* Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * The load and show state that every stand-in ad shares. A load fills unless the placement ID is
 * empty; callbacks are posted to the main looper, and a destroyed ad calls nothing back.
 */
class AdLoad {
    private final Ad ad;
    private final String placementId;
    boolean loaded;
    boolean invalidated;
    boolean destroyed;

    AdLoad(Ad ad, String placementId) {
        this.ad = ad;
        this.placementId = placementId;
    }

    void load(final AdListener listener) {
        loaded = false;
        invalidated = false;
        post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    if (listener != null) listener.onError(ad, new AdError("No fill"));
                    return;
                }
                loaded = true;
                if (listener != null) listener.onAdLoaded(ad);
            }
        });
    }

    /** An ad shows once: a shown ad is invalidated. Returns false when nothing can be shown. */
    boolean show() {
        if (destroyed || !loaded || invalidated) return false;
        invalidated = true;
        return true;
    }

    void post(final Runnable callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) callback.run();
            }
        });
    }
}
