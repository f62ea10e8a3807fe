/*
 * Drives the Audience Network wrappers through a started activity, using stub ads that fill unless
 * their placement ID is empty, so an empty ID makes every load fail. Each test resets the shared
 * static state, starts the game, moves the main looper's clock with pass, and reads the outcome
 * from the log or from the wrappers' static fields. The failure tests check the exact retry
 * schedule by counting log lines just before each expected retry and again at it.
 */
package com.midaNix.adsdk;

import static com.privino.match3.Game.logged;
import static com.privino.match3.Game.pass;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.privino.match3.Game;
import com.privino.match3.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.IntSupplier;

@RunWith(RobolectricTestRunner.class)
public class AudienceNetworkTest {
    @Before
    public void setUp() {
        // Static flags, counters and IDs outlive a test, so each test starts from the same values.
        Game.reset();
    }

    @Test
    public void bannerShowsAndHidesOnTheActivity() {
        UnityPlayerActivity activity = Game.start().get();
        // Gives the loads started in onCreate time to report back before any check.
        pass(2);
        assertTrue(Ads_facebook.getBannerAdReady());
        // Expects the banner to be attached under the activity's window decor view.
        assertSame(activity.getWindow().getDecorView(), Ads_facebook.adView.getRootView());
        Ads_facebook.showBanner();
        // pass(0) runs the tasks already posted to the main looper without moving the clock.
        pass(0);
        assertEquals(View.VISIBLE, Ads_facebook.adView.getVisibility());
        Ads_facebook.hideBanner();
        pass(0);
        assertEquals(View.GONE, Ads_facebook.adView.getVisibility());
    }

    @Test
    public void failedBannerRetriesAfter30And45And60SecondsThenStops() {
        Ads_adConfig.bannerID_facebook = "";
        Game.start();
        pass(2);
        // The first failure comes at 2 s, so the retries are expected at 32, 77 and 137 s.
        assertFailuresAfter("facebook.banner loadfailed", 30, 45, 60);
        pass(600);
        // Four is the first failure plus three retries, and ten more minutes add none.
        assertEquals(4, logged(AdsManager.TAG, "facebook.banner loadfailed"));
    }

    @Test
    public void interstitialShowsOnceThenTheDismissedAdIsReloaded() {
        Game.start();
        pass(2);
        assertTrue(Ads_facebook.getIntertistAdReady());
        assertTrue(Ads_facebook.showInterstitial());
        // A stub ad shows only once, so a second show on the same ad is refused.
        assertFalse(Ads_facebook.showInterstitial());
        pass(0);
        // The second load is the one made after the dismissal, which lets the third show succeed.
        assertEquals(2, logged(AdsManager.TAG, "facebook Interstitial onAdLoaded"));
        assertTrue(Ads_facebook.showInterstitial());
    }

    @Test
    public void failedInterstitialMovesToTheNextIdAndBacksOff() {
        Ads_adConfig.interstitialID_facebook = new String[]{"", ""};
        assertBackOff("facebook Interstitial load failed", () -> Ads_facebook.interAdIndex);
    }

    @Test
    public void rewardedVideoTellsTheGameAndLoadsANewAd() {
        Game.start();
        pass(2);
        assertTrue(Ads_facebook.getRewardAdReady());
        Ads_facebook.VideoAdShow();
        pass(0);
        assertEquals(1, logged("Unity", "AdsManager.playAds_onSuccess()"));
        assertTrue(Ads_facebook.getRewardAdReady());

        // Closing without a reward is expected to tell the game that the video failed.
        Ads_facebook.isAdRewarded = false;
        new Ads_facebook.FBRewardListerner().onRewardedVideoClosed();
        assertEquals(1, logged("Unity", "AdsManager.playAds_onfailed()"));
    }

    @Test
    public void failedRewardedVideoMovesToTheNextIdAndBacksOff() {
        Ads_adConfig.rewardedID_facebook = new String[]{"", ""};
        assertBackOff("facebook reward adError", () -> Ads_facebook.videoAdIndex);
    }

    /** Failures at start + 2 s, then 15, 15, 30, 30, 30, 60 s apart, the ID moving on and staying on the last. */
    private void assertBackOff(String failure, IntSupplier index) {
        Game.start();
        pass(2);
        assertEquals(0, index.getAsInt());
        // From the failure at 2 s, the next ones fall at 17, 32, 62, 92, 122, 182 and 242 s, and
        // the index is 1 from the second failure on.
        for (int wait : new int[]{15, 15, 30, 30, 30, 60, 60}) {
            assertFailuresAfter(failure, wait);
            assertEquals(1, index.getAsInt());
        }
    }

    /** Each wait ends with one more failure logged, none before it. */
    private void assertFailuresAfter(String failure, int... waits) {
        for (int wait : waits) {
            long before = logged(AdsManager.TAG, failure);
            // Half a second early no new failure may appear, and the next half second must bring
            // one.
            pass(wait - 0.5);
            assertEquals(before, logged(AdsManager.TAG, failure));
            pass(0.5);
            assertTrue(logged(AdsManager.TAG, failure) > before);
        }
    }

    @Test
    public void nativeAdWaitsHiddenOnTheDecorViewUntilShownAndCloseLoadsTheNext() {
        UnityPlayerActivity activity = Game.start().get();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The native container is expected to be the decor view's last child right after start.
        View container = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(Ads_facebook.getNativeAdReady());
        assertEquals(View.GONE, container.getVisibility());
        Ads_facebook_native.showNativeAd();
        pass(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        int children = decor.getChildCount();
        Ads_facebook_native.closeNativeAd();
        pass(0);
        assertEquals(View.GONE, container.getVisibility());
        // The count is unchanged although the old container is detached, so closing is expected to
        // put a fresh container in its place.
        assertEquals(children, decor.getChildCount());
        assertNull(container.getParent());
    }

    @Test
    public void failedNativeAdMovesToTheNextIdAndWrapsToTheFirst() {
        Ads_adConfig.nativeID_facebook = new String[]{"", ""};
        Game.start();
        // Both IDs fail during start, which leaves the index on the second one.
        assertFalse(Ads_facebook.getNativeAdReady());
        assertEquals(1, Ads_facebook_native.nativeAdIndex);
        Ads_facebook_native.closeNativeAd();
        pass(0);
        // Closing moves past the last ID back to the first.
        assertEquals(0, Ads_facebook_native.nativeAdIndex);
    }

    @Test
    @Config(qualifiers = "hdpi")
    public void dp2pxRoundsToTheNearestPixel() {
        UnityPlayerActivity activity = Game.start().get();
        // hdpi has density 1.5, so 35 dp is 52.5 px, which rounds to 53; truncation would give 52.
        assertEquals(53, Ads_facebook_native.dp2px(activity, 35));
    }

    @Test
    public void adsOffRefuseEveryShowAndStartNothing() {
        Game.start();
        pass(2);
        // With ads switched off after loading, every ready check and every show is expected to
        // refuse.
        Ads_facebook.isAdEnabled = false;
        assertFalse(Ads_facebook.getBannerAdReady() || Ads_facebook.getIntertistAdReady()
                || Ads_facebook.getRewardAdReady() || Ads_facebook.getNativeAdReady());
        assertFalse(Ads_facebook.showInterstitial());
        Ads_facebook.VideoAdShow();
        pass(0);
        assertEquals(0, logged("Unity", "AdsManager"));

        // Clearing the banner view and calling init again shows whether init starts a load while
        // ads are off.
        Ads_facebook.adView = null;
        Ads_facebook.init();
        pass(60);
        assertNull(Ads_facebook.adView);
    }

    @Test
    public void destroyStopsRetries() {
        Ads_adConfig.bannerID_facebook = "";
        Ads_adConfig.interstitialID_facebook = new String[]{"", ""};
        ActivityController<UnityPlayerActivity> game = Game.start();
        pass(2);
        // Destroying the activity is expected to cancel the pending retries of both ad types.
        game.destroy();
        pass(600);
        // Only the failures logged before destroy remain.
        assertEquals(1, logged(AdsManager.TAG, "facebook.banner loadfailed"));
        assertEquals(2, logged(AdsManager.TAG, "facebook Interstitial load failed"));
    }
}
