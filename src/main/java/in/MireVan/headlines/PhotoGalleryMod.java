/*
 * Shows a photo gallery one frame at a time. When the launch label is "offline" it loads image
 * paths and captions from the local DOWNLOAD_PHOTOS table; otherwise a background task parses a
 * remote feed. onCreate reads the launch extras and wires the footer, then either getPhotosFromDb
 * or callDataProvider fills urlList and descList, after which updateResultsInUi draws the frame at
 * pos and attaches the favourite, offline-download, arrow and play handlers. The arrows, the
 * swipes and the slideshow thread all move the shared index pos within 0..size-1 and redraw the
 * image, caption and counter. After an online load a recommendation list is fetched below the
 * photo, a comment popup posts through an AsyncTask, and every connectivity failure leads to one
 * dialog whose Retry repeats the action that failed.
 */
package in.MireVan.headlines;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;

import in.MireVan.adapter.TaboolaListAdapter;
import in.MireVan.notification_hub.ListNotificationView;
import in.MireVan.parser.FeedParser;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.ParserType;
import in.MireVan.parser.XmlParser_HomePage;
import in.MireVan.parser.XmlParser_Photo;
import in.MireVan.parser.message;
import in.MireVan.utils.Callback;
import in.MireVan.utils.Connectivity_manager;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.RalnedexSQLite;
import in.MireVan.utils.RalnedexWeb;
import in.MireVan.utils.ErrorCodes;
import in.MireVan.utils.EventChecker;
import in.MireVan.utils.ImageLoader_Photo;
import in.MireVan.utils.NonScrollListView;
import in.MireVan.utils.AlbeRenShowAd;
import in.MireVan.utils.SlideAnimation;
import in.MireVan.utils.Taboola;
import in.MireVan.utils.Utility;
import in.MireVan.utils.services.OfflineDownloaderService;
import in.MireVan.utils.services.PhotoResultReceiver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import alberen.sdk.AlberenConstants;

/**
 * Implements PhotoResultReceiver.Receiver so that OfflineDownloaderService can report back through
 * onReceiveResult, which refreshes the state of the download button.
 */
public class PhotoGalleryMod extends RalnedexActivity implements PhotoResultReceiver.Receiver {
    /**
     * Milliseconds between slideshow steps; the play thread sleeps this long after each step it
     * posts to the main thread.
     */
    private static final long TIME_INTERVAL = 5000;
    /**
     * Index of the photo on screen. It is static, so every instance of this activity shares it,
     * and onCreate seeds it from the "pos" extra when extras exist. Each navigation path checks it
     * against 0 and size - 1 before it indexes urlList and descList.
     */
    public static int pos = 0;
    /**
     * Passed to OfflineDownloaderService inside the download intent. It is built around a Handler
     * created in initialize on the main thread, so the service's results arrive in onReceiveResult
     * on that thread.
     */
    private PhotoResultReceiver mReceiver;
    private View mBottomNavigationBar;
    /**
     * Story id of an offline gallery, read from the "story_id" extra and overwritten by
     * onReceiveResult. In offline mode updateResultsInUi turns it into both id and id_photo.
     */
    private int stroyId;
    /**
     * Comes from the "fromNotification" extra; when set, onBackPressed returns to
     * ListNotificationView instead of only finishing.
     */
    private boolean fromNotificationhub = false;
    /**
     * mTaboolaLayout wraps both recommendation lists and stays GONE until a non-empty
     * recommendation arrives.
     */
    private RelativeLayout mTaboolaLayout, mTaboolaAppAdLayout;
    private NonScrollListView mTaboolaAdList;
    private NonScrollListView mTaboolaAppAdList;
    private ScrollView scroll;
    /**
     * The four overlays hidden and shown together by a confirmed single tap on the photo:
     * description strip, control bar, top bar and footer.
     */
    RelativeLayout trans_description_lay, control_lay, top_rel;
    ImageView btn_next, btn_previous, btn_play;
    private ImageView img_back;
    TextView heading, Description, photo_num;
    private TextView btn_home, btn_livetv, btn_photos, btn_videos, btn_sections;
    private ImageView img_logo;
    ProgressBar progressBar;
    ImageView img_photo;
    LinearLayout bottom_navigator;
    /**
     * One shared loading dialog; ProgressShow creates it only when none is showing, and
     * ProgressCancel dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * True while the overlays are visible; each confirmed single tap flips it and hides or shows
     * all four overlays together.
     */
    boolean first = true;
    Timer play;

    /**
     * Database helper opened and closed around each group of queries; the favourite,
     * offline-download and read-article checks all go through it.
     */
    RalnedexSQLite db;
    ImageButton share_fav, share_offline;
    final String TAG = "PhotoGallery";
    /**
     * The comment popup currently open; commentPost dismisses it after a post completes.
     */
    private PopupWindow pw;

    /**
     * Input fields of the comment popup, rebound each time initiatePopupWindow inflates a new
     * popup; callPost reads them.
     */
    private EditText name, email, comment;
    private LinearLayout comments;
    private LayoutInflater myInflater = null;

    /**
     * Read by mUpdateHidearrows: true makes both arrows visible and false hides both.
     */
    boolean arrow_hideFlag = false;
    boolean flagPlay = true;
    /**
     * Identifies the slideshow thread that is currently allowed to run. A loop keeps stepping only
     * while it is still this value, so starting a newer thread makes an older loop exit at its
     * next check.
     */
    volatile Thread playThread;
    TimerClass tc;
    String id_photo = "";
    Button btn_post;
    /**
     * size is the number of entries in urlList once a load finishes. width and height are the
     * display size in pixels; width sets the comment popup to 60 px narrower than the screen.
     */
    int size = 0, width = 0, height = 0;

    private GestureDetector gestureDetector;
    View.OnTouchListener gestureListener;
    /**
     * urlString is the feed URL from the "URL" extra, used for parsing and stored with favourites
     * and downloads. tab selects which footer label is highlighted.
     */
    String urlString = "", tab = "";

    /**
     * Parsed feed items; only the first item's comments are shown in the comment popup.
     */
    List<message> msgList = new ArrayList<message>();
    /**
     * urlList, imageId and descList are parallel lists indexed by pos. urlList holds network URLs
     * online and local file paths offline, descList holds HTML captions, and imageId, which only
     * the online parse fills, goes to the download service.
     */
    ArrayList<String> urlList = new ArrayList<String>();
    ArrayList<String> imageId = new ArrayList<String>();
    ArrayList<String> descList = new ArrayList<String>();

    String post_name = "", post_email = "", post_comment = "";
    /**
     * Metadata of the gallery on screen. Online, id is the trimmed feed id; offline, it is the
     * story id as text. commentPost and the offline-removal branch both use it.
     */
    String id = "", sectionid = "", title = "", thumbImage = "", webUrl = "";
    /**
     * Created after every successful online load; offline frames are decoded straight from files
     * with BitmapFactory, so this is never used in that mode.
     */
    ImageLoader_Photo imageLoader;
    /**
     * Tracks whether the existing-comments list in the popup is shown; the popup's comments button
     * flips it.
     */
    boolean btn_comment = true;
    /**
     * Fixed content type and source sent with every comment by commentPost.
     */
    String contentType = "3", source = "android";

    /**
     * The order of steps matters: initialize binds the views that the label check and the
     * listeners use, and the data load starts last. The launch extras are expected to contain the
     * "label" and "tab" strings, because both are compared without a null check.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.photo_gallery_mod);
        // Replaces the shared tracker with one bound to this activity; every trackEvent call in
        // this class goes through GlobVar.analyticTracker.
        GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
        Bundle b = getIntent().getExtras();
        if (b != null) {
            urlString = b.getString("URL");
            // Starting photo index; getInt returns 0 when the key is missing, so the gallery then
            // opens on its first photo.
            pos = b.getInt("pos");
            tab = b.getString("tab");
            isFromNotification = b.getBoolean("isFromNotification");
            label = b.getString("label");
            fromNotificationhub = b.getBoolean("fromNotification");
        }

        initialize();

        // INVISIBLE hides the footer for offline galleries but keeps its layout space, so the
        // content does not shift.
        if (label.equalsIgnoreCase("Offline")) {
            mBottomNavigationBar.setVisibility(View.INVISIBLE);
        } else {
            mBottomNavigationBar.setVisibility(View.VISIBLE);
        }

        // The header back arrow follows the same path as the hardware back key, including the
        // return to the notification hub.
        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
        // Home sends its analytics event, replaces the whole task with a new homepage and then
        // closes this screen.
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent(
                        "Footer", "Home");
                Intent i = new Intent();
                i.setClass(PhotoGalleryMod.this, homepage.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(i, 101);
                finish();
            }
        });
        btn_livetv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                callLiveTV();
            }
        });
        btn_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                callPhoto();
            }
        });
        btn_videos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                callVideo();
            }
        });
        btn_sections.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                callSection();
            }
        });
        // The header logo does the same as the Home button, but logs a header event and uses a
        // different request code.
        img_logo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("App_Header_List",
                        "Logo_clicked");
                Intent i = new Intent(PhotoGalleryMod.this, homepage.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(i, 100);
                finish();
            }
        });


        // Highlights the footer label that matches the tab extra in yellow: "5" sections, "1"
        // home, "3" photos. Any other value leaves every label plain.
        if (tab.equalsIgnoreCase("5")) {
            btn_sections.setText(Html.fromHtml("<font color=\"yellow\">सेक्शन</font>"));
        } else if (tab.equalsIgnoreCase("1")) {
            btn_home.setText(Html.fromHtml("<font color=\"yellow\">होम</font>"));
        } else if (tab.equalsIgnoreCase("3")) {
            btn_photos.setText(Html.fromHtml("<font color=\"yellow\">फोटो </font>"));
        }
        // The offline path reads the gallery details from the extras and fills the screen
        // synchronously from the database. The online path starts an asynchronous fetch, and the
        // scroll view appears only in that task's onPostExecute.
        if (label.equalsIgnoreCase("offline")) {
            stroyId = b.getInt("story_id");
            thumbImage = b.getString("thumb_image");
            title = b.getString("title");
            webUrl = b.getString("web_url");
            // getPhotosFromDb ends by calling updateResultsInUi, so the first offline frame is
            // drawn before onCreate returns.
            getPhotosFromDb(stroyId);
            try {
                scroll.scrollTo(0, 0);
                scroll.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a connection callDataProvider shows the no-connection dialog; its Retry
            // calls the same method again.
            callDataProvider();
        }
        // Counts gallery opens in GlobVar.story_click_count. With the counter at 0 or 1 it only
        // increments. At 2 it resets to 0 and requests an ad through AlbeRenShowAd. Tracing from
        // 0: first open makes 1, second makes 2, third shows the ad and resets, so an ad appears
        // on every third open.
        if (GlobVar.story_click_count >= 2) {
            GlobVar.story_click_count =0;
            AlberenConstants.isNativeCrossButton = true;
            AlberenConstants.strFirstActivityPath = "";
            try {
                AlbeRenShowAd.showAlbeRenAd(this,"YOUR_ALBEREN_ZONE_ID");
            }catch (Exception e){e.printStackTrace();}
        }else {
            GlobVar.story_click_count++;
        }
        // While GlobVar.IS_FIRST_TIME is set, a launch ad is requested once and the flag is
        // cleared, so later instances skip it unless something sets the flag again. This check is
        // independent of the counter above, so both ads can be requested in the same onCreate.
        if(GlobVar.IS_FIRST_TIME) {
            AlberenConstants.isNativeCrossButton = true;
            AlberenConstants.strFirstActivityPath = "";
            try {
                AlbeRenShowAd.showAlbeRenAd(this,"YOUR_ALBEREN_LAUNCH_ZONE_ID");
            }catch (Exception e){e.printStackTrace();}
            GlobVar.IS_FIRST_TIME =false;
        }
    }

    /**
     * Binds the views and helpers needed whatever the data source. The photo views and share
     * buttons are bound separately in initializeUI, which both load paths call.
     */
    private void initialize() {
        // The Handler is created here on the main thread, so results posted by the download
        // service are delivered where onReceiveResult can touch views.
        mReceiver = new PhotoResultReceiver(new Handler());
        mReceiver.setReceiver(this);
        // Display.getWidth and getHeight give the screen size in pixels; only width is used later,
        // for the popup.
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        height = display.getHeight();
        myInflater = (LayoutInflater) PhotoGalleryMod.this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        db = new RalnedexSQLite(this);
        tc = new TimerClass();
        trans_description_lay = findViewById(R.id.trans_description_lay);
        control_lay = findViewById(R.id.control_lay);
        top_rel = findViewById(R.id.top_rel);
        bottom_navigator = findViewById(R.id.bottom_navigator);
        heading = findViewById(R.id.heading);
        heading.setTypeface(tf);
        heading.setText("फोटो");
        img_back = findViewById(R.id.img_back);
        btn_home = findViewById(R.id.btn_home);
        btn_videos = findViewById(R.id.btn_videos);
        btn_sections = findViewById(R.id.btn_sections);
        btn_livetv = findViewById(R.id.btn_livetv);
        img_logo = findViewById(R.id.img_topImage);
        btn_photos = findViewById(R.id.btn_photos);
        btn_photos.setTypeface(tf);
        btn_home.setTypeface(tf);
        btn_videos.setTypeface(tf);
        btn_sections.setTypeface(tf);
        btn_livetv.setTypeface(tf);
        mBottomNavigationBar = findViewById(R.id.bottom_navigator);
        scroll = findViewById(R.id.scroll);
        // The scroll content stays hidden until a load path finishes; that path makes it VISIBLE
        // and scrolls it to the top.
        scroll.setVisibility(View.GONE);
        mTaboolaAppAdLayout = findViewById(R.id.sponsored_app_txt);
        mTaboolaLayout = findViewById(R.id.taboola_layout);
        mTaboolaAdList = findViewById(R.id.taboola_list);
        mTaboolaAdList.setFocusable(false);
        mTaboolaAppAdList = findViewById(R.id.taboola_app_list);
        mTaboolaAppAdList.setFocusable(false);
        mTaboolaLayout.setFocusable(false);
        // The recommendation block stays hidden until settingBothAdapters receives a non-empty
        // list, and the error callback hides it again.
        mTaboolaLayout.setVisibility(View.GONE);
    }

    /**
     * Requests recommendations for this gallery's id and web URL, asking for
     * GlobVar.TABOOLA_AD_COUNT items with 540x360 thumbnails and sending the stored session id.
     * The success callback saves the session it receives, so the next request sends it back.
     */
    private void getTaboolaRecommendation(String id, String webUrl) {
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("app.type", "mobile");
        map.put("app.apikey",GlobVar.TABOOLA_API_KEY);
        map.put("placement.organic-type","mix");
        map.put("placement.rec-count",GlobVar.TABOOLA_AD_COUNT);
        map.put("source.type","photo");
        map.put("user.session", GlobVar.mTaboolaSessionID);
        map.put("placement.name","Below-Article-Thumbnails");
        map.put("placement.thumbnail.width", "540");
        map.put("placement.thumbnail.height","360");
        // The request is marked not visible because visibility is reported separately, by
        // callTaboolaVisibility, once the list scrolls into view.
        map.put("placement.visible","false");
        map.put("source.id",id);
        map.put("source.url",webUrl);
        iNetworkClient.getTablooaRecommendation(map, new Callback<Taboola>() {
            @Override
            public void onSuccess(Taboola mRecommendation) {
                // The session is saved even when the list is empty. Adapters are built only for a
                // non-empty list; otherwise the block stays hidden.
                GlobVar.mTaboolaSessionID = mRecommendation.getSession();
                if(mRecommendation.getList() != null && mRecommendation.getList().size() != 0)
                    settingBothAdapters(mRecommendation);
                Log.e("Photo_Details", "Taboola Success");
            }

            @Override
            public void onError(String error, ErrorCodes code) {
                in.MireVan.utils.Log.e("Photo_Details", "Taboola Failure");
                mTaboolaLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Splits the items by origin, ignoring case: "sponsored" items go to mTaboolaAdList and
     * "organic" items to mTaboolaAppAdList, and items with any other origin are dropped. For
     * example, origins sponsored, organic and video give one item in each list and drop the third.
     */
    private void settingBothAdapters(final Taboola mTaboolaRecommendation) {
        mTaboolaLayout.setVisibility(View.VISIBLE);
        List<Taboola.ListEntity> listBean = mTaboolaRecommendation.getList();
        List<Taboola.ListEntity> mSponsoredItems = new ArrayList<>();
        List<Taboola.ListEntity> mOrganicItems = new ArrayList<>();
        for (int i = 0; i < listBean.size(); i++) {
            if(listBean.get(i).getOrigin().equalsIgnoreCase("sponsored")) {
                mSponsoredItems.add(listBean.get(i));
            } else if(listBean.get(i).getOrigin().equalsIgnoreCase("organic")) {
                mOrganicItems.add(listBean.get(i));
            }
        }
        TaboolaListAdapter nadapter = new TaboolaListAdapter(mSponsoredItems,PhotoGalleryMod.this,"Photo","sponsored");
        mTaboolaAdList.setAdapter(nadapter);
        TaboolaListAdapter madapter = new TaboolaListAdapter(mOrganicItems,PhotoGalleryMod.this,"Photo","organic");
        mTaboolaAppAdList.setAdapter(madapter);
        // Adds a listener that calls callTaboolaVisibility the first time any part of the
        // sponsored list falls inside the scroll view's hit rectangle. getLocalVisibleRect returns
        // true as soon as part of the view is on screen.
        if(scroll != null) {
            scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    Rect scrollBounds = new Rect();
                    scroll.getHitRect(scrollBounds);
                    if (mTaboolaAdList.getLocalVisibleRect(scrollBounds)) {
                        if(mFirstTime) {
                            mFirstTime = false;
                            callTaboolaVisibility(mTaboolaRecommendation);
                        }
                    }
                }
            });
        }
    }

    /**
     * Cleared by the first visibility report and never set back, so each activity instance reports
     * visibility at most once, however many scroll listeners exist.
     */
    private boolean mFirstTime = true;

    /**
     * Reports the response id and session of the recommendation that filled the lists; the outcome
     * is only logged either way.
     */
    private void callTaboolaVisibility(Taboola mTaboolaRecommendation) {
        HashMap<String,String> map = new HashMap<String,String>();
        map.put("app.type", "mobile");
        map.put("app.apikey",GlobVar.TABOOLA_API_KEY);
        map.put("response.id", mTaboolaRecommendation.getId());
        map.put("response.session", mTaboolaRecommendation.getSession());
        iNetworkClient.setTablooaVisibility(map, new Callback<Object>() {
            @Override
            public void onSuccess(Object mObject) {
                if(mObject != null)
                    Log.e("Photo_Details", mObject.toString());
            }

            @Override
            public void onError(String error, ErrorCodes code) {
                in.MireVan.utils.Log.e("Photo_Details", "Taboola Failure");
            }
        });
    }

    /**
     * Opens the comment popup, centered and focusable so its fields take keyboard input, and lists
     * the existing comments of the first feed item. Any exception while building the popup is
     * caught and printed, so a failed popup simply does not appear.
     */
    private void initiatePopupWindow() {
        try {
            // We need to get the instance of the LayoutInflater
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.photo_popup,
                    null);
            // The width leaves 30 px on each side of the screen; the height wraps the inflated
            // content.
            pw = new PopupWindow(layout, width - 60, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // display the popup in the center
            pw.showAtLocation(layout, Gravity.CENTER, 0, 0);
            TextView txt_name = layout.findViewById(R.id.txt_name);
            TextView txt_email = layout.findViewById(R.id.txt_email);
            TextView txt_comment = layout.findViewById(R.id.txt_comment);
            txt_name.setTypeface(tf);
            txt_email.setTypeface(tf);
            txt_comment.setTypeface(tf);
            Button cancelButton = layout
                    .findViewById(R.id.end_data_send_button);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pw.dismiss();
                }
            });
            name = (EditText) layout.findViewById(R.id.post_name);
            email = layout.findViewById(R.id.post_email);
            comments = layout.findViewById(R.id.comments);
            comment = (EditText) layout.findViewById(R.id.post_comment);
            // Releasing Enter in the name field moves focus to the email field and consumes the
            // event; every other key passes through.
            name.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean b = false;
                    if (keyCode == KeyEvent.KEYCODE_ENTER
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        System.out.println("setOnKeyListener name");
                        email.requestFocus();
                        b = true;
                    }
                    return b;
                }
            });
            // Shows or hides the existing-comments list and flips btn_comment to match, where true
            // means shown.
            Button btn_comments = layout.findViewById(R.id.btn_comments);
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
            // Post runs the validation in callPost; the popup stays open until commentPost
            // finishes.
            btn_post = layout.findViewById(R.id.btn_post);
            btn_post.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    callPost();
                }
            });
            // Rebuilds the list from msgList.get(0). If the first comment has a non-empty getid(),
            // one row is inflated per comment, with getid() as the text and "name,date" as the
            // header. Otherwise a single prompt row is shown. An empty msgList or an empty comment
            // list throws, the inner catch logs it, and the list stays empty.
            try {
                comments.removeAllViews();
                // Row count comes from the first feed item; for example, three comments give three
                // inflated rows.
                int comment_size = msgList.get(0).getComments().size();
                if (!"".equals(((message) msgList.get(0).getComments().get(0)).getid())) {
                    for (int i = 0; i < comment_size; i++) {
                        View v = new View(PhotoGalleryMod.this);
                        final ViewHolderComment holder;

                        v = null;
                        holder = new ViewHolderComment();
                        v = myInflater.inflate(R.layout.comment_inflate_news,
                                null, false);
                        holder.comment = (TextView) v.findViewById(R.id.txt_comment);
                        holder.name = (TextView) v.findViewById(R.id.txt_name);
                        holder.comment.setTypeface(tf);
                        holder.comment.setText(((message) msgList.get(0).getComments().get(i)).getid());
                        holder.name.setTypeface(tf);
                        holder.name.setText(((message) msgList.get(0).getComments().get(i)).getname() + "," + ((message) msgList.get(0).getComments().get(i)).getcreateddate());
                        comments.addView(v, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                    }
                } else {
                    View v = new View(PhotoGalleryMod.this);
                    final ViewHolderComment holder;

                    v = null;
                    holder = new ViewHolderComment();
                    v = myInflater.inflate(R.layout.comment_inflate_news,
                            null, false);
                    holder.comment = (TextView) v.findViewById(R.id.txt_comment);

                    holder.comment.setTypeface(tf);
                    holder.comment.setText("राय दे");
                    comments.addView(v, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
            } catch (Exception e) {
                Log.e(TAG, "Data provider comments-> ", e);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the two text views of one comment row while it is filled; each row gets a new holder
     * that is not kept afterwards.
     */
    class ViewHolderComment {

        TextView name, comment;

    }

    /**
     * Checks connectivity first, then validates name, email and comment in that order, showing one
     * centered toast for the first failure. The email must be non-blank and pass
     * Utility.validation. Only when all three pass does it start commentPost. Offline, the
     * dialog's Retry runs this method again with the fields still filled.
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

                Toast toast = Toast
                        .makeText(context, text, duration);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            } else if (post_email.trim().length() < 1
                    || !Utility.validation(post_email)) {
                Context context = getApplicationContext();
                CharSequence text = "Invalid E-mail id";
                int duration = Toast.LENGTH_SHORT;

                Toast toast = Toast
                        .makeText(context, text, duration);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();

            } else if (post_comment.trim().length() < 1) {
                Context context = getApplicationContext();
                CharSequence text = "Enter the comment";
                int duration = Toast.LENGTH_SHORT;

                Toast toast = Toast
                        .makeText(context, text, duration);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            } else {
                // Clearing the fields right after execute does not change what is posted, because
                // commentPost reads the post_* strings copied above, not the EditTexts.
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
     * Attaches the five share buttons. It is called from initializeUI, so the buttons work in both
     * online and offline modes. The Facebook and Twitter buttons open share pages in RalnedexWeb
     * using the "url" and "type" extras; the WhatsApp and generic buttons attach the image on
     * screen as a stream.
     */
    public void initShare() {
        ImageButton fbShare = findViewById(R.id.share_fb);
        fbShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent(
                        "Photo Details", "Facebook Share");
                // The page URL and a fixed message are URL-encoded into the sharer's query string.
                final String shareUrl = "http://facebook.com/sharer.php?u="
                        + Utility.URLencode(webUrl) + "&t="
                        + Utility.URLencode("share msg") + "&refsrc="
                        + "http://m.facebook.com/sharer.php&_rdr";
                Intent intent2 = new Intent();
                final Bundle bundle = new Bundle();
                bundle.putString("url", shareUrl);
                bundle.putString("type", "Facebook");
                intent2.putExtras(bundle);
                intent2.setClass(PhotoGalleryMod.this, RalnedexWeb.class);
                startActivityForResult(intent2, 256);
            }
        });


        ImageButton whatsappShare = findViewById(R.id.share_whatsapp);
        whatsappShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends only to the WhatsApp package, and only if it is installed. The image Uri
                // comes from Utility.getUri for the current drawable, and an empty Uri string is
                // treated as having no network. The text is the title, the HTML-rendered caption
                // at pos, and webUrl. Any exception shows a generic toast.
                if (new EventChecker().isPackageInstalled("com.whatsapp", PhotoGalleryMod.this)) {

                    try {
                        GlobVar.analyticTracker.trackEvent(
                                "Photo Details", "Whatsapp Share");
                        Intent sendIntent = new Intent();
                        Uri uri = Utility.getUri(img_photo.getDrawable(), PhotoGalleryMod.this);
                        if (uri.toString().length() > 0) {
                            sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.putExtra(Intent.EXTRA_TEXT, "[Daily News] \n"
                                    + title + "\nMessage: " + Html.fromHtml(descList.get(pos)) + " - " + webUrl);
                            sendIntent.setType("image/*");
                            sendIntent.setPackage("com.whatsapp");
                            startActivityForResult(sendIntent, 256);
                        } else {
                            Toast toast = Toast.makeText(PhotoGalleryMod.this, "Please Connect to Internet", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                        }
                    } catch (Exception e) {
                        Toast toast = Toast.makeText(PhotoGalleryMod.this, "Something went wrong. Make sure WhatsApp Messenger installed on this device ", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(PhotoGalleryMod.this, "WhatsApp Messenger not installed in this device !", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });

        ImageButton twitterShare = findViewById(R.id.share_twitter);
        twitterShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent(
                        "Photo Details", "Twitter Share");
                // The encoded title goes in original_referer and the encoded webUrl in url, with
                // an empty text field.
                final String shareUrl = "https://twitter.com/intent/tweet?original_referer="
                        + Utility.URLencode(title)
                        + "&source=tweetbutton&text=&url="
                        + Utility.URLencode(webUrl)
                        + "&via=DailyNews";
                Intent intent2 = new Intent();
                final Bundle bundle = new Bundle();
                bundle.putString("url", shareUrl);
                bundle.putString("type", "Twitter");
                intent2.putExtras(bundle);
                intent2.setClass(PhotoGalleryMod.this, RalnedexWeb.class);
                startActivityForResult(intent2, 256);
            }
        });
        ImageButton mailShare = findViewById(R.id.share_msg);
        mailShare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent(
                        "Photo Details", "More Share");
                // Generic share through the system chooser, with the title as subject, the current
                // image as a stream, and the caption and webUrl as text. An empty Uri shows the
                // connect toast instead.
                Uri uri = Utility.getUri(img_photo.getDrawable(),PhotoGalleryMod.this);
                if (uri.toString().length() > 0) {
                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "[Daily News] - " + title);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_TEXT, "Message: " + Html.fromHtml(descList.get(pos)) + " - " + webUrl);
                    Intent mailer = Intent.createChooser(intent, null);

                    startActivity(mailer);
                } else {
                    Toast toast = Toast.makeText(PhotoGalleryMod.this, "Please Connect to Internet", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }

            }
        });
        ImageButton commentshare = findViewById(R.id.share_comment);
        commentshare.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent(
                        "Photo Details", "Comments");
                // Each tap inflates a new popup and rebuilds its comment rows.
                initiatePopupWindow();

            }
        });
    }

    /**
     * When a child finishes with result 222 and a "TAB" extra from 1 to 5, this screen returns the
     * same code and tab to its caller and finishes, so the request unwinds one level at a time.
     * For example, TAB "3" leads to setResult(222, TAB "3") and then finish. Other tab values and
     * other result codes go straight to super. A non-numeric TAB makes parseInt throw.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        if (resultCode == 222) {
            int id = Integer.parseInt((String) data.getStringExtra("TAB"));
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

    @Override
    protected void onDestroy() {
        // Requests a garbage collection before normal teardown; nothing else is released here.
        System.gc();
        super.onDestroy();
    }

    /**
     * Sends a comment as a GET query built from XmlParser_HomePage's static id and sectionid and
     * the encoded post_comment and post_name, reads the response line by line and only logs it.
     * Protocol and I/O errors are caught silently, so a caller cannot tell success from failure.
     */
    public void postData() {

        HttpClient httpclient = new DefaultHttpClient();
        HttpGet httppost = new HttpGet(
                "http://comments.example/savecomment-apps.php?contentid="
                        + XmlParser_HomePage.id + "&comment=" + Utility.URLencode(post_comment)
                        + "&name=" + Utility.URLencode(post_name) + "&contenttype="
                        + XmlParser_HomePage.sectionid + "&contentsource="
                        + "Android");

        try {
            HttpResponse response = httpclient.execute(httppost);
            HttpEntity entity = response.getEntity();
            BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent()));
            Log.e(TAG, "Normal data");
            StringBuffer responseString = new StringBuffer();

            String finalOP = "";

            while (true) {
                String temp = reader.readLine();
                if (temp == null)
                    break;
                responseString.append(temp);
            }
            finalOP = responseString.toString();
            Log.e(TAG, "--------------" + finalOP);

        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        }
    }

    /**
     * Any exception from dismiss, for example on a null dialog, is logged instead of thrown.
     */
    public void ProgressCancel() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e("SampleApp", "Error in DialogDismiss -" + e);
        }
    }

    /**
     * Creates a new cancelable dialog only when none is showing, so repeated calls do not stack
     * dialogs. Cancelling it does not stop the load.
     */
    public void ProgressShow() {
        if (progressDialog == null || progressDialog.isShowing() == false) {
            progressDialog = ProgressDialog.show(PhotoGalleryMod.this,
                    "Loading..", "Please wait...");
            progressDialog.setCancelable(true);
        }

    }

    /**
     * Used while posting. msg is followed directly by "Please wait...", so an empty msg shows only
     * that text. A touch outside does not cancel the dialog, but back does, and cancelling
     * finishes the activity. If a dialog is already showing, no cancel listener is attached.
     */
    public void ProgressShow(String title, String msg) {
        if (progressDialog == null || progressDialog.isShowing() == false) {
            progressDialog = ProgressDialog.show(PhotoGalleryMod.this,
                    title, msg + "Please wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    finish();
                }
            });
        }

    }


    /**
     * Advances one frame, like the next arrow, and is run on the main thread by playUpdateResults.
     * For example, with size 4 and pos 2, pos becomes 3, the next arrow hides and the counter
     * reads "4/4". When pos is already last, the only change is that the previous arrow becomes
     * visible.
     */
    protected void Slideshow() {

        btn_previous.setVisibility(View.VISIBLE);
        if (pos < size - 1) {
            btn_next.setVisibility(View.VISIBLE);
            pos++;
            if (pos == size - 1) {
                btn_next.setVisibility(View.GONE);
            }
            img_photo.setAnimation(new SlideAnimation().inFromLeftAnimation());
            img_photo.setTag(urlList.get(pos));
            progressBar.setTag(urlList.get(pos));
            if (label.equalsIgnoreCase("offline")) {
                Bitmap myBitmap = BitmapFactory.decodeFile(urlList.get(pos));
                img_photo.setImageBitmap(myBitmap);
            } else {
                imageLoader.DisplayImage(urlList.get(pos), PhotoGalleryMod.this, img_photo, progressBar);
            }
            heading.setText(title);

            Description.setText(Html.fromHtml(descList.get(pos)));
            photo_num.setText((pos + 1) + "/" + size);
            img_photo.setAnimation(new SlideAnimation().inFromRightAnimation());
        }
    }

    /**
     * Handler bound to the main thread; an online load posts mUpdateResults to it so the first
     * frame is drawn after onPostExecute returns.
     */
    final Handler mHandler = new Handler();

    final Runnable mUpdateResults = new Runnable() {
        public void run() {

            updateResultsInUi();
        }
    };

    /**
     * Draws the frame at pos and reattaches every handler, so urlList and descList must be loaded
     * and pos must be below their size. Offline, id, id_photo and size come from stroyId and
     * urlList; online, id_photo comes from XmlParser_Photo.id. The database is opened for the
     * favourite, download and read checks and closed before the listeners are attached. Any
     * exception, for example an empty list or a non-numeric id, shows the connect toast and
     * finishes the activity.
     */
    public void updateResultsInUi() {
        try {
            img_photo.setTag(urlList.get(pos));
            progressBar.setTag(urlList.get(pos));
            Description.setText(Html.fromHtml(descList.get(pos)));
            photo_num.setText((pos + 1) + "/" + size);
            if (label.equalsIgnoreCase("offline")) {
                id_photo = String.valueOf(stroyId);
                Bitmap myBitmap = BitmapFactory.decodeFile(urlList.get(pos));
                img_photo.setImageBitmap(myBitmap);
                id = String.valueOf(stroyId);
                // Offline, size is first known here, so the counter written above with the old
                // size is rewritten. For example, six stored photos at pos 0 give "1/6".
                size = urlList.size();
                photo_num.setText((pos + 1) + "/" + size);
            } else {
                id_photo = XmlParser_Photo.id.trim();
                imageLoader.DisplayImage(urlList.get(pos), PhotoGalleryMod.this, img_photo, progressBar);
            }
            heading.setText(title);
            db.open();
            // Must run while the database is open; it sets the offline button icon from the
            // PHOTO_GRID count.
            handelDownlodedPhotosDB();


            // Any HLT row with this story key means the gallery is a favourite, which selects the
            // filled icon.
            Long count = db
                    .singleValueQuery(
                            "select count(*) from HLT where story_id="
                                    + storyKey(id_photo)).simpleQueryForLong();
            Log.e(TAG, "FAV outside---------" + count);
            if (count > 0) {
                share_fav.setBackgroundResource(R.drawable.btn_fav_added);

            } else {
                share_fav.setBackgroundResource(R.drawable.btn_fav_add);

            }
            // A story is marked read only once. The check uses id, while the insert uses id_photo;
            // in online mode both hold the trimmed XmlParser_Photo.id.
            if (db.singleValueQuery(
                    "select count(*) from " + "READ_ARTICLE"
                            + " where story_id=" + storyKey(id))
                    .simpleQueryForLong() < 1) {
                // Integer.parseInt does not trim, unlike storyKey, so id_photo is trimmed where it
                // is assigned.
                db.insertReadArticle(Integer.parseInt(id_photo));
                SharedPreferences pref1 = getSharedPreferences(
                        "check_faV", MODE_PRIVATE);
                SharedPreferences.Editor editor = pref1.edit();
                editor.putString("isChecked", "PHOTO_ARTICLE");
                editor.commit();
            }

            db.close();
            // Reopens the database on each tap, because updateResultsInUi has already closed it.
            // With no HLT row, a feed row is inserted with the gallery thumbnail: thumbImage
            // offline, XmlParser_Photo.galleryImage online. With a row present, it is deleted. In
            // both cases the icon and toast are updated.
            share_fav.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    db.open();
                    Long count = db
                            .singleValueQuery(
                                    "select count(*) from HLT where story_id="
                                            + storyKey(id_photo)).simpleQueryForLong();
                    if (count <= 0) {
                        int intId = Integer.parseInt(id_photo);

                        GlobVar.analyticTracker.trackEvent(
                                "Photo Details", "Favourite Added");
                        if (label.equalsIgnoreCase("offline")) {
                            db.insertFeed(intId, title, urlString,
                                    "photos", thumbImage);
                        } else {
                            db.insertFeed(intId, title, urlString,
                                    "photos", XmlParser_Photo.galleryImage);
                        }
                        share_fav
                                .setBackgroundResource(R.drawable.btn_fav_added);
                        Context context = getApplicationContext();
                        CharSequence text = "इस article को " + "Favorites" + " में जोड़ दिया गया है";
                        int duration = Toast.LENGTH_SHORT;

                        Toast toast = Toast.makeText(context,
                                text, duration);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                        Log.e(TAG, "AddED to FAV");
                    } else {
                        GlobVar.analyticTracker.trackEvent(
                                "Photo Details", "Favourite Removed");
                        db.deleteFeed(Integer.parseInt(id_photo));
                        share_fav
                                .setBackgroundResource(R.drawable.btn_fav_add);
                        Context context = getApplicationContext();
                        CharSequence text = "इस article को " + "Favorites" + " से हटा दिया गया है";
                        int duration = Toast.LENGTH_SHORT;

                        Toast toast = Toast.makeText(context,
                                text, duration);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                        Log.e(TAG, "DELETED from FAV");
                    }
                    db.close();
                }

            });

            // Offline button funtion for Offline article
            share_offline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(PhotoGalleryMod.this, R.anim.click_zoom));
                    db.open();
                    if (handelDownlodedPhotosDB() <= 0) {
                        if (new Connectivity_manager()
                                .isConnected(PhotoGalleryMod.this)) {
                            Utility.showToast(PhotoGalleryMod.this, "" +
                                    "यह gallery offline photos मे " +
                                    "जोड़ दी गयी है");
                            Intent serviceIntent = new Intent(getBaseContext(),
                                    OfflineDownloaderService.class);
                            serviceIntent.putStringArrayListExtra("urlList", urlList);
                            serviceIntent.putStringArrayListExtra("descList", descList);
                            serviceIntent.putStringArrayListExtra("imageId", imageId);
                            // The title, story id, thumbnail and web URL sent to the service come
                            // from XmlParser_Photo's static fields, not from this activity's
                            // copies.
                            serviceIntent.putExtra("title", XmlParser_Photo.topName[1]);
                            serviceIntent.putExtra("story_id", XmlParser_Photo.id);
                            serviceIntent.putExtra("url", urlString);
                            serviceIntent.putExtra("thumb_url", XmlParser_Photo.galleryImage);
                            serviceIntent.putExtra("web_url", XmlParser_Photo.webUrl);
                            serviceIntent.putExtra("receiverTag", mReceiver);
                            startService(serviceIntent);
                        } else {
                            Utility.showToast(PhotoGalleryMod.this,"Please Check Your Internet Connection !");
                        }
                    } else {
                        db.deleteDownloadedPhotos(Integer.parseInt(id));
                        db.deleteFeedPhotoGrid(Integer.parseInt(id));
                        share_offline.setBackgroundResource(R.drawable.download_btn_unselect);
                        Toast toast = Toast.makeText(PhotoGalleryMod.this, R.string.removed_photo_article, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                    db.close();

                }

            });
            // Listeners are set again on every call, replacing the earlier ones; the photo's touch
            // listener forwards to the gesture detector built in initializeUI.
            img_photo.setOnTouchListener(gestureListener);
            btn_previous.setOnClickListener(previousclicked
            );
            btn_next.setOnClickListener(nextclicked
            );
            btn_play.setOnClickListener(playclicked
            );
        } catch (Exception e3) {
            Log.e(TAG, "" + e3);
            Toast.makeText(this, "Please connect to the Internet to continue", Toast.LENGTH_LONG).show();
            finish();
        }


    }



    /**
     * Steps back one frame. The next arrow is always shown, since a later photo now exists. For
     * example, from pos 1 it moves to 0, hides the previous arrow and shows "1/size". At pos 0
     * nothing changes except that the next arrow becomes visible.
     */
    private final View.OnClickListener previousclicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GlobVar.analyticTracker.trackEvent(
                    "Photo Details", "Prev Story");
            btn_next.setVisibility(View.VISIBLE);
            if (pos > 0) {
                btn_previous.setVisibility(View.VISIBLE);
                pos--;
                if (pos == 0) {
                    btn_previous.setVisibility(View.GONE);
                }

                img_photo.setTag(urlList.get(pos));
                progressBar.setTag(urlList.get(pos));


                if (label.equalsIgnoreCase("offline")) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(urlList.get(pos));
                    img_photo.setImageBitmap(myBitmap);
                } else {
                    imageLoader.DisplayImage(urlList.get(pos), PhotoGalleryMod.this, img_photo, progressBar);
                }
                heading.setText(title);
                heading.setTypeface(tf);
                Description.setTypeface(tf);
                Description.setText(Html.fromHtml(descList.get(pos)));
                photo_num.setTypeface(tf);
                photo_num.setText((pos + 1) + "/" + size);
            }
        }
    };
    /**
     * Steps forward one frame and always shows the previous arrow. For example, with size 5 and
     * pos 3 it moves to 4, hides the next arrow and shows "5/5".
     */
    private final View.OnClickListener nextclicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            GlobVar.analyticTracker.trackEvent(
                    "Photo Details", "Next Story");
            btn_previous.setVisibility(View.VISIBLE);
            if (pos < size - 1) {
                btn_next.setVisibility(View.VISIBLE);
                pos++;
                if (pos == size - 1) {
                    btn_next.setVisibility(View.GONE);
                }
                img_photo.setTag(urlList.get(pos));
                progressBar.setTag(urlList.get(pos));

                if (label.equalsIgnoreCase("offline")) {
                    Bitmap myBitmap = BitmapFactory.decodeFile(urlList.get(pos));
                    img_photo.setImageBitmap(myBitmap);
                } else {
                    imageLoader.DisplayImage(urlList.get(pos), PhotoGalleryMod.this, img_photo, progressBar);
                }
                heading.setText(title);
                heading.setTypeface(tf);
                Description.setTypeface(tf);
                Description.setText(Html.fromHtml(descList.get(pos)));
                photo_num.setTypeface(tf);
                photo_num.setText((pos + 1) + "/" + size);
            }
        }
    };
    /**
     * Each tap either starts a new slideshow thread or requests a stop. Pausing restores the play
     * icon at once, and the running thread exits at its next check.
     */
    private final View.OnClickListener playclicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (flagPlay) {
                GlobVar.analyticTracker.trackEvent(
                        "Photo Details", "Play Slide");
                btn_play.setBackgroundResource(R.drawable.btn_photo_pause);

                Thread t = new Thread() {

                    @Override
                    public void run() {
                        // flagPlay false means "playing". It is cleared before the thread starts, and
                        // the button's next tap sets it back to true to request a stop.
                        // Runs off the UI thread, so every view change goes through playHandler or
                        // runOnUiThread. The loop makes at most size - pos passes, one every
                        // TIME_INTERVAL ms. For example, with pos 2 and size 5, three steps are
                        // posted: to 3, to 4, then a step that does nothing because pos is already
                        // last. The loop stops at the next check after flagPlay turns true, so a
                        // pause can take up to 5 s to end the thread.
                        for (int i = pos; i < size; i++) {
                            if (!flagPlay && playThread == this) {
                                playHandler.post(playUpdateResults);
                                try {
                                    Thread.sleep(TIME_INTERVAL);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                break;
                            }
                        }
                        try {

                            Log.e(TAG, "----- Stoping thread-----");
                            Thread.interrupted();

                        } catch (Exception e) {
                            Log.e(TAG, "photo", e);
                        }
                        // Restores the play icon and the idle state after the loop ends by either
                        // route, unless a newer slideshow thread has taken over.
                        final Thread self = this;
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (playThread == self) {
                                    flagPlay = true;
                                    btn_play.setBackgroundResource(R.drawable.btn_photo_play);
                                }
                            }
                        });
                    }
                };
                // playThread must be assigned before start; otherwise the loop's first identity
                // check would fail and the thread would exit at once.
                flagPlay = false;
                playThread = t;
                t.start();
            } else {
                GlobVar.analyticTracker.trackEvent(
                        "Photo Details", "Pause Slide");
                flagPlay = true;
                btn_play.setBackgroundResource(R.drawable.btn_photo_play);
            }
        }
    };

    /**
     * Created when the activity object is constructed on the main thread, so every post to it runs
     * there.
     */
    final Handler playHandler = new Handler();

    /**
     * Each post to playHandler runs exactly one Slideshow step.
     */
    final Runnable playUpdateResults = new Runnable() {
        public void run() {
            Slideshow();
        }
    };

    final Handler mHandlerHidearrows = new Handler();

    /**
     * Shows both arrows when arrow_hideFlag is true and hides both otherwise, then requests a
     * garbage collection.
     */
    final Runnable mUpdateHidearrows = new Runnable() {
        public void run() {
            if (arrow_hideFlag) {
                btn_next.setVisibility(View.VISIBLE);
                btn_previous.setVisibility(View.VISIBLE);
            } else {
                btn_next.setVisibility(View.GONE);
                btn_previous.setVisibility(View.GONE);
            }
            System.gc();
        }
    };

    /**
     * A TimerTask runs on the timer's own thread, so it only posts a slideshow step to
     * playHandler, and Slideshow itself runs on the main thread.
     */
    public class TimerClass extends TimerTask {
        @Override
        public void run() {
            playHandler.post(playUpdateResults);
        }

    }


    /**
     * Parses urlString in the background with the XML_PHOTO parser. On the main thread it then
     * copies the gallery metadata from XmlParser_Photo and draws. The three lists are cleared only
     * when the new result has items, so an empty or failed parse leaves their earlier contents in
     * place.
     */
    class DataProvider_Photo extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... params) {
            try {
                FeedParserFactory feedParserFactory = new FeedParserFactory(PhotoGalleryMod.this, urlString);
                FeedParser parser = feedParserFactory.getParser(ParserType.XML_PHOTO);
                msgList = parser.parse(true);
                // Sends a page event labelled with the launch label and the parsed title before
                // the result is checked.
                feedParserFactory.sendGaPhotoDetail("art_"+label+"_"+XmlParser_Photo.topName[1]+"_");
                if (msgList != null && msgList.size() > 0) {
                    urlList.clear();
                    descList.clear();
                    imageId.clear();
                    Log.d(TAG, "msgList size->" + msgList.size() + "   url " + urlString);
                    for (message msg : msgList) {
                        // Each message supplies its large image URL, short description and image
                        // id at the same index, which keeps the three lists aligned.
                        urlList.add(msg.getLargeimage());
                        descList.add(msg.getshortdescription());
                        imageId.add(msg.getImageId());
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                scroll.scrollTo(0, 0);
                scroll.setVisibility(View.VISIBLE);
                if (urlList != null && urlList.size() > 0) {
                    // id is trimmed here because the read-article check and offline removal pass
                    // it to storyKey and Integer.parseInt.
                    id = XmlParser_Photo.id.trim();
                    sectionid = XmlParser_Photo.sectionid;
                    webUrl = XmlParser_Photo.webUrl;
                    title = XmlParser_Photo.topName[1];

                    // size must be set before initializeUI and the posted draw, since the counter
                    // and every bounds check depend on it.
                    size = urlList.size();
                    imageLoader = new ImageLoader_Photo(PhotoGalleryMod.this);
                    initializeUI();
                    // The draw is posted rather than run directly, so it runs after this callback,
                    // and the recommendation request below is sent before the first frame appears.
                    mHandler.post(mUpdateResults);
                    getTaboolaRecommendation(id,webUrl);
                } else {
                    Log.e(TAG, "No data");
                    // An empty or failed result shows the no-connection dialog, whose Retry
                    // fetches again; fetching again at once would repeat for as long as the feed
                    // stays empty.
                    showNoDataAlertCustom("DataProvider");
                }
            } catch (Exception e) {
                // Any failure while filling the screen also offers the dialog's Retry rather than
                // leaving a half-built view.
                showNoDataAlertCustom("DataProvider");
            }
            try {
                // Runs on every outcome; in the failure case showNoDataAlertCustom has already
                // dismissed the dialog.
                ProgressCancel();
            } catch (Exception e) {
                Log.e(TAG, "DataProvider_photo", e);

            }
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            // Shows the cancelable loading dialog before the background parse starts; cancelling
            // it leaves the task running.
            ProgressShow();
            super.onPreExecute();
        }

    }

    /**
     * Parses the trimmed decimal text to a long for use in SQL, so " 1234 " becomes 1234. Empty or
     * non-numeric text throws NumberFormatException, which updateResultsInUi catches.
     */
    private static long storyKey(String value) {
        return Long.parseLong(value.trim());
    }

    /**
     * Counts the PHOTO_GRID rows for id_photo, selects the offline icon when the count is above
     * zero, and returns the count. The caller must have the database open.
     */
    private Long handelDownlodedPhotosDB() {
        Long mCount = db.singleValueQuery(
                "select count(*) from PHOTO_GRID" + " where story_id="
                        + storyKey(id_photo)).simpleQueryForLong();
        if (mCount > 0) {
            Log.e("Image Status", "Downloaded");
            share_offline
                    .setBackgroundResource(R.drawable.download_btn_select);
        } else {
            Log.e("Image Status", "Not yet Downloaded");
            share_offline
                    .setBackgroundResource(R.drawable.download_btn_unselect);
        }
        return mCount;
    }

    /**
     * Binds the photo views first, then appends each DOWNLOAD_PHOTOS row of the story in query
     * order, with column 2 as the caption and column 3 as the file path, and finally draws. With
     * no rows urlList stays empty, so updateResultsInUi's catch shows the toast and finishes.
     */
    private void getPhotosFromDb(int storyId) {
        initializeUI();
        db.open();
        Cursor sqlResult = db
                .multiValueQuery("select * from DOWNLOAD_PHOTOS where story_id="
                        + storyId);
        db.close();
        if (sqlResult != null) {
            if (sqlResult.moveToFirst()) {
                System.out.println("sqlResult.getString(3) = "
                        + sqlResult.getString(1));
                do {
                    descList.add(sqlResult.getString(2));
                    urlList.add(sqlResult.getString(3));
                } while (sqlResult.moveToNext());
            }
            sqlResult.close();
        }
        updateResultsInUi();
    }

    /**
     * Binds the photo views and share buttons and resets the arrows to next shown and previous
     * hidden. It also builds the gesture detector that img_photo's touch listener, attached in
     * updateResultsInUi, forwards to.
     */
    private void initializeUI() {
        initShare();
        btn_next = findViewById(R.id.img_right);
        btn_next.setVisibility(View.VISIBLE);
        btn_previous = findViewById(R.id.img_left);
        btn_previous.setVisibility(View.GONE);
        btn_play = findViewById(R.id.img_play);
        progressBar = findViewById(R.id.photo_gallery_progress);
        img_photo = findViewById(R.id.img_photo);
        Description = findViewById(R.id.txt_desc_details);
        heading = findViewById(R.id.txt_desc_heading);
        photo_num = findViewById(R.id.photo_num);
        share_fav = findViewById(R.id.share_fav);
        share_offline = findViewById(R.id.share_offline);
        heading.setTypeface(tf);
        Description.setTypeface(tf);
        photo_num.setTypeface(tf);

        //Slide finger to right and left of image to show previous and next image
        gestureDetector = new GestureDetector(new MyGestureDetector());
        gestureListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        };
    }

    /**
     * Posts through Comment_post using id, the post_* strings copied in callPost, contentType and
     * source. When it finishes it closes the progress dialog and the popup, and shows the
     * thank-you toast only for a non-null result.
     */
    class commentPost extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {

            Comment_post cPost = new Comment_post();
            String result = cPost.postData(id, post_comment, post_name,
                    contentType, source, post_email);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            ProgressCancel();
            pw.dismiss();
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
            // Posting shows a dialog whose cancellation finishes the activity, so pressing back
            // while posting leaves the screen.
            ProgressShow("Posting....", "");

        }

    }

    /**
     * The scroll-to-top is posted so it runs after layout on each resume; the comScore foreground
     * call pairs with the exit call in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            scroll.post(new Runnable() {

                @Override
                public void run() {
                    scroll.scrollTo(0, 0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        comScore.onEnterForeground();
    }

    @Override
    protected void onPause() {
        super.onPause();
        comScore.onExitForeground();
    }

    /**
     * Handles result code 0 only while this app's package owns the top activity. It stores the
     * reported "stroyId" as an int and then recomputes the download button, but that check uses
     * id_photo, the gallery on screen.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        if (resultCode == 0 && isForeground(PhotoGalleryMod.this.getApplicationContext().getPackageName())) {
            stroyId = Integer.parseInt(resultData.getString("stroyId"));
            db.open();
            handelDownlodedPhotosDB();
            db.close();
        }
    }

    /**
     * Returns true when the top activity of the most recent task reported by
     * ActivityManager.getRunningTasks(1) belongs to PackageName.
     */
    public boolean isForeground(String PackageName) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> task = manager.getRunningTasks(1);
        ComponentName componentInfo = task.get(0).topActivity;
        return componentInfo.getPackageName().equals(PackageName);
    }

    /**
     * onDown returns true so the detector keeps receiving the rest of the gesture. A fling moves
     * one frame only when it covers more than 80 px horizontally at more than 80 px/s.
     */
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            // A leftward fling advances. For example, a start at x 400, an end at x 250 and a
            // speed of 900 give a 150 px travel, which passes both thresholds and moves to the
            // next photo.
            if (e1.getX() - e2.getX() > 80
                    && Math.abs(velocityX) > 80) {
                if (pos < size - 1) {

                    pos++;
                    // At the last photo only the next arrow is hidden; otherwise both arrows are
                    // shown.
                    if (pos == size - 1) {
                        btn_next.setVisibility(View.GONE);
                    } else {
                        btn_next.setVisibility(View.VISIBLE);
                        btn_previous.setVisibility(View.VISIBLE);
                    }
                    img_photo.setAnimation(new SlideAnimation()
                            .inFromRightAnimation());
                    img_photo.setTag(urlList.get(pos));
                    progressBar.setTag(urlList.get(pos));
                    if (label.equalsIgnoreCase("offline")) {
                        Bitmap myBitmap = BitmapFactory.decodeFile(urlList.get(pos));
                        img_photo.setImageBitmap(myBitmap);
                    } else {
                        imageLoader.DisplayImage(urlList.get(pos),
                                PhotoGalleryMod.this,
                                img_photo,
                                progressBar);
                    }
                    Description.setText(Html.fromHtml(descList.get(pos)));
                    Description.setTypeface(tf);
                    photo_num.setTypeface(tf);
                    photo_num.setText((pos + 1) + "/" + size);
                }
            } else if (e2.getX() - e1.getX() > 80
                    && Math.abs(velocityX) > 80) {

                if (pos > 0) {
                    pos--;
                    if (pos == 0) {
                        btn_previous.setVisibility(View.GONE);
                    } else {
                        btn_next.setVisibility(View.VISIBLE);
                        btn_previous.setVisibility(View.VISIBLE);
                    }
                    img_photo.setAnimation(new SlideAnimation()
                            .inFromLeftAnimation());
                    img_photo.setTag(urlList.get(pos));
                    progressBar.setTag(urlList.get(pos));
                    if (label.equalsIgnoreCase("offline")) {
                        Bitmap myBitmap = BitmapFactory.decodeFile(urlList.get(pos));
                        img_photo.setImageBitmap(myBitmap);
                    } else {
                        imageLoader.DisplayImage(urlList.get(pos),
                                PhotoGalleryMod.this,
                                img_photo,
                                progressBar);
                    }
                    Description.setTypeface(tf);
                    Description.setText(Html.fromHtml(descList.get(pos)));
                    photo_num.setTypeface(tf);
                    photo_num.setText((pos + 1) + "/" + size);
                }
            }

            return true;
        }

        /**
         * Confirmed taps exclude the first tap of a double tap, so only a deliberate single tap
         * toggles the overlays.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            System.out.println("singletap");
            if (first) {
                trans_description_lay.setVisibility(View.GONE);
                control_lay.setVisibility(View.GONE);
                top_rel.setVisibility(View.GONE);
                bottom_navigator.setVisibility(View.GONE);
                first = false;

            } else {
                trans_description_lay.setVisibility(View.VISIBLE);
                control_lay.setVisibility(View.VISIBLE);
                top_rel.setVisibility(View.VISIBLE);
                bottom_navigator.setVisibility(View.VISIBLE);
                first = true;

            }
            return super.onSingleTapConfirmed(e);

        }
    }

    /**
     * Each footer action checks connectivity, logs an event and opens its section, forwarding
     * isFromNotification only when it is true. Without a connection it shows the dialog with a key
     * that Retry maps back to this method.
     */
    private void callVideo() {
        if (new Connectivity_manager()
                .isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer",
                    "Video");
            Intent i = new Intent(PhotoGalleryMod.this,
                    VideosSection.class);
            if (isFromNotification) {
                i.putExtra("isFromNotification", true);
            }
            startActivityForResult(i, 100);
        } else {
            showNoDataAlertCustom("video");
        }

    }

    /**
     * Both are set in onCreate from the extras. A label equal to "offline", ignoring case, selects
     * the database-backed mode in every draw path.
     */
    private boolean isFromNotification = false;
    private String label = "";

    private void callSection() {
        if (new Connectivity_manager()
                .isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer",
                    "Section");
            Intent i = new Intent(PhotoGalleryMod.this,
                    Sections.class);
            if (isFromNotification) {
                i.putExtra("isFromNotification", true);
            }
            startActivityForResult(i, 100);
        } else {
            showNoDataAlertCustom("section");
        }

    }

    private void callLiveTV() {
        if (new Connectivity_manager()
                .isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer",
                    "Live TV");
            Intent i = new Intent();
            i.setClass(PhotoGalleryMod.this,
                    LiveTV_Activity.class);
            if (isFromNotification) {
                i.putExtra("isFromNotification", true);
            }
            startActivityForResult(i, 101);
        } else {
            showNoDataAlertCustom("livetv");
        }

    }

    /**
     * Starts a new fetch only when connected; every call creates a new task.
     */
    private void callDataProvider() {
        if (new Connectivity_manager()
                .isConnected(getApplicationContext())) {
            new DataProvider_Photo().execute();
        } else {
            showNoDataAlertCustom("DataProvider");
        }

    }

    private void callPhoto() {
        if (new Connectivity_manager()
                .isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer",
                    "Photo");
            Intent i = new Intent(PhotoGalleryMod.this,
                    PhotosSection.class);
            if (isFromNotification) {
                i.putExtra("isFromNotification", true);
            }
            startActivityForResult(i, 100);
        } else {
            showNoDataAlertCustom("photo");
        }

    }

    /**
     * Dismisses any progress dialog and shows a dialog that cannot be cancelled. Exit closes the
     * app through Utility.CloseApplication, Go Offline opens OfflineArticles and finishes, and
     * Retry repeats the action named by From. For example, "Post" reruns callPost, and an unknown
     * key only closes the dialog.
     */
    void showNoDataAlertCustom(final String From) {
        AlertDialog.Builder noData;
        try {
            ProgressCancel();
        } catch (Exception e3) {
        }
        noData = new AlertDialog.Builder(this);
        noData.setMessage("Please connect to the Internet to continue");
        noData.setCancelable(false);
        noData.setNegativeButton("Exit",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        Utility.CloseApplication(PhotoGalleryMod.this);
                    }
                });
        noData.setPositiveButton("Retry",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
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
                            default:
                                break;
                        }
                    }

                });
        noData.setNeutralButton("Go Offline",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent i = new Intent(PhotoGalleryMod.this,
                                OfflineArticles.class);
                        startActivityForResult(i, 100);
                        finish();
                    }
                });
        try {
            // show can throw if the activity's window is already gone, so the failure is only
            // printed.
            noData.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Coming from the notification hub, it brings ListNotificationView to the front with
     * isFromNotification false and finishes; otherwise it only finishes. super.onBackPressed runs
     * afterwards in both cases.
     */
    @Override
    public void onBackPressed() {
        if (fromNotificationhub) {
            Intent i = new Intent(this, ListNotificationView.class);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.putExtra("isFromNotification", false);
            startActivityForResult(i, 100);
            finish();

        } else {
            finish();
        }
        super.onBackPressed();

    }

}
