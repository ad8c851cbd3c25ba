/*
 * Binds a horizontally paged scorecard carousel whose heading and underline appear only when a
 * title is present. The inner list gets its adapter, horizontal layout and snap helper once, and a
 * null adapter marks the first setup. With no matches the item is either hidden (noData) or
 * publishes an RxBus event carrying the widget URL, the adapter position and a refresh interval.
 * With matches it fills the adapter, sets the dot page count once and scrolls to the saved
 * selected position, or to 0 when that position is out of range. A single scroll listener keeps
 * the dots in step with the first fully visible card. When scrolling stops, the listener publishes
 * that card's index on the bus.
 */
package com.android.kotlinbase.sessionDetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import com.android.kotlinbase.R
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customLibrary.instadotlib.InstaDotView
import com.android.kotlinbase.home.api.model.Match
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.scorecard.widgetScorecard.adapter.WidgetScorecardAdapter
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.ScoreCardViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS

class ScorecardViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    BaseViewHolder(inflater, parent, SessionDetailVS.SessionDetailType.SCORECARD.value) {
    /**
     * One adapter per holder; it is installed into rcMatches only while that list has no adapter.
     */
    private var rvAdapter = WidgetScorecardAdapter()
    private var pos = 0
    /**
     * Stays -1 until bind stores the adapter position, which the widget event then carries.
     */
    private var itemPosition = -1
    /**
     * Guards against stacking a second listener on a rebind, which would move the dots twice and
     * publish duplicate scroll events; the dot page count is set only on this first pass too.
     */
    private var isScrollListenerSet = false

    override fun bind(sessionVS: SessionDetailVS, adapterPosition: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {
        itemPosition = adapterPosition
        if (sessionVS is ScoreCardViewState) {
            //Heading
            if (!sessionVS.data.title.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvHeadingScorecard).text =
                    sessionVS.data.title
                itemView.findViewById<TextView>(R.id.tvHeadingScorecard).visibility =
                    View.VISIBLE
                itemView.findViewById<View>(R.id.viewUnderlineScorecard).visibility =
                    View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvHeadingScorecard).visibility =
                    View.GONE
                itemView.findViewById<View>(R.id.viewUnderlineScorecard).visibility =
                    View.GONE
            }


            // A null adapter means this view has not been set up yet, so the layout manager and
            // snap helper are attached only once.
            if (itemView.findViewById<RecyclerView>(R.id.rcMatches).adapter.isNull()) {

                itemView.findViewById<RecyclerView>(R.id.rcMatches).let {
                    it.adapter = rvAdapter
                    val layoutManager = LinearLayoutManager(
                        itemView.context, RecyclerView.HORIZONTAL, false
                    )
                    it.layoutManager = layoutManager
                    val snapHelper: SnapHelper = LinearSnapHelper()
                    // attachToRecyclerView throws IllegalStateException if a fling listener is
                    // already set, so any existing one is cleared first.
                    it.onFlingListener = null
                    snapHelper.attachToRecyclerView(it)
                }
            }
            // No matches yet: either hide the row or ask for the widget data.
            if (sessionVS.matchList.isNullOrEmpty()) {
                setWidgetComponents(sessionVS)
            }
            if (sessionVS.matchList.isNotEmpty()) {
                rvAdapter.setData(sessionVS.matchList)
                if (!isScrollListenerSet) {
                    setRecyclerViewScrollListener()
                    itemView.findViewById<InstaDotView>(R.id.tbScorecardDots).setNoOfPages(sessionVS.matchList.size)
                }
                // The saved position is checked against the current list; for example, with 3
                // matches and selectedPosition 5, the list and the dots fall back to index 0.
                if(isValidIndex(sessionVS.matchList,sessionVS.selectedPosition)){
                    itemView.findViewById<RecyclerView>(R.id.rcMatches)
                        .scrollToPosition(sessionVS.selectedPosition)
                    itemView.findViewById<InstaDotView>(R.id.tbScorecardDots).onPageChange(sessionVS.selectedPosition)
                }else{
                    itemView.findViewById<RecyclerView>(R.id.rcMatches)
                        .scrollToPosition(0)
                    itemView.findViewById<InstaDotView>(R.id.tbScorecardDots).onPageChange(0)
                }
            }


        }
    }

    /**
     * Probes the index directly and treats IndexOutOfBoundsException as invalid, so negative and
     * too-large indices both give false.
     */
    private fun isValidIndex(matchList: List<Match>, i: Int) = try {
        matchList[i]
        true
    } catch (e: IndexOutOfBoundsException) {
        false
    }

    private fun setWidgetComponents(sessionVS: ScoreCardViewState) {
        // refreshTime is a string; null or empty gives 0, "30" gives 30, and non-numeric text
        // throws NumberFormatException.
        val duration = if (sessionVS.data.refreshTime.isNullOrEmpty())  0L else sessionVS.data.refreshTime.toLong()
        // With noData the whole row is hidden and no event is published.
        if (sessionVS.noData) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
            val widgetUrl = sessionVS.data.widgetUrl
            if (widgetUrl != null) {
                val widget = RxEvent.CallSessionDetailScoreCardWidget(widgetUrl, itemPosition, duration)
                RxEvent.RxBus.publish(widget)
            }
        }
    }

    private fun setRecyclerViewScrollListener() {
        itemView.findViewById<RecyclerView>(R.id.rcMatches)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Called on every scroll step, so the dots track the first fully visible card
                // while it moves.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager =
                        itemView.findViewById<RecyclerView>(R.id.rcMatches).layoutManager
                    val pos =
                        (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    itemView.findViewById<InstaDotView>(R.id.tbScorecardDots).onPageChange(pos)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Publishes only once scrolling settles, after snapping, so there is one event
                    // per swipe rather than one per frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager =
                            itemView.findViewById<RecyclerView>(R.id.rcMatches).layoutManager
                        val pos =
                            (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                        val scorecardWidgetScrollEvent =
                            RxEvent.UpdateScoreCardPosSessionDetail(pos)
                        RxEvent.RxBus.publish(scorecardWidgetScrollEvent)
                    }
                }

            })
        // Set only after the listener is added, so later binds skip both the listener and the dot
        // count.
        isScrollListenerSet = true
    }


}
