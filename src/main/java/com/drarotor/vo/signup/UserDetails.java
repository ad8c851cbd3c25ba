/*
 * Write-only Gson model pairing an auth token with a user id, which Gson names authtoken_id and
 * user_id in JSON.
 */
package com.drarotor.vo.signup;

import com.google.gson.annotations.SerializedName;

public class UserDetails {

    @SerializedName("authtoken_id")
    private String authToken;

    @SerializedName("user_id")
    private String userId    = "";

    public void setAuthToken(String authToken){
        this.authToken = authToken;
    }

    public void setUserId(String userId){
        this.userId = userId;
    }
}
