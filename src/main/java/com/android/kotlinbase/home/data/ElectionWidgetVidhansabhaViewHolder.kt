/*
 * Shows an exit-poll widget made of two horizontal lists: a row of state tabs and, under it, a row
 * of agency result cards for the selected tab, with a dot indicator. bind hands a matching view
 * state to setWidgetComponents. With no states, that method publishes a bus event for the widget
 * URL; otherwise it passes copies of the state and detail lists to setParentTabValues. The
 * selected tab index and the last fully visible agency card are stored on HomeActivity, so they
 * outlast a rebind of this holder. The two lists are paired by index: tab i's seat count, loader
 * image and halfway mark go with detail i's agency list.
 */
package com.android.kotlinbase.home.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customLibrary.instadotlib.FadedInstaDotView
import com.android.kotlinbase.home.AdapterCallbacks
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adapter.ElectionVidhaanSabhaAdapter
import com.android.kotlinbase.home.adapter.ElectionVidhaanSabhaTab
import com.android.kotlinbase.home.api.model.ExitPollStateData
import com.android.kotlinbase.home.api.model.ExitPollStateDetailsData
import com.android.kotlinbase.home.api.viewstate.ElectionVidhaansabhaViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.rx.RxEvent

class ElectionWidgetVidhansabhaViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    HomeBaseViewHolder(inflater, parent, HomePageVS.HomePageTemplateType.ELECTIONVIDHAANSABHA.value) {
    /**
     * Created once per holder and reused across binds; tab clicks and rebinds push new data into
     * it through updateData rather than building a new adapter.
     */
    private var electionVidhaanSabhaAdapter: ElectionVidhaanSabhaAdapter =
        ElectionVidhaanSabhaAdapter()
    /**
     * Assigned only in the first branch of setParentTabValues; the dots scroll listener reads it
     * to find the first visible agency card.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Adapter position from the latest bind, -1 before any bind; it is sent with the widget URL
     * when the data request is published.
     */
    private var itemPosition: Int = -1
    override fun bind(
        homePageVS: HomePageVS,
        itemPosition: Int,
        adapterCallbacks: AdapterCallbacks
    ) {
        this.itemPosition = itemPosition
        if (homePageVS is ElectionVidhaansabhaViewState) {
            setWidgetComponents(homePageVS)
        }
    }

    /**
     * True only for 0 <= position < size. With three states, 0 to 2 pass and -1 or 3 are rejected
     * before a list is indexed by the activity's saved tab position.
     */
    private fun isValidIndex(
        list: MutableList<ExitPollStateData>, position: Int
    ): Boolean = position < list.size && position >= 0

    private fun isValidIndexStateDetail(
        list: MutableList<ExitPollStateDetailsData>, position: Int
    ): Boolean = position < list.size && position >= 0


    private fun setParentTabValues(
        parentStateList: MutableList<ExitPollStateData>, stateDetailList: MutableList<ExitPollStateDetailsData>, selectedPartyPosition: Int
    ) {
        val homeActivity = itemView.context as HomeActivity
        // This branch wires the agency recycler: a horizontal layout manager, the shared adapter,
        // and its scroll listeners.
        if (!itemView.findViewById<RecyclerView>(R.id.vidhaan_recycler).isNull()) {
            layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.vidhaan_recycler).layoutManager =
                layoutManager
            itemView.findViewById<RecyclerView>(R.id.vidhaan_recycler).adapter =
                electionVidhaanSabhaAdapter

            // Old listeners are removed before new ones are added, so rebinding a recycled holder
            // does not stack listeners from earlier binds; the dots listener added further down
            // joins this fresh set.
            itemView.findViewById<RecyclerView>(R.id.vidhaan_recycler).clearOnScrollListeners()
            itemView.findViewById<RecyclerView>(R.id.vidhaan_recycler).setRecyclerViewScrollListener()
            // Restores the agency card given by the view state's selectedAgencyPosition.
            itemView.findViewById<RecyclerView>(R.id.vidhaan_recycler)
                .scrollToPosition(selectedPartyPosition)


        } else {

            if (isValidIndex(
                    parentStateList, homeActivity.selectedVExitPollTabPosition
                )
            ) {
                electionVidhaanSabhaAdapter.updateData(
                    stateDetailList[homeActivity.selectedVExitPollTabPosition].agencyList,
                    parentStateList[homeActivity.selectedVExitPollTabPosition].seatCount,
                    parentStateList[homeActivity.selectedVExitPollTabPosition].loaderImgUrl,
                    parentStateList[homeActivity.selectedVExitPollTabPosition].halfWayMark
                )

            }
            itemView.findViewById<RecyclerView>(R.id.vidhaan_recycler)
                .scrollToPosition(selectedPartyPosition)



        }
        // The dot count equals the selected tab's agency count, so four agencies give four dots.
        if (isValidIndexStateDetail(stateDetailList, homeActivity.selectedVExitPollTabPosition)) {
            itemView.findViewById<FadedInstaDotView>(R.id.dotsView)
                .setNoOfPages(stateDetailList[homeActivity.selectedVExitPollTabPosition].agencyList.size)
        }
        itemView.findViewById<RecyclerView>(R.id.vidhaan_recycler)
            .addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView, newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Reacting only when the scroll settles moves the dots once per swipe. If the
                    // first visible item is 2, the dots move to page 2.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val itemPosition = layoutManager!!.findFirstVisibleItemPosition()
                        if (itemPosition != RecyclerView.NO_POSITION) {
                            itemView.findViewById<FadedInstaDotView>(R.id.dotsView)
                                .onPageChange(itemPosition)
                        }
                    }
                }
            })

        // A tab click swaps in the clicked state's agency data, saves the index on HomeActivity,
        // and resets both the agency recycler and the dots to the first card.
        val electionVidhaanSabhaTab = ElectionVidhaanSabhaTab(
            object : ElectionVidhaanSabhaTab.ItemClickListener {
                override fun onItemClick(pos: Int) {
                    electionVidhaanSabhaAdapter.updateData(
                        stateDetailList[pos].agencyList,
                        parentStateList[pos].seatCount,
                        parentStateList[pos].loaderImgUrl,
                        parentStateList[pos].halfWayMark
                    )
                    homeActivity.selectedVExitPollTabPosition = pos
                    parentStateList[homeActivity.selectedVExitPollTabPosition].stateName
                    itemView.findViewById<RecyclerView>(R.id.vidhaan_recycler)
                        .scrollToPosition(0)
                    itemView.findViewById<FadedInstaDotView>(R.id.dotsView).onPageChange(0)

                }
            }
        )
        itemView.findViewById<RecyclerView>(R.id.recycler_view_tab).layoutManager =
            LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.recycler_view_tab).adapter =
            electionVidhaanSabhaTab

        /** mark the currently selected parent tab as selected */
        if (isValidIndex(parentStateList, homeActivity.selectedVExitPollTabPosition)) {
            // Only the saved tab gets selected = 1 here; other entries keep whatever value they
            // already carry.
            parentStateList[homeActivity.selectedVExitPollTabPosition].selected = 1

        }
        electionVidhaanSabhaTab.updateData(parentStateList)
        if (isValidIndexStateDetail(
                stateDetailList, homeActivity.selectedVExitPollTabPosition
            )
        ) {
            // Loads the saved tab's agencies. For example, saved tab 1 shows
            // stateDetailList[1].agencyList with parentStateList[1]'s seat count, loader image and
            // halfway mark.
            electionVidhaanSabhaAdapter.updateData(
                stateDetailList[homeActivity.selectedVExitPollTabPosition].agencyList,
                parentStateList[homeActivity.selectedVExitPollTabPosition].seatCount,
                parentStateList[homeActivity.selectedVExitPollTabPosition].loaderImgUrl,
                parentStateList[homeActivity.selectedVExitPollTabPosition].halfWayMark
            )

        }


    }

    /**
     * On each settled scroll, stores the first fully visible agency card on HomeActivity as
     * selectedVExitPollAgencyPosition. LinearLayoutManager returns RecyclerView.NO_POSITION when
     * no card is fully visible, and that value is stored as it is.
     */
    private fun RecyclerView.setRecyclerViewScrollListener() {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    val activity = context as HomeActivity
                    activity.selectedVExitPollAgencyPosition =
                        (this@setRecyclerViewScrollListener.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                }
            }
        })
    }

    private fun setWidgetComponents(
        state: ElectionVidhaansabhaViewState
    ) {
        // "300" gives 300 and null or empty gives 0; a non-numeric string makes toLong throw
        // NumberFormatException.
        val refreshTime =
            if (!state.data.refreshTime.isNullOrEmpty()) state.data.refreshTime.toLong() else 0L
        // With no states nothing is drawn on this bind. Instead, if a widget URL exists, it is
        // published on RxBus together with this row's position and refreshTime.
        if (state.stateList!!.isEmpty()) {
            state.data.widgetUrl?.let {
                RxEvent.RxBus.publish(
                    RxEvent.CallVEPElectionWidget(it, position = itemPosition, refreshTime)
                )

            }
        }
        // Both lists must be non-empty. toMutableList makes new lists that hold the same element
        // objects, so setting selected on a tab changes the view state's entry too.
        if (state.stateList!!.isNotEmpty() && state.stateDetailsList!!.isNotEmpty()) {
            setParentTabValues(
                state.stateList!!.toMutableList(), state.stateDetailsList!!.toMutableList(),state.selectedAgencyPosition)
        }

    }
}
