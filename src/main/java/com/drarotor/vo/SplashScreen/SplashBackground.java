/*
 * Gson model for the splash background, holding separate Android and iOS image sets read from the
 * "android" and "ios" keys.
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashBackground {

    @SerializedName("android")
    private SplashBackgroundAndroid splashBackgroundAndroid;
    @SerializedName("ios")
    private SplashBackgroundIos splashBackgroundIos;

    public SplashBackgroundAndroid getSplashBackgroundAndroid() {
        return splashBackgroundAndroid;
    }

}
