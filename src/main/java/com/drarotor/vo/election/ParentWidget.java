/*
 * Envelope for the state list reply: data maps to StateListData, while the status code and message
 * are kept as text with no getters.
 */
package com.drarotor.vo.election;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParentWidget {

    @Expose
    @SerializedName("status_code")
    private String statusCode;
    @Expose
    @SerializedName("status_message")
    private String statusMessage;
    @Expose
    @SerializedName("data")
    private StateListData data;

    public StateListData getData() {
        return data;
    }


}
