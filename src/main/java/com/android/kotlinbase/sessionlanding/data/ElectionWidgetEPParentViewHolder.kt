/*
 * Binds an exit-poll election widget in the session landing list: a horizontal strip of state tabs
 * and, below it, a horizontal snapping list of agency results for the selected state. When the
 * bound state has no state list, it publishes an RxBus event carrying the widget URL, row position
 * and refresh time, and draws no tabs. The selected tab and the visible agency position are stored
 * on HomeActivity, not in the holder, so they survive rebinding. The scroll listener writes the
 * agency position, and the tab click handler writes both values. bind sets the row position before
 * any drawing or event publishing happens.
 */
package com.android.kotlinbase.sessionlanding.data

import android.os.Bundle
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
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionWidgetEPAdapter
import com.android.kotlinbase.home.adapter.ElectionVidhaanSabhaTab
import com.android.kotlinbase.home.adapter.ElectionWidgetTabAdapter
import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.sessionlanding.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionExitPollViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.google.firebase.analytics.FirebaseAnalytics

class ElectionWidgetEPParentViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        SessionMainViewHolder(inflater, parent, SessionVS.SessionType.ELECTIONEPWIDGET.value) {


    /**
     * One adapter per holder, reused across binds; it is attached to the agency RecyclerView only
     * on the first setup, and later binds only push new data into it.
     */
    private val electionWidgetEPAdapter = ElectionWidgetEPAdapter()
    /**
     * Stays -1 until bind stores the adapter position; it is sent in the RxBus event so the event
     * names the row that asked for data.
     */
    private var itemPosition: Int = -1


    /**
     * True only for 0 through size-1; for a list of 3 entries, 3 and -1 both give false. Guards
     * the tab position kept on the activity, which can exceed a newly bound list.
     */
    private fun isValidIndex(list:List<ExitPollStateData>,index: Int): Boolean {
        return index < list.size && index >= 0
    }

    private fun isValidIndexStateDetail(list:List<ExitPollStateDetailsData>,index: Int): Boolean {
        return index < list.size && index >= 0
    }

    /**
     * Sends the tapped state name under the key "exit_poll_state_tap" in an "exit_poll" analytics
     * event.
     */
    private fun logStateSelectedEvent(stateName:String){
        FirebaseAnalyticsHelper(
                FirebaseAnalytics.getInstance(itemView.context)).logEvent(
                "exit_poll",
                Bundle().apply {
                    putString("exit_poll_state_tap", stateName)
                })
    }


    private fun setParentTabValues(parentStateList:List<ExitPollStateData>, stateDetailList:List<ExitPollStateDetailsData>,selectedAgencyPosition:Int) {
        val context = itemView.context
        // The item view's context must be a HomeActivity, because the saved positions live there;
        // any other context fails this cast.
        val activity = context as HomeActivity

        // A null adapter marks the first setup. Later binds skip this block, so no second snap
        // helper or scroll listener is attached.
        if (itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter.isNull()) {
            itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = electionWidgetEPAdapter
            val helper = AlignLeftPagerSnapHelper()
            helper.attachToRecyclerView(itemView.findViewById(R.id.recyclerView))

            //for updating the click position of tab agency..
            setRecyclerViewScrollListener(itemView.findViewById(R.id.recyclerView))

        } else {
            // The saved tab index reads both lists, so the update runs only when it is in range
            // for each of them.
            if(isValidIndex(parentStateList,activity.selectedExitPollTabPositionSessionLanding) && isValidIndexStateDetail(stateDetailList,activity.selectedExitPollTabPositionSessionLanding))
                electionWidgetEPAdapter.updateData(
                        stateDetailList[activity.selectedExitPollTabPositionSessionLanding].agencyList,
                        parentStateList[activity.selectedExitPollTabPositionSessionLanding].seatCount,
                        parentStateList[activity.selectedExitPollTabPositionSessionLanding].loaderImgUrl,
                        parentStateList[activity.selectedExitPollTabPositionSessionLanding].halfWayMark
                )
        }
        // Restores the agency position that the idle-scroll listener saved, or 0 after a tab
        // change.
        itemView.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(activity.selectedExitPollAgencyPositionSessionLanding)

        // A new tab adapter is built on every bind. Its click handler reads the lists from the
        // bind that created it, swaps in that state's agencies, saves the tab and resets the
        // agency scroll and saved position to 0, so the new state opens at its first agency.
        val electionWidgetTabAdapter = ElectionWidgetTabAdapter(object : ElectionVidhaanSabhaTab.ItemClickListener {
            override fun onItemClick(position: Int) {
                electionWidgetEPAdapter.updateData(
                        stateDetailList[position].agencyList,
                        parentStateList[position].seatCount,
                        parentStateList[position].loaderImgUrl,
                        parentStateList[position].halfWayMark
                )
                activity.selectedExitPollTabPositionSessionLanding = position
                // A null state name skips the analytics event, but the tab switch still happens.
                parentStateList[activity.selectedExitPollTabPositionSessionLanding].stateName?.let { logStateSelectedEvent(it) }
                itemView.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                activity.selectedExitPollAgencyPositionSessionLanding = 0
            }
        })
        itemView.findViewById<RecyclerView>(R.id.recycler_view_tab).layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

        itemView.findViewById<RecyclerView>(R.id.recycler_view_tab).adapter = electionWidgetTabAdapter
        // Sets the selected flag on the saved tab's entry before the list reaches the tab adapter;
        // the flags on the other entries are left unchanged.
        if(isValidIndex(parentStateList,activity.selectedExitPollTabPositionSessionLanding)) parentStateList[activity.selectedExitPollTabPositionSessionLanding].selected = 1
        electionWidgetTabAdapter.updateData(parentStateList)

        // On the first bind this is the only agency load, because the else branch above is
        // skipped.
        if(isValidIndexStateDetail(stateDetailList,activity.selectedExitPollTabPositionSessionLanding)) {
            electionWidgetEPAdapter.updateData(
                    stateDetailList[activity.selectedExitPollTabPositionSessionLanding].agencyList,
                    parentStateList[activity.selectedExitPollTabPositionSessionLanding].seatCount,
                    parentStateList[activity.selectedExitPollTabPositionSessionLanding].loaderImgUrl,
                    parentStateList[activity.selectedExitPollTabPositionSessionLanding].halfWayMark
            )
        }
    }

    private fun setRecyclerViewScrollListener(view: RecyclerView) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The position is saved only once scrolling stops, so positions passed during a
                // fling or snap are never stored.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = view.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // NO_POSITION is returned when no item is visible, for example when the list
                    // is empty; the saved value is then kept.
                    if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                        (view.context as HomeActivity).selectedExitPollAgencyPositionSessionLanding = firstVisibleItemPosition
                    }
                }
            }
        })
    }


    private fun setWidgetComponents(eleExitPollItem: ElectionExitPollViewState) {

        // A null or empty refreshTime becomes 0; any other value is parsed with toLong.
        val time:Long  = if( eleExitPollItem.data.refreshTime.isNullOrEmpty()) 0 else eleExitPollItem.data.refreshTime.toLong()
        // stateList must be non-null here. An empty list means no data is loaded yet, so the
        // widget URL is published for loading; a null URL publishes nothing.
        if(eleExitPollItem.stateList!!.isEmpty()){
            eleExitPollItem.data.widgetUrl?.let {
                val electionWidgetEp = RxEvent.CallEPSessionLandingElectionWidget(it, itemPosition, time)
                RxEvent.RxBus.publish(electionWidgetEp)
            }

        }

        // Tabs and agencies are set only when both lists have entries; otherwise those views keep
        // whatever they showed before.
        if(!eleExitPollItem.stateList!!.isEmpty() && !eleExitPollItem.stateDetailsList!!.isEmpty()) {
            setParentTabValues(
                    eleExitPollItem.stateList!!,
                    eleExitPollItem.stateDetailsList!!,
                    eleExitPollItem.selectedAgencyPosition
            )
        }

        // title must be non-null. An empty title hides both the heading and its icon.
        val answer = eleExitPollItem.data.title!!.length > 0
        if (answer) {
            itemView.findViewById<CustomFontTextView>(R.id.tv_heading).text = eleExitPollItem.data.title
            itemView.findViewById<View>(R.id.ic_icon).visibility = View.VISIBLE
            itemView.findViewById<CustomFontTextView>(R.id.tv_heading).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.ic_icon).visibility = View.GONE
            itemView.findViewById<CustomFontTextView>(R.id.tv_heading).visibility = View.GONE
        }

    }

    /**
     * The position is always stored, but only ElectionExitPollViewState is drawn; any other state
     * leaves the views as they were.
     */
    override fun bind(sessionVS: SessionVS, itemPosition: Int, bookMarkDownloadCallbacks: BookMarkDownloadCallbacks) {

        this.itemPosition = itemPosition
        if (sessionVS is ElectionExitPollViewState) {
            setWidgetComponents(sessionVS)
        }
    }
}
