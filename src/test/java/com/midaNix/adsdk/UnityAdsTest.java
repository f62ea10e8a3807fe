/*
 * Checks the Unity Ads wrapper against a stub that consumes a placement when it is shown and posts
 * its callbacks to the main looper, so a second show before a reload fails. It covers interstitial
 * reloads, rewarded outcomes sent to the game, the ads-off switch and the purchase result.
 */
package com.midaNix.adsdk;

import static com.privino.match3.Game.logged;
import static com.privino.match3.Game.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privino.match3.Game;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsTest {
    @Before
    public void setUp() {
        Game.reset();
    }

    @Test
    public void interstitialShowsAndIsReadyAgain2SecondsLater() {
        Game.start();
        assertTrue(Ads_unity.getIntertistAdReady());
        // Showing consumes the filled placement, and by 2 s a reload is expected to have filled it
        // again.
        assertTrue(Ads_unity.showInterstitial());
        pass(2);
        assertTrue(Ads_unity.showInterstitial());
        pass(0);
        assertEquals(2, logged("UnityAdsExample", "onUnityAdsShowComplete: virus_Inter"));
        assertEquals(0, logged("UnityAdsExample", "Unity Ads failed to show"));
    }

    @Test
    public void interstitialShowFailureLoadsAgain15SecondsLater() {
        Game.start();
        Ads_unity.showInterstitial();
        // When two shows come back to back, the second finds the placement consumed and fails.
        Ads_unity.showInterstitial();
        pass(3);
        assertEquals(1, logged("UnityAdsExample", "Unity Ads failed to show ad for virus_Inter"));
        // Clearing the flag lets the test see when the reload lands: at 14.5 s it is still false,
        // and at 15 s it is true.
        Ads_unity.isUnityInerReady = false;
        pass(11.5);
        assertFalse(Ads_unity.getIntertistAdReady());
        pass(0.5);
        assertTrue(Ads_unity.getIntertistAdReady());
    }

    @Test
    public void rewardedVideoTellsTheGameOfSuccessAndOfAFailedShow() {
        Game.start();
        assertTrue(Ads_unity.getRewardAdReady());
        assertTrue(Ads_unity.VideoAdShow());
        // The second show finds the placement consumed, so the game gets one success and one
        // failure.
        assertTrue(Ads_unity.VideoAdShow());
        pass(0);
        assertEquals(1, logged("Unity", "AdsManager.playAds_onSuccess()"));
        assertEquals(1, logged("Unity", "AdsManager.playAds_onfailed()"));
    }

    @Test
    public void skippedRewardedVideoTellsTheGameItFailed() throws Exception {
        Game.start();
        // The stub never reports SKIPPED, so the test calls the private listener itself.
        Field listener = Ads_unity.class.getDeclaredField("showListener");
        listener.setAccessible(true);
        ((IUnityAdsShowListener) listener.get(null)).onUnityAdsShowComplete("virus_reward", UnityAds.UnityAdsShowCompletionState.SKIPPED);
        assertEquals(0, logged("Unity", "AdsManager.playAds_onSuccess()"));
        assertEquals(1, logged("Unity", "AdsManager.playAds_onfailed()"));
    }

    @Test
    public void adsOffRefuseBothShowsAndStartNothing() {
        Ads_unity.isAdEnabled = false;
        Game.start();
        assertFalse(Ads_unity.showInterstitial() || Ads_unity.VideoAdShow());
        // Switching ads back on after start shows that nothing was loaded in the meantime.
        Ads_unity.isAdEnabled = true;
        assertFalse(Ads_unity.getIntertistAdReady() || Ads_unity.getRewardAdReady());
    }

    @Test
    public void purchaseTellsTheGameItFailed() {
        GoogleCharg.charging();
        assertEquals(1, logged("Unity", "GoogleCharg.chargefail()"));
    }
}
