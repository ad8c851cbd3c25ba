/*
 * Request body that Gson serializes for the follow call: anchor id, auth token, follow flag and
 * user id, all strings, each filled through its setter before sending.
 */
package com.drarotor.vo.anchor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowAnchorRequest {

    @SerializedName("anchor_id")
    @Expose
    private String anchorId;
    @SerializedName("authtoken_id")
    @Expose
    private String authtokenId;
    /**
     * A string flag; this class puts no limit on its value, so the caller decides what text it
     * sends.
     */
    @SerializedName("isfollow")
    @Expose
    private String isfollow;
    @SerializedName("user_id")
    @Expose
    private String userId;

    /**
     * Only the anchor id and follow flag can be read back; the token and user id are write-only
     * here.
     */
    public String getAnchorId() {
        return anchorId;
    }

    public String getIsfollow() {
        return isfollow;
    }
    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAuthtokenId(String authtokenId) {
        this.authtokenId = authtokenId;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
