/*
 * Per-country entry pairing a country_code with the BlockedChannel items listed under channel_list
 * for that country.
 */
package com.drarotor.vo.livetv;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CountryList {

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("channel_list")
    private List<BlockedChannel> channelList;

    public List<BlockedChannel> getChannelList() {
        return channelList;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
