/*
 * Wraps a radio response: Gson maps status_code as a string and the data block into RadioData,
 * which stays null when data is missing.
 */
package com.drarotor.vo.radio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RadioResponse {

	@SerializedName("status_code")
	@Expose
	private String statusCode;
	@SerializedName("status_message")
	@Expose
	private String statusMessage;
	@SerializedName("data")
	@Expose
	private RadioData data;

	public RadioData getData() {
		return data;
	}

	public String getStatusCode() {
		return statusCode;
	}

}
