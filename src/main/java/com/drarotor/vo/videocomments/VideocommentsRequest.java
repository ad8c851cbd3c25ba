/*
 * Gson body for posting a video comment: user id, privacy, vod id, phone, description, login type,
 * orientation, request id, submit flag and device type. It declares no accessors or constructor
 * arguments, so its fields are set through Gson or reflection.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VideocommentsRequest {

    @SerializedName("user_id")
    private String userId;
    @SerializedName("privacy")
    private String Privacy;
    @SerializedName("vod_id")
    private String vodId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("description")
    private String description;
    @SerializedName("user_login_type")
    private String userLogintype;
    @SerializedName("orientation")
    private String orientation;
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("submit")
    private String submit;
    @SerializedName("device_type")
    private String deviceType;
}
