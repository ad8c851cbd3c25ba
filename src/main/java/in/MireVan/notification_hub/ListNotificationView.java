/*
 * Shows the notification hub: a list of items parsed from a fixed XML feed, with a top ad banner,
 * a footer of section buttons, and a header with a logo and a back icon. onCreate reads whether it
 * was opened from a notification, wires the buttons, and starts the load through callGetDataTask.
 * GetDataTask then parses the feed off the main thread and fills the list adapter, or shows the
 * offline dialog when nothing came back. The footer actions and the data load check connectivity
 * first and share one dialog, whose Retry button re-runs the action named by its string key. The
 * isFromNotification flag decides whether leaving this screen first opens the home screen.
 */
package in.MireVan.notification_hub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.comscore.analytics.comScore;

import in.MireVan.headlines.GlobVar;
import in.MireVan.headlines.LiveTV_Activity;
import in.MireVan.headlines.OfflineArticles;
import in.MireVan.headlines.PhotosSection;
import in.MireVan.headlines.R;
import in.MireVan.headlines.Sections;
import in.MireVan.headlines.VideosSection;
import in.MireVan.headlines.homepage;
import in.MireVan.parser.FeedParserFactory;
import in.MireVan.parser.ParserType;
import in.MireVan.parser.SAXBaseParser;
import in.MireVan.utils.Connectivity_manager;
import in.MireVan.utils.DFPConstant;
import in.MireVan.utils.RalnedexActivity;
import in.MireVan.utils.RalnedexGoogleAnalyticTracker;
import in.MireVan.utils.Log;
import in.MireVan.utils.AlbeRenShowAd;
import in.MireVan.utils.Utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import alberen.sdk.AlberenConstants;

public class ListNotificationView extends RalnedexActivity {

    Activity activity;
    private TextView heading;
    private TextView btn_home, btn_videos, btn_photos, btn_sections,
            btn_livetv;
    private ImageView img_logo, img_back;
    private ListView listArticleList;
    private ProgressBar progressBar;
    private SAXBaseParser saxBaseParser;
    private LinearLayout dfpLayoutTop;
    private DFPConstant dfpConstantTop;
    LayoutInflater inflater;
    ArrayList<NotificationHubItem> notificationHubItems;
    private String appendText;
    String url;
    /**
     * Defaults to true. Launches from the push receiver carry no extras and so keep it true; when
     * extras exist but lack the key, getBoolean returns false.
     */
    boolean isFromNotification = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.notification_hub_screen);
        if (getIntent().getExtras() != null) {
            isFromNotification = getIntent().getExtras().getBoolean("isFromNotification");
            System.out.println("isFromNotification " + isFromNotification);
        }
        // Stores a tracker bound to this activity in the shared static field that the click
        // handlers below read.
        GlobVar.analyticTracker = new RalnedexGoogleAnalyticTracker(this);
        // Must run before the listeners are attached, because it assigns the views they are set
        // on; calling setOnClickListener on an unassigned field throws NullPointerException.
        initialize();

        btn_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                callHome();

            }
        });

        btn_videos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                callVideo();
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
        btn_sections.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                callSection();
            }
        });
        img_logo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GlobVar.analyticTracker.trackEvent("App_Header_List", "Logo_clicked");
                Intent i = new Intent(ListNotificationView.this, homepage.class);
                // NEW_TASK with CLEAR_TASK clears the current task, so the home screen becomes its
                // root; this activity is then finished as well.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivityForResult(i, 100);
                activity.finish();
            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                GlobVar.analyticTracker.trackEvent("Notification_hub", "back");
                // When opened from a notification, the receiver's CLEAR_TASK flags leave no screen
                // beneath this one, so home is started before finishing. Otherwise finishing
                // simply returns to the caller.
                if (isFromNotification) {
                    Intent intent = new Intent();
                    intent.setClass(ListNotificationView.this, homepage.class);
                    startActivity(intent);
                }
                activity.finish();
            }
        });
        // The feed load starts on every creation. The first-launch ad below runs only while the
        // shared IS_FIRST_TIME flag is set, and clears that flag so later creations skip it.
        callGetDataTask();
        if (GlobVar.IS_FIRST_TIME) {
            AlberenConstants.isNativeCrossButton = true;
            AlberenConstants.strFirstActivityPath = "";
            try {
                // Any exception from the ad call is printed and caught, so it cannot abort
                // onCreate.
                AlbeRenShowAd.showAlbeRenAd(this, "YOUR_ZONE_ID");
            } catch (Exception e) {
                e.printStackTrace();
            }
            GlobVar.IS_FIRST_TIME = false;
        }

    }

    /**
     * Looks up the views and applies the typeface tf, inherited from the base activity, to the
     * footer buttons and the heading. The ad helper is given the layout it fills, and onDestroy
     * passes that same layout to removeAd.
     */
    private void initialize() {
        saxBaseParser = new SAXBaseParser();
        progressBar = findViewById(R.id.progress_bar);
        listArticleList = findViewById(R.id.list_article_list);
        dfpLayoutTop = findViewById(R.id.dfp_ads_top_notify);

        // Google ads
        dfpConstantTop = new DFPConstant();
        dfpConstantTop.initAd(activity, dfpLayoutTop,
                "/YOUR_NETWORK_CODE/YOUR_AD_UNIT");
        btn_home = findViewById(R.id.btn_home);
        btn_photos = findViewById(R.id.btn_photos);
        btn_sections = findViewById(R.id.btn_sections);
        btn_livetv = findViewById(R.id.btn_livetv);
        btn_videos = findViewById(R.id.btn_videos);

        btn_videos.setTypeface(tf);
        btn_home.setTypeface(tf);
        btn_photos.setTypeface(tf);
        btn_sections.setTypeface(tf);
        btn_livetv.setTypeface(tf);
        img_logo = findViewById(R.id.img_topImage);
        heading = findViewById(R.id.heading);
        heading.setTypeface(tf);
        heading.setText("नोटिफिकेशन हब");
        img_back = findViewById(R.id.img_back);

    }

    /*
     * for GettingData *
     */
    class GetDataTask extends AsyncTask<Void, Void, Void> {

        /**
         * Written by doInBackground on the worker thread and read by onPostExecute on the UI
         * thread. AsyncTask orders the two, so the value is visible when the list is built.
         */
        private NotificationHubEntity notificationHubEntity;
        String url;

        /**
         * Creates a feed parser factory for the notification feed address and asks it for the XML
         * notification parser type. Any exception is printed and construction carries on.
         */
        GetDataTask(String url) {
            FeedParserFactory feedParserFactory;
            String footerSmallIconsUrl = "http://feeds.newsportal.example/news/notifications/notification_all.xml";

            try {
                feedParserFactory = new FeedParserFactory(
                        ListNotificationView.this, footerSmallIconsUrl);
                feedParserFactory
                        .getParser(
                                ParserType.XML_NOTIFICATION);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The spinner is shown on the UI thread before the background parse, and onPostExecute
            // hides it on both outcomes.
            progressBar.setVisibility(View.VISIBLE);

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // Runs on a worker thread, where the network read and the parsing happen; the result
            // goes into the field rather than the return value.
            notificationHubEntity = listSectionParsing();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBar.setVisibility(View.GONE);
            // A null entity or item list shows the retry dialog. A reload starts only when Retry
            // is pressed.
            if (notificationHubEntity != null && notificationHubEntity.getNotificationHubItems() != null) {
                notificationHubItems = notificationHubEntity
                        .getNotificationHubItems();
                appendText = notificationHubEntity.getfootersharemsg();
                // The footer share message from the feed is passed to the adapter along with the
                // items.
                NotificationHubItemAdapter listArticleAdapter = new NotificationHubItemAdapter(
                        ListNotificationView.this.activity, notificationHubItems, appendText);
                listArticleList.setAdapter(listArticleAdapter);
                listArticleList.setAdapter(listArticleAdapter);
            } else {
                showNoDataAlertCustom("DataTask");
            }

        }

        /**
         * Streams the feed through a SAX reader whose content handler builds the entity.
         * Configuration, parse and IO errors are printed and leave the field unchanged (null on a
         * first run), which onPostExecute turns into the retry dialog. The finally block closes
         * the stream on success and on failure alike.
         */
        private NotificationHubEntity listSectionParsing() {

            InputStream inputStream = null;
            try {
                XMLReader xmlReader = saxBaseParser.getXmlReader();
                NotificationHubHandler notificationSectionHandler = new NotificationHubHandler();
                xmlReader.setContentHandler(notificationSectionHandler);
                inputStream = saxBaseParser.getInputStream("http://feeds.newsportal.example/news/notifications/notification_all.xml");
                // A null stream skips parsing and leaves the entity unset.
                if (inputStream != null) {
                    xmlReader.parse(new InputSource(inputStream));
                    notificationHubEntity = notificationSectionHandler
                            .getNotificationHubEntity();
                }
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return notificationHubEntity;
        }
    }

    private void callGetDataTask() {
        Connectivity_manager cm = new Connectivity_manager();
        // When offline, it shows the dialog keyed DataTask; Retry calls this method again, which
        // rechecks connectivity.
        if (cm.isConnected(getApplicationContext())) {
            // A new task is created on each call because an AsyncTask instance can execute only
            // once.
            GetDataTask task = new GetDataTask(url);
            task.execute();
        } else {
            showNoDataAlertCustom("DataTask");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("ListNotification ", "resultCode->" + resultCode);
        // Child screens are started with request code 100 and report back through result codes.
        // 222 carries a TAB string naming the section to open next, and 2017 closes this screen.
        if (requestCode == 100 && resultCode == 555) {
            int id = Integer.parseInt(data.getStringExtra("id"));
        } else if (resultCode == 222) {

            // Example: a TAB of "4" parses to 4 and opens the videos section. A missing or
            // non-numeric TAB makes parseInt throw NumberFormatException.
            int id = Integer.parseInt(data.getStringExtra("TAB"));
            if (id == 1) {
                Intent i = new Intent();
                i.setClass(this, homepage.class);
                i.putExtra("FromNotificationHUB", true);
                startActivityForResult(i, 100);
            }
            // 1 opens home, then 2 to 5 map to live TV, photos, videos and sections in turn; any
            // other number opens nothing.
            if (id == 2) {
                Intent i = new Intent();
                i.setClass(this, LiveTV_Activity.class);
                i.putExtra("FromNotificationHUB", true);
                startActivityForResult(i, 100);

            } else if (id == 3) {
                Intent i = new Intent(this, PhotosSection.class);
                i.putExtra("FromNotificationHUB", true);
                startActivityForResult(i, 100);
            } else if (id == 4) {
                Intent i = new Intent(this, VideosSection.class);
                i.putExtra("FromNotificationHUB", true);
                startActivityForResult(i, 100);
            } else if (id == 5) {
                Intent i = new Intent(this, Sections.class);
                i.putExtra("FromNotificationHUB", true);
                startActivityForResult(i, 100);
            }
        } else if (resultCode == 2017)
        {
            activity.finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        System.out.println("kkkk backpresh call");
        // Follows the same rule as the back icon: home is started first only when this screen came
        // from a notification.
        if (isFromNotification) {
            Intent intent = new Intent();
            intent.setClass(ListNotificationView.this, homepage.class);
            startActivity(intent);
        }
        activity.finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner held in the top layout before teardown. The null check covers a
        // destroy that happens before initialize assigned the helper.
        if (dfpConstantTop != null)
            dfpConstantTop.removeAd(dfpLayoutTop);
        super.onDestroy();
    }

    /**
     * Each footer action follows the same pattern: check connectivity, log a Footer event, then
     * start the target with request code 100 and the FromNotificationHUB extra. When offline, each
     * opens the dialog with its own key, so Retry repeats that same action.
     */
    private void callVideo() {
        Connectivity_manager cm = new Connectivity_manager();
        if (cm.isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Video");
            Intent i = new Intent(ListNotificationView.this, VideosSection.class);
            i.putExtra("FromNotificationHUB", true);
            startActivityForResult(i, 100);
        } else {
            showNoDataAlertCustom("video");
        }

    }

    private void callSection() {
        Connectivity_manager cm = new Connectivity_manager();
        if (cm.isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Section");
            Intent i = new Intent(ListNotificationView.this, Sections.class);
            i.putExtra("FromNotificationHUB", true);
            startActivityForResult(i, 100);
        } else {
            showNoDataAlertCustom("section");
        }

    }

    private void callLiveTV() {
        Connectivity_manager cm = new Connectivity_manager();
        if (cm.isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Live TV");
            Intent i = new Intent(ListNotificationView.this,
                    LiveTV_Activity.class);
            i.putExtra("FromNotificationHUB", true);
            startActivityForResult(i, 100);
        } else {
            showNoDataAlertCustom("livetv");
        }
    }

    private void callPhoto() {
        Connectivity_manager cm = new Connectivity_manager();
        if (cm.isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Photo");
            Intent i = new Intent(this, PhotosSection.class);
            i.putExtra("FromNotificationHUB", true);
            startActivityForResult(i, 100);
        } else {
            showNoDataAlertCustom("photo");
        }

    }

    private void callHome() {
        Connectivity_manager cm = new Connectivity_manager();
        if (cm.isConnected(getApplicationContext())) {
            GlobVar.analyticTracker.trackEvent("Footer", "Home");
            // Home is started without the FromNotificationHUB extra, unlike the other footer
            // targets.
            Intent i = new Intent(this, homepage.class);
            startActivityForResult(i, 100);
        } else {
            showNoDataAlertCustom("home");
        }
    }

    /**
     * From selects what Retry re-runs, and a key that matches no case makes Retry only dismiss the
     * dialog. The dialog cannot be cancelled, so one of its three buttons must close it. Exit
     * closes the whole application through the utility helper.
     */
    void showNoDataAlertCustom(final String From) {
        AlertDialog.Builder noData = new AlertDialog.Builder(this);
        String sMessageToDisplay = "Please connect to the Internet to continue";
        noData.setMessage(sMessageToDisplay);
        noData.setCancelable(false);
        noData.setNegativeButton("Exit",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        arg0.dismiss();
                        Utility.CloseApplication(ListNotificationView.this);
                    }
                });

        noData.setPositiveButton("Retry",
                new DialogInterface.OnClickListener() {

                    @Override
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
                            case "home":
                                callHome();
                                break;
                            case "DataTask":
                                callGetDataTask();
                                break;
                        }
                    }
                });

        noData.setNeutralButton("Go Offline",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Go Offline opens the saved articles screen and finishes this one.
                        Intent i = new Intent(ListNotificationView.this,
                                OfflineArticles.class);
                        startActivityForResult(i, 100);
                        finish();
                    }
                });
        // show can throw when the activity window is no longer valid, for example after finish;
        // the exception is printed instead of crashing the app.
        try {
            noData.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports entry into the foreground to the analytics library on every resume.
        comScore.onEnterForeground();
    }

}
