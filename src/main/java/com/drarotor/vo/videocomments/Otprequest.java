/*
 * Gson body for an OTP request with mobile, site_id, submit and user_id; it declares no accessors.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class Otprequest {
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("site_id")
    private String site_id;
    @SerializedName("submit")
    private String submit;
    @SerializedName("user_id")
    private String user_id;
}
