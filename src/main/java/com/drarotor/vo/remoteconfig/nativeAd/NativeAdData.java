/*
 * Holds three native ad settings that Gson reads from JSON. Each getter hands its value back as a
 * raw string, without parsing or checking, and returns null when its key is missing.
 */
package com.drarotor.vo.remoteconfig.nativeAd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NativeAdData {

    @SerializedName("home_ad_position")
    @Expose
    private String home_ad_position;

    @SerializedName("enable_on_article_detail")
    @Expose
    private String enable_on_article_detail;

    @SerializedName("enable_on_home")
    @Expose
    private String enable_on_home;

    public String getEnableOnArticleDetail() {
        return enable_on_article_detail;
    }

    public String getEnableOnHome() {
        return enable_on_home;
    }

    public String getHomeAdPosition() {
        return home_ad_position;
    }
}
