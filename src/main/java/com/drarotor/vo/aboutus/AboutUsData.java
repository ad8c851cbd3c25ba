/*
 * Gson model for the about-us content, holding site, title, short and full descriptions, id, web
 * URL and thumbnail as strings; only the full description has a getter.
 */
package com.drarotor.vo.aboutus;

import com.google.gson.annotations.SerializedName;

public class AboutUsData {
    private String website;

    private String title;

    @SerializedName("short_desc")
    private String shortDesc;

    private String description;

    private String id;

    @SerializedName("web_url")
    private String webURL;

    @SerializedName("thumb_image")
    private String thumbImage;

    public String getDescription() {
        return description;
    }
}
