/*
 * Describes a widget with a title, share text, height and item list: Gson can fill it from JSON,
 * and the setters let code build or adjust one. Height has a setter but no getter, so callers can
 * set it but cannot read it back.
 */
package com.drarotor.vo.topnews.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Carousal {


    @SerializedName("height")
    @Expose
    private String height;

    @SerializedName("carousal_items")
    @Expose
    private List<CarousalItem> carousalItems = null;

    public List<CarousalItem> getCarousalItems() {
        return carousalItems;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getCarousalItems.
     */
    public void setCarousalItems(List<CarousalItem> carousalItems) {
        this.carousalItems = carousalItems;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @SerializedName("share_desc")
    private String description;

    @SerializedName("title")
    @Expose
    private String title;
}
