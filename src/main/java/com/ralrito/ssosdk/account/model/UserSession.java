/*
 * The signed-in user's profile and session. Gson fills it from a sign-in response's data, and
 * Utils also stores and restores it as JSON in shared preferences. There are getters only, so
 * every value comes from deserialization. Each JSON key must match a field name exactly, as uid
 * and userID are distinct keys.
 */
package com.ralrito.ssosdk.account.model;

public class UserSession {
    private String uid;
    private String userID;
    private String firstName;
    private String lastName;
    private String mail;
    private String mobileNumber;
    private String userPicture;
    private String userGender;
    private String dob;
    private String address;
    /**
     * These three session values are the ones UserRequestDto sends back on calls made for the
     * user.
     */
    private String authtoken;
    private String sessid;
    private String sessionName;
    private String status;

    public String getUid() {
        return uid;
    }

    public String getUserID() {
        return userID;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMail() {
        return mail;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getUserPicture() {
        return userPicture;
    }

    public String getUserGender() {
        return userGender;
    }

    public String getDob() {
        return dob;
    }

    public String getAddress() {
        return address;
    }

    public String getAuthtoken() {
        return authtoken;
    }

    public String getSessid() {
        return sessid;
    }

    public String getSessionName() {
        return sessionName;
    }

    public String getStatus() {
        return status;
    }
}
