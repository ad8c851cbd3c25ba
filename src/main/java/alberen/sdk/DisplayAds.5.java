package alberen.sdk;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;
import java.io.IOException;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DisplayAds extends Activity implements AudioManager.OnAudioFocusChangeListener {
	public class WebAppInterface1 {
		Context mContext;

		/** Instantiate the interface and set the context */
		WebAppInterface1(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public void clickOnAdEvent(String toast) {
		}

		@JavascriptInterface
		public void closeAd(String toast) {
		}
	}

	static boolean isSkipButton = false;
	public static String strLogURL = "";
	public static String strLocBanner = "";
	Button btnCPort;
	Button btnLLand;
	public ViewGroup customLayout;
	RelativeLayout footerRelativeLayout;
	RelativeLayout headerRelativeLayout;
	ImageView imgCPort;
	ImageView imgCland;
	ImageView logoBC;
	ImageView logoBL;
	ImageView logoBR;
	ImageView logoTC;
	ImageView logoTL;
	ImageView logoTR;
	RelativeLayout.LayoutParams lpLogoTopC;
	RelativeLayout.LayoutParams lpLogoTopL;
	RelativeLayout.LayoutParams lpLogoTopR;
	Context mContext;
	Display mDisplay;
	ScheduledExecutorService myScheduledExecutorService;
	RelativeLayout parentRelativeLayout;
	RelativeLayout relLayout;
	String strClickURL;
	String strSLogURL;
	String strZId;
	Thread threadSendVideoTraking;
	Timer timerKeepingSplashVisible;
	View v;
	int videoheight;
	int width;
	RelativeLayout.LayoutParams xBtnLand;
	String strBId = "";
	String strBPath = "";
	String strDownloadUrl = "";
	String mtpleVdUrl = "";
	String strImageContentType = "";
	int iKeepingSplashVisibleTimeOut;
	public double VideoViewedPercentage;
	double dAdDisplayDelay;
	boolean boolRunning;

	boolean boolLaunchSplashNotClickable, boolExitSplashNotClickable;

	boolean boolStartQuartileStatusSend;
	boolean boolSecondQuartileStatusSend;
	boolean boolthirdQuartileStatusSend;
	boolean boolFourthQuartileStatusSend;
	boolean boolFifthQuartileStatusSend;
	boolean isHtmlJsBanner;
	int orientation;
	int hight;

	Handler monitorHandler;

	public void displayInterstitial(String zoneId, boolean isNativeAd) {
		try {
			footerRelativeLayout.setVisibility(View.INVISIBLE);
		} catch (Exception e) {
		}
		try {

			if (strBPath.equals("") && strBPath.equalsIgnoreCase("file://")) {
				if (BannerDetail.getInstance().getBannerPreFetch().equalsIgnoreCase("false") && !BannerDetail.getInstance().getDownloadUrl().equalsIgnoreCase("")) {
					MacroHandling.MacroReplacing(BannerDetail.getInstance().getDownloadUrl(), "url");
					iKeepingSplashVisibleTimeOut = Integer.parseInt(AlberenConstants.strAdToCloseAfter);
					if (!strBPath.contains("file://")) {
						strBPath = "file://" + strBPath;
					}
					String HTML_FORMAT_IMAGE = "<html><head><script></script></head><body style='text-align: center;  padding-left: 1px; padding-right: 1px; margin:0px; vertical-align: center;'> <img src ='" + strBPath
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

	private void interstitialMethod(boolean isAdFRomURL, String html, final boolean isNativeAd) {
		String s = MacroHandling.MacroReplacing(html, "html");

		if (Parameter.getInstance().getPackageName(AlberenConstants.appContext).equalsIgnoreCase("com.gaana")) {
			launchNextActivity(20, isNativeAd);
		} else {
			v = new WebView(mContext);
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
				((WebView) v).addJavascriptInterface(new WebAppInterface1(mContext), "Android");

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

			Delay_tvSkip(isNativeAd);

		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds", 2178);
		}
	}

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

	Thread t;

	private void hit79MeditionAndRemoveBanner() {
		t = new Thread(new Runnable() {
			public void run() {

				try {
					// Give the mediation data time to arrive before giving up
					if (AJ.vast79Data == null) {
						try {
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
						return true;
					}

				});

				myScheduledExecutorService = Executors.newScheduledThreadPool(1);
				myScheduledExecutorService.scheduleWithFixedDelay(new Runnable() {

					public void run() {
						System.currentTimeMillis();

						monitorHandler.sendMessage(monitorHandler.obtainMessage());
					}

				}, 0, 1000, TimeUnit.MILLISECONDS);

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

	public void startVideoDuration(final VideoView videoView, final boolean isNativeAd) {

		threadSendVideoTraking = new Thread(new Runnable() {

			boolean boolAdSetVisible = false;
			boolean boolImpressionVideoHit = false;

			@Override
			public void run() {

				while (boolRunning) {
					try {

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
}
