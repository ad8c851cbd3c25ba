/*
 * Describes one playable audio item that Gson builds from JSON and that Android components pass to
 * each other as a Parcelable. Gson fills the fields from the annotated keys, and the setters let
 * code build or adjust an item by hand. writeToParcel flattens the item field by field, and the
 * Parcel constructor rebuilds it. Both must handle the same fields in the same order, because a
 * Parcel carries no field names.
 */
package com.drarotor.vo.radio;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel implements Parcelable {

	@SerializedName("id")
	@Expose
	private String id;
	@SerializedName("title")
	@Expose
	private String title;
	@SerializedName("description")
	@Expose
	private String description;
	@SerializedName("is_live")
	@Expose
	private String isLive;
	@SerializedName("audio_url")
	@Expose
	private String audioUrl;
	@SerializedName("thumbnail_url")
	@Expose
	private String thumbnailUrl;
	@SerializedName("last_updated_datetime")
	@Expose
	private String lastUpdatedDatetime;
	/**
	 * Comes from the JSON key duration; when that key is missing the long stays at 0.
	 */
	@SerializedName("duration")
	@Expose
	private long durationOfTrack;
	@SerializedName("large_image")
	@Expose
	private String largeImgUrl;
	@SerializedName("share_url")
	@Expose
	private String shareUrl;
	@SerializedName("icon_url")
	@Expose
	private String iconUrl;
	@Expose
	private int playbackStatus;
	@SerializedName("n_short_desc")
	@Expose
	private String shortDesc;
	@SerializedName("category_id")
	@Expose
	private String category_id;


	public String getCategoryId() {
		return category_id;
	}

	public void setCategoryId(String category_id) {
		this.category_id = category_id;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public long getDurationOfTrack() {
		return durationOfTrack;
	}

	public void setThumbnailUrl(String thumbnailUrl) {
		this.thumbnailUrl = thumbnailUrl;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getId() {
		return id;
	}

	public String getIsLive() {
		return isLive;
	}

	public String getLargeImgUrl() {
		return largeImgUrl;
	}

	public String getLastUpdatedDatetime() {
		return lastUpdatedDatetime;
	}

	public int getPlaybackStatus() {
		return playbackStatus;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getShortDesc() {
		return shortDesc;
	}

	public String getThumbnailUrl() {
		return thumbnailUrl;
	}

	public String getTitle() {
		return title;
	}
	
	public void setTitle(String strTitle) {
		this.title = strTitle;
	}

	public String getDescription() {
		return description;
	}	

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	public void setDurationOfTrack(long durationOfTrack) {
		this.durationOfTrack = durationOfTrack;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public void setIsLive(String isLive) {
		this.isLive = isLive;
	}

	public void setLargeImgUrl(String largeImgUrl) {
		this.largeImgUrl = largeImgUrl;
	}

	public void setLastUpdatedDatetime(String lastUpdatedDatetime) {
		this.lastUpdatedDatetime = lastUpdatedDatetime;
	}

	public void setPlaybackStatus(int playbackStatus) {
		this.playbackStatus = playbackStatus;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	/**
	 * Writes the fourteen fields in a fixed order that the Parcel constructor mirrors; a new field
	 * must go at the same position in both places, or every later read gets the wrong value.
	 */
	@Override
	public void writeToParcel(Parcel dst, int arg1) {

		dst.writeString(id);
		dst.writeString(title);
		dst.writeString(description);
		dst.writeString(isLive);
		dst.writeString(audioUrl);
		dst.writeString(thumbnailUrl);
		dst.writeString(lastUpdatedDatetime);
		dst.writeLong(durationOfTrack);
		dst.writeString(largeImgUrl);
		dst.writeString(shareUrl);
		dst.writeString(iconUrl);
		dst.writeInt(playbackStatus);
		dst.writeString(shortDesc);
		dst.writeString(category_id);

	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android uses this creator to rebuild Channel objects, and arrays of them, from a Parcel.
	 */
	public static final Parcelable.Creator<Channel> CREATOR = new Parcelable.Creator<Channel>() {

		@Override
		public Channel createFromParcel(Parcel in) {
			return new Channel(in);
		}

		@Override
		public Channel[] newArray(int size) {
			return new Channel[size];
		}
	};

	/**
	 * Reads in write order: for example, the eighth value is the long duration and the twelfth is
	 * the int playback status, matching writeLong and writeInt in writeToParcel.
	 */
	public Channel(Parcel in) {
		id = in.readString();
		title = in.readString();
		description = in.readString();
		isLive = in.readString();
		audioUrl = in.readString();
		thumbnailUrl = in.readString();
		lastUpdatedDatetime = in.readString();
		durationOfTrack = in.readLong();
		largeImgUrl = in.readString();
		shareUrl = in.readString();
		iconUrl = in.readString();
		playbackStatus = in.readInt();
		shortDesc = in.readString();
		category_id = in.readString();


	}

	/**
	 * Lets code build a Channel by hand through the setters; Gson can also use it when parsing.
	 */
	public Channel() {
	}
}
