package alberen.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Activity that shows a video ad either full screen as its own content or, for native ads, inside
 * the host's customLayout. The mute state and the four mute layouts are per-instance fields, while
 * isSkipButton is static and shared by every instance.
 */
public class DisplayAds extends Activity implements AudioManager.OnAudioFocusChangeListener {
	Context mContext;
	View v;
	MediaPlayer mpevent;
	RelativeLayout relLayout, fl, parentRelativeLayout, footerRelativeLayout,
			headerRelativeLayout, fRLBottom, fRLTopPort, fRLTopLand,
			fRLBottomLand;
	TextView timeremainingBottom, timeremainingBottomLandscape, timeremainingTop,
			timeremainingTopL;
	int width, videowidth, videoheight, orientation;
	ImageView imgCPort, imgCland, unmPort, unmLand, unmPort0, unmLand0;
	ImageView logoTL, logoTC, logoTR, logoBL, logoBC, logoBR;
	LayoutParams adViewLayout, mlayout;
	Button btnLLand, btnCPort;
	static boolean isSkipButton = false;
	public ViewGroup customLayout;
	public static String strLocBanner = "";
	String strZId;
	String strBPath = "", strDownloadUrl = "";
	boolean boolOrientationLandscape, boolAddedOrientation, flagmute;

	@SuppressLint("NewApi")
	public void displayVideo(String zoneId, boolean isNativeAd) {
		try {
			// footerRelativeLayout may still be null here; the resulting exception is ignored so
			// the rest of the setup still runs.
			footerRelativeLayout.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
		try {
			// Native ads are tracked with the fixed location "native"; all others use the shared
			// strLocBanner.
			String loc = isNativeAd ? "native" : strLocBanner;
			if (AlberenConstants.adFrom.equalsIgnoreCase("2"))
				sendTracking(AlberenConstants.AjMediationHitUrl + "&en="
						+ AlberenConstants.adHostName + "&zid=" + zoneId,
						"", loc);
			AlberenConstants.strAdtypeIdforCallBack = "video";
			AlberenConstants.changeDisplayCounter = true;
			if (!strBPath.contains("file://"))
				strBPath = "file://" + strBPath;
			// A fresh VideoView on every call; overlay rules below refer to its id.
			v = new VideoView(mContext);
			// boolAddedOrientation makes the landscape and fullscreen request happen only on the
			// first call for this instance.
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
					// Every branch adds the video view with id 4 before the rules below call
					// v.getId(), so ALIGN_TOP and BELOW resolve against it.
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
				footerlp_topL.addRule(RelativeLayout.ALIGN_TOP, v.getId());
				// Margins scale with width. For example, width 1080 gives a top margin of 63 px, a
				// right margin of 43 px and 54 px square icons.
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
					// Moves the layout 70 px up, and only on API 16 and above; older devices keep
					// the plain layout position.
					if (Build.VERSION.SDK_INT >= 16)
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
					if (Build.VERSION.SDK_INT >= 16)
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
					if (Build.VERSION.SDK_INT >= 16)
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
					if (Build.VERSION.SDK_INT >= 16)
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
					if (Build.VERSION.SDK_INT >= 16)
						unmPort.setX(15);
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(),
							"displayVideo()", "", "", "", "", "DisplayAds", 0);
				}
				unmPort.setLayoutParams(lp31);
				fRLBottom.addView(unmPort);

				LayoutParams lp41 = new LayoutParams(width / 20,
						width / 20);
				// w follows the icon size so the timer sits just right of the icon with a 20 px
				// gap. With width 1080, w is 54 and the left margin is 74.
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
					if (Build.VERSION.SDK_INT >= 16)
						unmPort0.setX(10);
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(),
							"displayVideo()", "", "", "", "", "DisplayAds", 0);
				}

				unmPort0.setLayoutParams(lp3);
				fRLBottomLand.addView(unmPort0);
				LayoutParams lp4 = new LayoutParams(width / 20,
						width / 20);

				// Same offset rule as the portrait timer: icon width plus 20 px, so 74 px when
				// width is 1080.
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
				// 1 is Configuration.ORIENTATION_PORTRAIT, where only the layout below the video
				// is shown. A logo position matching none of the listed values leaves all four
				// layouts visible.
				if (orientation == 1) {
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

				// Attached only after all four mute icons exist, because each listener is set on
				// one of them.
				muteButtonListener();
			}
			try {
				// Native path: relLayout and the video are both sized to videowidth x videoheight
				// and centred; -1 is RelativeLayout.TRUE. Views added later draw on top, so the
				// footer sits above the header and the video.
				if (isNativeAd) {
					mlayout = new LayoutParams(videowidth, videoheight);
					mlayout.addRule(
							RelativeLayout.CENTER_IN_PARENT, -1);
					mlayout.addRule(
							RelativeLayout.CENTER_HORIZONTAL, -1);
					mlayout.addRule(
							RelativeLayout.CENTER_VERTICAL, -1);
					relLayout.setLayoutParams(mlayout);
					LayoutParams lpp = new LayoutParams(
							videowidth, videoheight);
					lpp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
					lpp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
					lpp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
					v.setLayoutParams(lpp);
					v.setId(4);
					fl.addView(v);
					relLayout.addView(fl);
					// The header is attached only when no native cross button is configured.
					if (!AlberenConstants.isNativeCrossButton)
						relLayout.addView(headerRelativeLayout);
					relLayout.addView(footerRelativeLayout);
					// The host container is emptied first so it holds only this ad.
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
	 * Adds the video and then both portrait and landscape close controls plus all six logos. It
	 * requires those views and adViewLayout to be non-null; otherwise the exception propagates to
	 * displayVideo's handler.
	 */
	private void relLayoutView() {
		// Video view, close controls and logos
		v.setLayoutParams(adViewLayout);
		v.setId(4);
		relLayout.addView(v);
		// Static flag, so the close style chosen applies to every instance.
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
		try {
			// All four icons share one toggle on flagmute, so a tap in either orientation flips
			// the same state.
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
		try {
			// All four icons are updated so the layout shown after a rotation matches the current
			// state.
			unmPort.setImageDrawable(socurceMuteImage);
			unmPort0.setImageDrawable(socurceMuteImage);
			unmLand.setImageDrawable(socurceMuteImage);
			unmLand0.setImageDrawable(socurceMuteImage);
			flagmute = flagVideo;

			// Icons and flag are already updated before this. If mpevent is null or setVolume
			// fails, the error is swallowed and the flag stays toggled.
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
		String[] Querystr = logurl.split("\\?");
		String bannerId = "";
		String zoneId = "";
		String[] params = null;
		params = Querystr[1].split("\\&");
		for (int i = 0; i < Querystr[1].split("\\&").length; i++) {
			// Matching is by substring and keeps the whole key=value pair; a later match
			// overwrites an earlier one. For example, "x?bannerid=12&zoneid=7" gives "bannerid=12"
			// and "zoneid=7".
			if (params[i].toString().contains("bannerid")) {
				bannerId = params[i].toString();
			}
			if (params[i].toString().contains("zoneid")) {
				zoneId = params[i].toString();
			}
		}
		// The placeholders are replaced by those whole pairs, e.g. "bid=000" becomes
		// "bannerid=12". With no matching parameter the replacement is "", so the placeholder is
		// removed.
		String strMraidTracking = AlberenConstants.strMraidtrackingUrl
				.replace("bid=000", bannerId);
		strMraidTracking = strMraidTracking.replace("zid=0000", zoneId);
		strMraidTracking = strMraidTracking.replace("me=open", "event="
				+ event);
		// Inserts the location after every "bl=" in the template.
		strMraidTracking = strMraidTracking.replace("bl=", "bl=" + strlocation);
		strMraidTracking = strMraidTracking
				.replace("unique=1", "unique=" + unique);
		strMraidTracking += "&" + AlberenConstants.replaceParameter;
		sendTracking(strMraidTracking, "MraidTracking", strlocation);
	}
}
