package alberen.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class DisplayAds extends Activity implements AudioManager.OnAudioFocusChangeListener {
	
	public static String strLocBanner = "";
	Handler mHandler;
	RelativeLayout relLayout;
	String strZId;
	View v;
	String strBFound = "";
	String strDownloadUrl = "";
	InputStream inps;
	
	public void nativeCall(String l1Video,String loc,boolean isNativeAd)
	{
		try {
			
			// The flag is cleared before launching so a ready ad is handed on only once; otherwise
			// adShow is set so the fetch below can go ahead.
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
			// A count of 0 leaves audOexe empty, which sends control to the non-audio branch.
			count=Database.getInstance().getBannerDetail(loc.trim(),l1Video,AlberenConstants.adFrom);
			
			
			if(count>0)
			{
				audOexe=BannerDetail.getInstance().getBannerType();
			}
			
			if(audOexe.equalsIgnoreCase("audio")){
				// Any earlier shared player is released before the audio ad starts, so two players
				// never hold the output at once.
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
					// "previewImage" is the location showRunningAd passes, so replaying a running
					// ad does not report a new opportunity.
					if(!loc.equals("previewImage"))
					{
						sendOppurtunityStatus(loc, AlberenConstants.strPublisherId, l1Video);
					}
					// A banner is fetched only when showing is allowed and at least one matching
					// row exists; otherwise the next activity is launched at once.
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
	
	int iTimeOut;
	int iKeepingSplashVisibleTimeOut;
	int iDisplaySkipButtonOnVideoAfterPeriod;
	boolean boolSkipButtonClicked;
	private void sendTracking(final String strUrl,String strVideoId,String location) {
		if(AlberenConstants.isNetworkAvailable(AlberenConstants.appContext))
		{
			// The {bannerlocation} placeholder is filled with the location before the hit is
			// queued on the shared tracking executor; nothing is sent while offline.
			TrackingProcessor processor=new TrackingProcessor(strUrl.replace("{bannerlocation}", ""+location),strVideoId,location);
			TrackingPool.getExecutorThread().execute(processor);
		}
	}
	
	boolean flagmute;

	boolean click = false;
	
	TextView timeremainingTop;
	RelativeLayout parentRelativeLayout;

	RelativeLayout headerRelativeLayout, footerRelativeLayout;
	ImageView closeNative,muteUnMute;
	
	@SuppressLint("NewApi")
	private void NativeUi(Context mContext) {
		try {
			parentRelativeLayout = new RelativeLayout(mContext);
			parentRelativeLayout.setId(1);
			parentRelativeLayout.bringToFront();
			try {
				RelativeLayout.LayoutParams mlayout1;
				if(strBFound.equalsIgnoreCase("video")){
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

					// -1 is RelativeLayout.TRUE, which switches each rule on.
					mlayout1.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
					mlayout1.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
					mlayout1.addRule(RelativeLayout.CENTER_VERTICAL, -1);
					relLayout.setBackgroundColor(Color.BLACK);
				} else{
					// -1 and -2 are MATCH_PARENT and WRAP_CONTENT; either one yields a
					// wrap-content height for non-video banners.
					if (videoheight == -2 || videoheight == -1) {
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
			lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
			lp.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
			lp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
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
			logoParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
			logo.setLayoutParams(logoParam);

			closeNative = getButton(LogoDrawable.Close.decodeImage(mContext));
			closeNative.setId(5);
			RelativeLayout.LayoutParams closeParam = new RelativeLayout.LayoutParams(
					pxtodp(mContext, 40), pxtodp(mContext, 40));
			closeParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
			closeParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			closeNative.setLayoutParams(closeParam);
			closeNative.setVisibility(View.GONE);

			footerRelativeLayout = new RelativeLayout(mContext);
			footerRelativeLayout.setId(6);
			RelativeLayout.LayoutParams footerRelativeLayoutparam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, pxtodp(mContext, 40));
			footerRelativeLayoutparam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
			footerRelativeLayout.setLayoutParams(footerRelativeLayoutparam);
			try {
				footerRelativeLayout.setY(-4); // adjust the height of the footer
			} catch (Exception e) {
			}

			muteUnMute = getButton(LogoDrawable.UnMute.decodeImage(mContext));
			muteUnMute.setId(7);
			RelativeLayout.LayoutParams muteUnMuteParam = new RelativeLayout.LayoutParams(
					pxtodp(mContext, 30), pxtodp(mContext, 30));
			muteUnMuteParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
			muteUnMuteParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			muteUnMute.setLayoutParams(muteUnMuteParam);
			footerRelativeLayout.addView(muteUnMute);

			RelativeLayout timeRemainingRelativeLayout = new RelativeLayout(
					mContext);
			timeRemainingRelativeLayout.setId(8);
			RelativeLayout.LayoutParams timeRemainingRelativeParam = new RelativeLayout.LayoutParams(
					pxtodp(mContext, 30), pxtodp(mContext, 30));
			timeRemainingRelativeParam
					.addRule(RelativeLayout.RIGHT_OF, 7); // muteUnMute.getId()
			timeRemainingRelativeParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);
			timeRemainingRelativeParam.setMargins(5, 0, 0, 0);
			timeRemainingRelativeLayout
					.setLayoutParams(timeRemainingRelativeParam);

			ImageView timeRemainingCircleImage = getButton(LogoDrawable.RedTimeRemaining
					.decodeImage(mContext));
			timeRemainingCircleImage.setId(9);
			RelativeLayout.LayoutParams timeRemainingCircleImageParam = new RelativeLayout.LayoutParams(
					pxtodp(mContext, 30), pxtodp(mContext, 30));
			timeRemainingCircleImageParam.addRule(
					RelativeLayout.CENTER_HORIZONTAL, -1);
			timeRemainingCircleImageParam.addRule(
					RelativeLayout.CENTER_VERTICAL, -1);
			timeRemainingCircleImage
					.setLayoutParams(timeRemainingCircleImageParam);

			timeremainingTop = new TextView(mContext);
			timeremainingTop.setId(10);
			timeremainingTop.setTextColor(Color.WHITE);
			RelativeLayout.LayoutParams timeRemainingParam = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			timeRemainingParam.addRule(RelativeLayout.CENTER_HORIZONTAL, -1);
			timeRemainingParam.addRule(RelativeLayout.CENTER_VERTICAL, -1);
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
						// flagmute true means sound is on: a tap while on mutes the player and
						// shows the Mute icon, and a second tap restores full volume.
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
	 * Multiplies by screen density and rounds half up, e.g. 50 at density 1.5 gives 75 and 37
	 * gives 56 (55.5 + 0.5). If the density can't be read, the input is returned unchanged.
	 */
	private int pxtodp(Context mContext, int dps) {
		try {
			final float scale = mContext.getResources().getDisplayMetrics().density;
			dps = (int) (dps * scale + 0.5f);
		} catch (Exception e) {
		}

		return dps;
	}
	
	public void showRunningAd(Context context, ViewGroup view, String Md5) {
		// Click state is reset so a replayed ad starts with no pending click delay.
		isClickDelay = false;
		click = false;
		displayNativeAds(context, view, Md5, "previewImage", true);
	}
	public void onAdClick(Context mContext,String md5){
		String clickUrl = Database.getInstance().getNativeClickUrl(md5);
		// An empty or one-character click URL is ignored.
		if(clickUrl.length()>1){
			try {
				openInAppBrowser(mContext, clickUrl, true, "video");
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Each run adds 100 to iTimeOut. The skip message fires only when the count equals
	 * iDisplaySkipButtonOnVideoAfterPeriod exactly, so that period must be a multiple of 100: 3000
	 * fires on the 30th run, 3050 never does.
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
					// Once the timeout is reached the task stops itself; if skip was not pressed
					// it moves on to the next activity, otherwise it only closes this screen. Both
					// paths reset the counter and the cache-timer flag.
					if (boolSkipButtonClicked == false) {

						launchNextActivity(10,false);
						AlberenConstants.isCacheTimerRunning = false;

						if (timerKeepingSplashVisible != null) {
							timerKeepingSplashVisible.cancel();
						}
						// Nulling the timer after cancel lets other code treat a null timer as
						// "not running".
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
	Timer timerKeepingSplashVisible;
	


	public class WebAppInterface1 {
		Context mContext;

		/** Instantiate the interface and set the context */
		WebAppInterface1(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public void closeAd(final String msg) {
		}

		@JavascriptInterface
		public void clickOnAdEvent(final String msg) {
		}
	}
	
	int widthStore;
	int videowidth;
	int videoheight;
	RelativeLayout fl;

	// Result list: response body, request URL, zone id, native-ad flag
	class bannerAsync extends AsyncTask<String, String, List<String>> {
		public List<String> LIST = new ArrayList<String>();
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected List<String> doInBackground(String... f_url) {
				try {
				   URL url = new URL(f_url[0]);
					
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					  conn.setRequestMethod("GET");
					  conn.setDoInput(true);
					  conn.connect();
					  // Reading the response code sends the request; getInputStream then throws
					  // IOException for error statuses, leaving the list empty.
					  conn.getResponseCode();
					  // The stream is held in the activity field so the finally block can close
					  // it.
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
				// parseBoolean yields true only for "true" in any case. An empty result list
				// throws here and leaves isNativeAd false.
				isNativeAd = Boolean.parseBoolean(result.get(3));
			} catch (Exception e) {
			}
			try {

				// A body longer than 20 characters counts as a filled ad; anything shorter is a
				// miss. An empty list throws at get(0), the catch below swallows it, and neither
				// tracking nor navigation runs.
				if(result.get(0).length()>20)
				{
					// Mediation hit and miss tracking is sent only when adFrom is "2". The
					// location is "native" for native ads and strLocBanner otherwise.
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

				// Same hit/miss rule as bannerAsync: bodies over 20 characters count as an ad, and
				// an empty list ends silently in the catch.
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
	
	MediaPlayer mpevent;
	boolean playFromPrePost = false;
	boolean isClickDelay = false;
}
