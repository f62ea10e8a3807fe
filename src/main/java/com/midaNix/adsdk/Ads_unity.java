/*
 * Manages two Unity Ads placements, an interstitial and a rewarded video, through static state.
 * init stores the game activity and starts the SDK. When initialization succeeds,
 * UnityAdsInitListener loads both placements, and the shared loadListener sets the matching ready
 * flag. The show methods play a placement through the shared showListener, which reports rewarded
 * outcomes to AdsManager and schedules a reload: after 2000 ms on completion or 15000 ms on show
 * failure. isAdEnabled gates init, both show calls and both readiness getters, and init must run
 * before either show call because it sets the activity they pass to the SDK.
 */
package com.midaNix.adsdk;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.privino.match3.UnityPlayerActivity;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public class Ads_unity {


	public static View adView;

	public static boolean debugMode = false;


	public static String deviceID = "9F8061416D7D6592F4FB2A0019D234B2";

    public static String TAG = AdsManager.TAG;

	/**
	 * Each load method clears its flag before requesting. The flag is set only by loadListener
	 * when the SDK reports that placement loaded.
	 */
	public static boolean isUnityInerReady = false;
	public static boolean isUnityRewardReady = false;

	public static boolean isAdEnabled = true;
    /**
     * True only when an interstitial has loaded and ads are enabled; for example, once isAdEnabled
     * is false this returns false even with a loaded ad.
     */
    public static boolean getIntertistAdReady() {

		return isUnityInerReady && isAdEnabled;		
	}

	public static boolean getRewardAdReady() {
		return isUnityRewardReady && isAdEnabled;
	}


    /**
     * Set by init from UnityPlayerActivity.activity; stays null if init returned early because ads
     * were disabled.
     */
    private static UnityPlayerActivity activity;

	public static void init() {

	    if(!isAdEnabled) {
	        return;
        }

        activity = UnityPlayerActivity.activity;
        // The third argument is the SDK's test-mode flag, passed as false here.
        UnityAds.initialize(activity.getApplicationContext(),"YOUR_UNITY_GAME_ID", false, new UnityAdsInitListener());
	}





    /**
     * Loads are requested only after initialization completes; on failure the error is only
     * logged, so both ready flags stay false.
     */
    public static class UnityAdsInitListener implements IUnityAdsInitializationListener{
        @Override
        public void onInitializationComplete() {
            loadInterAd();
            loadRewardAd();
        }
        @Override
        public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
            Log.d(AdsManager.TAG,"init failed = "+s);
        }
    }





    /**
     * Returns true as soon as the show is requested, not when the ad plays; the outcome arrives
     * later in showListener.
     */
    public static boolean showInterstitial() {
	    if(!isAdEnabled) {
	        return false;
        }
        UnityAds.show(activity, "virus_Inter", new UnityAdsShowOptions(), showListener);
        return true;
	}


	public static boolean VideoAdShow() {
        if(!isAdEnabled) {
            return false;
        }
        UnityAds.show(activity, "virus_reward", showListener);
        return true;
	}





    /**
     * One listener serves both placements: the placement ID picks which flag to set, and any other
     * ID is ignored. A failed load only logs, so the flag stays false until the next load call.
     */
    private static IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            if(placementId.equals("virus_Inter")) {
                isUnityInerReady = true;
            }else if(placementId.equals("virus_reward")) {
                isUnityRewardReady = true;
            }
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
        }
    };


    /**
     * Clearing the flag first makes readiness reflect only the newest request.
     */
    public static void loadInterAd(){
        isUnityInerReady = false;
        UnityAds.load("virus_Inter",loadListener);
    }

    public static void loadRewardAd() {
        isUnityRewardReady = false;
        UnityAds.load("virus_reward",loadListener);
    }





	private static IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            Log.e("UnityAdsExample", "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
            // After a failed interstitial show the placement is reloaded after 15000 ms; a failed
            // rewarded show also calls AdsManager.onADFail before its delayed reload.
            if(placementId.equals("virus_Inter")) {
                new Handler().postDelayed((new Runnable(){
                    public void run() {
                        loadInterAd();
                    }
                }),15000);
            }else if(placementId.equals("virus_reward")) {
                AdsManager.onADFail();
                new Handler().postDelayed((new Runnable(){
                    public void run() {
                        loadRewardAd();
                    }
                }),15000);
            }
        }
        @Override
        public void onUnityAdsShowStart(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: " + placementId);
        }
        @Override
        public void onUnityAdsShowClick(String placementId) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: " + placementId);
        }
        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: " + placementId);
            if(placementId.equals("virus_Inter")) {
                new Handler().postDelayed((new Runnable(){
                    public void run() {
                        loadInterAd();
                    }
                }),2000);
            }else if(placementId.equals("virus_reward")) {
                // Only COMPLETED counts as success; for example, a SKIPPED rewarded video goes to
                // onADFail. Either way the placement is reloaded after 2000 ms.
                if(state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                    AdsManager.onADSuccess();
                }else {
                    AdsManager.onADFail();
                }
                new Handler().postDelayed((new Runnable(){
                    public void run() {
                        loadRewardAd();
                    }
                }),2000);
            }
        }
    };
}
