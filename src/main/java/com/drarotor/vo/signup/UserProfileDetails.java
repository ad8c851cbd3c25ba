/*
 * Gson wrapper for the user_profile_detail object, exposing it as a User.
 */
package com.drarotor.vo.signup;

import com.google.gson.annotations.SerializedName;

public class UserProfileDetails {

    @SerializedName("user_profile_detail")
    private User profileDetails;


    public User getProfileDetails(){
        return profileDetails;
    }

}
