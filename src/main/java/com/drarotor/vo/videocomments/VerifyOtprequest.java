/*
 * Gson body for verifying an OTP: the mobile number and code, plus site_id, submit and user_id; it
 * has no accessors.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VerifyOtprequest {
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("otp")
    private String otp;
    @SerializedName("site_id")
    private String siteId;
    @SerializedName("submit")
    private String submit;
    @SerializedName("user_id")
    private String userId;
}
