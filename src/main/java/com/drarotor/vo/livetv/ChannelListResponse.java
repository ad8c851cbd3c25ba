/*
 * Envelope for the channel-list reply; the int status_code sits beside a ChannelListData that
 * holds the channel_list array.
 */
package com.drarotor.vo.livetv;

import com.google.gson.annotations.SerializedName;

/**
 * Model class of LiveTV Channel list response
 */

public class ChannelListResponse {

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    private ChannelListData data;

    public ChannelListData getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
