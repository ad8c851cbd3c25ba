package com.android.kotlinbase;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The podcast screens opened from the landing, on the sample content: each shows what the server sent. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PodcastScreensTest {

    @Before
    public void serveSample() throws Exception {
        StartApp.serve(Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample"));
    }

    private static Activity landing() throws Exception {
        Activity home = StartApp.start(null);
        MediaMenusTest.bindPlayer(home);
        MediaMenusTest.openPodcasts(home);
        return home;
    }

    /** Taps the text as a person would: the nearest clickable view holding it takes the tap. */
    private static List<String> tap(Activity home, String text) throws Exception {
        View view = MediaMenusTest.find(home.getWindow().getDecorView(), text);
        assertTrue(text + " in " + MediaMenusTest.texts(home), view != null);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        MediaMenusTest.settle();
        return MediaMenusTest.texts(home);
    }

    /** The rows that the podcast settings list shows. */
    private static List<String> rows(Activity home) {
        return StartApp.texts(home.findViewById(R.id.rvPodcastSetting), new ArrayList<>());
    }

    @Test
    public void seeMoreListsTheShowsAShowListsItsEpisodesAndAnEpisodeItsPodcaster() throws Exception {
        Activity home = landing();
        List<String> shows = tap(home, "See more");
        assertTrue(shows.toString(), shows.contains("City talk") && shows.contains("Science hour"));

        View show = MediaMenusTest.find(((AppCompatActivity) home).getSupportFragmentManager()
                .findFragmentByTag("PODCAST_CATEGORIES_FRAGMENT").requireView(), "Daily news podcast");
        ((View) show.getParent()).findViewById(R.id.ivPodcastCategoriesCover).performClick();
        MediaMenusTest.settle();
        List<String> episodes = MediaMenusTest.texts(home);
        assertTrue(episodes.toString(), episodes.contains("Rains and the harvest") && episodes.contains("A new metro for the city"));

        List<String> episode = tap(home, "A new metro for the city");
        assertTrue(episode.toString(), episode.contains("A new metro for the city: the story behind the headlines."));

        List<String> podcaster = tap(home, "Asha Rao");
        assertTrue(podcaster.toString(), podcaster.contains("Asha Rao hosts The week.") && podcaster.contains("Budget talks go late"));
    }

    @Test
    public void theHistoryAndSubscriptionListsShowTheirRows() throws Exception {
        Activity home = landing();
        View card = MediaMenusTest.find(home.getWindow().getDecorView(), "The week in politics");
        while (card.getId() != R.id.cvPodcastItemLanding) card = (View) card.getParent();
        ((View) card.getParent()).findViewById(R.id.ivPodcastPlaystatusLanding).performClick();
        ((View) card.getParent()).findViewById(R.id.ivPodcastSubscribed).performClick();
        MediaMenusTest.settle();

        home.findViewById(R.id.toolbarPodcastSetting).performClick();
        MediaMenusTest.settle();
        tap(home, "History");
        assertTrue(rows(home).toString(), rows(home).contains("The week in politics"));

        home.onBackPressed();
        MediaMenusTest.settle();
        tap(home, "My subsciption");
        assertTrue(rows(home).toString(), rows(home).contains("The week"));
    }
}
