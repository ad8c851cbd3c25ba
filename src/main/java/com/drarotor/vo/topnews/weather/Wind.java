/*
 * Holds the wind block of a weather reply, keeping the speed and deg values as strings without
 * accessors.
 */
package com.drarotor.vo.topnews.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wind {

    @SerializedName("speed")
    @Expose
    private String speed;

    @SerializedName("deg")
    @Expose
    private String deg;
}
