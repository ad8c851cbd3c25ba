/*
 * Shows a photo-gallery screen. At the top is a row of category tabs loaded from a section-list
 * feed, and below it a list of photo albums for the selected tab. It also has a dropdown side
 * menu, a footer bar, an event web panel, a top ad strip and a bottom ad. onCreate wires the click
 * listeners and then starts up to three background loads: the ad strip, the event feed when none
 * is cached, and the tab feed through Home_updateData. The tab task builds the tabs and chains
 * into UpdateMixedView, which fetches and binds the album list; tapping a tab resets home_url and
 * runs UpdateMixedView again. Leaving for another main section finishes with result code 222 and a
 * "TAB" extra naming the target, while each offline path shows an alert with Retry, Exit and Go
 * Offline.
 */
package in.MireVan.headlines;

import android.app.AlertDialog;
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
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comscore.analytics.comScore;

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
 * Callers receive result 222 with a "TAB" string extra ("1" home, "2" live TV, "4" video, "5"
 * sections), or 2017 from onBackPressed when the screen was opened from the notification hub.
 */
public class PhotosSection extends RalnedexActivity {

    /**
     * Views for Top nav
     * **/
    private LayoutInflater myInflater = null;
    /**
     * Dropdown menu entries; each gets its own listener in onCreate, and most first hide the menu
     * and the dimming layer.
     */
    private TextView txt_home, txt_photos, txt_videos, txt_section,
            txt_rateApp, txt_shareApp;
    private TextView txt_offline, txt_favorite, txt_liveTv, txt_playlist, txt_setting, txt_notification;
    private LinearLayout lin_dropdown;
    private View transparent_layer;
    private ImageView img_settting;
    private LinearLayout dfpLayoutBottom;
    private DFPConstant dfpConstantBottom;
    TextView btn_sections, btn_videos, btn_livetv, btn_photos, btn_home;
    ImageLoader imageLoader;
    ProgressDialog progressDialog;
    PhotoAdapter adapter;
    ImageView img_back, img_strip_add_photosec;
    private ImageView img_logo, img_livetv;
    LinearLayout home_top_title;
    ViewHolderTopname holderTopname;
    ViewHolderPhotos holderPhotos;
    View vi_photos;
    /**
     * Views of the event panel, which is opened from eventImage and filled by loadEvent.
     */
    private ImageView eventImage, eventAction, eventClose, eventRefresh, img_close_blue;
    private RelativeLayout eventLayout;
    private TextView eventText;
    private ProgressBar eventProgress;
    private WebView eventWebView;

    /**
     * variables declaration *
     */

    private boolean isFromNotification = false;

    /**
     * True while the event panel is open. The event image toggles it, and the close button and the
     * back key clear it, so back closes the panel before doing anything else.
     */
    private boolean isEventViewVisible;
    final String TAG = PhotosSection.class.getSimpleName();
    List<message> messageList_title = new ArrayList<message>();
    List<message> messageList_mixed = new ArrayList<message>();
    /**
     * Number of tabs built by the latest successful tab-feed load.
     */
    int top_size = 0;
    int mixed_size = 0;

    /**
     * Name and url path of the selected tab. Top_NameClicked starts at one of the names tested by
     * the label and analytics chains, so albums opened before any tab tap still get a label.
     */
    String Top_NameClicked = "देश", Top_urlClicked = "";
    /**
     * txt_vi holds the last inflated tab row and check_first its first child, the text view that
     * gets styled. false_flag is the tab highlighted on the first load, and previous_clicked is
     * the last tab tapped; txt_clicked resets both before highlighting a new one.
     */
    View txt_vi = null, check_first = null, false_flag = null, previous_clicked = null;
    /**
     * Cleared after the first tab is highlighted and never set back here, so only the first tab of
     * the first successful load starts highlighted.
     */
    boolean Check_Flag = true;
    /**
     * home_url is the album feed read by Dataprovider_MixedView. It stays empty until the tab feed
     * loads, then becomes the fixed photo base plus a tab's url path. Name_url is the tab-list
     * feed.
     */
    String home_url = "", Name_url = "http://feeds.example/news/photos/sectionslist.xml";
    /**
     * When true, the back key returns result 2017 instead of running the normal back handling.
     */
    private boolean FromNotificationHUB = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initialize, because every findViewById there reads from
        // it.
        setContentView(R.layout.photos_section);
        GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
        // Both flags stay false when the intent has no extras or lacks the key.
        if (getIntent().getExtras() != null) {
            isFromNotification = getIntent().getExtras().getBoolean("isFromNotification");

        }
        if (getIntent().getExtras() != null) {
            FromNotificationHUB = getIntent().getExtras().getBoolean("FromNotificationHUB");
        }
        initialize();
        // The strip opens element 2 of url_Dis_call. If StripAddAsyn has not filled the list yet,
        // or the feed gave fewer than three entries, get throws and the click is only logged.
        img_strip_add_photosec.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url_Dis_call.get(2)));
                    startActivity(i);
                } catch (Exception e) {
                    Log.e("StripError", "" + e);

                }
            }
        });
        btn_home.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("Footer", "Home");
                Intent intt = new Intent();
                intt.putExtra("TAB", "1");
                // Asks the caller to show the home tab and closes this screen; the logo below does
                // the same.
                setResult(222, intt);
                finish();
            }
        });
        btn_livetv.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                callLiveTV();
            }
        });
        btn_videos.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                callVideo();
            }
        });
        btn_sections.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                callSection();
            }
        });

        img_logo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
                Intent intt = new Intent();
                intt.putExtra("TAB", "1");
                setResult(222, intt);
                finish();
            }
        });
        // Fetches the strip's show flag, image and target in the background; its onPostExecute
        // alone decides whether the strip is visible.
        new StripAddAsyn().execute();
        img_settting.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dropdown and the dimming layer are always shown or hidden as a pair.
                if (lin_dropdown.getVisibility() == View.GONE) {
                    GlobVar.analyticTracker.trackEvent("App_Header_List", "Left Navigation opened");
                    lin_dropdown.setVisibility(View.VISIBLE);
                    transparent_layer.setVisibility(View.VISIBLE);
                } else if (lin_dropdown.getVisibility() == View.VISIBLE) {
                    lin_dropdown.setVisibility(View.GONE);
                    transparent_layer.setVisibility(View.GONE);
                }
            }

        });
        // Tapping the dimming layer outside the menu hides both the layer and the menu.
        transparent_layer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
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
                GlobVar.analyticTracker.trackEvent("Left Navigation opened", "settings");
                lin_dropdown.setVisibility(View.GONE);
                transparent_layer.setVisibility(View.GONE);
                Intent i = new Intent(PhotosSection.this, SettingsMenu.class);
                i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.putExtra("isFromNotification", false);
                // Uses request code 100; if a child returns 222 with a TAB extra, onActivityResult
                // passes it on.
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
                // Unlike the footer home button, this menu entry finishes without setting a
                // result.
                finish();
            }
        });
        txt_photos.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is already the photos screen, so the entry only closes the menu.
                GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Photo");
                lin_dropdown.setVisibility(View.GONE);
                transparent_layer.setVisibility(View.GONE);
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
                callSectionFromLeftNavigation();
            }
        });
        txt_rateApp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("Left Navigation opened", "rate_app");
                lin_dropdown.setVisibility(View.GONE);
                transparent_layer.setVisibility(View.GONE);
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // These flags open the store page as a separate task, so it is not kept in this
                // app's back stack.
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market scheme, this falls back to the web store page
                    // for the same package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }

            }
        });
        txt_shareApp.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("Left Navigation opened", "share_app");
                lin_dropdown.setVisibility(View.GONE);
                transparent_layer.setVisibility(View.GONE);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent
                        .putExtra(
                                Intent.EXTRA_SUBJECT,
                                "Get latest and breaking news in Hindi at your fingertips\nDownload NewsNow news app here \n");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "http://link.example/news_app");
                startActivity(Intent.createChooser(sharingIntent, "Share URL"));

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
                Intent i = new Intent(PhotosSection.this, Favourites.class);
                startActivityForResult(i, 100);


            }
        });
        txt_offline.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Offline_Dwnld");
                lin_dropdown.setVisibility(View.GONE);
                transparent_layer.setVisibility(View.GONE);
                Intent i = new Intent(PhotosSection.this, OfflineArticles.class);
                startActivityForResult(i, 100);


            }
        });
        txt_playlist.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Playlist");
                lin_dropdown.setVisibility(View.GONE);
                transparent_layer.setVisibility(View.GONE);
                Intent i = new Intent(PhotosSection.this, Playlist.class);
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

        // The first tap opens the event panel and loads its page; a second tap hides the panel
        // without unloading the page.
        eventImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isEventViewVisible) {

                    GlobVar.analyticTracker.trackEvent("App_Header_List", "Event_camp_clicked");
                    eventLayout.setVisibility(View.VISIBLE);
                    eventAction.setVisibility(View.VISIBLE);
                    isEventViewVisible = true;
                    // Needs homepage.messageList_event to hold at least one item, which the check
                    // that made this image visible ensures.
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
            public void onClick(View view) {
                callImageLiveTV();
            }
        });



        try {
            // Reuses the event list cached in homepage's static field when it has items. The icon
            // is shown only when the first event has status "1" and a non-empty icon url;
            // otherwise it is hidden. Any exception here, such as a null status, is only printed.
            if (homepage.messageList_event != null && homepage.messageList_event.size() > 0) {
                if (homepage.messageList_event.get(0).getStatus().equalsIgnoreCase("1") && homepage.messageList_event.get(0).getIcon().length() > 0) {
                    eventImage.setVisibility(View.VISIBLE);
                    imageLoader.DisplayImage(homepage.messageList_event.get(0).getIcon(), eventImage);
                    eventText.setText(homepage.messageList_event.get(0).getEventName());
                } else {
                    eventImage.setVisibility(View.GONE);
                }
            } else {
                // With no cached events, the feed is fetched, and Eventtask applies the same
                // visibility test when it finishes.
                new Eventtask().execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts the tab load, or shows the retry alert when offline.
        Home_updateData();
        // Shows the interstitial only once. The flag is cleared after the attempt even if showing
        // threw, so later passes through this check skip it.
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
     * Binds views and creates helpers. It must run before the listener setup in onCreate, which
     * uses these fields.
     */
    private void initialize() {
        myInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(getApplicationContext());
        // Placeholder views, replaced once real rows are inflated.
        txt_vi = new View(this);
        holderTopname = new ViewHolderTopname();
        vi_photos = new View(this);
        holderPhotos = new ViewHolderPhotos();
        home_top_title = findViewById(R.id.home_top_title);
        img_strip_add_photosec = findViewById(R.id.img_strip_add_photosec);
        btn_home = findViewById(R.id.btn_home);
        btn_videos = findViewById(R.id.btn_videos);
        btn_sections = findViewById(R.id.btn_sections);
        btn_livetv = findViewById(R.id.btn_livetv);
        btn_photos = findViewById(R.id.btn_photos);
        // tf is not declared in this class, so it comes from RalnedexActivity.
        btn_photos.setTypeface(tf);
        btn_home.setTypeface(tf);
        btn_videos.setTypeface(tf);
        btn_sections.setTypeface(tf);
        btn_livetv.setTypeface(tf);
        // Marks the photos footer button as the current one by colouring its text yellow.
        btn_photos.setText(Html.fromHtml("<font color=\"yellow\">फोटो</font>"));
        dfpLayoutBottom = findViewById(R.id.dfp_list_bottom);
        dfpConstantBottom = new DFPConstant();
        // The bottom ad is created here and released in onDestroy.
        dfpConstantBottom.initAd(this, dfpLayoutBottom, "YOUR_DFP_AD_UNIT_ID");
        img_logo = findViewById(R.id.img_topImage);

        /***for top dropdown nav**/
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


        //*** for event **/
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
     * Stops at the first network reporting CONNECTED: shows the loading dialog, starts the tab
     * task and returns. With no connected network, or no ConnectivityManager, it shows the retry
     * alert, whose Retry calls this method again.
     */
    private void Home_updateData() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        ProgressShow();
                        new Dataprovider_Homepage_TopName()
                                .execute(ParserType.XML_TOPNAME);

                        return;
                    }
                }
            }
            // Reached only when the loop found no connected network.
            showRetryAlert();
        } else {
            showRetryAlert();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 222 is handled. In that case data must carry a numeric TAB extra, or
        // the parse throws.
        if (resultCode == 222) {
            int id = Integer.parseInt((data.getStringExtra("TAB")));
            // TAB 3 is this photos screen, so it only logs and the screen stays open. TABs 1, 2, 4
            // and 5 are passed on to this activity's caller and the screen closes; for example, a
            // child returning TAB "4" makes this screen return 222 with TAB "4".
            if (id == 3) {
                Log.e(TAG, "in PHOTO ------------");

            } else if (id == 1) {
                Intent intt = new Intent();
                intt.putExtra("TAB", "1");
                setResult(222, intt);
                finish();
            } else if (id == 2) {
                Intent intt = new Intent();
                intt.putExtra("TAB", "2");
                setResult(222, intt);
                finish();
            } else if (id == 3) {
                Intent intt = new Intent();
                intt.putExtra("TAB", "3");
                setResult(222, intt);
                finish();
            } else if (id == 4) {
                Intent intt = new Intent();
                intt.putExtra("TAB", "4");
                setResult(222, intt);
                finish();
            } else if (id == 5) {
                Intent intt = new Intent();
                intt.putExtra("TAB", "5");
                setResult(222, intt);
                finish();
            }
        }
        // Runs for every result, after any forwarding above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Any exception from dismiss is logged and dropped, including a null dialog when ProgressShow
     * never ran, so callers may call this without checking.
     */
    public void ProgressCancel() {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            Log.e("EatOut", "Error in DialogDismiss -" + e);
        }
    }

    public void ProgressShow() {
        // Creates a dialog only when none is showing, so repeated calls do not stack dialogs. The
        // back key can cancel it but a touch outside cannot, and cancelling finishes the whole
        // activity.
        if (progressDialog == null || !progressDialog.isShowing()) {
            progressDialog = ProgressDialog.show(this, "Loading...",
                    "Please wait...");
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
     * Offline alert for the tab load. Retry reruns Home_updateData, Exit closes the app through
     * Utility, and Go Offline opens saved articles.
     */
    private void showRetryAlert() {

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
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Utility.CloseApplication(PhotosSection.this);

            }
        });
        alertbox.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(PhotosSection.this, OfflineArticles.class);
                startActivityForResult(i, 100);
            }
        });

        alertbox.show();

    }

    /**
     * The same alert for the album load, except that Retry reruns UpdateMixedView with the current
     * home_url.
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
            public void onClick(DialogInterface dialog, int which) {
                // Exit here finishes only this activity, not the whole app.
                finish();

            }
        });
        alertbox.setNeutralButton("Go Offline", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(PhotosSection.this, OfflineArticles.class);
                startActivityForResult(i, 100);
            }
        });

        alertbox.show();

    }

    /**
     * Loads the tab list from Name_url with the parser type passed to execute, then builds the tab
     * row on the UI thread and chains into the album load.
     */
    class Dataprovider_Homepage_TopName extends
            AsyncTask<ParserType, Void, Void> {

        @Override
        protected Void doInBackground(ParserType... params) {

            messageList_title.clear();
            FeedParserFactory f = new FeedParserFactory(PhotosSection.this, Name_url);
            FeedParser parser = f.getParser(params[0]);
            // parse replaces the list object, so a null result leaves messageList_title null,
            // which onPostExecute checks.
            messageList_title = parser.parse();
            return null;
        }

        protected void onPostExecute(Void res) {

            try {
                // Old tabs are removed first, so a rerun from Retry does not duplicate them.
                home_top_title.removeAllViews();
                ProgressCancel();
                // A null result only logs. An empty list builds no tabs and starts no album load.
                if (messageList_title != null) {

                    top_size = messageList_title.size();
                    if (top_size > 0) {
                        Log.w("PhotosSection", "top_size -> " + top_size);
                        for (int i = 0; i < top_size; i++) {

                            txt_vi = myInflater.inflate(
                                    R.layout.home_textview, null, false);
                            // A single holder is reused for every row; during each pass it only
                            // points at the row being built.
                            holderTopname.txt_top_name = txt_vi
                                    .findViewById(R.id.txt_topView);
                            holderTopname.txt_top_name.setTypeface(tf);

                            holderTopname.txt_top_name.setText(messageList_title.get(i).gettitle());
                            // The tag packs title and url path as "title<>url". txt_clicked splits
                            // on "<>", so a title containing that separator would shift the parts.
                            holderTopname.txt_top_name.setTag(messageList_title
                                    .get(i).gettitle()
                                    + "<>"
                                    + messageList_title.get(i).geturl());
                            // The row's first child is taken as the text view to style, and the
                            // cast below relies on it being one.
                            check_first = ((ViewGroup) txt_vi).getChildAt(0);

                            if (Check_Flag) {

                                false_flag = check_first;
                                check_first
                                        .setBackgroundResource(R.drawable.topnameseleted_bg);
                                ((TextView) check_first)
                                        .setTextColor(Color.WHITE);
                                Check_Flag = false;
                            }

                            holderTopname.txt_top_name
                                    .setOnClickListener(txt_clicked);

                            home_top_title.addView(txt_vi,
                                    new ViewGroup.LayoutParams(
                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                        // The first tab's feed is loaded by default, matching the tab highlighted
                        // on the first load.
                        home_url = "http://feeds.example/news/photos/"
                                + messageList_title.get(0).geturl();
                        UpdateMixedView();


                    }
                } else {
                    Log.e(TAG, "messageList is NULL");
                }

            } catch (Exception e) {
                ProgressCancel();
                Log.e(TAG, "error in Dataprovider_Homepage_TopName " + e);
            }
            super.onPostExecute(res);
        }

    }

    /**
     * Uses the same connectivity scan as Home_updateData, but starts the album task without a
     * loading dialog and shows the album retry alert when offline.
     */
    protected void UpdateMixedView() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++) {
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        new Dataprovider_MixedView().execute();
                        return;
                    }
                }
            }
            showRetryHomeSectionAlert();
        } else {
            showRetryHomeSectionAlert();
        }
    }

    /**
     * Fetches albums from home_url on a background thread and binds them to list_program with a
     * fresh PhotoAdapter on each run.
     */
    class Dataprovider_MixedView extends
            AsyncTask<ParserType, Void, Void> {

        @Override
        protected Void doInBackground(ParserType... params) {
            messageList_mixed = new ArrayList<message>();
            FeedParserFactory f = new FeedParserFactory(PhotosSection.this, home_url);
            FeedParser parser = f.getParser(ParserType.XML_PHOTOLIST);
            // Assigned on the worker thread and read on the UI thread in onPostExecute and in the
            // item listener. A null result skips binding and keeps the previous adapter.
            messageList_mixed = parser.parse(false);
            return null;
        }

        protected void onPostExecute(Void res) {
            try {
                ProgressCancel();
                if (messageList_mixed != null) {

                    // Each tab change replaces both the adapter and the item listener.
                    final ListView list_program = findViewById(R.id.list_program);
                    adapter = new PhotoAdapter(PhotosSection.this, messageList_mixed);
                    list_program.setAdapter(adapter);
                    list_program
                            .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(
                                        AdapterView<?> parent,
                                        View v, int position,
                                        long id) {
                                    GlobVar.analyticTracker.trackEvent("Photo List", "Photo Detail");
                                    // Maps a list row to an index in messageList_mixed. Rows 0 and
                                    // 1 map to themselves, rows 2 to 7 drop by one, and rows 8 and
                                    // up drop by two; for example, row 5 opens item 4 and row 9
                                    // opens item 7.
                                    if (position >= 8) {
                                        position -= 2;

                                    } else if (position >= 2) {
                                        position -= 1;
                                    }

                                    // Both branches build the same intent; the first also prints
                                    // the current tab name.
                                    if (position == 0 || position == 1) {
                                        String url = "http://feeds.example/news/photos/"
                                                + messageList_mixed
                                                .get(position)
                                                .geturl();
                                        Intent i = new Intent();
                                        Bundle b = new Bundle();
                                        b.putString("URL", url);
                                        b.putInt("pos", 0);
                                        b.putString("tab", "3");
                                        System.out.println("Top_NameClicked = " + Top_NameClicked);
                                        // Maps the selected tab name to a label for the gallery. A
                                        // name outside these eight leaves the label unset.
                                        if (Top_NameClicked.equalsIgnoreCase("दुनिया"))
                                            b.putString("label", "photo_duniya");
                                        else if (Top_NameClicked.equalsIgnoreCase("खेल"))
                                            b.putString("label", "photo_khel");
                                        else if (Top_NameClicked.equalsIgnoreCase("मनोरंजन"))
                                            b.putString("label", "photo_mano");
                                        else if (Top_NameClicked.equalsIgnoreCase("कारोबार"))
                                            b.putString("label", "photo_karobar");
                                        else if (Top_NameClicked.equalsIgnoreCase("रिलेशनशिप"))
                                            b.putString("label", "photo_relation");
                                        else if (Top_NameClicked.equalsIgnoreCase("जरूर देखें"))
                                            b.putString("label", "photo_jarur_d");
                                        else if (Top_NameClicked.equalsIgnoreCase("पॉपुलर"))
                                            b.putString("label", "photo_popular");

                                        else if (Top_NameClicked.equalsIgnoreCase("देश"))
                                            b.putString("label", "photo_desh");

                                        i.putExtras(b);
                                        i.setClass(PhotosSection.this, PhotoGalleryMod.class);
                                        // Request code 101 opens the album at picture 0 with tab
                                        // "3"; if the gallery returns 222, onActivityResult passes
                                        // it on.
                                        startActivityForResult(i, 101);
                                    } else {

                                        String url = "http://feeds.example/news/photos/"
                                                + messageList_mixed
                                                .get(position)
                                                .geturl();
                                        Intent i = new Intent();
                                        Bundle b = new Bundle();
                                        b.putString("URL", url);
                                        b.putInt("pos", 0);

                                        b.putString("tab", "3");
                                        if (Top_NameClicked.equalsIgnoreCase("दुनिया"))
                                            b.putString("label", "photo_duniya");
                                        else if (Top_NameClicked.equalsIgnoreCase("खेल"))
                                            b.putString("label", "photo_khel");
                                        else if (Top_NameClicked.equalsIgnoreCase("मनोरंजन"))
                                            b.putString("label", "photo_mano");
                                        else if (Top_NameClicked.equalsIgnoreCase("कारोबार"))
                                            b.putString("label", "photo_karobar");
                                        else if (Top_NameClicked.equalsIgnoreCase("रिलेशनशिप"))
                                            b.putString("label", "photo_relation");
                                        else if (Top_NameClicked.equalsIgnoreCase("जरूर देखें"))
                                            b.putString("label", "photo_jarur_d");
                                        else if (Top_NameClicked.equalsIgnoreCase("पॉपुलर"))
                                            b.putString("label", "photo_popular");
                                        else if (Top_NameClicked.equalsIgnoreCase("देश"))
                                            b.putString("label", "photo_desh");


                                        i.putExtras(b);
                                        i.setClass(PhotosSection.this, PhotoGalleryMod.class);
                                        startActivityForResult(i, 101);
                                    }
                                }

                            });

                }
            } catch (Exception e) {
                Log.e(TAG, "mixed", e);
            }
        }

    }

    /**
     * Holder reused while tab rows are built.
     */
    class ViewHolderTopname {
        TextView txt_top_name;
    }

    class ViewHolderPhotos {
        ImageView img_program;
        TextView txt_title;
    }

    /***
     * Methods and OnClickListener
     *
     **********/
    private final OnClickListener txt_clicked = new OnClickListener() {

        @Override
        public void onClick(View v) {

            // Restores the last tapped tab to the plain style before highlighting the new one.
            if (previous_clicked != null) {

                previous_clicked.setBackgroundResource(R.drawable.topname_bg);
                ((TextView) previous_clicked).setTextColor(Color.BLACK);
                Top_NameClicked = "";
            }

            // The first-load highlight is not tracked through previous_clicked, so it is reset on
            // every tap. This needs false_flag to be set, which the first successful tab load
            // does.
            false_flag.setBackgroundResource(R.drawable.topname_bg);
            ((TextView) false_flag).setTextColor(Color.BLACK);

            v.setBackgroundResource(R.drawable.topnameseleted_bg);
            ((TextView) v).setTextColor(Color.WHITE);

            previous_clicked = v;

            // Index 0 is the name used for labels and analytics, and index 1 is the url path.
            String[] split_value = ((String) v.getTag()).split("<>");
            Top_NameClicked = split_value[0];
            Top_urlClicked = split_value[1];
            sendGA();
            // Builds the new album feed url before reloading the list.
            home_url = "http://feeds.example/news/photos/"
                    + Top_urlClicked;

            UpdateMixedView();

        }

    };

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the album rows on return, but only once a list has been bound.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Paired with onExitForeground in onPause.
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
        // Back handling in priority order: close the event panel; if opened from the notification
        // hub, return 2017; close an open dropdown; otherwise leave, first reopening homepage when
        // the screen was launched from a notification.
        if (isEventViewVisible) {
            eventLayout.setVisibility(View.GONE);
            eventAction.setVisibility(View.GONE);
            isEventViewVisible = false;
        } else if (FromNotificationHUB) {
            Intent intt = new Intent();
            setResult(2017, intt);
            finish();
        } else {
            if (lin_dropdown.getVisibility() == View.GONE) {
                if (isFromNotification) {
                    isFromNotification = false;
                    Intent intent = new Intent();
                    intent.setClass(PhotosSection.this, homepage.class);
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


    /**
     * Fetches the event feed into homepage's static messageList_event, where the next onCreate
     * check can reuse it; its URL result is always null.
     */
    public class Eventtask extends AsyncTask<String, Void, URL> {

        @Override
        protected URL doInBackground(String... url) {
            try {

                FeedParserFactory f = new FeedParserFactory(PhotosSection.this, "http://feeds.example/xml_it/event/news-event.xml");
                FeedParser parser = f.getParser(ParserType.XML_EVENTS);
                // On an exception the shared list keeps its previous value.
                homepage.messageList_event = parser.parse();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(URL res) {
            super.onPostExecute(res);
            // The icon shows only when the first event has status "1", compared ignoring case, and
            // a non-empty icon url; otherwise the image is hidden.
            if (homepage.messageList_event != null && homepage.messageList_event.size() > 0 && homepage.messageList_event.get(0).getStatus().equalsIgnoreCase("1") && homepage.messageList_event.get(0).getIcon().length() > 0) {
                eventImage.setVisibility(View.VISIBLE);
                imageLoader.DisplayImage(homepage.messageList_event.get(0).getIcon(), eventImage);
                eventText.setText(homepage.messageList_event.get(0).getEventName());
            } else {
                eventImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the first event's url into the panel's web view with JavaScript and zoom controls on;
     * the chrome client drives the progress bar.
     */
    private void loadEvent() {
        eventWebView.setVerticalScrollBarEnabled(false);
        eventWebView.setHorizontalScrollBarEnabled(false);
        eventWebView.getSettings().setBuiltInZoomControls(true);
        eventWebView.getSettings().setJavaScriptEnabled(true);
        eventWebView.loadUrl(homepage.messageList_event.get(0).geturl());
        eventWebView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                // The bar is shown while loading and hidden at 100; for example, progress 40 shows
                // it at 40, and a later 100 hides it.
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

    @Override
    protected void onDestroy() {
        // Releases the bottom ad created in initialize.
        if (dfpConstantBottom != null)
            dfpConstantBottom.removeAd(dfpLayoutBottom);
        super.onDestroy();
    }

    /**
     * Sends one analytics event for each of the eight known tab names; any other name sends
     * nothing.
     */
    private void sendGA() {
        if (Top_NameClicked.equalsIgnoreCase("दुनिया"))
            GlobVar.analyticTracker.trackEvent("Photo_List_Tabs", "Duniya");
        else if (Top_NameClicked.equalsIgnoreCase("खेल"))
            GlobVar.analyticTracker.trackEvent("Photo_List_Tabs", "Khel");
        else if (Top_NameClicked.equalsIgnoreCase("मनोरंजन"))
            GlobVar.analyticTracker.trackEvent("Photo_List_Tabs", "Manoranjan");
        else if (Top_NameClicked.equalsIgnoreCase("कारोबार"))
            GlobVar.analyticTracker.trackEvent("Photo_List_Tabs", "Karobar");
        else if (Top_NameClicked.equalsIgnoreCase("रिलेशनशिप"))
            GlobVar.analyticTracker.trackEvent("Photo_List_Tabs", "Relationship");
        else if (Top_NameClicked.equalsIgnoreCase("जरूर देखें"))
            GlobVar.analyticTracker.trackEvent("Photo_List_Tabs", "Jarur_dekhe");
        else if (Top_NameClicked.equalsIgnoreCase("पॉपुलर"))
            GlobVar.analyticTracker.trackEvent("Photo_List_Tabs", "Popular");
        else if (Top_NameClicked.equalsIgnoreCase("देश"))
            GlobVar.analyticTracker.trackEvent("Photo_List_Tabs", "Desh");

    }


    /**
     * Closes the menu first. When connected it opens the notification list; otherwise it shows the
     * offline alert, whose Retry calls this method again through the "notification_fromleft" key.
     */
    private void callNotificationFromLeftNavigation() {
        lin_dropdown.setVisibility(View.GONE);
        transparent_layer.setVisibility(View.GONE);
        // Connectivity here comes from the shared helper, not the network scan used by the feed
        // loads.
        boolean isconnected = new Connectivity_manager().isConnected(getApplicationContext());
        if (isconnected) {
            // call notification from any where
            GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Not_hub");
            Intent i = new Intent(this, ListNotificationView.class);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.putExtra("isFromNotification", false);

            startActivityForResult(i, 100);

        } else {
            showNoDataAlertCustom("notification_fromleft");
        }
    }


    /**
     * Menu and footer shortcuts to other main sections finish with result 222 and a TAB value for
     * the caller to open, here "5".
     */
    private void callSectionFromLeftNavigation() {
        lin_dropdown.setVisibility(View.GONE);
        transparent_layer.setVisibility(View.GONE);
        boolean isconnected = new Connectivity_manager().isConnected(getApplicationContext());
        if (isconnected) {
            GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Section");
            Intent intt = new Intent();
            intt.putExtra("TAB", "5");
            setResult(222, intt);
            finish();
        } else {
            showNoDataAlertCustom("section_fromleft");
        }
    }

    private void callVideoFromLeftNavigation() {
        lin_dropdown.setVisibility(View.GONE);
        transparent_layer.setVisibility(View.GONE);
        boolean isconnected = new Connectivity_manager().isConnected(getApplicationContext());
        if (isconnected) {
            GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Video");
            Intent intt = new Intent();
            intt.putExtra("TAB", "4");
            setResult(222, intt);
            finish();
        } else {
            showNoDataAlertCustom("video_fromleft");
        }
    }

    private void callLiveTVFromLeftNavigation() {
        lin_dropdown.setVisibility(View.GONE);
        transparent_layer.setVisibility(View.GONE);
        boolean isconnected = new Connectivity_manager().isConnected(getApplicationContext());
        if (isconnected) {
            GlobVar.analyticTracker.trackEvent("Left Navigation opened", "Live TV");
            Intent intt = new Intent();
            intt.putExtra("TAB", "2");
            setResult(222, intt);
            finish();
        } else {
            showNoDataAlertCustom("livetv_fromleft");
        }
    }

    /**
     * Unlike the other shortcuts, live TV from the header starts directly as a child with request
     * code 101 instead of being handed to the caller.
     */
    private void callImageLiveTV() {
        boolean isconnected = new Connectivity_manager().isConnected(getApplicationContext());
        if (isconnected) {
            GlobVar.analyticTracker.trackEvent("App_Header_List", "Live TV");
            Intent i = new Intent();
            i.setClass(PhotosSection.this, LiveTV_Activity.class);
            startActivityForResult(i, 101);
        } else {
            showNoDataAlertCustom("image_livetv");
        }
    }

    /**
     * Footer video shortcut sends TAB "4"; the retry key "video" maps back to this method.
     */
    private void callVideo() {
        boolean isconnected = new Connectivity_manager().isConnected(getApplicationContext());
        if (isconnected) {
            GlobVar.analyticTracker.trackEvent("Footer", "Video");
            Intent intt = new Intent();
            intt.putExtra("TAB", "4");
            setResult(222, intt);
            finish();
        } else {
            showNoDataAlertCustom("video");
        }
    }

    private void callSection() {
        boolean isconnected = new Connectivity_manager().isConnected(getApplicationContext());
        if (isconnected) {
            GlobVar.analyticTracker.trackEvent("Footer", "Section");
            Intent intt = new Intent();
            intt.putExtra("TAB", "5");
            setResult(222, intt);
            finish();
        } else {
            showNoDataAlertCustom("section");
        }
    }

    private void callLiveTV() {
        boolean isconnected = new Connectivity_manager().isConnected(getApplicationContext());
        if (isconnected) {
            GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
            Intent intt = new Intent();
            intt.putExtra("TAB", "2");
            setResult(222, intt);
            finish();

        } else {
            showNoDataAlertCustom("livetv");
        }
    }

    /**
     * From names the action that failed. Retry dismisses the dialog and reruns the matching
     * method; an unknown key only dismisses.
     */
    void showNoDataAlertCustom(final String From) {
        try {
            // Any loading dialog is closed first so it does not sit over the alert.
            ProgressCancel();

        } catch (Exception e) {


        }
        AlertDialog.Builder noData = new AlertDialog.Builder(PhotosSection.this);
        noData.setMessage("Please connect to the Internet to continue");
        // The alert cannot be cancelled with the back key, so the user must pick one of its three
        // buttons.
        noData.setCancelable(false);
        noData.setNegativeButton("Exit", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Utility.CloseApplication(PhotosSection.this);
            }
        });
        noData.setPositiveButton("Retry", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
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
                    case "section":
                        callSection();
                        break;
                    case "livetv_fromleft":
                        callLiveTVFromLeftNavigation();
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
                Intent i = new Intent(PhotosSection.this, OfflineArticles.class);
                startActivityForResult(i, 100);
            }
        });
        // If showing fails, for example because the window is already gone, the error is only
        // printed.
        try {
            noData.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * for Strip add
     * **/
    private List<String> url_Dis_call = new ArrayList<String>();

    /**
     * Fills url_Dis_call from the ad-strip feed. Element 0 is a show flag, element 1 the image url
     * and element 2 the click target.
     */
    private class StripAddAsyn extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            try {

                BaseParser b = new BaseParser("http://feeds.example/news/ads/ad-strip.xml");

                // try-with-resources closes the stream even when parsing throws. Any failure is
                // dropped and url_Dis_call keeps its previous content, which is empty on the first
                // run.
                try (InputStream is = b.GetInputStream()) {
                    url_Dis_call = new XmlParseStripAdd().parse(is);
                }
            } catch (Exception e) {

            }
            return null;
        }

        protected void onPostExecute(Void result) {
            try {
                // Flag "0" hides the strip and "1" loads its image; any other value leaves the
                // strip as laid out. An empty list throws here, and the error is only printed.
                if (url_Dis_call.get(0).equalsIgnoreCase("0")) {
                    img_strip_add_photosec.setVisibility(View.GONE);
                } else if (url_Dis_call.get(0).equalsIgnoreCase("1")) {
                    imageLoader.DisplayImage((url_Dis_call.get(1)),
                            img_strip_add_photosec);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            super.onPostExecute(result);
        }

    }

}
