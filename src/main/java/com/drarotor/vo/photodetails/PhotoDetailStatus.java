/*
 * Gson-mapped reply whose `data` object becomes a PhotoListDetails; callers read it together with
 * `status_code`.
 */
package com.drarotor.vo.photodetails;

import com.google.gson.annotations.SerializedName;

public class PhotoDetailStatus {

	private Long daoId;

	@SerializedName("data")
	private PhotoListDetails photoListDetails;

	@SerializedName("status_code")
	private int statusCode;

	@SerializedName("status_message")
	private String statusMessage;

	public PhotoListDetails getPhotoListDetails() {
		return photoListDetails;
	}

	public int getStatusCode() {
		return statusCode;
	}

}
