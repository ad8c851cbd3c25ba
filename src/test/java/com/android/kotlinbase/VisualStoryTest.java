package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.home.data.VisualStoriesWebViewFragment;
import com.google.android.material.tabs.TabLayout;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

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
        TabLayout tabs = home.findViewById(R.id.homeTab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Visual Stories".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        ShellTest.settle();
        List<String> texts = StartApp.texts(home.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Five hill towns to see in the winter") && texts.contains("A week on the coastal railway"));

        View story = find(home.getWindow().getDecorView(), "The street breakfasts of the old city");
        while (!(story.getParent() instanceof RecyclerView)) story = (View) story.getParent();
        story.performClick();
        ShellTest.settle();
        ShellTest.assertOnTop(home, "a visual story", VisualStoriesWebViewFragment.class);
        WebView page = home.findViewById(R.id.webView);
        assertEquals("https://www.newsportal.example/visual-stories/street-breakfasts", shadowOf(page).getLastLoadedUrl());
    }

    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
