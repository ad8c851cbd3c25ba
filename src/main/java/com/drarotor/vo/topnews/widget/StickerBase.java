/*
 * Describes a sticker widget inside the news list: where it sits (section and position), whether
 * to show it, its labels and share text, and a list of featured packs. Every scalar arrives as a
 * string, so the caller parses positions and flags.
 */
package com.drarotor.vo.topnews.widget;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerBase {

    @Expose
    @SerializedName("news_list_position")
    private String newsListPosition;

    /**
     * The JSON key news_list_section fills a field named with an Id suffix, which
     * getNewsListSectionId reads back.
     */
    @Expose
    @SerializedName("news_list_section")
    private String newsListSectionId;

    @SerializedName("show_widget")
    private String showWidget;


    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("type_label")
    private String typeLabel;

    public List<FeaturedPack> getFeaturedPacks() {
        return featuredPacks;
    }

    public String getNewsListPosition() {
        return newsListPosition;
    }

    public String getNewsListSectionId() {
        return newsListSectionId;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public String getShowWidget() {
        return showWidget;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeLabel() {
        return typeLabel;
    }

    @SerializedName("share_desc")
    @Expose
    private String shareDesc;

    @SerializedName("featured_sticker_packs")
    private List<FeaturedPack> featuredPacks;

}
