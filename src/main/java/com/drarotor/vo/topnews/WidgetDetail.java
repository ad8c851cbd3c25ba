/*
 * Maps one entry of the cube widget's widget_detail list: type, label, short and extended URLs,
 * title, and integer width and height.
 */
package com.drarotor.vo.topnews;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WidgetDetail {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("type_label")
    @Expose
    private String typeLabel;
    @SerializedName("short_url")
    @Expose
    private String shortUrl;
    @SerializedName("extended_url")
    @Expose
    private String extendedUrl;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Width and height are ints, so a missing key leaves 0, and a non-numeric JSON value makes
     * Gson throw a JsonSyntaxException during parsing.
     */
    @SerializedName("width")
    @Expose
    private int width;
    @SerializedName("height")
    @Expose
    private int height;

    public String getExtendedUrl() {
        return extendedUrl;
    }

    public int getHeight() {
        return height;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }
}
