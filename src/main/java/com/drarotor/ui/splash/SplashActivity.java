/*
 * Runs the app's launch screen. It shows a bundled or cached splash image and records any deep
 * link or push payload from the launching intent. It then refreshes settings from Firebase Remote
 * Config into AppSettings and local tables, and opens onboarding or the home screen. Control flows
 * from onStart to startLoading, fetchRemoteConfig and loadAllConfigs, whose loaders persist each
 * config and finally call loadNextScreen; offline starts and failed fetches go straight to
 * loadNextScreen with previously stored values. The static loadStarted and the instance
 * nextScreenLoaded limit each start to one load and one hand-over, while shareData, reloadTarget,
 * refreshTarget and launchExtras carry results into the home screen intent.
 */
package com.drarotor.ui.splash;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.drarotor.ads.parser.AdConfigParser;
import com.drarotor.analytics.AnalyticsTracker;
import com.drarotor.application.DraroTorApplication;
import com.drarotor.logging.AppLogger;
import com.drarotor.base.BaseActivity;
import com.drarotor.database.DBProvider;
import com.drarotor.ui.home.HomeActivity;
import com.drarotor.ui.podcastradio.PodcastHistoryParser;
import com.drarotor.util.AppSettings;
import com.drarotor.util.AppUtils;
import com.drarotor.util.CacheCleaner;
import com.drarotor.util.DialogUtils;
import com.drarotor.util.NetworkUtils;
import com.drarotor.vo.AdsConfig.AdsConfiguration;
import com.drarotor.vo.AdsConfig.Zones;
import com.drarotor.vo.AppUpdateViews;
import com.drarotor.vo.ExpiryDate;
import com.drarotor.vo.SplashScreen.SplashImageResponse;
import com.drarotor.vo.configupdate.ConfigUpdateData;
import com.drarotor.vo.configupdate.MenuUpdate;
import com.drarotor.vo.hambuger.HamburgerData;
import com.drarotor.vo.horizontalmenu.HorizontalMenuData;
import com.drarotor.vo.masterconfig.MasterConfigData;
import com.drarotor.vo.masterconfig.NativeConfigData;
import com.drarotor.vo.podcast.PodcastHistory;
import com.drarotor.vo.podcast.PodcastNotification;
import com.drarotor.vo.remoteconfig.AppDataResetData;
import com.drarotor.vo.remoteconfig.EnableTaboola;
import com.drarotor.vo.servererror.ErrorData;
import com.drarotor.vo.servererror.ErrorListData;
import com.drarotor.vo.share.ShareData;
import com.drarotor.vo.videocomments.VideoComments;
import com.pushwoosh.Pushwoosh;

import org.greenrobot.eventbus.EventBus;

import in.MireVan.headlines.R;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SplashActivity extends BaseActivity {

    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance of this screen; it stops startLoading from
     * beginning a second fetch while one is running, and onPause and onDestroy clear it so the
     * next start loads again.
     */
    private static boolean loadStarted = false;
    /**
     * Set when onCreate relaunches this screen because the home screen was in picture-in-picture
     * mode; this class only writes it.
     */
    public static boolean isRestarted = false;
    /**
     * Set when the home screen reports it was left while playing; this class only writes it.
     */
    public static boolean isReturningFromHome = false;

    /**
     * Deep-link payload built by handleDeepLink; when non-null, navigateNext skips onboarding and
     * openHomeScreen passes it on under "shareBundle".
     */
    public ShareData shareData;
    private AppSettings prefs;
    private ImageView backgroundImage;
    private ImageView bannerImage;
    /**
     * Names the config most recently reloaded by loadMasterConfig or loadNativeWidgetConfig and is
     * sent to the home screen as "refresh_topnews". Native widget config loads after master
     * config, so it wins when both reload; it stays null when neither reloaded.
     */
    private String refreshTarget;
    /**
     * Names the menu most recently reloaded and is sent as "reload_home"; the horizontal menu
     * loads after the hamburger menu, so it wins when both change.
     */
    private String reloadTarget;
    /**
     * Start of the current load in epoch milliseconds, or -1 when timing is off. onPause, onStop
     * and logSplashLoadTime set it to -1, which disables both the delay subtraction in
     * loadNextScreen and the load-time analytics event.
     */
    private long loadStartTime = -1;
    /**
     * Extras of a push-opened launch, copied into the home screen intent so the push payload
     * reaches it.
     */
    private Bundle launchExtras;
    /**
     * Minimum splash time. It holds seconds after loadSplashDelay and is rewritten in milliseconds
     * by loadNextScreen once the remaining wait is known.
     */
    private long splashDelay = 0;
    /**
     * Set once loadNextScreen finds all required menus and configs stored; the background tap
     * handler checks it before navigating.
     */
    private boolean configReady = false;
    /**
     * Guards loadNextScreen so that several loaders failing in one run give a single navigation or
     * alert; startLoading clears it for each new run.
     */
    private boolean nextScreenLoaded = false;
    /**
     * Built with the no-argument constructor while the activity is created, so it posts to the
     * main thread's looper; onStop removes the pending navigation from it.
     */
    private final Handler splashHandler = new Handler();
    /**
     * Kept as a single instance so that removeCallbacks in onStop cancels exactly the delayed
     * navigation posted by loadNextScreen.
     */
    private final Runnable navigateRunnable = this::navigateNext;

    /**
     * Picks the splash image before any loading: the bundled drawable when no cached image URI is
     * stored, otherwise whatever showCachedSplash decides from the expiry date. loadStartTime
     * taken here is the reference for both the splash delay and the load-time event.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        loadStartTime = System.currentTimeMillis() ;
        // Must come before the image calls below, because it is where backgroundImage and
        // bannerImage are looked up.
        setOnClickListeners();
        prefs = AppSettings.getInstance(this);
        if (TextUtils.isEmpty(prefs.getSplashImageUri())) {
            backgroundImage.setImageResource(R.drawable.ic_splash);
        } else {
            showCachedSplash();
        }
        setOrientation();
        prefs.onAppLaunch();

        // While the home screen is in picture-in-picture mode, this relaunches the splash activity
        // with FLAG_ACTIVITY_REORDER_TO_FRONT and clears the flag, so the relaunch happens only
        // once.
        if (HomeActivity.inPictureInPicture) {
            isRestarted = true;
            Intent mainActivityIntent = new Intent(SplashActivity.this, SplashActivity.class);
            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(mainActivityIntent);
            HomeActivity.inPictureInPicture = false;
        }
        if(HomeActivity.leftWhilePlaying){
            isReturningFromHome = true;
        }

    }

    /**
     * Clears the shared load guard so that a later instance can start loading.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        loadStarted = false;
    }

    /**
     * Replacing the stored intent makes handleLaunchIntent and hasPushExtras in the following
     * onStart read the new link or push payload instead of the one that created the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * Resetting the timer and the load guard means that returning to this screen starts a fresh
     * fetch in onStart. The time spent away is then neither subtracted from the splash delay nor
     * logged.
     */
    @Override
    protected void onPause() {
        AppLogger.debug(TAG, "onPause");
        loadStartTime = -1;
        loadStarted = false;
        super.onPause();
    }

    /**
     * Runs each time the screen becomes visible. Direct deep links and push extras are read before
     * loading starts, so shareData and launchExtras are ready for navigation; dynamic-link results
     * arrive later and asynchronously.
     */
    @Override
    protected void onStart() {
        super.onStart();
        handleLaunchIntent();
        AppLogger.debug(TAG, "onStart");

        if(hasPushExtras()) {
            // The new Bundle is replaced at once by the intent's own extras, so launchExtras
            // refers to those extras.
            launchExtras = new Bundle();
            launchExtras = getIntent().getExtras();
            try {
                // Reports the push open to the push library by calling its non-public sendPushStat
                // method through reflection; any exception is printed and the launch continues.
                Method method = Pushwoosh.class.getDeclaredMethod("sendPushStat", Bundle.class);
                method.setAccessible(true);
                method.invoke(Pushwoosh.getInstance(), launchExtras);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        startLoading();
    }

    /**
     * Cancels a delayed navigation so the app does not move to the next screen while this one is
     * in the background; the -1 also stops later load-time logging for this run.
     */
    @Override
    protected void onStop() {
        splashHandler.removeCallbacks(navigateRunnable);
        loadStartTime = -1;
        super.onStop();
    }

    /**
     * Link-handling entry point called from onStart; it reads the current intent, which
     * onNewIntent may have replaced.
     */
    public void handleLaunchIntent(){

        Intent intent = getIntent();
        handleIntentLink(intent);
    }


    /**
     * Looks up both image views and lets a tap on the background skip ahead. This works only after
     * loadNextScreen has marked the config ready and when no positive delay remains; during a
     * pending delay splashDelay holds milliseconds above zero, so taps are ignored.
     */
    private void setOnClickListeners() {
        backgroundImage = findViewById(R.id.splash_background);
        bannerImage = findViewById(R.id.splash_banner);
        backgroundImage.setOnClickListener(view -> {
            if(configReady && splashDelay <= 0){
                navigateNext();
            }
        });
    }
    
    /**
     * Treats the launch as a push open when the extras contain either the "tags" key or the
     * "PUSH_RECEIVE_EVENT" key; any exception while reading the extras yields false.
     */
    private boolean hasPushExtras() {
        try {
            if (getIntent() != null && getIntent().getExtras() !=null) {
                if (getIntent().getExtras().containsKey("tags") || getIntent().getExtras().containsKey("PUSH_RECEIVE_EVENT")) {
                    return true;
                }
            }
        } catch (Exception e) { }

        return false;
    }

    /**
     * Static and based on the application instance, so it needs no activity. It stores the expiry
     * string only when the JSON parses to an object with a date, and malformed JSON is logged and
     * ignored. showCachedSplash later parses that string with the pattern dd-MM-yyyy HH:mm:ss.
     */
    public static void loadSplashExpiryDate() {
        try {
            if (FirebaseRemoteConfig.getInstance() != null) {
                String configData = FirebaseRemoteConfig.getInstance().getString("splash_expiry_date");
                ExpiryDate expiry = new GsonBuilder().create().fromJson(configData, ExpiryDate.class);
                if (expiry != null) {
                    if (expiry.getDate() != null) {
                        AppSettings.getInstance(DraroTorApplication.getInstance()).setSplashExpiryDate(expiry.getDate());
                    }
                }
            }
        } catch (JsonSyntaxException exception) {
            AppLogger.log(exception.getMessage());
        }
    }

    /**
     * Logs the screen view on every start, but the static guard admits only one load at a time.
     * Connected devices fetch remote config; offline ones go straight to loadNextScreen with
     * stored data.
     */
    private void startLoading() {
        AnalyticsTracker.trackScreen(this, "Splash_Screen");
        if (!loadStarted) {
            loadStarted = true;
            // Cleared for the new run so that this run's loadNextScreen call is not swallowed by
            // the guard left from an earlier run.
            nextScreenLoaded = false;
            if (NetworkUtils.isConnected(this)) {
                fetchRemoteConfig();
            } else {
                loadNextScreen();
            }
        }
    }

    /**
     * Runs only after a successful fetch with no reset dialog shown; each loader reads the
     * activated values and writes them to storage. loadNextScreen must stay last so its readiness
     * check sees the versions loadConfigUpdates wrote and the delay loadSplashDelay set. If a
     * loader inside loadConfigUpdates already called loadNextScreen after a failure, this final
     * call returns at once. Ad config is parsed on a background task, so navigation does not wait
     * for it.
     */
    private void loadAllConfigs() {
        loadAdConfig();
        loadInterstitialAds();
        loadNativeAd();
        loadInArticleLinkSetting();
        loadTaboolaSetting();
        loadSplashDelay();
        loadUpdateAppScreen();
        loadSuggestedAppsAd();
        loadAdaptiveBannerFlag();
        loadBottomBarMenu();
        loadSplashExpiryDate();
        loadVideoCommentsConfig();
        savePodcastConfig();
        schedulePodcastNotification();
        loadConfigUpdates();
        loadResultTallyTable();
        loadNextScreen();
    }

    /**
     * Stores the boolean adaptive_banner_ads flag from the activated config.
     */
    private void loadAdaptiveBannerFlag() {
        boolean isUsed = FirebaseRemoteConfig.getInstance().getBoolean("adaptive_banner_ads");
        AppLogger.debug(TAG, "Adaptive Banner response: " + isUsed);
        prefs.setAdaptiveBannerEnabled(isUsed);
    }

    /**
     * Installs in-app defaults from remote_config_defaults and sets the minimum fetch interval and
     * the fetch timeout both to 10 seconds, then fetches and activates. On success, a forced data
     * reset is checked first and everything else loads only when no reset dialog was shown. A
     * failed task that carries an exception, or an exception thrown while starting the fetch,
     * falls back to loadNextScreen with previously stored values.
     */
    private void fetchRemoteConfig() {
        try {
            long cacheExpiration = 10;
            FirebaseRemoteConfigSettings config = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(cacheExpiration)
                    .setFetchTimeoutInSeconds(cacheExpiration)
                    .build();
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
            FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(config);

            FirebaseRemoteConfig.getInstance().fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            AppLogger.debug(TAG, "remote config is fetched");
                            FirebaseRemoteConfig.getInstance().activate();
                            // A reset dialog has to block the normal load, because its button
                            // clears the same preferences the loaders would write and then
                            // restarts the process.
                            boolean appDataReset = checkAppDataReset();
                            if (!appDataReset) {
                                loadAllConfigs();
                            }
                        } else if((task.getException() != null)) {
                            AppLogger.error(TAG, task.getException().toString());
                            loadNextScreen();
                        }
                    });

        } catch (Exception e) {
            AppLogger.error(TAG, "Exception in fetchRemoteConfig:" + e.getMessage());
            loadNextScreen();
        }
    }

    /**
     * Decides whether to force a data reset from the clear_appdata JSON. A reset needs
     * getResetEntireApp() equal to "1", a remote version number above the stored reset version,
     * and the installed app version among the listed versions. Example: stored "3", remote "4",
     * listed "a,b", installed "b" gives a dialog and true. Any exception, such as a value that
     * does not parse, returns false so startup continues.
     */
    private boolean checkAppDataReset() {
        try {
            String appDataResetData = FirebaseRemoteConfig.getInstance().getString("clear_appdata");
            AppDataResetData appDataReset = new GsonBuilder().create().fromJson(appDataResetData, AppDataResetData.class);
            String appVersion = AppUtils.getAppVersion(SplashActivity.this);
            List<String> packageName = new ArrayList<>();

            // A comma-separated value is split into separate versions; a single value is added as
            // one entry, so contains works for a one-version list as well.
            if (appDataReset.getAppVersions() != null && !appDataReset.getAppVersions().isEmpty() &&
                    appDataReset.getAppVersions().contains(",")) {
                packageName = new ArrayList<>(Arrays.asList(appDataReset.getAppVersions().split(",")));

            } else {
                packageName.add(appDataReset.getAppVersions());
            }

            // A stored value of "0" means no reset version has been recorded yet. Seeding it with
            // the remote version makes the comparison below see equal numbers, so a fresh install
            // records the version without resetting. Example: stored "0", remote "4" makes the
            // stored value "4", and 4 > 4 is false.
            String sharedPrefVersion = AppSettings.getInstance(SplashActivity.this).getResetVersion();
            if (sharedPrefVersion.equals("0")) {
                AppSettings.getInstance(SplashActivity.this).setResetVersion(appDataReset.getVersion());

            }
            if (appDataReset != null && appDataReset.getVersion() != null &&
                    !AppSettings.getInstance(SplashActivity.this).getResetVersion().equals("0")) {
                int versionFromRemoteConfig = Integer.parseInt(appDataReset.getVersion());
                int versionSharedPref = Integer.parseInt(AppSettings.getInstance(SplashActivity.this).getResetVersion());

                if (appDataReset.getResetEntireApp().equals("1") && versionFromRemoteConfig > versionSharedPref &&
                        packageName.contains(appVersion)) {
                    AppLogger.debug("Appreset", "Trying to reset app since versionFromRemoteConfig is " + versionFromRemoteConfig + " and versionSharedPref is " + versionSharedPref);
                    showResetDialog(appDataReset);
                    return true;
                }
            }

        } catch (Exception e) {
            AppLogger.error(AppLogger.DEFAULT_TAG, e.getMessage());
        }


        return false;
    }

    /**
     * Not cancelable and offers only a positive button, so the user cannot go on without
     * resetting. The button clears stored data, records the remote version so the same reset is
     * not offered again, and restarts the app after one second.
     */
    private void showResetDialog(AppDataResetData appDataReset) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(appDataReset.getTitle());
        alertDialogBuilder.setPositiveButton(appDataReset.getButtonText(), (dialog, id) -> {
            clearSharedPreferences();
            AppSettings.getInstance(SplashActivity.this).setResetVersion(appDataReset.getVersion());
            new Handler().postDelayed(() -> restartApp(), 1000);
        });
        alertDialogBuilder.setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    /**
     * Clears every group of stored settings that the loaders in this screen refill, plus app, user
     * and splash data, so the restarted app starts from an empty state.
     */
    public void clearSharedPreferences() {
        //clear shared preferences
        AppLogger.debug("Appreset", "Clearing shared preference");
        prefs.clearConfigData();
        prefs.clearMenuData();
        prefs.clearAdData();
        prefs.clearAppData();
        prefs.clearUserData();
        prefs.clearSplashData();
    }

    /**
     * Schedules this activity to start again about 100 milliseconds later through AlarmManager,
     * then ends the process with System.exit(0). FLAG_CANCEL_CURRENT replaces any earlier pending
     * intent with the same request code. If the alarm service is unavailable, nothing is scheduled
     * and the process keeps running.
     */
    private void restartApp() {
        Intent mStartActivity = new Intent(this, SplashActivity.class);
        int mPendingIntentId = 123456;
        PendingIntent mPendingIntent = PendingIntent.getActivity(this, mPendingIntentId, mStartActivity,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager mgr = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        if(mgr != null) {
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            System.exit(0);
        }
    }

    /**
     * Stores the status only when the JSON parses to an object; Gson returns null for empty input,
     * so an empty value leaves the stored setting unchanged.
     */
    private void loadTaboolaSetting() {
        String remoteTaboolaData = FirebaseRemoteConfig.getInstance().getString("taboola_enable");
        EnableTaboola enableTaboola = new GsonBuilder().create().fromJson(remoteTaboolaData, EnableTaboola.class);
        if (enableTaboola != null){
            AppLogger.debug(TAG, "Taboola response: " + remoteTaboolaData);
            prefs.setTaboolaEnabled(enableTaboola.getStatus());
        }
    }

    /**
     * Saves the raw string only when it is non-empty, so an empty remote value keeps the table
     * stored earlier.
     */
    private void loadResultTallyTable() {
        if(FirebaseRemoteConfig.getInstance()!=null) {
            String resultTallyTable = FirebaseRemoteConfig.getInstance().getString("result_tally_table");
            if (!TextUtils.isEmpty(resultTallyTable)) {
                AppSettings.getInstance(this).setResultTallyTable(resultTallyTable);
            }
        }
    }

    /**
     * Reads the delay, in seconds, from the splash_screen JSON. It applies only when the delay
     * config exists with status "1" and a non-empty delay; otherwise splashDelay is reset to 0,
     * meaning no minimum wait. Example: status "1" and delay "5" give splashDelay = 5.
     */
    private void loadSplashDelay() {
        String splash_screen = FirebaseRemoteConfig.getInstance().getString("splash_screen");
        SplashImageResponse splashScreen = new GsonBuilder().create().fromJson(splash_screen, SplashImageResponse.class);
        if(splashScreen != null
                && splashScreen.getDelayConfig()!=null
                && !TextUtils.isEmpty(splashScreen.getDelayConfig().getStatus())
                && !TextUtils.isEmpty(splashScreen.getDelayConfig().getDelay())
                && splashScreen.getDelayConfig().getStatus().equals("1")) {
            splashDelay = Long.parseLong(splashScreen.getDelayConfig().getDelay());
            AppLogger.debug(TAG, "splash delay fetched: " + splashDelay);
        } else {
            AppLogger.debug(TAG, "splash delay time is empty");
            splashDelay = 0;
        }
    }

    /**
     * Chooses one splash image URL and one banner URL for this device when the splash status is
     * "1". Tablets use the tablet default image, while phones map screen density to a size bucket.
     * The image URL is stored in every case; the files are downloaded and the banner link saved
     * only when the download status is "1".
     */
    private void loadSplashImages(MenuUpdate menuUpdate) {
        String splash_screen = FirebaseRemoteConfig.getInstance().getString("splash_screen");
        SplashImageResponse splashScreen = new GsonBuilder().create().fromJson(splash_screen, SplashImageResponse.class);
        if (splashScreen != null
                && !TextUtils.isEmpty(splashScreen.getStatus())
                && splashScreen.getStatus().equals("1")) {
            String splashImage = "";
            AppLogger.debug(TAG, "SplashApi Success");
            String appscrrenresolution = "";
            String screensize = "";
            String bannerLink = "";
            if (AppUtils.isTablet(this)) {
                splashImage = splashScreen.getData().getSplash().getImages().getTablet().getDefault();
                bannerLink = splashScreen.getData().getBanner().getBannerData().getTabletImage();
            } else {
                String dimesionCode = AppUtils.getScreenDensity(getApplicationContext());

                switch (dimesionCode) {
                    case "0.75":
                        appscrrenresolution = "0";
                        break;
                    case "1.0":
                        appscrrenresolution = "1";
                        break;
                    case "1.5":
                        appscrrenresolution = "5";
                        break;
                    case "2.0":
                        appscrrenresolution = "2";
                        break;
                    case "3.0":
                        appscrrenresolution = "3";
                        break;
                    case "4.0":
                        appscrrenresolution = "4";
                        break;
                    default:
                        appscrrenresolution = "";
                        break;
                }

                // Codes 0 and 1 give bucket 2, the small image; code 2 gives bucket 4, large;
                // codes 3 and 4 give bucket 5, extra large. Everything else, including code 5 from
                // density 1.5 and unknown densities, gives bucket 3, the default image. Example:
                // density "2.0" becomes code "2", then bucket "4", then getLarge(). Every phone
                // bucket uses the same phone banner.
                switch (appscrrenresolution) {
                    case "0": //Small
                    case "1": //Small
                        screensize = "2";
                        bannerLink = splashScreen.getData().getBanner().getBannerData().getPhoneImage();
                        break;
                    case "2": //Large
                        screensize = "4";
                        bannerLink = splashScreen.getData().getBanner().getBannerData().getPhoneImage();
                        break;
                    case "3":  //Large
                    case "4":  //Large
                        screensize = "5";
                        bannerLink = splashScreen.getData().getBanner().getBannerData().getPhoneImage();
                        break;
                    default:   //Medium
                        screensize = "3";
                        bannerLink = splashScreen.getData().getBanner().getBannerData().getPhoneImage();
                        break;

                }

                switch (screensize) {
                    case "2":  //small
                        splashImage = splashScreen.getData().getSplash().getImages().getPhone().getSmall();
                        break;
                    case "3":  //medium
                        splashImage = splashScreen.getData().getSplash().getImages().getPhone().getDefault();
                        break;
                    case "4":   //large
                        splashImage = splashScreen.getData().getSplash().getImages().getPhone().getLarge();
                        break;
                    case "5":   //extra large
                        splashImage = splashScreen.getData().getSplash().getImages().getPhone().getExtraLarge();
                        break;
                }

            }

            prefs.setSplashImageUrl(splashImage);
            if (splashScreen.getImageDownloadStatus().equals("1")) {
                // The splash version from config_update_status is handed to the cache helper
                // together with the two image URLs.
                CacheCleaner.saveSplashImages(getApplicationContext(), splashImage, bannerLink, menuUpdate.getSplashVersion());
                String saveSplashLinkData = splashScreen.getData().getBanner().getBannerData().getLink();
                prefs.setSplashLinkData(saveSplashLinkData);
            }
        }
    }

    /**
     * Saves the parsed menu first and records its version second, so a version appears only after
     * its data is stored. An empty value or any exception leaves the version null, which fails
     * loadNextScreen's readiness check, and calls loadNextScreen at once so the failure is
     * reported.
     */
    private void loadHamburgerMenu(MenuUpdate menuUpdate) {
        try {
            String remoteHamburgerData = FirebaseRemoteConfig.getInstance().getString("hamburger_menu");
            if (TextUtils.isEmpty(remoteHamburgerData)) {
                AppLogger.error(TAG, "HamburgerData is empty");
                loadNextScreen();
                return;
            }

            HamburgerData hamburgerDataData = new GsonBuilder().create().fromJson(remoteHamburgerData, HamburgerData.class);

            prefs.saveHamburgerData(hamburgerDataData);
            prefs.setHamburgerVersion(menuUpdate.getHamburgerVersion());
            // Tells the home screen which menu changed; loadHorizontalMenu runs later and
            // overwrites this when both menus change.
            reloadTarget = "hamburger_menu";
            AppLogger.debug(TAG, "HamburgerData saved");
        } catch (Exception e) {
            prefs.setHamburgerVersion(null);
            loadNextScreen();
            AppLogger.error(AppLogger.DEFAULT_TAG, e.getMessage());
        }
    }

    /**
     * Follows the hamburger menu pattern: data first, version second. An empty value or an error
     * leaves the version null and triggers loadNextScreen early.
     */
    private void loadHorizontalMenu(MenuUpdate menuUpdate) {
        try {
            String remoteHorizontalData = FirebaseRemoteConfig.getInstance().getString("horizontal_menu");
            if (TextUtils.isEmpty(remoteHorizontalData)) {
                AppLogger.error(TAG, "HorizontalMenuData is empty");
                loadNextScreen();
                return;
            }
            HorizontalMenuData horizontalMenuData = new GsonBuilder().create().fromJson(remoteHorizontalData, HorizontalMenuData.class);
            prefs.saveHorizontalMenuData(horizontalMenuData);
            prefs.setHorizontalMenuVersion(menuUpdate.getHorizontalMenuVersion());
            reloadTarget = "horizontal_menu";
            AppLogger.debug(TAG, "HorizontalMenuData saved");
        } catch (Exception e) {
            prefs.setHorizontalMenuVersion(null);
            loadNextScreen();
            AppLogger.error(AppLogger.DEFAULT_TAG, e.getMessage());
        }
    }

    /**
     * Stores the master config and its version the same way; on success it marks master_config as
     * the refresh hint for the home screen, and on failure it nulls the version so navigation
     * reports an error.
     */
    private void loadMasterConfig(MenuUpdate menuUpdate) {
        try {
            String mConfigData = FirebaseRemoteConfig.getInstance().getString("master_config");
            if (TextUtils.isEmpty(mConfigData)) {
                AppLogger.error(TAG, "MasterConfig is empty");
                loadNextScreen();
                return;
            }

            MasterConfigData masterConfigData = new GsonBuilder().create().fromJson(mConfigData, MasterConfigData.class);
            prefs.saveMasterConfigData(masterConfigData);
            prefs.setMasterConfigVersion(menuUpdate.getMasterConfigVersion());
            refreshTarget = "master_config";
            AppLogger.debug(TAG, "MasterConfig saved");
        } catch (Exception e) {
            prefs.setMasterConfigVersion(null);
            loadNextScreen();
            AppLogger.error(AppLogger.DEFAULT_TAG, e.getMessage());
        }
    }

    /**
     * Replaces the whole error-message table, deleting all rows before inserting the new list.
     * There is no empty-value check here; any exception nulls the version and calls loadNextScreen
     * early.
     */
    private void loadServerErrorMessages(MenuUpdate menuUpdate) {
        try {
            String errorData = FirebaseRemoteConfig.getInstance().getString("server_error_master");
            ErrorData errorMasterData = new GsonBuilder().create().fromJson(errorData, ErrorData.class);
            ErrorListData.deleteAll(this);
            ErrorListData.insertAll(this, errorMasterData.getErrorList());
            prefs.setServerErrorVersion(menuUpdate.getServerErrorVersion());
            AppLogger.debug(TAG, "ServerErrorMessages saved");
        } catch (Exception e) {
            prefs.setServerErrorVersion(null);
            loadNextScreen();
            AppLogger.error(AppLogger.DEFAULT_TAG, e.getMessage());
        }
    }

    /**
     * Called only for phones with the native widget enabled; it uses the same data-then-version
     * pattern and sets native_widget_config as the refresh hint.
     */
    private void loadNativeWidgetConfig(MenuUpdate menuUpdate) {
        try {
            String nativeConfigData = FirebaseRemoteConfig.getInstance().getString("native_widget_config");
            if (TextUtils.isEmpty(nativeConfigData)) {
                AppLogger.error(TAG, "NativeConfig is empty");
                loadNextScreen();
                return;
            }

            NativeConfigData nativeConfig = new GsonBuilder().create().fromJson(nativeConfigData, NativeConfigData.class);
            prefs.saveNativeConfigData(nativeConfig);
            prefs.setNativeConfigVersion(menuUpdate.getNativeWidgetVersion());
            refreshTarget = "native_widget_config";
            AppLogger.debug(TAG, "NativeConfig saved");
        } catch (Exception e) {
            prefs.setNativeConfigVersion(null);
            loadNextScreen();
            AppLogger.error(AppLogger.DEFAULT_TAG, e.getMessage());
        }
    }

    /**
     * Reads the tablet or phone ad config key for this device and hands non-empty JSON to
     * AdConfigTask, so parsing and database writes run off the main thread.
     */
    private void loadAdConfig() {
        try {
            String remoteConfigData = AppUtils.isTablet(SplashActivity.this) ?
                    FirebaseRemoteConfig.getInstance().getString("adconfig_tab") :
                    FirebaseRemoteConfig.getInstance().getString("adconfig_phone");

            AppLogger.debug(TAG, "AdConfigRemoteConfigData fetched");

            if (!TextUtils.isEmpty(remoteConfigData)) {
                new AdConfigTask(remoteConfigData).execute();
            }
        } catch (Exception e) {
            AppLogger.error(AppLogger.DEFAULT_TAG, e.getMessage());
        }
    }

    /**
     * Stores status, URL and key only when all three, plus the parsed object, are present, so a
     * partial config does not overwrite part of the stored set; malformed JSON is logged and
     * ignored.
     */
    public static void loadVideoCommentsConfig() {
        try {
            if (FirebaseRemoteConfig.getInstance() != null) {
                String configData = FirebaseRemoteConfig.getInstance().getString("video_comments");
                VideoComments videoComments = new GsonBuilder().create().fromJson(configData, VideoComments.class);
                if (videoComments != null && videoComments.getKey() != null && videoComments.getUrl() != null && videoComments.getStatus() != null) {
                    AppSettings.getInstance(DraroTorApplication.getInstance()).setVideoCommentsStatus(videoComments.getStatus());
                    AppSettings.getInstance(DraroTorApplication.getInstance()).setVideoCommentsUrl(videoComments.getUrl());
                    AppSettings.getInstance(DraroTorApplication.getInstance()).setVideoCommentsKey(videoComments.getKey());
                }
            }
        } catch (JsonSyntaxException exception) {
            AppLogger.log(exception.getMessage());
        }
    }

    /**
     * Stored as the raw JSON string, empty values included, with no parsing here.
     */
    private void loadNativeAd() {
        String nativeAdData = FirebaseRemoteConfig.getInstance().getString("native_ad");
        AppSettings.getInstance(this).setNativeAdConfig(nativeAdData);
        AppLogger.debug(TAG, "NativeAdData fetched");
    }

    /**
     * A status of "1" enables the update screen and any other non-empty status disables it; an
     * empty status leaves the flag unchanged. Title, message and button text each overwrite the
     * stored value only when non-empty.
     */
    private void loadUpdateAppScreen() {
        String updateAppScreenData = FirebaseRemoteConfig.getInstance().getString("update_app_screen");
        AppUpdateViews appData = new GsonBuilder().create().fromJson(updateAppScreenData, AppUpdateViews.class);
        if (appData != null) {
            if (!TextUtils.isEmpty(appData.getStatus())) {
                if (appData.getStatus().equals("1")) {
                    AppSettings.getInstance(this).setUpdateScreenEnabled(true);
                } else {
                    AppSettings.getInstance(this).setUpdateScreenEnabled(false);
                }
            }

            if (!TextUtils.isEmpty(appData.getTitle())) {
                AppSettings.getInstance(DraroTorApplication.getInstance()).setUpdateScreenTitle(appData.getTitle());
            }

            if (!TextUtils.isEmpty(appData.getMessage())) {
                AppSettings.getInstance(DraroTorApplication.getInstance()).setUpdateScreenMessage(appData.getMessage());
            }

            if (!TextUtils.isEmpty(appData.getButtonText())) {
                AppSettings.getInstance(DraroTorApplication.getInstance()).setUpdateScreenButtonText(appData.getButtonText());
            }
        }
    }

    /**
     * Stored as the raw string without validation.
     */
    private void loadSuggestedAppsAd() {
        String nativeAdData = FirebaseRemoteConfig.getInstance().getString("suggested_apps_ad");
        AppSettings.getInstance(this).setSuggestedAppsAdConfig(nativeAdData);
    }

    /**
     * Saved unparsed; readers of the setting interpret the JSON.
     */
    private void loadInterstitialAds() {
        String interstitialAdData = FirebaseRemoteConfig.getInstance().getString("interstitial_ads_new");
        AppLogger.debug(TAG, "Fetching InterstitialAd data");
        AppSettings.getInstance(this).setInterstitialAdsConfig(interstitialAdData);
    }

    /**
     * The raw string is stored even when empty, replacing the previous menu setting.
     */
    private void loadBottomBarMenu() {
        String bottomBarMenuData = FirebaseRemoteConfig.getInstance().getString("bottom_bar_menu");
        AppSettings.getInstance(this).setBottomBarMenu(bottomBarMenuData);
        AppLogger.debug(TAG, "Bottom Bar Menu data fetched "+bottomBarMenuData);
    }

    /**
     * Stored as received; no parsing or empty check happens here.
     */
    private void loadInArticleLinkSetting() {
        String enableInAppData = FirebaseRemoteConfig.getInstance().getString("in_article_link_open_in_inside_app");
        AppSettings.getInstance(this).setInArticleLinkConfig(enableInAppData);
        AppLogger.debug(TAG, "InAppDeeplinkStory status fetched");
    }

    /**
     * Parses the ad JSON and rewrites the ad tables on a background thread. Being an inner class,
     * it reaches prefs and insertAdsIntoDb through the activity. The JSON must contain a "data"
     * object for AdConfigParser; an exception during parsing is logged and the saved flag is not
     * set.
     */
    @SuppressLint("StaticFieldLeak")
    private class AdConfigTask extends AsyncTask<Void, Void, Void> {
        String json;

        AdConfigTask(String json) {
            this.json = json;
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                JsonObject response = new JsonParser().parse(json).getAsJsonObject();
                if (response != null) {
                    List<AdsConfiguration> adsList = AdConfigParser.parse(response.getAsJsonObject("data"));
                    insertAdsIntoDb(DraroTorApplication.getInstance(), adsList);
                    prefs.setAdConfigSaved(true);
                    AppLogger.debug(TAG, "AdConfigDBTask: insertAdsDataInToDB done");
                }
            } catch (Exception e) {
                AppLogger.error(AppLogger.DEFAULT_TAG, e.getMessage());
            }

            return null;
        }
    }

    /**
     * Reads per-component version numbers from config_update_status. A component reloads when its
     * stored version is null, differs from the remote one, or when the installed app version
     * differs from the one saved at the last run. Each reload nulls the stored version first, so a
     * failed reload leaves it null and the next launch retries. Example: saved app version "a" and
     * installed "b" reload every component, after which "b" is saved.
     */
    private void loadConfigUpdates()
    {
        // Runs first so that missing stored data forces every component to reload even when its
        // version matches.
        clearStaleConfig();
        String configData = FirebaseRemoteConfig.getInstance().getString("config_update_status");
        ConfigUpdateData updateConfigData = new GsonBuilder().create().fromJson(configData, ConfigUpdateData.class);

        // Without an update descriptor there is nothing to compare, so navigation goes ahead with
        // stored data.
        if (updateConfigData == null || updateConfigData.getMenuUpdate() == null || prefs==null) {
            loadNextScreen();
            return;
        }
        MenuUpdate menuUpdate = updateConfigData.getMenuUpdate();
        prefs.setNativeWidgetEnabled(menuUpdate.isNativeWidgetEnabled());

        // These lines only log stored and remote versions; they change no state.
        if(prefs.getHamburgerVersion()!=null) {
            AppLogger.error(TAG, "pref hamburger " + prefs.getHamburgerVersion());
        }
        AppLogger.error(TAG, "api hamburger " + menuUpdate.getHamburgerVersion());
        if(prefs.getHorizontalMenuVersion()!=null) {
            AppLogger.error(TAG, "pref getHorizontal " + prefs.getHorizontalMenuVersion());
        }
        AppLogger.error(TAG, "api getHorizontal " + menuUpdate.getHorizontalMenuVersion());
        if(prefs.getSplashImageUri()!=null) {
            AppLogger.error(TAG, "pref getSplash " + prefs.getSplashVersion());
        }
        AppLogger.error(TAG, "api getSplash " + menuUpdate.getSplashVersion());
        if(prefs.getMasterConfigVersion()!=null) {
            AppLogger.error(TAG, "pref getMasterConfig " + prefs.getMasterConfigVersion());
        }
        AppLogger.error(TAG, "api getMasterConfig " + menuUpdate.getMasterConfigVersion());
        if(prefs.getNativeConfigVersion()!=null) {
            AppLogger.error(TAG, "pref NativeWidgetConfig " + prefs.getNativeConfigVersion());
        }
        AppLogger.error(TAG, "api NativeWidgetConfig " + menuUpdate.getNativeWidgetVersion());

        // dbVersion holds the installed app version and appVersion the one saved at the last run;
        // their mismatch is the upgrade trigger in every check below.
        String dbVersion = AppUtils.getAppVersion(SplashActivity.this);
        String appVersion = AppSettings.getInstance(SplashActivity.this).getSavedAppVersion();

        AppLogger.error(TAG, "Saved version = " + appVersion + " || Current version = " + dbVersion);


        if (prefs.getServerErrorVersion() == null ||
                !prefs.getServerErrorVersion().equals(menuUpdate.getServerErrorVersion()) || !appVersion.equals(dbVersion)) {
            AppLogger.error(TAG, "Server Error Updated");
            prefs.setServerErrorVersion(null);
            loadServerErrorMessages(menuUpdate);
        }

        if (prefs.getHamburgerVersion() == null ||
                !prefs.getHamburgerVersion().equals(menuUpdate.getHamburgerVersion()) || !appVersion.equals(dbVersion)) {
            AppLogger.error(TAG, "Hamburger Menu Updated");
            prefs.setHamburgerVersion(null);
            loadHamburgerMenu(menuUpdate);
        }

        if (prefs.getHorizontalMenuVersion() == null ||
                !prefs.getHorizontalMenuVersion().equals(menuUpdate.getHorizontalMenuVersion()) || !appVersion.equals(dbVersion)) {
            AppLogger.error(TAG, "Horizontal Menu Updated");
            prefs.setHorizontalMenuVersion(null);
            loadHorizontalMenu(menuUpdate);
        }

        if(prefs.getMasterConfigVersion()==null ||
                !prefs.getMasterConfigVersion().equals(menuUpdate.getMasterConfigVersion()) || !appVersion.equals(dbVersion)){
            prefs.setMasterConfigVersion(null);
            // Before reloading, a user preference is seeded from the default in the previously
            // stored master config, but only when none exists yet; on a first run with no stored
            // master config, nothing is seeded.
            MasterConfigData masterConfigData = prefs.getMasterConfigData();

            if(prefs.getUserPreference()==null && masterConfigData!=null && masterConfigData.getDefaultUserPreference()!=null) {
                AppLogger.debug(TAG, "saveUserPreference");
                prefs.saveUserPreference(masterConfigData.getDefaultUserPreference());
            }
            AppLogger.error(TAG, "Master Config Updated");
            loadMasterConfig(menuUpdate);
        }

        // The splash also reloads when no cached image URI is stored, not only on a version or app
        // change.
        if (prefs.getSplashImageUri() == null || prefs.getSplashVersion() == null ||
                !prefs.getSplashVersion().equals(menuUpdate.getSplashVersion()) || !appVersion.equals(dbVersion)) {
            prefs.setSplashVersion(null);
            loadSplashImages(menuUpdate);
        }

        // Native widget config is fetched only on phones with the widget enabled, so tablets and
        // disabled widgets keep whatever is stored.
        if (menuUpdate.isNativeWidgetEnabled() && !AppUtils.isTablet(DraroTorApplication.getInstance()) &&
                (prefs.getNativeConfigVersion() == null || !prefs.getNativeConfigVersion().equals(menuUpdate.getNativeWidgetVersion()) ||
                        !appVersion.equals(dbVersion))) {
            AppLogger.error(TAG, "Native Config Updated");
            prefs.setNativeConfigVersion(null);
            loadNativeWidgetConfig(menuUpdate);
        }

        // Saving the installed version afterwards means the app-change trigger above fires only
        // until a run completes these checks.
        if (!dbVersion.equals(appVersion)) {
            AppSettings.getInstance(this).setSavedAppVersion(dbVersion);
        }
    }

    /**
     * If master config, horizontal menu or hamburger data is missing, this nulls all six stored
     * versions so loadConfigUpdates reloads everything. Without it, lost data paired with matching
     * versions would skip the reload.
     */
    private void clearStaleConfig() {
        if (prefs != null) {
            if ( prefs.getMasterConfigData() == null
                    || prefs.getHorizontalMenuData() == null || prefs.getHamburgerData() == null) {
                prefs.setHamburgerVersion(null);
                prefs.setMasterConfigVersion(null);
                prefs.setNativeConfigVersion(null);
                prefs.setHorizontalMenuVersion(null);
                prefs.setServerErrorVersion(null);
                prefs.setSplashVersion(null);
            }
        }
    }

    /**
     * Replaces all stored ad configurations and zones. Both tables are emptied, then each
     * configuration is inserted, and for type "zone" its zones are inserted with the id of the
     * configuration row just written. That link relies on getLastId returning the row from the
     * insert directly before, so each configuration must be inserted before its zones. An
     * exception is logged and stops the remaining inserts.
     */
    private void insertAdsIntoDb(Context context, List<AdsConfiguration> adsList) {
        try {
            Uri uri = DBProvider.getAuthorityUri(context);
            uri = Uri.withAppendedPath(uri, "ads_config");

            if (uri != null) {
                Zones.deleteAll(this);
                AdsConfiguration.deleteAll(this);

                for (AdsConfiguration ads : adsList) {
                    AdsConfiguration.insert(context, ads);
                    if ("zone".equals(ads.getType())) {
                        for (Zones zone : ads.getZones()) {
                            zone.setConfigId(String.valueOf(AdsConfiguration.getLastId(context)));
                            Zones.insert(context, zone);
                        }
                    }
                }
            }
        } catch (Exception e) {
            AppLogger.error("insertAdsDataInToDB", e.getMessage());
        }
    }

    /**
     * Deletes podcast history entries older than the time difference parsed from the at_podcast
     * config.
     */
    private void savePodcastConfig() {
        String configData = FirebaseRemoteConfig.getInstance().getString("at_podcast");
        PodcastHistory.deleteOlderThan(this, PodcastHistoryParser.parse(configData).getTimeDiff());
    }

    /**
     * Only deletes old podcast notification records; no scheduling happens here.
     */
    private void schedulePodcastNotification() {
        PodcastNotification.deleteOld(this);
    }

    /**
     * Considers only intents that have both an action and a data string. Links on the two
     * short-link hosts it checks are resolved asynchronously through Firebase Dynamic Links, and a
     * resolved link goes to handleDeepLink; other links are handled directly. Because resolution
     * is asynchronous, shareData may be set after loading has already started.
     */
    private void handleIntentLink(Intent intent) {

        if(intent.getAction()!=null){

            final String intentLink = intent.getDataString();
            if(intentLink != null){
                if(intentLink.contains("dynamiclinks.example") || intentLink.contains("short.example")){

                    // When called from handleLaunchIntent, getIntent() is the same intent passed
                    // in.
                    FirebaseDynamicLinks.getInstance()
                            .getDynamicLink(getIntent())
                            .addOnSuccessListener(this, new OnSuccessListener<PendingDynamicLinkData>() {
                                @Override
                                public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {

                                    // Get deep link from result (may be null if no link is found)
                                    Uri deepLink = null;
                                    if (pendingDynamicLinkData != null) {
                                        deepLink = pendingDynamicLinkData.getLink();
                                        if (deepLink != null) {
                                            handleDeepLink(deepLink.toString());
                                        }
                                    }

                                }
                            })
                            .addOnFailureListener(this, new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // A failed lookup is only logged; the launch continues without
                                    // share data.
                                    Log.w(TAG, "getDynamicLink:onFailure", e);
                                }
                            });
                } else {
                    handleDeepLink(intentLink);
                }
            }
        }
    }

    /**
     * Turns a deep link into ShareData for the home screen or hands it to AppUtils.openUrl. For
     * the recognised portal hosts, the content type comes from the path first (story, photo,
     * video, audio, live TV variants) and then from the type query parameter; the first matching
     * branch wins. A recognised type produces ShareData, which is posted on EventBus and kept in
     * shareData.
     */
    private void handleDeepLink(String deeplink) {
        ShareData data;
        String type = null, templetType, itemTitle = "";
        String shareUrl = "";
        String itemId = null;
        String SecId = "";
        if (deeplink != null) {
            Uri uri = Uri.parse(deeplink);
            String host = uri.getHost();
            String path = uri.getPath();
            templetType = uri.getQueryParameter("type");
            SecId = uri.getQueryParameter("section_id");

            if (host.contains("www.news-portal.example") || host.contains("news-portal.media.example") || host.contains("alpha-news-portal.media.example") || host.contains("podcasts.news-portal.example")) {
                if (path.contains("/story/")) {
                    type = "story";
                } else if (path.contains("/photo/")) {
                    type = "photos";
                } else if (path.contains("/video/")) {
                    type = "videos";
                } else if (path.contains("/audio/") || (templetType != null && templetType.equalsIgnoreCase("/audio/")) || host.contains("podcasts.news-portal.example")) {
                    type = "podcast";
                } else if (path.contains("/livetv")) {
                    // Each live TV path fixes a channel item id of 1, 2 or 4; these types skip the
                    // URL-based id extraction below.
                    type = "livetv";
                    itemId = "1";
                } else if (path.contains("/drarotor-livetv")) {
                    type = "livetv";
                    itemId = "2";
                } else if (path.contains("/tez-livetv")) {
                    type = "livetv";
                    itemId = "4";
                } else if (templetType != null && templetType.equalsIgnoreCase("notifications_hub")) {
                    type = "notifications_hub";
                } else if (templetType != null && templetType.equalsIgnoreCase("native_widget")) {
                    type = "native_widget";
                } else if (templetType != null && templetType.equalsIgnoreCase("widget")) {
                    // Only a widget link with a non-empty title gets that title, and it uses the
                    // link itself as its share URL.
                    type = "widget";
                    if (!TextUtils.isEmpty(uri.getQueryParameter("title"))) {
                        itemTitle = uri.getQueryParameter("title");
                        // a titled widget link is shared with its own URL
                        shareUrl = deeplink;
                    }
                } else if (templetType != null && templetType.equalsIgnoreCase("sticker_detail_widget")) {
                    type = "sticker_detail_widget";
                    itemId = uri.getQueryParameter("item_id");
                } else if (templetType != null && templetType.equalsIgnoreCase("live_tv_home")) {
                    type = "live_tv_home";
                }

                if (type != null) { //condition true when we receive deep link and make the object of share data
                    // For other types the item id comes from the URL text: the link is reversed
                    // and searched for dd-dd-dddd, the reverse of a dddd-dd-dd group, and the
                    // segment just before that group in the original becomes the id. Example:
                    // "/story/title-555-1234-56-78" reversed starts "87-65-4321-555-"; the match
                    // ends at 10, Start is 11 and the next dash is at 14, so "555" is reversed
                    // back to "555". Without a match, itemId stays null.
                    if(!"livetv".equals(type) && !"sticker_detail_widget".equals(type)){
                        StringBuilder deepLinkbuilder = new StringBuilder(deeplink);
                        String originalDeepLinkReverse = deepLinkbuilder.reverse().toString();
                        Pattern pattern = Pattern.compile("(\\d{2}-\\d{2}-\\d{4})");
                        Matcher matcher = pattern.matcher(originalDeepLinkReverse);
                        if (matcher.find()) {
                            // Adding 1 skips the dash that follows the matched group in the
                            // reversed text.
                            int Start = (matcher.end()) + 1;
                            int end = originalDeepLinkReverse.indexOf("-", Start);
                            String reverseString = originalDeepLinkReverse.substring(Start, end);
                            StringBuilder itemIdBuilder = new StringBuilder(reverseString);
                            itemId = itemIdBuilder.reverse().toString();
                        }
                    }
                    data = new ShareData();
                    data.setItemId(itemId);
                    data.setType(type);
                    data.setTitle(itemTitle);
                    data.setSectionId(SecId);
                    data.setDeepLink(deeplink);
                    data.setShareUrl(shareUrl);
                    EventBus.getDefault().post(new ShareDataEvent(data));
                    // Posted for subscribers that are already running, and also kept so that
                    // navigateNext can skip onboarding and openHomeScreen can forward it.
                    shareData = data;
                } else if (!(deeplink.equals("https://www.news-portal.example/") || deeplink.equals("https://www.news-portal.example"))) { //condition true when we receive deep link and is not equal to "https://www.news-portal.example/" and "https://www.news-portal.example"
                    AppUtils.openUrl(this, deeplink, true);
                    finish();
                }
            } else if (host.contains("www.news-channel.example") && path.contains("livetv")) {
                String videoType = null;
                if (path.contains("/livetv")) {
                    videoType = "livetv";
                    itemId = "2";
                }

                data = new ShareData();
                data.setItemId(itemId);
                data.setType(videoType);
                data.setTitle(itemTitle);
                data.setSectionId(SecId);
                data.setDeepLink(deeplink);
                data.setShareUrl(shareUrl);
                EventBus.getDefault().post(new ShareDataEvent(data));
                shareData= data;
            } else {
                // Links on unrecognised hosts are opened as URLs and this activity finishes.
                AppUtils.openUrl(this, deeplink, true);
                finish();
            }

        }
    }

    /**
     * Shows the cached splash only while the stored expiry lies in the future. The current time is
     * formatted and re-parsed with the same pattern, so both dates compare at one-second
     * resolution, and an expiry equal to now counts as expired. An expiry that cannot be parsed
     * falls back to the bundled image.
     */
    private void showCachedSplash() {
        String splashExpiry = prefs.getSplashExpiryDate();
        if (TextUtils.isEmpty(splashExpiry)) {
            backgroundImage.setImageResource(R.drawable.ic_splash);
        } else {
            try {
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                Date expiryDate = format.parse(splashExpiry);
                Date currentTime = format.parse(new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date()));
                if (expiryDate != null && currentTime != null) {
                    if (currentTime.after(expiryDate) || currentTime.equals(expiryDate)) {
                        backgroundImage.setImageResource(R.drawable.ic_splash);
                    } else {
                        showSplashImages();
                    }
                }
            } catch (ParseException e) {
                backgroundImage.setImageResource(R.drawable.ic_splash);
                AppLogger.log(e.getMessage());
            }
        }
    }

    /**
     * Uses the cached image only if its file exists and is non-empty. Otherwise the splash version
     * and URI are cleared, which makes loadConfigUpdates fetch the images again, and the bundled
     * image is shown.
     */
    private void showSplashImages() {
        File file = new File(URI.create(prefs.getSplashImageUri()).getPath());
        if(file.exists() && file.length() >0){
            backgroundImage.setImageURI(Uri.parse(prefs.getSplashImageUri()));
            String dynamicUrl = prefs.getSplashLinkUrl();
            if (!TextUtils.isEmpty(dynamicUrl)) {
                // Lengths of 100 or more are cut to the first 97 characters before logging.
                // Example: a 120-character URL is logged as its first 97 characters.
                if (dynamicUrl.length() >= 100) {
                    dynamicUrl = dynamicUrl.substring(0, 97);
                }

                Bundle bundle = new Bundle();
                bundle.putString(getString(R.string.dynamicurl), dynamicUrl);
                AnalyticsTracker.logEvent(this, "Dynamic_Splash_Screen", bundle);
            }

        } else {
            prefs.setSplashVersion(null);
            prefs.setSplashImageUri(null);
            backgroundImage.setImageResource(R.drawable.ic_splash);
        }

        // The banner is positioned even when its file is missing. A stored position of "0" aligns
        // it to the top and any other value to the bottom, centred horizontally and stretched with
        // FIT_XY; a null position leaves the inflated layout as it is.
        if (!TextUtils.isEmpty(prefs.getBannerImageUri())) {
            File bannerFile = new File(URI.create(prefs.getBannerImageUri()).getPath());
            if(bannerFile.exists() && bannerFile.length()>0) {
                bannerImage.setImageURI(Uri.parse(prefs.getBannerImageUri()));
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bannerImage.getLayoutParams();
            String data = prefs.getBannerPosition();
            if (data != null) {
                if(AppSettings.getInstance(this).getBannerPosition().equals("0")){
                    params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                } else{
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                }

                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                bannerImage.setScaleType(ImageView.ScaleType.FIT_XY);
                bannerImage.setLayoutParams(params);
                bannerImage.requestLayout();
            }
        }
    }

    /**
     * Runs at most once per load run. Navigation needs the hamburger, horizontal menu, server
     * error and master config versions plus the three stored data objects; the native widget and
     * splash versions are not required. When something is missing, an offline device gets a
     * connectivity alert, an online one a generic error alert, and the screen stays.
     */
    private void loadNextScreen() {
        if (nextScreenLoaded) {
            return;
        }
        nextScreenLoaded = true;
        if (prefs.getHamburgerVersion() != null && prefs.getHorizontalMenuVersion() != null && prefs.getServerErrorVersion() != null &&
                prefs.getMasterConfigVersion() != null && prefs.getMasterConfigData() != null && prefs.getHorizontalMenuData() != null &&
                prefs.getHamburgerData() != null) {

            configReady = true;
            // The configured delay counts from loadStartTime in whole seconds. Example: delay 5
            // and a load of 2.8 s give 2 elapsed seconds by integer division, 3 remaining, and a
            // navigation posted after 3000 ms. A load that took at least the delay navigates at
            // once, and a loadStartTime of -1, as after onPause or onStop, skips the delay.
            if(splashDelay > 0  && loadStartTime != -1){
                long time_taken = (System.currentTimeMillis() - loadStartTime)/1000;
                splashDelay -= time_taken;
                if(splashDelay > 0){
                    splashDelay *= 1000;
                    splashHandler.postDelayed(navigateRunnable, splashDelay);
                } else {
                    navigateNext();
                }
            } else {
                navigateNext();
            }
        } else if(!NetworkUtils.isConnected(this)) {

            DialogUtils.showAlert(this, getString(R.string.check_network_connectivity_title), getString(R.string.check_network_connectivity_msg));

        } else {
            AppLogger.error(TAG, "Error in loadNextScreen");
            DialogUtils.showAlert(this, getString(R.string.error), getString(R.string.error_message));

        }
    }

    /**
     * Locks tablets to landscape and phones to portrait; errors are only logged.
     */
    private void setOrientation() {
        try {
            if (AppUtils.isTablet(this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (Exception e) {
            AppLogger.error("SplashActivity setOrientation", e.getMessage());
        }

    }

    /**
     * Users who finished onboarding, or who arrived through a deep link, go through the Play
     * services check to the home screen; everyone else goes to launchOnboarding after the load
     * time is logged.
     */
    private void navigateNext() {
        if (prefs.isOnboardingDone()  || shareData != null) {
            checkPlayServices();
        } else {
            logSplashLoadTime();
            launchOnboarding();
        }
    }

    /**
     * This method checks whether the google play services are up-to-date or not.
     *
     */
    private void checkPlayServices() {
        // makeGooglePlayServicesAvailable may prompt the user. Only a successful task opens the
        // home screen; a failed one shows a toast and leaves the splash showing. An exception
        // thrown while starting the check opens the home screen anyway.
        try {
            GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
            Task<Void> result = googleAPI.makeGooglePlayServicesAvailable(this);
            result.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    openHomeScreen();
                } else {
                    //It means that user need to first install google play services
                    Toast.makeText(DraroTorApplication.getInstance(), R.string.common_google_play_services_install_text, Toast.LENGTH_LONG).show();
                }
            });
        } catch (Exception e) {
            openHomeScreen();
        }
    }

    /**
     * Forwards share data, the two reload hints and any push extras, logs the load time first,
     * then finishes so this activity leaves the back stack.
     */
    private void openHomeScreen() {
        logSplashLoadTime();
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.putExtra("shareBundle", shareData);
        intent.putExtra("reload_home", reloadTarget);
        intent.putExtra("refresh_topnews", refreshTarget);
        if (launchExtras != null) intent.putExtras(launchExtras);
        startActivity(intent);
        finish();
    }

    /**
     * Logs the elapsed seconds once per timed run, since resetting loadStartTime to -1 makes later
     * calls do nothing. Example: 3.9 s is logged as 3 by integer division.
     */
    protected void logSplashLoadTime() {
        if (loadStartTime != -1) {
            long time = (System.currentTimeMillis() - loadStartTime)/1000;
            AppLogger.debug(TAG, "logSplashLoadTime: " + time);
            loadStartTime = -1;
            Bundle params = new Bundle();
            params.putLong("load_time", time);
            AnalyticsTracker.logEvent(DraroTorApplication.getInstance(), "splash_load_time", params);
        }
    }

    /**
     * Not calling super is what keeps the back key from closing the splash screen.
     */
    @Override
    public void onBackPressed() {
        // Back is ignored on the splash screen
    }

}
