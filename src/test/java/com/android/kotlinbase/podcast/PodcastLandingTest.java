/*
 * Builds PodcastLanding models by hand, runs them through PodcastLandingViewStateConverter with an
 * in-memory Room database, and checks how the subscription table shapes the featured rows; the
 * last test drives the subscription DAO directly. open and close give every test its own empty
 * database, so subscriptions inserted in one test never reach another. The converter reads the
 * same database the test writes to, which is why each insert is awaited before apply runs.
 */
package com.android.kotlinbase.podcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.android.kotlinbase.common.ResponseState;
import com.android.kotlinbase.database.MireVanDataBase;
import com.android.kotlinbase.database.entity.PodcastSubscription;
import com.android.kotlinbase.podcast.podcastlanding.api.convertor.PodcastLandingViewStateConverter;
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastLanding;
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastLandingSection;
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSection;
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS;
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.FeaturedPodcastItemViewState;
import com.android.kotlinbase.podcast.podcastlanding.api.viewstates.PodcastLandingMainViewState;


import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PodcastLandingTest {
    private MireVanDataBase db;

    @Before
    public void open() {
        // allowMainThreadQueries lets the DAO and converter queries run on the test thread without
        // Room rejecting them.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MireVanDataBase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    /**
     * Episodes built here differ only in the id and the two URLs derived from it; every other
     * argument, including 12 and "Morning", is shared by all of them.
     */
    private static PodcastinSection episode(String id) {
        return new PodcastinSection(id, "Episode " + id, 0, "https://feeds.example/a/" + id + ".mp3", "t.jpg",
                "2026-01-01", "600", "https://feeds.example/p/" + id, "Short", 12, "icon.png", "Morning");
    }

    @Test
    public void featuredEpisodesShowWhetherTheirCategoryIsSubscribed() {
        db.podcastSubscriptionDao().insertSaveContent(new PodcastSubscription(0, "12", "Morning", "icon.png")).blockingAwait();
        // A featured section with two episodes and an ordinary section with one, wrapped in a
        // status 1, "ok" response.
        PodcastLanding landing = new PodcastLanding(1, "ok", Arrays.asList(
                new PodcastLandingSection("f", "featured", "Featured", "#d6201c", "", Arrays.asList(episode("12-1"), episode("13-2"))),
                new PodcastLandingSection("s", "section", "News", "#000000", "more", Collections.singletonList(episode("14-3")))));

        // The unchecked cast assumes apply returns Success; any other state fails the test with
        // ClassCastException.
        PodcastLandingMainViewState state = ((ResponseState.Success<PodcastLandingMainViewState>)
                new PodcastLandingViewStateConverter(db).apply(landing)).getResponse();

        // The featured row is expected at index 1 of the row list; the cast fails if another row
        // type sits there.
        List<PodcastinSectionVS> featured = ((FeaturedPodcastItemViewState) state.getVideoList().get(1)).getVideoList();
        // Both featured episodes share every argument except the id, so the expected split between
        // 12-1 and 13-2 rests on the id alone.
        assertTrue(featured.get(0).isSubscribed());
        assertFalse(featured.get(1).isSubscribed());
        assertEquals("Morning", featured.get(0).getCatName());
        // Two sections give five rows in all.
        assertEquals(5, state.getVideoList().size());
    }

    @Test
    public void aSectionWithoutEpisodesKeepsTheLanding() {
        // The second section has an empty episode list.
        PodcastLanding landing = new PodcastLanding(1, "ok", Arrays.asList(
                new PodcastLandingSection("f", "featured", "Featured", "#d6201c", "", Collections.singletonList(episode("12-1"))),
                new PodcastLandingSection("s", "section", "News", "#000000", "more", Collections.emptyList())));

        PodcastLandingMainViewState state = ((ResponseState.Success<PodcastLandingMainViewState>)
                new PodcastLandingViewStateConverter(db).apply(landing)).getResponse();

        // Still five rows, the same count as with a filled section, so an empty section neither
        // drops the landing nor changes the row count.
        assertEquals(5, state.getVideoList().size());
    }

    @Test
    public void subscribingAndUnsubscribingChangeTheSubscribedList() {
        // Two categories are subscribed in this order; the expected list below follows that insert
        // order.
        db.podcastSubscriptionDao().insertSaveContent(new PodcastSubscription(0, "12", "Morning", "icon.png")).blockingAwait();
        db.podcastSubscriptionDao().insertSaveContent(new PodcastSubscription(0, "14", "News", "icon.png")).blockingAwait();
        // blockingFirst takes only the first emission of the subscribed-category stream.
        assertEquals(Arrays.asList("12", "14"), db.podcastSubscriptionDao().getSubscribedCategories().blockingFirst());

        // Deletion goes by the category id string, here "12".
        db.podcastSubscriptionDao().deleteSubscribedData("12").blockingAwait();

        assertEquals(Collections.singletonList("14"), db.podcastSubscriptionDao().getSubscribedCategories().blockingFirst());
        // checkSubscribtionExists answers synchronously with a boolean, unlike the reactive DAO
        // calls above.
        assertFalse(db.podcastSubscriptionDao().checkSubscribtionExists("12"));
    }
}
