/*
 * Gson model splitting the Android splash background into a phone image set under "phone" and a
 * tablet image set under "tab"; either getter returns null when its key is absent from the JSON.
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashBackgroundAndroid {
    @SerializedName("phone")
    private SplashBackgroundAndroidPhone splashBackgroundAndroidPhone;
    @SerializedName("tab")
    private SplashBackgroundAndroidTab splashBackgroundAndroidTab;

    public SplashBackgroundAndroidPhone getSplashBackgroundAndroidPhone() {
        return splashBackgroundAndroidPhone;
    }

    private static final String S_IMAGE_PATH = "s_file_path";
    private static final String S_IMAGE_IS_DOWNLOADED = "s_is_downloaded";


    public SplashBackgroundAndroidTab getSplashBackgroundAndroidTab() {
        return splashBackgroundAndroidTab;
    }
}
