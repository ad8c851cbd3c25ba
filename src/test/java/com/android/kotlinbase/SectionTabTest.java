package com.android.kotlinbase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.kotlinbase.home.HomeActivity;
import com.android.kotlinbase.sessionDetails.SessionDetailFragment;
import com.google.android.material.tabs.TabLayout;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

        TabLayout tabs = home.findViewById(R.id.homeTab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("India".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        View section = null;
        for (Fragment f : home.home.getChildFragmentManager().getFragments()) {
            if (f instanceof SessionDetailFragment && f.isResumed()) section = f.getView();
        }
        List<String> texts = StartApp.texts(section, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("City metro opens its new line to the airport"));
    }
}
