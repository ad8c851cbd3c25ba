/*
 * Shows one podcast category's list. The category id, tracking path and title come from the
 * arguments bundle, which is normally built by newInstance. onCreateView reads those arguments and
 * inflates the layout. onViewCreated starts the shimmer, wires the retry button and fires the
 * request through the lazily created ViewModel. A success hides the shimmer and error layout,
 * fills the RecyclerView and logs a screen view. An error replaces the shimmer with the
 * no-connection layout.
 */
package com.android.kotlinbase.podcast.podcastcategories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcastcategories.api.viewstates.PodcastCategoryMainViewState
import com.android.kotlinbase.podcast.podcastcategories.data.PodcastCategoriesMainAdapter
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.facebook.shimmer.ShimmerFrameLayout

class PodcastCategoriesFragment : BaseFragment() {
    lateinit var analyticsManager: AnalyticsManager

    private var moreUrl: String = ""


    /**
     * Category id from the arguments; 0 until onCreateView runs.
     */
    var cId = 0

    var title=""

    /**
     * setRecyclerview reads this, so it must be assigned before the first Success arrives, or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var recyclerviewAdapter: PodcastCategoriesMainAdapter

    /**
     * Created on first access, which is the first API call in onViewCreated, so viewModelFactory
     * must be ready by then; scoped to this fragment.
     */
    private val podcastDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(PodcastCategoriesViewModel::class.java)
    }


    /**
     * The id is passed as the page argument. Each call creates a new LiveData and a new observer,
     * so every retry adds one more observation. If the remote base URL is null, empty or
     * whitespace-only, nothing is requested and the shimmer keeps running.
     */
    private fun callPodcastDetailAPI(id: Int) {
        val baseUrl = RemoteConfigUtil.getPodcastBaseUrl

        if (baseUrl != null) {
            // The first check is implied by the second; together they skip empty and
            // whitespace-only values alike.
            if (baseUrl.isNotEmpty() && !baseUrl.isBlank()) {
                podcastDetailViewModel.fetchPodcastDetailApi(
                    baseUrl + "podcastsectionlist", id
                ).observe(viewLifecycleOwner, Observer {
                    // An error swaps the shimmer for the no-connection layout, whose retry asks again.
                    when (it) {
                        is ResponseState.Success -> {
                            // The shimmer is hidden first and then stopped; the Error branch does
                            // the same in the opposite order.
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).visibility =
                                View.GONE
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).stopShimmer()
                            requireView().findViewById<RelativeLayout>(R.id.no_connection_layout).visibility = View.GONE
                            // Each success sets a fresh LinearLayoutManager and reattaches the
                            // same adapter before updating its data.
                            setRecyclerview(it.response)
                            // Tracking is logged only after data is shown, so a failed load logs
                            // nothing.
                            logChartBeat()
                        }
                        is ResponseState.Error -> {
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).stopShimmer()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).visibility = View.GONE
                            requireView().findViewById<RelativeLayout>(R.id.no_connection_layout).visibility = View.VISIBLE
                        }
                        else -> {}
                    }
                })
            }
        }
    }

    private fun logChartBeat() {
        // moreUrl is appended as is; when the argument was missing it is empty and only the root
        // is tracked.
        val url ="https://podcasts.newsportal.example/"+moreUrl

        // The title is passed for both title arguments.
        ChartBeat.addScreenTracker(requireContext(), url, title, title, null)

    }

    private fun setRecyclerview(response: PodcastCategoryMainViewState) {
        requireView().findViewById<RecyclerView>(R.id.rvPodcastdetail).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerviewAdapter
            // Data is pushed after the adapter is attached, so the list renders from this update.
            recyclerviewAdapter.updateData(response)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The arguments are read here, before the view exists, so onViewCreated already has cId
        // for the first call.
        cId = arguments?.getInt(ID).orEmpty()
        moreUrl = arguments?.getString(MORE_URL) ?: ""
        title = arguments?.getString(TITLE) ?: ""
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(
            R.layout.fragment_podcast_categories,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).startShimmer()
        // Retry reuses the same id. It does not restart the shimmer or hide the error layout; the
        // screen changes only when the next response arrives.
        requireView().findViewById<RelativeLayout>(R.id.rl_retry).setOnClickListener { callPodcastDetailAPI(cId) }
        callPodcastDetailAPI(cId)
        (requireActivity() as HomeActivity).checkSearchBtnVisibility(false)
        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)
    }


    companion object {
        private const val ID: String = "id"
        private const val MORE_URL: String = "more_url"
        private const val TITLE: String = "TITLE"
        /**
         * Packs id, moreUrl and title under the keys that onCreateView reads back.
         */
        fun newInstance(id: Int, moreUrl: String, title: String): PodcastCategoriesFragment {
            val bundle = bundleOf(ID to id, MORE_URL to moreUrl, TITLE to (title))
            val podcastCategoriesFragment = PodcastCategoriesFragment()
            podcastCategoriesFragment.arguments = bundle
            return podcastCategoriesFragment
        }
    }
}
