/*
 * Shows one podcast category as a paged list. It reads the category id from the arguments, starts
 * a shimmer and asks the view model for a paging stream built from the remote-config base URL,
 * then submits each emission to the injected adapter. Once the first items are inserted it keeps a
 * snapshot and registers ChartBeat trackers from it. Other screens call setSubScribeOrNot and
 * updateRecyclerView, which set flags on the adapter's snapshot items and rebind every row. When
 * the view is destroyed it pushes the subscription and playing state back to a visible
 * PodcastLandingFragment.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.CategoryPodcastItemViewStateVS
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryAdsViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVS
import com.android.kotlinbase.podcast.podcastcategorydetailpage.api.viewstates.PodcastCategoryVSDetailMainViewState
import com.android.kotlinbase.podcast.podcastcategorydetailpage.data.PodcastCategoryDetailAdapter
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.Menus
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PodcastCategoryDetailFragment : BaseFragment() {
    var catId: String? = null

    companion object {
        private const val CAT_ID = "catId"

        /**
         * Stores the id under CAT_ID; a null id comes back as an empty string in onViewCreated, so
         * the fetch still runs with "".
         */
        fun newInstance(catId: String?): PodcastCategoryDetailFragment {
            val frag = PodcastCategoryDetailFragment()
            frag.arguments = bundleOf(
                CAT_ID to catId
            )
            return frag
        }
    }


    /**
     * One-element array so the scroll listener can write into it from its anonymous object; it
     * starts at 1 and is overwritten only when a drag begins.
     */
    val state = arrayOf(1)

    /**
     * Built on first use and scoped to this fragment, so repeated fetches and retries share one
     * view model and its errorType LiveData.
     */
    private val podcastDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PodcastCategoryDetailViewModel::class.java)
    }

    @Inject
    lateinit var recyclerviewAdapter: PodcastCategoryDetailAdapter

    /**
     * Filled from the adapter snapshot after the first page is inserted; logChartBeat reads only
     * this copy.
     */
    private var adapterData: List<PodcastCategoryVS>? = null
    var initial: Int = 0

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    /**
     * Ad menu config for the "podcast" key, loaded in onViewCreated; setAds throws a
     * NullPointerException if it or its menuTitle is null.
     */
    private var remoteData: Menus? = null

    /**
     * Holds every fetch subscription, including one extra per retry tap, so one clear stops them
     * all.
     */
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_podcast_category_detail,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before anything else so a pending fetch cannot reach requireView, which would
        // throw once the view is gone.
        mDisposable.clear()
        try {
            // Needs at least two entries; the newest entry's name is used as a fragment tag, for
            // example index 2 when the count is 3.
            val count = requireActivity().supportFragmentManager.backStackEntryCount

            if (count > 1) {
                // set podcast sub unsub status
                val backTagName = requireActivity().supportFragmentManager.getBackStackEntryAt(count - 1).name
                // A fragment of another type under that tag makes this cast throw; the catch below
                // logs it and skips the update.
                val fragmentVideoLanding =
                    requireActivity().supportFragmentManager.findFragmentByTag(backTagName) as PodcastLandingFragment?

                if (fragmentVideoLanding?.isVisible == true) {
                    // An empty id skips the update; a non-numeric id makes toInt throw
                    // NumberFormatException, which is also caught below.
                    if (catId?.isNotEmpty() == true) {
                        val subScribeStatus = getSubScribeOrNot()
                        fragmentVideoLanding.updateRecyclerViewSubscribe(
                            subScribeStatus, catId!!.toInt(), true
                        )
                        // The playing row is refreshed only when the landing screen knows which
                        // podcast is current.
                        val currentlyPlayingPodcastId =
                            fragmentVideoLanding.currentlyPlayingPodcastId
                        if (currentlyPlayingPodcastId != null) {
                            fragmentVideoLanding.updateRecyclerViewPlaying(
                                fragmentVideoLanding.isPodcastPlayingOrNot(),
                                currentlyPlayingPodcastId
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // Reset on every pause, so the activity flag is false whenever this screen is not in
        // front.
        super.onPause()
        (requireActivity() as HomeActivity).isPlayedInitialPosition = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After this catId is never null, only possibly empty.
        catId = arguments?.getString(CAT_ID) ?: ""
        remoteData = RemoteConfigUtil.getHomePageAds("podcast")

        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).startShimmer()
        // Wires the retry click and the error toast before the first fetch can fail.
        setObserver()

        requireView().findViewById<RecyclerView>(R.id.rvPodcastdetail).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.rvPodcastdetail).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerviewAdapter
        }
        // Registered once per view, so the bottom navigation follows scroll state from the first
        // scroll.
        setRecyclerViewScrollListener()

        catId?.let {
            callPodcastDetailAPI(it)
        }
        (activity as HomeActivity).findViewById<AppBarLayout>(R.id.appBar)?.setExpanded(true, true)
        (requireActivity() as HomeActivity).checkSearchBtnVisibility(false)

        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)
    }

    private fun callPodcastDetailAPI(catId: String) {
        // With a null or blank base URL nothing is fetched and the shimmer keeps running.
        RemoteConfigUtil.getPodcastBaseUrl?.let {
            if (it.isNotEmpty() && it.isNotBlank()) {

                // No separator is added, so the base URL must end with a slash for "podcastlist"
                // to form a separate path segment.
                mDisposable.add(
                    podcastDetailViewModel.fetchPodcastCategoryDetailApi(it + "podcastlist", catId)
                        .subscribeOn(Schedulers.io())
                        .doOnError {
                            // Errors are logged here; the error callback below shows the retry layout.
                            Log.e("Error", "on error ${it.localizedMessage}")
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // On each emission the shimmer and the no-connection layout are hidden
                            // and the list is shown.
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).visibility = View.GONE
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).stopShimmer()
                            requireView().findViewById<RelativeLayout>(R.id.no_connection_layout).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.rvPodcastdetail).visibility = View.VISIBLE
                            // submitData presents asynchronously, so the snapshot is read once
                            // this page's items are inserted.
                            recyclerviewAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                                // Unregisters itself on the first insertion, so each emission
                                // reads the snapshot and logs to ChartBeat at most once.
                                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                                    recyclerviewAdapter.unregisterAdapterDataObserver(this)
                                    adapterData = recyclerviewAdapter.snapshot().items
                                    logChartBeat()
                                }
                            })
                            recyclerviewAdapter.submitData(
                                lifecycle,
                                it
                            )
                        }, {
                            // A failed stream hides the shimmer and shows the no-connection layout
                            // in place of the list.
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).stopShimmer()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).visibility = View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.no_connection_layout).visibility = View.VISIBLE
                        }, {

                        })
                )
            }
        }
    }

    /**
     * Returns the isSubscribed of the first PodcastCategoryVSDetailMainViewState and stops there;
     * false when there is none or the list is empty.
     */
    private fun getSubScribeOrNot(): Boolean {
        val items = recyclerviewAdapter.snapshot().items
        if (!items.isNullOrEmpty()) {
            items.forEach {
                when (it) {
                    is PodcastCategoryVSDetailMainViewState -> {
                        return it.isSubscribed
                    }
                }
            }
        }
        return false
    }

    /**
     * Adds one ChartBeat tracker for each CategoryPodcastItemViewStateVS, using its categoryTitle
     * as the path segment, title and section; other item types are skipped.
     */
    private fun logChartBeat() {
        if (!adapterData.isNullOrEmpty()) {
            adapterData?.forEach {
                when (it) {
                    is CategoryPodcastItemViewStateVS -> {
                        ChartBeat.addScreenTracker(
                            requireContext(),
                            "https://podcasts.example/${it.categoryTitle}",
                            it.categoryTitle,
                            it.categoryTitle,
                            null
                        )
                    }
                }
            }
        }
    }

    /**
     * Pops the top back-stack entry, which makes onDestroyView push state to the landing screen.
     */
    fun doOnBackPress() {
        requireActivity().supportFragmentManager.popBackStack()
    }


    private fun setObserver() {
        // Refetches with the same id; each tap adds another subscription to mDisposable.
        requireView().findViewById<RelativeLayout>(R.id.rl_retry).setOnClickListener {
            catId?.let {
                callPodcastDetailAPI(it)
            }
        }

        // Observed with the view lifecycle, so errors stop arriving after onDestroyView.
        podcastDetailViewModel.errorType.observe(viewLifecycleOwner) { error ->
            error?.let {
                // Error
                if (error != ErrorType.PAGING_ERROR) {
                    // Every error type except PAGING_ERROR shows this toast.
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.nothing_to_update),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }


    /**
     * Inserts one ad view state at index 1, so [A, B] becomes [A, ad, B]; an empty list makes add
     * throw IndexOutOfBoundsException. Targeting values are menuTitle, menuTitle with
     * "_podcast_category_detail" appended, and "PodcastPage".
     */
    fun setAds(data: MutableList<PodcastCategoryVS>): List<PodcastCategoryVS> {
//---------for ADS-----------
        val adsViewState = PodcastCategoryAdsViewState(
            remoteData?.adUnit2,
            remoteData?.adSize,
            listOf(
                remoteData?.menuTitle!!,
                remoteData?.menuTitle + "_podcast_category_detail",
                "PodcastPage"

            )
        )

        data.add(1, adsViewState)
//---------for ADS-----------
        return data
    }

    private fun setRecyclerViewScrollListener() {
        requireView().findViewById<RecyclerView>(R.id.rvPodcastdetail).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Settling passes true to the activity and the start of a drag passes false; the
            // settling state is not recorded in state.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(true)
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(false)
                        state[0] = newState
                    }
                }
            }
        })
    }


    /**
     * Every PodcastCategoryVSDetailMainViewState in the snapshot gets the same status, not just
     * the first one that getSubScribeOrNot reads.
     */
    fun setSubScribeOrNot(status: Boolean) {
        val items = recyclerviewAdapter.snapshot().items
        if (!items.isNullOrEmpty()) {
            items.forEach {
                when (it) {
                    is PodcastCategoryVSDetailMainViewState -> {
                        it.isSubscribed = status
                    }
                }
            }
        }
        Log.e("robin", "category${recyclerviewAdapter}")

        // Rebinds all rows even when no item changed.
        recyclerviewAdapter.notifyDataSetChanged()
    }

    /**
     * For each main view state every podcast's isPlaying is cleared, then only the podcast whose
     * id matches gets playingStatus. For example, id "7" with true leaves only that podcast
     * playing, while false leaves none playing. Without a match all are cleared.
     */
    fun updateRecyclerView(podcastId: String, playingStatus: Boolean) {
        val dat = recyclerviewAdapter.snapshot().items
        if (!dat.isNullOrEmpty()) {
            val item = recyclerviewAdapter.snapshot().items
            item.forEach {
                when (it) {
                    is PodcastCategoryVSDetailMainViewState -> {
                        it.categoryPodcastData.forEach { modelData ->
                            modelData.categoryPodcastList.forEach {
                                it.isPlaying = false
                            }
                            modelData.categoryPodcastList.find {
                                it.id == podcastId
                            }?.let {
                                it.isPlaying = playingStatus
                            }
                        }
                    }
                }
            }
            // The items were changed in place, so rebinding them keeps the pager loading further pages.
            recyclerviewAdapter.notifyDataSetChanged()
        }
    }
}
