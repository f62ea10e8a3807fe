package com.privino.match3;

import android.app.Activity;
import android.os.Bundle;

import com.midaNix.adsdk.Ads_facebook;
import com.midaNix.adsdk.Ads_unity;
import com.talmetec.FirebaseStatisticsNew;
import com.unity3d.player.UnityPlayer;

/**
 * The game's activity: it starts statistics and both ad networks, and tells the game the outcome
 * of a rewarded video.
 */
public class UnityPlayerActivity extends Activity {
    public static UnityPlayerActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        FirebaseStatisticsNew.FirebaseInit();
        Ads_facebook.init();
        Ads_unity.init();
    }

    @Override
    protected void onDestroy() {
        Ads_facebook.destroy();
        super.onDestroy();
    }

    public void playAds_onSuccess() {
        UnityPlayer.UnitySendMessage("AdsManager", "playAds_onSuccess", "");
    }

    public void playAds_onfailed() {
        UnityPlayer.UnitySendMessage("AdsManager", "playAds_onfailed", "");
    }
}
