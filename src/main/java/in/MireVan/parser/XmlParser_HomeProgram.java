/*
 * Reads a program-listing XML feed through the base class's input stream and returns one message
 * per item element, holding its title, the sectionimage URL stored as its thumbnail, and its url.
 * Only parse() does work; parse(boolean) returns null. No static state is kept, so the results
 * live only in the returned list.
 */
package in.MireVan.parser;

import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser_HomeProgram extends BaseFeedParser {

    public XmlParser_HomeProgram(String feedUrl) {
        super(feedUrl);
    }

    @Override
    public List<message> parse() {
        List<message> messages = null;
        message currentMessage = null;
        XmlPullParser parser = Xml.newPullParser();
        try (InputStream lFeedInputStream = this.getInputStream()) {
            // Without a stream the method returns null rather than an empty list.
            if(lFeedInputStream == null) return null;
            parser.setInput(lFeedInputStream, null);
            int lEventType = parser.getEventType();
            boolean done = false;
            while ((lEventType != XmlPullParser.END_DOCUMENT) && !done) {
                String name = null;
                switch (lEventType) {
                    case XmlPullParser.START_DOCUMENT:
                        messages = new ArrayList<message>();
                        break;
                    case XmlPullParser.START_TAG:
                        name = parser.getName();
                        // A new item replaces currentMessage; tags seen before the first item are
                        // ignored.
                        if (name.equalsIgnoreCase("item")) {
                            currentMessage = new message();
                        } else if (currentMessage != null) {
                            if (name.equalsIgnoreCase("title")) {
                                currentMessage.settitle(parser.nextText());
                            } else if (name.equalsIgnoreCase("sectionimage")) {
                                currentMessage.setthumbimage(parser.nextText());
                            } else if (name.equalsIgnoreCase("url")) {
                                currentMessage.seturl(parser.nextText());
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = parser.getName();
                        // An item counts only when its end tag arrives; the closing root tag ends
                        // the loop early.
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
            Log.e("Error Mian PullFeedParser", e.getMessage(), e);
        }
        return messages;
    }

    @Override
    public List<message> parse(boolean lSectionPageCheckFlag) {
        return null;
    }
}
