/* Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here. */
package com.facebook.ads;

public class RewardData {
    public final String userId;
    public final String currency;
    public final int amount;

    public RewardData(String userId, String currency, int amount) {
        this.userId = userId;
        this.currency = currency;
        this.amount = amount;
    }
}
