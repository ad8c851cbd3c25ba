/*
 * Gson model for tablet splash backgrounds, one string per smallest-width bucket, read from the
 * "sw720" and "sw600" keys.
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashBackgroundAndroidTab {
    @SerializedName("sw720")
    private String sw720;
    @SerializedName("sw600")
    private String sw600;

    public String getSw720() {
        return sw720;
    }
}
