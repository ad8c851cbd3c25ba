/*
 * Gson model of one video-comment item. Path, thumbnail, title, id and orientation come from JSON,
 * while date, username and video status have setters so they can be filled after parsing.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VideocommentData {
    /**
     * A selection flag that starts false; it has no getter or setter.
     */
    private boolean isChecked = false;
    @SerializedName("videoPath")
    private String video_url;
    @SerializedName("videoThumb")
    private String video_thumbnail;
    /**
     * The videoTitle key is exposed through getDescription, and the id key further down through
     * getVodId.
     */
    @SerializedName("videoTitle")
    private String description;
    @SerializedName("id")
    private String vod_id;

    private String video_status;
    private String username;
    private String date;
    @SerializedName("orientation")
    private String orientation;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getOrientation() {
        return orientation;
    }

    public String getUsername() {
        return username;
    }

    public String getVideoStatus() {
        return video_status;
    }

    public String getVideoThumbnail() {
        return video_thumbnail;
    }

    public String getVideoUrl() {
        return video_url;
    }

    public String getVodId() {
        return vod_id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVideoStatus(String video_status) {
        this.video_status = video_status;
    }
}
