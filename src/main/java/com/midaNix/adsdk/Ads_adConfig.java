package com.midaNix.adsdk;

/**
 * Audience Network placement IDs and reward data. The lists are tried in order when a load fails.
 */
public class Ads_adConfig {
    public static String bannerID_facebook = "YOUR_BANNER_PLACEMENT_ID";
    public static String[] interstitialID_facebook = {"YOUR_INTERSTITIAL_PLACEMENT_ID_1", "YOUR_INTERSTITIAL_PLACEMENT_ID_2"};
    public static String[] rewardedID_facebook = {"YOUR_REWARDED_PLACEMENT_ID_1", "YOUR_REWARDED_PLACEMENT_ID_2"};
    public static String[] nativeID_facebook = {"YOUR_NATIVE_PLACEMENT_ID_1", "YOUR_NATIVE_PLACEMENT_ID_2"};
    public static String your_user_id = "YOUR_USER_ID";
    public static String your_reward = "YOUR_REWARD";
}
