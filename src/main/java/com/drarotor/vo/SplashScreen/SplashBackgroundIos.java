/*
 * Gson model for the iOS splash background, one string per scale, from the "one_x", "two_x" and
 * "three_x" keys.
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashBackgroundIos {
    @SerializedName("one_x")
    private String oneX;
    @SerializedName("two_x")
    private String twoX;
    @SerializedName("three_x")
    private String threeX;
}
