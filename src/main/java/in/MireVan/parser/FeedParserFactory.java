/*
 * Picks a feed parser for a URL according to a ParserType and, along the way, reports an analytics
 * screen name through the shared GlobVar.analyticTracker. The constructor stores the URL and
 * replaces that shared tracker. getParser then derives dimension from the URL's file name, uses it
 * to choose a per-section screen name, and builds the parser. The sendGa methods reuse the
 * dimension left by the last getParser call, so they should be called after it.
 */
package in.MireVan.parser;

import android.app.Activity;

import in.MireVan.headlines.GlobVar;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;

public class FeedParserFactory {
	/**
	 * url string.
	 */
	String feedUrl = "";
	/**
	 * last path segment of the url without extension, used for GA screen names.
	 */
	String dimension = "";
	/**
	 * activity.
	 */
	Activity activity;

	/**
	 * Class Constructor.
	 * @param acty The activty.
	 * @param url .
	 */
	public FeedParserFactory(Activity acty, String url) {
		this.feedUrl = url;
		// Constructing any factory replaces the static tracker in GlobVar, so every factory uses
		// the tracker built by the most recent constructor.
		this.activity = acty;
		// initialize the Analytic Tracker
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(activity);
	}

	/**
	 * get XMLPARSER hOME PAGE.
	 * @return an XmlpulParser object
	 */
	public FeedParser getParser() {
		// The no-argument form is the XML_HOMEPAGE case, so it tracks a home screen and returns a
		// home-page parser.
		return getParser(ParserType.XML_HOMEPAGE);
	}

	/**
	 * @param ty selector of parser
	 * @return an xmlpulParser object with special format to parse
	 */
	public FeedParser getParser(ParserType ty) {
		// Stays null for XML_NOTIFICATION, XML_LIVETV, XML_PLAYLIST and XML_FAVOURITE, which only
		// report a screen, so callers must null-check the result.
		FeedParser parser = null;
		// Get Dimension using URl for Ga
		if (feedUrl.trim().length() > 0) {
			// dimension is the text between the last '/' and the last '.'; a URL ending in
			// /feeds/desh-news.xml gives desh-news. The last '.' must come after the last '/',
			// otherwise substring throws StringIndexOutOfBoundsException. With a blank URL the
			// previous dimension is kept.
			dimension = feedUrl.substring(feedUrl.lastIndexOf("/") + 1,
					feedUrl.lastIndexOf("."));
		}

		// A screen is reported only in cases that call trackScreen; topname, story, ticker,
		// program, video, sections, photo and events report nothing here.
		String screen = "";
		switch (ty) {
		// Unlike XML_HOMEPAGE, the initial home load always reports plain home without looking at
		// dimension.
		case XML_HOMEINITIAL:
			screen = "home";
			GlobVar.analyticTracker.trackScreen(screen);
			System.out
					.println("GA  GlobVar.analyticTracker.trackScreenparser XML_HOMEPAGE");

			System.out.println("GA parser " + dimension);
			parser = new XmlParser_HomePage(feedUrl);
			break;
		case XML_HOMEPAGE:
			screen = "home";

			// Checks run in order and the first substring match wins, so desh-news gives
			// home_desh, and a dimension containing both desh and khel also gives home_desh; no
			// match keeps plain home.
			if (dimension.contains("khabarenabtak")) {
				screen = "home_tz_khabar";
			} else if (dimension.contains("desh")) {
				screen = "home_desh";
			} else if (dimension.contains("duniya")) {
				screen = "home_duniya";
			} else if (dimension.contains("khel")) {
				screen = "home_khel";
			} else if (dimension.contains("entertainment")) {
				screen = "home_mano";
			}

			GlobVar.analyticTracker.trackScreen(screen);
			System.out.println("GA parser XML_HOMEPAGE");

			System.out.println("GA parser " + dimension);
			parser = new XmlParser_HomePage(feedUrl);
			break;
		case XML_TOPNAME:
			parser = new XmlParser_Topname(feedUrl);
			break;
		case XML_STORY:
			System.out.println("GA parser XML_STORY");
			System.out.println("GA parser " + dimension);

			parser = new XmlParser_newsDetails(feedUrl);
			break;
		case XML_TICKER:
			parser = new XmlParser_HomeTicker(feedUrl);
			break;
		case XML_PROGRAM:
			parser = new XmlParser_HomeProgram(feedUrl);
			break;
		case XML_VIDEO:
			System.out.println("GA parser XML_VIDEO");
			System.out.println("GA parser " + dimension);
			parser = new XmlParser_Video(feedUrl);
			break;
		case XML_SECTIONS:
			System.out.println("GA parser XML_SECTIONS");
			System.out.println("GA parser " + dimension);
			parser = new XmlParser_Sections(feedUrl);
			break;
		case XML_SETTINGS:

			screen = "Setting";
			GlobVar.analyticTracker.trackScreen(screen);
			System.out.println("GA parser XML_SETTINGS");
			System.out.println("GA parser " + dimension);
			parser = new XmlParser_settings(feedUrl);
			break;
		case XML_PHOTO:
			parser = new XmlParser_Photo(feedUrl);
			break;
		case XML_NOTIFICATION:
			screen = "not_hub_list";
			GlobVar.analyticTracker.trackScreen(screen);
			break;
		case XML_LIVETV:
			screen = "livetv";
			GlobVar.analyticTracker.trackScreen(screen);
			System.out.println("GA parser XML_LIVETV");
			System.out.println("GA parser " + dimension);
			break;
		case XML_EVENTS:
			parser = new XmlParser_Events(feedUrl);
			break;
		case XML_PHOTOLIST:

			screen = "photo";

			// Same first-match rule, for example business-gallery gives photo_karobar; the parser
			// built is still the home-page one.
			if (dimension.contains("business")) {
				screen = "photo_karobar";
			} else if (dimension.contains("desh")) {
				screen = "photo_desh";
			} else if (dimension.contains("duniya")) {
				screen = "photo_duniya";
			} else if (dimension.contains("khel")) {
				screen = "photo_khel";
			} else if (dimension.contains("entertainment")) {
				screen = "photo_mano";
			} else if (dimension.contains("relationship")) {
				screen = "photo_relation";
			} else if (dimension.contains("jaroor")) {
				screen = "photo_jarur_d";
			} else if (dimension.contains("popular")) {
				screen = "photo_popular";
			}
			GlobVar.analyticTracker.trackScreen(screen);
			System.out.println("GA parser XML_HOMEPAGE");

			System.out.println("GA parser " + dimension);
			parser = new XmlParser_HomePage(feedUrl);
			break;
		// Always reports home_kryakram, whatever the dimension.
		case XML_KARYAKRAM:
			screen = "home_kryakram";
			GlobVar.analyticTracker.trackScreen(screen);
			System.out.println("GA parser XML_HOMEPAGE");

			System.out.println("GA parser " + dimension);
			parser = new XmlParser_HomePage(feedUrl);
			break;
		case XML_SECTIONLIST:
			screen = "section";

			// Here khabaren is tested, not khabarenabtak as on the home screen, so any dimension
			// containing khabaren gives section_tz_khabar.
			if (dimension.contains("khabaren")) {
				screen = "section_tz_khabar";
			} else if (dimension.contains("desh")) {
				screen = "section_desh";
			} else if (dimension.contains("duniya")) {
				screen = "section_duniya";
			} else if (dimension.contains("khel")) {
				screen = "section_khel";
			} else if (dimension.contains("entertainment")) {
				screen = "section_mano";
			} else if (dimension.contains("mahanagar")) {
				screen = "section_mahangr";
			} else if (dimension.contains("business")) {
				screen = "section_karobar";
			}

			GlobVar.analyticTracker.trackScreen(screen);
			System.out.println("GA parser XML_HOMEPAGE");

			System.out.println("GA parser " + dimension);
			parser = new XmlParser_HomePage(feedUrl);
			break;
		case XML_VIDEOLIST:

			screen = "video";

			// Eleven keywords are tested in order; desh-khel-clips gives video_desh because desh
			// is tested before khel.
			if (dimension.contains("political-news")) {
				screen = "video_pol_news";
			} else if (dimension.contains("desh")) {
				screen = "video_desh";
			} else if (dimension.contains("duniya")) {
				screen = "video_duniya";
			} else if (dimension.contains("khel")) {
				screen = "video_khel";
			} else if (dimension.contains("entertainment")) {
				screen = "video_mano";
			} else if (dimension.contains("mahanagar")) {
				screen = "video_mahangr";
			} else if (dimension.contains("business")) {
				screen = "video_karobar";
			} else if (dimension.contains("interview")) {
				screen = "video_intervw";
			} else if (dimension.contains("exclusive")) {
				screen = "video_excl";
			} else if (dimension.contains("popular")) {
				screen = "video_popular";
			} else if (dimension.contains("so-sorry")) {
				screen = "video_so_sorry";
			}
			GlobVar.analyticTracker.trackScreen(screen);
			System.out.println("GA parser XML_HOMEPAGE");

			System.out.println("GA parser " + dimension);
			parser = new XmlParser_HomePage(feedUrl);
			break;
		case XML_PLAYLIST:
			GlobVar.analyticTracker.trackScreen("playlist");
			break;
		// Reports favorite, then reaches default and returns null.
		case XML_FAVOURITE:
			GlobVar.analyticTracker.trackScreen("favorite");
		default:
			break;
		}
		return parser;
	}

	/**
	 * Appends dimension with no separator, so story_ with desh-news sends story_desh-news; if
	 * dimension is still empty the name is sent unchanged.
	 */
	public void sendGaStoryDetail(String screen) {
		GlobVar.analyticTracker.trackScreen(screen + dimension);
	}

	/**
	 * Same as sendGaStoryDetail: the given screen plus the last dimension.
	 */
	public void sendGaPhotoDetail(String screen) {
		GlobVar.analyticTracker.trackScreen(screen + dimension);
	}

	/**
	 * Same as sendGaStoryDetail: the given screen plus the last dimension.
	 */
	public void sendGaVideoDetail(String screen) {
		GlobVar.analyticTracker.trackScreen(screen + dimension);
	}

	/**
	 * Same as sendGaStoryDetail: the given screen plus the last dimension.
	 */
	public void sendGaBreakingNews(String screen) {
		GlobVar.analyticTracker.trackScreen(screen + dimension);
	}

}
