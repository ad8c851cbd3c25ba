package com.android.kotlinbase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.kotlinbase.articlerevamp.ui.ArticleRevampDetailFragment;
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment;
import com.android.kotlinbase.articlerevamp.ui.TextBottomSheetFragment;
import com.android.kotlinbase.home.HomeActivity;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A tap on a story of the home feed opens the article over the home, with the title and text that the feeds server gives. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ArticleDetailTest {

    @Test
    public void tapOnAHomeStoryOpensItsArticle() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);

        View article = open(home, "Leaders meet to agree on shared river water");
        StartApp.picture(article, "article");
        StartApp.opaque(article);
        StartApp.apart(StartApp.onScreen(article, "Leaders meet to agree on shared river water"),
                onScreen(article, "The talks are set to last three days."));
    }

    @Test
    public void theTextSizeChangesFromTheSheetsLabelledChoice() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
        HomeActivity home = (HomeActivity) StartApp.start(null);
        View article = open(home, "Leaders meet to agree on shared river water");
        float before = onScreen(article, "The talks are set to last three days.").getTextSize();

        StartApp.tap(article.findViewById(R.id.ic_text_change));
        View sheet = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TextBottomSheetFragment) sheet = fragment.getView();
        }
        StartApp.picture(sheet, "text-size-sheet");
        StartApp.tap((View) StartApp.onScreen(sheet, "Large text").getParent());

        assertTrue(onScreen(article, "The talks are set to last three days.").getTextSize() > before);
    }

    /** A quality picked in the quality sheet of an article's top video selects only the track with that id. */
    @Test
    public void aPickedQualityOfTheTopVideoSelectsOnlyTheTrackWithItsId() throws Exception {
        Path content = StartApp.sampleCopy();
        Path story = content.resolve("story/at_new_storydetailv2/103.json");
        Files.writeString(story, Files.readString(story).replaceFirst("\"data\": \\{", "\"data\": {\"top_native_video\": {\"id\": \"9\", "
                + "\"url\": \"https://media.newsportal.example/video/9/master.m3u8\", \"video_mweb_url\": \"\", \"thumbnail_url\": \"\", "
                + "\"title\": \"River talks\", \"ratio\": \"16:9\"},"));
        StartApp.serve(content);
        HomeActivity home = (HomeActivity) StartApp.start(null);
        open(home, "Leaders meet to agree on shared river water");
        ArticleRevampDetailFragment article = null;
        for (Fragment page : home.getSupportFragmentManager().findFragmentByTag(ArticleRevampPagerFragment.class.getName()).getChildFragmentManager().getFragments()) {
            if (page instanceof ArticleRevampDetailFragment && page.isVisible()) article = (ArticleRevampDetailFragment) page;
        }
        TrackGroupArray groups = VideoDetailScreenTest.qualities();
        Field mapped = ArticleRevampDetailFragment.class.getDeclaredField("mappedTrackInfo"), selector = ArticleRevampDetailFragment.class.getDeclaredField("trackSelector");
        mapped.setAccessible(true);
        selector.setAccessible(true);
        mapped.set(article, VideoDetailScreenTest.mappedTracks(groups));

        article.requireView().findViewById(R.id.exoSettings).performClick(); // the stream never plays here, so its controls stay hidden
        StartApp.settle();
        VideoDetailScreenTest.pick720p(home);
        assertArrayEquals(new int[] {2}, ((DefaultTrackSelector) selector.get(article)).getParameters().getSelectionOverride(0, groups).tracks);
    }

    /** Taps the home story with this title, scrolled to as a user would, and gives the article screen it opens. */
    static View open(HomeActivity home, String title) throws Exception {
        View story = scrolledTo(find(home.getWindow().getDecorView(), title));
        while (!story.hasOnClickListeners()) story = (View) story.getParent();
        StartApp.tap(story);
        return home.getSupportFragmentManager().findFragmentByTag(ArticleRevampPagerFragment.class.getName()).getView();
    }

    /** The view, scrolled onto the screen as a user would scroll its list. */
    static <T extends View> T scrolledTo(T view) throws Exception {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        StartApp.settle();
        return view;
    }

    /** The shown text view under the root whose text, trimmed, is this (a body paragraph ends with a line break), checked as on screen. */
    static TextView onScreen(View root, String text) {
        TextView found = trimmed(root, text);
        assertNotNull("\"" + text + "\" shows among " + StartApp.texts(root, new ArrayList<>()), found);
        return StartApp.onScreen(found);
    }

    private static TextView trimmed(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString().trim())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = trimmed(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown text view with this text (StartApp.find), for the tests that open stories by their home titles. */
    static TextView find(View view, String text) {
        return StartApp.find(view, text);
    }
}
