/*
 * Holds one suggested-app entry as Gson maps it from JSON. Every field is kept as a String,
 * including ones that read like numbers such as size, rating or eCPM. The class has no setters and
 * no constructor arguments, so values arrive only through Gson's reflection. A few getters expose
 * the package name, campaign goal, store link, impression pixel, title, app link and image link.
 */
package com.drarotor.vo.suggestedapps;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedApps {
    /**
     * A key missing from the JSON leaves its field null, so every getter here can return null.
     */
    @SerializedName("androidPackage")
    @Expose
    private String androidPackage;
    @SerializedName("appSize")
    @Expose
    private String appSize;
    @SerializedName("bannerId")
    @Expose
    private String bannerId;
    @SerializedName("buttonText")
    @Expose
    private String buttonText;
    @SerializedName("campaignGoal")
    @Expose
    private String campaignGoal;
    @SerializedName("campaignId")
    @Expose
    private String campaignId;
    @SerializedName("campaignType")
    @Expose
    private String campaignType;
    @SerializedName("categories")
    @Expose
    private String categories;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("idx")
    @Expose
    private String idx;
    @SerializedName("lurl")
    @Expose
    private String lurl;
    @SerializedName("market_url")
    @Expose
    private String marketUrl;
    /**
     * Kept as text like the other fields, so any numeric use needs parsing by the reader,
     * including handling null or non-numeric values.
     */
    @SerializedName("min_ecpm")
    @Expose
    private String minEcpm;
    @SerializedName("pixelImp")
    @Expose
    private String pixelImp;
    @SerializedName("revenueRate")
    @Expose
    private String revenueRate;
    @SerializedName("revenueType")
    @Expose
    private String revenueType;
    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("storeDownloads")
    @Expose
    private String storeDownloads;
    @SerializedName("storeRating")
    @Expose
    private String storeRating;
    @SerializedName("supportedVersion")
    @Expose
    private String supportedVersion;
    @SerializedName("targetedDevices")
    @Expose
    private String targetedDevices;
    @SerializedName("targetedOSver")
    @Expose
    private String targetedOSver;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("urlApp")
    @Expose
    private String urlApp;
    @SerializedName("urlImg")
    @Expose
    private String urlImg;
    @SerializedName("urlImgWide")
    @Expose
    private String urlImgWide;
    @SerializedName("urlVideo")
    @Expose
    private String urlVideo;
    @SerializedName("urlVideo30Sec")
    @Expose
    private String urlVideo30Sec;
    @SerializedName("urlVideo30SecHigh")
    @Expose
    private String urlVideo30SecHigh;
    @SerializedName("urlVideoHigh")
    @Expose
    private String urlVideoHigh;

    public String getAndroidPackage() {
        return androidPackage;
    }

    public String getCampaignGoal() {
        return campaignGoal;
    }

    /**
     * Returns the value of the JSON key market_url, whose spelling differs in style from the Java
     * field name.
     */
    public String getMarketUrl() {
        return marketUrl;
    }

    public String getPixelImp() {
        return pixelImp;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlApp() {
        return urlApp;
    }

    public String getUrlImg() {
        return urlImg;
    }
}
