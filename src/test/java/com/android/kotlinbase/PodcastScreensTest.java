/*
 * Walks the podcast screens reached from the podcast landing on the sample feeds. It checks that
 * shows, episodes and podcasters list what the feeds hold, and that play icons, sharing, paging
 * and retry behave. landing starts the app, binds the player and opens the podcasts. The other
 * helpers then move on by visible text and fragment tags, so each step relies on the previous one
 * having left its fragment in the manager. Tests needing other content edit a copied sample before
 * serving it, and two tests hook fragment creation to mark an episode playing before a second page
 * is fetched.
 */
package com.android.kotlinbase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.session.MediaController;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model.CategoryPodcast;
import com.android.kotlinbase.podcast.podcastcategorydetailpage.data.CategoryPodcastAdapter;
import com.android.kotlinbase.podcast.podcasterpage.PodcasterFragment;
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment;
import com.android.kotlinbase.podcast.podcastplayer.PlayerController;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The podcast screens opened from the landing, on the sample content: each shows what the server sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PodcastScreensTest {

    /**
     * The shared sample folder, resolved from the working directory's parent. Tests that change
     * content edit copies, and the retry test copies a file back from here.
     */
    private static final Path SAMPLE = Path.of("").toAbsolutePath().getParent().resolve("stubs/feeds-sample");

    @Before
    public void serveSample() throws Exception {
        // Serves the unchanged sample before every test; tests that edit a copy call serve again
        // with it.
        StartApp.serve(SAMPLE);
    }

    private static Activity landing() throws Exception {
        Activity home = StartApp.start(null);
        MediaMenusTest.bindPlayer(home);
        MediaMenusTest.openPodcasts(home);
        return home;
    }

    /** Taps the text as a person would and gives the screen then shown. */
    private static View tap(Activity home, String text) throws Exception {
        MediaMenusTest.tap(home.getWindow().getDecorView(), text);
        // Returns the whole decor view, not the new fragment's view, so callers search everything
        // on screen.
        return home.getWindow().getDecorView();
    }

    /** Taps the landing's "See more" and gives the show list. */
    private static View showList(Activity home) throws Exception {
        tap(home, "See more");
        // requireView throws at once if the categories fragment has no view yet.
        return ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("PODCAST_CATEGORIES_FRAGMENT").requireView();
    }

    /** Opens "Daily news podcast" from the show list and gives its screen. */
    private static View dailyNewsShow(Activity home) throws Exception {
        View show = StartApp.onScreen(showList(home), "Daily news podcast");
        // The tap goes to the cover image found through the title's parent, not to the title text.
        StartApp.tap(((View) show.getParent()).findViewById(R.id.ivPodcastCategoriesCover));
        return ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("PODCAST_CATEGORIES_DETAIL_FRAGMENT").requireView();
    }

    @Test
    public void seeMoreListsTheShowsAShowListsItsEpisodesAndAnEpisodeItsPodcaster() throws Exception {
        Activity home = landing();
        View shows = showList(home);
        StartApp.opaque(shows);
        StartApp.apart(StartApp.onScreen(shows, "City talk"), StartApp.onScreen(shows, "Science hour"));
        StartApp.picture(shows, "podcast-shows");

        View show = StartApp.onScreen(shows, "Daily news podcast");
        StartApp.tap(((View) show.getParent()).findViewById(R.id.ivPodcastCategoriesCover));
        View screen = home.getWindow().getDecorView();
        StartApp.apart(StartApp.onScreen(screen, "Rains and the harvest"), StartApp.onScreen(screen, "A new metro for the city"));
        StartApp.picture(screen, "podcast-show");

        tap(home, "A new metro for the city");
        StartApp.onScreen(screen, "A new metro for the city: the story behind the headlines.");

        tap(home, "Asha Rao");
        StartApp.apart(StartApp.onScreen(screen, "Asha Rao hosts The week."), StartApp.onScreen(screen, "Budget talks go late"));
        StartApp.picture(screen, "podcaster");
    }

    @Test
    public void aShowMarkedPlayingBeforeItsSecondPageLoadsStillLoadsIt() throws Exception {
        Path content = StartApp.sampleCopy();
        Path feed = content.resolve("podcast/podcastlist/31.json");
        // A second page: the show's last page is keyed by the date of its last group (the feeds server sends the episodes again).
        Files.writeString(feed, Files.readString(feed).replace("\"cat_desc\"", "\"date\": \"2026-12-16\",\n \"cat_desc\""));
        StartApp.serve(content);
        Activity home = landing();
        // The playing episode is marked as soon as the first page is in, before the second is asked for.
        ((AppCompatActivity) home).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle saved) {
                if (!(f instanceof PodcastCategoryDetailFragment)) return;
                PodcastCategoryDetailFragment show = (PodcastCategoryDetailFragment) f;
                show.recyclerviewAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        // The observer removes itself first, so the episode is marked once, on the
                        // first insertion, and later pages are left alone.
                        show.recyclerviewAdapter.unregisterAdapterDataObserver(this);
                        show.updateRecyclerView("31-403", true);
                    }
                });
            }
        }, false);
        RecyclerView list = dailyNewsShow(home).findViewById(R.id.rvPodcastdetail);
        // Scrolling to the last row makes the list ask for the second page. After settling, the
        // episode the feed server repeats must appear twice, once per page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartApp.settle();
        assertEquals(2, StartApp.texts(list, new ArrayList<>()).stream().filter("Rains and the harvest"::equals).count());
    }

    @Test
    public void aPodcasterMarkedPlayingBeforeItsSecondPageLoadsStillLoadsIt() throws Exception {
        Path content = StartApp.sampleCopy();
        Path feed = content.resolve("podcast/podcaster/7.json");
        // A second page: eleven episodes (the feeds server pages by ten) and a cap of one page after the first.
        String more = "";
        // Builds nine more entries, ids 7-3 to 7-11, with the last one titled The last word. Each
        // carries the same fields as the feed's other entries.
        for (int i = 3; i <= 11; i++) more += ", {\"id\": \"7-" + i + "\", \"title\": \"" + (i < 11 ? "Episode " + i : "The last word")
                + "\", \"audio_url\": \"\", \"thumbnail_url\": \"\", \"last_updated_datetime\": \"2026-12-01 08:00:00\", \"duration\": 750, \"share_url\": \"\"}";
        // The cap goes from 0 to 1, and the entries are inserted just before the array's closing
        // bracket; both replacements rely on the feed file's exact spacing.
        Files.writeString(feed, Files.readString(feed).replace("\"pagination_cap\": \"0\"", "\"pagination_cap\": \"1\"").replace("}\n ]", "}" + more + "\n ]"));
        StartApp.serve(content);
        Activity home = landing();
        // The playing episode is marked as soon as the first page is in, before the second is asked for.
        ((AppCompatActivity) home).getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle saved) {
                if (!(f instanceof PodcasterFragment)) return;
                PodcasterFragment podcaster = (PodcasterFragment) f;
                podcaster.recyclerviewAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        podcaster.recyclerviewAdapter.unregisterAdapterDataObserver(this);
                        podcaster.updateRecyclerView("32-401", true);
                    }
                });
            }
        }, false);
        View card = StartApp.onScreen(home.getWindow().getDecorView(), "The week in politics");
        while (card.getId() != R.id.cvPodcastItemLanding) card = (View) card.getParent();
        StartApp.tap(card);
        tap(home, "Asha Rao");
        RecyclerView list = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("PODCASTER_FRAGMENT").requireView().findViewById(R.id.rvPodcastdetail);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartApp.settle();
        // Scrolled and settled twice: the first scroll brings in the second page and adds rows,
        // and the second reaches the new last row so The last word is laid out.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartApp.settle();
        assertTrue(StartApp.texts(list, new ArrayList<>()).contains("The last word"));
    }

    @Test
    public void aLandingClosedByBackNoLongerListensToThePlayer() throws Exception {
        // A new process: no earlier test's landing has connected to the player.
        Field connected = PodcastLandingFragment.class.getDeclaredField("controller");
        connected.setAccessible(true);
        // The landing keeps its controller in a static field. Clearing it makes this landing
        // connect afresh, so the callback count starts from this landing alone.
        connected.set(null, null);
        Activity home = landing();
        Field session = PlayerController.class.getDeclaredField("mediaController");
        session.setAccessible(true);
        // The platform MediaController inside the compat controller is read by reflection so its
        // shadow can count callbacks; one means the landing is listening once.
        MediaController controller = (MediaController) ((MediaControllerCompat) session.get(PodcastLandingFragment.Companion.getPlayerController())).getMediaController();
        assertEquals(1, shadowOf(controller).getCallbacks().size());

        home.onBackPressed();
        StartApp.settle();
        assertEquals(null, ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("PODCAST_LANDING_FRAGMENT"));
        // With the landing's fragment gone after back, its callback must be unregistered, leaving
        // none.
        assertEquals(0, shadowOf(controller).getCallbacks().size());
    }

    /** The play/pause icon of the episode row that shows this title. */
    private static ImageView playIcon(View screen, String episode) {
        View row = StartApp.onScreen(screen, episode);
        while (row.findViewById(R.id.ivPodcastPlaystatusListing) == null) row = (View) row.getParent();
        return row.findViewById(R.id.ivPodcastPlaystatusListing);
    }

    private static boolean shows(ImageView icon, int drawable) {
        // Drawables loaded from the same resource share a constant state, so comparing them tells
        // which icon is set.
        return icon.getDrawable().getConstantState() == icon.getContext().getDrawable(drawable).getConstantState();
    }

    @Test
    public void playingAnotherEpisodeOfAShowMovesThePauseIconToItsRow() throws Exception {
        Activity home = landing();
        // The landing under the show lists some of its episodes too.
        View screen = dailyNewsShow(home);
        // Before any tap, the row shows the play icon.
        assertTrue(shows(playIcon(screen, "A new metro for the city"), R.drawable.ic_play_icon_light_opactity));

        StartApp.tap(playIcon(screen, "A new metro for the city"));
        assertTrue(shows(playIcon(screen, "A new metro for the city"), R.drawable.ic_pause_icon_light_opactity));
        // After the tap, the tapped row shows pause and the other row still shows play.
        assertTrue(shows(playIcon(screen, "Rains and the harvest"), R.drawable.ic_play_icon_light_opactity));
    }

    @Test
    public void aShowReplacedByAShorterListPlaysItsRow() throws Exception {
        Activity home = landing();
        View screen = dailyNewsShow(home);
        StartApp.tap(playIcon(screen, "A new metro for the city"));
        // The second row plays; then the list is replaced by a shorter one, as a rebound row would be.
        ((CategoryPodcastAdapter) ((RecyclerView) screen.findViewById(R.id.rvRelatedPodcast)).getAdapter()).updateData(List.of(new CategoryPodcast("31-402",
                "Rains and the harvest", "", "2026-12-17 06:00:00", 750, "file:///podcasts/402.mp3", "Rains and the harvest", "", false)), "Daily news podcast");
        StartApp.settle();
        StartApp.tap(playIcon(screen, "Rains and the harvest"));
        assertTrue(shows(playIcon(screen, "Rains and the harvest"), R.drawable.ic_pause_icon_light_opactity));
    }

    @Test
    public void relatedAndPodcasterEpisodesMoveThePauseIconToTheRowPlayed() throws Exception {
        Activity home = landing();
        View card = StartApp.onScreen(home.getWindow().getDecorView(), "The week in politics");
        while (card.getId() != R.id.cvPodcastItemLanding) card = (View) card.getParent();
        StartApp.tap(card);
        View episode = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("PODCAST_DETAIL_FRAGMENT").requireView();
        StartApp.tap(playIcon(episode, "Budget talks go late"));
        assertTrue(shows(playIcon(episode, "Budget talks go late"), R.drawable.ic_pause_icon_light_opactity));

        tap(home, "Asha Rao");
        View podcaster = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("PODCASTER_FRAGMENT").requireView();
        StartApp.tap(playIcon(podcaster, "The week in politics"));
        // Pause follows each tap on the podcaster screen: first to The week in politics, then to
        // Budget talks go late, and the former goes back to play.
        assertTrue(shows(playIcon(podcaster, "The week in politics"), R.drawable.ic_pause_icon_light_opactity));
        StartApp.tap(playIcon(podcaster, "Budget talks go late"));
        assertTrue(shows(playIcon(podcaster, "Budget talks go late"), R.drawable.ic_pause_icon_light_opactity));
        assertTrue(shows(playIcon(podcaster, "The week in politics"), R.drawable.ic_play_icon_light_opactity));
    }

    /** The sheet the ⋮ of the episode row that shows this title opens. */
    private static View shareSheet(Activity home, View screen, String episode) throws Exception {
        View row = StartApp.onScreen(screen, episode);
        while (row.findViewById(R.id.ivPodcastThreeDot) == null) row = (View) row.getParent();
        StartApp.tap(row.findViewById(R.id.ivPodcastThreeDot));
        return StartApp.onScreen(((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("fragment_share_sheet_dialog").getView());
    }

    @Test
    public void episodesSentWithNoShareLinkOpenTheShareSheet() throws Exception {
        Path content = StartApp.sampleCopy();
        // Turns the empty share links into JSON null in both the show feed and the episode detail
        // feed, so rows on both screens arrive with no link.
        for (String feed : new String[] {"podcast/podcastlist/31.json", "podcast/podcastdetail/403.json"}) {
            Path file = content.resolve(feed);
            Files.writeString(file, Files.readString(file).replace("\"share_url\": \"\"", "\"share_url\": null"));
        }
        StartApp.serve(content);
        Activity home = landing();
        View sheet = shareSheet(home, dailyNewsShow(home), "A new metro for the city");
        // Cancelling closes the first sheet before the episode screen opens its own.
        StartApp.tap(sheet, "Cancel");

        tap(home, "A new metro for the city");
        View episode = ((AppCompatActivity) home).getSupportFragmentManager().findFragmentByTag("PODCAST_DETAIL_FRAGMENT").requireView();
        // The sheet from the episode screen's related row must still list share targets with no
        // link.
        StartApp.onScreen(shareSheet(home, episode, "Rains and the harvest"), "WhatsApp");
    }

    @Test
    public void aShowListThatFailsToLoadOffersARetryThatLoadsIt() throws Exception {
        Path content = StartApp.sampleCopy();
        Path shows = content.resolve("podcast/podcastsectionlist/33.json");
        // With the show list's file deleted, the fetch fails and the no-connection layout appears.
        Files.delete(shows);
        StartApp.serve(content);
        Activity home = landing();
        View screen = showList(home);
        StartApp.onScreen(screen.findViewById(R.id.no_connection_layout));
        StartApp.picture(screen, "podcast-categories-error");

        // The file is restored from the sample before the retry, so the retried fetch succeeds and
        // the error layout hides.
        Files.copy(SAMPLE.resolve("podcast/podcastsectionlist/33.json"), shows);
        StartApp.tap(screen.findViewById(R.id.rl_retry));
        StartApp.onScreen(screen, "City talk");
        assertFalse(screen.findViewById(R.id.no_connection_layout).isShown());
    }

    @Test
    public void theHistoryAndSubscriptionListsShowTheirRows() throws Exception {
        Activity home = landing();
        View card = StartApp.onScreen(home.getWindow().getDecorView(), "The week in politics");
        while (card.getId() != R.id.cvPodcastItemLanding) card = (View) card.getParent();
        // The subscribe and play buttons sit in the card's parent, not the card. Subscribing and
        // playing fill the two lists checked below.
        StartApp.tap(((View) card.getParent()).findViewById(R.id.ivPodcastSubscribed));
        StartApp.tap(((View) card.getParent()).findViewById(R.id.ivPodcastPlaystatusLanding));
        StartApp.picture(card, "podcast-playing");

        StartApp.tap(home.findViewById(R.id.toolbarPodcastSetting));
        StartApp.picture(card, "podcast-settings");
        tap(home, "History");
        // History must list the episode just played.
        StartApp.onScreen(home.findViewById(R.id.rvPodcastSetting), "The week in politics");
        StartApp.picture(home.findViewById(R.id.rvPodcastSetting), "podcast-history");

        home.onBackPressed();
        MediaMenusTest.settle();
        tap(home, "My subsciption");
        // The subscription list must show the show subscribed to above.
        StartApp.onScreen(home.findViewById(R.id.rvPodcastSetting), "The week");
        StartApp.picture(home.findViewById(R.id.rvPodcastSetting), "podcast-subscriptions");
    }
}
