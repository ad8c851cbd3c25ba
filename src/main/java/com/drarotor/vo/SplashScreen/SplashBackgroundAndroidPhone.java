/*
 * Gson model holding the phone splash background as one string per Android density bucket, from
 * the "mdpi" through "xxxhdpi" keys.
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashBackgroundAndroidPhone {
    @SerializedName("mdpi")
    private String mdpi;
    @SerializedName("hdpi")
    private String hdpi;
    @SerializedName("xhdpi")
    private String xhdpi;
    @SerializedName("xxhdpi")
    private String xxhdpi;
    @SerializedName("xxxhdpi")
    private String xxxhdpi;
    private String imagePath;
    private String isDownloadedImage;

    /**
     * Each getter returns the raw string as parsed, or null when that density key was missing from
     * the JSON.
     */
    public String getHdpi() {
        return hdpi;
    }

    public String getMdpi() {
        return mdpi;
    }

    public String getXhdpi() {
        return xhdpi;
    }

    public String getXxhdpi() {
        return xxhdpi;
    }

    private static final String S_IMAGE_PATH = "s_image_path";

    private static final String S_IMAGE_IS_DOWNLOADED = "s_image_is_downloaded";
}
