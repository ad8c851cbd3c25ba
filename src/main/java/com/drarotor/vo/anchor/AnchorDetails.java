/*
 * Wraps an anchor-details response as Gson parses it: the "data" object becomes AnchorDetailsData,
 * next to status code and message strings that have no getter here.
 */
package com.drarotor.vo.anchor;

import com.google.gson.annotations.SerializedName;

public class AnchorDetails {

    @SerializedName("data")
    private AnchorDetailsData anchorDetailsData;
    @SerializedName("status_code")
    private String statusCode;
    @SerializedName("status_message")
    private String statusMessage;

    /**
     * @return data
     */
    public AnchorDetailsData getAnchorDetailsData() {
        return anchorDetailsData;
    }
}
