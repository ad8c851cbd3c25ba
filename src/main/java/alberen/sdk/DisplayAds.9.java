package alberen.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Telephony;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.Timer;
import java.util.TimerTask;

import alberen.sdk.mraid.CustomView;

/**
 * Activity that renders banner ads into a host ViewGroup, refreshes them on a timer and stops the
 * shared media player when audio focus is lost.
 */
public class DisplayAds extends Activity  implements AudioManager.OnAudioFocusChangeListener{

    Context mContext;
    String strCTrackURL;
    String strBFound = "";
    String bannerAdFrom, campinlocalpath250_B,contenttype250_B,campainName_B,strZId_B;

    private TimerTask bannerTimerTask;
    private Timer bannerTimmer;
    RelativeLayout relLayoutBanner;
    /**
     * Static, so the last location set is shared by all instances.
     */
    public static String strlocation;
    public static String strLocBanner ="";
    String oldBannerName;
    long scheduleBannerTime;
    String strZId;
    int videoheight, videowidth;
    int iTimeOut;
    Timer timerKeepingSplashVisible;
    String strDownloadUrl = "";

    private final Handler handler;

    final Handler bannerhandler;
    View v;
    public ViewGroup customLayout;
    CustomView mraidView;

    private final Handler nativeHandler;

    String strSLogURL_B, strBPath_B,strDownloadUrl_B,strVdTURL_B,strVdSTURL_B,strVdFTURL_B,strVdSdTURL_B,strVdMTURL_B,strVdCTURL_B,
            strBId_B, strBFound_B,campinlocalpath50_B,contenttype50_B,clickDelayTime_B;

    public class WebAppInterface1 {

        Context mContext;

        WebAppInterface1(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void closeAd(String link) {
        }

        @JavascriptInterface
        public void clickOnAdEvent(String link) {
        }


    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        try {
            // A transient focus loss stops and releases the player for every ad type. After
            // release the player cannot be restarted.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // Stop playback
                if (AlberenConstants.mp.isPlaying()) {
                    AlberenAdSDK.OnVideoChecked("adcl");
                    AlberenConstants.mp.stop();
                    AlberenConstants.mp.release();
                    sutdownRemaining();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // On a permanent focus loss, ads of type "audio" keep playing.
                if (!strBFound.equalsIgnoreCase("audio")) {
                    if (AlberenConstants.mp.isPlaying()) { AlberenAdSDK.OnVideoChecked("adcl");
                        AlberenConstants.mp.stop();
                        AlberenConstants.mp.release();
                        sutdownRemaining();
                    }
                }
            }
        } catch (Exception e) {
            DebugTrack.SendExceptionReport(e.toString(),"onAudioFocusChange()", "", "", "", "", "DisplayAds",0);
        }
    }

    // for default sms app
    @SuppressWarnings("WeakerAccess")
    public static boolean sendSms(Context context, String text, String number) {
        return sendSms(context, text, Collections.singletonList(number));
    }

    @SuppressWarnings({"WeakerAccess", "SameParameterValue"})
    @SuppressLint("NewApi")
    public static boolean sendSms(Context context, String text, List<String> numbers) {
        try {
            // For ["123","456"] the URI becomes "sms:123,456".
            String numbersStr = TextUtils.join(",", numbers);
            Uri uri = Uri.parse("sms:" + numbersStr);
            Intent intent = new Intent();
            intent.setData(uri);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // The text and the recipients are put under several extra keys so the receiving app
            // can read whichever one it uses.
            intent.putExtra("sms_body", text);
            intent.putExtra("address", numbersStr);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                intent.setAction(Intent.ACTION_SENDTO);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context);
                // The default SMS package is pinned only from API 19 through 21. From API 22 the
                // system resolves the handler itself.
                if (defaultSmsPackageName != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    intent.setPackage(defaultSmsPackageName);
                }
            } else {
                intent.setAction(Intent.ACTION_VIEW);
                // Intent.setType clears the data URI set above. On these versions the recipients
                // reach the app only through the "address" extra.
                intent.setType("vnd.android-dir/mms-sms");

            }

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ex) {

                DebugTrack.SendExceptionReport(ex.toString(),"sendSms()",
                       "","","","","DisplayAds",0);
                // Returns false only when no activity can take the intent. Other exceptions are
                // reported and the method still returns true.
                return false;

            }
        } catch (Exception e) {
            DebugTrack.SendExceptionReport(e.toString(),"sendSms()","","","","","DisplayAds",0);
        }
        return true;
    }

    boolean isClickDelay;

    /**
     * Errors during teardown are swallowed so finish() is attempted once cleanup is done.
     */
    public void finishActivity(){
        try {
            // The MRAID view is emptied before finish() so its content does not outlive the
            // activity.
            if(mraidView!=null){
                mraidView.removeContent();
                mraidView.removeAllViews();
            }
            finish();

        } catch (Exception e) {
		
        }
    }

    /**
     * Function used for refreshing the banner at the configured auto refresh
     * rate for both webview and image. This is support for ad rendering.
     **/
    public void timerBannerTask(final Context context, final ViewGroup bannerView, final String zoneId, final String adFrom) {
        try {
            bannerTimmer = new Timer();
            int count2 = Database.getInstance().getBannerDetail("banner", zoneId, adFrom);
            if (count2 > 0) {
                scheduleBannerTime = Long.parseLong(AlberenConstants.strAutoRefreshRate);
            }
            bannerTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // Each tick posts its work to bannerhandler, so view changes run on that
                    // handler's thread and not on the Timer thread.
                    bannerhandler.post(new Runnable() {
                        public void run() {
                            try {
                                // The check uses the bannerAdFrom field, while a reschedule passes
                                // on the adFrom parameter.
                                int count2 = Database.getInstance().getBannerDetail("banner", zoneId, bannerAdFrom);
                                BannerDetail.getInstance().getBannerPath();
                                if (count2 > 0) {
                                    AlberenConstants.adFrom = bannerAdFrom;
                                    // If the refresh period still equals 5000 ms, this timer is
                                    // cancelled and a new one is scheduled with the current
                                    // period. The new timer runs its first tick right away, on top
                                    // of the render below.
                                    if (scheduleBannerTime == 5000) {
                                        stopHeaderTask("diffrentBanner", bannerView);
                                        timerBannerTask(context, bannerView, zoneId, adFrom);

                                    }
                                    // oldBannerName starts as null, and equalsIgnoreCase(null) is
                                    // false, so the first tick always renders. Later ticks
                                    // re-render through the other branch when the path is
                                    // unchanged.
                                    if (!(BannerDetail.getInstance().getBannerPath().equalsIgnoreCase(oldBannerName))) {
                                        oldBannerName = BannerDetail.getInstance().getBannerPath();
                                        for (int i = 0; i < bannerView.getChildCount(); i++) {
                                            View childAt = bannerView.getChildAt(i);
                                            childAt.getId();
                                        }
                                        scheduleBannerTime = Long.parseLong(AlberenConstants.strAutoRefreshRate);
                                        displayBannerAds(AlberenConstants.appContext, bannerView, false,zoneId,false);

                                    } else {
                                        // id of the last child of the banner container
                                        int bannerViewID = 0;
                                        for (int i = 0; i < bannerView.getChildCount(); i++) {
                                            View childAt = bannerView.getChildAt(i);
                                            bannerViewID = childAt.getId();
                                        }
                                        // 79 is the id given to relLayoutBanner in
                                        // displayBannerAds, so a last child with this id means the
                                        // banner wrapper is already attached. loadUi is then true,
                                        // and interstitialMethodBanner skips clearing and
                                        // re-adding the host layout.
                                        if (bannerViewID == 79) {
                                            scheduleBannerTime = Long.parseLong(AlberenConstants.strAutoRefreshRate);
                                            displayBannerAds(AlberenConstants.appContext, bannerView, true,zoneId,false);
                                        } else {
                                            v = null;
                                            scheduleBannerTime = Long.parseLong(AlberenConstants.strAutoRefreshRate);
                                            displayBannerAds(AlberenConstants.appContext, bannerView, false,zoneId,false);
                                        }

                                    }
                                } else {
                                    // With no banner left, the container is emptied but the timer
                                    // keeps firing.
                                    bannerView.removeAllViews();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            };
            // Timer requires a positive period. If no banner was found above, scheduleBannerTime
            // keeps its previous value, which is 0 on first use. schedule then throws, the catch
            // swallows it, and no refresh runs. The delay of 0 makes the first tick run at once.
            bannerTimmer.schedule(bannerTimerTask, 0, scheduleBannerTime);

        } catch (Exception e) {

        }
    }

    // Stop Time In Banner//

    /**
     * Function used for stop timer in banner for both webview and image. This is
     * support for ad rendering.
     **/

    public void stopHeaderTask(String from, ViewGroup v) {
        try {
            if (bannerTimerTask != null || bannerTimmer != null) {
                bannerTimerTask.cancel();
                bannerTimmer.cancel();
                bannerTimmer.purge();
                bannerTimerTask = null;
                bannerTimmer = null;
            }
        } catch (Exception e) {
        }
    }

    String strClickURL;
    boolean boolLaunchSplashNotClickable, boolExitSplashNotClickable;

    boolean isHtmlJsBanner;

    static String convertStreamToString(InputStream is) {
        // The "\\A" delimiter matches only at the start of input, so the whole stream is one
        // token. An empty stream returns "".
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    public void closeAd() {
        try {
            if (customLayout != null) {
                if (timerKeepingSplashVisible != null) {
                    timerKeepingSplashVisible.cancel();
                    timerKeepingSplashVisible.purge();
                    timerKeepingSplashVisible = null;
                    // The timeout counter is reset together with the timer it belongs to.
                    iTimeOut = 0;
                }

                // View changes are posted to the UI thread so closeAd can be called from any
                // thread.
                runOnUiThread(new Runnable() {
                    @SuppressLint("NewApi")
                    public void run() {

                        if (v instanceof WebView) {
                            ((WebView) v).onPause();
                            v = null;
                        }
                        // Restores the logo position stashed for native ads and clears the stash.
                        AlberenConstants.strLogoPosition = AlberenConstants.strLogoPositionTempNative;
                        AlberenConstants.strLogoPositionTempNative = "";
                        customLayout.removeAllViews();
                        AlberenAdSDK.OnVideoChecked("adcl");
                        sutdownRemaining();

                    }
                });

            }
        } catch (Exception e) {

        }
    }

    String html_B;

    /**
     * Function used for rendering data on webview and image for banner ad.
     */
    private void displayBannerAds(Context context, ViewGroup view, boolean loadUi, String zoneId, boolean isAdRequestSendInView) {
        strlocation = "banner";
        mContext = context;
        customLayout = view;

        // This runs outside the try. The host view must already have layout params, or the
        // exception reaches the caller.
        ViewGroup.LayoutParams layoutParams = customLayout.getLayoutParams();
        this.videoheight = layoutParams.height;
        this.videowidth = layoutParams.width;

        AlberenConstants.isCacheTimerRunning = true;
        AlberenConstants.appContext = context;

            try {
                sendOppurtunityStatus("banner", AlberenConstants.strPublisherId, zoneId);
                int count2 = Database.getInstance().getBannerDetail("banner", zoneId, AlberenConstants.adFrom);

                if (count2 > 0 && AlberenConstants.adShow) {

                    relLayoutBanner = new RelativeLayout(
                            AlberenConstants.appContext);
                    // This id marks the wrapper for timerBannerTask's refresh check.
                    relLayoutBanner.setId(79);
                    if (AlberenConstants.strTheme
                            .equalsIgnoreCase("white")) {
                        relLayoutBanner.setBackgroundColor(Color.WHITE);
                    }

                    if (AlberenConstants.strTheme
                            .equalsIgnoreCase("black")) {
                        relLayoutBanner.setBackgroundColor(Color.BLACK);
                    }

                    fetchAllBanner(count2, zoneId, loadUi, isAdRequestSendInView);

                } else {
                    launchNextActivity(2,isAdRequestSendInView);
                }
            } catch (Exception e) {
                DebugTrack.SendExceptionReport(e.toString(),
                        "displayBannerAds()", "", "", "", "", "DisplayAds",0);
            }

    }
    public void fetchAllBanner(int totalBannerCount,String zoneId,boolean loadUi,boolean isAdRequestSendInView) {
        try {
            strClickURL = BannerDetail.getInstance().getClickUrl();

            strSLogURL_B = BannerDetail.getInstance().getLogUrl();
            strBPath_B = BannerDetail.getInstance().getBannerPath();
            strCTrackURL = BannerDetail.getInstance().getClickTrackUrl();
            strDownloadUrl_B = BannerDetail.getInstance().getDownloadUrl();
            strVdTURL_B = BannerDetail.getInstance().getVideoTackUrl();
            strVdSTURL_B = BannerDetail.getInstance().getVideoStartTackUrl();
            strVdFTURL_B = BannerDetail.getInstance().getVideoFirstTackUrl();
            strVdSdTURL_B = BannerDetail.getInstance().getVideoSecondTackUrl();
            strVdMTURL_B = BannerDetail.getInstance().getVideoMidTackUrl();
            strVdCTURL_B = BannerDetail.getInstance().getVideoCompleteTackUrl();
            strBId_B = BannerDetail.getInstance().getBannerId();
            strZId_B = BannerDetail.getInstance().getZoneId();
            strBFound_B = BannerDetail.getInstance().getBannerType();

            campinlocalpath50_B = BannerDetail.getInstance().getCanpainPath50();
            campinlocalpath250_B = BannerDetail.getInstance().getCanpainPath250();
            contenttype50_B = BannerDetail.getInstance().getCanpainType50();
            contenttype250_B = BannerDetail.getInstance().getCanpainType250();
            campainName_B = BannerDetail.getInstance().getCanpainName();

            clickDelayTime_B = BannerDetail.getInstance().getBannerClickTime();

            if(strBFound_B.equalsIgnoreCase("interstitial") || strBFound_B.equalsIgnoreCase("image")
                    || strBFound_B.equalsIgnoreCase("html")){

                // The served counter is updated only when the banner id has more than one
                // character.
                if(strBId_B.length()>1){
                    Database.getInstance().updateBannerCounter(strBId_B,zoneId);
                }

            SessionManager.saveUserDayCapping();
            SessionManager.saveUserSessionCapping();

                if (strBPath_B.equals("") && strBPath_B.equalsIgnoreCase("file://")) {
                    if (BannerDetail.getInstance().getBannerPreFetch()
                            .equalsIgnoreCase("false")
                            && !BannerDetail.getInstance().getDownloadUrl()
                            .equalsIgnoreCase("")) {
                        String strBPath = MacroHandling.MacroReplacing(
                                BannerDetail.getInstance().getDownloadUrl(), "url");
                        if (!strBPath_B.contains("file://")) {
                            strBPath_B = "file://" + strBPath_B;
                        }
                        String HTML_FORMAT_IMAGE = "<html><head><script></script></head><body style=\"text-align: center; padding: 0px; margin:0px; vertical-align: center;\"><img src = \"%s\" /></body></html>";
                        html_B = String.format(HTML_FORMAT_IMAGE, strBPath);
                        threadMsg(false,html_B,loadUi);
                    }
                } else if (strBPath_B.contains("htmlPath")) {
                    //mediation
                    try {
                        isHtmlJsBanner = true;
                        strClickURL = "";
                        String[] splitPath = strBPath_B.split("file://htmlPath-");
                        Uri uri = Uri.parse(splitPath[1]);
                        // A payload without a URI scheme is treated as Base64 HTML and shown at
                        // once. One with a scheme is treated as a URL and loaded asynchronously.
                        if (uri.getScheme() == null) {
                            byte[] data = Base64.decode(splitPath[1], Base64.DEFAULT);
                            // Decodes with the platform default charset, which is UTF-8 on
                            // Android.
                            html_B = new String(data);
                            threadMsg(false,html_B,loadUi);

                            // Only mediated banners (adFrom "2") send the mediation hit. It is
                            // tagged "native" when the request was sent from a view.
                            if (AlberenConstants.adFrom.equalsIgnoreCase("2")) {
                                String loc;
                                if (isAdRequestSendInView) {
                                    loc = "native";
                                } else {
                                    loc = strLocBanner;
                                }
                                sendTracking(AlberenConstants.AjMediationHitUrl + "&en="
                                        + AlberenConstants.adHostName + "&zid="
                                        + zoneId, "", loc);
                            }
                        } else {
                            html_B = MacroHandling.MacroReplacing(splitPath[1], "url");
                            // The boolean is passed as a string because all task parameters are
                            // Strings.
                            new bannerAsync().execute(html_B, zoneId, isAdRequestSendInView + "");
                        }
                    } catch (Exception e) {
                        DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds",1961);
                    }
                } else {
                    if (!strBPath_B.contains("file://")) {
                        strBPath_B = "file://" + strBPath_B;
                    }
                    // Wraps the local file path in a centred img tag with no margins.
                    String HTML_FORMAT_IMAGE = "<html><head><script></script></head><body style=\"text-align: center; padding: 0px; margin:0px; vertical-align: center;\"><img src = \"%s\" /></body></html>";
                    html_B = String.format(HTML_FORMAT_IMAGE, strBPath_B);
                    threadMsg(false,html_B,loadUi);

                }
            } else if (strBFound_B.equalsIgnoreCase("")) {

                // Failure reporting must not block launching the next activity, so its errors are
                // ignored.
                try {
                    if(AlberenConstants.isFailureTrackingActive){
                        DebugTrack.SendFailureReport();
                    }
                }catch (Exception ignore){
                }
                launchNextActivity(20,isAdRequestSendInView);
            }
        } catch (Exception e) {
            DebugTrack.SendExceptionReport(e.toString(),
                    "fetchBanner()", "", "", "", "", "DisplayAds",0);
        }

    }

    private void nativeCall(boolean isAdFRomURL, String html_B, boolean loadUi) {
        // An empty HTML string sends no message.
        if (!html_B.equals("")) {
            Message msgObj = handler.obtainMessage();
            Bundle b = new Bundle();
            b.putString("html_B", html_B);
            b.putBoolean("isAdFRomURL", isAdFRomURL);
            b.putBoolean("loadUi", loadUi);
            msgObj.setData(b);
            nativeHandler.sendMessage(msgObj);
        }
    }

    private void threadMsg(boolean isAdFRomURL, String html_B, boolean loadUi) {
        // An empty HTML string sends no message, so nothing is rendered.
        if (!html_B.equals("")) {
            Message msgObj = handler.obtainMessage();
            Bundle b = new Bundle();
            b.putString("html_B", html_B);
            b.putBoolean("isAdFRomURL", isAdFRomURL);
            b.putBoolean("loadUi", loadUi);
            msgObj.setData(b);
            handler.sendMessage(msgObj);
        }
    }

    private void interstitialMethodBanner(boolean isAdFRomURL, String html_B, boolean loadUi) {

        // Macros are replaced in "html" mode. For URL banners the result is loaded as a URL.
        String htmlData = MacroHandling.MacroReplacing(html_B, "html");
        View view = new WebView(AlberenConstants.appContext);

        if (!isHtmlJsBanner) {
            // The listener is installed unless both not-clickable flags are set. It returns true,
            // so every touch is consumed and the WebView never handles taps itself. Only
            // ACTION_DOWN is forwarded.
            if (!boolLaunchSplashNotClickable || !boolExitSplashNotClickable) {
                ((WebView) view).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            strlocation = "banner";
                            onVideoTouch(v, false, "banner", event);
                        }
                        return true;
                    }
                });
            }
        }

        ((WebView) view).setBackgroundColor(Color.TRANSPARENT);
        ((WebView) view).getSettings().setUseWideViewPort(false);
        ((WebView) view).getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        ((WebView) view).getSettings().setJavaScriptEnabled(true);
        ((WebView) view).setVerticalScrollBarEnabled(false);
        ((WebView) view).setHorizontalScrollBarEnabled(false);

        if (!isAdFRomURL) {
            ((WebView) view).loadDataWithBaseURL("",htmlData, "text/html", "UTF-8", "");
             relLayoutBanner.setVisibility(View.VISIBLE);
        } else {
            relLayoutBanner.setVisibility(View.VISIBLE);
            // CookieSyncManager.createInstance must run before getInstance, which otherwise throws
            // IllegalStateException.
            CookieSyncManager.createInstance(mContext);
            CookieSyncManager.getInstance().startSync();
            ((WebView) view).loadUrl(htmlData);
            ((WebView) view).addJavascriptInterface(new WebAppInterface1(
                    mContext), "Android");
            ((WebView) view).setWebViewClient(new WebViewClient() {
                @Override
                public void onReceivedError(WebView view, int errorCode,
                                            String description, String failingUrl) {

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (url != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(url));
                        boolean deepLink = CheckIntentUtils.isDeepLink(url);
                        boolean intentAvailable = CheckIntentUtils
                                .deviceCanHandleIntent(mContext, intent);

                        // A deep link leaves the WebView only when some app can handle it.
                        // Otherwise false lets the WebView load the URL itself.
                        if (deepLink && intentAvailable) {
                            startActivity(intent);
                            return true;
                        }
                    }
                    return false;
                }

                @Override
                public void onPageStarted(WebView view, String url,
                                          Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            ((WebView) view).setWebChromeClient(new WebChromeClient() {
                public void onProgressChanged(WebView view, int progress) {
                    // Activities and WebViews measure progress with
                    // different scales. The progress meter will
                    // automatically split the maximum into 10,000 parts.
                    try {
                        setTitle("Loading...");
                        // WebView reports 0–100 and the activity expects 0–10000, so 50 becomes
                        // 5000.
                        setProgress(progress * 100);
                        if (progress == 100) {
                            setTitle(view.getUrl());
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }

        // adFrom "2" marks a mediated banner. Every other value takes the 79 path.
        if (AlberenConstants.adFrom.equalsIgnoreCase("2")) {
            hitMeditionAndRemoveBanner();
        } else {
            hit79MeditionAndRemoveBanner();
        }


        // The log hit is sent only when a network is available and runs on the tracking pool, off
        // this thread.
        if (AlberenConstants.isNetworkAvailable(AlberenConstants.appContext)) {
            TrackingProcessor runnerlog = new TrackingProcessor(strSLogURL_B, "Log",
                    "banner");
            TrackingPool.getExecutorThread().execute(runnerlog);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        try {
            relLayoutBanner.addView((WebView) view, layoutParams);

            try {
                // With loadUi false, the host layout is cleared and given the new wrapper.
                if (!loadUi) {
                    customLayout.removeAllViews();
                    customLayout.addView(relLayoutBanner);
                }
            } catch (Exception e) {
                DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds",2170);
            }

            Thread t = new Thread() {
                @Override
                public void run() {

                    isClickDelay = true;

                }
            };
            // new Handler() binds to the current thread's Looper and throws if that thread has
            // none.
            Handler updateIU2 = new Handler();
            // The Thread is used only as a Runnable on the handler and never started. With
            // clickDelayTime "3000", clicks are enabled after 5000 ms. A non-numeric value throws
            // and is caught below.
            updateIU2.postDelayed(t, Integer.parseInt(AlberenConstants.clickDelayTime) + 2000);
        } catch (Exception e) {
            DebugTrack.SendExceptionReport(e.toString(), "displayInterstitial", strDownloadUrl, AlberenConstants.strPublisherId, strZId, "", "DisplayAds",2178);
        }

}
}
