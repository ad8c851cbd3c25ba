/*
 * Shows one programme's video details screen. onCreate reads the caller's extras and builds the
 * strip of sibling programmes. It then either fetches the video feed through DataProvider_Video
 * or, when the screen extra is FromOffline, rebuilds a stored item with
 * DataProvider_Offline_rogram_Provider_Video. Both tasks fill the shared fields urlList,
 * externalVideos, id and credit, wire the share, favourite and download buttons, and render the
 * comments and the part grid that ImageAdapter draws from urlList. Navigation leaves through
 * setResult codes (333 for footer tabs, 222 for the logo, 555 for a chosen id) and finish, so the
 * calling activity decides what opens next, while FileDownloader reports download progress back
 * through this activity as its IFileURICallback.
 */
package in.MireVan.headlines;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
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
import android.view.View.OnClickListener;
import android.view.View.OnKeyListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
 * Implements IFileURICallback so the shared FileDownloader can report status, completion, errors
 * and cancelled tokens back to the download button and the database.
 */
public class ProgramListSec extends RalnedexActivity implements
		IFileURICallback {

	final String TAG = "VideoList";
	/**
	 * Feed URL from the URL extra; DataProvider_Video parses it, and the offline path falls back
	 * to it through callDataProvider when the stored object cannot be read.
	 */
	String urlStringP = "";
	/**
	 * Replaced wholesale by the parser result in DataProvider_Video, and only its first entry is
	 * rendered.
	 */
	List<message> videoList = new ArrayList<message>();
	ArrayList<String> imgUrl = new ArrayList<String>();
	ArrayList<String> title = new ArrayList<String>();
	/**
	 * Ids of the sibling programmes shown in the strip, matched by position to title and imgUrl; a
	 * tap on a strip row returns index.get(position) with result 555.
	 */
	ArrayList<String> index = new ArrayList<String>();
	ScrollView scroll;
	ImageButton arrow_right, arrow_left, share_fav;
	Button btn_comments, btn_post, mButtonOtherNews;
	/* Offline pagging */
	ArrayList<String> urlList = new ArrayList<String>();
	/**
	 * Filled beside urlList with one entry per part, so VideoPlayer receives two lists of equal
	 * length.
	 */
	ArrayList<String> externalVideos = new ArrayList<String>();
	LinearLayout list_nxt, comments;
	/**
	 * Assigned in initialize. The strip, the comment rows and ImageAdapter all inflate
	 * through it.
	 */
	private LayoutInflater myInflater = null;
	ImageLoader img_loader, img_loader2;
	ProgressDialog progressDialog;
	TextView btn_videos, btn_sections, btn_livetv, btn_home,
			btn_photos, txt_pgm_desc;
	String post_name = "", post_email = "", post_comment = "", id = "",
			sectionid = "", contentType = "2", source = "android";
	/**
	 * Copy of the feed URL that is handed to VideoPlayer as dbUrl and stored with a favourite.
	 */
	String saveDBUrl;
	ImageView image, img_program;
	/**
	 * Static, so every instance shares the size computed by the latest initialize; height is 0.665
	 * of the display width.
	 */
	static Integer width = 0, height = 0;
	/**
	 * ID is this programme's position among SIZE siblings; callLeft and callRight move it by one
	 * and return it with result 555.
	 */
	int index_size = 0, ID, SIZE;
	TextView txt_name, txt_email, txt_comment;
	EditText name, email, comment;
	RalnedexSQLite db;
	/**
	 * True while the comments panel counts as visible; the comments button flips this flag and the
	 * panel together.
	 */
	boolean btn_comment = true;
	ImageView img_back;
	String credit = "", description = null, section_image = null,
			pgm_heading = null;
	ViewHolderNxt holder;
	private IMessage iMessage;
	private RelativeLayout program_desc;
	private RelativeLayout coachmark_layout;
	private Button mBtn_skip;
	private View mBottomNavigationBar;
	private ImageView img_logo;
	/**
	 * Empty unless the screen extra is set; the value FromOffline switches the whole screen into
	 * offline mode.
	 */
	private String mFromScreen = "";
	/**
	 * Entry used by the download path; DataProvider_Video replaces it with the first parsed item
	 * and fills its fields so it can be stored.
	 */
	private message mOfflineContent = new message();
	/* Offline download */
	private ImageButton mDownloadButton;
	/**
	 * Set by callDownloader and then replaced by the entry the downloader returns in
	 * GettingBitmapFromUrl; its token is used when cancelling.
	 */
	private FileURI fileURI;
	private FileDownloader downloader;
	private RelativeLayout mTaboolaLayout;
	private RelativeLayout mTaboolaAppAdLayout;
	private NonScrollListView mTaboolaAdList;
	private NonScrollListView mTaboolaAppAdList;
	/**
	 * Guards the recommendation visibility report so it is sent at most once per activity
	 * instance.
	 */
	private boolean mFirstTime = true;
	/**
	 * Offline entry rebuilt from JSON; the offline share buttons read its title, body and web URL.
	 */
	private message mContent;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		getWindow().setFormat(PixelFormat.TRANSLUCENT);
		setContentView(in.MireVan.headlines.R.layout.activity_program_sec);
		GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
		// The launching intent must carry extras: URL, the three parallel strip lists, id, size
		// and the header texts, with screen and entity as optional extras.
		Bundle bundle = getIntent().getExtras();
		urlStringP = bundle.getString("URL");
		saveDBUrl = urlStringP;

		imgUrl = bundle.getStringArrayList("imgUrl");
		title = bundle.getStringArrayList("title");
		index = bundle.getStringArrayList("index");

		ID = bundle.getInt("id");
		SIZE = bundle.getInt("size");
		section_image = bundle.getString("section_image");
		description = bundle.getString("description");
		pgm_heading = bundle.getString("pgm_heading");
		mFromScreen = TextUtils.isEmpty(bundle.getString("screen")) ? ""
					: bundle.getString("screen");
		
			// entity is read only in offline mode, where its JSON rebuilds the screen and its
			// token is passed to the player.
			iMessage = (IMessage) bundle.getSerializable("entity");
		
		// Must run before the listener setup below, because it assigns every view those listeners
		// attach to, as well as the inflater the strip uses.
		initialize();
		// Enter on key-up moves focus from the name field to the email field; returning true
		// consumes the key, so no newline is typed.
		name.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if ((keyCode == KeyEvent.KEYCODE_ENTER)
						&& event.getAction() == KeyEvent.ACTION_UP) {
					System.out.println("setOnKeyListener name");
					email.requestFocus();
					return true;
				}
				return false;
			}
		});
		// Toggles the comments panel; because btn_comment starts true, the first tap hides the
		// panel.
		btn_comments.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!btn_comment) {
					comments.setVisibility(ListView.VISIBLE);
					btn_comment = true;
				} else {
					comments.setVisibility(ListView.GONE);
					btn_comment = false;
				}
			}
		});
		btn_post.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				callPost();
			}
		});
		arrow_right.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				callRight();
			}
		});
		arrow_left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				callLeft();
			}
		});
		btn_livetv.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				callLiveTV();
			}
		});
		img_back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		// Footer buttons set result 333 with a TAB extra and finish: home uses TAB 1, live TV 2,
		// photos 3, videos 4 and sections 5, as in the call methods below.
		btn_home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				GlobVar.analyticTracker.trackEvent("Footer", "Home");
				Intent newIntent = new Intent();
				newIntent.putExtra("TAB", "1");
				setResult(333, newIntent);
				finish();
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
		btn_sections.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				callSection();
			}
		});
		// In offline mode the logo starts homepage with NEW_TASK and CLEAR_TASK, which replaces
		// the task's activities. Otherwise it returns result 222 with TAB 1 for the caller to
		// handle.
		img_logo.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
					GlobVar.analyticTracker.trackEvent("App_Header_List",
							"Logo_clicked");
					Intent i = new Intent(ProgramListSec.this,
							homepage.class);
					i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TASK);
					startActivityForResult(i, 100);
					finish();
				} else {
					GlobVar.analyticTracker.trackEvent("App_Header_List",
							"Logo_clicked");
					Intent newIntent = new Intent();
					newIntent.putExtra("TAB", "1");
					setResult(222, newIntent);
					finish();
				}
			}
		});
		// Builds one row per sibling programme. title and imgUrl are read at the same position, so
		// both lists must be at least as long as index. An exception stops the loop and is only
		// logged, which keeps the rows already added.
		try {
			if (index != null) {
				Log.w(TAG, "title-> " + title + "  index->" + index
						+ " imgUrl->" + imgUrl);
				index_size = index.size();
				for (int i = 0; i < index_size; i++) {
					new View(this);
					holder = new ViewHolderNxt();
					View vi = myInflater.inflate(
							R.layout.programlist_inflate_black, null, false);
					holder.txt_title = vi
							.findViewById(R.id.txt_title);
					holder.img_nxt = vi
							.findViewById(R.id.img_program);
					holder.img_fav = vi.findViewById(R.id.img_fav);
					holder.img_fav.setVisibility(View.GONE);
					holder.txt_title.setTypeface(tf);
					holder.txt_title.setText(title.get(i));

					holder.img_nxt.setTag(imgUrl.get(i));
					img_loader2.DisplayImage(imgUrl.get(i), holder.img_nxt);
					// The position is stored as a string tag so the shared click listener can
					// recover which row was tapped.
					vi.setTag(i + "");
					vi.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							int id = Integer.parseInt((String) v.getTag());
							Intent newIntent = new Intent();
							newIntent.putExtra("id", index.get(id));
							setResult(555, newIntent);
							finish();
						}
					});
					list_nxt.addView(vi, new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.FILL_PARENT));
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "nxtlist" + e);
		}
		Log.i("Video Play", "index - " + index);
		// Offline mode hides the navigation that needs the network and rebuilds the screen from
		// the stored entity; the online path checks connectivity before fetching.
		if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
			mBottomNavigationBar.setVisibility(View.GONE);
			arrow_right.setVisibility(View.GONE);
			arrow_left.setVisibility(View.GONE);
			mButtonOtherNews.setVisibility(View.GONE);
			btn_home.setText(Html
					.fromHtml("<font color=\"yellow\">\u0935\u0940\u0921\u093f\u092f\u094b</font>"));
			new DataProvider_Offline_rogram_Provider_Video().execute();
		} else {
			mBottomNavigationBar.setVisibility(View.VISIBLE);
			mButtonOtherNews.setVisibility(View.VISIBLE);
			callDataProvider();
		}
	}

	/**
	 * Computes the shared image size and binds every view field; onCreate and both data tasks rely
	 * on these assignments.
	 */
	private void initialize() {
		{
			Display display = getWindowManager().getDefaultDisplay();
			@SuppressWarnings("deprecation")
			int actualWidth = display.getWidth();
			// Example: a display 1080 pixels wide gives a height of (int)(1080 * 0.665) = 718 for
			// the news image box.
			height = (int) (actualWidth * 0.665);
			width = actualWidth;
		}
		db = new RalnedexSQLite(this);
		scroll = findViewById(R.id.scroll);
		myInflater = (LayoutInflater) this
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		// Two loaders: img_loader serves the main news image, and img_loader2 serves the strip and
		// programme header images.
		img_loader = new ImageLoader(getApplicationContext());
		img_loader2 = new ImageLoader(getApplicationContext());
		comments = findViewById(R.id.comments);
		list_nxt = findViewById(R.id.list_nxt);
		btn_comments = findViewById(R.id.btn_comments);
		btn_post = findViewById(R.id.btn_post);
		arrow_right = findViewById(R.id.btn_nxt);
		arrow_left = findViewById(R.id.btn_previous);
		TextView heading = findViewById(R.id.heading);
		heading.setTypeface(tf);
		heading.setText("\u0915\u093e\u0930\u094d\u092f\u0915\u094d\u0930\u092e");
		name = (EditText) findViewById(R.id.post_name);
		email = findViewById(R.id.post_email);
		comment = (EditText) findViewById(R.id.post_comment);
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
		program_desc = findViewById(R.id.program_desc);
		program_desc.setVisibility(View.VISIBLE);
		img_program = findViewById(R.id.img_program);
		txt_pgm_desc = findViewById(R.id.txt_pgm_desc);
		share_fav = findViewById(R.id.share_fav);
		share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
		img_logo = findViewById(R.id.img_topImage);
		mBottomNavigationBar = findViewById(R.id.bottom_navigator);
		coachmark_layout = findViewById(R.id.coachmark_layout);
		mBtn_skip = findViewById(R.id.btn_skip);
		/* Offline download */
		mDownloadButton = findViewById(R.id.download);
		mButtonOtherNews = findViewById(R.id.img_othernews);
		/* TABOOLA LAYOUT */
		mTaboolaAppAdLayout = findViewById(R.id.sponsored_app_txt);
		mTaboolaLayout = findViewById(R.id.taboola_layout);
		mTaboolaAdList = findViewById(R.id.taboola_list);
		mTaboolaAdList.setFocusable(false);
		mTaboolaAppAdList = findViewById(R.id.taboola_app_list);
		mTaboolaAppAdList.setFocusable(false);
		mTaboolaLayout.setFocusable(false);
		// Recommendations stay hidden until settingBothAdapters receives a non-empty list.
		mTaboolaLayout.setVisibility(View.GONE);
	}

	//
	// ========================= TABOOLA ==================================
	//
	private void getTaboolaRecommendation(String id, String webUrl) {
		// Request parameters for the recommendation call: user.session carries the session kept
		// from the previous response, and source.id and source.url identify this video.
		HashMap<String, String> map = new HashMap<>();
		map.put("app.type", "mobile");
		map.put("app.apikey", GlobVar.TABOOLA_API_KEY);
		map.put("placement.rec-count", GlobVar.TABOOLA_AD_COUNT);
		map.put("source.type", "video");
		map.put("user.session", GlobVar.mTaboolaSessionID);
		map.put("placement.organic-type", "mix");
		map.put("placement.name", "Below-Article-Thumbnails");
		map.put("placement.thumbnail.width", "540");
		map.put("placement.thumbnail.height", "360");
		map.put("placement.visible", "false");
		map.put("source.id", id);
		map.put("source.url", webUrl);
		iNetworkClient.getTablooaRecommendation(map,
				new Callback<Taboola>() {
					@Override
					public void onSuccess(Taboola mRecommendation) {
						// The returned session is kept in GlobVar so that later requests send it
						// as user.session.
						GlobVar.mTaboolaSessionID = mRecommendation
								.getSession();
						// A null or empty list leaves the block hidden; only a non-empty list
						// builds the adapters.
						if (mRecommendation.getList() == null
								|| mRecommendation.getList().size() == 0) {
						} else {
							settingBothAdapters(mRecommendation);
						}
						Log.e("Program_Details", "Taboola Success");
					}

					@Override
					public void onError(String error, ErrorCodes code) {
						Log.e("Program_Details", "Taboola Failure");
						mTaboolaLayout.setVisibility(View.GONE);
					}
				});
	}

	private void settingBothAdapters(final Taboola mTaboolaRecommendation) {
		// The block is shown before it is filled.
		mTaboolaLayout.setVisibility(View.VISIBLE);
		List<Taboola.ListEntity> listBean = mTaboolaRecommendation
				.getList();
		List<Taboola.ListEntity> mSponsoredItems = new ArrayList<>();
		List<Taboola.ListEntity> mOrganicItems = new ArrayList<>();
		// Splits the items by origin: sponsored items go to mTaboolaAdList, organic items go to
		// mTaboolaAppAdList, and any other origin is dropped. Example: origins sponsored, organic,
		// sponsored give two rows in the first list and one in the second.
		for (int i = 0; i < listBean.size(); i++) {
			if (listBean.get(i).getOrigin().equalsIgnoreCase("sponsored")) {
				mSponsoredItems.add(listBean.get(i));
			} else if (listBean.get(i).getOrigin()
					.equalsIgnoreCase("organic")) {
				mOrganicItems.add(listBean.get(i));
			}
		}
		TaboolaListAdapter nadapter = new TaboolaListAdapter(mSponsoredItems, this,
				"Program", "sponsored");
		mTaboolaAdList.setAdapter(nadapter);
		TaboolaListAdapter madapter = new TaboolaListAdapter(mOrganicItems, this,
				"Program", "organic");
		mTaboolaAppAdList.setAdapter(madapter);
		if (scroll != null) {
			// The listener reports visibility the first time any part of mTaboolaAdList falls
			// inside the scroll view's hit rectangle; mFirstTime then blocks further reports on
			// later scrolls.
			scroll.getViewTreeObserver().addOnScrollChangedListener(
					new ViewTreeObserver.OnScrollChangedListener() {
						@Override
						public void onScrollChanged() {
							Rect scrollBounds = new Rect();
							scroll.getHitRect(scrollBounds);
							if (mTaboolaAdList
									.getLocalVisibleRect(scrollBounds)) {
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
	 * Tells the service that the recommendations were seen, identified by the response id and
	 * session; the outcome is only logged.
	 */
	private void callTaboolaVisibility(
			Taboola mTaboolaRecommendation) {
		HashMap<String, String> map = new HashMap<>();
		map.put("app.type", "mobile");
		map.put("app.apikey", GlobVar.TABOOLA_API_KEY);
		map.put("response.id", mTaboolaRecommendation.getId());
		map.put("response.session", mTaboolaRecommendation.getSession());
		iNetworkClient.setTablooaVisibility(map,
				new Callback<Object>() {
					@Override
					public void onSuccess(Object mObject) {
						if (mObject != null) {
							Log.e("Program_Details",
									mObject.toString());
						}
					}

					@Override
					public void onError(String error, ErrorCodes code) {
						Log.e("Program_Details", "Taboola Failure");
					}
				});
	}

	/**
	 * Wires the share and download buttons for online mode. The texts and links come from
	 * XmlParser_Video's static fields, so DataProvider_Video calls this only after rendering the
	 * feed.
	 */
	public void initShare() {
		ImageButton fbShare = findViewById(R.id.share_fb);
		fbShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Share link that carries the URL-encoded web URL and a fixed title as query
				// values; it opens inside RalnedexWeb with request code 256.
				String shareUrl = "http://facebook.com/sharer.php?u="
						+ Utility.URLencode(XmlParser_Video.webUrl) + "&t="
						+ Utility.URLencode("share msg")
						+ "&refsrc=http://m.facebook.com/sharer.php&_rdr";
				Intent intent2 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Facebook");
				intent2.putExtras(bundle);
				intent2.setClass(ProgramListSec.this, RalnedexWeb.class);
				startActivityForResult(intent2, 256);
			}
		});

		ImageButton whatsappShare = findViewById(R.id.share_whatsapp);
		whatsappShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The messaging app's package is checked first. The image share needs the news
				// image already displayed, because getUri is built from image's drawable.
				boolean isWhatsappInstalled = new EventChecker()
						.isPackageInstalled("com.whatsapp", ProgramListSec.this);
				if (isWhatsappInstalled) {
					try {
						Intent sendIntent = new Intent();
						Uri uri = Utility.getUri(image.getDrawable(),
								ProgramListSec.this);
						// An empty URI string is treated as no image available, and only the
						// connectivity toast is shown.
						if (uri.toString().length() > 0) {
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
							// The text uses topName[1] as the title and topName[0] as the message,
							// followed by the web URL.
							sendIntent.putExtra(Intent.EXTRA_TEXT, "[Aaj Tak] \n"
									+ XmlParser_Video.topName[1] + "\nMessage: "
									+ XmlParser_Video.topName[0] + " - "
									+ XmlParser_Video.webUrl);
							sendIntent.setType("image/*");
							sendIntent.setPackage("com.whatsapp");
							startActivityForResult(sendIntent, 256);
						} else {
							Toast toast = Toast.makeText(ProgramListSec.this,
									"Please Connect to Internet", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
							toast.show();
						}
					} catch (Exception e) {
						Toast toast = Toast
								.makeText(
										ProgramListSec.this,
										"Something went wrong. Make sure WhatsApp Messenger installed on this device ",
										Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();
					}
				} else {
					Toast toast = Toast.makeText(ProgramListSec.this,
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
				String shareUrl = "https://twitter.com/intent/tweet?original_referer=&source=tweetbutton&text="
						+ "&url=" + Utility.URLencode(XmlParser_Video.webUrl) + "&via=MireVan";

				Intent intent2 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Twitter");
				intent2.putExtras(bundle);
				intent2.setClass(ProgramListSec.this, RalnedexWeb.class);
				startActivityForResult(intent2, 256);
			}
		});

		ImageButton mailShare = findViewById(R.id.share_msg);
		mailShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens a chooser carrying the image, the title as subject and the message text,
				// so any app that handles image sends can be picked.
				final Intent intent = new Intent(Intent.ACTION_SEND);
				Uri uri = Utility.getUri(image.getDrawable(),
						ProgramListSec.this);
				if (uri.toString().length() > 0) {
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_SUBJECT,
							XmlParser_Video.topName[1]);
					intent.putExtra(
							Intent.EXTRA_TEXT,
							"Message: " + XmlParser_Video.topName[0] + " - "
									+ XmlParser_Video.webUrl);
					intent.putExtra(Intent.EXTRA_STREAM, uri);
					Intent mailer = Intent.createChooser(intent, null);
					startActivity(mailer);
				} else {
					Toast toast = Toast.makeText(ProgramListSec.this,
							"Please Connect to Internet", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}
			}
		});
		// Toggles the offline copy. A row in DOWNLOAD_VIDEOS for this videoId means the video is
		// saved, so the tap deletes that row and cancels the transfer; with no row, a new download
		// starts.
		mDownloadButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(AnimationUtils.loadAnimation(
						ProgramListSec.this, R.anim.click_zoom));
				db.open();
				if (mOfflineContent != null) {
					Long mDbQuery = db.singleValueQuery(
							"select count(*) from DOWNLOAD_VIDEOS where videoId="
									+ toNumericId(mOfflineContent.getVideoId()))
							.simpleQueryForLong();
					if (mDbQuery > 0) {
						GlobVar.analyticTracker.trackEvent(
								"programme Details", "Offline Removed");
						db.deleteProgramVideo(Integer
								.parseInt(mOfflineContent.getVideoId()));
						mDownloadButton
								.setBackgroundResource(R.drawable.download_btn_unselect);
						Toast toast = Toast.makeText(ProgramListSec.this,
								R.string.removed_video, Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();
						// Stops the download service and cancels the transfer keyed by the stored
						// token and the first mp4 URL. Any exception here is only printed, so the
						// row removal above still stands.
						try {
							ProgramListSec.this.stopService(new Intent(
									ProgramListSec.this, DownloadService.class));
							FileDownloader.getInstance().cancel(
									fileURI.getToken(),
									((message) mOfflineContent.getVideoparts_mp4().get(0))
											.geturl());
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						GlobVar.analyticTracker.trackEvent(
								"programme Details", "Offline Saved");
						callDownloader(mOfflineContent);
					}
				}
				db.close();
			}
		});
	}

	/**
	 * Offline counterpart of initShare. The same share actions read the body (index 0) and title
	 * (index 1) from mContent's getVideoTop list and the link from getWebUrl, and the download
	 * button only plays its click animation.
	 */
	@SuppressWarnings("deprecation")
	public void initShareOfflineMode() {
		ImageButton fbShare = findViewById(R.id.share_fb);
		fbShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String shareUrl = "http://facebook.com/sharer.php?u="
						+ Utility.URLencode(mContent.getWebUrl()) + "&t="
						+ Utility.URLencode("share msg")
						+ "&refsrc=http://m.facebook.com/sharer.php&_rdr";

				Intent intent2 = new Intent();

				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Facebook");
				intent2.putExtras(bundle);

				intent2.setClass(ProgramListSec.this, RalnedexWeb.class);
				startActivityForResult(intent2, 256);
			}
		});

		ImageButton whatsappShare = findViewById(R.id.share_whatsapp);
		whatsappShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isWhatsappInstalled = new EventChecker()
						.isPackageInstalled("com.whatsapp", ProgramListSec.this);
				if (isWhatsappInstalled) {
					try {
						Intent sendIntent = new Intent();
						Uri uri = Utility.getUri(image.getDrawable(),
								ProgramListSec.this);
						if (uri.toString().length() > 0) {
							sendIntent.setAction(Intent.ACTION_SEND);
							sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
							sendIntent
									.putExtra(Intent.EXTRA_TEXT, "[Aaj Tak] \n"
											+ (String) mContent.getVideoTop().get(1)
											+ "\nMessage: "
											+ (String) mContent.getVideoTop().get(0)
											+ " - " + mContent.getWebUrl());
							sendIntent.setType("image/*");
							sendIntent.setPackage("com.whatsapp");
							startActivityForResult(sendIntent, 256);
						} else {
							Toast toast = Toast.makeText(ProgramListSec.this,
									"Please Connect to Internet", Toast.LENGTH_SHORT);
							toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
							toast.show();
						}
					} catch (Exception e) {
						Toast toast = Toast
								.makeText(
										ProgramListSec.this,
										"Something went wrong. Make sure WhatsApp Messenger installed on this device ",
										Toast.LENGTH_SHORT);
						toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
						toast.show();
					}
				} else {
					Toast toast = Toast.makeText(ProgramListSec.this,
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
				String shareUrl = "https://twitter.com/intent/tweet?original_referer=&source=tweetbutton&text="
						+ "&url=" + Utility.URLencode(mContent.getWebUrl()) + "&via=MireVan";

				Intent intent2 = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("url", shareUrl);
				bundle.putString("type", "Twitter");
				intent2.putExtras(bundle);
				intent2.setClass(ProgramListSec.this, RalnedexWeb.class);
				startActivityForResult(intent2, 256);
			}
		});

		ImageButton mailShare = findViewById(R.id.share_msg);
		mailShare.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				final Intent intent = new Intent(Intent.ACTION_SEND);
				Uri uri = Utility.getUri(image.getDrawable(),
						ProgramListSec.this);
				if (uri.toString().length() > 0) {
					intent.setType("image/*");
					intent.putExtra(Intent.EXTRA_SUBJECT, (String) mContent
							.getVideoTop().get(1));
					intent.putExtra(
							Intent.EXTRA_TEXT,
							"Message: " + (String) mContent.getVideoTop().get(0) + " - "
									+ mContent.getWebUrl());
					intent.putExtra(Intent.EXTRA_STREAM, uri);
					Intent mailer = Intent.createChooser(intent, null);
					startActivity(mailer);
				} else {
					Toast toast = Toast.makeText(ProgramListSec.this,
							"Please Connect to Internet", Toast.LENGTH_SHORT);
					toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
					toast.show();
				}
			}
		});
		mDownloadButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(AnimationUtils.loadAnimation(
						ProgramListSec.this, R.anim.click_zoom));
			}
		});
	}

	/**
	 * A child that finished with 222 and a TAB of 1 to 5 makes this screen finish with the same
	 * code and TAB, passing the tab request up to its own caller. Other result codes and TAB
	 * values fall through to super.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (resultCode == 222) {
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

	//
	// =============================== OFFLINE DOWNLOAD ===========================
	//
	//
	void callDownloader(message mEntity) {
		// Uses the shared downloader instance and registers this activity for its callbacks before
		// anything is queued.
		downloader = FileDownloader.getInstance(this);
		downloader.setFileURICallback(this);
		try {
			// A missing or unwritable folder is only printed, and execution continues to the
			// queuing steps below.
			downloader.setFolderLocation(Utils.getFilePath(this));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (FilePermissionException e) {
			e.printStackTrace();
		}
		// The first mp4 part is the file saved offline. GettingBitmapFromUrl later passes this
		// fileURI to downloader.add, so it must be set before that task starts.
		fileURI = new FileURI(((message) mEntity.getVideoparts_mp4().get(0)).geturl());
		// Only one download runs at a time: while others are pending, the icon is reset and a
		// toast is shown instead.
		if (!downloader.hasDownloads()) {
			new GettingBitmapFromUrl().execute();
		} else {
			mDownloadButton
					.setBackgroundResource(R.drawable.download_btn_unselect);
			Toast.makeText(this, "Already downloading a video", Toast.LENGTH_SHORT)
					.show();
		}
	}

	/**
	 * Completed marks the icon as saved, canceled or waiting resets it, and any other status
	 * leaves it unchanged.
	 */
	@Override
	public void onStatusChanged(Status status) {
		if (status == Status.DOWNLOAD_COMPLETED) {
			mDownloadButton
					.setBackgroundResource(R.drawable.download_btn_select);
		}
		if (status == Status.CANCELED || status == Status.WAITING) {
			mDownloadButton
					.setBackgroundResource(R.drawable.download_btn_unselect);
		}
	}

	@Override
	public void onProgressChanged(double downloadSpeed,
			double averageDownloadSpeed) {
	}

	/**
	 * Posted with runOnUiThread so the view change runs on the main thread, whichever thread
	 * delivers the callback.
	 */
	@Override
	public void onCompleted() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mDownloadButton
						.setBackgroundResource(R.drawable.download_btn_select);
			}
		});
	}

	@Override
	public void onError(ErrorCode error) {
		Toast toast = Toast.makeText(this,
				"Something Went Wrong", Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.show();
	}

	/**
	 * Receives the token of a cancelled download, deletes the row matched by that token and resets
	 * the icon on the main thread.
	 */
	@Override
	public void removeDB(String token) {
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
	protected void onDestroy() {
		System.gc();
		super.onDestroy();
	}

	/**
	 * Dismisses the dialog created by ProgressShow; showNoDataAlertCustom wraps this call in try
	 * because no dialog may exist yet.
	 */
	public void ProgressCancel() {
		progressDialog.dismiss();
	}

	/**
	 * Creates a dialog only when none is showing, so overlapping tasks share one. The message is
	 * msg followed by Please wait..., so ProgressShow("Loading....", "") shows just Please
	 * wait.... Cancelling the dialog with back finishes the activity.
	 */
	public void ProgressShow(String title, String msg) {
		if (progressDialog == null || !progressDialog.isShowing()) {
			progressDialog = ProgressDialog.show(this, title, msg
					+ "Please wait...");
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(true);
			progressDialog.setOnCancelListener(new OnCancelListener() {
				public void onCancel(DialogInterface arg0) {
					finish();
				}
			});
		}
	}

	/** ************** implementing comscoring *************** */
	protected void onResume() {
		super.onResume();
		// Paired with onExitForeground in onPause, so the analytics library counts the time this
		// screen is in the foreground.
		comScore.onEnterForeground();
	}

	protected void onPause() {
		super.onPause();
		comScore.onExitForeground();
	}

	/**
	 * Each footer call needs connectivity; without it, the alert opens with this call's key so
	 * that Retry repeats the same call.
	 */
	private void callVideo() {
		if (new Connectivity_manager().isConnected(getApplicationContext())) {
			GlobVar.analyticTracker.trackEvent("Footer", "Video");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "4");
			setResult(333, newIntent);
			finish();
		} else
			showNoDataAlertCustom("video");
	}

	private void callSection() {
		if (new Connectivity_manager().isConnected(getApplicationContext())) {
			GlobVar.analyticTracker.trackEvent("Footer", "Section");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "5");
			setResult(333, newIntent);
			finish();
		} else
			showNoDataAlertCustom("section");
	}

	private void callLiveTV() {
		if (new Connectivity_manager().isConnected(getApplicationContext())) {
			GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "2");
			setResult(333, newIntent);
			finish();
		} else
			showNoDataAlertCustom("livetv");
	}

	private void callPhoto() {
		if (new Connectivity_manager().isConnected(getApplicationContext())) {
			GlobVar.analyticTracker.trackEvent("Footer", "Photo");
			Intent newIntent = new Intent();
			newIntent.putExtra("TAB", "3");
			setResult(333, newIntent);
			finish();
		} else
			showNoDataAlertCustom("photo");
	}

	/**
	 * Starts the online fetch when connected; otherwise the alert's Retry returns here.
	 */
	private void callDataProvider() {
		if (new Connectivity_manager().isConnected(getApplicationContext()))
			new DataProvider_Video().execute();
		else
			showNoDataAlertCustom("DataProvider");
	}

	/**
	 * Trims and parses the id so only a number goes into the query text: " 123 " gives 123, and a
	 * non-numeric value throws NumberFormatException.
	 */
	private static long toNumericId(String value) {
		return Long.parseLong(value.trim());
	}

	/**
	 * Moves to the previous sibling: with ID 3 the pre-decrement gives 2, and result 555 returns
	 * "2". At ID 0 only a toast is shown.
	 */
	private void callLeft() {
		if (new Connectivity_manager().isConnected(getApplicationContext()))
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
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();
			}
		else
			showNoDataAlertCustom("callleft");
	}

	/**
	 * With SIZE 5, IDs 0 to 3 step forward to the next sibling; ID 4 is the last one and only
	 * shows a toast.
	 */
	private void callRight() {
		if (new Connectivity_manager().isConnected(getApplicationContext()))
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
				toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
				toast.show();
			}
		else
			showNoDataAlertCustom("callright");
	}

	/**
	 * Validates the name, then the email (non-blank and passing Utility.validation), then the
	 * comment, and shows the first failing message. The values are copied into the post_ fields
	 * before the inputs are cleared, because commentPost reads those fields in the background.
	 */
	private void callPost() {
		if (new Connectivity_manager().isConnected(getApplicationContext())) {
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
				name.setText("");
				email.setText("");
				comment.setText("");
			}
		} else
			showNoDataAlertCustom("Post");
	}

	/**
	 * Shows a non-cancelable alert with three exits: Exit closes the app through Utility, Retry
	 * re-runs the call named by From, and Go Offline either finishes (when already offline) or
	 * opens OfflineArticles.
	 */
	void showNoDataAlertCustom(final String From) {
		try {
			ProgressCancel();
		} catch (Exception ex) {
		}
		AlertDialog.Builder noData = new AlertDialog.Builder(this);
		noData.setMessage("Please connect to the Internet to continue");
		noData.setCancelable(false);
		noData.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();
				Utility.CloseApplication(ProgramListSec.this);
			}
		});
		noData.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				arg0.dismiss();
				// From must match one of these keys; an unknown key dismisses the alert without
				// retrying.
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
				case "Post":
					callPost();
					break;
				case "callright":
					callRight();
					break;
				case "callleft":
					callLeft();
					break;
				}
			}
		});
		noData.setNeutralButton("Go Offline", new android.content.DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if ("FromOffline".equalsIgnoreCase(mFromScreen))
					finish();
				else {
					Intent i = new Intent(ProgramListSec.this,
							OfflineArticles.class);
					startActivityForResult(i, 100);
					finish();
				}
			}
		});
		// Any exception from show is only printed.
		try {
			noData.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	//
	// ====================== OFFLINE FUNCTIONALITY ================
	//
	class DataProvider_Video extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the main thread. If parsing throws, videoList stays empty after the clear,
			// and onPostExecute treats that like no data.
			try {
				videoList.clear();
				FeedParserFactory f = new FeedParserFactory(ProgramListSec.this,
						urlStringP);
				FeedParser parser = f.getParser(ParserType.XML_VIDEO);
				videoList = parser.parse(true);
			} catch (Exception ex) {
				Log.e(TAG, "Dataprovider_Video", ex);
			}
			return null;
		}

		/**
		 * Renders the programme header first, then everything else when at least one item was
		 * parsed. An empty or null list calls callDataProvider again, which restarts this task
		 * when connected.
		 */
		protected void onPostExecute(Void result) {
			ArrayList<String> list = new ArrayList<String>();
			try {
				img_program.setTag(section_image);
				img_loader2.DisplayImage(section_image, img_program);
				txt_pgm_desc.setTypeface(tf);
				txt_pgm_desc.setText(Html
						.fromHtml("<b><font color=\"white\" size=\"18\">"
								+ pgm_heading + "</font></b>" + "   "
								+ description));
				/** Playlist flow coachmark */
				SharedPreferences preferences = getSharedPreferences(
						"AppRunCount", MODE_PRIVATE);
				// The coachmark appears only while the stored checkFirstTime value is 0; the first
				// showing writes 1, so later loads skip it.
				int check = preferences.getInt("checkFirstTime", 0);
				if (check == 0) {
					preferences.edit().putInt("checkFirstTime", 1).commit();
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
				// Both part lists are cleared before refilling, so a rerun does not append
				// duplicates.
				scroll.scrollTo(0, 0);
				/* Offline pagging */
				urlList.clear();
				externalVideos.clear();
				ProgressCancel();
			} catch (Exception ex) {
				Log.e(TAG, "DataProvider_Video", ex);
			}
			// The first item becomes the downloadable entry. The setters below copy the
			// XmlParser_Video values and intent extras into it, the same fields the offline task
			// reads back through its getters.
			if (videoList != null && !videoList.isEmpty()) {
				/** Offline Functionality check */
				mOfflineContent = videoList.get(0);
				id = XmlParser_Video.id.trim();
				sectionid = XmlParser_Video.sectionid;
				// Credit joins only the non-empty parts: A, B, C give "A | B , C"; with the middle
				// part empty the result is "A | C"; with only the first part set it is "A | ".
				credit = "";
				if (!XmlParser_Video.credit[0].equals("")) {
					credit = XmlParser_Video.credit[0] + " | ";
				}
				if (!XmlParser_Video.credit[1].equals("")) {
					credit += XmlParser_Video.credit[1] + " , ";
				}
				if (!XmlParser_Video.credit[2].equals("")) {
					credit += XmlParser_Video.credit[2];
				}
				Collections.addAll(list, XmlParser_Video.topName);
				/** Offline Functionality check */
				mOfflineContent.setVideoCredit(credit);
				mOfflineContent.setVideoId(XmlParser_Video.id.trim());
				mOfflineContent.setVideoTop(list);
				mOfflineContent.setVideoSectionId(XmlParser_Video.sectionid
						.trim());
				mOfflineContent.setWebUrl(XmlParser_Video.webUrl);
				mOfflineContent.setTopSectionImage(section_image);
				mOfflineContent.setTopDescription(description);
				mOfflineContent.setTopHeading(pgm_heading);
				/** Offline End **/
				int partSize = 0;
				if (videoList.size() > 0) {
					partSize = videoList.get(0).getParts().size();
				}
				// Adds the first item's external video URL once per part, so externalVideos
				// matches urlList in length.
				for (int i = 0; i < partSize; i++) {
					urlList.add(((message) videoList.get(0).getParts().get(i)).geturl());
					/* Offline download */
					externalVideos.add(videoList.get(0).getExternalVideoUrl());
				}
				TextView title = findViewById(R.id.news_txt_title);
				TextView titleDate = findViewById(R.id.news_txt_titleDate);
				TextView body = findViewById(R.id.news_txt_body);
				image = findViewById(R.id.news_image);
				try {
					title.setTypeface(tf);
					title.setText(XmlParser_Video.topName[1]);
				} catch (Exception ex) {
					Log.e(TAG, "Video list  title DataProvider ", ex);
				}
				try {
					titleDate.setTypeface(tf);
					titleDate.setText(credit);
				} catch (Exception ex) {
					Log.e(TAG, "Video list titleDate DataProvider ", ex);
				}
				// The image box uses the shared width and height from initialize; topName[3] is
				// the image URL, also set as the tag for the loader.
				try {
					image.setLayoutParams(new RelativeLayout.LayoutParams(
							width, height));
					image.setTag(XmlParser_Video.topName[3]);
					img_loader.DisplayImage(XmlParser_Video.topName[3], image);
				} catch (Exception ex) {
					Log.e(TAG, "Video list image DataProvider ", ex);
				}
				try {
					body.setTypeface(tf);
					body.setText(Html.fromHtml(XmlParser_Video.topName[0]));
				} catch (Exception ex) {
					Log.e(TAG, "Video list body DataProvider ", ex);
				}
				// Tapping the image plays from the start and passes all part URLs and the feed
				// URL.
				image.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {

						Intent i = new Intent();
						Bundle b = new Bundle();
						System.out.println("GA videolist from programList "
								+ saveDBUrl);
						b.putString("dbUrl", saveDBUrl);

						b.putStringArrayList("url", urlList);
						b.putStringArrayList("external_videos", externalVideos);
						i.putExtras(b);
						i.setClass(ProgramListSec.this, VideoPlayer.class);
						startActivityForResult(i, 101);
					}
				});
				// initShare is wired only after image is assigned above, since its image shares
				// read image's drawable.
				initShare();
				// The download icon shows whether DOWNLOAD_VIDEOS already holds this videoId.
				if (mOfflineContent != null) {
					db.open();
					Long mDbQuery = db.singleValueQuery(
							"select count(*) from DOWNLOAD_VIDEOS where videoId="
									+ toNumericId(mOfflineContent.getVideoId()))
							.simpleQueryForLong();
					if (mDbQuery > 0) {
						mDownloadButton
								.setBackgroundResource(R.drawable.download_btn_select);
					} else {
						mDownloadButton
								.setBackgroundResource(R.drawable.download_btn_unselect);
					}
					db.close();
				}

				final ImageButton share_fav = findViewById(R.id.share_fav);

				// Favourite state is a row in HLT keyed by story_id. The click recounts at tap
				// time and inserts or deletes, so the icon follows the table rather than a cached
				// flag.
				db.open();
				Long count = db.singleValueQuery(
						"select count(*) from HLT where story_id=" + toNumericId(id))
						.simpleQueryForLong();
				Log.e(TAG, "FAV outside---------" + count);
				if (count > 0) {
					share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
				} else {
					share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
				}
				db.close();

				share_fav.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						db.open();
						Long count = db.singleValueQuery(
								"select count(*) from HLT where story_id="
										+ toNumericId(id)).simpleQueryForLong();

						if (count <= 0) {
							int intId = Integer.parseInt(id);
							System.out.println("dburl programlist" + saveDBUrl
									+ " "
									+ XmlParser_Video.topName[4]);
							// The favourite is stored with the title, the feed URL, the type
							// videos and topName[4].
							db.insertFeed(intId, XmlParser_Video.topName[1],
									saveDBUrl, "videos", XmlParser_Video.topName[4]);
							share_fav

									.setBackgroundResource(R.drawable.btn_fav_added_vid);
							Context context = getApplicationContext();
							CharSequence text = "इस article को Playlist में जोड़ दिया गया ह";
							int duration = Toast.LENGTH_SHORT;

							Toast toast = Toast.makeText(context, text,
									duration);
							toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
							toast.show();
							Log.e(TAG, "AddED from FAV");
						}

						else {

							db.deleteFeed(Integer.parseInt(id));
							share_fav

									.setBackgroundResource(R.drawable.btn_fav_add_vid);
							Context context = getApplicationContext();
							CharSequence text = "इस article को Playlist से हटा दिया गया है";
							int duration = Toast.LENGTH_SHORT;

							Toast toast = Toast.makeText(context, text,
									duration);
							toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
							toast.show();
							Log.e(TAG, "DELETED from FAV");
						}

						db.close();

					}
				});

				// Renders each comment when the first one has non-empty text (read through getid);
				// otherwise a single prompt row is added. An empty comment list makes get(0)
				// throw, and the swallowed exception leaves the panel empty.
				try {
					comments.removeAllViews();
					int comment_size = videoList.get(0).getComments().size();
					if (!"".equals(((message) videoList.get(0).getComments().get(0)).getid()))
						for (int i = 0; i < comment_size; i++) {
							new View(ProgramListSec.this);
							ViewHolderComment holder = new ViewHolderComment();
							View vi = myInflater.inflate(
									R.layout.comment_inflate, null, false);
							holder.comment = (TextView) vi
									.findViewById(R.id.txt_comment);
							holder.name = (TextView) vi
									.findViewById(R.id.txt_name);
							holder.comment.setTypeface(tf);
							holder.comment.setText(((message) videoList.get(0)
									.getComments().get(i)).getid());
							holder.name.setTypeface(tf);
							holder.name.setText(((message) videoList.get(0).getComments()
									.get(i)).getname()
									+ ","
									+ ((message) videoList.get(0).getComments().get(i))
											.getcreateddate());
							comments.addView(vi, new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.FILL_PARENT));
						}
					else {
						new View(ProgramListSec.this);
						ViewHolderComment holder = new ViewHolderComment();
						View vi = myInflater.inflate(
								R.layout.comment_inflate_news, null, false);
						holder.comment = (TextView) vi
								.findViewById(R.id.txt_comment);
						holder.comment.setTypeface(tf);
						holder.comment.setText("इस खबर पर अपनी राय दें.");
						comments.addView(vi, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.FILL_PARENT));
					}
				} catch (Exception e) {
				}
				try {
					final GridView gridview = findViewById(R.id.part_details);
					// The part grid appears only for two or more parts; each cell passes its
					// position as pos, so VideoPlayer receives the tapped part index.
					if (partSize > 1) {
						gridview.setAdapter(new ImageAdapter());
						gridview.setOnItemClickListener(new OnItemClickListener() {
							public void onItemClick(AdapterView<?> parent,
									View v, int position, long id) {
								Intent i = new Intent();
								Bundle b = new Bundle();
								b.putStringArrayList("url", urlList);
								b.putStringArrayList("external_videos",
										externalVideos);
								b.putInt("pos", position);
								System.out
										.println("GA videolist from programData"
												+ saveDBUrl);
								b.putString("dbUrl", saveDBUrl);
								i.putExtras(b);
								i.setClass(ProgramListSec.this,
										VideoPlayer.class);
								startActivityForResult(i, 101);
							}
						});
					} else {
						gridview.setVisibility(View.GONE);
					}
				} catch (Exception e) {
				}
				// Recommendations load last, after the page content is in place.
				getTaboolaRecommendation(
						XmlParser_Video.id.trim(),
						XmlParser_Video.webUrl);
			} else {
				callDataProvider();
				Log.e(TAG, "No data");
			}
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			Log.e(TAG, "onPreExecute");
			ProgressShow("Loading....", "");
		}
	}

	//
	// =================== OFFLINE FLOW ==============================
	//
	class DataProvider_Offline_rogram_Provider_Video extends
			AsyncTask<Void, Void, Void> {

		/**
		 * Reads the stored JSON back into a message.
		 */
		private Gson gson = new Gson();

		@Override
		protected Void doInBackground(Void... params) {
			// If the JSON cannot be read, mContent stays null and onPostExecute falls back to the
			// online fetch of urlStringP.
			try {
				mContent = gson.fromJson(iMessage.getOfflineobject(),message.class);
			} catch (Exception ex) {
				Log.e(TAG, "Dataprovider_Video", ex);
			}
			return null;
		}

		/**
		 * Same rendering as DataProvider_Video, but the header texts come from mContent instead of
		 * intent extras, and there is no coachmark and no recommendation request.
		 */
		protected void onPostExecute(Void result) {
			ArrayList<String> list = new ArrayList<String>();
			try {
				/** Intent values setting */
				section_image = mContent.getTopSectionImage();
				description = mContent.getTopDescription();
				pgm_heading = mContent.getTopHeading();
				img_program.setTag(section_image);
				img_loader2.DisplayImage(section_image, img_program);
				txt_pgm_desc.setTypeface(tf);
				txt_pgm_desc.setText(Html
						.fromHtml("<b><font color=\"white\" size=\"18\">"
								+ pgm_heading + "</font></b>" + "   "
								+ description));
				scroll.scrollTo(0, 0);
				/* Offline pagging */
				urlList.clear();
				externalVideos.clear();
				ProgressCancel();
			} catch (Exception ex) {
				Log.e(TAG, "DataProvider_Video", ex);
			}
			if (mContent != null) {
				/** Offline Functionality check */
				id = mContent.getVideoId();
				sectionid = mContent.getVideoSectionId();
				credit = mContent.getVideoCredit();
				/** Offline End **/
				int partSize = mContent.getParts().size();
				// Here each part supplies its own external URL.
				for (int i = 0; i < partSize; i++) {
					urlList.add(((message) mContent.getParts().get(i)).geturl());
					/* Offline download */
					externalVideos.add(((message) mContent.getParts().get(i))
							.getExternalVideoUrl());
				}
				TextView title = findViewById(R.id.news_txt_title);
				TextView titleDate = findViewById(R.id.news_txt_titleDate);
				TextView body = findViewById(R.id.news_txt_body);
				image = findViewById(R.id.news_image);
				try {
					title.setTypeface(tf);
					title.setText((String) mContent.getVideoTop().get(1));
				} catch (Exception ex) {
					Log.e(TAG, "Video list  title DataProvider ", ex);
				}
				try {
					titleDate.setTypeface(tf);
					titleDate.setText(credit);
				} catch (Exception ex) {
					Log.e(TAG, "Video list titleDate DataProvider ", ex);
				}
				try {
					image.setLayoutParams(new RelativeLayout.LayoutParams(
							width, height));
					image.setTag((String) mContent.getVideoTop().get(3));
					img_loader.DisplayImage((String) mContent.getVideoTop()
							.get(3), image);
				} catch (Exception ex) {
					Log.e(TAG, "Video list image DataProvider ", ex);
				}
				try {
					body.setTypeface(tf);
					body.setText(Html.fromHtml((String) mContent.getVideoTop()
							.get(0)));
				} catch (Exception ex) {
					Log.e(TAG, "Video list body DataProvider ", ex);
				}
				// The offline play intent also sends the entity's token and screen FromOffline.
				image.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View arg0) {
						Intent i = new Intent();
						Bundle b = new Bundle();
						System.out.println("GA videolist from programList "
								+ saveDBUrl);
						b.putString("dbUrl", saveDBUrl);

						b.putStringArrayList("url", urlList);
						b.putString("token",iMessage.getToken());
						b.putString("screen", "FromOffline");
						b.putStringArrayList("external_videos", externalVideos);
						i.putExtras(b);
						i.setClass(ProgramListSec.this,
								VideoPlayer.class);
						startActivityForResult(i, 101);
					}
				});
				// Offline share actions read from mContent, which is set by this point.
				initShareOfflineMode();
				if (mContent != null) {
					db.open();
					Long mDbQuery = db.singleValueQuery(
							"select count(*) from DOWNLOAD_VIDEOS where videoId="
									+ toNumericId(mContent.getVideoId()))
							.simpleQueryForLong();
					if (mDbQuery > 0) {
						mDownloadButton
								.setBackgroundResource(R.drawable.download_btn_select);
					} else {
						mDownloadButton
								.setBackgroundResource(R.drawable.download_btn_unselect);
					}
					db.close();
				}

				final ImageButton share_fav = findViewById(R.id.share_fav);

				db.open();
				Long count = db.singleValueQuery(
						"select count(*) from HLT where story_id=" + toNumericId(id))
						.simpleQueryForLong();
				Log.e(TAG, "FAV outside---------" + count);
				if (count > 0) {
					share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
				} else {
					share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
				}
				db.close();

				share_fav.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {

						db.open();
						Long count = db.singleValueQuery(
								"select count(*) from HLT where story_id="
										+ toNumericId(id)).simpleQueryForLong();

						if (count <= 0) {
							int intId = Integer.parseInt(id);
							System.out.println("dburl programlist" + saveDBUrl
									+ " "
									+ (String) mContent.getVideoTop().get(4));
							db.insertFeed(intId, (String) mContent.getVideoTop().get(1),
									saveDBUrl, "videos", (String) mContent.getVideoTop().get(4));
							share_fav

									.setBackgroundResource(R.drawable.btn_fav_added_vid);
							Context context = getApplicationContext();
							CharSequence text = "इस article को Playlist में जोड़ दिया गया ह";
							int duration = Toast.LENGTH_SHORT;

							Toast toast = Toast.makeText(context, text,
									duration);
							toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
							toast.show();
							Log.e(TAG, "AddED from FAV");
						}

						else {

							db.deleteFeed(Integer.parseInt(id));
							share_fav

									.setBackgroundResource(R.drawable.btn_fav_add_vid);
							Context context = getApplicationContext();
							CharSequence text = "इस article को Playlist से हटा दिया गया है";
							int duration = Toast.LENGTH_SHORT;

							Toast toast = Toast.makeText(context, text,
									duration);
							toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
							toast.show();
							Log.e(TAG, "DELETED from FAV");
						}

						db.close();

					}
				});

				try {
					comments.removeAllViews();
					int comment_size = mContent.getComments().size();
					if (!"".equals(((message) mContent.getComments().get(0)).getid())) {
						for (int i = 0; i < comment_size; i++) {
							new View(ProgramListSec.this);
							ViewHolderComment holder = new ViewHolderComment();
							View vi = myInflater.inflate(
									R.layout.comment_inflate, null, false);
							holder.comment = (TextView) vi
									.findViewById(R.id.txt_comment);
							holder.name = (TextView) vi
									.findViewById(R.id.txt_name);
							holder.comment.setTypeface(tf);
							holder.comment.setText(((message) mContent.getComments().get(i))
									.getid());
							holder.name.setTypeface(tf);
							holder.name.setText(((message) mContent.getComments().get(i))
									.getname()
									+ ","
									+ ((message) mContent.getComments().get(i))
											.getcreateddate());
							comments.addView(vi, new ViewGroup.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT,
									ViewGroup.LayoutParams.FILL_PARENT));
						}
					} else {
						new View(ProgramListSec.this);
						ViewHolderComment holder = new ViewHolderComment();
						View vi = myInflater.inflate(
								R.layout.comment_inflate_news, null, false);
						holder.comment = (TextView) vi
								.findViewById(R.id.txt_comment);
						holder.comment.setTypeface(tf);
						holder.comment.setText("इस खबर पर अपनी राय दें.");
						comments.addView(vi, new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.WRAP_CONTENT,
								ViewGroup.LayoutParams.FILL_PARENT));
					}
				} catch (Exception e) {
				}
				/** Part Details offline */
				try {
					final GridView gridview = findViewById(R.id.part_details);
					if (partSize > 1) {
						gridview.setAdapter(new ImageAdapter());
						gridview.setOnItemClickListener(new OnItemClickListener() {
							public void onItemClick(AdapterView<?> parent,
									View v, int position, long id) {
								Intent i = new Intent();
								Bundle b = new Bundle();
								b.putStringArrayList("url", urlList);
								b.putStringArrayList("external_videos",
										externalVideos);
								b.putInt("pos", position);
								System.out
										.println("GA videolist from programData"
												+ saveDBUrl);
								b.putString("dbUrl", saveDBUrl);
								i.putExtras(b);
								i.setClass(ProgramListSec.this,
										VideoPlayer.class);
								startActivityForResult(i, 101);
							}
						});
					} else {
						gridview.setVisibility(View.GONE);
					}
				} catch (Exception e) {
				}
			} else {
				callDataProvider();
				Log.e(TAG, "No data");
			}
			super.onPostExecute(result);
		}

		@Override
		protected void onPreExecute() {
			Log.e(TAG, "onPreExecute");
			ProgressShow("Loading....", "");
		}
	}

	/**
	 * Posts the comment in the background using id and the post_ fields set by callPost. A
	 * non-null response shows the custom toast layout; null shows nothing beyond dismissing the
	 * progress dialog.
	 */
	class commentPost extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) {
			Comment_post post = new Comment_post();
			return post.postData(id, post_comment, post_name, contentType,
					source, post_email);
		}

		protected void onPostExecute(String result) {
			ProgressCancel();

			if (result != null) {
				LayoutInflater inflater = getLayoutInflater();
				View layout = inflater
						.inflate(
								R.layout.toast_layout,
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

		@Override
		protected void onPreExecute() {
			Log.e(TAG, "onPreExecute");
			// Does not open a second dialog if one is already showing.
			ProgressShow("Posting....", "");
		}
	}

	/**
	 * Draws one numbered cell per entry in urlList and inflates a new view on each call. The
	 * number is position + 1, so position 0 reads 1 and hides the leading separator, which shows
	 * in every later cell.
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
			holder = new ViewHolderNxt();
			View vi = myInflater.inflate(R.layout.part_details, null);
			holder.txt_title = vi.findViewById(R.id.txt_part);
			holder.txt_sep = vi.findViewById(R.id.txt_sep);
			holder.txt_title.setTypeface(tf);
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

	/**
	 * Holds the views of a strip row or a part-grid cell; txt_sep is set only by grid cells.
	 */
	class ViewHolderNxt {
		TextView txt_title;
		ImageView img_nxt;
		ImageView img_fav;
		TextView txt_sep;
	}

	class ViewHolderComment {
		TextView name;
		TextView comment;
	}

	/**
	 * Fetches the video image (getVideoTop index 3) and the section image as Bitmaps off the main
	 * thread, then queues the download and stores the entry together with both bitmaps.
	 */
	private class GettingBitmapFromUrl extends AsyncTask<Void, Void, Void> {

		Bitmap Topbitmap = null, Videobitmap = null;

		@Override
		protected Void doInBackground(Void... params) {
			// An IOException leaves one or both bitmaps null, and the row is still inserted.
			try {
				Videobitmap = Utility.urlToImageBitmap((String) mOfflineContent.getVideoTop().get(3));
				Topbitmap = Utility.urlToImageBitmap(mOfflineContent.getTopSectionImage());
			} catch (IOException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);
			Toast.makeText(ProgramListSec.this, "Downloading started", Toast.LENGTH_SHORT)
					.show();
			// The FileURI returned by the downloader replaces the field, so the token stored with
			// the row, and later used to cancel, comes from the queued entry.
			fileURI = downloader.add(fileURI);
			db.open();
			db.insertVideo(mOfflineContent, fileURI.getToken(),
					fileURI.getStatus(), 0, Topbitmap, Videobitmap,
					"Program_list_sec");
			db.close();
			super.onPostExecute(aVoid);
		}
	}
}
