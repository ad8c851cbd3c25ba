/*
 * Shows one program's video episodes: a program header, the current video with its parts, its
 * comments, share and favourite buttons, an offline download toggle and sponsored recommendations.
 * Online, onCreate starts DataProvider_program, which parses the program feed into programList,
 * builds details_url and then runs DataProvider_Video for the entry at details_id; the arrow
 * buttons move details_id and run that task again. Offline,
 * DataProvider_Offline_rogram_Provider_Video rebuilds the same screen from the JSON carried by the
 * passed entity. Both paths fill shared fields such as id, credit, urlList, externalVideos and
 * mOfflineContent, which the click handlers read later. Footer and logo clicks finish with result
 * 222 and a TAB code for the caller.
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
import in.MireVan.parser.FeedParser;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.IMessage;
import in.MireVan.parser.ParserType;
import in.MireVan.parser.XmlParser_HomePage;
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
 * Implements IFileURICallback so that the FileDownloader can report status changes, completion,
 * errors and cancellations of the download started here. Those callbacks update the download
 * button and the DOWNLOAD_VIDEOS rows.
 */
public class ProgramDetails extends RalnedexActivity implements IFileURICallback {
    final String TAG = "VideoList";
    /**
     * The three post_ fields are captured by callPost from the EditTexts. commentPost reads these
     * fields rather than the views, so clearing the views right after the task starts does not
     * change what gets posted.
     */
    String post_name = "";
    String post_email = "";
    String post_comment = "";
    Button btn_post;
    private EditText name, email, comment;
    private TextView txt_name, txt_email, txt_comment;
    /**
     * id holds the current video's id as text. It is the favourites key, it is sent with a posted
     * comment, and it goes through Integer.parseInt when a favourite is added or removed, so that
     * toggle needs a numeric id.
     */
    String id = "", sectionid = "";
    LinearLayout comments;
    /**
     * One feed URL per programList entry, appended in the same order as programList, so a single
     * index (details_id) addresses both lists.
     */
    ArrayList<String> details_url = new ArrayList<String>();
    /**
     * Index of the video being shown. It starts at 0 (the int default), so the first load shows
     * the first program entry. callLeft and callRight keep it within 0 to details_prog_size - 1.
     */
    int details_id;
    Button btn_comments;
    ArrayList<String> title = new ArrayList<String>();
    private TextView heading;
    ImageView img_back;
    private View mBottomNavigationBar;
    private LayoutInflater myInflater = null;
    private RelativeLayout mTaboolaAppAdLayout;
    /** taboola starts**/
    private LinearLayout mTaboolaLayout;
    private NonScrollListView mTaboolaAdList, mTaboolaAppAdList;
    /** taboola Ends **/
    static Integer height = 0, width = 0;
    private ImageButton share_fav;
    ScrollView scroll;
    /**
     * contentType and source are sent unchanged with every comment through commentPost.
     */
    String contentType = "2";
    /**
     * Tracks whether the comments panel is shown. It starts true, so the first tap on btn_comments
     * hides the panel and the next tap shows it again.
     */
    boolean btn_comment = true;
    String source = "android";
    RalnedexSQLite db;
    private ImageButton mDownloadButton;
    ImageButton arrow_left, arrow_right;
    private TextView btn_home, btn_videos, btn_sections, btn_photos, btn_livetv;
    private RelativeLayout coachmark_layout;
    private Button mBtn_skip;
    private IMessage iMessage;
    private message mContent;
    private String mMode = "";
    /**
     * Starts as an empty message, so the download handler's non-null check passes even before a
     * video loads. DataProvider_Video replaces it with the first parsed entry and copies the
     * display fields into it. That object is what callDownloader and GettingBitmapFromUrl store.
     */
    private message mOfflineContent = new message();
    /**
     * Stays "" when the "screen" extra is missing or empty. Only a value equal to "FromOffline",
     * ignoring case, selects the offline path in onCreate, in the logo handler and in the
     * no-connection dialog.
     */
    private String mFromScreen = "";
    /**
     * One-shot guard for the recommendation visibility report. It is never set back to true, so at
     * most one report is sent per activity instance, even after the arrows load other videos.
     */
    private boolean mFirstTime = true;
    /**
     * Position of the chosen program in the prog_url and prog_thumb extras.
     */
    int prog_id = 0;
    /**
     * Number of entries in programList after the last successful program parse. callRight uses it
     * as its upper bound.
     */
    int details_prog_size = 0;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        setContentView(R.layout.program_details);
        // Replaces the shared tracker in GlobVar with one bound to this activity. Every trackEvent
        // call in this class goes through that shared instance.
        GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);

        // The extras bundle is dereferenced directly, so starting this activity without extras
        // throws here.
        final Bundle bundle = getIntent().getExtras();
        // getStringArrayList returns null when the key is absent. That replaces the field's
        // empty-list initializer, and the null checks below then skip the lookup.
        prog_url = bundle.getStringArrayList("prog_url");
        prog_id = bundle.getInt("program_id");
        mMode = bundle.getString("offline");
        prog_thumb = bundle.getStringArrayList("prog_thumb");
        mFromScreen = TextUtils.isEmpty(bundle.getString("screen")) ? "" : bundle
                .getString("screen");
        // Only the offline path uses this entity: its JSON is parsed into mContent, and its token
        // goes to VideoPlayer.
        iMessage = (IMessage) bundle.getSerializable("entity");
        // Must run before the listeners below are attached, because it looks up every view they
        // use.
        initialize();
        // prog_id must be a valid index into both lists; a larger value throws
        // IndexOutOfBoundsException. With an empty or missing list, urlString keeps its "" default
        // and section_image stays null.
        if (prog_url != null && prog_url.size() > 0) {
            urlString = prog_url.get(prog_id);
        }

        if (prog_thumb != null && prog_thumb.size() > 0) {
            section_image = prog_thumb.get(prog_id);
        }
        // On Enter key-up in the name field, focus moves to the email field and the event counts
        // as handled. Every other key returns false, so the EditText processes it normally.
        name.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    System.out.println("setOnKeyListener name");
                    email.requestFocus();
                    handled = true;
                }
                return handled;
            }
        });
        // Flips the comments panel between VISIBLE and GONE and keeps btn_comment in step with it.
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

        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPost();
            }
        });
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
        // Home returns result 222 with TAB "1" and closes. callLiveTV, callPhoto, callVideo and
        // callSection use the same pattern with TAB 2, 3, 4 and 5, but first check connectivity.
        // onActivityResult forwards these codes when a child screen returns them.
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("Footer", "Home");
                Intent newIntent = new Intent();
                newIntent.putExtra("TAB", "1");
                setResult(222, newIntent);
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
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opened from the offline list, the logo starts homepage in a new task with CLEAR_TASK,
        // which drops the existing back stack, and then finishes. Otherwise it behaves exactly
        // like the Home footer button.
        img_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
                    GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
                    Intent i = new Intent(ProgramDetails.this, homepage.class);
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

        // Offline mode hides the footer and both arrows, because arrow navigation needs the online
        // program list. Offline mode then renders only the stored item and makes no network call.
        if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
            mBottomNavigationBar.setVisibility(View.GONE);
            arrow_right.setVisibility(View.GONE);
            arrow_left.setVisibility(View.GONE);
            btn_home.setText(Html
                    .fromHtml("<font color=\"yellow\">वीडियो</font>"));
            new DataProvider_Offline_rogram_Provider_Video().execute();
        } else {
            mBottomNavigationBar.setVisibility(View.VISIBLE);
            // Online mode goes through callDataProvider, so a missing connection shows the retry
            // dialog instead of starting the parse.
            callDataProvider();
        }
    }

    /**
     * Sizes the main image at 66.5% of the display width. For example, a width of 1080 gives
     * height = (int) 718.2 = 718. The method also looks up every view this class uses. The scroll
     * view and the recommendation block start hidden; the providers reveal the scroll view after
     * data arrives, and settingBothAdapters reveals the recommendation block.
     */
    private void initialize() {
        Display display = getWindowManager().getDefaultDisplay();
        int actualWidth = display.getWidth();
        height = (int) (actualWidth * 0.665);
        width = actualWidth;
        db = new RalnedexSQLite(this);
        scroll = findViewById(R.id.scroll);
        scroll.setVisibility(View.GONE);
        myInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The ImageLoader takes the application context. Both providers reuse it for the program
        // image and the news image.
        img_loader = new ImageLoader(getApplicationContext());
        comments = findViewById(R.id.comments);

        btn_comments = findViewById(R.id.btn_comments);
        btn_post = findViewById(R.id.btn_post);
        name = (EditText) findViewById(R.id.post_name);
        email = findViewById(R.id.post_email);
        comment = (EditText) findViewById(R.id.post_comment);
        arrow_right = findViewById(R.id.btn_nxt);
        arrow_left = findViewById(R.id.btn_previous);

        heading = findViewById(R.id.heading);
        heading.setTypeface(tf);
        heading.setText("कार्यक्रम");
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

        txt_name = findViewById(R.id.txt_name);
        txt_email = findViewById(R.id.txt_email);
        txt_comment = findViewById(R.id.txt_comment);

        txt_name.setTypeface(tf);
        txt_email.setTypeface(tf);
        txt_comment.setTypeface(tf);
        btn_home.setText(Html.fromHtml("<font color=\"yellow\">होम</font>"));
        img_logo = findViewById(R.id.img_topImage);
        mDownloadButton = findViewById(R.id.download);
        share_fav = findViewById(R.id.share_fav);
        // Default favourite icon. Each provider later replaces it after querying the HLT table.
        share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
        scroll = findViewById(R.id.scroll);
        mTaboolaAppAdLayout = findViewById(R.id.sponsored_app_txt);
        mTaboolaLayout = findViewById(R.id.taboola_layout);
        mTaboolaAdList = findViewById(R.id.taboola_list);
        mTaboolaAdList.setFocusable(false);
        mTaboolaAppAdList = findViewById(R.id.taboola_app_list);
        mTaboolaAppAdList.setFocusable(false);
        mTaboolaLayout.setFocusable(false);
        mTaboolaLayout.setVisibility(View.GONE);
        coachmark_layout = findViewById(R.id.coachmark_layout);
        mBtn_skip = findViewById(R.id.btn_skip);
        mBottomNavigationBar = findViewById(R.id.bottom_navigator);
    }

    /**
     * Requests Taboola recommendations for the given video
     */
    private void getTaboolaRecommendation(String id, String webUrl) {
        // Builds the recommendation request for the current video from its id and web URL. The
        // fetch count and API key come from GlobVar. The session id from the previous response is
        // sent back so requests stay in one session. placement.visible goes out as false, and
        // visibility is reported separately by callTaboolaVisibility once the list scrolls into
        // view.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("app.type", "mobile");
        map.put("app.apikey", GlobVar.TABOOLA_API_KEY);
        map.put("placement.rec-count", GlobVar.TABOOLA_AD_COUNT); // No of Ads to fetch
        map.put("source.type", "video");
        map.put("user.session", GlobVar.mTaboolaSessionID); // Taboola Session ID
        map.put("placement.organic-type", "mix"); // Hybrid of sponsored and organic
        map.put("placement.name", "Below-Article-Thumbnails"); // Ad unit name
        map.put("placement.thumbnail.width", "540");
        map.put("placement.thumbnail.height", "360");
        map.put("placement.visible", "false");
        map.put("source.id", id); // Video's ID
        map.put("source.url", webUrl); // Video's url

        // On success the returned session id is stored in GlobVar for the next request. Only a
        // non-null, non-empty list reaches settingBothAdapters; otherwise the block stays hidden,
        // as initialize left it. On error the block is hidden explicitly.
        iNetworkClient.getTablooaRecommendation(map, new Callback<Taboola>() {
            @Override
            public void onSuccess(Taboola mRecommendation) {
                GlobVar.mTaboolaSessionID = mRecommendation.getSession(); // Saving session
                // id for
                // subsequent
                // api call
                if (mRecommendation.getList() != null && mRecommendation.getList().size() != 0) {
                    settingBothAdapters(mRecommendation); // To filter Sponsored and Organic Ads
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

    /**
     * Shows the block and splits the items by origin, ignoring case. For example, origins
     * [sponsored, organic, Organic, other] give 1 sponsored item, 2 organic items, and the "other"
     * item is dropped. An item whose origin is null would throw at equalsIgnoreCase.
     */
    private void settingBothAdapters(final Taboola mTaboolaRecommendation) {
        mTaboolaLayout.setVisibility(View.VISIBLE);
        List<Taboola.ListEntity> listBean = mTaboolaRecommendation.getList();
        List<Taboola.ListEntity> mSponsoredItems = new ArrayList<Taboola.ListEntity>(); // List Of
        // Sponsored
        // Ads
        List<Taboola.ListEntity> mOrganicItems = new ArrayList<Taboola.ListEntity>(); // List of
        // Organic Ads

        for (int i = 0; i < listBean.size(); i++) {
            if (listBean.get(i).getOrigin().equalsIgnoreCase("sponsored")) {
                mSponsoredItems.add(listBean.get(i)); // Fill the respective adapters
            } else if (listBean.get(i).getOrigin().equalsIgnoreCase("organic")) {
                mOrganicItems.add(listBean.get(i));
            }
        }

        // Sponsored items feed mTaboolaAdList and organic items feed mTaboolaAppAdList. Each
        // adapter gets the "Program" screen label and its kind.
        TaboolaListAdapter nadapter = new TaboolaListAdapter(mSponsoredItems, this, "Program",
                "sponsored");
        mTaboolaAdList.setAdapter(nadapter);

        TaboolaListAdapter madapter = new TaboolaListAdapter(mOrganicItems, this, "Program",
                "organic");
        mTaboolaAppAdList.setAdapter(madapter);
        if (scroll != null) {
            // On every scroll change, the listener checks whether any part of the sponsored list
            // is on screen. getLocalVisibleRect returns true when part of the view is visible. The
            // first time this happens, mFirstTime flips and the visibility call is sent once. Each
            // call to this method registers another listener on the same observer.
            scroll.getViewTreeObserver().addOnScrollChangedListener(
                    new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            Rect scrollBounds = new Rect();
                            scroll.getHitRect(scrollBounds);
                            if (mTaboolaAdList.getLocalVisibleRect(scrollBounds)
                                    && mFirstTime == true) {
                                mFirstTime = false;
                                callTaboolaVisibility(mTaboolaRecommendation); // To Hit Track
                                // Visibility
                                // Api
                            }
                        }
                    });
        }
    }

    /**
     * To download the video
     */
    private FileDownloader downloader;
    private FileURI fileURI;

    /**
     * Reports to Taboola that the recommendations became visible
     */
    private void callTaboolaVisibility(Taboola mTaboolaRecommendation) {
        // Identifies the earlier recommendation response by its id and session, so the visibility
        // report matches that response. The reply is only logged.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("app.type", "mobile");
        map.put("app.apikey", GlobVar.TABOOLA_API_KEY);
        map.put("response.id", mTaboolaRecommendation.getId());
        map.put("response.session", mTaboolaRecommendation.getSession());
        iNetworkClient.setTablooaVisibility(map, new Callback<Object>() {
            @Override
            public void onSuccess(Object mObject) {
                if (mObject != null)
                    Log.e("Program_Details", mObject.toString());
            }

            @Override
            public void onError(String error, ErrorCodes code) {
                Log.e("Program_Details", "Taboola Failure");
            }
        });
    }

    /* Sets up the share and download buttons for online content */
    public void initShare() {
        // Binds the share and download buttons for online content. The share texts read
        // XmlParser_Video's static topName and webUrl at click time, so they describe whatever the
        // last video parse produced. DataProvider_Video calls this after every load, which
        // replaces the previous listeners.
        ImageButton fbShare = findViewById(R.id.share_fb);
        fbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("programme Details", "Facebook Share");
                // Builds a sharer query from the URL-encoded web URL and a fixed text, then opens
                // it in RalnedexWeb with type "Facebook" under request code 256. Only a 222 result
                // from that screen triggers forwarding in onActivityResult.
                String shareUrl = "http://facebook.com/sharer.php?u="
                        + Utility.URLencode(XmlParser_Video.webUrl) + "&t="
                        + Utility.URLencode("share msg") + "&refsrc="
                        + "http://m.facebook.com/sharer.php&_rdr";
                System.out.println("shareUrl programDetails" + shareUrl);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("url", shareUrl);
                bundle.putString("type", "Facebook");
                intent.putExtras(bundle);
                intent.setClass(ProgramDetails.this, RalnedexWeb.class);
                startActivityForResult(intent, 256);
            }
        });

        ImageButton whatsappShare = findViewById(R.id.share_whatsapp);
        whatsappShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares only when the WhatsApp package is installed. The image comes from the
                // current news image's drawable through Utility.getUri. An empty URI string gives
                // the connect toast. The text joins a fixed tag, the title topName[1], the
                // HTML-stripped body topName[0] and the web URL. Any exception in this path shows
                // the generic failure toast.
                if (new EventChecker().isPackageInstalled("com.whatsapp", ProgramDetails.this)) {
                    try {
                        GlobVar.analyticTracker.trackEvent("programme Details", "Whatsapp Share");
                        Intent sendIntent = new Intent();
                        Uri uri = Utility.getUri(ProgramDetails.this.image.getDrawable(),
                                ProgramDetails.this);
                        if (uri.toString().length() > 0) {
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            sendIntent
                                    .putExtra(Intent.EXTRA_TEXT,
                                            "[Sample News]"
                                                    + " \n"
                                                    + XmlParser_Video.topName[1]
                                                    + "\nMessage: "
                                                    + Html.fromHtml(XmlParser_Video.topName[0])
                                                    + " - " + XmlParser_Video.webUrl);
                            sendIntent.setType("image/*");
                            sendIntent.setPackage("com.whatsapp");
                            startActivityForResult(sendIntent, 256);
                        } else {
                            Toast toast = Toast.makeText(ProgramDetails.this,
                                    "Please Connect to Internet", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                        }
                    } catch (Exception e) {
                        Toast toast = Toast
                                .makeText(
                                        ProgramDetails.this,
                                        "Something went wrong. Make sure WhatsApp Messenger installed on this device ",
                                        Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(ProgramDetails.this,
                            "WhatsApp Messenger not installed in this device !", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
        ImageButton twitterShare = findViewById(R.id.share_twitter);
        twitterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("programme Details", "Twitter Share");
                // The tweet intent URL carries the encoded body text topName[0] as
                // original_referer and the encoded web URL as url. It opens in RalnedexWeb like
                // the Facebook share.
                String shareUrl = "https://twitter.com/intent/tweet?original_referer="
                        + Utility.URLencode(XmlParser_Video.topName[0]) + "&source="
                        + "tweetbutton&text=&url=" + Utility.URLencode(XmlParser_Video.webUrl) + "&via=SampleNews";
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("url", shareUrl);
                bundle.putString("type", "Twitter");
                intent.putExtras(bundle);
                intent.setClass(ProgramDetails.this, RalnedexWeb.class);
                startActivityForResult(intent, 256);
            }
        });
        ImageButton mailShare = findViewById(R.id.share_msg);
        mailShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("programme Details", "More Share");
                // Generic chooser share. The subject is the title topName[1], the text is the body
                // plus the web URL, and the news image is attached as the stream. An empty image
                // URI gives the connect toast instead.
                Intent intent = new Intent(Intent.ACTION_SEND);
                Uri uri = Utility.getUri(ProgramDetails.this.image.getDrawable(),
                        ProgramDetails.this);
                if (uri.toString().length() > 0) {
                    intent.setType("image/*");
                    System.out.println("EXTRA_SUBJECT" + XmlParser_Video.topName[0]
                            + "EXTRA_SUBJECT gyan" + XmlParser_Video.topName[1]);
                    intent.putExtra(Intent.EXTRA_SUBJECT, XmlParser_Video.topName[1]);
                    intent.putExtra(Intent.EXTRA_TEXT, "Message: "
                            + Html.fromHtml(XmlParser_Video.topName[0]) + " - "
                            + XmlParser_Video.webUrl);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    Intent mailer = Intent.createChooser(intent, null);
                    startActivity(mailer);
                } else {
                    Toast toast = Toast.makeText(ProgramDetails.this, "Please Connect to Internet",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
        // Toggles offline storage. The presence of a DOWNLOAD_VIDEOS row for the video id decides
        // the action. With no row, a download starts. With a row, the row is deleted by numeric
        // id, the icon resets, the download service stops and the matching transfer is cancelled.
        mDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(ProgramDetails.this,
                        R.anim.click_zoom);
                v.startAnimation(myAnim);
                db.open();
                if (mOfflineContent != null) {
                    SQLiteStatement statement = db
                            .singleValueQuery("select count(*) from DOWNLOAD_VIDEOS where videoId=?");
                    bindId(statement, mOfflineContent.getVideoId());
                    long count = statement.simpleQueryForLong();

                    if (count <= 0) {
                        GlobVar.analyticTracker.trackEvent("programme Details", "Offline Saved");
                        callDownloader(mOfflineContent);
                    } else {
                        GlobVar.analyticTracker.trackEvent("programme Details", "Offline Removed");
                        db.deleteProgramVideo(Integer.parseInt(mOfflineContent.getVideoId()));
                        mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
                        Toast toast = Toast.makeText(ProgramDetails.this, R.string.removed_video,
                                Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                        try {
                            stopService(new Intent(ProgramDetails.this, DownloadService.class));
                            // fileURI is assigned only in callDownloader. If this activity never
                            // started the download, the cancel call throws and the catch just
                            // prints it; the row has already been deleted at that point.
                            FileDownloader.getInstance().cancel(fileURI.getToken(),
                                    mOfflineContent.getVideoparts_mp4().get(0).geturl());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Closes the database after either branch. callDownloader does not touch it
                // synchronously; GettingBitmapFromUrl opens it again later on its own.
                db.close();
            }
        });
    }

    /**
     * Downloading from server to local storage
     *
     * @param mOfflineContent
     */
    void callDownloader(message mOfflineContent) {
        // Only the first mp4 part's URL is downloaded. A failure to set the folder location is
        // printed, and the method still goes on to build the FileURI and queue the work.
        downloader = FileDownloader.getInstance(this);
        downloader.setFileURICallback(this);
        try {
            downloader.setFolderLocation(Utils.getFilePath(this));
        } catch (FileNotFoundException | FilePermissionException e) {
            e.printStackTrace();
        }
        fileURI = new FileURI(mOfflineContent.getVideoparts_mp4().get(0).geturl());
        // Allows one download at a time. When the downloader already has work, the icon resets and
        // a toast explains why. Otherwise the thumbnails are fetched first, and
        // GettingBitmapFromUrl registers the download once they are ready.
        if (!downloader.hasDownloads()) {
            new GettingBitmapFromUrl().execute();
        } else {
            mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
            Toast.makeText(this, "Already downloading a video", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStatusChanged(Status status) {
        if (status == Status.DOWNLOAD_COMPLETED) {
            mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);
        }
        if (status == Status.CANCELED || status == Status.WAITING) {
            mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
        }
    }

    @Override
    public void onProgressChanged(double progressPer, double remainingPer) {
    }

    @Override
    public void onCompleted() {
        // Completion is posted to the UI thread before the button background changes.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);
            }
        });
    }

    @Override
    public void onError(ErrorCode code) {
        // Any downloader error code gives the same short toast. The button state and the database
        // row are left unchanged.
        Toast toast = Toast.makeText(ProgramDetails.this, "Something Went Wrong", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    @Override
    public void removeDB(String token) {
        db.open();
        db.deleteProgramVideoOnCancel(token);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
            }
        });

    }

    List<message> videoList = new ArrayList<message>();
    ProgressDialog progressDialog;
    String urlString = "";
    ArrayList<String> imgUrl = new ArrayList<String>();
    private ImageView img_logo;
    ArrayList<String> index = new ArrayList<String>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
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

    /**
     * Offline counterpart of initShare. The share texts come from mContent: getVideoTop index 0 is
     * the HTML body, index 1 is the title, and getWebUrl gives the link. The download button only
     * animates here, so a stored item cannot be removed or downloaded again from this screen.
     */
    private void initShareOfflineMode() {
        ImageButton fbShare = findViewById(R.id.share_fb);
        fbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("programme Details", "Facebook Share");
                String shareUrl = "http://facebook.com/sharer.php?u="
                        + Utility.URLencode(mContent.getWebUrl()) + "&t="
                        + Utility.URLencode("share msg") + "&refsrc="
                        + "http://m.facebook.com/sharer.php&_rdr";
                System.out.println("shareUrl programDetails" + shareUrl);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("url", shareUrl);
                bundle.putString("type", "Facebook");
                intent.putExtras(bundle);
                intent.setClass(ProgramDetails.this, RalnedexWeb.class);
                startActivityForResult(intent, 256);
            }
        });
        ImageButton whatsappShare = findViewById(R.id.share_whatsapp);
        whatsappShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new EventChecker().isPackageInstalled("com.whatsapp", ProgramDetails.this)) {
                    try {
                        GlobVar.analyticTracker.trackEvent("programme Details", "Whatsapp Share");
                        Intent sendIntent = new Intent();
                        Uri uri = Utility.getUri(ProgramDetails.this.image.getDrawable(),
                                ProgramDetails.this);
                        if (uri.toString().length() > 0) {
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            sendIntent
                                    .putExtra(
                                            Intent.EXTRA_TEXT,
                                            "[Sample News]"
                                                    + " \n"
                                                    + mContent.getVideoTop().get(1)
                                                    + "\nMessage: "
                                                    + Html.fromHtml(mContent.getVideoTop().get(0))
                                                    + " - " + mContent.getWebUrl());
                            sendIntent.setType("image/*");
                            sendIntent.setPackage("com.whatsapp");
                            startActivityForResult(sendIntent, 256);
                        } else {
                            Toast toast = Toast.makeText(ProgramDetails.this,
                                    "Please Connect to Internet", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                        }
                    } catch (Exception e) {
                        Toast toast = Toast
                                .makeText(
                                        ProgramDetails.this,
                                        "Something went wrong. Make sure WhatsApp Messenger installed on this device ",
                                        Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(ProgramDetails.this,
                            "WhatsApp Messenger not installed in this device !", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
        ImageButton twitterShare = findViewById(R.id.share_twitter);
        twitterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("programme Details", "Twitter Share");
                // Same tweet URL layout as the online version, with the body and link taken from
                // the stored item.
                String shareUrl = "https://twitter.com/intent/tweet?original_referer="
                        + Utility.URLencode(mContent.getVideoTop().get(0)) + "&source=" + "tweetbutton&text=&url="
                        + Utility.URLencode(mContent.getWebUrl()) + "&via=SampleNews";
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("url", shareUrl);
                bundle.putString("type", "Twitter");
                intent.putExtras(bundle);
                intent.setClass(ProgramDetails.this, RalnedexWeb.class);
                startActivityForResult(intent, 256);
            }
        });
        ImageButton mailShare = findViewById(R.id.share_msg);
        mailShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("programme Details", "More Share");
                Intent intent = new Intent(Intent.ACTION_SEND);
                Uri uri = Utility.getUri(ProgramDetails.this.image.getDrawable(),
                        ProgramDetails.this);
                if (uri.toString().length() > 0) {
                    intent.setType("image/*");
                    System.out.println("EXTRA_SUBJECT" + mContent.getVideoTop().get(0)
                            + "EXTRA_SUBJECT gyan" + mContent.getVideoTop().get(1));
                    intent.putExtra(Intent.EXTRA_SUBJECT, mContent.getVideoTop().get(1));
                    intent.putExtra(Intent.EXTRA_TEXT,
                            "Message: " + Html.fromHtml(mContent.getVideoTop().get(0)) + " - "
                                    + mContent.getWebUrl());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    Intent mailer = Intent.createChooser(intent, null);
                    startActivity(mailer);
                } else {
                    Toast toast = Toast.makeText(ProgramDetails.this, "Please Connect to Internet",
                            Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
        mDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(ProgramDetails.this,
                        R.anim.click_zoom);
                v.startAnimation(myAnim);
            }
        });
    }

    @Override
    protected void onDestroy() {
        System.gc();
        super.onDestroy();
    }

    /**
     * Throws if no dialog has been created yet. Callers that can run before ProgressShow wrap this
     * call in try/catch.
     */
    public void ProgressCancel() {
        progressDialog.dismiss();
    }

    /**
     * Creates a dialog only when none is showing, so back-to-back loads share one dialog. The
     * message is msg followed by "Please wait..."; for example ("Loading....", "") shows "Please
     * wait...". Outside touches are ignored, but back cancels the dialog and finishes the
     * activity.
     */
    public void ProgressShow(String title, String msg) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(this, title, msg + "Please wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    ProgramDetails.this.finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onExitForeground in onPause, so the analytics library sees each foreground
        // period of this screen.
        comScore.onEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        comScore.onExitForeground();
    }

    /**
     * Leaves for the video tab only when connected. Otherwise the dialog's Retry, tagged "video",
     * calls this method again.
     */
    private void callVideo() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Video");
            Intent newIntent = new Intent();
            newIntent.putExtra("TAB", "4");
            setResult(222, newIntent);
            finish();
        } else {
            showNoDataAlertCustom("video");
        }
    }

    private void callSection() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Section");
            Intent newIntent = new Intent();
            newIntent.putExtra("TAB", "5");
            setResult(222, newIntent);
            finish();
        } else {
            showNoDataAlertCustom("section");
        }
    }

    private void callLiveTV() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
            Intent newIntent = new Intent();
            newIntent.putExtra("TAB", "2");
            setResult(222, newIntent);
            finish();
        } else {
            showNoDataAlertCustom("livetv");
        }
    }

    private void callPhoto() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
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
     * Gate for the online program load. Both onCreate and the empty-result path of
     * DataProvider_program come through here.
     */
    private void callDataProvider() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            new DataProvider_program().execute();
        } else {
            showNoDataAlertCustom("DataProvider");
        }
    }

    /**
     * Program entries parsed from urlString. The online click handlers build their dbUrl from
     * programList.get(details_id).geturl() at click time.
     */
    List<message> programList = new ArrayList<message>();
    ArrayList<String> prog_url = new ArrayList<String>();
    ArrayList<String> prog_thumb = new ArrayList<String>();
    /**
     * Online, section_image comes from prog_thumb in onCreate; offline, it comes from mContent.
     * description and pgm_heading are filled by whichever provider runs, and DataProvider_Video
     * copies them into mOfflineContent.
     */
    String section_image = null, description = null, pgm_heading = null;
    String credit = "";
    private ImageView img_program;
    String details_url_final = "";
    ImageView image;
    ImageLoader img_loader;
    /**
     * urlList and externalVideos are parallel lists with one entry per part of the current video.
     * Each load clears and refills them. They are handed to VideoPlayer, and urlList's size sets
     * ImageAdapter's cell count.
     */
    ArrayList<String> urlList = new ArrayList<String>();
    ArrayList<String> externalVideos = new ArrayList<String>();

    /**
     * Moves to the previous entry: details_id 2 becomes 1, and the load then fetches
     * details_url[1]. The arrow stays disabled until DataProvider_Video.onPostExecute re-enables
     * both arrows. At index 0 the arrow is disabled with a toast and stays so until another load
     * finishes. Exceptions are swallowed.
     */
    private void callLeft() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            try {
                if (details_id > 0) {
                    details_id = details_id - 1;
                    details_url_final = details_url.get(details_id);
                    arrow_left.setEnabled(false);
                    new DataProvider_Video().execute();
                } else {
                    Context context = getApplicationContext();
                    CharSequence text = "This is the first content.";
                    int duration = Toast.LENGTH_SHORT;
                    arrow_left.setEnabled(false);
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            } catch (Exception e) {
            }
        } else {
            showNoDataAlertCustom("callleft");
        }
    }

    /**
     * Moves to the next entry. With details_prog_size 3, index 1 becomes 2, while index 2 shows
     * the last-content toast. With size 0 the test 0 < -1 fails, so no fetch happens. The arrow
     * re-enables as described in callLeft.
     */
    private void callRight() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            try {
                if (details_id < details_prog_size - 1) {
                    details_id = details_id + 1;
                    details_url_final = details_url.get(details_id);
                    arrow_right.setEnabled(false);
                    new DataProvider_Video().execute();
                } else {
                    Context context = getApplicationContext();
                    CharSequence text = "This is the last content.";
                    int duration = Toast.LENGTH_SHORT;
                    arrow_right.setEnabled(false);
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            } catch (Exception e) {
            }
        } else {
            showNoDataAlertCustom("callright");
        }
    }

    /**
     * Validates in order: name, then email, then comment. The email must be non-empty and pass
     * Utility.validation, otherwise the "Invalid E-mail id" toast appears. The first failing check
     * shows its toast and nothing is posted.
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
            } else if (!((post_email.trim().length() < 1) || !Utility
                    .validation(post_email))) {
                if (post_comment.trim().length() < 1) {
                    Context context = getApplicationContext();
                    CharSequence text = "Enter the comment";
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                } else {
                    // The task starts before the fields are cleared. It reads the post_ fields
                    // captured above, so the clearing does not affect the request.
                    new commentPost().execute();
                    name.setText("");
                    email.setText("");
                    comment.setText("");
                }
            } else {
                Context context = getApplicationContext();
                CharSequence text = "Invalid E-mail id";
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(context, text, duration);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            }
        } else {
            showNoDataAlertCustom("Post");
        }
    }

    /**
     * Dismisses any progress dialog first, so the two dialogs never stack. The alert cannot be
     * cancelled, so the user must pick Exit, Retry or Go Offline. Retry re-invokes the action
     * named by from, which shows this dialog again if the device is still offline. An unknown tag
     * does nothing.
     */
    void showNoDataAlertCustom(final String from) {
        try {
            ProgressCancel();
        } catch (Exception e) {
        }
        AlertDialog.Builder noData = new AlertDialog.Builder(this);
        noData.setMessage("Please connect to the Internet to continue");
        noData.setCancelable(false);
        noData.setNegativeButton("Exit", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                // Exit closes the whole application through Utility.CloseApplication, not just
                // this screen.
                Utility.CloseApplication(ProgramDetails.this);
            }
        });
        noData.setPositiveButton("Retry", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                switch (from) {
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
                    default:
                        break;
                }
            }
        });
        // When this screen came from the offline list, it just finishes to return there. Otherwise
        // it opens OfflineArticles and finishes itself.
        noData.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                if ("FromOffline".equalsIgnoreCase(mFromScreen)) {
                    finish();
                } else {
                    Intent i = new Intent(ProgramDetails.this, OfflineArticles.class);
                    startActivityForResult(i, 100);
                    finish();
                }
            }
        });

        try {
            // A failure to show the dialog is printed, and the screen is left without it.
            noData.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* Shows a program video that was saved for offline use */
    class DataProvider_Offline_rogram_Provider_Video extends AsyncTask<Void, Void, Void> {
        private Gson gson = new Gson();

        @Override
        protected Void doInBackground(Void... arg0) {
            // Gson returns null for null or empty JSON. onPostExecute then only closes the
            // progress dialog and logs, and the scroll view stays hidden.
            mContent = gson.fromJson(iMessage.getOfflineobject(), message.class);
            return null;
        }

        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        protected void onPostExecute(Void result) {
            if (mContent != null) {
                section_image = mContent.getTopSectionImage();
                description = mContent.getTopDescription();
                // Index 1 of getVideoTop is used as the title, index 0 as the HTML body, index 3
                // as the image URL, and index 4 as the last insertFeed argument. These match the
                // order DataProvider_Video stores from XmlParser_Video.topName.
                pgm_heading = mContent.getVideoTop().get(1);
                RelativeLayout program_desc = findViewById(R.id.program_desc);
                program_desc.setVisibility(View.VISIBLE);
                img_program = findViewById(R.id.img_program);
                TextView txt_pgm_desc = findViewById(R.id.txt_pgm_desc);
                img_program.setTag(section_image);
                img_loader.DisplayImage(section_image, img_program);
                txt_pgm_desc.setTypeface(tf);
                // The header shows the heading in bold white, followed by the description, all
                // rendered through Html.fromHtml.
                txt_pgm_desc.setText(Html.fromHtml("<b><font color=\"white\" size=\"18\">"
                        + pgm_heading + "</font></b>   " + description));
                try {
                    scroll.scrollTo(0, 0);
                    // Clears the part lists before refilling them, so parts of an earlier item
                    // never carry over.
                    urlList.clear();
                    externalVideos.clear();
                    scroll.setVisibility(View.VISIBLE);
                    ProgressCancel();
                } catch (Exception e1) {
                    Log.e(TAG, "OfflineDataProvider_Video", e1);
                }
                if (mContent != null) {
                    try {
                        id = mContent.getVideoId();
                        sectionid = mContent.getVideoSectionId();
                        credit = mContent.getVideoCredit();
                    } catch (Exception e) {
                        Log.e(TAG, "Exception");
                        e.printStackTrace();
                    }
                    // partSize stays 0 when getParts throws. The part grid is then hidden, and the
                    // image tap plays with whatever the lists hold.
                    int partSize = 0;
                    try {
                        partSize = mContent.getParts().size();
                        for (int count = 0; count < partSize; count++) {
                            urlList.add(mContent.getParts().get(count).geturl());
                            externalVideos.add(mContent.getParts().get(count).getExternalVideoUrl());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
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
                        // Applies the width and height computed in initialize to the main image.
                        image.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                        image.setTag(mContent.getVideoTop().get(3));
                        img_loader.DisplayImage(mContent.getVideoTop().get(3), image);
                    } catch (Exception e) {
                        Log.e(TAG, "Video list image DataProvider ", e);
                    }
                    try {
                        body.setTypeface(tf);
                        body.setText(Html.fromHtml(mContent.getVideoTop().get(0)));
                    } catch (Exception e) {
                        Log.e(TAG, "Video list body DataProvider ", e);
                    }
                    // Offline playback passes the part lists, a dbUrl built from the feed prefix
                    // and mContent.geturl(), the stored entity's token and the "FromOffline"
                    // screen tag. It opens VideoPlayer under request 101.
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent();
                            Bundle b = new Bundle();
                            String dbUrl = "http://feeds.samplenews.example/videos/"
                                    + mContent.geturl();
                            b.putStringArrayList("url", urlList);
                            b.putStringArrayList("external_videos", externalVideos);
                            System.out.println("GA videolist from programData aa" + dbUrl);
                            b.putString("dbUrl", dbUrl);
                            b.putString("token", iMessage.getToken());
                            b.putString("screen", "FromOffline");
                            i.putExtras(b);
                            i.setClass(ProgramDetails.this, VideoPlayer.class);
                            startActivityForResult(i, 101);
                        }
                    });

                    initShareOfflineMode();
                    if (mContent != null) {
                        // The download icon reflects whether a DOWNLOAD_VIDEOS row exists for this
                        // video id.
                        db.open();
                        SQLiteStatement statement = db.singleValueQuery(
                                "select count(*) from DOWNLOAD_VIDEOS where videoId=?");
                        bindId(statement, mContent.getVideoId());
                        Long count1 = statement.simpleQueryForLong();
                        if (count1 > 0) {
                            mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);
                        } else {
                            mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
                        }
                        db.close();
                    }
                    final ImageButton share_fav = findViewById(R.id.share_fav);
                    db.open();
                    // Initial favourite state: a count above 0 in HLT for story_id means the item
                    // is already in the playlist.
                    SQLiteStatement statement = db.singleValueQuery(
                            "select count(*) from HLT where story_id=?");
                    bindId(statement, id);
                    Long count2 = statement.simpleQueryForLong();

                    Log.e(TAG, "FAV outside---------" + count2);
                    if (count2 > 0) {
                        share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
                    } else {
                        share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
                    }
                    db.close();
                    // Queries HLT again at click time rather than trusting the initial icon. With
                    // no row, the handler inserts one (numeric id, title, dbUrl, "videos",
                    // getVideoTop index 4) and shows the added toast. With a row, it deletes by
                    // the same numeric id.
                    share_fav.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            db.open();
                            SQLiteStatement statement = db.singleValueQuery(
                                    "select count(*) from HLT where story_id=?");
                            bindId(statement, id);
                            Long count = statement.simpleQueryForLong();
                            if (count <= 0) {
                                int intId = Integer.parseInt(id);
                                GlobVar.analyticTracker.trackEvent("programme Details",
                                        "Favourite Added");
                                String dbUrl = "http://feeds.samplenews.example/videos/"
                                        + mContent.geturl();
                                System.out.println("dburl programDetails "
                                        + mContent.geturl() + " "
                                        + mContent.getVideoTop().get(3) + " "
                                        + mContent.getVideoTop().get(4) + " ");
                                db.insertFeed(intId, mContent.getVideoTop().get(1), dbUrl, "videos",
                                        mContent.getVideoTop().get(4));
                                share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
                                Context context = getApplicationContext();
                                CharSequence text = "इस article को Playlist में जोड़ दिया गया ह";
                                int duration = Toast.LENGTH_SHORT;
                                Toast toast = Toast.makeText(context, text, duration);
                                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                toast.show();
                                Log.e(TAG, "AddED from FAV");
                            } else {
                                db.deleteFeed(Integer.parseInt(id));
                                share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
                                Context context = getApplicationContext();
                                CharSequence text = "इस article को Playlist से हटा दिया गया है";
                                int duration = Toast.LENGTH_SHORT;
                                Toast toast = Toast.makeText(context, text, duration);
                                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                toast.show();
                                Log.e(TAG, "DELETED from FAV");
                            }
                            db.close();
                        }
                    });

                    try {
                        // Clears old rows so a reload replaces them. If the first comment's
                        // getid() is "", a single placeholder row is shown instead. An empty
                        // comment list throws at get(0); the catch then leaves the panel empty.
                        comments.removeAllViews();
                        int comment_size = mContent.getComments().size();
                        if (!"".equals(mContent.getComments().get(0).getid())) {
                            for (int k = 0; k < comment_size; k++) {
                                View vi = new View(ProgramDetails.this);
                                ViewHolderComment holder = new ViewHolderComment();
                                vi = myInflater.inflate(R.layout.comment_inflate, null, false);
                                holder.comment = (TextView) vi.findViewById(R.id.txt_comment);
                                holder.name = (TextView) vi.findViewById(R.id.txt_name);

                                holder.comment.setTypeface(tf);
                                // Each row's comment text comes from the entry's getid(). The name
                                // line joins getname() and getcreateddate() with a comma.
                                holder.comment.setText(mContent.getComments().get(k).getid());
                                holder.name.setTypeface(tf);
                                holder.name.setText(mContent.getComments().get(k).getname()
                                        + "," + mContent.getComments().get(k).getcreateddate());
                                comments.addView(vi, new ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.MATCH_PARENT));
                            }
                        } else {
                            View vi = new View(ProgramDetails.this);
                            ViewHolderComment holder = new ViewHolderComment();
                            vi = myInflater.inflate(R.layout.comment_inflate_news, null, false);
                            holder.comment = (TextView) vi.findViewById(R.id.txt_comment);
                            holder.comment.setTypeface(tf);
                            holder.comment.setText("इस खबर पर अपनी राय दें.");
                            comments.addView(vi, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    } catch (Exception e) {
                    }
                    try {
                        GridView gridview = findViewById(R.id.part_details);
                        // The part grid appears only for more than one part; a single part plays
                        // through the image tap. A tapped cell passes its position as "pos", so
                        // the player starts at that part.
                        if (partSize > 1) {
                            gridview.setAdapter(new ImageAdapter());
                            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                public void onItemClick(AdapterView<?> parent, View v, int position,
                                                        long id) {
                                    String dbUrl = "http://feeds.samplenews.example/videos/"
                                            + mContent.geturl();
                                    Intent i = new Intent();
                                    Bundle b = new Bundle();
                                    b.putStringArrayList("url", urlList);
                                    b.putStringArrayList("external_videos", externalVideos);
                                    b.putInt("pos", position);
                                    System.out.println("GA videolist from programData" + dbUrl);
                                    b.putString("dbUrl", dbUrl);
                                    i.putExtras(b);
                                    i.setClass(ProgramDetails.this, VideoPlayer.class);
                                    startActivityForResult(i, 101);
                                }
                            });
                        } else {
                            gridview.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    ProgramDetails.this.finish();
                    Log.e(TAG, "No data");
                }
            } else {
                try {
                    ProgressCancel();
                } catch (Exception e1) {
                    Log.e(TAG, "DataProvider_Video", e1);
                }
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
     * Loads one video feed. It has no progress dialog of its own: arrow loads run silently, and
     * the first load reuses the dialog that DataProvider_program left open, which this task's
     * onPostExecute dismisses.
     */
    class DataProvider_Video extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... arg0) {
            // When the device is offline as the background step runs, videoList is not cleared or
            // reparsed. onPostExecute then redraws the previous result, because XmlParser_Video's
            // fields are also left from that parse.
            if (new Connectivity_manager().isConnected(getApplicationContext())) {
                try {
                    videoList.clear();
                    System.out.println("urlstring programdetails " + details_url_final);
                    FeedParserFactory f = new FeedParserFactory(ProgramDetails.this,
                            details_url_final);
                    FeedParser parser = f.getParser(ParserType.XML_VIDEO);
                    videoList = parser.parse(true);
                } catch (Exception e) {
                    Log.e(TAG, "Dataprovider_Video", e);
                }
            }
            return null;
        }

        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        protected void onPostExecute(Void result) {
            ArrayList<String> list = new ArrayList<String>();
            // Both arrows are re-enabled whatever the result, which undoes the disabling in
            // callLeft and callRight.
            ProgramDetails.this.arrow_right.setEnabled(true);
            ProgramDetails.this.arrow_left.setEnabled(true);
            try {
                scroll.scrollTo(0, 0);
                urlList.clear();
                externalVideos.clear();
                scroll.setVisibility(View.VISIBLE);
                ProgressCancel();
            } catch (Exception e1) {
                Log.e(TAG, "DataProvider_Video", e1);
            }
            if (videoList != null && !videoList.isEmpty()) {
                // The first parsed entry becomes the downloadable item. The fields below come from
                // XmlParser_Video's static values, read right after the parse, so they must
                // describe the same video. A NullPointerException only logs and leaves the item
                // partly filled.
                mOfflineContent = videoList.get(0);
                try {
                    id = XmlParser_Video.id.trim();
                    sectionid = XmlParser_Video.sectionid;
                    credit = "";
                    // Joins the non-empty credit parts. For example, ["A", "B", "C"] gives "A | B
                    // , C", ["", "B", ""] gives "B , ", and three empty parts give "".
                    if (!(XmlParser_Video.credit[0].equals(""))) {
                        credit = XmlParser_Video.credit[0] + " | ";
                    }
                    if (!(XmlParser_Video.credit[1].equals(""))) {
                        credit = credit + XmlParser_Video.credit[1] + " , ";
                    }
                    if (!(XmlParser_Video.credit[2].equals(""))) {
                        credit = credit + XmlParser_Video.credit[2];
                    }
                    // Copies the topName array in its original order, so the stored item's
                    // getVideoTop uses the same indices that the offline path and the favourite
                    // insert read.
                    Collections.addAll(list, XmlParser_Video.topName);
                    mOfflineContent.setVideoCredit(credit);
                    mOfflineContent.setVideoId(XmlParser_Video.id.trim());
                    mOfflineContent.setVideoTop(list);
                    mOfflineContent.setVideoSectionId(XmlParser_Video.sectionid.trim());
                    mOfflineContent.setWebUrl(XmlParser_Video.webUrl);
                    // Stores the program header fields with the video, so the offline loader can
                    // rebuild the header from one record.
                    mOfflineContent.setTopSectionImage(section_image);
                    mOfflineContent.setTopDescription(description);
                    mOfflineContent.setTopHeading(pgm_heading);
                } catch (NullPointerException e) {
                    Log.e("press slow only", "NullPointerException");
                }
                // Only ArrayIndexOutOfBoundsException is caught here. Any other failure while
                // reading parts propagates out of onPostExecute.
                int count = 0, partSize = 0;
                try {
                    if (videoList.size() > 0) {
                        partSize = videoList.get(0).getParts().size();
                    }
                    for (count = 0; count < partSize; count++) {
                        urlList.add(videoList.get(0).getParts().get(count).geturl());
                        externalVideos.add(videoList.get(0).getParts().get(count).getExternalVideoUrl());
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    Log.e("Press slow please", "ArrayIndexOutOfBoundsException");
                }
                TextView title = findViewById(R.id.news_txt_title);
                TextView titleDate = findViewById(R.id.news_txt_titleDate);
                TextView body = findViewById(R.id.news_txt_body);
                image = findViewById(R.id.news_image);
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

                    image.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                    image.setTag(XmlParser_Video.topName[3]);
                    img_loader.DisplayImage(XmlParser_Video.topName[3], image);
                } catch (Exception e) {
                    Log.e(TAG, "Video list image DataProvider ", e);
                }
                try {
                    body.setTypeface(tf);
                    body.setText(Html.fromHtml(XmlParser_Video.topName[0]));
                } catch (Exception e) {
                    Log.e(TAG, "Video list body DataProvider ", e);
                }
                // Online playback builds dbUrl from programList.get(details_id) at click time, so
                // it follows the arrow position. It sends the current part lists to VideoPlayer
                // under request 101.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent();
                        Bundle b = new Bundle();
                        String dbUrl = "http://feeds.samplenews.example/videos/"
                                + programList.get(details_id).geturl();
                        b.putStringArrayList("url", urlList);
                        b.putStringArrayList("external_videos", externalVideos);
                        System.out.println("GA videolist from programData aa" + dbUrl);
                        b.putString("dbUrl", dbUrl);
                        i.putExtras(b);
                        i.setClass(ProgramDetails.this, VideoPlayer.class);
                        startActivityForResult(i, 101);
                    }
                });

                // Rebinds the online share and download handlers for the freshly parsed video.
                initShare();
                if (mOfflineContent != null) {
                    db.open();
                    // Sets the download icon from the DOWNLOAD_VIDEOS row for the id just copied
                    // into mOfflineContent.
                    SQLiteStatement statement = db.singleValueQuery(
                            "select count(*) from DOWNLOAD_VIDEOS where videoId=?");
                    bindId(statement, mOfflineContent.getVideoId());
                    Long count1 = statement.simpleQueryForLong();
                    if (count1 > 0) {
                        mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);
                    } else {
                        mDownloadButton.setBackgroundResource(R.drawable.download_btn_unselect);
                    }
                    db.close();
                }
                final ImageButton share_fav = findViewById(R.id.share_fav);
                db.open();
                SQLiteStatement statement = db.singleValueQuery(
                        "select count(*) from HLT where story_id=?");
                bindId(statement, id);
                Long count2 = statement.simpleQueryForLong();

                Log.e(TAG, "FAV outside---------" + count2);
                if (count2 > 0) {
                    share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
                } else {
                    share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
                }
                db.close();
                // Same toggle as the offline handler. It uses topName[1] as the stored title,
                // topName[4] as the last insertFeed field, and the program entry's URL under the
                // feed prefix as dbUrl.
                share_fav.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        db.open();
                        SQLiteStatement statement = db.singleValueQuery(
                                "select count(*) from HLT where story_id=?");
                        bindId(statement, id);
                        Long count = statement.simpleQueryForLong();
                        if (count <= 0) {
                            int intId = Integer.parseInt(id);
                            GlobVar.analyticTracker.trackEvent("programme Details",
                                    "Favourite Added");
                            String dbUrl = "http://feeds.samplenews.example/videos/"
                                    + programList.get(details_id).geturl();
                            System.out.println("dburl programDetails "
                                    + programList.get(details_id).geturl() + " "
                                    + XmlParser_Video.topName[3] + " "
                                    + XmlParser_Video.topName[4] + " ");
                            db.insertFeed(intId, XmlParser_Video.topName[1], dbUrl, "videos",
                                    XmlParser_Video.topName[4]);
                            share_fav.setBackgroundResource(R.drawable.btn_fav_added_vid);
                            Context context = getApplicationContext();
                            CharSequence text = "इस article को Playlist में जोड़ दिया गया ह";
                            int duration = Toast.LENGTH_SHORT;
                            Toast toast = Toast.makeText(context, text, duration);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                            Log.e(TAG, "AddED from FAV");
                        } else {
                            db.deleteFeed(Integer.parseInt(id));
                            share_fav.setBackgroundResource(R.drawable.btn_fav_add_vid);
                            Context context = getApplicationContext();
                            CharSequence text = "इस article को Playlist से हटा दिया गया है";
                            int duration = Toast.LENGTH_SHORT;
                            Toast toast = Toast.makeText(context, text, duration);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                            Log.e(TAG, "DELETED from FAV");
                        }
                        db.close();

                    }
                });

                try {
                    // Rebuilds the comments panel from the first parsed entry, using the same
                    // placeholder and empty-list handling as the offline loader.
                    comments.removeAllViews();
                    int comment_size = videoList.get(0).getComments().size();
                    if (!"".equals(videoList.get(0).getComments().get(0).getid())) {
                        for (int k = 0; k < comment_size; k++) {
                            View vi = new View(ProgramDetails.this);
                            ViewHolderComment holder = new ViewHolderComment();
                            vi = myInflater.inflate(R.layout.comment_inflate, null, false);
                            holder.comment = (TextView) vi.findViewById(R.id.txt_comment);
                            holder.name = (TextView) vi.findViewById(R.id.txt_name);

                            holder.comment.setTypeface(tf);
                            holder.comment.setText(videoList.get(0).getComments().get(k).getid());
                            holder.name.setTypeface(tf);
                            holder.name.setText(videoList.get(0).getComments().get(k).getname()
                                    + "," + videoList.get(0).getComments().get(k).getcreateddate());
                            comments.addView(vi, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                    } else {

                        View vi = new View(ProgramDetails.this);
                        ViewHolderComment holder = new ViewHolderComment();
                        vi = myInflater.inflate(R.layout.comment_inflate_news, null, false);
                        holder.comment = (TextView) vi.findViewById(R.id.txt_comment);
                        holder.comment.setTypeface(tf);
                        holder.comment.setText("इस खबर पर अपनी राय दें.");
                        comments.addView(vi, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                } catch (Exception e) {
                }
                try {
                    GridView gridview = findViewById(R.id.part_details);
                    // The part grid appears only when the video has more than one part. The tapped
                    // position is passed as "pos".
                    if (partSize > 1) {
                        gridview.setAdapter(new ImageAdapter());
                        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            public void onItemClick(AdapterView<?> parent, View v, int position,
                                                    long id) {
                                String dbUrl = "http://feeds.samplenews.example/videos/"
                                        + programList.get(details_id).geturl();
                                Intent i = new Intent();
                                Bundle b = new Bundle();
                                b.putStringArrayList("url", urlList);
                                b.putStringArrayList("external_videos", externalVideos);
                                b.putInt("pos", position);
                                System.out.println("GA videolist from programData" + dbUrl);
                                b.putString("dbUrl", dbUrl);
                                i.putExtras(b);
                                i.setClass(ProgramDetails.this, VideoPlayer.class);
                                startActivityForResult(i, 101);
                            }
                        });
                    } else {
                        gridview.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                // Requests recommendations for every successful load, using the trimmed video id
                // and web URL.
                getTaboolaRecommendation(XmlParser_Video.id.trim(), XmlParser_Video.webUrl); // To Get
                // Taboola
                // Ads
            } else {
                // An empty or null parse closes the screen instead of showing empty views.
                ProgramDetails.this.finish();
                Log.e(TAG, "No data");
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            Log.e(TAG, "onPreExecute");
        }
    }

    /**
     * Adapter for the part grid, with one cell per entry in urlList. getItem returns null and
     * getItemId returns 0, so click handlers rely on the position alone. Every call inflates a
     * fresh view and ignores convertView.
     */
    public class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return urlList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View vi;
            ViewHolderNxt holder = new ViewHolderNxt();
            vi = myInflater.inflate(R.layout.part_details, null);
            holder.txt_title = vi.findViewById(R.id.txt_part);
            holder.txt_sep = vi.findViewById(R.id.txt_sep);
            holder.txt_title.setTypeface(tf);
            // Each label is numbered position + 1, so position 0 shows 1. Only the first cell
            // hides its separator; every later cell shows one.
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
     * Fetches the video image (getVideoTop index 3) and the program image off the main thread
     * before the download is registered. Both fetches share one try, so an IOException on the
     * first leaves both bitmaps null, and one on the second leaves only Topbitmap null.
     */
    private class GettingBitmapFromUrl extends AsyncTask<Void, Void, Void> {
        Bitmap Topbitmap = null;
        Bitmap Videobitmap = null;

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Videobitmap = Utility.urlToImageBitmap(mOfflineContent.getVideoTop().get(3));
                Topbitmap = Utility.urlToImageBitmap(mOfflineContent.getTopSectionImage());
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            mDownloadButton.setBackgroundResource(R.drawable.download_btn_select);
            Toast.makeText(ProgramDetails.this, "Downloading started", Toast.LENGTH_SHORT).show();
            // downloader.add returns the FileURI in use, and its token and status are saved with
            // the row. removeDB later receives that token, which ties a cancellation back to this
            // row.
            fileURI = downloader.add(fileURI);
            db.open();
            // Stores the item with an initial 0 value, both bitmaps (possibly null) and the
            // "program_detail" source label.
            db.insertVideo(mOfflineContent, fileURI.getToken(), fileURI.getStatus(), 0, Topbitmap,
                    Videobitmap, "program_detail");
            super.onPostExecute(aVoid);
        }
    }

    /**
     * Loads the program list from urlString with the XML_KARYAKRAM parser. An exception leaves
     * programList cleared, and a parse that returns null leaves it null; both cases take the retry
     * branch in onPostExecute.
     */
    class DataProvider_program extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... arg0) {
            if (programList != null)
                programList.clear();
            try {
                System.out.println("urlString programdetails " + urlString);
                FeedParserFactory f = new FeedParserFactory(ProgramDetails.this, urlString);
                FeedParser parser = f.getParser(ParserType.XML_KARYAKRAM);
                programList = parser.parse(false);
            } catch (Exception e) {
                Log.e(TAG, "Dataprovider_Video", e);
            }
            return null;
        }

        @SuppressWarnings("deprecation")
        @Override
        protected void onPostExecute(Void result) {
            if (programList != null && !programList.isEmpty()) {
                // Shows the coach-mark overlay once per install. The first successful load flips
                // checkFirstTime from 0 to 1 with a synchronous commit. Tapping the overlay or the
                // skip button hides it.
                SharedPreferences preferences = getSharedPreferences("AppRunCount",
                        Context.MODE_PRIVATE);
                int check = preferences.getInt("checkFirstTime", 0);
                if (check == 0) {
                    preferences.edit().putInt("checkFirstTime", 1).commit();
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
                // The header text comes from XmlParser_HomePage's static fields, read right after
                // this parse. section_image comes from prog_thumb, set in onCreate.
                description = XmlParser_HomePage.description;
                pgm_heading = XmlParser_HomePage.topName[1];
                RelativeLayout program_desc = findViewById(R.id.program_desc);
                program_desc.setVisibility(View.VISIBLE);
                img_program = findViewById(R.id.img_program);
                TextView txt_pgm_desc = findViewById(R.id.txt_pgm_desc);
                img_program.setTag(section_image);
                img_loader.DisplayImage(section_image, img_program);
                txt_pgm_desc.setTypeface(tf);
                txt_pgm_desc.setText(Html.fromHtml("<b><font color=\"white\" size=\"18\">"
                        + pgm_heading + "</font></b>   " + description));

                // For example, 4 entries give details_prog_size 4 and details_url indices 0 to 3,
                // each built from the feed prefix and the entry's geturl().
                details_prog_size = programList.size();
                for (int i = 0; i < details_prog_size; i++) {
                    details_url.add("http://feeds.samplenews.example/videos/"
                            + programList.get(i).geturl());
                }
                // details_id is still 0 here, so the first video of the program loads. The
                // progress dialog stays open until DataProvider_Video dismisses it.
                details_url_final = details_url.get(details_id);
                new DataProvider_Video().execute();
            } else {
                try {
                    ProgressCancel();
                } catch (Exception e1) {
                    Log.e(TAG, "DataProvider_Video", e1);
                }
                // A null or empty list starts the load again through callDataProvider. Offline, that shows
                // the no-connection dialog instead of reparsing.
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
     * Posts a comment for the current id with the captured name, email and text, plus the fixed
     * contentType and source. A non-null result shows a thank-you toast built from a custom
     * layout. A null result shows nothing beyond closing the dialog.
     */
    class commentPost extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            Comment_post post = new Comment_post();
            String result = post.postData(id, post_comment, post_name, contentType, source,
                    post_email);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            // Makes sure the content is visible again, then closes the "Posting...." dialog opened
            // in onPreExecute.
            ProgramDetails.this.scroll.setVisibility(View.VISIBLE);
            ProgressCancel();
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

        @Override
        protected void onPreExecute() {
            Log.e(TAG, "onPreExecute");
            ProgressShow("Posting....", "");
        }
    }

    /**
     * Binds the single "?" parameter at index 1. A null value uses bindNull, because
     * SQLiteStatement.bindString rejects null with an exception.
     */
    private static void bindId(SQLiteStatement statement, String value) {
        if (value == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value);
        }
    }

    /**
     * Holds the two TextViews of one inflated comment row. A new holder is created for each row
     * and is not attached to the view.
     */
    class ViewHolderComment {
        TextView name, comment;
    }

    /**
     * Holds the label and separator of one part-grid cell. ImageAdapter.getView creates a new
     * holder for each cell.
     */
    class ViewHolderNxt {
        TextView txt_title, txt_sep;
    }

}
