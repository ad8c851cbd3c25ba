/*
 * Gson model for the Android splash banner: one string for phones, one for tablets, and a gravity
 * string from "gravity".
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashBannerAndroid {
    @SerializedName("phone")
    private String splashBannerAndroidPhone;
    @SerializedName("tab")
    private String splashBannerAndroidTab;
    @SerializedName("gravity")
    private String splashBannerGravity;

    public String getSplashBannerAndroidPhone() {
        return splashBannerAndroidPhone;
    }

    public String getSplashBannerAndroidTab() {
        return splashBannerAndroidTab;
    }

    /**
     * Returned unparsed, and null when the "gravity" key is absent.
     */
    public String getSplashBannerGravity() {
        return splashBannerGravity;
    }
}
