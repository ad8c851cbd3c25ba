/*
 * Exercises the app's notifications through the hamburger menu's hub and through pushes handed
 * straight to the messaging service, with the sample feeds served before each test. The receive
 * helper builds each push as a RemoteMessage data map and delivers it to a newly created
 * FirebaseMessagingRouterService. What gets posted is then read from Robolectric's
 * NotificationManager shadow. Taps are followed into the article pager, whose trimmed texts story
 * collects. Tests that start a second screen or wait on background work call run to give the main
 * looper and other threads about three seconds.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.notification.FirebaseMessagingRouterService;
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil;
import com.android.kotlinbase.remoteconfig.model.CommonObject;
import com.android.kotlinbase.videodetail.VideoDetailFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.firebase.messaging.RemoteMessage;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The hamburger menu's notification hub, and a push received, posted and tapped. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class NotificationsTest {

    @Before
    public void serveSample() throws Exception {
        // Runs before every test, so even tests that never start the home have the same content
        // served.
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
    }

    @Test
    public void hubListsTheServersNotificationsAndARowOpensItsStory() throws Exception {
        HomeActivity home = (HomeActivity) StartApp.start(null);
        StartApp.tap(home.findViewById(R.id.hamburgerIcon));
        // Each tap is followed by frames before the next view lookup, so the menu row exists when
        // it is searched for.
        StartApp.frames();
        View row = home.findViewById(R.id.notification_layout);
        StartApp.onScreen(row, "Notification");
        StartApp.tap(row);
        StartApp.frames();

        // The hub hides the home beneath it.
        View hub = home.getSupportFragmentManager().findFragmentByTag("fragment_notification_hub").getView();
        StartApp.opaque(hub);
        StartApp.picture(hub, "notification-hub");
        StartApp.onScreen(hub, "Breaking: the monsoon is early");
        StartApp.onScreen(hub, "Watch: the floods recede");
        // Every text on the hub is gathered, and the web-only entry must be absent from it, so the
        // hub filters notifications by platform.
        assertFalse("only android pushes", StartApp.texts(hub, new ArrayList<>()).contains("Web only: the polling schedule"));
        StartApp.tap(home.getWindow().getDecorView(), "Breaking: the monsoon is early");
        // The assertion message prints all the article's texts when the expected line is missing.
        assertTrue(story(home).toString(), story(home).contains("Monsoon reaches the southern coast two days early"));

        // Back on the hub, its second tab lists all the notifications, and a row there opens its story too.
        home.getSupportFragmentManager().popBackStack();
        StartApp.frames();
        // The tab strip is the TabLayout's first child, and its second child is the second tab;
        // the tap depends on that nesting.
        StartApp.tap(((ViewGroup) ((ViewGroup) hub.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(1));
        StartApp.frames();
        View all = hub.findViewById(R.id.rcNotificationHub);
        StartApp.picture(all, "notification-hub-all");
        StartApp.onScreen(all, "Watch: the floods recede");
        StartApp.tap(all, "Breaking: the monsoon is early");
        assertTrue(story(home).toString(), story(home).contains("Monsoon reaches the southern coast two days early"));

        // A video row opens the video screen over the hub (after it in the hub's frame), hiding it.
        home.getSupportFragmentManager().popBackStack();
        StartApp.tap(all, "Watch: the floods recede");
        View video = home.getSupportFragmentManager().findFragmentByTag(VideoDetailFragment.Companion.getTAG()).getView();
        StartApp.opaque(video);
        // A higher child index in the shared parent means the video view is drawn after, and so
        // above, the hub.
        assertTrue(((ViewGroup) hub.getParent()).indexOfChild(video) > ((ViewGroup) hub.getParent()).indexOfChild(hub));
    }

    @Test
    public void receivedPushIsPostedAndItsTapOpensThePushedStory() throws Exception {
        HomeActivity home = (HomeActivity) StartApp.start(null);
        // The assertions below show that header becomes the posted title and that l is the link
        // the tap opens.
        receive(Map.of("pw_msg", "1", "header", "Monsoon arrives", "title", "Two days early", "l", "newsapp://newslist?content_id=101"));

        List<Notification> posted = shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Monsoon arrives", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Sending the content intent starts an activity. The shadow hands back that intent, and a
        // new HomeActivity is built from it and set up the way the system would launch it.
        posted.get(0).contentIntent.send();
        Intent tap = shadowOf(home.getApplication()).getNextStartedActivity();
        HomeActivity opened = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        // Gives the newly opened home time to fetch and show the pushed story.
        run();
        assertTrue(story(opened).toString(), story(opened).contains("Monsoon reaches the southern coast two days early"));
    }

    @Test
    public void pushInTheForegroundShowsTheInAppSheetWhoseButtonOpensTheStory() throws Exception {
        HomeActivity home = (HomeActivity) StartApp.start(null);
        // The common remote config object is round-tripped through Gson to set one flag while
        // keeping every other field. The finally block puts the original object back, so later
        // tests see the default.
        CommonObject common = RemoteConfigUtil.INSTANCE.getCommon();
        JsonObject inApp = new Gson().toJsonTree(common).getAsJsonObject();
        inApp.addProperty("show_inapp_notification", true);
        RemoteConfigUtil.INSTANCE.setCommonAPI(new Gson().fromJson(inApp, CommonObject.class));
        try {
            receive(Map.of("pw_msg", "1", "header", "Monsoon arrives", "title", "Two days early", "l", "newsapp://newslist?content_id=101"));
            run();
            // With the in-app flag on, nothing is posted to the tray. Instead, a broadcast with
            // the in_app_notification action goes out, addressed to the app's own package.
            assertTrue(shadowOf(home.getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
            Intent broadcast = shadowOf(home.getApplication()).getBroadcastIntents().stream()
                    .filter(sent -> "in_app_notification".equals(sent.getAction())).findFirst().get();
            assertEquals(home.getPackageName(), broadcast.getPackage());
            View sheet = home.getSupportFragmentManager().findFragmentByTag("in_app_bottom_sheet_dialog").getView();
            StartApp.onScreen(sheet, "Monsoon arrives");
            StartApp.onScreen(sheet, "Two days early");
            // The sheet's button opens the story in the same home, without a new activity.
            StartApp.tap(sheet.findViewById(R.id.news_red_btn));
            assertTrue(story(home).toString(), story(home).contains("Monsoon reaches the southern coast two days early"));
        } finally {
            RemoteConfigUtil.INSTANCE.setCommonAPI(common);
        }
    }

    @Test
    public void aPushsCustomDataNamesItsNotificationAndUnreadableDataGetsTheSdksOwn() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // u carries custom data as JSON, and its notification_id of 7 must become the id the
        // notification is posted under, so the shadow can fetch it by that number.
        receive(Map.of("pw_msg", "1", "header", "Monsoon arrives", "title", "Two days early",
                "l", "newsapp://newslist?content_id=101", "u", "{\"notification_id\":\"7\"}"));
        assertEquals("Monsoon arrives", shadowOf(manager).getNotification(7).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // A u that is not JSON must not stop the push. It is posted under some other id, found
        // below as the one notification that is not number 7.
        receive(Map.of("pw_msg", "1", "header", "Floods recede", "title", "Families return",
                "l", "newsapp://videolist?content_id=201", "u", "not an id"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        Notification own = posted.stream().filter(n -> n != shadowOf(manager).getNotification(7)).findFirst().get();
        assertEquals("Floods recede", own.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The content intent keeps the whole push as JSON under PUSH_RECEIVE_EVENT; reading l back
        // shows the link is carried to the tap.
        String push = shadowOf(own.contentIntent).getSavedIntent().getStringExtra("PUSH_RECEIVE_EVENT");
        assertEquals("newsapp://videolist?content_id=201", new JSONObject(push).getString("l"));
    }

    @Test
    public void aSharePushWithEmptyCustomDataIsStillPosted() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        receive(Map.of("pw_msg", "1", "header", "Monsoon arrives", "title", "Two days early",
                "l", "newsapp://newslist?content_id=101", "u", "{\"notification_id\":\"7\"}"));
        // A share push whose u is empty must still be posted next to the first one, giving two
        // notifications.
        receive(Map.of("pw_msg", "1", "pw_share", "1", "header", "Floods recede", "title", "Families return",
                "l", "newsapp://videolist?content_id=201", "u", ""));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(2, posted.size());
        Notification own = posted.stream().filter(n -> n != shadowOf(manager).getNotification(7)).findFirst().get();
        assertEquals("Floods recede", own.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aPushWithoutALinkIsStillPosted() throws Exception {
        // No l key at all; the push is still posted with its header as title.
        receive(Map.of("pw_msg", "1", "header", "Monsoon arrives", "title", "Two days early"));
        List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Monsoon arrives", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aPushWhosePictureAndIconCannotBeFetchedIsPostedWithoutThem() throws Exception {
        // The picture points at a loopback port this test serves nothing on, and the icon is not a
        // URL; the notification must still be posted.
        receive(Map.of("pw_msg", "1", "header", "Monsoon arrives", "title", "Two days early",
                "b", "http://127.0.0.1:1/picture.png", "ci", "not a url"));
        List<Notification> posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Monsoon arrives", posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void anAudioPushIsPostedOncePerContent() throws Exception {
        Map<String, String> audio = Map.of("pw_msg", "1", "header", "New episode", "title", "The week in politics",
                "l", "newsapp://podcast?content_id=77&deep_link=https://www.newsportal.example/audio/77");
        receive(audio);
        // Polls up to 50 times at 100 ms, about five seconds, until content 77 is recorded in the
        // podcast notification table. The second push is sent only after that, so the duplicate
        // check has a record to find.
        for (int i = 0; i < 50 && !AajTakApplication.Companion.getMireVanDataBase().podcastNotificationDao()
                .checkAnyNotificationsExists("77"); i++) Thread.sleep(100);
        receive(audio);
        // Two identical audio pushes must leave one notification.
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class))
                .getAllNotifications().size());
    }

    /**
     * Each push is delivered to a freshly built and created service instance.
     */
    static void receive(Map<String, String> data) {
        Robolectric.buildService(FirebaseMessagingRouterService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("app").setData(data).build());
    }

    /** Taps the view that shows the text (or the row holding it) and lets the screen load. */
    static List<String> story(HomeActivity home) {
        // Texts are trimmed so a contains check matches a line despite surrounding whitespace. The
        // pager fragment must be registered under its class name; otherwise getView is called on
        // null and throws.
        List<String> texts = new ArrayList<>();
        View article = home.getSupportFragmentManager().findFragmentByTag(ArticleRevampPagerFragment.class.getName()).getView();
        for (String text : StartApp.texts(article, new ArrayList<>())) texts.add(text.trim());
        return texts;
    }

    static void run() throws InterruptedException {
        // Thirty rounds of 100 ms of main looper time, each followed by a real 100 ms sleep. This
        // gives both posted main-thread work and background threads about three seconds.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
