/*
 * Gson-mapped request body for changing a password while signed in: old, new and confirm
 * passwords, the `auth_token`, and the user and device identity. It is write-only through setters,
 * and each field is serialized under its snake_case key. Every value is passed through as given,
 * with no checks here.
 */
package com.drarotor.vo.password;

import com.google.gson.annotations.SerializedName;

public class ChangePassword {
	@SerializedName("auth_token")
	private String authToken;

	@SerializedName("confirm_password")
	private String confirmPassword;

	@SerializedName("device_id")
	private String deviceId;

	@SerializedName("device_type")
	private String deviceType;

	@SerializedName("new_password")
	private String newPassword;

	@SerializedName("old_password")
	private String oldPassword;

	@SerializedName("user_id")
	private String userId;

	public void setAuthToken(String authToken) {
		this.authToken = authToken;
	}

	public void setConfirmPassword(final String confirmPassword) {
		this.confirmPassword = confirmPassword;
	}

	public void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceType(final String deviceType) {
		this.deviceType = deviceType;
	}

	public void setNewPassword(final String newPassword) {
		this.newPassword = newPassword;
	}

	public void setOldPassword(final String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}

}
