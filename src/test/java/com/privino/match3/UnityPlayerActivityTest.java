package com.privino.match3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.midaNix.adsdk.Ads_facebook;
import com.midaNix.adsdk.Ads_unity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    @Test
    public void startInitialisesStatisticsAndBothAdNetworks() {
        UnityPlayerActivity started = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        assertSame(started, UnityPlayerActivity.activity);
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("loginAntio"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(Ads_facebook.getBannerAdReady());
        assertTrue(Ads_facebook.getIntertistAdReady());
        assertTrue(Ads_facebook.getRewardAdReady());
        assertTrue(Ads_facebook.getNativeAdReady());
        assertTrue(Ads_unity.getIntertistAdReady());
        assertTrue(Ads_unity.getRewardAdReady());
    }
}
