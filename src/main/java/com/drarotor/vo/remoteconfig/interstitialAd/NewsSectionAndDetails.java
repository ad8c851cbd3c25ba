/*
 * Turns the strings Gson reads for the news section and detail screens into flags and counts. A
 * flag is on only when its value is exactly "1". Each count falls back to 3 when its value is
 * missing or empty.
 */
package com.drarotor.vo.remoteconfig.interstitialAd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewsSectionAndDetails {

    @SerializedName("section_enabled")
    @Expose
    private String sectionEnabled;

    @SerializedName("news_details_enabled")
    @Expose
    private String newsDetailsEnabled;

    @SerializedName("ad_cap_per_session")
    @Expose
    private String adCapPerSession;

    @SerializedName("first_ad_screenviews")
    @Expose
    private String firstAdScreenviews;

    @SerializedName("next_ad_screenviews")
    @Expose
    private String nextAdScreenviews;

    /**
     * Parses the string as a decimal int: "5" gives 5, while "" or null gives 3. A non-numeric
     * value such as "five" makes parseInt throw NumberFormatException.
     */
    public int getAdCapPerSession() {

        if (this.adCapPerSession == null || this.adCapPerSession.isEmpty()) {
            return 3;
        }
        return Integer.parseInt(adCapPerSession);
    }

    public int getFirstAdScreenviews() {

        if (this.firstAdScreenviews == null || this.firstAdScreenviews.isEmpty()) {
            return 3;
        }
        return Integer.parseInt(firstAdScreenviews);
    }

    public boolean isNewsDetailsEnabled() {

        // The comparison is exact, so "true" or " 1" reads as off.
        return (this.newsDetailsEnabled != null && this.newsDetailsEnabled.equals("1"));
    }

    public int getNextAdScreenviews(){

        if (this.nextAdScreenviews == null || this.nextAdScreenviews.isEmpty()) {
            return 3;
        }
        return Integer.parseInt(nextAdScreenviews);
    }

    public boolean isSectionEnabled() {

        return (this.sectionEnabled != null && this.sectionEnabled.equals("1"));
    }
}
