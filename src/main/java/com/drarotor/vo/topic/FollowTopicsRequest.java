/*
 * Carries a topic follow request. The caller fills the user id, auth token, topic id and follow
 * flag through setters, and Gson then writes them under snake_case keys. The follow flag is a
 * String, not a boolean, so its exact text is what gets sent. Only the flag and the topic id can
 * be read back.
 */
package com.drarotor.vo.topic;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowTopicsRequest {

    @SerializedName("isfollow")
    @Expose
    private String isfollow;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("authtoken_id")
    @Expose
    private String authtokenId;
    @SerializedName("topic_id")
    @Expose
    private String topicId;

    public String getIsfollow() {
        return isfollow;
    }


    public String getTopicId() {
        return topicId;
    }


    public void setAuthtokenId(String authtokenId) {
        this.authtokenId = authtokenId;
    }


    public void setIsfollow(String isfollow) {
        this.isfollow = isfollow;
    }


    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

}
