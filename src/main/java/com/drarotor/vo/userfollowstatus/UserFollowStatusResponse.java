/*
 * Gson model for the follow-status reply, exposing its nested data object; status_code and
 * status_message are kept as strings and have no getters.
 */
package com.drarotor.vo.userfollowstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserFollowStatusResponse {

    @SerializedName("status_code")
    @Expose
    private String statusCode;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return this.data;
    }

}
