package alberen.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;
import java.text.DecimalFormat;
import java.util.StringTokenizer;
import java.util.Timer;

import alberen.sdk.mraid.CustomView;

public class DisplayAds extends Activity implements AudioManager.OnAudioFocusChangeListener{

	
		public static String strlocation;
		Context mContext;
		Timer timerKeepingSplashVisible ;

		View v;
		String strCTrackURL,strSLogURL;
		CustomView mraidView;
		public static String campinlocalpath50="";
		public static String campinlocalpath250="";
		public static String contenttype50="";
		public static String contenttype250="";
		public static String campainName="";
		static boolean isSkipButton=false;	
		public static String strLogURL="",strLocBanner="";
		public ViewGroup customLayout;
		boolean click=false;
		
		String strClickURL,strDownloadUrl="",strZId;
		String mtpleVdUrl="",strCurrentClickTrackURL,strCurrentClickURL;

		String strVdSTURL="",strVdFTURL="",strVdSdTURL="",strVdMTURL="",strVdCTURL="";

		int iTimeOut,iKeepingSplashVisibleTimeOut;
		MediaPlayer mpevent;
		public double VideoViewedPercentage;
		ImageView closeNative;
		ImageView muteUnMute;
	

		boolean boolPrepared,boolSkipButtonClicked,boolVideoRunCompleted,boolRunning;
		boolean boolStartQuartileStatusSend,boolSecondQuartileStatusSend,boolthirdQuartileStatusSend,boolFourthQuartileStatusSend,boolFifthQuartileStatusSend;
		boolean flagmute;
		String twentyfive,fifty,seventyfive,hundred;
		private String uniqueNumber;
		String oldBannerName;



		/**
		 * Each milestone flag is set before its work is posted, so a milestone is reported at most
		 * once. The thresholds are checked independently, so one call with 100 sends every unsent
		 * milestone in ascending order.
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

				}
				
				// The final milestone also ends the run: it clears a native ad's layout, restores
				// the saved logo position, shuts down the remaining work and resets the cached
				// campaign fields.
				if(!boolFifthQuartileStatusSend && VideoViewedPercentage > AlberenConstants.iFinalVideoValue)
				{
					boolFifthQuartileStatusSend=true;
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

				}
				
				  // Each non-null value is a "package|Activity" pair. For example, "a.b|Main"
				  // launches a.b.Main. These checks run on every call, not once per milestone.
				  if (twentyfive != null) {
				  StringTokenizer st = new StringTokenizer(twentyfive, "|");
				  newNextActivity(st);
				  
				  }
				  
				  if (fifty != null) {
				  StringTokenizer st = new StringTokenizer(fifty, "|");
				  newNextActivity(st);
				  
				  }
			 
				  if (seventyfive != null) {
					  StringTokenizer st = new StringTokenizer(seventyfive, "|"); 
					  newNextActivity(st);
				  }
				  if (hundred != null) {
					  StringTokenizer st = new StringTokenizer(hundred, "|"); 
					  newNextActivity(st);
				  }
				  
			} catch(Exception e) {
				DebugTrack.SendExceptionReport(e.toString(),"sendVideoStatusOnRuntime()","","","","","DisplayAds",0);

			}

		}

		/**
		 * Resets the static campaign cache shared by all instances, so the next banner does not
		 * reuse this campaign's paths or types.
		 */
		private void initCBanner() {


			DisplayAds.campinlocalpath50="";
			DisplayAds.campinlocalpath250="";
			DisplayAds.contenttype50="";
			DisplayAds.contenttype250="";
			DisplayAds.campainName="";

		}

		/**
		 * Needs at least two tokens. A shorter value throws NoSuchElementException, which the
		 * caller's catch reports.
		 */
		private void newNextActivity(StringTokenizer st) {

			String packagename=st.nextToken();
			String activity=packagename + "." + st.nextToken();
			launchComponent(packagename, activity);
		}






		/**
		 * Toggles flagmute: a false flag starts playback muted, and a true flag starts it at full
		 * volume.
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
					 // Taps only act after the configured delay plus 2000 ms. For example, "1000"
					 // gives 3000 ms. A non-numeric delay is swallowed, and isClickDelay keeps its
					 // old value.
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
					// The skip delay still starts when setup fails, so the ad can still be left.
					Delay_tvSkip(isNativeAd);
					return;
				}
				try{
					// Only one set of close controls is shown. The skip buttons are hidden when
					// isSkipButton is set, otherwise the close images are hidden.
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
		 * A server value of "0" sets flagmute, which onVideoPrepared turns into audible playback.
		 * Any other value starts the video muted. A null strmute is caught and leaves flagmute
		 * unchanged.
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

		
		Button btnLLand;
		Button btnCPort;
		ImageView imgCland;
		ImageView imgCPort;
		public void onCloseClick(View v,boolean isNativeAd) {
			try{
				// Only the close controls end the ad. Any other view only reaches the WebView
				// pause below.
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
						if(( (this.v instanceof WebView) || (this.v instanceof TextView) || (this.v==null)))
						{
							if((timerKeepingSplashVisible != null)&&(iTimeOut < iKeepingSplashVisibleTimeOut))
							{
								// Pushing iTimeOut past the splash timeout makes the splash count
								// as expired.
								iTimeOut=iKeepingSplashVisibleTimeOut+100;
								boolSkipButtonClicked=true;
							}
						}else if(this.v instanceof VideoView && !boolVideoRunCompleted)
						{
							boolSkipButtonClicked=true;
						}


						// launchNextActivity(8) runs only on a real skip. onMediaCompletion checks
						// the same flag before its own launch, so the next screen is not started
						// twice.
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
				// This runs after any tap, not only on close controls, and drops the reference
				// once the WebView is paused.
				if(this.v instanceof WebView){
					((WebView)this.v).onPause();
					this.v=null;
				}
			}catch(Exception e){
				DebugTrack.SendExceptionReport(e.toString(),"onClick()","","","","","DisplayAds",0);
			}
		}

		/**
		 * Forcing 100 makes sendVastTracking send every milestone not yet reported, including
		 * completion.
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
		 * Rounds to at most two decimals. For example, 33.3333 gives 33.33.
		 */
		double RoundTo2Decimals(double val) {
			DecimalFormat df2 = new DecimalFormat("###.##");
			return Double.valueOf(df2.format(val));
		}

		/**
		 * Slots 1 to 5 map to start, first, second and third quartile, then complete. Any other
		 * value sends nothing.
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

		void sendMultipleVdTrackUrls(String urlStr,boolean isNativeAd){
			try{
				AlberenConstants.isAudioAdStarted=false;
				if(!isNativeAd)
				{
					SessionManager.saveTimeInterval();
				}
				
				mtpleVdUrl=urlStr;
				// The URL list is pipe-separated. Network availability is checked again before
				// each URL is sent.
				String[] multipleVdURLs = urlStr.split("\\|");
				for(int i=0; i<multipleVdURLs.length; i++){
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

		boolean isClickDelay;
		public boolean onVideoTouch(final View v,final boolean isNativeAd,String from, MotionEvent me) {

			try{
				oldBannerName = ""; 
				// click blocks repeat taps until a landing-page path resets it. isClickDelay
				// additionally blocks taps until the post-prepare delay has passed.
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
							// The non-native location comes from the "adLocation" intent extra. It
							// falls back to "mid" when the extra is absent.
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

					// Click tracking is sent only when strCTrackURL is longer than 5 characters. A
					// null value throws and is only printed, and the method still returns true.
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


						// Click URLs containing "oadest=__vid", or only two characters long, open
						// nothing, and click stays true.
						if(strCurrentClickURL.contains("oadest=__vid") || strCurrentClickURL.length() == 2)
						{
							// no landing page for these click URLs
						}
						else if(strCurrentClickURL.contains("oadest"))
						{
							// Re-arming both flags lets a later tap on the same ad open the
							// landing page again.
							click=false;
							isClickDelay=true;
							int pos = strCurrentClickURL.indexOf("oadest");
							String laststring = strCurrentClickURL.substring(pos);
							String firststring = strCurrentClickURL.substring(0, pos);                               
							String extraParam = "";
							// extraParam is empty, so this equals strCurrentClickURL.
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
			// Always consumes the touch event, whether or not a click was handled.
			return true;
		}

		/**
		 * For native ads, the layout is always cleared for taps from "video". For other sources it
		 * is cleared only when bannerClickToRemoveByDeveloper is set.
		 */
		@SuppressLint("NewApi")
		private void callToAction(String strCurrentClickURL2, Context contextClicked, String finalStrCurrentClickURL, boolean isNativeAd, String from) {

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
					// "pre" and "mid" return to strFirstActivityPath. "post" and any other
					// location pass an empty path.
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
				// If the action fails, the flow still moves on to the next activity.
				launchNextActivity(23,isNativeAd);
			}
		}

	}
