/*
 * Holds version update settings decoded from snake_case keys, with every value, including
 * force_update, kept as a String; Gson fills the fields by reflection.
 */
package com.drarotor.vo.masterconfig;

import com.google.gson.annotations.SerializedName;

public class UpdateInfo {
    @SerializedName("live_version")
    private String liveVersion;
    @SerializedName("beta_version")
    private String betaVersion;
    @SerializedName("version_update_datetime")
    private String versionUpdateDatetime;
    @SerializedName("force_update")
    private String forceUpdate;
    @SerializedName("update_message_frequency")
    private String updateMessageFrequency;
}
