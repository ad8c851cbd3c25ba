/*
 * Holds the data block of a radio response as parsed by Gson: descriptions, audio and share links,
 * ad and jingle switches, sponsor fields and a nested list of Channel items. Alternate key names
 * let one class read several response shapes. Apart from setType, it is read-only after parsing.
 */
package com.drarotor.vo.radio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RadioData {

	@SerializedName("desc_withhtml")
	@Expose
	private String desc_withhtml;
	@SerializedName("desc_withouthtml")
	@Expose
	private String descWithoutHtml;
	@SerializedName("audio_url")
	@Expose
	private String audio_url;
	@SerializedName("thumbnail_url")
	@Expose
	private String thumbnail_url;
	@SerializedName("share_link")
	@Expose
	private String share_link;
	/**
	 * Flag values such as this one, playJingle and showSponsor arrive as strings, so callers
	 * compare text rather than booleans.
	 */
	@SerializedName("pre_roll_ad_enable")
	@Expose
	private String preRollAdEnable;
	@SerializedName("type")
	@Expose
	private String type;
	@SerializedName("Jingle")
	@Expose
	private String jingle;
	@SerializedName("play_jingle")
	@Expose
	private String playJingle;
	@SerializedName("share_text")
	@Expose
	private String shareText;
	@SerializedName("sponsor_text")
	@Expose
	private String sponsorText;
	@SerializedName("show_sponsor")
	@Expose
	private String showSponsor;
	@SerializedName("show_sponsor_text")
	@Expose
	private String showSponsorText;
	@SerializedName("show_sponsor_image")
	@Expose
	private String showSponsorImage;
	@SerializedName("sponsored_image_url")
	@Expose
	private String sponsoredImageUrl;
	@SerializedName("sponsored_banner_url")
	@Expose
	private String sponsoredBannerUrl;
	/**
	 * Gson fills this from more_url or, when that key is absent, from date; if both are present,
	 * the one that appears later in the JSON wins.
	 */
	@SerializedName(value = "more_url", alternate = { "date" })
	@Expose
	private String moreUrl;
	@SerializedName("title")
	@Expose
	private String title;
	/**
	 * A missing duration key leaves the long at 0.
	 */
	@SerializedName("duration")
	@Expose
	private long duration;
	/**
	 * Filled from channels, news or related_news, so the same list holds station channels or news
	 * items; it stays null if none of those keys appear.
	 */
	@SerializedName(value = "channels", alternate = { "news", "related_news" })
	@Expose
	private List<Channel> channels = null;
	@SerializedName("category_id")
	@Expose
	private String category_id;
	@SerializedName("radio_icon_url")
	@Expose
	private String radioIconUrl;


	public String getCategoryId(){
		return category_id;
	}
	public String getAudioUrl() {
		return audio_url;
	}

	public List<Channel> getChannels() {
		return channels;
	}
	
	public String getDescWithHtml() {
		return desc_withhtml;
	}

	public long getDuration() {
		return duration;
	}

	public String getJingle() {
		return jingle;
	}

	public String getMoreUrl() {
		return moreUrl;
	}

	public String getPlayJingle() {
		return playJingle;
	}

	public String getPreRollAdEnable() {
		return preRollAdEnable;
	}

	public String getShareText() {
		return shareText;
	}
	public String getShareLink() {
		return share_link;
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

	public String getThumbnailUrl() {
		return thumbnail_url;
	}

	public String getTitle() {
		return title;
	}
	public String getType() {
		return type;
	}
	/**
	 * The only setter, letting code relabel the type after parsing.
	 */
	public void setType(String type) {
		this.type = type;
	}
}
