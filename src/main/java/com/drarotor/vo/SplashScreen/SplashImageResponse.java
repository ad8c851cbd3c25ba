/*
 * Top-level Gson model of the splash configuration response: three enable flags kept as strings, a
 * delay block, and a "data" block that carries the background and banner image sets. Any of these
 * is null when its key is missing from the JSON.
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashImageResponse {
    @SerializedName("is_enabled")
    private String isEnabled;
    @SerializedName("background_enabled")
    private String backgroundEnabled;
    @SerializedName("banner_enabled")
    private String bannerEnabled;
    @SerializedName("splash_delay")
    private SplashDelay splashDelay;
    @SerializedName("data")
    private SplashScreenImageData splashScreenImageData;

    public String getBackgroundEnabled() {
        return backgroundEnabled;
    }

    public String getIsEnabled() {
        return isEnabled;
    }

    public SplashDelay getSplashDelay() {
        return splashDelay;
    }

    public SplashScreenImageData getSplashScreenImageData() {
        return splashScreenImageData;
    }

}
