/*
 * Nested `data` of the verification reply; `is_authenticated` arrives as an int, not a boolean.
 */
package com.drarotor.vo.otp;

import com.google.gson.annotations.SerializedName;

public class OtpVerificationResponseData {

	@SerializedName("is_authenticated")
	private int isAuthenticated;

	@SerializedName("user_id")
	private String userId;

	public int getIsAuthenticated() {
		return isAuthenticated;
	}
}
