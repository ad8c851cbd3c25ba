/*
 * Body of socialLogin: device, user and site identifiers plus fullname, credential and code. All
 * values are strings sent under these field names, so renaming a field changes the JSON key. Unset
 * fields stay null and default Gson omits them.
 */
package com.ralrito.ssosdk.account.model;

public class SocialDto {
    private String deviceId;
    private String userId;
    private String fullname;
    private String gdprFlag;
    private String siteId;
    /**
     * Kept as a String rather than the LoginType enum, so the text sent is whatever the caller
     * sets.
     */
    private String loginType;
    private String deviceType;
    private String credential;
    private String code;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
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

    public void setCredential(String credential) {
        this.credential = credential;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
