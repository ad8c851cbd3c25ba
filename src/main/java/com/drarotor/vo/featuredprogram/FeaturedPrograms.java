/*
 * One featured program entry that Gson fills from p_-prefixed JSON keys; the getters drop the
 * prefix, so getId returns the p_id value and getImage returns the p_image value.
 */
package com.drarotor.vo.featuredprogram;

import com.google.gson.annotations.SerializedName;

public class FeaturedPrograms {

    @SerializedName("p_id")
    private String pId;

    @SerializedName("p_schedule")
    private String pSchedule;

    @SerializedName("p_short_description")
    private String pShortDescription;

    @SerializedName("p_image")
    private String pImage;

    @SerializedName("p_title")
    private String pTitle;

    @SerializedName("p_type")
    private String pType;

    public String getId() {
        return pId;
    }

    public String getImage() {
        return pImage;
    }

    public String getSchedule() {
        return pSchedule;
    }

    public String getTitle() {
        return pTitle;
    }
}
