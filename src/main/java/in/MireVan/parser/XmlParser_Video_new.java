/*
 * Reads a video feed with an XML pull parser and returns a flat list holding one message per part
 * URL. Along the way it writes the long description, title, a joined byline string and the large
 * image URL into the static fields. Parsing stops at the end of the document or a closing root
 * tag. Exceptions are logged and the list built so far is returned, or null when the stream is
 * null.
 */
package in.MireVan.parser;

import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/****
 * 
 * THIS IS FOR THE VIDEO SECTION
 * 
 * ****/

public class XmlParser_Video_new extends BaseFeedParser {

	/**
	 * The last largeimage value read; it is not reset between calls.
	 */
	public static String imageurl = "";

	/**
	 * Replaced by a new three-slot array on each parse: 0 long description, 1 last title, 2 byline
	 * string that starts empty.
	 */
	public static String[] topName;

	protected XmlParser_Video_new(String feedUrl) {
		super(feedUrl);

	}

	@Override
	public List<message> parse(boolean hrefFlag) {
		List<message> messages = null;
		XmlPullParser parser = Xml.newPullParser();
		// auto-detect the encoding from the stream
		try (InputStream stream = this.getInputStream()) {
			if (stream != null) {
				parser.setInput(stream, null);
				int eventType = parser.getEventType();
				message currentMessage = null;

				boolean done = false;
				boolean titleFlag = true;
				// Starts true, so part tags before any videoparts element are collected too; only
				// a closing videoparts tag stops collection.
				boolean videoPartsFlag = true;

				if (hrefFlag == true)
					titleFlag = false;

				topName = new String[3];
				topName[2] = "";

				while (eventType != XmlPullParser.END_DOCUMENT && !done) {
					String name = null;

					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						messages = new ArrayList<message>();
						break;
					case XmlPullParser.START_TAG:
						name = parser.getName();

						if (name.equalsIgnoreCase("videoparts")) {
							videoPartsFlag = true;
						}

						else if (name.equalsIgnoreCase("part")
								&& videoPartsFlag) {

							currentMessage = new message();

							if (currentMessage != null) {
								currentMessage.seturl(parser.nextText());
								messages.add(currentMessage);
							}

						} else if (name.equalsIgnoreCase("longdescription")) {
							topName[0] = parser.nextText();

						} else if (name.equalsIgnoreCase("title")) {
							// Each title overwrites the previous one, so the last title wins.
							topName[1] = parser.nextText();

						} else if (name.equalsIgnoreCase("credit")) {
							// Credit, city and courtesy are each appended after a bar, and the
							// first created date after two spaces, in document order. For example,
							// credit A, created date B and city C give " | A  B | C".
							topName[2] = topName[2] + " | " + parser.nextText();
						}

						else if (name.equalsIgnoreCase("createddate")
								&& titleFlag) {
							topName[2] = topName[2] + "  " + parser.nextText();
							titleFlag = false;
						

						} else if (name.equalsIgnoreCase("city")) {

							topName[2] = topName[2] + " | " + parser.nextText();
						} else if (name.equalsIgnoreCase("courtesy")) {
							topName[2] = topName[2] + " | " + parser.nextText();

						} else if (name.equalsIgnoreCase("largeimage")) {
							imageurl = parser.nextText();

						}
						break;
					case XmlPullParser.END_TAG:
						name = parser.getName();
						if (name.equalsIgnoreCase("videoparts")) {
							videoPartsFlag = false;
						} else if (name.equalsIgnoreCase("part")
								&& currentMessage != null && videoPartsFlag) {

							// The part is added when its text is read, which also consumes
							// its closing tag, so each part yields exactly one message.
							messages.add(currentMessage);

						} else if (name.equalsIgnoreCase("root")) {
							done = true;
						}
						break;
					}
					eventType = parser.next();
				}
			}
		} catch (Exception e) {
			Log.e("Error ", e.getMessage(), e);
		}
		return messages;
	}

	@Override
	public List<message> parse() {
		return null;
	}

}
