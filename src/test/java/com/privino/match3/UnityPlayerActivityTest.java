/*
 * Starts the activity once and checks what onCreate sets up: the static activity reference, one
 * login event in the analytics log, and, two seconds later, ready ads of every kind on both
 * networks.
 */
package com.privino.match3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.midaNix.adsdk.Ads_facebook;
import com.midaNix.adsdk.Ads_unity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    @Before
    public void setUp() {
        Game.reset();
    }

    @Test
    public void startInitialisesStatisticsAndBothAdNetworks() {
        UnityPlayerActivity started = Game.start().get();
        assertSame(started, UnityPlayerActivity.activity);
        // Exactly one event is logged at start, and it is the login event.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("loginAntio"));

        // The stub loads report back through the main looper, so time must pass first.
        Game.pass(2);
        assertTrue(Ads_facebook.getBannerAdReady());
        assertTrue(Ads_facebook.getIntertistAdReady());
        assertTrue(Ads_facebook.getRewardAdReady());
        assertTrue(Ads_facebook.getNativeAdReady());
        assertTrue(Ads_unity.getIntertistAdReady());
        assertTrue(Ads_unity.getRewardAdReady());
    }
}
