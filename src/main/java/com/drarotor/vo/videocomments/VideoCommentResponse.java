/*
 * Gson model for the reply to a video-comment upload, with a boolean status, comment id, URL, file
 * and folder names, and vodid; it has no accessors.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VideoCommentResponse {

    @SerializedName("status")
    private boolean statusCode;

    @SerializedName("commentId")
    private String commentId;

    @SerializedName("url")
    private String url;

    @SerializedName("file_name")
    private String fileName;

    @SerializedName("folder_name")
    private String folderName;


    @SerializedName("vodid")
    private String vodid;
}
