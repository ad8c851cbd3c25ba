/*
 * Gson model of a search response: a status code and message around a SearchData payload, read
 * through getData and getStatusCode.
 */
package com.drarotor.vo.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Search {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private SearchData data;

    public SearchData getData() {
        return data;
    }

    public String getStatusCode() {
        return statusCode;
    }

}
