package com.android.kotlinbase;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.android.kotlinbase.home.HomeActivity;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The article's bookmark button saves the story, and the hamburger menu's bookmarks screen lists it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BookmarkTest {

    @Test
    public void bookmarkedArticleShowsInTheBookmarks() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);

        View story = ArticleDetailTest.find(home.getWindow().getDecorView(), "Leaders meet to agree on shared river water");
        while (!story.hasOnClickListeners()) story = (View) story.getParent();
        story.performClick();
        run();
        home.findViewById(R.id.btnBookmark).performClick();
        run();
        home.findViewById(R.id.hamburgerIcon).performClick();
        run();
        home.findViewById(R.id.bookmark_layout).performClick();
        run();

        View bookmarks = home.getSupportFragmentManager().findFragmentByTag("fragment_bookmark").getView();
        List<String> texts = StartApp.texts(bookmarks, new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("Leaders meet to agree on shared river water"));
    }

    private static void run() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }
}
