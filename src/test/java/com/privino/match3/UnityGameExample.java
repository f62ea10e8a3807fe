package com.privino.match3;

import static com.privino.match3.Game.pass;

import com.midaNix.adsdk.Ads_facebook;
import com.midaNix.adsdk.Ads_facebook_native;
import com.midaNix.adsdk.Ads_unity;
import com.midaNix.adsdk.GoogleCharg;
import com.talmetec.FirebaseStatisticsNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: Android creates the activity, then this plays the game's scripts, calling what they
 * call, and prints the log so that one sees what the game was told.
 * Run it with: mvn -B test -Dtest=UnityGameExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @Test
    public void playTheGame() {
        ShadowLog.stream = System.out;
        Game.start();
        pass(3);

        Ads_facebook.showBanner();
        pass(1);
        System.out.println("game: banner ready " + Ads_facebook.getBannerAdReady());
        System.out.println("game: interstitial shown " + Ads_facebook.showInterstitial());
        pass(1);
        Ads_facebook.VideoAdShow();
        pass(1);
        System.out.println("game: native ad ready " + Ads_facebook.getNativeAdReady());
        Ads_facebook_native.showNativeAd();
        Ads_facebook_native.closeNativeAd();
        pass(1);

        System.out.println("game: Unity Ads interstitial shown " + Ads_unity.showInterstitial());
        pass(1);
        System.out.println("game: Unity Ads rewarded shown " + Ads_unity.VideoAdShow());
        pass(1);

        FirebaseStatisticsNew.init(4, 3, 0, 0, 0, 0);
        FirebaseStatisticsNew.Statistics();
        GoogleCharg.charging();
        pass(1);
    }
}
