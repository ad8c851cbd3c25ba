package in.MireVan.parser;

/**
 * Selects which parser and analytics screen FeedParserFactory.getParser uses; XML_LIVETV,
 * XML_NOTIFICATION, XML_PLAYLIST and XML_FAVOURITE produce no parser.
 */
public enum ParserType {
	/**
	 * homepage.
	 */
	XML_HOMEPAGE,
    /**
     * topname xml.
     */
    XML_TOPNAME,
    /**
     * story.
     */
    XML_STORY,
    /**
     * ticker.
     */
    XML_TICKER,
    /**
     * program.
     */
    XML_PROGRAM,
    /**
     * video.
     */
    XML_VIDEO,
    /**
     * sections.
     */
    XML_SECTIONS,
    /**
     * settings xml.
     */
    XML_SETTINGS,
    /**
     * photo.
     */
    XML_PHOTO,
    /**
     * liveTvForMobile.
     */
    XML_LIVETV,
    /**
     * events xml.
     */
    XML_EVENTS,
    /**
     * photoLst xml.
     */
    XML_PHOTOLIST,
    /**
     * videoLst xml.
     */
    XML_VIDEOLIST,
    /**
     * sectionslistLst xml.
     */
    XML_SECTIONLIST,
    /**
     * playlist
     */
	XML_PLAYLIST,

    /**
     * favourite
     */
	XML_FAVOURITE, 
	/**
     * karyakram
     */
	XML_KARYAKRAM,
	/**
	 * parser to preScan home parseHome Initial.
	 */
	XML_HOMEINITIAL, 
	/**
	 * parser for notification 
	 */
	XML_NOTIFICATION

}
