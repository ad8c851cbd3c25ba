/*
 * Gson model for one comment in a video-comment list, giving read-only access to its id, status,
 * author, post, host URL, creation time and nested video.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VideoCommentListData {

    @SerializedName("id")
    private String commentid;
    @SerializedName("status")
    private String videostatus;
    @SerializedName("username")
    private String username;
    /**
     * The message key holds a nested object parsed into VideocommentData, not plain text.
     */
    @SerializedName("message")
    private VideocommentData videoComments;
    @SerializedName("host_url")
    private String hostUrl;
    @SerializedName("post_id")
    private String postId;
    @SerializedName("created_at")
    private String createdAt;

    public String getCommentid() {
        return commentid;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getHostUrl() {
        return hostUrl;
    }

    public String getPostId() {
        return postId;
    }

    public String getUsername() {
        return username;
    }

    public VideocommentData getVideoComments() {
        return videoComments;
    }

    public String getVideostatus() {
        return videostatus;
    }
}
