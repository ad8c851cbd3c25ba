/*
 * Holds the device, site and session values that identify a signed-in user to the server.
 * EditProfileDto and UpdateDetailsDto extend it, while getUserDetails and logout send it as is.
 * authtoken, sessid and sessionName have the same names as the UserSession fields that hold those
 * values.
 */
package com.ralrito.ssosdk.account.model;

/** Body of the calls made for a signed-in user. */
public class UserRequestDto {
    private String deviceId;
    private String userId;
    private String gdprFlag;
    private String siteId;
    private String loginType;
    private String deviceType;
    /**
     * Null until set, and default Gson then omits the key, so a body built without a session sends
     * no token.
     */
    private String authtoken;
    private String sessid;
    private String sessionName;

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

    public void setAuthtoken(String authtoken) {
        this.authtoken = authtoken;
    }

    public void setSessid(String sessid) {
        this.sessid = sessid;
    }

    public void setSessionName(String sessionName) {
        this.sessionName = sessionName;
    }
}
