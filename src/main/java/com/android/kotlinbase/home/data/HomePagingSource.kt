/*
 * Loads pages of home-feed templates from HomeRepository for Jetpack Paging through RxJava, and
 * splices configured widgets and ad placeholders into each page before handing it over. loadSingle
 * fetches a page by its Int key. toLoadResult then updates a running item count and passes the
 * templates to addWidgets. addWidgets inserts due widgets at their global positions, then ads:
 * first inside the news list of the first story or recommendation template (addFirstAdd), then
 * between templates every adFrequency + 1 slots. Counters and flags carried in the fields, plus
 * the shrinking widgetList, make each page's placement depend on the pages loaded before it. Load
 * failures are reported to the ErrorCallBack and also returned as LoadResult.Error.
 */
package com.android.kotlinbase.home.data

import android.util.Log
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.home.api.CubeWidgetCallback
import com.android.kotlinbase.home.api.model.NPhoto
import com.android.kotlinbase.home.api.model.NVideo
import com.android.kotlinbase.home.api.model.NWidget
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.api.model.WidgetDetail
import com.android.kotlinbase.home.api.repository.HomeRepository
import com.android.kotlinbase.home.api.viewstate.AdsData
import com.android.kotlinbase.home.api.viewstate.BannerViewState
import com.android.kotlinbase.home.api.viewstate.ElectionBigFightViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState
import com.android.kotlinbase.home.api.viewstate.ElectionLiveResultViewState
import com.android.kotlinbase.home.api.viewstate.ElectionLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionVidhaansabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionViewRTState
import com.android.kotlinbase.home.api.viewstate.ElectionViewState
import com.android.kotlinbase.home.api.viewstate.ElectionkeyViewState
import com.android.kotlinbase.home.api.viewstate.GameWidgetViewState
import com.android.kotlinbase.home.api.viewstate.HomePageMainViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.HomeStoriesViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopNewsViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopStoriesViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopVideosViewState
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.home.api.viewstate.RecommendationStoriesViewState
import com.android.kotlinbase.home.api.viewstate.RecommendationViewState
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.home.api.viewstate.WebviewViewState
import com.android.kotlinbase.remoteconfig.model.Menus
import io.reactivex.Single

/**
 * The counters and flags below start fresh with each instance. widgetList, though, is the caller's
 * own list, and entries are removed from it as pages reach them.
 */
class HomePagingSource(
    private val repository: HomeRepository,
    private val url: String,
    private val errorListener: ErrorCallBack,
    private val widgetList: MutableList<Widget>?,
    private val homeMenuRemoteData: Menus?,
    private val cubeWidgetCallback: CubeWidgetCallback
) : RxPagingSource<Int, HomePageVS>() {



    /**
     * Offset from the start of the next page at which the next between-template ad goes, taken
     * from how far the last ad step overshot the current page. Example: the step reaches 13 on a
     * 12-item page, so remPos is 1.
     */
    private var remPos = 0
    /**
     * Stays true until the first ad pass has run once.
     */
    private var initialAds: Boolean = true
    /**
     * Running count of items across loaded pages: template counts added in toLoadResult plus one
     * for each widget addWidgets inserts. Ads are not counted, so widgetPosition values are
     * measured in templates and widgets only.
     */
    private var templateCurrentSize: Int = 0

    /**
     * Index in the page list where addFirstAdd stopped: the first story or recommendation
     * template, or the list size if there is none. The first-page ad loop in addWidgets steps
     * forward from here, while later pages use a local index seeded from remPos.
     */
    var adPosition: Int = 0
    /**
     * Suffix counter for adUnit2 ad names, shared by the in-template second ad and the
     * between-template ads. The between-template path holds it at 9 once it passes 8, so all later
     * names end in _9. addFirstAdd increments it without that limit.
     */
    var midAdCount: Int = 0

    /**
     * Scans the page from adPosition for a template that takes ads, inserts ad items into that
     * template's news list, and returns the same list object. Every matching branch returns, so at
     * most one template is changed per call. Non-matching items only advance adPosition.
     */
    private fun addFirstAdd(items: MutableList<HomePageVS>): MutableList<HomePageVS> {
        while (items.size > adPosition) {
            // Only the four story-style templates and the two recommendation templates take ads
            // here; only the story-style ones can also get a second ad.
            when (items[adPosition]) {
                is HomeStoriesViewState -> {
                    homeMenuRemoteData?.let {
                        // The first ad needs adFirstPosition set, strictly inside the list, and a
                        // non-empty adUnit. A null newsList counts as empty here.
                        if (it.adFirstPosition != -1
                            && it.adFirstPosition < ((items[adPosition] as HomeStoriesViewState).data.newsList?.size ?: 0)
                            && !it.adUnit.isNullOrEmpty()
                        ) {
                            (items[adPosition] as HomeStoriesViewState).data.newsList =
                                addTopStoryItems(
                                    (items[adPosition] as HomeStoriesViewState).data.newsList,
                                    homeMenuRemoteData.adFirstPosition,
                                    homeMenuRemoteData.adUnit
                                )
                        }
                    }
                    // The second in-list ad is skipped when topNewsSecAdPosition is -1, when the
                    // list is empty, when the list is shorter than that index, or when adUnit2 is
                    // empty. The index applies after the first ad was inserted. Example:
                    // adFirstPosition 2, topNewsSecAdPosition 6, 8 stories: the first ad at 2
                    // gives 9 items, 9 ≥ 6, so the second goes in at 6, leaving 10 items.
                    if (this.homeMenuRemoteData != null && this.homeMenuRemoteData?.topNewsSecAdPosition == -1)
                        return items
                    else if ((items[adPosition] as HomeStoriesViewState).data.newsList.isNullOrEmpty())
                        return items
                    else if ((items[adPosition] as HomeStoriesViewState).data.newsList?.size!! < this.homeMenuRemoteData?.topNewsSecAdPosition!!) {
                        return items
                    } else {
                        if (this.homeMenuRemoteData?.adUnit2.isNullOrEmpty())
                            return items
                        else {
                            // The counter is raised before the name is built, so with no earlier
                            // ads the name ends in _1.
                            midAdCount += 1
                            (items[adPosition] as HomeStoriesViewState).data.newsList =
                                addTopStoryItems(
                                    (items[adPosition] as HomeStoriesViewState).data.newsList,
                                    this.homeMenuRemoteData?.topNewsSecAdPosition!!,
                                    "${this.homeMenuRemoteData?.adUnit2}_$midAdCount"
                                )
                            return items
                        }
                    }
                }
                is HomeTopNewsViewState -> {
                    // Same first- and second-ad rules as the HomeStoriesViewState branch, applied
                    // to the top news template.
                    homeMenuRemoteData?.let {
                        if (it.adFirstPosition != -1
                            && it.adFirstPosition < ((items[adPosition] as HomeTopNewsViewState).data.newsList?.size ?: 0)
                            && !it.adUnit.isNullOrEmpty()
                        ) {
                            (items[adPosition] as HomeTopNewsViewState).data.newsList =
                                addTopStoryItems(
                                    (items[adPosition] as HomeTopNewsViewState).data.newsList,
                                    homeMenuRemoteData.adFirstPosition,
                                    homeMenuRemoteData.adUnit
                                )
                        }
                    }
                    if (this.homeMenuRemoteData != null && this.homeMenuRemoteData?.topNewsSecAdPosition == -1)
                        return items
                    else if ((items[adPosition] as HomeTopNewsViewState).data.newsList.isNullOrEmpty())
                        return items
                    else if ((items[adPosition] as HomeTopNewsViewState).data.newsList?.size!! < this.homeMenuRemoteData?.topNewsSecAdPosition!!)
                        return items
                    else {
                        if (this.homeMenuRemoteData?.adUnit2.isNullOrEmpty())
                            return items
                        else {
                            midAdCount += 1
                            (items[adPosition] as HomeTopNewsViewState).data.newsList =
                                addTopStoryItems(
                                    (items[adPosition] as HomeTopNewsViewState).data.newsList,
                                    this.homeMenuRemoteData?.topNewsSecAdPosition!!,
                                    "${this.homeMenuRemoteData?.adUnit2}_$midAdCount"
                                )
                            return items
                        }
                    }
                }
                is HomeTopStoriesViewState -> {
                    // Same first- and second-ad rules as the HomeStoriesViewState branch, applied
                    // to the top stories template.
                    homeMenuRemoteData?.let {
                        if (it.adFirstPosition != -1
                            && it.adFirstPosition < ((items[adPosition] as HomeTopStoriesViewState).data.newsList?.size ?: 0)
                            && !it.adUnit.isNullOrEmpty()
                        ) {
                            (items[adPosition] as HomeTopStoriesViewState).data.newsList =
                                addTopStoryItems(
                                    (items[adPosition] as HomeTopStoriesViewState).data.newsList,
                                    homeMenuRemoteData.adFirstPosition,
                                    homeMenuRemoteData.adUnit
                                )
                        }
                    }
                    if (this.homeMenuRemoteData != null && this.homeMenuRemoteData?.topNewsSecAdPosition == -1)
                        return items
                    else if ((items[adPosition] as HomeTopStoriesViewState).data.newsList.isNullOrEmpty())
                        return items
                    else if ((items[adPosition] as HomeTopStoriesViewState).data.newsList?.size!! < this.homeMenuRemoteData?.topNewsSecAdPosition!!)
                        return items
                    else {
                        if (this.homeMenuRemoteData?.adUnit2.isNullOrEmpty())
                            return items
                        else {
                            midAdCount += 1
                            (items[adPosition] as HomeTopStoriesViewState).data.newsList =
                                addTopStoryItems(
                                    (items[adPosition] as HomeTopStoriesViewState).data.newsList,
                                    this.homeMenuRemoteData?.topNewsSecAdPosition!!,
                                    "${this.homeMenuRemoteData?.adUnit2}_$midAdCount"
                                )
                            return items
                        }
                    }
                }

                is HomeTopVideosViewState -> {
                    // Same first- and second-ad rules as the HomeStoriesViewState branch, applied
                    // to the top videos template.
                    homeMenuRemoteData?.let {
                        if (it.adFirstPosition != -1
                            && it.adFirstPosition < ((items[adPosition] as HomeTopVideosViewState).data.newsList?.size ?: 0)
                            && !it.adUnit.isNullOrEmpty()
                        ) {
                            (items[adPosition] as HomeTopVideosViewState).data.newsList =
                                addTopStoryItems(
                                    (items[adPosition] as HomeTopVideosViewState).data.newsList,
                                    homeMenuRemoteData.adFirstPosition,
                                    homeMenuRemoteData.adUnit
                                )
                        }
                    }
                    if (this.homeMenuRemoteData != null && this.homeMenuRemoteData?.topNewsSecAdPosition == -1)
                        return items
                    else if ((items[adPosition] as HomeTopVideosViewState).data.newsList.isNullOrEmpty())
                        return items
                    else if ((items[adPosition] as HomeTopVideosViewState).data.newsList?.size!! < this.homeMenuRemoteData?.topNewsSecAdPosition!!)
                        return items
                    else {
                        if (this.homeMenuRemoteData?.adUnit2.isNullOrEmpty())
                            return items
                        else {
                            midAdCount += 1
                            (items[adPosition] as HomeTopVideosViewState).data.newsList =
                                addTopStoryItems(
                                    (items[adPosition] as HomeTopVideosViewState).data.newsList,
                                    this.homeMenuRemoteData?.topNewsSecAdPosition!!,
                                    "${this.homeMenuRemoteData?.adUnit2}_$midAdCount"
                                )
                            return items
                        }
                    }
                }

                is RecommendationViewState -> {
                    (items[adPosition] as RecommendationViewState).data.newsList =
                        addItems((items[adPosition] as RecommendationViewState).data.newsList, adPosition)
                    // Recommendation templates get only the single ad from addItems, placed by
                    // adFirstPosition; no second ad is tried for them.
                    return items
                }
                is RecommendationStoriesViewState -> {
                    (items[adPosition] as RecommendationStoriesViewState).recommendedStoriesList =
                        addItems((items[adPosition] as RecommendationStoriesViewState).recommendedStoriesList, adPosition)
                    return items
                }

            }
            // Not a template that takes ads, so move on. If nothing matches, adPosition ends equal
            // to items.size.
            adPosition++
        }
        return items
    }

    /**
     * Returns a mutable copy of newsList with NewsList.INITIAL_AD added, after setting that item's
     * adsUnit and adsSize from the remote menu. When adUnit is null or blank, the copy comes back
     * with nothing added.
     */
    private fun addItems(newsList: List<NewsList>?, position: Int): List<NewsList> {
        Log.e(
            "addFirstAdd: ",
            "pos:${position}  first:${homeMenuRemoteData?.adFirstPosition}"
        )
        val vsList = newsList?.toMutableList()!!
        val initialAd = NewsList.INITIAL_AD
        if (!homeMenuRemoteData?.adUnit.isNullOrBlank() && !homeMenuRemoteData?.adFirstPosition.isNull()) {
            initialAd.adsUnit = homeMenuRemoteData?.adUnit
            initialAd.adsSize = homeMenuRemoteData?.adSize
            // A position other than -1 inserts at adFirstPosition. A position of -1 appends the ad
            // at the end instead, as long as adFirstPosition is non-null.
            if (position != -1) {
                homeMenuRemoteData?.adFirstPosition?.takeIf { it in 0..vsList.size }?.let {
                    // Positions outside 0..size, including -1, add nothing.
                    vsList.add(it, initialAd)
                }
            } else
                homeMenuRemoteData?.adFirstPosition?.let {
                    vsList.add(initialAd)
                }
        }
        return vsList
    }

    /**
     * Copies newsList and inserts at position a blank NewsList carrying only adUnit and the remote
     * adSize. position must lie in 0..size. The callers in addFirstAdd check adFirstPosition <
     * size for the first ad and size ≥ topNewsSecAdPosition for the second.
     */
    private fun addTopStoryItems(
        newsList: List<NewsList>?,
        position: Int,
        adUnit: String?
    ): MutableList<NewsList> {
        Log.e(
            "addTopStoryItems: ",
            "pos:${position}  first:${homeMenuRemoteData?.adFirstPosition}"
        )
        val vsList = newsList?.toMutableList()
        val initialAd = NewsList(
            "",
            "",
            "",
            "",
            "",
            emptyList(),
            "",
            "",
            "",
            NPhoto.EMPTY,
            NVideo.EMPTY,
            NWidget.EMPTY,
            emptyList(), adUnit, homeMenuRemoteData?.adSize,
            0,
            "",
            "",
            "",
            0,
        )
        vsList?.add(position, initialAd)
        return vsList!!
    }

    /**
     * Inserts due widgets into this page's template list, then ad placeholders, then flags the
     * final ad on the last page. It works on and returns the passed list itself, since listItems
     * and list are the same object, so list.size grows as items go in.
     */
    private fun addWidgets(
        list: MutableList<HomePageVS>,
        isLastPage: Boolean
    ): MutableList<HomePageVS> {
        var listItems = list

        // An empty page gets neither widgets nor ads, but the last-page ad flag below still runs.
        if (!listItems.isNullOrEmpty()) {
            // Only the first remaining widget's position gates this pass. If that position lies
            // beyond the items counted so far, no widget is placed on this page, even one with a
            // smaller position later in the list.
            if (widgetList != null && widgetList.isNotEmpty() && (widgetList[0].widgetPosition!! <= (templateCurrentSize))) {
                widgetList.forEach {
                    // A widget is due once its global position is within the running count, which
                    // already includes this page's templates.
                    if (templateCurrentSize >= it.widgetPosition!!) {
                        val posUpdate = when (it.widgetType) {
                            "blog_highlight" -> {
                                // updatePos is the number of items on earlier pages. It stays
                                // fixed through the loop because each insertion grows both list
                                // and templateCurrentSize by one. The local index is
                                // widgetPosition - updatePos, except that widgetPosition equal to
                                // updatePos - 1 maps to 0. Example: count 25, page of 10,
                                // widgetPosition 18: updatePos 15, 18 + 1 - 15 = 4, minus 1 gives
                                // local index 3, global 18.
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate, LiveUpdatesVS.EMPTY)
                                    }
                            }
                            "banner" -> {
                                // Hidden when androidVisible is "0"; blog_highlight and webview
                                // widgets have no such check.
                                if (it.androidVisible == "0")
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate, BannerViewState(it))
                                    }
                            }
                            "webview" -> {
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate, WebviewViewState(it))
                                    }
                            }
                            "game" -> {
                                // Game widgets appear only when isGameEnabled is exactly "true".
                                if (it.isGameEnabled != "true")
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate, GameWidgetViewState.EMPTY)
                                    }
                            }
                            "resultTally" -> {
                                // Besides the visibility check, this widget needs a non-empty
                                // widgetUrl, as keyCandidate and bigFight do.
                                if (it.androidVisible == "0" || it.widgetUrl.isNullOrEmpty())
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate, ElectionViewState(it, ArrayList()))
                                    }
                            }
                            "exitPoll" -> {
                                if (it.androidVisible == "0")
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate,
                                            ElectionExitPollViewState(it, ArrayList(),ArrayList(),0,0))
                                    }
                            }
                            "lok_sabha_tally"-> {
                                if (it.androidVisible == "0")
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate, ElectionViewRTState(it))
                                    }
                            }
                            "exitPoll_Loksabha" -> {
                                if (it.androidVisible == "0")
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate,
                                            ElectionExitPollLoksabhaViewState(it, ArrayList(),ArrayList(),0,0))
                                    }
                            }
                            "live_result_widget" -> {
                                if (it.androidVisible == "0")
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate,
                                            ElectionLiveResultViewState(it))
                                    }
                            }

                            "exit_loksabha_widget" -> {
                                if (it.androidVisible == "0")
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate,
                                            ElectionLoksabhaViewState(it, ArrayList(),ArrayList(),0,0))
                                    }
                            }

                            "exit_vidhaansabha_widget" -> {
                                if (it.androidVisible == "0")
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate,
                                            ElectionVidhaansabhaViewState(it, ArrayList(),ArrayList(),0,0))
                                    }
                            }


                            "w_point_table" -> {
                                if (it.androidVisible == "0")
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate,
                                            PointsTableViewState(it, ArrayList(),0))
                                    }
                            }

                            "keyCandidate" -> {
                                if (it.androidVisible == "0" || it.widgetUrl.isNullOrEmpty())
                                    return@forEach
                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate, ElectionkeyViewState(it, ArrayList()))
                                    }
                            }

                            "w_scorecard" -> {
                                // Scorecards need both a start and an expiry time above zero; both
                                // are compared with the current time in seconds.
                                if (it.widget_start_time == null || it.widget_expiry_time == null || it.widget_start_time!! <= 0 || it.widget_expiry_time!! <= 0)
                                    return@forEach
                                val currentTimeStamp = (System.currentTimeMillis() / 1000)
                                // Shown only inside the inclusive start..expiry window and when
                                // not hidden. Outside the window it is skipped, and like any
                                // skipped widget it is then dropped by the removeAll below.
                                if ((currentTimeStamp in it.widget_start_time!!..it.widget_expiry_time!!) && it.androidVisible != "0") {
                                    val updatePos = templateCurrentSize - list.size
                                    it.widgetPosition!!.plus(1).minus(updatePos)
                                        .let { updatedPosition ->
                                            if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                        }.let { posUpdate ->
                                            Pair(posUpdate, ScoreCardViewState(it, ArrayList(),0))
                                        }
                                } else {
                                    return@forEach
                                }
                            }
                            "bigFight" -> {
                                if (it.androidVisible == "0" || it.widgetUrl.isNullOrEmpty())
                                    return@forEach

                                val updatePos = templateCurrentSize - list.size
                                it.widgetPosition!!.plus(1).minus(updatePos)
                                    .let { updatedPosition ->
                                        if (updatedPosition == 0) updatedPosition else updatedPosition - 1
                                    }.let { posUpdate ->
                                        Pair(posUpdate, ElectionBigFightViewState(it, ArrayList()))
                                    }
                            }
                            else -> return@forEach
                        }
                        // Insert the view state at the computed index and count it, so later
                        // widgets on this page and on later pages are positioned with it included.
                        posUpdate?.let {
                            posUpdate.first?.let {
                                listItems.add(
                                    it, posUpdate.second
                                        as HomePageVS
                                )


                                templateCurrentSize += 1
                            }
                        }
                    }
                }
                // Drops every widget at or below the now-larger count, placed or skipped, so none
                // is tried again on a later page. Because widgetList is the caller's list, they
                // are removed there too.
                widgetList.removeAll {
                    (it.widgetPosition!! <= (templateCurrentSize))
                }
            }

            if (homeMenuRemoteData != null) { // For Ad type
                // On the first page that reaches this branch, the first ad goes inside a story
                // template's list via addFirstAdd. The loop then continues in the else branch from
                // the index where addFirstAdd stopped. initialAds is cleared after this first
                // pass.
                if (initialAds) {
                    // First-pass ad loop. Example: addFirstAdd stops at index 1, adFrequency 3, 10
                    // items: ads go in at 5 (11 items) and 9 (12 items). The step to 13 exceeds
                    // 12, so remPos becomes 1 and the loop ends. An index equal to the size
                    // appends.
                    while (adPosition <= listItems.size) {
                        when {
                            // When adUnit is empty, addFirstAdd is never called and the loop steps
                            // from adPosition as it stands.
                            initialAds && homeMenuRemoteData.adUnit!!.isNotEmpty() -> {
                                listItems = addFirstAdd(listItems)
                                initialAds = false
                            }
                            else -> {
                                adPosition += homeMenuRemoteData.adFrequency + 1
                                // Past the end, or with no adUnit2, nothing is inserted and only
                                // the carry-over offset is recorded. The loop keeps stepping until
                                // it passes the end.
                                if (adPosition > listItems.size || homeMenuRemoteData.adUnit2.isNullOrEmpty()) {
                                    remPos = adPosition - listItems.size
                                } else {
                                    midAdCount += 1
                                    if (this.midAdCount > 8)
                                        this.midAdCount = 9
                                    val data = AdsData(
                                        "${homeMenuRemoteData.adUnit2}_$midAdCount",
                                        homeMenuRemoteData.adSize,
                                        createCustomTarget()
                                    )
                                    listItems.add(adPosition, data)
                                }
                            }
                        }
                    }
                    initialAds = false
                } else {
                    // Later pages start from the carry-over offset in a local variable, leaving
                    // the adPosition field as the first pass left it. Example: remPos 1,
                    // adFrequency 3, 10 items: ads at 1, 5, 9 and 13 bring it to 14 items; 17
                    // exceeds 14, so remPos becomes 3.
                    var adPosition = remPos
                    while (adPosition <= list.size) {
                        // Without adUnit2 the loop still steps, so remPos keeps advancing even
                        // though no ad is added.
                        if (!homeMenuRemoteData.adUnit2.isNullOrEmpty()) {
                            midAdCount += 1
                            if (this.midAdCount > 8)
                                this.midAdCount = 9
                            val data = AdsData(
                                "${homeMenuRemoteData.adUnit2}_$midAdCount",
                                homeMenuRemoteData.adSize,
                                createCustomTarget()
                            )
                            listItems.add(adPosition, data)
                        }

                        adPosition += (homeMenuRemoteData.adFrequency + 1)
                    }
                    remPos = adPosition - list.size
                }
            }
        }

        // On the final page, walks back from the end to the last item whose type is AD_VIEW and
        // sets isLastAd on it. If that item is not an AdsData, or the page has no ad, nothing is
        // flagged. Ads on earlier pages are never flagged.
        if (isLastPage) {
            val adsViewState = listItems.listIterator(listItems.size).run {
                var ads: AdsData? = null
                while (this.hasPrevious()) {
                    val value = this.previous()
                    if (value.type() == HomePageVS.HomePageTemplateType.AD_VIEW) {
                        ads = (value as? AdsData)
                        break
                    }
                }
                ads
            }
            adsViewState?.isLastAd = true
            adsViewState?.let {
                listItems.lastIndexOf(it).let { adIndex ->
                    if (adIndex != -1)
                        listItems[adIndex] = it
                }.also {
                    return listItems
                }
            }
        }
        return listItems
    }

    /**
     * Fixed targeting values attached to every between-template AdsData.
     */
    private fun createCustomTarget(): List<String> {
        return listOf("होम", "ListingPage")
    }


    /**
     * Turns one fetched page into a Paging result keyed by page number. Page 0 has no previous
     * key, and page paginationCap - 1 has no next key, which ends loading. Example: paginationCap
     * 3 gives pages 0, 1 and 2, and page 2 reaches addWidgets as the last page.
     */
    private fun toLoadResult(
        data: HomePageMainViewState,
        position: Int,
    ): LoadResult<Int, HomePageVS> {
        // Only page 0 resets the running count and triggers the cube widget callback; other pages
        // add to whatever the count already holds.
        if (position == 0) {
            templateCurrentSize = 0
            // The callback runs only for a detail that is non-null and not WidgetDetail.EMPTY.
            if (data.cubeWidgetDetail != null && data.cubeWidgetDetail != WidgetDetail.EMPTY) {
                cubeWidgetCallback.loadCubWidget(data.cubeWidgetDetail!!)
            }
        }

        // Counted before addWidgets runs, so its due checks and index math include this page's
        // templates.
        templateCurrentSize += data.templates.size

        return LoadResult.Page(
            data = addWidgets(
                data.templates.toMutableList(),
                position == data.paginationCap - 1
            ),
            prevKey = if (position == 0) null else position - 1,
            nextKey = if (position == data.paginationCap - 1) null else position + 1,
        )
    }

    /**
     * Finds the page closest to the anchor and returns its own key: its previous key plus one, or
     * else its next key minus one. With no anchor it returns null, and loadSingle then falls back
     * to FIRST_PAGE_INDEX.
     */
    override fun getRefreshKey(state: PagingState<Int, HomePageVS>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, HomePageVS>> {
        // A null key, as on the first load or after a null refresh key, starts at page 0.
        val position = params.key ?: HomePagingSource.FIRST_PAGE_INDEX
        // Because onErrorReturn sits after map, failures from the fetch and from toLoadResult both
        // end up there. The first matching branch wins: no-internet and connection errors report
        // INTERNET_ERROR, ApiException reports API_ERROR, and ServerError or anything else reports
        // SERVER_ERROR.
        return repository.getHomeList(url, position).map { data ->
            toLoadResult(data, position)
        }.onErrorReturn { e ->
            when (e) {
                is NoInternetException -> errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                is ServerError -> errorListener.onErrorType(ErrorType.SERVER_ERROR)
                is ConnectionError -> errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                is ApiException -> errorListener.onErrorType(ErrorType.API_ERROR)
                else -> errorListener.onErrorType(ErrorType.SERVER_ERROR)
            }
            // The failure is still returned to Paging after the listener call, so the pager
            // receives the error too.
            LoadResult.Error<Int, HomePageVS>(e)
        }
    }

    companion object {
        /**
         * Page key used when Paging supplies none.
         */
        private const val FIRST_PAGE_INDEX = 0
    }
}
