/*
 * Binds a home-feed row showing a horizontally scrolling list of exit-poll agencies, with a dot
 * indicator. bind stores the row position and callbacks, then setWidgetComponents decides between
 * requesting data over RxBus and filling the list. When data is present, setParentTabValues picks
 * the state tab from HomeActivity.selectedLExitPollTabPosition. A scroll listener writes the
 * visible agency back to HomeActivity.selectedLExitPollAgencyPosition, so that activity holds the
 * selection across rebinds. The context must be a HomeActivity, or the casts throw.
 */
package com.android.kotlinbase.home.data

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customLibrary.instadotlib.FadedInstaDotView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionLokSabhaAdapter
import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.home.api.viewstate.ElectionLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.rx.RxEvent

class ElectionWidgetLoksabhaViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.ELECTIONLOKSABHA.value) {

    /**
     * Stays -1 until bind runs; it is sent with the data request event.
     */
    private var itemPosition: Int = -1
    private var electionLoksabhaAdapter: ElectionLokSabhaAdapter = ElectionLokSabhaAdapter()
    private var layoutManager: LinearLayoutManager? = null
    private var adapterCallbacks: AdapterCallbacks? = null
    /**
     * The touch and dot listeners are kept so each rebind can remove the previous one before
     * adding a new one. Without this, listeners would pile up on the recycled RecyclerView.
     */
    private var vpTouchListener: RecyclerView.OnItemTouchListener? = null
    private var dotsScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Accepts 0 through size - 1; for a list of 3, index 3 or -1 returns false.
     */
    private fun isValidIndex(list: MutableList<ExitPollStateData>, index: Int): Boolean {
        return index < list.size && index >= 0
    }

    private fun isValidIndexStateDetail(list: MutableList<ExitPollStateDetailsData>, index: Int): Boolean {
        return index < list.size && index >= 0
    }

    /**
     * Replaces any earlier touch listener with one that calls stopVPDragging(true) on every
     * intercepted touch.
     */
    private fun removeVPScrolling() {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.loksabha_recycler)
        vpTouchListener?.let { recyclerView?.removeOnItemTouchListener(it) }
        val touchListener = object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                adapterCallbacks?.stopVPDragging(true)
                // Returning false leaves the touch to the RecyclerView's own scrolling.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        }
        vpTouchListener = touchListener
        recyclerView?.addOnItemTouchListener(touchListener)
    }


    private fun setParentTabValues(
        listTab: MutableList<ExitPollStateData>,
        listDetails: MutableList<ExitPollStateDetailsData>, position: Int
    ) {
        val mContext = itemView.context as HomeActivity
        // A null adapter marks the first bind of this view, which installs the layout manager, the
        // adapter and the agency-position listener. Later binds refresh the data and restore the
        // scroll instead.
        if (!itemView.findViewById<RecyclerView>(R.id.loksabha_recycler).adapter.isNull()) {
            if (isValidIndex(listTab, mContext.selectedLExitPollTabPosition)) {
                electionLoksabhaAdapter!!.updateData(listDetails!![mContext.selectedLExitPollTabPosition]!!.agencyList,
                    listTab!![mContext.selectedLExitPollTabPosition]!!.seatCount,
                    listTab!![mContext.selectedLExitPollTabPosition]!!.loaderImgUrl,
                    listTab!![mContext.selectedLExitPollTabPosition]!!.halfWayMark)
            }
            // position is the view state's selectedAgencyPosition, so a rebind returns to the
            // agency last shown.
            itemView.findViewById<RecyclerView>(R.id.loksabha_recycler)!!.scrollToPosition(position)
        } else {
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.loksabha_recycler)!!.layoutManager = layoutManager
            itemView.findViewById<RecyclerView>(R.id.loksabha_recycler).adapter = electionLoksabhaAdapter
            // Added only on the first-bind branch, so this listener is attached once per
            // RecyclerView.
            setRecyclerViewScrollListener(itemView.findViewById<RecyclerView>(R.id.loksabha_recycler))
        }

        // The dot count equals the number of agencies for the selected state tab.
        if (isValidIndexStateDetail(listDetails, mContext.selectedLExitPollTabPosition)) {
            itemView.findViewById<FadedInstaDotView>(R.id.dotsView)
                .setNoOfPages(listDetails!![mContext.selectedLExitPollTabPosition]!!.agencyList.size)
        }
        dotsScrollListener?.let { itemView.findViewById<RecyclerView>(R.id.loksabha_recycler)!!.removeOnScrollListener(it) }
        val scrollListener = object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Uses the shared layoutManager, which is set only on the first-bind branch;
                    // NO_POSITION appears when the list is empty and is skipped.
                    val pos = layoutManager!!.findFirstVisibleItemPosition()
                    if (pos != androidx.recyclerview.widget.RecyclerView.NO_POSITION)
                        itemView.findViewById<FadedInstaDotView>(R.id.dotsView)
                            .onPageChange(pos)
                }
            }
        }
        dotsScrollListener = scrollListener
        itemView.findViewById<RecyclerView>(R.id.loksabha_recycler)!!.addOnScrollListener(scrollListener)

        if (isValidIndex(listTab, mContext.selectedLExitPollTabPosition)) {
            // Marks the currently selected state tab in the passed copy of the list.
            listTab!![mContext.selectedLExitPollTabPosition]!!.selected = 1
        }
        // Both lists must hold the selected index. On the first bind this is the only place data
        // reaches the adapter; on later binds it repeats the update made above.
        if (isValidIndexStateDetail(listDetails, mContext.selectedLExitPollTabPosition) &&
            isValidIndex(listTab, mContext.selectedLExitPollTabPosition)) {
            electionLoksabhaAdapter.updateData(listDetails!![mContext.selectedLExitPollTabPosition]!!.agencyList,
                listTab!![mContext.selectedLExitPollTabPosition]!!.seatCount,
                listTab!![mContext.selectedLExitPollTabPosition]!!.loaderImgUrl,
                listTab!![mContext.selectedLExitPollTabPosition]!!.halfWayMark)
        }

        // Called last, so the touch listener is reinstalled after each rebind.
        removeVPScrolling()
    }


    private fun setRecyclerViewScrollListener(recyclerView: RecyclerView) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val mContext = recyclerView.context as HomeActivity
                    val selectedPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    mContext.selectedLExitPollAgencyPosition = selectedPosition
                }
            }
        })
    }


    private fun setWidgetComponents(it: ElectionLoksabhaViewState) {
        // A null or empty refreshTime gives 0L; "30" gives 30L. A non-numeric string makes toLong
        // throw NumberFormatException.
        val refreshTime = if (it.data.refreshTime?.isNotEmpty() == true){
            it.data.refreshTime.toLong()
        }else{
            0L
        }
        // No states loaded yet: ask for the widget data
        if (it.stateList!!.isEmpty()) {
            // The event carries the widget URL, this row's position and the refresh time. A null
            // widgetUrl publishes nothing, so the row stays empty.
            it.data.widgetUrl?.let { widgetUrl ->
                RxEvent.RxBus.publish(RxEvent.CallLEPElectionWidget(widgetUrl,itemPosition,refreshTime))
            }
        }
        // The list is filled only when both states and their details are present. If states exist
        // but details are empty, this bind changes nothing.
        if (it.stateList!!.isNotEmpty() && it.stateDetailsList!!.isNotEmpty()) {
            setParentTabValues(it.stateList!!.toMutableList(), it.stateDetailsList!!.toMutableList(), it.selectedAgencyPosition)
        }
    }

    override fun bind(
        homePageVS: HomePageVS,
        itemPosition: Int,
        adapterCallbacks: AdapterCallbacks
    ) {
        this.itemPosition = itemPosition
        // Saved for the touch listener, which calls back into it on later touches.
        this.adapterCallbacks = adapterCallbacks
        if (homePageVS is ElectionLoksabhaViewState) {
            setWidgetComponents(homePageVS)
        }
    }

}
