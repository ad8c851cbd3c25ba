/*
 * Envelope pairing an int status_code with the channel payload; a non-numeric status code makes
 * the Gson parse fail.
 */
package com.drarotor.vo.livetv;

import com.google.gson.annotations.SerializedName;

public class ChannelDetailsResponse {

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    private ChannelDetailsData data;

    public ChannelDetailsData getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
