/*
 * Supplies the paged article list for a session screen from the repository, splicing configured
 * widgets and ad slots into each page of templates. loadSingle picks an endpoint by id, runs the
 * request on the io scheduler and hands each response to toLoadResult. toLoadResult updates the
 * running count in templateCurrentSize and passes the templates through addWidgets. addWidgets
 * places widgets whose positions fall within that count via addWidget, then inserts ads, carrying
 * the next ad offset between pages in remPos. Because these counters live in the instance and only
 * page zero resets the count, positions line up only when pages arrive in ascending order from
 * page zero.
 */
package com.android.kotlinbase.sessionDetails

import android.text.TextUtils
import android.util.Log

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource

import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.home.api.model.LegendKC
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.sessionDetails.api.NewsDetailsRepository
import com.android.kotlinbase.sessionDetails.api.model.AdsDataClass
import com.android.kotlinbase.sessionDetails.api.viewstates.AdsData
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionBigFightViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionExitPollViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionLiveResultViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionViewRTState
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionkeyViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.LiveUpdatesVS
import com.android.kotlinbase.sessionDetails.api.viewstates.PointsTableViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.ScoreCardViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailViewStates
import com.android.kotlinbase.sessionDetails.api.viewstates.WebviewViewState

import io.reactivex.Single

import io.reactivex.schedulers.Schedulers

/**
 * Keys are zero-based page numbers. One instance keeps mutable placement state across loads, and
 * initialAds is never set back to true, so first-ad placement happens once per instance.
 */
class SessionDetailPagingSource(
    private val repository: NewsDetailsRepository,
    private val id: String,
    private val url: String,
    private val remoteData: AdsDataClass,
    private val widgetList: MutableList<Widget>?,
    private val subSectionID: String
) : RxPagingSource<Int, SessionDetailVS>() {
    /**
     * True until the first page with items reaches the ad step. That page uses adFirstPosition;
     * later pages start from remPos.
     */
    private var initialAds = true
    /**
     * Insertion index used only while placing the first ad page's ads. It is measured against the
     * list as it grows with inserted ads.
     */
    var i = 0
    var initial = 0
    /**
     * Index on the next page where the next ad goes, i.e. how far the last computed slot overshot
     * the previous page's end.
     */
    var remPos = 0

    /**
     * Refresh restarts at the page holding the anchor: one after its previous key, or one before
     * its next key. Example: an anchor in page 2 with prevKey 1 gives 2; on page 0 prevKey is
     * null, so nextKey 1 minus 1 gives 0. Returns null when nothing has been displayed yet.
     */
    override fun getRefreshKey(state: PagingState<Int, SessionDetailVS>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val page = state.closestPageToPosition(anchorPosition)
        return page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
    }

    override fun loadSingle(
        params: LoadParams<Int>
    ): Single<LoadResult<Int, SessionDetailVS>> {

        // A null key means the initial load, which starts at page 0. The key is also stored in the
        // companion pageNo, which every load from any instance overwrites.
        val currentPageNo = params.key ?: FIRST_PAGE_INDEX
        pageNo = currentPageNo
        // The id "-1" selects the request that carries no id.
        if(id != "-1"){
            // Any failure, including an exception thrown while building the page in map, is logged
            // and turned into LoadResult.Error, so the Single itself does not error.
            return repository.getSessionDetailList(url, id, currentPageNo)
                .subscribeOn(Schedulers.io())
                .map { toLoadResult(it, currentPageNo) }
                .observeOn(Schedulers.computation())
                .onErrorReturn {
                    Log.e("ERROR",it.message.toString())
                    LoadResult.Error(it)
                }
        }else {
            return repository.getSessionDetailListWithoutId(url, currentPageNo)
                .subscribeOn(Schedulers.io())
                .map { toLoadResult(it, currentPageNo) }
                .observeOn(Schedulers.computation())
                .onErrorReturn {
                    Log.e("ERROR",it.message.toString())
                    LoadResult.Error(it)
                }
        }
    }

    /**
     * Mutates and returns the same list. An empty page gets neither widgets nor ads, but its
     * templates were still added to templateCurrentSize.
     */
    private fun addWidgets(newsList: MutableList<SessionDetailVS>):List<SessionDetailVS>{
        if (newsList.isNotEmpty()) {
            if (!widgetList.isNullOrEmpty()) {
                val widgets: MutableList<Widget> = widgetList
                // Only the first widget's position is checked, so if it lies beyond the items
                // counted so far, none are placed on this page. A null widgetPosition throws and
                // the load ends as an error.
                if (widgets[0].widgetPosition!! <= templateCurrentSize) {
                    for (widget in widgets) {
                        val embededWidgetPos = widget.widgetPosition
                        // Without a subsection every due widget is placed; with one, only widgets
                        // tagged with that same subsection. Each addWidget call may raise
                        // templateCurrentSize, so later widgets in the loop see the larger count.
                        if (subSectionID.isEmpty()) {
                            if (templateCurrentSize >= embededWidgetPos!!) {
                                addWidget(widget, newsList)
                            }
                        } else if (!TextUtils.isEmpty(widget.subSectionID) && subSectionID.isNotEmpty()
                        ) {
                            if (templateCurrentSize >= embededWidgetPos!! && widget.subSectionID == subSectionID) {
                                addWidget(widget, newsList)
                            }
                        }
                    }
                    // Widgets already placed are not inserted again on later pages
                    widgets.removeAll { temp: Widget ->
                        val index = temp.widgetPosition
                        // The threshold includes widgets just inserted. Widgets that were due but
                        // skipped by a subsection mismatch or by addWidget's visibility, URL or
                        // time checks are removed too and never retried. This mutates the list
                        // passed to the constructor.
                        index!! <= templateCurrentSize
                    }
                }
            }
            if(remoteData != null) {
               // Trace with adFirstPosition 3, adFrequency 4 and 10 templates: the first pass
               // inserts at 3 (size 11) and sets i to 3. Then i becomes 8 and an ad goes in at 8
               // (size 12). Then i becomes 13, beyond 12, so remPos is 1 and the loop ends.
               if(initialAds) {
                   while (i <= newsList.size) {
                       if (initialAds) {
                           // addFirstAdd may insert nothing when the page is shorter than
                           // adFirstPosition, yet i and templateCurrentSize still advance. Only
                           // this first ad is counted in templateCurrentSize.
                           addFirstAdd(newsList)
                           i += remoteData.adFirstPosition
                           templateCurrentSize++
                           initialAds = false
                       } else {
                           // Steps past adFrequency items plus the ad just inserted.
                           i += remoteData.adFrequency + 1
                           Log.d("SessionPaging i->", i.toString())
                           if (i <= newsList.size) {
                               newsList.add(i,
                                   AdsData(remoteData.adUnit2, remoteData.adSize, listOf(remoteData.sessionName ?: "", remoteData.sessionName+"_"+remoteData.categoryName, "ListingPage")))
                           } else {
                               // Offset of the next ad carried over to the following page
                               remPos = i - newsList.size
                           }
                       }
                   }
               }else
               {
                   // Later pages resume at the carried offset. Continuing the trace with 10
                   // templates, remPos 1 puts ads at 1, 6 and 11, and 16 exceeds size 13, so
                   // remPos becomes 3. An index equal to the size appends at the end.
                   var i = remPos
                   Log.d("SessionPaging->",i.toString())
                   while (i <= newsList.size) {
                       newsList.add(i,
                           AdsData(remoteData.adUnit2, remoteData.adSize,  listOf(remoteData.sessionName ?: "", remoteData.sessionName+"_"+remoteData.categoryName, "ListingPage")))
                       i += remoteData.adFrequency + 1
                   }
                   remPos = i - newsList.size
               }
            }
        }
        return newsList
    }

    private fun addFirstAdd(newsList: MutableList<SessionDetailVS>):List<SessionDetailVS>{
       return addItems(newsList,remoteData.adFirstPosition)
    }

    /**
     * Inserts the first ad at adFirstPosition only when the page has at least that many items.
     * addFirstAdd passes adFirstPosition itself as pos, so the first branch is taken unless that
     * position is -1. The list is changed in place and returned.
     */
    private fun addItems(newsList: MutableList<SessionDetailVS>, pos:Int): List<SessionDetailVS> {
        if ((newsList.size >= remoteData.adFirstPosition)
            && (remoteData.adUnit.isNotEmpty() || !remoteData.adFirstPosition.isNull())
        ) {
            if (pos != -1) {
                newsList.add(remoteData.adFirstPosition, AdsData(remoteData.adUnit,remoteData.adSize,  listOf(remoteData.sessionName ?: "", remoteData.sessionName+"_"+remoteData.categoryName, "ListingPage")))
            } else if (newsList.size > remoteData.adFirstPosition) {
                newsList.add(remoteData.adFirstPosition, AdsData(remoteData.adUnit, remoteData.adSize, listOf(remoteData.sessionName ?: "", remoteData.sessionName+"_"+remoteData.categoryName, "ListingPage")))
            }
        }
        return newsList
    }

    /**
     * Running count of items across all pages loaded so far: each page's templates plus placed
     * widgets and the first ad. toLoadResult resets it on page 0.
     */
    private var templateCurrentSize = 0

    // Inserts the widget at its configured position, relative to the templates loaded so far
    private fun addWidget(widget: Widget, newsList: MutableList<SessionDetailVS>) {
        // Every branch computes the index the same way. iteration is templateCurrentSize minus
        // this page's size, i.e. the items counted before this page, so the index is
        // widgetPosition minus iteration. Example: with 10 earlier items, a widget at 14 goes to
        // index 4 of this page. A widget at 9 would give -1, so that case inserts at 0. Callers
        // require widgetPosition at most templateCurrentSize, so the index never exceeds the list
        // size. Unknown types add nothing and leave the count unchanged.
        when (widget.widgetType) {
            "keyCandidate" -> {
                val embededWidgetPos = widget.widgetPosition
                val iteration = templateCurrentSize - newsList.size
                // An androidVisible of "0" hides the widget. Early returns leave
                // templateCurrentSize unchanged.
                if (widget.androidVisible == "0") {
                    return
                } else if (widget.widgetUrl == null || widget.widgetUrl!!.isEmpty()) {
                    return
                } else if (embededWidgetPos!! + 1 - iteration != 0) {
                    newsList.add(
                        embededWidgetPos + 1 - iteration - 1,
                        ElectionkeyViewState(widget, ArrayList(), LegendKC.EMPTY)
                    )
                } else {
                    newsList.add(
                        embededWidgetPos + 1 - iteration,
                        ElectionkeyViewState(widget, ArrayList(), LegendKC.EMPTY)
                    )
                }
                // Counting the placed widget keeps iteration, and so the positions of later
                // widgets on this and later pages, aligned.
                templateCurrentSize++
            }
            "resultTally" -> {
                val embededWidgetPos1 = widget.widgetPosition
                val iteration1 = templateCurrentSize - newsList.size
                if (widget.androidVisible == "0") {
                    return
                } else if (widget.widgetUrl == null || widget.widgetUrl!!.isEmpty()) {
                    return
                } else if (embededWidgetPos1!! + 1 - iteration1 != 0) {
                    newsList.add(
                        embededWidgetPos1 + 1 - iteration1 - 1,
                        ElectionViewState(widget, ArrayList())
                    )
                } else {
                    newsList.add(
                        embededWidgetPos1 + 1 - iteration1,
                        ElectionViewState(widget, ArrayList())
                    )
                }
                templateCurrentSize++
            }
            "exitPoll" -> {
                // Unlike keyCandidate, resultTally and bigFight, a missing widgetUrl does not hide
                // this widget.
                val embededWidgetPos2 = widget.widgetPosition
                val iteration2 = templateCurrentSize - newsList.size
                if (widget.androidVisible == "0") {
                    return
                } else if (embededWidgetPos2!! + 1 - iteration2 != 0) {
                    newsList.add(
                        embededWidgetPos2 + 1 - iteration2 - 1,
                        ElectionExitPollViewState(widget, ArrayList(), ArrayList(), 0, 0)
                    )
                } else {
                    newsList.add(
                        embededWidgetPos2 + 1 - iteration2,
                        ElectionExitPollViewState(widget, ArrayList(), ArrayList(), 0, 0)
                    )
                }
                templateCurrentSize++
            }
            "bigFight" -> {
                val embededWidgetPos3 = widget.widgetPosition
                val iteration3 = templateCurrentSize - newsList.size
                if (widget.androidVisible == "0") {
                    return
                } else if (widget.widgetUrl == null || widget.widgetUrl!!.isEmpty()) {
                    return
                } else if (embededWidgetPos3!! + 1 - iteration3 != 0) {
                    newsList.add(
                        embededWidgetPos3 + 1 - iteration3 - 1,
                        ElectionBigFightViewState(widget, ArrayList())
                    )
                } else {
                    newsList.add(
                        embededWidgetPos3 + 1 - iteration3,
                        ElectionBigFightViewState(widget, ArrayList())
                    )
                }
                templateCurrentSize++
            }
            "webview" -> {
                // Inserted whenever due: there is no visibility or URL check.
                val embededWidgetPos4 = widget.widgetPosition
                val iteration4 = templateCurrentSize - newsList.size
                if (embededWidgetPos4!! + 1 - iteration4 != 0) {
                    newsList.add(embededWidgetPos4 + 1 - iteration4 - 1, WebviewViewState(widget))
                } else {
                    newsList.add(embededWidgetPos4 + 1 - iteration4, WebviewViewState(widget))
                }
                templateCurrentSize++
            }
            "live_result_widget" -> {
                val embededWidgetPos5 = widget.widgetPosition
                val iteration5 = templateCurrentSize - newsList.size
                if (widget.androidVisible == "0") {
                    return
                } else if (embededWidgetPos5!! + 1 - iteration5 != 0) {
                    newsList.add(
                        embededWidgetPos5 + 1 - iteration5 - 1,
                        ElectionLiveResultViewState(widget)
                    )
                } else {
                    newsList.add(
                        embededWidgetPos5 + 1 - iteration5,
                        ElectionLiveResultViewState(widget)
                    )
                }
                templateCurrentSize++
            }
            "w_scorecard" -> {
                val embededWidgetPos6 = widget.widgetPosition
                val iteration6 = templateCurrentSize - newsList.size
                // A null or non-positive start or expiry also hides it. The bounds are inclusive,
                // so the widget shows at exactly its start or expiry second.
                if (widget.androidVisible == "0") {
                    return
                } else if (widget.widget_start_time == null || widget.widget_expiry_time == null || widget.widget_start_time!! <= 0 || widget.widget_expiry_time!! <= 0 || System.currentTimeMillis() / 1000 < widget.widget_start_time!! || System.currentTimeMillis() / 1000 > widget.widget_expiry_time!!) {
                    // Scorecard is shown only between its start and expiry time (in seconds)
                    return
                } else if (embededWidgetPos6!! + 1 - iteration6 != 0) {
                    newsList.add(
                        embededWidgetPos6 + 1 - iteration6 - 1,
                        ScoreCardViewState(widget, ArrayList(), 0)
                    )
                } else {
                    newsList.add(
                        embededWidgetPos6 + 1 - iteration6,
                        ScoreCardViewState(widget, ArrayList(), 0)
                    )
                }
                templateCurrentSize++
            }
            "w_point_table" -> {
                val embededWidgetPos7 = widget.widgetPosition
                val iteration7 = templateCurrentSize - newsList.size
                if (widget.androidVisible == "0") {
                    return
                } else if (embededWidgetPos7!! + 1 - iteration7 != 0) {
                    newsList.add(
                        embededWidgetPos7 + 1 - iteration7 - 1,
                        PointsTableViewState(widget, ArrayList(), 0)
                    )
                } else {
                    newsList.add(
                        embededWidgetPos7 + 1 - iteration7,
                        PointsTableViewState(widget, ArrayList(), 0)
                    )
                }
                templateCurrentSize++
            }
            "lok_sabha_tally" -> {
                val embededWidgetPos8 = widget.widgetPosition
                val iteration8 = templateCurrentSize - newsList.size
                if (widget.androidVisible == "0") {
                    return
                } else if (embededWidgetPos8!! + 1 - iteration8 != 0) {
                    newsList.add(
                        embededWidgetPos8 + 1 - iteration8 - 1,
                        ElectionViewRTState(widget)
                    )
                } else {
                    newsList.add(
                        embededWidgetPos8 + 1 - iteration8,
                        ElectionViewRTState(widget)
                    )
                }
                templateCurrentSize++
            }
            "blog_highlight" -> {
                // Adds LiveUpdatesVS.EMPTY rather than a state built from the widget, with no
                // visibility check.
                val embededWidgetPos9 = widget.widgetPosition
                val iteration9 = templateCurrentSize - newsList.size
                if (embededWidgetPos9!! + 1 - iteration9 != 0) {
                    newsList.add(embededWidgetPos9 + 1 - iteration9 - 1, LiveUpdatesVS.EMPTY)
                } else {
                    newsList.add(embededWidgetPos9 + 1 - iteration9, LiveUpdatesVS.EMPTY)
                }
                templateCurrentSize++
            }
        }
    }

    /**
     * templateCurrentSize is raised by this page's templates before addWidgets runs, so widgets
     * due anywhere on this page qualify. nextKey stops at paginationCap minus one: with a cap of
     * 3, pages 0, 1 and 2 load and page 2 has no next key.
     */
    private fun toLoadResult(data: SessionDetailViewStates , position: Int): LoadResult<Int, SessionDetailVS> {
        if (position == FIRST_PAGE_INDEX) {
            templateCurrentSize = 0
        }

        templateCurrentSize += data.templates.size
        return LoadResult.Page(
            data = addWidgets(data.templates.toMutableList()),
            prevKey = if (position == FIRST_PAGE_INDEX) null else position - 1,
            nextKey = if (position != data.paginationCap.toInt() - 1) position + 1 else null
        )
    }

    companion object {
        private const val FIRST_PAGE_INDEX = 0
        /**
         * Last key requested by any instance; kept in the companion, so it outlives each source.
         */
        var pageNo = 0
    }
}
