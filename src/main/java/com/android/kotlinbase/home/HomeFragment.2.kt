package com.android.kotlinbase.home

import android.annotation.SuppressLint
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionVidhaansabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS

/**
 * Suppresses the lint API-level check for the whole class, so newer-API calls here are not
 * flagged.
 */
@SuppressLint("NewApi")
class HomeFragment : BaseFragment() {

    /**
     * Fields in the companion are shared by every HomeFragment instance and outlive any single
     * fragment in the process.
     */
    companion object {

        private var scrollTopMainViewPager = 0
        private var previousPostion = -1
        const val STATE_LAYOUT_MANAGER = "recycler_layout"
        const val STATE_CARD_POSITIONS = "position_main"
        const val STATE_TOP_STORIES = "top_stroies"
        private var isScrollEnable = false
        private var weatherCityLocation = ""
        const val menuweather_menusearch = "menu_search"
    }

    var homevs: HomePageVS? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var state: Array<Int>

    // Exit poll data is always fetched from the fixed feed; the given url is only used for the refresh timer.
    private fun callElectionLEPWidget(url: String, paramInt: Int, paramLong: Long) {
        // Fetches only while the app is in the foreground and this fragment is attached, visible
        // and has a view, because results are observed on the view lifecycle.
        if(!AajTakApplication.appContext.isAppinBg() && url.isNotEmpty() && url.isNotBlank() && this.isAdded && this.isVisible && !viewLifecycleOwner.isNull()) {
            homeViewModel.fetchElectionLokSabhaExitPollParentData("https://electionresults.example/elections/2022/assembly-elections/json/election-express/tally/exit-poll-data.json").observe(
                    viewLifecycleOwner,
                    { response ->

                        when (response) {
                            is ResponseState.Success -> {
                                // The tab and agency positions are read from the host activity, so
                                // a rebound widget shows the activity's current selection.
                                val hostActivity = requireActivity() as HomeActivity
                                // paramInt is an adapter position captured when the request was
                                // made. The list may have changed since, so size and type are
                                // checked before writing.
                                val list = recyclerviewAdapter.snapshot().items
                                if (list.isNotEmpty() && list.size > paramInt) {
                                    // Only an item of the expected type is updated. If another
                                    // item now sits at this position, the response is dropped.
                                    if (list[(paramInt)] is ElectionLoksabhaViewState) {
                                        (list[(paramInt)] as ElectionLoksabhaViewState).stateList = response.response.stateList!!.toMutableList()
                                        (list[(paramInt)] as ElectionLoksabhaViewState).stateDetailsList = response.response.stateDetailsList!!.toMutableList()
                                        (list[(paramInt)] as ElectionLoksabhaViewState).selectedTabPosition = hostActivity.selectedLExitPollTabPosition
                                        (list[(paramInt)] as ElectionLoksabhaViewState).selectedAgencyPosition = hostActivity.selectedLExitPollAgencyPosition
                                        // The item is mutated in place, so the adapter must be
                                        // told to rebind that position.
                                        recyclerviewAdapter.notifyItemChanged(paramInt)
                                    }
                                }
                                // paramLong is the refresh interval. Zero or less means no
                                // refresh, and only a successful response schedules the next one.
                                if (paramLong > 0)
                                    setRefreshTimeForLokSabhaWidget(url, paramLong, paramInt)
                            }
                            is ResponseState.Loading -> {
                            }
                            is ResponseState.Error -> {
                            }
                        }
                    })
        }
    }

    /**
     * Unlike the other exit-poll loaders, this one fetches from the url it is given.
     */
    private fun callElectionLoksabhaEPWidget(url: String?, paramInt: Int, paramLong: Long) {
        // A null, empty or blank url skips the fetch entirely.
        if (url != null && !AajTakApplication.appContext.isAppinBg() && url.isNotEmpty() && url.isNotBlank() && this.isAdded && this.isVisible && !viewLifecycleOwner.isNull()) {
            homeViewModel.fetchElectionExitPollVidhanSabhaParentData(url).observe(
                    viewLifecycleOwner,
                    { response ->

                        when (response) {
                            is ResponseState.Success -> {
                                val hostActivity = requireActivity() as HomeActivity
                                val list = recyclerviewAdapter.snapshot().items
                                if (list.isNotEmpty() && list.size > paramInt) {
                                    if (list[(paramInt)] is ElectionExitPollLoksabhaViewState) {
                                        (list[(paramInt)] as ElectionExitPollLoksabhaViewState).stateList = response.response.stateList!!.toMutableList()
                                        (list[(paramInt)] as ElectionExitPollLoksabhaViewState).stateDetailsList = response.response.stateDetailsList!!.toMutableList()
                                        (list[(paramInt)] as ElectionExitPollLoksabhaViewState).selectedTabPosition = hostActivity.selectedExitPollTabPosition
                                        (list[(paramInt)] as ElectionExitPollLoksabhaViewState).selectedAgencyPosition = hostActivity.selectedExitPollAgencyPosition

                                        recyclerviewAdapter.notifyItemChanged(paramInt)
                                    }
                                }
                                // The refresh is scheduled with the same url, so each cycle
                                // refetches the same feed.
                                if (paramLong > 0)
                                    setRefreshTimeForLoksabhaEPWidget(url, paramLong, paramInt)
                            }
                            is ResponseState.Loading -> {
                            }
                            is ResponseState.Error -> {
                            }
                        }
                    })
        }
    }

    // Exit poll data is always fetched from the fixed feed; the given url is only used for the refresh timer.
    private fun callElectionVEPWidget(url: String, paramInt: Int, paramLong: Long) {
        if(!AajTakApplication.appContext.isAppinBg() && url.isNotEmpty() && url.isNotBlank() && this.isAdded && this.isVisible && !viewLifecycleOwner.isNull()) {
            homeViewModel.fetchElectionVidhaanExitPollParentData("https://electionresults.example/elections/2022/assembly-elections/json/election-express/tally/exit-poll-data.json").observe(
                    viewLifecycleOwner,
                    { response ->

                        when (response) {
                            is ResponseState.Success -> {
                                val hostActivity = requireActivity() as HomeActivity
                                val list = recyclerviewAdapter.snapshot().items
                                if (list.isNotEmpty() && list.size > paramInt) {
                                    if (list[(paramInt)] is ElectionVidhaansabhaViewState) {
                                        (list[(paramInt)] as ElectionVidhaansabhaViewState).stateList = response.response.stateList!!.toMutableList()
                                        (list[(paramInt)] as ElectionVidhaansabhaViewState).stateDetailsList = response.response.stateDetailsList!!.toMutableList()
                                        (list[(paramInt)] as ElectionVidhaansabhaViewState).selectedTabPosition = hostActivity.selectedVExitPollTabPosition
                                        (list[(paramInt)] as ElectionVidhaansabhaViewState).selectedAgencyPosition = hostActivity.selectedVExitPollAgencyPosition
                                        recyclerviewAdapter.notifyItemChanged(paramInt)
                                    }
                                }
                                if (paramLong > 0)
                                    setRefreshTimeForVidhaanEPWidget(url, paramLong, paramInt)
                            }
                            is ResponseState.Loading -> {
                            }
                            is ResponseState.Error -> {
                            }
                        }
                    })
        }
    }


    /**
     * This loader has no background or visibility guard and schedules no refresh; it updates the
     * widget once per call.
     */
    private fun callElectionWidget(url: String?, paramInt: Int) {
            if (url != null && url.isNotEmpty() && url.isNotBlank()) {
            homeViewModel.fetchElectionParentData(url).observe(
                    viewLifecycleOwner,
                    { response ->

                        when (response) {
                            is ResponseState.Success -> {
                                val list = recyclerviewAdapter.snapshot().items
                                if (list.isNotEmpty() && list.size > paramInt) {
                                    if (list[(paramInt)] is ElectionViewState) {
                                        (list[(paramInt)] as ElectionViewState).parentStates = response.response.parenStateList.toMutableList()
                                        // Rebinds only the changed row, not the whole list.
                                        recyclerviewAdapter.notifyItemChanged(paramInt)
                                    }
                                }

                            }
                            is ResponseState.Loading -> {
                            }
                            is ResponseState.Error -> {
                            }
                        }
                    })
        }
    }

}
