/*
 * A SAX handler that collects the trimmed text of each element into a map keyed by the element's
 * name.
 */
package in.MireVan.parser;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.HashMap;

/** Reads the version feed: each element's text under its tag name. */
public class VersionControlHandler extends DefaultHandler {
	private final HashMap<String, String> versionMap = new HashMap<String, String>();
	private final StringBuilder text = new StringBuilder();

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		// Resetting at each start tag keeps a parent's text that comes before a child from mixing
		// into the child's value.
		text.setLength(0);
	}

	@Override
	public void characters(char[] ch, int start, int length) {
		// Appends because the parser may deliver one element's text in several chunks.
		text.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		// localName is empty when the parser is not namespace-aware, so qName is used in that
		// case.
		String name = localName.length() > 0 ? localName : qName;
		// Whitespace-only elements such as containers are skipped. A repeated tag overwrites the
		// earlier value, so with two version elements the second one is kept.
		if (text.toString().trim().length() > 0) {
			versionMap.put(name, text.toString().trim());
		}
		text.setLength(0);
	}

	public HashMap<String, String> getVersionMap() {
		return versionMap;
	}
}
