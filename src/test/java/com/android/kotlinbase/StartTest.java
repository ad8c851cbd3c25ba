/*
 * Robolectric tests of the app's start on a 411 by 891 dp screen. Each test serves feed content
 * through StartApp.serve, launches through StartApp.start(null), then looks for text on screen.
 * The first test writes its own one-story home feed into a temporary folder, and the others point
 * at the stubs/feeds-sample folder beside the working directory. The back-press tests share
 * back(), which presses back on HomeActivity, lets the app settle and returns the newest dialog's
 * window so its text can be found or tapped.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher opens the home shell, which shows each tab's title whole and the home feed that the feeds server gives. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartTest {

    @Test
    public void launcherShowsTheHomeShellItsTabsWholeAndTheServersHeadlines() throws Exception {
        // A fresh temporary folder per run, so the served home.json holds only the one story
        // written next.
        Path content = Files.createTempDirectory("feeds");
        // One topnews section with a single story whose n_title is the headline looked for below
        // in rvVideoLanding.
        Files.writeString(content.resolve("home.json"), "{\"status_code\":\"1\",\"news_pagination_cap\":1,\"data\":[{\"id\":\"1\","
                + "\"title\":\"Top stories\",\"type\":\"topnews\",\"n_template_id\":\"1\",\"news\":[{\"n_id\":\"7\",\"n_type\":\"story\","
                + "\"n_title\":\"Headline from the feeds server\",\"n_category_name\":\"India\",\"n_image\":\"\","
                + "\"n_updated_datetime\":\"2026-12-17 08:00:00\"}]}]}");
        StartApp.serve(content);
        Activity home = StartApp.start(null);

        BottomNavigationView nav = home.findViewById(R.id.bottomNavigationView);
        // The first bottom navigation entry's title must be visible, whatever its text is in the
        // current resources.
        StartApp.onScreen(nav, nav.getMenu().getItem(0).getTitle().toString());
        StartApp.onScreen(home.findViewById(R.id.rvVideoLanding), "Headline from the feeds server");
        // The tab strip scrolls: each title, scrolled to, shows whole.
        TabLayout tabs = home.findViewById(R.id.homeTab);
        // Each tab is scrolled into view before it is checked, since the strip can hold more tabs
        // than this width shows at once.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            ShellTest.scrollTo(tabs, i);
            TextView title = StartApp.onScreen(tabs.getTabAt(i).view, tabs.getTabAt(i).getText().toString());
            // The last line's ellipsis count is 0 only when no character was replaced by an
            // ellipsis, so a cut title fails with its own text in the message.
            assertEquals(title.getText() + " is not cut", 0, title.getLayout().getEllipsisCount(title.getLineCount() - 1));
        }
    }

    @Test
    public void backOnTheHomeOffersTwoStoriesAndATapOpensOne() throws Exception {
        // The sample content is resolved from the parent of the working directory, so the path
        // only works when the tests run from a folder that sits beside stubs.
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);
        View exit = back(home);
        StartApp.onScreen(exit, "Leaders meet to agree on shared river water");
        StartApp.tap(exit, "Home side wins the final over in a close match");
        StartApp.onScreen(home.getSupportFragmentManager().findFragmentByTag(ArticleRevampPagerFragment.class.getName()).getView(),
                "Home side wins the final over in a close match");
    }

    @Test
    public void theNextBackOffersShortVideosAndATapOpensOne() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);
        // The first back's dialog is dismissed with Cancel, and the second back then shows the
        // dialog that offers short videos.
        StartApp.tap(back(home), "Cancel");
        StartApp.tap(back(home), "Kites fill the sky over the old city");
        // A short video opens as a new activity, so the intent is read from the shadow's record of
        // started activities, and its ID extra must name clip 401.
        Intent clip = shadowOf(home).getNextStartedActivity();
        assertEquals(ShortVideoActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals("401", clip.getStringExtra("ID"));
    }

    /** Back on the home: the exit dialog that it shows. */
    static View back(HomeActivity home) throws Exception {
        home.onBackPressed();
        StartApp.settle();
        // A dialog draws in its own window, so the returned view is that window's decor view
        // rather than anything under the activity.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }
}
