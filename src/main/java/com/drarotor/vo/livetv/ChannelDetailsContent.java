/*
 * Groups a channel's video and audio streams, each a list of ChannelDetailsMedia that Gson reads
 * from the video and audio keys.
 */
package com.drarotor.vo.livetv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelDetailsContent {

    @SerializedName("video")
    private List<ChannelDetailsMedia> liveTVVideos;

    @SerializedName("audio")
    private List<ChannelDetailsMedia> liveTVAudios;

    public List<ChannelDetailsMedia> getLiveTVAudios() {
        return liveTVAudios;
    }

    public List<ChannelDetailsMedia> getLiveTVVideos() {
        return liveTVVideos;
    }
}
