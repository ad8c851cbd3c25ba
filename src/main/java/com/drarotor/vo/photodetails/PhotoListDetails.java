/*
 * Gson-mapped photo gallery payload taken from the `data` object of PhotoDetailStatus. The `photo`
 * array is parsed into PhotoDetails items, filling only their JSON-mapped fields. Counts and the
 * update time stay as strings.
 */
package com.drarotor.vo.photodetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PhotoListDetails {

	private Long daoId;

	@SerializedName("photo")
	private ArrayList<PhotoDetails> photoDetails;

	@SerializedName("comment_count")
	private String plCommentCount;

	@SerializedName("id")
	private String plId;

	@SerializedName("photo_count")
	private String plPhotoCount;

	/**
	 * plShareCount holds the `share_link` value, not a count.
	 */
	@SerializedName("share_link")
	private String plShareCount;

	/**
	 * subcategory_id is parsed but has no getter.
	 */
	@SerializedName("subcategory_id")
	private String plSubcategoryId;

	@SerializedName("title")
	private String plTitle;

	@SerializedName("updated_datetime")
	private String plUpdatedDatetime;

	public ArrayList<PhotoDetails> getPhotoDetails() {
		return photoDetails;
	}

	public String getPlCommentCount() {
		return plCommentCount;
	}

	public String getPlId() {
		return plId;
	}

	public String getPlPhotoCount() {
		return plPhotoCount;
	}

	public String getPlShareCount() {
		return plShareCount;
	}

	public String getPlTitle() {
		return plTitle;
	}

	public String getPlUpdatedDatetime() {
		return plUpdatedDatetime;
	}

}
