/*
 * Shows a single news story, either fetched from an XML feed or read back from the local download
 * table when the label is "Offline". onCreate wires every button, renders the row of neighbouring
 * stories passed in the launch extras, and then starts DataProvider_NewsDetails. When that task
 * finishes it fills the title, credit line, image, HTML body, embedded videos, share buttons,
 * saved and favourite toggles and comments. Moving to the previous or next story hands an index
 * back to the launching screen with result code 666, except in offline mode, where a fresh copy of
 * this screen is started. The story list, the story id and the credit string are shared by the
 * async tasks, the click handlers and the database helpers, so most handlers assume loading has
 * finished.
 */
package in.MireVan.headlines;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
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
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebView.HitTestResult;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem;

import in.MireVan.adapter.EmbeddedPlayerAdapter;
import in.MireVan.adapter.TaboolaListAdapter;
import in.MireVan.notification_hub.ListNotificationView;
import in.MireVan.parser.FeedParser;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.ParserType;
import in.MireVan.parser.VideoEmbedded;
import in.MireVan.parser.XmlParser_newsDetails;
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
import in.MireVan.utils.IsFullScreenCallback;
import in.MireVan.utils.Log;
import in.MireVan.utils.NonScrollListView;
import in.MireVan.utils.OfflinePojo;
import in.MireVan.utils.AlbeRenShowAd;
import in.MireVan.utils.Taboola;
import in.MireVan.utils.Utility;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import alberen.sdk.AlberenAdSDK;
import alberen.sdk.AlberenConstants;

/**
 * Story screen. It also implements IsFullScreenCallback so the embedded player can report
 * full-screen mode, which changes how the back key behaves.
 */
public class NewsDetails extends RalnedexActivity implements IsFullScreenCallback {

    /**
     * Holds the name, email and comment read by callPost; commentPost sends these copies rather
     * than the live text fields.
     */
    String post_name = "", post_email = "", post_comment = "";
    /**
     * Story id used for the database queries and the comment post. It is filled only in
     * DataProvider_NewsDetails.onPostExecute and parsed with Integer.parseInt, so it must be
     * numeric.
     */
    String id = "";
    String sectionid = "";
    ImageView image;
    private LayoutInflater myInflater = null;
    LinearLayout comments, dfpLayoutTop, dfpLayoutBottom, list_nxt;
    Button btn_comments, btn_post;
    EditText name, email, comment;
    ImageView img_back;
    RelativeLayout full_layout, coachmark_layout;
    TextView txt_name, txt_email, txt_comment;
    private SharedPreferences.Editor editor;
    /**
     * Tracks whether the comments box counts as open. It starts true, so the first tap on
     * btn_comments hides the box.
     */
    boolean btn_comment = true;
    RelativeLayout bodyRelativeLayout;
    Button btn_skip;
    RelativeLayout mRelatedLayout;
    private static final String TAG = "NewsDetails";
    String url = "";
    ImageLoader imageLoader, imageLoader2;
    ScrollView scroll;
    RalnedexSQLite db;
    ProgressDialog progressDialog;
    String story_id;
    /**
     * Number of entries in indexList. imgUrlList, titleList and indexList are parallel lists of
     * neighbouring stories, matched by position.
     */
    int index_size = 0;
    /**
     * Parsed story. Every reader uses only element 0, so any code that touches it needs loading to
     * have produced at least one entry.
     */
    List<message> newsDetailsList = new ArrayList<>();
    ArrayList<String> imgUrlList = new ArrayList<>();
    ArrayList<String> titleList = new ArrayList<>();
    ArrayList<String> indexList = new ArrayList<>();
    ImageButton arrow_right, btn_minus, btn_plus;
    ImageButton arrow_left;
    /**
     * ID is this story's position in the caller's list and SIZE is that list's length. The arrows
     * move ID within 0..SIZE-1.
     */
    int ID, SIZE;
    /**
     * A label of "Offline" switches the screen to database-backed mode. tab chooses which footer
     * item is highlighted.
     */
    String topName = "", tab = "", label = "", direction = "";
    WebView body;
    Button img_othernews;
    private TextView btn_home;
    private TextView btn_videos;
    private TextView btn_sections;
    private TextView btn_livetv;
    private TextView btn_photos;
    /**
     * Static, so the font size carries over to the next story screen in the same process. The
     * arrow handlers reset it to 2, and the plus and minus buttons step it by 2.
     */
    private static int zoomLevel = 2;
    /**
     * Credit line shown under the title. It comes from the database row when offline, or from
     * getCredit() otherwise, and SaveArticleAsync stores it with a downloaded article.
     */
    private String credit = "";
    private Bitmap bitmapImage;
    private String contentType = "1";
    private String source = "android";
    private ImageView img_logo;
    private ImageView img_livetv;
    private RelativeLayout eventLayout;
    private boolean isEventViewVisible;
    private ImageView eventImage, eventAction, eventClose, eventRefresh;
    private WebView eventWebView;
    /**
     * width is the display width. height is derived from it in initialize() and sizes the lead
     * image.
     */
    private int height = 0, width = 0;
    private TextView eventText;
    private ProgressBar eventProgress;
    private boolean fromNotificationhub = false;
    private DFPConstant dfpConstantBottom, dfpConstantTop;
    private RelativeLayout mTaboolaLayout;
    private NonScrollListView mTaboolaAdList;
    private NonScrollListView mTaboolaAppAdList;
    /**
     * Makes the visibility report to the recommendation service happen once per screen instance,
     * however often the user scrolls.
     */
    private boolean mFirstTime = true;
    private AlberenAdSDK alberenAdSDK;
    /**
     * Offline story list passed in by the caller. startNewsActivity reads its parallel lists by
     * index.
     */
    private OfflinePojo mOfflineBundle;
    private boolean isFromNotification = false;
    private NonScrollListView mEmbeddedList;
    private EmbeddedPlayerAdapter mEmbeddedAdapter;
    /**
     * Set by the embedded player through setFullScreen. While true, back presses only leave full
     * screen.
     */
    private boolean isFullScreen;
    private View mBottomNavigationBar;

    /**
     * Sets up views and listeners, reads the launch extras, and then starts the story load. The
     * load is asynchronous, so handlers that read newsDetailsList work only after it completes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_details);
        GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
        // Must run before the extras are handled, because that code immediately changes the
        // visibility of views looked up here.
        initialize();
        // If extras are present, "label" must be among them, since it is dereferenced with no null
        // check a few lines below. A missing "tab" would fail the same way later in onCreate.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("URL");
            imgUrlList = bundle.getStringArrayList("imgUrl");
            titleList = bundle.getStringArrayList("title");
            indexList = bundle.getStringArrayList("index");
            ID = bundle.getInt("id");
            SIZE = bundle.getInt("size");
            direction = bundle.getString("direction");
            topName = bundle.getString("topName");
            story_id = bundle.getString("story_id");
            label = bundle.getString("label");
            tab = bundle.getString("tab");
            isFromNotification = bundle.getBoolean("isFromNotification");
            mOfflineBundle = (OfflinePojo) bundle.getSerializable("OfflineData");
            fromNotificationhub = bundle.getBoolean("fromNotification");
            if (label.equalsIgnoreCase("Offline")) {
                mRelatedLayout.setVisibility(View.GONE);
                mBottomNavigationBar.setVisibility(View.GONE);
            } else {
                mRelatedLayout.setVisibility(View.VISIBLE);
                mBottomNavigationBar.setVisibility(View.VISIBLE);
            }
            // A story opened from a notification has no neighbour list, so the previous, next and
            // other-news controls are hidden.
            if (fromNotificationhub || isFromNotification) {
                arrow_left.setVisibility(View.GONE);
                arrow_right.setVisibility(View.GONE);
                img_othernews.setVisibility(View.GONE);
            }
        }
        // Plays the slide-in animation that matches the direction the user swiped or tapped from.
        // Any other value keeps the default transition.
        if (direction != null && direction.equalsIgnoreCase("left")) {
            overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
        } else if (direction != null && direction.equalsIgnoreCase("right")) {
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
        }

        // Show the coach mark only on the first run
        SharedPreferences pref = getSharedPreferences("AppRunCount", Context.MODE_PRIVATE);

        // A stored value of 0 means the coach mark has never appeared. Writing 1 with commit()
        // right away means it shows once per install.
        int n = pref.getInt("checkFirstTime", 0);

        if (n == 0) {
            n = 1;
            pref.edit().putInt("checkFirstTime", n).commit();
            coachmark_layout.setVisibility(View.VISIBLE);

        }

        coachmark_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coachmark_layout.setVisibility(View.GONE);
            }
        });
        btn_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                coachmark_layout.setVisibility(View.GONE);
            }
        });
        editor = getSharedPreferences("check_faV", Context.MODE_PRIVATE).edit();
        // Pressing Enter in the name field moves focus to email. The event is consumed only on key
        // up, so the key-down still reaches the field.
        name.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean ent = false;
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    email.requestFocus();
                    ent = true;
                }
                return ent;
            }
        });
        btn_comments.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (btn_comment == false) {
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
        // Rebuilds the body WebView at a larger font. Starting from 2 the steps are 4, 6, 8 and
        // 10; at 10 the check zoomLevel <= 9 fails and the maximum toast appears.
        btn_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zoomLevel <= 9) {
                    GlobVar.analyticTracker.trackEvent("News Details", "Font Increase");
                    zoomLevel = zoomLevel + 2;

                    // A new WebView replaces the old one rather than restyling it, because the
                    // size lives in the HTML font tag wrapped around the description.
                    bodyRelativeLayout.removeAllViews();
                    body = new WebView(NewsDetails.this);
                    body.clearHistory();
                    body.clearFormData();
                    body.clearCache(true);
                    String htmlStart = "<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body><font size=" + zoomLevel + ">";
                    String description = newsDetailsList.get(0).getLongdescription();
                    String htmlEnd = "</font></body></HTML>";
                    setWebView(body, htmlStart + description + htmlEnd);
                    bodyRelativeLayout.addView(body);
                } else {
                    Toast toast = Toast.makeText(NewsDetails.this, "Reached Maximum Limit", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }

            }

        });
        // Steps the font down by 2 while zoomLevel is at least 1, so from 2 it goes to 0, and the
        // next tap shows the minimum toast.
        btn_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zoomLevel >= 1) {
                    GlobVar.analyticTracker.trackEvent("News Details", "Font Decrease");
                    zoomLevel = zoomLevel - 2;

                    bodyRelativeLayout.removeAllViews();
                    body = new WebView(NewsDetails.this);
                    body.clearHistory();
                    body.clearFormData();
                    body.clearCache(true);
                    String htmlStart = "<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body><font size=" + zoomLevel + ">";
                    String description = newsDetailsList.get(0).getLongdescription();
                    String htmlEnd = "</font></body></HTML>";
                    setWebView(body, htmlStart + description + htmlEnd);
                    bodyRelativeLayout.addView(body);
                } else {
                    Toast toast = Toast.makeText(NewsDetails.this, "Reached Minimum Limit", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
        // Moves to the next story. With ID 3 and SIZE 5, ID becomes 4. At ID 4 the check ID < SIZE
        // - 1 fails and the last-content toast appears.
        arrow_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                zoomLevel = 2;
                GlobVar.analyticTracker.trackEvent("News Details", "Next Story");
                if (ID < SIZE - 1) {
                    String i = Integer.toString(++ID);
                    // Offline, the next story opens directly, but only when its type is "stories".
                    // ID has already been incremented either way, so a skipped entry still counts
                    // as a step.
                    if (label.equals("Offline") && mOfflineBundle != null) {
                        if (mOfflineBundle.getType().get(Integer.parseInt(i)).equalsIgnoreCase("stories")) {
                            startNewsActivity(Integer.parseInt(i));
                        }
                    } else {
                        // Online, the launching screen receives the new index as a string under
                        // "id" with result code 666 and opens that story itself.
                        body.destroy();
                        Intent intent = new Intent();
                        intent.putExtra("id", i);
                        setResult(666, intent);
                        finish();
                    }
                } else {
                    String text = "This is the last content.";
                    Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });

        // Mirror of the next-story handler. It decrements ID while it is above 0 and otherwise
        // shows the first-content toast.
        arrow_left.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                zoomLevel = 2;
                GlobVar.analyticTracker.trackEvent("News Details", "Prev Story");
                if (ID > 0) {
                    String i = Integer.toString(--ID);
                    if (label.equals("Offline") && mOfflineBundle != null) {
                        if (mOfflineBundle.getType().get(Integer.parseInt(i)).equalsIgnoreCase("stories")) {
                            startNewsActivity(Integer.parseInt(i));
                        }
                    } else {
                        body.destroy();
                        Intent intent = new Intent();
                        intent.putExtra("id", i);
                        setResult(666, intent);
                        finish();
                    }
                } else {
                    String text = "This is the first content.";
                    Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
        // Returns to the home screen in a new task with the back stack cleared, then closes this
        // screen.
        btn_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("Footer", "Home");
                Intent nativeMainInt = new Intent();
                nativeMainInt.setClass(NewsDetails.this, homepage.class);
                nativeMainInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityForResult(nativeMainInt, 101);
                finish();
            }
        });
        btn_livetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                callLiveTV();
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
        btn_photos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                callPhoto();
            }
        });

        img_logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
                Intent intent = new Intent(NewsDetails.this, homepage.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityForResult(intent, 100);
                body.destroy();
                finish();

            }
        });
        // Highlights the footer item matching the tab the story was opened from, "5" for sections
        // and "1" for home.
        if (tab.equalsIgnoreCase("5")) {
            btn_sections.setText(Html.fromHtml("<font color=\"yellow\">सेक्शन </font>"));
        } else if (tab.equalsIgnoreCase("1")) {
            btn_home.setText(Html.fromHtml("<font color=\"yellow\">होम</font>"));
        }
        // Builds one row per neighbouring story from the three parallel lists. A list shorter than
        // indexList makes get() throw, and the catch below only logs it, leaving the rows built so
        // far.
        try {
            if (indexList != null) {
                index_size = indexList.size();
                if (index_size > 0) {
                    for (int num = 0; num < index_size; num++) {
                        View vi = new View(this);
                        ViewHolderNxt holder;
                        holder = new ViewHolderNxt();
                        View nxt_vi = myInflater.inflate(R.layout.section_newslist_inflate, null, false);
                        holder.txt_title = nxt_vi.findViewById(R.id.txt_title);
                        holder.img_nxt = nxt_vi.findViewById(R.id.img_program);
                        holder.img_fav = nxt_vi.findViewById(R.id.img_fav);
                        holder.img_fav.setVisibility(View.GONE);
                        holder.txt_title.setTypeface(tf);
                        holder.txt_title.setText(titleList.get(num));
                        holder.img_nxt.setTag(imgUrlList.get(num));
                        imageLoader2.DisplayImage(imgUrlList.get(num), holder.img_nxt);
                        // The row position is stored as a string tag so the shared click listener
                        // can recover which indexList entry to return.
                        nxt_vi.setTag(num + "");
                        nxt_vi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int id = Integer.parseInt((String) v.getTag());
                                Intent intent = new Intent();
                                intent.putExtra("id", indexList.get(id));
                                setResult(666, intent);
                                finish();
                            }
                        });
                        list_nxt.addView(nxt_vi, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                    }

                }
            }
        } catch (Exception e) {
            Log.e("NewsDetails", "nxtlist" + e);
        }
        // The event icon toggles the event overlay. Opening it also reloads the event page each
        // time.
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
        eventRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                loadEvent();
            }
        });

        img_livetv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                callImageLiveTV();

            }
        });

        // Event data lives in a static list on homepage. If it is already there it is reused,
        // otherwise Eventtask fetches it. The icon appears only when the first event has status
        // "1" and a non-empty icon URL.
        if (homepage.messageList_event != null && homepage.messageList_event.size() > 0) {
            if (homepage.messageList_event.get(0).getStatus().equalsIgnoreCase("1") && homepage.messageList_event.get(0).getIcon().length() > 0) {
                eventImage.setVisibility(View.VISIBLE);
                imageLoader.DisplayImage(homepage.messageList_event.get(0).getIcon(), eventImage);
                eventText.setText(homepage.messageList_event.get(0).getEventName());
            } else {
                eventImage.setVisibility(View.GONE);
            }
        } else {
            new Eventtask().execute();
        }
        // Starts the story load, which shows a progress dialog in onPreExecute until onPostExecute
        // finishes.
        new DataProvider_NewsDetails().execute();
    }

    /**
     * get Operative recommendation taboola list
     *
     * @param id
     * @param webUrl
     */
    private void getTaboolaRecommendation(String id, String webUrl) {
        // Query parameters for the recommendation request. It asks for GlobVar.TABOOLA_AD_COUNT
        // mixed items with 540x360 thumbnails, keyed by this story's id and web URL.
        HashMap<String, String> map = new HashMap<>();
        map.put("app.type", "mobile");
        map.put("app.apikey", GlobVar.TABOOLA_API_KEY);
        map.put("placement.rec-count", GlobVar.TABOOLA_AD_COUNT);
        map.put("source.type", "text");
        map.put("placement.organic-type", "mix");
        map.put("user.session", GlobVar.mTaboolaSessionID);
        map.put("placement.name", "Below-Article-Thumbnails");
        map.put("placement.visible", "false");
        map.put("placement.thumbnail.width", "540");
        map.put("placement.thumbnail.height", "360");
        map.put("source.id", id);
        map.put("source.url", webUrl);
        iNetworkClient.getTablooaRecommendation(map, new Callback<Taboola>() {
            @Override
            public void onSuccess(final Taboola mRecommendation) {
                // The returned session id is stored globally and sent as user.session on the next
                // story's request, so one session spans the whole visit.
                GlobVar.mTaboolaSessionID = mRecommendation.getSession();
                if (mRecommendation.getList() != null && mRecommendation.getList().size() != 0) {
                    settingBothAdapters(mRecommendation);
                }
                Log.e("News_Details", "Taboola Success");
            }

            @Override
            public void onError(String error, ErrorCodes code) {
                // A failed request hides the recommendation block, which initialize() also hides
                // until results arrive.
                Log.e("News_Details", "Taboola Failure");
                mTaboolaLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Helper method to setting every item view
     *
     * @param mTaboolaRecommendation
     */
    private void settingBothAdapters(Taboola mTaboolaRecommendation) {
        // Splits the recommendations by origin into a sponsored list and an organic list, each
        // with its own adapter. Items with any other origin are dropped.
        mTaboolaLayout.setVisibility(View.VISIBLE);
        List<Taboola.ListEntity> listBean = mTaboolaRecommendation.getList();
        List<Taboola.ListEntity> mSponsoredItems = new ArrayList<>();
        List<Taboola.ListEntity> mOrganicItems = new ArrayList<>();
        for (int i = 0; i < listBean.size(); i++) {
            if (listBean.get(i).getOrigin().equalsIgnoreCase("sponsored")) {
                mSponsoredItems.add(listBean.get(i));
            } else if (listBean.get(i).getOrigin().equalsIgnoreCase("organic")) {
                mOrganicItems.add(listBean.get(i));
            }
        }

        TaboolaListAdapter nadapter = new TaboolaListAdapter(mSponsoredItems, this, "News", "sponsored");
        mTaboolaAdList.setAdapter(nadapter);
        TaboolaListAdapter madapter = new TaboolaListAdapter(mOrganicItems, this, "News", "organic");
        mTaboolaAppAdList.setAdapter(madapter);
        if (scroll != null) {
            // Checks on each scroll whether the sponsored list is inside the ScrollView's visible
            // area. The first time it is, the visibility report is sent and mFirstTime blocks any
            // repeat.
            scroll.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    Rect scrollBounds = new Rect();
                    scroll.getHitRect(scrollBounds);
                    // Check items visibility on screen
                    if (mTaboolaAdList.getLocalVisibleRect(scrollBounds) && mFirstTime) {
                        mFirstTime = false;
                        callTaboolaVisibility(mTaboolaRecommendation);
                    }
                }
            });
        }
    }

    /**
     * Report the Taboola recommendation as visible
     *
     * @param mTaboolaRecommendation
     */
    private void callTaboolaVisibility(Taboola mTaboolaRecommendation) {
        // Reports that the recommendations were seen, using the response id and session from the
        // same recommendation response. Both outcomes are only logged.
        HashMap<String, String> map = new HashMap<>();
        map.put("app.type", "mobile");
        map.put("app.apikey", GlobVar.TABOOLA_API_KEY);
        map.put("response.id", mTaboolaRecommendation.getId());
        map.put("response.session", mTaboolaRecommendation.getSession());
        iNetworkClient.setTablooaVisibility(map, new Callback<Object>() {
            @Override
            public void onSuccess(Object mObject) {
                if (mObject != null) {
                    Log.e("News_Details", mObject.toString());
                }
            }

            @Override
            public void onError(String error, ErrorCodes code) {
                Log.e("News_Details", "Taboola Failure");
            }
        });
    }


    /**
     * Looks up views, creates the database helper and image loaders, and starts the top and middle
     * banner ads. It only prepares state; the story content is filled in later by
     * DataProvider_NewsDetails.
     */
    private void initialize() {
        db = new RalnedexSQLite(this);
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        // The lead image keeps a fixed ratio to the screen width. For example, a width of 1080
        // gives (int) 718.2, which is 718 pixels of height.
        height=(int) (width*0.665);
        coachmark_layout = findViewById(R.id.coachmark_layout);
        btn_skip = findViewById(R.id.btn_skip);
        //dfp ad layout
        dfpLayoutBottom = findViewById(R.id.dfp_news_mid);
        dfpLayoutTop = findViewById(R.id.dfp_news_top);
        dfpConstantBottom = new DFPConstant();
        dfpConstantTop = new DFPConstant();
        dfpConstantBottom.initAd(this, dfpLayoutBottom, "/NETWORK_CODE/DETAIL_MIDDLE_AD_UNIT");
        dfpConstantTop.initAd(this, dfpLayoutTop, "/NETWORK_CODE/DETAIL_TOP_AD_UNIT");
        arrow_right = findViewById(R.id.btn_nxt);
        arrow_left = findViewById(R.id.btn_previous);
        btn_plus = findViewById(R.id.btn_plus);
        btn_minus = findViewById(R.id.btn_minus);
        img_othernews = findViewById(R.id.img_othernews);
        mRelatedLayout = findViewById(R.id.related);
        myInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(getApplicationContext());
        imageLoader2 = new ImageLoader(getApplicationContext());
        list_nxt = findViewById(R.id.list_nxt);
        comments = findViewById(R.id.comments);
        full_layout = findViewById(R.id.details_full_layout);
        scroll = findViewById(R.id.scroll);
        // The scrolling content stays hidden until onPostExecute has filled it, so the user never
        // sees an empty story layout.
        scroll.setVisibility(View.GONE);
        btn_comments = findViewById(R.id.btn_comments);
        btn_post = findViewById(R.id.btn_post);
        name = findViewById(R.id.post_name);
        email = findViewById(R.id.post_email);
        comment = findViewById(R.id.post_comment);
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
        eventWebView = findViewById(R.id.event_webview);
        eventImage = findViewById(R.id.event_img);
        eventAction = findViewById(R.id.event_action);
        eventText = findViewById(R.id.event_text);
        img_livetv = findViewById(R.id.img_livetv);
        eventClose = findViewById(R.id.event_close);
        eventRefresh = findViewById(R.id.event_refresh);
        eventProgress = findViewById(R.id.event_progress_bar);
        eventLayout = findViewById(R.id.event_layout);
        mTaboolaLayout = findViewById(R.id.taboola_layout);
        mTaboolaAdList = findViewById(R.id.taboola_list);
        mTaboolaAdList.setFocusable(false);
        mTaboolaAppAdList = findViewById(R.id.taboola_app_list);
        mTaboolaAppAdList.setFocusable(false);
        mTaboolaLayout.setFocusable(false);
        mTaboolaLayout.setVisibility(View.GONE);
        txt_name = findViewById(R.id.txt_name);
        txt_email = findViewById(R.id.txt_email);
        txt_comment = findViewById(R.id.txt_comment);
        txt_name.setTypeface(tf);
        txt_email.setTypeface(tf);
        txt_comment.setTypeface(tf);
        img_logo = findViewById(R.id.img_topImage);

        alberenAdSDK = new AlberenAdSDK();
        mBottomNavigationBar = findViewById(R.id.bottom_navigator);
        mEmbeddedList = findViewById(R.id.embedded);
        // The embedded video list is shown only when the parsed story contains at least one
        // embedded video.
        mEmbeddedList.setVisibility(View.GONE);
    }

    // ====sharing option=====//

    public void initShare() {

        // Sets up the share buttons and the font slider. It is called from onPostExecute because
        // every handler reads the loaded story, the parser's web URL or the lead image.
        ImageButton fbShare = findViewById(R.id.share_fb);
        fbShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("News Details", "Facebook Share");
                // Opens the Facebook sharer page inside the in-app web activity, passing the
                // encoded story URL as the shared link.
                String url = XmlParser_newsDetails.webUrl;
                url = "http://facebook.com/sharer.php?u="
                        + Utility.URLencode(url)
                        + "&t="
                        + Utility.URLencode("share msg")
                        + "&refsrc=http://m.facebook.com/sharer.php&_rdr";
                Intent sharingIntent = new Intent();
                Bundle b = new Bundle();
                b.putString("url", url);
                b.putString("type", "Facebook");
                sharingIntent.putExtras(b);
                sharingIntent.setClass(NewsDetails.this, RalnedexWeb.class);
                startActivityForResult(sharingIntent, 256);
            }
        });

        ImageButton whatsappShare = findViewById(R.id.share_whatsapp);
        whatsappShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                EventChecker eventChecker = new EventChecker();
                // Checks for the WhatsApp package first, so the explicit setPackage intent below
                // is only sent when the app is present.
                boolean whatsappInstalled = eventChecker.isPackageInstalled("com.whatsapp", NewsDetails.this);
                if (whatsappInstalled) {
                    try {
                        GlobVar.analyticTracker.trackEvent("News Details", "Whatsapp Share");
                        System.out.println("whatsapp share found");
                        Intent whatsappIntent = new Intent();
                        // Converts the displayed lead image into a shareable Uri. An empty Uri
                        // string is taken as having no image, and the user sees the
                        // connect-to-internet toast instead of a share.
                        Uri uri = Utility.getUri(image.getDrawable(), NewsDetails.this);
                        if (uri.toString().length() > 0) {
                            whatsappIntent.setAction(Intent.ACTION_SEND);
                            whatsappIntent.putExtra(Intent.EXTRA_SUBJECT, "[Daily News] \n" + newsDetailsList.get(0).gettitle());
                            whatsappIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            whatsappIntent.putExtra(Intent.EXTRA_TEXT, "\nRead Story: " + Html.fromHtml(newsDetailsList.get(0).gettitle())
                                    + " - " + XmlParser_newsDetails.webUrl);
                            whatsappIntent.setType("image/*");
                            whatsappIntent.setPackage("com.whatsapp");
                            whatsappIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                            startActivityForResult(whatsappIntent, 256);
                        } else {
                            Toast toast = Toast.makeText(NewsDetails.this, "Please Connect to Internet", Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast toast = Toast.makeText(NewsDetails.this, "Something went wrong. Make sure WhatsApp Messenger installed on this device ", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    }
                } else {
                    Toast toast = Toast.makeText(NewsDetails.this, "WhatsApp Messenger not installed in this device !", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }

            }
        });
        // Builds a tweet-intent URL with the encoded title and story URL and opens it in the
        // in-app web activity, as the Facebook share does.
        ImageButton twitterShare = findViewById(R.id.share_twitter);
        twitterShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("News Details", "Twitter Share");
                String url = "";
                url = "https://twitter.com/intent/tweet?original_referer="
                        + Utility.URLencode(newsDetailsList.get(0).gettitle())
                        + "&source=tweetbutton&text=&url="
                        + Utility.URLencode(XmlParser_newsDetails.webUrl) + "&via=DailyNews";
                Intent sharingIntent = new Intent();
                Bundle b = new Bundle();
                b.putString("url", url);
                b.putString("type", "Twitter");
                sharingIntent.putExtras(b);
                sharingIntent.setClass(NewsDetails.this, RalnedexWeb.class);

                startActivityForResult(sharingIntent, 256);
            }
        });
        ImageButton mailShare = findViewById(R.id.share_msg);
        mailShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Generic share through the system chooser, sending the image plus a title and
                // link text. It has the same empty-Uri check as the WhatsApp share.
                Intent intent = new Intent(Intent.ACTION_SEND);
                GlobVar.analyticTracker.trackEvent("News Details", "More Share");
                Uri uri = Utility.getUri(image.getDrawable(), NewsDetails.this);

                if (uri.toString().length() > 0) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, "[Daily News] " + newsDetailsList.get(0).gettitle());
                    intent.putExtra(Intent.EXTRA_TITLE, "SHARE");
                    intent.putExtra(Intent.EXTRA_TEXT, "Message: " + Html.fromHtml(newsDetailsList.get(0).gettitle()) + " - " + XmlParser_newsDetails.webUrl);
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("image/*");
                    Intent mailer = Intent.createChooser(intent, null);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    startActivity(mailer);
                } else {
                    Toast toast = Toast.makeText(NewsDetails.this, "Please Connect to Internet", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                }
            }
        });
        // The slider runs from 0 to 10 and starts at 2. On release it rebuilds the body with font
        // size equal to the slider position, separately from the zoomLevel used by the plus and
        // minus buttons.
        final SeekBar fontSize = findViewById(R.id.fontsize);
        fontSize.setMax(10);
        fontSize.setProgress(2);
        fontSize.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                System.gc();
                bodyRelativeLayout.removeAllViews();
                body = new WebView(NewsDetails.this);
                body.clearHistory();
                body.clearFormData();
                body.clearCache(true);
                System.out.println("arg0.getProgress() = " + arg0.getProgress());
                String htmlStart = "<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body><font size=" + arg0.getProgress() + ">";
                String description = newsDetailsList.get(0).getLongdescription();
                String htmlEnd = "</font></body></HTML>";
                setWebView(body, htmlStart + description + htmlEnd);
                bodyRelativeLayout.addView(body);
            }

            @Override
            public void onStartTrackingTouch(SeekBar arg0) {

            }

            @Override
            public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {

            }
        });
    }

    /**
     * Result code 222 carries a "TAB" extra. Values 1 to 5 are passed up unchanged with the same
     * code and this screen closes, so the request bubbles back to the tabbed screen. A non-numeric
     * TAB makes parseInt throw.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 222) {
            int id = Integer.parseInt(data.getStringExtra("TAB"));
            if (id == 1) {
                Intent intent = new Intent();
                intent.putExtra("TAB", "1");
                setResult(222, intent);
                finish();
            } else if (id == 2) {
                Intent intent = new Intent();
                intent.putExtra("TAB", "2");
                setResult(222, intent);
                finish();
            } else if (id == 3) {
                Intent intent = new Intent();
                intent.putExtra("TAB", "3");
                setResult(222, intent);
                finish();
            } else if (id == 4) {
                Intent intent = new Intent();
                intent.putExtra("TAB", "4");
                setResult(222, intent);
                finish();
            } else if (id == 5) {
                Intent intent = new Intent();
                intent.putExtra("TAB", "5");
                setResult(222, intent);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Requires ProgressShow to have run at least once, since progressDialog is dereferenced
     * directly.
     */
    public void ProgressCancel() {
        progressDialog.dismiss();
    }

    /**
     * Reuses a dialog that is already showing instead of stacking a second one. Cancelling it with
     * the back key closes the whole screen, which abandons the load or post in progress.
     */
    public void ProgressShow(String title, String msg) {
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(this, title, msg + "Please wait...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(true);
            progressDialog.setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogInterface arg0) {
                    finish();
                }
            });
        }
    }

    /**
     * Saves the current story for offline reading. The large image is downloaded off the main
     * thread, and the row is written and the UI updated on the main thread.
     */
    public class SaveArticleAsync extends AsyncTask<Void, Void, String> {
        private int intId;
        private View view;
        private byte[] image;
        private ImageButton share_fav;

        public SaveArticleAsync(View v, ImageButton share_fav, int i) {
            intId = i;
            view = v;
            image = null;
            this.share_fav = share_fav;
        }

        /**
         * Downloads the large image as bytes when one is present. An IOException leaves image
         * null, so the article can still be saved without a picture.
         */
        @Override
        protected String doInBackground(Void... params) {
            String status = "";
            try {
                if (newsDetailsList.get(0).getLargeimage() != "") {
                    image = Utility.urlToImageBLOB(newsDetailsList.get(0).getLargeimage());
                }
                status = "success";
            } catch (IOException e) {

                e.printStackTrace();
                status = "fail";
            }
            return status;
        }

        /**
         * Closes the database that the save button's click handler opened before starting this
         * task.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // In offline mode nothing is written; the user only sees a toast.
            if (label.equals("Offline")) {
                showToast("ये story यहां से हट गई है");
            } else {
                db.downloadFeed(intId, newsDetailsList.get(0).gettitle(), newsDetailsList.get(0).getLongdescription(), url, "stories", credit, newsDetailsList.get(0).getthumbimage(), image);
                view.startAnimation(AnimationUtils.loadAnimation(
                        NewsDetails.this, R.anim.zoom_out));
                share_fav.setBackgroundResource(R.drawable.download_btn_select);
                Toast toast = Toast.makeText(NewsDetails.this, R.string.saved_article, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
                db.close();
            }
        }

    }

    /**
     * Loads the first event's URL into the overlay WebView. The progress bar is shown while
     * loading is below 100 and hidden at 100.
     */
    private void loadEvent() {
        eventWebView.setVerticalScrollBarEnabled(false);
        eventWebView.setHorizontalScrollBarEnabled(false);
        WebSettings ws = eventWebView.getSettings();
        ws.setBuiltInZoomControls(true);
        eventWebView.loadUrl(homepage.messageList_event.get(0).geturl());
        eventWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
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

    /**
     * Fetches the event feed into the static list on homepage, which other screens also read. Its
     * result value is unused and is always null.
     */
    public class Eventtask extends AsyncTask<String, Void, URL> {

        @Override
        public URL doInBackground(String... arg0) {

            try {
                final FeedParserFactory f = new FeedParserFactory(NewsDetails.this, "http://feeds.example/xml_it/event/event.xml");
                final FeedParser parser_index = f.getParser(ParserType.XML_EVENTS);
                // A parse failure is only printed, which can leave the shared list null or empty;
                // onPostExecute handles that case.
                homepage.messageList_event = parser_index.parse();
            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(URL l) {
            super.onPostExecute(l);
            try {
                // Any failure here, such as a null or empty event list, lands in the catch and
                // hides the event icon.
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

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Rebuilds the story from the saved-article table. Columns 1, 2, 5 and 7 hold the title, long
     * description, credit and image blob. When there are several rows, each adds a message, and
     * credit and bitmapImage keep the last row's values.
     */
    private void getNewsFromDb(String s) {
        db.open();
        // The story id is parsed to an int before being placed in the query, so a non-numeric id
        // throws NumberFormatException here.
        Cursor sqlResult = db.savedArticleQuery("select * from DOWNLOAD_ARTICLE where story_id=" + Integer.parseInt(s.trim()));
        db.close();
        if (sqlResult != null) {
            if (sqlResult.moveToFirst()) {
                System.out.println("sqlResult.getString(3) = " + sqlResult.getString(1));
                do {
                    message messageObj = new message();
                    messageObj.settitle(sqlResult.getString(1));
                    messageObj.setLongdescription(sqlResult.getString(2));
                    credit = sqlResult.getString(5);
                    newsDetailsList.add(messageObj);
                    bitmapImage = Utility.getImage(sqlResult.getBlob(7));
                } while (sqlResult.moveToNext());
            }
            sqlResult.close();
        }

    }

    /**
     * Loads the story on a background thread, then builds the whole story view on the main thread.
     * It is started from onCreate and from callDataProvider.
     */
    class DataProvider_NewsDetails extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Replaces the list outright, so a retry never appends to an earlier partial result.
            newsDetailsList = new ArrayList<>();
            newsDetailsList.clear();
            if (label.equals("Offline")) {
                getNewsFromDb(story_id);
            } else {
                FeedParserFactory f = new FeedParserFactory(NewsDetails.this, url);
                FeedParser parser_news = f.getParser(ParserType.XML_STORY);
                newsDetailsList = parser_news.parse();

                if (newsDetailsList != null && newsDetailsList.size() > 0) {
                    // Sends an analytics hit named "art_" + label + "_" + title + "_" once the
                    // feed produced a story.
                    f.sendGaStoryDetail("art_" + label + "_" + newsDetailsList.get(0).gettitle() + "_");
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Scrolls to the top so a reused or retried screen starts at the beginning of the
            // story.
            scroll.scrollTo(0, 0);
            try {
                if (newsDetailsList != null && newsDetailsList.size() > 0) {
                    TextView title = findViewById(R.id.news_txt_title);
                    TextView titleDate = findViewById(R.id.news_txt_titleDate);
                    bodyRelativeLayout = findViewById(R.id.news_txt_body);
                    body = new WebView(NewsDetails.this);
                    body.clearCache(true);
                    body.clearHistory();
                    body.getSettings().setJavaScriptEnabled(true);
                    body.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                    image = findViewById(R.id.news_image);
                    image.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                    titleDate.setTypeface(tf);
                    // Offline stories take their credit, id and image from the database row.
                    // Online stories read them from static fields the XML parser set during this
                    // load.
                    if (label.equals("Offline")) {
                        titleDate.setText(credit);
                        id = story_id;
                        image.setImageBitmap(bitmapImage);
                    } else {
                        id = XmlParser_newsDetails.id.trim();
                        sectionid = XmlParser_newsDetails.sectionid;
                        titleDate.setText(getCredit());

                    }
                    title.setTypeface(tf);
                    title.setText(Html.fromHtml(newsDetailsList.get(0).gettitle()));
                    // Newlines are stripped before wrapping. The initial body uses font size 3,
                    // while the resize controls later use their own values.
                    String description = newsDetailsList.get(0).getLongdescription().replace("\n", "");
                    setWebView(body, "<HTML><HEAD><LINK href=\"style.css\" type=\"text/css\" rel=\"stylesheet\"/></HEAD><body><font size=3>" + description + "</font></body></HTML>");

                    bodyRelativeLayout.addView(body);
                    // The tag lets the image loader match the view to the URL being loaded, so a
                    // late result does not land on the wrong view.
                    if (newsDetailsList.get(0).getLargeimage() != "") {
                        String imageURL = newsDetailsList.get(0).getLargeimage();
                        image.setTag(imageURL);
                        imageLoader.DisplayImage(imageURL, image);
                    }
                    // Builds player items only from embedded videos that have a URL (see
                    // getPlayListItem). The adapter receives the list view and attaches itself.
                    if (newsDetailsList.get(0).getVideoEmbeddeds() != null && newsDetailsList.get(0).getVideoEmbeddeds().size() > 0) {
                        mEmbeddedList.setVisibility(View.VISIBLE);
                        List<PlaylistItem> playlistItems = new ArrayList<>();
                        playlistItems.addAll(getPlayListItem(newsDetailsList.get(0).getVideoEmbeddeds()));
                        mEmbeddedAdapter = new EmbeddedPlayerAdapter(NewsDetails.this, mEmbeddedList, playlistItems);
                    }
                    // Called only once the story is present, because the share handlers read it.
                    initShare();
                    // Download and favourite buttons
                    final ImageButton share_fav = findViewById(R.id.share_fav);
                    ImageButton share_fav_add = findViewById(R.id.share_fav_add);
                    // Sets the two toggle icons from whether the story already exists in the
                    // download table and the favourites (HLT) table.
                    db.open();
                    Long count = db.singleValueQuery("select count(*) from DOWNLOAD_ARTICLE where story_id=" + Integer.parseInt(id)).simpleQueryForLong();
                    Long countFav = db.singleValueQuery("select count(*) from HLT where story_id=" + Integer.parseInt(id)).simpleQueryForLong();
                    if (count > 0) {
                        share_fav.setBackgroundResource(R.drawable.download_btn_select);
                    } else {
                        share_fav.setBackgroundResource(R.drawable.download_btn_unselect);
                    }
                    if (countFav > 0) {
                        share_fav_add.setBackgroundResource(R.drawable.fav_btn_select);
                    } else {
                        share_fav_add.setBackgroundResource(R.drawable.fav_btn_unselect);
                    }
                    // The first view of a story inserts it into READ_ARTICLE and records
                    // "NEWS_ARTICLE" in the check_faV preferences. Later views of the same id skip
                    // the insert.
                    final Long countArticleRead = db.singleValueQuery("select count(*) from READ_ARTICLE where story_id=" + Integer.parseInt(id)).simpleQueryForLong();
                    if (countArticleRead < 1) {
                        db.insertReadArticle(Integer.parseInt(id));
                        editor.putString("isChecked", "NEWS_ARTICLE");
                        editor.commit();
                    }

                    db.close();

                    // Save or remove the article for offline reading
                    share_fav.setOnClickListener(new OnClickListener() {

                        // Toggles the offline copy. If none exists it saves one through
                        // SaveArticleAsync, which closes the database afterwards. Otherwise it
                        // deletes the copy and closes the database here.
                        @Override
                        public void onClick(View v) {
                            v.startAnimation(AnimationUtils.loadAnimation(
                                    NewsDetails.this, R.anim.click_zoom));
                            db.open();
                            Long countShare = db.singleValueQuery("select count(*) from DOWNLOAD_ARTICLE where story_id=" + Integer.parseInt(id)).simpleQueryForLong();
                            if (countShare <= 0) {
                                int newsId = Integer.parseInt(id);
                                GlobVar.analyticTracker.trackEvent("News Details", "Offline Saved");
                                new SaveArticleAsync(v, share_fav, newsId)
                                        .execute();
                            } else {
                                GlobVar.analyticTracker.trackEvent("News Details", "Offline Removed");
                                db.deleteDownloadedArticle(Integer
                                        .parseInt(id));
                                db.close();
                                share_fav.setBackgroundResource(R.drawable.download_btn_unselect);

                                Toast toast = Toast.makeText(NewsDetails.this,
                                        R.string.removed_article,
                                        Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                toast.show();
                            }

                        }
                    });
                    // Add or remove the article from favourites
                    share_fav_add.setOnClickListener(new OnClickListener() {

                        // Toggles the favourite by inserting into or deleting from HLT, keyed by
                        // the numeric story id, and updates the icon and toast to match.
                        @Override
                        public void onClick(View v) {
                            v.startAnimation(AnimationUtils.loadAnimation(
                                    NewsDetails.this, R.anim.click_zoom));
                            db.open();
                            Long countFav = db.singleValueQuery("select count(*) from HLT where story_id=" + Integer.parseInt(id)).simpleQueryForLong();
                            // The preference is written on both add and remove, presumably so
                            // other screens see that the favourites changed.
                            editor.putString("isChecked", "NEWS_ARTICLE");
                            editor.commit();
                            if (countFav <= 0) {
                                int newsId = Integer.parseInt(id);
                                GlobVar.analyticTracker.trackEvent("News Details", "Favourite Added");
                                db.insertFeed(newsId, newsDetailsList.get(0).gettitle(), url, "stories", newsDetailsList.get(0).getthumbimage());
                                share_fav_add.setBackgroundResource(R.drawable.fav_btn_select);
                                Toast toast = Toast.makeText(NewsDetails.this, R.string.save_favourites, Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                toast.show();

                            } else {
                                GlobVar.analyticTracker.trackEvent("News Details", "Favourite Removed");
                                db.deleteFeed(Integer.parseInt(id));
                                share_fav_add.setBackgroundResource(R.drawable.fav_btn_unselect);
                                Toast toast = Toast.makeText(NewsDetails.this, R.string.removed_favourites, Toast.LENGTH_SHORT);
                                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                                toast.show();
                            }
                            db.close();
                        }
                    });
                    // Show the existing comments
                    try {
                        // Clears earlier comment rows first, so a reload does not duplicate them.
                        comments.removeAllViews();
                        int comment_size = newsDetailsList.get(0).getComments().size();
                        // If the first comment's getid() is empty, the story is treated as having
                        // no comments and a single prompt row appears instead. getid() supplies
                        // the displayed comment text.
                        if (!"".equals(newsDetailsList.get(0).getComments().get(0).getid())) {
                            for (int num = 0; num < comment_size; num++) {
                                View vi = new View(NewsDetails.this);
                                ViewHolderComment holder;
                                holder = new ViewHolderComment();

                                View vii;
                                vii = myInflater.inflate(R.layout.comment_inflate_news, null, false);
                                holder.comment = vii.findViewById(R.id.txt_comment);
                                holder.name = vii.findViewById(R.id.txt_name);

                                holder.comment.setTypeface(tf);
                                holder.comment.setText(newsDetailsList.get(0).getComments().get(num).getid());

                                holder.name.setTypeface(tf);
                                // The byline row shows the author name and created date separated
                                // by a comma.
                                holder.name.setText(newsDetailsList.get(0).getComments().get(num).getname() + ","
                                        + newsDetailsList.get(0).getComments().get(num).getcreateddate());

                                comments.addView(vii, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                            }
                        } else {
                            View vi = new View(NewsDetails.this);
                            ViewHolderComment holder;
                            holder = new ViewHolderComment();

                            View vii;
                            vii = myInflater.inflate(R.layout.comment_inflate_news, null, false);
                            holder.comment = vii.findViewById(R.id.txt_comment);

                            holder.comment.setTypeface(tf);
                            holder.comment.setText("इस खबर पर अपनी राय दें.");

                            comments.addView(vii, new LayoutParams(
                                    LayoutParams.WRAP_CONTENT,
                                    LayoutParams.MATCH_PARENT));
                        }
                    } catch (Exception e) {
                        Log.e(TAG, "Data provider news Details ", e);
                    }

                    scroll.setVisibility(View.VISIBLE);

                } else {
                    // An empty or null result retries through callDataProvider, which reloads when
                    // online and otherwise opens the offline dialog.
                    callDataProvider();
                }
                // A shared counter shows the repeat interstitial on every third story load in the
                // process: it goes 0 to 1, 1 to 2, and at 2 it shows the ad and resets to 0.
                if (GlobVar.story_click_count >= 2) {
                    GlobVar.story_click_count = 0;
                    AlberenConstants.isNativeCrossButton = true;
                    AlberenConstants.strFirstActivityPath = "";
                    try {
                        AlbeRenShowAd.showAlbeRenAd(NewsDetails.this, "ALBEREN_ZONE_ID_REPEAT");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    GlobVar.story_click_count++;
                }
                // The first-time interstitial appears once per process, and the flag is cleared
                // right after the attempt.
                if (GlobVar.IS_FIRST_TIME) {
                    // Setting the 79AdSDk
                    AlberenConstants.isNativeCrossButton = true;
                    AlberenConstants.strFirstActivityPath = "";
                    try {
                        AlbeRenShowAd.showAlbeRenAd(NewsDetails.this, "ALBEREN_ZONE_ID_FIRST");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    GlobVar.IS_FIRST_TIME = false;

                }
                // Recommendations are requested only for online stories with a non-empty label.
                // Offline stories hide the block.
                if (!TextUtils.isEmpty(label) && !label.equalsIgnoreCase("Offline")) {
                    getTaboolaRecommendation(id, XmlParser_newsDetails.webUrl);
                } else {
                    mTaboolaLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                Log.e(TAG, "onpostexec", e);
                callDataProvider();
            }

            ProgressCancel();
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            Log.e(TAG, "onPreExecute");
            try {
                ProgressShow("Loading....", "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ====================Post=======================//
    class commentPost extends AsyncTask<Void, Void, String> {

        /**
         * Posts the comment with the story id, the captured name, email and text, contentType "1"
         * and source "android". A null result means no thank-you toast.
         */
        @Override
        protected String doInBackground(Void... params) {
            Comment_post post = new Comment_post();
            return post.postData(id, post_comment, post_name, contentType, source, post_email);
        }

        @Override
        protected void onPostExecute(String result) {
            scroll.setVisibility(View.VISIBLE);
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
            ProgressCancel();
            super.onPostExecute(result);
        }

        @Override
        protected void onPreExecute() {
            Log.e(TAG, "onPreExecute");

            ProgressShow("Posting....", "");
        }
    }

    /**
     * Opens the video section when connected, otherwise the offline dialog tagged "video" so Retry
     * can call this method again. It passes the notification flag on when this story came from a
     * notification.
     */
    private void callVideo() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Video");
            Intent intent = new Intent(this, VideosSection.class);
            if (isFromNotification) {
                intent.putExtra("isFromNotification", true);
            }
            startActivityForResult(intent, 100);
        } else {
            showNoDataAlertCustom("video");
        }
    }

    private void callSection() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Section");
            Intent intent = new Intent(this, Sections.class);
            if (isFromNotification) {
                intent.putExtra("isFromNotification", true);
            }
            startActivityForResult(intent, 100);

        } else {
            showNoDataAlertCustom("section");
        }
    }


    /**
     * The From key selects which action Retry repeats. The Exit button closes the app, and Go
     * Offline opens the saved-articles screen.
     */
    void showNoDataAlertCustom(final String From) {
        try {
            // The progress dialog may never have been created, so the dismissal is wrapped and any
            // failure is ignored.
            ProgressCancel();
        } catch (Exception e) {
        }
        AlertDialog.Builder a_builder = new AlertDialog.Builder(this);
        a_builder.setMessage("Please connect to the Internet to continue")
                .setCancelable(false)
                .setNegativeButton("Exit",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                Utility.CloseApplication(NewsDetails.this);
                            }
                        })
                .setPositiveButton("Retry",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                switch (From) {
                                    case "image_livetv":
                                        callImageLiveTV();
                                        break;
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
                                }
                            }
                        });
        a_builder.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Offline stories reached from the live TV icon just close, since offline reading
                // is already active. Every other case opens the saved-articles screen and closes
                // this one.
                if (label.equalsIgnoreCase("Offline") && From.equalsIgnoreCase("image_livetv")) {
                    finish();
                } else {
                    Intent offlineIntent = new Intent(NewsDetails.this, OfflineArticles.class);
                    startActivityForResult(offlineIntent, 100);
                    finish();
                }
            }
        });

        try {
            AlertDialog alert = a_builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens live TV when connected, otherwise the offline dialog tagged "livetv". It passes the
     * notification flag on when this story came from a notification.
     */
    private void callLiveTV() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Live TV");

            Intent intent = new Intent();
            intent.setClass(this, LiveTV_Activity.class);
            if (isFromNotification) {
                intent.putExtra("isFromNotification", true);
            }
            startActivityForResult(intent, 101);

        } else {
            showNoDataAlertCustom("livetv");
        }
    }

    /**
     * From an offline story, the header live TV icon returns TAB "2" with result code 222 instead
     * of opening live TV here, so the tabbed screen switches tabs.
     */
    private void callImageLiveTV() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("App_Header_List", "Live TV");

            if (label.equals("Offline")) {
                Intent intent = new Intent();
                intent.putExtra("TAB", "2");
                setResult(222, intent);
                finish();
            } else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("isFromAd", "");
                intent.setClass(this, LiveTV_Activity.class);
                startActivityForResult(intent, 101);
            }

        } else {
            showNoDataAlertCustom("image_livetv");
        }

    }

    /**
     * Opens the photo section when connected, otherwise the offline dialog tagged "photo".
     */
    private void callPhoto() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {

            GlobVar.analyticTracker.trackEvent("Footer", "Photo");
            Intent intent = new Intent(this, PhotosSection.class);
            if (isFromNotification) {
                intent.putExtra("isFromNotification", true);
            }
            startActivityForResult(intent, 100);

        } else {
            showNoDataAlertCustom("photo");
        }

    }

    /**
     * Restarts the story load only with a connection, so a failed load while offline shows the
     * dialog rather than retrying in a loop.
     */
    private void callDataProvider() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            new DataProvider_NewsDetails().execute();

        } else {
            showNoDataAlertCustom("DataProvider");
        }

    }

    /**
     * Checks the fields in order: name, then email (non-empty and passing Utility.validation),
     * then comment. Only the first failing check shows a toast.
     */
    private void callPost() {
        if (new Connectivity_manager().isConnected(getApplicationContext())) {
            post_name = name.getText().toString().trim();
            post_email = email.getText().toString().trim();
            post_comment = comment.getText().toString().trim();
            if (post_name.trim().length() < 1) {
                Context context = getApplicationContext();
                CharSequence text = "Enter the name";
                int duration = Toast.LENGTH_SHORT;
                Toast toast = Toast.makeText(context, text, duration);
                toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                toast.show();
            } else {
                if (post_email.trim().length() < 1
                        || !Utility.validation(post_email)) {
                    Context context = getApplicationContext();
                    CharSequence text = "Invalid E-mail id";
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(context, text, duration);
                    toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                    toast.show();
                } else {
                    if (post_comment.trim().length() < 1) {
                        Context context = getApplicationContext();
                        CharSequence text = "Enter the comment";
                        int duration = Toast.LENGTH_SHORT;
                        Toast toast = Toast.makeText(context, text, duration);
                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                        toast.show();
                    } else {
                        // The task reads the post_* copies taken above, so the form can be cleared
                        // at once without affecting what is sent.
                        new commentPost().execute();
                        name.setText("");
                        email.setText("");
                        comment.setText("");
                    }
                }
            }
        } else {
            showNoDataAlertCustom("Post");
        }

    }

    /**
     * Opens an offline story at position id in a new instance of this screen, passing up to three
     * neighbouring stories for its related row. The current screen then closes.
     */
    public void startNewsActivity(int id) {
        String URL = mOfflineBundle.getUrl().get(id);
        ArrayList<String> imgUrl = new ArrayList<>();
        ArrayList<String> title_nxt = new ArrayList<>();
        ArrayList<String> index = new ArrayList<>();
        int count = 0, j, k;
        // Bounds come from the news_url list, and the thumbnail, title and story id lists are read
        // at the same positions, so all of them must have equal length.
        int videoSize = mOfflineBundle.getNews_url().size();
        j = k = id;
        // Collect up to three neighbouring stories, following ones first, then earlier ones
        while (count < 3) {
            // Stories after id are taken first, then earlier ones counting down from id. For id 2
            // of 5 the indexes are 3, 4, 1; for id 4 of 5 they are 3, 2, 1; for id 1 of 2 only
            // index 0 fits and the loop breaks.
            if (j < videoSize - 1) {
                imgUrl.add(mOfflineBundle.getThumbnail().get(++j));
                title_nxt.add(mOfflineBundle.getTitle().get(j));
                index.add(j + "");
                count++;
            } else if (videoSize - 1 > count) {
                imgUrl.add(mOfflineBundle.getThumbnail().get(--k));
                title_nxt.add(mOfflineBundle.getTitle().get(k));
                index.add(k + "");
                count++;
            } else {
                break;
            }
        }
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imgUrl", imgUrl);
        bundle.putStringArrayList("title", title_nxt);
        bundle.putStringArrayList("index", index);
        bundle.putString("URL", URL);
        bundle.putString("story_id", String.valueOf(mOfflineBundle.getStory_id().get(id)));
        bundle.putInt("id", id);
        bundle.putInt("size", videoSize);
        bundle.putString("topName", "न्यूज़ ");
        bundle.putString("tab", "");
        bundle.putString("label", "Offline");
        bundle.putSerializable("OfflineData", mOfflineBundle);
        intent.putExtras(bundle);
        intent.setClass(NewsDetails.this, NewsDetails.class);
        // The new screen gets label "Offline" and the same offline bundle, so its own arrows keep
        // working through this method.
        startActivityForResult(intent, 100);
        finish();
    }


    /**
     * Loads story HTML into a WebView with JavaScript, DOM storage and pop-up windows enabled. The
     * asset base URL lets the relative style.css link resolve from the app's assets.
     */
    private void setWebView(WebView webview, String html) {
        webview.getSettings().setSupportMultipleWindows(true);

        // Links that open a new window are handed to the browser
        WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();
                if (data == null) {
                    return false;
                }
                Context context = view.getContext();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                context.startActivity(browserIntent);
                return false;
            }
        };
        webview.setWebChromeClient(wvcc);
        WebSettings webSettings = webview.getSettings();
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportMultipleWindows(true);
        webview.setHorizontalScrollBarEnabled(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webview.loadDataWithBaseURL("file:///android_asset/",
                html,
                "text/html", "utf-8", null);
        webSettings.setDatabaseEnabled(true);
    }

    /**
     * Resumes the embedded player, tells comScore the app is in the foreground, and posts a scroll
     * to the top so it runs after layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mEmbeddedAdapter != null) {
            mEmbeddedAdapter.onResume();
        }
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

    /**
     * Pauses the embedded player before the superclass pause and marks the app as leaving the
     * foreground for comScore.
     */
    @Override
    protected void onPause() {

        if (mEmbeddedAdapter != null) {
            mEmbeddedAdapter.onPause();
        }
        super.onPause();
        comScore.onExitForeground();

    }

    /**
     * In full screen, back only asks the player to leave full screen. Otherwise an open event
     * overlay closes first. After that, notification launches open home or the notification list
     * before this screen finishes.
     */
    @Override
    public void onBackPressed() {
        if (!isFullScreen) {
            if (isEventViewVisible) {
                eventLayout.setVisibility(View.GONE);
                eventAction.setVisibility(View.GONE);
                isEventViewVisible = false;
            } else {
                // After opening home for a notification launch, execution continues into the
                // common finish below rather than returning.
                if (isFromNotification) {
                    body.destroy();
                    Intent intent = new Intent();
                    intent.setClass(this, homepage.class);
                    startActivity(intent);
                }
                if (fromNotificationhub) {
                    body.destroy();
                    Intent mainIntent = new Intent(NewsDetails.this, ListNotificationView.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    mainIntent.putExtra("isFromNotification", false);
                    startActivityForResult(mainIntent, 100);
                    finish();
                }
                body.destroy();
                finish();
                super.onBackPressed();
            }

        }
        // Runs on every back press, including those handled above, and then clears the full-screen
        // flag.
        EmbeddedPlayerAdapter.onBackPressed();
        isFullScreen = false;
    }

    /**
     * Releases the embedded player and both banner ads before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        if (mEmbeddedAdapter != null) {
            mEmbeddedAdapter.onDestroy();
        }
        if (dfpConstantBottom != null) {
            dfpConstantBottom.removeAd(dfpLayoutBottom);
        }
        if (dfpConstantTop != null) {
            dfpConstantTop.removeAd(dfpLayoutTop);
        }
        super.onDestroy();
    }


    /**
     * Builds the credit line from the four static parts set by the XML parser. For example, parts
     * A, B, C and D give "A | B , C | D". The result is also kept in the credit field for saving.
     */
    private String getCredit() {
        credit = "";
        if (XmlParser_newsDetails.credit[0] != "") {
            credit = XmlParser_newsDetails.credit[0] + " | ";
        }
        if (XmlParser_newsDetails.credit[1] != "") {
            credit = credit + XmlParser_newsDetails.credit[1] + " , ";
        }
        if (XmlParser_newsDetails.credit[2] != "" && XmlParser_newsDetails.credit[3] != "") {
            credit = credit + XmlParser_newsDetails.credit[2] + " | " + XmlParser_newsDetails.credit[3];
        }
        if (XmlParser_newsDetails.credit[2] == "" && XmlParser_newsDetails.credit[3] != "") {
            credit = credit + XmlParser_newsDetails.credit[3];
        }
        return credit;
    }

    /**
     * Turns embedded video entries into player items, skipping any without a URL and using the
     * poster as the preview image. A null input gives an empty list.
     */
    private List<PlaylistItem> getPlayListItem(List<VideoEmbedded> embeddeds) {
        List<PlaylistItem> playlistItems = new ArrayList<>();
        if (embeddeds != null) {
            for (VideoEmbedded embedded : embeddeds) {
                if (!TextUtils.isEmpty(embedded.getUrl())) {
                    PlaylistItem playlistItem = new PlaylistItem(embedded.getUrl());
                    playlistItem.setImage(embedded.getPoster());
                    playlistItems.add(playlistItem);
                }
            }
        }
        return playlistItems;
    }


    /**
     * Short toast centred vertically, used for the offline-mode save message.
     */
    private void showToast(String msg) {
        Toast toast = Toast.makeText(NewsDetails.this, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.show();
    }

    /**
     * Called by the embedded player when it enters or leaves full screen. The flag decides whether
     * onBackPressed handles the key itself.
     */
    @Override
    public void setFullScreen(boolean b) {
        android.util.Log.e("boolean value", b + "");
        this.isFullScreen = b;
        android.util.Log.e("setFullScreen", this.isFullScreen + "");
    }

    /**
     * Holds the comment text and byline views of one inflated comment row.
     */
    static class ViewHolderComment {
        TextView comment;
        TextView name;
    }

    /**
     * Holds the views of one related-story row. The favourite button is hidden for these rows.
     */
    static class ViewHolderNxt {
        ImageView img_nxt;
        TextView txt_title;
        Button img_fav;
    }

}
