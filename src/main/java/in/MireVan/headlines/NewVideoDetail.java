/*
 * Shows one video story on an Android screen and plays its parts. Online, DataProvider_Video
 * parses the feed at urlString on a background thread, then reads the static fields of
 * XmlParser_Video to fill the title, credit, body, comments, part grid, share, favourite and
 * download buttons. Offline, Offline_Data_Provider_Video rebuilds the story from the JSON held by
 * the passed IMessage. Both fill urlList and externalUrlList and then call startiFrameVideoPlay,
 * which plays part pos in a WebView when it has an external url and otherwise in a VideoView,
 * after a native ad if one is ready. Navigation ends the screen with result code 555 and a story
 * id, or 222 and a tab number, for the caller to act on. initialize must run before any listener
 * is set, because every view field is null until then.
 */
package in.MireVan.headlines;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver.OnScrollChangedListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.comscore.analytics.comScore;
import com.google.gson.Gson;

import in.MireVan.adapter.TaboolaListAdapter;
import in.MireVan.headlines.view.VideoPlayer;
import in.MireVan.parser.FeedParser;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.IMessage;
import in.MireVan.parser.ParserType;
import in.MireVan.parser.XmlParser_Video;
import in.MireVan.parser.message;
import in.MireVan.utils.Callback;
import in.MireVan.utils.Connectivity_manager;
import in.MireVan.utils.DFPConstant;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.RalnedexSQLite;
import in.MireVan.utils.RalnedexWeb;
import in.MireVan.utils.ErrorCodes;
import in.MireVan.utils.EventChecker;
import in.MireVan.utils.ImageLoader;
import in.MireVan.utils.Log;
import in.MireVan.utils.NonScrollListView;
import in.MireVan.utils.Taboola;
import in.MireVan.utils.Utility;
import in.ralnedex.filedownloader.DownloadService;
import in.ralnedex.filedownloader.ErrorCode;
import in.ralnedex.filedownloader.FileDownloader;
import in.ralnedex.filedownloader.FilePermissionException;
import in.ralnedex.filedownloader.FileURI;
import in.ralnedex.filedownloader.IFileURICallback;
import in.ralnedex.filedownloader.Status;
import in.ralnedex.filedownloader.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import alberen.sdk.BannerDetail;
import alberen.sdk.DisplayAds;
import alberen.sdk.AlberenAdSDK;
import alberen.sdk.AlberenAdSDK.AlberenCallbackListener;
import alberen.sdk.AlberenConstants;

/**
 * NewVideoDetail java file use to provide video details screen part wise and
 * play Ralnedex video player . If video has three parts ,so we have three part
 * buttons which play each part separately.
 */

public class NewVideoDetail extends RalnedexActivity implements IFileURICallback

{

	final String TAG ="NewVideoDetail" ;
	
	/**
	 * The two values currentState can take: onShowCustomView moves it to FULL_SCREEN, and
	 * onHideCustomView or the back key moves it back to INSIDE_SCREEN.
	 */
	private int FULL_SCREEN = 1;
	private int INSIDE_SCREEN = 0;

	/**
	 * Feed url from the "URL" extra. DataProvider_Video parses it, the favourite button stores it
	 * with the story, and the part grid passes it to VideoPlayer as "dbUrl".
	 */
	String urlString = "";

	/**
	 * The inflater is replaced on each initialize(). It must be set before the
	 * next-article loop in onCreate uses it.
	 */
	private LayoutInflater myInflater = null;

	/**
	 * Static, so every instance of this screen shares them. initialize sets width to the display
	 * width and height to 0.665 of it, cast to int: a 1080 px wide display gives 1080 * 0.665 =
	 * 718.2, stored as 718.
	 */
	static Integer height = 0;
	static Integer width = 0;
	/**
	 * Replaced by the parser's result in DataProvider_Video; only element 0 is ever read, as the
	 * story being shown.
	 */
	List<message> parsedContents = new ArrayList<message>();

	/**
	 * ID is this story's position in the caller's list and SIZE that list's length. The arrow
	 * buttons keep ID within 0 to SIZE-1 before returning it.
	 */
	int ID, SIZE;
	ImageButton arrow_right, arrow_left;
	View top_rel, top_rel_share, dfp_video_top, bottom_navigator;
	private TextView btn_home, btn_videos, btn_sections, heading, txt_name,
	txt_email, txt_comment;
	private TextView btn_livetv, btn_photos;
	ImageView img_back;
	private ImageView img_logo;
	ScrollView scroll;
	private RelativeLayout.LayoutParams videoParentLayoutParam;
	private RelativeLayout videoParentLayout;
	private FrameLayout.LayoutParams containerLayoutParam;
	private RelativeLayout coachmark_layout;
	private View mBottomNavigationBar;
	private Button mBtn_skip;
	int stopPosition;

	// for image loading
	ImageLoader img_loader, img_loader2;
	/**
	 * imgUrl, title and index are parallel lists from the extras, overwritten in onCreate. Entry i
	 * of each builds thumb i of the next-article strip, and index supplies the id returned to the
	 * caller.
	 */
	ArrayList<String> imgUrl = new ArrayList<String>();
	ArrayList<String> title = new ArrayList<String>();
	ArrayList<String> index = new ArrayList<String>();

	private VideoView videoView;
	private View detailLayout;
	private myWebViewClient mWebViewClient;

	public WebChromeClient.CustomViewCallback customViewCallback;
	private View mCustomView;
	private myWebChromeClient mWebChromeClient;
	private FrameLayout customViewContainer;

	/**
	 * Starts inside the page. myWebChromeClient and onKeyDown read it to decide whether the web
	 * view sits in videoParentLayout or in customViewContainer.
	 */
	private int currentState = INSIDE_SCREEN;

	private WebView webView;

	/**
	 * One playable url per part, in part order. pos indexes into it; it is cleared and refilled by
	 * each data provider and handed to VideoPlayer by the part grid.
	 */
	final ArrayList<String> urlList = new ArrayList<String>();
	/**
	 * Kept the same length as urlList. Online, every entry holds the story's single external url;
	 * offline, each part carries its own. A non-empty entry at pos sends playback to the web view.
	 */
	ArrayList<String> externalUrlList = new ArrayList<String>();

	/**
	 * Index of the part now playing. The completion listener advances it, and StartVideoPlay
	 * finishes the screen once it reaches urlList.size().
	 */
	int pos;
	LinearLayout list_nxt,comments;
	String post_name = "", post_email = "", post_comment = "";
	EditText name, email, comment;
	Button btn_comments, btn_post;
	/**
	 * True while the comments panel is meant to be visible. It starts true, so the first tap on
	 * btn_comments hides the panel.
	 */
	boolean btn_comment = true;
	/**
	 * Story id as text, set by the data providers. It is parsed to an int for the read-article,
	 * favourite and comment-post calls.
	 */
	String id = "",sectionid = "";
	int index_size = 0;
	ProgressDialog progressDialog;
	RalnedexSQLite db;
	private FileDownloader downloader;
	private FileURI fileURI;
	private ImageButton mDownloadButton;
	private ImageButton share_fav;
	String credit = "",tab="";
	/**
	 * Sent unchanged with every comment post, next to the user's name, email and text.
	 */
	String contentType = "2";
	String source = "android";
	private DFPConstant dfpConstantBottom,dfpConstantTop;
	private LinearLayout dfpLayoutBottom,dfpLayoutTop;
	private Button mButtonOtherNews;
	/**
	 * Online copy of the story, completed in DataProvider_Video with id, credit, top texts,
	 * section and web url. The download button and GettingBitmapFromUrl read it.
	 */
	private message mOfflineContent = new message();
	/**
	 * Entity passed in the "entity" extra. Offline mode reads its JSON to rebuild the story and
	 * its token to find the downloaded file.
	 */
	private IMessage iMessage;
	/**
	 * "FromOffline" (any case) switches the screen to offline mode: no footer, no arrows, local
	 * data and local file playback.
	 */
	private String mFromScreen = "";
	/**
	 * Makes callTaboolaVisibility run once per screen, on the first scroll that brings the
	 * sponsored list into view.
	 */
	private boolean mFirstTime = true;

	private AlberenAdSDK alberenAdSDK;
	private RelativeLayout listingAdLayout;
	private RelativeLayout mTaboolaLayout,mTaboolaAppAdLayout;
	private NonScrollListView mTaboolaAdList,mTaboolaAppAdList;
	private String label;
	/**
	 * Offline story rebuilt from iMessage; the offline share buttons read it instead of the
	 * parser's static fields.
	 */
	private message mContent;
	/**
	 * Set after the first call to startiFrameVideoPlay. onResume restarts playback only when this
	 * is true and a stop position was saved.
	 */
	boolean urlsLoaded=false;
	/**
	 * Limits the reload that the video error listener performs to one per screen.
	 */
	private boolean mReloadedOnError = false;

	/**
	 * Reads the extras, looks up the views, wires every button, builds the next-article strip,
	 * then loads the story locally or from the network. An "id" result is returned as a String
	 * even though ID is an int.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		setContentView(R.layout.new_video_detail);

		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
		final Bundle bundle = this.getIntent().getExtras();
		urlString = bundle.getString("URL");
		imgUrl = bundle.getStringArrayList("imgUrl");
		System.out.println("share_fav "+imgUrl);
		title = bundle.getStringArrayList("title");
		index = bundle.getStringArrayList("index");
		ID = bundle.getInt("id");
		SIZE = bundle.getInt("size");
		tab = bundle.getString("tab");
		label  = bundle.getString("label");
		// A missing or empty "screen" extra becomes "", so the later equalsIgnoreCase checks
		// always compare against a non-null value.
		mFromScreen = TextUtils.isEmpty(bundle.getString("screen"))? "" : bundle.getString("screen");
		iMessage = (IMessage) bundle.getSerializable("entity");

		// Must come before the listeners below, which dereference view fields that are null until
		// initialize looks them up.
		initialize();

		// On release of the Enter key, focus moves from the name field to the email field. Other
		// keys return false, so the field still handles them normally.
		name.setOnKeyListener(new OnKeyListener() {
			
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
					System.out.println("setOnKeyListener name");
					
					email.requestFocus();
						  return true;
				}
				return false;
			}
		});
		btn_comments.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!btn_comment) {
					comments.setVisibility(View.VISIBLE);
					btn_comment=true;
				} else {
					comments.setVisibility(View.GONE);
					btn_comment=false;
				}

			}
		});

		btn_post.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				callPost();
			}
		});

		// Moves to the next story through the caller: ID is pre-incremented and returned as "id"
		// with code 555. With ID 3 and SIZE 10, the caller receives "4"; with ID 9, only the
		// last-content toast appears.
		arrow_right.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				GlobVar.analyticTracker.trackEvent("Video Details","Next Story");
				if (ID < SIZE-1) {
					
					String id = Integer.toString(++ID);
					Intent newIntent = new Intent();
					newIntent.putExtra("id", id);
						setResult(555, newIntent);
						finish();
					
				} else {
					Context context = getApplicationContext();
					CharSequence text = "This is the last content.";
					int duration = Toast.LENGTH_SHORT;
					

					Toast toast = Toast.makeText(context, text, duration);
					toast.show();
				}

			}
		});

		// Mirror of the right arrow: with ID 4, the caller receives "3" with code 555; at ID 0, a
		// first-content toast is shown and the screen stays.
		arrow_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details", "Prev Story");
				if (ID > 0) {
					String id = Integer.toString(--ID);
					Intent newIntent = new Intent();
					newIntent.putExtra("id", id);
					setResult(555, newIntent);
					finish();
				} else {
					Context context = getApplicationContext();
					CharSequence text = "This is the first content.";
					int duration = Toast.LENGTH_SHORT;

					Toast toast = Toast.makeText(context, text, duration);
					toast.show();
				}
			}
		});

		img_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// Code 222 with TAB "1" asks the caller to switch to its home tab; onActivityResult
		// forwards the same pair from screens opened here.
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
			public void onClick(View view) {
				callLiveTV();
			}
		});

		btn_photos.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callPhoto();

			}
		});

		btn_videos.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callVideo();
			}
		});

		btn_sections.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				callSection();
			}
		});
		// Offline, the home page is started fresh, with NEW_TASK and CLEAR_TASK removing the
		// existing task's activities. Otherwise the logo behaves like the home button and returns
		// code 222 with TAB "1".
		img_logo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
					GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
					Intent i = new Intent(NewVideoDetail.this, homepage.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivityForResult(i, 100);
					finish();
				} else {
					GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
					Intent newIntent = new Intent();
					newIntent.putExtra("TAB", "1");
					setResult(222, newIntent);
					finish();
				}		
			}
		});

		// Colours the footer label that matches the tab extra ("5", "1" or "4"). A missing tab
		// makes tab null; the exception is caught and every label is left as it is.
		try {
			if (tab.equalsIgnoreCase("5"))
				btn_sections.setText(Html
						.fromHtml("<font color=\"yellow\">\u0938\u0947\u0915\u094d\u0936\u0928</font>"));
			else if (tab.equalsIgnoreCase("1"))
				btn_home.setText(Html
						.fromHtml("<font color=\"yellow\">होम</font>"));
			else if (tab.equalsIgnoreCase("4"))
				btn_videos.setText(Html
						.fromHtml("<font color=\"yellow\">वीडियो</font>"));
		} catch (Exception e) {
			e.printStackTrace();
		}
		// next article thumb setting
		try {
			// Builds one row per entry of index. title and imgUrl are read at the same i, so a
			// shorter list throws at that row: the outer catch logs it, and rows already added
			// stay.
			if (index != null) {
				Log.w(TAG,"title-> "+title+"  index->"+index+" imgUrl->"+imgUrl);
				index_size = index.size();
				for (int i = 0; i < index_size; i++) {
					new View(this);
					ViewHolderNxt holder = new ViewHolderNxt();
					View nxt_vi = myInflater.inflate(R.layout.programlist_inflate_black, null,false);

					holder.txt_title = nxt_vi.findViewById(R.id.txt_title);
					holder.img_nxt = nxt_vi.findViewById(R.id.img_program);
					holder.img_fav = nxt_vi.findViewById(R.id.img_fav);
					holder.img_fav.setVisibility(View.GONE);

					holder.txt_title.setTypeface(tf);
					holder.txt_title.setText(title.get(i));
					holder.img_nxt.setTag(imgUrl.get(i));
					img_loader2.DisplayImage(imgUrl.get(i), holder.img_nxt);
					// Each row's position is stored as its tag, so one click handler can recover
					// it. Tapping the row tagged "2" returns index.get(2) as "id" with code 555.
					nxt_vi.setTag("" + i);
					
					nxt_vi.setOnClickListener( new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							int id = Integer.parseInt((String) v.getTag());
							Intent newIntent = new Intent();
							newIntent.putExtra("id", index.get(id));
								setResult(555, newIntent);
								finish();
							
						}
					});

					list_nxt.addView(nxt_vi, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
				}
			}
		} catch (Exception e) {
			Log.e(TAG,"nxtlist"+e);
		}
		Log.i("Video Play", "index - " + index);
		// Offline mode hides the footer, the other-news button and both arrows, marks the video
		// tab, and loads the story from iMessage without any network check.
		if("FromOffline".equalsIgnoreCase(mFromScreen))
		{
			mBottomNavigationBar.setVisibility(View.GONE);
			mButtonOtherNews.setVisibility(View.GONE);
			arrow_right.setVisibility(View.GONE);
			arrow_left.setVisibility(View.GONE);
			btn_videos.setText(Html.fromHtml("<font color=\"yellow\">वीडियो</font>"));
			new Offline_Data_Provider_Video().execute();
		}
		else
		{
			mBottomNavigationBar.setVisibility(View.VISIBLE);
			ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

			Connectivity_manager conenctivityManager=new Connectivity_manager();

			boolean connectivity = conenctivityManager.isConnected(getApplicationContext());
			if (connectivity)
			{
				//we are connected to a network
				if (connec != null) 
				{
					// The coach mark appears only while the "checkFirstTime" preference in
					// "AppRunCount" is 0. It is set to 1 at once, so later openings skip it; a tap
					// on the overlay or on skip hides it.
					SharedPreferences mPrefrences = getSharedPreferences("AppRunCount", MODE_PRIVATE);
					int countAppLaunch = mPrefrences.getInt("checkFirstTime", 0);
					if (countAppLaunch==0){
						mPrefrences.edit().putInt("checkFirstTime", 1).commit();
						coachmark_layout.setVisibility(View.VISIBLE);
					}
					coachmark_layout.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							coachmark_layout.setVisibility(View.GONE);
						}
					});
					mBtn_skip.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							coachmark_layout.setVisibility(View.GONE);		
						}
					});
					// Loading starts at the first network whose state is CONNECTED, and break
					// stops the loop so the feed loads only once. If none is connected, this
					// branch starts nothing.
					android.net.NetworkInfo[] activenetwork = connec.getAllNetworkInfo();
					if (activenetwork != null) {
						for (int i = 0; i < activenetwork.length; i++) {
							if (activenetwork[i].getState()== NetworkInfo.State.CONNECTED) {
								GlobVar.analyticTracker.trackEvent("Video Details", "Video Play");
								callDataProvider();
								break;
							}
						}
					}
				} 
				else 
				{
					//we are not connected to the internet
					showRetryAlert();
				}
			}
			else
			{
				//we are not connected to the internet
				showRetryAlert();
			}
		}
		
	}

	/**
	 * Looks up every view this screen uses, creates the image loaders, database helper and ad
	 * objects, and sets the shared layout params. Later methods assume all of these are non-null.
	 */
	private void initialize() {
		top_rel = findViewById(R.id.top_rel);
		top_rel_share = findViewById(R.id.top_rel_share);
		dfp_video_top = findViewById(R.id.dfp_video_top);
		bottom_navigator = findViewById(R.id.bottom_navigator);
		listingAdLayout =  findViewById(R.id.rl_listing_ad);


		Display display = getWindowManager().getDefaultDisplay();
		int actualWidth = display.getWidth();

		height = (int) (actualWidth * 0.665);
		width = actualWidth;

		db = new RalnedexSQLite(NewVideoDetail.this);
		scroll = findViewById(R.id.scroll);
		// Content stays hidden until a data provider finishes or the video error listener shows
		// it.
		scroll.setVisibility(View.GONE);

		myInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
		// image loading class
		img_loader = new ImageLoader(getApplicationContext());
		img_loader2 = new ImageLoader(getApplicationContext());

		customViewContainer = findViewById(R.id.customViewContainer);
		list_nxt = findViewById(R.id.list_nxt);
		comments = findViewById(R.id.comments);
		btn_comments = findViewById(R.id.btn_comments);
		btn_post = findViewById(R.id.btn_post);
		mButtonOtherNews = findViewById(R.id.img_othernews);
		detailLayout  = findViewById(R.id.detail_layout);
		videoParentLayout = findViewById(R.id.news_image_lay);
		name = (EditText)findViewById(R.id.post_name);
		email = findViewById(R.id.post_email);
		comment = (EditText)findViewById(R.id.post_comment);

		alberenAdSDK = new AlberenAdSDK();

		dfpLayoutBottom = findViewById(R.id.dfp_video_mid);
		dfpLayoutTop = findViewById(R.id.dfp_video_top);

		dfpConstantBottom = new DFPConstant();
		dfpConstantTop = new DFPConstant();

		// Attaches the mid and top banner slots; onDestroy removes both through the same
		// DFPConstant objects.
		dfpConstantBottom.initAd(this, dfpLayoutBottom, "/1007232/MOB_AND_AT_VD_MS");
		dfpConstantTop.initAd(this, dfpLayoutTop, "/1007232/MOB_AND_AT_VD_TS");

		// Shared by the WebView and the VideoView: both fill videoParentLayout and are centred
		// horizontally. containerLayoutParam is used only in full screen.
		videoParentLayoutParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		videoParentLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
		containerLayoutParam = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		arrow_right = findViewById(R.id.btn_nxt);
		arrow_left = findViewById(R.id.btn_previous);
		heading = findViewById(R.id.heading);
		heading.setTypeface(tf);
		heading.setText("वीडियो");
		txt_name = findViewById(R.id.txt_name);
		txt_email = findViewById(R.id.txt_email);
		txt_comment = findViewById(R.id.txt_comment);

		txt_name.setTypeface(tf);
		txt_email.setTypeface(tf);
		txt_comment.setTypeface(tf);
		img_back = findViewById(R.id.img_back);

		btn_home = findViewById(R.id.btn_home);
		btn_videos = findViewById(R.id.btn_videos);
		btn_sections = findViewById(R.id.btn_sections);
		btn_livetv = findViewById(R.id.btn_livetv);
		btn_photos = findViewById(R.id.btn_photos);

		btn_photos.setTypeface(tf);
		btn_home.setTypeface(tf);
		btn_videos.setTypeface(tf);
		btn_sections.setTypeface(tf);
		btn_livetv.setTypeface(tf);
		img_logo = findViewById(R.id.img_topImage);
		mDownloadButton = findViewById(R.id.download);
		share_fav = findViewById(R.id.share_fav);
		// Default "not added" look until a data provider checks the HLT table for this story.
		share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
		coachmark_layout = findViewById(R.id.coachmark_layout);
		mBtn_skip = findViewById(R.id.btn_skip);
		mBottomNavigationBar = findViewById(R.id.bottom_navigator);
		mTaboolaAppAdLayout = findViewById(R.id.sponsored_app_txt);
		mTaboolaLayout = findViewById(R.id.taboola_layout);
		mTaboolaAdList = findViewById(R.id.taboola_list);
		mTaboolaAdList.setFocusable(false);
		mTaboolaAppAdList = findViewById(R.id.taboola_app_list);
		mTaboolaAppAdList.setFocusable(false);
		mTaboolaLayout.setFocusable(false);
		// Hidden until a recommendation with at least one item arrives.
		mTaboolaLayout.setVisibility(View.GONE);
	}

	//"source.id", id of the content which is currently visible to user.
	//"source.url", url of the content which is currently visible to user.
	private void getTaboolaRecommendation(String id, String webUrl) {
		// Requests GlobVar.TABOOLA_AD_COUNT mixed items with 540x360 thumbnails. placement.visible
		// is false because visibility is reported later by callTaboolaVisibility.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("app.type", "mobile");
		map.put("app.apikey", GlobVar.TABOOLA_API_KEY);
		map.put("placement.rec-count", GlobVar.TABOOLA_AD_COUNT);
		map.put("source.type", "video");
		map.put("placement.organic-type", "mix");
		map.put("user.session", GlobVar.mTaboolaSessionID);
		map.put("placement.name", "Below-Article-Thumbnails");
		map.put("placement.thumbnail.width","540");
		map.put("placement.thumbnail.height","360");
		map.put("placement.visible", "false");
		map.put("source.id", id);
		map.put("source.url", webUrl);

		iNetworkClient.getTablooaRecommendation(map, new Callback<Taboola>() {

			@Override
			public void onSuccess(Taboola mRecommendation) {
				// The returned session is stored globally, so the next request from any screen
				// sends it as user.session.
				GlobVar.mTaboolaSessionID = mRecommendation.getSession();
				// Only a non-empty list shows the section. An empty success leaves it hidden, as
				// initialize set it.
				if (mRecommendation.getList() != null && mRecommendation.getList().size() != 0) {
					settingBothAdapters(mRecommendation);
				}

				Log.e("Video_Details", "Taboola Success");
			}

			@Override
			public void onError(final String error,final ErrorCodes error_code) {
				Log.e("Video_Details", "Taboola Failure");
				mTaboolaLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Splits the items by origin, matched case-insensitively: "sponsored" goes to mTaboolaAdList
	 * and "organic" to mTaboolaAppAdList. Items of any other origin are dropped.
	 */
	private void settingBothAdapters(final Taboola mTaboolaRecommendation)
	{
		mTaboolaLayout.setVisibility(View.VISIBLE);
		List<Taboola.ListEntity> listBean = mTaboolaRecommendation.getList();
		List<Taboola.ListEntity> mSponsoredItems = new ArrayList<Taboola.ListEntity>();
		List<Taboola.ListEntity> mOrganicItems = new ArrayList<Taboola.ListEntity>();
		for(int i =0 ;i < listBean.size();i++)
		{
			if(listBean.get(i).getOrigin().equalsIgnoreCase("sponsored"))
				mSponsoredItems.add(listBean.get(i));
			else if(listBean.get(i).getOrigin().equalsIgnoreCase("organic"))
				mOrganicItems.add(listBean.get(i));
		}

		TaboolaListAdapter nadapter = new TaboolaListAdapter(mSponsoredItems, NewVideoDetail.this, "Video", "sponsored");
		mTaboolaAdList.setAdapter(nadapter);
		TaboolaListAdapter madapter = new TaboolaListAdapter(mOrganicItems, NewVideoDetail.this, "Video", "organic");
		mTaboolaAppAdList.setAdapter(madapter);

		if (scroll != null) {
			// On every scroll, the sponsored list is tested against the scroll view's hit rect.
			// getLocalVisibleRect is true once any part of it is on screen, and mFirstTime makes
			// the report happen once.
			scroll.getViewTreeObserver().addOnScrollChangedListener(new OnScrollChangedListener() {

				@Override public void onScrollChanged() {
					Rect scrollBounds = new Rect();
					scroll.getHitRect(scrollBounds);
					if (mTaboolaAdList.getLocalVisibleRect(scrollBounds)) {
						if (mFirstTime) {
							mFirstTime = false;
							callTaboolaVisibility(mTaboolaRecommendation);
						}
					}
				}
			});
		}

	}

	/**
	 * Reports that the recommendations were seen, naming the response by its id and session. The
	 * result is only logged.
	 */
	private void callTaboolaVisibility(Taboola mTaboolaRecommendation) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("app.type", "mobile");
		map.put("app.apikey", GlobVar.TABOOLA_API_KEY);
		map.put("response.id", mTaboolaRecommendation.getId());
		map.put("response.session", mTaboolaRecommendation.getSession());

		iNetworkClient.setTablooaVisibility(map, new Callback<Object>() {

			@Override
			public void onSuccess(Object mObject) {
				if (mObject != null)
				Log.e("Video_Details", mObject.toString());
			}

			@Override
			public void onError(final String error,final ErrorCodes error_code) {
				Log.e("Video_Details", "Taboola Failure");
			}
		});
	}

	/**
	 * Offline share and download setup. It reads mContent, where initShare reads the parser's
	 * static fields. VideoTop index 1 is the title and index 0 the HTML body, the same places the
	 * screen fills them from.
	 */
	public void initShareOfflineMode() {
		ImageButton fbShare = findViewById(R.id.share_fb);
		fbShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details", "Facebook Share");

				// The encoded web url and a fixed message form a Facebook sharer link, which
				// RalnedexWeb opens with "type" Facebook. Request code 256 is not handled in
				// onActivityResult.
				String shareUrl = "http://facebook.com/sharer.php?u="
						+ Utility.URLencode(mContent.getWebUrl()) + "&t="
						+ Utility.URLencode("share msg")
						+ "&refsrc=http://m.facebook.com/sharer.php&_rdr";
				System.out.println("shareUrl videoDetails" + shareUrl);
				Intent intent1 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Facebook");
				intent1.putExtras(bundle);
				intent1.setClass(NewVideoDetail.this, RalnedexWeb.class);
				startActivityForResult(intent1, 256);
			}
		});

		ImageButton whatsappShare = findViewById(R.id.share_whatsapp);
		whatsappShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The intent is sent only when the WhatsApp package is installed. setPackage
				// limits it to that app, and a failure while starting it is shown as a toast.
				EventChecker eventCheck = new EventChecker();
				boolean eventFound = eventCheck.isPackageInstalled("com.whatsapp", NewVideoDetail.this);

				if (eventFound) {

					try {
						GlobVar.analyticTracker.trackEvent("Video Details","Whatsapp Share");
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
						sendIntent.putExtra(Intent.EXTRA_SUBJECT, "[Aaj Tak] \n" + mContent.getVideoTop().get(1));
						sendIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								"\nMessage: "
										+ Html.fromHtml(mContent
												.getVideoTop().get(
														0)) + " - "
														+ mContent.getWebUrl()
														);
						sendIntent.setType("text/plain");
						sendIntent.setPackage("com.whatsapp");
						startActivityForResult(sendIntent, 256);
					} catch (Exception e) {
						Toast toast = Toast.makeText(
								NewVideoDetail.this,
								"Something went wrong. Make sure WhatsApp Messenger installed on this device ",
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();
					}
				} else {
					Toast toast = Toast.makeText(NewVideoDetail.this,
							"WhatsApp Messenger not installed in this device !",
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}
			}
		});

		ImageButton twitterShare = findViewById(R.id.share_twitter);
		twitterShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details", "Twitter Share");
				String shareUrl = "https://twitter.com/intent/tweet?original_referer=&source=tweetbutton&text=&url="
						+ Utility.URLencode(mContent.getWebUrl()) + "&via=MireVan";
				Intent intent1 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Twitter");
				intent1.putExtras(bundle);
				intent1.setClass(NewVideoDetail.this, RalnedexWeb.class);
				startActivityForResult(intent1, 256);

			}
		});

		ImageButton mailShare = findViewById(R.id.share_msg);
		mailShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details", "More Share");
				// Plain-text send through the system chooser. Html.fromHtml strips the body's
				// tags, giving "Message: " + body text + " - " + web url.
				Intent intent1 = new Intent(Intent.ACTION_SEND);
				intent1.setType("text/plain");
				System.out.println("title subject "+ mContent.getVideoTop().get(1));
				intent1.putExtra(Intent.EXTRA_SUBJECT, mContent.getVideoTop().get(1));
				intent1.putExtra(Intent.EXTRA_TITLE, "SHARE");
				intent1.putExtra(
						Intent.EXTRA_TEXT,
						"Message: "
								+ Html.fromHtml(mContent.getVideoTop().get(0))
								+ " - " + mContent.getWebUrl());

				Intent mailer = Intent.createChooser(intent1, null);
				startActivity(mailer);

			}
		});

		// In offline mode the download button only plays its click animation; it makes no database
		// or download change.
		mDownloadButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(NewVideoDetail.this, R.anim.click_zoom);
				v.startAnimation(animation);
			}
		});

	}

	/**
	 * Online share and download setup. It must run after the parser has filled
	 * XmlParser_Video.topName and webUrl, which every share button reads at click time.
	 */
	public void initShare() {
		ImageButton fbShare = findViewById(R.id.share_fb);
		fbShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details", "Facebook Share");

				String shareUrl = "http://facebook.com/sharer.php?u="
						+ Utility.URLencode(XmlParser_Video.webUrl) + "&t="
						+ Utility.URLencode("share msg")
						+ "&refsrc=http://m.facebook.com/sharer.php&_rdr";
				System.out.println("shareUrl videoDetails" + shareUrl);
				Intent intent1 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Facebook");
				intent1.putExtras(bundle);
				intent1.setClass(NewVideoDetail.this, RalnedexWeb.class);
				startActivityForResult(intent1, 256);
			}
		});

		ImageButton whatsappShare = findViewById(R.id.share_whatsapp);
		whatsappShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				EventChecker eventCheck = new EventChecker();
				boolean eventFound = eventCheck.isPackageInstalled(
						"com.whatsapp", NewVideoDetail.this);

				if (eventFound) {

					try {
						GlobVar.analyticTracker.trackEvent("Video Details",
								"Whatsapp Share");
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
						sendIntent.putExtra(Intent.EXTRA_SUBJECT, "[Aaj Tak] \n" + XmlParser_Video.topName[1]);
						sendIntent
								.putExtra(
										Intent.EXTRA_TEXT,
										"\nMessage: "
												+ Html.fromHtml(XmlParser_Video.topName[0])
												+ " - "
												+ XmlParser_Video.webUrl);
						sendIntent.setType("text/plain");
						sendIntent.setPackage("com.whatsapp");
						startActivityForResult(sendIntent, 256);
					} catch (Exception e) {
						Toast toast = Toast.makeText(
								NewVideoDetail.this,
								"Something went wrong. Make sure WhatsApp Messenger installed on this device ",
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();
					}
				} else {
					Toast toast = Toast.makeText(NewVideoDetail.this,
							"WhatsApp Messenger not installed in this device !",
							Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}
			}
		});

		ImageButton twitterShare = findViewById(R.id.share_twitter);
		twitterShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details",
						"Twitter Share");
				String shareUrl = "https://twitter.com/intent/tweet?original_referer=&source=tweetbutton&text=&url="
						+ Utility.URLencode(XmlParser_Video.webUrl) + "&via=MireVan";
				Intent intent1 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Twitter");
				intent1.putExtras(bundle);
				intent1.setClass(NewVideoDetail.this, RalnedexWeb.class);
				startActivityForResult(intent1, 256);

			}
		});

		ImageButton mailShare = findViewById(R.id.share_msg);
		mailShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details",
						"More Share");
				Intent intent1 = new Intent(Intent.ACTION_SEND);
				intent1.setType("text/plain");
				System.out.println("title subject "+XmlParser_Video.topName[1]);
				intent1.putExtra(Intent.EXTRA_SUBJECT, XmlParser_Video.topName[1]);
				intent1.putExtra(Intent.EXTRA_TITLE, "SHARE");
				intent1.putExtra(
						Intent.EXTRA_TEXT,
						"Message: "
								+ Html.fromHtml(XmlParser_Video.topName[0])
								+ " - " + XmlParser_Video.webUrl);

				Intent mailer = Intent.createChooser(intent1, null);
				startActivity(mailer);

			}
		});

		// Toggles the offline copy. If DOWNLOAD_VIDEOS has no row for this videoId, a download
		// starts; otherwise the row is deleted, the download service is stopped and the running
		// download is cancelled.
		mDownloadButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation animation = AnimationUtils.loadAnimation(NewVideoDetail.this, R.anim.click_zoom);
				v.startAnimation(animation);
				db.open();
				if(mOfflineContent!=null){
					if (queryCount(
							"select count(*) from DOWNLOAD_VIDEOS where videoId=?",
									mOfflineContent.getVideoId()) <= 0) {
						GlobVar.analyticTracker.trackEvent("Video Detail","Offline Saved");
						callDownloader(mOfflineContent);
					} else {
						GlobVar.analyticTracker.trackEvent("Video Detail","Offline Removed");
						db.deleteProgramVideo(Integer.parseInt(mOfflineContent.getVideoId()));
						mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
						Toast toast = Toast.makeText(
								NewVideoDetail.this,
								R.string.removed_video,
								Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();

						// fileURI is set only by callDownloader, so it is null when the download
						// was started on another screen. That exception and any from cancel are
						// caught and printed.
						try {
							stopService(new Intent(NewVideoDetail.this,DownloadService.class));
							FileDownloader.getInstance().cancel(fileURI.getToken(),mOfflineContent.getVideoparts_mp4().get(0).geturl());
						} catch (Exception e) {
							e.printStackTrace();
						}

					}
				}
				db.close();
			}
		});
	}



	/**
	 * Runs a one-row, one-column query with a single placeholder bound to value, or to NULL. For
	 * "select count(*) ... where videoId=?" with "42" it returns the matching row count; with NULL
	 * it returns 0, since NULL equals nothing in SQL.
	 */
	private long queryCount(String sql, String value) {
		SQLiteStatement statement = db.singleValueQuery(sql);
		if (value == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, value);
		}
		return statement.simpleQueryForLong();
	}

	/**
	 * Starts the first mp4 part's download through the shared FileDownloader, with this screen as
	 * the status callback. A folder error is only printed. The downloader runs one download at a
	 * time, so a busy downloader gets only a toast.
	 */
	void callDownloader(message entity) {
		downloader = FileDownloader.getInstance(this);
		downloader.setFileURICallback(this);
		try {
			downloader.setFolderLocation(Utils.getFilePath(this));
		} catch (FileNotFoundException | FilePermissionException e) {
			e.printStackTrace();
		}

		fileURI = new FileURI(entity.getVideoparts_mp4().get(0).geturl());
		if (!downloader.hasDownloads()) {
			new GettingBitmapFromUrl().execute();
		}else{
			mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
			Toast.makeText(this, "Already downloading a video", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Fetches the image at VideoTop index 3 off the UI thread, then on the UI thread queues the
	 * file and stores the story's row. A failed fetch leaves Videobitmap null, and the row is
	 * still written.
	 */
	private class GettingBitmapFromUrl extends AsyncTask<Void, Void, Void> {

		Bitmap Topbitmap = null, Videobitmap = null;

		@Override
		protected Void doInBackground(Void... params) {
			try {
				Videobitmap = Utility.urlToImageBitmap(mOfflineContent.getVideoTop().get(3));
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {

			mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);
			Toast.makeText(NewVideoDetail.this, "Downloading started", Toast.LENGTH_SHORT).show();

			// add returns the queued FileURI, which carries the token. It replaces the field so a
			// later cancel can use that token.
			fileURI = downloader.add(fileURI);
			db.open();
			db.insertVideo(mOfflineContent, fileURI.getToken(), fileURI.getStatus(), 0 ,Topbitmap, Videobitmap, "video_detail");
			super.onPostExecute(aVoid);
		}
	}

	/**
	 * Maps download states to the button icon: completed shows selected, cancelled or waiting
	 * shows unselected. Any other status leaves the icon as it is.
	 */
	@Override
	public void onStatusChanged(Status status) {
		if(status== Status.DOWNLOAD_COMPLETED){
			mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);
		}
		if(status== Status.CANCELED || status== Status.WAITING){
			mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
		}

	}

	@Override
	public void onProgressChanged(double progressPer, double remainingPer) {

	}

	/**
	 * The icon change is posted to the UI thread, since the downloader may call this from another
	 * thread.
	 */
	@Override
	public void onCompleted() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);
			}
		});
	}

	@Override
	public void onError(ErrorCode error) {

		Toast toast = Toast.makeText(this, "Something Went Wrong", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.show();
	}

	/**
	 * Called when a download is cancelled: the stored row for videoKey is deleted, and the icon
	 * reset is posted to the UI thread.
	 */
	@Override
	public void removeDB(String videoKey) {
		db.open();
		db.deleteProgramVideoOnCancel(videoKey);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);

			}
		});

	}

	/**
	 * Passes tab requests down the chain: a child that returns code 222 with TAB 1 to 5 makes this
	 * screen return the same code and TAB, then finish. Example: TAB "3" from the child reaches
	 * this screen's caller as "3". Other codes are ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 222) {
			String temp = data.getStringExtra("TAB");
			int TAB = Integer.parseInt(temp);

			if (TAB == 1) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();

			} else if (TAB == 2) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222, newIntent);
				finish();

			} else if (TAB == 3) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222, newIntent);
				finish();

			} else if (TAB == 4) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "4");
				setResult(222, newIntent);
				finish();

			} else if (TAB == 5) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222, newIntent);
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Finishes without setResult, so the caller receives RESULT_CANCELED and stays on its current
	 * tab.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	/**
	 * Stops and destroys the web view so nothing keeps loading after the screen closes, then
	 * detaches both banner ads.
	 */
	@Override
	protected void onDestroy() {

		System.gc();

		if (webView != null) {
			webView.stopLoading();
			webView.loadUrl("");
			webView.reload();
			webView.destroy();
			webView = null;
		}

		if (this.dfpConstantBottom != null) {
			this.dfpConstantBottom.removeAd(dfpLayoutBottom);
		}	
		if (this.dfpConstantTop != null) {
			this.dfpConstantTop.removeAd(dfpLayoutTop);
		}

		super.onDestroy();
	}

	/**
	 * Creates a dialog only when none is showing, so repeated calls while buffering keep one
	 * dialog. ("Buffering...", "") shows the title "Buffering..." with "Please wait...".
	 * Cancelling with back finishes the whole screen; a touch outside does nothing.
	 */
	public void ProgressShow(String title, String msg) {
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(NewVideoDetail.this, title, msg
					+ "Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new OnCancelListener() {

				@Override
				public void onCancel(DialogInterface dialog) {
					NewVideoDetail.this.finish();
				}
			});
		}
	}

	/**
	 * Shown when no network is found at start. Retry goes through callDataProvider, which checks
	 * the connection again and may show the other alert. Exit closes the app, and Go Offline opens
	 * OfflineArticles unless the screen was already opened offline.
	 */
	private void showRetryAlert() {

		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setIcon(android.R.drawable.ic_dialog_alert);
		alertbox.setMessage("Please connect to the Internet to continue");
		alertbox.setPositiveButton("Retry", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface arg0, int arg1) {
				callDataProvider();
			}
		});
		alertbox.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Utility.CloseApplication(NewVideoDetail.this);
			}
		});

		alertbox.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
					finish();
				} else {
					Intent i = new Intent(NewVideoDetail.this, OfflineArticles.class);
					startActivityForResult(i, 100);
					finish();
				}
			}
		});
		alertbox.show();
	}

	/**
	 * Saves the playback position before pausing. A non-zero stopPosition makes the next
	 * StartVideoPlay seek and resume instead of building a new player.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		if (webView != null) {
			webView.onPause();
		}
		this.ProgressCancel();

		if (videoView != null) {
			stopPosition = videoView.getCurrentPosition();
			videoView.pause();
		}

		comScore.onExitForeground();
	}

	/**
	 * Creates and configures the web view only on the first call and loads externalUrlList entry
	 * 0, whatever pos is. Each call then adds the view to videoParentLayout with the shared
	 * params.
	 */
	public void initUI() {
		if (webView == null) {
			/*load web view*/

			webView = new WebView(this);
			webView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			mWebViewClient = new myWebViewClient();
			webView.setWebViewClient(mWebViewClient);

			mWebChromeClient = new myWebChromeClient();
			webView.setWebChromeClient(mWebChromeClient);


			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setAppCacheEnabled(true);
			webView.getSettings().setSaveFormData(true);
			System.out.println("externalUrlList.get(0) "+externalUrlList.get(0));

			webView.loadUrl(externalUrlList.get(0));
		}
		videoParentLayout.addView(webView, videoParentLayoutParam);
	}

	/**
	 * True from onShowCustomView until onHideCustomView clears mCustomView.
	 */
	public boolean inCustomView() {
		return (mCustomView != null);
	}

	/**
	 * Delegates to the chrome client so leaving full screen always runs the same restore steps.
	 */
	public void hideCustomView() {
		if(webView!=null)
			mWebChromeClient.onHideCustomView();
	}

	/**
	 * Playback is restarted only after the lists were loaded and onPause saved a non-zero
	 * position, so the first start comes only from the data providers.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("video on = on resume called");
		if (webView != null) {
			webView.onResume();
		}

		if(urlsLoaded && stopPosition!=0)
		{
			startiFrameVideoPlay(pos);
		}

		comScore.onEnterForeground();
	}

	/**
	 * Leaves the custom full-screen view when the screen is no longer visible.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		if (inCustomView()) {
			hideCustomView();
		}
	}

	/**
	 * Plays the part at the given position: in a web view when it has an
	 * external url, otherwise in the Ralnedex video player.
	 * 
	 * @param position
	 */
	public void startiFrameVideoPlay(int position)
	{
		pos=position;
		System.out.println("externalUrlList "+externalUrlList);
		// Needs a non-null, non-empty external url at pos. Online, every entry holds the same url,
		// so either all parts go to the web view or none does.
		if(externalUrlList!=null && pos<externalUrlList.size() && (externalUrlList.get(pos)!=null && !externalUrlList.get(pos).equals("")))
		{
			System.out.println("StartVideoPlay in if started");
			initUI();
		}
		else
		{
			System.out.println("StartVideoPlay in else started");
			StartVideoPlay();
		}
	}
	/**
	 * With stopPosition 0, builds a new VideoView for urlList[pos], first offering a native ad;
	 * once pos has passed the last part, the screen finishes. With a saved position, the existing
	 * player seeks there and continues.
	 */
	protected void StartVideoPlay() {

		try {
			ProgressShow("Buffering...", "");
			if(stopPosition==0)
			{
				if (pos < urlList.size()) {
					System.out.println("mPath-------" + urlList.get(pos));
					try {
						System.out.println("GA videolist "+urlString);
						new FeedParserFactory(NewVideoDetail.this,urlString);
					} catch (Exception e) {
						Log.e(TAG,"Dataprovider_Video",e);
					}
					videoView = new VideoView(this);
					videoView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
					// Clears whatever the slot held, such as a web view or the previous part's
					// player, before the new player goes in.
					videoParentLayout.removeAllViews();
					videoParentLayout.addView(videoView, videoParentLayoutParam);

					// If a native ad is ready, it is shown and playback waits for an ad callback
					// to call prepareVideoPlayer; otherwise the player is prepared at once.
					if(alberenAdSDK.isAdReady("17728", NewVideoDetail.this, "", "nativeAd"))
					{
						listingAdLayout.setVisibility(View.VISIBLE);
						BannerDetail.getInstance().setBannerHeight("0");
						AlberenConstants.isNativeCrossButton = false;
						new DisplayAds().customView(NewVideoDetail.this, listingAdLayout, "nativeAd", "17728");
						ProgressCancel();
					}else
					{
						listingAdLayout.setVisibility(View.GONE);
						prepareVideoPlayer();
					}

					// Finished, closed and failed ads all hide the ad and prepare the player. A
					// click only hides the ad, and the skip and quartile callbacks do nothing.
					alberenAdSDK.setCallbackListener(new AlberenCallbackListener() {

						@Override
						public void onSkipEnable() {
						}

						@Override
						public void onAdStarted() {
							listingAdLayout.setVisibility(View.VISIBLE);
							System.out.println("VIDEO ON onAdStarted");
						}

						@Override
						public void onAdFinished() {
							listingAdLayout.setVisibility(View.GONE);
							System.out.println("VIDEO ON onAdFinished");
							ProgressShow("Buffering...", "");
							prepareVideoPlayer();
						}

						@Override
						public void onClose() {
							listingAdLayout.setVisibility(View.GONE);
							System.out.println("VIDEO ON onClose");
							ProgressShow("Buffering...", "");
							prepareVideoPlayer();
						}

						@Override
						public void onAdClick() {
							System.out.println("VIDEO ON onAdClick");
							listingAdLayout.setVisibility(View.GONE);
						}

						@Override
						public void onErrorReceived() {

							System.out.println("VIDEO ON onErrorReceived");
							listingAdLayout.setVisibility(View.GONE);
							ProgressShow("Buffering...", "");
							prepareVideoPlayer();
						}

						@Override
						public void onVideoView25() {
						}

						@Override
						public void onVideoView50() {
						}

						@Override
						public void onVideoView75() {
						}
					});

					// The buffering dialog lasts until the player is prepared; then playback
					// starts automatically.
					videoView.setOnPreparedListener(new OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer arg0) {
							ProgressCancel();
							videoView.start();
						}
					});
					videoView.setOnErrorListener(new OnErrorListener() {

						@Override
						public boolean onError(MediaPlayer mp, int what,
								int extra) {
							scroll.setVisibility(View.VISIBLE);
							ProgressCancel();
							Log.i("Video", "Play Error");
							if(!"FromOffline".equalsIgnoreCase(mFromScreen) && !mReloadedOnError) {
								mReloadedOnError = true;
								callDataProvider();
							}
							// Returning true tells VideoView the error is handled, so it shows no
							// dialog of its own. Online, the whole feed is reloaded once per screen;
							// from offline, nothing more happens.
							return true;
						}
					});

					// Each finished part plays the next: stopPosition is reset so a new player is
					// built. With 3 parts, finishing part 2 makes pos 3, which equals
					// urlList.size(), and the screen finishes.
					videoView.setOnCompletionListener(new OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							stopPosition=0;
							pos++;
							StartVideoPlay();
						}
					});

				} else {
					Log.e(TAG, "PlayList Finished");
					finish();
				}
			}
			else
			{
				ProgressCancel();
				// Resumes at the position, in milliseconds, that onPause saved from
				// getCurrentPosition.
				videoView.seekTo(stopPosition);
				videoView.start();
			}
		} catch (Exception e) {
			// Any failure in building or resuming the player dismisses the dialog and is logged;
			// the screen stays open.
			ProgressCancel();
			Log.e(TAG, "error in loading ralnedex video player"+ e);
		}
	}

	/**
	 * Dismisses the last dialog made by ProgressShow, whether it is showing or not.
	 */
	public void ProgressCancel() {
		if (progressDialog != null)
			progressDialog.dismiss();
	}

	/**
	 * Holds the two text views of one comment row. It is filled once per inflated row and not kept
	 * on the view.
	 */
	class ViewHolderComment {
		TextView comment,name;	
	}
	
	/**
	 * Row holder shared by the next-article strip and the part grid; each uses only the fields its
	 * layout has.
	 */
	class ViewHolderNxt {
		TextView txt_title,txt_sep;
		ImageView img_nxt, img_fav;
	}

	/**
	 * Saves the web view's state with the activity's state so onRestoreInstanceState can restore
	 * it if the view exists then.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (webView != null)
			webView.saveState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (webView != null)
			webView.restoreState(savedInstanceState);
	}

	/**
	 * Keeps every navigation inside the web view and shows a loading dialog that is dismissed only
	 * when a page finishes without a redirect in between.
	 */
	class myWebViewClient extends WebViewClient {

		private int webViewPreviousState;
		private final int PAGE_STARTED = 0x1;
		private final int PAGE_REDIRECTED = 0x2;
		private ProgressDialog dialog;

		@Override
		public boolean shouldOverrideUrlLoading(final WebView view,
				final String url) {
			// Marks the redirect so the finish of the page that was replaced leaves the dialog up.
			// Returning true stops the default handling, because the url was already loaded here.
			webViewPreviousState = PAGE_REDIRECTED;

			webView.loadUrl(url);
			return true;
		}

		@Override
		public void onPageStarted(final WebView view, final String url,
				final Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			webViewPreviousState = PAGE_STARTED;
			// One dialog at a time: a page started while it is showing reuses it. It can be
			// cancelled with back, and the cancel listener does nothing more.
			if (dialog == null || !dialog.isShowing()) {
				dialog = ProgressDialog.show(NewVideoDetail.this,"", "loading", true,  // indeterminate
										true, // cancelable
				new OnCancelListener() {
														@Override public void onCancel(final DialogInterface dialog) {
														}
													});
			}
		}

		@Override
		public void onPageFinished(final WebView view, final String url) {
			Log.e("VIDEO", url);
			// Example: A starts (STARTED), redirects to B (REDIRECTED), A finishes and the dialog
			// stays; B starts (STARTED), B finishes and the dialog is dismissed.
			if (webViewPreviousState == PAGE_STARTED) {
				if (dialog != null)
					dialog.dismiss();
				dialog = null;
			}

		}

		myWebViewClient() {
		}
	};

	/**
	 * Handles the web player's full-screen request by moving the web view itself between
	 * videoParentLayout and customViewContainer. The view passed in is kept only to mark
	 * custom-view mode.
	 */
	class myWebChromeClient extends WebChromeClient {
		private View mVideoProgressView;

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			mCustomView = view;

			// Acts only from inside-page mode, so a second request while in full screen changes
			// nothing.
			if (currentState == INSIDE_SCREEN) {
				videoParentLayout.removeView(webView);
				detailLayout.setVisibility(View.GONE);
				customViewContainer.setVisibility(View.VISIBLE);
				customViewContainer.addView(webView, containerLayoutParam);

				customViewCallback = callback;
				currentState = FULL_SCREEN;
			}
		}

		@Override
		public View getVideoLoadingProgressView() {

			// Inflated on first use and then reused for every later loading indicator.
			if (mVideoProgressView == null) {
				LayoutInflater inflater = LayoutInflater.from(NewVideoDetail.this);
				mVideoProgressView = inflater.inflate(
						R.layout.video_progress, null);
			}
			return mVideoProgressView;
		}

		@Override
		public void onHideCustomView() {
			super.onHideCustomView();
			mCustomView = null;

			// Reverses onShowCustomView. A new chrome client is installed and becomes
			// mWebChromeClient, so later full-screen requests start from a fresh client.
			if (currentState == FULL_SCREEN) {
				customViewContainer.removeView(webView);
				detailLayout.setVisibility(View.VISIBLE);
				customViewContainer.setVisibility(View.GONE);

				mWebChromeClient = new myWebChromeClient();
				webView.setWebChromeClient(mWebChromeClient);
				videoParentLayout.addView(webView, videoParentLayoutParam);
				currentState = INSIDE_SCREEN;
			}
		}
	};

	/**
	 * Back key leaves the custom view or the full screen web video first,
	 * otherwise it is handled as usual.
	 **/

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (inCustomView()) {
				hideCustomView();
				return true;
			}

			// Full screen can remain after the custom view is gone. Back then does the same
			// restore as onHideCustomView and forces portrait if the device is in landscape.
			if (currentState == FULL_SCREEN) {
				customViewContainer.removeView(webView);
				detailLayout.setVisibility(View.VISIBLE);
				customViewContainer.setVisibility(View.GONE);

				mWebChromeClient = new myWebChromeClient();
				webView.setWebChromeClient(mWebChromeClient);
				videoParentLayout.addView(webView, videoParentLayoutParam);
				currentState = INSIDE_SCREEN;
				if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE)
					setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Landscape hides the header, share bar, top ad and footer, then scrolls to 10 px above the
	 * video: a video top at 250 gives scrollTo(0, 240). Portrait shows them again.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
			top_rel.setVisibility(View.GONE);
			top_rel_share.setVisibility(View.GONE);
			dfp_video_top.setVisibility(View.GONE);
			bottom_navigator.setVisibility(View.GONE);
			scroll.scrollTo(0, videoParentLayout.getTop() - 10);
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
			top_rel.setVisibility(View.VISIBLE);
			top_rel_share.setVisibility(View.VISIBLE);
			dfp_video_top.setVisibility(View.VISIBLE);
			bottom_navigator.setVisibility(View.VISIBLE);
		}
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Returns the chrome client now set, which onHideCustomView and the back key replace.
	 */
	public WebChromeClient getWebChromeClient() {
		return mWebChromeClient;
	}

	// Sets the video source: the downloaded file when opened from offline, else the current part url.
	private void prepareVideoPlayer() {
		// Offline, the file is looked up by iMessage's token in the downloader's folder; without a
		// token or a file, the player gets no source. Online, the part at pos is streamed.
		if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
			FileDownloader downloader = FileDownloader.getInstance(this);
			try {
				downloader.setFolderLocation(Utils.getFilePath(this));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (FilePermissionException e) {
				e.printStackTrace();
			}

			File file = null;
			if (iMessage.getToken()!=null) {
				file = downloader.getFile(iMessage.getToken());
			}
			if (file != null) {
				videoView.setVideoPath(file.getPath());
				MediaController ctrl = new MediaController(this);
				ctrl.setMediaPlayer(videoView);
				videoView.setMediaController(ctrl);
				videoView.requestFocus();
				videoView.setFocusable(true);
			}

		} else {
			videoView.setVideoPath(urlList.get(pos));
			MediaController ctrl = new MediaController(this);
			ctrl.setMediaPlayer(videoView);
			videoView.setMediaController(ctrl);
			videoView.requestFocus();
			videoView.setFocusable(true);
		}
	}

	/**
	 * Feeds the part grid with one cell per entry of urlList; getItem and getItemId return
	 * placeholders. getView inflates a new row on every call and does not reuse convertView.
	 */
	public class ImageAdapter extends BaseAdapter {

		public ImageAdapter() {

		}

		public int getCount() {
			return urlList.size();
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolderNxt holder = new ViewHolderNxt();
			View vi = myInflater.inflate(R.layout.part_details, null);

			holder.txt_title = vi.findViewById(R.id.txt_part);
			holder.txt_sep = vi.findViewById(R.id.txt_sep);

			holder.txt_title.setTypeface(tf);
			// Both branches label the cell with position + 1, so position 0 shows 1. Only the
			// first cell hides the separator, which divides later labels from the one before.
			if (position == 0)
			{
				holder.txt_title.setText("   भाग " + (position + 1));
				holder.txt_sep.setVisibility(View.GONE);
			}
			else
			{
				holder.txt_title.setText("   भाग " + (position + 1));
				holder.txt_sep.setVisibility(View.VISIBLE);
			}

			return vi;

		}

	}

	/**
	 * Returns code 222 with TAB "4" when connected; otherwise the no-connection alert is shown
	 * with key "video", and its Retry runs this method again.
	 */
	private void callVideo() {
		Connectivity_manager conenctivityManager = new Connectivity_manager();
		boolean connectivity = conenctivityManager.isConnected(getApplicationContext());

		if (connectivity) {
			GlobVar.analyticTracker.trackEvent("Footer", "Video");
			Intent videoIntent = new Intent();
			videoIntent.putExtra("TAB", "4");
			setResult(222, videoIntent);
			finish();
		} else {
			showNoDataAlertCustom("video");
		}
	}

	/**
	 * Same pattern as callVideo, with TAB "5" and alert key "section".
	 */
	private void callSection() {
		Connectivity_manager conenctivityManager = new Connectivity_manager();
		boolean connectivity = conenctivityManager.isConnected(getApplicationContext());

		if (connectivity) {
			GlobVar.analyticTracker.trackEvent("Footer", "Section");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "5");
			setResult(222, newIntent);
			finish();
		} else {
			showNoDataAlertCustom("section");
		}
	}

	/**
	 * Same pattern, with TAB "2" and alert key "livetv".
	 */
	private void callLiveTV() {
		Connectivity_manager conenctivityManager = new Connectivity_manager();
		boolean connectivity = conenctivityManager.isConnected(getApplicationContext());

		if (connectivity) {
			GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "2");
			setResult(222, newIntent);
			finish();
		} else {
			showNoDataAlertCustom("livetv");

		}
	}

	/**
	 * Same pattern, with TAB "3" and alert key "photo".
	 */
	private void callPhoto() {
		Connectivity_manager conenctivityManager = new Connectivity_manager();
		boolean connectivity = conenctivityManager.isConnected(getApplicationContext());

		if (connectivity) {
			GlobVar.analyticTracker.trackEvent("Footer", "Photo");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "3");
			setResult(222, newIntent);
			finish();
		} else {
			showNoDataAlertCustom("photo");
		}
	}

	/**
	 * Checks name, then email (non-empty and Utility.validation), then comment; the first failure
	 * shows a toast and stops. The values are copied to the post_* fields before the inputs are
	 * cleared, because commentPost reads those fields on its background thread.
	 */
	private void callPost() {
		Connectivity_manager conenctivityManager = new Connectivity_manager();
		boolean connectivity = conenctivityManager.isConnected(getApplicationContext());
		if (connectivity) {
			post_name = name.getText().toString();
			post_email = email.getText().toString();
			post_comment = comment.getText().toString();
			if (post_name.trim().length() < 1) {
				Context context = getApplicationContext();
				CharSequence txt = "Enter the name";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast
						.makeText(context, txt, duration);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();
			} else if (post_email.trim().length() < 1 || !Utility.validation(post_email)) {
				Context context = getApplicationContext();
				CharSequence txt = "Invalid E-mail id";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast
						.makeText(context, txt, duration);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();
			} else if (post_comment.trim().length() < 1) {
				Context context = getApplicationContext();
				CharSequence txt = "Enter the comment";
				int duration = Toast.LENGTH_SHORT;
				Toast toast = Toast
						.makeText(context, txt, duration);
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();
			} else {
				new commentPost().execute();
				name.setText("");
				email.setText("");
				comment.setText("");

			}
		} else {
			showNoDataAlertCustom("Post");
		}

	}

	/**
	 * Loads the feed only when connected; otherwise Retry in the no-connection alert comes back
	 * here through the "DataProvider" key.
	 */
	private void callDataProvider() {
		Connectivity_manager conenctivityManager = new Connectivity_manager();
		boolean connectivity = conenctivityManager.isConnected(getApplicationContext());
		if (connectivity) {
			new DataProvider_Video().execute();
		} else {
			showNoDataAlertCustom("DataProvider");
		}
	}

	/**
	 * Shows the no-connection alert; Retry repeats the action named by From.
	 * 
	 * @param From
	 */

	void showNoDataAlertCustom(final String From) {
		// Not cancelable, so the user must pick a button. Retry matches From exactly and
		// case-sensitively against the switch keys, and an unknown key only closes the dialog. The
		// dismiss and show calls are wrapped so a failure there is only printed.
		try {
			this.ProgressCancel();
		} catch (Exception localException) {

		}
		AlertDialog.Builder noData = new AlertDialog.Builder(NewVideoDetail.this);
		noData.setMessage("Please connect to the Internet to continue");
		noData.setCancelable(false);
		noData.setNegativeButton("Exit",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();	
				Utility.CloseApplication(NewVideoDetail.this);
			}
		});

		noData.setPositiveButton("Retry",new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();

				switch(From)
				{
				case"livetv":
					callLiveTV();
					break;
				case"video":
					callVideo();
					break;
				case "section":
					callSection();
					break;
				case "photo":
					callPhoto();
					break;
				case "Post":
					callPost();
					break;
				case "DataProvider":
					callDataProvider();
					break;

				default:
					break;
				}
			}
		});

		noData.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
					finish();
				} else {
					Intent i = new Intent(NewVideoDetail.this, OfflineArticles.class);
					startActivityForResult(i, 100);
					finish();
				}
			}
		});
		try {
			noData.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts the comment in the background with the story id, the saved inputs, contentType and
	 * source. A non-null reply shows a custom thank-you toast; a null reply shows nothing.
	 */
	class commentPost extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) {

			Comment_post cmt_post = new Comment_post();
			String posts = cmt_post.postData(id, post_comment, post_name, contentType, source, post_email);

			return posts;
		}

		protected void onPostExecute(String posts) {
			scroll.setVisibility(View.VISIBLE);
			ProgressCancel();
			if (posts != null) {
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater.inflate(R.layout.toast_layout,
						(ViewGroup) findViewById(R.id.toast_layout_root));
				TextView text = layout.findViewById(R.id.text);
				text.setTypeface(tf);
				text.setText("राय देने के लिए धन्यवाद!");

				Toast toast = new Toast(getApplicationContext());
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
			}

			super.onPostExecute(posts);
		}

		protected void onPreExecute() {
			Log.e(TAG, "onPreExecute");
			ProgressShow("Posting....", "");
		}

	}

	class DataProvider_Video extends AsyncTask<Void, Void, Void> {

		/**
		 * Clears the old result, parses the feed and sends the analytics label "art_" + label +
		 * "_" + title + "_", so label "news" and title "X" give "art_news_X_". Errors are only
		 * logged, and onPostExecute still runs.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				parsedContents.clear();
				System.out.println("GA videoList "+urlString);

				FeedParserFactory factory = new FeedParserFactory(NewVideoDetail.this,urlString);
				FeedParser parser = factory.getParser(ParserType.XML_VIDEO);
				parsedContents = parser.parse(true);

				factory.sendGaVideoDetail("art_"+label+"_"+XmlParser_Video.topName[1]+"_");

			} catch (Exception e) {
				Log.e(TAG, "Dataprovider_Video",e);
			}
			return null; 
		} 

		/**
		 * Resets the part lists and shows the content, then builds the whole screen from element
		 * 0. An empty result throws at get(0), and the outer catch logs it, leaving the screen
		 * without a story.
		 */
		@Override
		protected void onPostExecute(Void result) {

			int i;
			ArrayList<String> list = new ArrayList<String>();
			try {

				scroll.scrollTo(0, 0);
				urlList.clear();
				externalUrlList.clear();
				scroll.setVisibility(View.VISIBLE);
				ProgressCancel();
			} catch (Exception e) {
				Log.e(TAG, "DataProvider_Video",e);
			}
			try {
				if (parsedContents != null) {
					mOfflineContent = parsedContents.get(0);
					id = XmlParser_Video.id.trim();
					sectionid = XmlParser_Video.sectionid;

					// Joins the non-empty credit parts: "A","B","C" gives "A | B , C"; "A","","C"
					// gives "A | C"; "","B","" gives "B , ".
					credit = "";
					if(!XmlParser_Video.credit[0].equals(""))
						credit = XmlParser_Video.credit[0] + " | ";

					if(!XmlParser_Video.credit[1].equals(""))
						credit = credit + XmlParser_Video.credit[1] + " , ";

					if(!XmlParser_Video.credit[2].equals(""))
						credit = credit + XmlParser_Video.credit[2];

					// Adds one entry per part to both lists, so pos indexes both. The external url
					// comes from the message itself and is the same for every part.
					int partSize = parsedContents.get(0).getParts().size();
					for (i = 0; i < partSize; i++) {
						urlList.add(parsedContents.get(0).getParts().get(i).geturl());
						externalUrlList.add(parsedContents.get(0).getExternalVideoUrl());
					}
					// The parser's top texts become the story's VideoTop list, so the download and
					// offline paths read title, body and images at the same indexes.
					Collections.addAll(list, XmlParser_Video.topName);
					mOfflineContent.setVideoCredit(credit);
					mOfflineContent.setVideoId(XmlParser_Video.id.trim());
					mOfflineContent.setVideoTop(list);
					mOfflineContent.setVideoSectionId(XmlParser_Video.sectionid.trim());
					mOfflineContent.setWebUrl(XmlParser_Video.webUrl);

					TextView title = findViewById(R.id.news_txt_title);
					TextView titleDate = findViewById(R.id.news_txt_titleDate);
					TextView body = findViewById(R.id.news_txt_body);

					try {
						title.setTypeface(tf);
						title.setText(XmlParser_Video.topName[1]);
					} catch (Exception e) {
						Log.e(TAG, "Video list  title DataProvider ",e);
					}

					try {
						titleDate.setTypeface(tf);
						titleDate.setText(credit);
					} catch (Exception e) {
						Log.e(TAG, "Video list titleDate DataProvider ",e);
					}

					// Playback starts with part 0 before urlsLoaded is set, which lets onResume
					// restart it only after this first start.
					startiFrameVideoPlay(0);
					urlsLoaded=true;

					try {
						body.setTypeface(tf);
						body.setText(Html.fromHtml(XmlParser_Video.topName[0]));
					} catch (Exception e) {
						Log.e(TAG, "Video list body DataProvider ",e);
					}

					// Share buttons are wired only now, because they read parser fields filled
					// above.
					initShare();

					// The download icon shows whether DOWNLOAD_VIDEOS already has a row for this
					// videoId.
					if(mOfflineContent!= null){
						db.open();
						Long count = queryCount("select count(*) from DOWNLOAD_VIDEOS where videoId=?", mOfflineContent.getVideoId());
						if(count > 0) {
							mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);
						} else {
							mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
						}
						db.close();
					}


					/*favourite*/
					final ImageButton share_fav = findViewById(R.id.share_fav);

					db.open();
					// The favourite icon shows whether HLT holds this story_id. The story is then
					// marked as read; a non-numeric id throws here, and the outer catch skips the
					// comments, grid and recommendations.
					Long cnt = queryCount("select count(*) from HLT where story_id=?", id);
					Log.e(TAG, "FAV outside---------" + cnt);
					if(cnt>0)
						share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
					else
						share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);

					db.insertReadArticle(Integer.parseInt(id));
					db.close();

					// Each tap queries HLT again, so the toggle follows the database rather than
					// the icon. Adding stores id, title, urlString, "videos" and the thumbnail at
					// top index 4.
					share_fav.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							db.open();
							Long cnt = queryCount("select count(*) from HLT where story_id=?", id);
							if(cnt>0) { //already in playlist
								GlobVar.analyticTracker.trackEvent("Video Details", "Playlist Removed");
								db.deleteFeed(Integer.parseInt(id));
								share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
								Toast.makeText(NewVideoDetail.this, "\u0907\u0938 article \u0915\u094b Playlist \u0938\u0947 \u0939\u091f\u093e \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948", Toast.LENGTH_SHORT).show();
							}
							else { //not in playlist yet
								int intId = Integer.parseInt(id);
								GlobVar.analyticTracker.trackEvent("Video Details", "Playlist Added");
								System.out.println("share thumb"+XmlParser_Video.topName[4]);
								db.insertFeed(intId, XmlParser_Video.topName[1],urlString,"videos",XmlParser_Video.topName[4]);
								share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
								Toast.makeText(NewVideoDetail.this, "\u0907\u0938 article \u0915\u094b Playlist \u092e\u0947\u0902 \u091c\u094b\u0921\u093c \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939", Toast.LENGTH_SHORT).show();
							}
							db.close();
						}
					});
/*favourite ends*/

					/*post a comment*/
					try {
						// The panel is cleared first so a reload does not repeat rows. If the
						// first comment's getid() is non-empty, one row per comment shows that
						// text plus "name,date"; otherwise one prompt row is added. An empty list
						// throws at get(0), and the panel stays empty.
						comments.removeAllViews();
						int comment_size = parsedContents.get(0).getComments().size();

						if (!"".equals(parsedContents.get(0).getComments().get(0).getid())) {
							for (int j = 0; j < comment_size; j++) {

								new View(NewVideoDetail.this);
								ViewHolderComment holder = new ViewHolderComment();

								View vi = myInflater.inflate(R.layout.comment_inflate, null,false);
								holder.comment = (TextView) vi.findViewById(R.id.txt_comment);
								holder.name = (TextView) vi.findViewById(R.id.txt_name);

								holder.comment.setTypeface(tf);
								holder.comment.setText(parsedContents.get(0).getComments().get(j).getid());
								holder.name.setTypeface(tf);
								holder.name.setText(parsedContents.get(0).getComments().get(j).getname()+ ","+ parsedContents.get(0).getComments().get(j).getcreateddate());

								comments.addView(vi, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

							}
						}
						else {
							new View(NewVideoDetail.this);
							ViewHolderComment holder = new ViewHolderComment();

							View vi = myInflater.inflate(R.layout.comment_inflate_news, null,false);
							holder.comment = (TextView) vi.findViewById(R.id.txt_comment);
							holder.comment.setTypeface(tf);
							holder.comment.setText("\u0907\u0938 \u0916\u092c\u0930 \u092a\u0930 \u0905\u092a\u0928\u0940 \u0930\u093e\u092f \u0926\u0947\u0902.");

							comments.addView(vi, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
						}
					} catch (Exception e) {}

					try{

						// The part grid appears only for stories with more than one part. A tap
						// opens VideoPlayer with both url lists, the tapped position and the feed
						// url, under request code 101.
						GridView gridview = findViewById(R.id.part_details);
						if(partSize>1)
						{
							gridview.setAdapter(new ImageAdapter());
							gridview.setOnItemClickListener(new OnItemClickListener() {
								public void onItemClick(AdapterView<?> parent,View v, int position, long id) {
									Intent i = new Intent();
									Bundle b = new Bundle();
									b.putStringArrayList("url", urlList);
									b.putStringArrayList("external_videos",externalUrlList);
									b.putInt("pos", position);
									System.out.println("GA videolist from videolist "+urlString);
									b.putString("dbUrl", urlString);
									System.out.println("video on = wantToPlayAd sent true");
									i.putExtras(b);
									i.setClass(NewVideoDetail.this, VideoPlayer.class);
									startActivityForResult(i, 101);

								}
							});
						}
						else
						{
							gridview.setVisibility(View.GONE);
						}
					}
					catch (Exception e)
					{

					}
					// Recommendations are requested last, for this story's id and web url.
					getTaboolaRecommendation(id, XmlParser_Video.webUrl);
				} else {
					Log.e(TAG, "No data");
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, "NewVideoDetail onpost");
			} 
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			Log.e(TAG, "onPreExecute");
			ProgressShow("Loading....", "");
		}

	}

	class Offline_Data_Provider_Video extends AsyncTask<Void, Void, Void> {
		private Gson gson = new Gson();

		/**
		 * No background work: the stored JSON is read on the UI thread in onPostExecute.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
			return null;
		}

		/**
		 * Offline counterpart of DataProvider_Video.onPostExecute. A null iMessage ends after
		 * logging, and the content stays empty. Otherwise the story is rebuilt with Gson and the
		 * same views are filled, with each part supplying its own external url.
		 */
		@Override
		protected void onPostExecute(Void result) {

			int i;
			try {
				scroll.scrollTo(0, 0);
				urlList.clear();
				externalUrlList.clear();
				scroll.setVisibility(View.VISIBLE);
				ProgressCancel();
			} catch (Exception e) {
				Log.e(TAG, "DataProvider_Video",e);
			}
			try {
				if (iMessage == null){
					Log.e(TAG, "No data");
					return;
				}

				mContent = gson.fromJson(iMessage.getOfflineobject(), message.class);

				id = mContent.getVideoId();
				sectionid = mContent.getVideoSectionId();
				credit = mContent.getVideoCredit();
				int partSize = mContent.getParts().size();
				for (i = 0; i < partSize; i++) {
					urlList.add(mContent.getParts().get(i).geturl());
					externalUrlList.add(mContent.getParts().get(i).getExternalVideoUrl());
				}
				TextView title = findViewById(R.id.news_txt_title);
				TextView titleDate = findViewById(R.id.news_txt_titleDate);
				TextView body = findViewById(R.id.news_txt_body);

				try {
					title.setTypeface(tf);
					title.setText(mContent.getVideoTop().get(1));
				} catch (Exception e) {
					Log.e(TAG, "Video list  title DataProvider ",e);
				}

				try {
					titleDate.setTypeface(tf);
					titleDate.setText(credit);
				} catch (Exception e) {
					Log.e(TAG, "Video list titleDate DataProvider ",e);
				}

				startiFrameVideoPlay(0);
				urlsLoaded=true;

				try {
					body.setTypeface(tf);
					body.setText(Html.fromHtml(mContent.getVideoTop().get(0)));
				} catch (Exception e) {
					Log.e(TAG, "Video list body DataProvider ",e);
				}

				// Offline share buttons read mContent, which must be set above before any tap.
				initShareOfflineMode();

				db.open();
				Long count = queryCount("select count(*) from DOWNLOAD_VIDEOS where videoId=?", mContent.getVideoId());
				if(count > 0) {
					mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);

				} else {
					mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);

				}
				db.close();

				/*favourite*/
				final ImageButton share_fav = findViewById(R.id.share_fav);	

				db.open();
				Long cnt = queryCount("select count(*) from HLT where story_id=?", id);
				Log.e(TAG,"FAV outside---------"+cnt);
				if(cnt>0)
					share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
				else
					share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);

				// As online, the story is marked as read. A non-numeric videoId throws here, and
				// the outer catch skips the comments and the part grid.
				db.insertReadArticle(Integer.parseInt(id));
				db.close();
				
				share_fav.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						db.open();
						Long cnt = queryCount("select count(*) from HLT where story_id=?", id);
						if(cnt>0) { //already in playlist

							GlobVar.analyticTracker.trackEvent("Video Details","Playlist Removed");
							db.deleteFeed(Integer.parseInt(id));
							share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
							Toast.makeText(NewVideoDetail.this, "\u0907\u0938 article \u0915\u094b Playlist \u0938\u0947 \u0939\u091f\u093e \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948", Toast.LENGTH_SHORT).show();

						}else { //not in playlist yet

							int intId = Integer.parseInt(id);
							GlobVar.analyticTracker.trackEvent("Video Details","Playlist Added");
							System.out.println("share thumb"+mContent.getVideoTop().get(4));
							// The playlist entry takes its title from VideoTop index 1 and its
							// thumbnail from index 4, the same indexes the online path fills from
							// the parser.
							db.insertFeed(intId,(String)mContent.getVideoTop().get(1),urlString,"videos",mContent.getVideoTop().get(4));
							share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
							Toast.makeText(NewVideoDetail.this, "\u0907\u0938 article \u0915\u094b Playlist \u092e\u0947\u0902 \u091c\u094b\u0921\u093c \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939", Toast.LENGTH_SHORT).show();

						}
						db.close();
					}
				});
				/*favourite ends*/

				try{
					// Same rule as online: a non-empty first getid() lists every comment,
					// otherwise a single prompt row is shown.
					comments.removeAllViews();
					int comment_size = mContent.getComments().size();

					if (!"".equals(mContent.getComments().get(0).getid())) {
						for (int j = 0; j < comment_size; j++) {

							new View(NewVideoDetail.this);
							ViewHolderComment holder = new ViewHolderComment();

							View vi = myInflater.inflate(R.layout.comment_inflate, null,false);
							holder.comment = (TextView) vi.findViewById(R.id.txt_comment);
							holder.name = (TextView) vi.findViewById(R.id.txt_name);

							holder.comment.setTypeface(tf);
							holder.comment.setText(mContent.getComments().get(j).getid());
							holder.name.setTypeface(tf);
							holder.name.setText(mContent.getComments().get(j).getname()+ ","+ mContent.getComments().get(j).getcreateddate());

							comments.addView(vi, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
						}
					}else {
						new View(NewVideoDetail.this);
						ViewHolderComment holder = new ViewHolderComment();

						View vi = myInflater.inflate(R.layout.comment_inflate_news, null,false);
						holder.comment = (TextView) vi.findViewById(R.id.txt_comment);
						holder.comment.setTypeface(tf);
						holder.comment.setText("\u0907\u0938 \u0916\u092c\u0930 \u092a\u0930 \u0905\u092a\u0928\u0940 \u0930\u093e\u092f \u0926\u0947\u0902.");

						comments.addView(vi, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

					}
				}catch (Exception e) {}
				try{

					// Same part grid as online, built from the lists this task just refilled.
					GridView gridview = findViewById(R.id.part_details);
					if(partSize>1)
					{
						gridview.setAdapter(new ImageAdapter());
						gridview.setOnItemClickListener(new OnItemClickListener() {
							public void onItemClick(AdapterView<?> parent,View v, int position, long id) {
								Intent i = new Intent();
								Bundle b = new Bundle();
								b.putStringArrayList("url", urlList);
								b.putStringArrayList("external_videos",externalUrlList);
								b.putInt("pos", position);
								System.out.println("GA videolist from videolist "+urlString);
								b.putString("dbUrl", urlString);
								System.out.println("video on = wantToPlayAd sent true");
								i.putExtras(b);
								i.setClass(NewVideoDetail.this, VideoPlayer.class);
								startActivityForResult(i, 101);

							}
						});
					}
					else
					{
						gridview.setVisibility(View.GONE);
					}
				}
				catch (Exception e)
				{

				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(TAG, "NewVideoDetail onpost");
			}
			super.onPostExecute(result);
		}
		@Override
		protected void onPreExecute() {
			Log.e(TAG, "onPreExecute");
			ProgressShow("Loading....", "");
		}
	}
}
