package in.MireVan.parser;

import java.util.List;

/**
 * @.comments: - FeedParser Interface For All Parsers
 *
 */
public interface FeedParser {
	public List<message> parse();
	/**
	 * The meaning of isBuffer is up to each parser; XmlParser_Events ignores it.
	 */
	public List<message> parse(boolean isBuffer);
}
