/*
 * Gson model for one anchor entry; its a_id is stored as a followed anchor.
 */
package com.drarotor.vo.userfollowstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Anchor {

    @SerializedName("a_id")
    @Expose
    private String aId;

    public String getAId() {
        return this.aId;
    }

}
