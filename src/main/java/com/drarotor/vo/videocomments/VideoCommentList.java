/*
 * Gson model for a list of video comments with a message and an integer status.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoCommentList {
    @SerializedName("message")
    private String statusMessage;
    @SerializedName("status")
    private int statusCode;
    /**
     * Stays null, not an empty list, when the data key is absent; statusCode likewise reads 0
     * then.
     */
    @SerializedName("data")
    private ArrayList<VideoCommentListData> videoComments = null;

    public int getStatusCode() {
        return statusCode;
    }

    public ArrayList<VideoCommentListData> getVideoComments() {
        return videoComments;
    }
}
