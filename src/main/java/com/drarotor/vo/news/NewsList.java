/*
 * Top-level response shape: Gson fills the status code, status message and the data block holding
 * one NewsListData with its news items.
 */
package com.drarotor.vo.news;

import com.google.gson.annotations.SerializedName;

public class NewsList {

    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("status_message")
    private String statusMessage;
@SerializedName("data")
private NewsListData newsListData;

    public NewsListData getNewsListData() {
        return newsListData;
    }

    public String getStatusCode() {
        return statusCode;
    }
}
