/*
 * Carries the device, user and site values that the OTP endpoints need, and OtpVerifyDto extends
 * it with the code. Every value, flags included, is a String. Fields left unset stay null and
 * default Gson omits them from the body.
 */
package com.ralrito.ssosdk.account.model;

/** Body of the OTP request and resend calls. */
public class OtpDto {
    private String deviceId;
    private String userId;
    private String gdprFlag;
    private String siteId;
    /**
     * loginType is a String, not the LoginType enum, so the text sent is whatever the caller sets.
     */
    private String loginType;
    private String deviceType;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setGdprFlag(String gdprFlag) {
        this.gdprFlag = gdprFlag;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
