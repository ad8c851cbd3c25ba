/*
 * Shows a list of videos grouped into category tabs, with a header, a footer and a slide-out menu.
 * onCreate binds the views and wires the listeners. It then starts background fetches for a strip
 * banner and an event campaign, and, when a network is connected, for the category list. The
 * category task builds one tab view per category and loads the first tab's videos through
 * UpdateMixedView, whose task parses the list into messageList_mixed and sets a VideoAdapter.
 * Switching to another main tab is done by finishing with result code 222 and a "TAB" extra, and
 * onActivityResult passes the same result on when a child screen returns it.
 */
package in.MireVan.headlines;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comscore.analytics.comScore;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.MireVan.notification_hub.ListNotificationView;
import in.MireVan.parser.BaseParser;
import in.MireVan.parser.FeedParser;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.ParserType;
import in.MireVan.parser.XmlParseStripAdd;
import in.MireVan.parser.message;
import in.MireVan.utils.Connectivity_manager;
import in.MireVan.utils.DFPConstant;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.Log;
import in.MireVan.utils.AlbeRenShowAd;
import in.MireVan.utils.Utility;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import alberen.sdk.AlberenConstants;

public class VideosSection extends RalnedexActivity {

	final String TAG = "VideosSection";
	/**
	 * Replaced by each video-list fetch; onResume refreshes it only once it has been set.
	 */
	private VideoAdapter adapter;
	
	TextView btn_home, btn_photos, btn_livetv, btn_videos, btn_sections;
	
	/**
	 * Menu panel; it is shown and hidden together with transparent_layer, which covers the rest of
	 * the screen while the menu is open.
	 */
	private LinearLayout lin_dropdown;
	private View transparent_layer;
	private ImageView img_logo, img_settting;
	
	private TextView txt_setting, txt_home, txt_photos, txt_videos, txt_section, txt_rateApp, 
					 txt_shareApp, txt_liveTv, txt_favorite, txt_playlist, txt_offline;
	
	private TextView txt_notification;
	
	private LayoutInflater myInflater = null;

	ImageLoader imageLoader;
	
	ProgressDialog progressDialog;
	
	LinearLayout home_top_title;
	
	private ImageView img_close_blue;

	private RelativeLayout eventLayout;
	private ImageView eventImage, eventAction, eventClose, eventRefresh, img_livetv;
	private WebView eventWebView;
	private TextView eventText;
	private ProgressBar eventProgress;
	/**
	 * True while the event panel is open; onBackPressed closes the panel before doing anything
	 * else.
	 */
	private boolean isEventViewVisible;
	
	private DFPConstant dfpConstantBottom;
	private LinearLayout dfpLayoutBottom;
	
	/**
	 * Category entries from Name_url; each entry becomes one tab in home_top_title.
	 */
	List<message> messageList_title = new ArrayList<message>();
	/**
	 * Videos of the current tab. Row taps and the "id" extra in onActivityResult index into this
	 * list, and each fetch replaces it.
	 */
	List<message> messageList_mixed = new ArrayList<message>();
	ViewHolderTopname holderTopname;
	ViewHolderPhotos holderPhotos;
	View vi_photos;
	int top_size = 0, mixed_size = 0;
	
	/**
	 * Starts at the title that startVideoListActivity and sendGA match first, so a label is chosen
	 * even before any tab is tapped; txt_clicked overwrites it from the tapped tab's tag.
	 */
	String Top_NameClicked = "देश";
	String Top_urlClicked = "";
	/**
	 * false_flag holds the first tab's text view, which is highlighted at build time, and
	 * previous_clicked holds the last tapped tab; txt_clicked resets both to the plain style
	 * before highlighting a new tab.
	 */
	View txt_vi = null, check_first = null, false_flag = null, previous_clicked = null;
	/**
	 * Stays true until the first tab has been highlighted; the category task sets it back to true
	 * on failure, so a rebuilt strip highlights its first tab again.
	 */
	boolean Check_Flag = true;
	/**
	 * home_url is the current tab's video feed: a base address plus the tab's relative url.
	 * Name_url is the category list feed.
	 */
	String home_url = "", Name_url = "http://feeds.example/videos/sectionslist.xml";
	
	// strip ad
	ImageView img_strip_add_vidsec;
	/**
	 * Filled by StripAddAsyn. Index 0 is a flag ("0" hides the banner, "1" shows it), index 1 is
	 * the image url and index 2 is the address opened on tap.
	 */
	private List<String> url_Dis_call = new ArrayList<String>();
	/**
	 * Both flags come from the launching intent and only change what the back button does.
	 */
	private boolean isFromNotification = false;
	private boolean FromNotificationHUB = false;
	
	
	/**
	 * Binds the views, then sets a listener on each control, then starts the data loads. The
	 * listeners read fields that initialize() sets, so initialize() must run first.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.videosection);
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
		// getBoolean returns false for a missing key, so both flags default to false.
		if (getIntent().getExtras() != null) {
			isFromNotification = getIntent().getExtras().getBoolean("isFromNotification");
		}
		if (getIntent().getExtras() != null) {
			FromNotificationHUB = getIntent().getExtras().getBoolean("FromNotificationHUB");
		}
		
		initialize();
		
		// Fills url_Dis_call in the background; the banner click listener below reads it.
		new StripAddAsyn().execute();
		
		img_strip_add_vidsec.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// If the strip feed has not loaded or has fewer than three entries, get(2) throws,
				// the catch logs the error and the tap does nothing.
				try {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri
							.parse(url_Dis_call.get(2)));
					startActivity(intent);
				} catch (Exception e) {
					Log.e("StripError", "" + e);
				}
				
			}
		});
		
		// The footer buttons open no screens themselves. They finish with result 222 and a TAB
		// extra ("1" home, "2" live TV, "3" photos, "5" sections) for the calling activity to act
		// on.
		btn_home.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Footer", "Home");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();
			}
		});
		btn_livetv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				callLiveTV();
			}
		});
		btn_photos.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				callPhoto();
			}
		});
		btn_sections.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				callSection();
			}
		});
		
		img_logo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222,newIntent);
				finish();
			}
		});
		
		img_settting.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens or closes the menu together with its overlay. If the menu is INVISIBLE,
				// neither branch matches and nothing changes.
				if(lin_dropdown.getVisibility() == View.GONE) {
					GlobVar.analyticTracker.trackEvent("App_Header_List", "Left Navigation opened");
					lin_dropdown.setVisibility(View.VISIBLE);
					transparent_layer.setVisibility(View.VISIBLE);
				} else if (lin_dropdown.getVisibility() == View.VISIBLE) {
					lin_dropdown.setVisibility(View.GONE);
					transparent_layer.setVisibility(View.GONE);
				}
			}
		});
		
		// A tap on the visible overlay closes the menu, which gives the user a
		// tap-outside-to-dismiss.
		transparent_layer.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(transparent_layer.getVisibility() == View.GONE) {
					lin_dropdown.setVisibility(View.VISIBLE);
					transparent_layer.setVisibility(View.VISIBLE);
				} else if (transparent_layer.getVisibility() == View.VISIBLE) {
					lin_dropdown.setVisibility(View.GONE);
					transparent_layer.setVisibility(View.GONE);
				}
			}
		});
		
		txt_setting.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "settings");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(VideosSection.this, SettingsMenu.class);
				i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				i.putExtra("isFromNotification", false);
				// Request code 100 routes the child's result to onActivityResult, where 555 opens
				// a video and 222 passes a tab switch on.
				startActivityForResult(i, 100);
			}
		});
		
		txt_notification.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callNotificationFromLeftNavigation();
			}
		});
		
		txt_home.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Home");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				// Unlike the footer Home button, this finishes without setting a result.
				finish();
			}
		});
		
		txt_photos.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callPhotoFromLeftNavigation();
			}
		});
		
		txt_videos.setOnClickListener(new OnClickListener() {
			
			// The user is already on the videos screen, so this only records the event and closes
			// the menu.
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Video");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
			}
		});
		txt_section.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callSectionFromLeftNavigation();
			}
		});
		
		txt_rateApp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "rate_app");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				// The market: scheme opens the store app. If no activity handles it,
				// ActivityNotFoundException leads to the web store page for the same package.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(goToMarket);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ getPackageName())));
				}
			}
		});
		
		txt_shareApp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "share_app");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Get latest and breaking news in Hindi at your fingertips\nDownload MireVan news app here \n");
				i.putExtra(android.content.Intent.EXTRA_TEXT, "http://links.example/news_app");
				startActivity(Intent.createChooser(i, "Share URL"));
			}
		});
		
		txt_liveTv.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				callLiveTVFromLeftNavigation();
			}
		});
		
		txt_favorite.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Favorite");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(VideosSection.this, Favourites.class);
				startActivityForResult(i, 100);
			}
		});
		
		txt_offline.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Offline_Dwnld");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(VideosSection.this, OfflineArticles.class);
				startActivityForResult(i, 100);
			}
		});
		
		txt_playlist.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Playlist");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(VideosSection.this, Playlist.class);
				startActivityForResult(i, 100);
			}
		});
		
		img_close_blue.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Close button");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
			}
		});

		eventImage.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Each time the panel opens, loadEvent loads the event page again; closing it only
				// hides the views.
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

		eventClose.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				eventLayout.setVisibility(View.GONE);
				eventAction.setVisibility(View.GONE);
				isEventViewVisible = false;
			}
		});
		
		eventRefresh.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View view) {
				loadEvent();
			}
		});
		img_livetv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0)
			{
				callImageLiveTV();
			}
		});
		
		// homepage.messageList_event is shared with the rest of the app, so data another screen
		// has already loaded is reused here. Otherwise Eventtask fetches it. The icon is shown
		// only when the first entry has status "1" and a non-empty icon url.
		try {
			if (homepage.messageList_event != null
					&& homepage.messageList_event.size() > 0) {
				if (homepage.messageList_event.get(0).getStatus()
						.equalsIgnoreCase("1")
						&& homepage.messageList_event.get(0).getIcon()
								.length() > 0) {
					eventImage.setVisibility(View.VISIBLE);
					imageLoader.DisplayImage(homepage.messageList_event.get(0)
							.getIcon(), eventImage);
					eventText.setText(homepage.messageList_event.get(0)
							.getEventName());
				} else {
					eventImage.setVisibility(View.GONE);
				}
			} else {
				new Eventtask().execute();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Starts the category fetch, or shows the retry alert when no network is connected.
		Home_updateData();
		
		// GlobVar.IS_FIRST_TIME is cleared after the first attempt even when showAlbeRenAd throws,
		// so the ad is tried once per process.
		if(GlobVar.IS_FIRST_TIME) 
		{
			AlberenConstants.isNativeCrossButton = true;
			AlberenConstants.strFirstActivityPath = "";
			try
			{
				AlbeRenShowAd.showAlbeRenAd(this, "YOUR_ZONE_ID");
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			GlobVar.IS_FIRST_TIME = false;
		}
	}
	
	/**
	 * Binds every view field used by the listeners and tasks. The bottom banner is set up first,
	 * before any other view is looked up.
	 */
	private void initialize() {
		
		dfpLayoutBottom = findViewById(R.id.dfp_list_bottom);
		dfpConstantBottom = new DFPConstant();		
		dfpConstantBottom.initAd(this, dfpLayoutBottom,
				"YOUR_DFP_AD_UNIT_ID");
		
				
		img_strip_add_vidsec = findViewById(R.id.img_strip_add_vidsec);
		
		
		
		// Stored in a field and reused by the title task for each tab view.
		myInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(getApplicationContext());
		
		// Placeholders; the category task replaces txt_vi with each inflated tab.
		txt_vi = new View(this);
		holderTopname = new ViewHolderTopname();
		vi_photos = new View(this);
		holderPhotos = new ViewHolderPhotos();
		
		home_top_title = findViewById(R.id.home_top_title);
		
		btn_home		= findViewById(R.id.btn_home);
		btn_photos		= findViewById(R.id.btn_photos);
		btn_sections		= findViewById(R.id.btn_sections);
		btn_livetv	= findViewById(R.id.btn_livetv);
		btn_videos	= findViewById(R.id.btn_videos);
		
		// tf is the typeface that the base activity provides.
		btn_videos.setTypeface(tf);
		btn_home.setTypeface(tf);
		btn_photos.setTypeface(tf);
		btn_sections.setTypeface(tf);
		btn_livetv.setTypeface(tf);
		
		// Yellow text on the videos button marks it as the current footer tab.
		btn_videos.setText(Html.fromHtml("<font color=\"yellow\">" + "वीडियो" + "</font>"));
		
		lin_dropdown = findViewById(R.id.lin_dropdown);
		transparent_layer = findViewById(R.id.transparent_layer);
		img_logo		= findViewById(R.id.img_topImage);
		img_settting	= findViewById(R.id.img_setting);
		
		txt_setting = findViewById(R.id.txt_setting);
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
		
		eventWebView = findViewById(R.id.event_webview);
		eventImage = findViewById(R.id.event_img);
		eventAction = findViewById(R.id.event_action);
		eventText = findViewById(R.id.event_text);
		img_livetv = findViewById(R.id.img_livetv);
		eventClose = findViewById(R.id.event_close);
		eventRefresh = findViewById(R.id.event_refresh);
		eventProgress = findViewById(R.id.event_progress_bar);
		eventLayout = findViewById(R.id.event_layout);
	}
	
	/**
	 * The progress dialog opened here stays up through the category fetch; the task's failure
	 * paths dismiss it, or UpdateMixedView dismisses it on success.
	 */
	private void Home_updateData() 
	{
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if(connManager != null) {
			// Starts the title fetch on the first network found CONNECTED. The break keeps it to
			// one fetch. When none is connected, or no ConnectivityManager is returned, the retry
			// alert shows.
			NetworkInfo[] ni = connManager.getAllNetworkInfo();
			boolean started = false;
			if(ni != null) {
				for(int i = 0; i < ni.length; i++) {
					if(ni[i].getState() == NetworkInfo.State.CONNECTED) {
						ProgressShow();
						new Dataprovider_Homepage_TopName().execute(ParserType.XML_TOPNAME);
						started = true;
						break;
					}
				}
			}
			if(!started) {
				showRetryAlert();
			}
		} else {
			showRetryAlert();
		}
	}
	
	/**
	 * Retry calls Home_updateData again, which shows another alert if the device is still offline.
	 * Go Offline opens the offline articles and keeps this screen underneath.
	 */
	private void showRetryAlert() 
	{
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setIcon(android.R.drawable.ic_dialog_alert);
		alertbox.setMessage("Please connect to the Internet to continue");
		alertbox.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				Home_updateData();
			}
		});
		alertbox.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				Utility.CloseApplication(VideosSection.this);
			}
		});
		alertbox.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				Intent i = new Intent(VideosSection.this, OfflineArticles.class);
				startActivityForResult(i, 100);
			}
		});
		alertbox.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A child started with request 100 returns 555 with a video index as the string extra
		// "id". For example, "3" with ten videos loaded opens item 3, and any index at or past the
		// list size is only logged.
		if(requestCode == 100 && resultCode == 555) {
			int id = Integer.parseInt(data.getStringExtra("id"));
			if(id < messageList_mixed.size()) {
				startVideoListActivity(id);
			} else {
				Log.e(TAG, "Array Index out of bound in VideoList");
			}
		}
		// Any child returning 222 has its TAB passed on. "1", "2", "3" and "5" finish this screen
		// with the same result; "4" is this screen's own tab and meets the first branch, which
		// only logs it.
		if(resultCode == 222) {
        	int id = Integer.parseInt(data.getStringExtra("TAB"));
    		if(id == 4) {
    			Log.e(TAG, "in VID ------------");
    		} else if(id == 1) {
    			Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222,newIntent);
				finish();
    		} else if(id == 2) {
    			Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222,newIntent);
				finish();
    		} else if(id == 3) {
    			Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222,newIntent);
				finish();
    		} else if(id == 4) {
    			Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "4");
				setResult(222,newIntent);
				finish();
    		} else if(id == 5) {
    			Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222,newIntent);
				finish();
    		}
        }
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * The dismiss is inside a try, so a call with no dialog created yet only logs the error.
	 */
	public void ProgressCancel(){
		try
		{
			progressDialog.dismiss();
		}
		catch(Exception e)
		{
			Log.e("EatOut","Error in DialogDismiss -"+ e);
		}		
	}

	/**
	 * A new dialog opens only when none is showing, so repeated calls do not stack dialogs.
	 * Cancelling it with back finishes the whole activity.
	 */
	public void ProgressShow() 
	{
		if (progressDialog == null || !progressDialog.isShowing()) 
		{
			progressDialog = ProgressDialog.show(this, "Loading..",
					"Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new Dialog.OnCancelListener() {

				@Override
				public void onCancel(DialogInterface arg0) {
					VideosSection.this.finish();
				}
			});
		}
	}
	
	/**
	 * Same choices as showRetryAlert, but Retry fetches only the video list because the tabs
	 * already exist, and Go Offline also finishes this screen.
	 */
	private void showRetryHomeSectionAlert() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setIcon(android.R.drawable.ic_dialog_alert);
		alertbox.setMessage("Please connect to the Internet to continue");
		alertbox.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				UpdateMixedView();
			}
		});
		alertbox.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				Utility.CloseApplication(VideosSection.this);
			}
		});
		alertbox.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int which) 
			{
				Intent i = new Intent(VideosSection.this, OfflineArticles.class);
				startActivityForResult(i, 100);
				finish();
			}
		});
		alertbox.show();
	}
	
	/**
	 * Opens NewVideoDetail for item id with the following items as a strip that wraps to the
	 * start. num is 7, or size-1 for fewer than 7 items, so the chosen item never appears in its
	 * own strip. Example: size 5 and id 3 give num 4, and j runs 4,0,1,2. Size 10 and id 8 give j
	 * as 9,0,1,2,3,4,5.
	 */
	private void startVideoListActivity(int id) 
	{
		try {
			if (messageList_mixed.size() > 0) {
				String url = "http://feeds.example/videos/"
						+ messageList_mixed.get(id).geturl();
				ArrayList<String> imgUrl = new ArrayList<String>();
				ArrayList<String> title = new ArrayList<String>();
				ArrayList<String> index = new ArrayList<String>();

				int j = id;
				int k = 0;
				int programSize = messageList_mixed.size();
				int num = 7;
				if (programSize < 7) {
					num = programSize - 1;
				}

				for (k = 0; k < num; k++) {
					if (j < (programSize - 1)) {
						j++;
					} else {
						j = 0;
					}
					imgUrl.add(messageList_mixed.get(j).getthumbimage());
					title.add(messageList_mixed.get(j).gettitle());
					System.out.println("video title aa" + "http://feeds.example/videos/"+messageList_mixed.get(id).geturl());
					System.out.println("video title aa" + messageList_mixed.get(j).gettitle());
					index.add(j + "");
				}

				Intent i = new Intent();
				Bundle b = new Bundle();
				b.putStringArrayList("imgUrl", imgUrl);
				b.putStringArrayList("title", title);
				b.putStringArrayList("index", index);
				b.putString("URL", url);
				b.putInt("id", id);
				b.putInt("size", programSize);
				b.putString("tab", "4");
				System.out.println("Top_NameClicked = " + Top_NameClicked);
				// The analytics label comes from the current tab title; a title not listed here
				// adds no "label" extra.
				if (Top_NameClicked.equalsIgnoreCase("देश")) {
					b.putString("label", "video_desh");
				} else if (Top_NameClicked.equalsIgnoreCase("दुनिया")) {
					b.putString("label", "video_duniya");
				} else if (Top_NameClicked.equalsIgnoreCase("खेल")) {
					b.putString("label", "video_khel");
				} else if (Top_NameClicked.equalsIgnoreCase("मनोरंजन")) {
					b.putString("label", "video_mano");
				} else if (Top_NameClicked.equalsIgnoreCase("महानगर")) {
					b.putString("label", "video_mahangr");
				} else if (Top_NameClicked.equalsIgnoreCase("कारोबार")) {
					b.putString("label", "video_karobar");
				} else if (Top_NameClicked.equalsIgnoreCase("इंटरव्यू")) {
					b.putString("label", "video_intervw");
				} else if (Top_NameClicked.equalsIgnoreCase("एक्सक्लूसिव")) {
					b.putString("label", "video_excl");
				} else if (Top_NameClicked.equalsIgnoreCase("पॉपुलर")) {
					b.putString("label", "video_popular");
				} else if (Top_NameClicked.equalsIgnoreCase("सो सॉरी")) {
					b.putString("label", "video_so_sorry");
				} else if (Top_NameClicked.equalsIgnoreCase("पॉलिटिकल न्यूज")) {
					b.putString("label", "video_pol_news");
				}
				
				i.putExtras(b);
				i.setClass(this, NewVideoDetail.class);
				startActivityForResult(i, 100);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Fetches the videos at home_url, so callers set home_url first. The progress dialog is
	 * dismissed first, so the list fetch runs without one.
	 */
	protected void UpdateMixedView() {
		try {
			ProgressCancel();
		} catch (Exception e) {
		}
		ConnectivityManager connManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		if(connManager != null) {
			NetworkInfo[] ni = connManager.getAllNetworkInfo();
			boolean started = false;
			if(ni != null) {
				for(int i = 0; i < ni.length; i++) {
					if(ni[i].getState() == NetworkInfo.State.CONNECTED) {
						new Dataprovider_MixedView().execute();
						started = true;
						break;
					}
				}
			}
			if(!started) {
				showRetryHomeSectionAlert();
			}
		} else {
			showRetryHomeSectionAlert();
		}
	}
	
	/**
	 * Loads the category list from Name_url; params[0] chooses the parser, and onCreate passes
	 * XML_TOPNAME.
	 */
	class Dataprovider_Homepage_TopName extends AsyncTask<ParserType, Void, Void> {

		@Override
		protected Void doInBackground(ParserType... params) {
			// The old list is emptied and then replaced by the parse result, which may be null.
			if(messageList_title != null)
				messageList_title.clear();
			System.out.println("GA videosection "+params[0]);
			FeedParserFactory f = new FeedParserFactory(VideosSection.this, Name_url);
			FeedParser parser = f.getParser(params[0]);
			messageList_title = parser.parse();
			return null;
		}
		
		/**
		 * Builds one tab per category and tags each with "title<>url", which txt_clicked splits.
		 * The first tab is highlighted, and then the first category's videos are loaded.
		 */
		@Override
		protected void onPostExecute(Void res) {
			
			
			try	{
				if(messageList_title != null) {
						
						top_size = messageList_title.size();
						if(top_size > 0) {
							Log.w(TAG, "top_size -> " + top_size);
							
								for (int i = 0; i < top_size; i++) 
								{
									txt_vi = myInflater.inflate(R.layout.home_textview, null, false);
									holderTopname.txt_top_name = txt_vi.findViewById(R.id.txt_topView);
									holderTopname.txt_top_name.setTypeface(tf);
									holderTopname.txt_top_name.setText(messageList_title.get(i).gettitle());
									holderTopname.txt_top_name.setTag(messageList_title.get(i).gettitle() + "<>" + messageList_title.get(i).geturl());
									
									// The inflated root is cast to ViewGroup and its first child
									// to TextView. On the first pass that child is highlighted and
									// kept in false_flag.
									check_first = ((ViewGroup) txt_vi).getChildAt(0);
									if(Check_Flag)
									{
										false_flag = check_first;
										check_first.setBackgroundResource(R.drawable.topnameseleted_bg);
										((TextView) check_first).setTextColor(Color.WHITE);
										
										Check_Flag = false;
									}
										
									holderTopname.txt_top_name.setOnClickListener(txt_clicked);
									home_top_title.addView(txt_vi, new LayoutParams(LayoutParams.WRAP_CONTENT, 
											LayoutParams.FILL_PARENT));
								}
								
								
								// The first category's feed loads without a tap; UpdateMixedView
								// also dismisses the dialog opened in Home_updateData.
								home_url = "http://feeds.example/videos/" + messageList_title.get(0).geturl();
								UpdateMixedView();
								
							
						} else {
							// An empty, null or failed title list shows the retry alert.
							ProgressCancel();
							showRetryAlert();
						}
					
				} else {
					ProgressCancel();
					showRetryAlert();
					Log.e(TAG, "messageList is NULL");
				}
			} catch (Exception e) {
				// Any exception removes the tabs added so far and resets Check_Flag, so a retry
				// rebuilds the strip from empty.
				home_top_title.removeAllViews();
				Check_Flag = true;
				ProgressCancel();
				showRetryAlert();
				Log.e(TAG, "error in Dataprovider_Homepage_TopName " + e);
			}
			
			super.onPostExecute(res);
		}
	}
	
	/**
	 * v is a tab's text view whose tag is "title<>url". For example, a tag of "T<>a/b.xml" sets
	 * Top_NameClicked to "T", Top_urlClicked to "a/b.xml" and home_url to the base plus "a/b.xml".
	 */
	private final OnClickListener txt_clicked = new OnClickListener() 
	{
		
		@Override
		public void onClick(View v) {
			
			if(previous_clicked != null) {
				previous_clicked.setBackgroundResource(R.drawable.topname_bg);
				((TextView) previous_clicked).setTextColor(Color.BLACK);
				Top_NameClicked = "";
			}
			
			
			// The first tab was highlighted without passing through previous_clicked, so it is
			// reset on every tap.
			false_flag.setBackgroundResource(R.drawable.topname_bg);
			((TextView) false_flag).setTextColor(Color.BLACK);
			
			v.setBackgroundResource(R.drawable.topnameseleted_bg);
			((TextView) v).setTextColor(Color.WHITE);
			previous_clicked = v;
			String[] split_value = ((String)v.getTag()).split("<>");
			Top_NameClicked = split_value[0];
			Top_urlClicked = split_value[1];
			
			// Runs after Top_NameClicked is updated, so the event names the newly tapped tab.
			sendGA();
			
			home_url = "http://feeds.example/videos/" + Top_urlClicked;
			UpdateMixedView();
		}
	};
	
	
	// Dataprovider for media section
	
	class Dataprovider_MixedView extends AsyncTask<ParserType, Void, Void> {
		
		/**
		 * Set once an ad view turns up at mapped position 2. It lives on this task, so it stays
		 * set for every later tap on the list this task filled.
		 */
		protected boolean adViewExist;

		@Override
		protected Void doInBackground(ParserType... params) {
			// A new list replaces the old one. Any adapter still holding the old list keeps its
			// rows until onPostExecute sets a new adapter.
			messageList_mixed = new ArrayList<message>();
			// Reads home_url as it stands when the task runs in the background.
			FeedParserFactory f = new FeedParserFactory(VideosSection.this, home_url);
			System.out.println("home_url videosection = "+home_url);
				FeedParser parser = f.getParser(ParserType.XML_VIDEOLIST);
			messageList_mixed = parser.parse(false);
			return null;
		}
		
		@Override
		protected void onPostExecute(Void res1) 
		{
			try 
			{
				// A null result leaves the previous adapter and list on screen; the dialog is
				// dismissed either way.
				if (messageList_mixed != null) 
				{
					final ListView list_program = findViewById(R.id.list_program);

					// Each fetch sets a new adapter and a new click listener on the same ListView.
					adapter = new VideoAdapter(VideosSection.this, messageList_mixed, "videoSection");
					list_program.setAdapter(adapter);
					list_program.setOnItemClickListener(new OnItemClickListener() 
					{
						@Override
						public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
						{
							// Positions are mapped back toward list indices by taking off one row
							// for positions 2 to 7 and two rows from 8 on. For example, 5 becomes
							// 4 and 9 becomes 7.
							if(position >= 8) {
								position = position - 2;
							} else if(position >= 2) {
								position = position - 1;
							}
							if(position == 2 && v instanceof PublisherAdView){
								adViewExist = true;
							}
							GlobVar.analyticTracker.trackEvent("Video List", "Video Detail");
							// A mapped 2 that is an ad view opens nothing. Mapped positions above
							// 2 step back one more once an ad has been seen; for example, position
							// 4 maps to 3 and opens index 2 after an ad, or index 3 otherwise.
							if(position == 0 || position == 1) {
								startVideoListActivity(position);
							} else if(position == 2) {
								if(v instanceof PublisherAdView){
									adViewExist = true;
								} else {
									startVideoListActivity(position);
								}
							} else {
								if(adViewExist) {
									startVideoListActivity(position - 1);
								} else {
									startVideoListActivity(position);
								}
							}
						}
					});
				}
			} catch (Exception e) {
				Log.e(TAG, "mixed", e);
			}
			ProgressCancel();
			super.onPostExecute(res1);
		}
	}
	
	class ViewHolderTopname {
		TextView txt_top_name;
	}
	
	class ViewHolderPhotos {
		ImageView img_program;
		TextView txt_title;
	}
	
	/**
	 * Records one event per known tab title; an unknown title records nothing.
	 */
	private void sendGA() 
	{
		if (Top_NameClicked.equalsIgnoreCase("देश")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "Desh");
		} 
		else if (Top_NameClicked.equalsIgnoreCase("दुनिया")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "Duniya");
		} 
		else if (Top_NameClicked.equalsIgnoreCase("खेल")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "Khel");
		} 
		else if (Top_NameClicked.equalsIgnoreCase("मनोरंजन")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "Manoranjan");
		} 
		else if (Top_NameClicked.equalsIgnoreCase("महानगर")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "mahanagar");
		} 
		else if (Top_NameClicked.equalsIgnoreCase("कारोबार")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "Karobar");
		} 
		else if (Top_NameClicked.equalsIgnoreCase("इंटरव्यू")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "Interview");
		} 
		else if (Top_NameClicked.equalsIgnoreCase("एक्सक्लूसिव")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "exclusive");
		} 
		else if (Top_NameClicked.equalsIgnoreCase("पॉपुलर")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "Popular");
		} 
		else if (Top_NameClicked.equalsIgnoreCase("सो सॉरी")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "so_sorry");
		} 
		else if (Top_NameClicked.equalsIgnoreCase("पॉलिटिकल न्यूज")) 
		{
			GlobVar.analyticTracker.trackEvent("Video_List_Tabs", "political_news");
		}
	}

	/**
	 * Loads the first shared event's url into the panel, with JavaScript enabled. The progress bar
	 * shows while loading is below 100 and hides once it reaches 100.
	 */
	private void loadEvent() {
		eventWebView.setVerticalScrollBarEnabled(false);
		eventWebView.setHorizontalScrollBarEnabled(false);
		eventWebView.getSettings().setBuiltInZoomControls(true);
		eventWebView.getSettings().setJavaScriptEnabled(true);
		eventWebView.loadUrl(homepage.messageList_event.get(0).geturl());
		eventWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				if (progress < 100 && eventProgress.getVisibility() == View.GONE) {
					eventProgress.setVisibility(View.VISIBLE);
				}
				eventProgress.setProgress(progress);
				if (progress == 100) {
					eventProgress.setVisibility(View.GONE);
				}
			}
		});
	}
	
	/**
	 * Fetches the event feed into the shared homepage.messageList_event so other screens can reuse
	 * it. The URL result type carries nothing; doInBackground returns null.
	 */
	public class Eventtask extends AsyncTask<String, Void, URL> {
		@Override
		protected URL doInBackground(String... arg0) {
			// A parse failure is printed and leaves the shared list as it was.
			try {
				FeedParserFactory f = new FeedParserFactory(VideosSection.this,
						"http://feeds.example/event/event.xml");
				FeedParser parser = f.getParser(ParserType.XML_EVENTS);
				homepage.messageList_event = parser.parse();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(URL url) {
			super.onPostExecute(url);
			// Uses the same show rule as onCreate: status "1" and a non-empty icon url on the
			// first entry.
			if (homepage.messageList_event != null
					&& homepage.messageList_event.size() > 0
					&& homepage.messageList_event.get(0).getStatus()
							.equalsIgnoreCase("1")
					&& homepage.messageList_event.get(0).getIcon().length() > 0) {
				eventImage.setVisibility(View.VISIBLE);
				imageLoader.DisplayImage(homepage.messageList_event.get(0)
						.getIcon(), eventImage);
				eventText.setText(homepage.messageList_event.get(0)
						.getEventName());
			} else {
				eventImage.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Refreshes the rows when the screen returns, for example from the detail screen. The comScore
	 * enter call pairs with the exit call in onPause.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		comScore.onEnterForeground();
	}
	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}
	
	@Override
	public void onBackPressed() {
		System.out.println("kkkk backpresh call");
		// Back is checked in order: first an open event panel, then a launch from the notification
		// hub, which finishes with result 2017, then an open menu, which only closes.
		if (isEventViewVisible) 
		{
			eventLayout.setVisibility(View.GONE);
			eventAction.setVisibility(View.GONE);
			isEventViewVisible = false;
		} 
		else if (FromNotificationHUB )
		{
			Intent newIntent = new Intent();
			setResult(2017, newIntent);
			finish();
		}
		else if(lin_dropdown.getVisibility() == View.GONE) 
		{
			// When launched from a notification, homepage is started before this screen finishes,
			// so back leads to the main screen instead of leaving the app.
			if(isFromNotification)
			{
				isFromNotification = false;
				Intent intent = new Intent();
				intent.setClass(this,homepage.class);
				startActivity(intent);
			}
			finish();			
			super.onBackPressed();
		} else {
			lin_dropdown.setVisibility(View.GONE);
			transparent_layer.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Loads the strip banner settings into url_Dis_call, then shows or hides the banner.
	 */
	private class StripAddAsyn extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {

			try {

				BaseParser parser = new BaseParser("http://feeds.example/ads/ad-strip.xml");
				// try-with-resources closes the stream. Any failure is swallowed and leaves
				// url_Dis_call as it was, which is the empty list from the field.
				try (InputStream is = parser.GetInputStream()) {
					url_Dis_call = new XmlParseStripAdd().parse(is);
				}

			} catch (Exception e) {

			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			try {
				// An empty list makes get(0) throw, and the catch leaves the banner as the layout
				// has it; a flag other than "0" or "1" also changes nothing.
				if (url_Dis_call.get(0).equalsIgnoreCase("0")) {
					img_strip_add_vidsec.setVisibility(View.GONE);
				} else if (url_Dis_call.get(0).equalsIgnoreCase("1")) {
					imageLoader.DisplayImage(url_Dis_call.get(1),
							img_strip_add_vidsec);
				}

			} catch (Exception e) {

				e.printStackTrace();
			}

			super.onPostExecute(result);
		}

	}
	
	 @Override
			protected void onDestroy() 
			{
				// The bottom banner is detached from its layout before the activity is torn down.
				if(dfpConstantBottom!=null)
				{
					dfpConstantBottom.removeAd(dfpLayoutBottom);
				}
				super.onDestroy();
			}
	 
	 //Call NOTIFICATION SCREEN
	 private void callNotificationFromLeftNavigation() {
			// Closes the menu first, so the alert or the next screen does not open under it.
			// Offline, the key passed to showNoDataAlertCustom lets Retry call this same method.
			lin_dropdown.setVisibility(View.GONE);
			transparent_layer.setVisibility(View.GONE);
			Connectivity_manager cm = new Connectivity_manager();
			boolean netAvailable = cm.isConnected(getApplicationContext());
			if (netAvailable) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Not_hub");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(VideosSection.this, ListNotificationView.class);
				i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				i.putExtra("isFromNotification", false);
				startActivityForResult(i, 100);
			} else {				
				showNoDataAlertCustom("notification_fromleft");
			}
		}

		
	 //Call SECTION SCREEN
		
		private void callSectionFromLeftNavigation() {
			// Online, this finishes with TAB "5", as the footer Sections button does.
			lin_dropdown.setVisibility(View.GONE);
			transparent_layer.setVisibility(View.GONE);
			Connectivity_manager cm = new Connectivity_manager();
			boolean netAvailable = cm.isConnected(getApplicationContext());
			if (netAvailable) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Section");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222, newIntent);
				finish();
			} else {				
				showNoDataAlertCustom("section_fromleft");
			}
		}

		//Call PHOTO SCREEN		
		private void callPhotoFromLeftNavigation() {
			// Online, this finishes with TAB "3", as the footer Photos button does.
			lin_dropdown.setVisibility(View.GONE);
			transparent_layer.setVisibility(View.GONE);
			Connectivity_manager cm = new Connectivity_manager();
			boolean netAvailable = cm.isConnected(getApplicationContext());
			if (netAvailable) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Photo");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222, newIntent);
				finish();
			} else {				
				showNoDataAlertCustom("photo_fromleft");
			}
		}

		//Call LIVE TV SCREEN		
		private void callLiveTVFromLeftNavigation() {
			// Online, this finishes with TAB "2", as the footer Live TV button does.
			lin_dropdown.setVisibility(View.GONE);
			transparent_layer.setVisibility(View.GONE);
			Connectivity_manager cm = new Connectivity_manager();
			boolean netAvailable = cm.isConnected(getApplicationContext());
			if (netAvailable) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Live TV");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222, newIntent);
				finish();
			} else {				
				showNoDataAlertCustom("livetv_fromleft");
			}
		}
		
		
		//call LIVETV SCREEN
		
		private void callImageLiveTV()
		{
			// Unlike the footer Live TV button, this opens LiveTV_Activity directly with request
			// 101 and keeps this screen in the back stack.
			Connectivity_manager cm = new Connectivity_manager();
			boolean netAvailable = cm.isConnected(getApplicationContext());
			if (netAvailable) 
			{
				GlobVar.analyticTracker.trackEvent("App_Header_List", "Live TV");
				Intent i = new Intent();
				i.setClass(this,LiveTV_Activity.class);
				startActivityForResult(i,101);
			}
			else 
			{
				showNoDataAlertCustom("image_livetv");
			}
		}
		
	
		//call PHOTO SCREEN
		
		private void callPhoto()
		{
			// Checks the network first; offline, the "photo" key makes Retry run this method
			// again.
			Connectivity_manager cm = new Connectivity_manager();
			boolean netAvailable = cm.isConnected(getApplicationContext());
			if (netAvailable) 
			{
				GlobVar.analyticTracker.trackEvent("Footer", "Photo");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222, newIntent);
				finish();
			}
			else {
				showNoDataAlertCustom("photo");
			}
		}
	 	
		//CALL SECTION SCREEN
	 	
	 	private void callSection()
		{
			// Same pattern as callPhoto, with TAB "5" and the "section" retry key.
			Connectivity_manager cm = new Connectivity_manager();
			boolean netAvailable = cm.isConnected(getApplicationContext());
			if (netAvailable) 
			{
				GlobVar.analyticTracker.trackEvent("Footer", "Section");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222, newIntent);
				finish();
			}
			else {
				showNoDataAlertCustom("section");
			}
		}
	 	
	 	//CALL LIVE TV SCREEN
		
		private void callLiveTV()
		{
			// Same pattern as callPhoto, with TAB "2" and the "livetv" retry key.
			Connectivity_manager cm = new Connectivity_manager();
			boolean netAvailable = cm.isConnected(getApplicationContext());
			if (netAvailable) 
			{
				GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222, newIntent);
				finish();
			}
			else {
				showNoDataAlertCustom("livetv");
			}
		}
		
		

		
		//showNoDataAlertCustom for check internet connection
		
		void showNoDataAlertCustom(final String From) {
			
			// From is the retry key of the method that found no network. The dialog cannot be
			// cancelled, so the user must choose Exit, Retry or Go Offline.
			try {	
				ProgressCancel();
			} catch(Exception e) {
					
			}
			
				AlertDialog.Builder noData = new AlertDialog.Builder(this);
				noData.setMessage("Please connect to the Internet to continue");
				noData.setCancelable(false);
				noData.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
	
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.dismiss();
						Utility.CloseApplication(VideosSection.this);
					}
				});
				noData.setPositiveButton("Retry", new Dialog.OnClickListener() {
	
					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.dismiss();
						
						// Each key reruns the method that passed it, and that method shows this
						// alert again if the device is still offline. An unknown key does nothing.
						switch (From) {
						case "livetv":
							callLiveTV();
							break;
						case "image_livetv":
							callImageLiveTV();
							break;
						case "section":
							callSection();
							break;
						case "livetv_fromleft":
							callLiveTVFromLeftNavigation();
							break;
						case "photo_fromleft":
							callPhotoFromLeftNavigation();
							break;
						case "section_fromleft":
							callSectionFromLeftNavigation();
							break;
						case "photo":
							callPhoto();
							break;
						case "notification_fromleft":
							callNotificationFromLeftNavigation();
							break;
						default:
							break;
						}
					}
				});
				
				noData.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) 
					{
						Intent i = new Intent(VideosSection.this, OfflineArticles.class);
						startActivityForResult(i, 100);
					}
				});
				
				try {
					// A failing show() is printed instead of thrown.
					noData.show();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}

		
	 
}
