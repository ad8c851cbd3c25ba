/*
 * Parses a photo-gallery XML feed into messages, one per item, and publishes feed-level values
 * through public static fields shared by every instance. Only parse(boolean) does work; parse()
 * returns null. With the flag false items get just their image id and thumbnail; with it true,
 * captions, courtesy, large images, credit parts and comments are read too. Gallery markup is
 * tracked apart from items: the largeimage inside an image inside images is copied to
 * galleryImage, which, unlike topName and credit, is not reset at the start of a parse.
 */
package in.MireVan.parser;

import android.util.Xml;

import in.MireVan.utils.Log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser_Photo extends BaseFeedParser {

	public XmlParser_Photo(String feedUrl) {
		super(feedUrl);
	}
	/**
	 * Only topName[1] is written here; indexes 0 and 2 stay null.
	 */
	public static String[] topName = null;
	public static String[] credit = null;
	public static String id = null;
	public static String sectionid = null;
	public static String webUrl = "";
	/**
	 * Set to an empty string when images opens, which marks that image tags now count, then
	 * replaced by each gallery largeimage, so the last one wins.
	 */
	public static String galleryImage = null;
	public static String description = null;

	private boolean lTopName = false;

	@Override
	public List<message> parse() {
		return null;
	}

	@Override
	public List<message> parse(boolean lSectionPageCheckFlag) {
		List<message> messages = null;
		message currentMessage = null;
		XmlPullParser parser = Xml.newPullParser();
		try (InputStream lFeedInputStream = this.getInputStream()) {
			if (lFeedInputStream != null) {
				parser.setInput(lFeedInputStream, null);
				int lEventType = parser.getEventType();
				boolean done = false;

				boolean commentFlag = false;
				boolean galleryFlag = false;
				List<message> commentsList = null;
				message comment = null;
				// In detail mode a title is claimed for topName[1] while this is false, and the
				// next sectionid overwrites topName[1] and clears it, so titles and sectionids
				// take turns: title A, sectionid 7, title B leaves B. In list mode it starts true
				// and only the first sectionid reaches topName[1].
				boolean lTopName = true;

				if (lSectionPageCheckFlag) {
					lTopName = false;
				}
				topName = new String[3];
				credit = new String[4];
				while ((lEventType != XmlPullParser.END_DOCUMENT) && !done) {
					String name = null;
					switch (lEventType) {
					case XmlPullParser.START_DOCUMENT:
						messages = new ArrayList<message>();
						break;
					case XmlPullParser.START_TAG:
						name = parser.getName();

						// id is read only in detail mode and, unlike the home-page parser, is not
						// copied into topName.
						if (name.equalsIgnoreCase("id") && lSectionPageCheckFlag) {
							id = parser.nextText();
						}
						if (name.equalsIgnoreCase("title") && lSectionPageCheckFlag && lTopName == false) {
							topName[1] = parser.nextText();
							lTopName = true;
						}
						if (name.equalsIgnoreCase("sectionid") && lTopName) {
							sectionid = topName[1] = parser.nextText();
							lTopName = false;
						} else if (name.equalsIgnoreCase("sectionid") && !lTopName) {
							sectionid = parser.nextText();
						}						
						if (name.equalsIgnoreCase("description")) {
							description = parser.nextText();
						}
						if (name.equalsIgnoreCase("weburl")) {
							webUrl = parser.nextText();
						}
						
						// galleryFlag is true only between an image start tag and its end tag
						// under images, so a largeimage elsewhere leaves galleryImage alone.
						if (name.equalsIgnoreCase("images")) {
							galleryImage = new String();
						} else if (name.equalsIgnoreCase("image") && galleryImage != null) {
							galleryFlag = true;
						} else if (name.equalsIgnoreCase("largeimage") && galleryFlag) {
							galleryImage = parser.nextText();
						}
						
						if (name.equalsIgnoreCase("item")) {
							currentMessage = new message();
						} else if (name.equalsIgnoreCase("relateds")) {
							currentMessage = null;
						} else if (currentMessage != null) {

							if (name.equalsIgnoreCase("imageid")) {
								currentMessage.setImageId(parser.nextText());
							} else if (name.equalsIgnoreCase("thumbimage")) {
								currentMessage.setthumbimage(parser.nextText());
							}

							else if (lSectionPageCheckFlag) {

								// createddate fills credit[2] only until the first comment starts;
								// commentFlag then routes it to the comment.
								if (commentFlag == false && name.equalsIgnoreCase("createddate")) {
									credit[2] = parser.nextText();
								} else if (name.equalsIgnoreCase("updateddate")) {
									credit[3] = parser.nextText();
								} else if (name.equalsIgnoreCase("city")) {
									credit[1] = parser.nextText();
								} else if (name.equalsIgnoreCase("courtesy")) {
									currentMessage.setCourtesy(parser.nextText());
								} else if (name.equalsIgnoreCase("largeimage")) {
									// An empty largeimage text is skipped, leaving any earlier
									// value on the message.
									String largeImage = parser.nextText();
									if(!largeImage.equalsIgnoreCase("")){
										currentMessage.setLargeimage(largeImage);
									}
								} else if (name.equalsIgnoreCase("credit")) {
									credit[0] = parser.nextText();
								} else if (name.equalsIgnoreCase("caption")) {
									currentMessage.setshortdescription(parser.nextText());
								} else if (name.equalsIgnoreCase("comments")) {
									commentsList = new ArrayList<message>();
								} else if (commentsList != null && name.equalsIgnoreCase("comment")) {
									comment = new message();
									commentFlag = true;
								} else if (comment != null) {
									if (name.equalsIgnoreCase("commenttext")) {
										comment.setid(parser.nextText());
									} else if (name.equalsIgnoreCase("name")) {
										comment.setname(parser.nextText());
									} else if (name.equalsIgnoreCase("email")) {
										comment.setcredit(parser.nextText());
									} else if (name.equalsIgnoreCase("createddate")) {
										comment.setcreateddate(parser.nextText());
									}
								}
							}
						}
						break;
					case XmlPullParser.END_TAG:
						name = parser.getName();
						if (name.equalsIgnoreCase("comment") && commentsList != null) {
							commentsList.add(comment);
						} else if (name.equalsIgnoreCase("comments") && commentsList != null) {
							// Comments go to the first item; while that item is still open it is not
							// in the list yet, so they go to it directly.
							(messages.isEmpty() ? currentMessage : messages.get(0)).setComments(commentsList);
						} else if (name.equalsIgnoreCase("image")) {
							// Closing image ends the gallery window opened above.
							galleryFlag = false;
						} else if (name.equalsIgnoreCase("item") && currentMessage != null) {
							// Each finished item is added and its large image is written to
							// standard output.
							messages.add(currentMessage);
							System.out.println("currentMessage.getLargeimage() = " + currentMessage.getLargeimage());
						} else if (name.equalsIgnoreCase("root")) {
							done = true;
						} 
						break;
					}
					lEventType = parser.next();
				}
			} else {
				return null;
			}
		} catch (Exception e) {
			Log.e("Error ", e.getMessage(), e);
		}
		return messages;
	}
}
