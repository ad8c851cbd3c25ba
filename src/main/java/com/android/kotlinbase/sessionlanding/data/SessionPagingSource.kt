/*
 * Loads a paged session feed for one url through the repository and turns each page of templates
 * into a list of view states, then inserts widgets and ads into it. loadSingle fetches a page,
 * toLoadResult removes the leading categories template and sets the page keys, and addWidgets
 * places configured widgets at their absolute feed positions before adding ads. The first ad goes
 * inside the top stories through addFirstAdd and additems. The fields i, remPos,
 * templateCurrentSize and initialAds carry positions from one loaded page to the next, so where
 * things land on a page depends on every page this instance loaded before it. Load failures are
 * reported to errorListener and returned as error results.
 */
package com.android.kotlinbase.sessionlanding.data

import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.network.ApiException
import com.android.kotlinbase.common.network.ConnectionError
import com.android.kotlinbase.common.network.ErrorCallBack
import com.android.kotlinbase.common.network.NoInternetException
import com.android.kotlinbase.common.network.ServerError
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.sessionlanding.api.model.News
import com.android.kotlinbase.sessionlanding.api.repository.SessionRepository
import com.android.kotlinbase.sessionlanding.api.viewstates.AdsData
import com.android.kotlinbase.sessionlanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionExitPollViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionLiveResultViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionViewRTState
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionbigFightViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionkeyViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.HomeTopNewsViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.LiveUpdatesVS
import com.android.kotlinbase.sessionlanding.api.viewstates.PointsTableViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ScoreCardViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionDataViewStates
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.android.kotlinbase.sessionlanding.api.viewstates.WebviewViewState
import io.reactivex.Single

/**
 * widgetList is changed in place: widgets are removed from it once their position has been
 * reached, so the caller's list shrinks as pages load.
 */
class SessionPagingSource(
    private val repository: SessionRepository,
    private val url: String,
    private val remoteData: Menus,
    private val categoryListener: CategoryListener,
    val errorListener: ErrorCallBack,
    private val widgetList: MutableList<Widget>?,
) : RxPagingSource<Int, SessionVS>() {
    /**
     * Offset into the next page where the next interval ad goes, left over from the previous
     * page's ad cursor.
     */
    var remPos: Int = 0
    /**
     * Cursor into the current page's list, shared by addFirstAdd's search for the top stories and
     * the first-page interval ad loop.
     */
    var i: Int = 0
    /**
     * Running count of feed items across loaded pages: templates without their first entry,
     * inserted widgets, and one step for the first ad. Interval ads are not counted.
     */
    var templateCurrentSize: Int = 0
    /**
     * Stays true until the first ad has been placed; until then addWidgets uses the cursor based
     * ad loop instead of remPos.
     */
    var initialAds = true

    companion object {
        /**
         * Serves as the default load key and the page without a prevKey, and is also used as index
         * 0 into widgetList.
         */
        private const val FIRST_PAGE_INDEX = 0
    }

    /**
     * Moves the shared cursor i forward to the first HomeTopNewsViewState at or after it. If none
     * is found, i ends at value.size and the list comes back unchanged. The same list object is
     * returned.
     */
    private fun addFirstAdd(value: MutableList<SessionVS>): MutableList<SessionVS> {
        // Writes the remote ad unit and size onto the shared NewsList.INITIAL_AD object on every
        // call.
        NewsList.INITIAL_AD.apply {
            adsUnit = remoteData.adUnit
            adsSize = remoteData.adSize
        }

        while (value.size > i) {
            if (value[i] is HomeTopNewsViewState) {
                break
            } else i++
        }
        if (value.size <= i) return value

        /*  Home Top Stories  */
        if (remoteData.adFirstPosition <
            (value[i] as HomeTopNewsViewState).data.news.size
        ) {
            (value[i] as HomeTopNewsViewState).data.news =
                additems((value[i] as HomeTopNewsViewState).data.news, i)
        } else {
            // When adFirstPosition is at or past the end of the news list, the stored news list is
            // left unchanged.
            additems((value[i] as HomeTopNewsViewState).data.news, -1)
        }
        return value
    }

    /**
     * Returns a copy of newsList with an ad placeholder marked "ADS" at adFirstPosition. Example:
     * five news items and adFirstPosition 2 give six items, with the old items 2 to 4 moved to 3
     * to 5. Nothing is inserted when adUnit is empty and isNull() holds for adFirstPosition.
     */
    private fun additems(newsList: List<News>, i: Int): MutableList<News> {
        val newItems: MutableList<News> = newsList.toMutableList()

        if (remoteData.adUnit.isNotEmpty() || !remoteData.adFirstPosition.isNull()) {
            var newsitem: News? = null

            // A real index means the caller has already checked that adFirstPosition fits. With
            // -1, this method checks that itself before inserting.
            if (i != -1) {
                newsitem = News(
                    remoteData.adUnit, remoteData.adSize, emptyList(), "", "", "", null, "", "",
                    null, "", "", "", "", "", "ADS", "", null, 0
                )
                newItems.add(remoteData.adFirstPosition, newsitem)
            } else if (newItems.size > remoteData.adFirstPosition) {
                newsitem = News(
                    remoteData.adUnit, remoteData.adSize, emptyList(), "", "", "", null, "", "",
                    null, "", "", "", "", "", "ADS", "", null, 0
                )
                newItems.add(remoteData.adFirstPosition, newsitem)
            }
        }
        return newItems
    }

    /**
     * On page 0, templates must not be empty and must start with a CategoriesViewState, or the
     * cast and index throw.
     */
    private fun toLoadResult(
        data: SessionDataViewStates,
        position: Int,
    ): LoadResult<Int, SessionVS> {
        val templateList: MutableList<SessionVS> = ArrayList()

        // Both branches drop the first template. Only the first page passes it to
        // categoryListener.
        if (position == 0) {
            categoryListener.setCategoryValue(data.templates[0] as CategoriesViewState)
            data.templates.forEachIndexed { index, sessionVS ->
                if (index != 0) {
                    templateList.add(sessionVS)
                }
            }
        } else {
            data.templates.forEachIndexed { index, sessionVS ->
                if (index != 0) {
                    templateList.add(sessionVS)
                }
            }

        }
        // Example: a page of 11 templates adds 10, the number of templates actually shown.
        templateCurrentSize += data.templates.size - 1

        // Example: with paginationCap 3, pages 0, 1 and 2 load, page 0 has no prevKey and page 2
        // has no nextKey.
        return LoadResult.Page(
            data = addWidgets(templateList),
            prevKey = if (position == FIRST_PAGE_INDEX) null else position - 1,
            nextKey = (if (position != data.paginationCap.toInt() - 1) position + 1 else null)
        )

    }

    /**
     * Works on the page list in place. Widgets are inserted first, before any ads, so widget
     * indexes are computed against the list without this page's ads. The list is only changed when
     * the page is not empty.
     */
    fun addWidgets(list: MutableList<SessionVS>): MutableList<SessionVS> {
        var adShownData: MutableList<SessionVS> = list
        var widgetIndex: Int
        if (adShownData.isNotEmpty()) {
            widgetList?.let {
                // Widgets are only considered when the first remaining widget's position has been
                // reached. widgetPosition must be non-null, since it is forced with !!.
                if (it.isNotEmpty() && it[FIRST_PAGE_INDEX].widgetPosition!! <= templateCurrentSize) {

                    for (widget in it) {
                        // Each widget whose absolute position falls within the items counted so
                        // far is placed on this page. Unknown widget types insert nothing.
                        if (templateCurrentSize >= widget.widgetPosition!!) {
                            widget.widgetType?.let { widgetType ->
                                when (widgetType) {
                                    "resultTally" -> {
                                        // resultTally, keyCandidate and bigFight are only shown
                                        // when androidVisible is not "0" and widgetUrl is set.
                                        if (widget.androidVisible != "0" && !widget.widgetUrl.isNullOrEmpty()) {
                                            // The number of items that belong to earlier pages.
                                            // Example: 10 items earlier and a page of 8 give
                                            // templateCurrentSize 18 and widgetIndex 10.
                                            widgetIndex = templateCurrentSize - adShownData.size
                                            // The index works out to widgetPosition − widgetIndex,
                                            // or 0 when that is −1. Example: widgetPosition 13
                                            // with widgetIndex 10 inserts at 3.
                                            adShownData.add(
                                                if (widget.widgetPosition!! + 1 - widgetIndex != 0) widget.widgetPosition!! + 1 - widgetIndex - 1 else widget.widgetPosition!! + 1 - widgetIndex,
                                                ElectionViewState(
                                                    widget, ArrayList()
                                                )
                                            )
                                            // The count and the list grow by one together, so
                                            // widgetIndex stays the same for later widgets on this
                                            // page.
                                            templateCurrentSize += 1
                                        }
                                    }

                                    "keyCandidate" -> {
                                        if (widget.androidVisible != "0" && !widget.widgetUrl.isNullOrEmpty()) {
                                            widgetIndex = templateCurrentSize - adShownData.size
                                            adShownData.add(
                                                if (widget.widgetPosition!! + 1 - widgetIndex != 0) widget.widgetPosition!! + 1 - widgetIndex - 1 else widget.widgetPosition!! + 1 - widgetIndex,
                                                ElectionkeyViewState(
                                                    widget,
                                                    ArrayList()
                                                )
                                            )
                                            templateCurrentSize += 1
                                        }
                                    }

                                    "bigFight" -> {
                                        if (widget.androidVisible != "0" && !widget.widgetUrl.isNullOrEmpty()) {
                                            widgetIndex = templateCurrentSize - adShownData.size
                                            adShownData.add(
                                                if (widget.widgetPosition!! + 1 - widgetIndex != 0) widget.widgetPosition!! + 1 - widgetIndex - 1 else widget.widgetPosition!! + 1 - widgetIndex,
                                                ElectionbigFightViewState(
                                                    widget, ArrayList()
                                                )
                                            )
                                            templateCurrentSize += 1
                                        }
                                    }

                                    "w_point_table" -> {
                                        // Point table, exit poll, tally and live result widgets
                                        // only check androidVisible, not widgetUrl.
                                        if (widget.androidVisible != "0") {
                                            widgetIndex = templateCurrentSize - adShownData.size
                                            adShownData.add(
                                                if (widget.widgetPosition!! + 1 - widgetIndex != 0) widget.widgetPosition!! + 1 - widgetIndex - 1 else widget.widgetPosition!! + 1 - widgetIndex,
                                                PointsTableViewState(
                                                    widget, ArrayList(), 0
                                                )
                                            )
                                            templateCurrentSize += 1
                                        }
                                    }

                                    "exitPoll" -> {
                                        if (widget.androidVisible != "0") {
                                            widgetIndex = templateCurrentSize - adShownData.size
                                            adShownData.add(
                                                if (widget.widgetPosition!! + 1 - widgetIndex != 0) widget.widgetPosition!! + 1 - widgetIndex - 1 else widget.widgetPosition!! + 1 - widgetIndex,
                                                ElectionExitPollViewState(
                                                    widget,
                                                    ArrayList(),
                                                    ArrayList(),
                                                    0, 0
                                                )
                                            )
                                            templateCurrentSize += 1
                                        }
                                    }

                                    "lok_sabha_tally" -> {
                                        if (widget.androidVisible != "0") {
                                            widgetIndex = templateCurrentSize - adShownData.size
                                            adShownData.add(
                                                if (widget.widgetPosition!! + 1 - widgetIndex != 0) widget.widgetPosition!! + 1 - widgetIndex - 1 else widget.widgetPosition!! + 1 - widgetIndex,
                                                ElectionViewRTState(
                                                    widget
                                                )
                                            )
                                            templateCurrentSize += 1
                                        }
                                    }
                                    "live_result_widget" -> {
                                        if (widget.androidVisible != "0") {
                                            widgetIndex = templateCurrentSize - adShownData.size
                                            adShownData.add(
                                                if (widget.widgetPosition!! + 1 - widgetIndex != 0) widget.widgetPosition!! + 1 - widgetIndex - 1 else widget.widgetPosition!! + 1 - widgetIndex,
                                                ElectionLiveResultViewState(
                                                    widget
                                                )
                                            )
                                            templateCurrentSize += 1
                                        }
                                    }

                                    "blog_highlight" -> {
                                        // blog_highlight has no visibility check and always
                                        // inserts the shared LiveUpdatesVS.EMPTY value.
                                        widgetIndex = templateCurrentSize - adShownData.size
                                        adShownData.add(
                                            if (widget.widgetPosition!! + 1 - widgetIndex != 0) widget.widgetPosition!! + 1 - widgetIndex - 1 else widget.widgetPosition!! + 1 - widgetIndex,
                                            LiveUpdatesVS.EMPTY
                                        )
                                        templateCurrentSize += 1
                                    }

                                    "w_scorecard" -> {
                                        // Shown only while the current epoch second lies between
                                        // start and expiry, inclusive. Example: start 1000, expiry
                                        // 2000 and now 1500 give differences of 500 and 500, so
                                        // the widget is shown.
                                        if (widget.widget_start_time != null && widget.widget_expiry_time != null && widget.widget_start_time!! > 0 && widget.widget_expiry_time!! > 0) {
                                            val diffStartTime =
                                                (System.currentTimeMillis() / 1000) - widget.widget_start_time!!
                                            val diffEditTime =
                                                (widget.widget_expiry_time!! - (System.currentTimeMillis() / 1000))
                                            if (diffStartTime >= 0 && diffEditTime >= 0) {
                                                widgetIndex = templateCurrentSize - adShownData.size
                                                if (widget.androidVisible != "0") {
                                                    adShownData.add(
                                                        if (widget.widgetPosition!! + 1 - widgetIndex != 0) widget.widgetPosition!! + 1 - widgetIndex - 1 else widget.widgetPosition!! + 1 - widgetIndex,
                                                        ScoreCardViewState(
                                                            widget, ArrayList(), 0
                                                        )
                                                    )
                                                    templateCurrentSize += 1
                                                }
                                            }
                                        }
                                    }
                                    "webview" ->{
                                        // webview widgets have no visibility check.
                                        widgetIndex = templateCurrentSize - adShownData.size
                                            adShownData.add(
                                                if (widget.widgetPosition!! + 1 - widgetIndex != 0) widget.widgetPosition!! + 1 - widgetIndex - 1 else widget.widgetPosition!! + 1 - widgetIndex,
                                                WebviewViewState(
                                                    widget
                                                )
                                            )
                                            templateCurrentSize += 1

                                    }
                                }
                            }
                        }
                    }
                    // drop the widgets that have already been placed
                    it.removeAll { widget ->
                        (widget.widgetPosition!! <= templateCurrentSize)
                    }
                }
            }
            // remoteData has a non-null type, so this block always runs for a page that is not
            // empty.
            remoteData?.let {
                if (initialAds) {
                    // Each pass moves the cursor by adFrequency + 1 while the list grows by one.
                    // An adFrequency below 1 places no ads after the first one.
                    while (i <= adShownData.size) {
                        // The first ad goes inside the top stories news list, not into the page
                        // list. Even so, it counts as one item in templateCurrentSize.
                        if (initialAds && !remoteData.adUnit.isNullOrEmpty()) {
                            adShownData = addFirstAdd(adShownData)
                            templateCurrentSize += 1
                            initialAds = false
                            // Runs the loop again with i now at the top stories index, so interval
                            // ads are counted from there.
                            continue
                        }
                        if (remoteData.adFrequency < 1) break

                        // Example: adFrequency 3, i 0 and 10 items insert ads at 4, 8 and 12 as
                        // the list grows to 13. The cursor then reaches 16, which sets remPos to
                        // 3.
                        i = i + remoteData.adFrequency + 1
                        if (i <= adShownData.size) {
                            adShownData.add(
                                i, AdsData(
                                    adUnit = remoteData.adUnit2 ?: "",
                                    adSize = remoteData.adSize,
                                    sessionTitle = remoteData.menuTitle
                                )
                            )
                        } else {
                            // How far into the next page the cursor has run, used by the else
                            // branch on later pages.
                            remPos = i - adShownData.size
                        }
                    }
                } else {
                    // Continuing the example: a next page of 10 items with remPos 3 gets ads at 3,
                    // 7 and 11 and grows to 13. pos ends at 15, so remPos becomes 2. Three items
                    // still separate ads across the page boundary.
                    var pos = remPos
                    while (pos <= adShownData.size && remoteData.adFrequency > 0) {
                        adShownData.add(
                            pos,
                            AdsData(
                                adUnit = remoteData.adUnit2 ?: "",
                                adSize = remoteData.adSize,
                                sessionTitle = remoteData.menuTitle
                            )
                        )
                        pos += remoteData.adFrequency + 1
                    }
                    // Carries the overshoot into the next page.
                    remPos = pos - adShownData.size
                }
            }
        }
        return adShownData
    }

    /**
     * Picks the key of the page nearest the anchor. Example: a page with prevKey 1 gives 2, and
     * with no prevKey its nextKey minus one is used. If there is no anchor, the result is null and
     * loadSingle starts again at page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, SessionVS>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state.closestPageToPosition(
                anchorPosition
            )?.nextKey?.minus(1)
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, SessionVS>> {
        // A null key, as on the first load, starts at FIRST_PAGE_INDEX.
        val position = params.key ?: FIRST_PAGE_INDEX
        // Each load adds to the shared counters in the order pages arrive, whatever their key.
        return repository.getSessionList(url, position)
            .map { toLoadResult(it, position) }
            .onErrorReturn {
                // ConnectionError and NoInternetException both count as internet errors. Any other
                // unlisted failure counts as a server error.
                when (it) {
                    is NoInternetException -> errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                    is ServerError -> errorListener.onErrorType(ErrorType.SERVER_ERROR)
                    is ConnectionError -> errorListener.onErrorType(ErrorType.INTERNET_ERROR)
                    is ApiException -> errorListener.onErrorType(ErrorType.API_ERROR)
                    else -> errorListener.onErrorType(ErrorType.SERVER_ERROR)
                }
                // onErrorReturn turns the failure into a normal emission of LoadResult.Error, so
                // Paging shows a load error instead of the Single failing.
                LoadResult.Error(it)
            }
    }
}
