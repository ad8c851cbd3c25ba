/*
 * Shows the scorecard row of the session landing list: a heading, a horizontally snapping
 * RecyclerView of matches, and a dot indicator that follows it. On bind, the heading is shown or
 * hidden and the RecyclerView is set up once. An empty match list triggers a widget request event,
 * while a non-empty list fills the adapter and scrolls to the selected match. Scroll callbacks
 * move the dots and, when scrolling stops, publish the first fully visible position on the bus.
 */
package com.android.kotlinbase.sessionlanding.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import com.android.kotlinbase.R
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.home.api.model.Match
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.scorecard.widgetScorecard.adapter.WidgetScorecardAdapter
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.ScoreCardViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS

class ScorecardViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SessionMainViewHolder(inflater, parent, SessionVS.SessionType.SCORECARD.value) {
    /**
     * A single adapter is kept per holder and reused across binds; it is attached to rcMatches
     * only by a bind that finds no adapter there.
     */
    private var rvAdapter = WidgetScorecardAdapter()
    /**
     * Holds the adapter position from the latest bind and is sent with the widget request event;
     * it stays -1 until bind runs.
     */
    private var itemPosition = -1
    /**
     * Prevents a second scroll listener when the holder is bound again; once this is true, the dot
     * page count is not set again either.
     */
    private var isScrollListenerSet = false


    /**
     * Probes the index by reading the element and treating IndexOutOfBoundsException as invalid,
     * so index 3 in a three-match list returns false.
     */
    private fun isValidIndex(list: List<Match>, index: Int): Boolean {
        return try {
            list[index]
            true
        } catch (e: IndexOutOfBoundsException) {
            false
        }
    }

    private fun setRecyclerViewScrollListener() {
        itemView.findViewById<RecyclerView>(R.id.rcMatches).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Publishing only on idle sends one event per finished scroll or snap rather than
                // one per frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val pos = (itemView.findViewById<RecyclerView>(R.id.rcMatches).layoutManager as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition()
                    RxEvent.RxBus.publish(RxEvent.UpdateScoreCardPosSessionLanding(pos))
                }
            }

            // Runs on every scroll step so the dots follow the swipe;
            // findFirstCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no
            // card is fully on screen, and that value is passed on unchanged.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val pos = (itemView.findViewById<RecyclerView>(R.id.rcMatches).layoutManager as LinearLayoutManager)
                        .findFirstCompletelyVisibleItemPosition()
                itemView.findViewById<InstaDotView>(R.id.tbScorecardDots).onPageChange(pos)
            }
        })
        isScrollListenerSet = true
    }

    private fun setWidgetComponents(scoreCardViewState: ScoreCardViewState) {
        // A null or empty refresh time becomes 0; otherwise the string is parsed, so "30" gives
        // 30L.
        val refTime = scoreCardViewState.data.refreshTime.let {
            if (it.isNullOrEmpty())
                0L
            else
                it.toLong()
        }
        // noData hides the whole row; otherwise the row is shown, and an event carrying the widget
        // URL, itemPosition and refTime is published only when a URL exists.
        if (scoreCardViewState.noData) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            scoreCardViewState.data.widgetUrl?.let { widUrl ->
                RxEvent.RxBus.publish(RxEvent.CallSessionLandingScoreCardWidget(widUrl, itemPosition, refTime))
            }
        }
    }

    override fun bind(sessionVS: SessionVS, itemPosition: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        this.itemPosition = itemPosition
        when (sessionVS) {
            is ScoreCardViewState -> {
                sessionVS.let { scoreCardViewState ->
                    scoreCardViewState.data.title.let { title ->
                        if (title.isNullOrEmpty()) {
                            itemView.findViewById<TextView>(R.id.tvHeadingScorecard).visibility = View.GONE
                            itemView.findViewById<View>(R.id.viewUnderlineScorecard).visibility = View.GONE
                        } else {
                            itemView.findViewById<TextView>(R.id.tvHeadingScorecard).text = scoreCardViewState.data.title
                            itemView.findViewById<TextView>(R.id.tvHeadingScorecard).visibility = View.VISIBLE
                            itemView.findViewById<View>(R.id.viewUnderlineScorecard).visibility = View.VISIBLE
                        }
                    }
                    // This setup runs only the first time; if an adapter is already attached, the
                    // layout manager and snap helper are left unchanged.
                    if (itemView.findViewById<RecyclerView>(R.id.rcMatches).adapter.isNull()) {
                        itemView.findViewById<RecyclerView>(R.id.rcMatches).adapter = rvAdapter
                        itemView.findViewById<RecyclerView>(R.id.rcMatches).layoutManager = LinearLayoutManager(itemView.context,
                                LinearLayoutManager.HORIZONTAL, false)
                        val helper = LinearSnapHelper()
                        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a
                        // fling listener, so it is cleared first.
                        itemView.findViewById<RecyclerView>(R.id.rcMatches).onFlingListener = null
                        helper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.rcMatches))
                    }

                    // With no matches, the row asks for widget data through setWidgetComponents; a
                    // bind that has matches skips this and fills the adapter instead.
                    if (scoreCardViewState.matchList.isNullOrEmpty())
                        setWidgetComponents(sessionVS)


                    if (scoreCardViewState.matchList.isNotEmpty()) {
                        rvAdapter.setData(scoreCardViewState.matchList)


                        if (!isScrollListenerSet) {
                            itemView.findViewById<InstaDotView>(R.id.tbScorecardDots).setNoOfPages(scoreCardViewState.matchList.size)
                            setRecyclerViewScrollListener()
                        }

                        // A selected position of 2 in a five-match list scrolls there, while 7
                        // falls back to 0; the dots are moved to the same position.
                        if (isValidIndex(scoreCardViewState.matchList, scoreCardViewState.selectedPosition)) {
                            itemView.findViewById<RecyclerView>(R.id.rcMatches).scrollToPosition(scoreCardViewState.selectedPosition)
                            itemView.findViewById<InstaDotView>(R.id.tbScorecardDots).onPageChange(scoreCardViewState.selectedPosition)
                        } else {
                            itemView.findViewById<RecyclerView>(R.id.rcMatches).scrollToPosition(0)
                            itemView.findViewById<InstaDotView>(R.id.tbScorecardDots).onPageChange(0)
                        }
                    }

                }
            }
        }
    }
}
