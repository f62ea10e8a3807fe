/*
 * Shared test helpers: reset puts every static flag, counter and placement ID back to known
 * values, start runs the activity through its whole start-up, pass moves the main looper's clock,
 * and logged counts matching log lines.
 */
package com.privino.match3;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.midaNix.adsdk.Ads_adConfig;
import com.midaNix.adsdk.Ads_facebook;
import com.midaNix.adsdk.Ads_unity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Starts the game as Android does; static state outlives a test, so reset() restores it. */
public class Game {
    public static void reset() {
        Ads_facebook.destroy();
        Ads_facebook.adView = null;
        Ads_facebook.isGameDestroyed = false;
        Ads_facebook.isAdEnabled = Ads_unity.isAdEnabled = true;
        Ads_facebook.isBannerLoaded = Ads_facebook.isIntertistReady_facebook = false;
        Ads_facebook.isRewardReady_facebook = Ads_facebook.isNativeAdReady_facebook = false;
        Ads_unity.isUnityInerReady = Ads_unity.isUnityRewardReady = false;
        Ads_facebook.bannerLoadFailedTimes = Ads_facebook.interLoadFailedTimes = Ads_facebook.videoLoadFailedTimes = 1;
        Ads_facebook.interDTimes = Ads_facebook.videoDtimes = 1;
        // These IDs are not empty, so stub ads fill; tests blank an ID to force failures.
        Ads_adConfig.bannerID_facebook = "banner";
        Ads_adConfig.interstitialID_facebook = new String[]{"inter1", "inter2"};
        Ads_adConfig.rewardedID_facebook = new String[]{"video1", "video2"};
        Ads_adConfig.nativeID_facebook = new String[]{"native1", "native2"};
    }

    public static ActivityController<UnityPlayerActivity> start() {
        return Robolectric.buildActivity(UnityPlayerActivity.class).setup();
    }

    public static void pass(double seconds) {
        // Runs every task due within the span; 11.5 s becomes 11500 ms, and any fraction of a
        // millisecond is dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** How many log lines of the tag begin with the text. */
    public static long logged(String tag, String text) {
        // Matches by prefix, so a message with extra detail after the text still counts.
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.startsWith(text)).count();
    }
}
