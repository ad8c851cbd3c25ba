package alberen.sdk;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;
import java.util.Timer;
import java.util.concurrent.ScheduledExecutorService;

public class DisplayAds extends Activity implements AudioManager.OnAudioFocusChangeListener {
	ScheduledExecutorService myScheduledExecutorService;
	Handler mHandler;
	View v = null;
	RelativeLayout fRLBottom, fRLBottomLand, fRLTopPort, fRLTopLand;
	ProgressDialog m_progressBar;
	Display mDisplay;
	ImageView logoTL, logoTC, logoTR, logoBL, logoBC, logoBR;
	ImageView imgCPort, imgCland;
	int width;
	RelativeLayout.LayoutParams lpLogoBottomL;
	RelativeLayout.LayoutParams lpLogoBottomC;
	RelativeLayout.LayoutParams lpLogoBottomR;

	RelativeLayout.LayoutParams lpLogoTopL;
	RelativeLayout.LayoutParams lpLogoTopC;
	RelativeLayout.LayoutParams lpLogoTopR;

	Button btnCPort, btnLLand;
	RelativeLayout.LayoutParams xBtnPart;
	RelativeLayout.LayoutParams xBtnLand;
	boolean isNxtActivityLanch = true;
	public static String strlocation;
	Timer timerKeepingSplashVisible;
	String strZId;
	Context mContext;
	boolean click = false;
	int videoCurrentPostion = 0;
	String strDownloadUrl = "";
	static boolean isSkipButton = false;
	int ldW = 5, ldH = 20, iTimeOut;
	int iKeepingSplashVisibleTimeOut;
	boolean boolSkipButtonClicked, boolVideoRunCompleted;
	public static String strLocBanner = "";
	boolean boolRunning, boolRunningAudio;
	RelativeLayout relLayout;
	int orientation;
	boolean Skipvalue;
	public static boolean onBackPress = false;
	boolean backPress;
	int videoheight;
	int hight;
	Thread threadSendVideoTraking, threadSendAudioTraking;
	boolean playFromPrePost;

	private void setLogoPostion(boolean boolNative) {
		if (AlberenConstants.isSmallIconShow) {
			ldW = 7;
			ldH = 25;
		}

		try {

			// Logo size is width / ldW by width / ldH. With width 720 that is 144 by 36 px, or 102
			// by 28 px once the small-icon values 7 and 25 apply. ldW and ldH are not reset here,
			// so the small values persist for this instance.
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

			// The close pair that logoDrawable created for the current isSkipButton starts hidden.
			// It is shown later only while Skipvalue is true.
			if (isSkipButton) {
				btnLLand.setVisibility(View.GONE);
				btnCPort.setVisibility(View.GONE);
			} else {
				imgCPort.setVisibility(View.GONE);
				imgCland.setVisibility(View.GONE);
			}
			// A native ad saves the shared logo position in strLogoPositionTempNative and
			// overwrites it with "topcenter". The change stays in the static field for everything
			// that reads it afterwards.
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
				// The sixth argument is bottom-centre.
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

	private void crossButtonView(int lsX, int lsY, int suX, int suY,
			boolean ajust, boolean boolNative) {

		// With a text skip button the size follows its content, and lsX and lsY are ignored.
		if (isSkipButton == false) {
			xBtnPart = new RelativeLayout.LayoutParams(lsX, lsY);

		} else {
			xBtnPart = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		}

		// A top-right logo pushes the close button to the left edge so the two do not overlap.
		// Native ads are exempt because their logo is forced to top centre.
		if (AlberenConstants.strLogoPosition.equalsIgnoreCase("topright")
				&& boolNative == false)
			xBtnPart.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		else
			xBtnPart.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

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
			// Both image close buttons take the portrait parameters; xBtnLand is applied only to
			// the text landscape button.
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
	 * Same as the six-argument form, except the portrait button gets no margins and the landscape
	 * button's margins are zeroed.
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
	 * The last two parameters are bottom-right then bottom-centre, the reverse of the top row.
	 * Callers pass VISIBLE fifth for bottom-right and sixth for bottom-centre.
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

	@SuppressWarnings("deprecation")
	private void setViewTheme(Context context) {
		try {

			relLayout = new RelativeLayout(AlberenConstants.appContext);
			relLayout.setId(79);

			// An explicit theme name overrides strAjTheme. Any value other than "1" gives the
			// white background.
			if (AlberenConstants.strTheme.equalsIgnoreCase("white")) {
				AlberenConstants.strAjTheme = "0";
			}

			if (AlberenConstants.strTheme.equalsIgnoreCase("black")) {
				AlberenConstants.strAjTheme = "1";
			}

			if (AlberenConstants.strAjTheme.equalsIgnoreCase("1")) {
				// The close and logo views are created here in both branches, so setLogoPostion
				// and crossButtonView must run after this method.
				logoDrawable(AlberenConstants.appContext);
				relLayout.setBackgroundColor(Color.BLACK);
			} else {
				logoDrawable(AlberenConstants.appContext);
				relLayout.setBackgroundColor(Color.WHITE);
			}
			// A failed setTheme is ignored, so the layout built above is still used.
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

	private void logoDrawable(Context context) {
		// Only one close pair is created; the other stays null for this instance. Code that
		// touches a pair checks isSkipButton first.
		if (isSkipButton) {
			btnCPort = closeButton();
			btnLLand = closeButton();

		} else {
			imgCPort = closeButton(LogoDrawable.Close.decodeImage(context));
			imgCland = closeButton(LogoDrawable.Close.decodeImage(context));
		}

		// There are six separate views, one per position, each with its own decoded image.
		logoTL = getButton(LogoDrawable.Logo.decodeImage(context));
		logoTC = getButton(LogoDrawable.Logo.decodeImage(context));
		logoTR = getButton(LogoDrawable.Logo.decodeImage(context));
		logoBL = getButton(LogoDrawable.Logo.decodeImage(context));
		logoBR = getButton(LogoDrawable.Logo.decodeImage(context));
		logoBC = getButton(LogoDrawable.Logo.decodeImage(context));
	}

	private void setBrightness() {
		try {
			// The current brightness is recorded first, with 100 if the setting is missing.
			// Writing it needs permission to modify system settings; a failure is reported and the
			// brightness stays as it was.
			AlberenConstants.screenBrightness = Settings.System
					.getInt(mContext.getContentResolver(),
							Settings.System.SCREEN_BRIGHTNESS, 100);
			if (AlberenConstants.isBrightControl) {
				// This value is on the 0–255 system scale.
				Settings.System.putInt(mContext.getContentResolver(),
						Settings.System.SCREEN_BRIGHTNESS, 125);
			}

		} catch (Exception e) {

			DebugTrack.SendExceptionReport(e.toString(), "setBrightness()", "",
					"", "", "", "DisplayAds", 0);
		}

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);

		try {
			mDisplay = getWindowManager().getDefaultDisplay();

			// The 200 ms delay lets the view be laid out again for the new orientation before its
			// size is read. The Thread object is only used as a Runnable on this Handler's looper
			// and is never started as its own thread.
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

						// Portrait compares the video's width with the display width, and
						// landscape compares their heights. With width 720 the threshold is (720 /
						// 20) * 3 = 108 px. A larger spare band leaves the logos flush. A smaller
						// one pushes them down by 720 / 40 = 18 px and the landscape close button
						// by 720 / 32 = 22 px.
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

								// With a bottom logo the top band is free, so only the landscape
								// close button moves down, by width / 17 (42 px when width is
								// 720).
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
				// Landscape runs full screen and portrait forces the status bar back. Clearing the
				// opposite flag first keeps the two from being set together.
				getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

				// Close controls appear only once Skipvalue is true. Rotation then shows the
				// control for the new orientation and hides the other one.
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

				// These layouts may not have been built yet, hence the null checks.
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

	@Override
	protected void onResume() {

		try {

			// Every resume resets the click and skip state, so the close control waits for
			// Skipvalue to be set again.
			click = false;
			Skipvalue = false;

			// After a back press the video is left stopped.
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

		// super.onResume still runs when the work above fails, because every exception is caught
		// first.
		super.onResume();

	}

	@Override
	public void onPause() {

		super.onPause();
		try {
			// isVideoResume chooses between ending the ad and only pausing it so it can continue
			// later.
			if (!AlberenConstants.isVideoResume) {

				sutdownRemaining();
				AlberenAdSDK.OnVideoChecked("adcl");
				boolRunning = false;

				if (v instanceof WebView || v instanceof TextView) {
					if (timerKeepingSplashVisible != null
							&& iTimeOut < iKeepingSplashVisibleTimeOut) {
						// Pushing iTimeOut past the keep-visible limit ends the splash wait early,
						// and the ad counts as skipped.
						iTimeOut = iKeepingSplashVisibleTimeOut + 100;
						boolSkipButtonClicked = true;
					}

				}

				else if (v instanceof VideoView && !boolVideoRunCompleted) {
					// A video left before it finished counts as skipped.
					boolSkipButtonClicked = true;
				}

				// The next screen is launched only when leaving was neither a back press nor an ad
				// click. The splash timer is then cancelled so it cannot launch again.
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

				if (v instanceof WebView) {

					((WebView) v).onPause();
					// Clearing v makes the next onStart treat this as a fresh ad and fetch a
					// banner instead of resuming.
					v = null;
				}
			} else {
				if (v instanceof VideoView) {

					((VideoView) v).pause();
					// The position is kept so onStart can seek back to it.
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

	public void sutdownRemaining() {

		try {
			// The video tracking thread is stopped only when the executor exists; the audio thread
			// is checked on its own.
			if (myScheduledExecutorService != null) {
				myScheduledExecutorService.shutdown();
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

	@Override
	public void onStart() {

		try {
			super.onStart();
			if (m_progressBar != null)
				m_progressBar.dismiss();
			strLocBanner = strlocation;
			boolRunning = true;
			// The ready flag is consumed once, so a later onStart goes through the normal path.
			if (AlberenConstants.adfromIsReady) {
				AlberenConstants.adfromIsReady = false;
				launchNextActivity(2, false);
			}

			else {
				AlberenConstants.adShow = SessionManager.checktoAdShow();
				String fileType = "";

				int iDbid = Database.getInstance().getBannerDetail("",
						AlberenConstants.strDisplayVideoZoineId,
						AlberenConstants.adFrom);
				// A row id of 0 or less means no banner was found. fileType then stays empty and
				// the ad is handled as non-audio.
				if (iDbid > 0) {
					fileType = BannerDetail.getInstance().getBannerType();
				}
				if (fileType.equalsIgnoreCase("audio")) {
					// Any earlier player is released before the new ad starts.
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

							// A banner is fetched only when the session allows an ad and a row was
							// found. Otherwise the next screen is launched.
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

	void sendOppurtunityStatus(String strLocSrc, String strPublisherID,
			String strZoneId) {

		try {
			// A null source throws here and is reported, and no tracking call is made.
			if (strLocSrc.equalsIgnoreCase("nativeAd"))
				strLocSrc = "native";
			// The reason and zone id are appended to a URL that already carries its own query
			// string, so each starts with "&".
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

}
