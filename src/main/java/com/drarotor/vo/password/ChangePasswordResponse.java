/*
 * Gson-mapped reply; only `status_code` is exposed, `status_message` is parsed but has no getter.
 */
package com.drarotor.vo.password;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordResponse {

	@SerializedName("status_code")
	private int statusCode;

	@SerializedName("status_message")
	private String statusMessage;

	public int getStatusCode() {
		return statusCode;
	}
}
