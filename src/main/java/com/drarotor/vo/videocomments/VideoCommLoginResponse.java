/*
 * Gson model for a video-comments login reply: an integer status, statusText and message, with the
 * data object holding the token.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VideoCommLoginResponse {

    @SerializedName("status")
    private int status;

    @SerializedName("statusText")
    private String statusText;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private VideoCommLoginData videoCommLoginData;

    public VideoCommLoginData getVideoCommLoginData() {
        return videoCommLoginData;
    }
}
