/*
 * Serializable data holder for one article or item parsed from the notification hub feed, holding
 * title, images, links, dates, author, sponsor and related-content references as strings.
 * NotificationHubHandler fills the string fields from XML tags but not type, index,
 * createDateTime_Date or footersharemsg. Those stay null or 0 until a caller sets them.
 */
package in.MireVan.notification_hub;

import java.io.Serializable;
import java.util.Date;

public class NotificationHubItem implements Serializable{

	/**
	 * A fixed serialVersionUID keeps serialized items readable after compatible edits; otherwise
	 * Java would derive a new one from the class shape.
	 */
	private static final long serialVersionUID = 1L;
	private String type;
	private String title;
	private String thumbImage;
	private String kickerImage;
	private int index;
	private String url;
	private String createDate;
	private String createDateTime;
	/**
	 * Related photos, videos and stories are kept as the raw tag text.
	 */
	private String relatedPhotos;
	private String relatedVideos;
	private String relatedStories;
	/**
	 * Date form of the creation time, held separately from createDateTime; setting either field
	 * leaves the other unchanged.
	 */
	private Date createDateTime_Date;
	private String author;
	private String sponsor;
	private String weburl;
	private String footersharemsg;

	public void setWeburl(String weburl) {
		this.weburl = weburl;
	}

	/**
	 * Static accessor for the serialization version, always 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public void setfootersharemsg(String footersharemsg) {
		this.footersharemsg = footersharemsg;
	}

	public String getfootersharemsg() {
		return footersharemsg;
	}

	public String getWeburl() {
		return weburl;
	}

	public int getIndex() {
		return index;
	}
	public void setIndex(int i) {
		this.index = i;
	}
	public String getType() {
		return type;
	}
	public String getTitle() {
		return title;
	}
	public String getThumbImage() {
		return thumbImage;
	}
	public String getKickerImage() {
		return kickerImage;
	}
	public String getUrl() {
		return url;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getCreateDateTime() {
		return createDateTime;
	}
	public void setType(String type)
	{
		this.type = type;
	}
	public void setTitle(String title)
	{
		this.title = title;
	}
	public void setThumbImage(String thumbImage)
	{
		this.thumbImage = thumbImage;
	}
	public void setKickerImage(String kickerImage)
	{
		this.kickerImage = kickerImage;
	}
	public void setUrl(String url)
	{
		this.url = url;
	}
	public void setCreateDate(String createDate)
	{
		this.createDate = createDate;
	}
	public void setCreateDateTime(String createDateTime )
	{
		this.createDateTime = createDateTime;
	}
	public String getRelatedPhotos() {
		return relatedPhotos;
	}
	public void setRelatedPhotos(String relatedPhotos) {
		this.relatedPhotos = relatedPhotos;
	}
	public String getRelatedVideos() {
		return relatedVideos;
	}
	public void setRelatedVideos(String relatedVideos) {
		this.relatedVideos = relatedVideos;
	}
	public String getRelatedStories() {
		return relatedStories;
	}
	public void setRelatedStories(String relatedStories) {
		this.relatedStories = relatedStories;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public Date getCreateDateTime_Date() {
		return createDateTime_Date;
	}
	public void setCreateDateTime_Date(Date inputDate) {
		this.createDateTime_Date = inputDate;
	}
	
    public String getSponsor() {
		return sponsor;
	}
	public void setSponsor(String sponsor) {
		this.sponsor = sponsor;
	}
	
}
