/* Stand-in for Audience Network (com.facebook.ads), an ad service that is not rebuilt here. */
package com.facebook.ads;

public enum AdExperienceType {
    AD_EXPERIENCE_TYPE_REWARDED
}
