/*
 * Envelope for a featured-program reply: the status code and message are kept as strings, and the
 * payload is reached through getData.
 */
package com.drarotor.vo.featuredprogram;

import com.google.gson.annotations.SerializedName;

public class FeaturedProgramParent {

    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    private FeaturedProgramData data;

    public FeaturedProgramData getData() {
        return data;
    }
}
