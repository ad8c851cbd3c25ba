/*
 * Robolectric tests for the DisplayAds activity: milestone launches from video tracking, image
 * banners without a prefetched file, a paused video's tracking, and the image call to action.
 * Tests set package-private fields directly, swap handlers and BannerDetail singleton fields by
 * reflection, and drain the main looper so posted messages run before asserting. The after hook
 * blanks the banner fields so the shared singleton doesn't carry values into other tests.
 */
package alberen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DisplayAdsTest {

    /** A "25" extra opens its activity (and ends the ad) once, when a quarter is seen, not on every tick. */
    @Test
    public void quarterExtraLaunchesOnceAtItsMilestone() {
        DisplayAds ad = Robolectric.buildActivity(DisplayAds.class).get();
        // The extra names a package and an activity class split by a bar; the launch joins them
        // with a dot.
        ad.twentyfive = "com.android.kotlinbase|photolisting.PhotoListingActivity";
        // At 10 the quarter mark isn't reached, so nothing starts and the ad stays open.
        ad.sendVastTracking(10.0, false);
        assertNull(shadowOf(ad).getNextStartedActivity());
        assertFalse(ad.isFinishing());
        ad.sendVastTracking(30.0, false);
        assertEquals("com.android.kotlinbase.photolisting.PhotoListingActivity",
                shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ad.isFinishing());
        // Passing the mark again at 31 must not start a second launch.
        ad.sendVastTracking(31.0, false);
        assertNull(shadowOf(ad).getNextStartedActivity());
    }

    /** An image banner with no local file and no prefetch is drawn from its download URL, as interstitial and as banner. */
    @Test
    public void anUnfetchedImageWithoutALocalFileShowsTheDownloadUrl() throws Exception {
        setBanner("bannerType", "image");
        setBanner("bannerPreFetch", "false");
        setBanner("downloadUrl", "https://ads.example/creative.png");
        DisplayAds ad = Robolectric.buildActivity(DisplayAds.class).get();
        List<String> shown = new ArrayList<>();
        // Both handlers are replaced before any display call so every message lands in shown.
        capture(ad, "nativeHandler", shown);
        capture(ad, "handler", shown);

        ad.displayInterstitial("zone", false);
        ad.fetchAllBanner(1, "zone", false, false);
        // Runs the posted messages so both captured HTML strings are in the list.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, shown.size());
        for (String html : shown) {
            assertTrue(html, html.contains("https://ads.example/creative.png"));
        }
    }

    /** A video paused to resume later keeps its ad on screen and its tracking running until the ad is destroyed. */
    @Test
    public void pausedVideoKeepsItsTrackingUntilTheAdIsDestroyed() {
        DisplayAds ad = Robolectric.buildActivity(DisplayAds.class).get();
        // The activity is only built, not created, so the test fills the fields the monitor needs
        // by hand.
        ad.v = new VideoView(ad);
        ad.mpevent = new MediaPlayer();
        ad.customLayout = new FrameLayout(ad);
        ad.customLayout.addView(new View(ad));
        ad.myScheduledExecutorService = Executors.newScheduledThreadPool(1);

        // After the monitor handles message 0, the layout must still hold its one child and the
        // executor and running flag stay live.
        ad.monitorHandler.sendEmptyMessage(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ad.customLayout.getChildCount());
        assertFalse(ad.myScheduledExecutorService.isShutdown());
        assertTrue(ad.boolRunning);

        // onDestroy is what shuts the executor down.
        ad.onDestroy();
        assertTrue(ad.myScheduledExecutorService.isShutdown());
    }

    /** Tapping a video whose call to action downloads an image queues that image into the Download folder. */
    @Test
    public void imageCallToActionQueuesTheImageInTheDownloadFolder() throws Exception {
        Context before = AlberenConstants.appContext;
        DisplayAds ad = Robolectric.buildActivity(DisplayAds.class).get();
        // The ad code reads this global context; the old value is restored in finally so other
        // tests see it.
        AlberenConstants.appContext = ad.getApplicationContext();
        try {
            String image = "https://ads.example/creative.png";
            ad.strClickURL = "https://ads.example/click?oadest="
                    + URLEncoder.encode("cta://image/" + URLEncoder.encode(image, "UTF-8"), "UTF-8") + "__vid";
            ad.strCTrackURL = "";
            ad.isClickDelay = true;
            ad.onVideoTouch(new View(ad), true, "banner", null);

            DownloadManager manager = (DownloadManager) ad.getSystemService(Context.DOWNLOAD_SERVICE);
            assertEquals(1, shadowOf(manager).getRequestCount());
            String destination = shadowOf(shadowOf(manager).getRequest(0)).getDestination().getPath();
            // The file name is the MD5 of the image URL, under a Download folder.
            assertTrue(destination, destination.endsWith("/Download/" + Parameter.md5(image)));
        } finally {
            AlberenConstants.appContext = before;
        }
    }

    @After
    public void clearBanner() throws Exception {
        for (String name : new String[] {"bannerType", "bannerPreFetch", "downloadUrl"}) {
            setBanner(name, "");
        }
    }

    private static void setBanner(String name, String value) throws Exception {
        // Reflection reaches BannerDetail's private fields on the shared instance.
        Field field = BannerDetail.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(BannerDetail.getInstance(), value);
    }

    /** Puts a handler in place of the ad's own that only records the HTML each message carries. */
    private static void capture(DisplayAds ad, String name, List<String> shown) throws Exception {
        Field field = DisplayAds.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(ad, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // html_B is the key under which the ad puts the markup in each message.
                shown.add(msg.getData().getString("html_B"));
            }
        });
    }
}
