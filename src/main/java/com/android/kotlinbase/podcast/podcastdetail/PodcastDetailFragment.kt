/*
 * Shows the detail screen for one podcast. onViewCreated reads the podcast id, the playing id and
 * the share flag from the arguments that newInstance sets, then callPodcastDetailAPI fetches the
 * detail through the view model and observes it against the view lifecycle. On success it hides
 * the shimmer, keeps the response in adapterData, may insert an ad row, binds the list to the
 * injected adapter, may restart playback through RxBus and fires screen trackers. adapterData is
 * the state that later calls share: updateRecyclerView rewrites its playing flags and
 * onDestroyView reads its subscribe flag, so both only have effect after a successful response.
 */
package com.android.kotlinbase.podcast.podcastdetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.SnowPlow
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcastcategorydetailpage.PodcastCategoryDetailFragment
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.AdsViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailItemViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailMainViewState
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.RelatedPodcastItemViewState
import com.android.kotlinbase.podcast.podcastdetail.data.PodcastDetailAdapter
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.podcast.podcastlanding.api.model.PodcastinSectionVS
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.search.SearchLandingFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class PodcastDetailFragment : BaseFragment() {


    /**
     * Set from the isFromShare argument; when true, a successful load always publishes the new
     * playlist to the player, even if currentPlayingId matches the loaded podcast.
     */
    private var fromShare: Boolean = false

    @Inject
    lateinit var recyclerviewAdapter: PodcastDetailAdapter

    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Category id as text, filled by getSubScribeOrNot from the first detail item; onDestroyView
     * converts it with toInt, so it keeps the numeric default "0" until a load succeeds.
     */
    var catId = "0"
    /**
     * Id of the podcast already playing when this screen opened; onViewCreated sets it to an empty
     * string when the argument is missing.
     */
    var currentPlayingId: String? = null

    /**
     * Built on first use, which is inside callPodcastDetailAPI, and scoped to this fragment rather
     * than the activity.
     */
    private val podcastDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PodcastDetailViewModel::class.java)
    }

    /**
     * Ad configuration for the podcast section, read from remote config in onViewCreated;
     * setRecyclerview inserts an ad row only when its adUnit2 is non-empty.
     */
    private var remoteData: Menus? = null
    /**
     * Last successful detail response; it is null until the first Success, and every reader goes
     * through let, so those readers do nothing before then.
     */
    private var adapterData: PodcastDetailMainViewState? = null

    /**
     * Podcast id argument as text; it is parsed to Int only at the moment of the API call.
     */
    var pid: String? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper


    //Call API to Get Podcast details
    private fun callPodcastDetailAPI(pid: Int) {
        // Nothing is fetched when the podcast base url is null, empty or blank; the endpoint is
        // the base url followed directly by podcastdetail, with no separator added here.
        RemoteConfigUtil.getPodcastBaseUrl?.let {
            if (it.isNotEmpty() && !it.isBlank()) {
                // Observed with viewLifecycleOwner so updates stop when the view is destroyed;
                // Loading and the other states leave the shimmer running.
                podcastDetailViewModel.fetchPodcastDetailApi(
                    "${it}podcastdetail", pid
                ).observe(viewLifecycleOwner) { dataState ->
                    when (dataState) {
                        is ResponseState.Loading -> {

                        }
                        is ResponseState.Success -> {
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).visibility =
                                View.GONE
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                                .stopShimmer()

                            // Stored before binding so that updateRecyclerView and onDestroyView
                            // see the same list the adapter shows, including any inserted ad row.
                            adapterData = dataState.response
                            adapterData?.let { setRecyclerview(it) }

                            Log.d("Tester1234", "callPodcastDetailAPI: currentPlayingId $currentPlayingId")


                            Log.d("Tester1234", "callPodcastDetailAPI: pid ${this.pid}")

                            // The `pid` here is the Int parameter, not the property, and it is
                            // compared as text with currentPlayingId. Playback restarts at index
                            // 0 of the new playlist when something else is playing or the screen
                            // was opened from a share. An empty currentPlayingId publishes nothing
                            // unless fromShare is set.
                            if ((!currentPlayingId.isNullOrEmpty() && currentPlayingId != (
                                    pid.toString()
                                )) || fromShare
                            ) {
                                RxEvent.RxBus.publish(
                                    RxEvent.EventPlayPodcast(
                                        dataState.response.playList,
                                        0
                                    )
                                )
                            }
                            // Runs after the list is bound, on every Success emission, not only
                            // the first.
                            logChartbeat()
                        }
                        else -> {

                        }
                    }
                }
            }
        }

    }

    /**
     * Finds the first PodcastDetailItemViewState in the list, copies its categoryId into catId and
     * returns its isSubscribed flag. With no data or no such item it returns false and leaves
     * catId unchanged. The return inside forEachIndexed leaves the whole function because the
     * lambda is inlined.
     */
    private fun getSubScribeOrNot(): Boolean {
        adapterData?.let {
            if (it.videoList.isNotEmpty()) {
                adapterData?.let { resData ->
                    resData.videoList.forEachIndexed { index, viewState ->
                        if (viewState is PodcastDetailItemViewState) {
                            catId = viewState.categoryId
                            return viewState.isSubscribed
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Unlike getSubScribeOrNot this does not stop at the first match: every
     * PodcastDetailItemViewState in the list registers a ChartBeat tracker and two SnowPlow events
     * keyed by its share link.
     */
    private fun logChartbeat() {
        adapterData?.let {
            if (it.videoList.isNotEmpty()) {
                it.videoList.forEachIndexed { _, viewState ->
                    if (viewState is PodcastDetailItemViewState) {
                        // Authors are grouped by title only to collect distinct non-null titles;
                        // for example the titles A, A, B give [A, B].
                        ChartBeat.addScreenTracker(
                            context = requireContext(),
                            viewId = viewState.shareLink,
                            title = viewState.title,
                            scection = viewState.categoryTitle,
                            author = viewState.authors.groupBy { aObj -> aObj.aTitle }.keys.filterNotNull()
                        )
                        SnowPlow.screenEventCapture(viewState.shareLink)
                        SnowPlow.customEvent("podcast", viewState.shareLink)
                    }
                }
            }
        }
    }

    /**
     * Logs a fixed screen name and screen class through the helper that onViewCreated builds
     * before calling this.
     */
    private fun logScreenView() {
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "Podcast_detail"
        )
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "PodcastDetailActivity")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    /**
     * setAds edits it.videoList in place, so the ad row is already in the list that the adapter
     * receives below.
     */
    private fun setRecyclerview(it: PodcastDetailMainViewState) {
        remoteData?.let { menus ->
            if (!menus.adUnit2.isNullOrEmpty()) {
                setAds(data = it)
            }
        }

        // Each call sets a new LinearLayoutManager and the same injected adapter, then hands the
        // adapter the full view state.
        requireView().findViewById<RecyclerView>(R.id.rvPodcastdetail)
            .apply {
                layoutManager = LinearLayoutManager(context)
                adapter = recyclerviewAdapter
                recyclerviewAdapter.updateData(it, context, requireActivity())
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_podcast_detail, container, false)
    }

    /**
     * Pops only the top entry of the activity's back stack.
     */
    fun doOnBackPress() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    /**
     * When more than one back stack entry exists, this refreshes the screens underneath with this
     * screen's subscribe and playing state; any exception on the way is printed and swallowed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            val backStackCount = requireActivity().supportFragmentManager.backStackEntryCount

            if (backStackCount > 1) {
                Log.d("TesterBackPress", "onDestroyView: ")
                val fm: FragmentManager = requireActivity().supportFragmentManager



                // pop back stack until the search landing entry is reached; stop here once it is
                if ((activity as HomeActivity).isFromSearchFrag) {
                    // Walks from the top entry down to index 1 and pops one entry per step until
                    // it finds an entry named SearchLandingFragment.TAG, at which point the rest
                    // of onDestroyView is skipped. popBackStack is asynchronous, so the indices
                    // read here refer to the stack as it was before the loop.
                    for (i in fm.backStackEntryCount - 1 downTo 1) {
                        if (fm.getBackStackEntryAt(i).name.equals(SearchLandingFragment.TAG)) {
                            return
                        } else {
                            fm.popBackStack()
                        }
                    }
                }

                val backStackTag = requireActivity().supportFragmentManager
                    .getBackStackEntryAt(backStackCount - 1)
                    .name

                // Each attached fragment is checked: a PodcastLandingFragment gets the subscribe
                // flag for catId and has its own playing state redrawn, while a
                // PodcastCategoryDetailFragment gets only the subscribe flag.
                if (backStackCount > 1) {
                    (requireContext() as AppCompatActivity).supportFragmentManager?.fragments?.forEachIndexed { index, fragment ->
                        if (fragment is PodcastLandingFragment || fragment == null) {
                            // Called before catId.toInt() so that catId holds the loaded podcast's
                            // category; with no loaded data it keeps its previous value, "0" by
                            // default.
                            val subscribedIds = getSubScribeOrNot()
                            (fragment as PodcastLandingFragment).updateRecyclerViewSubscribe(
                                subscribedIds, catId.toInt(), true
                            )

                            val playingPodcastId =
                                (fragment as PodcastLandingFragment).currentlyPlayingPodcastId
                            playingPodcastId?.let { pId ->
                                (fragment as PodcastLandingFragment).updateRecyclerViewPlaying(
                                    (fragment as PodcastLandingFragment).isPodcastPlayingOrNot(),
                                    pId
                                )
                            }
                        } else if (fragment is PodcastCategoryDetailFragment) {
                            fragment.setSubScribeOrNot(
                                getSubScribeOrNot()
                            )

                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * Clears the activity's isPlayedInitialPosition flag each time this screen pauses.
     */
    override fun onPause() {
        super.onPause()
        (requireActivity() as HomeActivity).isPlayedInitialPosition = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expands the activity's app bar with animation each time the view is created.
        val appBar = (activity as HomeActivity).findViewById<AppBarLayout>(R.id.appBar)
        appBar?.setExpanded(true, true)


        requireView().findViewById<RecyclerView>(R.id.rvPodcastdetail).isNestedScrollingEnabled = false

        // Replaces the injected helper with one built from this context's FirebaseAnalytics
        // instance, before logScreenView uses it.
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))

        // Missing arguments become false and empty strings, so pid is never null after this point.
        fromShare = arguments?.getBoolean(share).orFalse()
        pid = arguments?.getString(sPodcastId).orEmpty()

        currentPlayingId = arguments?.getString(sCurrentPlayingId).orEmpty()

        remoteData = RemoteConfigUtil.getHomePageAds("podcast")

        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).startShimmer()

        (requireActivity() as HomeActivity).apply {
            checkSearchBtnVisibility(false)
            checkSearchCloseBtnVisibility(false)
            setLiveTvToolBarVisibility(false)
        }

        // An empty pid skips the fetch. A non-numeric pid makes toInt throw NumberFormatException,
        // which is caught, leaving the shimmer running with no list.
        if (pid?.isNotEmpty() == true) {
            try {
                pid?.let { callPodcastDetailAPI(it.toInt()) }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        logScreenView()
    }

    //Function to set the Ads
    fun setAds(data: PodcastDetailMainViewState): PodcastDetailMainViewState {
        // The ad row carries the podcast ad unit and size from remote config, plus two fixed
        // targeting values.
        val adsViewState = AdsViewState(
            remoteData?.adUnit2,
            remoteData?.adSize,
            listOf(
                "podcast",
                "detailPage"
            )
        )
        val videoList = data.videoList
        if (videoList != null) {
            // The ad is inserted at index 2 only when the list has more than two entries, so 5
            // items become 6 with the ad third; lists of 0 to 2 items stay unchanged.
            if (videoList.size > 2) {
                videoList.add(2, adsViewState)
            }
        }
        return data
    }

    /**
     * Marks which related podcast is playing: every item in each RelatedPodcastItemViewState is
     * reset to not playing, then the first item whose id equals podcastId takes the playing value.
     * It does nothing before the first successful load or when the list is empty.
     */
    fun updateRecyclerView(podcastId: String, playing: Boolean, playlist: List<PodcastinSectionVS>) {
        adapterData?.let {
            if (it.videoList.isNotEmpty()) {
                adapterData?.let { resData ->
                    resData.videoList.forEachIndexed { _, viewState ->
                        if (viewState is RelatedPodcastItemViewState) {
                            viewState.videoList.forEach { podcast ->
                                podcast.playing = false
                            }
                            // If no related item matches podcastId, all of them stay not playing.
                            val newPodcast =
                                viewState.videoList.firstOrNull { relatedItem -> relatedItem.id == podcastId }
                            newPodcast?.playing = playing
                        }
                    }
                }
                // The adapter gets a new main view state built from 0, an empty string, the same
                // edited list and the playlist passed in.
                recyclerviewAdapter.updateData(
                    PodcastDetailMainViewState(
                        0,
                        "",
                        adapterData!!.videoList,
                        playlist
                    ), requireContext(), requireActivity()
                )
            }
        }
    }

    companion object {
        private const val sPodcastId = "pid"
        private const val sCurrentPlayingId = "currentPlayingId"
        private const val share = "isFromShare"

        /**
         * The keys here must match the ones onViewCreated reads; a screen created without these
         * arguments loads nothing.
         */
        fun newInstance(pid: String, currentPlayingId: String, isShare: Boolean) =
            PodcastDetailFragment().apply {
                arguments = bundleOf(
                    share to isShare,
                    sPodcastId to pid,
                    sCurrentPlayingId to currentPlayingId
                )
            }
    }
}
