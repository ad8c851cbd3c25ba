/*
 * Holds one item of a carousal list: a short and an extended link, an action, a title and a flag
 * string for opening in an external browser. Only the short link and the flag have getters.
 */
package com.drarotor.vo.topnews.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CarousalItem {

    @SerializedName("short_url")
    @Expose
    private String shortUrl;

    public String getExtUrlOpenInExternalBrower() {
        return extUrlOpenInExternalBrower;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    @SerializedName("extended_url")
    @Expose
    private String extendedUrl;

    @SerializedName("action")
    @Expose
    private String action;

    /**
     * A string rather than a boolean, so the caller decides which text values mean open
     * externally.
     */
    @SerializedName("ext_url_open_in_external_brower")
    @Expose
    private String extUrlOpenInExternalBrower;

    @SerializedName("title")
    @Expose
    private String title;

}
