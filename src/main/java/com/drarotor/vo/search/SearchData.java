/*
 * Gson model of the search payload, holding paging and count values as strings and the list of
 * SearchNews results; only the news list has a getter.
 */
package com.drarotor.vo.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchData {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("layout_id")
    @Expose
    private String layoutId;
    @SerializedName("news_display_count")
    @Expose
    private String newsDisplayCount;
    @SerializedName("news_pagination_cap")
    @Expose
    private String newsPaginationCap;
    @SerializedName("search_title")
    @Expose
    private String searchTitle;
    @SerializedName("news_count")
    @Expose
    private String newsCount;
    @SerializedName("news")
    @Expose
    private ArrayList<SearchNews> news = null;
    @SerializedName("updated_datetime")
    @Expose
    private String updatedDatetime;

    public ArrayList<SearchNews> getNews() {
        return news;
    }

}
