/*
 * Opens a URLConnection to the feed URL and returns its response stream. The caller has to close
 * the stream, and network errors surface as IOException.
 */
package in.MireVan.parser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Opens a feed's stream by its url. */
public class BaseParser {
	private final String feedUrl;

	public BaseParser(String feedUrl) {
		this.feedUrl = feedUrl;
	}

	public InputStream GetInputStream() throws IOException {
		return new URL(feedUrl).openConnection().getInputStream();
	}
}
