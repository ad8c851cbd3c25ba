/*
 * Gson model for the data of a video-comments login reply; only the token has a getter.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VideoCommLoginData {


    @SerializedName("username")
    private String username;
    @SerializedName("token")
    private String token;
    @SerializedName("uuid")
    private String uuid;

    public String getToken() {
        return token;
    }
}
