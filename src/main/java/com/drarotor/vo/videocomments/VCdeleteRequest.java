/*
 * Gson body naming a comment to delete by comment_id, together with site_id, submit and user_id;
 * it has no accessors.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VCdeleteRequest {
    @SerializedName("comment_id")
    private String commentId;
    @SerializedName("site_id")
    private String siteId;
    @SerializedName("submit")
    private String submit;
    @SerializedName("user_id")
    private String userId;
}
