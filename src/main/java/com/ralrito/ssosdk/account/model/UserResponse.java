package com.ralrito.ssosdk.account.model;

/** data holds the user's session fields (see UserSession). */
public class UserResponse extends SuccessResponse {
    private String isUserExist;
    private Object data;

    public String getIsUserExist() {
        return isUserExist;
    }

    public Object getData() {
        return data;
    }
}
