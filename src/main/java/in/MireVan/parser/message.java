/*
 * A mutable bean for one feed item. Every field starts null and is filled one at a time through
 * its setter, and each getter returns exactly what was stored. Besides the item's text, images,
 * links and dates, it carries video identifiers and credits, download and offline state, and raw
 * thumbnail bytes. Three of its lists hold further message objects, so an item can nest parts, MP4
 * video parts and comments, each built the same way. Nothing is validated or derived, so dates and
 * percentages stay plain strings.
 */
package in.MireVan.parser;

import in.ralnedex.filedownloader.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of a feed (story, video, photo, programme ...), as the parsers fill it.
 */
public class message implements IMessage {
	/**
	 * The field name itself starts with set, so its accessors are named getSetProgressStatus and
	 * setSetProgressStatus.
	 */
	private String setProgressStatus;
	private String status;
	private String downloadUrl;
	private String externalVideoUrl;
	private String imageId;
	private String offlineUrl;
	private String offlineobject;
	/**
	 * A String, so a value such as 42 arrives as "42" and has to be parsed before any arithmetic.
	 */
	private String offlinepercent;
	private String offlinevideoId;
	/**
	 * Kept apart from the String status field above; setting one leaves the other unchanged.
	 */
	private Status downloadStatus;
	/**
	 * Lists are held by reference. A setter keeps the list it is given and the getter returns that
	 * same list, so adding to a returned list changes this item.
	 */
	private List<VideoEmbedded> videoEmbeddeds;
	/**
	 * parts, videoparts_mp4 and comments hold nested items and stay null until set, so an item
	 * without them returns null rather than an empty list.
	 */
	private List<message> parts;
	private List<message> videoparts_mp4;
	private List<message> comments;
	private String eventName;
	private String icon;
	/**
	 * createddate and updateddate keep whatever text the feed gave; nothing here parses or
	 * compares them.
	 */
	private String createddate;
	private String id;
	private String longdescription;
	private String video;
	private String photo;
	private String title;
	private String shortdescription;
	private String url;
	private String name;
	private String thumbimage;
	/**
	 * The byte array is stored as given and the getter returns that same array, so writing into it
	 * alters the stored thumbnail.
	 */
	private byte[] videothumbImage;
	private String token;
	private String videoSectionId;
	/**
	 * videoId, videoSectionId and offlinevideoId are independent strings; nothing here keeps them
	 * consistent.
	 */
	private String videoId;
	private String videoCredit;
	/**
	 * Declared as ArrayList rather than List, so its setter accepts only an ArrayList.
	 */
	private ArrayList<String> videoTop;
	private String courtesy;
	private String topHeading;
	private String topDescription;
	private String topSectionImage;
	private byte[] topthumbImage;
	private String city;
	private String savedFrom;
	private String updateddate;
	private String webUrl;
	private String largeimage;
	private String credit;

	public String getSetProgressStatus() {
		return setProgressStatus;
	}

	public String getStatus() {
		return status;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getExternalVideoUrl() {
		return externalVideoUrl;
	}

	public String getImageId() {
		return imageId;
	}

	public String getOfflineUrl() {
		return offlineUrl;
	}

	public String getOfflineobject() {
		return offlineobject;
	}

	public String getOfflinepercent() {
		return offlinepercent;
	}

	public String getOfflinevideoId() {
		return offlinevideoId;
	}

	public Status getDownloadStatus() {
		return downloadStatus;
	}

	public List<VideoEmbedded> getVideoEmbeddeds() {
		return videoEmbeddeds;
	}

	public List<message> getParts() {
		return parts;
	}

	public List<message> getVideoparts_mp4() {
		return videoparts_mp4;
	}

	public List<message> getComments() {
		return comments;
	}

	public String getEventName() {
		return eventName;
	}

	public String getIcon() {
		return icon;
	}

	/**
	 * Eight properties use lower-case accessor names: createddate, id, title, shortdescription,
	 * url, name, thumbimage and credit, as in getcreateddate and settitle.
	 */
	public String getcreateddate() {
		return createddate;
	}

	public String getid() {
		return id;
	}

	public String getLongdescription() {
		return longdescription;
	}

	public String getVideo() {
		return video;
	}

	public String getPhoto() {
		return photo;
	}

	public String gettitle() {
		return title;
	}

	public String getshortdescription() {
		return shortdescription;
	}

	public String geturl() {
		return url;
	}

	public String getname() {
		return name;
	}

	public String getthumbimage() {
		return thumbimage;
	}

	public byte[] getVideothumbImage() {
		return videothumbImage;
	}

	public String getToken() {
		return token;
	}

	public String getVideoSectionId() {
		return videoSectionId;
	}

	public String getVideoId() {
		return videoId;
	}

	public String getVideoCredit() {
		return videoCredit;
	}

	public ArrayList<String> getVideoTop() {
		return videoTop;
	}

	public String getCourtesy() {
		return courtesy;
	}

	public String getTopHeading() {
		return topHeading;
	}

	public String getTopDescription() {
		return topDescription;
	}

	public String getTopSectionImage() {
		return topSectionImage;
	}

	public byte[] getTopthumbImage() {
		return topthumbImage;
	}

	public String getCity() {
		return city;
	}

	public String getSavedFrom() {
		return savedFrom;
	}

	public String getUpdateddate() {
		return updateddate;
	}

	public String getWebUrl() {
		return webUrl;
	}

	public String getLargeimage() {
		return largeimage;
	}

	public String getcredit() {
		return credit;
	}

	public void setExternalVideoUrl(String externalVideoUrl) {
		this.externalVideoUrl = externalVideoUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setDownloadStatus(Status downloadStatus) {
		this.downloadStatus = downloadStatus;
	}

	public void setSetProgressStatus(String setProgressStatus) {
		this.setProgressStatus = setProgressStatus;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}

	public void setOfflineUrl(String offlineUrl) {
		this.offlineUrl = offlineUrl;
	}

	public void setOfflineobject(String offlineobject) {
		this.offlineobject = offlineobject;
	}

	public void setOfflinepercent(String offlinepercent) {
		this.offlinepercent = offlinepercent;
	}

	public void setOfflinevideoId(String offlinevideoId) {
		this.offlinevideoId = offlinevideoId;
	}

	public void setVideoparts_mp4(List<message> videoparts_mp4) {
		this.videoparts_mp4 = videoparts_mp4;
	}

	public void setParts(List<message> parts) {
		this.parts = parts;
	}

	public void setLargeimage(String largeimage) {
		this.largeimage = largeimage;
	}

	public void setVideoEmbeddeds(List<VideoEmbedded> videoEmbeddeds) {
		this.videoEmbeddeds = videoEmbeddeds;
	}

	public void setComments(List<message> comments) {
		this.comments = comments;
	}

	public void setVideoCredit(String videoCredit) {
		this.videoCredit = videoCredit;
	}

	public void setVideoTop(ArrayList<String> videoTop) {
		this.videoTop = videoTop;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setVideoSectionId(String videoSectionId) {
		this.videoSectionId = videoSectionId;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void seturl(String url) {
		this.url = url;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setCourtesy(String courtesy) {
		this.courtesy = courtesy;
	}

	public void setTopHeading(String topHeading) {
		this.topHeading = topHeading;
	}

	public void setTopDescription(String topDescription) {
		this.topDescription = topDescription;
	}

	public void setTopSectionImage(String topSectionImage) {
		this.topSectionImage = topSectionImage;
	}

	public void setTopthumbImage(byte[] topthumbImage) {
		this.topthumbImage = topthumbImage;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setSavedFrom(String savedFrom) {
		this.savedFrom = savedFrom;
	}

	public void setWebUrl(String webUrl) {
		this.webUrl = webUrl;
	}

	public void setUpdateddate(String updateddate) {
		this.updateddate = updateddate;
	}

	public void setthumbimage(String thumbimage) {
		this.thumbimage = thumbimage;
	}

	public void settitle(String title) {
		this.title = title;
	}

	public void setcreateddate(String createddata) {
		this.createddate = createddata;
	}

	public void setid(String id) {
		this.id = id;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setVideo(String video) {
		this.video = video;
	}

	public void setVideothumbImage(byte[] videothumbImage) {
		this.videothumbImage = videothumbImage;
	}

	public void setLongdescription(String longdescription) {
		this.longdescription = longdescription;
	}

	public void setshortdescription(String shortdescription) {
		this.shortdescription = shortdescription;
	}

	public void setname(String name) {
		this.name = name;
	}

	public void setcredit(String credit) {
		this.credit = credit;
	}
}
