/*
 * Holds the clouds object of a weather reply, keeping its all value as text with no accessor.
 */
package com.drarotor.vo.topnews.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Clouds {
    @SerializedName("all")
    @Expose
    private String all;
}
