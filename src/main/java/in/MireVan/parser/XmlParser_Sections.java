/*
 * Parses a sections XML feed into one message per item, holding its title, its story link stored
 * as the url, its photo and its video, and publishes the feed's id and itemcount through the
 * static topName array. Only parse() does work; parse(boolean) returns null.
 */
package in.MireVan.parser;

import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser_Sections extends BaseFeedParser {

	public XmlParser_Sections(String feedUrl) {
		super(feedUrl);
	}
	/**
	 * Reallocated with two slots on each parse that gets a stream: index 0 the id, index 1 the
	 * itemcount. Both tags match anywhere, so an id inside an item also overwrites index 0; the
	 * last one read wins.
	 */
	public static String[] topName = null;
	@Override
	public List<message> parse() {
		List<message> messages = null;
		message currentMessage = null;
		XmlPullParser parser = Xml.newPullParser();
		try (InputStream lFeedInputStream = this.getInputStream()) {
			if (lFeedInputStream != null) {
				parser.setInput(lFeedInputStream, null);
			int lEventType = parser.getEventType();
			boolean done = false;
			topName = new String[2];
			while ((lEventType != XmlPullParser.END_DOCUMENT) && !done) {
				String name = null;
				switch (lEventType) {
				case XmlPullParser.START_DOCUMENT:
					messages = new ArrayList<message>();
					break;
				case XmlPullParser.START_TAG:
					name = parser.getName();
					
					if (name.equalsIgnoreCase("id")) {
						topName[0] = parser.nextText();
					}
					if (name.equalsIgnoreCase("itemcount")) {
						topName[1] = parser.nextText();
					}
					if (name.equalsIgnoreCase("item")) {
						currentMessage = new message();
					} else if (currentMessage != null) {
						if (name.equalsIgnoreCase("title")) {
							currentMessage.settitle(parser.nextText());
						} else if (name.equalsIgnoreCase("story")) {
							currentMessage.seturl(parser.nextText());
						}
						else if (name.equalsIgnoreCase("photo")) {
							currentMessage.setPhoto(parser.nextText());
						}
						else if (name.equalsIgnoreCase("video")) {
							currentMessage.setVideo(parser.nextText());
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
			} else {
				return null;
			}
		} catch (Exception e) {
			Log.e("Error Mian PullFeedParser", e.getMessage(), e);
		}
		return messages;
	}
	@Override
	public List<message> parse(boolean lSectionPageCheckFlag) {
		return null;
	}
}
