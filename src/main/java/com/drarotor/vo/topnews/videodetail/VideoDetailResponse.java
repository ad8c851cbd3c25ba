/*
 * Wraps a video-detail reply: Gson fills a status code, a status message and a list of videos, and
 * the getters return the code and the list.
 */
package com.drarotor.vo.topnews.videodetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.drarotor.vo.videolist.Video;

import java.util.List;

public class VideoDetailResponse {


    /**
     * A boxed Integer, so a reply without status_code yields null rather than 0, and unboxing it
     * unchecked would throw.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;

    @SerializedName("data")
    @Expose
    private List<Video> data = null;

    @SerializedName("status_message")
    @Expose
    private String statusMessage;

    public List<Video> getData() {
        return data;
    }

    public Integer getStatusCode() {
        return statusCode;
    }
}
