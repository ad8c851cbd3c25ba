/*
 * Holds a logout reply's status code and message; Gson fills both fields by reflection, so no
 * getters are needed to decode them.
 */
package com.drarotor.vo.logout;

import com.google.gson.annotations.SerializedName;

public class LogoutResponse {
    @SerializedName("status_code")
    private int statusCode;

    @SerializedName("status_message")
    private String statusMessage;
}
