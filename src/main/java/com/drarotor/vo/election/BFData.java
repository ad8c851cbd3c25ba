/*
 * Envelope whose data key holds a BFStateList; status_code is kept as text and has no getter.
 */
package com.drarotor.vo.election;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BFData {

    @Expose
    @SerializedName("status_code")
    private String statusCode;

    @Expose
    @SerializedName("data")
    private BFStateList data;

    public BFStateList getData() {
        return data;
    }
}
