/*
 * Gson model for the splash delay block; both the enable flag and the seconds count arrive as
 * strings, so they must be parsed before use as a boolean or number.
 */
package com.drarotor.vo.SplashScreen;

import com.google.gson.annotations.SerializedName;

public class SplashDelay {
    @SerializedName("splash_delay_enable")
    private String splash_delay_enable;
    @SerializedName("delay_seconds")
    private String delay_seconds;

    public String getDelay_seconds() {
        return delay_seconds;
    }

    public String getSplash_delay_enable() {
        return splash_delay_enable;
    }
}
