/*
 * Gson-mapped envelope of a photo list response, carrying the status code and message plus the
 * list payload read from the data key.
 */
package com.drarotor.vo.photolist;

import com.google.gson.annotations.SerializedName;

public class PhotoList{
	@SerializedName("status_code")
	private String statusCode;

	@SerializedName("data")
	private PhotoListData photoListData;

	@SerializedName("status_message")
	private String statusMessage;

    private Long daoId;

    public PhotoListData getPhotoListData() {
		return photoListData;
	}

	public String getStatusCode() {
		return statusCode;
	}
}
