/*
 * One playable stream entry with its code, provider, playback value and thumbnail image.
 */
package com.drarotor.vo.livetv;

import com.google.gson.annotations.SerializedName;

/**
 * Model Class for Channel Details media in LiveTV TAB
 */

public class ChannelDetailsMedia {

    @SerializedName("small_image")
    private String smallImage;

    @SerializedName("livetvcode")
    private String liveTVCode;

    @SerializedName("provider")
    private String provider;

    @SerializedName("playback")
    private String playback;

    /**
     * The autoplay and is_preroll_enabled flags are read as ints, so they must arrive as numbers.
     */
    @SerializedName("autoplay")
    private int autoPlay;

    @SerializedName("is_preroll_enabled")
    private int isPrerollEnabled;

    public String getLiveTVCode() {
        return liveTVCode;
    }

    public String getPlayback() {
        return playback;
    }

    public String getProvider() {
        return provider;
    }

    public String getSmallImage() {
        return smallImage;
    }

    /**
     * The only setter here; callers can overwrite the parsed code in place, and the change is seen
     * by every holder of this object.
     */
    public void setLiveTVCode(String liveTVCode) {
        this.liveTVCode = liveTVCode;
    }
}
