/*
 * One Robolectric test of the Visual Stories tab on the sample feeds. It switches to the tab
 * through ShellTest.tapTab, checks that story titles show, and taps the item that holds one title.
 * It then expects a VisualStoriesWebViewFragment on top whose web view loaded that story's page
 * address.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.android.kotlinbase.home.data.VisualStoriesWebViewFragment;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The visual stories tab lists the server's stories, and a story opens in its web view. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VisualStoryTest {

    @Test
    public void theTabListsTheStoriesAndAStoryOpensItsPage() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        FragmentActivity home = (FragmentActivity) StartApp.start(null);
        ShellTest.tapTab(home, "Visual Stories");
        View screen = home.getWindow().getDecorView();
        StartApp.onScreen(screen, "Five hill towns to see in the winter");
        StartApp.onScreen(screen, "A week on the coastal railway");

        // The tap goes to the list item enclosing the title, found by HomeWidgetsTest.item, not to
        // the title text itself.
        StartApp.tap(HomeWidgetsTest.item(StartApp.onScreen(screen, "The street breakfasts of the old city")));
        ShellTest.assertOnTop(home, "a visual story", VisualStoriesWebViewFragment.class);
        WebView page = home.findViewById(R.id.webView);
        // The shadow web view records the last URL given to it, so the page is checked without any
        // network load.
        assertEquals("https://www.newsportal.example/visual-stories/street-breakfasts", shadowOf(page).getLastLoadedUrl());
    }
}
