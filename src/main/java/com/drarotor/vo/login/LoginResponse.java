/*
 * Holds the decoded reply to a login request: Gson fills the status code and message from their
 * snake_case keys, and fills data from the key "data".
 */
package com.drarotor.vo.login;

import com.google.gson.annotations.SerializedName;

public class LoginResponse {


    public LoginResponseData getData() {
        return data;
    }

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("status_message")
    private String statusMessage;
    private LoginResponseData data;

    public int getStatusCode() {
        return statusCode;
    }
}
