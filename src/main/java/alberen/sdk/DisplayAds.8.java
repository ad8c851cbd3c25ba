package alberen.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DisplayAds extends Activity implements AudioManager.OnAudioFocusChangeListener{
	public ViewGroup customLayout;
	public static String strLogURL = "";
	RelativeLayout relLayout;
	public static String strLocBanner = "";
	Context mContext;
	int videoheight;
	int videowidth;
	int widthStore;
	boolean click = false;
	public static String strlocation;
	String bannerAdFrom;
	String strBId = "";
	String strBPath = "";
	String strVdTURL = "";
	int iTimeOut;
	int iSetTimeOut;
	int iDisplaySkipButtonOnVideoAfterPeriod;
	public double VideoViewedPercentage;
	double dAdDisplayDelay;
	boolean boolRunningAudio;
	boolean boolStartQuartileStatusSend;
	boolean boolSecondQuartileStatusSend;
	boolean boolthirdQuartileStatusSend;
	boolean boolFourthQuartileStatusSend;
	boolean boolFifthQuartileStatusSend;
	int orientation;
	boolean customViewCalls;
	boolean playFromPrePost;
	Timer timerKeepingSplashVisible;
	String strCurrentVideoTrackURL;
	String strSLogURL;
	Thread threadSendAudioTraking;

	boolean isClickDelay;
	String bannerType;

	/**
	 * Converts dp to pixels with the display density. 320 dp at density 2.0 gives 640 px.
	 */
	public static float dipToPixels(Context context, float dipValue) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		return TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
	}

	@SuppressLint("ClickableViewAccessibility")
	public void customView(final Context context, final ViewGroup view, final String adType, final String zoneID) {

		try {
			isClickDelay = false;
			click = false;

			if (adType.equalsIgnoreCase("banner")) {
				
				if(Parameter.getInstance().getPackageName(AlberenConstants.appContext).equalsIgnoreCase("com.gaana")){
					launchNextActivity(20, true);
				}else{
					// Banner setup runs off the calling thread.
					new Thread(new Runnable() {
						public void run() {
							
							APC.getInstance().initializingRuntimeVariables();
							bannerAdFrom = AlberenConstants.adFrom;
							int saveViewId = AlberenConstants.saveViewId;
							// Records which container last showed a banner so stopHeaderTask can
							// tell a new view from a repeat. Both cases then restart the banner
							// timer.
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

	private void displayNativeAds(Context context, ViewGroup view, String zoneID, String strLoc, boolean isNativeAd) {
		// Cancels any pending splash timer before a new ad so two timers never run together. purge
		// drops the cancelled tasks.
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
					// A preview with no stored banner is reported as an error.
					if (i == 0) {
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
							// WRAP_CONTENT and MATCH_PARENT are negative flags, not sizes, so a
							// video falls back to a fixed 320 x 240 dp box.
							if (videowidth == ViewGroup.LayoutParams.WRAP_CONTENT || videowidth == ViewGroup.LayoutParams.MATCH_PARENT) {
								videowidth = (int) dipToPixels(context, 320);
							}
							if (videoheight == ViewGroup.LayoutParams.WRAP_CONTENT || videoheight == ViewGroup.LayoutParams.MATCH_PARENT) {
								videoheight = (int) dipToPixels(context, 240);
							}
						}
					} else {
						// Non-video ads with a flag width take the full screen width in pixels,
						// and their height is left as given.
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

				// Inside finally so a video layout is made visible even when the banner lookup or
				// view creation threw.
				if (strBannerType.equalsIgnoreCase("video")) {
						relLayout.setVisibility(View.VISIBLE);
				} 
			}
			nativeCall(zoneID, strLoc, isNativeAd);	
	}

	
	public void playAudioAd(final Context context, final String zoneID, String strAdUrl, String strClickUrl, String strXTime, String strClickTime, boolean isNativeCall) {
		final boolean isNativeAd = isNativeCall;
		try {

			strlocation = "audio";
			AlberenConstants.strAdtypeIdforCallBack ="audio";
			boolRunningAudio = true;

			AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE); 
			// Requests music-stream focus. Focus changes are delivered to this activity.
			mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
			
			
			// Quartile flags are reset so each play reports its quartiles afresh.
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
						// No stored audio banner for this zone. An opportunity hit is sent with
						// reason NoAdtoShow, tagged "native" for native calls.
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
							
							
							// The player is a shared static, so any earlier one is released before
							// a new one is created.
							if(AlberenConstants.mp != null){
								AlberenConstants.mp.release();
							}
							
							try {

								SessionManager.saveUserDayCapping();
								SessionManager.saveUserSessionCapping();

								
								getBannerInfo();

								// A banner not prefetched is streamed from its download URL.
								// Otherwise the locally stored path is played.
								if (BannerDetail.getInstance().getBannerPreFetch().equalsIgnoreCase("false")) {
									
									_strURL = Uri.parse(BannerDetail.getInstance().getDownloadUrl());
									
								}else {
									
									_strURL = Uri.parse(strBPath);
								}
								
								
								AlberenConstants.mp = MediaPlayer.create(context, _strURL);
								AlberenConstants.mp.start();

								AlberenConstants.isAudioAdStarted = true;
								boolRunningAudio = true;
								try {
									// getDuration is in milliseconds. 30500 ms is stored as 30.5
									// seconds.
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
								
								// A pre or post play skips the opportunity report once. The flag
								// is cleared right after, so later plays report again.
								if(playFromPrePost == false){
									strLocBanner = "audio";
									sendOppurtunityStatus(strLocBanner,AlberenConstants.strPublisherId, zoneID);
								}
								playFromPrePost = false;
								// The show counter is updated only for a banner id longer than one
								// character.
								if (strBId.length() > 1) {
									Database.getInstance().updateBannerCounter(strBId,zoneID);
								}

								audioTracking();
								startAudioDuration(isNativeAd);
								// A first-activity path longer than five characters means there is
								// a next screen to open, except for post ads, which just finish.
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
										// Returning false makes MediaPlayer also call the
										// completion listener after an error, so the stop, release
										// and shutdown steps there run for failed playback too.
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
			
			// Runs whether playback started or failed, opening the audio ad screen unless the ad
			// came from the background.
			try {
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
		
		
		try {
			initCBanner();
			boolRunningAudio = false;
			
			
			AlberenConstants.isAudioAdStarted = false;
			// Completion is reported and the player stopped only if it is still playing. Otherwise
			// only the flags are reset.
			if (AlberenConstants.mp.isPlaying()) {

				
				AlberenAdSDK.OnVideoChecked("adcl");
				AlberenConstants.mp.stop(); 
				sutdownRemaining();
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "stopAd()", "", "", "","","DisplayAds",0);
		}
	}
	
	public int getScreenOrientation(Context con) {

		try {
			Activity ctx = (Activity) con;
			Display getOrient = ctx.getWindowManager().getDefaultDisplay();
			
			// Codes are 1 for portrait, 2 for landscape and 3 for a square display. If the cast to
			// Activity fails, the previous value is returned.
			orientation = 0;
				
			if (getOrient.getWidth() == getOrient.getHeight()) {
				orientation = 3;
			} else {
				if (getOrient.getWidth() < getOrient.getHeight()) {
					orientation = 1;
				} else {
					orientation = 2;
				}
			}
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "getScreenOrientation()", "", "", "","","DisplayAds",0);
		}
		return orientation;
	}

	
	public void audioTracking() {

			try {
				// A track string of five characters or fewer counts as none.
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

	

	private void startAudioDuration(final boolean isNativeAd) {
		
		threadSendAudioTraking = new Thread(new Runnable() {
			
			boolean boolAdSetVisible = false;
			boolean boolImpressionVideoHit = false;

			public void run() {

				// Polls once a second until boolRunningAudio is cleared by stopAd.
				while (boolRunningAudio) {
					try {
						Thread.sleep(1000);
						if (AlberenConstants.mp.isPlaying()) {
						
							Double currentPosition = (Double.parseDouble(""	+ AlberenConstants.mp.getCurrentPosition()));

							if (boolAdSetVisible == false
									&& currentPosition > dAdDisplayDelay) {
								boolAdSetVisible = true;
							}

							// The impression is sent once per play, on its own thread so the poll
							// loop is not held up.
							if (boolImpressionVideoHit == false) {
								new Thread(new Runnable() {
									public void run() {
										boolImpressionVideoHit = true;
										hitImpressionForVideo(isNativeAd);
									}
								}).start();
							}

							// Viewed share is derived from time left. Duration 30000 ms at
							// position 7500 ms leaves 22500 ms, which is 75% remaining, so 25%
							// viewed after rounding to two decimals.
							Double duration = Double.parseDouble("" + AlberenConstants.mp.getDuration());
							Double videoCompletedDuration = duration - AlberenConstants.mp.getCurrentPosition();
							
							Double videoCompletedPercentage = (videoCompletedDuration / Double.parseDouble("" + AlberenConstants.mp.getDuration())) * 100;
							Double _VideoViewedPercentage = 100 - videoCompletedPercentage;
							VideoViewedPercentage = RoundTo2Decimals(_VideoViewedPercentage);

							sendVastTracking(VideoViewedPercentage,isNativeAd);

						}
					}

					catch (InterruptedException e) {

						// Restores the interrupt status. The loop still runs while
						// boolRunningAudio is true.
						Thread.currentThread().interrupt();
					} catch (IllegalStateException e) {
						
					} catch (Exception e) {
						
					}
				}
			}
		});
		threadSendAudioTraking.start();

	}
	
	private void audioDelay_tvSkip() {
		long Timetodelay = 0;
		Timetodelay = iDisplaySkipButtonOnVideoAfterPeriod;

				// new Handler() binds to the calling thread's Looper, so this must run on a thread
				// that has one. The delay is in milliseconds.
				new Handler().postDelayed(new Thread() {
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
			// Accepts a local part of letters, digits, underscore, hyphen, plus or dots, then a
			// domain ending in a label of at least two letters.
			String EMAIL_PATTERN = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
			pattern = Pattern.compile(EMAIL_PATTERN);
			matcher = pattern.matcher(email);
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "isValidEmail_id()", "", "", "","","DisplayAds",0);
		}
		return matcher.matches();
	}	
}
