package com.drarotor.vo.anchor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Anchor list response. Its "data" key maps to com.drarotor.vo.anchor.Data, not to the follow or
 * article Data classes.
 */
public class AnchorResponse {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private Data data;


    /**
     * 
     * @return
     *     The data
     */
    public Data getData() {
        return data;
    }

}
