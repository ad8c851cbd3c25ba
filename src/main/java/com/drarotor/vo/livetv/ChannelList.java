/*
 * Summary of one live channel in the channel list: a numeric id, a name, an icon, an audio flag
 * and the api_url for its details.
 */
package com.drarotor.vo.livetv;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for list of Channels
 */

public class ChannelList {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * Kept as an int flag from is_audio_available and read through getIsAudioAvailable.
     */
    @SerializedName("is_audio_available")
    private int isAudioAvailable;

    @SerializedName("icon")
    private String iconURL;

    @SerializedName("api_url")
    private String apiURL;

    public String getApiURL() {
        return apiURL;
    }

    public String getIconURL() {
        return iconURL;
    }

    public int getId() {
        return id;
    }

    public int getIsAudioAvailable() {
        return isAudioAvailable;
    }

    public String getName() {
        return name;
    }
}
