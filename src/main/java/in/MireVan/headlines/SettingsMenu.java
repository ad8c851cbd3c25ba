/*
 * Settings screen that loads two notification toggles from the "settings" SharedPreferences and
 * keeps them in step with PushManager. It also opens info pages in SettingDetails, share pages in
 * RalnedexWeb, a Play Store rating link, and a feedback popup that posts through Comment_post in
 * an AsyncTask. Footer buttons and the logo open nothing themselves: they finish with result code
 * 222 and a "TAB" extra from "1" to "5" so the calling activity switches tabs, and
 * onActivityResult passes the same code up when a child screen returns it. Network-bound actions
 * check Connectivity_manager first and otherwise show a dialog whose Retry reruns the same action
 * by name.
 */
package in.MireVan.headlines;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.comscore.analytics.comScore;
import com.pushwoosh.PushManager;
import com.pushwoosh.notification.SoundType;

import in.MireVan.utils.Connectivity_manager;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.RalnedexWeb;
import in.MireVan.utils.AlbeRenShowAd;
import in.MireVan.utils.Utility;

import alberen.sdk.AlberenConstants;

/**
 * View fields stay null until initialize runs, so onCreate calls it before reading preferences or
 * attaching any listener.
 */
public class SettingsMenu extends RalnedexActivity {
	
	/**
	 * Used only by the log call in commentPost.onPreExecute.
	 */
	String	TAG						= "SettingsMenu";
	TextView txt_head_rate, txt_rate_playstore;
	
	/**
	 * These four addresses go to SettingDetails under the "URL" key, from callAndroid, callTerms,
	 * callFaq and callPrivacy respectively.
	 */
	String about_XML = "http://feeds.news.example/app/aboutapp/aboutus.xml";
	String terms_XML = "http://feeds.news.example/app/aboutapp/terms-cond.xml";
	String faq_XML = " http://feeds.news.example/app/aboutapp/faqs.xml";
	String privacy_XML = "http://specials.news.example/common/privacypolicy/privacy.phtml";
	/**
	 * Link shared by the Facebook, Twitter and email actions.
	 */
	String webUrl = "http://short.example/news_app";
	
	
	/**
	 * Filled only when the feedback popup opens, and read by callPost.
	 */
	private EditText name;
	/**
	 * Starts as the settings-screen row set in initialize; initiatePopupWindow repoints it to the
	 * popup's email field, which is the one callPost reads.
	 */
	TextView email;
	private EditText comment;

	/**
	 * Set from the default display in initialize; width sizes the feedback popup.
	 */
	int width = 0;
	int height = 0;
	PushManager pushManager;
	SharedPreferences prefs;
	Boolean isNotificationEnabled;
	Boolean	isNotificationSoundEnabled;
	private ToggleButton	sound_switch;
	private ToggleButton	not_switch;
	ImageView	img_back;
	TextView	heading, txt_notification, notification_tv, not_sound;
	TextView aboutAndroid;
	TextView terms;
	TextView privacy;
	TextView faq;
	TextView feedback;
	Button btn_post;
	TextView via_fb, via_twitter, share, support, txt_head_second;
	/**
	 * Null until the first ProgressShow call.
	 */
	ProgressDialog	progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_menu_v2);
		
		// Assigned before any listener below can fire, since every handler reports through it.
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
		
		initialize();
		
		// Both keys default to true when absent, so a fresh install starts with notifications and
		// sound on.
		prefs = getSharedPreferences("settings", MODE_PRIVATE);
		isNotificationSoundEnabled = prefs.getBoolean("isNotificationSoundEnabled", true);
		// The sound type is pushed to PushManager on every create so the library matches the saved
		// choice even if it was reset elsewhere.
		if(isNotificationSoundEnabled)
		{
			PushManager.setSoundNotificationType(this, SoundType.DEFAULT_MODE);
			sound_switch.setChecked(true);
		}
		else
		{
			PushManager.setSoundNotificationType(this, SoundType.NO_SOUND);
			sound_switch.setChecked(false);
		}
		
		// Switches are set before their listeners are attached, so restoring state here sends no
		// analytics events and writes nothing back.
		isNotificationEnabled = prefs.getBoolean("isNotificationEnabled", true);
		if(isNotificationEnabled)
			not_switch.setChecked(true);
		else
			not_switch.setChecked(false);
		
		// Each change is saved with commit before PushManager registers or unregisters; the
		// manager is fetched lazily the first time either branch runs.
		not_switch.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			 public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
				 if(isChecked)
				 {
					 GlobVar.analyticTracker.trackEvent("settings", "notifications ON");
					 prefs.edit().putBoolean("isNotificationEnabled", true).commit();
					 if(pushManager == null)
						 pushManager = PushManager.getInstance(SettingsMenu.this);
					 pushManager.registerForPushNotifications();
					 
				 }
				 else
				 {
					 GlobVar.analyticTracker.trackEvent("settings", "notifications OFF");
					 prefs.edit().putBoolean("isNotificationEnabled", false).commit();
					 if(pushManager == null)
						 pushManager = PushManager.getInstance(SettingsMenu.this);
					 pushManager.unregisterForPushNotifications();
					 // Unchecking sound here fires the sound listener's off branch, which stores
					 // false and sets NO_SOUND, so turning notifications off also silences them.
					 sound_switch.setChecked(false);
				 }
			 }
		     
		});
		

		sound_switch.setOnCheckedChangeListener(new OnCheckedChangeListener(){
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked)
				{
					 GlobVar.analyticTracker.trackEvent("settings", "notifications_sound_ON");
					// Re-reads the notification flag from preferences rather than the field, so
					// the latest saved value decides.
					isNotificationEnabled = prefs.getBoolean("isNotificationEnabled", true);
					if(isNotificationEnabled)
					{
						prefs.edit().putBoolean("isNotificationSoundEnabled", true).commit();
						PushManager.setSoundNotificationType(SettingsMenu.this, SoundType.DEFAULT_MODE);
					}
					else
					{
						prefs.edit().putBoolean("isNotificationSoundEnabled", false).commit();
						PushManager.setSoundNotificationType(SettingsMenu.this, SoundType.NO_SOUND);
						// Sound cannot be on while notifications are off: this re-enters the
						// listener with false, which logs an OFF event and writes false again.
						sound_switch.setChecked(false);
					}
				}
				else
				{
					 GlobVar.analyticTracker.trackEvent("settings", "notifications_sound_OFF");
					 prefs.edit().putBoolean("isNotificationSoundEnabled", false).commit();
					 PushManager.setSoundNotificationType(SettingsMenu.this, SoundType.NO_SOUND);
				}
				
			}
		});
		
		txt_rate_playstore.setOnClickListener(new OnClickListener() {
			public void onClick(android.view.View arg0) {
				// Tries the store app's market URI first; if no activity handles it, the catch
				// opens the web store page for the same package name.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				try 
				{
					startActivity(goToMarket);
				} 
				catch (ActivityNotFoundException e) 
				{
					startActivity(new Intent(Intent.ACTION_VIEW,
					    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
				}
				
			}
		});
		
		via_fb.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				// Builds a mobile sharer URL with the shared link and message URL-encoded, then
				// opens it in RalnedexWeb.
				String shareUrl="http://m.facebook.com/sharer.php?u="+Utility.URLencode(webUrl)+"&t="+
						Utility.URLencode("share msg")+"&refsrc=http://m.facebook.com/sharer.php&_rdr";
				
				Intent intent = new Intent(Intent.ACTION_SEND);
				Bundle b = new Bundle();
				b.putString("url", shareUrl);
				b.putString("type", "Facebook");
				intent.putExtras(b);
				intent.setClass(SettingsMenu.this,RalnedexWeb.class);
				// RalnedexWeb can reply with result code 222, which onActivityResult forwards as a
				// tab switch.
				startActivityForResult(intent,256);
			}
		});
		
		via_twitter.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				// Twitter intent URL carrying webUrl, opened in the same RalnedexWeb screen with
				// request code 256.
				String shareUrl="https://twitter.com/intent/tweet?original_referer=Hi,I have shared KhabarLive app with you "+
								"   &source=tweetbutton&text=&url="+webUrl+"&via=KhabarLive";
				
				Intent intent = new Intent();
				Bundle b = new Bundle();
				b.putString("url", shareUrl);
				b.putString("type", "Twitter");
				intent.putExtras(b);
				intent.setClass(SettingsMenu.this, RalnedexWeb.class);
				startActivityForResult(intent, 256);
				
			}
		});
		
		email.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("settings", "email");
				// Plain-text share through a chooser, so any app that accepts text/plain can send
				// it, not only mail apps.
				final Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("text/plain");
				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Khabar Live");
				emailIntent.putExtra( Intent.EXTRA_TEXT, "Message: Url for Khabar Live is -   "+webUrl);
				Intent mailer = Intent.createChooser(emailIntent, null);
				startActivity(mailer);
			}
			
		});
		img_back.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0) {
				finish();
				
			}
			
		});
		
		aboutAndroid.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0) {
				
				callAndroid();				
			}					
		});
		
		terms.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0) {
				
				callTerms();				
			}					
		});
		
		privacy.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0) {
				
				callPrivacy();				
			}					
		});
		
		faq.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0) {
				
				callFaq();				
			}					
		});
		
		feedback.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("settings", "feedback");	
				initiatePopupWindow();
			}					
		});
		
		// Result code 222 with TAB "1" tells the caller to show the home tab; the logo below does
		// the same.
		btn_home.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Footer", "Home");	
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				System.out.println("newIntent = "+newIntent);
				setResult(222, newIntent);
				finish();
			}					
		});
		
		btn_livetv.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0) {
							
				callLiveTV();				
			}					
		});
		
		
		
		btn_photos.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0) {
				
				callPhoto();				
			}					
		});
		
		btn_videos.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0) {
				// The click checks connectivity before calling callVideo, which checks again, so
				// offline taps here show no dialog, unlike the other footer buttons.
				if(new Connectivity_manager().isConnected(getApplicationContext()))
					callVideo();
				
			}					
		});
		
		btn_sections.setOnClickListener(new OnClickListener(){

			public void onClick(View arg0) {
				
				callSection();				
			}					
		});
		
		
		img_logo.setOnClickListener(new OnClickListener(){

			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");	
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();
			}					
		});
		
		// Shows the AlbeRen ad once per lifetime of the global flag, then clears it; ad failures
		// are only printed.
		if(GlobVar.IS_FIRST_TIME){
			
				AlberenConstants.isNativeCrossButton = true;
				AlberenConstants.strFirstActivityPath = "";
				try{
					AlbeRenShowAd.showAlbeRenAd(this, "ALBEREN_ZONE_ID");
				}catch(Exception e){
					e.printStackTrace();
				}
			GlobVar.IS_FIRST_TIME = false;
		}		
		
	}
	
	/**
	 * Inflates the feedback form into a focusable popup centred on screen and wires its cancel,
	 * Enter-key and post handlers. Any exception while building it is printed and the popup may
	 * not appear.
	 */
	private void initiatePopupWindow()
	{
		try
		{
			LayoutInflater inflater = (LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.app_feedback, null);
			// Popup is 60 px narrower than the display: a 720 px wide screen gives a 660 px popup.
			pw = new PopupWindow(layout, width -60, LayoutParams.WRAP_CONTENT, true);
			pw.showAtLocation(layout, Gravity.CENTER, 0, 0);
			
			TextView txt_name = layout.findViewById(R.id.txt_name);
			TextView txt_email = layout.findViewById(R.id.txt_email);
			TextView txt_comment = layout.findViewById(R.id.txt_comment);
			
			txt_name.setTypeface(tf);
			txt_email.setTypeface(tf);
			txt_comment.setTypeface(tf);
		    
			Button cancelButton = layout.findViewById(R.id.end_data_send_button);
			cancelButton.setOnClickListener(cancel_button_click_listener);
			
			
			/// Input Values
		    name = (EditText) layout.findViewById(R.id.post_name);
		    // From here on, email refers to the popup's input, not the settings row.
		    email = (EditText) layout.findViewById(R.id.post_email);
		    comment = layout.findViewById(R.id.post_comment);
			
			name.setOnKeyListener(new OnKeyListener(){
				public boolean onKey(View args0, int keyCode, KeyEvent event) {
	                // Enter on key-up moves focus to the email field; returning true consumes the
	                // key so no newline is inserted.
	                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) 
	                {
	                	System.out.println("setOnKeyListener name");
	                	email.requestFocus();
	                	return true;
	                }
	                return false;
				}
			});
			
			btn_post = layout.findViewById(R.id.btn_post);
			btn_post.setOnClickListener(new OnClickListener(){

						public void onClick(View v) {
							callPost();										
						}					
					});
			
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * Uses pw, so it must only be reached after initiatePopupWindow has assigned it, which is the
	 * case since only the popup's button uses it.
	 */
	private final View.OnClickListener cancel_button_click_listener = new OnClickListener(){

		public void onClick(View v) {
			
			pw.dismiss();
		}
		
	};
	
	/**
	 * When a child screen returns 222, this screen finishes with the same code and TAB so the tab
	 * switch reaches the activity below.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		if(resultCode==222){
			
			System.out.println("menu");
			// Expects a numeric TAB string; ids other than 1 to 5 match no branch and the screen
			// stays open.
			int id=Integer.parseInt(data.getStringExtra("TAB"));
			if(id==2)
			{
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222, newIntent);
				finish();
			}
			else if(id==1)
			{
				System.out.println("menu");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();
			}
			else if(id==3)
			{
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222, newIntent);
				finish();
			}
			else if(id==4)
			{
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "4");
				setResult(222, newIntent);
				finish();
			}
			else if(id==5)
			{
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222, newIntent);
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Looks up every view, applies the shared typeface tf, and records display size; onCreate and
	 * the popup depend on the fields it sets.
	 */
	private void initialize()
	{
		Display display = getWindowManager().getDefaultDisplay(); 
	    width = display.getWidth();
	    height = display.getHeight();
	    
	    sound_switch = findViewById(R.id.not_switch_sound);
		not_switch = findViewById(R.id.not_switch);
		
		aboutAndroid =findViewById(R.id.android);
		terms =findViewById(R.id.terms);
		privacy =findViewById(R.id.privacy);
		faq =findViewById(R.id.faq);
		email =findViewById(R.id.email_mod);
		feedback = findViewById(R.id.feedback);
		via_fb = findViewById(R.id.txt_via_fb);
		via_twitter = findViewById(R.id.txt_via_twitter);
		share = findViewById(R.id.txt_share);
		support = findViewById(R.id.txt_support);
		txt_head_second = findViewById(R.id.txt_head_second);
		txt_head_rate = findViewById(R.id.txt_head_rate);
		txt_rate_playstore = findViewById(R.id.txt_rate);
		
		via_fb.setTypeface(tf);
		via_twitter.setTypeface(tf);
		share.setTypeface(tf);
		support.setTypeface(tf);
		txt_head_second.setTypeface(tf);
		txt_head_rate.setTypeface(tf);
		txt_rate_playstore.setTypeface(tf);
		
		heading =findViewById(R.id.heading);
		txt_notification =findViewById(R.id.txt_notification_head);
		notification_tv =findViewById(R.id.notification_tv);
		not_sound =findViewById(R.id.not_sound);
		
		heading.setTypeface(tf);
		txt_notification.setTypeface(tf);
		notification_tv.setTypeface(tf);
		not_sound.setTypeface(tf);
		
		// Screen title is set in code rather than taken from the layout.
		heading.setText("सेटिंग्स ");
		aboutAndroid.setTypeface(tf);
		terms.setTypeface(tf);
		privacy.setTypeface(tf);
		faq.setTypeface(tf);
		email.setTypeface(tf);
		feedback.setTypeface(tf);
		
		btn_home =findViewById(R.id.btn_home);
		btn_photos =findViewById(R.id.btn_photos);
		btn_sections =findViewById(R.id.btn_sections);
		btn_livetv =findViewById(R.id.btn_livetv);
		btn_videos =findViewById(R.id.btn_videos);
		
		btn_livetv.setTypeface(tf);
		btn_home.setTypeface(tf);
		btn_photos.setTypeface(tf);
		btn_videos.setTypeface(tf);
		btn_sections.setTypeface(tf);
		img_back = findViewById(R.id.img_back);
		
		img_logo = findViewById(R.id.img_topImage);
		
	
	}
	
	private ImageView img_logo;
	TextView btn_home, btn_photos, btn_videos, btn_sections, btn_livetv;
	
	/**
	 * Dismisses progressDialog directly, so calling it before ProgressShow throws;
	 * showNoDataAlertCustom wraps its call for that reason.
	 */
	public void ProgressCancel()
	{
		progressDialog.dismiss();
	}
	
	/**
	 * Creates a dialog only when none is showing, so repeated calls never stack dialogs. The text
	 * is msg followed by "Please wait...", so an empty msg shows just "Please wait...".
	 */
	public void ProgressShow(String title, String msg)
	{
		if(progressDialog == null || !progressDialog.isShowing())
		{
			progressDialog = ProgressDialog.show(this, title, msg+"Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			// Cancelling the progress dialog with back finishes the whole screen, not only the
			// pending task.
			progressDialog.setOnCancelListener(new OnCancelListener(){

				public void onCancel(DialogInterface arg0) {
					finish();
				}
			});
		}
	}
	/**
	 * comScore foreground tracking is paired across onResume and onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
        comScore.onEnterForeground();
	}
	@Override
	protected void onPause() {
		super.onPause();
        comScore.onExitForeground();
	}
	/**
	 * Shared by initiatePopupWindow, the cancel listener and commentPost.onPostExecute.
	 */
	private PopupWindow	pw;
	
	
	/**
	 * Footer tab switches: when online, report the event and finish with 222 and a TAB id (videos
	 * 4, sections 5, photos 3, live TV 2); when offline, show the retry dialog tagged with the
	 * action's name.
	 */
	private void callVideo() {
		if(new Connectivity_manager().isConnected(getApplicationContext()))
		{					
			GlobVar.analyticTracker.trackEvent("Footer", "Video");	
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "4");
			System.out.println("newIntent = settings videos called");
			setResult(222, newIntent);
			finish();
		}
		else
		{
			showNoDataAlertCustom("video");
		}
		
	}	
	private void callSection() {
		if(new Connectivity_manager().isConnected(getApplicationContext()))
		{					
			GlobVar.analyticTracker.trackEvent("Footer", "Section");	
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "5");
			setResult(222, newIntent);
			finish();
		}
		else
		{
			showNoDataAlertCustom("section");
		}
			
	}	
	private void callPhoto() {
		if(new Connectivity_manager().isConnected(getApplicationContext()))
		{					
			GlobVar.analyticTracker.trackEvent("Footer", "Photo");	
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "3");
			setResult(222, newIntent);
			finish();
		}
		else
		{
			showNoDataAlertCustom("photo");
		}
			
	}	
	/**
	 * Info pages: when online, open SettingDetails with the page URL and a heading; offline, the
	 * same retry dialog.
	 */
	private void callAndroid() {
		
		if(new Connectivity_manager().isConnected(getApplicationContext()))
		{
			GlobVar.analyticTracker.trackEvent("settings", "Android_par_mirevan");
			Intent i = new Intent();
			Bundle b = new Bundle();
			b.putString("URL", about_XML);
			b.putString("heading", "एंड्राइड पर ख़बर लाइव");			
			i.putExtras(b);
			i.setClass(SettingsMenu.this,SettingDetails.class);
			startActivity(i);
		}
		else
		{
			showNoDataAlertCustom("android");
		}
		
	}	
	
	private void callTerms() 
	{
		
		if(new Connectivity_manager().isConnected(getApplicationContext()))
		{
			GlobVar.analyticTracker.trackEvent("settings", "Terms");
			Intent i = new Intent();
			Bundle b = new Bundle();
			b.putString("URL", terms_XML);
			b.putString("heading", "सेवा की शर्ते");
			i.putExtras(b);
			i.setClass(SettingsMenu.this,SettingDetails.class);
			startActivity(i);
		}
		else
		{
			showNoDataAlertCustom("terms");
		}
		
	}
	private void callPrivacy() 
	{		
		if(new Connectivity_manager().isConnected(getApplicationContext()))
		{
			GlobVar.analyticTracker.trackEvent("settings", "Privacy_policy");
			Intent i = new Intent();
			Bundle b = new Bundle();
			b.putString("URL", privacy_XML);
			b.putString("heading", "प्राइवेसी पॉलिसी");
			i.putExtras(b);
			i.setClass(SettingsMenu.this,SettingDetails.class);
			startActivity(i);
		}
		else
		{
			showNoDataAlertCustom("privacy");
		}
		
	}
	private void callLiveTV() 
	{
		
		if(new Connectivity_manager().isConnected(getApplicationContext()))
		{
			
			GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "2");
			setResult(222, newIntent);
			finish();
		}
		else
		{
			showNoDataAlertCustom("livetv");
		}
		
	}
	
	private void callFaq() 
	{
		
		if(new Connectivity_manager().isConnected(getApplicationContext()))
		{
			GlobVar.analyticTracker.trackEvent("settings", "FAQ");
			Intent i = new Intent();
			Bundle b = new Bundle();
			b.putString("URL", faq_XML);
			b.putString("heading", "एफ.ए.क्यू.");
			i.putExtras(b);
			i.setClass(SettingsMenu.this,SettingDetails.class);
			startActivity(i);
		}
		else
		{
			showNoDataAlertCustom("faq");
		}		
	}
	
	/**
	 * Written by callPost on the UI thread before the task starts and read by commentPost in the
	 * background; contentType, source and contentId are fixed values passed with every post.
	 */
	String post_name="",post_email="",post_comment="";
	String contentType="4",source="android",contentId="0";
	

	/**
	 * Checks run in order and only the first failure shows a toast: a name of "  " trims to empty
	 * and gives "Enter the name" even if the other fields are also empty. The email must be
	 * non-empty and pass Utility.validation.
	 */
	private void callPost(){
		
		if(new Connectivity_manager().isConnected(getApplicationContext()))
		{
			post_name = name.getText().toString();
			post_email = email.getText().toString();
			post_comment = comment.getText().toString();
		
			if(post_name.trim().length()<1)
			{
		   		Toast toast=Toast.makeText(getApplicationContext(), "Enter the name", Toast.LENGTH_SHORT);
		   		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		   		toast.show();
			}
			else if(post_email.trim().length()<1 || !Utility.validation(post_email) )
			{
				Toast toast=Toast.makeText(getApplicationContext(), "Invalid E-mail id", Toast.LENGTH_SHORT);
		   		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		   		toast.show();
			}
			else if(post_comment.trim().length()<1)
			{
				Toast toast=Toast.makeText(getApplicationContext(), "Enter the comment", Toast.LENGTH_SHORT);
		   		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		   		toast.show();
			}
			else
			{
				// A new task each time, since an AsyncTask instance can be executed only once.
				new commentPost().execute();
			}
				
		}
		else
		{
			showNoDataAlertCustom("Post");
		}
		
	}
	
	
	
	/**
	 * Posts the feedback off the main thread: onPreExecute shows progress, doInBackground calls
	 * Comment_post.postData, and onPostExecute clears progress and the popup.
	 */
	class commentPost extends AsyncTask<Void, Void, String>
	{
		protected String doInBackground(Void... params) {
			String comment_str = "";
			
			Comment_post  post=new Comment_post();
			// Arguments follow the order contentId, comment, name, contentType, source, email
			// taken by postData.
			comment_str =  post.postData(contentId,post_comment,post_name, contentType, source, post_email);
			return comment_str;
			
		}

	
		protected void onPostExecute(String result) {
			
			// Progress and popup are dismissed whatever the result; the thank-you toast appears
			// only for a non-null result.
			ProgressCancel();
			pw.dismiss();
			if(result!=null)
			{
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.toast_layout, (ViewGroup) findViewById(R.id.toast_layout_root));
				 
				TextView text = layout.findViewById(R.id.text);
		
				text.setTypeface(tf);
				text.setText("राय देने के लिए धन्यवाद!");
				
				Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.CENTER_VERTICAL,0,0);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
			}
			
			super.onPostExecute(result);
		}

	
		/**
		 * Runs on the UI thread before doInBackground, so the progress dialog exists by the time
		 * onPostExecute cancels it.
		 */
		protected void onPreExecute()
		{
			Log.e(TAG,"onPreExecute");
			ProgressShow("Posting....", "");
		}
		
	}
	
	
	
/**
 * Offline dialog shared by every network action; From names the action that Retry reruns.
 */
void showNoDataAlertCustom(final String From) {
		
		try
		{
			// The catch absorbs the failure when no progress dialog has been created yet.
			ProgressCancel();
		}
		catch(Exception e)
		{
			
		}
		
		AlertDialog.Builder noData = new AlertDialog.Builder(this);
					noData.setMessage("Please connect to the Internet to continue");
					// Not cancelable, so the user must choose Exit, Retry or Go Offline.
					noData.setCancelable(false);		
					noData.setNegativeButton("Exit",
							new DialogInterface.OnClickListener() {
		
								public void onClick(DialogInterface arg0,
										int arg1) {
									arg0.dismiss();
									Utility.CloseApplication(SettingsMenu.this);
								}
							});
					noData.setPositiveButton("Retry",
							new DialogInterface.OnClickListener() {
		
								public void onClick(DialogInterface arg0,
										int arg1) {
									arg0.dismiss();
									
									// A From value matching no case only dismisses the dialog;
									// each rerun checks connectivity again and reopens this dialog
									// if still offline.
									switch (From) 
									{
									
									case "livetv":
										callLiveTV();
										break;
									case "video":
										callVideo();
										break;
									case "section":
										callSection();
										break;
									case "photo":
										callPhoto();
										break;
									case "android":
										callAndroid();
										break;
									case "terms":
										callTerms();
										break;
									case "privacy":
										callPrivacy();
										break;
									case "faq":
										callFaq();
										break;
									case "Post":
										callPost();
										break;
									
									}
									
				
								}
							});
					
					noData.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
							@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent i = new Intent(SettingsMenu.this,OfflineArticles.class);
							// Opens the saved-articles screen and finishes right away, so the
							// settings screen does not stay below it.
							startActivityForResult(i, 100);
							finish();				    
					    }
					});
				
		// Showing is guarded so a failed show is printed rather than thrown.
		try {
			noData.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

}
