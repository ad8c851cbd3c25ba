/*
 * Gson-mapped reply: the top-level `status_code` and `status_message`, plus a nested `data` object
 * parsed into OtpVerificationResponseData.
 */
package com.drarotor.vo.otp;

import com.google.gson.annotations.SerializedName;

public class OtpVerificationResponse {
	private OtpVerificationResponseData data;

	@SerializedName("status_code")
	private int statusCode;

	@SerializedName("status_message")
	private String statusMessage;

	public OtpVerificationResponseData getData() {
		return data;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public String getStatusMessage() {
		return statusMessage;
	}
}
