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

public class DisplayAds extends Activity implements AudioManager.OnAudioFocusChangeListener {
	public static String strBannerTypeEnd;
	public static String strBannerTypeStart;
	public static String strlocation;
	public static String campinlocalpath50 = "";
	public static String campinlocalpath250 = "";
	public static String contenttype50 = "";
	public static String contenttype250 = "";
	public static String campainName = "";
	public static String hashTag = "";
	static boolean isSkipButton = false;
	public static String strLogURL = "";
	public static String strLocBanner = "";
	public ViewGroup customLayout;
	Display mDisplay;
	Handler mHandler;
	Context mContext;
	boolean isNxtActivityLanch = true;
	boolean click = false;
	int width;
	int widthStore;
	Thread t;
	Thread threadSendAudioTraking;
	String[] strBTStart;
	String[] strBTEnd;
	int videoframewidth;
	int videoframeheight;
	int videowidth;
	int videoheight;
	int videoHight;
	long time3;
	Timer timerKeepingSplashVisible;
	View v;
	MediaPlayer mpevent;
	CustomView mraidView;
	String bannerAdFrom;
	RelativeLayout relLayout;
	RelativeLayout fl;
	RelativeLayout parentRelativeLayout;
	RelativeLayout headerRelativeLayout;
	RelativeLayout footerRelativeLayout;
	RelativeLayout relLayoutBanner;
	RelativeLayout.LayoutParams adViewLayout, mlayout;

	ProgressDialog m_progressBar;
	/* ------------ LogoOverlay ------------ */
	ImageView logoBC, logoBL, logoBR, imgCland, imgCPort, logoTL, logoTC,
			logoTR;
	Button btnLLand, btnCPort;
	RelativeLayout fRLTopPort, fRLBottom, fRLBottomLand, fRLTopLand;
	TextView timeremainingTop, timeremainingBottom,
			timeremainingBottomLandscape, timeremainingTopL;
	RelativeLayout.LayoutParams lpLogoBottomL, lpLogoBottomC, lpLogoBottomR,
			lpLogoTopL, lpLogoTopC, lpLogoTopR, xBtnPart, xBtnLand;
	ImageView muteUnMute, unmLand0, unmPort0, unmPort, unmLand;

	String strCurrentClickTrackURL, strCurrentClickURL, strCurrentVideoTrackURL;
	String strBFound = "", strBId = "";
	String strCTrackURL, strClickURL;
	int videoCurrentPostion = 0;
	String strBPath = "", strSLogURL, strZId, strBannerType = "", strPackage;
	String strDownloadUrl = "", strVdTURL = "", mtpleVdUrl = "", strVdSTURL = "", strVdFTURL = "",
			strVdSdTURL = "", strVdMTURL = "", strVdCTURL = "";
	/**
	 * Divisors of width for the top logo box: width/ldW wide and width/ldH high.
	 */
	int ldW = 5;
	int ldH = 20;
	String strButtonSkipText = "";
	String strButtonSkipSplashEndText = "";
	String strVideoPath = "";
	final String TAG = "Display Ads";
	int iTimeOut = 0, iSetTimeOut = 0, iKeepingSplashVisibleTimeOut = 0,
			iDisplaySkipButtonOnVideoAfterPeriod = 0;
	int iTimeStart;
	public double VideoViewedPercentage = 0.0;
	double dAdDisplayDelay = 1000;
	boolean boolPrepared = false, boolKeepLoading = true,
			boolSkipButtonClicked = false, boolVideoRunCompleted = false,
			boolOrientationLandscape = false, boolAddedOrientation = false;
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
	int startideoWaitingTime = 1000;
	VideoView m_movieView = null;
	boolean flagmute=true;
	ScheduledExecutorService myScheduledExecutorService;
	Thread threadSendVideoTraking;
	boolean Skipvalue=false;
	ImageView closeNative;
	public static boolean onBackPress = false;
	public static boolean isExpanded = false;
	Handler handlerAfterFetchXml;
	public static String strSingleTBannerHieght = "";

	// ################# For Banner Ad variables declaration ##################
	private Timer bannerTimmer;
	private TimerTask bannerTimerTask;
	static boolean exception_report = true;

	String twentyfive = null;
	String fifty = null;
	String seventyfive = null;
	String hundred = null;

	boolean isHtmlJsBanner = false;
	int orientation = Configuration.ORIENTATION_PORTRAIT;
	boolean customViewCalls = false;
	boolean backPress = false;
	int hight = 0;
	boolean playFromPrePost = false;
	private String uniqueNumber = "1";
	String bannerType = "";
	InputStream inps = null;
	boolean isClickDelay = false;

	final Handler bannerhandler = new Handler();
	String strSLogURL_B = "", strBPath_B = "", strDownloadUrl_B = "",
			strVdTURL_B = "", strVdSTURL_B = "", strVdFTURL_B = "",
			strVdSdTURL_B = "", strVdMTURL_B = "", strVdCTURL_B = "",
			strBId_B = "", strZId_B = "", strBFound_B = "",
			campinlocalpath50_B = "",
			campinlocalpath250_B = "", contenttype50_B = "",
			contenttype250_B = "", campainName_B = "";
	String clickDelayTime_B = "";
	String html_B = "";
	String oldBannerName = "";
	long scheduleBannerTime = 5000L;

	boolean loadUiCheck = true;

	/**
	 * Every message runs the media player monitor; failures are reported rather than thrown, so
	 * the handler keeps serving later messages.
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
	 * Routes a posted bundle to interstitialMethod. Missing boolean keys read as false and a
	 * missing html_B as null.
	 */
	private final Handler nativeHandler = new Handler() {
		public void handleMessage(Message msg) {

			// This local shadows the html_B field; the field is left unchanged.
			String html_B = msg.getData().getString("html_B");
			boolean isAdFRomURL = msg.getData().getBoolean("isAdFRomURL");
			boolean loadUi = msg.getData().getBoolean("loadUi");
			interstitialMethod(isAdFRomURL, html_B, loadUi);
		}
	};
	/**
	 * Same bundle keys as nativeHandler, but routed to interstitialMethodBanner.
	 */
	private final Handler handler = new Handler() {
		public void handleMessage(Message msg) {

			String html_B = msg.getData().getString("html_B");
			boolean isAdFRomURL = msg.getData().getBoolean("isAdFRomURL");
			boolean loadUi = msg.getData().getBoolean("loadUi");
			interstitialMethodBanner(isAdFRomURL, html_B, loadUi);
		}
	};

	public DisplayAds() {

	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String loc = null;
		String zId = null;
		// Each extra is read under its own guard, so a missing extras bundle leaves loc and zId
		// null and the defaults below apply.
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
			mContext = AlberenConstants.appContext;

			orientation = this.getResources().getConfiguration().orientation;
			// requestWindowFeature has to run before any content view is set, so the title bar is
			// removed here, ahead of everything createView adds.
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			// Portrait keeps the status bar visible; landscape goes full screen.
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

			// appContext is switched to the application context before the runtime variables are
			// initialized.
			AlberenConstants.isCacheTimerRunning = true;
			AlberenConstants.appContext = getApplicationContext();
			APC.getInstance().initializingRuntimeVariables();

			try {
				int count = Database.getInstance().getBannerDetail("",
						AlberenConstants.strDisplayVideoZoineId,
						AlberenConstants.adFrom);
				// With a stored banner, only non-audio types get a view; with none found, the view
				// is still built.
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

	public void initAdPosition(Context con) {
		try {
			// Zone flags start false and are raised below only when the zone's active string is
			// "1".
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
			// The splash hit counter is reset from iSetTimeOut, which starts at 0.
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

	public void initConstants() {
		try {
			// Stored as "true" or "false" so initializelocalVariables can parse it back.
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

	void initializelocalVariables() {
		try {
			// Boolean.parseBoolean gives false for null or for anything but "true" in any case, so
			// an unset mode string means portrait and clickable splashes.
			boolOrientationLandscape = Boolean
					.parseBoolean(AlberenConstants.strVideoLandMode);
			strButtonSkipText = AlberenConstants.strSkipTextLaunchSplash;
			strButtonSkipSplashEndText = AlberenConstants.strSkipTextExitSplash;
			boolLaunchSplashNotClickable = Boolean
					.parseBoolean(AlberenConstants.strLaunchSplashNotClick);
			boolExitSplashNotClickable = Boolean
					.parseBoolean(AlberenConstants.strExitSplashNotClick);
			try {
				// Only the skip text "X", in any case, selects the square cross; any other text,
				// empty included, selects the 100 by 70 text button.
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

	private static void getLocalProfileDetails() {
		try {
			SharedPreferences localProfilePreference = PreferenceManager
					.getDefaultSharedPreferences(AlberenConstants.appContext);
			// Missing profile keys read as empty strings, so the length checks below never see
			// null from these reads.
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

			// userinfo is only ever set to true here, once any profile field is non-empty; it is
			// never cleared back to false.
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

	@SuppressWarnings("deprecation")
	private void createView(Context context, boolean isNativeAd) {
		try {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			// In portrait the height is taken, so width is read from the axis that is usually the
			// longer one in both orientations; every size below is a fraction of it.
			if ((context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT))
				width = metrics.heightPixels;
			else
				width = metrics.widthPixels;
			initializelocalVariables();
			setViewTheme(context);

			if (!isNativeAd) {
				// addPostionRule creates mlayout, so it must run before relLayout takes mlayout
				// below.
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
		try {

			// Small icons shrink the logo boxes. With width 1920 the default box is 1920/5 = 384
			// by 1920/20 = 96; the small one is 1920/7 = 274 by 1920/25 = 76.
			if (AlberenConstants.isSmallIconShow) {
				ldW = 7;

				ldH = 25;
			}
			if (isNativeAd) {
				if (isSkipButton) {
					crossButtonView(100, 70, false, isNativeAd);
				} else {
					// Native sizes come from videowidth. With videowidth 640 the cross is 64 by 64
					// and the top logo 160 by 32.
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
				// The rule goes onto the same params object logoTC already holds, so it still
				// takes effect at layout.
				lpLogoTopC.addRule(RelativeLayout.CENTER_HORIZONTAL);
				adViewLayout.addRule(RelativeLayout.BELOW, logoTC.getId());
				adViewLayout.setMargins(0, 0, 0, 0);
				adViewLayout.addRule(RelativeLayout.CENTER_IN_PARENT);
				relLayout.setBackgroundColor(Color.TRANSPARENT);
				relLayout.setVisibility(View.GONE);
			} else {
				if (isSkipButton) {
					crossButtonView(100, 70, width / 18, width / 34, false,
							isNativeAd);
				} else {
					// Square cross sized from width: with width 1920 it is 128 by 128, with
					// margins of 1920/18 = 106 and 1920/34 = 56.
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

				// Non-native ads wrap their content, while the ad view itself is a square of width
				// by width.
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

}
