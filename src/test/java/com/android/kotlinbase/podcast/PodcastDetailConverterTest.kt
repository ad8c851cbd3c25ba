/*
 * Parses episode JSON with the app's Moshi into PodcastDetail, runs it through
 * PodcastDetailViewStateConverter backed by an in-memory Room database, and checks the row types,
 * the subscription flag and the play list it returns. JUnit makes a new test instance for each
 * test method, so each test gets its own fresh database from the property initializer and closes
 * it afterwards. The subscription inserted in the first test is therefore absent in the second.
 */
package com.android.kotlinbase.podcast

import android.app.Application
import androidx.room.Room
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.PodcastSubscription
import com.android.kotlinbase.di.NetworkModule
import com.android.kotlinbase.podcast.podcastdetail.api.convertor.PodcastDetailViewStateConverter
import com.android.kotlinbase.podcast.podcastdetail.api.model.PodcastDetail
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.HeaderViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailItemViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastShareItemViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastSocialMediaViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.RelatedPodcastItemViewState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * An episode page, parsed by the app's Moshi: its rows, whether its podcast is subscribed, and the
 * play list handed to the player (the episode, then the related ones).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PodcastDetailConverterTest {
    /**
     * allowMainThreadQueries lets the DAO calls and the converter run on the test thread without
     * Room rejecting main-thread access.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MireVanDataBase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun theEpisodeComesFirstThenItsRelatedEpisodes() {
        // Subscribes category "12", the same category_id the JSON below carries, so the converted
        // episode row is expected to report isSubscribed; blockingAwait waits for the insert to
        // finish before the conversion reads the table.
        db.podcastSubscriptionDao().insertSaveContent(PodcastSubscription(0, "12", "Morning", "icon.png")).blockingAwait()
        // The JSON holds one related_podcast entry, which should give one related row and the
        // second play list entry; the double-bang fails the test at once if parsing returns null.
        val detail = NetworkModule.moshi().adapter(PodcastDetail::class.java).fromJson(
            """{"status_code":1,"status_message":"ok","data":{"id":"e1","title":"Episode 1","category_id":"12",
            "category_title":"Morning","audio_url":"https://a.example/e1.mp3","duration":600,"podcaster":[],
            "related_podcast":[{"id":"e2","title":"Episode 2","audio_url":"https://a.example/e2.mp3","duration":300}]}}"""
        )!!

        // The cast throws ClassCastException, failing the test, if the converter returns any state
        // other than Success.
        val state = (PodcastDetailViewStateConverter(db).apply(detail) as ResponseState.Success).response

        // Expected order with one related episode: the detail row, share, a header, one related
        // row, and the social media row last.
        assertEquals(listOf(PodcastDetailItemViewState::class, PodcastShareItemViewState::class, HeaderViewState::class,
            RelatedPodcastItemViewState::class, PodcastSocialMediaViewState::class), state.dataList.map { it::class })
        assertTrue((state.dataList[0] as PodcastDetailItemViewState).isSubscribed)
        // The play list starts with the episode itself, followed by its related episodes in feed
        // order.
        assertEquals(listOf("https://a.example/e1.mp3", "https://a.example/e2.mp3"), state.playList.map { it.audioUrl })
    }

    @Test
    fun anEpisodeWithoutRelatedEpisodesHasNoRelatedRows() {
        // The same episode without related_podcast, and with no subscription in this test's
        // database.
        val detail = NetworkModule.moshi().adapter(PodcastDetail::class.java).fromJson(
            """{"status_code":1,"status_message":"ok","data":{"id":"e1","title":"Episode 1","category_id":"12",
            "category_title":"Morning","audio_url":"https://a.example/e1.mp3","duration":600,"podcaster":[]}}"""
        )!!

        val state = (PodcastDetailViewStateConverter(db).apply(detail) as ResponseState.Success).response

        // With no related entries the header goes too, not only the related rows, so three rows
        // remain.
        assertEquals(listOf(PodcastDetailItemViewState::class, PodcastShareItemViewState::class,
            PodcastSocialMediaViewState::class), state.dataList.map { it::class })
        assertEquals(listOf("https://a.example/e1.mp3"), state.playList.map { it.audioUrl })
    }
}
