/*
 * Carries the four values of a logout request, and Gson writes each under its snake_case key.
 * Callers fill the fields only through setters, and any field left unset stays null, which Gson
 * leaves out of the JSON by default.
 */
package com.drarotor.vo.logout;

import com.google.gson.annotations.SerializedName;

public class Logout {

    @SerializedName("user_id")
    private String userId;

    @SerializedName("auth_token")
    private String authToken;

    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("device_type")
    private String deviceType;

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
