/*
 * Holds the coordinate pair of a weather reply, keeping lon and lat as strings, so any numeric use
 * must parse them first.
 */
package com.drarotor.vo.topnews.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Coord {
    @SerializedName("lon")
    @Expose
    private String lon;
    @SerializedName("lat")
    @Expose
    private String lat;
}
