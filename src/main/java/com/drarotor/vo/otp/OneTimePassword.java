/*
 * Gson-mapped request body carrying a user id plus the device id and type, written through setters
 * and serialized under the snake_case keys.
 */
package com.drarotor.vo.otp;

import com.google.gson.annotations.SerializedName;

public class OneTimePassword {
	@SerializedName("device_id")
	private String deviceId;

	@SerializedName("device_type")
	private String deviceType;

	@SerializedName("user_id")
	private String userId;

	public void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceType(final String deviceType) {
		this.deviceType = deviceType;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}
}
