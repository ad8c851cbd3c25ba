/*
 * Streams a notification hub XML document through SAX callbacks into one NotificationHubEntity and
 * a list of NotificationHubItem objects. startElement clears the text buffer and opens the entity
 * at Root, or a new item at article or item. characters collects the text of the current element.
 * endElement stores that text on the entity or on the open item by tag name, ignoring case. A
 * finished item joins the list at its closing tag, and the list is attached to the entity when
 * Root closes; callers read the results through the getters after parsing.
 */
package in.MireVan.notification_hub;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class NotificationHubHandler extends DefaultHandler{

	// to maintain context
	Boolean elementOn = false;
	/**
	 * elementOn marks that no text has been read since the last start tag. contentFlag is not
	 * changed inside this class, so elementOn alone decides whether characters replaces or
	 * appends.
	 */
	Boolean contentFlag = true;
	NotificationHubEntity notificationHubEntity;
	ArrayList<NotificationHubItem> notificationHubItems;
	NotificationHubItem notificationHubItem;
	/**
	 * Counts article and item start tags.
	 */
	int i=0;
	/**
	 * Text of the element being read; reset to an empty string at every start tag.
	 */
	String elementValue=null;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		elementOn =true;
		elementValue = "";

		// Start tags are matched case-sensitively here, while endElement ignores case, so a
		// document using "root" opens no entity.
		if (localName.equals("Root")) {

			notificationHubEntity = new NotificationHubEntity();

			notificationHubItems = new ArrayList<NotificationHubItem>();

		} else if(localName.equals("article") || localName.equals("item")){
			i++;
			notificationHubItem = new NotificationHubItem();

		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		elementOn =false;

		// Entity-level tags are tested first, so an idsection or section tag inside an article
		// still goes to the entity. Item tags apply only while an item is open, and a repeated tag
		// keeps its last value.
		if(notificationHubEntity!=null) {
			/** Set value in the entity or the current item as per the end XML tag */
			if (localName.equalsIgnoreCase("idsection")){
				notificationHubEntity.setIdSection(elementValue);
			}else if(localName.equalsIgnoreCase("section")){
				notificationHubEntity.setSection(elementValue);
			}else if(localName.equalsIgnoreCase("totalarticle")){
				notificationHubEntity.setTotalArticle(elementValue);
			}else if (localName.equalsIgnoreCase("start_index")){
				notificationHubEntity.setStartIndex(elementValue);
			}else if(localName.equalsIgnoreCase("end_index")){
				notificationHubEntity.setEndIndex(elementValue);
			}else if(localName.equalsIgnoreCase("footersharemsg")){
				notificationHubEntity.setfootersharemsg(elementValue);
			}
			else if (localName.equalsIgnoreCase("title") && notificationHubItem!=null) {
				notificationHubItem.setTitle(elementValue);
				elementValue=null;
			} else if (localName.equalsIgnoreCase("thumbimage") && notificationHubItem!=null) {
				notificationHubItem.setThumbImage(elementValue);
			} else if (localName.equalsIgnoreCase("kickerimage")  && notificationHubItem!=null) {
				notificationHubItem.setKickerImage(elementValue);
			} else if (localName.equalsIgnoreCase("url") && notificationHubItem!=null) {
				notificationHubItem.setUrl(elementValue);
			}
			else if (localName.equalsIgnoreCase("weburl") && notificationHubItem!=null) {
				notificationHubItem.setWeburl(elementValue);
			}
			 else if (localName.equalsIgnoreCase("create_date") && notificationHubItem!=null) {
				notificationHubItem.setCreateDate(elementValue);
			} else if (localName.equalsIgnoreCase("author") && notificationHubItem!=null) {
				notificationHubItem.setAuthor(elementValue);
			} else if (localName.equalsIgnoreCase("sponsor")  && notificationHubItem!=null) {
				notificationHubItem.setSponsor(elementValue);
			} else if (localName.equalsIgnoreCase("create_datetime") && notificationHubItem!=null) {
				notificationHubItem.setCreateDateTime(elementValue);
			} else if (localName.equalsIgnoreCase("photos") && notificationHubItem!=null) {
				notificationHubItem.setRelatedPhotos(elementValue);
			}else if(localName.equalsIgnoreCase("videos") && notificationHubItem!=null) {
				notificationHubItem.setRelatedVideos(elementValue);
			}else if(localName.equalsIgnoreCase("stories") && notificationHubItem!=null) {
				notificationHubItem.setRelatedStories(elementValue);
			}
			else if (localName.equalsIgnoreCase("article") || localName.equalsIgnoreCase("item")) {
				// An item is added only when its closing tag is seen.
				if(notificationHubItems!=null && notificationHubItem!=null) {
					notificationHubItems.add(notificationHubItem);
				}
			} else if (localName.equalsIgnoreCase("Root")) {

				if(notificationHubItems!=null && notificationHubEntity!=null) {

					// The entity receives the same list object that getNotificationHubItems
					// returns, not a copy.
					notificationHubEntity.setNotificationHubItems(notificationHubItems);
				}
			}

		}
		else
		{
			// Reached only when no entity exists, for example after
			// setNotificationHubEntity(null); finished items are still added if a list exists.
			if (localName.equalsIgnoreCase("article") || localName.equalsIgnoreCase("item")) {
				if(notificationHubItems!=null && notificationHubItem!=null) {
					notificationHubItems.add(notificationHubItem);
				}
			} else if (localName.equalsIgnoreCase("Root")) {
			}
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {

		// SAX may deliver one element's text in several chunks: the first chunk after a start tag
		// replaces the buffer and clears elementOn, and later chunks append. For example,
		// <title>Rain &amp; wind</title> delivered as "Rain ", "&", " wind" ends as "Rain & wind".
		if (contentFlag && elementOn) {
			// setting the flag to false
			elementValue = new String(ch, start, length);
			elementOn = false;
		} else {
			// enters the block if the element has a character in it for eg:<dur>123</dur>
			String value = new String(ch, start, length);
			elementValue=elementValue+value;
		}
	}

	/** Return parsed notification hub items */
	public ArrayList<NotificationHubItem> getNotificationHubItems() {
		return notificationHubItems;
	}

	public NotificationHubEntity getNotificationHubEntity() {
		return notificationHubEntity;
	}

	public void setNotificationHubEntity(NotificationHubEntity notificationHubEntity) {
		this.notificationHubEntity = notificationHubEntity;
	}
	
}
