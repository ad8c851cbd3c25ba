/*
 * Holds Gson-parsed settings for a suggested-app ad: its title, request URL, whether it is enabled
 * on article detail, a minimum app threshold with its own enable switch, and a placement ID.
 */
package com.drarotor.vo.remoteconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedAppAdData {

	@Expose
	@SerializedName("title")
	private String title;
	@Expose
	@SerializedName("api_url")
	private String api_url;
	@Expose
	@SerializedName("enable_on_article_detail")
	private String enable_on_article_detail;
	@Expose
	@SerializedName("min_app_threshold_enable")
	private String min_app_threshold_enable;
	/**
	 * The only numeric field; it stays 0 when min_app_threshold is absent, while the enable switch
	 * beside it is a string.
	 */
	@Expose
	@SerializedName("min_app_threshold")
	private int min_app_threshold;
	@Expose
	@SerializedName("placement_id_article_detail")
	private String placement_id_article_detail;

	public String getApiUrl() {
		return api_url;
	}
	public String getEnableOnArticleDetail() {
		return enable_on_article_detail;
	}
	public int getMinAppThreshold() {
		return min_app_threshold;
	}
	public String getMinAppThresholdEnable() {
		return min_app_threshold_enable;
	}
	public String getPlacementIdArticleDetail() {
		return placement_id_article_detail;
	}
	public String getTitle() {
		return title;
	}
}
