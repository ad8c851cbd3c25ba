/*
 * Shows a home-page row of match scorecards as a horizontally paged list with a dot indicator. On
 * the first bind it attaches a persistent WidgetScorecardAdapter and a PagerSnapHelper. While the
 * view state has no matches, setWidgetComponents publishes a CallScoreCardWidget request on the
 * RxBus; once matches arrive they are fed to the adapter and the list jumps to the saved selected
 * page. A scroll listener, registered once, keeps the dots in step with scrolling and publishes
 * the settled page as UpdateScoreCardPos, which is also stored in pos and sent with later widget
 * requests.
 */
package com.android.kotlinbase.home.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper

import com.android.kotlinbase.R
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.api.model.Match
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.scorecard.widgetScorecard.adapter.WidgetScorecardAdapter

class ScorecardViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater = inflater, parent, HomePageVS.HomePageTemplateType.SCORECARD.value) {

    /**
     * Last page found fully visible when scrolling went idle; 0 until the user scrolls, and
     * RecyclerView.NO_POSITION (-1) if no page was fully visible at that moment.
     */
    private var pos = 0
    /**
     * Guards the scroll listener and the dot page count so both are set up only on the first bind
     * that has matches.
     */
    private var isScrollListenerSet = false
    /**
     * Adapter position from the latest bind, sent with widget requests; -1 before any bind.
     */
    private var itemPosition : Int = -1

    /**
     * One adapter per holder, reused across binds so rebinding only replaces its data.
     */
    private var rvAdapter = WidgetScorecardAdapter()
    override fun bind(
        homePageVS: HomePageVS,
        position: Int,
        adapterCallbacks: AdapterCallbacks
    ) {

        itemPosition = position

        if (homePageVS is ScoreCardViewState) {
            val homeScorecardViewState = homePageVS
            if (!homeScorecardViewState.data.title.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvHeadingScorecard).text =
                    homePageVS.data.title
                itemView.findViewById<TextView>(R.id.tvHeadingScorecard).visibility = View.VISIBLE
                itemView.findViewById<View>(R.id.viewUnderlineScorecard).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvHeadingScorecard).visibility = View.GONE
                itemView.findViewById<View>(R.id.viewUnderlineScorecard).visibility = View.GONE
            }
            // The null-adapter check makes the layout manager and snap helper setup happen once
            // per holder view.
            if (itemView.findViewById<RecyclerView>(R.id.rcMatches).adapter.isNull()) {
                itemView.findViewById<RecyclerView>(R.id.rcMatches).adapter = rvAdapter
                itemView.findViewById<RecyclerView>(R.id.rcMatches).layoutManager =
                    LinearLayoutManager(
                        itemView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )

                val snapHelper: SnapHelper = PagerSnapHelper()
                // attachToRecyclerView throws IllegalStateException if an OnFlingListener is
                // already set, so any existing one is cleared first.
                itemView.findViewById<RecyclerView>(R.id.rcMatches).onFlingListener = null
                snapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.rcMatches))
            }

            // No matches yet: request widget data, or hide the row when the state is flagged
            // noData.
            if(homeScorecardViewState.matchList.isNullOrEmpty()) {
                setWidgetComponents(homeScorecardViewState)
            }

            if (homeScorecardViewState.matchList.isNotEmpty()) {
                itemView.visibility = View.VISIBLE
                rvAdapter.setData(homeScorecardViewState.matchList)
                // The dot count is taken from the list size only here, so a later change in the
                // number of matches does not update it.
                if (!isScrollListenerSet) {
                    itemView.findViewById<InstaDotView>(R.id.tbScorecardDots).setNoOfPages(homeScorecardViewState.matchList.size)
                    setRecyclerViewScrollListener()
                }
               // Restores the saved page if it is a valid index, e.g. 2 in a 4-match list;
               // otherwise, as with 4 or -1, it resets to the first page.
               if( isValidIndex(homeScorecardViewState.matchList, homeScorecardViewState.selectedPosition)){
                   itemView.findViewById<RecyclerView>(R.id.rcMatches)
                       .scrollToPosition(homeScorecardViewState.selectedPosition)
                   itemView.findViewById<InstaDotView>(R.id.tbScorecardDots)
                       .onPageChange(homeScorecardViewState.selectedPosition)
               }else{
                   itemView.findViewById<RecyclerView>(R.id.rcMatches)
                       .scrollToPosition(0)
                   itemView.findViewById<InstaDotView>(R.id.tbScorecardDots).onPageChange(0)
               }
            }
        }
    }

    /**
     * Tests the range by attempting the read and catching IndexOutOfBoundsException, so negative
     * or too-large indexes give false.
     */
    private fun isValidIndex(list: List<Match>, index: Int): Boolean {
        return try {
            val element = list[index]
            true // Index is valid
        } catch (e: IndexOutOfBoundsException) {
            false // Index is out of bounds
        }


    }

    private fun setRecyclerViewScrollListener() {

        itemView.findViewById<RecyclerView>(R.id.rcMatches).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Only the idle state reports the page, so a fling publishes once after
                    // snapping settles rather than on every frame.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        var pos =
                            (itemView.findViewById<RecyclerView>(R.id.rcMatches).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        // Publish the currently visible item position
                        RxEvent.RxBus.publish(RxEvent.UpdateScoreCardPos(pos))
                        this@ScorecardViewHolder.pos =
                            (itemView.findViewById<RecyclerView>(R.id.rcMatches).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    }
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Dots follow every scroll step; currentPosition can be -1 mid-swipe when no page
                // is fully visible, and is passed on as is.
                val currentPosition =
                    (itemView.findViewById<RecyclerView>(R.id.rcMatches).layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                itemView.findViewById<InstaDotView>(R.id.tbScorecardDots)
                    .onPageChange(currentPosition)
            }
        })
        isScrollListenerSet = true
    }

    private fun setWidgetComponents(
        homeScorecardViewState: ScoreCardViewState
    ) {
        // Non-empty refreshTime text is parsed with toLong, e.g. "30" gives 30; null or empty
        // gives 0.
        val refreshTime: Long = if (homeScorecardViewState.data.refreshTime != null &&
            !homeScorecardViewState.data.refreshTime.isEmpty()
        )
            homeScorecardViewState.data.refreshTime.toLong()
        else
            0

        if (homeScorecardViewState.noData) {

                itemView.visibility = View.GONE

        } else {
            itemView.visibility = View.VISIBLE
            // Nothing is published without a widgetUrl. The request carries the row's adapter
            // position and the last settled page along with the refresh time.
            homeScorecardViewState.data.widgetUrl?.let { widgetUrl ->
                RxEvent.RxBus.publish(
                    RxEvent.CallScoreCardWidget(
                        widgetUrl,
                        itemPosition,
                        refreshTime,
                        pos
                    )
                )
            }
        }

    }
}
