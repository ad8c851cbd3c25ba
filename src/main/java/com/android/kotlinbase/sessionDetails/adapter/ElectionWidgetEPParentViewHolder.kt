/*
 * Renders an exit poll widget inside a list: a horizontal strip of state tabs above a horizontal,
 * left-snapping pager of agency results for the selected state. bind stores the item position and
 * hands an ElectionExitPollViewState to setWidgetComponents. If the state list is empty,
 * setWidgetComponents publishes an RxBus request for the widget data; otherwise setParentTabValues
 * builds the tabs and fills the agency pager. The selected tab and agency positions are kept on
 * HomeActivity rather than in the holder, so they survive rebinding. The item view's context must
 * therefore be a HomeActivity, because several places cast it.
 */
package com.android.kotlinbase.sessionDetails.adapter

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
import com.android.kotlinbase.sessionDetails.BookMarkDownloadCallbacks
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionExitPollViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.SessionDetailVS
import com.google.firebase.analytics.FirebaseAnalytics

class ElectionWidgetEPParentViewHolder : BaseViewHolder {
    /**
     * Created once per holder and reused across binds; setParentTabValues attaches it to the
     * RecyclerView only while that view has no adapter.
     */
    private val electionWidgetEPAdapter = ElectionWidgetEPAdapter()

    /**
     * Stays -1 until bind runs; it is sent in the data request event so the receiver knows which
     * list item asked.
     */
    private var itemPosition: Int = -1

    constructor(inflater: LayoutInflater, parent: ViewGroup) : super(
        inflater,
        parent,
        SessionDetailVS.SessionDetailType.ELECTIONEPWIDGET.value
    )


    /**
     * True only for 0 until size; for a list of 3, positions 0 to 2 pass while 3 and -1 fail.
     */
    private fun isValidIndex(list: List<ExitPollStateData>, position: Int): Boolean {
        return position < list.size && position >= 0
    }

    /**
     * Same bounds check as isValidIndex, applied to the state detail list.
     */
    private fun isValidIndexStateDetail(
        list: List<ExitPollStateDetailsData>,
        position: Int
    ): Boolean {
        return position < list.size && position >= 0
    }

    /**
     * Once scrolling settles, saves the first visible agency index on HomeActivity, so a later
     * bind can restore it through scrollToPosition. NO_POSITION, returned when nothing is visible,
     * is not stored.
     */
    private fun setRecyclerViewScrollListener(recyclerView: RecyclerView){
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val currentItemPosition = layoutManager.findFirstVisibleItemPosition()
                    if (currentItemPosition != RecyclerView.NO_POSITION) {
                        (recyclerView.context as HomeActivity).selectedExitPollAgencyPositionSessionDetails =
                            currentItemPosition
                    }
                }
            }
        })
    }

    /**
     * On first setup it installs the layout manager, shared adapter, snap helper and scroll
     * listener. On later calls it only refreshes the agency data for the stored tab. Each call
     * then restores the agency scroll position, rebuilds the tab strip, and loads the stored tab's
     * agencies.
     */
    private fun setParentTabValues(
        parentStateList: List<ExitPollStateData>,
        stateDetailList: List<ExitPollStateDetailsData>,
        selectedAgencyPosition: Int
    ) {
        val context = itemView.context as HomeActivity
        if (itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter.isNull()) {
            itemView.findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
                LinearLayoutManager(
                    itemView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            itemView.findViewById<RecyclerView>(R.id.recyclerView).adapter = electionWidgetEPAdapter
            val snapHelper = AlignLeftPagerSnapHelper()
            snapHelper.attachToRecyclerView(itemView.findViewById<RecyclerView>(R.id.recyclerView))
            setRecyclerViewScrollListener(itemView.findViewById<RecyclerView>(R.id.recyclerView))
        } else {
            if (isValidIndex(parentStateList, context.selectedExitPollTabPositionSessionDetails)) {
                electionWidgetEPAdapter.updateData(
                    stateDetailList[context.selectedExitPollTabPositionSessionDetails].agencyList,
                    parentStateList[context.selectedExitPollTabPositionSessionDetails].seatCount,
                    parentStateList[context.selectedExitPollTabPositionSessionDetails].loaderImgUrl,
                    parentStateList[context.selectedExitPollTabPositionSessionDetails].halfWayMark
                )
            }
        }

        // Restores the agency position saved by the scroll listener or reset by a tab click.
        itemView.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(
            context.selectedExitPollAgencyPositionSessionDetails
        )

        // A new tab adapter is built on every call, and its click listener captures the lists from
        // this bind.
        val adapter =
            ElectionWidgetTabAdapter(object : ElectionVidhaanSabhaTab.ItemClickListener {
                override fun onItemClick(position: Int) {
                    // The clicked position indexes both lists, so the state list and the detail
                    // list are read in parallel.
                    electionWidgetEPAdapter.updateData(
                        stateDetailList[position].agencyList,
                        parentStateList[position].seatCount,
                        parentStateList[position].loaderImgUrl,
                        parentStateList[position].halfWayMark

                    )
                    // Stored on the activity so that the next bind reselects this tab.
                    context.selectedExitPollTabPositionSessionDetails = position

                    parentStateList[context.selectedExitPollTabPositionSessionDetails].stateName?.let {
                        logStateSelectedEvent(
                            it
                        )
                    }

                    // Clears both the view's scroll and the stored agency index. Otherwise a
                    // rebind would restore an agency index left over from the previous state.
                    itemView.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(0)
                    context.selectedExitPollAgencyPositionSessionDetails = 0
                }
            })
        itemView.findViewById<RecyclerView>(R.id.recycler_view_tab).layoutManager = LinearLayoutManager(
            itemView.context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        itemView.findViewById<RecyclerView>(R.id.recycler_view_tab).adapter = adapter

        // mark the stored tab position as selected
        if (isValidIndex(parentStateList, context.selectedExitPollTabPositionSessionDetails)) {
            // Only the stored tab is flagged; other entries keep whatever selected value they
            // already have.
            parentStateList[context.selectedExitPollTabPositionSessionDetails].selected = 1
        }

        adapter.updateData(parentStateList)
        // For example, with stored tab 2 and only two detail entries, the check fails and the
        // agency pager keeps its previous data.
        if (isValidIndexStateDetail(
                stateDetailList,
                context.selectedExitPollTabPositionSessionDetails
            )
        ) {
            electionWidgetEPAdapter.updateData(
                stateDetailList[context.selectedExitPollTabPositionSessionDetails].agencyList,
                parentStateList[context.selectedExitPollTabPositionSessionDetails].seatCount,
                parentStateList[context.selectedExitPollTabPositionSessionDetails].loaderImgUrl,
                parentStateList[context.selectedExitPollTabPositionSessionDetails].halfWayMark
            )
        }
    }

    /**
     * Builds a fresh analytics helper on each tap and logs an exit_poll event with the tapped
     * state's name.
     */
    private fun logStateSelectedEvent(stateName: String) {
        val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(itemView.context))
        val exitPollStateBundle = Bundle()
        exitPollStateBundle.putString("exit_poll_state_tap", stateName)
        firebaseAnalyticsHelper.logEvent("exit_poll", exitPollStateBundle)
    }

    private fun setWidgetComponents(viewState: ElectionExitPollViewState) {
        // A null or empty value becomes 0; "30" becomes 30.
        val refreshTime: Long =
            if (viewState.data.refreshTime.isNullOrEmpty()) 0
            else viewState.data.refreshTime.toLong()

        // An empty state list means the poll data has not been loaded yet. The widget URL, item
        // position and refresh interval are published so a subscriber can fetch the data. Nothing
        // is sent when the URL is null.
        if (viewState.stateList!!.isEmpty()) {
            val widgetUrl = viewState.data.widgetUrl
            if (widgetUrl != null){
                RxEvent.RxBus.publish(
                    RxEvent.CallEPSessionDetailElectionWidget(
                                widgetUrl,
                                itemPosition,
                                refreshTime
                            )
                )
            }
        }

        // The tabs are built only when both lists have entries; states without details leave the
        // widget unchanged.
        if (viewState.stateList!!.isNotEmpty() && viewState.stateDetailsList!!.isNotEmpty()) {
            setParentTabValues(
                parentStateList = viewState.stateList!!,
                stateDetailList = viewState.stateDetailsList!!,
                selectedAgencyPosition = viewState.selectedAgencyPosition
            )
        }

        // The icon and the heading are shown or hidden together, depending on whether the title
        // has text.
        if (viewState.data.title!!.isNotEmpty()) {
            itemView.findViewById<CustomFontTextView>(R.id.tv_heading).text = viewState.data.title
            itemView.findViewById<View>(R.id.ic_icon).visibility = View.VISIBLE
            itemView.findViewById<CustomFontTextView>(R.id.tv_heading).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.ic_icon).visibility = View.GONE
            itemView.findViewById<CustomFontTextView>(R.id.tv_heading).visibility = View.GONE
        }
    }

    override fun bind(
        sessionVS: SessionDetailVS,
        itemPosition: Int,
        bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    ) {
        // Set before setWidgetComponents, so any data request event carries this bind's position.
        // View states of other types are ignored.
        this.itemPosition = itemPosition
        if (sessionVS is ElectionExitPollViewState)
            setWidgetComponents(sessionVS)
    }


}
