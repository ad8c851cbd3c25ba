/*
 * Calls PodcastLandingFragment.play on a fragment that is never attached, giving it only the
 * in-memory database, then reads back the history table and the ExoPlayer queue that MusicService
 * builds. The io scheduler is replaced with trampoline so any work play schedules there runs
 * inline before play returns; RxJavaPlugins.reset undoes this after each test. The playlist is
 * held in PodcastLandingFragment's companion, so it is shared state that the service test reads
 * after play.
 */
package com.android.kotlinbase.podcast

import android.net.Uri
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import androidx.room.Room
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.podcast.podcastplayer.MusicService
import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Playing an episode from a list: the listening history and the queue the player service builds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PodcastPlayQueueTest {

    private lateinit var db: MireVanDataBase
    private lateinit var landing: PodcastLandingFragment
    /**
     * Four episodes, A to D, with file URLs built from their ids.
     */
    private val episodes = listOf("A", "B", "C", "D").map {
        PodcastinSectionVS(it, "Episode $it", 0, "file:///podcasts/$it.mp3", "$it.jpg", "2026-01-01", "600",
            "https://feeds.example/p/$it", "About $it", false, 0, "icon.png", "Morning")
    }

    @Before
    fun open() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MireVanDataBase::class.java)
            .allowMainThreadQueries().build()
        landing = PodcastLandingFragment().apply { mireVanDataBase = db }
    }

    @After
    fun close() {
        db.close()
        RxJavaPlugins.reset()
    }

    @Test
    fun aReplayedEpisodeMovesToTheEndOfTheHistory() {
        landing.play(episodes, 0)
        landing.play(episodes, 1)
        landing.play(episodes, 0)
        // Playing A, B, then A again leaves two history entries, B then A: a replay adds no
        // duplicate and moves the replayed episode to the end.
        assertEquals(listOf("Episode B", "Episode A"), db.podcastHistoryDao().getHistoryData().blockingFirst().map { it.title })
    }

    @Test
    fun theServiceQueuesThePlayedEpisodeFirstThenTheRestOfItsList() {
        // create() takes the service through onCreate before its private fields are read.
        val service = Robolectric.buildService(MusicService::class.java).create()
        landing.play(episodes, 2)
        // Reads a private field of the running service by reflection; each name must match a field
        // declared in MusicService exactly, or getDeclaredField throws NoSuchFieldException.
        val field = { name: String -> MusicService::class.java.getDeclaredField(name).apply { isAccessible = true }.get(service.get()) }
        (field("mMediaSessionCallback") as MediaSessionCompat.Callback).onPlayFromUri(Uri.parse(episodes[2].audioUrl), null)
        // Idling the main looper runs whatever the callback posted there before the player is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle()
        val player = field("mExoPlayer") as ExoPlayer
        // Playing index 2 of A, B, C, D gives C first, then B and A, then D.
        assertEquals(listOf("C", "B", "A", "D"), PodcastLandingFragment.playlist.map { it.id })
        // Each player item's URI must equal the playlist's audioUrl at the same index, so the
        // player holds the same four items in the same order.
        assertEquals(PodcastLandingFragment.playlist.map { it.audioUrl },
            (0 until player.mediaItemCount).map { player.getMediaItemAt(it).localConfiguration!!.uri.toString() })
        // destroy runs onDestroy so the service does not outlive the test.
        service.destroy()
    }
}
