/*
 * Serves the sample feeds, switches the home shell to its India tab, and checks that the resumed
 * section fragment's view shows a headline from the feed.
 */
package com.android.kotlinbase;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.sessionDetails.SessionDetailFragment;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The India tab of the home shell shows the section's news list that the feeds server gives. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SectionTabTest {

    @Test
    public void indiaTabShowsTheSectionsNews() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);

        ShellTest.tapTab(home, "India");
        View section = null;
        // The home's child manager can hold several section fragments at once. Only a resumed one
        // counts as the tab shown, and the last resumed one found wins. With none resumed, section
        // stays null.
        for (Fragment f : home.home.getChildFragmentManager().getFragments()) {
            if (f instanceof SessionDetailFragment && f.isResumed()) section = f.getView();
        }
        StartApp.onScreen(section, "City metro opens its new line to the airport");
    }
}
