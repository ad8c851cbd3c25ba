/*
 * Gson model for one topic entry; its t_id is stored as a followed topic.
 */
package com.drarotor.vo.userfollowstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Topic {

    @SerializedName("t_id")
    @Expose
    private String tID;

    public String getTID() {
        return this.tID;
    }

}
