/*
 * Gson model for the "data" block of the splash response, linking the background and banner
 * models; each getter returns null if its key is absent.
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashScreenImageData {
    @SerializedName("background")
    private SplashBackground splashBackground;
    @SerializedName("banner")
    private SplashBanner splashBanner;

    public SplashBackground getSplashBackground() {
        return splashBackground;
    }

    public SplashBanner getSplashBanner() {
        return splashBanner;
    }

}
