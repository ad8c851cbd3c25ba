/*
 * Shows ads in a full-screen activity, and also places banner, native and audio ads into a
 * ViewGroup that the host app passes in. In the activity path, onCreate reads the location and
 * zone from the intent and builds the layout. onStart then looks up a stored banner and sends it
 * through fetchBanner and displayBanner to the video, image/HTML or mraid display methods. The
 * host-view path starts at customView, showRunningAd or playAudioAd. Banner data is copied from
 * the BannerDetail singleton into fields, and much shared state sits in static fields of
 * AlberenConstants. Background threads sample playback into one-shot milestone callbacks and
 * tracking hits, while a 100 ms timer and the close controls decide when launchNextActivity moves
 * on.
 */
package alberen.sdk;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import alberen.sdk.mraid.CustomView;
import android.provider.Settings;
import android.webkit.WebView;
import android.annotation.SuppressLint;
import android.os.Looper;
import java.io.File;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.RelativeLayout.LayoutParams;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.MotionEvent;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.text.DecimalFormat;
import java.util.StringTokenizer;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.os.Environment;
import android.widget.LinearLayout;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import android.content.ActivityNotFoundException;
import android.util.TypedValue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.provider.Telephony;
import android.text.TextUtils;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import android.os.AsyncTask;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;


/**
 * Implements the audio-focus listener so that playAudioAd can register this instance when it
 * requests focus for the shared MediaPlayer held in AlberenConstants.mp.
 */
public class DisplayAds extends Activity implements AudioManager.OnAudioFocusChangeListener {
	public static String strBannerTypeEnd;
	public static String strBannerTypeStart;
	/**
	 * Static ad location shared by all instances. onCreate sets it from the intent, using "mid"
	 * when the extra is absent. The host-view, banner, audio and click paths overwrite it with
	 * "nativeAd", "banner", "audio" or "native".
	 */
	public static String strlocation;
	/**
	 * The campaign paths, content types and name are filled by getBannerInfo. initCBanner resets
	 * these five to empty when an ad ends or moves on; hashTag is not reset there.
	 */
	public static String campinlocalpath50 = "";
	public static String campinlocalpath250 = "";
	public static String contenttype50 = "";
	public static String contenttype250 = "";
	public static String campainName = "";
	public static String hashTag = "";
	/**
	 * True unless the launch-splash skip text is exactly "X", in any case. It selects text Buttons
	 * (btnCPort/btnLLand) or image close icons (imgCPort/imgCland) throughout the layout code, and
	 * only the selected kind is created.
	 */
	static boolean isSkipButton = false;
	/**
	 * The log URL most recently used for tracking, copied from strSLogURL when an ad is shown or
	 * prepared.
	 */
	public static String strLogURL = "";
	/**
	 * Location reported in tracking hits. onStart copies strlocation into it, and the audio path
	 * sets it to "Audio" or "audio".
	 */
	public static String strLocBanner = "";
	/**
	 * Host ViewGroup for native and banner ads. It is emptied with removeAllViews when those ads
	 * finish, close, are clicked or move on.
	 */
	public ViewGroup customLayout;
	Display mDisplay;
	Handler mHandler;
	/**
	 * Context used to create views. onCreate sets it to the stored application context, and the
	 * host-view entry points replace it with the caller's context.
	 */
	Context mContext;
	/**
	 * launchNextActivity clears this flag so that onPause does not launch the next activity a
	 * second time.
	 */
	boolean isNxtActivityLanch = true;
	/**
	 * Set when a touch is accepted, so later touches are ignored until it is reset. onResume
	 * resets it, and so do the click branches that open a destination.
	 */
	boolean click = false;
	/**
	 * The screen's long side in pixels as computed by createView: the height in portrait and the
	 * width in landscape. Most sizes and margins of the full-screen layout are fractions of it.
	 */
	int width;
	/**
	 * Raw host layout width, kept so NativeUi can tell WRAP_CONTENT (-2) and MATCH_PARENT (-1)
	 * apart from a real size.
	 */
	int widthStore;
	Thread t;
	Thread threadSendAudioTraking;
	String[] strBTStart;
	String[] strBTEnd;
	int videoframewidth;
	int videoframeheight;
	/**
	 * Size of the native ad area, taken from the host layout params. For video it is replaced by
	 * 320x240 dp when those are WRAP_CONTENT or MATCH_PARENT. In the full-screen path videoheight
	 * is later overwritten with the measured video size.
	 */
	int videowidth;
	int videoheight;
	int videoHight;
	long time3;
	/**
	 * Runs TimerKeepingSplashVisible every 100 ms while a full-screen HTML, image or mraid ad is
	 * shown. Close, click, pause and destroy all cancel it and set it to null, so a null value
	 * means no countdown is active.
	 */
	Timer timerKeepingSplashVisible;
	/**
	 * The current ad view: a VideoView for video or a WebView for image and HTML. Many methods
	 * branch on its runtime type, and several set it to null after pausing a WebView.
	 */
	View v;
	/**
	 * MediaPlayer received in onVideoPrepared. The mute controls change its volume, so mute taps
	 * before preparation change only the icon and the flag.
	 */
	MediaPlayer mpevent;
	/**
	 * Current mraid view. When it is non-null, onCloseClick also sends the mraid close tracker.
	 */
	CustomView mraidView;
	String bannerAdFrom;
	/**
	 * Root layout of the full-screen ad (id 79). The other layouts hold the native video (fl),
	 * wrap the native ad for the host (parentRelativeLayout), and carry the native header, footer
	 * and banner root.
	 */
	RelativeLayout relLayout;
	RelativeLayout fl;
	RelativeLayout parentRelativeLayout;
	RelativeLayout headerRelativeLayout;
	RelativeLayout footerRelativeLayout;
	RelativeLayout relLayoutBanner;
	/**
	 * Params built in addPostionRule: adViewLayout for the ad view itself and mlayout for
	 * relLayout.
	 */
	RelativeLayout.LayoutParams adViewLayout, mlayout;

	ProgressDialog m_progressBar;
	/* ------------ LogoOverlay ------------ */
	ImageView logoBC, logoBL, logoBR, imgCland, imgCPort, logoTL, logoTC,
			logoTR;
	/**
	 * Portrait and landscape text skip buttons, used when isSkipButton is true.
	 */
	Button btnLLand, btnCPort;
	/**
	 * Mute and countdown overlays for portrait top, portrait below the video, landscape bottom and
	 * landscape top. Only displayVideo builds them, so they may be null, which
	 * footerLayoutVisivilty and onConfigurationChanged check.
	 */
	RelativeLayout fRLTopPort, fRLBottom, fRLBottomLand, fRLTopLand;
	/**
	 * Countdown texts that mediaPlayerMonitor rewrites once a second with the whole seconds left.
	 */
	TextView timeremainingTop, timeremainingBottom,
			timeremainingBottomLandscape, timeremainingTopL;
	RelativeLayout.LayoutParams lpLogoBottomL, lpLogoBottomC, lpLogoBottomR,
			lpLogoTopL, lpLogoTopC, lpLogoTopR, xBtnPart, xBtnLand;
	/**
	 * Mute icons. muteIcon keeps unmPort, unmPort0, unmLand and unmLand0 on the same image;
	 * muteUnMute is the native footer toggle.
	 */
	ImageView muteUnMute, unmLand0, unmPort0, unmPort, unmLand;

	String strCurrentClickTrackURL, strCurrentClickURL, strCurrentVideoTrackURL;
	/**
	 * strBFound holds the banner type from BannerDetail, for example "video", "image", "html",
	 * "interstitial" or "audio". displayBanner may rewrite it to "mraid", and an empty value means
	 * no banner.
	 */
	String strBFound = "", strBId = "";
	String strCTrackURL, strClickURL;
	/**
	 * Playback position saved in onPause while the video is meant to resume; onStart seeks back to
	 * it.
	 */
	int videoCurrentPostion = 0;
	String strBPath = "", strSLogURL, strZId, strBannerDownloadUrl = "", strPackage;
	String strDownloadUrl = "", strVdTURL = "", mtpleVdUrl = "", strVdSTURL = "", strVdFTURL = "",
			strVdSdTURL = "", strVdMTURL = "", strVdCTURL = "";
	/**
	 * Divisors of width for logo size: width/5 by width/20, or width/7 by width/25 when
	 * isSmallIconShow is set. Example: width 1920 gives 384x96, or 274x76 with small icons.
	 */
	int ldW = 5;
	int ldH = 20;
	String strButtonSkipText = "";
	String strButtonSkipSplashEndText = "";
	String strVideoPath = "";
	final String TAG = "Display Ads";
	/**
	 * iTimeOut counts the splash timer's elapsed ms in steps of 100, and
	 * iKeepingSplashVisibleTimeOut is its limit. iDisplaySkipButtonOnVideoAfterPeriod is the delay
	 * in ms before the close control appears.
	 */
	int iTimeOut = 0, iSetTimeOut = 0, iKeepingSplashVisibleTimeOut = 0,
			iDisplaySkipButtonOnVideoAfterPeriod = 0;
	int iTimeStart;
	/**
	 * Percent of the creative played, rounded to two decimals. The video and audio sampling
	 * threads both write it, and onBackPressed reads it to send the last whole quartile.
	 */
	public double VideoViewedPercentage = 0.0;
	/**
	 * Position in ms after which the sampling loops mark the ad as visible.
	 */
	double dAdDisplayDelay = 1000;
	/**
	 * boolSkipButtonClicked records a dismissal by the user or by a pause. It stops
	 * onMediaCompletion from moving on a second time, and it makes the splash timer finish instead
	 * of launching.
	 */
	boolean boolPrepared = false, boolKeepLoading = true,
			boolSkipButtonClicked = false, boolVideoRunCompleted = false,
			boolOrientationLandscape = false, boolAddedOrientation = false;
	/**
	 * The five quartile flags make each milestone callback and its tracking fire at most once per
	 * playback. showVideo and playAudioAd reset them.
	 */
	boolean boolLookingForSplash = false, boolMediaErrorHandledForSplashStart = false, boolMediaErrorHandledForSplashEnd = false,
			boolRunning = true, boolRunningAudio = true,
			boolMovedToNextActivity = false,
			boolLaunchSplashNotClickable = true,
			boolExitSplashNotClickable = false, boolRuntimeParamsSet = false,
			boolStartQuartileStatusSend = false,
			boolSecondQuartileStatusSend = false,
			boolthirdQuartileStatusSend = false,
			boolFourthQuartileStatusSend = false,
			boolFifthQuartileStatusSend = false;
	boolean creativePresent = true;
	String strImageContentType = "";
	boolean isVideoPlaying = false;
	/**
	 * Poll interval in ms for waitingThread; 30 polls make about 30 seconds.
	 */
	int startideoWaitingTime = 1000;
	VideoView m_movieView = null;
	/**
	 * Mute state toggled by the mute controls. The full-screen controls pair true with full
	 * volume, and setMuteFromServer sets the initial value.
	 */
	boolean flagmute=true;
	/**
	 * One-thread scheduler that posts to monitorHandler every second while a video plays; shutting
	 * it down stops the countdown updates.
	 */
	ScheduledExecutorService myScheduledExecutorService;
	/**
	 * Sampling thread started by startVideoDuration; it runs while boolRunning is true.
	 */
	Thread threadSendVideoTraking;
	/**
	 * Set once Delay_tvSkip has revealed the close control. onConfigurationChanged re-shows the
	 * control for the new orientation only when this is set, and onResume clears it.
	 */
	boolean Skipvalue=false;
	/**
	 * Close icon in the native header, hidden until the skip delay passes.
	 */
	ImageView closeNative;
	/**
	 * Static flag set by onBackPressed so that onResume does not restart the video. It is cleared
	 * in onDestroy and when a mid interstitial returns to the first activity.
	 */
	public static boolean onBackPress = false;
	/**
	 * Cleared each time displayBanner runs.
	 */
	public static boolean isExpanded = false;
	/**
	 * Notified by waitingThread when its polling ends, if a handler has been set.
	 */
	Handler handlerAfterFetchXml;
	/**
	 * Parsed in displayMraid. Values under 200 send the small-view event and larger values the
	 * large-view event; a non-numeric value sends neither.
	 */
	public static String strSingleTBannerHieght = "";

	// ################# For Banner Ad variables declaration ##################
	private Timer bannerTimmer;
	/**
	 * Refresh timer and task for banner ads. stopHeaderTask cancels both before timerBannerTask
	 * creates new ones.
	 */
	private TimerTask bannerTimerTask;
	static boolean exception_report = true;

	/**
	 * Optional milestone targets read in onCreate from the intent extras "25", "50", "75" and
	 * "100". sendVastTracking launches the named component when the matching milestone is first
	 * crossed.
	 */
	String twentyfive = null;
	String fifty = null;
	String seventyfive = null;
	String hundred = null;

	/**
	 * Set for "htmlPath" creatives. It keeps the WebView touch listener off and clears the click
	 * URL, so taps reach the page itself.
	 */
	boolean isHtmlJsBanner = false;
	int orientation = Configuration.ORIENTATION_PORTRAIT;
	boolean customViewCalls = false;
	/**
	 * Set by onBackPressed so that onPause does not launch the next activity on the way out.
	 */
	boolean backPress = false;
	int hight = 0;
	/**
	 * True when onStart or nativeCall has already sent the opportunity hit before starting audio,
	 * so playAudioAd skips sending it again. playAudioAd clears it after use.
	 */
	boolean playFromPrePost = false;
	/**
	 * Value placed in the "unique" parameter of the mraid close tracker.
	 */
	private String uniqueNumber = "1";
	/**
	 * Set to "video" by displayNativeAds for native video; Delay_tvSkip reads it for the native
	 * cross-button case.
	 */
	String bannerType = "";
	/**
	 * Stream shared by both AsyncTask classes; each closes it in its finally block.
	 */
	InputStream inps = null;
	/**
	 * Touches count only after this becomes true. Delay_tvSkip, the native prepare path and the
	 * banner renderer set it after clickDelayTime + 2000 ms, and an accepted touch clears it
	 * again. Example: clickDelayTime "1000" ignores taps for the first 3 s.
	 */
	boolean isClickDelay = false;

	/**
	 * Bound to the Looper of the thread that creates this instance. timerBannerTask posts each
	 * refresh here, so the view work leaves the Timer thread.
	 */
	final Handler bannerhandler = new Handler();
	/**
	 * Banner copies filled by fetchAllBanner, kept apart from the fields that getBannerInfo fills
	 * for full-screen and native ads.
	 */
	String strSLogURL_B = "", strBPath_B = "", strDownloadUrl_B = "",
			strVdTURL_B = "", strVdSTURL_B = "", strVdFTURL_B = "",
			strVdSdTURL_B = "", strVdMTURL_B = "", strVdCTURL_B = "",
			strBId_B = "", strZId_B = "", strBFound_B = "",
			campinlocalpath50_B = "",
			campinlocalpath250_B = "", contenttype50_B = "",
			contenttype250_B = "", campainName_B = "";
	String clickDelayTime_B = "";
	/**
	 * The HTML most recently built for a banner.
	 */
	String html_B = "";
	/**
	 * Path of the last banner the refresh timer rendered. onVideoTouch clears it, so the next
	 * refresh treats the banner as new.
	 */
	String oldBannerName = "";
	/**
	 * Banner refresh period in ms, 5000 until a configured rate is read.
	 */
	long scheduleBannerTime = 5000L;

	boolean loadUiCheck = true;

	/**
	 * Receives the once-a-second messages from myScheduledExecutorService and runs
	 * mediaPlayerMonitor on this handler's thread, where the countdown views can be updated.
	 */
	Handler monitorHandler = new Handler() {
		public void handleMessage(Message msg) {
			try {
				mediaPlayerMonitor();
			} catch (Exception e) {
				DebugTrack.SendExceptionReport(e.toString(), "handleMessage()", "",
						"", "", "", "DisplayAds", 0);
			}
		}
	};

	/**
	 * Delivers HTML posted by the three-argument nativeCall to interstitialMethod, so the WebView
	 * is built on this handler's thread even when the post came from a worker thread. The "loadUi"
	 * entry is passed on as the native-ad flag.
	 */
	private final Handler nativeHandler = new Handler() {
		public void handleMessage(Message msg) {

			String html_B = msg.getData().getString("html_B");
			boolean isAdFRomURL = msg.getData().getBoolean("isAdFRomURL");
			boolean loadUi = msg.getData().getBoolean("loadUi");
			interstitialMethod(isAdFRomURL, html_B, loadUi);
		}
	};
	/**
	 * Delivers banner HTML posted by threadMsg to interstitialMethodBanner on this handler's
	 * thread, with "loadUi" deciding whether the host view is refilled.
	 */
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			String html_B = msg.getData().getString("html_B");
			boolean isAdFRomURL = msg.getData().getBoolean("isAdFRomURL");
			boolean loadUi = msg.getData().getBoolean("loadUi");
			interstitialMethodBanner(isAdFRomURL, html_B, loadUi);
		}
	};

	/**
	 * The system creates the activity through this public no-argument constructor. Host code can
	 * also create an instance to call customView, showRunningAd or playAudioAd.
	 */
	public DisplayAds() {

	}

	/**
	 * Reads the adLocation and zoneId extras, defaulting to "mid" and an empty zone. It sets the
	 * window to full screen or not by orientation, reads the milestone targets, and builds the
	 * layout unless the zone's stored banner is audio. The ad itself is chosen and shown later, in
	 * onStart.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String loc = null;
		String zId = null;
		// Each extra is read in its own try, so a missing Bundle leaves the value null instead of
		// aborting onCreate.
		try {
			loc = getIntent().getExtras().getString("adLocation");
		} catch (Exception e) {
		}
		try {
			zId = getIntent().getExtras().getString("zoneId");
		} catch (Exception e) {
		}

		try {
			if (loc != null) {

				strlocation = loc;
			} else {
				strlocation = "mid";
			}

			if (zId != null) {
				AlberenConstants.strDisplayVideoZoineId = zId;
			} else {
				AlberenConstants.strDisplayVideoZoineId = "";
			}
		} catch (Exception e) {
		}

		try {

			mContext = DisplayAds.this;
			// Replaces the previous assignment, so views are built with the context already stored
			// in AlberenConstants.appContext rather than with this activity.
			mContext = AlberenConstants.appContext;

			orientation = this.getResources().getConfiguration().orientation;
			// A window feature must be requested before setContentView, which the display methods
			// call later.
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			if (orientation == Configuration.ORIENTATION_PORTRAIT) {
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			} else {
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}

			Intent iin = getIntent();
			Bundle extra = iin.getExtras();
			if (extra != null) {
				twentyfive = extra.getString("25");
				fifty = extra.getString("50");
				seventyfive = extra.getString("75");
				hundred = extra.getString("100");

			}

			// Marks the SDK cache timer as running. onDestroy, the error handler and the splash
			// timer clear it.
			AlberenConstants.isCacheTimerRunning = true;
			AlberenConstants.appContext = getApplicationContext();
			APC.getInstance().initializingRuntimeVariables();

			try {
				// A positive count means a banner exists for this zone. The code then reads that
				// banner's type from the BannerDetail singleton.
				int count = Database.getInstance().getBannerDetail("",
						AlberenConstants.strDisplayVideoZoineId,
						AlberenConstants.adFrom);
				if (count > 0) {
					
						String strBAnnerType = BannerDetail.getInstance()
								.getBannerType();
						// audio banners build no view here
						if (!strBAnnerType.equalsIgnoreCase("audio")) {
							createView(mContext, false);
						}
					
				} else {
					createView(mContext, false);
				}

			} catch (Exception ex) {
				DebugTrack.SendExceptionReport(ex.toString(), "onCreate()", "",
						"", "", "", "DisplayAds", 0);
			}

		} catch (Exception ex) {
			DebugTrack.SendExceptionReport(ex.toString(), "onCreate()", "", "",
					"", "", "DisplayAds", 0);
		}

	}

	/**
	 * Prepares shared state before an ad position is used. It clears the start and end
	 * interstitial flags, records device details, syncs settings with AlberenConstants, and then
	 * sets each flag when its zone-active string is "1".
	 */
	public void initAdPosition(Context con) {
		try {
			AlberenConstants.isPostCalled = true;
			AlberenConstants.isStartInterstitial = false;
			AlberenConstants.isEndInterstitial = false;
			AlberenConstants.appContext = con;
			try {
				AlberenConstants.OS_version = android.os.Build.VERSION.RELEASE;
				AlberenConstants.brand = android.os.Build.MANUFACTURER;
				AlberenConstants.model = android.os.Build.MODEL;
			} catch (Exception e) {
				DebugTrack.SendExceptionReport(e.toString(), "customView()", "",
						"", "", "", "DisplayAds", 0);
			}

			// Order matters: initConstants pushes the local fields into AlberenConstants, and
			// initializelocalVariables then reads them back. Skip texts are pushed only when
			// non-empty, so an empty local text keeps the value already held in
			// AlberenConstants.
			initConstants();
			// Seeds the shared splash-hit counter with this instance's timeout, which is 0 unless
			// changed.
			AlberenConstants.iCounterForSplashHit = iSetTimeOut;
			APC.getInstance().initializingRuntimeVariables(); // Initialize DB
																// values for
																// each banner
																// and video
			initializelocalVariables();
			if (AlberenConstants.strIsStartZoneActive
					.equalsIgnoreCase("1")) {
				AlberenConstants.isStartInterstitial = true;

			}
			if (AlberenConstants.strIsEndZoneActive.equalsIgnoreCase("1")) {
				AlberenConstants.isEndInterstitial = true;
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "initAdPosition()",
					"", "", "", "", "DisplayAds", 0);
		}

	}

	/**
	 * Booleans are stored in their string form, "true" or "false", and initializelocalVariables
	 * parses them back with Boolean.parseBoolean.
	 */
	public void initConstants() {
		try {
			AlberenConstants.strVideoLandMode = "" + boolOrientationLandscape;

			if (strButtonSkipText.length() > 0)
				AlberenConstants.strSkipTextLaunchSplash = strButtonSkipText;
			if (strButtonSkipSplashEndText.length() > 0)
				AlberenConstants.strSkipTextExitSplash = strButtonSkipSplashEndText;
			AlberenConstants.strLaunchSplashNotClick = ""
					+ boolLaunchSplashNotClickable;
			AlberenConstants.strExitSplashNotClick = ""
					+ boolExitSplashNotClickable;

		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "initConstants()", "",
					"", "", "", "DisplayAds", 0);
		}
	}

	/**
	 * Reads orientation, skip texts and clickability flags back from AlberenConstants, derives
	 * isSkipButton, and then loads the saved user profile. Boolean.parseBoolean yields true only
	 * for "true" in any case, so null or other text gives false.
	 */
	void initializelocalVariables() {
		try {
			boolOrientationLandscape = Boolean
					.parseBoolean(AlberenConstants.strVideoLandMode);
			strButtonSkipText = AlberenConstants.strSkipTextLaunchSplash;
			strButtonSkipSplashEndText = AlberenConstants.strSkipTextExitSplash;
			boolLaunchSplashNotClickable = Boolean
					.parseBoolean(AlberenConstants.strLaunchSplashNotClick);
			boolExitSplashNotClickable = Boolean
					.parseBoolean(AlberenConstants.strExitSplashNotClick);
			try {
				// Only the exact text "X", in any case, selects the close icon; any other text,
				// including empty, selects a text button. A null text throws here and leaves
				// isSkipButton unchanged.
				if (strButtonSkipText.equalsIgnoreCase("X")) {
					isSkipButton = false;
				} else {
					isSkipButton = true;
				}

			} catch (Exception e) {
				DebugTrack.SendExceptionReport(e.toString(),
						"initializelocalVariables()", "", "", "", "",
						"DisplayAds", 0);
			}

			getLocalProfileDetails();

		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(),
					"initializelocalVariables()", "", "", "", "",
					"DisplayAds", 0);
		}
	}

	/**
	 * Copies eight profile values from the default SharedPreferences into AlberenConstants, using
	 * "" for missing keys. It sets userinfo when any of them is non-empty; this method never sets
	 * it back to false.
	 */
	private static void getLocalProfileDetails() {
		try {
			SharedPreferences localProfilePreference = PreferenceManager
					.getDefaultSharedPreferences(AlberenConstants.appContext);
			AlberenConstants.age = localProfilePreference.getString("age",
					"");
			AlberenConstants.dob = localProfilePreference.getString("dob",
					"");
			AlberenConstants.language = localProfilePreference.getString(
					"language", "");
			AlberenConstants.gender = localProfilePreference.getString(
					"gender", "");
			AlberenConstants.email = localProfilePreference.getString(
					"email", "");
			AlberenConstants.complilationId = localProfilePreference
					.getString("complilationId", "");
			AlberenConstants.contentLanguage = localProfilePreference
					.getString("contentLanguage", "");
			AlberenConstants.customVaraible = localProfilePreference
					.getString("customVaraible", "");

			if (AlberenConstants.age.length() > 0
					|| AlberenConstants.dob.length() > 0
					|| AlberenConstants.language.length() > 0
					|| AlberenConstants.gender.length() > 0
					|| AlberenConstants.email.length() > 0
					|| AlberenConstants.complilationId.length() > 0
					|| AlberenConstants.contentLanguage.length() > 0
					|| AlberenConstants.customVaraible.length() > 0)
				AlberenConstants.userinfo = true;
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(),
					"getLocalProfileDetails()", "", "", "", "",
					"DisplayAds", 0);
		}
	}

	/**
	 * Builds the theme, close controls and logos. Full-screen ads are also positioned here; native
	 * ads are positioned later in NativeUi and displayVideo. When isBrightControl is set, it also
	 * raises the screen brightness.
	 */
	@SuppressWarnings("deprecation")
	private void createView(Context context, boolean isNativeAd) {
		try {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			// Example: a 1080x1920 portrait screen gives width 1920, and the same device in
			// landscape reports 1920x1080 and also gives 1920.
			if ((context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT))
				width = metrics.heightPixels;
			else
				width = metrics.widthPixels;
			// Must run before setViewTheme, because isSkipButton decides whether logoDrawable
			// creates text buttons or icons, and the layout code after it uses whichever kind
			// exists.
			initializelocalVariables();
			setViewTheme(context);

			if (!isNativeAd) {
				addPostionRule(isNativeAd);
				relLayout.setLayoutParams(mlayout);
				setLogoPostion(isNativeAd);
			}
			if (AlberenConstants.isBrightControl) {
				setBrightness();
			}

		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "createView()", "",
					"", "", "", "DisplayAds", 0);
		}

	}

	/**
	 * Adds the position rules of each component of the custom view by using
	 * relative layout params.
	 */
	@SuppressWarnings("deprecation")
	private void addPostionRule(boolean isNativeAd) {
		// Native sizing uses the host area videowidth; full-screen sizing uses width. On the
		// full-screen path the close control is 100x70 for text or a width/15 square for icons.
		// The top logos are width/ldW by width/ldH, and the ad view is a width-by-width square
		// centred in relLayout. Example: width 1920 gives a 128-pixel close icon.
		try {

			// Small icons switch the divisors to 7 and 25. This must happen before the size
			// calculations below for the smaller logos to take effect.
			if (AlberenConstants.isSmallIconShow) {
				ldW = 7;

				ldH = 25;
			}
			if (isNativeAd) {
				if (isSkipButton) {
					crossButtonView(100, 70, false, isNativeAd);
				} else {
					crossButtonView(videowidth / 10, videowidth / 10, true,
							isNativeAd);
				}

				lpLogoTopC = new RelativeLayout.LayoutParams(videowidth / 4,
						videowidth / 20);
				lpLogoTopC.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				logoTC.setLayoutParams(lpLogoTopC);

				mlayout = new RelativeLayout.LayoutParams(videowidth,
						videoheight);
				mlayout.addRule(RelativeLayout.CENTER_HORIZONTAL);

				adViewLayout = new RelativeLayout.LayoutParams(videowidth,
						videoheight);
				lpLogoTopC.addRule(RelativeLayout.CENTER_HORIZONTAL);
				adViewLayout.addRule(RelativeLayout.BELOW, logoTC.getId());
				adViewLayout.setMargins(0, 0, 0, 0);
				adViewLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
				relLayout.setBackgroundColor(Color.TRANSPARENT);
				// The native container starts hidden. displayNativeAds shows it for video, and
				// interstitialMethod shows it once HTML is loaded.
				relLayout.setVisibility(View.GONE);
			} else {
				if (isSkipButton) {
					crossButtonView(100, 70, width / 18, width / 34, false,
							isNativeAd);
				} else {
					crossButtonView(width / 15, width / 15, width / 18,
							width / 34, true, isNativeAd);
				}

				lpLogoTopL = new RelativeLayout.LayoutParams(width / ldW,
						width / ldH);
				lpLogoTopL.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				logoTL.setLayoutParams(lpLogoTopL);
				lpLogoTopL.setMargins(0, 0, 0, 0);
				lpLogoTopL.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

				lpLogoTopC = new RelativeLayout.LayoutParams(width / ldW,
						width / ldH);

				lpLogoTopC.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				logoTC.setLayoutParams(lpLogoTopC);
				lpLogoTopC.setMargins(0, 0, 0, 0);
				lpLogoTopC.addRule(RelativeLayout.CENTER_IN_PARENT);

				lpLogoTopR = new RelativeLayout.LayoutParams(width / ldW,
						width / ldH);
				lpLogoTopR.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				logoTR.setLayoutParams(lpLogoTopR);
				lpLogoTopR.setMargins(0, 0, 0, 0);
				lpLogoTopR.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

				mlayout = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				mlayout.addRule(RelativeLayout.CENTER_HORIZONTAL);

				adViewLayout = new RelativeLayout.LayoutParams(width, width);
				adViewLayout.setMargins(0, 0, 0, 0);
				adViewLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
				relLayout.setBackgroundColor(Color.TRANSPARENT);
			}
		} catch (Exception ex) {
			DebugTrack.SendExceptionReport(ex.toString(), "addPostionRule()",
					"", "", "", "", "DisplayAds", 0);
		}

	}

	/**
	 * Sizes the three bottom logos like the top ones, hides the close control until Delay_tvSkip
	 * reveals it, and shows only the logo matching strLogoPosition. For native ads it saves the
	 * configured position in strLogoPositionTempNative and forces "topcenter". The close,
	 * completion and click paths copy the saved value back. An unrecognised position leaves all
	 * six logos as they were.
	 */
	private void setLogoPostion(boolean boolNative) {
		if (AlberenConstants.isSmallIconShow) {
			ldW = 7;
			ldH = 25;
		}

		try {

			lpLogoBottomL = new RelativeLayout.LayoutParams(width / ldW, width
					/ ldH);
			lpLogoBottomL.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lpLogoBottomL.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			logoBL.setLayoutParams(lpLogoBottomL);

			lpLogoBottomC = new RelativeLayout.LayoutParams(width / ldW, width
					/ ldH);
			lpLogoBottomC.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lpLogoBottomC.addRule(RelativeLayout.CENTER_IN_PARENT);
			logoBC.setLayoutParams(lpLogoBottomC);

			lpLogoBottomR = new RelativeLayout.LayoutParams(width / ldW, width
					/ ldH);
			lpLogoBottomR.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			lpLogoBottomR.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			logoBR.setLayoutParams(lpLogoBottomR);

			// Hides the close controls of the kind that exists for the current mode. The other
			// kind was not created by logoDrawable, so it must not be touched here.
			if (isSkipButton) {
				btnLLand.setVisibility(View.GONE);
				btnCPort.setVisibility(View.GONE);
			} else {
				imgCPort.setVisibility(View.GONE);
				imgCland.setVisibility(View.GONE);
			}
			if (boolNative == true) {
				AlberenConstants.strLogoPositionTempNative = AlberenConstants.strLogoPosition;
				AlberenConstants.strLogoPosition = "topcenter";
			}

			if (AlberenConstants.strLogoPosition.equalsIgnoreCase("topleft")) {

				logIconVisivility(View.VISIBLE, View.GONE, View.GONE,
						View.GONE, View.GONE, View.GONE);

			} else if (AlberenConstants.strLogoPosition
					.equalsIgnoreCase("topcenter")) {
				logIconVisivility(View.GONE, View.VISIBLE, View.GONE,
						View.GONE, View.GONE, View.GONE);

			} else if (AlberenConstants.strLogoPosition
					.equalsIgnoreCase("topright")) {
				logIconVisivility(View.GONE, View.GONE, View.VISIBLE,
						View.GONE, View.GONE, View.GONE);

			} else if (AlberenConstants.strLogoPosition
					.equalsIgnoreCase("bottomleft")) {
				logIconVisivility(View.GONE, View.GONE, View.GONE,
						View.VISIBLE, View.GONE, View.GONE);

			} else if (AlberenConstants.strLogoPosition
					.equalsIgnoreCase("bottomcenter")) {
				logIconVisivility(View.GONE, View.GONE, View.GONE, View.GONE,
						View.GONE, View.VISIBLE);

			} else if (AlberenConstants.strLogoPosition
					.equalsIgnoreCase("bottomright")) {
				logIconVisivility(View.GONE, View.GONE, View.GONE, View.GONE,
						View.VISIBLE, View.GONE);

			}
		} catch (Exception e) {

			DebugTrack.SendExceptionReport(e.toString(), "setLogoPostion()",
					"", "", "", "", "DisplayAds", 0);
		}

	}

	/**
	 * Builds portrait and landscape params for the close control: lsX by lsY for icons,
	 * wrap-content for text buttons. It aligns right, except for a full-screen ad whose logo sits
	 * top right, where it aligns left instead. ajust picks the pair that gets the params and
	 * listeners: icons when true, buttons when false.
	 */
	private void crossButtonView(int lsX, int lsY, int suX, int suY,
			boolean ajust, boolean boolNative) {

		if (isSkipButton == false) {
			xBtnPart = new RelativeLayout.LayoutParams(lsX, lsY);

		} else {
			xBtnPart = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		}

		if (AlberenConstants.strLogoPosition.equalsIgnoreCase("topright")
				&& boolNative == false)
			xBtnPart.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		else
			xBtnPart.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		// Portrait params get 10-pixel top and bottom margins. The landscape params below get 10
		// pixels on top and on the right.
		xBtnPart.setMargins(0, 10, 0, 10);

		if (isSkipButton == false) {
			xBtnLand = new RelativeLayout.LayoutParams(lsX, lsY);

		} else {
			xBtnLand = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		}

		if (AlberenConstants.strLogoPosition.equalsIgnoreCase("topright")
				&& boolNative == false)
			xBtnLand.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		else
			xBtnLand.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		xBtnLand.setMargins(0, 10, 10, 0);

		if (ajust == true) {
			imgCPort.setLayoutParams(xBtnPart);
			imgCland.setLayoutParams(xBtnPart);

			imgCPort.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onCloseClick(v, boolNative);
				}
			});
			imgCland.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onCloseClick(v, boolNative);
				}
			});
		} else {
			btnCPort.setLayoutParams(xBtnPart);
			btnLLand.setLayoutParams(xBtnLand);

			btnCPort.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onCloseClick(v, boolNative);
				}
			});

			btnLLand.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onCloseClick(v, boolNative);

				}
			});
		}
	}

	/**
	 * Native variant: the same alignment choice, and no size-based margins. The landscape params
	 * get zero margins, and both listeners call onCloseClick with the native flag.
	 */
	private void crossButtonView(int lsX, int lsY, boolean ajust,
			boolean boolNative) {

		if (isSkipButton == false) {
			xBtnPart = new RelativeLayout.LayoutParams(lsX, lsY);
		} else {
			xBtnPart = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		}

		if (AlberenConstants.strLogoPosition.equalsIgnoreCase("topright")
				&& boolNative == false)
			xBtnPart.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		else
			xBtnPart.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		if (isSkipButton == false) {
			xBtnLand = new RelativeLayout.LayoutParams(lsX, lsY);

		} else {
			xBtnLand = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		}

		if (AlberenConstants.strLogoPosition.equalsIgnoreCase("topright")
				&& boolNative == false)
			xBtnLand.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		else
			xBtnLand.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		xBtnLand.setMargins(0, 0, 0, 0);
		if (ajust == true) {
			imgCPort.setLayoutParams(xBtnPart);
			imgCland.setLayoutParams(xBtnPart);

			imgCPort.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onCloseClick(v, boolNative);
				}
			});
			imgCland.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onCloseClick(v, boolNative);
				}
			});
		} else {
			btnCPort.setLayoutParams(xBtnPart);
			btnLLand.setLayoutParams(xBtnLand);

			btnCPort.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onCloseClick(v, boolNative);
				}
			});

			btnLLand.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					onCloseClick(v, boolNative);

				}
			});
		}

	}

	/**
	 * Arguments are in the order top-left, top-middle, top-right, bottom-left, bottom-right,
	 * bottom-middle. Callers showing "bottomcenter" therefore set the sixth argument, not the
	 * fifth.
	 */
	private void logIconVisivility(int topLeft, int topMiddle, int topRight,
			int bottomLeft, int bottomRight, int bottomMiddle) {
		logoTL.setVisibility(topLeft);
		logoTC.setVisibility(topMiddle);
		logoTR.setVisibility(topRight);
		logoBL.setVisibility(bottomLeft);
		logoBR.setVisibility(bottomRight);
		logoBC.setVisibility(bottomMiddle);

	}

	/**
	 * Creates relLayout and maps strTheme "white" or "black" to strAjTheme "0" or "1". It then
	 * builds the logos and colours the background black for "1" and white otherwise. Any other
	 * theme string keeps the strAjTheme already stored.
	 */
	@SuppressWarnings("deprecation")
	private void setViewTheme(Context context) {
		try {

			// timerBannerTask compares a child's id with 79 to tell whether a banner root is
			// already shown; relLayoutBanner uses the same id.
			relLayout = new RelativeLayout(AlberenConstants.appContext);
			relLayout.setId(79);

			if (AlberenConstants.strTheme.equalsIgnoreCase("white")) {
				AlberenConstants.strAjTheme = "0";
			}

			if (AlberenConstants.strTheme.equalsIgnoreCase("black")) {
				AlberenConstants.strAjTheme = "1";
			}

			if (AlberenConstants.strAjTheme.equalsIgnoreCase("1")) {
				logoDrawable(AlberenConstants.appContext);
				relLayout.setBackgroundColor(Color.BLACK);
			} else {
				logoDrawable(AlberenConstants.appContext);
				relLayout.setBackgroundColor(Color.WHITE);
			}
			try {

				if (AlberenConstants.strAjTheme.equalsIgnoreCase("1")) {
					setTheme(android.R.style.Theme_Black_NoTitleBar);
				} else
					setTheme(android.R.style.Theme_Light_NoTitleBar);

			} catch (Exception e) {

			}

		} catch (Exception e) {

			DebugTrack.SendExceptionReport(e.toString(), "setViewTheme()", "",
					"", "", "", "DisplayAds", 0);
		}
	}

	/**
	 * Creates either two text buttons or two close icons, depending on isSkipButton, plus six logo
	 * images, one per position. The other kind of close control is not created here.
	 */
	private void logoDrawable(Context context) {
		if (isSkipButton) {
			btnCPort = closeButton();
			btnLLand = closeButton();

		} else {
			imgCPort = closeButton(LogoDrawable.Close.decodeImage(context));
			imgCland = closeButton(LogoDrawable.Close.decodeImage(context));
		}

		logoTL = getButton(LogoDrawable.Logo.decodeImage(context));
		logoTC = getButton(LogoDrawable.Logo.decodeImage(context));
		logoTR = getButton(LogoDrawable.Logo.decodeImage(context));
		logoBL = getButton(LogoDrawable.Logo.decodeImage(context));
		logoBR = getButton(LogoDrawable.Logo.decodeImage(context));
		logoBC = getButton(LogoDrawable.Logo.decodeImage(context));
	}

	/**
	 * Saves the current system brightness in AlberenConstants.screenBrightness, using 100 when the
	 * setting cannot be read, and then writes 125. Writing system settings needs the
	 * write-settings permission; without it the exception is reported and the brightness stays as
	 * it was.
	 */
	private void setBrightness() {
		try {
			AlberenConstants.screenBrightness = Settings.System
					.getInt(mContext.getContentResolver(),
							Settings.System.SCREEN_BRIGHTNESS, 100);
			if (AlberenConstants.isBrightControl) {
				Settings.System.putInt(mContext.getContentResolver(),
						Settings.System.SCREEN_BRIGHTNESS, 125);
			}

		} catch (Exception e) {

			DebugTrack.SendExceptionReport(e.toString(), "setBrightness()", "",
					"", "", "", "DisplayAds", 0);
		}

	}

	/**
	 * Called only when the manifest lets the activity handle configuration changes itself. It
	 * immediately switches the full-screen flags and shows the close control and overlays for the
	 * new orientation, and re-measures the video after 200 ms to adjust the logo margins.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

		try {
			mDisplay = getWindowManager().getDefaultDisplay();

			// Posted 200 ms later so the video has been laid out again before its size is read.
			// With a non-video ad the VideoView cast throws, and the margins stay as they were.
			new Handler().postDelayed(new Thread() {
				public void run() {
					try {

						if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

							videoheight = ((VideoView) v).getWidth();
							hight = mDisplay.getWidth();

						} else {
							videoheight = ((VideoView) v).getHeight();
							hight = mDisplay.getHeight();
						}

						// Example: width 1920 gives a threshold of 288. When the screen exceeds
						// the video by more than that, the top logos sit flush. Otherwise they get
						// a 48-pixel top margin and the landscape close control a 60-pixel one.
						// With a bottom logo position, that close control gets width/17 instead,
						// 112 pixels.
						if ((hight - videoheight) > (width / 20) * 3) {

							lpLogoTopL.setMargins(0, 0, 0, 0);
							lpLogoTopC.setMargins(0, 0, 0, 0);
							lpLogoTopR.setMargins(0, 0, 0, 0);
							xBtnLand.setMargins(0, 0, 0, 0);
							if (AlberenConstants.strLogoPosition
									.equalsIgnoreCase("bottomleft")
									|| AlberenConstants.strLogoPosition
											.equalsIgnoreCase("bottomcenter")
									|| AlberenConstants.strLogoPosition
											.equalsIgnoreCase("bottomright")) {

								xBtnLand.setMargins(0, width / 17, 10, 0);
							}
						} else {
							lpLogoTopL.setMargins(0, width / 40, 0, 0);
							lpLogoTopC.setMargins(0, width / 40, 0, 0);
							lpLogoTopR.setMargins(0, width / 40, 0, 0);
							xBtnLand.setMargins(0, width / 32, 10, 0);
						}

					} catch (Exception e) {
						DebugTrack.SendExceptionReport(e.toString(),
								"onConfigurationChanged()", "", "", "", "",
								"DisplayAds", 0);
					}

				}

			}, 200);

			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

				// Only after the skip delay has revealed the close control does a rotation swap it
				// for the landscape version.
				if (Skipvalue) {

					if (isSkipButton) {
						btnLLand.setVisibility(View.VISIBLE);
						btnCPort.setVisibility(View.GONE);
					} else {
						imgCland.setVisibility(View.VISIBLE);
						imgCPort.setVisibility(View.GONE);
					}
				}

				if (AlberenConstants.strLogoPosition
						.equalsIgnoreCase("topleft")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("topcenter")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("topright")) {
					footerLayoutVisivilty(View.GONE, View.VISIBLE, View.GONE,
							View.GONE);
				} else if (AlberenConstants.strLogoPosition
						.equalsIgnoreCase("bottomleft")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("bottomcenter")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("bottomright")) {
					footerLayoutVisivilty(View.GONE, View.GONE, View.GONE,
							View.VISIBLE);
				}

			} else {
				getWindow().clearFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

				if (Skipvalue) {
					if (isSkipButton) {
						btnCPort.setVisibility(View.VISIBLE);
						btnLLand.setVisibility(View.GONE);
					} else {
						imgCPort.setVisibility(View.VISIBLE);
						imgCland.setVisibility(View.GONE);
					}
				}

				if (fRLBottom != null) {
					fRLBottom.setVisibility(View.VISIBLE);
				}
				if (fRLBottomLand != null) {
					fRLBottomLand.setVisibility(View.GONE);
				}
				if (fRLTopPort != null) {
					fRLTopPort.setVisibility(View.GONE);
				}
				if (fRLTopLand != null) {
					fRLTopLand.setVisibility(View.GONE);
				}
			}
			if (mHandler != null)
				mHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(),
					"onConfigurationChanged()", "", "", "", "", "DisplayAds", 0);
		}

	}

	/**
	 * Clears the click flag and the revealed-control flag, then restarts a video ad unless a back
	 * press is in progress. The close control is revealed again only by a new Delay_tvSkip
	 * schedule.
	 */
	@Override
	protected void onResume() {

		try {

			click = false;
			Skipvalue = false;

			if (!onBackPress) {
				try {

					if (v instanceof VideoView) {

						((VideoView) v).start();
						((VideoView) v).setZOrderMediaOverlay(true);

					}
				} catch (Exception e) {

					DebugTrack.SendExceptionReport(e.toString(), "onResume()",
							"", "", "", "", "DisplayAds", 0);
				}

			}
		} catch (Exception e) {

			DebugTrack.SendExceptionReport(e.toString(), "onResume()", "", "",
					"", "", "DisplayAds", 0);

		}

		super.onResume();

	}

	/**
	 * When the video is not meant to resume (isVideoResume false), pausing counts as leaving the
	 * ad. Sampling stops, "adcl" is reported and the dismissal is marked. launchNextActivity(8)
	 * then runs unless the user backed out, clicked, or a launch already happened. Otherwise only
	 * the video pauses and its position is saved.
	 */
	@Override
	public void onPause() {

		super.onPause();
		try {
			if (!AlberenConstants.isVideoResume) {

				sutdownRemaining();
				AlberenAdSDK.OnVideoChecked("adcl");
				boolRunning = false;

				if (v instanceof WebView || v instanceof TextView) {
					// Pushing iTimeOut past its limit makes the next timer tick take the dismissal
					// branch instead of counting on.
					if (timerKeepingSplashVisible != null
							&& iTimeOut < iKeepingSplashVisibleTimeOut) {
						iTimeOut = iKeepingSplashVisibleTimeOut + 100;
						boolSkipButtonClicked = true;
					}

				}

				else if (v instanceof VideoView && !boolVideoRunCompleted) {
					boolSkipButtonClicked = true;
				}

				// backPress and click mark exits that onBackPressed and the click handlers manage
				// themselves, and a cleared isNxtActivityLanch means a launch has already
				// happened.
				if (isNxtActivityLanch && !backPress && !click) {
					launchNextActivity(8, false);
					try {
						if (timerKeepingSplashVisible != null) {
							timerKeepingSplashVisible.cancel();
							timerKeepingSplashVisible.purge();
							timerKeepingSplashVisible = null;
							iTimeOut = 0;

						}
					} catch (Exception e) {

						DebugTrack.SendExceptionReport(e.toString(),
								"onPause()", "", "", "", "", "DisplayAds", 0);
					}
				}

				// A paused WebView is released here, so onStart builds the ad again when the
				// activity returns.
				if (v instanceof WebView) {

					((WebView) v).onPause();
					v = null;
				}
			} else {
				if (v instanceof VideoView) {

					((VideoView) v).pause();
					videoCurrentPostion = ((VideoView) v).getCurrentPosition();
					if (!((VideoView) v).isPlaying()) {
						((VideoView) v).seekTo(videoCurrentPostion);
					}
				}

				if (v instanceof WebView) {

					((WebView) v).onPause();
				}
			}
		} catch (Exception e) {

			DebugTrack.SendExceptionReport(e.toString(), "onPause()", "", "",
					"", "", "DisplayAds", 0);
		}

	}

	/**
	 * Stops the per-second monitor and interrupts the video and audio sampling threads. Safe to
	 * call repeatedly, since each part is null-checked. The video thread is interrupted only while
	 * the executor exists.
	 */
	public void sutdownRemaining() {

		try {
			if (myScheduledExecutorService != null) {
				myScheduledExecutorService.shutdown();
				// Cleared before the interrupt, so the sampling loop sees false when it wakes and
				// exits.
				boolRunning = false;
				if (threadSendVideoTraking != null) {
					threadSendVideoTraking.interrupt();
					threadSendVideoTraking = null;
				}

			}

			if (threadSendAudioTraking != null) {
				threadSendAudioTraking.interrupt();
				threadSendAudioTraking = null;
				boolRunningAudio = false;
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "sutdownRemaining()",
					"", "", "", "", "DisplayAds", 0);

		}
	}

	/**
	 * Chooses what to show each time the activity becomes visible. If adfromIsReady was set, it
	 * consumes the flag and moves on. Otherwise it asks SessionManager whether an ad may show and
	 * looks up the zone's banner. It then plays audio, resumes an existing video, or sends the
	 * opportunity hit and fetches and displays the banner.
	 */
	@Override
	public void onStart() {

		try {
			super.onStart();
			if (m_progressBar != null)
				m_progressBar.dismiss();
			strLocBanner = strlocation;
			boolRunning = true;
			if (AlberenConstants.adfromIsReady) {
				AlberenConstants.adfromIsReady = false;
				launchNextActivity(2, false);
			}

			else {
				// The result gates fetching below; sendOppurtunityStatus reports the reason string
				// that SessionManager keeps.
				AlberenConstants.adShow = SessionManager.checktoAdShow();
				String fileType = "";

				int iDbid = Database.getInstance().getBannerDetail("",
						AlberenConstants.strDisplayVideoZoineId,
						AlberenConstants.adFrom);
				if (iDbid > 0) {
					fileType = BannerDetail.getInstance().getBannerType();
				}
				// Audio first releases any earlier shared player, because playAudioAd assigns a
				// new one to AlberenConstants.mp.
				if (fileType.equalsIgnoreCase("audio")) {
					if (AlberenConstants.mp != null)
						AlberenConstants.mp.release();
					playFromPrePost = true;
					sendOppurtunityStatus(strLocBanner,
							AlberenConstants.strPublisherId,
							AlberenConstants.strDisplayVideoZoineId);
					playAudioAd(
							AlberenConstants.appContext,
							AlberenConstants.strDisplayVideoZoineId,
							BannerDetail.getInstance().getCanpainPath250(),
							BannerDetail.getInstance().getClickUrl(),
							BannerDetail.getInstance().getCrossTime(),
							BannerDetail.getInstance().getBannerClickTime(),
							false);

				} else {
					if (AlberenConstants.mp != null)
						AlberenConstants.mp.release();

					try {
						// A video built by an earlier onStart is restarted from the saved position
						// instead of being fetched again.
						if (v instanceof VideoView || v instanceof WebView) {

							if (!((VideoView) v).isPlaying()) {
								((VideoView) v).start();
								((VideoView) v).setZOrderMediaOverlay(true);
								((VideoView) v).seekTo(videoCurrentPostion);
							}

						} else {
							sendOppurtunityStatus(strLocBanner,
									AlberenConstants.strPublisherId,
									AlberenConstants.strDisplayVideoZoineId);

							// When showing is not allowed or no banner exists, the activity moves
							// straight on with code 2.
							if (AlberenConstants.adShow && iDbid > 0)
								fetchBanner(iDbid,
										AlberenConstants.strDisplayVideoZoineId,
										false);
							else {
								launchNextActivity(2, false);
							}
						}
					} catch (Exception e) {
						DebugTrack.SendExceptionReport(e.toString(), "onStart",
								strDownloadUrl,
								AlberenConstants.strPublisherId, strZId, "",
								"DisplayAds", 0);

					}
				}
			}

		} catch (Exception e) {

			DebugTrack.SendExceptionReport(e.toString(), "onStart()", "", "",
					"", "", "DisplayAds", 0);

		}
	}

	/**
	 * Builds the opportunity URL from the configured base, the reason SessionManager recorded for
	 * not showing an ad, and the zone id, and sends it with the location. "nativeAd" is reported
	 * as "native". Example: base "B", reason "cap" and zone "z1" give "B&rea=cap&zid=z1".
	 */
	void sendOppurtunityStatus(String strLocSrc, String strPublisherID,
			String strZoneId) {

		try {
			if (strLocSrc.equalsIgnoreCase("nativeAd"))
				strLocSrc = "native";
			String strTrackURl = AlberenConstants.strOppurtunityUrl
					+ "&rea=" + SessionManager.strAdNotShowReasion + "&zid="
					+ strZoneId;

			sendTracking(strTrackURl, "Opportunity", strLocSrc);

		} catch (Exception e) {

			DebugTrack.SendExceptionReport(e.toString(),
					"sendOppurtunityStatus()", "", "", "", "", "DisplayAds",
					0);
		}

	}

	/**
	 * Copies the selected banner into fields and builds the native chrome when the ad goes into a
	 * host view, then displays it. NativeUi must run first, because the native display paths add
	 * the header, footer and fl that it creates.
	 */
	public void fetchBanner(int mode,final String zoneId, final boolean isNativeAd) {
		try {
			getBannerInfo();
			if(isNativeAd)
				NativeUi(AlberenConstants.appContext);
			
			displayBanner(zoneId,isNativeAd);
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "fetchBanner()", "", "", "", "", "DisplayAds", 0);
		}
	}


	/**
	 * Copies the banner chosen by the last Database.getBannerDetail call from the BannerDetail
	 * singleton into this instance and AlberenConstants, then resolves the timing. A developer
	 * override applies once and is then reset to its sentinel, "0" for the close time and "-1" for
	 * the skip delay. Any exception is swallowed, leaving the fields read so far.
	 */
	private void getBannerInfo() {
		try {
			strClickURL = BannerDetail.getInstance().getClickUrl();
			strSLogURL = BannerDetail.getInstance().getLogUrl();
			strBPath = BannerDetail.getInstance().getBannerPath();
			strCTrackURL = BannerDetail.getInstance().getClickTrackUrl();
			strDownloadUrl = BannerDetail.getInstance().getDownloadUrl();

			strVdTURL = BannerDetail.getInstance().getVideoTackUrl();
			strVdSTURL = BannerDetail.getInstance().getVideoStartTackUrl();
			strVdFTURL = BannerDetail.getInstance().getVideoFirstTackUrl();
			strVdSdTURL = BannerDetail.getInstance().getVideoSecondTackUrl();
			strVdMTURL = BannerDetail.getInstance().getVideoMidTackUrl();
			strVdCTURL = BannerDetail.getInstance().getVideoCompleteTackUrl();

			strBId = BannerDetail.getInstance().getBannerId();
			strZId = BannerDetail.getInstance().getZoneId();
			strBFound = BannerDetail.getInstance().getBannerType();
			
			campinlocalpath50 = BannerDetail.getInstance().getCanpainPath50();
			campinlocalpath250 = BannerDetail.getInstance().getCanpainPath250();
			contenttype50 = BannerDetail.getInstance().getCanpainType50();
			contenttype250 = BannerDetail.getInstance().getCanpainType250();
			campainName = BannerDetail.getInstance().getCanpainName();
			hashTag = BannerDetail.getInstance().getHashTag();
			
			strImageContentType = BannerDetail.getInstance().getImageContentType();
			if(!AlberenConstants.strAdToCloseByDeveloper.equalsIgnoreCase("0")){
				AlberenConstants.strAdToCloseAfter = AlberenConstants.strAdToCloseByDeveloper;
			}
			else
			{
				AlberenConstants.strAdToCloseAfter = BannerDetail.getInstance().getBannerSkipTime();
			}
			AlberenConstants.strAdToCloseByDeveloper = "0";
			AlberenConstants.strSkipText = BannerDetail.getInstance().getBannerSkipText();
			AlberenConstants.clickDelayTime = BannerDetail.getInstance().getBannerClickTime();
			// strBannerDownloadUrl keeps the download URL. displayBanner checks it for
			// ".zip" to route an ad to the mraid path.
			strBannerDownloadUrl=strDownloadUrl;
			// The skip delay comes from the developer override first, then the banner's cross
			// time, then the SDK default. Example: override "-1" and cross time "5000" give 5000
			// ms. A non-numeric value throws, and the catch below swallows it.
			if(!AlberenConstants.strSkipButtonByDeveloper.equalsIgnoreCase("-1")){
				iDisplaySkipButtonOnVideoAfterPeriod=Integer.parseInt(AlberenConstants.strSkipButtonByDeveloper);
			}
			else if(BannerDetail.getInstance().getCrossTime()!=null && !BannerDetail.getInstance().getCrossTime().equalsIgnoreCase(""))
				iDisplaySkipButtonOnVideoAfterPeriod=Integer.parseInt(BannerDetail.getInstance().getCrossTime());
			else 
				iDisplaySkipButtonOnVideoAfterPeriod=Integer.parseInt(AlberenConstants.strSkipToAppearAfter);
			AlberenConstants.strSkipButtonByDeveloper = "-1";

			initializelocalVariables();
		}
		catch (Exception e) {
		}

	}
	/**
	 * Polls until the splash lookup ends (or the counter passes 30), then notifies the handler.
	 */
	public void waitingThread() {
		// The thread prepares its own Looper and then blocks in Looper.loop until that Looper is
		// quit, so it stays alive after sending the message. At 1000 ms per poll the limit is
		// about 30 seconds. The counter is shared through AlberenConstants and reset only when it
		// passes 30, so an earlier wait shortens the next one.
		new Thread(new Runnable() {
			public void run() {
				try {
					Looper.prepare();
					while (boolLookingForSplash) {
						try {
							Thread.sleep(startideoWaitingTime);
							AlberenConstants.Counter++;
							if (AlberenConstants.Counter > 30) {
								boolLookingForSplash = false;
								AlberenConstants.Counter = 0;
							}
						} catch (Exception e) {
							DebugTrack.SendExceptionReport(e.toString(), "waitingThread()", "", "", "", "", "DisplayAds", 0);
						}
					}
					if(handlerAfterFetchXml!=null)		
						handlerAfterFetchXml.sendEmptyMessage(0);
					Looper.loop();
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(), "waitingThread()", "", "", "", "", "DisplayAds", 0);
				}
			}

		}).start();
	}

	/**
	 * Marks the back press so onPause and onResume skip their normal work. It stops sampling,
	 * reports "adcl" for mid interstitials, and sends the last completed quartile. A mid
	 * interstitial with a first-activity path returns to that activity; otherwise the activity
	 * just finishes.
	 */
	public void onBackPressed() {
		try{
			onBackPress=true;
			backPress = true;
			sutdownRemaining();

			if(AlberenConstants.strMidInterstitial.equalsIgnoreCase("1"))
				AlberenAdSDK.OnVideoChecked("adcl");

			if (VideoViewedPercentage>0) {
				// Rounds down to the last whole quartile. Example: 62.4% gives index 2, so 50.0 is
				// passed and only milestones with thresholds below 50 can fire.
				int VideoViewedIndex = (int)(VideoViewedPercentage/25);
				sendVastTracking(VideoViewedIndex*25d,false); 
			}	
			// First-activity paths of five characters or fewer count as absent.
			if (AlberenConstants.strMidInterstitial.equalsIgnoreCase("1") && AlberenConstants.strFirstActivityPath.length()>5 ) {
				AlberenConstants.strMidInterstitial = "0";
				onBackPress = false;
				runOnUiThread(new Runnable() {
					public void run() {
						if(relLayout != null) {
							relLayout.removeAllViews();
							relLayout.invalidate();
						}
					}
				});
				try {
					Intent intent = new Intent();
					intent.setClassName(getApplicationContext(), AlberenConstants.strFirstActivityPath);
					startActivity(intent);
				}
				catch(Exception e) {
					DebugTrack.SendExceptionReport(e.toString(), "onBackPressed()", "", "", "", "", "DisplayAds", 0);
					finish();
				}
			}
			else if(!(AlberenConstants.strMidInterstitial.equalsIgnoreCase("1")) && AlberenConstants.strFirstActivityPath.length()!=0) {
				// For other locations with a first-activity path, this marks the post position as
				// called.
				AlberenConstants.isPostCalled = true;
			}
			finish();
		}
		catch(Exception e){
			DebugTrack.SendExceptionReport(e.toString(), "onBackPressed()", "", "", "", "", "DisplayAds", 0);
		}
		super.onBackPressed();
	}

	/**
	 * When the ad did not hand over to the next activity, it clears the SDK started flag, closes
	 * the database and stops splash polling. The cached song list is cleared in both cases.
	 */
	@SuppressLint("HandlerLeak")
	public void onDestroy() {
		onBackPress=false;
		super.onDestroy();
		try {
			// The video monitor and tracking thread, kept while the video was only paused, end here.
			// sutdownRemaining is not called: it would also stop an audio ad playing on after this.
			if (myScheduledExecutorService != null)
				myScheduledExecutorService.shutdown();
			boolRunning = false;
			AlberenConstants.isCacheTimerRunning = false;
			if(timerKeepingSplashVisible!=null){
				// Pushes iTimeOut past its limit before cancelling, so a tick still running sees
				// the limit as reached.
				iTimeOut = iKeepingSplashVisibleTimeOut+10;
				timerKeepingSplashVisible.cancel();
				timerKeepingSplashVisible.purge();
				timerKeepingSplashVisible=null;
			}
			if(boolMovedToNextActivity){
			}else{
				boolMovedToNextActivity = false;
				AlberenConstants.boolStarted = false;
				Database.closeDB();
				boolLookingForSplash = false;
			}
			CreativeCaching.arrayofSongs.clear();
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "onDestroy()", "", "", "", "", "DisplayAds", 0);
		}
	}

	protected void onStop() {
		super.onStop();
	}


	/**
	 * Displays the fetched banner according to its type (video, interstitial/image/html or mraid).
	 */
	public void displayBanner(String zoneId,boolean isNativeAd) {
		// Video, image/HTML and mraid each count the display in the database when the banner id is
		// longer than one character. Video and image/HTML also record day and session caps. An
		// empty type sends the failure report when enabled and moves on with code 20. The mraid
		// branch runs after the try and only for full-screen ads.
		try{
			isExpanded=false;
			// Any zip download that is not a video is handled as an mraid package.
			if(strBannerDownloadUrl.contains(".zip") && !strBFound.contains("video")){
				strBFound="mraid";
			}

			if (strBFound.equalsIgnoreCase("video")) {
				if (strBId.length() > 1) {
					Database.getInstance().updateBannerCounter(
							strBId, zoneId);
				}
				SessionManager.saveUserDayCapping();
				SessionManager.saveUserSessionCapping();					
				runOnUiThread(new Runnable() {
					public void run() {
						displayVideo(zoneId,isNativeAd);
					}
				});
			} else if (strBFound.equalsIgnoreCase("interstitial")
					|| strBFound.equalsIgnoreCase("image")
					|| strBFound.equalsIgnoreCase("html")) {

				if (strBId.length() > 1) {
					Database.getInstance().updateBannerCounter(strBId,zoneId);
				}
				SessionManager.saveUserDayCapping();
				SessionManager.saveUserSessionCapping();
				// For one specific host package, image and HTML ads are not shown, and the
				// activity moves on with code 20.
				if(!Parameter.getInstance().getPackageName(AlberenConstants.appContext).equalsIgnoreCase("com.gaana")){
					displayInterstitial(zoneId,isNativeAd);
				}else{
					launchNextActivity(20,isNativeAd);	
				}				
			} 
			else 
			{
				if (strBFound.equalsIgnoreCase("")) {
					try {
						if(AlberenConstants.isFailureTrackingActive){
							DebugTrack.SendFailureReport();	
						}
						
					} catch (Exception e) {
					}
					launchNextActivity(20,isNativeAd);
				}
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "displayBanner()", "", "", "", "", "DisplayAds", 0);
		}
		if (strBFound.equalsIgnoreCase("mraid") && !isNativeAd) {
			// CustomView.isDisplayBanners set to 1 marks an mraid ad as showing, so a second one
			// moves on instead. launchNextActivity and touches set it to 10.
			if(CustomView.isDisplayBanners!=1){
				CustomView.isDisplayBanners=1;
				if (strBId.length() > 1) {
					Database.getInstance().updateBannerCounter(strBId,zoneId);
				}
				if(strBPath.contains("file://")){
					strBPath = strBPath + "mraid/index.html";
				}
				else
				{
					strBPath = "file://" + strBPath+ "mraid/index.html";
				}
				new File(strBPath.replace("file://", "").intern());

				if(mraidView != null)
					mraidView.removeAllview(); 
				mraidView = new CustomView(AlberenConstants.appContext,strBPath);
				displayMraid(mraidView,isNativeAd);
			}				
			else{
				CustomView.isDisplayBanners = 10;
				launchNextActivity(20,isNativeAd);
			}
		}
	}		
	/**
	 * Gives the mraid view the close-after time plus 5000 ms. It sends the log hit and a small- or
	 * large-view mraid event, and starts the splash timer for full-screen use. It then adds the
	 * view, the close controls and six logos to relLayout and shows only the configured logo.
	 * Example: close-after "10000" keeps the ad for up to 15000 ms.
	 */
	private void displayMraid(View view,boolean isNativeAd) {
		iKeepingSplashVisibleTimeOut = Integer.parseInt(AlberenConstants.strAdToCloseAfter) + 5000;
		strLogURL = strSLogURL;
		sendTracking(strLogURL,"Log",strLocBanner);
		try {
			// A non-numeric height, or a log URL without a query, throws inside this try, and no
			// view event is sent.
			if(Integer.parseInt(strSingleTBannerHieght)<200){
				sendMraidTracking(AlberenConstants.mSmallView,strLocBanner,AlberenConstants.mSmallViewUnique,strLogURL);
			}
			else
				sendMraidTracking(AlberenConstants.mLargeView,strLocBanner,AlberenConstants.mLargeViewUnique,strLogURL);
		} catch (Exception e) {
		}
		

		if(!isNativeAd){
			if(timerKeepingSplashVisible == null){
				try {
					timerKeepingSplashVisible = new Timer();
					timerKeepingSplashVisible.scheduleAtFixedRate(new TimerKeepingSplashVisible(), 0, 100);
				}catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial()", "", "", "", "", "DisplayAds", 0);
				}
			}
		}
		view.setLayoutParams(adViewLayout);
		view.setId(4);

		// Views added after the ad draw above it, so the close controls and logos stay on top.
		relLayout.addView(view);
		if(isSkipButton){
			relLayout.addView(btnCPort);
			relLayout.addView(btnLLand);
			btnCPort.setVisibility(View.VISIBLE);
		}
		else{
			relLayout.addView(imgCPort);
			relLayout.addView(imgCland);
			imgCPort.setVisibility(View.VISIBLE);
		}
		relLayout.addView(logoTL);
		relLayout.addView(logoTR);
		relLayout.addView(logoTC);
		relLayout.addView(logoBL);
		relLayout.addView(logoBC);
		relLayout.addView(logoBR);
		try {
			if(AlberenConstants.strLogoPosition.equalsIgnoreCase("topleft"))
				logIconVisivility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
			else if(AlberenConstants.strLogoPosition.equalsIgnoreCase("topcenter"))			
				logIconVisivility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE);
			else if(AlberenConstants.strLogoPosition.equalsIgnoreCase("topright"))				
				logIconVisivility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);
			else if(AlberenConstants.strLogoPosition.equalsIgnoreCase("bottomleft"))		
				logIconVisivility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
			else if(AlberenConstants.strLogoPosition.equalsIgnoreCase("bottomcenter"))		
				logIconVisivility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE);
			else if(AlberenConstants.strLogoPosition.equalsIgnoreCase("bottomright"))		
				logIconVisivility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE);

			if(relLayout != null)
				setContentView(relLayout);
		}catch (Exception e) {
		}
	}

	@SuppressLint("NewApi")
	public void displayVideo(String zoneId, boolean isNativeAd) {
		try {
			footerRelativeLayout.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
		try {
			String loc = isNativeAd ? "native" : strLocBanner;
			if (AlberenConstants.adFrom.equalsIgnoreCase("2"))
				sendTracking(AlberenConstants.AjMediationHitUrl + "&en="
						+ AlberenConstants.adHostName + "&zid=" + zoneId,
						"", loc);
			AlberenConstants.strAdtypeIdforCallBack = "video";
			AlberenConstants.changeDisplayCounter = true;
			// Local paths get the file scheme, matching how setVideoPath is fed in showVideo.
			if (!strBPath.contains("file://"))
				strBPath = "file://" + strBPath;
			v = new VideoView(mContext);
			// Landscape is forced once per instance; boolAddedOrientation stops repeated requests.
			if (boolOrientationLandscape && !boolAddedOrientation) {
				boolAddedOrientation = true;
				try {
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
					getWindow().setFlags(
							WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(),
							"displayVideo",
							strDownloadUrl,
							AlberenConstants.strPublisherId, strZId, "",
							"displayAds", 1420);
				}
			}
			try {
				showVideo(isNativeAd);
			} catch (Exception e) {
				DebugTrack.SendExceptionReport(
						e.toString(),
						"displayVideo",
						strDownloadUrl,
						AlberenConstants.strPublisherId,
						strZId,
						"",
						"DisplayAds",
						1455);
			}
			if (!isNativeAd) {
				try {
					if (AlberenConstants.btnTopPositoion) {
						relLayoutView();
					} else if (!boolOrientationLandscape) {
						relLayoutView();
					} else {
						relLayoutView();
					}
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(),
							"displayVideo()", "", "", "", "", "DisplayAds", 0);
				}

				// Landscape mute logo on top left
				fRLTopLand = new RelativeLayout(mContext);
				RelativeLayout.LayoutParams footerlp_topL = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				// ALIGN_TOP with v's id puts these overlays level with the video's top edge;
				// relLayoutView gave v id 4.
				footerlp_topL.addRule(RelativeLayout.ALIGN_TOP, v.getId());
				footerlp_topL.setMargins(0, width / 17, width / 25, 5);
				fRLTopLand.setLayoutParams(footerlp_topL);
				LayoutParams lp4_topL = new LayoutParams(width / 20,
						width / 20);

				if (AlberenConstants.strLogoPosition
						.equalsIgnoreCase("bottomleft")) {
					lp4_topL.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					lp4_topL.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					lp4_topL.setMargins(0, 0, 0, 0);
				}
				if (AlberenConstants.strLogoPosition
						.equalsIgnoreCase("bottomcenter")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("bottomright")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("topright")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("topcenter")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("topright")) {
					lp4_topL.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					lp4_topL.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					lp4_topL.setMargins(width / 15, 0, 0, 0);
				}
				timeremainingTopL = new TextView(mContext);
				timeremainingTopL.setBackgroundDrawable(LogoDrawable.RedTimeRemaining
						.decodeImage(mContext));
				timeremainingTopL.setTextColor(Color.WHITE);
				if (isNativeAd) {
					timeremainingTopL.setTextSize(11);
					timeremainingTopL.setPadding(7, 1, 2, 4);
				} else {
					timeremainingTopL.setTextSize(15);
					timeremainingTopL.setPadding(9, 6, 0, 2);
				}

				timeremainingTopL.setLayoutParams(lp4_topL);
				fRLTopLand.addView(timeremainingTopL);

				LayoutParams lp3_topL = new LayoutParams(width / 20,
						width / 20);

				if (AlberenConstants.strLogoPosition
						.equalsIgnoreCase("bottomleft")) {
					lp3_topL.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					lp3_topL.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					lp3_topL.setMargins(0, 0, width / 16, 0);
				}
				if (AlberenConstants.strLogoPosition
						.equalsIgnoreCase("bottomcenter")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("bottomright")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("topright")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("topcenter")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("topright")) {
					lp3_topL.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					lp3_topL.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					lp3_topL.setMargins(10, 0, 0, 0);
				}
				unmLand0 = new ImageView(mContext);
				unmLand0.setImageDrawable(LogoDrawable.UnMute.decodeImage(mContext));	
				unmLand0.setLayoutParams(lp3_topL);
				fRLTopLand.addView(unmLand0);

				relLayout.addView(fRLTopLand);
				// Portrait mute logo on top left
				fRLTopPort = new RelativeLayout(mContext);
				RelativeLayout.LayoutParams footerlp0 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				footerlp0.addRule(RelativeLayout.ALIGN_TOP, v.getId());
				footerlp0.setMargins(0, width / 30, width / 25, 5);
				try {
					// The offsets are applied only on Jelly Bean and later; older versions keep
					// the plain layout position.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
						fRLTopPort.setY(-70);
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(),
							"displayVideo()", "", "", "", "", "DisplayAds", 0);
				}

				fRLTopPort.setLayoutParams(footerlp0);
				LayoutParams lp40 = new LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				lp40.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				timeremainingTop = new TextView(mContext);
				timeremainingTop.setTextColor(Color.GRAY);
				timeremainingTop.setTextSize(10);
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
						timeremainingTop.setX(-10);
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(),
							"displayVideo()", "", "", "", "", "DisplayAds", 0);
				}

				timeremainingTop.setLayoutParams(lp40);
				fRLTopPort.addView(timeremainingTop);
				LayoutParams lp30 = new LayoutParams(width / 20,
						width / 20);
				lp30.addRule(RelativeLayout.ALIGN_BASELINE, timeremainingTop.getId());
				lp30.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				unmLand = new ImageView(mContext);
				unmLand.setImageDrawable(LogoDrawable.UnMute.decodeImage(mContext));
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
						unmLand.setX(10);
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(),
							"displayVideo()", "", "", "", "", "DisplayAds", 0);
				}

				unmLand.setLayoutParams(lp30);
				fRLTopPort.addView(unmLand);
				relLayout.addView(fRLTopPort);

				// Portrait mute logo below the video
				fRLBottom = new RelativeLayout(mContext);
				RelativeLayout.LayoutParams footerlp1 = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.MATCH_PARENT);
				footerlp1.addRule(RelativeLayout.BELOW, v.getId());
				if (AlberenConstants.strLogoPosition
						.equalsIgnoreCase("bottomleft")) {
					footerlp1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, v.getId());

				}

				if (isNativeAd)
					footerlp1.setMargins(5, width / 50, 5, 5);

				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
						fRLBottom.setY(-70);
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(),
							"displayVideo()", "", "", "", "", "DisplayAds", 0);
				}
				fRLBottom.setLayoutParams(footerlp1);
				LayoutParams lp31 = new LayoutParams(width / 20,
						width / 20);
				if (isNativeAd)
					lp31 = new LayoutParams(videowidth / 15, videowidth / 15);
				if (AlberenConstants.strLogoPosition
						.equalsIgnoreCase("bottomleft")) {
					lp31.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					lp31.setMargins(0, 0, width / 13, 5);
				} else {

					lp31.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				}
				unmPort = new ImageView(mContext);
				unmPort.setImageDrawable(LogoDrawable.UnMute.decodeImage(mContext));
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
						unmPort.setX(15);
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(),
							"displayVideo()", "", "", "", "", "DisplayAds", 0);
				}
				unmPort.setLayoutParams(lp31);
				fRLBottom.addView(unmPort);

				LayoutParams lp41 = new LayoutParams(width / 20,
						width / 20);
				// The text's offset from the mute icon is the icon width plus 20. Example: width
				// 1920 gives 96 + 20 = 116 pixels.
				int w = width / 20;
				if (isNativeAd) {
					w = videowidth / 15;
					lp41 = new LayoutParams(videowidth / 15, videowidth / 15);
				}
				if (AlberenConstants.strLogoPosition
						.equalsIgnoreCase("bottomleft")) {
					lp41.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, unmPort.getId());
					lp41.setMargins(0, 0, 0, 2);
				} else
					lp41.setMargins(w + 20, 0, 0, 0);
				timeremainingBottom = new TextView(mContext);
				timeremainingBottom.setBackgroundDrawable(LogoDrawable.RedTimeRemaining
						.decodeImage(mContext));
				timeremainingBottom.setTextColor(Color.WHITE);
				if (isNativeAd)
					timeremainingBottom.setTextSize(10);
				else
					timeremainingBottom.setTextSize(15);

				timeremainingBottom.setGravity(Gravity.CENTER);

				timeremainingBottom.setLayoutParams(lp41);
				fRLBottom.addView(timeremainingBottom);

				relLayout.addView(fRLBottom);

				// Landscape mute logo at the bottom
				fRLBottomLand = new RelativeLayout(mContext);
				RelativeLayout.LayoutParams footerlp = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				footerlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				footerlp.setMargins(5, width / 42, 5, 10);
				fRLBottomLand.setLayoutParams(footerlp);
				LayoutParams lp3 = new LayoutParams(width / 20,
						width / 20);
				lp3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				unmPort0 = new ImageView(mContext);
				unmPort0.setImageDrawable(LogoDrawable.UnMute.decodeImage(mContext));
				try {
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
						unmPort0.setX(10);
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(),
							"displayVideo()", "", "", "", "", "DisplayAds", 0);
				}

				unmPort0.setLayoutParams(lp3);
				fRLBottomLand.addView(unmPort0);
				LayoutParams lp4 = new LayoutParams(width / 20,
						width / 20);

				lp4.setMargins(width / 20 + 20, 0, 0, 0);
				timeremainingBottomLandscape = new TextView(mContext);
				timeremainingBottomLandscape.setTextColor(Color.WHITE);
				if (isNativeAd)
					timeremainingBottomLandscape.setTextSize(10);
				else
					timeremainingBottomLandscape.setTextSize(15);

				timeremainingBottomLandscape.setGravity(Gravity.CENTER);
				timeremainingBottomLandscape.setBackgroundDrawable(LogoDrawable.RedTimeRemaining
						.decodeImage(mContext));
				timeremainingBottomLandscape.setLayoutParams(lp4);
				fRLBottomLand.addView(timeremainingBottomLandscape);

				relLayout.addView(fRLBottomLand);

				if (!isNativeAd)
					orientation = getResources().getConfiguration().orientation;
				// In portrait only the layout below the video is shown. A logo position matching
				// none of the listed values leaves all four layouts visible.
				if (orientation == Configuration.ORIENTATION_PORTRAIT) {
					footerLayoutVisivilty(View.VISIBLE, View.GONE, View.GONE,
							View.GONE);
				} else if (AlberenConstants.strLogoPosition
						.equalsIgnoreCase("topleft")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("topcenter")
						|| AlberenConstants.strLogoPosition
								.equalsIgnoreCase("topright")) {
					footerLayoutVisivilty(View.GONE, View.VISIBLE, View.GONE,
							View.GONE);
					fRLTopLand.setVisibility(View.GONE);
				} else {
					if (AlberenConstants.strLogoPosition
							.equalsIgnoreCase("bottomleft")
							|| AlberenConstants.strLogoPosition
									.equalsIgnoreCase("bottomcenter")
							|| AlberenConstants.strLogoPosition
									.equalsIgnoreCase("bottomright")) {
						footerLayoutVisivilty(View.GONE, View.GONE, View.GONE,
								View.VISIBLE);
					}
				}

				// Only the full-screen path creates all four mute views, so the listeners are
				// attached only there.
				muteButtonListener();
			}
			try {
				// Native path: relLayout and the video are both sized to videowidth x videoheight
				// and centred. Views added later draw on top, so the
				// footer sits above the header and the video.
				if (isNativeAd) {
					mlayout = new LayoutParams(videowidth, videoheight);
					mlayout.addRule(
							RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
					mlayout.addRule(
							RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
					mlayout.addRule(
							RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
					relLayout.setLayoutParams(mlayout);
					LayoutParams lpp = new LayoutParams(
							videowidth, videoheight);
					lpp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
					lpp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
					lpp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
					v.setLayoutParams(lpp);
					v.setId(4);
					fl.addView(v);
					relLayout.addView(fl);
					if (!AlberenConstants.isNativeCrossButton)
						relLayout.addView(headerRelativeLayout);
					relLayout.addView(footerRelativeLayout);
					customLayout.removeAllViews();
					parentRelativeLayout.addView(relLayout);
					customLayout.addView(parentRelativeLayout);
				} else {
					if(relLayout != null)
					setContentView(relLayout);
				}
			} catch (Exception e) {
				DebugTrack.SendExceptionReport(e.toString(), "displayVideo",
						strDownloadUrl,
						AlberenConstants.strPublisherId, strZId, "",
						"DisplayAd", 1778);
			}
			// Runs before the player is prepared, and onVideoPrepared reads flagmute to set the
			// first volume and icons.
			setMuteFromServer();
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "displayVideo()", "",
					"", "", "", "DisplayAds", 0);
		}
	}

	/*
	 * Set the visibility of the four mute layouts
	 */
	private void footerLayoutVisivilty(int bottom, int bottomLand, int top,
			int topLand) {
		// Each layout is null-checked because only displayVideo creates them.
		if (fRLBottom != null)
			fRLBottom.setVisibility(bottom);
		if (fRLBottomLand != null)
			fRLBottomLand.setVisibility(bottomLand);
		if (fRLTopPort != null)
			fRLTopPort.setVisibility(top);
		if (fRLTopLand != null)
			fRLTopLand.setVisibility(topLand);
	}

	/**
	 * Adds the video first, so the close controls and the six logos added after it draw above it.
	 * It expects showVideo to have set up v already.
	 */
	private void relLayoutView() {
		// Video view, close controls and logos
		v.setLayoutParams(adViewLayout);
		v.setId(4);
		relLayout.addView(v);
		if (isSkipButton) {
			relLayout.addView(btnCPort);
			relLayout.addView(btnLLand);
		} else {
			relLayout.addView(imgCPort);
			relLayout.addView(imgCland);
		}
		relLayout.addView(logoTL);
		relLayout.addView(logoTC);
		relLayout.addView(logoTR);
		relLayout.addView(logoBL);
		relLayout.addView(logoBC);
		relLayout.addView(logoBR);
	}

	/*
	 * Click on any mute logo toggles the audio
	 */
	private void muteButtonListener() {
		// All four mute views share one toggle. A tap while flagmute is true shows the mute icon
		// and sets volume 0; otherwise it shows the unmute icon and sets volume 1.
		try {
			unmPort.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (flagmute) {
						muteIcon(LogoDrawable.Mute.decodeImage(mContext), false, 0);
					} else {
						muteIcon(LogoDrawable.UnMute.decodeImage(mContext), true, 1);
					}
				}
			});
			unmLand.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (flagmute) {
						muteIcon(LogoDrawable.Mute.decodeImage(mContext), false, 0);
					} else {
						muteIcon(LogoDrawable.UnMute.decodeImage(mContext), true, 1);
					}
				}
			});

			unmLand0.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (flagmute) {
						muteIcon(LogoDrawable.Mute.decodeImage(mContext), false, 0);
					} else {
						muteIcon(LogoDrawable.UnMute.decodeImage(mContext), true, 1);
					}
				}
			});
			unmPort0.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (flagmute) {
						muteIcon(LogoDrawable.Mute.decodeImage(mContext), false, 0);
					} else {
						muteIcon(LogoDrawable.UnMute.decodeImage(mContext), true, 1);
					}
				}
			});

		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "muteButtonListener()",
					"", "", "", "", "DisplayAds", 0);
		}
	}

	/*
	 * Show the given mute icon in both orientations and set the volume
	 */
	private void muteIcon(Drawable socurceMuteImage, boolean flagVideo, int mute) {
		// Puts the same drawable on all four mute views so both orientations match, stores
		// flagVideo in flagmute, and applies mute as both channel volumes. Before preparation
		// mpevent is null; that exception is swallowed after the icons and flag have already
		// changed.
		try {
			unmPort.setImageDrawable(socurceMuteImage);
			unmPort0.setImageDrawable(socurceMuteImage);
			unmLand.setImageDrawable(socurceMuteImage);
			unmLand0.setImageDrawable(socurceMuteImage);
			flagmute = flagVideo;

			mpevent.setVolume(mute, mute);
		} catch (SecurityException e) {

		} catch (Exception e) {
		}
	}

	/*
	 * Send tracking for MraidHitUrl
	 */
	private void sendMraidTracking(String event, String strlocation,
			String unique, String logurl) {
		// Takes the bannerid and zoneid parameters from the log URL's query and puts them, the
		// event, the location and the unique value into placeholders of the mraid tracking
		// template. Example: a query "bannerid=7&zoneid=9" replaces "bid=000" with "bannerid=7"
		// and "zid=0000" with "zoneid=9". A URL without "?" throws out of this method.
		String[] Querystr = logurl.split("\\?");
		String bannerId = "";
		String zoneId = "";
		String[] params = null;
		params = Querystr[1].split("\\&");
		for (int i = 0; i < Querystr[1].split("\\&").length; i++) {
			if (params[i].toString().contains("bannerid")) {
				bannerId = params[i].toString();
			}
			if (params[i].toString().contains("zoneid")) {
				zoneId = params[i].toString();
			}
		}
		String strMraidTracking = AlberenConstants.strMraidtrackingUrl
				.replace("bid=000", bannerId);
		strMraidTracking = strMraidTracking.replace("zid=0000", zoneId);
		strMraidTracking = strMraidTracking.replace("me=open", "event="
				+ event);
		// String.replace changes every "bl=" in the template, inserting the location after each
		// one.
		strMraidTracking = strMraidTracking.replace("bl=", "bl=" + strlocation);
		strMraidTracking = strMraidTracking
				.replace("unique=1", "unique=" + unique);
		strMraidTracking += "&" + AlberenConstants.replaceParameter;
		sendTracking(strMraidTracking, "MraidTracking", strlocation);
	}
	/**
	 * Object exposed to page script as "Android" on the URL-loading path. On current platforms
	 * only its methods annotated with JavascriptInterface can be called from script.
	 */
	public class WebAppInterface {
		Context mContext;

		/** Instantiate the interface and set the context */
		WebAppInterface(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public void clickOnAdEvent(String toast) {
		}

		@JavascriptInterface
		public void closeAd(String toast) {
		}
	}

	/**
	 * Turns an image or HTML banner into HTML for a WebView. A non-prefetched image becomes an img
	 * tag for the download URL. A "htmlPath" path carries Base64 markup or a URL that bannerAsync1
	 * fetches. Any other path becomes an img tag for the local file. Each result reaches
	 * interstitialMethod through nativeCall on nativeHandler.
	 */
	public void displayInterstitial(String zoneId, boolean isNativeAd) {
		try {
			footerRelativeLayout.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
		}
		try {

			if (strBPath.equals("") || strBPath.equalsIgnoreCase("file://")) {
				if (BannerDetail.getInstance().getBannerPreFetch().equalsIgnoreCase("false") && !BannerDetail.getInstance().getDownloadUrl().equalsIgnoreCase("")) {
					String strImageUrl = MacroHandling.MacroReplacing(BannerDetail.getInstance().getDownloadUrl(), "url");
					// Remote images keep the banner's own close-after time; HTML creatives below
					// add 5000 ms.
					iKeepingSplashVisibleTimeOut = Integer.parseInt(AlberenConstants.strAdToCloseAfter);
					if (!strBPath.contains("file://")) {
						strBPath = "file://" + strBPath;
					}
					String HTML_FORMAT_IMAGE = "<html><head><script></script></head><body style='text-align: center;  padding-left: 1px; padding-right: 1px; margin:0px; vertical-align: center;'> <img src ='" + strImageUrl
							+ "' width='100%' /></body></html>";

					nativeCall(false, HTML_FORMAT_IMAGE, isNativeAd);

				}

			} else {
				AlberenConstants.changeDisplayCounter = true;

				if (strBPath.contains("htmlPath")) {
					isHtmlJsBanner = true;
					strClickURL = "";
					iKeepingSplashVisibleTimeOut = Integer.parseInt(AlberenConstants.strAdToCloseAfter) + 5000;

					try {
						String temp = strBPath.split("file://htmlPath-")[1];
						if (Uri.parse(temp).getScheme() == null) {

							// Inline banner markup arrives Base64-encoded
							String html = new String(Base64.decode(temp, Base64.DEFAULT));

							nativeCall(false, html, isNativeAd);

							if (AlberenConstants.adFrom.equalsIgnoreCase("2")) {
								String loc = "";
								if (isNativeAd) {
									loc = "native";
								} else {
									loc = strLocBanner;
								}
								if (AlberenConstants.adFrom.equalsIgnoreCase("2")) {
									sendTracking(AlberenConstants.AjMediationHitUrl + "&en=" + AlberenConstants.adHostName + "&zid=" + zoneId, "", loc);
								}
							}

						} else {
							String html = MacroHandling.MacroReplacing(temp, "url");
							// bannerAsync1 receives the URL, zone id and native flag as strings,
							// and posts the fetched body back through nativeCall.
							new bannerAsync1().execute(html, zoneId, isNativeAd + "");
						}

					} catch (Exception e) {
						DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds",
								1961);
					}
				} else {

					iKeepingSplashVisibleTimeOut = Integer.parseInt(AlberenConstants.strAdToCloseAfter);

					if (!strBPath.contains("file://")) {
						strBPath = "file://" + strBPath;
					}

					String HTML_FORMAT_IMAGE = "<html><head><script></script></head><body style='text-align: center;  padding-left: 1px; padding-right: 1px; margin:0px; vertical-align: center;'> <img src ='"
							+ strBPath + "' width='100%' /></body></html>";
					nativeCall(false, HTML_FORMAT_IMAGE, isNativeAd);

				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	/**
	 * Creates the WebView from HTML, or from a URL when isAdFRomURL is set. It sends mediation
	 * cleanup and the log hit, and starts the splash timer. It then adds the view to relLayout for
	 * full-screen display, or to the host's parent layout for native ads. Delay_tvSkip finally
	 * schedules the click delay and the close control.
	 */
	private void interstitialMethod(boolean isAdFRomURL, String html, final boolean isNativeAd) {
		String s = MacroHandling.MacroReplacing(html, "html");

		if (Parameter.getInstance().getPackageName(AlberenConstants.appContext).equalsIgnoreCase("com.gaana")) {
			launchNextActivity(20, isNativeAd);
		} else {
			v = new WebView(mContext);
			// Touches go to onVideoTouch only for non-HTML creatives, and only when at least one
			// splash-not-clickable flag is false. Returning true consumes every touch, so the page
			// itself receives none.
			if (!isHtmlJsBanner && (!boolLaunchSplashNotClickable || !boolExitSplashNotClickable)) {
				((WebView) v).setOnTouchListener(new View.OnTouchListener() {
					public boolean onTouch(View v, MotionEvent event) {
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							onVideoTouch(v, isNativeAd, "banner", event);
						}

						return true;
					}
				});
			}

			((WebView) v).setBackgroundColor(Color.TRANSPARENT);
			((WebView) v).getSettings().setUseWideViewPort(false);
			((WebView) v).getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			((WebView) v).getSettings().setJavaScriptEnabled(true);
			((WebView) v).setVerticalScrollBarEnabled(false);
			((WebView) v).setHorizontalScrollBarEnabled(false);

			if (!isAdFRomURL) {
				((WebView) v).loadDataWithBaseURL("", s, "text/html", "UTF-8", "");
				relLayout.setVisibility(View.VISIBLE);
			} else {
				relLayout.setVisibility(View.VISIBLE);

				CookieSyncManager.createInstance(mContext);
				CookieSyncManager.getInstance().startSync();
				((WebView) v).loadUrl(s);
				((WebView) v).addJavascriptInterface(new WebAppInterface(mContext), "Android");

				((WebView) v).setWebViewClient(new WebViewClient() {
					public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

					}

					@Override
					public boolean shouldOverrideUrlLoading(WebView view, String url) {
						boolean b = false;
						if (url != null) {

							Intent webintent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

							// Deep links are handed to another app when one can handle them
							if (CheckIntentUtils.isDeepLink(url)) {

								if (CheckIntentUtils.deviceCanHandleIntent(mContext, webintent)) {

									startActivity(webintent);
									b = true;
								}

							}

						}

						return b;

					}

					@Override
					public void onPageStarted(WebView view, String url, Bitmap favicon) {

						super.onPageStarted(view, url, favicon);
					}

					@Override
					public void onPageFinished(WebView view, String url) {
						super.onPageFinished(view, url);
					}
				});

				((WebView) v).setWebChromeClient(new WebChromeClient() {
					public void onProgressChanged(WebView view, int progress) {
						try {
							setTitle("Loading...");
							// Multiplying by 100 maps the WebView's 0–100 progress onto the
							// window's 0–10000 scale.
							setProgress(progress * 100);
							if (progress == 100)
								setTitle(view.getUrl());

						} catch (Exception e) {
						}

					}
				});
			}
		}
		if (!isNativeAd) {
			SessionManager.saveTimeInterval();
		}
		strLogURL = strSLogURL;

		// adFrom "2" marks a mediated ad: its VAST record is removed and mediation is requested
		// again on the UI thread. Other sources go through the thread that checks AJ.vast79Data.
		if (AlberenConstants.adFrom.equalsIgnoreCase("2")) {
			hitMeditionAndRemoveBanner();
		} else {
			hit79MeditionAndRemoveBanner();
		}

		String loc = "";
		if (isNativeAd) {
			loc = "native";
		} else {
			loc = strLocBanner;
		}
		sendTracking(strSLogURL, "Log", loc);

		// A new timer starts only when none is running, so a second render does not double the
		// countdown.
		if (!isNativeAd && timerKeepingSplashVisible == null) {
			try {
				timerKeepingSplashVisible = new Timer();
				timerKeepingSplashVisible.scheduleAtFixedRate(new TimerKeepingSplashVisible(), 0, 100);
			} catch (Exception e) {
				DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial()", "", "", "", "", "DisplayAds", 0);
			}
		}

		RelativeLayout.LayoutParams paramsVideo = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		if (!isNativeAd) {
			paramsVideo.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			paramsVideo.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			paramsVideo.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

			if (isSkipButton) {
				paramsVideo.addRule(RelativeLayout.BELOW, btnCPort.getId());
			} else {
				paramsVideo.addRule(RelativeLayout.BELOW, imgCPort.getId());
			}
			// Centres the WebView below the close control with a top margin of width/6. Example:
			// width 1920 gives 320 pixels.
			paramsVideo.setMargins(1, width / 6, 1, 0);
		}

		try {
			relLayout.addView(((WebView) v), paramsVideo);

			try {
				if (isNativeAd) {
					if (!AlberenConstants.isNativeCrossButton) {
						relLayout.addView(headerRelativeLayout);
					}

					relLayout.addView(footerRelativeLayout);
					parentRelativeLayout.addView(relLayout);

					customLayout.removeAllViews();
					customLayout.addView(parentRelativeLayout);

				} else {

					if (isSkipButton) {
						relLayout.addView(btnCPort);
						relLayout.addView(btnLLand);
					} else {

						relLayout.addView(imgCPort);
						relLayout.addView(imgCland);
					}
					relLayout.addView(logoTL);
					relLayout.addView(logoTR);
					relLayout.addView(logoTC);
					relLayout.addView(logoBL);
					relLayout.addView(logoBC);
					relLayout.addView(logoBR);

					if (relLayout != null) {
						setContentView(relLayout);
					}

				}
			} catch (Exception e) {
				DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds", 2170);
			}

			// Schedules click enabling and the close control for both paths.
			Delay_tvSkip(isNativeAd);

		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds", 2178);
		}
	}

	/**
	 * For VAST content only, removes the shown banner's VAST record and asks MediationAds for a
	 * fresh ad for the same zone, on the UI thread.
	 */
	private void hitMeditionAndRemoveBanner() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (strImageContentType.equalsIgnoreCase("vast")) {

						Database.getInstance().removeVast(strBId);
						MediationAds.getInstance().getMaediationAds("" + strZId);

					}
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(), "hitMeditionAndRemoveBanner()", "", "", "", "", "DisplayAds", 2196);
				}
			}
		});

	}

	/**
	 * On a new thread, it waits once for AJ.vast79Data if it is still null. For each entry whose
	 * vBannerId matches the shown banner, it removes both VAST records, sets both download status
	 * flags, and passes the entry to MediationAds.
	 */
	private void hit79MeditionAndRemoveBanner() {
		t = new Thread(new Runnable() {
			public void run() {

				try {
					// Give the mediation data time to arrive before giving up
					if (AJ.vast79Data == null) {
						try {
							// A single 20-second sleep, not a poll: data that arrives later is not
							// checked again here.
							Thread.sleep(20000);
						} catch (InterruptedException e) {
							DebugTrack.SendExceptionReport(e.toString(), "hit79MeditionAndRemoveBanner()", "", "", "", "", "DisplayAds", 0);
						}
					}

					if (AJ.vast79Data != null) {

						for (int i = 0; i < AJ.vast79Data.size(); i++) {

							HashMap hMap = (HashMap) AJ.vast79Data.get(i);
							if (hMap.get("vBannerId").toString().equalsIgnoreCase(strBId)) {

								Database.getInstance().removeVast(strBId);
								Database.getInstance().removeVastFromCreative(strBId);
								AlberenAdSDK.downloadStatusWeb = true;
								AlberenAdSDK.downloadStatusVideo = true;
								MediationAds.getInstance().for79Mediation(hMap);

							}

						}
					}
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(), "hit79MeditionAndRemoveBanner()", "", "", "", "", "DisplayAds", 0);
				}

			}
		});
		t.start();
	}

	/**
	 * Resets the five milestone flags and points the VideoView at the download URL when not
	 * prefetched, or at the local path. It starts the sampling thread and playback, installs the
	 * prepared, completion and error listeners, and schedules the countdown monitor once a second.
	 * Full-screen ads also get a delayed margin adjustment.
	 */
	public void showVideo(final boolean isNativeAd) throws IOException {
		try {

			if (AlberenConstants.adFrom.equalsIgnoreCase("2")) {
				hitMeditionAndRemoveBanner();
			} else {
				hit79MeditionAndRemoveBanner();
			}
			boolRunning = true;
			boolStartQuartileStatusSend = false;
			boolSecondQuartileStatusSend = false;
			boolthirdQuartileStatusSend = false;

			boolFourthQuartileStatusSend = false;

			boolFifthQuartileStatusSend = false;

			if (BannerDetail.getInstance().getBannerPreFetch().equalsIgnoreCase("false")) {

				Uri video = Uri.parse(BannerDetail.getInstance().getDownloadUrl());

				((VideoView) v).setVideoURI(video);

			} else {
				((VideoView) v).setVideoPath(strBPath);

			}
			if ((VideoView) v != null) {
				// The sampling thread starts before start(); until isPlaying returns true it only
				// sleeps.
				startVideoDuration(((VideoView) v), isNativeAd);
				((VideoView) v).requestFocus();
				((VideoView) v).start();
				((VideoView) v).setZOrderMediaOverlay(true);
				((VideoView) v).setClickable(true);

				((VideoView) v).setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

					@Override
					public void onPrepared(MediaPlayer mp) {
						onVideoPrepared(mp, isNativeAd);
					}

				});

				((VideoView) v).setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
						onMediaCompletion(mp, isNativeAd);
					}
				});

				((VideoView) v).setOnErrorListener(new MediaPlayer.OnErrorListener() {

					@Override
					public boolean onError(MediaPlayer mp, int what, int extra) {

						onVideoError(mp, what, extra, isNativeAd);
						// Returning true marks the error as handled, so VideoView shows no error
						// dialog and does not also call the completion listener.
						return true;
					}

				});

				// A new executor is created per video; sutdownRemaining shuts it down.
				myScheduledExecutorService = Executors.newScheduledThreadPool(1);
				myScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {

					public void run() {
						System.currentTimeMillis();

						monitorHandler.sendMessage(monitorHandler.obtainMessage());
					}

				}, 0, 1000, TimeUnit.MILLISECONDS);

				// Touch handling is installed unless both splash-not-clickable flags are true.
				if (!((boolLaunchSplashNotClickable) && (boolExitSplashNotClickable))) {
					((VideoView) v).setOnTouchListener(new View.OnTouchListener() {
						public boolean onTouch(View v, MotionEvent event) {
							if (event.getAction() == MotionEvent.ACTION_DOWN) {
								onVideoTouch(v, isNativeAd, "video", event);
							}
							return true;
						}
					});

				}
				if (!isNativeAd) {

					new Handler().postDelayed(new Thread() {
						@Override
						public void run() {
							try {

								Display mDisplay = getWindowManager().getDefaultDisplay();
								int hight;
								if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
									if (v != null) {
										videoheight = ((VideoView) v).getWidth();
									}

									hight = mDisplay.getWidth();
								}

								else {

									if (v != null) {
										videoheight = ((VideoView) v).getHeight();
									}
									hight = mDisplay.getHeight();

								}
								// Same margin rule as onConfigurationChanged, applied once, 200 ms
								// after playback starts.
								if (hight - videoheight > (width / 20) * 3) {
									lpLogoTopL.setMargins(0, 0, 0, 0);
									lpLogoTopC.setMargins(0, 0, 0, 0);
									lpLogoTopR.setMargins(0, 0, 0, 0);
									xBtnLand.setMargins(0, 0, 0, 0);

									if (AlberenConstants.strLogoPosition.equalsIgnoreCase("bottomleft") || AlberenConstants.strLogoPosition.equalsIgnoreCase("bottomcenter")
											|| AlberenConstants.strLogoPosition.equalsIgnoreCase("bottomright")) {
										xBtnLand.setMargins(0, width / 17, 10, 0);
									}
								} else {
									lpLogoTopL.setMargins(0, width / 40, 0, 0);
									lpLogoTopC.setMargins(0, width / 40, 0, 0);
									lpLogoTopR.setMargins(0, width / 40, 0, 0);
									xBtnLand.setMargins(0, width / 32, 10, 0);

								}

							} catch (Exception e) {
								DebugTrack.SendExceptionReport(e.toString(), "showVideo()", "", "", "", "", "DisplayAds", 0);
							}
						}

					}, 200);

				}
			}
		} catch (Exception e) {

			DebugTrack.SendExceptionReport(e.toString(), "showVideo", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds", 2336);
		}
	}

	public void hitImpressionForVideo(final boolean isNativeAd) {
		try {
			sendMultipleImpressionForVideo(strSLogURL, isNativeAd);

		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "hitImpressionForVideo()", "", "", "", "", "DisplayAds", 0);
		}
	}

	/**
	 * Sends one impression per '|'-separated URL. An empty log URL splits into one empty element,
	 * which is still passed to sendTracking.
	 */
	void sendMultipleImpressionForVideo(String urlStr, boolean isNativeAd) {

		try {

			mtpleVdUrl = urlStr;
			// Several impression URLs may be joined with '|'
			String[] multipleIURLs = urlStr.split("\\|");
			for (int i = 0; i < multipleIURLs.length; i++) {
				try {
					String loc = "";
					if (isNativeAd) {
						loc = "native";
					} else {
						loc = strLocBanner;
					}
					sendTracking(multipleIURLs[i], "Impression", loc);

				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(), "sendMultipleImpressionForVideo", mtpleVdUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds", 2375);
				}
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "sendMultipleImpressionForVideo()", "", "", "", "", "DisplayAds", 0);
		}

	}

	/**
	 * While boolRunning holds, samples the video once a second. It sends the impression once on a
	 * separate thread, computes the percentage played, and passes it to sendVastTracking. Example:
	 * 15000 ms into a 60000 ms video gives 100 - (45000/60000 × 100) = 25.0.
	 */
	public void startVideoDuration(final VideoView videoView, final boolean isNativeAd) {

		threadSendVideoTraking = new Thread(new Runnable() {

			boolean boolAdSetVisible = false;
			boolean boolImpressionVideoHit = false;

			@Override
			public void run() {

				while (boolRunning) {
					try {

						// Positions are read from v, not videoView; the two are the same view
						// unless v is replaced during playback.
						if (videoView.isPlaying()) {
							Double currentPosition = Double.parseDouble("" + ((VideoView) v).getCurrentPosition());
							Double totalDuration = Double.parseDouble("" + ((VideoView) v).getDuration());

							if (!boolAdSetVisible) {
								if (currentPosition > dAdDisplayDelay) {
									boolAdSetVisible = true;

								}
							}
							if (!boolImpressionVideoHit) {

								new Thread(new Runnable() {

									@Override
									public void run() {

										boolImpressionVideoHit = true;
										hitImpressionForVideo(isNativeAd);
									}
								}).start();
							}

							Double playedPercentage = totalDuration - currentPosition;
							Double videoViewed = 100 - (((playedPercentage) / totalDuration) * 100);

							VideoViewedPercentage = RoundTo2Decimals(videoViewed);
							sendVastTracking(VideoViewedPercentage, isNativeAd);

						}

						Thread.sleep(1000);
					}

					catch (InterruptedException e) {
						// Restores the interrupt flag. The loop then checks boolRunning, which
						// sutdownRemaining clears before interrupting, so the thread exits.
						Thread.currentThread().interrupt(); // re-interrupt
															// the thread
					} catch (Exception e) {
						DebugTrack.SendExceptionReport(e.toString(), "startVideoDuration()", "", "", "", "", "DisplayAds", 0);

					}
				}
			}
		});

		threadSendVideoTraking.start();

	}



		/**
		 * Fires each of five milestones at most once per playback, when the percentage first
		 * exceeds its threshold from AlberenConstants. In order they report "vs", "v25", "v50",
		 * "v75" and "vc", each with its slot's tracking URLs. Callbacks run on the UI thread, or
		 * on the calling thread if posting fails. One large jump, such as 100 at completion, fires
		 * every outstanding milestone in the same call.
		 */
		void sendVastTracking(final Double VideoViewedPercentage,final boolean isNativeAd){
			try{
				if (!boolStartQuartileStatusSend && VideoViewedPercentage > AlberenConstants.iStartVideoValue) {
					boolStartQuartileStatusSend = true;
					try {
						runOnUiThread(new Runnable() {
							public void run() {
								AlberenAdSDK.OnVideoChecked("vs");
								sendVideoViewedSlotUrls(1, isNativeAd);
							}
						});

					} catch (Exception e) {
						DebugTrack.SendExceptionReport(e.toString(), "sendVideoStatusOnRuntime()", "", "", "", "", "DisplayAds", 0);
						AlberenAdSDK.OnVideoChecked("vs");
						sendVideoViewedSlotUrls(1, isNativeAd);
					}

				}

				if(!boolSecondQuartileStatusSend && VideoViewedPercentage > AlberenConstants.iFirstVideoValue)
				{
					boolSecondQuartileStatusSend=true;
					try{						
						runOnUiThread(new Runnable() {
							public void run() {								
								AlberenAdSDK.OnVideoChecked("v25");
								sendVideoViewedSlotUrls(2,isNativeAd);

							}
						});

					}catch(Exception e){
						DebugTrack.SendExceptionReport(e.toString(),"sendVideoStatusOnRuntime()","","","","","DisplayAds",0);
						AlberenAdSDK.OnVideoChecked("v25");
						sendVideoViewedSlotUrls(2,isNativeAd);
					}

					  // Each non-null value is a "package|Activity" pair. For example, "a.b|Main"
					  // launches a.b.Main once, when its milestone is reached.
					  if (twentyfive != null) {
					  StringTokenizer st = new StringTokenizer(twentyfive, "|");
					  newNextActivity(st);
					  
					  }
				}
				
				if(!boolthirdQuartileStatusSend && VideoViewedPercentage > AlberenConstants.iSecondVideoValue)
				{
					boolthirdQuartileStatusSend=true;
					try{						
						runOnUiThread(new Runnable() {
							public void run() {								
								AlberenAdSDK.OnVideoChecked("v50");
								sendVideoViewedSlotUrls(3,isNativeAd);													
							}
						});

					}catch(Exception e){
						DebugTrack.SendExceptionReport(e.toString(),"sendVideoStatusOnRuntime()","","","","","DisplayAds",0);
						AlberenAdSDK.OnVideoChecked("v50");
						sendVideoViewedSlotUrls(3,isNativeAd);
					}

					  if (fifty != null) {
					  StringTokenizer st = new StringTokenizer(fifty, "|");
					  newNextActivity(st);
					  
					  }
				}
				
				if(!boolFourthQuartileStatusSend && VideoViewedPercentage > AlberenConstants.iThirdVideoValue)
				{
					boolFourthQuartileStatusSend=true;
					try{						
						runOnUiThread(new Runnable() {
							public void run() {								
								AlberenAdSDK.OnVideoChecked("v75");
								sendVideoViewedSlotUrls(4,isNativeAd);													
							}
						});

					}catch(Exception e){
						DebugTrack.SendExceptionReport(e.toString(),"sendVideoStatusOnRuntime()","","","","","DisplayAds",0);
						AlberenAdSDK.OnVideoChecked("v75");
						sendVideoViewedSlotUrls(4,isNativeAd);
					}

					  if (seventyfive != null) {
						  StringTokenizer st = new StringTokenizer(seventyfive, "|"); 
						  newNextActivity(st);
					  }
				}
				
				if(!boolFifthQuartileStatusSend && VideoViewedPercentage > AlberenConstants.iFinalVideoValue)
				{
					boolFifthQuartileStatusSend=true;
					// Completion also stops the sampling loop. The UI step restores the native
					// logo position, resets the campaign fields and stops the remaining workers
					// before reporting.
					boolRunning=false;
					try{
						runOnUiThread(new Runnable() {
							public void run() {
								if(isNativeAd)
								{
									customLayout.removeAllViews();
									AlberenConstants.strLogoPosition=AlberenConstants.strLogoPositionTempNative;
									AlberenConstants.strLogoPositionTempNative="";

								}

								sutdownRemaining();
								initCBanner();
								AlberenAdSDK.OnVideoChecked("vc");
								sendVideoViewedSlotUrls(5,isNativeAd);

							}
						});

					}catch(Exception e){
						DebugTrack.SendExceptionReport(e.toString(),"sendVideoStatusOnRuntime()","","","","","DisplayAds",0);

						initCBanner();
						AlberenAdSDK.OnVideoChecked("vc");

						sendVideoViewedSlotUrls(5,isNativeAd);
						sutdownRemaining();

					}

					  if (hundred != null) {
						  StringTokenizer st = new StringTokenizer(hundred, "|"); 
						  newNextActivity(st);
					  }
				}
				
			} catch(Exception e) {
				DebugTrack.SendExceptionReport(e.toString(),"sendVideoStatusOnRuntime()","","","","","DisplayAds",0);

			}

		}

		/**
		 * Clears the five static campaign fields that getBannerInfo sets; hashTag is not cleared.
		 */
		private void initCBanner() {


			DisplayAds.campinlocalpath50="";
			DisplayAds.campinlocalpath250="";
			DisplayAds.contenttype50="";
			DisplayAds.contenttype250="";
			DisplayAds.campainName="";

		}

		/**
		 * Expects two tokens, a package and an activity's simple name, which are joined into a
		 * fully qualified class name. Example: "a.b|Main" gives a.b.Main. With a single token,
		 * nextToken throws, and sendVastTracking's outer catch reports it.
		 */
		private void newNextActivity(StringTokenizer st) {

			String packagename=st.nextToken();
			String activity=packagename + "." + st.nextToken();
			launchComponent(packagename, activity);
		}






		/**
		 * Keeps the player for the mute controls. On the native path, it mutes and sets flagmute
		 * true when the flag was false, and otherwise unmutes and sets it false. It then enables
		 * clicks after clickDelayTime + 2000 ms. On the full-screen path, it applies the current
		 * state to all four icons, marks preparation, resets the splash counter and hides the
		 * close controls. Both paths end in Delay_tvSkip.
		 */
		public void onVideoPrepared(MediaPlayer mp,boolean isNativeAd){

			mpevent=mp;
			if(isNativeAd)
			{

				try{

					if(!flagmute)
					{

						muteUnMute.setImageDrawable(LogoDrawable.Mute.decodeImage(mContext));
						flagmute=true;
						mpevent.setVolume(0, 0);


					}else
					{
						muteUnMute.setImageDrawable(LogoDrawable.UnMute.decodeImage(mContext));
						flagmute=false;
						mpevent.setVolume(1, 1);


					}
					 new Handler().postDelayed(new Thread() {
						public void run() {
							isClickDelay=true;
						}
					}, Integer.parseInt(AlberenConstants.clickDelayTime)+2000);
				}catch(SecurityException e){
				}catch(Exception e){
				}

			}else
			{
				try{
					if(!flagmute)
					{
						muteIcon(LogoDrawable.Mute.decodeImage(mContext),false,0);

					}else
					{
						muteIcon(LogoDrawable.UnMute.decodeImage(mContext),true,1);

					}

					boolPrepared=true;
					iTimeOut=0;
					strLogURL=strSLogURL;
				}catch(Exception e){
					DebugTrack.SendExceptionReport(e.toString(),"onPrepared",strDownloadUrl,AlberenConstants.strPublisherId,strZId,"","DisplayAds",2753);
					// Even when preparation handling fails, the close timing is still scheduled
					// before returning.
					Delay_tvSkip(isNativeAd);
					return;
				}
				try{
					if(isSkipButton)
					{
						btnLLand.setVisibility(View.GONE);
						btnCPort.setVisibility(View.GONE);				}
					else
					{
						imgCPort.setVisibility(View.GONE);
						imgCland.setVisibility(View.GONE);
					}
				}catch(SecurityException e){
				}catch(Exception e){
				}
			}
			Delay_tvSkip(isNativeAd);
		}

		/**
		 * strmute "0" sets flagmute true and any other value false; a null value throws and is
		 * reported, leaving the flag unchanged.
		 */
		private void setMuteFromServer() {
			try{
				if(AlberenConstants.strmute.equalsIgnoreCase("0"))
				{
					flagmute=true;
				}else
				{
					flagmute=false;
				}
			}catch(Exception e){
				DebugTrack.SendExceptionReport(e.toString(),"setMuteFromServer()","","","","","DisplayAds",0);
			}
		}
		/**
		 * Acts only when the tapped view is one of the five close controls. Native ads are removed
		 * from the host and their logo position restored. Full-screen ads are marked as dismissed
		 * and moved on with code 8, which also stops the timer and sends the mraid close tracker.
		 * A WebView ad is paused and released whichever view was tapped.
		 */
		public void onCloseClick(View v,boolean isNativeAd) {
			try{
				if(v == imgCPort || v == btnCPort || v == imgCland || v == btnLLand || v==closeNative)
				{
					
					AlberenAdSDK.OnVideoChecked("adcl");
					sutdownRemaining();
					if(isNativeAd)
					{
						AlberenConstants.strLogoPosition=AlberenConstants.strLogoPositionTempNative;
						AlberenConstants.strLogoPositionTempNative="";
						initCBanner();
						customLayout.removeAllViews();


					}else
					{
						// this.v is the ad view, while the parameter v is the tapped control.
						if(( (this.v instanceof WebView) || (this.v instanceof TextView) || (this.v==null)))
						{
							if((timerKeepingSplashVisible != null)&&(iTimeOut < iKeepingSplashVisibleTimeOut))
							{
								iTimeOut=iKeepingSplashVisibleTimeOut+100;
								boolSkipButtonClicked=true;
							}
						}else if(this.v instanceof VideoView && !boolVideoRunCompleted)
						{
							boolSkipButtonClicked=true;
						}


						// A finished video, or an expired or missing timer, leaves the flag false,
						// so this tap launches nothing.
						if (boolSkipButtonClicked)
						{
							launchNextActivity(8,isNativeAd);
							try{
								// stop the splash timer
								if(timerKeepingSplashVisible != null)
								{
									timerKeepingSplashVisible.cancel();
									timerKeepingSplashVisible.purge();
									timerKeepingSplashVisible=null;
									iTimeOut=0;
								}
							}catch(Exception e){
								DebugTrack.SendExceptionReport(e.toString(),"onClick()","","","","","DisplayAds",0);
							}

							sutdownRemaining();
							// send the MRAID close tracker
							if (mraidView!=null)

							{
								sendMraidTracking(AlberenConstants.mClose, strLocBanner, uniqueNumber,strSLogURL);
							}
							

						}
						
					}
				}
				if(this.v instanceof WebView){
					((WebView)this.v).onPause();
					this.v=null;
				}
			}catch(Exception e){
				DebugTrack.SendExceptionReport(e.toString(),"onClick()","","","","","DisplayAds",0);
			}
		}

		/**
		 * Forces 100% so that any milestones not yet sent fire now, and stops sampling. It moves
		 * on with code 9 unless the user has already dismissed the ad. Native ads are also removed
		 * from the host view.
		 */
		public void onMediaCompletion(MediaPlayer mp, boolean isNativeAd) {
			try{
				VideoViewedPercentage=100.00;
				sendVastTracking(VideoViewedPercentage,isNativeAd);

				boolRunning=false;
				boolVideoRunCompleted=true;
				sutdownRemaining();
				if (!boolSkipButtonClicked)
				{
					
					launchNextActivity(9,isNativeAd);
					sutdownRemaining();
				}
				if(isNativeAd)
				{
					try{
						
						AlberenConstants.strLogoPosition=AlberenConstants.strLogoPositionTempNative;
						AlberenConstants.strLogoPositionTempNative="";

						customLayout.removeAllViews();
					}catch(Exception e){
						DebugTrack.SendExceptionReport(e.toString(),"onCompletion()","","","","","DisplayAds",0);
					}
					
				}
			}catch(Exception e){
				DebugTrack.SendExceptionReport(e.toString(),"onCompletion()","","","","","DisplayAds",0);
			}
		}


		/**
		 * Rounds to at most two decimals with DecimalFormat's default HALF_EVEN mode and parses
		 * the text back. Example: 62.4567 gives 62.46.
		 */
		double RoundTo2Decimals(double val) {
			DecimalFormat df2 = new DecimalFormat("###.##");
			return Double.valueOf(df2.format(val));
		}

		/**
		 * Maps slots 1 to 5 to the start, first, second, mid and complete tracking lists; any
		 * other number sends nothing.
		 */
		void sendVideoViewedSlotUrls(int videoSlot,boolean isNativeAd){
			try{

				switch (videoSlot){
					case 1:
						sendMultipleVdTrackUrls(strVdSTURL,isNativeAd);
						break;
					case 2:	
						sendMultipleVdTrackUrls(strVdFTURL,isNativeAd);
						break;
					case 3:	
						sendMultipleVdTrackUrls(strVdSdTURL,isNativeAd);
						break;
					case 4:	
						sendMultipleVdTrackUrls(strVdMTURL,isNativeAd);
						break;
					case 5:	
						sendMultipleVdTrackUrls(strVdCTURL,isNativeAd);
						break;
				}

			}catch(Exception e){
				DebugTrack.SendExceptionReport(e.toString(),"sendVideoViewedSlotUrls()","","","","","DisplayAds",0);
			}

		}

		/**
		 * Clears the audio-started flag, records the time interval for full-screen ads, and sends
		 * each '|'-separated URL as "VDTrack" while the network is up.
		 */
		void sendMultipleVdTrackUrls(String urlStr,boolean isNativeAd){
			try{
				AlberenConstants.isAudioAdStarted=false;
				if(!isNativeAd)
				{
					SessionManager.saveTimeInterval();
				}
				
				mtpleVdUrl=urlStr;
				String[] multipleVdURLs = urlStr.split("\\|");
				for(int i=0; i<multipleVdURLs.length; i++){
					// Because && binds tighter than ||, a segment is skipped only when it equals
					// "na" in any case; short and empty segments are still sent.
					if(AlberenConstants.isNetworkAvailable(AlberenConstants.appContext) &&
							(!multipleVdURLs[i].equalsIgnoreCase("na") || !multipleVdURLs[i].equalsIgnoreCase("") && multipleVdURLs[i].length()>10)){
						
						String loc;
						if(isNativeAd)
						{
							loc="native";
						}else{
							loc=strLocBanner;
							
						}
						sendTracking(multipleVdURLs[i], "VDTrack", loc);
					}
				}

			}catch(Exception e){
				DebugTrack.SendExceptionReport(e.toString(),"sendMultipleVdTrackUrls()","","","","","DisplayAds",0);
			}
		}
		/**
		 * Handles a tap once clicks are enabled (isClickDelay) and no tap is in progress (click).
		 * It resets the location, reports "onAdClick", stops sampling and sends every
		 * click-tracking URL. For a non-empty click URL it then stops the splash timer and opens
		 * either the call-to-action handler, for URLs containing "oadest", or the in-app browser.
		 * It always returns true, consuming the event.
		 */
		public boolean onVideoTouch(final View v,final boolean isNativeAd,String from, MotionEvent me) {

			try{
				oldBannerName = ""; 
				if(!click){
					try{
						CustomView.isDisplayBanners=10;
					}catch(NoClassDefFoundError e){}
					if(isClickDelay)
					{
						if(isNativeAd)
						{
							strlocation="native";
						}else
						{
							String loc = null;
							try{
								loc = getIntent().getExtras().getString("adLocation");
							}catch(Exception e){
							}
							if(loc != null){
								strlocation = loc;
							}else{
								strlocation = "mid";
							}
						}
						
						isClickDelay=false;
						click=true;
						AlberenAdSDK.OnVideoChecked("onAdClick");

					sutdownRemaining();
					final Context contextClicked = v.getContext();
					if (strClickURL!= null)
					{
						strCurrentClickURL = strClickURL;
					}
					else 
					{
						strCurrentClickURL ="";
					}

					// A click-tracking value shorter than six characters counts as none.
					if(strCTrackURL.length() > 5)
					{
						strCurrentClickTrackURL=strCTrackURL;
						String[] multipleClickTrack = strCurrentClickTrackURL.split("\\|");
						for(int i=0; i<multipleClickTrack.length; i++){

							String loc;
							if(isNativeAd)
							{
								loc="native";
							}else
							{
								loc=strLocBanner;

							}



							sendTracking(multipleClickTrack[i], "ClickTrackURL", loc);
						}
					}else
					{
						strCurrentClickTrackURL="";
					}

					if (!strCurrentClickURL.equalsIgnoreCase("") && !strCurrentClickURL.equalsIgnoreCase(" ")) {

						if((timerKeepingSplashVisible != null))
						{
							timerKeepingSplashVisible.cancel();
							timerKeepingSplashVisible.purge();
							timerKeepingSplashVisible=null;
							iTimeOut=0;
						}


						// Click URLs containing "oadest=__vid", or exactly two characters long,
						// open nothing. click stays true, so later taps are also ignored until
						// onResume.
						if(strCurrentClickURL.contains("oadest=__vid") || strCurrentClickURL.length() == 2)
						{
							// no landing page for these click URLs
						}
						else if(strCurrentClickURL.contains("oadest"))
						{
							click=false;
							isClickDelay=true;
							int pos = strCurrentClickURL.indexOf("oadest");
							String laststring = strCurrentClickURL.substring(pos);
							String firststring = strCurrentClickURL.substring(0, pos);                               
							String extraParam = "";
							String finalStrCurrentClickURL = firststring + extraParam + laststring;
							callToAction(strCurrentClickURL, contextClicked, finalStrCurrentClickURL, isNativeAd, from);
						}
						else {
							click=false;
							isClickDelay=true;
							String finalStrCurrentClickURL = strCurrentClickURL;
							openInAppBrowser(contextClicked, finalStrCurrentClickURL, isNativeAd, from);
						}
					}
				}
				}
			}catch(Exception e){
				e.printStackTrace();
			}
			return true;
		}

		/**
		 * Chooses where to go after the action. Native ads restore the logo position and are
		 * removed from the host for video, or for banners when bannerClickToRemoveByDeveloper is
		 * set. Full-screen ads return to the first activity for "pre" and "mid" and to nothing for
		 * "post". Any failure moves on with code 23.
		 */
		@SuppressLint("NewApi")
		private void callToAction(String currentClickUrl, Context contextClicked, String finalStrCurrentClickURL, boolean isNativeAd, String from) {

			try{
				if (isNativeAd) {
					AlberenConstants.strLogoPosition=AlberenConstants.strLogoPositionTempNative;
					AlberenConstants.strLogoPositionTempNative="";

					 if (from.equalsIgnoreCase("video"))
					{
						customLayout.removeAllViews();
					}
					else{

						if(AlberenConstants.bannerClickToRemoveByDeveloper)
						{
							customLayout.removeAllViews();
						}
					}
					 callAction(contextClicked, finalStrCurrentClickURL,
							 "", isNativeAd, from);
				} else {
					String nextActivitypath="";
					if(strLocBanner.equalsIgnoreCase("pre")){
						nextActivitypath = AlberenConstants.strFirstActivityPath;
					}
					if(strLocBanner.equalsIgnoreCase("mid")){
						nextActivitypath = AlberenConstants.strFirstActivityPath;
					}
					if(strLocBanner.equalsIgnoreCase("post")){
						nextActivitypath = "";
					}
					callAction(contextClicked, finalStrCurrentClickURL,
							nextActivitypath, isNativeAd, from);
				}
			}catch(Exception e){
				DebugTrack.SendExceptionReport(e.toString(),"callToAction()","","","","","DisplayAds",0);
				launchNextActivity(23,isNativeAd);
			}
		}
    
    @SuppressLint("NewApi")
	private void callAction(Context contextClicked,String finalStrCurrentClickURL,String nextActivitypath,boolean isNativeAd,String from) throws UnsupportedEncodingException{
		try {
			// Reads strCurrentClickURL directly; finalStrCurrentClickURL is used only for the
			// browser fallback.
			String clickUrl1=strCurrentClickURL;
			String[] clickUrl;
			String[] callschedule;
			int oadestIndex=clickUrl1.indexOf("oadest=");
			String fstring=clickUrl1.substring(oadestIndex+7);
			try{
				int endi=fstring.indexOf("__vid");
				clickUrl1=fstring.substring(0, endi);
				clickUrl1 = URLDecoder.decode(clickUrl1, "UTF-8");
				clickUrl=clickUrl1.split("://")[1].split("/");
			}catch(Exception ex){
				// A missing "__vid" or "://" leaves one empty part, which falls through to the
				// browser branch.
				clickUrl=new String[]{""};
			}
			// sms parts: [1] is the number and [2] the text, which is URL-decoded a second time
			// here. The SMS is offered only when the number is longer than two characters and the
			// text is non-empty.
			if(clickUrl[0].equalsIgnoreCase("sms")){
				callToActionNextActivity(nextActivitypath);
				try{
					if (clickUrl[1].length()>2 && clickUrl[2].length()>0){
						sendSms(AlberenConstants.appContext,URLDecoder.decode(clickUrl[2]), clickUrl[1]);
					}
				}catch(Exception ex){
					DebugTrack.SendExceptionReport(ex.toString(), "callAction()","", "", "", "","DisplayAds",0);
				}
				
			}else if(clickUrl[0].equalsIgnoreCase("call")){
				callToActionNextActivity(nextActivitypath);
				try{
					if (clickUrl[1].length()>0){
						String number = "tel:" + clickUrl[1];
						Intent callI=new Intent(Intent.ACTION_DIAL, Uri.parse(number));
						callI.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						AlberenConstants.appContext.startActivity(callI);
					}
				}catch(Exception ex){
					DebugTrack.SendExceptionReport(ex.toString(), "callAction()","", "", "", "","DisplayAds",0);
					launchNextActivity(23,isNativeAd);
				}
				
			}else if(clickUrl[0].equalsIgnoreCase("email")){
				callToActionNextActivity(nextActivitypath);
				try{
					if (clickUrl[1].length() > 0){
						String to=clickUrl[1];
						// An address that fails isValidEmail_id returns without composing; the ad
						// has already been left by then.
						if(!isValidEmail_id(to))
							return;
						String subject=URLDecoder.decode(clickUrl[2], "UTF-8");
						String body=URLDecoder.decode(clickUrl[3], "UTF-8");
						if (to.length() > 0){
							Intent i = new Intent(Intent.ACTION_SEND);
							i.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
							i.putExtra(Intent.EXTRA_SUBJECT, subject);
							i.putExtra(Intent.EXTRA_TEXT, body);
							
							// The intent is pinned to a fixed mail app's compose activity. If that
							// app is missing, startActivity throws and the code moves on with 23.
							i.setClassName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail");
							i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							AlberenConstants.appContext.startActivity(i);
						}
					}
				}catch(Exception ex){
					DebugTrack.SendExceptionReport(ex.toString(), "callAction()","", "", "", "","DisplayAds",0);
					launchNextActivity(23,isNativeAd);
				}
			}else if(clickUrl[0].equalsIgnoreCase("calender")){
				callToActionNextActivity(nextActivitypath);
				try{
					String dspName=URLDecoder.decode(clickUrl[2], "UTF-8");
					// calender parts: [1] is "start,end" in epoch milliseconds, with either value
					// optional, and [2] is the URL-encoded title. The event is created with a
					// yearly recurrence rule.
					callschedule=clickUrl[1].split(",");
					String startDate="";
					String endDate="";
					try{
						if (callschedule[0].length()>0)
							startDate=callschedule[0];
					}catch(Exception e){
						DebugTrack.SendExceptionReport(e.toString(), "callAction()","", "", "", "","DisplayAds",0);
					}
					try{
						if (callschedule[1].length()>0)
							endDate=callschedule[1];
					}catch(Exception e){
						DebugTrack.SendExceptionReport(e.toString(), "callAction()","", "", "", "","DisplayAds",0);
					}
					Intent calIntent = new Intent(Intent.ACTION_EDIT);
					calIntent.setType("vnd.android.cursor.item/event");
					if(!startDate.equalsIgnoreCase(""))
						calIntent.putExtra("beginTime", Long.parseLong(startDate));
					if(!endDate.equalsIgnoreCase(""))
						calIntent.putExtra("endTime", Long.parseLong(endDate));
					calIntent.putExtra("rrule", "FREQ=YEARLY");
					
					calIntent.putExtra("title", dspName);
					calIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					AlberenConstants.appContext.startActivity(calIntent);
				}catch(Exception ex){
					DebugTrack.SendExceptionReport(ex.toString(), "callAction()","", "", "", "","DisplayAds",0);
					launchNextActivity(23,isNativeAd);
				}
			}else if(clickUrl[0].equalsIgnoreCase("image")){
				callToActionNextActivity(nextActivitypath);
				try{
					if (clickUrl[1].length() > 0){
						downloadImage(URLDecoder.decode(clickUrl[1],"UTF-8"));
					}
				}catch(Exception ex){
					DebugTrack.SendExceptionReport(ex.toString(), "callAction()","", "", "", "","DisplayAds",0);
					launchNextActivity(23,isNativeAd);
				}
			}else if(clickUrl[0].equalsIgnoreCase("map")){
				callToActionNextActivity(nextActivitypath);
				try{
					String map =clickUrl[1];
					// geo:0,0 with a q parameter asks a maps app to search for the text; the
					// intent is started only when some app resolves it.
					Uri u=Uri.parse("geo:0,0?").buildUpon().appendQueryParameter("q", (map)).build();
					Intent mapIntent = new Intent(Intent.ACTION_VIEW);
					mapIntent.setData(u);
					if (mapIntent.resolveActivity(AlberenConstants.appContext.getPackageManager()) != null) {
						mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						AlberenConstants.appContext.startActivity(mapIntent);
					}
				}catch(Exception ex){
					DebugTrack.SendExceptionReport(ex.toString(), "callAction()","", "", "", "","DisplayAds",0);
					launchNextActivity(23,isNativeAd);
				}
			}else{
				openInAppBrowser(contextClicked, finalStrCurrentClickURL,isNativeAd,from);
				finish();
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "callAction()","", "", "", "","DisplayAds",0);
		}
	}
    
    /**
     * Paths of five characters or fewer count as absent, and the activity just finishes. Otherwise
     * the named class in this app is started first.
     */
    private void callToActionNextActivity(String nextActivitypath) {
		try{
			if(nextActivitypath.length()>5){
				Intent intentLaunchnext=new Intent();
				intentLaunchnext.setClassName(this, nextActivitypath);
				startActivity(intentLaunchnext);
				finish();
			}else{
				finish();
			}
		}catch(Exception e){
			DebugTrack.SendExceptionReport(e.toString(), "callToActionNextActivity()","", "", "", "","DisplayAds",0);
		}
	}
    
    /**
     * Queues the file with the system DownloadManager over Wi-Fi or mobile data, not while
     * roaming. It is saved in the public Downloads folder under the name Parameter.md5 returns for
     * the URL.
     */
    private void downloadImage(String decode) {
		try {
	        Uri uri = Uri.parse(decode);
	        
	        DownloadManager downloadManager = (DownloadManager)AlberenConstants.appContext.getSystemService(Context.DOWNLOAD_SERVICE);
	        DownloadManager.Request  request = new DownloadManager.Request(uri);
	        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI|DownloadManager.Request.NETWORK_MOBILE);
			request.setAllowedOverRoaming(false);
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Parameter.md5(decode)
					);
			downloadManager.enqueue(request);
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "downloadImage()","", "", "", "","DisplayAds",0);
		}
	}
    
    /**
     * Expands macros and encodes spaces as %20. When strBrowser is "0" it opens InAppBrowser.
     * Native ads restore the logo position and may be removed from the host. Full-screen ads pass
     * the first-activity path with a flag that is false for "pre" and "mid", and then finish. Any
     * other strBrowser value sends an ACTION_VIEW intent.
     */
    private void openInAppBrowser(Context contextClicked,String finalStrCurrentClickURL,boolean isNativeAd,String from){
		try {
			finalStrCurrentClickURL=MacroHandling.MacroReplacing(finalStrCurrentClickURL, "url").replaceAll(" ", "%20");
			if(AlberenConstants.strBrowser.equalsIgnoreCase("0"))
			{
				if(isNativeAd){
					AlberenConstants.strLogoPosition=AlberenConstants.strLogoPositionTempNative;
					AlberenConstants.strLogoPositionTempNative="";
					InAppBrowser.open(contextClicked, finalStrCurrentClickURL,false,"");
					if(from.equalsIgnoreCase("video"))
						customLayout.removeAllViews();
					else if(AlberenConstants.bannerClickToRemoveByDeveloper)
						customLayout.removeAllViews();
				}else{
					String nextActivitypath="";
					boolean value = true;
					if(strLocBanner.equalsIgnoreCase("pre")){
						value=false;
						nextActivitypath=AlberenConstants.strFirstActivityPath;
					}
					if(strLocBanner.equalsIgnoreCase("mid")){
						value=false;
						nextActivitypath=AlberenConstants.strFirstActivityPath;
						// A "mid" click clears the stored first-activity path after passing it on,
						// so later launches find no path and just finish.
						AlberenConstants.strFirstActivityPath="";
					}
					if(strLocBanner.equalsIgnoreCase("post"))
						nextActivitypath=AlberenConstants.strFirstActivityPath;
					InAppBrowser.open(contextClicked, finalStrCurrentClickURL,value,nextActivitypath);
					finish();
				}
			}
			else{
				Intent i = new Intent(Intent.ACTION_VIEW);  
				i.setData(Uri.parse(finalStrCurrentClickURL));
				AlberenConstants.appContext.startActivity(i);
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "openInAppBrowser()","", "", "", "",
					"DisplayAds",0);
		}
    }

	/**
	 * Reports "error" and stops sampling. On this instance's first error both guarded blocks run:
	 * it moves on with code 11 and finishes. Later errors only report and return false.
	 */
	public boolean onVideoError(MediaPlayer mp, int what, int extra,boolean isNativeAd)
	{
		boolean retunvalue=false;
		try{
			AlberenAdSDK.OnVideoChecked("error");
			boolRunning = false;
			DebugTrack.SendExceptionReport("MediaPlayerError", "DisplayAd_onerror",  strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds", 3371);
	
			if (!boolMediaErrorHandledForSplashStart) 
			{
				retunvalue=true;
				boolMediaErrorHandledForSplashStart = true;
				launchNextActivity(11,isNativeAd);
				AlberenConstants.isCacheTimerRunning = false;
				finish();
			}
			if (!boolMediaErrorHandledForSplashEnd) 
			{
				retunvalue=true;
				boolMediaErrorHandledForSplashEnd = true;
				AlberenConstants.isCacheTimerRunning = false;
				finish();
			}
		}catch(Exception ex){
			DebugTrack.SendExceptionReport(ex.toString(), "onError()","", "", "", "","DisplayAds",0);
		}
		return retunvalue;
	}
	
	/**
	 * Leaves the current ad. It blocks further mraid display and resets campaign fields on the UI
	 * thread. It then just finishes when there is no first-activity path, starts nothing for
	 * "post", removes a native ad from the host, or starts the first activity. finish() runs at
	 * the end on every path that does not throw.
	 */
	public void launchNextActivity(int code,final boolean isNativeAd){
		try{
			try{
				CustomView.isDisplayBanners = 10;
			}catch (NoClassDefFoundError ex) {
			}
			isNxtActivityLanch=false;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					initCBanner();
					SessionManager.brightnessMethod();
				}
			});
			
			if(AlberenConstants.strMidInterstitial.equalsIgnoreCase("1"))
				AlberenConstants.strMidInterstitial="0";
			if (AlberenConstants.strFirstActivityPath.length() == 0) {
				finish();
			} else {
				try {
					// isPostCalled is cleared after a "pre" ad and set after a "post" ad; other
					// locations leave it unchanged.
					if(strLocBanner.equalsIgnoreCase("pre"))
						AlberenConstants.isPostCalled = false;
					else if(strLocBanner.equalsIgnoreCase("post"))
						AlberenConstants.isPostCalled = true;
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if(relLayout!=null){
								relLayout.removeAllViews();
								relLayout.invalidate();
							}
						}
					});
					
					if(strLocBanner.equalsIgnoreCase("post"))
					{
						((Activity)mContext).finish();
					}
					else {
						if(isNativeAd){
							AlberenConstants.strLogoPosition=AlberenConstants.strLogoPositionTempNative;
							AlberenConstants.strLogoPositionTempNative="";
							customLayout.removeAllViews();
						}else{
							Intent intent = new Intent();
							intent.setClassName(mContext, AlberenConstants.strFirstActivityPath);
							startActivity(intent);
							boolMovedToNextActivity = true;
							// The activity is also finished here when strZoneActiveStatus contains
							// "0".
							if (AlberenConstants.strZoneActiveStatus.contains("0"))
								finish();
						}
					}
				} catch (Exception ex) {
					DebugTrack.SendExceptionReport(ex.toString(), "launchNextActivity()","", "", "", "","DisplayAds",0);
				}
			}
			finish();
		}catch(Exception e){
			DebugTrack.SendExceptionReport(e.toString(), "launchNextActivity()","", "", "", "","DisplayAds",0);
		}
	}
	
	/**
	 * Creates an ImageView with the drawable and weighted wrap-content LinearLayout params; the
	 * layout code replaces these params before the view is added.
	 */
	private ImageView getButton(Drawable imgd){
		ImageView imgbtn=new ImageView(mContext);
		try{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT , LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
			params.gravity=Gravity.CENTER_VERTICAL;
	        imgbtn.setLayoutParams(params);
	        imgbtn.setImageDrawable(imgd);
		}catch(Exception e){
			DebugTrack.SendExceptionReport(e.toString(), "getButton()","", "", "", "","DisplayAds",0);
		}
	    return imgbtn;
		
	}
	/**
	 * Close icon with fixed 60x60 LinearLayout params, replaced when crossButtonView positions it.
	 */
	private ImageView closeButton(Drawable imd){
		ImageView imageButton = new ImageView(mContext);
		try{
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(60, 60);
		        imageButton.setLayoutParams(params);
		        imageButton.setImageDrawable(imd);
		        
		}catch(Exception e){
			DebugTrack.SendExceptionReport(e.toString(), "closeButton()","", "", "", "","DisplayAds",0);
		}
       
        return imageButton;
	}
	/**
	 * Text button showing the launch-splash skip text at 100x70; the portrait and landscape
	 * buttons both use this text.
	 */
	private Button closeButton(){
		Button imageButton = new Button(mContext);
		imageButton.setText(AlberenConstants.strSkipTextLaunchSplash);
		try{
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(100, 70);
	        imageButton.setLayoutParams(params);
		}catch(Exception e){
			DebugTrack.SendExceptionReport(e.toString(), "closeButton()","", "", "", "","DisplayAds",0);
		}
       
        return imageButton;
	}
    /**
     * Runs on monitorHandler once a second. While playing, it writes the whole seconds left to the
     * four countdown views, prefixing a single remaining second with a space and writing nothing
     * at 0. Example: duration 30000 and position 12500 show "17". When nothing plays and sampling
     * has stopped, the native ad is removed from the host.
     */
    @SuppressLint("HandlerLeak")
    private  void mediaPlayerMonitor() {					// tracks when the media ends
        try {
            if (((VideoView)v) != null && mpevent.isPlaying()) { 
            	if(((VideoView)v).getDuration()==((VideoView)v).getCurrentPosition()){
            		int heplinuke = (((VideoView)v).getDuration()-((VideoView)v).getCurrentPosition())/1000  ;
            		if(heplinuke>1){
						timeremainingTop.setText("" + heplinuke);
						timeremainingTopL.setText("" + heplinuke);
						timeremainingBottom.setText("" + heplinuke);
						timeremainingBottomLandscape.setText("" + heplinuke);
					}else
						if(heplinuke>0){
						timeremainingTop.setText(" " + heplinuke);
						timeremainingTopL.setText(" " + heplinuke);
						timeremainingBottom.setText(" " + heplinuke);
						timeremainingBottomLandscape.setText(" " + heplinuke);
					}
            		// At the exact end it also stops the workers, so no further countdown updates
            		// arrive.
            		sutdownRemaining();
            	}else
            	{
            		int heplinuke = (((VideoView)v).getDuration()-((VideoView)v).getCurrentPosition())/1000  ;
            		if(heplinuke>1){
						timeremainingTop.setText("" + heplinuke);
						timeremainingTopL.setText("" + heplinuke);
						timeremainingBottom.setText("" + heplinuke);
						timeremainingBottomLandscape.setText("" + heplinuke);
					}else
						if(heplinuke>0){
						timeremainingTop.setText(" " + heplinuke);
						timeremainingTopL.setText(" " + heplinuke);
						timeremainingBottom.setText(" " + heplinuke);
						timeremainingBottomLandscape.setText(" " + heplinuke);
					}
            	}
            	
            } else if (!boolRunning) {	// a video only paused or buffering keeps running and resumes
            	try{
					sutdownRemaining();
            		customLayout.removeAllViews();
            	}catch(Exception f){
            	}
            }
        } catch (Exception w) {
            
        }
    }

	/**
	 * Starts the given component as a launcher entry in a new task and finishes this ad. Example:
	 * package "a.b" and class "a.b.Main" from newNextActivity.
	 */
	private void launchComponent(String packageNmae, String componentName){
		try{
        	Intent i = new Intent(Intent.ACTION_MAIN);  
        	i.addCategory(Intent.CATEGORY_LAUNCHER); 
        	i.setComponent(new ComponentName(packageNmae,componentName));
	        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	        startActivity(i); 
	        finish();
		}catch(Exception e){
			DebugTrack.SendExceptionReport(e.toString(), "launchComponent()","", "", "", "","DisplayAds",0);
		}
	}
    
    /**
     * Enables clicks after clickDelayTime + 2000 ms and schedules the close control after
     * iDisplaySkipButtonOnVideoAfterPeriod ms. A zero delay hides the controls and schedules no
     * reveal. When the control appears, the full-screen path picks portrait or landscape from the
     * orientation at that moment. Example: click time "1000" and skip delay 5000 enable taps at 3
     * s and show the close control at 5 s.
     */
    private void Delay_tvSkip(final boolean isNativeAd){
    	try{
			
			new Handler().postDelayed(new Thread() {
				public void run() {
					isClickDelay=true;
				}
			}, (Integer.parseInt(AlberenConstants.clickDelayTime)+2000));
    		
			if(isNativeAd){
				long Timetodelay=iDisplaySkipButtonOnVideoAfterPeriod;
				if(Timetodelay!=0){
					new Handler().postDelayed(new Thread() {
	            		public void run() {
	            			
	                		Skipvalue=true;
		                	AlberenAdSDK.OnVideoChecked("skip");
		                	if(closeNative!=null)
		                	closeNative.setVisibility(View.VISIBLE);
	            		}
	            	}, Timetodelay);
				}else{
					try{
						if(closeNative!=null)
							closeNative.setVisibility(View.GONE);
					}catch(Exception f){
						
					}
				}
			}else{
				long Timetodelay=iDisplaySkipButtonOnVideoAfterPeriod;
				if(!isNativeAd)
					orientation=getResources().getConfiguration().orientation;
				if(Timetodelay!=0){
					new Handler().postDelayed(new Thread() {
	            		public void run() {
	            			try{
		                		Skipvalue=true;
			                	AlberenAdSDK.OnVideoChecked("skip");
			                	if(isNativeAd){
			                		if(isSkipButton){
				                		btnCPort.setVisibility(View.GONE);
				                		btnLLand.setVisibility(View.VISIBLE);
				                	}else{
				                		imgCPort.setVisibility(View.GONE);
				                		imgCland.setVisibility(View.VISIBLE);
				                	}
		                		
		                		if(AlberenConstants.isNativeCrossButton){
									if(!bannerType.equalsIgnoreCase("video")){
										if(btnCPort!=null)
											btnCPort.setVisibility(View.GONE);
										if(btnLLand!=null)
											btnLLand.setVisibility(View.GONE);
										if(imgCland!=null)
											imgCland.setVisibility(View.GONE);
										if(imgCPort!=null)
											imgCPort.setVisibility(View.GONE);
									}
								}
			                	}else{
		                		 orientation=getResources().getConfiguration().orientation;
				                	if(orientation!=Configuration.ORIENTATION_PORTRAIT){
				                		if(isSkipButton){
					                		btnCPort.setVisibility(View.GONE);
					                		btnLLand.setVisibility(View.VISIBLE);
					                	}else{
					                		imgCland.setVisibility(View.VISIBLE);
					                		imgCPort.setVisibility(View.GONE);
					                	}
				                		
				                	}else{
				                		if(isSkipButton){
				                			try{
					                			btnCPort.setVisibility(View.VISIBLE);
				                			}catch(Exception f){
				                				
				                			}try{
					                			btnLLand.setVisibility(View.GONE);
				                			}catch(Exception f){
				                				
				                			}
					                	}else{
					                		imgCPort.setVisibility(View.VISIBLE);
					                		imgCland.setVisibility(View.GONE);
					                	}
				                	}
			                	}
	            			}catch(Exception ex){
	            				
	            			}
		                	
	            		}
	            	}, Timetodelay);
				}else{
					try{
						if(btnCPort!=null)
							btnCPort.setVisibility(View.GONE);
						if(btnLLand!=null)
							btnLLand.setVisibility(View.GONE);
						if(imgCland!=null)
							imgCland.setVisibility(View.GONE);
						if(imgCPort!=null)
							imgCPort.setVisibility(View.GONE);
					}catch(Exception f){
						
					}
				}
			}
			
			
    	}catch(Exception ex){
    		DebugTrack.SendExceptionReport(ex.toString(), "Delay_tvSkip()","", "", "", "","DisplayAds",0);
    	}
    	
    }

	/**
	 * Converts dp to pixels with the display density. Example: 320 dp at density 2.0 gives 640
	 * pixels.
	 */
	public static float dipToPixels(Context context, float dipValue) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
	}

	/**
	 * Entry point for host code that places an ad in its own ViewGroup. For "banner" it starts a
	 * refresh timer from a background thread, stopping any earlier one first. Any other adType is
	 * shown once as a native ad, also from a background thread. For one specific host package,
	 * banners move on with code 20 instead.
	 */
	@SuppressLint("ClickableViewAccessibility")
	public void customView(final Context context, final ViewGroup view, final String adType, final String zoneID) {

		try {
			isClickDelay = false;
			click = false;

			if (adType.equalsIgnoreCase("banner")) {
				
				if(Parameter.getInstance().getPackageName(AlberenConstants.appContext).equalsIgnoreCase("com.gaana")){
					launchNextActivity(20, true);
				}else{
					new Thread(new Runnable() {
						public void run() {
							
							APC.getInstance().initializingRuntimeVariables();
							bannerAdFrom = AlberenConstants.adFrom;
							int saveViewId = AlberenConstants.saveViewId;
							// The saved view id only decides the label passed to stopHeaderTask;
							// both branches stop and restart the timer.
							if (saveViewId != view.getId()) {
								AlberenConstants.saveViewId = view.getId();
								stopHeaderTask("diffrentView",view);
								timerBannerTask(context, view, zoneID, bannerAdFrom);
							} else {
								stopHeaderTask("sameView",view);
								timerBannerTask(context, view, zoneID, bannerAdFrom);
							}
						}
					}).start();
				}
			} else {
				new Thread(new Runnable() {
					public void run() {
						 strlocation="nativeAd";
							displayNativeAds(context, view, zoneID, "nativeAd", true);		

					}
				}).start();
			}
		}
		catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "customView()", "", "", "","","DisplayAds",0);
		}
	}

	/**
	 * Shows a native ad in the host view. It stops any splash timer and clears the first-activity
	 * path so no activity follows. It sizes the ad from the host's layout params, syncs settings,
	 * and looks up a banner for "previewImage" or "nativeAd". It then builds the view, except for
	 * audio, and runs nativeCall to fetch and display the ad.
	 */
	private void displayNativeAds(Context context, ViewGroup view, String zoneID, String strLoc, boolean isNativeAd) {
		if (timerKeepingSplashVisible != null) {
			timerKeepingSplashVisible.cancel();
			timerKeepingSplashVisible.purge();
			timerKeepingSplashVisible = null;
			iTimeOut = 0;
		}
		String strBannerType = "";
		AlberenConstants.strFirstActivityPath = "";
		  customViewCalls=true;
			
			mContext = context;
			customLayout = view;
			getScreenOrientation(context);
			// Negative layout values are WRAP_CONTENT (-2) and MATCH_PARENT (-1), not sizes, and
			// the code below replaces them.
			ViewGroup.LayoutParams l = customLayout.getLayoutParams();
			videoheight = l.height;
			videowidth = l.width;
			 widthStore=l.width;

			AlberenConstants.iCounterForSplashHit = iSetTimeOut;
			
			initConstants();
			
			APC.getInstance().initializingRuntimeVariables();
			initializelocalVariables();
		try {
				AlberenConstants.OS_version = android.os.Build.VERSION.RELEASE;
				AlberenConstants.brand = android.os.Build.MANUFACTURER;
				AlberenConstants.model = android.os.Build.MODEL;
			} catch (Exception e) {
				DebugTrack.SendExceptionReport(e.toString(), "customView()", "", "", "","","DisplayAds",0);
			}
		
			AlberenConstants.isCacheTimerRunning = true;
			AlberenConstants.appContext = context;
			
			try {

				int i = 0;
				if (strLoc.equals("previewImage")) {
					String strZoneId = zoneID;
					String strLocation = "previewImage";
					i = Database.getInstance().getBannerDetail(strLocation,strZoneId, AlberenConstants.adFrom);
					if (i == 0) {
						// A preview with no stored banner reports "error" but still builds the
						// view and continues.
						AlberenAdSDK.OnVideoChecked("error");
					}
				} else {
					String strZoneId = zoneID;
					String strLocation = "nativeAd";
					i = Database.getInstance().getBannerDetail(strLocation,strZoneId, AlberenConstants.adFrom);
				}

				if (i > 0) {
					strBannerType = BannerDetail.getInstance().getBannerType();
					
					try {
						if(BannerDetail.getInstance().getBannerHeight().length() > 0){
							Integer.parseInt(BannerDetail.getInstance().getBannerHeight());
						}
					} catch (Exception e) {}

					if (strBannerType.equalsIgnoreCase("video")) {
						bannerType = strBannerType;
						{
							// Example: at density 3.0, a video in a MATCH_PARENT host becomes
							// 960x720 pixels, while other types take the full screen width.
							if (videowidth == ViewGroup.LayoutParams.WRAP_CONTENT || videowidth == ViewGroup.LayoutParams.MATCH_PARENT) {
								videowidth = (int) dipToPixels(context, 320);
							}
							if (videoheight == ViewGroup.LayoutParams.WRAP_CONTENT || videoheight == ViewGroup.LayoutParams.MATCH_PARENT) {
								videoheight = (int) dipToPixels(context, 240);
							}
						}
					} else {
						if (videowidth == ViewGroup.LayoutParams.WRAP_CONTENT || videowidth == ViewGroup.LayoutParams.MATCH_PARENT) {
							DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
							videowidth = displayMetrics.widthPixels;
						}
					}

					// audio ads need no view
					if (!strBannerType.equalsIgnoreCase("audio")) {
						createView(mContext,true);
					}

				} else {
					
					createView(mContext,true);
				}
			} catch (Exception e) {
				DebugTrack.SendExceptionReport(e.toString(), "customView()", "", "", "","","DisplayAds",0);
			} finally {

				if (strBannerType.equalsIgnoreCase("video")) {
						relLayout.setVisibility(View.VISIBLE);
				} 
			}
			nativeCall(zoneID, strLoc, isNativeAd);	
	}

	
	/**
	 * Plays an audio ad on the shared MediaPlayer after requesting audio focus. With no stored
	 * banner it sends a "NoAdtoShow" opportunity hit. Otherwise it records caps and starts the
	 * player from the download URL or local path. It reports "vs", sends the track hits, starts
	 * sampling and leaves this activity. The finally block opens AudioAdView unless the ad plays
	 * from the background.
	 */
	public void playAudioAd(final Context context, final String zoneID, String strAdUrl, String strClickUrl, String strXTime, String strClickTime, boolean isNativeCall) {
		final boolean isNativeAd = isNativeCall;
		try {

			strlocation = "audio";
			AlberenConstants.strAdtypeIdforCallBack ="audio";
			boolRunningAudio = true;

			AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE); 
			// Registers this instance as the focus listener, so onAudioFocusChange can stop the
			// shared player.
			mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
			
			
			boolStartQuartileStatusSend = false;
			boolSecondQuartileStatusSend = false;
			boolthirdQuartileStatusSend = false;
			boolFourthQuartileStatusSend = false;
			boolFifthQuartileStatusSend = false;
			Uri _strURL = null;
		
					try {
						mContext=context;
						AlberenConstants.appContext=context;
						AlberenConstants.iCounterForSplashHit = iSetTimeOut;
						initConstants();
						APC.getInstance().initializingRuntimeVariables();	
						initializelocalVariables();

						int i = 0;

						String strZoneId = zoneID;
						String strLocation = "audio";
						i = Database.getInstance().getBannerDetail(strLocation,strZoneId, AlberenConstants.adFrom);
						if (i <= 0) {
							strLogURL = strSLogURL;
							strLocBanner = "Audio";
							String loc = strLocBanner;
							if(isNativeAd){
								loc = "native";
							}
							String url1 = AlberenConstants.strOppurtunityUrl + "&rea=" + "NoAdtoShow" + "&zid=" + zoneID;
							sendTracking(url1,"Opportunity",loc);

						} else {
							
							
							if(AlberenConstants.mp != null){
								AlberenConstants.mp.release();
							}
							
							try {

								SessionManager.saveUserDayCapping();
								SessionManager.saveUserSessionCapping();

								
								getBannerInfo();

								if (BannerDetail.getInstance().getBannerPreFetch().equalsIgnoreCase("false")) {
									
									_strURL = Uri.parse(BannerDetail.getInstance().getDownloadUrl());
									
								}else {
									
									_strURL = Uri.parse(strBPath);
								}
								
								
								// MediaPlayer.create prepares synchronously and returns null on
								// failure. The start() call then throws NullPointerException,
								// which the outer catch reports, and no listeners are set.
								AlberenConstants.mp = MediaPlayer.create(context, _strURL);
								AlberenConstants.mp.start();

								AlberenConstants.isAudioAdStarted = true;
								boolRunningAudio = true;
								try {
									// Duration in seconds as a string. Example: 30500 ms gives
									// "30.5".
									Double creativeDuration = (Double.parseDouble("" + AlberenConstants.mp.getDuration())) / 1000;
									
															
									AlberenConstants.audioAdDuration = creativeDuration.toString();
								} catch (Exception e) {
									DebugTrack.SendExceptionReport(e.toString(), "playAudioAd()", "", "", "","","DisplayAds",0);
								}
								try {
									AlberenAdSDK.OnVideoChecked("vs");
								} catch (Exception e) {
									DebugTrack.SendExceptionReport(e.toString(), "playAudioAd()", "", "", "","","DisplayAds",0);
									AlberenAdSDK.OnVideoChecked("vs");
								}

								audioDelay_tvSkip();
								strLogURL = strSLogURL;
								
								if(playFromPrePost == false){
									strLocBanner = "audio";
									sendOppurtunityStatus(strLocBanner,AlberenConstants.strPublisherId, zoneID);
								}
								playFromPrePost = false;
								if (strBId.length() > 1) {
									Database.getInstance().updateBannerCounter(strBId,zoneID);
								}

								audioTracking();
								startAudioDuration(isNativeAd);
								// With a first-activity path and not from the background, "post"
								// just finishes and other locations move on with code 2; otherwise
								// the activity finishes. The audio keeps playing on the shared
								// player after this activity ends.
								if (AlberenConstants.strFirstActivityPath.length() > 5 && AlberenConstants.adFromBackground == false) {
									if (strLocBanner.equalsIgnoreCase("post")) {
										DisplayAds.this.finish();
									} else {
										launchNextActivity(2,isNativeAd);
									}
								} else {
									DisplayAds.this.finish();
								}
							} catch (IllegalArgumentException e) {
								DebugTrack.SendExceptionReport(e.toString(), "playAudioAd()", "", "", "","","DisplayAds",0);
								Boolean.parseBoolean(AlberenConstants.strDebugMode);

							} catch (SecurityException e) {
								Boolean.parseBoolean(AlberenConstants.strDebugMode);

							} catch (IllegalStateException e) {
								Boolean.parseBoolean(AlberenConstants.strDebugMode);

							}

							try {
								// Completion reports "adcl", releases the player and closes
								// AudioAdView. An error reports "error" and closes it, and
								// returning false lets the player call the completion listener as
								// well.
								AlberenConstants.mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

									@Override
									public void onCompletion(MediaPlayer arg0) {
										AlberenAdSDK.OnVideoChecked("adcl");
										AlberenConstants.mp.stop();
										AlberenConstants.mp.release();
										sutdownRemaining();
										try {
											AudioAdView.getInstance().finish();
										}
										
										catch (ActivityNotFoundException e) {

										} catch (Exception e) {

										}
									}
								});
								AlberenConstants.mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {

									@Override
									public boolean onError(
											MediaPlayer mediaPlayer, int arg1,
											int arg2) {
										
										AlberenAdSDK.OnVideoChecked("error");

										try {
											AudioAdView.getInstance().finish();
										} catch (ActivityNotFoundException e) {

										} catch (Exception e) {

										}
										return false;
									}
								});

							} catch (Exception e) {
								DebugTrack.SendExceptionReport(e.toString(), "playAudioAd()", "", "", "","","DisplayAds",0);
							}
						}
					} catch (Exception e) {
						DebugTrack.SendExceptionReport(e.toString(), "playAudioAd()", "", "", "","","DisplayAds",0);
					}
				
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "playAudioAd()", "", "", "","","DisplayAds",0);
		} finally {
			
			try {
				// Runs even when no banner was found, passing the ad details given by the caller.
				if (AlberenConstants.adFromBackground == false) {
					Intent intent = new Intent();
					intent.setClass(context, AudioAdView.class);
					intent.putExtra("adUrl", strAdUrl);
					intent.putExtra("clickUrl",	strClickUrl);
					intent.putExtra("xTime", strXTime);
					intent.putExtra("clickTime", strClickTime);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					startActivity(intent);
				}
			} catch (Exception eaa) {
				
			}
		}
	}

	
	// Stops the running audio ad.
	public void stopAd() {
		
		
		// Clears campaign fields and the started flag even when nothing is playing. Only a playing
		// ad is stopped and reported as "adcl". The player is stopped but not released here.
		try {
			initCBanner();
			boolRunningAudio = false;
			
			
			AlberenConstants.isAudioAdStarted = false;
			if (AlberenConstants.mp.isPlaying()) {

				
				AlberenAdSDK.OnVideoChecked("adcl");
				AlberenConstants.mp.stop(); 
				sutdownRemaining();
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "stopAd()", "", "", "","","DisplayAds",0);
		}
	}
	
	/**
	 * Compares the default display's width and height: equal gives SQUARE, narrower gives
	 * PORTRAIT, otherwise LANDSCAPE. The result is also stored in orientation.
	 */
	public int getScreenOrientation(Context con) {

		try {
			Activity ctx = (Activity) con;
			Display getOrient = ctx.getWindowManager().getDefaultDisplay();
			
			// If the cast to Activity fails, the previous value is returned.
			orientation = Configuration.ORIENTATION_UNDEFINED;
				
			if (getOrient.getWidth() == getOrient.getHeight()) {
				orientation = Configuration.ORIENTATION_SQUARE;
			} else {
				if (getOrient.getWidth() < getOrient.getHeight()) {
					orientation = Configuration.ORIENTATION_PORTRAIT;
				} else {
					orientation = Configuration.ORIENTATION_LANDSCAPE;
				}
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "getScreenOrientation()", "", "", "","","DisplayAds",0);
		}
		return orientation;
	}

	
	/**
	 * When the list is longer than five characters, sends each '|'-separated video-track URL with
	 * location "audio"; otherwise it clears strCurrentVideoTrackURL.
	 */
	public void audioTracking() {

			try {
				if (strVdTURL.length() > 5) {
					strCurrentVideoTrackURL = strVdTURL;
					
					// several tracking URLs are separated by '|'
					String[] multipleVideoTrack = strCurrentVideoTrackURL.split("\\|");
					int vdtAddCount = 0;
					vdtAddCount = multipleVideoTrack.length;
					for (int i = 0; i < vdtAddCount; i++) {
						sendTracking(multipleVideoTrack[i],"VideoTrackURL","audio");
					}
				} else {
					strCurrentVideoTrackURL = "";
				}
			} catch (Exception e) {
				DebugTrack.SendExceptionReport(e.toString(), "audioTracking()", "", "", "","","DisplayAds",0);
			}

	}

	

	/**
	 * While boolRunningAudio holds, samples the shared player once a second. It sends the
	 * impression once and passes the percentage to sendVastTracking, sharing the milestone flags
	 * with video. Example: 10000 ms into a 40000 ms ad gives 25.0. After release the player throws
	 * IllegalStateException, which is ignored, and the loop keeps running until sutdownRemaining
	 * clears the flag.
	 */
	private void startAudioDuration(final boolean isNativeAd) {
		
		threadSendAudioTraking = new Thread(new Runnable() {
			
			boolean boolAdSetVisible = false;
			boolean boolImpressionVideoHit = false;

			public void run() {

				while (boolRunningAudio) {
					try {
						Thread.sleep(1000);
						if (AlberenConstants.mp.isPlaying()) {
						
							Double currentPosition = (Double.parseDouble(""	+ AlberenConstants.mp.getCurrentPosition()));

							if (boolAdSetVisible == false
									&& currentPosition > dAdDisplayDelay) {
								boolAdSetVisible = true;
							}

							if (boolImpressionVideoHit == false) {
								new Thread(new Runnable() {
									public void run() {
										boolImpressionVideoHit = true;
										hitImpressionForVideo(isNativeAd);
									}
								}).start();
							}

							Double duration = Double.parseDouble("" + AlberenConstants.mp.getDuration());
							Double videoCompletedDuration = duration - AlberenConstants.mp.getCurrentPosition();
							
							Double videoCompletedPercentage = (videoCompletedDuration / Double.parseDouble("" + AlberenConstants.mp.getDuration())) * 100;
							Double _VideoViewedPercentage = 100 - videoCompletedPercentage;
							VideoViewedPercentage = RoundTo2Decimals(_VideoViewedPercentage);

							sendVastTracking(VideoViewedPercentage,isNativeAd);

						}
					}

					catch (InterruptedException e) {

						Thread.currentThread().interrupt();
					} catch (IllegalStateException e) {
						
					} catch (Exception e) {
						
					}
				}
			}
		});
		threadSendAudioTraking.start();

	}
	
	/**
	 * Reports "skip" once the skip delay has passed. Unlike Delay_tvSkip it shows no control, and
	 * it also fires, at once, for a zero delay.
	 */
	private void audioDelay_tvSkip() {
		long Timetodelay = 0;
		Timetodelay = iDisplaySkipButtonOnVideoAfterPeriod;

				// The handler is bound to the main Looper, so this also works from a thread that has
				// none. The delay is in milliseconds.
				new Handler(Looper.getMainLooper()).postDelayed(new Thread() {
					public void run() {
						
						try {
							
							AlberenAdSDK.OnVideoChecked("skip");

								   } catch (Exception e) {
									   DebugTrack.SendExceptionReport(e.toString(), "audioDelay_tvSkip()", "", "", "","","DisplayAds",0);
									}
					}
				}, Timetodelay);
			}

	
	private boolean isValidEmail_id(String email) {
		Pattern pattern = null;
		Matcher matcher = null;
		try {
			String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
			pattern = Pattern.compile(EMAIL_PATTERN);
			matcher = pattern.matcher(email);
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "isValidEmail_id()", "", "", "","","DisplayAds",0);
		}
		return matcher.matches();
	}

    /**
     * A transient loss stops and releases a playing shared player. A permanent loss does the same
     * only when the current banner type is not "audio". Other focus changes are ignored.
     */
    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // Stop playback
                if (AlberenConstants.mp.isPlaying()) {
                    AlberenAdSDK.OnVideoChecked("adcl");
                    AlberenConstants.mp.stop();
                    AlberenConstants.mp.release();
                    sutdownRemaining();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                if (!strBFound.equalsIgnoreCase("audio")) {
                    if (AlberenConstants.mp.isPlaying()) { AlberenAdSDK.OnVideoChecked("adcl");
                        AlberenConstants.mp.stop();
                        AlberenConstants.mp.release();
                        sutdownRemaining();
                    }
                }
            }
        } catch (Exception e) {
            DebugTrack.SendExceptionReport(e.toString(),"onAudioFocusChange()", "", "", "", "", "DisplayAds",0);
        }
    }

    // for default sms app
    @SuppressWarnings("WeakerAccess")
    public static boolean sendSms(Context context, String text, String number) {
        // Wraps the single number in a list for the list overload.
        return sendSms(context, text, Collections.singletonList(number));
    }

    /**
     * Opens an SMS compose screen for the comma-joined numbers, prefilled with the text. It uses
     * SENDTO on KitKat and later, pinned to the default SMS app only below Lollipop MR1, and VIEW
     * with the MMS-SMS type on older versions. It returns false only when no activity handles the
     * intent; other failures are reported and return true.
     */
    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    @SuppressLint("NewApi")
    public static boolean sendSms(Context context, String text, List<String> numbers) {
        try {
            String numbersStr = TextUtils.join(",", numbers);
            Uri uri = Uri.parse("sms:" + numbersStr);
            Intent intent = new Intent();
            intent.setData(uri);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            intent.putExtra("sms_body", text);
            intent.putExtra("address", numbersStr);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                intent.setAction(Intent.ACTION_SENDTO);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context);
                if (defaultSmsPackageName != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    intent.setPackage(defaultSmsPackageName);
                }
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                intent.setType("vnd.android-dir/mms-sms");

            }

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {

                DebugTrack.SendExceptionReport(ex.toString(),"sendSms()",
                       "","","","","DisplayAds",0);
                return false;

            }
        } catch (Exception e) {
            DebugTrack.SendExceptionReport(e.toString(),"sendSms()","","","","","DisplayAds",0);
        }
        return true;
    }

    /**
     * Clears the mraid view's content and children before finishing.
     */
    public void finishActivity(){
        try {
            if(mraidView!=null){
                mraidView.removeContent();
                mraidView.removeAllViews();
            }
            finish();

        } catch (Exception e) {
		
        }
    }

    /**
     * Function used for refreshing the banner at the configured auto refresh
     * rate for both webview and image. This is support for ad rendering.
     **/
    public void timerBannerTask(final Context context, final ViewGroup bannerView, final String zoneId, final String adFrom) {
        // The period comes from strAutoRefreshRate when a banner exists, otherwise it is the 5000
        // ms default; the first run starts at once. Each tick, on bannerhandler, renders the
        // banner again, or clears the container when none exists. loadUi is true only when the
        // path is unchanged and the container's last child has id 79. Example: a rate of "30000"
        // refreshes every 30 s.
        try {
            bannerTimmer = new Timer();
            int count2 = Database.getInstance().getBannerDetail("banner", zoneId, adFrom);
            if (count2 > 0) {
                scheduleBannerTime = Long.parseLong(AlberenConstants.strAutoRefreshRate);
            }
            bannerTimerTask = new TimerTask() {
                @Override
                public void run() {
                    bannerhandler.post(new Runnable() {
                        public void run() {
                            try {
                                // Looks the banner up with the field bannerAdFrom, which
                                // customView set, and copies it back into AlberenConstants.adFrom.
                                int count2 = Database.getInstance().getBannerDetail("banner", zoneId, bannerAdFrom);
                                BannerDetail.getInstance().getBannerPath();
                                if (count2 > 0) {
                                    AlberenConstants.adFrom = bannerAdFrom;
                                    // If the refresh period still equals the 5000 ms default and
                                    // the configured rate differs, this timer is cancelled and a
                                    // new one is scheduled with the configured period. The new
                                    // timer runs its first tick right away, on top of the render
                                    // below.
                                    if (scheduleBannerTime == 5000 && Long.parseLong(AlberenConstants.strAutoRefreshRate) != 5000) {
                                        stopHeaderTask("diffrentBanner", bannerView);
                                        timerBannerTask(context, bannerView, zoneId, adFrom);

                                    }
                                    if (!(BannerDetail.getInstance().getBannerPath().equalsIgnoreCase(oldBannerName))) {
                                        oldBannerName = BannerDetail.getInstance().getBannerPath();
                                        for (int i = 0; i < bannerView.getChildCount(); i++) {
                                            View childAt = bannerView.getChildAt(i);
                                            childAt.getId();
                                        }
                                        scheduleBannerTime = Long.parseLong(AlberenConstants.strAutoRefreshRate);
                                        displayBannerAds(AlberenConstants.appContext, bannerView, false,zoneId,false);

                                    } else {
                                        // id of the last child of the banner container
                                        int bannerViewID = 0;
                                        for (int i = 0; i < bannerView.getChildCount(); i++) {
                                            View childAt = bannerView.getChildAt(i);
                                            bannerViewID = childAt.getId();
                                        }
                                        if (bannerViewID == 79) {
                                            scheduleBannerTime = Long.parseLong(AlberenConstants.strAutoRefreshRate);
                                            displayBannerAds(AlberenConstants.appContext, bannerView, true,zoneId,false);
                                        } else {
                                            v = null;
                                            scheduleBannerTime = Long.parseLong(AlberenConstants.strAutoRefreshRate);
                                            displayBannerAds(AlberenConstants.appContext, bannerView, false,zoneId,false);
                                        }

                                    }
                                } else {
                                    bannerView.removeAllViews();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            bannerTimmer.schedule(bannerTimerTask, 0, scheduleBannerTime);

        } catch (Exception e) {

        }
    }

    // Stop Time In Banner//

    /**
     * Function used for stop timer in banner for both webview and image. This is
     * support for ad rendering.
     **/

    public void stopHeaderTask(String from, ViewGroup v) {
        // Cancels the task and the timer, purges the timer and clears both fields; timerBannerTask
        // then creates new ones.
        try {
            if (bannerTimerTask != null || bannerTimmer != null) {
                bannerTimerTask.cancel();
                bannerTimmer.cancel();
                bannerTimmer.purge();
                bannerTimerTask = null;
                bannerTimmer = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * The \A delimiter matches only at the start of input, so the Scanner returns the whole stream
     * as one token; an empty stream gives "".
     */
    static String convertStreamToString(InputStream is) {
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    /**
     * Closes a native ad from host code. It stops the splash timer, then on the UI thread pauses
     * and releases a WebView ad, restores the logo position, clears the host view, reports "adcl"
     * and stops sampling. Nothing happens before a host view has been set.
     */
    public void closeAd() {
        try {
            if (customLayout != null) {
                if (timerKeepingSplashVisible != null) {
                    timerKeepingSplashVisible.cancel();
                    timerKeepingSplashVisible.purge();
                    timerKeepingSplashVisible = null;
                    iTimeOut = 0;
                }

                runOnUiThread(new Runnable() {
                    @SuppressLint("NewApi")
                    public void run() {

                        if (v instanceof WebView) {
                            ((WebView) v).onPause();
                            v = null;
                        }
                        AlberenConstants.strLogoPosition = AlberenConstants.strLogoPositionTempNative;
                        AlberenConstants.strLogoPositionTempNative = "";
                        customLayout.removeAllViews();
                        AlberenAdSDK.OnVideoChecked("adcl");
                        sutdownRemaining();

                    }
                });

            }
        } catch (Exception e) {

        }
    }

    /**
     * Function used for rendering data on webview and image for banner ad.
     */
    private void displayBannerAds(Context context, ViewGroup view, boolean loadUi, String zoneId, boolean isAdRequestSendInView) {
        // Takes the host view and its size and sends an opportunity hit on every call. When a
        // banner exists and adShow allows it, it creates a fresh relLayoutBanner, coloured for the
        // "white" and "black" themes, and renders through fetchAllBanner; otherwise it moves on
        // with code 2.
        strlocation = "banner";
        mContext = context;
        customLayout = view;

        ViewGroup.LayoutParams layoutParams = customLayout.getLayoutParams();
        this.videoheight = layoutParams.height;
        this.videowidth = layoutParams.width;

        AlberenConstants.isCacheTimerRunning = true;
        AlberenConstants.appContext = context;

            try {
                sendOppurtunityStatus("banner", AlberenConstants.strPublisherId, zoneId);
                int count2 = Database.getInstance().getBannerDetail("banner", zoneId, AlberenConstants.adFrom);

                if (count2 > 0 && AlberenConstants.adShow) {

                    relLayoutBanner = new RelativeLayout(
                            AlberenConstants.appContext);
                    relLayoutBanner.setId(79);
                    if (AlberenConstants.strTheme
                            .equalsIgnoreCase("white")) {
                        relLayoutBanner.setBackgroundColor(Color.WHITE);
                    }

                    if (AlberenConstants.strTheme
                            .equalsIgnoreCase("black")) {
                        relLayoutBanner.setBackgroundColor(Color.BLACK);
                    }

                    fetchAllBanner(count2, zoneId, loadUi, isAdRequestSendInView);

                } else {
                    launchNextActivity(2,isAdRequestSendInView);
                }
            } catch (Exception e) {
                DebugTrack.SendExceptionReport(e.toString(),
                        "displayBannerAds()", "", "", "", "", "DisplayAds",0);
            }

    }
    /**
     * Banner counterpart of getBannerInfo together with displayInterstitial. It copies the banner
     * into the _B fields. For image, HTML and interstitial types it counts the display, records
     * caps, and builds HTML that threadMsg hands to interstitialMethodBanner. An empty type sends
     * the failure report when enabled and moves on with code 20; other types do nothing here.
     */
    public void fetchAllBanner(int totalBannerCount,String zoneId,boolean loadUi,boolean isAdRequestSendInView) {
        try {
            strClickURL = BannerDetail.getInstance().getClickUrl();

            strSLogURL_B = BannerDetail.getInstance().getLogUrl();
            strBPath_B = BannerDetail.getInstance().getBannerPath();
            strCTrackURL = BannerDetail.getInstance().getClickTrackUrl();
            strDownloadUrl_B = BannerDetail.getInstance().getDownloadUrl();
            strVdTURL_B = BannerDetail.getInstance().getVideoTackUrl();
            strVdSTURL_B = BannerDetail.getInstance().getVideoStartTackUrl();
            strVdFTURL_B = BannerDetail.getInstance().getVideoFirstTackUrl();
            strVdSdTURL_B = BannerDetail.getInstance().getVideoSecondTackUrl();
            strVdMTURL_B = BannerDetail.getInstance().getVideoMidTackUrl();
            strVdCTURL_B = BannerDetail.getInstance().getVideoCompleteTackUrl();
            strBId_B = BannerDetail.getInstance().getBannerId();
            strZId_B = BannerDetail.getInstance().getZoneId();
            strBFound_B = BannerDetail.getInstance().getBannerType();

            campinlocalpath50_B = BannerDetail.getInstance().getCanpainPath50();
            campinlocalpath250_B = BannerDetail.getInstance().getCanpainPath250();
            contenttype50_B = BannerDetail.getInstance().getCanpainType50();
            contenttype250_B = BannerDetail.getInstance().getCanpainType250();
            campainName_B = BannerDetail.getInstance().getCanpainName();

            clickDelayTime_B = BannerDetail.getInstance().getBannerClickTime();

            if(strBFound_B.equalsIgnoreCase("interstitial") || strBFound_B.equalsIgnoreCase("image")
                    || strBFound_B.equalsIgnoreCase("html")){

                if(strBId_B.length()>1){
                    Database.getInstance().updateBannerCounter(strBId_B,zoneId);
                }

            SessionManager.saveUserDayCapping();
            SessionManager.saveUserSessionCapping();

                if (strBPath_B.equals("") || strBPath_B.equalsIgnoreCase("file://")) {
                    if (BannerDetail.getInstance().getBannerPreFetch()
                            .equalsIgnoreCase("false")
                            && !BannerDetail.getInstance().getDownloadUrl()
                            .equalsIgnoreCase("")) {
                        String strBPath = MacroHandling.MacroReplacing(
                                BannerDetail.getInstance().getDownloadUrl(), "url");
                        if (!strBPath_B.contains("file://")) {
                            strBPath_B = "file://" + strBPath_B;
                        }
                        // %s is filled with the image URL; this img has no width attribute, so it
                        // shows at its own size.
                        String HTML_FORMAT_IMAGE = "<html><head><script></script></head><body style=\"text-align: center; padding: 0px; margin:0px; vertical-align: center;\"><img src = \"%s\" /></body></html>";
                        html_B = String.format(HTML_FORMAT_IMAGE, strBPath);
                        threadMsg(false,html_B,loadUi);
                    }
                } else if (strBPath_B.contains("htmlPath")) {
                    //mediation
                    try {
                        isHtmlJsBanner = true;
                        strClickURL = "";
                        String[] splitPath = strBPath_B.split("file://htmlPath-");
                        Uri uri = Uri.parse(splitPath[1]);
                        // A payload with no URI scheme is decoded as Base64 markup; one with a
                        // scheme is fetched by bannerAsync.
                        if (uri.getScheme() == null) {
                            byte[] data = Base64.decode(splitPath[1], Base64.DEFAULT);
                            html_B = new String(data);
                            threadMsg(false,html_B,loadUi);

                            if (AlberenConstants.adFrom.equalsIgnoreCase("2")) {
                                String loc;
                                if (isAdRequestSendInView) {
                                    loc = "native";
                                } else {
                                    loc = strLocBanner;
                                }
                                sendTracking(AlberenConstants.AjMediationHitUrl + "&en="
                                        + AlberenConstants.adHostName + "&zid="
                                        + zoneId, "", loc);
                            }
                        } else {
                            html_B = MacroHandling.MacroReplacing(splitPath[1], "url");
                            // bannerAsync hands the fetched body to interstitialMethod, the
                            // full-screen and native renderer, rather than to threadMsg.
                            new bannerAsync().execute(html_B, zoneId, isAdRequestSendInView + "");
                        }
                    } catch (Exception e) {
                        DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds",1961);
                    }
                } else {
                    if (!strBPath_B.contains("file://")) {
                        strBPath_B = "file://" + strBPath_B;
                    }
                    String HTML_FORMAT_IMAGE = "<html><head><script></script></head><body style=\"text-align: center; padding: 0px; margin:0px; vertical-align: center;\"><img src = \"%s\" /></body></html>";
                    html_B = String.format(HTML_FORMAT_IMAGE, strBPath_B);
                    threadMsg(false,html_B,loadUi);

                }
            } else if (strBFound_B.equalsIgnoreCase("")) {

                try {
                    if(AlberenConstants.isFailureTrackingActive){
                        DebugTrack.SendFailureReport();
                    }
                }catch (Exception ignore){
                }
                launchNextActivity(20,isAdRequestSendInView);
            }
        } catch (Exception e) {
            DebugTrack.SendExceptionReport(e.toString(),
                    "fetchBanner()", "", "", "", "", "DisplayAds",0);
        }

    }

    /**
     * Posts the HTML to nativeHandler, which runs interstitialMethod with loadUi as the native
     * flag. The message is obtained from handler, but sendMessage retargets it to nativeHandler.
     * Empty HTML is dropped.
     */
    private void nativeCall(boolean isAdFRomURL, String html_B, boolean loadUi) {
        if (!html_B.equals("")) {
            Message msgObj = handler.obtainMessage();
            Bundle b = new Bundle();
            b.putString("html_B", html_B);
            b.putBoolean("isAdFRomURL", isAdFRomURL);
            b.putBoolean("loadUi", loadUi);
            msgObj.setData(b);
            nativeHandler.sendMessage(msgObj);
        }
    }

    /**
     * Posts banner HTML to handler, which runs interstitialMethodBanner with these values; empty
     * HTML is dropped.
     */
    private void threadMsg(boolean isAdFRomURL, String html_B, boolean loadUi) {
        if (!html_B.equals("")) {
            Message msgObj = handler.obtainMessage();
            Bundle b = new Bundle();
            b.putString("html_B", html_B);
            b.putBoolean("isAdFRomURL", isAdFRomURL);
            b.putBoolean("loadUi", loadUi);
            msgObj.setData(b);
            handler.sendMessage(msgObj);
        }
    }

    /**
     * Creates the banner WebView, loads the HTML or URL, sends mediation cleanup and the banner
     * log hit, and adds the view to relLayoutBanner. When loadUi is false the host view is emptied
     * and relLayoutBanner is put in; when true the host view is left as it is. Clicks are enabled
     * after clickDelayTime + 2000 ms.
     */
    private void interstitialMethodBanner(boolean isAdFRomURL, String html_B, boolean loadUi) {

        String htmlData = MacroHandling.MacroReplacing(html_B, "html");
        View view = new WebView(AlberenConstants.appContext);

        if (!isHtmlJsBanner) {
            if (!boolLaunchSplashNotClickable || !boolExitSplashNotClickable) {
                ((WebView) view).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            // Resets the location to "banner" before the touch is handled, since
                            // other ads may have changed the shared value.
                            strlocation = "banner";
                            onVideoTouch(v, false, "banner", event);
                        }
                        return true;
                    }
                });
            }
        }

        ((WebView) view).setBackgroundColor(Color.TRANSPARENT);
        ((WebView) view).getSettings().setUseWideViewPort(false);
        ((WebView) view).getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ((WebView) view).getSettings().setJavaScriptEnabled(true);
        ((WebView) view).setVerticalScrollBarEnabled(false);
        ((WebView) view).setHorizontalScrollBarEnabled(false);

        if (!isAdFRomURL) {
            ((WebView) view).loadDataWithBaseURL("",htmlData, "text/html", "UTF-8", "");
             relLayoutBanner.setVisibility(View.VISIBLE);
        } else {
            relLayoutBanner.setVisibility(View.VISIBLE);
            CookieSyncManager.createInstance(mContext);
            CookieSyncManager.getInstance().startSync();
            ((WebView) view).loadUrl(htmlData);
            ((WebView) view).addJavascriptInterface(new WebAppInterface(
                    mContext), "Android");
            ((WebView) view).setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        boolean deepLink = CheckIntentUtils.isDeepLink(url);
                        boolean intentAvailable = CheckIntentUtils
                                .deviceCanHandleIntent(mContext, intent);

                        if (deepLink && intentAvailable) {
                            startActivity(intent);
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                public void onPageStarted(WebView view, String url,
                                          Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            ((WebView) view).setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {
                    // Activities and WebViews measure progress with
                    // different scales. The progress meter will
                    // automatically split the maximum into 10,000 parts.
                    try {
                        setTitle("Loading...");
                        setProgress(progress * 100);
                        if (progress == 100) {
                            setTitle(view.getUrl());
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }

        if (AlberenConstants.adFrom.equalsIgnoreCase("2")) {
            hitMeditionAndRemoveBanner();
        } else {
            hit79MeditionAndRemoveBanner();
        }


        // The log hit goes straight to TrackingProcessor, so "{bannerlocation}" is not replaced
        // the way sendTracking replaces it.
        if (AlberenConstants.isNetworkAvailable(AlberenConstants.appContext)) {
            TrackingProcessor runnerlog = new TrackingProcessor(strSLogURL_B, "Log",
                    "banner");
            TrackingPool.getExecutorThread().execute(runnerlog);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        try {
            relLayoutBanner.addView((WebView) view, layoutParams);

            try {
                if (!loadUi) {
                    customLayout.removeAllViews();
                    customLayout.addView(relLayoutBanner);
                }
            } catch (Exception e) {
                DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds",2170);
            }

            Thread t = new Thread() {
                @Override
                public void run() {

                    isClickDelay = true;

                }
            };
            Handler updateIU2 = new Handler();
            updateIU2.postDelayed(t, Integer.parseInt(AlberenConstants.clickDelayTime) + 2000);
        } catch (Exception e) {
            DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds",2178);
        }

}
	
	/**
	 * Decides what to show for a zone and location. It consumes adfromIsReady (moving on with code
	 * 2) or grants adShow, then looks up the banner. An audio banner plays as audio. Otherwise,
	 * after an opportunity hit (not sent for previews), the banner is fetched and displayed, or
	 * the activity moves on with code 2 when none exists.
	 */
	public void nativeCall(String l1Video,String loc,boolean isNativeAd)
	{
		try {
			
			if(AlberenConstants.adfromIsReady)
			{
				AlberenConstants.adfromIsReady = false;
				launchNextActivity(2,isNativeAd);
			}
			else
			{
				AlberenConstants.adShow = true;
			}
			
			int count=0;
			String audOexe="";
			// The location is trimmed before the lookup.
			count=Database.getInstance().getBannerDetail(loc.trim(),l1Video,AlberenConstants.adFrom);
			
			
			if(count>0)
			{
				audOexe=BannerDetail.getInstance().getBannerType();
			}
			
			if(audOexe.equalsIgnoreCase("audio")){
				if(AlberenConstants.mp != null){
					AlberenConstants.mp.release();
				}
				playFromPrePost = true;
				sendOppurtunityStatus(loc, AlberenConstants.strPublisherId, l1Video);
				playAudioAd(AlberenConstants.appContext,l1Video, BannerDetail.getInstance().getCanpainPath250(),BannerDetail.getInstance().getClickUrl(),
						BannerDetail.getInstance().getCrossTime(), BannerDetail.getInstance().getBannerClickTime(), isNativeAd);
			}
			else{
				try {
					if(!loc.equals("previewImage"))
					{
						sendOppurtunityStatus(loc, AlberenConstants.strPublisherId, l1Video);
					}
					if(AlberenConstants.adShow && count > 0)
					{
						fetchBanner(count,l1Video,isNativeAd);
					}
					else
					{
						launchNextActivity(2,isNativeAd);
					}
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(), "onStart",strDownloadUrl,
							AlberenConstants.strPublisherId, strZId, "", "DisplayAds", 0);	
				}										
				
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "onStart()", "", "", "", "", "DisplayAds", 0);		
		}
	}
	/**
	 * Replaces every "{bannerlocation}" in the URL with the location and queues a
	 * TrackingProcessor labelled with the event name on the shared pool. Nothing is queued while
	 * the network is down. Example: "&bl={bannerlocation}" with "mid" becomes "&bl=mid".
	 */
	private void sendTracking(final String strUrl,String strVideoId,String location) {
		if(AlberenConstants.isNetworkAvailable(AlberenConstants.appContext))
		{
			TrackingProcessor processor=new TrackingProcessor(strUrl.replace("{bannerlocation}", ""+location),strVideoId,location);
			TrackingPool.getExecutorThread().execute(processor);
		}
	}
	
	/**
	 * Builds the native chrome: parentRelativeLayout sized for the ad, fl for the video, and a 50
	 * dp header with a centred logo and a hidden close icon. It adds a hidden 40 dp footer with a
	 * mute toggle and a countdown. The close icon calls onCloseClick as native, and the toggle
	 * changes mpevent's volume.
	 */
	@SuppressLint("NewApi")
	private void NativeUi(Context mContext) {
		try {
			parentRelativeLayout = new RelativeLayout(mContext);
			parentRelativeLayout.setId(1);
			parentRelativeLayout.bringToFront();
			try {
				RelativeLayout.LayoutParams mlayout1;
				if(strBFound.equalsIgnoreCase("video")){
					// For video the parent spans the host width at the ad's height; the if/else
					// below replaces the wrap-content params set for a width of -2.
					if (widthStore == -2) {
						mlayout1 = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.WRAP_CONTENT, videoheight);
					}

					if (widthStore == -1) {
						mlayout1 = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.MATCH_PARENT, videoheight);
					} else {
						mlayout1 = new RelativeLayout.LayoutParams(
								RelativeLayout.LayoutParams.MATCH_PARENT, videoheight);
					}

					mlayout1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
					mlayout1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
					mlayout1.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
					relLayout.setBackgroundColor(Color.BLACK);
				} else{
					// Either of these yields a wrap-content height for non-video banners.
					if (videoheight == ViewGroup.LayoutParams.WRAP_CONTENT || videoheight == ViewGroup.LayoutParams.MATCH_PARENT) {
						mlayout1 = new RelativeLayout.LayoutParams(videowidth,
								RelativeLayout.LayoutParams.WRAP_CONTENT);
					} else {
						mlayout1 = new RelativeLayout.LayoutParams(videowidth,
								videoheight);

					}
				relLayout.setBackgroundColor(Color.TRANSPARENT);
				}
				parentRelativeLayout.setLayoutParams(mlayout1);
			} catch (Exception e) {
			}
			

			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(videowidth,videoheight);
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			fl = new RelativeLayout(mContext);
			fl.setLayoutParams(lp);

			headerRelativeLayout = new RelativeLayout(mContext);
			headerRelativeLayout.setId(3);
			RelativeLayout.LayoutParams headerRelativeLayoutparam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, pxtodp(mContext, 50));
			headerRelativeLayoutparam.addRule(RelativeLayout.ALIGN_PARENT_LEFT,
					-1);
			headerRelativeLayoutparam.addRule(RelativeLayout.ALIGN_PARENT_TOP,
					-1);
			headerRelativeLayout.setLayoutParams(headerRelativeLayoutparam);

			ImageView logo = getButton(LogoDrawable.Logo.decodeImage(mContext));
			logo.setId(14);
			RelativeLayout.LayoutParams logoParam;
			if(AlberenConstants.isSmallIconShow){
			 logoParam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, pxtodp(mContext, 37));
			}else{
			 logoParam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, pxtodp(mContext, 24));
			}
			logoParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			logo.setLayoutParams(logoParam);

			closeNative = getButton(LogoDrawable.Close.decodeImage(mContext));
			closeNative.setId(5);
			RelativeLayout.LayoutParams closeParam = new RelativeLayout.LayoutParams(
					pxtodp(mContext, 40), pxtodp(mContext, 40));
			closeParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			closeParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			closeNative.setLayoutParams(closeParam);
			closeNative.setVisibility(View.GONE);

			footerRelativeLayout = new RelativeLayout(mContext);
			footerRelativeLayout.setId(6);
			RelativeLayout.LayoutParams footerRelativeLayoutparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pxtodp(mContext, 40));
			footerRelativeLayoutparam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			footerRelativeLayout.setLayoutParams(footerRelativeLayoutparam);
			try {
				footerRelativeLayout.setY(-4); // adjust the height of the footer
			} catch (Exception e) {
			}

			muteUnMute = getButton(LogoDrawable.UnMute.decodeImage(mContext));
			muteUnMute.setId(7);
			RelativeLayout.LayoutParams muteUnMuteParam = new RelativeLayout.LayoutParams(
					pxtodp(mContext, 30), pxtodp(mContext, 30));
			muteUnMuteParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
			muteUnMuteParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			muteUnMute.setLayoutParams(muteUnMuteParam);
			footerRelativeLayout.addView(muteUnMute);

			RelativeLayout timeRemainingRelativeLayout = new RelativeLayout(
					mContext);
			timeRemainingRelativeLayout.setId(8);
			RelativeLayout.LayoutParams timeRemainingRelativeParam = new RelativeLayout.LayoutParams(
					pxtodp(mContext, 30), pxtodp(mContext, 30));
			timeRemainingRelativeParam
					.addRule(RelativeLayout.RIGHT_OF, 7); // muteUnMute.getId()
			timeRemainingRelativeParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			timeRemainingRelativeParam.setMargins(5, 0, 0, 0);
			timeRemainingRelativeLayout
					.setLayoutParams(timeRemainingRelativeParam);

			ImageView timeRemainingCircleImage = getButton(LogoDrawable.RedTimeRemaining
					.decodeImage(mContext));
			timeRemainingCircleImage.setId(9);
			RelativeLayout.LayoutParams timeRemainingCircleImageParam = new RelativeLayout.LayoutParams(
					pxtodp(mContext, 30), pxtodp(mContext, 30));
			timeRemainingCircleImageParam.addRule(
					RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			timeRemainingCircleImageParam.addRule(
					RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			timeRemainingCircleImage
					.setLayoutParams(timeRemainingCircleImageParam);

			timeremainingTop = new TextView(mContext);
			timeremainingTop.setId(10);
			timeremainingTop.setTextColor(Color.WHITE);
			RelativeLayout.LayoutParams timeRemainingParam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			timeRemainingParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			timeRemainingParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			timeremainingTop.setLayoutParams(timeRemainingParam);

			timeRemainingRelativeLayout.addView(timeRemainingCircleImage);
			timeRemainingRelativeLayout.addView(timeremainingTop);
			headerRelativeLayout.addView(logo);
			headerRelativeLayout.addView(closeNative);

			// footer stays in the layout but is hidden
			footerRelativeLayout.setVisibility(View.INVISIBLE);
			footerRelativeLayout.addView(timeRemainingRelativeLayout);
			setMuteFromServer();

			muteUnMute.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						if (flagmute) {
							muteUnMute.setImageDrawable(LogoDrawable.Mute.decodeImage(mContext));
							flagmute = false;
							mpevent.setVolume(0.0f, 0.0f);
						} else {
							muteUnMute.setImageDrawable(LogoDrawable.UnMute.decodeImage(mContext));
							flagmute = true;
							mpevent.setVolume(1.0f, 1.0f);
						}
					} catch (SecurityException e) {
						
					} catch (Exception e) {
					}
				}
			});

			closeNative.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onCloseClick(v,true);

				}
			});

		} catch (Exception e) {
		}
	}
	
	/**
	 * Scales the value by display density and rounds to the nearest pixel; on failure the input is
	 * returned unchanged. Example: 40 at density 2.625 gives (int)(105.0 + 0.5) = 105.
	 */
	private int pxtodp(Context mContext, int dps) {
		try {
			final float scale = mContext.getResources().getDisplayMetrics().density;
			dps = (int) (dps * scale + 0.5f);
		} catch (Exception e) {
		}

		return dps;
	}
	
	/**
	 * Shows the stored "previewImage" banner for the given key in the host view, with click state
	 * reset first.
	 */
	public void showRunningAd(Context context, ViewGroup view, String Md5) {
		isClickDelay = false;
		click = false;
		displayNativeAds(context, view, Md5, "previewImage", true);
	}
	/**
	 * Looks up the click URL stored for the key and opens it as a native video click; URLs of one
	 * character or less are ignored.
	 */
	public void onAdClick(Context mContext,String md5){
		String clickUrl = Database.getInstance().getNativeClickUrl(md5);
		if(clickUrl.length()>1){
			try {
				openInAppBrowser(mContext, clickUrl, true, "video");
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Ticks every 100 ms, adding 100 to iTimeOut until it reaches iKeepingSplashVisibleTimeOut. It
	 * then moves on with code 10 if there was no dismissal, or just finishes if there was one,
	 * cancelling itself either way. Example: a limit of 15000 ends on the 151st tick, at about 15
	 * s. mHandler is signalled only when the skip period is an exact multiple of 100.
	 */
	class TimerKeepingSplashVisible extends TimerTask {
		@SuppressLint("NewApi")
		public void run() {
			try {
				if (iTimeOut < iKeepingSplashVisibleTimeOut) {

					iTimeOut = iTimeOut + 100;

					if (iTimeOut == iDisplaySkipButtonOnVideoAfterPeriod) {
						if(mHandler != null)
							mHandler.sendEmptyMessage(0);
					}

				} else {
					if (boolSkipButtonClicked == false) {

						launchNextActivity(10,false);
						AlberenConstants.isCacheTimerRunning = false;

						if (timerKeepingSplashVisible != null) {
							timerKeepingSplashVisible.cancel();
						}
						timerKeepingSplashVisible = null;
						iTimeOut = 0;

					} else {

						if (timerKeepingSplashVisible != null) {
							timerKeepingSplashVisible.cancel();
						}
						timerKeepingSplashVisible = null;
						iTimeOut = 0;
						AlberenConstants.isCacheTimerRunning = false;
						finish();
					}
				}
			} catch (Exception e) {
				DebugTrack.SendExceptionReport(e.toString(),
						"TimerKeepingSplashVisible()", "", "", "", "",
						"DisplayAds", 0);
			}
		}
	}

	// Result list: response body, request URL, zone id, native-ad flag
	class bannerAsync extends AsyncTask<String, String, List<String>> {
		public List<String> LIST = new ArrayList<String>();
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Sends a GET request and returns [body, url, zone, native flag]. On an I/O error the list
		 * stays empty, so result.get(0) in onPostExecute throws, that exception is swallowed, and
		 * nothing further happens.
		 */
		@Override
		protected List<String> doInBackground(String... f_url) {
				try {
				   URL url = new URL(f_url[0]);
					
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					  conn.setRequestMethod("GET");
					  conn.setDoInput(true);
					  conn.connect();
					  conn.getResponseCode();
					  inps = conn.getInputStream();

					  String responseText = convertStreamToString(inps);
			         LIST.add(responseText);
			         LIST.add(f_url[0]);
			         LIST.add(f_url[1]);
			         LIST.add(f_url[2]);
				} 
				 catch (ProtocolException e1) {
					  e1.printStackTrace();
					  } 
					 catch (IOException e1) {
						 e1.printStackTrace();
			    }finally{
			    	if(inps != null)
						try {
							inps.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
			    }
			    return LIST;
		}
		
		@Override
		protected void onPostExecute(List<String> result) {
			boolean isNativeAd = false;
			String loc = "";
			try {
				isNativeAd = Boolean.parseBoolean(result.get(3));
			} catch (Exception e) {
			}
			try {

				// A body of 20 characters or fewer counts as no ad: a miss hit is sent for
				// mediation and the activity moves on with code 30.
				if(result.get(0).length()>20)
				{
					if(AlberenConstants.adFrom.equalsIgnoreCase("2"))
					{
						if(isNativeAd){
							loc = "native";
						}else{
							loc = strLocBanner;
						}
						
						sendTracking(AlberenConstants.AjMediationHitUrl+"&en="+AlberenConstants.adHostName+"&zid="+result.get(2), "",loc);
					}
					interstitialMethod(false,result.get(0),Boolean.parseBoolean(result.get(3)));
				}
				else
				{
					if(AlberenConstants.adFrom.equalsIgnoreCase("2"))
					{
						if(isNativeAd){
							loc = "native";
						}else{
							loc = strLocBanner;
						}
						sendTracking(AlberenConstants.AjMediationMisUrl+"&en="+AlberenConstants.adHostName+"&zid="+result.get(2), "",loc);
					}
					launchNextActivity(30,Boolean.parseBoolean(result.get(3)));
				}
			
			} catch (Exception e) {
			}
		
	}
		
	}
	
	// Result list: response body, request URL, zone id, native-ad flag
	class bannerAsync1 extends AsyncTask<String, String, List<String>> {
		public List<String> LIST = new ArrayList<String>();
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Performs the same fetch as bannerAsync and returns the same four-element list.
		 */
		@Override
		protected List<String> doInBackground(String... f_url) {
				try {
					URL url = new URL(f_url[0]);
					
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					  conn.setRequestMethod("GET");
					  conn.setDoInput(true);
					  conn.connect();
					  conn.getResponseCode();
					  inps = conn.getInputStream();

					  String responseText = convertStreamToString(inps);
			         LIST.add(responseText);
			         LIST.add(f_url[0]);
			         LIST.add(f_url[1]);
			         LIST.add(f_url[2]);
				} catch (ProtocolException e) {
					  e.printStackTrace();
					  } 
					 catch (IOException e) {
						 e.printStackTrace();
			    }finally{
			    	if(inps != null)
						try {
							inps.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
			    }
			    return LIST;
		}
		
		@Override
		protected void onPostExecute(List<String> result) {
			boolean isNativeAd = false;
			String loc = "";
			try {
				isNativeAd = Boolean.parseBoolean(result.get(3));
			} catch (Exception e) {
			}
			try {

				// A usable body goes back through nativeCall to nativeHandler, rather than
				// straight to interstitialMethod as in bannerAsync.
				if(result.get(0).length()>20)
				{
					if(AlberenConstants.adFrom.equalsIgnoreCase("2"))
					{
						if(isNativeAd){
							loc = "native";
						}else{
							loc = strLocBanner;
						}
						
						sendTracking(AlberenConstants.AjMediationHitUrl+"&en="+AlberenConstants.adHostName+"&zid="+result.get(2), "",loc);
					}
					nativeCall(false,result.get(0),Boolean.parseBoolean(result.get(3)));
				}
				else
				{
					if(AlberenConstants.adFrom.equalsIgnoreCase("2"))
					{
						if(isNativeAd){
							loc = "native";
						}else{
							loc = strLocBanner;
						}
						
						sendTracking(AlberenConstants.AjMediationMisUrl+"&en="+AlberenConstants.adHostName+"&zid="+result.get(2), "",loc);
					}
					launchNextActivity(30,Boolean.parseBoolean(result.get(3)));
				}
			
			} catch (Exception e) {
			}
		
	}
	}

}
