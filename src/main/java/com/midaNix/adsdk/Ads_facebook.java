/*
 * Wraps Facebook Audience Network banner, interstitial and rewarded video ads for the Unity
 * activity, all held in static fields shared across the class and its listener classes. init must
 * run first: it captures the activity, builds the ad unit lists that getCurAdUnit reads, starts
 * the SDK and native ads, then after a delay creates and loads each format. The listener classes
 * update the ready flags, step through fallback ad unit IDs and schedule reloads with growing
 * delays. Rewarded results go back to the activity when the video closes, and destroy sets
 * isGameDestroyed so that no further retries are scheduled.
 */
package com.midaNix.adsdk;

import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.privino.match3.UnityPlayerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdExperienceType;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.facebook.ads.RewardData;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.EnumSet;

public class Ads_facebook {
    public static String TAG = AdsManager.TAG ;

    /**
     * Set only by destroy; the interstitial and rewarded error listeners stop rescheduling once it
     * is true, and the banner listener stops retrying.
     */
    public static boolean isGameDestroyed = false;
    public static boolean isBannerLoaded = false;
    public static boolean isIntertistReady_facebook = false;
    public static boolean isRewardReady_facebook = false;
    public static boolean isNativeAdReady_facebook = false ;

    public static boolean isAdEnabled = true ;
    public static boolean isAdRewarded = false;

    /**
     * Failure counters start at 1 and go back to 1 on a successful load; the banner one scales the
     * retry delay directly, the other two decide when the delay multipliers below change.
     */
    public static int bannerLoadFailedTimes = 1;
    public static int interLoadFailedTimes = 1;
    public static int videoLoadFailedTimes = 1;

    /**
     * Multipliers of the 15-second base delay for interstitial and rewarded retries; they are
     * raised to 2 and then 4 as failures pile up, and no code shown here lowers them again.
     */
    public static int bannerDTimes = 1 ;
    public static int interDTimes = 1 ;
    public static int videoDtimes = 1 ;

    /**
     * Positions in interAd and videoAd of the ad unit currently in use; error handlers move them
     * forward.
     */
    public static int interAdIndex = 0;
    public static int videoAdIndex = 0;
    public static ArrayList<String> interAd;
    public static ArrayList<String> videoAd;

    public static boolean getBannerAdReady() {
        return isBannerLoaded && isAdEnabled ;
    }
    /**
     * The flag latches to true as soon as the SDK reports a loaded, valid ad, even before
     * onAdLoaded runs; only the listener callbacks clear it.
     */
    public static boolean getIntertistAdReady() {
        if (interstitial != null && interstitial.isAdLoaded() && !interstitial.isAdInvalidated()) {
            isIntertistReady_facebook = true ;
        }
        return isIntertistReady_facebook && isAdEnabled ;
    }
    public static boolean getRewardAdReady() {
        if (rewardedVideoAd != null && rewardedVideoAd.isAdLoaded()) {
            isRewardReady_facebook = true ;
        }
        return isRewardReady_facebook && isAdEnabled ;
    }
    public static boolean getNativeAdReady() {
        return isNativeAdReady_facebook && isAdEnabled ;
    }

    private static UnityPlayerActivity activity ;
    public static AdView adView;

    /**
     * Needs UnityPlayerActivity.activity to be set already; the Handler created here takes the
     * calling thread's Looper, so this must be called on a thread that has one.
     */
    public static void init() {
        if(!isAdEnabled) return ;
        activity = UnityPlayerActivity.activity ;
        //initialization must be at first step
        initADuint() ;
        // Initialize the Audience Network SDK
        AudienceNetworkAds.initialize(activity);
        //初始化原生广告
        Ads_facebook_native.initNativeAd();

        // Loading waits 2000 ms after the SDK initialize call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG,"facebook init start");
                initBanner() ;
                InterstitialInit() ;
                VideoAdInit();
            }
        }, 2000) ;
    }

    public static void initBanner() {
        loadBanner();
    }

    /**
     * Creates the banner view only once, pinned to the bottom centre of the content view at 50 dp
     * height; every later call reuses it and just requests another ad.
     */
    public static void loadBanner() {
        if (adView == null) {
            try {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                adView = new AdView(activity, Ads_adConfig.bannerID_facebook, AdSize.BANNER_HEIGHT_50);
                activity.addContentView(adView, layoutParams);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        // Request an ad
        adView.loadAd();
        // load listener
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(new FBADLister()).build());
        // 0xffffff has a zero alpha byte, so the background is fully transparent; the banner stays
        // GONE until showBanner makes it visible.
        adView.setBackgroundColor(0xffffff);
        adView.setAlpha(1.0f);
        adView.setVisibility(View.GONE);
    }
    public static void destroy() {
        if(adView != null) adView.destroy();
        if(interstitial != null) {
            interstitial.destroy();
            interstitial = null ;
        }
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null ;
        }
        isGameDestroyed = true;
    }
    public static void pause() {}

    public static void resume() {}

    /**
     * Visibility changes are posted to the UI thread; nothing happens before init has set the
     * activity.
     */
    public static void showBanner() {
        if(activity == null) return ;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setBackgroundColor(0xffffff);
                    adView.setAlpha(1.0f);
                    adView.setVisibility(View.VISIBLE);
                    Log.i(TAG, "facebook.banner is showing");
                }
            }
        });
    }
    public static void hideBanner() {
        if(activity == null) return ;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (adView != null) {
                    adView.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Copies the configured Facebook interstitial and rewarded IDs into lists and starts both
     * indexes at the first entry, so it must run before getCurAdUnit.
     */
    public static void initADuint() {
        interAdIndex = 0;
        videoAdIndex = 0 ;
        interAd = new ArrayList<String>();
        videoAd = new ArrayList<String>() ;
        interAd.clear() ;
        videoAd.clear() ;
        for(int i=0;i<Ads_adConfig.interstitialID_facebook.length;i++) {
            interAd.add(Ads_adConfig.interstitialID_facebook[i]) ;
        }
        for(int i=0;i<Ads_adConfig.rewardedID_facebook.length;i++) {
            videoAd.add(Ads_adConfig.rewardedID_facebook[i]) ;
        }
    }

    // get current adUnit id
    public static String getCurAdUnit(int type ) {
        if(type == 0) return interAd.get(interAdIndex) ;
        else if (type == 1) {
            return videoAd.get(videoAdIndex) ;
        }
        else return "" ;
    }

    private static InterstitialAd interstitial ;
    private static InterstitialAd.InterstitialLoadAdConfig interstitialLoadAdConfig ;
    /**
     * Destroys any previous interstitial and builds a new one on the current unit; the load config
     * is kept in a field so loadInterstitialAd can reload with the same listener and settings.
     */
    public static void InterstitialInit() {
        if(interstitial != null) {
            interstitial.destroy() ;
        }
        interstitial = new InterstitialAd(activity,getCurAdUnit(0) );
        InterstitialAdExtendedListener listener = new InterLuisterner() ;
        //build load ad config w/ listener
        interstitialLoadAdConfig = interstitial.buildLoadAdConfig()
                .withAdListener(listener)
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                .withRewardData(new RewardData(
                        Ads_adConfig.your_user_id,
                        Ads_adConfig.your_reward,
                        10))
                .build();
        // Load a new interstitial.
        loadInterstitialAd();
    }

    // Load Interstitial Ad
    public static void loadInterstitialAd() {
        // A load is requested only when no loaded, still valid ad is held.
        if (interstitial == null || !interstitial.isAdLoaded() || interstitial.isAdInvalidated() )  {
            interstitial.loadAd(interstitialLoadAdConfig);
        }
    }
    // show InterstitialAd
    public static boolean showInterstitial() {
        if(!isAdEnabled) return false ;
        if(interstitial != null && interstitial.isAdLoaded() && !interstitial.isAdInvalidated()) {
            Log.e(TAG,"facebook Interstitial is showing");
            interstitial.show();
            return true ;
        }
        return false ;
    }
    private static RewardedVideoAd rewardedVideoAd ;

    public static void VideoAdInit() {
        ViedoAdLoad() ;
    }
    /**
     * Always replaces the rewarded ad with a new instance on the current unit; with
     * fail-on-cache-failure enabled, a caching failure arrives as onError and goes through the
     * retry path.
     */
    public static void ViedoAdLoad(){
        if(rewardedVideoAd != null) {
            rewardedVideoAd.destroy() ;
            rewardedVideoAd = null ;
        }
        rewardedVideoAd = new RewardedVideoAd(activity, getCurAdUnit(1));
        // Set a listener to get notified of results
        RewardedVideoAdListener rewardedVideoAdListener = new FBRewardListerner() ;
        //build load ad config
        RewardedVideoAd.RewardedVideoLoadAdConfig rewardedVideoLoadAdConfig = rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(rewardedVideoAdListener)
                .withFailOnCacheFailureEnabled(true)
                .withRewardData(new RewardData(
                        Ads_adConfig.your_user_id,
                        Ads_adConfig.your_reward,
                        10))
                .withAdExperience(AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED)
                .build();

        // load ad
        rewardedVideoAd.loadAd(rewardedVideoLoadAdConfig);
    }
    /**
     * Shows without checking load state; getRewardAdReady reports whether an ad is loaded.
     */
    public static void VideoAdShow() {
        if(!isAdEnabled) return ;
        rewardedVideoAd.show();
    }

    /*
     *   Inner class
     * */

    public static class FBADLister implements AdListener {
        //load failed
        @Override
        public void onError(Ad ad, AdError adError) {
            // Retry delay grows with the counter: after the first failure it is 2 (30 s), then 3
            // (45 s), then 4 (60 s); at the fourth failure it becomes 5, which fails the check, so
            // at most three retries follow until a load succeeds.
            Log.i(TAG, "facebook.banner loadfailed :" + adError.getErrorMessage());
            bannerLoadFailedTimes++;
            if (bannerLoadFailedTimes <= 4 && isGameDestroyed == false) {
                // Continue to request a new ad at scheduled time
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadBanner() ;
                    }
                }, bannerLoadFailedTimes * 15000) ;
            }
        }
        //load success
        @Override
        public void onAdLoaded(Ad ad) {
            isBannerLoaded = true;
            bannerLoadFailedTimes = 1;
            Log.i(TAG,"facebook.banner loaded ok");
        }
        //when click
        @Override
        public void onAdClicked(Ad ad) {
        }
        //when loggingImpression, such as show or clicked then call Impression log
        @Override
        public void onLoggingImpression(Ad ad) {

        }
    }

    // Inner class of Interstitial ad
    public static class InterLuisterner implements InterstitialAdExtendedListener {
        //load interstitial ad failed
        @Override
        public void onError(Ad ad, AdError adError) {
            isIntertistReady_facebook = false;
            Log.e(TAG, "facebook Interstitial load failed" + " adError = " + adError.getErrorMessage());
            if (isGameDestroyed) {
                // the game is closing
                return;
            }
            // The delay is computed from interDTimes before the counter changes below, so the
            // first two failures wait 15 s, failures three to five wait 30 s, and later ones 60 s.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Moves to the next interstitial ID but clamps at the last one instead of
                    // wrapping; with three IDs the index goes 0, 1, 2, 2.
                    interAdIndex++ ;
                    if(interAdIndex >= Ads_adConfig.interstitialID_facebook.length)
                        interAdIndex = Ads_adConfig.interstitialID_facebook.length - 1 ;
                    InterstitialInit() ;
                }
            }, interDTimes * 15000 ) ;
            interLoadFailedTimes++;
            // Checked only for exact values, so each step fires once per run of failures; a
            // successful load resets the counter but keeps the raised multiplier.
            if(interLoadFailedTimes == 3 ) interDTimes = 2 ;
            if(interLoadFailedTimes == 6 ) interDTimes = 4 ;
        }
        //load interstitial ad success
        @Override
        public void onAdLoaded(Ad ad) {
            isIntertistReady_facebook = true;
            Log.e(TAG, "facebook Interstitial onAdLoaded");
            interLoadFailedTimes = 1 ;
        }
        //when click interstitial ad
        @Override
        public void onAdClicked(Ad ad) {
            Log.e(TAG, "facebook Interstitial onAdClicked");
        }
        //when logging Impression is ad show or Click
        @Override
        public void onLoggingImpression(Ad ad) {
        }
        /**
         * Clears the ready flag and requests a fresh interstitial with the stored config after the
         * user closes the shown one.
         */
        @Override
        public void onInterstitialDismissed(Ad ad) {
            isIntertistReady_facebook = false;
            loadInterstitialAd() ;
        }
        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }
        @Override
        public void onInterstitialActivityDestroyed() {
        }
        @Override
        public void onRewardedAdCompleted() {

        }
        @Override
        public void onRewardedAdServerSucceeded() {

        }
        @Override
        public void onRewardedAdServerFailed() {

        }
    }
    // Inner class of FaceBook Rewarded Video Ad
    public static class FBRewardListerner implements RewardedVideoAdListener {

        // LoadAd failed
        @Override
        public void onError(Ad ad, AdError adError) {
            Log.e(TAG, "facebook reward adError = "+adError.getErrorMessage());
            Log.e(TAG, "facebook reward adError = "+adError.getErrorMessage());
            Log.e(TAG, "facebook reward adError = "+adError.getErrorMessage());

            if (isGameDestroyed) {
                // the game is closing
                return;
            }
            // Same backoff and ID stepping as the interstitial listener, using videoDtimes and
            // videoAdIndex clamped at the last rewarded ID.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    videoAdIndex++ ;
                    if(videoAdIndex >= Ads_adConfig.rewardedID_facebook.length)
                        videoAdIndex = Ads_adConfig.rewardedID_facebook.length - 1 ;
                    ViedoAdLoad() ;
                }
            }, videoDtimes * 15000 ) ;
            videoLoadFailedTimes++;
            if(videoLoadFailedTimes == 3 ) videoDtimes = 2 ;
            if(videoLoadFailedTimes == 6 ) videoDtimes = 4 ;
        }
        // LoadAd success
        @Override
        public void onAdLoaded(Ad ad) {
            isRewardReady_facebook = true;
            videoLoadFailedTimes = 1 ;
        }
        @Override
        public void onAdClicked(Ad ad) {
            // Rewarded Video View Clicked
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            // Rewarded Video View Logging Impression
        }

        // When show ads and complete viewing the ad
        @Override
        public void onRewardedVideoCompleted() {
            // Only records completion; the reward is reported when the video closes.
            isAdRewarded = true ;
        }

        // when close rewarded vedio ad
        @Override
        public void onRewardedVideoClosed() {
            // Closing after completion reports success to the activity, and closing early reports
            // failure; the flag is then reset so the next video starts unrewarded.
            if(isAdRewarded) {
                UnityPlayerActivity.activity.playAds_onSuccess() ;
            }
            else UnityPlayerActivity.activity.playAds_onfailed() ;
            isAdRewarded = false ;
            // reload
            ViedoAdLoad() ;
            // reset
            isRewardReady_facebook = false;
        }

    }

}
