/*
 * Gson-mapped request body for setting a new password: new and confirm passwords with user and
 * device identity. Unlike ChangePassword it carries no old password and no `auth_token`. It is
 * filled through setters only.
 */
package com.drarotor.vo.password;

import com.google.gson.annotations.SerializedName;

public class ConfirmPassword {

	@SerializedName("confirm_password")
	private String confirmPassword;

	@SerializedName("device_id")
	private String deviceId;

	@SerializedName("device_type")
	private String deviceType;

	@SerializedName("new_password")
	private String newPassword;

	@SerializedName("user_id")
	private String userId;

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

	public void setUserId(final String userId) {
		this.userId = userId;
	}
}
