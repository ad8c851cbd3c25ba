/*
 * Gson model of a signed-in user's profile as returned by the server, read through getters only.
 */
package com.drarotor.vo.signup;

import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * Every field starts as an empty string or 0, and Gson builds this class through its
     * no-argument constructor, so keys missing from the JSON keep these values rather than
     * becoming null.
     */
    @SerializedName("token_id")
    private String token_id    = "";

    @SerializedName("first_name")
    private String firstName   = "";

    @SerializedName("last_name")
    private String lastName    = "";

    @SerializedName("user_id")
    private String userId      = "";

    @SerializedName("login_type")
    private int    loginType   = 0;

    @SerializedName("email_id")
    private String emailId     = "";

    @SerializedName("phone_number")
    private String phoneNumber = "";

    private String location    = "";

    @SerializedName("profile_image")
    private String profileImage = "";

    private String gender      = "";

    @SerializedName("date_of_birth")
    private String dateOfBirth = "";

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLocation() {
        return location;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getTokenId() {
        return token_id;
    }

    public String getUserId() {
        return userId;
    }

}
