/*
 * Request body for following or unfollowing an author. Callers set the flag, author id, user id
 * and auth token, and Gson writes each one under the key shown. Every field is marked @Expose, so
 * all four are still written if Gson is set to require that annotation.
 */
package com.drarotor.vo.author;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowAuthorRequest {

    /**
     * Sent as a String; this class stores whatever value the caller sets and does no mapping of
     * its own.
     */
    @SerializedName("isfollow")
    @Expose
    private String isfollow;
    @SerializedName("author_id")
    @Expose
    private String authorId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("authtoken_id")
    @Expose
    private String authtokenId;

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    /**
     * The token has a setter but no getter here, so it only leaves the object through
     * serialization.
     */
    public void setAuthtokenId(String authtokenId) {
        this.authtokenId = authtokenId;
    }

    public String getIsfollow() {
        return isfollow;
    }

    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
