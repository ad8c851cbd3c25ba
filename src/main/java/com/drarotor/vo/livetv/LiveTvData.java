/*
 * Holder with public fields that callers set directly, covering channel details, a channel, a
 * video or video list, an ad zone, and featured programs with their title; itemType is a plain int
 * tag.
 */
package com.drarotor.vo.livetv;

import com.drarotor.ui.photolist.AdsZone;
import com.drarotor.vo.featuredprogram.FeaturedPrograms;
import com.drarotor.vo.videolist.Video;
import com.drarotor.vo.videolist.VideoList;

import java.util.List;

/**
 * Model class for LiveTV Data
 */

public class LiveTvData {

    public ChannelDetailsData channelDetailsData;

    public ChannelList channelList;

    public Video video;

    public AdsZone adZone;

    public VideoList videoList;

    public int itemType;

    public List<FeaturedPrograms> featuredPrograms;

    public String featuredTitle;

    public AdsZone getAdZone() {
        return adZone;
    }
}
