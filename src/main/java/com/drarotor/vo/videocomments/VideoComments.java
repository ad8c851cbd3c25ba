/*
 * Gson model of video-comment settings: whether the feature is enabled, the maximum duration and
 * the bit rate, the last two kept as strings.
 */
package com.drarotor.vo.videocomments;

import com.google.gson.annotations.SerializedName;

public class VideoComments {
    /**
     * This is a boxed Boolean, so it is null when the key is absent.
     */
    @SerializedName("enabled")
    private Boolean enabled;
    @SerializedName("max_duration")
    private String maxDuration;
    @SerializedName("bit_rate")
    private String bitRate;

    public String getBitRate() {
        return bitRate;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getMaxDuration() {
        return maxDuration;
    }
}
