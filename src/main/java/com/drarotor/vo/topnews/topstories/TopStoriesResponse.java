/*
 * Holds one parsed block of top stories: Gson fills each field from the JSON key named in its
 * annotation, and callers read only the story list and the heading.
 */
package com.drarotor.vo.topnews.topstories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopStoriesResponse {


    /**
     * Stays null when the JSON has no data key, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<TopStory> data = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("show_label")
    @Expose
    private String showLabel;

    public List<TopStory> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }
}
