/*
 * Body of otp_verify: the OTP request fields plus the code the user typed.
 */
package com.ralrito.ssosdk.account.model;

public class OtpVerifyDto extends OtpDto {
    private String otpCode;

    public void setOtpCode(String otpCode) {
        this.otpCode = otpCode;
    }
}
