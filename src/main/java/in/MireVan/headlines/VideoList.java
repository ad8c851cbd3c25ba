/*
 * Shows one video story and lets the user play it, share it, add it to the playlist, save it for
 * offline viewing and post a comment. onCreate reads the launch extras, builds the strip of
 * sibling stories, then either parses the feed at urlString with DataProvider_Video or decodes a
 * saved copy from the passed entity with Offline_Data_Provider_Video. Both loaders refill the
 * shared urlList and externalUrlList, which the play image and the parts grid hand to VideoPlayer.
 * Both loaders also wire the share buttons and match the playlist and download icons to the local
 * database. Changing story is done by finishing with result code 555 and an "id" extra. Downloads
 * go through the FileDownloader singleton, which reports back through the IFileURICallback
 * methods.
 */
package in.MireVan.headlines;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.google.gson.Gson;

import in.MireVan.adapter.TaboolaListAdapter;
import in.MireVan.headlines.view.VideoPlayer;
import in.MireVan.notification_hub.ListNotificationView;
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

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing IFileURICallback lets callDownloader register this activity, so that status
 * changes, completion, errors and token removals for the queued file reach the download button
 * here.
 */
public class VideoList extends RalnedexActivity implements
		IFileURICallback {
	private LayoutInflater myInflater = null;
	ImageButton arrow_right, arrow_left;
	Button btn_comments, btn_post;
	ScrollView scroll;
	RalnedexSQLite db;
	/**
	 * img_loader fills the large story image, and img_loader2 fills the thumbnails in the
	 * next-story strip.
	 */
	ImageLoader img_loader,img_loader2;
	final String TAG = "VideoList";
	/**
	 * Feed address from the "URL" extra. DataProvider_Video parses it, the play handlers pass it
	 * to VideoPlayer as "dbUrl", and the playlist insert stores it.
	 */
	String urlString = "";
	/**
	 * Replaced by the parser result on each network load. Only its first element is read.
	 */
	List<message> videoList = new ArrayList<>();
	/**
	 * imgUrl, title and index are parallel lists from the extras. Position i in each describes the
	 * same strip row, so title and imgUrl must be at least as long as index.
	 */
	ArrayList<String> imgUrl = new ArrayList<String>();
	ArrayList<String> title = new ArrayList<String>();
	ArrayList<String> index = new ArrayList<String>();
	/**
	 * Final so the listeners made in the loaders always see the same list object. Each load clears
	 * and refills it, and it is read at click time, so VideoPlayer gets the parts of the story now
	 * shown.
	 */
	final ArrayList<String> urlList = new ArrayList<String>();
	/**
	 * Filled in step with urlList, one entry per video part, so both lists share indexes.
	 */
	ArrayList<String>externalUrlList=new ArrayList<String>();
	LinearLayout list_nxt, comments;
	/**
	 * post_name, post_email and post_comment are copied from the form on a valid Post tap and read
	 * by commentPost in the background. id is the story id used for comments, the playlist and the
	 * read record. sectionid is set by both loaders.
	 */
	String post_name = "", post_email = "", post_comment = "",id="",sectionid="";
	private RelativeLayout coachmark_layout;
	private Button mBtn_skip;
	/**
	 * ID is this story's position among SIZE stories. callRight and callLeft move it by one and
	 * keep it inside 0..SIZE-1. index_size counts the rows built in the next-story strip.
	 */
	int ID, SIZE ,index_size ;
	private TextView heading;
	private TextView txt_name;
	private TextView txt_email;
	private TextView txt_comment;
	/**
	 * True while the comment block is shown. The comments button flips this flag and the
	 * visibility together.
	 */
	boolean btn_comment = true;
	private EditText name;
	private EditText email;
	private EditText comment;
	private ImageButton share_fav;
	/**
	 * Set from the "fromNotification" extra. It hides the arrows and the other-news button, and
	 * makes back reopen ListNotificationView.
	 */
	private boolean fromNotificationhub = false;
	String credit = "";
	private ImageView image;
	String tab = "";
	/**
	 * contentType and source are sent unchanged with every posted comment.
	 */
	String contentType = "2";
	String source = "android";
	/**
	 * height and width are set in initialize from the screen width and used as the story image
	 * size.
	 */
	int height = 0;
	int width = 0;
	ImageView img_back;
	private TextView btn_home;
	private TextView btn_videos;
	private TextView btn_photos;
	private TextView btn_sections;
	private TextView btn_livetv;
	Button img_othernews;
	private ImageButton mDownloadButton;
	private Button mButtonOtherNews;
	private View mBottomNavigationBar;
	LinearLayout dfpLayoutBottom;
	LinearLayout dfpLayoutTop;
	DFPConstant dfpConstantBottom;
	DFPConstant dfpConstantTop;
	/**
	 * Set from the separate "isFromNotification" extra. The footer screens opened here receive it
	 * only when it is true.
	 */
	private boolean isFromNotification = false;

	private RelativeLayout mTaboolaAppAdLayout;
	private RelativeLayout mTaboolaLayout;
	private NonScrollListView mTaboolaAdList;
	private NonScrollListView mTaboolaAppAdList;

	/**
	 * The saved story decoded from JSON in offline mode. The offline share, playlist and
	 * download-state code reads it.
	 */
	private message mContent;
	/**
	 * In online mode this is the first parsed item, filled with id, credit, top fields and web URL
	 * so the download button can store it whole.
	 */
	private message mOfflineContent = new message();
	/**
	 * The current download request. It is replaced by the value downloader.add returns, so its
	 * token matches the stored database row.
	 */
	private FileURI fileURI;
	private FileDownloader downloader;
	ProgressDialog progressDialog;
	private ImageView img_logo;
	/**
	 * "FromOffline" selects the offline path. The value is empty when the extra is missing or
	 * empty.
	 */
	private String mFromScreen;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		setContentView(R.layout.videolist);
		// Replaces the shared tracker with one bound to this activity. Every trackEvent call below
		// goes through it.
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(VideoList.this);
		initialize();
		Bundle bundle = getIntent().getExtras();
		// Without extras, the fields keep their defaults and mFromScreen stays null. The
		// "FromOffline" check then fails, so the screen takes the online path.
		if (bundle != null) {
			urlString = bundle.getString("URL");
			System.out.println("urlString for video detail"+urlString);
			// Bundle.getStringArrayList returns null for a missing key, so these can replace the
			// empty defaults with null. The strip is built only when index is not null.
			imgUrl = bundle.getStringArrayList("imgUrl");
			title = bundle.getStringArrayList("title");
			index = bundle.getStringArrayList("index");
			ID = bundle.getInt("id");
			SIZE = bundle.getInt("size");
			// If the "tab" extra is absent, tab becomes null. The highlight block below sits in a
			// try, so that case leaves the footer labels plain.
			tab = bundle.getString("tab");
            isFromNotification = bundle.getBoolean("isFromNotification");
            label = bundle.getString("label");
			mFromScreen = (TextUtils.isEmpty(bundle.getString("screen"))) ? "" : bundle.getString("screen");

			// The saved entity is used only by the offline path. Its getOfflineobject value is the
			// story as JSON, and its token is passed to the player.
			iMessage = (IMessage)bundle.getSerializable("entity");
			fromNotificationhub = bundle.getBoolean("fromNotification");
			if (fromNotificationhub) {
				arrow_left.setVisibility(View.GONE);
				arrow_right.setVisibility(View.GONE);
				img_othernews.setVisibility(View.GONE);
			}
		}
		else
		{
			isFromNotification = false;
		}
		// Releasing Enter in the name field moves focus to the email field. Other keys return
		// false and keep their default handling.
		name.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean handled=false;
				if ((keyCode == KeyEvent.KEYCODE_ENTER) && event.getAction() == KeyEvent.ACTION_UP) {
					System.out.println("setOnKeyListener name");
					email.requestFocus();
					handled=true;
				}
				 return handled;
			}
		});
		// Shows or hides the comment block. btn_comment records which state it is in.
		btn_comments.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!btn_comment) {
					comments.setVisibility(View.VISIBLE);
					btn_comment = true;
				} else {
					comments.setVisibility(View.GONE);
					btn_comment = false;
				}
			}
		});
		// Checks the name, then the email (non-blank and passing Utility.validation), then the
		// comment, and shows one toast for the first failure. Only when all pass does commentPost
		// start.
		btn_post.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				post_name = name.getText().toString();
				post_email = email.getText().toString();
				post_comment = comment.getText().toString();
				if (post_name.trim().length() < 1) {
					Context context = getApplicationContext();
					CharSequence text = "Enter the name";
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(context, text, duration);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				} else if (post_email.trim().length() < 1
						|| !Utility.validation(post_email)) {
					Context context = getApplicationContext();
					CharSequence text = "Invalid E-mail id";
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(context, text, duration);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				} else if (post_comment.trim().length() < 1) {
					Context context = getApplicationContext();
					CharSequence text = "Enter the comment";
					int duration = Toast.LENGTH_SHORT;
					Toast toast = Toast.makeText(context, text, duration);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				} else {	
					new commentPost().execute();
					// Clearing the form right away does not affect the post, because commentPost
					// reads the post_* copies taken above, not the EditTexts.
					name.setText("");
					email.setText("");
					comment.setText("");
				}
			}

		});
		// Both arrows work only when connected. Otherwise they show the retry alert, whose Retry
		// calls the same method again.
		arrow_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callRight();

			}
		});
		arrow_left.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callLeft();
			}
		});
		// Coming from the notification list, back reopens ListNotificationView, bringing an
		// existing instance to the front, before finishing. Otherwise back just finishes.
		img_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (fromNotificationhub) {
					Intent i = new Intent(VideoList.this,
							ListNotificationView.class);
					i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					i.putExtra("isFromNotification", false);
					startActivityForResult(i, 100);
					finish();
				} else
					finish();
			}
		});
		// NEW_TASK together with CLEAR_TASK clears the current task, so homepage starts as the
		// root of a fresh task.
		btn_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Footer", "Home");
				Intent i=new Intent();
				i.setClass(VideoList.this, homepage.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivityForResult(i, 101);
				finish();

			}
		});
		btn_livetv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callLiveTV();
			}
		});
		btn_photos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callPhoto();
			}
		});
		btn_videos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callVideo();
			}
		});
		btn_sections.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callSection();
			}
		});
		// The logo does the same as the Home footer button, under a different analytics event and
		// request code.
		img_logo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
				Intent i=new Intent(VideoList.this,homepage.class);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivityForResult(i, 100);
				finish();
			}
		});
		// Tab codes seen here are "5" sections, "1" home and "4" videos. The matching footer label
		// is redrawn in yellow, and any other value leaves all labels as they are.
		try {
			if (tab.equalsIgnoreCase("5")) {
				btn_sections.setText(Html
						.fromHtml("<font color=\"yellow\">सेक्शन</font>"));
			} else if (tab.equalsIgnoreCase("1")) {
				btn_home.setText(Html
						.fromHtml("<font color=\"yellow\">होम</font>"));
			} else if (tab.equalsIgnoreCase("4")) {
				btn_videos.setText(Html
						.fromHtml("<font color=\"yellow\">वीडियो</font>"));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Builds one strip row per entry in index, showing title.get(i) over imgUrl.get(i). Each
		// row's tag holds its position as a string so the click handler can map it back to index.
		try {
			if (index != null) {
				Log.w(TAG, "title-> "+title+"  index->"+index+" imgUrl->"+imgUrl);
				index_size = index.size();
				for (int i = 0; i < index_size; i++) {
					new View(this);
					final View nxt_vi;
					ViewHolderNxt holder = new ViewHolderNxt();
					nxt_vi = myInflater.inflate(
							R.layout.programlist_inflate_black, null, false);
					holder.txt_title = nxt_vi
							.findViewById(R.id.txt_title);
					holder.img_nxt = nxt_vi
							.findViewById(R.id.img_program);
					holder.img_fav = nxt_vi
							.findViewById(R.id.img_fav);
					// The favourite icon in the shared row layout has no use in this strip, so it
					// is hidden.
					holder.img_fav.setVisibility(View.GONE);
					holder.txt_title.setTypeface(tf);
					holder.txt_title
							.setText(title.get(i));
					holder.img_nxt.setTag(imgUrl
							.get(i));
					img_loader2.DisplayImage(imgUrl.get(i), holder.img_nxt);
					// For example, the third row is tagged "2". Tapping it returns index.get(2) as
					// "id" with result code 555 and finishes.
					nxt_vi.setTag(i + "");
					nxt_vi.setOnClickListener(new View.OnClickListener() {
						public void onClick(View v) {
							int id = Integer.parseInt((String) v.getTag());
							Intent newIntent = new Intent();
							newIntent.putExtra("id", index.get(id));
							setResult(555, newIntent);
							finish();
						}
					});

					list_nxt.addView(nxt_vi, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
				}
			}

		} catch (Exception e) {
			Log.e(TAG, "nxtlist" + e);
		}

		// Offline mode hides the footer, the other-news button and both arrows, marks the videos
		// label, and loads from the saved entity instead of the feed.
		if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
			mBottomNavigationBar.setVisibility(View.GONE);
			mButtonOtherNews.setVisibility(View.GONE);
			arrow_right.setVisibility(View.GONE);
			arrow_left.setVisibility(View.GONE);
			btn_videos.setText(Html.fromHtml("<font color=\"yellow\">वीडियो</font>"));
			new Offline_Data_Provider_Video().execute();
		} else {
			mBottomNavigationBar.setVisibility(View.VISIBLE);
			/**			Check internet connectivity 			*/
			ConnectivityManager connectivity = (ConnectivityManager) this
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			Connectivity_manager connectivity_manager = new Connectivity_manager();
			// Two checks must pass before loading: Connectivity_manager.isConnected, and a
			// non-null system ConnectivityManager.
			if (connectivity_manager.isConnected(getApplicationContext())) {
				if (connectivity != null) {

					// "checkFirstTime" in "AppRunCount" is 0 only until the first connected visit,
					// so the coach mark appears once. Tapping it or the skip button hides it.
					SharedPreferences checkPref = VideoList.this.getSharedPreferences("AppRunCount", Context.MODE_PRIVATE);
					int checkFirstTime = checkPref.getInt("checkFirstTime", 0);
					if (checkFirstTime == 0) {
						checkPref.edit().putInt("checkFirstTime", 1).commit();
						coachmark_layout.setVisibility(View.VISIBLE);
					}
					coachmark_layout.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							coachmark_layout.setVisibility(View.GONE);
						}
					});

					mBtn_skip.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							coachmark_layout.setVisibility(View.GONE);
						}
					});
					// A load starts as soon as any network reports CONNECTED, and the return ends
					// onCreate there. If the list is null or nothing is connected, no load starts
					// and no alert is shown.
					NetworkInfo[] info = connectivity.getAllNetworkInfo();
					if (info != null) {
						for (int i = 0; i < info.length; i++) {
							if (info[i].getState() == NetworkInfo.State.CONNECTED) {
								callDataProvider();
								return;
							}
						}

					}
				} else {
					// The retry alert appears when either connectivity check fails.
					showRetryAlert();
				}
			} else {

				showRetryAlert();
			}
		}
	}

	/**
	 * Must run right after setContentView and before onCreate attaches any listener. It looks up
	 * every view those listeners use and sets the inflater that the next-list rows need.
	 */
	private void initialize() {
		// The image height is 0.665 of the screen width. For example, a 1080-pixel-wide display
		// gives a 1080 x 718 image, because 718.2 is truncated.
		Display displays = getWindowManager().getDefaultDisplay();
		int actualWidth = displays.getWidth();
		height = (int) (actualWidth * 0.665);
		width = actualWidth;
		// The helper is opened and closed around each use below, not held open.
		db = new RalnedexSQLite(this);
		scroll = findViewById(R.id.scroll);
		// Hidden until a loader's onPostExecute makes it visible.
		scroll.setVisibility(View.GONE);
		arrow_right = findViewById(R.id.btn_nxt);
		arrow_left = findViewById(R.id.btn_previous);
		img_othernews=findViewById(R.id.img_othernews);
		myInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		img_loader = new ImageLoader(getApplicationContext());
		img_loader2 = new ImageLoader(getApplicationContext());
		list_nxt = findViewById(R.id.list_nxt);
		comments = findViewById(R.id.comments);
		btn_comments = findViewById(R.id.btn_comments);

		btn_post = findViewById(R.id.btn_post);
		name = (EditText) findViewById(R.id.post_name);
		email = findViewById(R.id.post_email);
		comment = (EditText) findViewById(R.id.post_comment);
		// Two ad slots, top and mid, each with its own DFPConstant. onDestroy removes both.
		dfpLayoutBottom = findViewById(R.id.dfp_video_mid);
		dfpLayoutTop = findViewById(R.id.dfp_video_top);
		dfpConstantBottom = new DFPConstant();
		dfpConstantBottom.initAd(this, dfpLayoutBottom,
				"/YOUR_DFP_NETWORK_CODE/MOB_AND_AT_VD_MS");
		dfpConstantTop = new DFPConstant();
		dfpConstantTop.initAd(this, dfpLayoutTop, "/YOUR_DFP_NETWORK_CODE/MOB_AND_AT_VD_TS");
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
		share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
		// This looks up the same view as img_othernews, so both fields refer to one button.
		mButtonOtherNews = findViewById(R.id.img_othernews);
		coachmark_layout = findViewById(R.id.coachmark_layout);
		mBtn_skip = findViewById(R.id.btn_skip);
		mBottomNavigationBar = findViewById(R.id.bottom_navigator);
		mTaboolaAppAdLayout = findViewById(R.id.sponsored_app_txt);
		mTaboolaLayout = findViewById(R.id.taboola_layout);
		mTaboolaAdList = findViewById(R.id.taboola_list);
		// The recommendation lists and their container are made non-focusable, and the container
		// stays hidden until recommendations arrive.
		mTaboolaAdList.setFocusable(false);
		mTaboolaAppAdList = findViewById(R.id.taboola_app_list);
		mTaboolaAppAdList.setFocusable(false);
		mTaboolaLayout.setFocusable(false);
		mTaboolaLayout.setVisibility(View.GONE);


	}

	/**
	 * Requests recommendations for this story by id and web URL, sending the shared session id so
	 * later requests continue the same session. On success the returned session replaces
	 * GlobVar.mTaboolaSessionID, and a non-empty list is shown. On failure the block is hidden.
	 */
	private void getTaboolaRecommendation(String id, String webUrl) {
		HashMap<String,String> map = new HashMap<>();
		map.put("app.type", "mobile");
		map.put("app.apikey", GlobVar.TABOOLA_API_KEY);
		map.put("placement.rec-count", GlobVar.TABOOLA_AD_COUNT);
		map.put("source.type","video");
		map.put("placement.organic-type","mix");
		map.put("user.session",GlobVar.mTaboolaSessionID);
		map.put("placement.name", "Below-Article-Thumbnails");
		map.put("placement.thumbnail.width","540");
		map.put("placement.thumbnail.height","360");
		// The request marks the placement as not visible. Visibility is reported later by
		// callTaboolaVisibility, once the list scrolls into view.
		map.put("placement.visible","false");

		map.put("source.id", id);
		map.put("source.url", webUrl);

		iNetworkClient.getTablooaRecommendation(map, new Callback<Taboola>() {
			@Override
			public void onSuccess(Taboola mRecommendation) {
				// The session is stored even when the returned list is empty.
				GlobVar.mTaboolaSessionID = mRecommendation.getSession();
				if(mRecommendation.getList()!=null && mRecommendation.getList().size()!=0){

					settingBothAdapters(mRecommendation);

				}
				Log.e("Video_Details","Taboola Success");
			}
			@Override
			public void onError(String error, ErrorCodes code) {
				Log.e("Video_Details","Taboola Failure");
				mTaboolaLayout.setVisibility(View.GONE);
			}
		});

	}

	/**
	 * Splits items by origin, ignoring case. "sponsored" items go to mTaboolaAdList and "organic"
	 * items to mTaboolaAppAdList, and other origins are dropped.
	 */
	private void settingBothAdapters(final Taboola mTaboolaRecommendation) {

		mTaboolaLayout.setVisibility(View.VISIBLE);
		List<Taboola.ListEntity> listBean = mTaboolaRecommendation.getList();
		List<Taboola.ListEntity> mSponsoredItems = new ArrayList<>();
		List<Taboola.ListEntity> mOrganicItems = new ArrayList<>();
		for (int i = 0; i< listBean.size(); i++){
			if(listBean.get(i).getOrigin().equalsIgnoreCase("sponsored")){
				mSponsoredItems.add(listBean.get(i));
			}else if(listBean.get(i).getOrigin().equalsIgnoreCase("organic")){
				mOrganicItems.add(listBean.get(i));
			}
		}
		TaboolaListAdapter nadapter = new TaboolaListAdapter(mSponsoredItems, VideoList.this,"Video","sponsored");
		mTaboolaAdList.setAdapter(nadapter);
		TaboolaListAdapter madapter = new TaboolaListAdapter(mOrganicItems, VideoList.this,"Video","organic");
		mTaboolaAppAdList.setAdapter(madapter);

		// On every scroll, this checks whether the sponsored list is within the scroll view's hit
		// rectangle. mFirstTime makes the visibility report go out once.
		if (scroll != null) {
			scroll.getViewTreeObserver().addOnScrollChangedListener(
					new ViewTreeObserver.OnScrollChangedListener() {
						@Override
						public void onScrollChanged() {
							Rect scrollBounds = new Rect();
							scroll.getHitRect(scrollBounds);
							if (mTaboolaAdList.getLocalVisibleRect(scrollBounds)) {
								if (mFirstTime == true) {
									mFirstTime = false;
									callTaboolaVisibility(mTaboolaRecommendation);
								}
							}
						}
					});
		}
	}

	/**
	 * Reports that the recommendation response, identified by its id and session, became visible.
	 * The reply is only logged.
	 */
	private void callTaboolaVisibility(Taboola mTaboolaRecommendation) {
		HashMap<String, String> map = new HashMap<>();
		map.put("app.type", "mobile");
		map.put("app.apikey", GlobVar.TABOOLA_API_KEY);
		map.put("response.id", mTaboolaRecommendation.getId());
		map.put("response.session", mTaboolaRecommendation.getSession());
		map.put("response.session", mTaboolaRecommendation.getSession());
		iNetworkClient.setTablooaVisibility(map, new Callback<Object>() {
			@Override
			public void onSuccess(Object mObject) {
				if(mObject!=null) {
					Log.e("Video_Details", mObject.toString());
				}
			}
			@Override
			public void onError(String error, ErrorCodes code) {
				Log.e("Video_Details","Taboola Failure");
			}
		});
	}

	/**
	 * Shared by every scroll listener added in settingBothAdapters, so the visibility report is
	 * sent at most once while this activity lives.
	 */
	private boolean mFirstTime = true;

	/*
				This function is used to call different share options.
				This will reflect on Share via Facebook, Twitter, Whatsapp and other apps
			*/
	public void initShare() {

		// All the handlers here read the static XmlParser_Video fields, so they are set up only
		// after a network parse. The Facebook and Twitter shares open the sharer URL inside
		// RalnedexWeb with the story's web URL encoded.
		ImageButton fbShare = findViewById(R.id.share_fb);
		fbShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details", "Facebook Share");
				String shareUrl = "http://facebook.com/sharer.php?u="
						+ Utility.URLencode(XmlParser_Video.webUrl) + "&t="
						+ Utility.URLencode("share msg")
						+ "&refsrc=http://m.facebook.com/sharer.php&_rdr";

				System.out.println("shareUrl videolist" + shareUrl);
				Intent intent2 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Facebook");
				intent2.putExtras(bundle);
				intent2.setClass(VideoList.this, RalnedexWeb.class);
				startActivityForResult(intent2, 256);
			}
		});




		ImageButton twitterShare = findViewById(R.id.share_twitter);
		twitterShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details", "Twitter Share");
				String shareUrl = "https://twitter.com/intent/tweet?original_referer=&source=tweetbutton&text=&url="
						+ Utility.URLencode(XmlParser_Video.webUrl) + "&via=MireVan";

				Intent intent2 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Twitter");
				intent2.putExtras(bundle);
				intent2.setClass(VideoList.this, RalnedexWeb.class);
				startActivityForResult(intent2, 256);
			}
		});
		ImageButton whatsappShare = findViewById(R.id.share_whatsapp);
		whatsappShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Shares the image currently shown, as a stream. The text is built from
				// topName[1], then topName[0] rendered from HTML to plain text, then the web URL.
				// An empty URI from Utility.getUri is reported as no connection.
				EventChecker eventChecker = new EventChecker();
				if (eventChecker.isPackageInstalled("com.whatsapp",
						VideoList.this)) {
					try {
						GlobVar.analyticTracker.trackEvent("Video Details", "Whatsapp Share");
						Intent sendIntent = new Intent();
						Uri uri = Utility.getUri(image.getDrawable(),
								VideoList.this);
						if (uri.toString().length() > 0) {
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent
									.putExtra(
											Intent.EXTRA_STREAM,
											uri);
							sendIntent.putExtra(Intent.EXTRA_TEXT,"[Aaj Tak] \n"+
									XmlParser_Video.topName[1]+ "\n"+
									"Message: "+ Html.fromHtml(XmlParser_Video.topName[0])
											+ " - "+XmlParser_Video.webUrl);
							sendIntent.setType("image/*");
							sendIntent
									.setPackage("com.whatsapp");
							startActivityForResult(sendIntent, 256);
						} else {
							Toast toast = Toast
									.makeText(VideoList.this,
											"Please Connect to Internet",
											Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
							toast.show();
						}
					} catch (Exception e) {
						Toast toast = Toast
								.makeText(
										VideoList.this,
										"Something went wrong. Make sure WhatsApp Messenger installed on this device ",
										Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();
					}

				} else {
					Toast toast = Toast
							.makeText(
									VideoList.this,
									"WhatsApp Messenger not installed in this device !",
									Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}

			}
		});

		ImageButton mailShare = findViewById(R.id.share_msg);
		mailShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Same image, subject and text as the WhatsApp share, but sent through the system
				// chooser, and it does not wait for a result.
				GlobVar.analyticTracker.trackEvent("Video Details", "More Share");
				Intent intent = new Intent(Intent.ACTION_SEND);
				Uri uri = Utility.getUri(image.getDrawable(), VideoList.this);
				if (uri.toString().length() > 0) {
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_SUBJECT,
							XmlParser_Video.topName[1]);
					intent.putExtra(Intent.EXTRA_TEXT, "Message: "
							+ Html.fromHtml(XmlParser_Video.topName[0]) + " - "
							+ XmlParser_Video.webUrl);
					intent.putExtra(Intent.EXTRA_STREAM, uri);
					Intent mailer = Intent.createChooser(intent, null);
					startActivity(mailer);
				} else {
					Toast toast = Toast.makeText(VideoList.this,
							"Please Connect to Internet", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}
			}
		});

		// Toggles the offline copy. With no DOWNLOAD_VIDEOS row for this video id, it starts a
		// download. Otherwise it deletes the row, resets the icon, stops DownloadService and
		// cancels the transfer of the first mp4 part.
		mDownloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				db.open();
				if (mOfflineContent != null) {
					SQLiteStatement ifExists = queryWithArg(
							"select count(*) from DOWNLOAD_VIDEOS where videoId=?",
							mOfflineContent.getVideoId());
					if (ifExists.simpleQueryForLong() <= 0) {
						GlobVar.analyticTracker.trackEvent("Video Detail", "Offline Saved");
						callDownloader(mOfflineContent);
					} else {
						GlobVar.analyticTracker.trackEvent("Video Detail", "Offline Removed");
						db.deleteProgramVideo(Integer.parseInt(mOfflineContent
								.getVideoId()));
						mDownloadButton
								.setBackgroundResource(R.drawable.download_btn_unselect);
						Toast toast = Toast.makeText(VideoList.this,R.string.removed_video,Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();
						// The cancel is wrapped because fileURI is still null when no download was
						// queued from this activity, such as for a copy saved earlier.
						try {
							stopService(new Intent(VideoList.this, DownloadService.class));
							FileDownloader.getInstance().cancel(fileURI.getToken(), mOfflineContent.getVideoparts_mp4().get(0).geturl());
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
	 * Compiles a single-value query and binds its one "?" at position 1. A null value is bound as
	 * SQL NULL, which matches no row under "=", so a count query then returns 0.
	 */
	private SQLiteStatement queryWithArg(String sql, String value) {
		SQLiteStatement statement = db.singleValueQuery(sql);
		if (value == null) {
			statement.bindNull(1);
		} else {
			statement.bindString(1, value);
		}
		return statement;
	}

	/**
	 * Allows one download at a time. If the downloader already has work, the icon reverts and a
	 * toast shows. Otherwise GettingBitmapFromUrl fetches the thumbnail and then queues the file.
	 * Only the first mp4 part is downloaded.
	 */
	void callDownloader(final message entity) {
		downloader = FileDownloader.getInstance(VideoList.this);
		downloader.setFileURICallback(this);
		try {
			// If the folder cannot be set, the error is only logged and the steps below still run.
			downloader.setFolderLocation(Utils.getFilePath(VideoList.this));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (FilePermissionException e) {
			e.printStackTrace();
		}
		// Built before the busy check. The request only reaches the downloader in
		// GettingBitmapFromUrl.onPostExecute.
		fileURI = new FileURI(entity.getVideoparts_mp4().get(0).geturl());
		if (!downloader.hasDownloads()) {
			new GettingBitmapFromUrl().execute();

		} else {
			mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
			Toast.makeText(VideoList.this,
					"Already downloading a video", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * DOWNLOAD_COMPLETED marks the icon as saved, and CANCELED or WAITING marks it unsaved. Any
	 * other status leaves the icon unchanged.
	 */
	public void onStatusChanged(Status status) {
		if (status == Status.DOWNLOAD_COMPLETED)
			mDownloadButton
					.setBackgroundResource(R.drawable.download_btn_select);

		if (status == Status.CANCELED || status == Status.WAITING)
			mDownloadButton
					.setBackgroundResource(R.drawable.download_btn_unselect);
	}

	/**
	 * Progress is not shown on this screen.
	 */
	public void onProgressChanged(double progressPer, double remainingPer) {

	}

	/**
	 * Switches to the UI thread before changing the button.
	 */
	public void onCompleted() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mDownloadButton
						.setBackgroundResource(R.drawable.download_btn_select);
			}
		});
	}

	/**
	 * Every error code gets the same generic toast.
	 */
	public void onError(ErrorCode code) {
		Context context = VideoList.this;
		CharSequence text = "Something Went Wrong";
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(context, text, duration);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.show();
	}
	@Override
	public void removeDB(final String token) {
		db.open();
		db.deleteProgramVideoOnCancel(token);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mDownloadButton
						.setBackgroundResource(R.drawable.download_btn_unselect);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Result 222 carries a "TAB" string. Values 1 to 5 are passed back with the same code and
		// this screen finishes, so the tab choice reaches whichever activity started this one.
		// Other values, or other result codes, leave this screen open.
		if (resultCode == 222)
		{
			int id = Integer.parseInt(data.getStringExtra("TAB"));
			if (id == 1) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(222, newIntent);
				finish();
			} else if (id == 2) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "2");
				setResult(222, newIntent);
				finish();
			} else if (id == 3) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "3");
				setResult(222, newIntent);
				finish();
			} else if (id == 4) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "4");
				setResult(222, newIntent);
				finish();
			} else if (id == 5) {
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "5");
				setResult(222, newIntent);
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/*
		This function is used to call different share options for saved videos.
		This will reflect on Share via Facebook, Twitter, Whatsapp and other apps
	*/
	public void initShareOfflineMode() {

		// Same share actions as initShare, but read from mContent: getVideoTop index 1 is the
		// title, index 0 the HTML body, plus getWebUrl.
		ImageButton fbShare = findViewById(R.id.share_fb);
		fbShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details", "Facebook Share");
				String shareUrl = "http://facebook.com/sharer.php?u="
						+ Utility.URLencode(mContent.getWebUrl()) + "&t="
						+ Utility.URLencode("share msg")
						+ "&refsrc=http://m.facebook.com/sharer.php&_rdr";

				System.out.println("shareUrl videolist" + shareUrl);
				Intent intent2 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Facebook");
				intent2.putExtras(bundle);
				intent2.setClass(VideoList.this, RalnedexWeb.class);
				startActivityForResult(intent2, 256);
			}
		});

		ImageButton twitterShare = findViewById(R.id.share_twitter);
		twitterShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details", "Twitter Share");
				String shareUrl = "https://twitter.com/intent/tweet?original_referer=&source=tweetbutton&text=&url="
						+ Utility.URLencode(mContent.getWebUrl()) + "&via=MireVan";

				Intent intent2 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Twitter");
				intent2.putExtras(bundle);
				intent2.setClass(VideoList.this, RalnedexWeb.class);
				startActivityForResult(intent2, 256);
			}
		});
		ImageButton whatsappShare = findViewById(R.id.share_whatsapp);
		whatsappShare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventChecker eventChecker = new EventChecker();
				if (eventChecker.isPackageInstalled("com.whatsapp",
						VideoList.this)) {
					try {
						GlobVar.analyticTracker.trackEvent("Video Details", "Whatsapp Share");
						Intent sendIntent = new Intent();
						Uri uri = Utility.getUri(image.getDrawable(),
								VideoList.this);
						if (uri.toString().length() > 0) {
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent
									.putExtra(
											Intent.EXTRA_STREAM,
											uri);
							sendIntent.putExtra(Intent.EXTRA_TEXT,"[Aaj Tak] \n"+
									mContent.getVideoTop().get(1) + "\n"+
									"Message: "+ Html.fromHtml(mContent.getVideoTop().get(0))
									+ " - "+mContent.getWebUrl());
							sendIntent.setType("image/*");
							sendIntent
									.setPackage("com.whatsapp");
							startActivityForResult(sendIntent, 256);
						} else {
							Toast toast = Toast
									.makeText(VideoList.this,
											"Please Connect to Internet",
											Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
							toast.show();
						}
					} catch (Exception e) {
						Toast toast = Toast
								.makeText(
										VideoList.this,
										"Something went wrong. Make sure WhatsApp Messenger installed on this device ",
										Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();
					}

				} else {
					Toast toast = Toast
							.makeText(
									VideoList.this,
									"WhatsApp Messenger not installed in this device !",
									Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}

			}
		});

		ImageButton mailShare = findViewById(R.id.share_msg);
		mailShare.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Video Details", "More Share");
				Intent intent = new Intent(Intent.ACTION_SEND);
				Uri uri = Utility.getUri(image.getDrawable(), VideoList.this);
				if (uri.toString().length() > 0) {
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_SUBJECT,
							mContent.getVideoTop().get(1));
					intent.putExtra(Intent.EXTRA_TEXT, "Message: "
							+ Html.fromHtml(mContent.getVideoTop().get(0)) + " - "
							+ mContent.getWebUrl());
					intent.putExtra(Intent.EXTRA_STREAM, uri);
					Intent mailer = Intent.createChooser(intent, null);
					startActivity(mailer);
				} else {
					Toast toast = Toast.makeText(VideoList.this,
							"Please Connect to Internet", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}
			}
		});
		// In offline mode the download button only plays a zoom animation. The saved copy cannot
		// be removed from here.
		mDownloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Animation anim = AnimationUtils.loadAnimation(VideoList.this, R.anim.click_zoom);
				v.startAnimation(anim);
			}
		});

	}

	@Override
	protected void onDestroy() {
		// Frees both ad slots before the activity goes away.
		if (dfpConstantBottom != null)
			dfpConstantBottom.removeAd(dfpLayoutBottom);
		if (dfpConstantTop != null)
			dfpConstantTop.removeAd(dfpLayoutTop);
		System.gc();
		super.onDestroy();
	}

	// This function is used to cancel progress bar.
	void ProgressCancel() {
		// Throws if no dialog was ever shown, because progressDialog starts as null.
		// showNoDataAlertCustom wraps its call for that case.
		progressDialog.dismiss();
	}

	// This function is used to show progress bar.
	public void ProgressShow(String title, String msg) {
		// A new dialog is created only when none is showing, so overlapping tasks share one. The
		// message gets "Please wait..." appended: ("Loading....", "") shows just "Please wait...".
		// Cancelling with back finishes the activity.
		if (progressDialog == null || (!progressDialog.isShowing())) {
			progressDialog = ProgressDialog.show(this, title, msg
					+ "Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					finish();
				}
			});
		}
	}

	/**
	 * Retry calls callDataProvider, which checks connectivity again and shows the other alert if
	 * still offline. Exit closes the app. Go Offline opens OfflineArticles unless this screen is
	 * already offline, and finishes in both cases.
	 */
	private void showRetryAlert() {
		AlertDialog.Builder alertbox = new AlertDialog.Builder(this);
		alertbox.setIcon(android.R.drawable.ic_dialog_alert);
		alertbox.setMessage("Please connect to the Internet to continue");
		alertbox.setPositiveButton("Retry",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						callDataProvider();
					}
				});
		alertbox.setNegativeButton("Exit",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface arg0, int arg1) {
						Utility.CloseApplication(VideoList.this);
					}
				});
		alertbox.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
					finish();
				} else {
					Intent i = new Intent(VideoList.this, OfflineArticles.class);
					startActivityForResult(i, 100);
					finish();
				}
			}
		});
		alertbox.show();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// comScore is told when this screen enters and leaves the foreground, paired across
		// onResume and onPause.
		comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}

	// This function is used to get video list in bottom menu.
	private void callVideo() {
		/**			Check internet connectivity 			*/
		Connectivity_manager connectivity_manager = new Connectivity_manager();
		// Opens VideosSection with request code 100 when connected. Otherwise it shows the alert
		// whose Retry comes back here.
		if (connectivity_manager.isConnected(getApplicationContext())) {
			GlobVar.analyticTracker.trackEvent("Footer", "Video");
			Intent i = new Intent(this, VideosSection.class);
			if(isFromNotification)
				i.putExtra("isFromNotification",true);
			startActivityForResult(i, 100);
		} else {
			showNoDataAlertCustom("video");
		}
	}

	// This function is used to get Section list in bottom menu.
	private void callSection() {
		/**			Check internet connectivity 			*/
		Connectivity_manager connectivity_manager = new Connectivity_manager();
		// Same pattern as callVideo, opening Sections.
		if (connectivity_manager.isConnected(getApplicationContext())) {
			GlobVar.analyticTracker.trackEvent("Footer", "Section");
			Intent i = new Intent(this, Sections.class);
			if(isFromNotification)
				i.putExtra("isFromNotification",true);
			startActivityForResult(i, 100);
		} else {
			showNoDataAlertCustom("section");
		}
	}

	// This function is used to get live tv in bottom menu.
	private void callLiveTV() {
		/**			Check internet connectivity 			*/
		Connectivity_manager connectivity_manager = new Connectivity_manager();
		// Same pattern, opening LiveTV_Activity with request code 101.
		if (connectivity_manager.isConnected(getApplicationContext())) {
			GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
			Intent i=new Intent();
			i.setClass(this, LiveTV_Activity.class);
			if(isFromNotification)
				i.putExtra("isFromNotification",true);
			startActivityForResult(i, 101);
		} else {
			showNoDataAlertCustom("livetv");
		}

	}

	// This function is used to get photo list in bottom menu.
	private void callPhoto() {
		/**			Check internet connectivity 			*/
		Connectivity_manager connectivity_manager = new Connectivity_manager();
		// Same pattern, opening PhotosSection.
		if (connectivity_manager.isConnected(getApplicationContext())) {
			GlobVar.analyticTracker.trackEvent("Footer", "Photo");
			Intent i = new Intent(this, PhotosSection.class);
			if(isFromNotification)
				i.putExtra("isFromNotification",true);
			startActivityForResult(i, 100);
		} else {
			showNoDataAlertCustom("photo");
		}

	}

	// This function will call the asyntask for getting data from server
	private void callDataProvider() {
		/**			Check internet connectivity 			*/
		Connectivity_manager connectivity_manager = new Connectivity_manager();
		// Checks connectivity again before each load, so Retry in either alert cannot start a load
		// while offline.
		if (connectivity_manager.isConnected(getApplicationContext())) {
			new DataProvider_Video().execute();
		} else {
			showNoDataAlertCustom("DataProvider");
		}

	}

	// This function is used to get next news.
	private void callRight() {
		/**			Check internet connectivity 			*/
		Connectivity_manager connectivity_manager = new Connectivity_manager();
		if (connectivity_manager.isConnected(getApplicationContext())) {
			GlobVar.analyticTracker.trackEvent("Video Details", "Next Story");
			// The pre-increment changes ID before it is converted. With SIZE 10, ID 4 returns "5",
			// while ID 9 is the last and only shows a toast.
			if (ID < SIZE - 1) {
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
		} else {
			showNoDataAlertCustom("right");
		}
	}

	// This function is used to get previous news.
	private void callLeft() {
		/**			Check internet connectivity 			*/
		Connectivity_manager connectivity_manager = new Connectivity_manager();
		if (connectivity_manager.isConnected(getApplicationContext())) {
			GlobVar.analyticTracker.trackEvent("Video Details", "Prev Story");
			// With ID 3 this returns "2". At ID 0 it shows a toast instead.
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
		} else {
			showNoDataAlertCustom("left");
		}
	}

	/*	This function is used to show alert
                        suitable context and retry button*/
	void showNoDataAlertCustom(final String From)
	{
		try
		{
			ProgressCancel();
		}catch (Exception ee) {}
		AlertDialog.Builder noData = new AlertDialog.Builder(this);
		noData.setMessage("Please connect to the Internet to continue");
		// Not cancelable, so the user must pick one of the three buttons.
		noData.setCancelable(false);
		noData.setNegativeButton("Exit",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Utility.CloseApplication(VideoList.this);
					}
				});
		noData.setPositiveButton("Retry", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// From names the action to repeat. A value not listed here just dismisses the
				// dialog.
				switch (From) {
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
				case "DataProvider":
					callDataProvider();
					break;
				case "right":
					callRight();
					break;
				case "left":
					callLeft();
					break;
				}
			}
		});
		noData.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
					finish();
				} else {
					Intent i = new Intent(VideoList.this, OfflineArticles.class);
					startActivityForResult(i, 100);
					finish();
				}
			}
		});
		// Showing can fail when the activity's window is no longer valid, and such a failure is
		// only logged.
		try
		{
			noData.show();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Holds the two text views of one comment row. A fresh holder is made per row, not reused.
	 */
	class ViewHolderComment {
		TextView name;
		TextView comment;

	}

	/**
	 * Used both for next-story rows (title, image, fav) and for part cells (title, separator).
	 */
	class ViewHolderNxt {
		TextView txt_title;
		ImageView img_nxt;
		ImageView img_fav;
		TextView txt_sep;
	}

	// This asynctask is used to get video details
	class DataProvider_Video extends AsyncTask<Void, Void, Void> {

		/**
		 * The network loader parses the feed in the background and fills every part of the screen
		 * in onPostExecute on the UI thread.
		 */
		@Override
		protected void onPreExecute() {
			Log.e(TAG, "onPreExecute");
			ProgressShow("Loading....", "");
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			try {
				// Cleared first, so a failed parse leaves an empty list instead of the previous
				// story.
				videoList.clear();
				System.out.println("GA videolist " + ParserType.XML_VIDEO);
				System.out.println("urlString video " + urlString);
				FeedParserFactory f = new FeedParserFactory(VideoList.this,
						urlString);
				FeedParser parser = f.getParser(ParserType.XML_VIDEO);
				videoList = parser.parse(true);
				// Sends an analytics label built from the static title set by the parse. For
				// example, label "news" and title "X" give "art_news_X_".
				f.sendGaVideoDetail("art_" + label + "_"
						+ XmlParser_Video.topName[1] + "_");

			} catch (Exception e) {
				Log.e(TAG, "Dataprovider_Video", e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			ArrayList<String> list = new ArrayList<>();
			// Resets the scroll position and empties the part lists before refilling, so a reload
			// after Retry does not append to the old parts.
			try {
				scroll.scrollTo(0, 0);
				urlList.clear();
				externalUrlList.clear();
				scroll.setVisibility(View.VISIBLE);
				ProgressCancel();
			} catch (Exception e) {
				Log.e(TAG, "DataProvider_Video", e);
			}
			try {
				if (videoList != null) {

				mOfflineContent = videoList.get(0);
				id = XmlParser_Video.id.trim();
				sectionid = XmlParser_Video.sectionid;

				// Joins three credit fields, skipping empty ones. "A", "B", "C" gives "A | B , C",
				// and only "B" gives "B , ".
				credit = "";
				if (!XmlParser_Video.credit[0].equals(""))
					credit = XmlParser_Video.credit[0] + " | ";
				if (!XmlParser_Video.credit[1].equals(""))
					credit = credit + XmlParser_Video.credit[1] + " , ";
				if (!XmlParser_Video.credit[2].equals(""))
					credit = credit + XmlParser_Video.credit[2];
				// One url and one external url per part at the same index, so grid position i
				// plays part i.
				int part_size = videoList.get(0).getParts().size();
				for (int i = 0; i < part_size; i++) {
					urlList.add(videoList.get(0).getParts().get(i).geturl());
					externalUrlList.add(videoList.get(0).getParts().get(i).getExternalVideoUrl());
				}
				// topName roles used here: 0 is the HTML body, 1 the title, 3 the image URL, and 4
				// goes to the playlist insert.
				Collections.addAll(list, XmlParser_Video.topName);

				// These setters give the parsed item its id, credit, top fields, section and web
				// URL, so insertVideo later receives them together with the parts.
				mOfflineContent.setVideoCredit(credit);
				mOfflineContent.setVideoId(XmlParser_Video.id.trim());
				mOfflineContent.setVideoTop(list);
				mOfflineContent.setVideoSectionId(XmlParser_Video.sectionid.trim());
				mOfflineContent.setWebUrl(XmlParser_Video.webUrl);

				TextView title = findViewById(R.id.news_txt_title);
				TextView titleDate = findViewById(R.id.news_txt_titleDate);
				TextView body = findViewById(R.id.news_txt_body);

				// Kept in a field because the share handlers send this view's drawable.
				image = findViewById(R.id.news_image);
				// Each field is set in its own try, so one bad value does not stop the rest of the
				// screen from filling.
				try {
					title.setTypeface(tf);
					title.setText(XmlParser_Video.topName[1]);
				} catch (Exception e) {
					Log.e(TAG, "Video list  title DataProvider ", e);
				}
				try {

					titleDate.setTypeface(tf);
					titleDate.setText(credit);
				} catch (Exception e) {
					Log.e(TAG, "Video list titleDate DataProvider ", e);
				}
				try {
					image.setLayoutParams(new RelativeLayout.LayoutParams(
							width, height));
					image.setTag(XmlParser_Video.topName[3]);
					System.out.println("XmlParser_Video.topName[3] "+XmlParser_Video.topName[3]);
					img_loader.DisplayImage(XmlParser_Video.topName[3],
							image);
				} catch (Exception e) {
					Log.e(TAG, "Video list image DataProvider ", e);
				}

				try {
					body.setTypeface(tf);
					body.setText(Html.fromHtml(XmlParser_Video.topName[0]));
				} catch (Exception e) {
					Log.e(TAG, "Video list body DataProvider ", e);
				}
				// Tapping the image starts the player at part 0 with the full part lists.
				image.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						GlobVar.analyticTracker.trackEvent("Video Details",
								"Video Play");
						Intent i = new Intent();
						Bundle b = new Bundle();
						b.putStringArrayList("url", urlList);
						b.putStringArrayList("external_videos",externalUrlList);
						b.putInt("pos", 0);
						System.out.println("GA videolist from videolist"
								+ urlString);
						b.putString("dbUrl", urlString);
						i.putExtras(b);
						i.setClass(VideoList.this, VideoPlayer.class);
						startActivityForResult(i, 101);
					}
				});
				// Share handlers are attached only now, because they read fields set by the parse.
				initShare();
				// The download icon shows whether a DOWNLOAD_VIDEOS row exists for this video id.
				if (mOfflineContent != null) {
					db.open();
					SQLiteStatement ifExists = queryWithArg(
							"select count(*) from DOWNLOAD_VIDEOS where videoId=?",
							mOfflineContent.getVideoId());
					if (ifExists.simpleQueryForLong() > 0) {
						mDownloadButton
								.setBackgroundResource(R.drawable.download_btn_select);
					} else
						mDownloadButton
								.setBackgroundResource(R.drawable.download_btn_unselect);
					db.close();
				}
				// The playlist icon shows whether an HLT row exists for this story id.
				ImageButton share_fav = findViewById(R.id.share_fav);
				db.open();
				SQLiteStatement ifExists = queryWithArg(
						"select count(*) from HLT where story_id=?", id);
				if (ifExists.simpleQueryForLong() > 0) {
					share_fav
							.setBackgroundResource(R.drawable.btn_fav_added_vid);
				} else {
					share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);

				}
				// The first visit records the story in READ_ARTICLE and sets "isChecked" to
				// "VIDEO_ARTICLE" in "check_faV". Later visits change nothing. id must parse as an
				// integer.
				SQLiteStatement ifexist = queryWithArg(
						"select count(*) from READ_ARTICLE where story_id=?", id);
				if (ifexist.simpleQueryForLong() < 1) {
					db.insertReadArticle(Integer.parseInt(id));
					SharedPreferences settings = getSharedPreferences(
							"check_faV",
							Context.MODE_PRIVATE);

					SharedPreferences.Editor editor = settings.edit();
					editor.putString("isChecked", "VIDEO_ARTICLE");
					// Commit the edits!
					editor.commit();
				}
				db.close();
				// Toggles playlist membership. It inserts with title topName[1], the feed URL,
				// type "videos" and topName[4], or deletes by id. The icon and toast follow the
				// result.
				share_fav
						.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								db.open();
								SQLiteStatement ifExists = queryWithArg(
										"select count(*) from HLT where story_id=?", id);
								if (ifExists.simpleQueryForLong() <= 0) {
									int intId = Integer.parseInt(id);
									db.insertFeed(intId,
											XmlParser_Video.topName[1],
											urlString, "videos",
											XmlParser_Video.topName[4]);
									GlobVar.analyticTracker.trackEvent(
											"Video Details", "Playlist Added");
									share_fav
											.setBackgroundResource(R.drawable.btn_fav_added_vid);
									Toast.makeText(
											VideoList.this,
											"इस article को Playlist में जोड़ दिया गया ह",
											Toast.LENGTH_SHORT).show();

									Log.e(TAG, "AddED from FAV");
								} else {
									db.deleteFeed(Integer.parseInt(id));
									GlobVar.analyticTracker.trackEvent(
											"Video Details",
											"Playlist Removed");
									share_fav
											.setBackgroundResource(R.drawable.btn_fav_add_vid);
									Toast.makeText(
											VideoList.this,
											"इस article को Playlist से हटा दिया गया है",
											Toast.LENGTH_SHORT).show();
									Log.e(TAG, "DELETED from FAV");
								}
								db.close();

							}
						});
				// If the first comment's getid is empty, there are no comments and a single prompt
				// row is shown. Otherwise each comment gets a row with getid as text and
				// "name,date" below. An empty comment list throws on get(0), and the block is left
				// empty.
				try {
					comments.removeAllViews();
					int comment_size = videoList.get(0).getComments().size();
					if (!"".equals(videoList.get(0).getComments().get(0).getid())) {
						for (int i = 0; i < comment_size; i++) {
							new View(VideoList.this);
							final View vi;
							ViewHolderComment holder = new ViewHolderComment();
							vi = myInflater.inflate(R.layout.comment_inflate,
									null, false);
							holder.comment = (TextView) vi
									.findViewById(R.id.txt_comment);
							holder.name = (TextView) vi
									.findViewById(R.id.txt_name);
							holder.comment.setTypeface(tf);
							holder.comment.setText(videoList.get(0)
									.getComments().get(i).getid());
							holder.name.setTypeface(tf);
							holder.name.setText(videoList.get(0).getComments()
									.get(i).getname()
									+ ","
									+ videoList.get(0).getComments().get(i)
											.getcreateddate());
							comments.addView(vi,
									new ViewGroup.LayoutParams(
											ViewGroup.LayoutParams.WRAP_CONTENT,
											ViewGroup.LayoutParams.MATCH_PARENT));

						}

					} else {
						new View(VideoList.this);
						final View vi;
						ViewHolderComment holder = new ViewHolderComment();
						vi = myInflater.inflate(R.layout.comment_inflate_news,
								null, false);
						holder.comment = (TextView) vi
								.findViewById(R.id.txt_comment);
						holder.comment.setTypeface(tf);
						holder.comment.setText("इस खबर पर अपनी राय दें.");
						comments.addView(vi,
								new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
										ViewGroup.LayoutParams.MATCH_PARENT));
					}
				} catch (Exception e) {

				}
				// The parts grid appears only for more than one part. Tapping cell n plays from
				// part n.
				try {
					GridView gridview = findViewById(R.id.part_details);
					if (part_size > 1) {
						gridview.setAdapter(new ImageAdapter());
						gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
													View v, int position, long id) {
								Intent i = new Intent();
								Bundle b = new Bundle();
								b.putStringArrayList("url", urlList);
								b.putStringArrayList("external_videos",externalUrlList);
								b.putInt("pos", position);
								b.putString("dbUrl", urlString);
								i.putExtras(b);
								i.setClass(VideoList.this, VideoPlayer.class);
								startActivityForResult(i, 101);
							}
						});
					} else {
						gridview.setVisibility(View.GONE);
					}
				} catch (Exception e) {
				}

					// Recommendations are requested last, only after the story has been shown.
					getTaboolaRecommendation(id,XmlParser_Video.webUrl);
				} else {
					Log.e(TAG, "No data");
				}
			} catch (Exception e) {
				// An empty or failed parse ends up here, because videoList.get(0) throws on an
				// empty list. The retry dialog is then shown, so a new load starts only when
				// the user asks for it.
				showNoDataAlertCustom("DataProvider");
				Log.e(TAG, "Videolist onpost");
			}
			super.onPostExecute(result);
		}

	}

	// This asynctask is used to post comments to server
	class commentPost extends AsyncTask<Void, Void, String> {

		@Override
		protected void onPreExecute() {
			Log.e(TAG, "onPreExecute");
			ProgressShow("Posting....", "");
		}

		@Override
		protected String doInBackground(Void... arg0) {
			// Runs off the UI thread and sends the story id with the post_* copies. A null result
			// counts as failure and shows nothing.
			Comment_post post = new Comment_post();
			return post.postData(id, post_comment, post_name, contentType,
					source, post_email);
		}

		@Override
		protected void onPostExecute(String result) {

			// The scroll view and dialog are restored whatever the outcome.
			scroll.setVisibility(View.VISIBLE);
			ProgressCancel();

			// A thank-you toast with a custom layout appears only for a non-null result.
			if (result != null) {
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
			super.onPostExecute(result);
		}

	}

	/**
	 * One cell per entry in urlList. getItem and getItemId return fixed values, because the grid's
	 * click handler uses only the position.
	 */
	public class ImageAdapter extends BaseAdapter {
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
			// Labels carry a 1-based part number, so position 2 shows 3. The separator is hidden
			// only before the first cell.
			if (position == 0) {
				holder.txt_title.setText("   भाग " + (position + 1));
				holder.txt_sep.setVisibility(View.GONE);
			} else {
				holder.txt_title.setText("   भाग " + (position + 1));
				holder.txt_sep.setVisibility(View.VISIBLE);
			}

			return vi;
		}

	}

	// This asynctask is used to show saved video details
	class Offline_Data_Provider_Video extends AsyncTask<Void, Void, Void> {
		/**
		 * Decodes the saved story JSON into a message.
		 */
		private Gson gson = new Gson();

		@Override
		protected void onPreExecute() {
			Log.e(TAG, "onPreExecute");
			ProgressShow("Loading....", "");
		}

		@Override
		protected Void doInBackground(Void... arg0) {

			// There is no background work. The saved story is decoded on the UI thread in
			// onPostExecute, and the task only frames it with the progress dialog.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {

			try {
				scroll.scrollTo(0, 0);
				urlList.clear();
				externalUrlList.clear();
				scroll.setVisibility(View.VISIBLE);
				ProgressCancel();
			} catch (Exception e) {
				Log.e(TAG, "DataProvider_Video", e);
			}
			try {
						// Without a saved entity, the dialog is dismissed and the screen stays
						// empty.
						if (iMessage == null) {
							Log.e(TAG, "No data");
							return;
						}
						mContent = gson.fromJson(iMessage.getOfflineobject(), message.class);
						int part_size;

						// id, sectionid and credit are restored from the saved story so the
						// playlist and read-record code can use the same fields as online mode.
						id = mContent.getVideoId();
						sectionid = mContent.getVideoSectionId();
						credit = mContent.getVideoCredit();

						// Rebuilds the part lists in the same index order as the online loader.
						part_size = mContent.getParts().size();
						for (int i = 0; i < part_size; i++) {
							urlList.add(mContent.getParts().get(i).geturl());
							externalUrlList.add(mContent.getParts().get(i).getExternalVideoUrl());
						}

						TextView title = findViewById(R.id.news_txt_title);
						TextView titleDate = findViewById(R.id.news_txt_titleDate);
						TextView body = findViewById(R.id.news_txt_body);

						image = findViewById(R.id.news_image);
						try {
							title.setTypeface(tf);
							title.setText(mContent.getVideoTop().get(1));
						} catch (Exception e) {
							Log.e(TAG, "Video list  title DataProvider ", e);
						}
						try {

							titleDate.setTypeface(tf);
							titleDate.setText(credit);
						} catch (Exception e) {
							Log.e(TAG, "Video list titleDate DataProvider ", e);
						}
						try {
							image.setLayoutParams(new RelativeLayout.LayoutParams(
									width, height));
							image.setTag(mContent.getVideoTop().get(3));

							img_loader.DisplayImage((mContent.getVideoTop().get(3)),
									image);
						} catch (Exception e) {
							Log.e(TAG, "Video list image DataProvider ", e);
						}

						try {
							body.setTypeface(tf);
							body.setText(Html.fromHtml(mContent.getVideoTop().get(0)));

						} catch (Exception e) {
							Log.e(TAG, "Video list body DataProvider ", e);
						}
						image.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								GlobVar.analyticTracker.trackEvent("Video Details",
										"Video Play");
								Intent i = new Intent();
								Bundle b = new Bundle();
								b.putStringArrayList("url", urlList);
								b.putStringArrayList("external_videos",externalUrlList);
								b.putInt("pos", 0);
								System.out.println("GA videolist from videolist"
										+ urlString);
								b.putString("dbUrl", urlString);
								// Unlike the online image handler, this one also passes the saved
								// token and the "FromOffline" screen marker to the player.
								b.putString("token", iMessage.getToken());
								b.putString("screen", "FromOffline");
								i.putExtras(b);
								i.setClass(VideoList.this, VideoPlayer.class);
								startActivityForResult(i, 101);
							}
						});
				// Share handlers read mContent, so they are attached only after it is decoded.
				initShareOfflineMode();
				if (mContent != null) {
					db.open();
					SQLiteStatement ifExists = queryWithArg(
							"select count(*) from DOWNLOAD_VIDEOS where videoId=?",
							mContent.getVideoId());
					if (ifExists.simpleQueryForLong() > 0) {
						mDownloadButton
								.setBackgroundResource(R.drawable.download_btn_select);
					} else
						mDownloadButton
								.setBackgroundResource(R.drawable.download_btn_unselect);
					db.close();
				}
						ImageButton share_fav = findViewById(R.id.share_fav);
						db.open();
						SQLiteStatement ifExists = queryWithArg(
								"select count(*) from HLT where story_id=?", id);
						if (ifExists.simpleQueryForLong() > 0) {
							share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
						} else {
							share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
						}
						SQLiteStatement ifexist = queryWithArg(
								"select count(*) from READ_ARTICLE where story_id=?", id);
						if (ifexist.simpleQueryForLong() < 1) {
							db.insertReadArticle(Integer.parseInt(id));
							SharedPreferences settings = getSharedPreferences(
									"check_faV",
									Context.MODE_PRIVATE);

							SharedPreferences.Editor editor = settings.edit();
							editor.putString("isChecked", "VIDEO_ARTICLE");
							// Commit the edits!
							editor.commit();
						}
						db.close();
						share_fav
								.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										db.open();
										SQLiteStatement ifExists = queryWithArg(
												"select count(*) from HLT where story_id=?", id);
										if (ifExists.simpleQueryForLong() <= 0) {
											int intId = Integer.parseInt(id);
											// The playlist insert takes its title and last field
											// from getVideoTop indexes 1 and 4, matching the
											// online handler's topName[1] and topName[4].
											db.insertFeed(intId,
													mContent.getVideoTop().get(1),
													urlString, "videos",
													mContent.getVideoTop().get(4));
											GlobVar.analyticTracker.trackEvent(
													"Video Details", "Playlist Added");
											share_fav
													.setBackgroundResource(R.drawable.btn_fav_added_vid);
											Toast.makeText(
													VideoList.this,
													"इस article को Playlist में जोड़ दिया गया ह",
													Toast.LENGTH_SHORT).show();

											Log.e(TAG, "AddED from FAV");
										} else {
											db.deleteFeed(Integer.parseInt(id));
											GlobVar.analyticTracker.trackEvent(
													"Video Details",
													"Playlist Removed");
											share_fav
													.setBackgroundResource(R.drawable.btn_fav_add_vid);
											Toast.makeText(
													VideoList.this,
													"इस article को Playlist से हटा दिया गया है",
													Toast.LENGTH_SHORT).show();
											Log.e(TAG, "DELETED from FAV");
										}
										db.close();

									}
								});
				// Same comment-row rules as the online loader, applied to the saved comments.
				try {
						comments.removeAllViews();
						int comment_size = mContent.getComments().size();
						if (!"".equals(mContent.getComments().get(0).getid())) {
							for (int i = 0; i < comment_size; i++) {
								new View(VideoList.this);
								final View vi;
								ViewHolderComment holder = new ViewHolderComment();
								vi = myInflater.inflate(R.layout.comment_inflate,
										null, false);
								holder.comment = (TextView) vi
										.findViewById(R.id.txt_comment);
								holder.name = (TextView) vi
										.findViewById(R.id.txt_name);
								holder.comment.setTypeface(tf);
								holder.comment.setText(mContent
										.getComments().get(i).getid());
								holder.name.setTypeface(tf);
								holder.name.setText(mContent
										.getComments().get(i).getname()
										+ ","
										+ mContent.getComments().get(i)
										.getcreateddate());
								comments.addView(vi,
										new ViewGroup.LayoutParams(
												ViewGroup.LayoutParams.WRAP_CONTENT,
												ViewGroup.LayoutParams.MATCH_PARENT));

							}

						} else {
							new View(VideoList.this);
							final View vi;
							ViewHolderComment holder = new ViewHolderComment();
							vi = myInflater.inflate(R.layout.comment_inflate_news,
									null, false);
							holder.comment = (TextView) vi
									.findViewById(R.id.txt_comment);
							holder.comment.setTypeface(tf);
							holder.comment.setText("इस खबर पर अपनी राय दें.");
							comments.addView(vi,
									new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
											ViewGroup.LayoutParams.MATCH_PARENT));
						}
					} catch (Exception e) {

					}
				// The grid appears only for more than one saved part. Each cell plays from its own
				// position.
				try {
					GridView gridview = findViewById(R.id.part_details);
					if (part_size > 1) {
						gridview.setAdapter(new ImageAdapter());
						gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							@Override
							public void onItemClick(AdapterView<?> parent,
													View v, int position, long id) {
								Intent i = new Intent();
								Bundle b = new Bundle();
								b.putStringArrayList("url", urlList);
								b.putStringArrayList("external_videos",externalUrlList);
								b.putInt("pos", position);
								b.putString("dbUrl", urlString);
								i.putExtras(b);
								i.setClass(VideoList.this, VideoPlayer.class);
								startActivityForResult(i, 101);
							}
						});
					} else {
						gridview.setVisibility(View.GONE);
					}
				} catch (Exception e) {
				}
			} catch (Exception e) {
				Log.e(TAG, "Videolist onpost");
			}
			super.onPostExecute(result);
		}

	}

	/**
	 * label comes from the "label" extra and forms part of the analytics hit in
	 * DataProvider_Video.
	 */
	private String label;
	private IMessage iMessage;

	/**
	 * Fetches the story image in the background, then on the UI thread queues the file with the
	 * downloader and stores the story row under the token that add returned.
	 */
	private class GettingBitmapFromUrl extends AsyncTask<Void, Void, Void> {
		Bitmap Videobitmap = null;
		Bitmap Topbitmap = null;

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// getVideoTop index 3 holds the image URL set from topName[3] in
				// DataProvider_Video.
				Videobitmap = Utility.urlToImageBitmap(mOfflineContent.getVideoTop().get(3));
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			mDownloadButton
					.setBackgroundResource(R.drawable.download_btn_select);
			Toast.makeText(VideoList.this,
					"Downloading started", Toast.LENGTH_SHORT).show();
			// add returns the queued request. Keeping it lets the stored row and the cancel path
			// use the same token.
			fileURI = downloader.add(fileURI);
			db.open();
			// The row is inserted with the token and status of the queued request, so removeDB can
			// later delete it by that token.
			db.insertVideo(mOfflineContent, fileURI.getToken(),
					fileURI.getStatus(), 0, Topbitmap, Videobitmap,
					"video_list");
			super.onPostExecute(aVoid);
		}
	}

}
