/*
 * Binds an exit-poll widget row on the home feed. If the view state has no state list yet, it
 * publishes a bus event asking for the widget data. Once both state and state-detail lists are
 * present, it wires a horizontal state tab strip and a horizontal agency carousel. The chosen tab
 * and the first fully visible agency are kept on the hosting HomeActivity, so a rebind after
 * recycling restores both. The item view's context must be a HomeActivity, or the casts throw.
 */
package com.android.kotlinbase.home.data

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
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
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.rx.RxEvent
import com.google.firebase.analytics.FirebaseAnalytics

class ElectionWidgetEPLoksabhaParentViewHolder(
    inflater: LayoutInflater, parent: ViewGroup
) : HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.ELECTIONEPLOKSABHAWIDGET.value) {

    /**
     * One carousel adapter per holder, kept across binds, so a null adapter on the carousel
     * RecyclerView can mark the first setup.
     */
    private val electionWidgetEPAdapter = ElectionWidgetEPAdapter()
    /**
     * Stays -1 until bind runs; it is carried in the fetch event published from
     * setWidgetComponents.
     */
    private var itemPosition = -1

    /**
     * Bounds check for the tab position stored on the activity, which may outlive the list it was
     * chosen from; with size 3, position 3 gives false.
     */
    private fun isValidIndex(list: List<ExitPollStateData>, position: Int): Boolean {
        return position < list.size && position >= 0
    }

    /**
     * The same bounds check, for the state-detail list.
     */
    private fun isValidIndexStateDetail(list: List<ExitPollStateDetailsData>, position: Int): Boolean {
        return position < list.size && position >= 0
    }

    private fun logStateSelectedEvent(stateName: String) {
        // A new helper is built on each tap, from the analytics instance for this view's context.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(itemView.context)
        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)

        val params = Bundle().apply {
            putString("exit_poll_state_tap", stateName)
        }
        firebaseAnalyticsHelper.logEvent("exit_poll", params)
    }

    /**
     * On the first bind the carousel is configured; on later binds its data and scroll position
     * are restored from the activity. The tab adapter and tab data are rebuilt on every call.
     */
    private fun setParentTabValues(
        list: List<ExitPollStateData>,
        detailList: List<ExitPollStateDetailsData>,
        i: Int
    ) {
        val activity = itemView.context as HomeActivity
        // Setting the adapter below makes every later bind of this holder take the else branch.
        if (itemView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter.isNull()) {
            itemView!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(itemView!!.context, RecyclerView.HORIZONTAL, false)
            itemView!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = electionWidgetEPAdapter

            val snapHelper = AlignLeftPagerSnapHelper()  // Use AlignLeftPagerSnapHelper
            // The snap helper and scroll listener are attached only on first setup, so rebinds do
            // not stack extra listeners.
            snapHelper.attachToRecyclerView(itemView!!.findViewById<RecyclerView>(R.id.recyclerView))

            setRecyclerViewScrollListener(itemView!!.findViewById<RecyclerView>(R.id.recyclerView))
        } else {
            if (isValidIndex(list, activity.selectedExitPollTabPosition)) {
                electionWidgetEPAdapter.updateData(
                    detailList[activity.selectedExitPollTabPosition].agencyList,
                    list[activity.selectedExitPollTabPosition].seatCount,
                    list[activity.selectedExitPollTabPosition].loaderImgUrl,
                    list[activity.selectedExitPollTabPosition].halfWayMark
                )
            }

            // Restores the agency position that the idle-scroll listener saved.
            itemView!!.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(activity.selectedExitPollAgencyPosition)
        }

        val listener = object : ElectionVidhaanSabhaTab.ItemClickListener {
            // Shows the tapped state's agencies, seat count, loader image and halfway mark. It
            // saves the tab and resets the saved agency position to 0, so a later restore starts
            // at the new state's first agency.
            override fun onItemClick(i: Int) {
                electionWidgetEPAdapter.updateData(
                    detailList[i].agencyList,
                    list[i].seatCount,
                    list[i].loaderImgUrl,
                    list[i].halfWayMark
                )
                activity.selectedExitPollTabPosition = i
                list[activity.selectedExitPollTabPosition].stateName?.let {
                    logStateSelectedEvent(it)
                }
                itemView!!.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                activity.selectedExitPollAgencyPosition = 0
            }
        }
        // A new tab adapter is built on each bind, holding this bind's lists in the listener.
        val adapter = ElectionWidgetTabAdapter(listener)


        itemView!!.findViewById<RecyclerView>(R.id.recycler_view_tab).layoutManager =
            LinearLayoutManager(itemView!!.context, RecyclerView.HORIZONTAL, false)
        itemView!!.findViewById<RecyclerView>(R.id.recycler_view_tab).adapter = adapter

        // Marks the saved tab before handing the list over, e.g. saved position 2 sets
        // list[2].selected to 1; an out-of-range position leaves no tab marked.
        if (isValidIndex(list, activity.selectedExitPollTabPosition)) {
            list[activity.selectedExitPollTabPosition].selected = 1
        }
        adapter.updateData(list)

        // On first setup this is what fills the carousel; on rebinds it repeats the update from
        // the else branch.
        if (isValidIndexStateDetail(detailList, activity.selectedExitPollTabPosition)) {
            electionWidgetEPAdapter.updateData(
                detailList[activity.selectedExitPollTabPosition].agencyList,
                list[activity.selectedExitPollTabPosition].seatCount,
                list[activity.selectedExitPollTabPosition].loaderImgUrl,
                list[activity.selectedExitPollTabPosition].halfWayMark
            )
        }
    }


    private fun setRecyclerViewScrollListener(view: RecyclerView) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Saves the position only once scrolling settles, not on each frame of a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    val activity = view.context as HomeActivity
                    val layoutManager = view.layoutManager as LinearLayoutManager

                    // A position is saved only if an item is fully visible; otherwise
                    // RecyclerView.NO_POSITION is saved.
                    activity.selectedExitPollAgencyPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()
                }
            }
        })
    }


    private fun setWidgetComponents(electionExitPollLoksabhaViewState: ElectionExitPollLoksabhaViewState) {
        Log.v("called--", "oncreate")
        // Stays 0 when no refresh time is sent; a non-numeric value makes toLong throw
        // NumberFormatException.
        var refreshTime = 0L
        if (!electionExitPollLoksabhaViewState.data.refreshTime.isNullOrEmpty()) {
            refreshTime = electionExitPollLoksabhaViewState.data.refreshTime!!.toLong()
        }
        // An empty state list means the data is not loaded yet. The widget URL, row position and
        // refresh time go out on the bus to request it; a null list throws here.
        if (electionExitPollLoksabhaViewState.stateList!!.isEmpty()) {
            electionExitPollLoksabhaViewState.data.widgetUrl?.let {
                RxEvent.CallEPLoksabhaElectionWidget(
                    it, itemPosition, refreshTime
                ).run {
                    RxEvent.RxBus.publish(this)
                }
            }
        }
        // The tabs and carousel need both lists, because each tab indexes the same position in
        // each list.
        if (!electionExitPollLoksabhaViewState.stateList!!.isEmpty() && !electionExitPollLoksabhaViewState.stateDetailsList!!.isEmpty()) {
            setParentTabValues(electionExitPollLoksabhaViewState.stateList!!,
                electionExitPollLoksabhaViewState.stateDetailsList!!,
                electionExitPollLoksabhaViewState.selectedAgencyPosition)
        }
        // A null title throws; an empty one hides both the heading and its icon.
        var isItemTitle = electionExitPollLoksabhaViewState.data.title!!.isNotEmpty()

        if (isItemTitle) {
            itemView!!.findViewById<CustomFontTextView>(R.id.tv_heading).text =
                electionExitPollLoksabhaViewState.data.title
            itemView!!.findViewById<View>(R.id.ic_icon).visibility = View.VISIBLE
            itemView!!.findViewById<CustomFontTextView>(R.id.tv_heading).visibility = View.VISIBLE
        } else {
            itemView!!.findViewById<View>(R.id.ic_icon).visibility = View.GONE
            itemView!!.findViewById<CustomFontTextView>(R.id.tv_heading).visibility = View.GONE
        }
        itemView!!.findViewById<RecyclerView>(R.id.recycler_view_tab).visibility = View.GONE
    }

    override fun bind(homePageVS: HomePageVS, itemPosition: Int, adapterCallbacks: AdapterCallbacks) {
        // Stored first, because setWidgetComponents puts it in the fetch event; view states of
        // other types leave the row unchanged.
        this.itemPosition = itemPosition
        if (homePageVS is ElectionExitPollLoksabhaViewState) {
            setWidgetComponents(homePageVS)
        }
    }
}
