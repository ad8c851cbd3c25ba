/*
 * Configures a carousal block placed inside a news list: besides height, items, title and share
 * text, it carries the section and position where the block goes. Every value except the item list
 * arrives as a string.
 */
package com.drarotor.vo.topnews.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarousalMasterConfig {

    @Expose
    @SerializedName("height")
    private String height;

    @Expose
    @SerializedName("news_list_section")
    private String newsListSection;

    /**
     * The position arrives as text, so a caller comparing it with a list index must parse it
     * first. Null means the key was absent.
     */
    @Expose
    @SerializedName("news_list_position")
    private String newsListPosition;

    public List<CarousalItem> getCarousalItems() {
        return carousalItems;
    }

    public String getDescription() {
        return description;
    }

    public String getHeight() {
        return height;
    }

    public String getNewsListPosition() {
        return newsListPosition;
    }

    public String getNewsListSection() {
        return newsListSection;
    }

    public String getTitle() {
        return title;
    }

    @Expose
    @SerializedName("carousal_items")
    private List<CarousalItem> carousalItems = null;

    @SerializedName("share_desc")
    private String description;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("sc_id")
    private String scId;
}
