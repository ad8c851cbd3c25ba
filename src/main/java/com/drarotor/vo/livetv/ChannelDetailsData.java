/*
 * Payload describing one live channel: its title, description, icons, sharing text, sponsor
 * display flags and jingle settings, plus per-platform media under the android key. Gson maps each
 * field from the key named in its annotation. Flags such as show_sponsor stay as strings, so
 * callers compare their text.
 */
package com.drarotor.vo.livetv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChannelDetailsData {

    /**
     * Each list element holds its own video and audio lists, so reaching a stream takes two
     * lookups, such as getAndroids().get(0).getLiveTVVideos().
     */
    @SerializedName("android")
    private List<ChannelDetailsContent> androids;

    @SerializedName("channel_title")
    private String channelTitle;

    @SerializedName("description")
    private String description;

    @SerializedName("radio_icon_url")
    private String radioIconUrl;

    @SerializedName("sponsor_text")
    private String sponsorText;

    @SerializedName("sponsored_image_url")
    private String sponsoredImageUrl;

    @SerializedName("sponsored_banner_url")
    private String sponsoredBannerUrl;

    @SerializedName("share_url")
    private String shareURL;

    @SerializedName("share_description")
    private String shareDescription;

    /**
     * Read as an int, so a non-numeric channel_id makes Gson fail the whole parse.
     */
    @SerializedName("channel_id")
    private int channelId;

    @SerializedName("updated_datetime")
    private String updatedDateTime;

    @SerializedName("show_sponsor")
    private String showSponsor;

    @SerializedName("show_sponsor_text")
    private String showSponsorText;

    @SerializedName("show_sponsor_image")
    private String showSponsorImage;

    /**
     * The JSON key is capitalised and Gson matches keys with case sensitivity, so a lowercase
     * jingle key would leave this field null.
     */
    @SerializedName("Jingle")
    @Expose
    private String jingle;

    @SerializedName("play_jingle")
    @Expose
    private String playJingle;

    @SerializedName("pre_roll_ad_enable")
    @Expose
    private String preRollAdEnable;

    public List<ChannelDetailsContent> getAndroids() {
        return androids;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getJingle() {
        return jingle;
    }

    public String getPlayJingle() {
        return playJingle;
    }

    public String getPreRollAdEnable() {
        return preRollAdEnable;
    }

    public String getRadioIconUrl() {
        return radioIconUrl;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public String getShareURL() {
        return shareURL;
    }

    public String getShowSponsor() {
        return showSponsor;
    }

    public String getShowSponsorImage() {
        return showSponsorImage;
    }

    public String getShowSponsorText() {
        return showSponsorText;
    }

    public String getSponsorText() {
        return sponsorText;
    }

    public String getSponsoredBannerUrl() {
        return sponsoredBannerUrl;
    }

    public String getSponsoredImageUrl() {
        return sponsoredImageUrl;
    }
}
