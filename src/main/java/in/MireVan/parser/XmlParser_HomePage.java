/*
 * Pulls an XML feed from the base class's input stream and turns each item element into a message,
 * while copying feed-level values into public static fields that callers read after the call. Only
 * parse(boolean) does work; parse() returns null. The boolean selects detail mode: when true,
 * extra item tags, credit parts and nested comments are read as well. Each call that gets a stream
 * reallocates topName and credit, so the latest parse replaces what an earlier one left.
 */
package in.MireVan.parser;

import android.util.Xml;

import in.MireVan.utils.Log;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser_HomePage extends BaseFeedParser {

	public XmlParser_HomePage(String feedUrl) {
		super(feedUrl);
	}
	/**
	 * Static and shared by every instance. In list mode (flag false) topName[0] gets the id and
	 * topName[1] the first title or sectionid seen; topName[2] is never written here.
	 */
	public static String[] topName = null;
	/**
	 * Filled only in detail mode: index 0 credit, 1 city, 2 the createddate seen before any
	 * comment, 3 updateddate.
	 */
	public static String[] credit = null;
	public static String id = null;
	public static String sectionid = null;
	public static String webUrl = "";
	public static String description = null;


	@Override
	public List<message> parse() {
		return null;
	}

	@Override
	public List<message> parse(boolean lSectionPageCheckFlag) {
		List<message> messages = null;
		message currentMessage = null;
		XmlPullParser parser = Xml.newPullParser();
		// try-with-resources closes the stream on every exit, including the early null return; a
		// null resource is simply not closed.
		try (InputStream lFeedInputStream = this.getInputStream()) {
			if (lFeedInputStream != null) {
				parser.setInput(lFeedInputStream, null);
				int lEventType = parser.getEventType();
				boolean done = false;

				boolean commentFlag = false;
				List<message> commentsList = null;
				message comment = null;
				// True while the first title or sectionid is still unclaimed for topName[1];
				// detail mode starts it false, so that claim never happens there.
				boolean lTopName = true;

				if (lSectionPageCheckFlag) {
					lTopName = false;
				}
				topName = new String[3];
				credit = new String[4];
				// The loop stops at END_DOCUMENT or right after the closing root tag, whichever
				// comes first, so anything after </root> is ignored.
				while ((lEventType != XmlPullParser.END_DOCUMENT) && !done) {
					String name = null;
					switch (lEventType) {
					case XmlPullParser.START_DOCUMENT:
						// messages exists only once START_DOCUMENT is handled, the first event
						// after setInput; if setInput throws, the method returns null.
						messages = new ArrayList<message>();
						break;
					case XmlPullParser.START_TAG:
						name = parser.getName();
						// Tag names match case-insensitively. nextText() reads the element's text
						// and leaves the parser on its end tag, so the following parser.next()
						// moves past it.
						if (name.equalsIgnoreCase("id") && lSectionPageCheckFlag == false) {
							id = topName[0] = parser.nextText();
						}
						if (name.equalsIgnoreCase("id") && lSectionPageCheckFlag == true) {
							id = parser.nextText();
						}
						if (name.equalsIgnoreCase("title") && lTopName) {
							topName[1] = parser.nextText();
							lTopName = false;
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
						// Inside an item these tags fill the current message; before the first
						// item currentMessage is null and they are skipped.
						if (name.equalsIgnoreCase("item")) {
							currentMessage = new message();
						} else if (currentMessage != null) {
							if (name.equalsIgnoreCase("title")) {
								currentMessage.settitle(parser.nextText());
							} else if (name.equalsIgnoreCase("shortdescription")) {
								currentMessage.setshortdescription(parser.nextText());
							} else if (name.equalsIgnoreCase("thumbimage")) {
								currentMessage.setthumbimage(parser.nextText());
							} else if (name.equalsIgnoreCase("url")) {
								currentMessage.seturl(parser.nextText());
							} else if (lSectionPageCheckFlag) {
								// createddate goes to credit[2] until the first comment starts;
								// after that commentFlag routes it to the comment branch, so a
								// comment's date does not overwrite the article's.
								if (commentFlag == false && name.equalsIgnoreCase("createddate")) {
									credit[2] = parser.nextText();
								} else if (name.equalsIgnoreCase("updateddate")) {
									credit[3] = parser.nextText();
								} else if (name.equalsIgnoreCase("city")) {
									credit[1] = parser.nextText();
								} else if (name.equalsIgnoreCase("courtesy")) {
									currentMessage.setCourtesy(parser.nextText());
								} else if (name.equalsIgnoreCase("largeimage")) {
									currentMessage.setLargeimage(parser.nextText());
								} else if (name.equalsIgnoreCase("longdescription")) {
									currentMessage.setLongdescription(parser.nextText());
								} else if (name.equalsIgnoreCase("credit")) {
									credit[0] = parser.nextText();
								} else if (name.equalsIgnoreCase("caption")) {
									currentMessage.setshortdescription(parser.nextText());
								} else if (name.equalsIgnoreCase("comments")) {
									commentsList = new ArrayList<message>();
								} else if (commentsList != null && name.equalsIgnoreCase("comment")) {
									// Each comment is a fresh message; its text is stored with
									// setid and the email with setcredit.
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
						// Closing tags commit work in order: a comment to the list, the list to
						// the open item, the item to the result.
						if (name.equalsIgnoreCase("comment") && commentsList != null) {
							commentsList.add(comment);
						} else if (name.equalsIgnoreCase("comments") && commentsList != null) {
							currentMessage.setComments(commentsList);
						} else if (name.equalsIgnoreCase("item") && currentMessage != null) {
							messages.add(currentMessage);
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
