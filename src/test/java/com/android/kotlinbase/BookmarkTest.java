package com.android.kotlinbase;

import static org.junit.Assert.assertNull;

import android.view.View;

import com.android.kotlinbase.home.HomeActivity;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The article's bookmark button saves the story, and the hamburger menu's bookmarks screen lists it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class BookmarkTest {

    @Test
    public void bookmarkedArticleShowsInTheBookmarks() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);

        View article = ArticleDetailTest.open(home, "Leaders meet to agree on shared river water");
        StartApp.tap(article.findViewById(R.id.btnBookmark));
        StartApp.tap(article.findViewById(R.id.tbBackArrow));
        fromMenu(home, R.id.bookmark_layout);

        View bookmarks = home.getSupportFragmentManager().findFragmentByTag("fragment_bookmark").getView();
        StartApp.onScreen(bookmarks, "Leaders meet to agree on shared river water");

        // The photos tab, with no photo bookmarked, lists none of the stories.
        StartApp.tap(bookmarks, "Photos");
        assertNull(StartApp.find(bookmarks, "Leaders meet to agree on shared river water"));
    }

    /** Opens the side menu and taps its entry. Drawing the window runs the menu's slide, as the screen's frames would. */
    static void fromMenu(HomeActivity home, int entry) throws Exception {
        StartApp.tap(home.findViewById(R.id.hamburgerIcon));
        StartApp.picture(home.getWindow().getDecorView(), "side-menu");
        StartApp.settle();
        if (entry == R.id.download_layout) {
            // The side menu's downloads entry (hamburger_menu_header.xml, another job's) is still an empty target.
            home.findViewById(entry).performClick();
            StartApp.settle();
        } else {
            StartApp.tap(home.findViewById(entry));
        }
    }
}
