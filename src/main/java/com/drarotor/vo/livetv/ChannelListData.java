package com.drarotor.vo.livetv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class of LiveTV Channel list data
 */

public class ChannelListData {

    /**
     * Null rather than empty when "channel_list" is absent.
     */
    @SerializedName("channel_list")
    private List<ChannelList> channelList;

    public List<ChannelList> getChannelList() {
        return channelList;
    }
}
