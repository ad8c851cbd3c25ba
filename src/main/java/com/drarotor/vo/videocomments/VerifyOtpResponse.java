/*
 * Gson model for an OTP verification reply that exposes the phone, the request id and the message.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VerifyOtpResponse {
    /**
     * This is a boxed Boolean, so it is null rather than false when the status key is missing.
     */
    @SerializedName("status")
    private Boolean status;
    @SerializedName("message")
    private String statusMessage;
    @SerializedName("phone")
    private String phone;
    @SerializedName("request_id")
    private String requestId;
    @SerializedName("code")
    private String code;
    @SerializedName("id")
    private String id;
    @SerializedName("sucess_code")
    private String sucessCode;

    public String getPhone() {
        return phone;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
