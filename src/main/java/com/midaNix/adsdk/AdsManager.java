/*
 * Passes a rewarded ad's outcome to the game through the static activity, which onCreate must set
 * first.
 */
package com.midaNix.adsdk;

import com.privino.match3.UnityPlayerActivity;

public class AdsManager {
    public static String TAG = "AdsManager";

    public static void onADSuccess() {
        UnityPlayerActivity.activity.playAds_onSuccess();
    }

    public static void onADFail() {
        UnityPlayerActivity.activity.playAds_onfailed();
    }
}
