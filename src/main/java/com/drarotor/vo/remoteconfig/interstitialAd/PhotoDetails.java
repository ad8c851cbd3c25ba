/*
 * Gson-mapped photo detail ad settings. The flag is on only for the exact string "1". Each
 * screenview count is parsed from its string and becomes 3 when the string is null or empty.
 */
package com.drarotor.vo.remoteconfig.interstitialAd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhotoDetails {

    @SerializedName("enabled")
    @Expose
    private String enabled;

    @SerializedName("first_ad_screenviews")
    @Expose
    private String firstAdScreenviews;

    @SerializedName("next_ad_screenviews")
    @Expose
    private String nextAdScreenviews;

    public boolean isEnabled() {

        return (this.enabled != null && this.enabled.equals("1"));
    }

    public int getFirstAdScreenviews() {

        if (this.firstAdScreenviews == null || this.firstAdScreenviews.isEmpty()) {
            return 3;
        }
        // A value like "abc" throws NumberFormatException here instead of giving the default of 3.
        return Integer.parseInt(firstAdScreenviews);
    }

    public int getNextAdScreenviews() {

        if (this.nextAdScreenviews == null || this.nextAdScreenviews.isEmpty()) {
            return 3;
        }
        return Integer.parseInt(nextAdScreenviews);
    }
}
