/* Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here. */
package com.facebook.ads;

/** The reward that a server-side callback would carry; the stand-in has no server to send it to. */
public class RewardData {
    public RewardData(String userId, String currency, int amount) {
    }
}
