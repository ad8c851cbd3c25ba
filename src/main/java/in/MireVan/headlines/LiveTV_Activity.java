/*
 * Runs a live TV screen. A WebView loads a page whose address comes from the shared static
 * homepage.urlStaticString, and the first link the page follows is played in a VideoView,
 * sometimes after a native ad. Around the player sit a strip of program thumbnails (taken from
 * intent extras or fetched from a feed), an event banner fed by the shared
 * homepage.messageList_event, a dropdown menu and footer buttons. Most navigation returns result
 * code 222 with a "TAB" extra and finishes, so the calling screen switches tabs. Playback is
 * started from onResume through playLiveTv, which runs LiveTVUrlTask when no page URL is known
 * yet.
 */
package in.MireVan.headlines;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.comscore.analytics.comScore;

import in.MireVan.notification_hub.ListNotificationView;
import in.MireVan.parser.FeedParser;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.ParserType;
import in.MireVan.parser.message;
import in.MireVan.utils.Connectivity_manager;
import in.MireVan.utils.DFPConstant;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.Utility;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import alberen.sdk.BannerDetail;
import alberen.sdk.DisplayAds;
import alberen.sdk.AlberenAdSDK;
import alberen.sdk.AlberenConstants;

public class LiveTV_Activity extends RalnedexActivity {
	TextView  btn_photos, btn_videos, btn_sections, btn_livetv, btn_home,btn_programs,heading;
	private TextView txt_setting,txt_notification,txt_home,txt_photos,txt_videos,txt_section,txt_rateApp,txt_shareApp,txt_liveTv,txt_favorite,txt_offline,txt_playlist;
	private LinearLayout lin_dropdown,fake_lay;
	private ImageView img_setting,img_logo,img_close_blue;
	/**
	 * Plays the stream whose URL is taken from a link followed in the WebView. It stays hidden
	 * until such a link is followed.
	 */
	private VideoView liveTvPlayer;
	/**
	 * Shows the page of the first event entry while the event panel is open.
	 */
	private WebView eventWebView;
	/**
	 * Read from the launching intent. When true, back finishes with result code 2017 instead of
	 * going through the normal back handling.
	 */
	private boolean FromNotificationHUB=false;
	private DFPConstant dfpConstantBottom;
	LinearLayout lin_program,dfpLayoutBottom;
	private View transparent_layer,bottom_navigator,home_program,vi_top,top_rel;
	private RelativeLayout listingAdLayout;
	private AlberenAdSDK alberenAdSDK;
	/**
	 * Set when the native ad closes, finishes or is clicked. onResume then skips resetting the
	 * WebView and player visibility before calling playLiveTv.
	 */
	private boolean AdOver = false;
	private ImageView eventImage;
	private ImageView eventAction, eventClose ,eventRefresh;
	private TextView  eventText;
	private ProgressBar eventProgress;
	private RelativeLayout eventLayout;
	private ProgressDialog progressDialog;
    ImageLoader imageLoader;
	/**
	 * Tracks whether the event panel is open. The banner toggles it, and back closes the panel
	 * before doing anything else.
	 */
	private boolean isEventViewVisible;
	/**
	 * Loads the live TV page. It is bound to the view id VideoView, while the player itself is
	 * bound to myVideo.
	 */
	private WebView webview;  
	private ImageView img_livetv ;
	String TAG="LiveTV_Activity";
	/**
	 * Parallel lists: the same index gives one program's thumbnail, title and URL. onCreate may
	 * replace them from extras, and Dataprovider_program may refill them.
	 */
	ArrayList<String> prog_title = new ArrayList<String>();
	ArrayList<String> prog_thumb = new ArrayList<String>();
	ArrayList<String> prog_url = new ArrayList<String>();
	/**
	 * prog_thum_size holds the size of prog_thumb at the last update_program_ui run. prog_id is
	 * only read from the extras.
	 */
	int prog_id=0,prog_thum_size=0;
	private LayoutInflater myInflater = null;
	/**
	 * When true, back starts homepage before finishing, and the flag is cleared first.
	 */
	private boolean isFromNotification=false;
 
	@Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.activity_live);
		// Must run before the listeners below, because every listener dereferences the views that
		// initialize looks up.
		initialize();

		// Replaces the shared tracker that all trackEvent calls in this class go through.
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);

		if (getIntent().getExtras() != null) {
			isFromNotification = getIntent().getExtras().getBoolean("isFromNotification");
		}
		if(getIntent().getExtras()!=null){
			FromNotificationHUB=getIntent().getExtras().getBoolean("FromNotificationHUB");
		}
		// A missing key makes getStringArrayList return null, so any of the three lists can be
		// null after this block. The check at the end of onCreate fetches the feed when any list
		// is null or empty.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			prog_thumb = extras.getStringArrayList("prog_thumb");
			prog_title = extras.getStringArrayList("prog_title");
			prog_url = extras.getStringArrayList("prog_url");
			prog_id = extras.getInt("program_id");
			update_program_ui();
		}
		// Marks the current footer tab by rendering its label in yellow through HTML.
		btn_livetv.setText(Html.fromHtml("<font color=\"yellow\">"+"लाइव टीवी"+"</font>"));
		// Opens the full program list with program_id 0. A 222 result from it comes back through
		// onActivityResult.
		btn_programs.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("NewsApp", "Onclick()");
				Intent i = new Intent();
				Bundle b = new Bundle();
				b.putStringArrayList("prog_thumb", prog_thumb);
				b.putStringArrayList("prog_title", prog_title);
				b.putStringArrayList("prog_url", prog_url);
				b.putInt("program_id", 0);
				i.putExtras(b);
				i.setClass( LiveTV_Activity.this, ProgramsSection.class);
				startActivityForResult(i,101);
			}
		});
		// The logo sends the caller to tab 1, the same result that the Home footer button sends.
		img_logo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB","1");
				setResult(222, newIntent);
				finish();
			}
		});
		// Toggles the dropdown and the transparent layer together, so the two are shown or hidden
		// as a pair.
		img_setting.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				if (lin_dropdown.getVisibility()==View.GONE) {
					GlobVar.analyticTracker.trackEvent("App_Header_List", "Left Navigation opened");
					lin_dropdown.setVisibility(View.VISIBLE);
					transparent_layer.setVisibility(View.VISIBLE);
				}
				else if(lin_dropdown.getVisibility()==View.VISIBLE){
					lin_dropdown.setVisibility(View.GONE);
					transparent_layer.setVisibility(View.GONE);
				}
			}
		});
		// Tapping the layer behind the open menu hides both the layer and the menu.
		transparent_layer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (transparent_layer.getVisibility()==View.GONE) {
					lin_dropdown.setVisibility(View.VISIBLE);
					transparent_layer.setVisibility(View.VISIBLE);
				}
				else if (transparent_layer.getVisibility()==View.VISIBLE) {
					lin_dropdown.setVisibility(View.GONE);
					transparent_layer.setVisibility(View.GONE);
				}
			}
		});
		// REORDER_TO_FRONT brings an existing settings instance in the task to the front instead
		// of stacking a new one.
		txt_setting.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "settings");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(LiveTV_Activity.this, SettingsMenu.class);
				i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				i.putExtra("isFromNotification", false);
				startActivityForResult(i,100);			
			}
		});
		txt_notification.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				callNotificationFromLeftNavigation();
			}
		});
		txt_home.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Home");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				finish();			
			}
		});
		txt_photos.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				callPhotoFromLeftNavigation();
			}
		});
		txt_videos.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				callVideoFromLeftNavigation();
			}
		});
		txt_section.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				callSectionFromLeftNavigation();
			}
		});
		txt_rateApp.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "rate_app");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				// Tries the store app through the market scheme first. When no activity handles
				// that scheme, ActivityNotFoundException leads to opening the store's web page
				// instead.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				// NO_HISTORY keeps the store out of the back stack once the user leaves it.
				// NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
						Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
				}
			}
		});
		txt_shareApp.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "share_app");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Get latest and breaking news in Hindi at your fingertips\nDownload NewsApp news app here \n");
				i.putExtra(android.content.Intent.EXTRA_TEXT, "http://newsapp.example/app");
				startActivity(Intent.createChooser(i, "Share URL"));
			}
		});
		// This screen already is live TV, so the entry only closes the menu and logs the tap.
		txt_liveTv.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Live TV");
			}
		});
		txt_favorite.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Favorite");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(LiveTV_Activity.this, Favourites.class);
				startActivityForResult(i,100);			
			}
		});
		txt_offline.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Offline_Dwnld");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(LiveTV_Activity.this, OfflineArticles.class);
				startActivityForResult(i,100);			
			}
		});
		txt_playlist.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View arg0) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Playlist");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(LiveTV_Activity.this, Playlist.class);
				startActivityForResult(i,100);			
			}
		});
		img_close_blue.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Close button");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);			
			}
		});

	    // These settings apply to the live TV page that playLiveTv loads into this WebView.
	    WebSettings webSettings = webview.getSettings();
	    webSettings.setJavaScriptEnabled(true);
	    webSettings.setPluginState(WebSettings.PluginState.ON);
	    webSettings.setLoadWithOverviewMode(true);
		
		// The footer buttons check connectivity inside callPhoto, callVideo and callSection before
		// returning a tab.
		btn_photos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				callPhoto();

			}
		});

		btn_videos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				callVideo();
			}
		});

		btn_sections.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				callSection();
			}
		});
		btn_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Footer", "Home");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB","1");
				setResult(222, newIntent);
				finish();
			}
		});

		// The banner toggles the event panel. loadEvent runs only when the panel opens, and it
		// reloads the page each time.
		eventImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				if (!isEventViewVisible) {
					GlobVar.analyticTracker.trackEvent("App_Header_List", "Event_camp_clicked");
					eventLayout.setVisibility(View.VISIBLE);
					eventAction.setVisibility(View.VISIBLE);
					isEventViewVisible = true;

					loadEvent();
				} else {
					eventLayout.setVisibility(View.GONE);
					eventAction.setVisibility(View.GONE);
					isEventViewVisible = false;
				}
			}
		});

		eventClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				eventLayout.setVisibility(View.GONE);
				eventAction.setVisibility(View.GONE);
				isEventViewVisible = false;
			}
		});

		// Refresh reloads the first event's URL from the start.
		eventRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadEvent();
			}
		});

		img_livetv.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				callImageLiveTV();

			}
		});

		// Uses the cached event list when it is already filled, otherwise fetches it with
		// Eventtask. The banner shows only when the first entry has status "1" and a non-empty
		// icon URL. Any exception here, such as a null status, hides the banner.
		if (homepage.messageList_event != null && homepage.messageList_event.size() > 0) {
			try {
				if (homepage.messageList_event.get(0).getStatus().equalsIgnoreCase("1") && homepage.messageList_event.get(0).getIcon().length() > 0) {
					eventImage.setVisibility(View.VISIBLE);
					imageLoader.DisplayImage(homepage.messageList_event.get(0).getIcon(), eventImage);
					eventText.setText(homepage.messageList_event.get(0).getEventName());
				} else {
					eventImage.setVisibility(View.GONE);
				}

			} catch (Exception e) {
				e.printStackTrace();
				eventImage.setVisibility(View.GONE);
			}
		} else {
			(new Eventtask()).execute();
		}

	    // Load the program strip when the caller did not pass a complete one
	    if((extras==null)||(prog_thumb==null)||(prog_thumb.size()<=0)||(prog_title==null)||(prog_title.size()<=0)||(prog_url==null)||(prog_url.size()<=0)){
	    	new Dataprovider_program().execute(ParserType.XML_PROGRAM);
	    }
	}

	/**
	 * Fetches the event feed in the background into the shared homepage.messageList_event. It then
	 * applies the banner rule from onCreate on the main thread. A parse failure is printed and
	 * leaves the list as it was, and the returned URL is always null.
	 */
	public class Eventtask extends AsyncTask<String, Void, URL> {
		@Override
		protected URL doInBackground(String... arg0) {
			try {
				FeedParserFactory f = new FeedParserFactory(LiveTV_Activity.this, "http://feeds.newsapp.example/xml_it/event/news-event.xml");
				FeedParser parser;
				parser = f.getParser(ParserType.XML_EVENTS);
				homepage.messageList_event = parser.parse();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(URL url) {
			super.onPostExecute(url);
			if (homepage.messageList_event != null) {
				if (homepage.messageList_event != null && homepage.messageList_event.size() > 0 && homepage.messageList_event.get(0).getStatus().equalsIgnoreCase("1") && homepage.messageList_event.get(0).getIcon().length() > 0) {
					eventImage.setVisibility(View.VISIBLE);
					imageLoader.DisplayImage(homepage.messageList_event.get(0).getIcon(), eventImage);
					eventText.setText(homepage.messageList_event.get(0).getEventName());
				} else {
					eventImage.setVisibility(View.GONE);
				}


			} else {
				eventImage.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * Binds the view fields and creates the helpers that onCreate's listeners and the later tasks
	 * rely on.
	 */
	private void initialize() {
		btn_photos 		= findViewById(R.id.btn_photos);
		btn_videos 		= findViewById(R.id.btn_videos);
		btn_sections 	= findViewById(R.id.btn_sections);
		btn_livetv 		= findViewById(R.id.btn_livetv);
		btn_home 	= findViewById(R.id.btn_home);
		btn_programs=findViewById(R.id.program_head);
		dfpLayoutBottom = findViewById(R.id.dfp_livetv_bottom);
		listingAdLayout = findViewById(R.id.rl_listing_ad);
		img_logo = findViewById(R.id.img_topImage);
		fake_lay=findViewById(R.id.fake_lay);
		lin_dropdown = findViewById(R.id.lin_dropdown);
		transparent_layer = findViewById(R.id.transparent_layer);
		img_setting = findViewById(R.id.img_setting);
		txt_setting = findViewById(R.id.txt_setting);
		eventWebView = findViewById(R.id.event_webview);
		eventImage = findViewById(R.id.event_img);
		eventAction = findViewById(R.id.event_action);
		eventText = findViewById(R.id.event_text);
		img_livetv=findViewById(R.id.img_livetv);

		eventClose = findViewById(R.id.event_close);
		eventRefresh = findViewById(R.id.event_refresh);
		eventProgress = findViewById(R.id.event_progress_bar);
		eventLayout = findViewById(R.id.event_layout);
		
		webview = findViewById(R.id.VideoView);
		top_rel = findViewById(R.id.top_rel);
		bottom_navigator = findViewById(R.id.bottom_navigator);
		home_program = findViewById(R.id.home_program);
		liveTvPlayer = findViewById(R.id.myVideo);
		txt_notification = findViewById(R.id.txt_notification);
		txt_home = findViewById(R.id.txt_home);
		txt_photos = findViewById(R.id.txt_photos);
		txt_videos = findViewById(R.id.txt_videos);
		txt_section = findViewById(R.id.txt_section);
		txt_rateApp = findViewById(R.id.txt_rateApp);
		txt_shareApp = findViewById(R.id.txt_shareApp);
		txt_liveTv = findViewById(R.id.txt_liveTv);
		txt_favorite = findViewById(R.id.txt_favorite);
		txt_offline = findViewById(R.id.txt_offline);
		txt_playlist = findViewById(R.id.txt_playlist);
		img_close_blue = findViewById(R.id.img_close_blue);
		lin_program=findViewById(R.id.lin_program);


		dfpConstantBottom = new DFPConstant();
		// Starts the bottom banner ad in dfpLayoutBottom. onDestroy removes it from the same
		// layout.
		dfpConstantBottom.initAd(this, dfpLayoutBottom, "/0000000/AD_UNIT_ID");

		btn_photos.setTypeface(tf);
		btn_videos.setTypeface(tf);
		btn_sections.setTypeface(tf);
		btn_livetv.setTypeface(tf);
		btn_home.setTypeface(tf);
		btn_programs.setTypeface(tf);
		alberenAdSDK = new AlberenAdSDK();
		imageLoader = new ImageLoader(getApplicationContext());
		myInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

		// A dialog that is never shown, so ProgressShow and ProgressCancel can call dismiss before
		// any real dialog exists.
		progressDialog=new ProgressDialog(this);

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	/**
	 * Appends one inflated thumbnail view to lin_program for each entry of prog_thumb. It never
	 * removes views already in lin_program, so each call adds its thumbnails after the existing
	 * ones. An exception is only logged, and the views added before it stay.
	 */
	public void update_program_ui(){
		try{
			if(prog_thumb!=null){
				prog_thum_size=prog_thumb.size();
				for(int i=0;i<prog_thum_size;i++){
					vi_top = new View(this);
					ViewHolderTop holderProg = new ViewHolderTop();

					vi_top = myInflater.inflate(R.layout.home_program, null);
					holderProg.img_top   = vi_top.findViewById(R.id.img_videos);
					holderProg.img_top.setTag(prog_thumb.get(i));
					imageLoader.DisplayImage(prog_thumb.get(i), holderProg.img_top);

					// The tag holds the program's index for the click handler
					vi_top.setTag(i+"");
					vi_top.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Example: the third thumbnail carries tag "2", so ProgramDetails
							// opens with program_id 2 and the three full lists.
							int id = Integer.parseInt((String)v.getTag());
							Intent i = new Intent();
							Bundle b = new Bundle();
							b.putStringArrayList("prog_thumb", prog_thumb);
							b.putStringArrayList("prog_title", prog_title);
							b.putStringArrayList("prog_url", prog_url);
							b.putInt("program_id", id);
							i.putExtras(b);
							i.setClass( LiveTV_Activity.this, ProgramDetails.class);
							startActivityForResult(i,101);
						}
					});

					lin_program.addView(vi_top, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
				}
			}
		

		}catch(Exception e){
			Log.e(TAG,"nxtlist"+e);
		}
	}

	/**
	 * Back handles one layer at a time, in this order: it closes the event panel, or returns 2017
	 * to the notification hub, or finishes when the menu is closed (starting homepage first if the
	 * screen came from a notification), or else closes the menu.
	 */
	public  void onBackPressed()
	{
		System.out.println("video on backpress call");
		if(isEventViewVisible){
			eventLayout.setVisibility(View.GONE);
			eventAction.setVisibility(View.GONE);
			isEventViewVisible = false;
		}
		else if (FromNotificationHUB){
			Intent newIntent = new Intent();
			setResult(2017, newIntent);
			finish();
		}else if (lin_dropdown.getVisibility()==View.GONE) {
			if(isFromNotification){
				isFromNotification=false;
				Intent intent = new Intent();
				intent.setClass(this,homepage.class);
				startActivity(intent);
			}
			finish();
		}
		else {
			lin_dropdown.setVisibility(View.GONE);
			transparent_layer.setVisibility(View.GONE);
		}
	}

	/**
	 * Replaces any open dialog with a new one, and is skipped while the activity is finishing.
	 * Cancelling the dialog with back finishes the screen, so the user can leave while the stream
	 * is loading.
	 */
	public void ProgressShow(String progressmsg)
	{
		if(!(isFinishing())) {
			// Dismissing first keeps one dialog open at a time when calls overlap, for example a
			// page load followed by link playback.
			progressDialog.dismiss();
			progressDialog = ProgressDialog.show(LiveTV_Activity.this, progressmsg, "Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					finish();
				}
			});
		}
		else {
			Log.e(TAG, "Live TV Finishing not called progress show");
		}
	}

	/**
	 * An exception from dismiss is printed and ignored, so callers can call this whether or not a
	 * dialog is showing.
	 */
	public void ProgressCancel()
	{
			try{
        		progressDialog.dismiss();
        	}catch(Exception e){
        		e.printStackTrace();
        	}
		
	}
	

	
	/**
	 * Fetches the program feed off the main thread. Then, on the main thread, it refills the three
	 * parallel lists and adds the thumbnails to the strip.
	 */
	class Dataprovider_program extends AsyncTask<ParserType, Void, Void> {
		List<message> messageList_program = new ArrayList<message>();
		String url_program = "http://feeds.newsapp.example/news/videos/karyakram.xml";

		@Override
		protected Void doInBackground(ParserType... params) {
			FeedParserFactory f = new FeedParserFactory(LiveTV_Activity.this, url_program);
			FeedParser parser;
			parser = f.getParser(params[0]);
			messageList_program = parser.parse();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			// Reuses the lists when all three exist, otherwise replaces all three so that none of
			// them stays null.
			if(prog_thumb!=null && prog_title!=null && prog_url!=null){
				prog_thumb.clear();
				prog_title.clear();
				prog_url.clear();
			}else{
				prog_thumb = new ArrayList<String>();
				prog_title = new ArrayList<String>();
				prog_url = new ArrayList<String>();
			}
			if(messageList_program!=null && messageList_program.size()>0){
				// Example: a message URL "a/b.mp4" is appended to the feed address after the
				// feed's file name has been removed.
				for (message msg : messageList_program) {
					prog_thumb.add(msg.getthumbimage());
					prog_title.add(msg.gettitle());
					// Program URLs are relative to the feed's directory
					prog_url.add(url_program.replace("karyakram.xml", "")+msg.geturl());
				}
				update_program_ui();
			}else{
				// With no programs, only a leftover dialog is dismissed, and the strip stays as it
				// was.
				ProgressCancel();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Landscape hides the surrounding chrome and sets the fullscreen flag so the player gets the
	 * whole screen. Any other orientation restores the chrome. fake_lay comes back as INVISIBLE,
	 * which keeps its space without drawing it.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		 super.onConfigurationChanged(newConfig);
		 if(newConfig.orientation==Configuration.ORIENTATION_LANDSCAPE){
		        	lin_program.setVisibility(View.GONE);
		        	top_rel.setVisibility(View.GONE);
		        	bottom_navigator.setVisibility(View.GONE);
		        	btn_programs.setVisibility(View.GONE);
		        	dfpLayoutBottom.setVisibility(View.GONE);
		        	home_program.setVisibility(View.GONE);
		        	fake_lay.setVisibility(View.GONE);
		        	getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		        }else{
		        	lin_program.setVisibility(View.VISIBLE);
		        	top_rel.setVisibility(View.VISIBLE);
		        	bottom_navigator.setVisibility(View.VISIBLE);
		        	btn_programs.setVisibility(View.VISIBLE);
		        	dfpLayoutBottom.setVisibility(View.VISIBLE);
		        	home_program.setVisibility(View.VISIBLE);
		        	fake_lay.setVisibility(View.INVISIBLE);
		        	getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		        }
	}

	/**
	 * Holds the thumbnail image of one program view.
	 */
	class ViewHolderTop{
		ImageView img_top;
		
	}
	
	/**
	 * If no live TV page URL is known yet, LiveTVUrlTask reads the live TV feed and calls back
	 * here. If the URL is still null after that, nothing more is loaded until the next resume.
	 */
	public void playLiveTv(){
		if(homepage.urlStaticString !=null){
			// The dialog stays until the page finishes or fails to load, through the client
			// callbacks set below.
			ProgressShow("Loading Live TV");
			webview.loadUrl(homepage.urlStaticString);
	        
	       // A link followed from the loaded page is played in the VideoView instead
	       webview.setWebViewClient(new WebViewClient() {
	    	   @Override
	            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
	    		   ProgressShow("Playing Live TV");
	    		   GlobVar.analyticTracker.trackEvent("Footer_Live TV", "Live TV Play");
				   try{
					   FeedParserFactory f = new FeedParserFactory(LiveTV_Activity.this, url);
					   f.getParser(ParserType.XML_LIVETV);
				   }catch (Exception e){
					    e.printStackTrace();
				   }
		            // Swaps the page for the player before the ad check, so the ad and the stream
		            // both appear where the page was.
		            webview.setVisibility(View.GONE);
		            liveTvPlayer.setVisibility(View.VISIBLE);
		            // Back pressed while the controller has focus finishes the screen directly,
		            // skipping onBackPressed's layered handling.
		            liveTvPlayer.setMediaController(new MediaController(LiveTV_Activity.this){
		        	
		        	@Override
		        	public boolean dispatchKeyEvent(KeyEvent event) {
		        		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
		                    ((Activity) getContext()).finish();
		        		
		        		return super.dispatchKeyEvent(event);
		        	}
		        });
		        // If a native ad is ready, it is shown first and the dialog is dismissed, and the
		        // stream is prepared later from onClose, onAdFinished or onErrorReceived. Without
		        // an ad, the stream is prepared at once.
		        if (alberenAdSDK.isAdReady("ALBEREN_ZONE_ID",
						LiveTV_Activity.this, "", "nativeAd")) {
		    	    listingAdLayout.setVisibility(View.VISIBLE);
				    AlberenConstants.isNativeCrossButton=false;
				    BannerDetail.getInstance().setBannerHeight("0");
				    new DisplayAds().customView(LiveTV_Activity.this, listingAdLayout, "nativeAd", "ALBEREN_ZONE_ID");	
		            ProgressCancel();
		        } else {
		            listingAdLayout.setVisibility(View.GONE);
		            prepareLiveTv(url);
		       }
		        // Each callback that ends the ad passes the same url to prepareLiveTv. onAdClick
		        // only hides the ad and sets AdOver, without preparing the stream.
		        alberenAdSDK.setCallbackListener(new AlberenAdSDK.AlberenCallbackListener() {
					
					@Override
					public void onVideoView75() {
						
					}
					
					@Override
					public void onVideoView50() {
						
					}
					
					@Override
					public void onVideoView25() {
						
					}
					
					@Override
					public void onSkipEnable() {
						
					}
					
					@Override
					public void onClose() {
						// AdOver makes onResume skip the view reset, for example when the user
						// comes back from the ad's click-through.
						AdOver = true;
						listingAdLayout.setVisibility(View.GONE);
						ProgressShow("Playing Live TV");
						prepareLiveTv(url);
						
					}
					
					@Override
					public void onAdStarted() {
						listingAdLayout.setVisibility(View.VISIBLE);
					}
					
					@Override
					public void onAdFinished() {
						AdOver = true;
						listingAdLayout.setVisibility(View.GONE);
						ProgressShow("Playing Live TV");
						prepareLiveTv(url);
						
					}
					
					@Override
					public void onAdClick() {
						AdOver = true;
						listingAdLayout.setVisibility(View.GONE); 
						
					}

					@Override
					public void onErrorReceived() {
						listingAdLayout.setVisibility(View.GONE);
						prepareLiveTv(url);
						
					}
				});
		        
		        // Playback starts only once the stream is prepared, and that same step closes the
		        // "Playing Live TV" dialog.
		        liveTvPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
		            @Override
		            public void onPrepared(MediaPlayer mp) {
		                ProgressCancel();
		                liveTvPlayer.start();
		            }
		        });
		          return true;
	    	   }
	    	   
	    	   @Override
	    	    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

	    		   ProgressCancel();
	    	    }
	    	   
	    	   @Override
	    		public void onPageFinished(WebView view, String url) {
	    			ProgressCancel();
	    		}
	    	});
		}
		else {
			// The argument is ignored by the task. The task calls playLiveTv again only if a URL
			// arrives.
			new LiveTVUrlTask().execute("");
		}
	}
	  
	/**
	 * Loads the first event's URL into the panel's WebView. homepage.messageList_event must have
	 * an entry, which is the case whenever the banner is visible to be tapped.
	 */
	private void loadEvent() {
		eventWebView.setVerticalScrollBarEnabled(false);
		eventWebView.setHorizontalScrollBarEnabled(false);
		eventWebView.getSettings().setBuiltInZoomControls(true);
		eventWebView.loadUrl(homepage.messageList_event.get(0).geturl());
		eventWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// The bar shows while the page loads and hides at 100. For example, progress 40
				// shows it at 40, and progress 100 hides it.
				if (progress < 100 && eventProgress.getVisibility() == ProgressBar.GONE) {
					eventProgress.setVisibility(ProgressBar.VISIBLE);
				}
				eventProgress.setProgress(progress);
				if (progress == 100) {
					eventProgress.setVisibility(ProgressBar.GONE);
				}
			}
		});
	}




	private void callImageLiveTV() {
	}
	/**
	 * Setting the URI starts preparing the stream. The OnPreparedListener set in playLiveTv then
	 * starts playback and dismisses the dialog.
	 */
	private void prepareLiveTv(String url) {
		liveTvPlayer.setVideoURI(Uri.parse(url));
	    liveTvPlayer.requestFocus();
	    liveTvPlayer.setFocusable(true);
	}
	 
	/**
	 * Shows a progress dialog, reads the live TV feed off the main thread, then dismisses the
	 * dialog and retries playLiveTv when a URL was found. Network and URL errors are only logged.
	 */
	public class LiveTVUrlTask extends AsyncTask<String, Void, URL>{
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			LiveTV_Activity.this.ProgressShow("Please wait");
		}


		@Override
		protected URL doInBackground(String... arg0) {
			try {
				String URL = "http://feeds.newsapp.example/news/api/livetv.xml";
				// XmlPullParsing reads the stream, and onPostExecute checks
				// homepage.urlStaticString afterwards for the result.
				new XmlPullParsing(new URL(URL).openStream());

			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(URL url) {
			super.onPostExecute(url);
			LiveTV_Activity.this.ProgressCancel();
			// Retrying only when a URL arrived means a failed fetch ends here instead of starting
			// another task through playLiveTv.
			if (homepage.urlStaticString != null) {
				LiveTV_Activity.this.playLiveTv();
			}

		}

	}

	/**
	 * Stops playback when the screen leaves the foreground, and tells the analytics library the
	 * app left the foreground.
	 */
	@Override
	protected void onPause() {
		if (liveTvPlayer != null) {
			liveTvPlayer.stopPlayback();
		}
		comScore.onExitForeground();
		super.onPause();
	}
	@Override
	protected void onRestart() {
		super.onRestart();
	}
	/**
	 * onResume also runs after onCreate, so the first page load happens here. A player that is
	 * still playing is resumed. Otherwise, unless an ad has ended, the WebView is shown and the
	 * player and ad hidden before reloading. After an ad, playLiveTv runs without that reset.
	 */
	@Override
	protected void onResume() {
		if(liveTvPlayer !=null && liveTvPlayer.isPlaying())
		{
			liveTvPlayer.resume();
		}
		else if(!AdOver){
	        webview.setVisibility(View.VISIBLE);
	        liveTvPlayer.setVisibility(View.GONE);
	        listingAdLayout.setVisibility(View.GONE); 
	       playLiveTv();
		}
		else{
	      playLiveTv();
	   }
		
		super.onResume();
		comScore.onEnterForeground();
	}
	@Override
	protected void onDestroy() {
		// Stops the stream and removes the bottom ad before the views are torn down.
		if (liveTvPlayer != null) {
			liveTvPlayer.stopPlayback();
		}
		if (dfpConstantBottom != null) {
			dfpConstantBottom.removeAd(dfpLayoutBottom);
		}
		super.onDestroy();
	}

	 /**
	  * Each left navigation action closes the menu first, then acts only when the device is
	  * connected. When offline, it shows the alert with a key that Retry uses to repeat this same
	  * action.
	  */
	 private void callNotificationFromLeftNavigation() {
		 lin_dropdown.setVisibility(View.GONE);
		 transparent_layer.setVisibility(View.GONE);
		 if(new Connectivity_manager().isConnected(getApplicationContext())){
			 GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Not_hub");
			 Intent i = new Intent(this, ListNotificationView.class);
			 i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			 i.putExtra("isFromNotification", false);
			 startActivityForResult(i,100);
		 }else{
			 showNoDataAlertCustom("notification_fromleft");
		 }
	 }

	 /**
	  * Returns tab 5 to the caller through result 222 and finishes.
	  */
	 private void callSectionFromLeftNavigation() {
		 lin_dropdown.setVisibility(View.GONE);
		 transparent_layer.setVisibility(View.GONE);
		 if(new Connectivity_manager().isConnected(getApplicationContext())){
			 GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Section");
			 Intent newIntent = new Intent();
			 newIntent.putExtra("TAB","5");
			 setResult(222, newIntent);
			 finish();
		 }else{
			 showNoDataAlertCustom("section_fromleft");
		 }
	 }

	 /**
	  * Returns tab 4 through result 222. When offline, Retry re-enters this same method.
	  */
	 private void callVideoFromLeftNavigation() {
		 lin_dropdown.setVisibility(View.GONE);
		 transparent_layer.setVisibility(View.GONE);
		 if(new Connectivity_manager().isConnected(getApplicationContext())){
			 GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Video");
			 Intent newIntent = new Intent();
			 newIntent.putExtra("TAB","4");
			 setResult(222, newIntent);
			 finish();
		 }else{
			 showNoDataAlertCustom("video_fromleft");
		 }
	 }

	 /**
	  * Returns tab 3 through result 222 and finishes.
	  */
	 private void callPhotoFromLeftNavigation() {
		 lin_dropdown.setVisibility(View.GONE);
		 transparent_layer.setVisibility(View.GONE);
		 if(new Connectivity_manager().isConnected(getApplicationContext())){
			 GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Photo");
			 Intent newIntent = new Intent();
			 newIntent.putExtra("TAB","3");
			 setResult(222, newIntent);
			 finish();
		 }else{
			 showNoDataAlertCustom("photo_fromleft");
		 }
	 }

	/**
	 * The footer versions match the left navigation ones, except that there is no menu to close
	 * and the analytics category is "Footer".
	 */
	private void callVideo() {
		 if(new Connectivity_manager().isConnected(getApplicationContext())){
			 GlobVar.analyticTracker.trackEvent("Footer", "Video");
			 Intent newIntent = new Intent();
			 newIntent.putExtra("TAB","4");
			 setResult(222, newIntent);
			 finish();
		 }else{
			 showNoDataAlertCustom("video");
		 }
	}

	 private void callSection() {
		 if(new Connectivity_manager().isConnected(getApplicationContext())){
			 GlobVar.analyticTracker.trackEvent("Footer", "Section");
			 Intent newIntent = new Intent();
			 newIntent.putExtra("TAB","5");
			 setResult(222, newIntent);
			 finish();
		 }else{
			 showNoDataAlertCustom("section");
		 }
	 }

	 private void callPhoto() {
		 if(new Connectivity_manager().isConnected(getApplicationContext())){
			 GlobVar.analyticTracker.trackEvent("Footer", "Photo");
			 Intent newIntent = new Intent();
			 newIntent.putExtra("TAB","3");
			 setResult(222, newIntent);
			 finish();
		 }else{
			 showNoDataAlertCustom("photo");
		 }
	 }

	 /**
	  * Shows an offline alert that can't be dismissed by tapping outside. Exit closes the app
	  * through Utility. Retry reruns the action named by From. Go Offline opens saved articles and
	  * finishes this screen.
	  */
	 void showNoDataAlertCustom(final String From){
		 try{
			 // Closes any progress dialog first so it doesn't stay open behind the alert.
			 ProgressCancel();
		 }catch(Exception e){

		 }
		 AlertDialog.Builder noData = new AlertDialog.Builder(this);
		 noData.setMessage("Please connect to the Internet to continue");
		 noData.setCancelable(false);
		 noData.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface arg0, int arg1) {
				 arg0.dismiss();
				 Utility.CloseApplication(LiveTV_Activity.this);
			 }
		 });

		 // Retry repeats the action that found no connection
		 noData.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
			 public void onClick(DialogInterface arg0, int arg1) {
				 arg0.dismiss();

				 // Example: From "section" reruns callSection, which shows this alert again if the
				 // device is still offline. A key that no case matches does nothing.
				 switch(From)
				 {

					 case "image_livetv":
						 callImageLiveTV();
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

					 case "photo_fromleft":
						 callPhotoFromLeftNavigation();
						 break;

					 case "video_fromleft":
						 callVideoFromLeftNavigation();
						 break;

					 case "section_fromleft":
						 callSectionFromLeftNavigation();
						 break;

					 case "notification_fromleft":
						 callNotificationFromLeftNavigation();
						 break;
				 }
			 }
		 });
		 noData.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
			 @Override
			 public void onClick(DialogInterface dialog, int which) {
				 Intent i = new Intent(LiveTV_Activity.this, OfflineArticles.class);
				 startActivityForResult(i,100);
				 finish();
			 }
		 });
		 // show can throw when the activity window is gone, and that exception is only printed.
		 try {
			 noData.show();
		 } catch (Exception e1) {

			 e1.printStackTrace();
		 }
	 }
	 // Passes a tab selection made in a child screen back to the caller
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 // Only ids 1 to 5 are forwarded, and any other id leaves the screen open. Example: a
		 // child returns TAB "3", so this screen returns TAB "3" with 222 and finishes, passing
		 // the choice up one more level. A TAB value that isn't a number makes parseInt throw.
		 if (resultCode == 222) {
			 int id = Integer.parseInt(data.getStringExtra("TAB"));
			 if (id == 1) {
				 Intent newIntent = new Intent();
				 newIntent.putExtra("TAB","1");
				 setResult(222, newIntent);
				 finish();
			 }else if(id==2){
				 Intent newIntent = new Intent();
				 newIntent.putExtra("TAB","2");
				 setResult(222, newIntent);
				 finish();
			 }else if(id==3){
				 Intent newIntent = new Intent();
				 newIntent.putExtra("TAB","3");
				 setResult(222, newIntent);
				 finish();
			 }else if(id==4){
				 Intent newIntent = new Intent();
				 newIntent.putExtra("TAB","4");
				 setResult(222, newIntent);
				 finish();
			 }else if(id==5){
				 Intent newIntent = new Intent();
				 newIntent.putExtra("TAB","5");
				 setResult(222, newIntent);
				 finish();
			 }
		 }
		 super.onActivityResult(requestCode, resultCode, data);
	 }
}
