/*
 * Reads a small XML config from a stream and stores three strings in static fields of homepage:
 * the type, the url held by the element named after that type, and the android url. The
 * constructor runs a namespace-aware UTF-8 pull parser to the end of the document and hands each
 * event to parseTag. At a matching start tag, parseTag records which field the next text event
 * should fill.
 */
package in.MireVan.headlines;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlPullParsing {
	
	protected XmlPullParser xmlpullparser;
	String output;
	String TAG="XmlPullParsing";
	/**
	 * Name of the field the next TEXT event should fill; it is cleared after every text event.
	 */
	String setURL="";
	
	public XmlPullParsing(InputStream ins) {
		
		XmlPullParserFactory factory = null;
		try {
			factory = XmlPullParserFactory.newInstance();
		} catch (XmlPullParserException e2) {
			e2.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
		factory.setNamespaceAware(true);
		try {
			xmlpullparser = factory.newPullParser();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
		try {
			xmlpullparser.setInput(ins, "UTF-8");
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
		int eventType = 0;
		try {
			eventType = xmlpullparser.getEventType();
		} catch (XmlPullParserException e1) {
			e1.printStackTrace();
		}catch (Exception e){
			e.printStackTrace();
		}
		// Stops at the end of the document or at the first error from next(), so a malformed
		// stream leaves the fields filled only as far as parsing got.
		while (eventType != XmlPullParser.END_DOCUMENT) 
		{
		parseTag(eventType);

		try {
			eventType = xmlpullparser.next();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
			break;
		} catch (IOException e) {
			e.printStackTrace();
			break;
		}catch (Exception e){
			e.printStackTrace();
			break;
		}
		}
	}
	
    void parseTag(int event)
    {
    switch(event)
    {
    case XmlPullParser.START_DOCUMENT:
    break;
        
    case XmlPullParser.START_TAG:
    if(xmlpullparser.getName()!=null){
    	// A matching start tag sets setURL, and the element's content arrives in the following
    	// TEXT event.
    	if(xmlpullparser.getName().equalsIgnoreCase("type")){
    		if(xmlpullparser.getText()!=null){
    			homepage.Type=xmlpullparser.getText();
    		}
    		setURL="type";
    	}else if(xmlpullparser.getName().equalsIgnoreCase(homepage.Type)){
    		if(xmlpullparser.getText()!=null){
    			homepage.urlString=xmlpullparser.getText();
    		}
    		setURL=homepage.Type;
    	}else if(xmlpullparser.getName().equalsIgnoreCase("android")){
			if(xmlpullparser.getText()!=null){
				homepage.urlStaticString=xmlpullparser.getText();
			}
			setURL="android";
		}
    }
    break;
        
    case XmlPullParser.END_TAG:
    break;
        
    case XmlPullParser.TEXT:
    if(setURL.equalsIgnoreCase("type")){
    	if(xmlpullparser.getText()!=null){
    		homepage.Type=xmlpullparser.getText();
		}
	}else if(setURL.equalsIgnoreCase(homepage.Type)){
		if(xmlpullparser.getText()!=null){
    		homepage.urlString=xmlpullparser.getText();
		}
	}else if(setURL.equalsIgnoreCase("android")){
		if(xmlpullparser.getText()!=null){
    		homepage.urlStaticString=xmlpullparser.getText();
		}
	}
    // Clearing the marker here means only the first text event after a matched start tag is
    // stored.
    setURL="";
    break;
    }
    }
    }
