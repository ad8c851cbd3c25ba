package alberen.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.io.File;
import java.util.Timer;

import alberen.sdk.mraid.CustomView;

public class DisplayAds  extends Activity implements AudioManager.OnAudioFocusChangeListener {
	Handler handlerAfterFetchXml;
	CustomView mraidView;		
	String strCTrackURL;
	ImageView logoTL,logoTR,logoTC,logoBL,logoBC,logoBR,imgCPort, imgCland;
	RelativeLayout relLayout;
	Button btnLLand, btnCPort;
	static boolean isSkipButton=false;
	public static String strLogURL = "";
	public static String strLocBanner = "";
	public static boolean onBackPress=false;
	String 	strBFound = "";
	String 	strBId = "";
	String 	strBPath = "";
	String 	strBannerType = "";
	String 	strDownloadUrl = "";
	String 	strVdTURL = "";
	String 	strVdSTURL = "";String 	strSLogURL,strVdFTURL = "";
	String 	strVdSdTURL = "";
	String 	strVdMTURL = "";
	String 	strVdCTURL = "";
	String 	strZId;
	public static boolean isExpanded=false;
	public static String strSingleTBannerHieght="";
	
	String strImageContentType = "";
	public static String campinlocalpath50 = "";public static String campinlocalpath250 = "";
	public static String contenttype50 = "";public static String contenttype250 = "";
	public static String campainName = "";
	public static String hashTag = "";
	
	int iTimeOut,
	iKeepingSplashVisibleTimeOut,
	iDisplaySkipButtonOnVideoAfterPeriod;
	public double VideoViewedPercentage;
	boolean boolLookingForSplash,boolMovedToNextActivity,backPress;
	int startideoWaitingTime;


	String strClickURL;
	Timer timerKeepingSplashVisible;
	RelativeLayout.LayoutParams adViewLayout;

	/**
	 * Banner details must be loaded before displayBanner, which routes on the fields they fill.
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
	 * Copies the BannerDetail singleton into fields and static globals. Any exception is swallowed
	 * and leaves later fields unset.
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
			// A developer close time other than "0" takes precedence over the banner's skip time.
			// It is reset to "0" below, so it applies once.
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
			// strBannerType holds the download URL, not a type name. displayBanner checks it for
			// ".zip" to route an ad to the mraid path.
			strBannerType=strDownloadUrl;
			// The skip delay comes from the developer value unless it is "-1", then the banner
			// cross time if not empty, then the default. A non-numeric value throws, so
			// initializelocalVariables is not reached.
			if(!AlberenConstants.strSkipButtonByDeveloper.equalsIgnoreCase("-1")){
				iDisplaySkipButtonOnVideoAfterPeriod=Integer.parseInt(AlberenConstants.strSkipButtonByDeveloper);
			}
			else if(BannerDetail.getInstance().getCrossTime()!=null && !BannerDetail.getInstance().getCrossTime().equalsIgnoreCase(""))
				iDisplaySkipButtonOnVideoAfterPeriod=Integer.parseInt(BannerDetail.getInstance().getCrossTime());
			else 
				iDisplaySkipButtonOnVideoAfterPeriod=Integer.parseInt(AlberenConstants.strSkipToAppearAfter);
			// Resetting to "-1" makes a developer skip delay apply to one fetch only.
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
		new Thread(new Runnable() {
			public void run() {
				try {
					Looper.prepare();
					// Each pass sleeps startideoWaitingTime and bumps a shared static counter.
					// Past 30 the wait is forced to end, so a 100 ms wait gives up after about 3.1
					// s.
					while (boolLookingForSplash) {
						try {
							Thread.sleep(startideoWaitingTime);
							AlberenConstants.Counter++;
							if (AlberenConstants.Counter > 30) {
								boolLookingForSplash = false;
								// The counter resets only when the cap is hit. An earlier exit
								// leaves its value for the next wait.
								AlberenConstants.Counter = 0;
							}
						} catch (Exception e) {
							DebugTrack.SendExceptionReport(e.toString(), "waitingThread()", "", "", "", "", "DisplayAds", 0);
						}
					}
					if(handlerAfterFetchXml!=null)		
						handlerAfterFetchXml.sendEmptyMessage(0);
					// loop() blocks, keeping this thread alive to process messages on its own
					// Looper after the handler is notified.
					Looper.loop();
				} catch (Exception e) {
					DebugTrack.SendExceptionReport(e.toString(), "waitingThread()", "", "", "", "", "DisplayAds", 0);
				}
			}

		}).start();
	}

	public void onBackPressed() {
		try{
			onBackPress=true;
			backPress = true;
			sutdownRemaining();

			if(AlberenConstants.strMidInterstitial.equalsIgnoreCase("1"))
				AlberenAdSDK.OnVideoChecked("adcl");

			if (VideoViewedPercentage>0) {
				// This rounds the viewed share down to a quartile, so 67.0 gives index 2 and
				// reports 50.
				int VideoViewedIndex = (int)(VideoViewedPercentage/25);
				sendVastTracking(VideoViewedIndex*25d,false); 
			}	
			// Views are cleared on the UI thread before the first activity is relaunched. The
			// mid-interstitial flag is set to "0" first.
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
				AlberenConstants.isPostCalled = true;
			}
			finish();
		}
		catch(Exception e){
			DebugTrack.SendExceptionReport(e.toString(), "onBackPressed()", "", "", "", "", "DisplayAds", 0);
		}
		// This runs even after finish() and even when the block above threw.
		super.onBackPressed();
	}

	@SuppressLint("HandlerLeak")
	public void onDestroy() {
		onBackPress=false;
		super.onDestroy();
		try {
			AlberenConstants.isCacheTimerRunning = false;
			if(timerKeepingSplashVisible!=null){
				iTimeOut = iKeepingSplashVisibleTimeOut+10;
				timerKeepingSplashVisible.cancel();
				timerKeepingSplashVisible.purge();
				timerKeepingSplashVisible=null;
			}
			// Shared state and the database are only torn down when the activity did not move on
			// to a next activity.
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
		try{
			isExpanded=false;
			// A .zip download whose reported type does not contain "video" is treated as mraid,
			// whatever type the server sent.
			if(strBannerType.contains(".zip") && !strBFound.contains("video")){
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
				if(!Parameter.getInstance().getPackageName(AlberenConstants.appContext).equalsIgnoreCase("com.gaana")){
					displayInterstitial(zoneId,isNativeAd);
				}else{
					launchNextActivity(20,isNativeAd);	
				}				
			} 
			else 
			{
				// An empty type sends a failure report, when enabled, then continues. Other
				// unrecognised non-mraid types do nothing here.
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
		// This block sits outside the try, so it runs even if an earlier branch threw. Its own
		// exceptions go to the caller, which catches them in fetchBanner.
		if (strBFound.equalsIgnoreCase("mraid") && !isNativeAd) {
			// A value of 1 blocks a second mraid display. Such a request sets the flag to 10 and
			// moves on to the next activity instead.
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
	private void displayMraid(View view,boolean isNativeAd) {
		// The close-after value plus 5000 sets how long the ad stays visible, so "10000" gives
		// 15000. A non-numeric value throws out of this method.
		iKeepingSplashVisibleTimeOut = Integer.parseInt(AlberenConstants.strAdToCloseAfter) + 5000;
		strLogURL = strSLogURL;
		sendTracking(strLogURL,"Log",strLocBanner);
		try {
			// A height under 200 picks small-view tracking. An empty or non-numeric height throws,
			// and the catch skips both trackers.
			if(Integer.parseInt(strSingleTBannerHieght)<200){
				sendMraidTracking(AlberenConstants.mSmallView,strLocBanner,AlberenConstants.mSmallViewUnique,strLogURL);
			}
			else
				sendMraidTracking(AlberenConstants.mLargeView,strLocBanner,AlberenConstants.mLargeViewUnique,strLogURL);
		} catch (Exception e) {
		}
		

		if(!isNativeAd){
			// The timer is only created for non-native ads, and once per activity. It ticks every
			// 100 ms starting immediately.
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
}
