/*
 * Drives SessionPagingSource over a real SessionRepository. The repository's backend is a proxy
 * that serves the JSON in feed, keyed by page number, and records each page it is asked for.
 * source() builds a fresh paging source for each load from menuJson, storing the categories handed
 * to its listener in tabs and each reported error in errors, so a test shapes its case by editing
 * feed or menuJson before loading. The cases cover the first page, the last page under the
 * pagination cap, a failed status, ad rows placed by the menu's frequency, and NewsListViewModel's
 * refresh and offline behaviour. refreshAsksAgain, which other test classes share, plays a pager's
 * Flowable through an AsyncPagingDataDiffer to check that a refresh asks for the first page again.
 */
package com.android.kotlinbase.sessionlanding

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.room.Room
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.di.NetworkModule
import com.android.kotlinbase.home.api.convertor.ElectionBFViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionEPViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionKCViewStateConverter
import com.android.kotlinbase.home.api.convertor.ElectionRTViewStateConverter
import com.android.kotlinbase.home.api.convertor.LiveUpdateStateConverter
import com.android.kotlinbase.home.api.convertor.PointsTableViewStateConverter
import com.android.kotlinbase.home.api.convertor.ScoreCardViewStateConverter
import com.android.kotlinbase.home.api.convertor.WidgetViewStateConverter
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.rx.ImmediateSchedulers
import com.android.kotlinbase.sessionlanding.api.SessionBackend
import com.android.kotlinbase.sessionlanding.api.converter.SessionLandingConverter
import com.android.kotlinbase.sessionlanding.api.model.ApiModel
import com.android.kotlinbase.sessionlanding.api.repository.SessionApiFetcher
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository
import com.android.kotlinbase.sessionlanding.api.viewstates.AdsData
import com.android.kotlinbase.sessionlanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.HomeTopNewsViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.android.kotlinbase.sessionlanding.data.CategoryListener
import com.android.kotlinbase.sessionlanding.data.SessionPagingSource
import com.google.gson.Gson
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

/**
 * A section list page by page: the feed's pages go through the session fetcher, repository and
 * converter into the paging source.
 */
@RunWith(RobolectricTestRunner::class)
class SessionListPagingTest {

    /**
     * One story, reused as the only entry of each non-empty section.
     */
    private val news = """{"n_id":"101","n_title":"Match report","n_type":"story","n_large_image":"https://img.example/1.jpg"}"""
    /**
     * Page bodies by page number. Only pages 0 and 2 exist, and getValue throws
     * NoSuchElementException for any other key. Page 0 has a cap of 3 and a section, Quiet, with
     * no news.
     */
    private val feed = mutableMapOf(
        0 to """{"status_code":"1","status_message":"ok","news_pagination_cap":"3",
            "categories":[{"id":"11","name":"Cricket"},{"id":"12","name":"Tennis"}],
            "sections":[{"id":"5","title":"Top","news":[$news]},{"id":"6","title":"Quiet","news":[]}]}""",
        2 to """{"status_code":"1","news_pagination_cap":"3","categories":[],
            "sections":[{"id":"8","title":"Older","news":[$news]}]}"""
    )
    /**
     * Set only through the CategoryListener, so it stays null unless a load hands categories over.
     */
    private var tabs: CategoriesViewState? = null
    private val errors = mutableListOf<ErrorType>()

    /**
     * A var, so a test can change the ad settings before calling source();
     * sectionAdsFollowTheMenuFrequency changes ad_unit_zone2, ad_size and ad_frequency.
     */
    private var menuJson = """{"title":"Sports","ad_unit_zone1":"","ad_unit_zone2":"","ad_size":"","ad_frequency":20}"""

    /** The pages the feed was asked for, in order. */
    private val asked = CopyOnWriteArrayList<Int>()

    /**
     * The default backend accepts only loadSessionData and reads the page number from its second
     * argument; a call to any other method fails the assertEquals inside the proxy.
     */
    private fun repository(backend: SessionBackend = Proxy.newProxyInstance(SessionBackend::class.java.classLoader, arrayOf(SessionBackend::class.java)) { _, method, args ->
            assertEquals("loadSessionData", method.name)
            asked += args[1] as Int
            // Each call parses the page body into ApiModel again and returns it as a succeeding
            // Single.
            Single.just(NetworkModule.moshi().adapter(ApiModel::class.java).fromJson(feed.getValue(args[1] as Int))!!)
        } as SessionBackend): SessionRepository {
        return SessionRepository(
            SessionApiFetcher(backend), SessionLandingConverter(), AndroidSchedulingStrategyFactory.io(),
            ElectionRTViewStateConverter(), ElectionBFViewStateConverter(), ElectionKCViewStateConverter(),
            WidgetViewStateConverter(), LiveUpdateStateConverter(), ScoreCardViewStateConverter(),
            PointsTableViewStateConverter(), ElectionEPViewStateConverter()
        )
    }

    private fun source(): SessionPagingSource {
        // menuJson is read at call time, so a change made earlier in a test takes effect.
        val menu = Gson().fromJson(menuJson, Menus::class.java)
        return SessionPagingSource(repository(), "https://feeds.example/api/sports", menu,
            object : CategoryListener { override fun setCategoryValue(data: CategoriesViewState) { tabs = data } },
            object : ErrorCallBack { override fun onErrorType(type: ErrorType) { errors += type } }, null)
    }

    /**
     * Each load builds a new source and requests the given key, where null means the first page,
     * with load size 30 and placeholders off. It blocks until the suspending load returns.
     */
    private fun load(key: Int?): PagingSource.LoadResult<Int, SessionVS> = runBlocking {
        source().load(PagingSource.LoadParams.Refresh(key, 30, false))
    }

    @get:Rule
    val schedulers = ImmediateSchedulers()

    @Test
    fun firstPageHandsTabsToTheScreenAndListsSectionsWithNews() {
        // The cast fails if load returns an Error or Invalid result instead of a Page.
        val page = load(null) as PagingSource.LoadResult.Page
        assertEquals(listOf("Cricket", "Tennis"), tabs!!.categoriesList.map { it.name })
        // Quiet has no news and is left out, so only Top is listed.
        assertEquals(listOf("Top"), page.data.map { (it as HomeTopNewsViewState).data.title })
        assertEquals("Match report", (page.data[0] as HomeTopNewsViewState).data.news[0].nTitle)
        assertNull(page.prevKey)
        // A null key loads page 0 (the backend records 0); with a cap of 3 that page has no
        // previous key and points on to key 1.
        assertEquals(1, page.nextKey)
    }

    @Test
    fun lastPageOfThePaginationCapHasNoNextKey() {
        // Key 2 is the last of the keys 0 to 2 that a cap of 3 allows, so prevKey is 1 and nextKey
        // is null.
        val page = load(2) as PagingSource.LoadResult.Page
        assertEquals(listOf("Older"), page.data.map { (it as HomeTopNewsViewState).data.title })
        // This page carries an empty categories field, yet tabs stays null: loading key 2 hands no
        // categories over.
        assertNull(tabs)
        assertEquals(1, page.prevKey)
        assertNull(page.nextKey)
    }

    @Test
    fun failedPageIsEmptyAndEndsTheList() {
        // Status code 0, with no sections and no categories.
        feed[0] = """{"status_code":"0","status_message":"no such section"}"""
        // A failed status still yields a Page, not an Error. The Page has no data and no next key,
        // an empty category list is handed over, and nothing goes to the error callback.
        val page = load(null) as PagingSource.LoadResult.Page
        assertTrue(page.data.isEmpty())
        assertTrue(tabs!!.categoriesList.isEmpty())
        assertNull(page.nextKey)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun pullToRefreshLoadsTheFirstPageAgain() {
        // The list view model over the same proxied backend.
        val model = NewsListViewModel(repository(),
            Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MireVanDataBase::class.java).build())
        refreshAsksAgain(model.fetchSessionApi("https://feeds.example/api/sports", Gson().fromJson(menuJson, Menus::class.java))) {
            // Only page 0 requests count, so a request for a later page cannot satisfy either
            // wait.
            asked.count { it == 0 }
        }
    }

    @Test
    fun failedArticleAndPhotoRequestsLeaveTheirDataUnsetWithoutAnUnhandledError() {
        val unhandled = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        // Every backend call fails, so the article and photo requests both end in a network error.
        val offline = Proxy.newProxyInstance(SessionBackend::class.java.classLoader, arrayOf(SessionBackend::class.java)) { _, _, _ ->
            Single.error<Any>(IOException("network unavailable"))
        } as SessionBackend
        val model = NewsListViewModel(repository(offline),
            Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MireVanDataBase::class.java).build())
        // null means the failed request left the value unset; the other assertions show the error
        // reached no global handler.
        assertNull(model.fetchArticleDetails("https://feeds.example/api/story", 101).value)
        assertNull(model.fetchPhotoDetailApi("https://feeds.example/api/photo", 7).value)
        assertTrue(unhandled.toString(), unhandled.isEmpty())
    }

    @Test
    fun sectionAdsFollowTheMenuFrequency() {
        // A cap of 1 makes page 0 the last page; its two non-empty sections give two section rows.
        feed[0] = """{"status_code":"1","news_pagination_cap":"1","categories":[],
            "sections":[{"id":"5","title":"Top","news":[$news]},{"id":"6","title":"More","news":[$news]}]}"""
        // Frequency 1 with a zone-2 unit: the two sections give three rows in all, with the ad row
        // last.
        menuJson = """{"title":"Sports","ad_unit_zone1":"","ad_unit_zone2":"sports_feed","ad_size":"300x250","ad_frequency":1}"""
        val page = load(null) as PagingSource.LoadResult.Page
        assertEquals(3, page.data.size)
        // The ad row takes its unit from ad_unit_zone2, its size from ad_size, and the menu title
        // as its last field.
        assertEquals(AdsData("sports_feed", "300x250", "Sports"), page.data[2])
    }
}

/**
 * Shows the pager's pages in a list as a screen does, pulls the list to refresh once the feed was
 * asked for its first page, and waits until the feed is asked for its first page again.
 */
fun <T : Any> refreshAsksAgain(pages: Flowable<PagingData<T>>, firstPageAsked: () -> Int) = runBlocking<Unit> {
    // Unconfined runs the differ's work on the calling thread, runBlocking's here, in place of a
    // main dispatcher.
    val main: CoroutineContext = Dispatchers.Unconfined
    // Items count as the same only by identity. The update callbacks do nothing, because the test
    // checks only which pages the feed is asked for.
    val list = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem === newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }, object : ListUpdateCallback {
        override fun onInserted(position: Int, count: Int) {}
        override fun onRemoved(position: Int, count: Int) {}
        override fun onMoved(fromPosition: Int, toPosition: Int) {}
        override fun onChanged(position: Int, count: Int, payload: Any?) {}
    }, main, main)
    // collectLatest cancels a pending submitData when newer PagingData arrives; the job runs until
    // it is cancelled at the end.
    val shown = launch { pages.asFlow().collectLatest { list.submitData(it) } }
    // Polls every 10 ms and fails with TimeoutCancellationException if the first page is not asked
    // for within 5 s.
    withTimeout(5000) { while (firstPageAsked() < 1) delay(10) }
    // The refresh waits for the first request, so reaching 2 below needs a request the refresh
    // caused, not only the initial load.
    list.refresh()
    withTimeout(5000) { while (firstPageAsked() < 2) delay(10) }
    // Cancelling the collector lets runBlocking return; otherwise runBlocking would keep waiting
    // for this still-running child.
    shown.cancel()
}
