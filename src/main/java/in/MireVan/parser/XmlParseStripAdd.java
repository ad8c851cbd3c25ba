/*
 * Reads an XML stream and collects the text of small-image, url and display-flag elements that
 * follow an android start tag, stopping at the first content end tag.
 */
package in.MireVan.parser;

import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlParseStripAdd {
	/**
	 * parse xml and return after reading.
	 *
	 * @param in the xml input stream
	 * @return list of values read from the android block, or null
	 */
	public List<String> parse(InputStream in) {

		// Stays null unless an android tag is reached, so a null result means no such block was
		// seen.
		List<String> messages = null;
		XmlPullParser parser = Xml.newPullParser();
		try {

			parser.setInput(in, null);
			int eventType = parser.getEventType();
			boolean done = false;
			while (eventType != XmlPullParser.END_DOCUMENT && !done) {
				String name = null;
				switch (eventType) {
				case XmlPullParser.START_TAG:
					name = parser.getName().toLowerCase();
					// A second android tag starts a new list and drops the values gathered so far.
					if (name.equalsIgnoreCase("android")) {

						messages = new ArrayList<String>();
					} else if (messages != null) {
						// Values carry no tag name; only their document order tells them apart.
						if (name.equalsIgnoreCase("small-image")) {
							messages.add(safeNextText(parser));
						}
						else if (name.equalsIgnoreCase("url")) {
							messages.add(safeNextText(parser));
						}
						else if (name.equalsIgnoreCase("display-flag")) {
							messages.add(safeNextText(parser));
						}
												
					}
					break;
				case XmlPullParser.END_TAG:
					name = parser.getName();
					if (name.equalsIgnoreCase("content")) {
						done = true;
					}
					break;
				}
				eventType = parser.next();
			}
		} catch (Exception e) {
			// Any parse error is logged, and whatever list was built so far is returned.
			Log.e("Error", "Catch e:PullFeedParser");

		}
		return messages;
	}

	private String safeNextText(XmlPullParser parserEntry)
			throws XmlPullParserException, IOException {

		String result = parserEntry.nextText();
		// Advances only if nextText did not leave the parser on the end tag.
		if (parserEntry.getEventType() != XmlPullParser.END_TAG) {
			parserEntry.nextTag();
		}
		return result;
	}

}
