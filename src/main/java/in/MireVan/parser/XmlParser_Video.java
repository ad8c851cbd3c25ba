/*
 * Reads a video feed from the base class's input stream with an XML pull parser and builds one
 * message per item. Each message carries that item's part URLs, MP4 part URLs, external video URL
 * and comments. Page-level values go into the static fields as their tags are met, so each call
 * overwrites what the previous call left. Parsing stops at the end of the document or at a closing
 * root tag. Any exception is logged and the list built so far is returned, or null when the stream
 * is null.
 */
package in.MireVan.parser;

import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class XmlParser_Video extends BaseFeedParser {

	/**
	 * Holds the most recent TEXT event. It is read only when a closing url tag arrives, to fill
	 * urlStr.
	 */
	private String text;
	/**
	 * Every id tag in the document overwrites this, so it ends up holding the last one.
	 */
	public static String id = null;
	public static String sectionid = null;
	/**
	 * The last weburl value read; it is not reset between calls.
	 */
	public static String webUrl = "";
	public static String urlStr = "";
	/**
	 * Replaced by a new four-slot array on each parse: 0 credit, 1 city, 2 created dates after the
	 * first, 3 updated date.
	 */
	public static String[]  credit;
	
	List<String> externalVideoList=new ArrayList<String>(); 

	/**
	 * Replaced by a new five-slot array on each parse: 0 long description, 1 first title, 2 first
	 * created date joined with courtesy values, 3 first large image, 4 first thumbnail.
	 */
	public static String[] topName;

	protected XmlParser_Video(String feedUrl) {
		super(feedUrl);

	}

	/**
	 * With hrefFlag true, titleFlag starts false, so the first created date goes to credit[2]
	 * instead of topName[2].
	 */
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
				List<message> commentsList = null;
				List<message> PartsList = null;
				List<message> mp4PartsList = null;
				message currentComment = null;
				message totalMessage = null;

				boolean comment = false;
				boolean thumSet = false;
				boolean largeimgSet = false;
				boolean done = false;
				boolean titleFlag = true;
				boolean videoPartsFlag = false;
				boolean mp4videoPartsFlag = false;
				boolean externalVideoPart=false;

				if (hrefFlag == true)
					titleFlag = false;

				// Because the arrays are new on every call, slots missing from this feed stay null
				// instead of keeping the previous feed's values.
				topName = new String[5];
				credit = new String[4];
				topName[1] = null;

				while (eventType != XmlPullParser.END_DOCUMENT && !done) {
					String name = null;

					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						messages = new ArrayList<message>();
						break;
					case XmlPullParser.START_TAG:
						name = parser.getName();

						// These first checks are separate ifs rather than one else chain, so an id
						// or sectionid tag at any depth, even inside an item or comment,
						// overwrites the static value.
						if (name.equalsIgnoreCase("id")) {
							id = parser.nextText();
						}
						if (name.equalsIgnoreCase("sectionid")) {
							sectionid = parser.nextText();
						}

						if (name.equalsIgnoreCase("item")) {
							totalMessage = new message();
						}

						// Only the first title in the document is kept, because the slot starts
						// null and is filled once.
						if (name.equalsIgnoreCase("title")
								&& topName[1] == null) {
							topName[1] = parser.nextText();

						}

						// A part tag goes to whichever part list is open, and the matching closing
						// tag clears that flag so later part tags are ignored.
						if (name.equalsIgnoreCase("videoparts")) {
							PartsList = new ArrayList<message>();
							videoPartsFlag = true;

						} else if (name.equalsIgnoreCase("part")
								&& PartsList != null && videoPartsFlag) {

							currentMessage = new message();
							currentMessage.seturl(parser.nextText());
							PartsList.add(currentMessage);

						}

						/**
						 * Adding MP4 videos
						 * */

						if (name.equalsIgnoreCase("videoparts_mp4")) {
							mp4PartsList = new ArrayList<message>();
							mp4videoPartsFlag = true;

						} else if (name.equalsIgnoreCase("part")
								&& mp4PartsList != null && mp4videoPartsFlag) {

							currentMessage = new message();
							currentMessage.seturl(parser.nextText());
							mp4PartsList.add(currentMessage);

						}
						
						/*** External Video ***/
						if(name.equalsIgnoreCase("external-video")){
							externalVideoPart=true;
						}else if(name.equalsIgnoreCase("video-url") && externalVideoPart && totalMessage!=null){
							externalVideoPart=false;
							totalMessage.setExternalVideoUrl(""+parser.nextText());
							
						}

						if (name.equalsIgnoreCase("longdescription")) {
							topName[0] = parser.nextText();
						} 
						
						else if(name.equalsIgnoreCase("credit")){
							credit[0]=parser.nextText();
							
						}
						
						/*** Created Date ***/
						
						else if (name.equalsIgnoreCase("createddate")
								&& titleFlag && comment == false) {
							topName[2] = (topName[2] == null ? "" : topName[2]) + "  "
									+ parser.nextText();
							titleFlag = false;
							
						}
						/*** Created date into credit ***/
						
						else if (name.equalsIgnoreCase("createddate")
								&& titleFlag == false && comment == false) {
							credit[2] = parser.nextText();
						}
						
						/*** Updated date ***/
						else if(name.equalsIgnoreCase("updateddate")){
							credit[3]=parser.nextText();
						}

						else if (name.equalsIgnoreCase("weburl")) {

							webUrl = parser.nextText();
							System.out.println("webUrl :::: " + webUrl);
						}
						
						else if(name.equalsIgnoreCase("city")){
							credit[1]=parser.nextText();
						}
						
						else if (name.equalsIgnoreCase("courtesy")) {

							topName[2] = (topName[2] == null ? "" : topName[2]) + " | "
									+ parser.nextText();
						}

						else if (name.equalsIgnoreCase("largeimage")
								&& largeimgSet == false) {

							topName[3] = parser.nextText();
							largeimgSet = true;

						}

						else if (name.equalsIgnoreCase("thumbimage")) {

							if (thumSet == false) {

								topName[4] = parser.nextText();
								thumSet = true;
							}
						}

						else if (name.equalsIgnoreCase("comments")) {

							commentsList = new ArrayList<message>();

						} else if (commentsList != null
								&& name.equalsIgnoreCase("comment")) {

							currentComment = new message();
							// The comment flag is never cleared, so after the first comment every
							// createddate tag is treated as a comment's date.
							comment = true;

						} else if (currentComment != null) {

							if (name.equalsIgnoreCase("commenttext")) {

								currentComment.setid(parser.nextText());

							} else if (name.equalsIgnoreCase("name")) {

								currentComment.setname(parser.nextText());
							} else if (name.equalsIgnoreCase("email")) {

								currentComment.setcredit(parser.nextText());
							}

							else if (name.equalsIgnoreCase("createddate")) {

								currentComment.setcreateddate(parser
										.nextText());
							}
						}
						break;
					case XmlPullParser.TEXT:
						// Elements read with nextText are consumed up to their closing tag, so
						// this keeps text only from elements that are not read that way, such as
						// url.
						text = parser.getText();
						break;

					case XmlPullParser.END_TAG:

						// Elements read with nextText are already past their closing tag, so only
						// container elements and unread ones such as url reach this branch.
						name = parser.getName();
						if (name.equalsIgnoreCase("comment") && commentsList != null) {

							commentsList.add(currentComment);

						}

						if (name.equalsIgnoreCase("url")) {

							urlStr = text;
							System.out.println("urlStr :::: " + urlStr);
							
						}
						else if (name.equalsIgnoreCase("comments") && commentsList != null) {

							// Comments, MP4 parts and parts are attached to whichever item is open
							// when their closing tag arrives.
							totalMessage.setComments(commentsList);

						} else if(name.equalsIgnoreCase("videoparts_mp4")){

							totalMessage.setVideoparts_mp4(mp4PartsList);
							mp4videoPartsFlag = false;
						}

						 if (name.equalsIgnoreCase("videoparts")) {

							totalMessage.setParts(PartsList);
							videoPartsFlag = false;

						}
						else if (name.equalsIgnoreCase("item")
								&& totalMessage != null) {

							// The item is added when it closes, after its nested lists were
							// attached by their own closing tags.
							messages.add(totalMessage);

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

	/**
	 * Only the flag variant is supported here; this form returns null.
	 */
	@Override
	public List<message> parse() {
		return null;
	}
}
