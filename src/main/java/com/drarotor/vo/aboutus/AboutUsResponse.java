/*
 * Gson model wrapping the about-us reply: the data block, a numeric status code and a status
 * message.
 */
package com.drarotor.vo.aboutus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AboutUsResponse {

    @SerializedName("data")
    @Expose
    private AboutUsData data;
    @SerializedName("status_code")
    @Expose
    private int statusCode;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;



    public AboutUsData getData() {
        return data;
    }

    /**
     * A primitive int, so a reply without "status_code" reads as 0.
     */
    public int getStatusCode() {
        return statusCode;
    }




}
