/*
 * Response to an otp_send call, adding isUserExist as a string to the status fields.
 */
package com.ralrito.ssosdk.account.model;

public class OtpResponse extends SuccessResponse {
    private String isUserExist;

    public String getIsUserExist() {
        return isUserExist;
    }
}
