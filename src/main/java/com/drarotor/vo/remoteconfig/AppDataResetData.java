/*
 * Carries the remote-config fields for resetting app data: status, version, app version, restart
 * text and message, all parsed by Gson as strings and exposed only through getters.
 */
package com.drarotor.vo.remoteconfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppDataResetData {

	@Expose
	@SerializedName("status")
	private String status;
	@Expose
	@SerializedName("version")
	private String version;
	/**
	 * Read from app_version, a separate key from version.
	 */
	@Expose
	@SerializedName("app_version")
	private String appVersion;
	@Expose
	@SerializedName("restart_text")
	private String restartText;
	@Expose
	@SerializedName("message")
	private String message;

	public String getAppVersion() {
		return appVersion;
	}
	public String getMessage() {
		return message;
	}
	public String getRestartText() {
		return restartText;
	}
	public String getStatus() {
		return status;
	}
	public String getVersion() {
		return version;
	}
}
