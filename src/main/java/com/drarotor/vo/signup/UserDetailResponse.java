/*
 * Gson model of the user detail response, whose integer status code and message come with a data
 * object that wraps the profile as UserProfileDetails.
 */
package com.drarotor.vo.signup;

import com.google.gson.annotations.SerializedName;

public class UserDetailResponse {

    @SerializedName("status_code")
    private int               statusCode;

    @SerializedName("status_message")
    private String            statusMessage;

    @SerializedName("data")
    private UserProfileDetails data;

    public UserProfileDetails getData() {
        return data;
    }
}
