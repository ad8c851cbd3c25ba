/*
 * Static, mutable values that screens read and write. They last only for the process and return to
 * these defaults on restart. One count is held as the String 4.
 */
package in.MireVan.headlines;

import in.MireVan.utils.RalnedexGoogleAnalyticTracker;

/** State shared by the screens. */
public class GlobVar {
	public static RalnedexGoogleAnalyticTracker analyticTracker;
	public static boolean IS_FIRST_TIME = true;
	public static int story_click_count = 0;
	public static String mTaboolaSessionID = "init";
	public static String TABOOLA_API_KEY = "";
	public static String TABOOLA_AD_COUNT = "4";
}
