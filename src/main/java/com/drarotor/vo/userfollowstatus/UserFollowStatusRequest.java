/*
 * Gson body for the follow-status request, carrying the auth token and user id that
 * fetchFollowStatusWithListener copies from the logged-in user.
 */
package com.drarotor.vo.userfollowstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserFollowStatusRequest {

    @SerializedName("authtoken_id")
    @Expose
    private String authtokenId;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public void setAuthtokenId(String authtokenId) {
        this.authtokenId = authtokenId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
