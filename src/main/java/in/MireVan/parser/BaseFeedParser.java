package in.MireVan.parser;

import in.MireVan.utils.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * @.comments:  -  BaseFeedParser used to call for input stram from urls.
 */
public abstract class BaseFeedParser implements FeedParser {

	/**
	 * final url.
	 */
	private final URL url;

	/**
	 * Class Constructor.
	 * @param feedUrl - feedUrl.
	 */
	protected BaseFeedParser(final String feedUrl) {
		// A malformed URL fails construction with an unchecked exception, so a built parser never
		// holds a null url.
		try {
			url = new URL(feedUrl);
		} catch (MalformedURLException e) {
			Log.e("BaseFeedParser", feedUrl);
			throw new RuntimeException("BasefeedParser wrong url /n" + e);
		}
	}

	/**
	 * get the input stream for handler.
	 *
	 * @return the input stream, or null if it could not be opened.
	 */
	protected InputStream getInputStream() {
		InputStream in = null;

		try {
			Log.e("BeseFeedParser", url + "");
			in = url.openConnection().getInputStream();

		} catch (IOException | IllegalArgumentException e) {
			Log.e("BaseFeedParser", "Could not open feed " + url + ": " + e);
		}
		// Callers must null-check: open failures and IllegalArgumentException are logged here and null is returned.
		return in;
	}
}
