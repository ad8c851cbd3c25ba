/*
 * Gson model for the splash banner, split into Android and iOS variants under the "android" and
 * "ios" keys, in the same shape as the background model.
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashBanner {

    @SerializedName("android")
    private SplashBannerAndroid splashBannerAndroid;
    @SerializedName("ios")
    private SplashBannerIos splashBannerIos;

    public SplashBannerAndroid getSplashBannerAndroid() {
        return splashBannerAndroid;
    }

}
