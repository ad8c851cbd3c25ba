/*
 * Reads a feed whose items carry a title and url, returning them as messages, while the feed's id
 * and itemcount go to the static topName array that callers read after the call. The pull loop
 * creates the list at START_DOCUMENT, fills currentMessage between an item's start and end tags,
 * commits it on the end tag, and stops at the closing root tag. Only parse() does work;
 * parse(boolean) returns null.
 */
package in.MireVan.parser;

import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser_Topname extends BaseFeedParser {

    public XmlParser_Topname(String feedUrl) {
        super(feedUrl);
    }
    /**
     * Shared by every instance and replaced on each parse that gets a stream: [0] id, [1]
     * itemcount, last value wins; a parse that finds no stream leaves the earlier array in place.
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

                            // These checks run before the item test, so an id or itemcount inside
                            // an item is read here too; nextText() leaves the parser on the end
                            // tag, so no later branch sees that text.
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
                                } else if (name.equalsIgnoreCase("url")) {
                                    currentMessage.seturl(parser.nextText());
                                }
                            }
                            break;
                        case XmlPullParser.END_TAG:
                            name = parser.getName();
                            // Items are added only when their end tag closes; an item cut off by
                            // an error is left out.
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
