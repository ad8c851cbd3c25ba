/*
 * Gson model of a sign-up response with an integer status code and a data payload; Gson maps data
 * by its field name.
 */
package com.drarotor.vo.signup;

import com.google.gson.annotations.SerializedName;

public class SignUpResponse {

    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_message")
    private String statusMessage;

    private SignUpResponseData data;


    public int getStatusCode() {
        return statusCode;
    }


    public SignUpResponseData getData() {
        return data;
    }

}
