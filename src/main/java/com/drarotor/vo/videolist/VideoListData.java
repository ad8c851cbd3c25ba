/*
 * Carries the data block of a video-list response. Gson maps each annotated field from its JSON
 * key and keeps counts, cap and flags as raw strings. The video list is matched by field name, and
 * callers may replace it through the setter.
 */
package com.drarotor.vo.videolist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoListData {

    @SerializedName("id")
    private String id;

    @SerializedName("layout_id")
    private String layoutId;

    @SerializedName("updated_datetime")
    private String updatedDatetime;

    @SerializedName("subcategory_id")
    private String subcategoryId;

    @SerializedName("subcategory_title")
    private String subcategoryTitle;

    @SerializedName("title")
    private String title;

    @SerializedName("video_pagination_cap")
    private String videoPaginationCap;

    @SerializedName("video_display_count")
    private String videoDisplayCount;

    /**
     * Gson can build this class through its implicit no-argument constructor, so the initializer
     * runs first. The value stays "false" when the response lacks an ad_view key.
     */
    @SerializedName("ad_view")
    private String videoAds="false";

    @SerializedName("video_count")
    private String videoCount;

    private ArrayList<Video> video = null;

    public String getId() {
        return id;
    }

    public String getLayoutId() {
        return layoutId;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<Video> getVideo() {
        return video;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getVideoPaginationCap() {
        return videoPaginationCap;
    }

    public void setVideo(ArrayList<Video> video) {
        this.video = video;
    }
}
