/*
 * Parses a ticker feed: each item element becomes a message with its title and url, while score
 * data and per-item details go to public static fields shared by every instance. score_list and
 * credit are reallocated at the start of each parse that gets a stream; thumbimage,
 * longdescription and enable are not, so they keep an earlier parse's values when the tags are
 * absent. Only parse() does work; parse(boolean) returns null.
 */
package in.MireVan.parser;

import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser_HomeTicker extends BaseFeedParser {

	public XmlParser_HomeTicker(String feedUrl) {
		super(feedUrl);
	}
	public static String enable = null;
	public static String thumbimage = "";
	public static String longdescription = "";
	public static String[] credit = null;
	/**
	 * Holds the text of each matchteams, battingteam and score tag in document order, inside or
	 * outside items; a feed listing two matches with all three tags each yields six strings in
	 * groups of three.
	 */
	public static List<String> score_list;
	
	@Override
	public List<message> parse() {
		List<message> messages = null;
		message currentMessage = null;
		XmlPullParser parser = Xml.newPullParser();
		try (InputStream lFeedInputStream = this.getInputStream()) {
			if(lFeedInputStream == null) return null;
			parser.setInput(lFeedInputStream, null);
			int lEventType = parser.getEventType();
			boolean done = false;
			credit = new String[4];
			score_list = new ArrayList<String>();
			while ((lEventType != XmlPullParser.END_DOCUMENT) && !done) {
				String name = null;
				switch (lEventType) {
				case XmlPullParser.START_DOCUMENT:
					messages = new ArrayList<message>();
					break;
				case XmlPullParser.START_TAG:
					name = parser.getName();

					// These checks run before the item test; nextText() leaves the parser on the
					// end tag, so the item branch below does not see those tags.
					if (name.equalsIgnoreCase("matchteams")) {
					score_list.add(parser.nextText());
					}else if (name.equalsIgnoreCase("battingteam")) {
						score_list.add(parser.nextText());
					}else if (name.equalsIgnoreCase("score")) {
						score_list.add(parser.nextText());
					}
					
					if (name.equalsIgnoreCase("item")) {
						currentMessage = new message();
					} else if (currentMessage != null) {
						if (name.equalsIgnoreCase("title")) {
							currentMessage.settitle(parser.nextText());
						} else if (name.equalsIgnoreCase("thumbimage")) {
							thumbimage = parser.nextText();
						} else if (name.equalsIgnoreCase("url")) {
							currentMessage.seturl(parser.nextText());
						}else if (name.equalsIgnoreCase("credit")) {
							credit[0] = parser.nextText();
						}else if (name.equalsIgnoreCase("city")) {
							credit[1] = parser.nextText();
						}else if (name.equalsIgnoreCase("createddate")) {
							credit[2] = parser.nextText();
						}else if (name.equalsIgnoreCase("createdtime")) {
							credit[3] = parser.nextText();
						}else if (name.equalsIgnoreCase("longdescription")) {
							longdescription = parser.nextText();
						}else if (name.equalsIgnoreCase("enable")) {
							enable = parser.nextText();
						}

					}
					break;
				case XmlPullParser.END_TAG:
					name = parser.getName();
					if (name.equalsIgnoreCase("item") && currentMessage != null) {
						messages.add(currentMessage);
					} else if (name.equalsIgnoreCase("root")) {
						done = true;
					}
					break;
				}
				lEventType = parser.next();
			}
		} catch (Exception e) {
			Log.e("Error PullFePaser_prram", e.getMessage(), e);
		}
		return messages;
	}

	@Override
	public List<message> parse(boolean lSectionPageCheckFlag) {
		return null;
	}
}
