/*
 * Gson-mapped request body that pairs a user id and device id/type with the `otp_code` the user
 * entered; it is filled through setters only and serialized under the snake_case keys.
 */
package com.drarotor.vo.otp;

import com.google.gson.annotations.SerializedName;

public class OtpVerification {
	@SerializedName("device_id")
	private String deviceId;

	@SerializedName("device_type")
	private String deviceType;

	@SerializedName("otp_code")
	private String otpCode;

	@SerializedName("user_id")
	private String userId;

	public void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}

	public void setDeviceType(final String deviceType) {
		this.deviceType = deviceType;
	}

	public void setOtpCode(final String otpCode) {
		this.otpCode = otpCode;
	}

	public void setUserId(final String userId) {
		this.userId = userId;
	}
}
