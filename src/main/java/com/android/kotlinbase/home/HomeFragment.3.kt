package com.android.kotlinbase.home

import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.adapter.HomeFragmentMainAdapter
import com.android.kotlinbase.home.adviewCacheManager.AdViewCacheManager
import com.android.kotlinbase.home.api.viewstate.ElectionkeyViewState
import com.android.kotlinbase.home.api.viewstate.HomeStoriesViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopNewsViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopStoriesViewState
import com.android.kotlinbase.home.api.viewstate.HomeTopVideosViewState
import com.android.kotlinbase.home.api.viewstate.InteractiveViewState
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS
import com.android.kotlinbase.home.api.viewstate.RecommendationViewState
import com.facebook.shimmer.ShimmerFrameLayout

class HomeFragment : BaseFragment() {

    var isRefreshing: Boolean = false
    lateinit var recyclerviewAdapter: HomeFragmentMainAdapter
    /**
     * Must be initialized before callHomeAPI runs; otherwise registering the subscription throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDisposable: dj.b_2

    private val state = arrayOfNulls<Int>(0)

    private fun callHomeAPI() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
            ?.d()
        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)
            ?.isRefreshing = false
        // Runs before the feed URL is checked, so the ad cache is cleared even when no request is
        // made.
        AdViewCacheManager.getInstance().clearAdViewCache()

        // With a null or blank feedUrl nothing is fetched, the list keeps its current content and
        // no subscription is registered.
        homeViewModel.homeMenuRemoteData?.feedUrl?.let { feed ->
            val disposable = if (feed.isNotBlank() && feed.isNotEmpty()) {
                homeViewModel.fetchHomeApi(feed)
                    .u(yj.a_2.c())
                    .e { }
                    .i(cj.a_2.a())
                    .subscribe({ data ->
                        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding)
                            .visibility = View.VISIBLE
                        // The callbacks below all go through requireView, so they assume the
                        // fragment still has a view and throw IllegalStateException if it is gone.
                        requireView().findViewById<RelativeLayout>(R.id.no_connection_layout)
                            .visibility =
                            View.GONE
                        // Passing the fragment lifecycle lets the paging adapter stop processing
                        // this data once that lifecycle is destroyed.
                        recyclerviewAdapter.submitData(lifecycle, data)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)
                            ?.isRefreshing = false
                        setRecyclerViewScrollListener()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                            ?.e()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                            ?.visibility = View.GONE
                        checkAdsPriceData()
                        // isRefreshing is only read here, so whoever sets it decides whether the
                        // refresh toast appears on success.
                        if(isRefreshing){
                            Toast.makeText(requireContext(),"पेज रिफ्रेश किया गया है",Toast.LENGTH_SHORT).show()
                        }
                        (requireActivity() as HomeActivity).setBannerAd()
                    },
                        {
                            // On error only the shimmer and spinner are cleared; the list and
                            // no-connection views keep their previous visibility.
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                                ?.e()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                                ?.visibility = View.GONE
                            requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)
                                ?.isRefreshing = false
                        },
                        {
                            requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)
                                ?.isRefreshing = false
                            Log.e("Loading", "onComplete")
                        }
                    )

            } else null
            // Only a subscription that was actually created is registered.
            disposable?.let {
                mDisposable.a(it)
            }
        }
    }

    private fun callHomeLiveTv(url: String, position:Int) {
        (activity as HomeActivity).setLiveTvPosition(position)
        if (url.isNotEmpty() && url.isNotBlank()) {
            homeViewModel.fetchHomeLiveTVApi(url)
                .observe(viewLifecycleOwner) { liveTvData ->
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.isNotEmpty()) {
                        if (list.size > position) {
                            // Only these five item types receive live TV data; any other item at
                            // this position is left unchanged.
                            when (list[position]) {
                                is HomeTopNewsViewState -> {
                                    // A null newsList throws a NullPointerException here.
                                    list[position].let {
                                        (it as HomeTopNewsViewState).data.newsList!!.let { newsList->
                                            addItem(newsList,liveTvData)
                                        }
                                    }
                                }
                                is HomeTopStoriesViewState -> {
                                    list[position].let {
                                        (it as HomeTopStoriesViewState).data.newsList!!.let { newsList->
                                            addItem(newsList,liveTvData)
                                        }
                                    }
                                }
                                is HomeTopVideosViewState -> {
                                    list[position].let {
                                        (it as HomeTopVideosViewState).data.newsList!!.let { newsList->
                                            addItem(newsList,liveTvData)
                                        }
                                    }
                                }
                                is HomeStoriesViewState -> {
                                    list[position].let {
                                        (it as HomeStoriesViewState).data.newsList!!.let { newsList->
                                            addItem(newsList,liveTvData)
                                        }
                                    }
                                }
                                is RecommendationViewState -> {
                                    list[position].let {
                                        (it as RecommendationViewState).data.newsList!!.let { newsList->
                                            addItem(newsList,liveTvData)
                                        }
                                    }

                                }
                                else -> {}
                            }
                            // Runs for any in-range position, including items that matched none of
                            // the branches above.
                            recyclerviewAdapter.notifyItemChanged(position)
                        }
                    }
                }
        }
    }

    private fun callInteractive(url: String, position: Int) {
        if (url.isNotEmpty() && url.isNotBlank()) {
            homeViewModel.fetchInteractiveApi(url)
                .observe(viewLifecycleOwner) { data ->
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.isNotEmpty()) {
                        if (list.size > position) {
                            if (list[position] is InteractiveViewState) {
                                (list[position] as InteractiveViewState).let {
                                    // The item is changed in place rather than through new paging
                                    // data, so the adapter has to be told to rebind that row.
                                    it.topBlock = data.topBlock
                                }
                                recyclerviewAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
        }
    }

    /**
     * Unlike the other fetchers this one accepts a null URL and treats it like an empty one.
     */
    private fun callKCElectionWidget(url: String?, position: Int) {
        if (url != null && url.isNotEmpty() && url.isNotBlank()) {
            // Loading and Error states are ignored, so the widget keeps whatever it showed before.
            homeViewModel.fetchElectionKCParentData(url)
                .observe(viewLifecycleOwner) { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            val list = recyclerviewAdapter.snapshot().items
                            if (list.isNotEmpty()) {
                                if (list.size > position) {
                                    // The KC list and legend are replaced together and the row is
                                    // rebound once afterwards.
                                    if (list[position] is ElectionkeyViewState) {
                                        (list[position] as ElectionkeyViewState).kcList =
                                            ck.o_2.F0(responseState.response.kcparenStateList)
                                        (list[position] as ElectionkeyViewState).legendList =
                                            responseState.response.legendList
                                        recyclerviewAdapter.notifyItemChanged(position)
                                    }
                                }

                            }

                        }
                        is ResponseState.Loading -> {
                        }
                        is ResponseState.Error -> {
                        }
                    }

                }
        }
    }

    /**
     * No URL is taken here; position is checked only against the current snapshot size.
     */
    private fun callLiveUpdateContent(position: Int) {
        homeViewModel.fetchLoveBlogContent().observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Success -> {
                    val data = response.response
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.isNotEmpty()) {
                        if (list.size > position) {
                            if (list[position] is LiveUpdatesVS) {
                                (list[position] as LiveUpdatesVS).let {
                                    it.blogId = data.blogId
                                    it.liveUpdates = data.liveUpdates
                                    it.blogContent = data.blogContent
                                    it.title = data.title
                                }
                                if(position!=-1) {
                                    recyclerviewAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
                is ResponseState.Loading -> {
                }
                is ResponseState.Error -> {
                }
            }

        }
    }

    companion object{

    }


}
