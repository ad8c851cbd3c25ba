/*
 * Gson model for a delete-comment reply; of its status, message and code fields, only the message
 * has a getter.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VCdeleteResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String statusMessage;
    @SerializedName("code")
    private String code;

    public String getStatusMessage() {
        return statusMessage;
    }
}
