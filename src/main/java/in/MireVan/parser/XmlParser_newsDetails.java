/*
 * Parses a news detail feed with an XML pull parser into one message per item. Each message
 * carries title, courtesy, Android long description, thumbnail and large image, comments and
 * embedded videos. The id, section id, web URL and a four-slot credit array are written to static
 * fields during the parse, so each call overwrites them. The first-only flags are set once per
 * call rather than per item, so each flagged value is stored only for its first occurrence in the
 * whole feed. Parsing stops at the end of the document or a closing root tag, and exceptions are
 * logged with the partial list returned.
 */
package in.MireVan.parser;

import android.util.Log;
import android.util.Xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/*************************
 * 
 * FOR PARSING THE DETAILS OF NEWS DATA
 * 
 **********************/

public class XmlParser_newsDetails extends BaseFeedParser {

	/**
	 * Slots: 0 first credit, 1 last city, 2 first created date seen before any comment, 3 first
	 * updated date.
	 */
	public static String[]  credit = null;
	
	public static String id = null;

	public static String sectionid = null;
	public static String webUrl = "";

	public XmlParser_newsDetails(String feedUrl) {
		super(feedUrl);
	}

	/**
	 * Returns null when the stream is null.
	 */
	@Override
	public List<message> parse() {
		List<message> messages = null;
		XmlPullParser parser = Xml.newPullParser();
		// auto-detect the encoding from the stream
		try (InputStream stream = this.getInputStream()) {
			if (stream != null) {
				parser.setInput(stream, null);
				int eventType = parser.getEventType();
				message currentMessage = null,currentComment=null;
				List<message> commentsList = null;
				VideoEmbedded videoEmbedded=null;
				List<VideoEmbedded> videoList=null;
				
				boolean comment = false,done = false;
				// ImagesFlag starts true, so image tags outside an images element are also taken
				// until the first closing images tag.
				boolean ImagesFlag=true,VideoFlag=true,TitleFlag=true;
				boolean CreatedDateFlag=true,UpdatedDateFlag=true,CreditsFlag=true;

				credit=new String[4];
				
				while (eventType != XmlPullParser.END_DOCUMENT && !done) {
					String name = null;

					switch (eventType) {
					case XmlPullParser.START_DOCUMENT:
						messages = new ArrayList<message>();
						break;
					case XmlPullParser.START_TAG:
						name = parser.getName();

						// These are checked on every start tag before the item test, so the static
						// values take the last matching tag anywhere in the feed.
						if (name.equalsIgnoreCase("id")) {
							id = parser.nextText();
						} else if (name.equalsIgnoreCase("sectionid")) {
							sectionid = parser.nextText();
						} else if (name.equalsIgnoreCase("weburl")) {
							webUrl = parser.nextText();
						}

						if (name.equalsIgnoreCase("item")) {
							currentMessage = new message();
							
						} else if (currentMessage != null) {
							
							if (TitleFlag && name.equalsIgnoreCase("title")) {
								
								currentMessage.settitle(parser.nextText());
								TitleFlag=false;
								
							} else if (CreditsFlag && name.equalsIgnoreCase("credit")) {

								credit[0] = parser.nextText();
								CreditsFlag=false;
								
							}	
							
							else if (CreatedDateFlag && comment == false && name.equalsIgnoreCase("createddate")) {

								CreatedDateFlag=false;
								credit[2] = parser.nextText();
							}
							
							else if (    UpdatedDateFlag && name.equalsIgnoreCase("updateddate")) {
								
								UpdatedDateFlag=false;
								credit[3] = parser.nextText();
							} 
							
							else if (name.equalsIgnoreCase("city")) {

								credit[1] = parser.nextText();
								
							}
							
							
							
							else 

							if (name.equalsIgnoreCase("courtesy")) {

								currentMessage.setCourtesy(parser.nextText());
							}

							else if (name
									.equalsIgnoreCase("longdescription-android")) {

								currentMessage
										.setLongdescription(parser.nextText());
							}

							else if (name.equalsIgnoreCase("comments")) {

								commentsList = new ArrayList<message>();

							} else if (commentsList != null
									&& name.equalsIgnoreCase("comment")) {

								currentComment = new message();
								comment = true;

							} else if (currentComment != null) {

								if (name.equalsIgnoreCase("commenttext")) {

									currentComment.setid(parser.nextText());

								} else if (name.equalsIgnoreCase("name")) {

									currentComment.setname(parser.nextText());
								} 
								else if (name.equalsIgnoreCase("createddate")) {

									currentComment.setcreateddate(parser.nextText());
								}
								
								
								else if (name.equalsIgnoreCase("email")) {

									currentComment.setcredit(parser.nextText());
								}
								
								
									
								else if (name.equalsIgnoreCase("createddate")) {

									currentComment.setcreateddate(parser.nextText());
								}
							}
							
							/***** Video Embedded Videos  *****/  
							
							else if(name.equalsIgnoreCase("video_embed")){
								
								videoList=new ArrayList<VideoEmbedded>();
							}
							else if(videoList!=null && name.equalsIgnoreCase("videoparts_m3u8")){
								
								videoEmbedded=new VideoEmbedded();
								
							}
							
							else if(videoEmbedded != null && VideoFlag){
								
								
								if(name.equalsIgnoreCase("img_url")){
									videoEmbedded.setPoster(parser.nextText());
								}else
								
								if(name.equalsIgnoreCase("part")){
									// Newline characters are stripped, so a URL split across lines
									// becomes one string.
									videoEmbedded.setUrl(parser.nextText().replaceAll("\\n",""));
								}
							}

							else if (name.equalsIgnoreCase("images")) {
								
								ImagesFlag=true;

							}

							else if (ImagesFlag){
								
								if (name
										.equalsIgnoreCase("thumbimage")) {

									currentMessage.setthumbimage(parser
											.nextText());

								} else if (name
										.equalsIgnoreCase("largeimage")) {

									currentMessage.setLargeimage(parser
											.nextText());
								}
							}
						}
						break;
					case XmlPullParser.END_TAG:
						name = parser.getName();
						if (name.equalsIgnoreCase("comment")
								&& commentsList != null) {

							commentsList.add(currentComment);

						}
						else if(name.equalsIgnoreCase("videoparts_m3u8") && videoList != null ){
							videoList.add(videoEmbedded);
						}
						else if (name.equalsIgnoreCase("comments")
								&& commentsList != null) {

							currentMessage.setComments(commentsList);
							// Clearing the comment lets later start tags reach the video and image
							// branches again.
							currentComment = null;

						}
						
						else if(name.equalsIgnoreCase("video_embed") && videoList !=null ){
							
							VideoFlag=false;
							currentMessage.setVideoEmbeddeds(videoList);
						}
						else if(name.equalsIgnoreCase("images") ){
							
							ImagesFlag=false;
						}
						
						else if (name.equalsIgnoreCase("item")
								&& currentMessage != null) {

							// The item is added when it closes, after its comments and videos were
							// attached by their own closing tags.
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
			Log.e("Error PullFeedParser", e.getMessage(), e);
		}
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
