/*
 * Holds one parsed section of the notification hub feed: its id and name, article count, index
 * range, footer share message and item list. NotificationHubHandler fills each field from the
 * matching XML tag and attaches the item list when the Root element closes.
 */
package in.MireVan.notification_hub;

import java.util.ArrayList;

public class NotificationHubEntity {
    private String idSection;
	private String section;
	/**
	 * The count and the indexes are kept as raw tag text; nothing here parses them into numbers.
	 */
	private String totalArticle;
	private String startIndex;
	private String endIndex;
	private String footersharemsg;
	/**
	 * Stays null until the handler reaches the closing Root tag.
	 */
	private ArrayList<NotificationHubItem> notificationHubItems;


	public String getIdSection() {
		return idSection;
	}
	public String getSection() {
		return section;
	}
	public String getTotalArticle() {
		return totalArticle;
	}
	public String getStartIndex() {
		return startIndex;
	}
	public String getEndIndex() {
		return endIndex;
	}
	public String getfootersharemsg() {
		return footersharemsg;
	}
	/**
	 * Returns the stored list itself, so changes made by a caller are seen through this entity
	 * too.
	 */
	public ArrayList<NotificationHubItem> getNotificationHubItems() {
		return notificationHubItems;
	}

	public void setIdSection(String idSection) {
		this.idSection = idSection;
	}
	
	public void setSection(String section) {
		this.section = section;
	}
	
	public void setTotalArticle(String totalArticle) {
		this.totalArticle = totalArticle;
	}
	
	public void setStartIndex(String startIndex) {
		this.startIndex = startIndex;
	}
	
	public void setEndIndex(String endIndex) {
		this.endIndex = endIndex;
	}

	public void setfootersharemsg(String footersharemsg) {
		this.footersharemsg = footersharemsg;
	}
	public void setNotificationHubItems(ArrayList<NotificationHubItem> notificationsItems) {
		this.notificationHubItems = notificationsItems;
	}
}
