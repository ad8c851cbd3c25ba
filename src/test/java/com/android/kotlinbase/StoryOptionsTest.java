/*
 * Robolectric tests, with native graphics so screens can be pictured, of the ⋮ options sheet on
 * one home story. Each test loads the sample feeds, starts the home shell, opens the sheet from
 * the story's row and taps one entry. options() finds the row by the STORY title, climbs to the
 * view that holds the ⋮ icon and taps it, and shown() turns a fragment tag into its on-screen
 * view. The bookmark test then reaches the bookmark and download lists through
 * BookmarkTest.fromMenu and checks that the story is listed in both.
 */
package com.android.kotlinbase;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.kotlinbase.home.HomeActivity;

import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The ⋮ sheet of a home story: comments, bookmark, download and share, each entry tapped as a user sees it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StoryOptionsTest {

    /**
     * Title of a story in the sample feed; it locates the row whose ⋮ is tapped and is the text
     * looked for in the bookmark and download lists.
     */
    private static final String STORY = "City metro opens its new line to the airport";

    @Test
    public void commentsOpenFromTheSheetsCommentEntry() throws Exception {
        HomeActivity home = start();
        View sheet = options(home);
        StartApp.picture(sheet, "options-sheet");
        StartApp.onScreen(sheet, "Comments");
        StartApp.tap(sheet.findViewById(R.id.commentLayout));

        View comments = shown(home, "fragment_comments");
        StartApp.picture(comments, "comments");
        StartApp.opaque(comments);
        StartApp.onScreen(comments, "Comments");
    }

    @Test
    public void aStoryIsBookmarkedAndDownloadedFromTheSheet() throws Exception {
        HomeActivity home = start();
        // The user has let the app use storage, which a download from a list asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The sheet is opened afresh for each entry, so bookmark and download both act on the same
        // story.
        StartApp.tap(options(home).findViewById(R.id.layoutBookmark));
        StartApp.tap(options(home).findViewById(R.id.layoutDownload));

        BookmarkTest.fromMenu(home, R.id.bookmark_layout);
        View bookmarks = shown(home, "fragment_bookmark");
        StartApp.picture(bookmarks, "bookmarks");
        StartApp.opaque(bookmarks);
        StartApp.onScreen(bookmarks, STORY);

        // Pops the bookmarks screen off the back stack and settles before the menu is used again
        // for downloads.
        home.getSupportFragmentManager().popBackStackImmediate();
        StartApp.settle();
        BookmarkTest.fromMenu(home, R.id.download_layout);
        View downloads = shown(home, "fragment_download");
        StartApp.picture(downloads, "downloads");
        StartApp.onScreen(downloads, STORY);
    }

    @Test
    public void theShareSheetsEntriesCarryWords() throws Exception {
        HomeActivity home = start();
        StartApp.tap(options(home).findViewById(R.id.shareLayout));

        View share = shown(home, "fragment_share_sheet_dialog");
        StartApp.picture(share, "share-sheet");
        // All five share entries must show their words, and the views found are handed together to
        // StartApp.apart.
        StartApp.apart(StartApp.onScreen(share, "WhatsApp"), StartApp.onScreen(share, "Facebook"),
                StartApp.onScreen(share, "Twitter"), StartApp.onScreen(share, "Other"), StartApp.onScreen(share, "Cancel"));
    }

    private static HomeActivity start() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        return (HomeActivity) StartApp.start(null);
    }

    /** Taps the ⋮ of the story's home row and gives the sheet it opens. */
    private static View options(HomeActivity home) throws Exception {
        View row = StartApp.find(home.getWindow().getDecorView(), STORY);
        while (row.findViewById(R.id.ivNewsThreeDot) == null) row = (View) row.getParent();
        StartApp.tap(row.findViewById(R.id.ivNewsThreeDot));
        return shown(home, "fragment_bottom_option_sheet_dialog");
    }

    /**
     * Looks up a fragment by tag and requires its view on screen; a tag with no fragment fails
     * with a NullPointerException at getView.
     */
    private static View shown(HomeActivity home, String tag) {
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
        return StartApp.onScreen(fragment.getView());
    }
}
