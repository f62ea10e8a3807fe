/* Stand-in for Unity Ads (com.unity3d.ads), an ad service that is not rebuilt here. */
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
