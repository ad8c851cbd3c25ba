/*
 * Turns a settings feed into a list of messages, each holding a title and an optional description,
 * by scanning it with an XML pull parser. Each title tag starts a new message, and the next
 * closing item tag adds it. Parsing ends at the end of the document or a closing root tag.
 * Exceptions are logged and the partial list is returned.
 */
package in.MireVan.parser;

import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser_settings extends BaseFeedParser {
        public XmlParser_settings(String feedUrl){
            super(feedUrl);
        }
         
        /**
         * Returns null when the stream is null. Otherwise the list is created at the
         * start-document event, which is the parser's first event.
         */
        @Override
        public List<message> parse() {
            List<message> messages = null;
            XmlPullParser parser = Xml.newPullParser();
            // auto-detect the encoding from the stream
            try (InputStream stream = this.getInputStream()) {
                if(stream !=null){
                parser.setInput(stream, null);
                int eventType = parser.getEventType();
                message currentMessage = null;
                boolean done = false;
                while (eventType != XmlPullParser.END_DOCUMENT && !done) {
                    String name = null;
                    switch (eventType) {
                        case XmlPullParser.START_DOCUMENT:
                            messages = new ArrayList<message>();
                            break;
                            
                        case XmlPullParser.START_TAG:
                            name = parser.getName();
                            // A second title inside one item replaces the message under way, so
                            // only that item's last title is added, with any description that
                            // follows it.
                            if (name.equalsIgnoreCase("title")) {
                                currentMessage = new message();
                                currentMessage.settitle(parser.nextText());
                             } else if (currentMessage != null) {
                                // A description before any title is dropped because no message
                                // exists yet. After an item is added, descriptions are dropped
                                // again until the next title.
                                if (name.equalsIgnoreCase("description")) {
                                    currentMessage.setLongdescription(parser.nextText());
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            name = parser.getName();
                            // The current message is reset after it is added. An item with no
                            // title of its own adds nothing.
                            if (name.equalsIgnoreCase("item") && currentMessage != null) {
                                messages.add(currentMessage);
                                currentMessage = null;
                            } else if (name.equalsIgnoreCase("root")) {
                                done = true;
                            }
                            break;
                    }
                    eventType = parser.next();
                }
               
                }
            } catch (Exception e) {
                Log.e("Error PullFeedParser", e.getMessage(), e);
            }
            // Runs after every call, also when the stream is null or parsing failed.
            System.out.println("Pass ctrl 2 Main");
            return messages;
        }

		/**
		 * Only the no-argument form is supported here; this one returns null.
		 */
		@Override
		public List<message> parse(boolean hrefFlag) {
			return null;
		}
}
