package com.drarotor.vo.livetv;

import com.google.gson.annotations.SerializedName;

/**
 * Model class of LiveTV Channel Details signed playback URL
 */

public class ChannelDetailsSignedURL {

    /**
     * Null if the response has no "signed_url" key.
     */
    @SerializedName("signed_url")
    private String signedURL;

    public String getSignedURL() {
        return signedURL;
    }
}
