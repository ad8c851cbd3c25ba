/*
 * A Robolectric test that wires the article detail view model and the bookmarks view model to one
 * Room database. Both use backends that fail on any call, so the whole bookmark round trip runs on
 * local storage. BookMarkManager turns a story state into a bookmark, the article view model
 * inserts it, and the bookmarks view model reads it back by type and then removes it. Results come
 * back as LiveData, which await() polls while draining the main looper.
 */
package com.android.kotlinbase.articlerevamp

import android.os.Looper
import androidx.lifecycle.LiveData
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.articlerevamp.api.ArticleBackend
import com.android.kotlinbase.articlerevamp.repository.ArticleApiFetcherI
import com.android.kotlinbase.articlerevamp.repository.ArticleRepository
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateConverter
import com.android.kotlinbase.articlerevamp.converter.ArticleViewStateDBConverter
import com.android.kotlinbase.articlerevamp.converter.WidgetViewStateConverter
import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.bookmark.BookMarkVM
import com.android.kotlinbase.home.api.convertor.ElectionBFViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionEPViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionKCViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionRTViewStateConverter
import com.android.kotlinbase.home.api.convertor.LiveUpdateStateConverter
import com.android.kotlinbase.home.api.convertor.PointsTableViewStateConverter
import com.android.kotlinbase.home.api.convertor.ScoreCardViewStateConverter
import com.android.kotlinbase.sessionlanding.api.SessionBackend
import com.android.kotlinbase.sessionlanding.api.converter.SessionLandingConverter
import com.android.kotlinbase.sessionlanding.api.repository.SessionApiFetcher
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Bookmarking an article from its detail screen, seeing it on the bookmarks screen, removing it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ArticleBookmarkTest {

    /**
     * Builds a dynamic proxy of interface T whose every method, toString and equals included,
     * throws with the method's name, so any call reaching a network backend fails the test.
     */
    private inline fun <reified T> notCalled(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("${m.name} not expected") } as T

    /**
     * Polls up to 300 times, idling the main looper and sleeping 10 ms between tries, so a value
     * posted from a background thread is seen within about three seconds; a LiveData whose value
     * stays null ends in error.
     */
    private fun <T> LiveData<T>.await(): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(10)
        }
        error("no value")
    }

    @Test
    fun articleBookmarkIsListedUnderStoriesUntilRemoved() {
        val context = RuntimeEnvironment.getApplication()
        // Emptied first so the lists read below hold only this test's bookmark.
        val db = MireVanDataBase(context).apply { clearAllTables() } // the database is one per process
        // The article repository gets real converters and an io scheduling strategy, but its
        // fetcher sits over a backend that must never be called.
        val articleScreen = ArticleRevampViewModel(ArticleRepository(ArticleApiFetcherI(notCalled<ArticleBackend>()),
            ArticleViewStateConverter(), ArticleViewStateDBConverter(), AndroidSchedulingStrategyFactory.io(),
            WidgetViewStateConverter()), db)
        val bookmarkScreen = BookMarkVM(SessionRepository(SessionApiFetcher(notCalled<SessionBackend>()),
            SessionLandingConverter(), AndroidSchedulingStrategyFactory.io(), ElectionRTViewStateConverter(),
            ElectionBFViewStateConverter(), ElectionKCViewStateConverter(),
            com.android.kotlinbase.home.api.convertor.WidgetViewStateConverter(), LiveUpdateStateConverter(),
            ScoreCardViewStateConverter(), PointsTableViewStateConverter(), ElectionEPViewStateConverter()), db)
        // Titles of the bookmarks that the bookmarks view model lists for one type name.
        fun bookmarked(type: String) = bookmarkScreen.getData(type).await().map { it.sTitle }

        val story = LargeImage("901", "Budget explained", "https://img.example/b.jpg", "", "Tax slabs change",
            "1 Feb 2024", "", "", "https://news.example/story/901", emptyList(), true, "Business", "", "", null, "", emptyList())
        // convertToBookMark returns a nullable bookmark, and the !! fails the test if this story
        // cannot be converted.
        val bookmark = BookMarkManager.bookmarkManager.convertToBookMark(story, context)!!
        // The insert's result must be non-zero for the bookmark to count as stored.
        assertNotEquals(0L, articleScreen.insertBookmarkData(bookmark).await())

        val stories = context.getString(R.string.stories)
        assertEquals(listOf("Budget explained"), bookmarked(stories))
        // The bookmark appears under the stories type only, not under videos.
        assertTrue(bookmarked(context.getString(R.string.videos)).isEmpty())

        // Removal reports 1, one row deleted, after which the stories list is empty again.
        assertEquals(1L, bookmarkScreen.removeBookmark(bookmark).await())
        assertTrue(bookmarked(stories).isEmpty())
    }
}
