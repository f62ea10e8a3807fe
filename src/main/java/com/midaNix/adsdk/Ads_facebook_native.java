package com.midaNix.adsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privino.match3.UnityPlayerActivity;
import com.privino.pubg.sniper.shooting.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdViewAttributes;

import java.util.ArrayList;

/**
 * Loads one native ad and renders it into a 360×360 dp box on the window's end edge. The box stays
 * hidden until showNativeAd() is called.
 */
public class Ads_facebook_native {
    private static UnityPlayerActivity activity;

    public static ArrayList<String> nativeAd;
    public static int nativeAdIndex = 0;

    private int mLayoutHeightDp = DEFAULT_HEIGHT_DP;

    private static final int COLOR_DARK_GRAY = 0xff4e5665;
    private static final int COLOR_LIGHT_GRAY = 0xff90949c;
    private static final int COLOR_CTA_BLUE_BG = 0xff4080ff;

    private static final int MIN_HEIGHT_DP = 200;
    private static final int MAX_HEIGHT_DP = 500;
    private static final int DEFAULT_HEIGHT_DP = 350;
    private static final int DEFAULT_PROGRESS_DP = 50;

    private static NativeAd mNativeAd;
    private static FBNativeAdListener fbNaticeListener;
    // Ad Container
    private static FrameLayout rootAdView;
    private static View mAdView;

    private static int mAdBackgroundColor;
    private static int mTitleColor;
    private static int mContentColor;
    private static int mCtaTextColor;
    private static int mCtaBgColor;

    public static void initNativeAd() {
        activity = UnityPlayerActivity.activity;
        //初始化广告单元ID，并默认用第一个id
        initADuint();

        //加载原生广告
        createAndLoadNativeAd();

    }

    /**
     * Each call replaces mNativeAd. onAdLoaded ignores callbacks from the replaced instances.
     */
    private static void createAndLoadNativeAd() {
        // Native ad
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        mNativeAd = new NativeAd(activity, getCurAdUnit());
        // reload ad
        NativeAdListener nativeAdListener = new FBNativeAdListener();
        mNativeAd.loadAd(
                mNativeAd
                        .buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
    }

    /**
     * Does nothing unless the ad is loaded and still valid. Each successful call inflates a new
     * container and adds it to the decor view in place of the previous one.
     */
    private static void reloadAdContainer() {
        if (mNativeAd == null || !mNativeAd.isAdLoaded() || mNativeAd.isAdInvalidated()) {
            return;
        }
        mAdBackgroundColor = Color.BLACK;
        mTitleColor = Color.WHITE;
        mContentColor = Color.LTGRAY;
        mCtaTextColor = Color.BLACK;
        mCtaBgColor = Color.WHITE;

        NativeAdViewAttributes viewAttributes =
                new NativeAdViewAttributes(activity)
                        .setBackgroundColor(mAdBackgroundColor)
                        .setTitleTextColor(mTitleColor)
                        .setDescriptionTextColor(mContentColor)
                        .setButtonBorderColor(mCtaTextColor)
                        .setButtonTextColor(mCtaTextColor)
                        .setButtonColor(mCtaBgColor);
        // 360 dp becomes 720 px at density 2.0.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(dp2px(activity, 360), dp2px(activity, 360));
        if (rootAdView != null) {
            ((ViewGroup)activity.getWindow().getDecorView()).removeView(rootAdView);
        }
        rootAdView = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.native_ad_unit, null);
        mAdView = NativeAdView.render(activity, mNativeAd, viewAttributes);
        // END follows layout direction, so the box sits on the right in left-to-right locales,
        // centred vertically.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        rootAdView.addView(mAdView);
        // Add the ad to the activity.
        ((ViewGroup)activity.getWindow().getDecorView()).addView(rootAdView, params);

        // Hidden until showNativeAd() is called.
        rootAdView.setVisibility(View.GONE);

    }

    /**
     * Utility function that converts density independent pixel to device pixel
     *
     * @param context for environment parameters
     * @param dp      density independent pixels
     * @return device pixels
     */
    public static int dp2px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 35 dp at density
        // 1.5 gives 52.5 + 0.5, which is 53 px.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * An empty nativeID_facebook array leaves the list empty, and getCurAdUnit then throws
     * IndexOutOfBoundsException.
     */
    public static void initADuint() {

        nativeAdIndex = 0;

        nativeAd = new ArrayList<String>();
        nativeAd.clear();
        for (int i = 0; i < Ads_adConfig.nativeID_facebook.length; i++) {
            nativeAd.add(Ads_adConfig.nativeID_facebook[i]);
        }
    }

    public static String getCurAdUnit() {
        return nativeAd.get(nativeAdIndex);
    }

    public static void showNativeAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rootAdView != null) {
                    rootAdView.setBackgroundColor(0xffffff);
                    rootAdView.setAlpha(1.0f);
                    rootAdView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public static void closeNativeAd() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (rootAdView != null) {
                    rootAdView.setVisibility(View.GONE);
                }
            }
        });
        // Hiding is posted to the UI thread, but the replacement load starts at once. The new ad
        // gets its own container when it loads, which replaces the old one.
        createAndLoadNativeAd();
    }

    /*
     *   FaceBook Native Ad Inner Class
     * */
    public static class FBNativeAdListener implements NativeAdListener {
        // use adError to check error code and handle different cases if needed
        @Override
        public void onError(Ad ad, AdError adError) {
            Log.d(AdsManager.TAG, "facebook nativeAD adError = " + adError.getErrorMessage());
            // Moves to the next ID and wraps to the first. No reload is scheduled here, so the new
            // ID is used on the next createAndLoadNativeAd call.
            nativeAdIndex++;
            if (nativeAdIndex >= Ads_adConfig.nativeID_facebook.length) {
                nativeAdIndex = 0;
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            Log.d(AdsManager.TAG, "facebook nativeAD onAdLoaded");
            // Ignores callbacks from an ad that a later createAndLoadNativeAd call has replaced.
            if (mNativeAd == null || mNativeAd != ad) {
                return;
            } else {
                reloadAdContainer();
                Ads_facebook.isNativeAdReady_facebook = true;
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            // Ad clicked callback
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Ad impression logged callback
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            // Native ad finished downloading all assets
        }
    }
}
