package in.MireVan.parser;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * @.comments:  -  SAXBaseParser call input stream from urls and return xmlreader.
 */
public class SAXBaseParser {

	/**
	 * stax parsers take a filestreams rather than a urls.
	 * @throws RuntimeException if a parser could not be created
	 * @throws SAXException a general SAX error occurs
	 * @throws ParserConfigurationException a DOM parser with the specified options cannot be made
	 * @return  The parser instance
	 */
	public XMLReader getXmlReader() throws ParserConfigurationException, SAXException, RuntimeException {

		// Each call builds a new reader, so callers do not share parser state between feeds.
		SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
		SAXParser saxParser = saxParserFactory.newSAXParser();
		XMLReader xmlReader = saxParser.getXMLReader();
		// do not resolve external entities from remote feeds
		xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
		xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		return xmlReader;
	}

	/**
	 * get the input stream for handler.
	 * @param urlString - urlString.
	 * @return the input stream.
	 */
	public InputStream getInputStream(String urlString) {
		// Returns null on a malformed URL or I/O failure; callers must check before parsing.
		InputStream in = null;
		HttpURLConnection con = null;
		try {
			System.out.println("URL STRING:::" + urlString);
			URL url = new URL(urlString);
			// The cast expects an http or https URL; other schemes fail here with
			// ClassCastException, which is not caught.
			con = (HttpURLConnection) url.openConnection();
			in = con.getInputStream();
		} catch (MalformedURLException e) {
			System.out.println("--------inputStream error--"
					+ e.getMessage());
			Log.e("Error", e.getMessage());
		} catch (IOException ex) {
			System.out.println("----222----inputStream error--"
					+ ex.getMessage());
			ex.printStackTrace();
			if (con != null) {
				InputStream err = con.getErrorStream();
				if (err != null) {
					try {
						err.close();
					} catch (IOException ignored) {
					}
				}
				con.disconnect();
			}
		}

		return in;
	}

}
