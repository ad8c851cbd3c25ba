/*
 * Drives the app's shell under Robolectric against a local feeds server. It asserts that each
 * bottom-bar item, home tab and side-menu row puts the fragment class for its menu type visibly on
 * top. The type comes from the entry's title in the Remote Config defaults, and SCREENS maps it to
 * a class. Visibility is checked by searching the fragment managers recursively, then walking the
 * view tree upward for later siblings that overlap and draw. Feeds load on background threads, so
 * every tap is followed by settling the main looper in both virtual and real time.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.service.media.MediaBrowserService;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.kotlinbase.downloadui.DownloadActivity;
import com.android.kotlinbase.livetv.LiveTvFragment;
import com.android.kotlinbase.multinewslist.MultiNewsListFragment;
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainFragment;
import com.android.kotlinbase.photolanding.PhotoLandingFragment;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment;
import com.android.kotlinbase.podcast.podcastplayer.MusicService;
import com.android.kotlinbase.programlist.ProgramListFragment;
import com.android.kotlinbase.quiz.quizmain.QuizMainFragment;
import com.android.kotlinbase.sessionDetails.SessionDetailFragment;
import com.android.kotlinbase.sessionlanding.NewsListFragment;
import com.android.kotlinbase.settings.SettingsFragment;
import com.android.kotlinbase.settings.WebViewFragment;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment;
import com.android.kotlinbase.video.VideoLandingFragment;
import com.android.kotlinbase.visual_story.VisualStoryFragment;
import com.android.kotlinbase.home.HomeFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home shell on the test's own content: every menu of the Remote Config defaults opens its screen on top. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ShellTest {

    /** The screen that each menu type opens. */
    static final Map<String, Class<?>> SCREENS = Map.ofEntries(Map.entry("home", HomeFragment.class),
            Map.entry("newslist", SessionDetailFragment.class), Map.entry("quiz", QuizMainFragment.class),
            Map.entry("settings", SettingsFragment.class), Map.entry("videolist", VideoLandingFragment.class),
            Map.entry("photolist", PhotoLandingFragment.class), Map.entry("podcast", PodcastLandingFragment.class),
            Map.entry("live_tv", LiveTvFragment.class), Map.entry("shortVideolist", ShortVideoFragment.class),
            Map.entry("notification", NotificationHubMainFragment.class), Map.entry("visualstory", VisualStoryFragment.class),
            Map.entry("Programs", ProgramListFragment.class), Map.entry("multisessionlist", MultiNewsListFragment.class),
            Map.entry("news", NewsListFragment.class), Map.entry("webview", WebViewFragment.class));

    /** Its own content: a link check that answers live TV, and the India tab's list. */
    @Before
    public void serveOwnContent() throws Exception {
        // Each test gets a fresh temporary folder, so what is written here never touches the
        // shared sample content.
        Path content = Files.createTempDirectory("feeds");
        // One deep-link entry of type livetv; the live TV link test starts the app with exactly
        // this address.
        Files.writeString(content.resolve("deeplink.json"), "{\"links\":[{\"url\":\"https://www.newsportal.example/livetv\","
                + "\"id\":\"1\",\"type\":\"livetv\",\"behaviour\":\"native\",\"title\":\"Live TV\"}]}");
        Files.createDirectories(content.resolve("section"));
        // The list for the section with id 2, titled India, with a single story, as the India home
        // tab's content.
        Files.writeString(content.resolve("section/2.json"), "{\"status_code\":\"1\",\"news_pagination_cap\":\"1\",\"data\":{\"id\":\"2\","
                + "\"title\":\"India\",\"news_count\":\"1\",\"news\":[{\"n_id\":\"7\",\"n_type\":\"story\",\"n_title\":\"A story of the India tab\","
                + "\"n_pcategory_name\":\"India\",\"n_highlight\":[],\"n_updated_datetime\":\"2026-12-17 08:00:00\"}]}}");
        // Starts the feeds server on a free loopback port and points the feed URL system
        // properties at it, ahead of each test's start.
        StartApp.serve(content);
    }

    @Test
    public void eachBottomMenuTabAndHamburgerEntryOpensItsScreenOnTop() throws Exception {
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        // The podcast landing binds the player service, as a device would.
        MusicService player = Robolectric.buildService(MusicService.class).create().get();
        // Robolectric then answers a bindService call for MusicService with this service's binder,
        // got for the MediaBrowserService interface action.
        shadowOf(home.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(home, MusicService.class),
                player.onBind(new Intent(MediaBrowserService.SERVICE_INTERFACE)));
        settle();
        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationView);
        for (int i = 0; i < nav.getMenu().size(); i++) {
            MenuItem item = nav.getMenu().getItem(i);
            StartApp.tap(nav.findViewById(item.getItemId()));
            // Every title must map to a type listed in SCREENS; otherwise screen is null and the
            // message's getSimpleName call throws.
            assertOnTop(home, item.getTitle(), SCREENS.get(type(item.getTitle())));
        }
        // The home tab strip is looked up only after this tap back to the first bottom item.
        StartApp.tap(nav.findViewById(nav.getMenu().getItem(0).getItemId()));
        TabLayout tabs = home.findViewById(R.id.homeTab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // tapTab first scrolls the strip to centre the tab, since a tab outside the strip
            // would fail tap's on-screen check.
            tapTab(home, tabs.getTabAt(i).getText().toString());
            assertOnTop(home, tabs.getTabAt(i).getText(), SCREENS.get(type(tabs.getTabAt(i).getText())));
        }
        tapTab(home, tabs.getTabAt(0).getText().toString());
        RecyclerView hamburger = home.findViewById(R.id.hamburgerList);
        for (int i = 0; i < hamburger.getAdapter().getItemCount(); i++) {
            // Reopened on every pass, so each entry starts from an open menu whatever the previous
            // tap and pops did.
            openSideMenu(home);
            // findViewHolderForAdapterPosition returns a holder only for a laid-out row, so the
            // row is scrolled to and the looper settled first.
            hamburger.scrollToPosition(i);
            settle();
            RecyclerView.ViewHolder entry = hamburger.findViewHolderForAdapterPosition(i);
            CharSequence title = StartApp.onScreen((TextView) entry.itemView.findViewById(R.id.hamburgerText)).getText();
            // The back stack depth before the tap; afterwards the screens the entry pushed are
            // popped back down to it.
            int screens = home.getSupportFragmentManager().getBackStackEntryCount();
            StartApp.tap(entry.itemView);
            // settleScrolls rather than settle, so any drawer slide or pager move the tap started
            // completes before the check.
            settleScrolls(home);
            assertOnTop(home, title, SCREENS.get(type(title)));
            while (home.getSupportFragmentManager().getBackStackEntryCount() > screens) home.getSupportFragmentManager().popBackStackImmediate();
            settle();
        }
    }

    @Test
    public void theSideMenusDownloadsEntryOpensTheDownloads() throws Exception {
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        openSideMenu(home);
        View downloads = home.findViewById(R.id.download_layout);
        StartApp.onScreen(downloads, "Downloads");
        StartApp.tap(downloads);
        settleScrolls(home);
        assertOnTop(home, "Downloads", DownloadActivity.class);
        // The downloads fragment, found by its tag, must have an opaque background so that it
        // hides the screen beneath.
        StartApp.opaque(home.getSupportFragmentManager().findFragmentByTag("fragment_download").getView());
    }

    @Test
    public void aLiveTvLinkLandsOnLiveTvWhileTheTabsLoad() throws Exception {
        // A link makes start resolve an ACTION_VIEW intent for the app's package instead of the
        // launcher intent; the served deeplink.json lists this address as live TV.
        FragmentActivity home = (FragmentActivity) StartApp.start("https://www.newsportal.example/livetv");
        settle();
        // Only one settle of about three seconds: live TV must already be on top while the home
        // tabs may still be loading.
        assertOnTop(home, "the live TV link", LiveTvFragment.class);
    }

    @Test
    public void homeRowsKeepTheirOwnStoriesAfterScrolling() throws Exception {
        Path content = Files.createTempDirectory("feeds");
        StringBuilder blocks = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            // Ten rows with ids 0 to 9, each of type topnews with one story numbered 100 plus the
            // row id, so row 4 holds story 104, Story of row 4; a comma precedes every block but
            // the first.
            blocks.append(i == 0 ? "" : ",").append("{\"id\":\"" + i + "\",\"title\":\"Row " + i + "\",\"type\":\"topnews\",\"news\":[{\"n_id\":\""
                    + (100 + i) + "\",\"n_type\":\"story\",\"n_title\":\"Story of row " + i + "\",\"n_category_name\":\"India\",\"n_image\":\"\"}]}");
        }
        Files.writeString(content.resolve("home.json"), "{\"status_code\":\"1\",\"news_pagination_cap\":\"1\",\"data\":[" + blocks + "]}");
        // Serving again starts a second server and repoints the properties at this folder instead
        // of the one served in @Before.
        StartApp.serve(content);
        RecyclerView list = StartApp.start(null).findViewById(R.id.rvVideoLanding);
        // To the end (an ad among the rows) and back: each row shows its own story, not one of a row its holder showed before.
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // Scrolling to the last adapter position, offset 0, moves the first rows off screen so
        // their holders get reused.
        rows.scrollToPositionWithOffset(list.getAdapter().getItemCount() - 1, 0);
        settle();
        StartApp.onScreen(list, "Story of row 9");
        // Back near the top, the rows there are checked by their story titles, which a reused
        // holder still showing an earlier row would fail.
        rows.scrollToPositionWithOffset(2, 0);
        settle();
        StartApp.onScreen(list, "Story of row 2");
        StartApp.onScreen(list, "Story of row 3");
    }

    /** Scrolls the home tab strip, as a user swipes it, to the tab at index. */
    static void scrollTo(TabLayout tabs, int index) {
        View tab = tabs.getTabAt(index).view;
        // Centres the tab: its left edge minus half the room beside it. With a strip 400 wide and
        // a tab 100 wide at left 500, scrollX is 350 and the tab spans 150 to 250 on screen.
        tabs.scrollTo(tab.getLeft() - (tabs.getWidth() - tab.getWidth()) / 2, 0);
    }

    /** Taps the home tab of this title, scrolled to. */
    static void tapTab(android.app.Activity home, String title) throws Exception {
        TabLayout tabs = home.findViewById(R.id.homeTab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                scrollTo(tabs, i);
                StartApp.tap(tabs.getTabAt(i).view);
                settleScrolls(home);
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** The type of the Remote Config defaults' menu with this title. */
    private static String type(CharSequence title) {
        // The title is matched against the menu data RemoteConfigUtil holds, and getTy gives the
        // type used as a SCREENS key.
        return com.android.kotlinbase.remoteconfig.RemoteConfigUtil.INSTANCE.getMenuDataByTitle(title.toString()).getTy();
    }

    static void assertOnTop(FragmentActivity activity, CharSequence menu, Class<?> screen) {
        assertTrue(menu + " opens " + screen.getSimpleName() + " on top", shownOnTop(activity.getSupportFragmentManager(), screen));
    }

    /** Whether a fragment of the class is visible with nothing drawn over it. */
    static boolean shownOnTop(FragmentManager fragments, Class<?> screen) {
        for (Fragment f : fragments.getFragments()) {
            // A match needs the fragment visible and its root view uncovered; a fragment that
            // fails this is still searched for nested matches.
            if (screen.isInstance(f) && f.isVisible() && onTop(f.getView())) return true;
            if (f.isAdded() && shownOnTop(f.getChildFragmentManager(), screen)) return true;
        }
        return false;
    }

    /** Whether the view is shown and no view drawn after it in any of its parents covers it. */
    static boolean onTop(View view) {
        // getGlobalVisibleRect returns false when no part of the view lies within the window,
        // which counts as not on top.
        if (view == null || !view.isShown() || !view.getGlobalVisibleRect(new Rect())) return false;
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            // Bounds are in the parent's coordinates, as are the sibling's below, so the two
            // compare directly; only children at higher indices, drawn later, are checked.
            Rect own = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            for (int i = parent.indexOfChild(v) + 1; i < parent.getChildCount(); i++) {
                View above = parent.getChildAt(i);
                // Any overlap counts, even a sliver; rectangles that only share an edge do not
                // intersect.
                if (above.isShown() && draws(above)
                        && Rect.intersects(own, new Rect(above.getLeft(), above.getTop(), above.getRight(), above.getBottom()))) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Whether the view draws anything: a background, a shown child, or content of its own (a plain View has none). */
    private static boolean draws(View view) {
        if (view.getBackground() != null) return true;
        // A non-group view draws unless it is exactly View, so an empty TextView or an ImageView
        // still counts.
        if (!(view instanceof ViewGroup)) return view.getClass() != View.class;
        // A group with no background draws only through a shown child, so an empty transparent
        // container over a screen does not cover it.
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i).isShown()) return true;
        }
        return false;
    }

    /** Settles, then takes the step that drawing would, which Robolectric does not: the tab pager's scroll to the selected tab
     * and the side menu's slide. */
    static void settleScrolls(android.app.Activity home) throws Exception {
        settle();
        ViewPager pager = home.findViewById(R.id.vpHome);
        // The pager is absent on some screens, hence the null check; the drawer layout is looked
        // up with no check.
        if (pager != null) pager.computeScroll();
        home.findViewById(R.id.drawerLayout).computeScroll();
        settle();
    }

    /** Opens the side menu with the menu icon of the toolbar shown (the home's, or the shorts' one). */
    static void openSideMenu(android.app.Activity home) throws Exception {
        View icon = home.findViewById(R.id.hamburgerIcon);
        // Whichever menu icon is shown is tapped; when neither is, the fallback fails tap's
        // on-screen check.
        StartApp.tap(icon.isShown() ? icon : home.findViewById(R.id.videohamburgerIcon));
        settleScrolls(home);
    }

    /** Runs the main looper, its clock included, while the feeds load. */
    static void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            // Each of the 30 rounds advances the looper clock 100 ms, running tasks due by then,
            // then sleeps 100 ms so background loads can post results: about three seconds of
            // each.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
