package alberen.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import alberen.sdk.mraid.CustomView;

public class DisplayAds extends Activity implements AudioManager.OnAudioFocusChangeListener
{
	Context mContext;
	public ViewGroup customLayout;
	int iDisplaySkipButtonOnVideoAfterPeriod = 0;
	boolean boolMediaErrorHandledForSplashStart = false;
	boolean boolMediaErrorHandledForSplashEnd = false;
	boolean boolRunning, boolMovedToNextActivity;
	
	public static String strLocBanner="";
	RelativeLayout relLayout;
	String strZId;
	boolean Skipvalue=false;
	static boolean isSkipButton=false;
	int orientation;
	
	String bannerType;
	
	Button btnCPort;
	Button btnLLand;
	ImageView imgCPort, imgCland;
    MediaPlayer mpevent;
    View v;
    boolean isNxtActivityLanch=true;
	
    TextView timeremainingTop,timeremainingBottom;
    TextView timeremainingTopL,timeremainingBottomLandscape;
    
    @SuppressLint("NewApi")
	private void callAction(Context contextClicked,String finalStrCurrentClickURL,String nextActivitypath,boolean isNativeAd,String from) throws UnsupportedEncodingException{
		try {
			String clickUrl1=strCurrentClickURL;
			String[] clickUrl;
			String[] callschedule;
			int str=clickUrl1.indexOf("oadest=");
			String fstring=clickUrl1.substring(str+7);
			try{
				int endi=fstring.indexOf("__vid");
				clickUrl1=fstring.substring(0, endi);
				clickUrl1 = URLDecoder.decode(clickUrl1, "UTF-8");
				clickUrl=clickUrl1.split("://")[1].split("/");
			}catch(Exception ex){
				clickUrl=new String[]{""};
			}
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
						if(!isValidEmail_id(to))
							return;
						String subject=URLDecoder.decode(clickUrl[2], "UTF-8");
						String body=URLDecoder.decode(clickUrl[3], "UTF-8");
						if (to.length() > 0){
							Intent i = new Intent(Intent.ACTION_SEND);
							i.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
							i.putExtra(Intent.EXTRA_SUBJECT, subject);
							i.putExtra(Intent.EXTRA_TEXT, body);
							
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
    
    private void downloadImage(String decode) {
		try {
			File myDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
	        Uri uri = Uri.parse(decode);
	        
	        DownloadManager downloadManager = (DownloadManager)AlberenConstants.appContext.getSystemService(Context.DOWNLOAD_SERVICE);
	        DownloadManager.Request  request = new DownloadManager.Request(uri);
	        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI|DownloadManager.Request.NETWORK_MOBILE);
			request.setAllowedOverRoaming(false);
			request.setDestinationInExternalPublicDir(myDirectory.getAbsolutePath(), Parameter.md5(decode)
					);
			downloadManager.enqueue(request);
		} catch (Exception e) {
			DebugTrack.SendExceptionReport(e.toString(), "downloadImage()","", "", "", "","DisplayAds",0);
		}
	}
    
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
            	
            } else {
            	try{
					sutdownRemaining();
            		customLayout.removeAllViews();
            	}catch(Exception f){
            	}
            }
        } catch (Exception w) {
            
        }
    }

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
    
	 String strCurrentClickURL;
    String strDownloadUrl="";
    boolean isClickDelay=false;
    ImageView closeNative;
    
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
    
}
