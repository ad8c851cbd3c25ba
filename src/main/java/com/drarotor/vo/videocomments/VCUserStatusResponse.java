/*
 * Gson model for a video-comments user status reply: an integer status, which reads 0 when the key
 * is absent, plus message and statusText strings.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VCUserStatusResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String statusMessage;
    @SerializedName("statusText")
    private String statusText;

    public int getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getStatusText() {
        return statusText;
    }
}
