/*
 * Keeps the ad SDK's configuration and live state in public static fields, which any class reads
 * and assigns directly for the life of the process. Fields start as empty strings, text flags such
 * as "0" or "false", zero or false, or a few fixed defaults, until other code sets them.
 * AdapterCallback uses appContext and allAdapter to move a failed zone to the next network.
 * isNetworkAvailable is the only method.
 */
package alberen.sdk;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Settings and run-time state of the ad SDK, shared by its classes.
 */
public class AlberenConstants {
	/**
	 * Null until some code assigns it. AdapterCallback passes it to failAdapterAd when a network
	 * fails.
	 */
	public static Context appContext;
	public static MediaPlayer mp;
	public static String strPublisherId = "";
	public static String strDisplayVideoZoineId = "";
	public static String adFrom = "";
	public static String adHostName = "";
	public static String AjMediationHitUrl = "";
	public static String AjMediationMisUrl = "";
	public static String strOppurtunityUrl = "";
	public static String strMraidtrackingUrl = "";
	public static String replaceParameter = "";
	public static String mClose = "close";
	public static String mLargeView = "expand";
	public static String mSmallView = "resize";
	public static String mLargeViewUnique = "1";
	public static String mSmallViewUnique = "1";
	public static String OS_version = "";
	public static String brand = "";
	public static String model = "";
	public static String age = "", dob = "", language = "", gender = "", email = "",
			complilationId = "", contentLanguage = "", customVaraible = "";
	public static boolean userinfo = false;
	public static String strVideoLandMode = "";
	public static String strSkipText = "";
	public static String strSkipTextLaunchSplash = "";
	public static String strSkipTextExitSplash = "";
	public static String strLaunchSplashNotClick = "";
	public static String strExitSplashNotClick = "";
	/**
	 * These zone switches are kept as the text "0", so they are tested by string comparison, not
	 * as booleans.
	 */
	public static String strIsStartZoneActive = "0";
	public static String strIsEndZoneActive = "0";
	public static String strMidInterstitial = "0";
	public static String strZoneActiveStatus = "";
	public static String strFirstActivityPath = "";
	public static String strLogoPosition = "topleft";
	public static String strLogoPositionTempNative = "";
	public static String strTheme = "";
	public static String strAjTheme = "0";
	public static String strBrowser = "0";
	public static String strDebugMode = "false";
	public static String strmute = "0";
	public static String strAutoRefreshRate = "30000";
	public static String strAdToCloseAfter = "0";
	public static String strAdToCloseByDeveloper = "0";
	public static String strSkipToAppearAfter = "0";
	public static String strSkipButtonByDeveloper = "-1";
	public static String strAdtypeIdforCallBack = "";
	public static String clickDelayTime = "0";
	public static String audioAdDuration = "";
	/**
	 * Starts as the text of an empty JSON object, so it is valid JSON before any priority data is
	 * assigned.
	 */
	public static String jsonForPriority = "{}";
	public static String checkStatusForAd79Call = "";
	/**
	 * The mediation waterfall, held as untyped maps. AdapterCallback.onAdFaild tries another
	 * network only while this list's size exceeds AlberenSdkAdapter.counterAdapter. With 3
	 * entries, the counter raised to 2 leads to a retry, and raised to 3 it stops.
	 */
	public static ArrayList<HashMap> allAdapter = new ArrayList<>();
	public static ArrayList<HashMap> allAdapterTyroo = new ArrayList<>();
	public static int iCounterForSplashHit = 0;
	/**
	 * Video thresholds as plain ints, 0, 25, 50, 75 and 95 by default, in rising order.
	 */
	public static int iStartVideoValue = 0, iFirstVideoValue = 25, iSecondVideoValue = 50,
			iThirdVideoValue = 75, iFinalVideoValue = 95;
	public static int Counter = 0;
	public static int saveViewId = 0;
	public static int screenBrightness = 100;
	public static boolean adShow = false;
	public static boolean adfromIsReady = false;
	public static boolean adFromBackground = false;
	public static boolean isPostCalled = false;
	public static boolean isStartInterstitial = false;
	public static boolean isEndInterstitial = false;
	public static boolean isCacheTimerRunning = false;
	public static boolean isAudioAdStarted = false;
	public static boolean isBrightControl = false;
	public static boolean isSmallIconShow = false;
	public static boolean isNativeCrossButton = false;
	public static boolean isVideoResume = false;
	public static boolean isFailureTrackingActive = false;
	public static boolean bannerClickToRemoveByDeveloper = false;
	public static boolean btnTopPositoion = false;
	public static boolean changeDisplayCounter = false;
	public static boolean boolStarted = false;

	/**
	 * Returns true only when an active network reports that it is connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing ConnectivityManager counts as no network instead of throwing.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so both checks are needed.
		return info != null && info.isConnected();
	}
}
