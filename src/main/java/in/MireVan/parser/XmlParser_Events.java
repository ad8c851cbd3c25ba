/*
 * Reads the event feed from the URL given at construction into a single message, filling status,
 * name, url and icon from matching tags anywhere in the document. Repeated tags overwrite, so the
 * last one wins, and the latest values also stay in the public fields.
 */
package in.MireVan.parser;

import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser_Events extends BaseFeedParser {
	message currentMessage = null;
	public String status, eventName, url, icon;

	protected XmlParser_Events(String feedUrl) {
		super(feedUrl);
	}

	@Override
	public List<message> parse(boolean isBuffer) {
		// The buffered variant does no parsing and returns null.
		return null;
	}
	@Override
	public List<message> parse() {
		
		List<message> messages = null;

		
		XmlPullParser parser = Xml.newPullParser();
		// try-with-resources closes the stream after parsing; if the stream could not be opened,
		// parsing is skipped and null is returned.
		try (InputStream in = getInputStream()) {
			if(in != null){
			parser.setInput(in, null);

			int eventType = parser.getEventType();
			boolean done = false;
			while (eventType != XmlPullParser.END_DOCUMENT && !done) {
				String name = null;
				switch (eventType) {
				case XmlPullParser.START_DOCUMENT:
					// START_DOCUMENT is the first event after setInput, so the list and a fresh
					// message exist before any tag is read.
					messages = new ArrayList<message>();
					currentMessage = new message();
					break;
				case XmlPullParser.START_TAG:
					name = parser.getName();
					Log.e("xml name", name);

					// ......event start....//

					if (name.equalsIgnoreCase("status")) {
						status = parser.nextText();
						Log.e("Events status", status);
						currentMessage.setStatus(status);

					}
					if (name.equalsIgnoreCase("name")) {
						eventName = parser.nextText();
						Log.e("Events name", eventName);
						currentMessage.setEventName(eventName);
					}
					if (name.equalsIgnoreCase("url")) {
						this.url = parser.nextText();
						currentMessage.seturl(url);
						Log.e("Events url", url);
					}
					if (name.equalsIgnoreCase("icon")) {
						this.icon = parser.nextText();
						currentMessage.setIcon(icon);
						Log.e("Events icon", icon);
					}
					// ......event end....//

					break;
				case XmlPullParser.END_TAG:
					name = parser.getName();
				}
				eventType = parser.next();

				}
			}

		} catch (Exception e) {
			Log.e("Error PullFer_prm", e.getMessage(), e);
		}
		if (messages != null) {
			// The one message is added after the loop, even if an exception cut parsing short, so
			// the list holds a single item that may be only partly filled.
			messages.add(currentMessage);
		}
		System.out.println("currentMessage = currentMessage added");
		System.out.print("final url = "+url);
		System.out.print("final icon = "+icon);
		
		return messages;
	}



}
