/*
 * Gson target for the edit-profile reply: a status code and message, plus a nested data object
 * whose only field is the profile image link.
 */
package com.drarotor.vo.editprofile;

import com.google.gson.annotations.SerializedName;

public class EditProfileResponse {

	/**
	 * Because this is a primitive int, a missing status_code reads as 0.
	 */
	@SerializedName("status_code")
	private int statusCode;

    @SerializedName("status_message")
    private String statusMessage;

	private EditProfileData data;

	public EditProfileData getData() {
		return data;
	}

    public int getStatusCode() {
        return statusCode;
    }


    public class EditProfileData {

        @SerializedName("profile_image")
        private String profileImage;

        public String getProfileImage() {
            return profileImage;
        }
    }


}
