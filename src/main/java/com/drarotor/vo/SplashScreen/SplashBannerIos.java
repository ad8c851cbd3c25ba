/*
 * Gson model for the iOS splash banner, with one string each for phones and tablets.
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashBannerIos {
    @SerializedName("phone")
    private String splashBannerIosPhone;
    @SerializedName("tab")
    private String splashBannerIosTab;
}
