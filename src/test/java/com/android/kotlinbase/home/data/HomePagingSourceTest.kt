/*
 * Drives HomePagingSource through a real HomeRepository and its converters. The network is
 * replaced by a proxy that answers from a map of canned JSON pages keyed by page number. Each test
 * builds a source from an optional ad menu and a list of remote widgets, loads pages 0 and 1 as
 * appends, and flattens the view states into labels to check their order. Errors and cube widget
 * details reach the test through callbacks that append to shared lists, which the tests read after
 * loading.
 */
package com.android.kotlinbase.home.data

import androidx.paging.PagingSource
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.di.NetworkModule
import com.android.kotlinbase.home.api.CubeWidgetCallback
import com.android.kotlinbase.home.api.convertor.*
import com.android.kotlinbase.home.api.model.HomeBase
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.model.WidgetDetail
import com.android.kotlinbase.home.api.repository.HomeApiFetcherI
import com.android.kotlinbase.home.api.repository.HomeRepository
import com.android.kotlinbase.home.api.viewstate.AdsData
import com.android.kotlinbase.home.api.viewstate.BannerViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.HomeStoriesViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopNewsViewState
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.rx.AndroidSchedulingStrategyFactory
import com.android.kotlinbase.rx.ImmediateSchedulers
import com.google.gson.Gson
import io.reactivex.Single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The home feed page by page: fetcher, repository and converter into HomePagingSource. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomePagingSourceTest {

    /**
     * Each stories widget has one news item and takes its label from its title, so any inserted
     * item shows up between S1, S2 and so on.
     */
    private fun stories(vararg titles: String) = titles.joinToString(",") { """{"type":"stories","title":"$it","news":[{"n_title":"n"}]}""" }
    /**
     * Page 0 holds a topnews widget with two news items, four stories and a cube widget, and page
     * 1 holds four more stories. Both pages set news_pagination_cap to 2. The map is mutable so a
     * test can remove a page and force a failed load.
     */
    private val pages = mutableMapOf(
        0 to """{"status_code":"1","news_pagination_cap":2,"data":[{"type":"topnews","title":"T","news":[{"n_title":"a"},{"n_title":"b"}]},${stories("S1", "S2", "S3", "S4")}],
            "cube_widget":{"show_widget":"1","widget_detail":[{"type":"cube","title":"Cube"}]}}""",
        1 to """{"status_code":"1","news_pagination_cap":2,"data":[${stories("S5", "S6", "S7", "S8")}]}"""
    )
    /**
     * cubes and errors collect what the source reports through its callbacks. They start empty in
     * every test, because JUnit creates a new instance for each test method.
     */
    private val cubes = mutableListOf<WidgetDetail>()
    private val errors = mutableListOf<ErrorType>()

    private fun source(menuJson: String?, widgets: MutableList<Widget>): HomePagingSource {
        // The proxy ignores which method is called and reads args[1] as the page number. A known
        // page is parsed with Moshi and returned as a Single, and any other number gives a
        // NoInternetException error.
        val fetcher = Proxy.newProxyInstance(HomeApiFetcherI::class.java.classLoader, arrayOf(HomeApiFetcherI::class.java)) { _, _, args ->
            pages[args[1] as Int]?.let { Single.just(NetworkModule.moshi().adapter(HomeBase::class.java).fromJson(it)!!) }
                ?: Single.error<HomeBase>(NoInternetException())
        } as HomeApiFetcherI
        // The repository's constructor gets a real instance of every converter it takes, plus the
        // io scheduling strategy from AndroidSchedulingStrategyFactory.
        val repository = HomeRepository(fetcher, HomeViewStateConverter(), VideoDetailViewStateConverter(),
            InterstitialConfigApiConverter(), RecommendedStoriesViewStateConverter(), StateWiseViewStateConverter(),
            VisualStoriesViewStateConverter(), InteractiveViewStateConverter(), AndroidSchedulingStrategyFactory.io(),
            ElectionRTViewStateConverter(), ElectionBFViewStateConverter(), ElectionKCViewStateConverter(),
            WidgetViewStateConverter(), LiveUpdateStateConverter(), LocartionDataConverter(), HomeLiveTVViewStateConverter(),
            ScoreCardViewStateConverter(), PointsTableViewStateConverter(), ElectionEPViewStateConverter(),
            ElectionEPLoksabhaViewStateConverter(), ElectionVidhaanEPViewStateConverter(), ElectionLokSabhaEPViewStateConverter())
        // When menu JSON is given, Gson parses it into Menus, and null means no ad settings. The
        // widgets list is handed over as the same object, so a test can inspect it after loading.
        return HomePagingSource(repository, "https://feeds.example/api/home",
            object : ErrorCallBack { override fun onErrorType(type: ErrorType) { errors += type } },
            widgets, menuJson?.let { Gson().fromJson(it, Menus::class.java) },
            object : CubeWidgetCallback { override fun loadCubWidget(widgetDetail: WidgetDetail) { cubes += widgetDetail } })
    }

    /**
     * Loads the page for the given key as an Append with a load size of 30 and blocks on the
     * suspend call. It then casts the result to Page, so a failed load surfaces here as a
     * ClassCastException rather than as an assertion.
     */
    private fun HomePagingSource.page(key: Int) = runBlocking {
        load(PagingSource.LoadParams.Append(key, 30, false)) as PagingSource.LoadResult.Page<Int, HomePageVS>
    }

    /**
     * Turns each view state into a short label. Top news and stories give their title, an ad gives
     * its unit plus " last" when it is the final ad, and a banner gives "banner". Anything else
     * gives its class name.
     */
    private fun labels(items: List<HomePageVS>) = items.map {
        when (it) {
            is HomeTopNewsViewState -> it.data.title
            is HomeStoriesViewState -> it.data.title
            is AdsData -> it.adUnit + if (it.isLastAd) " last" else ""
            is BannerViewState -> "banner"
            else -> it.javaClass.simpleName
        }
    }

    @get:Rule
    val schedulers = ImmediateSchedulers()

    @Test
    fun pagesRunUpToTheCapAndARemoteWidgetLandsAtItsFeedPosition() {
        // Positions are zero-based indexes into the whole feed across pages. Page 0 fills indexes
        // 0 to 4 (T, S1 to S4) and S5 takes index 5, so the banner at 6 lands right after S5 on
        // page 1.
        val source = source(null, mutableListOf(Widget.EMPTY.copy(widgetType = "banner", widgetPosition = 6)))
        val first = source.page(0)
        val last = source.page(1)
        assertEquals(listOf("T", "S1", "S2", "S3", "S4"), labels(first.data))
        assertEquals(listOf("S5", "banner", "S6", "S7", "S8"), labels(last.data))
        // Page 0 has no previous key and a next key of 1. Page 1 has previous key 0 and no next
        // key, because it is the last page under news_pagination_cap 2.
        assertEquals(listOf(null, 1, 0, null), listOf(first.prevKey, first.nextKey, last.prevKey, last.nextKey))
        // Only page 0 carries a cube_widget, so the callback fires once, with its single detail.
        assertEquals(listOf("Cube"), cubes.map { it.title })
    }

    @Test
    fun shownWidgetsLandAtTheirFeedPositionsAndHiddenDisabledOrUrlLessOnesAreDropped() {
        // Indexes count the items inserted before them. blog_highlight at 2 follows T and S1 as
        // LiveUpdatesVS, so S2 moves to 3 and the webview at 4 follows it. The banner at 7 then
        // follows S4, and the webview at 9 follows S5 (index 8) on page 1. The banner with
        // androidVisible "0", the game with isGameEnabled "false" and the resultTally with an
        // empty widgetUrl produce nothing.
        val widgets = mutableListOf(
            Widget.EMPTY.copy(widgetType = "blog_highlight", widgetPosition = 2),
            Widget.EMPTY.copy(widgetType = "banner", widgetPosition = 3, androidVisible = "0"),
            Widget.EMPTY.copy(widgetType = "game", widgetPosition = 3, isGameEnabled = "false"),
            Widget.EMPTY.copy(widgetType = "webview", widgetPosition = 4),
            Widget.EMPTY.copy(widgetType = "resultTally", widgetPosition = 4, widgetUrl = ""),
            Widget.EMPTY.copy(widgetType = "banner", widgetPosition = 7),
            Widget.EMPTY.copy(widgetType = "webview", widgetPosition = 9))
        val source = source(null, widgets)
        assertEquals(listOf("T", "S1", "LiveUpdatesVS", "S2", "WebviewViewState", "S3", "S4", "banner"), labels(source.page(0).data))
        assertEquals(listOf("S5", "WebviewViewState", "S6", "S7", "S8"), labels(source.page(1).data))
        // Every one of the seven entries, whether placed or dropped, has been removed from the
        // passed list once both pages are loaded.
        assertTrue(widgets.isEmpty())
    }

    @Test
    fun adsGoInTheTopListThenEveryAdFrequencyItemsAcrossPagesAndTheLastIsFlagged() {
        // ad_unit_zone1 "top" with ad_first_position 1 puts an ad inside the topnews widget's own
        // list. ad_unit_zone2 "mid" with ad_frequency 2 adds mid-feed ads numbered from 1.
        val source = source("""{"ad_unit_zone1":"top","ad_first_position":1,"ad_atf_two_position":-1,
            "ad_unit_zone2":"mid","ad_frequency":2,"ad_size":"300x250"}""", mutableListOf())
        val first = source.page(0)
        val last = source.page(1)
        // The ad numbering runs on across pages. On page 0, mid_1 follows S2 and mid_2 follows S4.
        // On page 1, mid_3 follows S6, and mid_4 after S8 is flagged as the last ad.
        assertEquals(listOf("T", "S1", "S2", "mid_1", "S3", "S4", "mid_2"), labels(first.data))
        assertEquals(listOf("S5", "S6", "mid_3", "S7", "S8", "mid_4 last"), labels(last.data))
        // The topnews list grows from two news items to three. The top ad sits at index 1, between
        // "a" and "b", matching ad_first_position 1.
        assertEquals(listOf(null, "top", null), (first.data[0] as HomeTopNewsViewState).data.newsList!!.map { it.adsUnit })
    }

    @Test
    fun withoutATopAdUnitTheMidFeedAdsRunOnEveryPage() {
        // With an empty ad_unit_zone1, the mid-feed ads still fall exactly as in the previous test
        // on both pages.
        val source = source("""{"ad_unit_zone1":"","ad_first_position":1,"ad_atf_two_position":-1,
            "ad_unit_zone2":"mid","ad_frequency":2,"ad_size":"300x250"}""", mutableListOf())
        assertEquals(listOf("T", "S1", "S2", "mid_1", "S3", "S4", "mid_2"), labels(source.page(0).data))
        assertEquals(listOf("S5", "S6", "mid_3", "S7", "S8", "mid_4 last"), labels(source.page(1).data))
    }

    @Test
    fun aFailedPageReportsItsErrorType() {
        // With page 0 removed, the proxy answers any request for it with a NoInternetException.
        pages.remove(0)
        // This load is a Refresh with no key rather than an Append. Its result is checked as an
        // Error instead of being cast to Page.
        val result = runBlocking { source(null, mutableListOf()).load(PagingSource.LoadParams.Refresh(null, 30, false)) }
        assertTrue(result is PagingSource.LoadResult.Error)
        // The error callback receives exactly one INTERNET_ERROR, coming from the
        // NoInternetException.
        assertEquals(listOf(ErrorType.INTERNET_ERROR), errors)
    }
}
