/*
 * Shows the section screen: a row of section titles loaded from a section list feed, and below it
 * one list of stories, videos or photos for the chosen section. onCreate binds the views through
 * initialize and wires the click handlers. It then calls Home_updateData, whose background task
 * fills the title row and calls UpdateMixedView(1) for the first section. UpdateMixedView starts
 * one of three loaders; each parses home_url into the shared messageList_mixed and installs an
 * adapter whose item clicks open detail screens. Footer, header and left-menu choices either open
 * other screens or finish with result code 222 and a TAB extra naming the caller's tab to show.
 * Other tasks load the strip ad and, when it is not cached, the event banner, and offline paths
 * end in dialogs whose Retry reruns the failed step.
 */
package in.MireVan.headlines;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comscore.analytics.comScore;

import in.MireVan.adapter.NewsAdapter;
import in.MireVan.adapter.PhotoAdapter;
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

/**
 * Keeps per-screen state in plain fields. The AsyncTask inner classes write some of these fields
 * from doInBackground and read them in onPostExecute, so each result is whatever the field holds
 * when the UI thread gets to it.
 */
public class Sections extends RalnedexActivity {

	TextView btn_home, btn_livetv, btn_videos, btn_photos, btn_sections;
	/**
	 * Top buttons that switch between the news, photo and video lists of the current section; the
	 * selected one shows its dark icon.
	 */
	Button btn_news_top, btn_photos_top, btn_videos_top;
	LinearLayout home_top_title;
	ProgressDialog progressDialog;
	final String TAG = "Sections";
	/**
	 * Reassigned on every initialize.
	 */
	private LayoutInflater myInflater = null;
	/**
	 * messageList_title holds the section entries behind the title row. messageList_mixed holds
	 * the items of whichever story, video or photo list loaded last, and onActivityResult also
	 * checks returned ids against its size.
	 */
	List<message> messageList_title = new ArrayList<message>(),
			messageList_mixed = new ArrayList<message>();
	View vi_photos;
	ViewHolderTopname holderTopname;
	ViewHolderPhotos holderPhotos;
	NewsAdapter mNewsAdapter;
	ImageView img_strip_add_section;
	private VideoAdapter mVideoAdapter;
	private PhotoAdapter mPhotoAdapter;
	/**
	 * Number of section entries from the last title load, set before the rows are built.
	 */
	int top_size = 0;
	/**
	 * Title, story file, photo file and video file of the section tapped in the title row.
	 * Top_NameClicked also picks the analytics action and the label extra, and is set to the first
	 * section's title after the first load.
	 */
	String Top_NameClicked = "", Top_urlClicked = "", Top_PhotoClicked = "",
			Top_VideoClicked = "";
	View txt_vi = null;
	/**
	 * check_first is the text view of the row just inflated, false_flag the row highlighted at
	 * first load, and previous_clicked the row last tapped; txt_clicked resets the colours of the
	 * last two before highlighting the new row.
	 */
	View check_first = null, false_flag = null, previous_clicked = null;
	/**
	 * True until the first title row has been highlighted; after that, rows added by later loads
	 * are not highlighted automatically.
	 */
	boolean Check_Flag = true;
	ImageLoader imageLoader;
	private ImageView img_logo, img_settting, img_close_blue, img_livetv;

	private LinearLayout lin_dropdown;
	private View transparent_layer;
	private TextView txt_setting, txt_notification, txt_home, txt_photos, txt_videos,
			txt_section, txt_shareApp, txt_rateApp, txt_liveTv, txt_favorite,
			txt_offline, txt_playlist;
	/**
	 * home_url is the feed the three list loaders parse. The other three are the story, photo and
	 * video feeds of the current section, rebuilt on each section choice, and each top button
	 * copies one of them into home_url before calling UpdateMixedView.
	 */
	String home_url = "", photos_url_top = "", videos_url_top = "",
			news_url_top = "";
	private RelativeLayout eventLayout;
	private ImageView eventImage;
	private ImageView eventClose;
	private ImageView eventAction;
	private WebView eventWebView;
	private TextView eventText;
	private ImageView eventRefresh;
	private ProgressBar eventProgress;
	/**
	 * Tracks the event panel: the event icon toggles it, the close button clears it, and
	 * onBackPressed closes the panel before doing anything else.
	 */
	private boolean isEventViewVisible;
	private LinearLayout dfpLayoutBottom;
	private DFPConstant dfpConstantBottom;
	/**
	 * Section list feed; the file name is also cut off to get the base for story feeds.
	 */
	String Name_url = "http://feeds.news.example/hindi/sectionslist.xml";
	/**
	 * Strip ad data written by StripAddAsyn: index 0 is a show flag, 1 the image URL and 2 the
	 * link opened on tap. It starts empty, so a tap before the load finishes throws, and the
	 * handler only logs it.
	 */
	private List<String> url_Dis_call = new ArrayList<String>();
	/**
	 * Both flags come from intent extras in onCreate and only change what onBackPressed does.
	 */
	private boolean isFromNotification = false;
	private boolean FromNotificationHUB = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sections);

		// * Create RalnedexGoogleAnalyticTracker
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);

		// initialize binds every view field the listeners below use, so it must run after
		// setContentView and before any setOnClickListener call.
		initialize();
		// Bundle.getBoolean returns false for an absent key, so launches without these extras keep
		// both flags false.
		if (getIntent().getExtras() != null)
			isFromNotification = getIntent().getExtras().getBoolean(
					"isFromNotification");

		if (getIntent().getExtras() != null)
			FromNotificationHUB = getIntent().getExtras().getBoolean(
					"FromNotificationHUB");

		// Started before the strip click handler is set; the handler reads url_Dis_call only at
		// tap time, so it sees whatever the task has stored by then.
		new StripAddAsyn().execute();
		img_strip_add_section.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url_Dis_call.get(2)));
					startActivity(intent);
				} catch (Exception e) {
					Log.e("StripError", e + "");
				}
			}
		});

		btn_home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				callHome();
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

		btn_videos.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {

				callVideo();
			
			}
		});

		img_logo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("App_Header_List",
						"Logo_clicked");
				// Result code 222 with TAB 1 asks the caller to show its first tab;
				// onActivityResult forwards the same pair when a child screen returns it.
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();

			}
		});
		btn_videos_top.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// home_url must be set before UpdateMixedView, because the video loader reads it
				// when its background work runs.
				home_url = videos_url_top;
				UpdateMixedView(2);
				// The selected top button gets the dark icon and the other two get plain icons;
				// each top handler does this for its own button.
				btn_videos_top.setBackgroundResource(R.drawable.icon_video_dark);
				btn_news_top.setBackgroundResource(R.drawable.icon_news_top);
				btn_photos_top.setBackgroundResource(R.drawable.icon_photo_top);
			}
		});
		btn_photos_top.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				home_url = photos_url_top;
				UpdateMixedView(3);
				btn_photos_top
						.setBackgroundResource(R.drawable.icon_photo_dark);
				btn_news_top.setBackgroundResource(R.drawable.icon_news_top);
				btn_videos_top.setBackgroundResource(R.drawable.icon_video_top);

			}
		});
		btn_news_top.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				home_url = news_url_top;
				UpdateMixedView(1);
				btn_news_top.setBackgroundResource(R.drawable.icon_news_dark);
				btn_photos_top.setBackgroundResource(R.drawable.icon_photo_top);
				btn_videos_top.setBackgroundResource(R.drawable.icon_video_top);

			}
		});
		img_settting.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The menu and the dimming layer are shown and hidden together, so the layer
				// covers the screen exactly while the menu is open.
				if (lin_dropdown.getVisibility() == View.GONE) {
					GlobVar.analyticTracker.trackEvent("App_Header_List",
							"Left Navigation opened");
					lin_dropdown.setVisibility(View.VISIBLE);
					transparent_layer.setVisibility(View.VISIBLE);
				} else if (lin_dropdown.getVisibility() == View.VISIBLE) {
					lin_dropdown.setVisibility(View.GONE);
					transparent_layer.setVisibility(View.GONE);
				}
			}
		});
		transparent_layer.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// A visible layer is hidden together with the menu, so tapping outside the menu
				// closes it.
				if (transparent_layer.getVisibility() == View.GONE) {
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
				GlobVar.analyticTracker.trackEvent("Left Navigation opened",
						"settings");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				// REORDER_TO_FRONT brings an existing settings screen forward instead of stacking
				// a new one, and request 100 routes its result through onActivityResult.
				Intent i = new Intent(Sections.this, SettingsMenu.class);
				i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				i.putExtra("isFromNotification", false);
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
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				GlobVar.analyticTracker.trackEvent("Left Navigation opened",
							"Home");
					// Finishes without setting a result, unlike callHome, which returns TAB 1.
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

			@Override
			public void onClick(View v) {

				callVideoFromLeftNavigation();
			}
		});
		txt_section.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened",
						"Section");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
			}
		});
		txt_rateApp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened",
						"rate_app");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);

				// A market: URI needs a store app to handle it; when none does,
				// ActivityNotFoundException falls back to the store web page for the same package.
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
						| Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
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
				GlobVar.analyticTracker.trackEvent("Left Navigation opened",
						"share_app");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);

				Intent i = new Intent(android.content.Intent.ACTION_SEND);

				i.setType("text/plain");
				i.putExtra(
						android.content.Intent.EXTRA_SUBJECT,
						"Get latest and breaking news in Hindi at your fingertips\nDownload the news app here \n");
				i.putExtra(android.content.Intent.EXTRA_TEXT,
						"http://short.example/news_app");

				// createChooser lets the user pick any app that accepts plain text; the subject
				// and the short link travel as extras.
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
				GlobVar.analyticTracker.trackEvent("Left Navigation opened",
						"Favorite");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(Sections.this, Favourites.class);
				startActivityForResult(i, 100);
			}
		});

		txt_offline.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened",
						"Offline_Dwnld");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(Sections.this, OfflineArticles.class);
				startActivityForResult(i, 100);
			}
		});

		txt_playlist.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened",
						"Playlist");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
				Intent i = new Intent(Sections.this, Playlist.class);
				startActivityForResult(i, 100);

			}
		});

		img_close_blue.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Left Navigation opened",
						"Close button");
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
			}
		});

		eventImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The first tap opens the panel and loads the event page; a second tap closes it
				// without reloading.
				if (!isEventViewVisible) {
					GlobVar.analyticTracker.trackEvent("App_Header_List",
							"Event_camp_clicked");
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

		eventRefresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				loadEvent();
			}
		});

		img_livetv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				callImageLiveTV();
			}
		});

		// homepage.messageList_event is a static cache shared with the homepage screen. When it
		// has entries, the banner is built from it; only a null or empty cache starts Eventtask.
		// The icon is shown only when the first event has status 1 and a non-empty icon URL.
		try {
			if (homepage.messageList_event != null
					&& homepage.messageList_event.size() > 0) {
				if (homepage.messageList_event.get(0).getStatus()
						.equalsIgnoreCase("1")
						&& homepage.messageList_event.get(0).getIcon().length() > 0) {
					eventImage.setVisibility(View.VISIBLE);
					imageLoader.DisplayImage(homepage.messageList_event.get(0)
							.getIcon(), eventImage);
					eventText.setText(homepage.messageList_event.get(0)
							.getEventName());
				} else
					eventImage.setVisibility(View.GONE);

			} else {
				new Eventtask().execute();
			}

		} catch (Exception e) {
			// A null status or icon throws here, and the banner's visibility stays as it was.
			e.printStackTrace();
		}

		// Runs after every view and listener is ready, so the title load can post its result
		// safely.
		Home_updateData();
		// The ad is shown only while GlobVar.IS_FIRST_TIME is set, and the flag is cleared even
		// when showing the ad throws, so later creations skip it.
		if (GlobVar.IS_FIRST_TIME) {
			AlberenConstants.isNativeCrossButton = true;
			AlberenConstants.strFirstActivityPath = "";
			try {
				AlbeRenShowAd.showAlbeRenAd(this, "YOUR_ALBEREN_ZONE_ID");
			} catch (Exception e) {
				e.printStackTrace();
			}
			GlobVar.IS_FIRST_TIME = false;
		}
	}

	/**
	 * Looks up every view the activity uses and creates the bottom ad, the image loader and the
	 * row helpers; txt_vi is replaced for each row the title loader builds, while the holder
	 * objects are reused.
	 */
	private void initialize() {
		dfpLayoutBottom = findViewById(R.id.dfp_list_bottom);
		dfpConstantBottom = new DFPConstant();
		// The bottom ad is attached to dfpLayoutBottom here and removed from the same layout in
		// onDestroy.
		dfpConstantBottom.initAd(this, dfpLayoutBottom,
				"/YOUR_NETWORK_CODE/YOUR_AD_UNIT_ID");

		img_strip_add_section = findViewById(R.id.img_strip_add_section);
		myInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		imageLoader = new ImageLoader(getApplicationContext());

		txt_vi = new View(Sections.this);
		holderTopname = new ViewHolderTopname();

		vi_photos = new View(Sections.this);
		holderPhotos = new ViewHolderPhotos();

		home_top_title = findViewById(R.id.home_top_title);

		btn_home = findViewById(R.id.btn_home);
		btn_photos = findViewById(R.id.btn_photos);
		btn_videos = findViewById(R.id.btn_videos);
		btn_livetv = findViewById(R.id.btn_livetv);
		btn_sections = findViewById(R.id.btn_sections);

		btn_sections.setTypeface(tf);
		btn_home.setTypeface(tf);
		btn_photos.setTypeface(tf);
		btn_videos.setTypeface(tf);
		btn_livetv.setTypeface(tf);

		// Colours the footer entry for this screen yellow through an HTML font tag.
		btn_sections.setText(Html
				.fromHtml("<font color=\"yellow\">सेक्शन</font>"));

		btn_videos_top = findViewById(R.id.btn_videos_top);
		btn_photos_top = findViewById(R.id.btn_photos_top);
		btn_news_top = findViewById(R.id.btn_news_top);

		img_logo = findViewById(R.id.img_topImage);

		lin_dropdown = findViewById(R.id.lin_dropdown);
		transparent_layer = findViewById(R.id.transparent_layer);
		img_settting = findViewById(R.id.img_setting);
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
	 * Starts at most one section-list load, because the method returns at the first connected
	 * network. When no network is connected, or the manager is null, the retry alert is shown.
	 */
	private void Home_updateData() {
		ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		if (conMgr != null) {
			// The loop stops at the first network in CONNECTED state, so one connected network is
			// enough to start the load.
			NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
			if (netInfo != null)
				for (int i = 0; i < netInfo.length; i++) {
					if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
						// The dialog is shown before the task starts, so the ProgressCancel calls
						// in the loaders have a dialog to close.
						ProgressShow();
						new Dataprovider_Homepage_TopName()
								.execute(ParserType.XML_SECTIONS);
						return;
					}
				}
			showRetryAlert();
		} else {
			showRetryAlert();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Request 101 with result 555 carries an index into messageList_mixed as a decimal string.
		// Example: id "3" with 10 items opens item 3, and id "12" is only logged; a non-numeric id
		// makes parseInt throw NumberFormatException.
		if (requestCode == 101 && resultCode == 555) {
			String idd = data.getStringExtra("id");
			int id = Integer.parseInt(idd);
			if (id < messageList_mixed.size())
				startVideoListActivity(id);
			else {
				Log.e(TAG, "Array Index out of bound in VideoList");
			}
		}
		// Request 100 with result 666 opens the story at the returned index, with the same bounds
		// check as the video branch.
		if (requestCode == 100 && resultCode == 666) {
			String idd = data.getStringExtra("id");
			int id = Integer.parseInt(idd);
			if (id < messageList_mixed.size())
				startNewsListActivity(id);
			else {
				Log.e(TAG, "Array Index out of bound in VideoList");
			}
		}

		// A result of 222 is passed up unchanged for tabs 1 to 5 and this activity finishes; any
		// other tab number is ignored and the screen stays.
		if (resultCode == 222) {
			String tab = data.getStringExtra("TAB");
			int tabToOpen = Integer.parseInt(tab);

			if (tabToOpen == 1) {

				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();
			}

			else if (tabToOpen == 2) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222, newIntent);
				finish();
			} else if (tabToOpen == 3) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222, newIntent);
				finish();
			} else if (tabToOpen == 4) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "4");
				setResult(222, newIntent);
				finish();
			} else if (tabToOpen == 5) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222, newIntent);
				finish();
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * One instance is reused for every title row, so after a load it points only at the last row's
	 * text view.
	 */
	class ViewHolderTopname {
		TextView txt_top_name;
	}

	class ViewHolderPhotos {
		TextView txt_title;
		ImageView img_program;
	}

	/**
	 * Dismisses the loading dialog. A null dialog or a detached window raises an exception that is
	 * only logged, so callers may call this when no dialog is showing.
	 */
	public void ProgressCancel() {
		try {
			progressDialog.dismiss();
		} catch (Exception e) {
			Log.e("EatOut", "Error in DialogDismiss -" + e);
		}
	}

	/**
	 * Shows at most one loading dialog at a time: while one is showing, later calls do nothing.
	 * Cancelling it with back finishes the whole activity, not just the load, and taps outside do
	 * not cancel it.
	 */
	public void ProgressShow() {
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(Sections.this, "Loading....",
					"Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					finish();
				}

			});
		}
	}

	/**
	 * Loads the section list on a background thread, then on the UI thread builds one title row
	 * per entry and starts the first section's story list.
	 */
	class Dataprovider_Homepage_TopName extends
			AsyncTask<ParserType, Void, Void> {

		@Override
		protected Void doInBackground(ParserType... parserType) {
			// The list is cleared and then replaced by the parser's result, which may be null;
			// onPostExecute checks for that.
			if (messageList_title != null)
				messageList_title.clear();
			System.out.println("Name_url = " + Name_url);
			FeedParserFactory f = new FeedParserFactory(Sections.this, Name_url);
			FeedParser parser = f.getParser(parserType[0]);
			messageList_title = parser.parse();
			return null;
		}

		@Override
		protected void onPostExecute(Void res) {
			// The child count and flag are saved so that a pass that throws partway removes only
			// its own rows and restores the first-row highlight.
			int rowsBefore = home_top_title.getChildCount();
			boolean checkFlagBefore = Check_Flag;
			try {
				if (messageList_title != null) {
					top_size = messageList_title.size();
					if (top_size > 0) {
						Log.w(TAG, "top_size -> " + top_size);
						for (int i = 0; i < top_size; i++) {
							// Upper-cases only the first character. An empty title makes
							// substring(0, 1) throw, and the catch below turns that into the retry
							// alert.
							String a = messageList_title.get(i).gettitle()
									.substring(0, 1).toUpperCase()
									+ messageList_title.get(i).gettitle()
											.substring(1);
							// Each entry gets its own inflated row; the holder only reaches its
							// text view before the row is added to home_top_title.
							txt_vi = myInflater.inflate(
									R.layout.home_textview, null, false);
							holderTopname.txt_top_name = txt_vi
									.findViewById(R.id.txt_topView);
							holderTopname.txt_top_name.setTypeface(tf);
							holderTopname.txt_top_name.setText(a);
							// tag holds title, story url, photo url and video url
							holderTopname.txt_top_name.setTag(messageList_title
									.get(i).gettitle()
									+ "<>"
									+ messageList_title.get(i).geturl()
									+ "<>"
									+ messageList_title.get(i).getPhoto()
									+ "<>"
									+ messageList_title.get(i).getVideo());

							// * top name textview color change code start
							check_first = ((ViewGroup) txt_vi).getChildAt(0);
							if (Check_Flag) {
								false_flag = check_first;
								check_first
										.setBackgroundResource(R.drawable.topnameseleted_bg);
								((TextView) check_first).setTextColor(Color.WHITE);
								Check_Flag = false;
							}
							// * top name textview color change code end ...

							holderTopname.txt_top_name
									.setOnClickListener(txt_clicked);
							home_top_title.addView(txt_vi,
									new LayoutParams(LayoutParams.WRAP_CONTENT,
											LayoutParams.MATCH_PARENT));

						}
						// The initial feeds come from entry 0. Example: with an entry url of
						// a.xml, news_url_top is Name_url with sectionslist.xml replaced by
						// stories/a.xml.
						news_url_top = Name_url.replace("sectionslist.xml", "")
								+ "stories/" + messageList_title.get(0).geturl();
						home_url = news_url_top;
						photos_url_top = "http://feeds.news.example/hindi/photos/"
								+ messageList_title.get(0).getPhoto();
						videos_url_top = "http://feeds.news.example/hindi/videos/"
								+ messageList_title.get(0).getVideo();
						Top_NameClicked = messageList_title.get(0).gettitle();
						System.out.println("Top_NameClicked " + Top_NameClicked);
						// Loads the first section's story list, with Top_NameClicked now naming
						// that section for analytics and labels.
						UpdateMixedView(1);

					} else {
						// An empty list, a null result or any exception in this method closes
						// the progress dialog and shows the retry alert. Rows added by a pass
						// that throws are removed first.
						ProgressCancel();
						showRetryAlert();
					}
				} else {
					Log.e(TAG, "messageList is NULL");
					ProgressCancel();
					showRetryAlert();

				}
			} catch (Exception e) {
				home_top_title.removeViews(rowsBefore,
						home_top_title.getChildCount() - rowsBefore);
				Check_Flag = checkFlagBefore;
				ProgressCancel();
				showRetryAlert();
				Log.e(TAG, "error in Dataprovider_Homepage_TopName " + e);
			}
			super.onPostExecute(res);
		}

	}

	// on click method of top headlines name
	private final View.OnClickListener txt_clicked = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {

			// Any title tap sets the top buttons back to news, to match the story list it loads.
			btn_news_top.setBackgroundResource(R.drawable.icon_news_dark);
			btn_photos_top.setBackgroundResource(R.drawable.icon_photo_top);
			btn_videos_top.setBackgroundResource(R.drawable.icon_video_top);

			// Both the last tapped row and the row highlighted at load time are reset, because the
			// load-time highlight is never stored in previous_clicked.
			if (previous_clicked != null) {
				previous_clicked.setBackgroundResource(R.drawable.topname_bg);
				((TextView) previous_clicked).setTextColor(Color.BLACK);
				Top_NameClicked = "";
			}

			false_flag.setBackgroundResource(R.drawable.topname_bg);
			((TextView) false_flag).setTextColor(Color.BLACK);

			v.setBackgroundResource(R.drawable.topnameseleted_bg);
			((TextView) v).setTextColor(Color.WHITE);
			previous_clicked = v;

			// The tag holds four fields joined by <>, so no field may contain <>. String.split
			// drops trailing empty strings, so an empty video field leaves three parts and reading
			// index 3 throws.
			String clickedTxt = (String) v.getTag();
			String[] split_value = clickedTxt.split("<>");

			Top_NameClicked = split_value[0];
			Top_urlClicked = split_value[1];
			Top_PhotoClicked = split_value[2];
			Top_VideoClicked = split_value[3];
			// Example: Top_urlClicked a.xml gives Name_url with sectionslist.xml replaced by
			// stories/a.xml; the photo and video feeds use their own fixed bases.
			news_url_top = Name_url.replace("sectionslist.xml", "") + "stories/"
					+ Top_urlClicked;
			home_url = news_url_top;
			photos_url_top = "http://feeds.news.example/hindi/photos/"
					+ Top_PhotoClicked;
			videos_url_top = "http://feeds.news.example/hindi/videos/"
					+ Top_VideoClicked;

			System.out.println("Top_VideoClicked " + Top_VideoClicked);
			UpdateMixedView(1);
		}
	};

	/**
	 * Opens the story at id in messageList_mixed and passes up to seven following items, wrapping
	 * to the start, with their thumbnails, titles and indexes for the detail screen.
	 */
	private void startNewsListActivity(int id) {

		GlobVar.analyticTracker.trackEvent("Section_story_list",
				"Story Detail");
		String url = "http://feeds.news.example/hindi/stories/"
				+ messageList_mixed.get(id).geturl();

		ArrayList<String> imgUrl = new ArrayList<String>();
		ArrayList<String> title = new ArrayList<String>();
		ArrayList<String> index = new ArrayList<String>();
		int size = 0, j = id, temp = 7;
		size = messageList_mixed.size();
		// A list shorter than seven gives size - 1 neighbours, so every other item appears once.
		// Example: size 10, id 8 gives indexes 9, 0, 1, 2, 3, 4, 5; size 3, id 2 gives 0, 1; size
		// 1 gives none.
		if (size < 7) {
			temp = size - 1;
		}

		// collect the following items, wrapping around to the start
		for (int i = 0; i < temp; i++) {
			if (j < size - 1) {
				j++;
			} else {
				j = 0;
			}
			imgUrl.add(messageList_mixed.get(j).getthumbimage());
			title.add(messageList_mixed.get(j).gettitle());
			index.add(j + "");
		}

		Intent i = new Intent();
		Bundle b = new Bundle();
		b.putStringArrayList("imgUrl", imgUrl);
		b.putStringArrayList("title", title);
		b.putStringArrayList("index", index);
		b.putString("URL", url);
		b.putInt("id", id);
		b.putInt("size", size);
		b.putString("topName", Top_NameClicked);
		System.out.println("topName = " + Top_NameClicked);
		// The label extra is set only for seven fixed section titles; any other title sends no
		// label.
		if (Top_NameClicked.equalsIgnoreCase("\u0924\u093e\u091c\u093c\u093e \u0916\u093c\u092c\u0930\u0947\u0902")) {
			b.putString("label", "section_tz_khabar");
		} else if (Top_NameClicked.equalsIgnoreCase("देश"))
			b.putString("label", "section_desh");
		else if (Top_NameClicked.equalsIgnoreCase("दुनिया"))
			b.putString("label", "section_duniya");
		else if (Top_NameClicked.equalsIgnoreCase("खेल"))
			b.putString("label", "section_khel");
		else if (Top_NameClicked.equalsIgnoreCase("मनोरंजन"))
			b.putString("label", "section_mano");
		else if (Top_NameClicked.equalsIgnoreCase("महानगर"))
			b.putString("label", "section_mahangr");
		else if (Top_NameClicked.equalsIgnoreCase("कारोबार"))
			b.putString("label", "section_karobar");
		// Every detail bundle this activity builds carries tab 5, the same value onActivityResult
		// accepts as the last tab to forward.
		b.putString("tab", "5");
		i.putExtras(b);
		i.setClass(this, NewsDetails.class);
		// Request 100 lets the detail screen reply with result 666 and a new index, handled in
		// onActivityResult.
		startActivityForResult(i, 100);
	}

	/**
	 * Builds the same wrapped neighbour list as startNewsListActivity, with the video feed base.
	 * It sends no analytics event, and request 101 lets the video screen reply with result 555.
	 */
	private void startVideoListActivity(int id) {
		String url = "http://feeds.news.example/hindi/videos/"
				+ messageList_mixed.get(id).geturl();

		System.out.println("Newurl" + url);
		ArrayList<String> imgUrl = new ArrayList<String>();
		ArrayList<String> title = new ArrayList<String>();
		ArrayList<String> index = new ArrayList<String>();
		int size = 0, j = id, temp = 7;
		size = messageList_mixed.size();
		if (size < 7) {
			temp = size - 1;
		}

		for (int i = 0; i < temp; i++) {
			if (j < size - 1) {
				j++;
			} else {
				j = 0;
			}
			imgUrl.add(messageList_mixed.get(j).getthumbimage());
			title.add(messageList_mixed.get(j).gettitle());
			index.add(j + "");
		}

		Intent i = new Intent();
		Bundle b = new Bundle();
		b.putStringArrayList("imgUrl", imgUrl);
		b.putStringArrayList("title", title);
		b.putStringArrayList("index", index);
		b.putString("URL", url);
		b.putInt("id", id);
		b.putInt("size", size);
		b.putString("tab", "5");
		if (Top_NameClicked.equalsIgnoreCase("\u0924\u093e\u091c\u093c\u093e \u0916\u093c\u092c\u0930\u0947\u0902")) {
			b.putString("label", "section_tz_khabar");
		} else if (Top_NameClicked.equalsIgnoreCase("देश"))
			b.putString("label", "section_desh");
		else if (Top_NameClicked.equalsIgnoreCase("दुनिया"))
			b.putString("label", "section_duniya");
		else if (Top_NameClicked.equalsIgnoreCase("खेल"))
			b.putString("label", "section_khel");
		else if (Top_NameClicked.equalsIgnoreCase("मनोरंजन"))
			b.putString("label", "section_mano");
		else if (Top_NameClicked.equalsIgnoreCase("महानगर"))
			b.putString("label", "section_mahangr");
		else if (Top_NameClicked.equalsIgnoreCase("कारोबार"))
			b.putString("label", "section_karobar");

		i.putExtras(b);
		i.setClass(this, VideoList.class);
		startActivityForResult(i, 101);
	}

	/**
	 * Analytics are sent before the connectivity check, so they fire even when offline. Tab 1
	 * loads stories, 2 loads videos and 3 loads photos; any other value only sends analytics. When
	 * there is no active network info, the retry alert is shown.
	 */
	protected void UpdateMixedView(final int selectedTab) {

		sendGAEvents(selectedTab);

		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null) {
			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info != null) {
				if (info.getState() == NetworkInfo.State.CONNECTED) {
					ProgressShow();
					// Tabs 1, 2 and 3 each start one loader. All three parse home_url with the
					// same parser type and differ only in the adapter and click mapping they
					// install.
					if (selectedTab == 1)
						new Dataprovider_MixedView().execute();
					if (selectedTab == 2)
						new Dataprovider_Videos().execute();
					if (selectedTab == 3)
						new Dataprovider_Photos().execute();
				} else {
					showRetryHomeSectionAlert(selectedTab);
				}
			} else {
				showRetryHomeSectionAlert(selectedTab);
			}
		} else {
			showRetryHomeSectionAlert(selectedTab);
		}

	}

	/**
	 * Loads the story list for home_url; tapped rows open stories through startNewsListActivity.
	 */
	class Dataprovider_MixedView extends AsyncTask<ParserType, Void, Void> {

		@Override
		protected Void doInBackground(ParserType... parserType) {
			// Each loader resets the field to a new empty list and then replaces it with the parser
			// result, which may be null. The click handlers read the field at click time, so they
			// index into the most recent load.
			messageList_mixed = new ArrayList<message>();
			// home_url is read when doInBackground runs, so a later change only affects the next
			// load.
			FeedParserFactory f = new FeedParserFactory(Sections.this, home_url);
			FeedParser parser = f
					.getParser(ParserType.XML_SECTIONLIST);
			messageList_mixed = parser.parse(false);
			return null;
		}

		@Override
		protected void onPostExecute(Void res) {
			try {
				if (messageList_mixed != null) {
					ListView list_program = findViewById(R.id.list_program);

					mNewsAdapter = new NewsAdapter(Sections.this, messageList_mixed);
					list_program.setAdapter(mNewsAdapter);
					list_program
							.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										final AdapterView<?> adapter,
										final View arg1, final int position,
										final long arg3) {
									// skip the rows inserted into the list by the adapter
									int pos;
									// Adapter positions map back to list indexes: 0 and 1 stay as
									// they are, 2 to 7 lose one, and 8 and above lose two.
									// Example: position 5 opens item 4 and position 9 opens item
									// 7.
									if(position >=8)
										pos = position -2;
									else if(position >= 2)
										pos = position-1;
									else
										pos=position;
									
									
									startNewsListActivity(pos);

								}
							});
					ProgressCancel();
				}
			} catch (Exception e) {
				Log.e(TAG, "mixed", e);
			}
			ProgressCancel();
		}
	}

	/**
	 * Loads the video list for home_url and installs a video adapter created with the mode string
	 * section.
	 */
	class Dataprovider_Videos extends AsyncTask<ParserType, Void, Void> {

		@Override
		protected Void doInBackground(ParserType... parserType) {
			messageList_mixed = new ArrayList<message>();
			FeedParserFactory f = new FeedParserFactory(Sections.this, home_url);
			FeedParser parser = f.getParser(ParserType.XML_SECTIONLIST);
			messageList_mixed = parser.parse(false);

			return null;
		}

		@Override
		protected void onPostExecute(Void res) {
			try {

				// The dialog closes before the adapter is built, so it also closes when the result
				// is null.
				ProgressCancel();
				if (messageList_mixed != null) {
					ListView list_program = findViewById(R.id.list_program);

					mVideoAdapter = new VideoAdapter(Sections.this, messageList_mixed,
							"section");
					list_program.setAdapter(mVideoAdapter);
					list_program
							.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										final AdapterView<?> adapter,
										final View arg1, final int position,
										final long arg3) {

									int pos;
									// From position 2 on, the index drops by one plus one for each
									// full five rows past position 2. Example: position 2 opens
									// item 1, 6 and 7 both open item 5, and 12 opens item 9.
									if(position>=2)
										pos = position-(position-2)/5 - 1;
									else
										pos =position;
									
									startVideoListActivity(pos);

								}
							});
				}
			} catch (Exception e) {
				Log.e(TAG, "mixed", e);
			}

		}
	}

	/**
	 * Loads the photo list for home_url; tapped rows open the photo gallery at its first picture.
	 */
	class Dataprovider_Photos extends AsyncTask<ParserType, Void, Void> {

		@Override
		protected Void doInBackground(ParserType... parserType) {
			messageList_mixed = new ArrayList<message>();
			FeedParserFactory f = new FeedParserFactory(Sections.this, home_url);
			FeedParser parser = f.getParser(ParserType.XML_SECTIONLIST);
			messageList_mixed = parser.parse(false);

			return null;
		}

		@Override
		protected void onPostExecute(Void res) {
			try {
				if (messageList_mixed != null) {
					ListView list_program = findViewById(R.id.list_program);

					mPhotoAdapter = new PhotoAdapter(Sections.this, messageList_mixed);
					list_program.setAdapter(mPhotoAdapter);
					list_program
							.setOnItemClickListener(new OnItemClickListener() {
								@Override
								public void onItemClick(
										final AdapterView<?> adapter,
										final View arg1, final int position,
										final long arg3) {

									Intent i;
									// Both branches build the same gallery bundle with the same
									// label rule and differ only in the index, which is mapped as
									// in the video list. Example: position 8 opens item 6.
									if(position >= 2){
										int pos = position-(position-2)/5 - 1;
										String url = "http://feeds.news.example/hindi/photos/"
											+ messageList_mixed.get(pos).geturl();
										i = new Intent();
										Bundle b = new Bundle();
										b.putString("URL", url);
										b.putInt("pos", 0);
										b.putString("tab", "5");
										if (Top_NameClicked
												.equalsIgnoreCase("\u0924\u093e\u091c\u093c\u093e \u0916\u093c\u092c\u0930\u0947\u0902")) {
											b.putString("label", "section_tz_khabar");
										} else if (Top_NameClicked
												.equalsIgnoreCase("देश"))
											b.putString("label", "section_desh");
										else if (Top_NameClicked
												.equalsIgnoreCase("दुनिया"))
											b.putString("label", "section_duniya");
										else if (Top_NameClicked
												.equalsIgnoreCase("खेल"))
											b.putString("label", "section_khel");
										else if (Top_NameClicked
												.equalsIgnoreCase("मनोरंजन"))
											b.putString("label", "section_mano");
										else if (Top_NameClicked
												.equalsIgnoreCase("महानगर"))
											b.putString("label", "section_mahangr");
										else if (Top_NameClicked
												.equalsIgnoreCase("कारोबार"))
											b.putString("label", "section_karobar");
										i.putExtras(b);
										i.setClass(Sections.this, PhotoGalleryMod.class);
										startActivityForResult(i, 101);
									}
									else{
										String url = "http://feeds.news.example/hindi/photos/"
											+ messageList_mixed.get(position).geturl();
										i = new Intent();
										Bundle b = new Bundle();
										b.putString("URL", url);
										b.putInt("pos", 0);
										b.putString("tab", "5");
										if (Top_NameClicked
												.equalsIgnoreCase("\u0924\u093e\u091c\u093c\u093e \u0916\u093c\u092c\u0930\u0947\u0902")) {
											b.putString("label", "section_tz_khabar");
										} else if (Top_NameClicked
												.equalsIgnoreCase("देश"))
											b.putString("label", "section_desh");
										else if (Top_NameClicked
												.equalsIgnoreCase("दुनिया"))
											b.putString("label", "section_duniya");
										else if (Top_NameClicked
												.equalsIgnoreCase("खेल"))
											b.putString("label", "section_khel");
										else if (Top_NameClicked
												.equalsIgnoreCase("मनोरंजन"))
											b.putString("label", "section_mano");
										else if (Top_NameClicked
												.equalsIgnoreCase("महानगर"))
											b.putString("label", "section_mahangr");
										else if (Top_NameClicked
												.equalsIgnoreCase("कारोबार"))
											b.putString("label", "section_karobar");
										i.putExtras(b);
										i.setClass(Sections.this, PhotoGalleryMod.class);
										startActivityForResult(i, 101);
									}
									

								}
							});
				}
			} catch (Exception e) {
				Log.e(TAG, "mixed", e);
			}
			ProgressCancel();

		}
	}

	/**
	 * Loads the strip ad configuration and shows or hides the strip image.
	 */
	private class StripAddAsyn extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				String url = "http://feeds.news.example/hindi/ads/ad-strip.xml";
				BaseParser parser = new BaseParser(url);
				// try-with-resources closes the stream even when parsing throws, and any failure
				// leaves url_Dis_call as it was.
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
				// Flag 0 hides the strip, 1 loads the image from index 1, and any other value
				// leaves the strip as laid out. An empty list throws on get(0), and the catch
				// keeps the current state.
				if (url_Dis_call.get(0).equalsIgnoreCase("0")) {

					img_strip_add_section.setVisibility(View.GONE);

				} else if (url_Dis_call.get(0).equalsIgnoreCase("1")) {
					imageLoader.DisplayImage(url_Dis_call.get(1),
							img_strip_add_section);

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Fetches the event feed into the static homepage cache that onCreate and loadEvent read;
	 * doInBackground returns null, so only the cache carries the result.
	 */
	public class Eventtask extends AsyncTask<String, Void, URL> {
		@Override
		protected URL doInBackground(String... urls) {
			try {
				String url = "http://feeds.news.example/xml_it/event/hindi-event.xml";
				FeedParserFactory f = new FeedParserFactory(Sections.this, url);
				FeedParser parser = f.getParser(ParserType.XML_EVENTS);
				homepage.messageList_event = parser.parse();
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(URL result) {
			super.onPostExecute(result);
			// Applies the same visibility rule as onCreate: status 1 and a non-empty icon on the
			// first event.
			if (homepage.messageList_event != null
					&& homepage.messageList_event.size() > 0
					&& homepage.messageList_event.get(0).getStatus()
							.equalsIgnoreCase("1")
					&& homepage.messageList_event.get(0).getIcon()
							.length() > 0) {
				eventImage.setVisibility(View.VISIBLE);
				imageLoader.DisplayImage(homepage.messageList_event
						.get(0).getIcon(), eventImage);
				eventText.setText(homepage.messageList_event.get(0)
						.getEventName());
			} else
				eventImage.setVisibility(View.GONE);
		}
	}

	/**
	 * Shown when the section list cannot be loaded. Retry reruns Home_updateData, which may show
	 * this dialog again, and Go Offline opens saved articles with request 100.
	 */
	private void showRetryAlert() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setIcon(android.R.drawable.ic_dialog_alert);

		alertbox.setMessage("Please connect to the Internet to continue");
		alertbox.setPositiveButton("Retry",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {

						Home_updateData();
					}
				});

		alertbox.setNegativeButton("Exit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Utility.CloseApplication(Sections.this);
					}
				});
		alertbox.setNeutralButton("Go Offline",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						Intent i = new Intent(Sections.this, OfflineArticles.class);
						startActivityForResult(i, 100);
					}
				});
		alertbox.show();

	}

	/**
	 * Retry repeats UpdateMixedView only for tabs 1 to 3, and that call sends the analytics event
	 * again before it checks connectivity.
	 */
	private void showRetryHomeSectionAlert(final int tab) {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setIcon(android.R.drawable.ic_dialog_alert);

		alertbox.setMessage("Please connect to the Internet to continue");
		alertbox.setPositiveButton("Retry",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						if (tab == 1)
							UpdateMixedView(1);
						if (tab == 2)
							UpdateMixedView(2);
						if (tab == 3)
							UpdateMixedView(3);
					}
				});

		alertbox.setNegativeButton("Exit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Utility.CloseApplication(Sections.this);
					}
				});
		alertbox.setNeutralButton("Go Offline",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						Intent i = new Intent(Sections.this, OfflineArticles.class);
						startActivityForResult(i, 100);
					}
				});
		alertbox.show();

	}

	/**
	 * Reads the first cached event, so homepage.messageList_event must hold at least one entry.
	 * The settings are applied again on every call, and each call installs a new progress client.
	 */
	private void loadEvent() {
		eventWebView.setVerticalScrollBarEnabled(false);
		eventWebView.setHorizontalScrollBarEnabled(false);
		eventWebView.getSettings().setBuiltInZoomControls(true);
		eventWebView.getSettings().setJavaScriptEnabled(true);
		eventWebView.getSettings().setAllowFileAccess(false);
		eventWebView.getSettings().setAllowContentAccess(false);
		String eventUrl = homepage.messageList_event.get(0).geturl();
		// Only http and https URLs are loaded; anything else is logged, and the web view keeps
		// what it showed before.
		if (isWebUrl(eventUrl))
			eventWebView.loadUrl(eventUrl);
		else
			Log.e(TAG, "Unsupported event url scheme");
		eventWebView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int progress) {
				// The bar appears when a load reports progress below 100 and is hidden again when
				// progress reaches exactly 100.
				if (progress < 100
						&& eventProgress.getVisibility() == View.GONE) {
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
	 * Trims before parsing, so leading spaces do not hide the scheme. A string without a scheme
	 * gives a null scheme and returns false, and the match ignores case, so HTTPS counts.
	 */
	private static boolean isWebUrl(String url) {
		if (url == null)
			return false;
		String scheme = Uri.parse(url.trim()).getScheme();
		return "http".equalsIgnoreCase(scheme)
				|| "https".equalsIgnoreCase(scheme);
	}

	/**
	 * Sends one event per list load: the category comes from the tab and the action from the
	 * section title. A tab other than 1 to 3 leaves the category empty, and a title outside the
	 * seven known ones sends nothing.
	 */
	private void sendGAEvents(int selectedTab) {
		String pageName = "";
		switch (selectedTab) {
		case 1:
			pageName = "Section_story_list_Tabs";
			break;
		case 2:
			pageName = "Section_video_list_Tabs";
			break;
		case 3:
			pageName = "Section_photo_list_Tabs";
			break;
		}
		if (Top_NameClicked.equalsIgnoreCase("\u0924\u093e\u091c\u093c\u093e \u0916\u093c\u092c\u0930\u0947\u0902")) {
			GlobVar.analyticTracker.trackEvent(pageName, "Taza Khabar");
		} else if (Top_NameClicked.equalsIgnoreCase("देश"))
			GlobVar.analyticTracker.trackEvent(pageName, "Desh");
		else if (Top_NameClicked.equalsIgnoreCase("दुनिया"))
			GlobVar.analyticTracker.trackEvent(pageName, "Duniya");
		else if (Top_NameClicked.equalsIgnoreCase("खेल"))
			GlobVar.analyticTracker.trackEvent(pageName, "Khel");
		else if (Top_NameClicked.equalsIgnoreCase("मनोरंजन"))
			GlobVar.analyticTracker.trackEvent(pageName, "Manoranjan");
		else if (Top_NameClicked.equalsIgnoreCase("महानगर"))
			GlobVar.analyticTracker.trackEvent(pageName, "mahanagar");
		else if (Top_NameClicked.equalsIgnoreCase("कारोबार"))
			GlobVar.analyticTracker.trackEvent(pageName, "Karobar");
	}

	/**
	 * Refreshes whichever list adapters exist, so their rows bind again when the screen returns,
	 * and marks the app as in the foreground for comScore.
	 */
	protected void onResume() {
		super.onResume();
		if (mNewsAdapter != null)
			mNewsAdapter.notifyDataSetChanged();
		if (mVideoAdapter != null)
			mVideoAdapter.notifyDataSetChanged();
		if (mPhotoAdapter != null)
			mPhotoAdapter.notifyDataSetChanged();
		comScore.onEnterForeground();
	}

	/**
	 * Pairs with onResume so comScore sees the screen leave the foreground.
	 */
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}

	/**
	 * Back checks in this order: it closes the event panel, or returns result 2017 when opened
	 * from the notification hub, or closes the left menu. Only when none of these applies does it
	 * leave, and it opens homepage first when launched from a notification.
	 */
	@Override
	public void onBackPressed() {
		System.out.println("kkkk backpresh call");
		if (isEventViewVisible) {
			eventLayout.setVisibility(View.GONE);
			eventAction.setVisibility(View.GONE);
			isEventViewVisible = false;
		} else if (FromNotificationHUB) {
			Intent newIntent = new Intent();
			setResult(2017, newIntent);
			finish();

		} else {
			if (lin_dropdown.getVisibility() == View.GONE) {
				if (isFromNotification) {
					Intent intent = new Intent();
					intent.setClass(Sections.this, homepage.class);
					startActivity(intent);
				}
				finish();
				super.onBackPressed();
			} else {
				lin_dropdown.setVisibility(View.GONE);
				transparent_layer.setVisibility(View.GONE);
			}
		}

	}

	@Override
	protected void onDestroy() {

		// The ad is removed before super.onDestroy, while its layout still exists.
		if (dfpConstantBottom != null)
			dfpConstantBottom.removeAd(dfpLayoutBottom);
		super.onDestroy();
	}
	
	/**
	 * The menu is hidden before the connectivity check, so it is closed on both paths; when
	 * online, the screen opens with request 100 as the other menu screens do.
	 */
	private void callNotificationFromLeftNavigation() {
		lin_dropdown.setVisibility(View.GONE);
		transparent_layer.setVisibility(View.GONE);
		Connectivity_manager cm = new Connectivity_manager();
		boolean status;
		status = cm.isConnected(getApplicationContext());
		if (status) {
			GlobVar.analyticTracker.trackEvent("Left Navigation opened",
					"Not_hub");
			lin_dropdown.setVisibility(View.GONE);
			transparent_layer.setVisibility(View.GONE);
			Intent i = new Intent(this, ListNotificationView.class);
			i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			i.putExtra("isFromNotification", false);
			startActivityForResult(i, 100);

		}
		else
			showNoDataAlertCustom("notification_fromleft");
		
	}
	
	/**
	 * Videos, photos and live TV are tabs of the caller, so these handlers return TAB 4, 3 or 2
	 * with result 222 and finish. When offline they show the no-data dialog with a key whose Retry
	 * calls the same method.
	 */
	private void callVideoFromLeftNavigation() {
		lin_dropdown.setVisibility(View.GONE);
		transparent_layer.setVisibility(View.GONE);
		Connectivity_manager cm = new Connectivity_manager();
		boolean status;
		status = cm.isConnected(getApplicationContext());
		if (status) {
			GlobVar.analyticTracker.trackEvent("Left Navigation opened",
					"Video");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "4");
			setResult(222, newIntent);
			finish();
		} else
			showNoDataAlertCustom("video_fromleft");
	}
	private void callPhotoFromLeftNavigation() {
		lin_dropdown.setVisibility(View.GONE);
		transparent_layer.setVisibility(View.GONE);
		Connectivity_manager cm = new Connectivity_manager();
		boolean status;
		status = cm.isConnected(getApplicationContext());
		if (status) {
			GlobVar.analyticTracker.trackEvent("Left Navigation opened",
					"Photo");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "3");
			setResult(222, newIntent);
			finish();

		} else
			showNoDataAlertCustom("photo_fromleft");
	}
	private void callLiveTVFromLeftNavigation() {
		lin_dropdown.setVisibility(View.GONE);
		transparent_layer.setVisibility(View.GONE);
		Connectivity_manager cm = new Connectivity_manager();
		boolean status;
		status = cm.isConnected(getApplicationContext());
		if (status) {
			GlobVar.analyticTracker.trackEvent("Left Navigation opened",
					"Live TV");

			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "2");
			setResult(222, newIntent);
			finish();
		} else
			showNoDataAlertCustom("livetv_fromleft");
	}
	/**
	 * Unlike the footer live TV entry, the header icon starts the live TV screen directly with
	 * request 101 instead of returning to the caller.
	 */
	private void callImageLiveTV() {
		Connectivity_manager cm = new Connectivity_manager();
		boolean status;
		status = cm.isConnected(getApplicationContext());
		if (status) {
			GlobVar.analyticTracker.trackEvent("App_Header_List",
					"Live TV");
			Intent i = new Intent();
			i.setClass(Sections.this, LiveTV_Activity.class);
			startActivityForResult(i, 101);
		} else
			showNoDataAlertCustom("image_livetv");

	}
	
	private void callVideo() {
		Connectivity_manager cm = new Connectivity_manager();
		boolean status;
		status = cm.isConnected(getApplicationContext());
		if (status) {
			GlobVar.analyticTracker.trackEvent("Footer", "Video");

			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "4");
			setResult(222, newIntent);
			finish();
		} else
			showNoDataAlertCustom("video");

	}
	private void callPhoto() {
		Connectivity_manager cm = new Connectivity_manager();
		boolean status;
		status = cm.isConnected(getApplicationContext());
		if (status) {
			GlobVar.analyticTracker.trackEvent("Footer", "Photo");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "3");
			setResult(222, newIntent);
			finish();
		} else
			showNoDataAlertCustom("photo");

	}
	
	/**
	 * Home has no connectivity check: it only returns TAB 1 and finishes.
	 */
	private void callHome() {
		GlobVar.analyticTracker.trackEvent("Footer", "Home");
		Intent newIntent = new Intent();
		newIntent.putExtra("TAB", "1");
		setResult(222, newIntent);
		finish();

	}
	private void callLiveTV() {
		Connectivity_manager cm = new Connectivity_manager();
		boolean status;
		status = cm.isConnected(getApplicationContext());
		if (status) {
			GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "2");
			setResult(222, newIntent);

			finish();
		} else

			showNoDataAlertCustom("livetv");

	}
	
	/**
	 * Closes any loading dialog first, then shows a dialog that back cannot dismiss. The From key
	 * picks the method Retry calls, a key not in the switch only dismisses, and a failing show is
	 * only printed.
	 */
	void showNoDataAlertCustom(final String From) {
		try {
			ProgressCancel();
		} catch (Exception e) {
		}

		AlertDialog.Builder noData = new android.app.AlertDialog.Builder(this);
		noData.setMessage("Please connect to the Internet to continue");
		noData.setCancelable(false);
		noData.setNegativeButton("Exit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Utility.CloseApplication(Sections.this);

					}
				});
		noData.setPositiveButton("Retry",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Each key matches exactly one caller of this method, so Retry repeats
						// that caller's action and may open this dialog again.
						switch (From) {

						case "livetv":
							callLiveTV();

							break;
						case "image_livetv":
							callImageLiveTV();

							break;
						case "video":
							callVideo();

							break;
						case "photo":
							callPhoto();

							break;
						case "livetv_fromleft":
							callLiveTVFromLeftNavigation();

							break;
						case "photo_fromleft":
							callPhotoFromLeftNavigation();

							break;
						case "video_fromleft":
							callVideoFromLeftNavigation();

							break;
						
						case "notification_fromleft":
							callNotificationFromLeftNavigation();

							break;
						
						}
					}
				});
		// AlertDialog buttons dismiss the dialog by default, so Go Offline only has to start the
		// saved articles screen with request 100.
		noData.setNeutralButton("Go Offline",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						Intent i = new Intent(Sections.this, OfflineArticles.class);
						startActivityForResult(i, 100);
					}
				});
		try {
			noData.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
