/*
 * Binds a home-feed exit-poll widget made of a horizontal strip of state tabs above a snapping
 * horizontal carousel of agency cards. bind stores the row position and callbacks.
 * setWidgetComponents then either publishes a bus request for the widget data when no states are
 * loaded, or passes the state and detail lists to setParentTabValues. The selected tab and agency
 * indexes are kept on HomeActivity, so they carry across rebinds; the tab click listener and the
 * carousel scroll listener write them back. Touch listeners on both lists call stopVPDragging on
 * the callbacks when a gesture starts on them.
 */
package com.android.kotlinbase.home.data

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customize.AlignLeftPagerSnapHelper
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetEPAdapter
import com.android.kotlinbase.home.adapter.ElectionWidgetTabAdapter
import com.android.kotlinbase.home.adapter.ElectionVidhaanSabhaTab
import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.rx.RxEvent
import com.google.firebase.analytics.FirebaseAnalytics

class ElectionWidgetEPParentViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.ELECTIONEPWIDGET.value) {

    /**
     * One adapter per holder, reused on every bind; it is attached to the carousel only when that
     * RecyclerView has no adapter yet.
     */
    private val electionWidgetEPAdapter = ElectionWidgetEPAdapter()
    private var adapterCallbacks: AdapterCallbacks? = null
    /**
     * Guards removeVPScrolling so each holder adds its pair of touch listeners once; without it
     * every bind would stack another pair.
     */
    private var vpTouchListenersAdded = false
    /**
     * Holds -1 until bind runs; it is sent with the CallEPElectionWidget event.
     */
    private var itemPosition: Int = -1

    /**
     * Accepts only 0 <= position < size, so a list of 3 accepts 0, 1 and 2 and rejects 3 and -1.
     */
    private fun isValidIndex(list: List<ExitPollStateData>, position: Int): Boolean {
        return position < list.size && position >= 0
    }

    /**
     * The detail list is indexed with the same tab position as the state list, so it needs its own
     * bounds check.
     */
    private fun isValidIndexStateDetail(list: List<ExitPollStateDetailsData>, position: Int): Boolean {
        return position < list.size && position >= 0
    }

    /**
     * Builds a new helper on each call and logs an "exit_poll" event with the state name under
     * "exit_poll_state_tap".
     */
    private fun logStateSelectedEvent(value: String) {
        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(itemView.context))
        val bundle = Bundle()
        bundle.putString("exit_poll_state_tap", value)
        firebaseAnalyticsHelper.logEvent("exit_poll", bundle)
    }

    /**
     * The lists keep scrolling: each listener calls stopVPDragging(true) on every intercepted
     * touch and returns false, so the event still reaches the list.
     */
    private fun removeVPScrolling() {
        if (vpTouchListenersAdded) return
        vpTouchListenersAdded = true
        itemView.findViewById<RecyclerView>(R.id.recyclerView)?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                adapterCallbacks?.stopVPDragging(true)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        })

        // Same listener for the tab strip, so touches on either list reach the callbacks.
        itemView.findViewById<RecyclerView>(R.id.recycler_view_tab)?.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                adapterCallbacks?.stopVPDragging(true)
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

        })
    }

    private fun setParentTabValues(parentStateList: List<ExitPollStateData>,
                                   stateDetailList: List<ExitPollStateDetailsData>,
                                   selectedAgencyPosition: Int) {
        // The view context must be a HomeActivity, since the selected positions are stored there;
        // any other context makes this cast throw.
        val homeActivity = itemView.context as HomeActivity

        // On the first bind this sets up the layout manager, adapter, snap helper and scroll
        // listener. On later binds it skips setup and refreshes the cards, but only for a valid
        // tab index.
        if (itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter.isNull()) {
            itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = electionWidgetEPAdapter
            val snapHelper = AlignLeftPagerSnapHelper()
            snapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.recyclerView))
            setRecyclerViewScrollListener(itemView.findViewById<RecyclerView>(R.id.recyclerView))

        } else if (isValidIndex(parentStateList, homeActivity.selectedExitPollTabPosition)) {
            electionWidgetEPAdapter.updateData(stateDetailList[homeActivity.selectedExitPollTabPosition].agencyList,
                    parentStateList[homeActivity.selectedExitPollTabPosition].seatCount,
                    parentStateList[homeActivity.selectedExitPollTabPosition].loaderImgUrl,
                    parentStateList[homeActivity.selectedExitPollTabPosition].halfWayMark)
        }

        // Brings back the agency card last left in view, which the scroll listener stored.
        itemView.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(homeActivity.selectedExitPollAgencyPosition)

        // A new tab adapter is built on each bind. A click indexes both lists by position with no
        // bounds check, so they must be of matching length. The click updates the cards, saves the
        // tab and logs the state name.
        val tabAdapter = ElectionWidgetTabAdapter(object : ElectionVidhaanSabhaTab.ItemClickListener {
            override fun onItemClick(position: Int) {
                electionWidgetEPAdapter.updateData(stateDetailList[position].agencyList,
                        parentStateList[position].seatCount,
                        parentStateList[position].loaderImgUrl,
                        parentStateList[position].halfWayMark)

                homeActivity.selectedExitPollTabPosition = position
                parentStateList[homeActivity.selectedExitPollTabPosition].stateName?.let {
                    logStateSelectedEvent(it)
                }
                // Agency lists differ per state, so the carousel and the stored agency index both
                // go back to 0 on a tab change.
                itemView.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                homeActivity.selectedExitPollAgencyPosition = 0
            }

        })

        itemView.findViewById<RecyclerView>(R.id.recycler_view_tab).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.recycler_view_tab).adapter = tabAdapter
        // Marks the saved tab by setting selected to 1 on the data before handing it to the
        // adapter; no other entry is cleared here.
        if (isValidIndex(parentStateList, homeActivity.selectedExitPollTabPosition)) {
            parentStateList[homeActivity.selectedExitPollTabPosition].selected = 1
        }
        tabAdapter.updateData(parentStateList)
        // Scrolls the strip so the saved tab is in view after rebinding.
        itemView.findViewById<RecyclerView>(R.id.recycler_view_tab).smoothScrollToPosition(homeActivity.selectedExitPollTabPosition)

        // On the first bind the refresh at the else-if branch is skipped, so this call fills the
        // carousel; on later binds it repeats the same update.
        if (isValidIndexStateDetail(stateDetailList, homeActivity.selectedExitPollTabPosition)) {
            electionWidgetEPAdapter.updateData(stateDetailList[homeActivity.selectedExitPollTabPosition].agencyList,
                    parentStateList[homeActivity.selectedExitPollTabPosition].seatCount,
                    parentStateList[homeActivity.selectedExitPollTabPosition].loaderImgUrl,
                    parentStateList[homeActivity.selectedExitPollTabPosition].halfWayMark)
        }
        // Runs at the end of every call, but the flag lets it attach the listeners only once.
        removeVPScrolling()
    }

    private fun setRecyclerViewScrollListener(rvEPParentViewHolder: RecyclerView) {
        rvEPParentViewHolder.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This runs only when scrolling settles. It returns NO_POSITION when no card is
                    // fully visible, and the previously stored agency position is then kept.
                    val firstItemVisiblePosition = (rvEPParentViewHolder.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (firstItemVisiblePosition != RecyclerView.NO_POSITION) {
                        val homeActivity = rvEPParentViewHolder.context as HomeActivity
                        homeActivity.selectedExitPollAgencyPosition = firstItemVisiblePosition
                    }
                }
            }
        })
    }

    private fun setWidgetComponents(state: ElectionExitPollViewState) {
        // Stays 0 when the value is null or empty; a non-numeric string makes toLong throw
        // NumberFormatException.
        var refreshTime: Long = 0L
        state.data.refreshTime?.let {
            if (it.isNotEmpty()) {
                refreshTime = it.toLong()
            }
        }

        // stateList must not be null. An empty list means no data yet, so the widget URL, row
        // position and refresh time are published as a request, and the tabs are not set up on
        // this pass.
        if (state.stateList!!.isEmpty()) {
            state.data.widgetUrl?.let {
                RxEvent.RxBus.publish(
                        RxEvent.CallEPElectionWidget(it, itemPosition, refreshTime)
                )
            }
        }
        // Tab setup needs entries in both lists; if either is empty, only the heading below is
        // updated.
        if (state.stateList!!.isNotEmpty() && state.stateDetailsList!!.isNotEmpty())
            setParentTabValues(state.stateList!!, state.stateDetailsList!!, state.selectedAgencyPosition)

        // The title must not be null. An empty title hides the icon and heading together, and a
        // non-empty one shows both.
        if (state.data.title!!.isNotEmpty()) {
            itemView.findViewById<CustomFontTextView>(R.id.tv_heading).text = state.data.title
            itemView.findViewById<View>(R.id.ic_icon).visibility = View.VISIBLE
            itemView.findViewById<CustomFontTextView>(R.id.tv_heading).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.ic_icon).visibility = View.GONE
            itemView.findViewById<CustomFontTextView>(R.id.tv_heading).visibility = View.GONE
        }
    }

    /**
     * Position and callbacks are stored before the type check so the bus event and touch listeners
     * use the latest values; other view states only update these fields.
     */
    override fun bind(homePageVS: HomePageVS, itemPosition: Int, adapterCallbacks: AdapterCallbacks) {
        this.itemPosition = itemPosition
        this.adapterCallbacks = adapterCallbacks
        if (homePageVS is ElectionExitPollViewState) {
            setWidgetComponents(homePageVS)
        }
    }

}
