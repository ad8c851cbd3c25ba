/*
 * Shows the home feed: HomeFragmentMainAdapter receives paged view states from HomeViewModel
 * through an Rx stream started in callHomeAPI, sometimes after a remote widget list is fetched and
 * sorted. Rows that need their own data post RxBus events with an API url and an adapter position.
 * The matching call method fetches through the view model, writes the result into the view state
 * at that position of the adapter snapshot and calls notifyItemChanged. Score-card and exit-poll
 * rows refetch on CustomTimer instances that onPause stops, onResume resumes and onDestroy
 * discards. The fragment also handles bookmark and download callbacks, exit-dialog prefetching, an
 * update banner and stopping live TV.
 */
package com.android.kotlinbase.home

import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customize.CustomTimer
import com.android.kotlinbase.home.adapter.HomeFragmentMainAdapter
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.ElectionBigFightViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState
import com.android.kotlinbase.home.data.ElectionWidgetLiveResultViewHolder
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import android.annotation.SuppressLint
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionLoksabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionVidhaansabhaViewState
import com.android.kotlinbase.home.api.viewstate.ElectionViewState
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import android.util.Log
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import androidx.lifecycle.Lifecycle
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.home.api.viewstate.StateWiseWidgetViewState
import com.android.kotlinbase.home.api.viewstate.VisualStoriesViewState
import java.io.File
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.app.ActivityCompat
import com.android.kotlinbase.common.ExitDialogNewsHelper
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.common.onLayoutComplete
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.chartbeat.androidsdk.Tracker
import android.os.Build
import androidx.paging.LoadState
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.rx.RxEvent
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Suppresses lint's API-level check for the whole class, so calls such as isInPictureInPictureMode
 * in onPause and onStopDelayed are not reported.
 */
@SuppressLint("NewApi")
class HomeFragment : BaseFragment() {
    /**
     * Companion members are JVM statics, so the private vars below are shared by every
     * HomeFragment instance and outlive any single view.
     */
    companion object {
        private const val TAG = "HomeFragment"

        private var scrollTopMainViewPager = 0
        private var previousPostion = -1
        /**
         * Public key strings reachable as HomeFragment.STATE_LAYOUT_MANAGER and so on; changing a
         * value changes what any lookup using it matches.
         */
        const val STATE_LAYOUT_MANAGER = "recycler_layout"
        const val STATE_CARD_POSITIONS = "position_main"
        const val STATE_TOP_STORIES = "top_stroies"
        private var isScrollEnable = false
        private var weatherCityLocation = ""
        const val menuweather_menusearch = "menu_search"
    }

    /**
     * The injection annotation sits on the setter, so the injector assigns this through it; like
     * any lateinit property, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @set:Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    /**
     * Filled in onCreate from the "menuID" argument; checkTabSelected compares its string form
     * with the visible tab's menuId, so a null here compares as the text "null".
     */
    private var menuId: Int? = 0
    /**
     * Resolved on first access through this fragment's ViewModelStore with viewModelFactory;
     * getHomeViewModel reaches the same instance through a second delegate.
     */
    internal val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            HomeViewModel::class.java
        )
    }
    /**
     * Holds the home feed subscription from callHomeAPI; onDestroyView calls clear, which disposes
     * it but leaves the container usable, so the next view's load can add to it again.
     */
    private var mDisposable = CompositeDisposable()
    /**
     * Must be assigned before onViewCreated and onResume read it; every widget update reads its
     * snapshot() and mutates the returned view states in place.
     */
    lateinit var recyclerviewAdapter: HomeFragmentMainAdapter
    /**
     * Last match index reported by an UpdateScoreCardPos event; each score-card fetch copies it
     * into ScoreCardViewState.selectedPosition so a refresh rebinds on the match the user picked.
     */
    private var selectedPositionScorecard = 0
    /**
     * Created anew in each onViewCreated and attached to rvVideoLanding.
     */
    private var layoutManager: LinearLayoutManager? = null

    /**
     * true between onResume and onPause.
     */
    private var isOnCurrentItem = false
    /**
     * Cleared in onViewCreated; when true, a successful home load shows a short toast.
     */
    private var isRefreshing = false
    /**
     * Score-card refresh timer; startAutoUpdateNew replaces it on every scheduling, unlike the
     * exit-poll timers, which are built only while their field is null.
     */
    private var timer: CustomTimer? = null
    /**
     * Exit-poll refresh timer whose ticks rerun callElectionEPWidget.
     */
    private var timerEP: CustomTimer? = null
    /**
     * Each Disposable here holds one RxBus subscription made in onViewCreated and disposed in
     * onDestroyView, so widget requests stop reaching this fragment once its view is gone.
     */
    private var callStateWiseAPIDisposable: Disposable? = null
    private var callInteractiveAPIDisposable: Disposable? = null
    private var callVisualStoriesAPIDisposable: Disposable? = null
    private var callHomeLiveTVDisposable: Disposable? = null
    private var callRecommendedAPIDisposable: Disposable? = null
    private var callLiveUpdateDisposable: Disposable? = null
    private var callElectionWidgetAPIDisposable: Disposable? = null
    private var callElectionWidgetEPDisposable: Disposable? = null
    private var callElectionWidgetVEPDisposable: Disposable? = null
    private var callElectionWidgetLEPDisposable: Disposable? = null
    private var callElectionWidgetBFDisposable: Disposable? = null
    private var callScoreCarWidgetDisposable: Disposable? = null
    private var callPointsTableWidgetDisposable: Disposable? = null
    private var callElectionWidgetKCDisposable: Disposable? = null

    /**
     * Subscription that keeps selectedPositionScorecard current; disposed with the others in
     * onDestroyView.
     */
    private var updateScoreCardPosDisposable: Disposable? = null
    /**
     * timerLoksabhaExitPoll reruns callElectionLEPWidget, timerVidhaanExitPoll reruns
     * callElectionVEPWidget and timerEPLoksabha reruns callElectionLoksabhaEPWidget; each is
     * created at most once until onDestroy sets it back to null.
     */
    private var timerLoksabhaExitPoll: CustomTimer? = null
    private var timerVidhaanExitPoll: CustomTimer? = null
    private var timerEPLoksabha: CustomTimer? = null
    private var callElectionWidgetLoksabhaEPDisposable: Disposable? = null
    /**
     * App-update banner, looked up in checkUpdate and hidden by its close button.
     */
    private var updateView: RelativeLayout? = null

    /**
     * One-element holder that the scroll listener writes the dragging state into; it starts at 1
     * and only index 0 is ever written.
     */
    private val state = arrayOf(1)

    /**
     * Needs getPreference(context) before its values are read; onViewCreated calls that first.
     */
    val pref: Preferences = Preferences()


    /**
     * Attaches the fetched channels to every item whose nType is "widget" and whose nTitle is
     * exactly "LIVE TV", and flags on HomeActivity that a live TV block exists; onPause and
     * onStopDelayed check that flag before stopping the player. Non-matching items are untouched
     * and an empty list changes nothing.
     */
    private fun addItem(newsList: List<NewsList>, it: List<Channel>) {
        for (i in newsList.indices) {
            if (newsList[i]?.nType == "widget" &&
                newsList[i]?.nTitle == "LIVE TV"
            ) {
                newsList[i].liveTv = it
                (activity as HomeActivity).setHomeLiveTvAdded(true)
            }
        }
    }


    /**
     * Collects each recommended story's category name, skipping null or empty ones, and stores the
     * list as a Gson JSON array. Example: categories "A", null, "B" are saved as ["A","B"]; a null
     * or empty list saves "[]", overwriting the previous value.
     */
    private fun addRecommendedStoriesToPreference(newsList: List<NewsList>?) {
        val recomdStoryList = ArrayList<String>()
        newsList?.let {
            if (it.isNotEmpty()) {
                for (newsItem in newsList) {
                    if (!newsItem.nCategoryName.isNullOrEmpty()) {
                        recomdStoryList.add(newsItem.nCategoryName)
                    }
                }
            }
        }
        val gson = com.google.gson.Gson()
        val recomdJsonString = gson.toJson(recomdStoryList)
        pref.setRecommendedStory(recomdJsonString)
    }

    /**
     * Runs when scrolling stops. For each visible position whose holder is an
     * ElectionWidgetLiveResultViewHolder with a child fragment, it measures that fragment's
     * container and lets its timer run only when the container is fully on screen; anything less,
     * even 99.9%, turns the timer off and resets the animation.
     */
    private fun assembleVisibilityCheck() {
        val rvHome = view?.findViewById<RecyclerView>(R.id.rvVideoLanding)
        val layoutManager = rvHome?.layoutManager as? LinearLayoutManager ?: return

        var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        for (position in firstVisibleItem..lastVisibleItem) {
            val holder =
                view?.findViewById<RecyclerView>(R.id.rvVideoLanding)
                    ?.findViewHolderForAdapterPosition(position)
            val assemblyHolder = holder as? ElectionWidgetLiveResultViewHolder
            val fragment = assemblyHolder?.assemblyLiveResultWidgetFragment ?: continue
            val constraintLayout =
                fragment.view?.findViewById<ConstraintLayout>(`in`.MireVan.headlines.R.id.view_container)
            constraintLayout?.let {
                val visibility = getVisiblePercentage(it)
                // The exact comparison works because getVisiblePercentage divides two equal
                // integer areas to exactly 100f when nothing is clipped.
                if (visibility == 100f) {
                    fragment.canTimerStart = true
                    fragment.checkAndHandleFullyVisible()
                } else {
                    fragment.canTimerStart = false
                    fragment.resetAnimation()
                }
            }
        }
    }


    /**
     * isBookmark is the item's current state, so true removes the bookmark and false inserts one;
     * the !! throws if BookMarkManager's conversion yields null. The toast reads the LiveData
     * result: null or any non-zero value counts as success and 0L as failure, so an insert
     * returning row id 12 shows bookmarked while 0 shows not_bookmarked.
     */
    private fun bookmarking(newsList: NewsList, isBookmark: Boolean) {
        val bookmarkManager = BookMarkManager.getBookmarkManager()
        val bookMark = bookmarkManager.convertToBookMark(newsList, requireContext())
        if (isBookmark) {
            homeViewModel.removeBookmark(bookMark!!)
                .observe(viewLifecycleOwner) {
                    val resId = if (it == null || (it != 0L)) {
                        R.string.bookmark_removed
                    } else {
                        R.string.not_bookmarked
                    }
                    Toast.makeText(context, getString(resId), Toast.LENGTH_LONG).show()
                }
        } else {
            homeViewModel.insertBookmarkData(bookMark!!)
                .observe(viewLifecycleOwner) {
                    val resId = if (it == null || (it != 0L)) {
                        R.string.bookmarked
                    } else {
                        R.string.not_bookmarked
                    }
                    Toast.makeText(context, getString(resId), Toast.LENGTH_LONG).show()
                }
        }
    }

    /**
     * Saves the ad price category only when the response carries a non-empty one, so an empty or
     * failed response keeps the stored value.
     */
    private fun callAdsPriceApi() {
        homeViewModel.getAdsPriceCategory().observe(viewLifecycleOwner) { response ->
            val data = response?.output
            if (!data?.priceCategory.isNullOrEmpty()) {
                pref.setAdsPriceCategory(response?.output?.priceCategory ?: "")
            }
        }
    }

    /**
     * Used after a story download is recorded: builds the detail URL from the remote-config
     * articleDetailsBase plus "at_new_storydetail", fetches the article for the item's numeric id
     * and, on success, inserts a bookmark through bookmarking(newsList, false). Without a base URL
     * or an id nothing happens.
     */
    private fun callArticleApi(newsList: NewsList) {
        val common = RemoteConfigUtil.getCommon()
        common?.let {
            it.articleDetailsBase?.let { base ->
                if (base.isNotBlank() && base.isNotEmpty()) {
                    val nId = newsList.nId?.toInt()
                    nId?.let {
                        homeViewModel.fetchArticleDetails(base + "at_new_storydetail", it)
                            .observe(viewLifecycleOwner) { response ->
                                if (response is ResponseState.Success<*>) {
                                    bookmarking(newsList, false)
                                }
                            }
                    }
                }
            }
        }
    }


    /**
     * Same update pattern as the other widget fetches: the snapshot is read when the response
     * arrives, and the row is touched only if the position still exists and still holds the
     * expected view state, so a position that went stale after a refresh is dropped. The state is
     * mutated in place and notifyItemChanged rebinds that one row; Error and Loading keep the
     * previous data.
     */
    private fun callBFElectionWidget(bigfightUrl: String?, updateRootPos: Int) {
        if (bigfightUrl != null && bigfightUrl.isNotEmpty() && bigfightUrl.isNotBlank()) {
            homeViewModel.fetchElectionBFParentData(bigfightUrl).observe(
                viewLifecycleOwner
            ) { response ->

                when (response) {
                    is ResponseState.Success -> {

                        val list = recyclerviewAdapter.snapshot().items
                        if (list.isNotEmpty() && list.size > updateRootPos && list[updateRootPos] is ElectionBigFightViewState) {
                            val vb = list[updateRootPos] as ElectionBigFightViewState
                            vb.bfStateList = response.response.bfparenStateList.toMutableList()
                            recyclerviewAdapter.notifyItemChanged(updateRootPos)
                        }

                    }
                    is ResponseState.Error -> {}
                    is ResponseState.Loading -> {}
                }

            }
        }
    }

    /**
     * Refreshable exit-poll row. Besides a non-blank url it requires the app in the foreground and
     * this fragment added and visible, so timer ticks that fire while the screen is hidden fetch
     * nothing.
     */
    private fun callElectionEPWidget(
        exitpollUrl: String?,
        updateRootPos: Int,
        refreshTime: Long
    ) {
        if (exitpollUrl != null && !AajTakApplication.getAppContext().isAppinBg &&
            exitpollUrl.isNotEmpty() && exitpollUrl.isNotBlank() && isAdded && isVisible &&
            !viewLifecycleOwner.isNull()
        ) {
            homeViewModel.fetchElectionExitPollParentData(exitpollUrl)
                .observe(viewLifecycleOwner) { response ->

                    when (response) {
                        is ResponseState.Success -> {
                            // On success, the PiP player is first told not to auto-release, then
                            // the tab and agency choices kept on HomeActivity are copied into the
                            // state so the rebind keeps the user's selection; the !! on both lists
                            // throws if the response lacks them.
                            PipPlayer.getInstance().preventAutoReleasePip()
                            val homeActivity = requireActivity() as HomeActivity
                            val list = recyclerviewAdapter.snapshot().items
                            if (list.isNotEmpty() && list.size > updateRootPos && list[updateRootPos] is ElectionExitPollViewState) {
                                (list[updateRootPos] as ElectionExitPollViewState).stateList =
                                    response.response.stateList!!.toMutableList()
                                (list[updateRootPos] as ElectionExitPollViewState).stateDetailsList =
                                    response.response.stateDetailsList!!.toMutableList()
                                (list[updateRootPos] as ElectionExitPollViewState).selectedTabPosition =
                                    homeActivity.selectedExitPollTabPosition
                                (list[updateRootPos] as ElectionExitPollViewState).selectedAgencyPosition =
                                    homeActivity.selectedExitPollAgencyPosition
                                recyclerviewAdapter.notifyItemChanged(updateRootPos)
                            }

                            // refreshTime is in seconds; a positive value schedules timerEP.
                            // Because timerEP is built only while null, later successful fetches
                            // do not stack extra timers.
                            if (refreshTime > 0) {
                                setRefreshTimeForEPWidget(
                                    exitpollUrl,
                                    refreshTime,
                                    updateRootPos
                                )
                            }

                        }
                        is ResponseState.Error -> {}
                        is ResponseState.Loading -> {}
                    }

                }
        }
    }


    var homevs: HomePageVS? = null

    // Exit poll data is always fetched from the fixed feed; the given url is only used for the refresh timer.
    private fun callElectionLEPWidget(url: String, paramInt: Int, paramLong: Long) {
        // Same guard as callElectionEPWidget. Success fills an ElectionLoksabhaViewState with the
        // L-prefixed tab and agency selections from HomeActivity, and a positive paramLong
        // schedules timerLoksabhaExitPoll, whose ticks call this method again with the same url,
        // position and interval.
        if(!AajTakApplication.appContext.isAppinBg() && url.isNotEmpty() && url.isNotBlank() && this.isAdded && this.isVisible && !viewLifecycleOwner.isNull()) {
            homeViewModel.fetchElectionLokSabhaExitPollParentData("https://electionresults.example/elections/2022/assembly-elections/json/election-express/tally/exit-poll-data.json").observe(
                    viewLifecycleOwner,
                    { response ->

                        when (response) {
                            is ResponseState.Success -> {
                                val hostActivity = requireActivity() as HomeActivity
                                val list = recyclerviewAdapter.snapshot().items
                                if (list.isNotEmpty() && list.size > paramInt) {
                                    if (list[(paramInt)] is ElectionLoksabhaViewState) {
                                        (list[(paramInt)] as ElectionLoksabhaViewState).stateList = response.response.stateList!!.toMutableList()
                                        (list[(paramInt)] as ElectionLoksabhaViewState).stateDetailsList = response.response.stateDetailsList!!.toMutableList()
                                        (list[(paramInt)] as ElectionLoksabhaViewState).selectedTabPosition = hostActivity.selectedLExitPollTabPosition
                                        (list[(paramInt)] as ElectionLoksabhaViewState).selectedAgencyPosition = hostActivity.selectedLExitPollAgencyPosition
                                        recyclerviewAdapter.notifyItemChanged(paramInt)
                                    }
                                }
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
     * Fetches the given url through fetchElectionExitPollVidhanSabhaParentData and fills an
     * ElectionExitPollLoksabhaViewState. Its tab and agency selections come from the same two
     * HomeActivity fields that callElectionEPWidget reads. A positive paramLong schedules
     * timerEPLoksabha.
     */
    private fun callElectionLoksabhaEPWidget(url: String?, paramInt: Int, paramLong: Long) {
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
        // Mirror of callElectionLEPWidget for ElectionVidhaansabhaViewState: the V-prefixed
        // selections from HomeActivity are copied in, and a positive paramLong schedules
        // timerVidhaanExitPoll.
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
     * Plain election row: replaces parentStates and rebinds. Unlike the exit-poll rows it has no
     * foreground or visibility check and no refresh timer, so it fetches once per RxBus event.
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

    /**
     * Loads the paged home feed. Before the request the screen is reset: shimmer on,
     * pull-to-refresh spinner off and the ad view cache cleared so rows do not reuse ads from the
     * previous load. With a missing or blank feedUrl no request is made and the shimmer keeps
     * running. The subscription works on the io scheduler, delivers on the main thread and joins
     * mDisposable, which onDestroyView clears before requireView in these callbacks could throw.
     */
    private fun callHomeAPI() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
            ?.startShimmer()
        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)
            ?.isRefreshing = false
        AdViewCacheManager.getInstance().clearAdViewCache()

        homeViewModel.homeMenuRemoteData?.feedUrl?.let { feed ->
            val disposable = if (feed.isNotBlank() && feed.isNotEmpty()) {
                homeViewModel.fetchHomeApi(feed)
                    .subscribeOn(Schedulers.io())
                    .doOnError { }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data ->
                        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding)
                            .visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.no_connection_layout)
                            .visibility =
                            View.GONE
                        // submitData is tied to the fragment lifecycle, not the view lifecycle;
                        // each emission hands the adapter a new PagingData.
                        recyclerviewAdapter.submitData(lifecycle, data)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)
                            ?.isRefreshing = false
                        setRecyclerViewScrollListener()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                            ?.stopShimmer()
                        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                            ?.visibility = View.GONE
                        // Each successful load also checks the cached ad price category, which may
                        // start callAdsPriceApi.
                        checkAdsPriceData()
                        if(isRefreshing){
                            Toast.makeText(requireContext(),"पेज रिफ्रेश किया गया है",Toast.LENGTH_SHORT).show()
                        }
                        (requireActivity() as HomeActivity).setBannerAd()
                    },
                        {
                            // On error only the loading indicators are cleared; the list and the
                            // no-connection layout keep their current visibility.
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                                ?.stopShimmer()
                            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                                ?.visibility = View.GONE
                            requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)
                                ?.isRefreshing = false
                        },
                        {
                            // Completion only stops the refresh spinner.
                            requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)
                                ?.isRefreshing = false
                            Log.e("Loading", "onComplete")
                        }
                    )

            } else null
            disposable?.let {
                mDisposable.add(it)
            }
        }
    }

    /**
     * Stores the row position on HomeActivity before fetching. When channels arrive and the row is
     * one of the five story-list view states, they are injected into that row's LIVE TV items
     * through addItem; the !! throws if that row has no newsList. The row is rebound whenever the
     * position exists, whatever type it holds.
     */
    private fun callHomeLiveTv(url: String, position:Int) {
        (activity as HomeActivity).setLiveTvPosition(position)
        if (url.isNotEmpty() && url.isNotBlank()) {
            homeViewModel.fetchHomeLiveTVApi(url)
                .observe(viewLifecycleOwner) { liveTvData ->
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.isNotEmpty()) {
                        if (list.size > position) {
                            when (list[position]) {
                                is HomeTopNewsViewState -> {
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
                            recyclerviewAdapter.notifyItemChanged(position)
                        }
                    }
                }
        }
    }

    /**
     * Copies only topBlock from the response into the InteractiveViewState at position.
     */
    private fun callInteractive(url: String, position: Int) {
        if (url.isNotEmpty() && url.isNotBlank()) {
            homeViewModel.fetchInteractiveApi(url)
                .observe(viewLifecycleOwner) { data ->
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.isNotEmpty()) {
                        if (list.size > position) {
                            if (list[position] is InteractiveViewState) {
                                (list[position] as InteractiveViewState).let {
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
     * Key-contest row: kcList and legendList are replaced together from the same response before
     * one rebind.
     */
    private fun callKCElectionWidget(url: String?, position: Int) {
        if (url != null && url.isNotEmpty() && url.isNotBlank()) {
            homeViewModel.fetchElectionKCParentData(url)
                .observe(viewLifecycleOwner) { responseState ->
                    when (responseState) {
                        is ResponseState.Success -> {
                            val list = recyclerviewAdapter.snapshot().items
                            if (list.isNotEmpty()) {
                                if (list.size > position) {
                                    if (list[position] is ElectionkeyViewState) {
                                        (list[position] as ElectionkeyViewState).kcList =
                                            responseState.response.kcparenStateList.toMutableList()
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
     * Takes no url: fetchLoveBlogContent is called without one and only the position comes from
     * the event. Blog id, updates, content and title are copied into the LiveUpdatesVS.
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

    /** * Fetches the complete list of photos for a gallery and triggers bulk download.
     */
    private fun callPhotoDetailApi(list: NewsList) {
        val mediaFolder = UtilClass().createMediaFolder(requireContext(), getString(R.string.photos))
        val photoDataList = ArrayList<HashMap<String, String>>()

        // Observed with the fragment, not its view, as lifecycle owner, so the work continues
        // across a view rebuild; the !! throws when nId is null.
        RemoteConfigUtil.getCommon()?.photoDetail?.let { photoUrl ->
            homeViewModel.fetchPhotoDetailApi(photoUrl, list.nId?.toInt()!!).observe(this) { photoDetailApiModel ->
                for (i in 0 until photoDetailApiModel.data.photo.size) {
                    val photoMap = HashMap<String, String>()

                    // Local path is folder/galleryId/galleryId followed by the 1-based index and
                    // ".jpg"; for gallery "123" the third photo goes to .../123/1233.jpg.
                    val entity = PhotoDetailEntity(
                        0, photoDetailApiModel.data.id, photoDetailApiModel.data.photo[i].pId,
                        photoDetailApiModel.data.photo[i].pImage, photoDetailApiModel.data.photo[i].pCredit,
                        photoDetailApiModel.data.photo[i].pCaption, "0", "0",
                        getString(R.string.download_status),
                        "${mediaFolder}${File.separator}${photoDetailApiModel.data.id}${File.separator}${photoDetailApiModel.data.id}${i + 1}.jpg"
                    )

                    homeViewModel.insertPhotoDetails(entity).observe(this@HomeFragment) { }
                    photoMap[photoDetailApiModel.data.id] = photoDetailApiModel.data.photo[i].pImage
                    photoDataList.add(photoMap)
                }
                // downloadFile runs once per gallery, and only when at least one photo was listed.
                if (photoDataList.size > 0) {
                    UtilClass().downloadFile(requireContext(), photoDetailApiModel.data.id)
                }
            }
        }
    }

    /**
     * Requires a non-blank url and an added, visible fragment; success replaces the
     * PointsTableViewState's groups and group count and rebinds it.
     */
    private fun callPointsTableWidget(pointsTableApi: String?, position: Int) {
        if (!pointsTableApi.isNullOrEmpty() && !pointsTableApi.isBlank() && isAdded && isVisible && !viewLifecycleOwner.isNull()) {
            homeViewModel.fetchPointsTableParentData(pointsTableApi).observe(viewLifecycleOwner) { responseState ->
                when (responseState) {
                    is ResponseState.Success -> {
                        val items = recyclerviewAdapter.snapshot().items
                        if (items.isNotEmpty() && items.size > position && items[position] is PointsTableViewState) {
                            (items[position] as PointsTableViewState).groups = responseState.response.groups.toMutableList()
                            (items[position] as PointsTableViewState).noOfGroups = responseState.response.noOfGroups
                            recyclerviewAdapter.notifyItemChanged(position)
                        }
                    }
                    is ResponseState.Loading -> {}
                    is ResponseState.Error -> {}
                }
            }
        }
    }

    /**
     * Replaces the row's news list with the recommended stories and saves their categories through
     * addRecommendedStoriesToPreference before rebinding.
     */
    private fun callRecommendedAPI(api: String, position: Int) {
        if (api.isNotEmpty() && !api.isBlank()) {
            homeViewModel.fetchRecommendedApi(api).observe(viewLifecycleOwner) { response ->
                val items = recyclerviewAdapter.snapshot().items
                if (items.isNotEmpty() && items.size > position && items[position] is RecommendationViewState) {
                    (items[position] as RecommendationViewState).data.newsList = response.recommendedStoriesList
                    addRecommendedStoriesToPreference((items[position] as RecommendationViewState).data.newsList)
                    recyclerviewAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Builds the exit-dialog recommendation URL from the "recengine.url" system property, with a
     * built-in default, plus fixed query parameters. Last-visited article ids are joined by commas
     * into content_id: ids 11 and 22 give content_id=11,22&login_id=<user>&uid=<gid>; with none
     * only login_id and uid follow. A local Preferences instance, initialised here, is used
     * instead of the pref field.
     */
    private fun callRecommendedAPIExitDialog() {
        val pref = Preferences().also { it.getPreference(requireContext()) }
        val lastVisitedArticle = pref.getLastVisitedArticles()
        val userId = pref.getSocialLoginUser().userId

        val recommendedApi = System.getProperty("recengine.url", "https://recengine.example/recengine/at/getarticles_app") + "?model=AT&utm_source=recengine&utm_medium=app&src=story&target=story&count=2&" +
                if (!lastVisitedArticle.isNullOrEmpty()) {
                    "content_id=${lastVisitedArticle.joinToString(",")}&login_id=$userId&uid=${pref.getGID()}"
                } else {
                    "login_id=$userId&uid=${pref.getGID()}"
                }
        callRecommendedAPIforExit(recommendedApi)
    }

    /**
     * Fetches only while the view lifecycle is at least STARTED; the try matters because
     * viewLifecycleOwner throws IllegalStateException when the fragment has no view. Results go to
     * RecommendedExitHandler.
     */
    private fun callRecommendedAPIforExit(api: String) {
        try {
            if (api.isNotEmpty() && !api.isBlank() && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                homeViewModel.fetchRecommendedApi(api).observe(viewLifecycleOwner) { RecommendedExitHandler(it) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Returns early unless the url is non-blank, the app is in the foreground and this fragment is
     * added and visible. Success replaces matchList, sets noData when that list is empty and
     * restores selectedPositionScorecard before rebinding.
     */
    private fun callScoreCardWidget(scoreCardApi: String?, position: Int, refreshTime: Long) {
        if (scoreCardApi == null || AajTakApplication.appContext.isAppinBg() || scoreCardApi.isNullOrEmpty() ||
            scoreCardApi.isBlank() || !isAdded || !isVisible || viewLifecycleOwner.isNull()) return

        Log.e("--scorecard--", "api")
        homeViewModel.fetchScoreCardParentData(scoreCardApi).observe(viewLifecycleOwner) { responseState ->
            when (responseState) {
                is ResponseState.Success -> {
                    val items = recyclerviewAdapter.snapshot().items
                    if (items.isNotEmpty() && items.size > position && items[position] is ScoreCardViewState) {
                        (items[position] as ScoreCardViewState).matchList = responseState.response.matchList.toMutableList()
                        if (responseState.response.matchList.toMutableList().isNullOrEmpty()) {
                            (items[position] as ScoreCardViewState).noData = true
                        }
                        (items[position] as ScoreCardViewState).selectedPosition = selectedPositionScorecard
                        recyclerviewAdapter.notifyItemChanged(position)
                    }

                    // Keep refreshing live scores only while matches exist and the tab is shown
                    if (responseState.response.matchList.toMutableList().isNotEmpty() && refreshTime > 0) {
                        // Trace: three matches, refreshTime 20 and this tab selected call
                        // setRefreshTime, which replaces the timer with a 20000 ms one; with the
                        // tab not selected, no matches or refreshTime 0, an existing timer is
                        // stopped, and with no timer nothing happens.
                        if (checkTabSelected()) {
                            setRefreshTime(scoreCardApi, refreshTime, position)
                            return@observe
                        } else timer ?: return@observe
                    } else timer ?: return@observe
                    timer!!.stop()
                }
                is ResponseState.Loading -> {}
                is ResponseState.Error -> {}
            }
        }
    }

    /**
     * Same STARTED guard and exception handling as callRecommendedAPIforExit, feeding
     * ShortVideoExitHandler.
     */
    private fun callShortVideoAPIforExit(api: String) {
        try {
            if (api.isNotEmpty() && !api.isBlank() && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                homeViewModel.fetchShortVideoList(api).observe(viewLifecycleOwner) { ShortVideoExitHandler(it) }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The base URL can be overridden with the "shortvideo.exit.url" system property; the query
     * string is fixed.
     */
    private fun callShortVideoApiExitDialog() {
        val videoUrl = System.getProperty("shortvideo.exit.url", "https://feeds.example/appapi/at/videolist") + "?id=430107&cpageno=0"
        callShortVideoAPIforExit(videoUrl)
    }

    /**
     * Replaces the StateWiseWidgetViewState's state list with the response and rebinds.
     */
    private fun callStateWiseAPI(api: String, position: Int) {
        if (api.isNotEmpty() && !api.isBlank()) {
            homeViewModel.fetchStateWiseApi(api).observe(viewLifecycleOwner) { response ->
                val items = recyclerviewAdapter.snapshot().items
                if (items.isNotEmpty() && items.size > position && items[position] is StateWiseWidgetViewState) {
                    (items[position] as StateWiseWidgetViewState).stateList = response
                    recyclerviewAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Stores the whole response as the VisualStoriesViewState's detailViewState.
     */
    private fun callVisualStories(api: String, position: Int) {
        if (api.isNotEmpty() && !api.isBlank()) {
            homeViewModel.fetchVisualStoriesApi(api).observe(viewLifecycleOwner) { response ->
                val items = recyclerviewAdapter.snapshot().items
                if (items.isNotEmpty() && items.size > position && items[position] is VisualStoriesViewState) {
                    (items[position] as VisualStoriesViewState).detailViewState = response
                    recyclerviewAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    // Drops the cached ads price category for older versions and refetches it when missing
    private fun checkAdsPriceData() {
        // Trace: with a stored version code below 3850809 the category is cleared, the now-empty
        // value starts callAdsPriceApi and the code is set to 3850809, so later calls skip the
        // clear and refetch only while the category is still empty. The code is recorded as soon
        // as the fetch starts, whether or not it succeeds.
        if (pref.getPrevVersionCode() < 3850809) pref.setAdsPriceCategory(null)
        if (pref.getAdsPriceCategory().length == 0) {
            callAdsPriceApi()
            pref.setPrevVersionCode(3850809)
        }
    }

    // Lazily provides the HomeViewModel
    private val homeViewModelDelegate: Lazy<HomeViewModel> = viewModels { viewModelFactory }

    /**
     * Checks only READ_EXTERNAL_STORAGE; onDownloadClick requests it when missing, and after a
     * grant onRequestPermissionsResult only shows a toast, so the user taps download again.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True when this fragment's tab is the one shown: it finds HomeBaseFragment by tag
     * "fragment_home", reads the vpHome ViewPager's current item and compares that tab's menuId
     * with menuId as text. Example: tabs with menuIds "1" and "7", current item 1 and menuId 7
     * give true. A missing fragment, empty tab list or out-of-range index gives false; the !!
     * throws if HomeBaseFragment has no view.
     */
    private fun checkTabSelected(): Boolean {
        val fragment = activity?.supportFragmentManager?.findFragmentByTag("fragment_home") as? HomeBaseFragment
        return fragment?.tabList?.takeIf { it.isNotEmpty() }?.let {
            if (fragment.view!!.findViewById<ViewPager>(R.id.vpHome).currentItem < it.size)
                it[fragment.view!!.findViewById<ViewPager>(R.id.vpHome).currentItem].menuId == menuId.toString()
            else false
        } ?: false
    }

    /**
     * The banner shows only when the stored flag equals "1", the update value is true and remote
     * config returns visibility data; if that returns null the banner keeps its layout visibility.
     * Close hides it for this view only, and update opens the stored URL with ACTION_VIEW in a new
     * task, doing nothing without a stored URL.
     */
    private fun checkUpdate() {
        updateView = view?.findViewById<View>(R.id.app_update) as RelativeLayout
        if (pref.getUpdateViewOnHomepage().equals("1") && pref.getIsUpdateValue()) {
            RemoteConfigUtil.updateScreenVisibility()?.apply {
                updateView!!.visibility = View.VISIBLE
                this@HomeFragment.view!!.findViewById<TextView>(R.id.tv_update).text = this.update_text_home
            }
        } else {
            updateView!!.visibility = View.GONE
        }
        view!!.findViewById<ImageView>(R.id.closeButton).setOnClickListener {
            updateView!!.visibility = View.GONE
        }
        view!!.findViewById<Button>(R.id.update_now).setOnClickListener {
            pref.getUpdateUrl()?.let { url ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    /**
     * Starts an offline save unless isSaved says the item is already saved. The three video types
     * go to insertVideo and photo_gallery to insertPhoto; a story is inserted into downloads and,
     * on a non-zero insert id, callArticleApi fetches its detail and bookmarks it. Any other nType
     * is ignored. Observers here are bound to the fragment rather than its view.
     */
    private fun downloading(newsList: NewsList, isSaved: Boolean) {
        if (isSaved) {
            return
        }
        when (newsList.nType) {
            "video", "video_gallery", "videogallery" -> {
                insertVideo(newsList)
            }

            "photo_gallery" -> {
                insertPhoto(newsList)
            }

            "story" -> {
                val deferred = getHomeViewModel().insertDownload(
                    DownloadModelConverter().convertToDownload(newsList, requireContext())!!
                )
                deferred.observe(this, Observer { result ->
                    if (result != 0L) {
                        callArticleApi(newsList)
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.not_downloaded),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
            }
        }
    }

    /**
     * Success stores the widgets sorted by widgetPosition, ascending and stable for ties, before
     * loading the feed, then runs the host activity's auto-launch check. Error and every other
     * state, Loading included, load the feed without storing a widget list.
     */
    private fun fetchWidgetsList(widgetsUrl: String?) {
        if (widgetsUrl.isNullOrEmpty() || widgetsUrl.isBlank()) return
        getHomeViewModel().getWidgetsList(widgetsUrl).observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is ResponseState.Success -> {
                    getHomeViewModel().widgetList = (
                        state.response.widgetsList
                            .sortedBy { it.widgetPosition }
                            .toMutableList()
                    )
                    callHomeAPI()
                    getNewspressoUrl()
                }
                is ResponseState.Error -> {
                    callHomeAPI()
                }

                else -> callHomeAPI()
            }
        })
    }


    /**
     * JvmName is needed because the homeViewModel property already compiles to a
     * getHomeViewModel() getter, and the two JVM signatures would clash. Both delegates resolve
     * through this fragment's ViewModelStore with viewModelFactory and the default key, so they
     * return the same HomeViewModel.
     */
    @JvmName("homeViewModelOfDelegate")
    internal fun getHomeViewModel(): HomeViewModel {
        return homeViewModelDelegate.value
    }
    /**
     * Called only after the widget list loads; delegates to HomeActivity's auto-launch check.
     */
    private fun getNewspressoUrl() {
        (requireActivity() as HomeActivity).checkNewspressoAutoLaunch()
    }

    /**
     * Share of the view's own area that is on screen, from 0 to 100. Example: a 1080x600 view
     * whose visible rect is 1080x300 gives 324000 / 648000 * 100 = 50. A view fully off screen, or
     * with zero width or height, gives 0.
     */
    private fun getVisiblePercentage(view: View): Float {
        // Calculate the visibility percentage of the view
        view.getGlobalVisibleRect(Rect())
        val visibleRect = Rect()
        val isVisible = view.getGlobalVisibleRect(visibleRect)

        if (!isVisible) {
            return 0f
        }

        val visibleWidth = visibleRect.width()
        val visibleHeight = visibleRect.height()
        val totalArea = view.width * view.height
        val visibleArea = visibleWidth * visibleHeight

        return if (totalArea > 0) {
            (visibleArea.toFloat() / totalArea.toFloat()) * 100
        } else {
            0f
        }
    }
    /**
     * Records the download first; a non-zero insert result leads to callPhotoDetailApi, while 0
     * shows not_downloaded. The !! throws if the converter returns null.
     */
    private fun insertPhoto(n: NewsList) {
        val deferred = getHomeViewModel().insertDownload(
            DownloadModelConverter().convertToDownload(n, requireContext())!!
        )
        deferred.observe(this, Observer { it ->
            if (it != 0L) {
                callPhotoDetailApi(n)
            } else {
                Toast.makeText(requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG)
                    .show()
            }
        })
    }

    /**
     * Same flow for videos: success hands the item's download URL and id to VideoDownloadHelper,
     * and the !! on each throws if the item lacks it.
     */
    private fun insertVideo(n: NewsList) {
        val deferred = getHomeViewModel().insertDownload(
            DownloadModelConverter().convertToDownload(n, requireContext())!!
        )
        deferred.observe(this, Observer { it ->
            if (it != 0L) {
                VideoDownloadHelper.getInstance()?.downloadVideo(
                    requireContext(),
                    n.nVideo?.nDownloadUrl!!,
                    n.nId!!
                )
            } else {
                Toast.makeText(requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG)
                    .show()
            }
        })
    }
    /**
     * Logs a screen view named "Top_News" through FirebaseAnalyticsHelper; nothing is logged when
     * the fragment has no activity.
     */
    private fun logScreenView() {
        val firebaseAnalyticsHelper = activity?.let {
            FirebaseAnalytics.getInstance(it)
        }?.let { FirebaseAnalyticsHelper(it) }
        val params = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "Top_News")
        }
        firebaseAnalyticsHelper?.logScreenViewEvent(params)
    }

    /**
     * Code 200 is what onRequestPermissionsResult matches; the fragment's own requestPermissions
     * delivers the result to this fragment.
     */
    private fun requestPermission() {
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            200)
    }

    /**
     * Resumes only timers that exist; a row that never scheduled a refresh gets none.
     */
    private fun resumeTimers() {
        timer?.resume()
        timerEP?.resume()
        timerEPLoksabha?.resume()
        timerLoksabhaExitPoll?.resume()
        timerVidhaanExitPoll?.resume()
    }

    /**
     * Score-card timer tick. The parameter named isNightMode receives the adapter position from
     * startAutoUpdateNew and is passed on as the position. The tick does nothing offline or with
     * the app in the background. The fetch is posted to the UI thread because LiveData.observe
     * must run on the main thread; requireActivity's IllegalStateException when detached is
     * caught.
     */
    private fun runOnTimer(url: String, isNightMode: Int, interval: Long) {
        try {
            val isNetworkAvailable = NetworkUtils.isConnectionOn(requireContext())
            val appContext = AajTakApplication.appContext.isAppinBg();
            if (isNetworkAvailable && !appContext) {
                try {
                    requireActivity().runOnUiThread {
                        callScoreCardWidget(url, isNightMode, interval)
                    }
                } catch (error: IllegalStateException) {
                    error.printStackTrace()
                }

            }
        } catch (e: Exception) {
            Log.e("Rowan", "")
        }
    }

    /**
     * Same tick logic, rerunning callElectionEPWidget.
     */
    private fun runOnTimerEP(url: String, isNightMode: Int, interval: Long) {
        try {
            val isNetworkAvailable = NetworkUtils.isConnectionOn(requireContext())
            val appContext = AajTakApplication.appContext.isAppinBg();
            if (isNetworkAvailable && !appContext) {
                try {
                    requireActivity().runOnUiThread {
                        callElectionEPWidget(url, isNightMode, interval)
                    }
                } catch (error: IllegalStateException) {
                    error.printStackTrace()
                }

            }
        } catch (e: Exception) {
            Log.e("ex", "runOnTimerEP")
        }
    }

    /**
     * Same tick logic, rerunning callElectionLoksabhaEPWidget.
     */
    private fun runOnTimerEPLoksabha(url: String, isNightMode: Int, interval: Long) {
        try {
            val isNetworkAvailable = NetworkUtils.isConnectionOn(requireContext())
            val appContext = AajTakApplication.appContext.isAppinBg();
            if (isNetworkAvailable && !appContext) {
                try {
                    requireActivity().runOnUiThread {
                        callElectionLoksabhaEPWidget(url, isNightMode, interval)
                    }
                } catch (error: IllegalStateException) {
                    error.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("ex", "runOnTimerEP")
        }
    }

    /**
     * Same tick logic, rerunning callElectionLEPWidget.
     */
    private fun runOnTimerLokSabhaEP(url: String, isNightMode: Int, interval: Long) {
        try {
            val isNetworkAvailable = NetworkUtils.isConnectionOn(requireContext())
            val appContext = AajTakApplication.appContext.isAppinBg();
            if (isNetworkAvailable && !appContext) {
                try {
                    requireActivity().runOnUiThread {
                        callElectionLEPWidget(url, isNightMode, interval)
                    }
                } catch (error: IllegalStateException) {
                    error.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("ex", "runOnTimerEP")
        }
    }

    /**
     * Same tick logic, rerunning callElectionVEPWidget.
     */
    private fun runOnTimerVidhaanEP(url: String, isNightMode: Int, interval: Long) {
        try {
            val isNetworkAvailable = NetworkUtils.isConnectionOn(requireContext())
            val appContext = AajTakApplication.appContext.isAppinBg();
            if (isNetworkAvailable && !appContext) {
                try {
                    requireActivity().runOnUiThread {
                        callElectionVEPWidget(url, isNightMode, interval)
                    }
                } catch (error: IllegalStateException) {
                    error.printStackTrace()
                }
            }
        } catch (e: Exception) {
            Log.e("ex", "runOnTimerEP")
        }
    }

    /**
     * Sub functions
     * */
    private fun setObserver() {

        // Any non-null error value shows a generic toast; the value itself is not read.
        homeViewModel.errorType.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                Toast.makeText(requireContext(), "Server Error", Toast.LENGTH_SHORT).show()
            }

        })

        // A detail without a shortUrl is ignored, and only one arriving while HomeActivity has no
        // widgetDetail is handled; it is stored there before the session check, so later emissions
        // to the same activity are skipped even when this one does not load.
        homeViewModel.cubeWidgetDetail.observe(viewLifecycleOwner, Observer {
            if(it.shortUrl.isNullOrEmpty()) return@Observer
            if((activity as HomeActivity).widgetDetail.isNull()) {
                (activity as HomeActivity).widgetDetail = it
                // A stored count of -1 means load every time. Otherwise a detail without
                // cubeSessionCount is skipped, a matching count stores -1 and loads, and a
                // differing count is incremented and skipped. Example: stored 0, detail 2: the
                // first two handled details store 1 and 2 and skip; the third matches, stores -1
                // and loads the twister.
                val count = pref.getCubeSessionCount()
                if(count!= -1) {
                    if(it.cubeSessionCount.isNull()) return@Observer
                    if(it.cubeSessionCount == count){

                        pref.setCubeSessionCount(-1)
                    } else {
                        pref.setCubeSessionCount(count + 1)
                        return@Observer
                    }
                }
                (activity as HomeActivity).loadTwister(it!!)
            }
        })
    }

    /**
     * After the list lays out, tops up the exit-dialog caches: recommended news while fewer than 2
     * are held and short videos while fewer than 10. isAdded guards against layouts that complete
     * after the fragment is detached.
     */
    private fun setRecyclerViewGlobalObserver() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvVideoLanding)
        recyclerView.onLayoutComplete {

            if(isAdded && ExitDialogNewsHelper.exitNewsList.size < 2) {
                callRecommendedAPIExitDialog()
            }

            if(isAdded && ExitDialogNewsHelper.exitVideoList.size < 10) {
                callShortVideoApiExitDialog()
            }
        }
    }

    /**
     * Idle passes true to hideBottomNavigationWithAnim and rechecks election live-result
     * visibility; dragging passes false, marks userTouchScrolled and records the state. SETTLING
     * is ignored.
     */
    private fun setRecyclerViewScrollListener() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvVideoLanding)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(true)
                        assembleVisibilityCheck()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (requireActivity() as HomeActivity).userTouchScrolled = true
                        (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(false)
                        state[0] = newState
                    }
                }
            }
        })
    }

    private fun setRefreshTime(url: String, refreshTime: Long, position: Int) {
        // refreshTime is in seconds: 15 becomes a 15000 ms delay, and 0 schedules nothing.
        val delay = refreshTime * 1000

        if (delay != 0L) {
            startAutoUpdateNew(delay, url, position, refreshTime)
        }
    }
    private fun setRefreshTimeForEPWidget(url: String, refreshTime: Long, position: Int) {
        // Same seconds-to-milliseconds conversion, feeding timerEP.
        val delay = refreshTime * 1000
        if (delay != 0L) {
            startAutoUpdateNewEP(delay, url, position, refreshTime)
        }
    }

    private fun setRefreshTimeForLokSabhaWidget(url: String, refreshTime: Long, position: Int) {
        // Same conversion, feeding timerLoksabhaExitPoll.
        val delay = refreshTime * 1000
        if (delay != 0L) {
            startAutoUpdateLokSabah(delay, url, position, refreshTime)
        }
    }

    private fun setRefreshTimeForLoksabhaEPWidget(url: String, refreshTime: Long, position: Int) {
        // Same conversion, feeding timerEPLoksabha.
        val delay = refreshTime * 1000
        if (delay != 0L) {
            startAutoUpdateEPLoksabha(delay, url, position, refreshTime)
        }
    }
    private fun setRefreshTimeForVidhaanEPWidget(url: String, refreshTime: Long, position: Int) {
        // Same conversion, feeding timerVidhaanExitPoll.
        val delay = refreshTime * 1000
        if (delay != 0L) {
            startAutoUpdateVidhaanSabha(delay, url, position, refreshTime)
        }
    }

    /**
     * Created only while the field is null, so the url, position and interval from the first
     * success stay fixed for the timer's life; later calls are ignored until onDestroy clears it.
     */
    private fun startAutoUpdateEPLoksabha(
        delay: Long,
        url: String,
        position: Int,
        refreshTime: Long,
    ) {
        if (timerEPLoksabha == null) {
            timerEPLoksabha = CustomTimer(delay) {
                runOnTimerEPLoksabha(url, position, refreshTime)
            }
            timerEPLoksabha?.start()
        }
    }
    /**
     * Same create-once rule for timerLoksabhaExitPoll.
     */
    private fun startAutoUpdateLokSabah(
        delay: Long,
        url: String,
        position: Int,
        refreshTime: Long,
    ) {
        if (timerLoksabhaExitPoll == null) {
            timerLoksabhaExitPoll = CustomTimer(delay) {
                runOnTimerLokSabhaEP(url, position, refreshTime)
            }
            timerLoksabhaExitPoll?.start()
        }
    }
    /**
     * Unlike the exit-poll timers, this stops and replaces any existing timer, so each score-card
     * success restarts the countdown with its own url, position and interval.
     */
    private fun startAutoUpdateNew(delay: Long, url: String, position: Int, refreshTime: Long) {
        if (timer != null) {
            timer?.stop()
            timer = null
        }
        timer = CustomTimer(delay) {
            runOnTimer(url, position, refreshTime)
        }

        timer?.start()
    }

    /**
     * Same create-once rule for timerEP; the first url and position are kept.
     */
    private fun startAutoUpdateNewEP(delay: Long, url: String, position: Int, refreshTime: Long) {

        if (timerEP == null) {
            timerEP = CustomTimer(delay) {
                runOnTimerEP(url, position, refreshTime)
            }
            timerEP?.start()
        }
    }

    /**
     * Same create-once rule for timerVidhaanExitPoll.
     */
    private fun startAutoUpdateVidhaanSabha(
        delay: Long,
        url: String,
        position: Int,
        refreshTime: Long,
    ) {
        if (timerVidhaanExitPoll == null) {
            timerVidhaanExitPoll = CustomTimer(delay) {
                runOnTimerVidhaanEP(url, position, refreshTime)
            }
            timerVidhaanExitPoll?.start()
        }
    }

    /**
     * Stops but keeps the references, so resumeTimers can continue them on the next onResume.
     */
    private fun stopTimers() {
        timer?.stop()
        timerEP?.stop()
        timerEPLoksabha?.stop()
        timerLoksabhaExitPoll?.stop()
        timerVidhaanExitPoll?.stop()
    }

    /**
     * Registers a ChartBeat screen with the menu content URL and the menu title as both title
     * arguments; nothing happens when no menu data has been read.
     */
    private fun trackScreen() {
        homeViewModel.homeMenuRemoteData?.let {
            ChartBeat.addScreenTracker(
                requireContext(),
                it.contentUrl,
                it.menuTitle,
                it.menuTitle,
                null
            )
        }
    }

    /**
     * The only place timers are set back to null; after this the create-once start functions would
     * build new ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.stop()
        timer = null

        timerLoksabhaExitPoll?.stop()
        timerLoksabhaExitPoll = null

        timerEP?.stop()
        timerEP = null

        timerEPLoksabha?.stop()
        timerEPLoksabha = null

        timerVidhaanExitPoll?.stop()
        timerVidhaanExitPoll = null
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.activity_video_landing , container, false)
    }

    /**
     * Every disposable here is recreated by onViewCreated, so each view instance has one set of
     * subscriptions. Timers are not stopped here; onPause and onDestroy handle them.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable.clear()
        callRecommendedAPIDisposable?.dispose()
        callStateWiseAPIDisposable?.dispose()
        callVisualStoriesAPIDisposable?.dispose()
        callInteractiveAPIDisposable?.dispose()
        callElectionWidgetAPIDisposable?.dispose()
        callElectionWidgetKCDisposable?.dispose()
        callElectionWidgetBFDisposable?.dispose()
        callLiveUpdateDisposable?.dispose()
        callHomeLiveTVDisposable?.dispose()
        callElectionWidgetEPDisposable?.dispose()
        callElectionWidgetLoksabhaEPDisposable?.dispose()
        callElectionWidgetVEPDisposable?.dispose()
        callElectionWidgetLEPDisposable?.dispose()
        callScoreCarWidgetDisposable?.dispose()
        callPointsTableWidgetDisposable?.dispose()
        updateScoreCardPosDisposable?.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent; menuId stays null only if there are no
        // arguments at all.
        menuId = arguments?.getInt("menuID")

    }


    override fun onPause() {
        super.onPause()
        Log.e("HomeFragment", "onpause")
        isOnCurrentItem = false
        // The live TV player is stopped unless it is full screen while the activity is in
        // picture-in-picture mode, so only a full-screen PiP stream keeps playing.
        if ((activity as HomeActivity).isHomeLiveTvAdded
        ){
            if (requireView().findViewById<HomeLiveTvComponent>(R.id.homeLivetvView) != null){
                if(!requireView().findViewById<HomeLiveTvComponent>(R.id.homeLivetvView).isFullScreen()){
                    requireView().findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
                }else{
                    if (!requireActivity().isInPictureInPictureMode){
                        requireView().findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
                    }
                }
            }
        }

        // ChartBeat tracking pauses only when the remote SDK toggle enables it; a missing toggle
        // counts as false through orFalse.
        if (RemoteConfigUtil.getSdkToggle()?.chartBeatEnable.orFalse()) {
            Tracker.pauseTracker()
        }
        // Timers are stopped but kept for onResume.
        stopTimers()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the storage request from requestPermission is handled, showing a toast on grant; a
        // denial is silent and super is not called.
        if (requestCode == 200){
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(requireContext(), "की अनुमति दी", Toast.LENGTH_SHORT).show()
            }
        }
    }



    override fun onResume() {
        super.onResume()
        Log.d("onUserLeaveHint", "onResume: on home activity")
        isOnCurrentItem = true

        // When returning to a list that already has items, no new load will stop the shimmer, so
        // it is hidden here.
        if (!recyclerviewAdapter.snapshot().isEmpty()) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                ?.stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                ?.visibility = View.GONE
        }
        var backStack = false
        // Screen tracking is skipped while any ArticleRevampPagerFragment is in the activity's
        // fragment manager, so resuming beneath an article does not count as a home view.
        requireActivity().supportFragmentManager.fragments
            .forEach { fragment ->
                if (fragment is ArticleRevampPagerFragment) {
                    backStack = true
                }
            }
        if (!backStack) {
            trackScreen()
        }
        // Timers stopped in onPause continue here.
        resumeTimers()
    }

    override fun onStop() {
        super.onStop()

        // The stop is handled 100 ms later on the main looper; the runnable is not kept, so it
        // cannot be cancelled, and onStopDelayed copes with a fragment that has lost its activity.
        val handler = Handler(Looper.getMainLooper())
        val runnable = Runnable {
            onStopDelayed(this)
        }
        handler.postDelayed(runnable, 100)
    }

    override fun onTabChanged() {
        super.onTabChanged()
        if (recyclerviewAdapter != null) {
            val list = recyclerviewAdapter.snapshot().items
            // Only acts when this fragment's tab is the visible one.
            if (!list.isNullOrEmpty() && checkTabSelected()) {
                list.forEachIndexed { index, homePageVS ->
                    // Clears the first score card found and refreshes only that row
                    if (homePageVS is ScoreCardViewState) {
                        homePageVS.matchList = arrayListOf()
                        recyclerviewAdapter.notifyItemChanged(index)
                        // return ends onTabChanged itself, not just the loop.
                        return
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pref Initialized...
        pref.getPreference(requireContext())


        val baseActivity =this.requireActivity() as BaseActivity
        if (!baseActivity.checkNotificationPermissionGranted()) {
            // Notification permission is asked only when the system says a rationale should be
            // shown and on API 33 or higher, where POST_NOTIFICATIONS exists.
            if(shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
               val baseActivity = this.requireActivity() as BaseActivity
                baseActivity.askForNotificationPermission()
            }
        }

        // Registered before any data loads, so the first completed layout triggers exit-dialog
        // prefetching.
        setRecyclerViewGlobalObserver()
        isRefreshing = false
        checkUpdate()
        // The "home" remote-config entry supplies feedUrl, widgetUrl and tracking data for
        // everything below. With no widgetUrl the feed loads directly; otherwise the widget list
        // loads first and then the feed. Swipe-to-refresh and the retry button repeat the same
        // choice.
        homeViewModel.homeMenuRemoteData = RemoteConfigUtil.getHomePageAds("home")
        if(homeViewModel.homeMenuRemoteData?.widgetUrl.isNullOrEmpty()){
            callHomeAPI()
        } else{
            fetchWidgetsList(homeViewModel.homeMenuRemoteData?.widgetUrl)
        }


        (requireActivity() as HomeActivity).releasePipPlayer()

        (requireActivity() as HomeActivity).checkSearchBtnVisibility(true)
        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)
        (requireActivity() as HomeActivity).selectedExitPollTabPosition = 0
        (requireActivity() as HomeActivity).selectedExitPollAgencyPosition = 0
        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)?.startShimmer()
        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)?.setOnRefreshListener {
            if(homeViewModel.homeMenuRemoteData?.widgetUrl.isNullOrEmpty()){
                callHomeAPI()
            }else{
                fetchWidgetsList(homeViewModel.homeMenuRemoteData?.widgetUrl)
            }
        }

        // A new layout manager per view, with item prefetching on.
        layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<View>(R.id.firstViewLine).visibility = View.GONE
        layoutManager?.isItemPrefetchEnabled = true
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).adapter = recyclerviewAdapter
        // A pool size of 0 for BIG_STORY, TOPNEWS and ELECTIONLIVERESULTWIDGET means their holders
        // are not kept for reuse, so those rows get new holders instead of recycled ones.
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).recycledViewPool.setMaxRecycledViews(HomePageVS.HomePageTemplateType.BIG_STORY.ordinal, 0)
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).recycledViewPool.setMaxRecycledViews(HomePageVS.HomePageTemplateType.TOPNEWS.ordinal, 0)
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).recycledViewPool.setMaxRecycledViews(HomePageVS.HomePageTemplateType.ELECTIONLIVERESULTWIDGET.ordinal, 0)
        // Bookmark taps toggle the bookmark, download taps need storage permission first, and
        // ViewPager drag control goes to HomeActivity.
        recyclerviewAdapter.setCallBack(object : AdapterCallbacks {
            override fun onBookmarkClcik(
                item: NewsList,
                flag: Boolean
            ) {
                bookmarking(item, flag)

            }

            override fun onDownloadClick(item: NewsList, flag: Boolean) {
                if (!checkPermission()) {
                    requestPermission()
                } else {
                    downloading(item, flag)
                }
            }

            override fun stopVPDragging(flag: Boolean) {
                (activity as HomeActivity).stopVPDragging(flag)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).setHasFixedSize(true)
        setObserver()
        requireView().findViewById<RelativeLayout>(R.id.rl_retry).setOnClickListener{
            if(homeViewModel.homeMenuRemoteData?.widgetUrl.isNullOrEmpty()){
                callHomeAPI()
            }else{
                fetchWidgetsList(homeViewModel.homeMenuRemoteData?.widgetUrl)
            }
        }
        // Shows the pager progress while appending or refreshing and hides it otherwise.
        recyclerviewAdapter.addLoadStateListener { loadState ->
            if (loadState.append is LoadState.Loading || loadState.refresh is LoadState.Loading) {
                requireView().findViewById<View>(R.id.progressPagerVideoLanding)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.progressPagerVideoLanding)?.visibility = View.GONE
                val errorState = when {
                    loadState.append is LoadState.Error -> loadState.append
                    loadState.prepend is LoadState.Error -> loadState.prepend
                    loadState.refresh is LoadState.Error -> loadState.refresh
                    else -> null
                }
                errorState?.let {
                    (it as LoadState.Error)

                }
            }
        }

        logScreenView()

         // Each RxBus subscription forwards an event's url and position to the matching fetch.
         // With the empty error handler, a stream error ends that subscription silently, and no
         // scheduler is set, so handlers run on the posting thread.
         callRecommendedAPIDisposable = RxEvent.RxBus.listen(RxEvent.CallRecommendedStories::class.java)
            .doOnError({})
            .subscribe({ next ->
                callRecommendedAPI(
                    next.apiUrl,
                    next.position
                )
                Log.v("recommended","API hit")
            }, {})

         callStateWiseAPIDisposable = RxEvent.RxBus.listen(RxEvent.CallStateWiseStories::class.java)
            .doOnError({})
            .subscribe({ next ->
                callStateWiseAPI(
                    next.apiUrl,
                    next.position
                )
            }, {})

         callVisualStoriesAPIDisposable = RxEvent.RxBus.listen(RxEvent.CallVisualStories::class.java)
            .doOnError({})
            .subscribe({ next ->
                callVisualStories(
                    next.apiUrl,
                    next.position
                )
            }, {})

         callInteractiveAPIDisposable = RxEvent.RxBus.listen(RxEvent.CallInteractive::class.java)
            .doOnError({})
            .subscribe({ next ->
                callInteractive(
                    next.apiUrl,
                    next.position
                )
            }, {})

        callElectionWidgetAPIDisposable = RxEvent.RxBus.listen(RxEvent.CallElectionWidget::class.java)
            .doOnError({})
            .subscribe({ next ->
                callElectionWidget(next.apiUrl,next.position)
            }, {})

        callElectionWidgetKCDisposable = RxEvent.RxBus.listen(RxEvent.CallKCElectionWidget::class.java)
            .doOnError({})
            .subscribe({ next ->
                callKCElectionWidget(next.apiUrl,next.position)
            }, {})

        callElectionWidgetBFDisposable = RxEvent.RxBus.listen(RxEvent.CallBFElectionWidget::class.java)
            .doOnError({})
            .subscribe({ next ->
                callBFElectionWidget(next.apiUrl,next.position)
            }, {})

        // Exit-poll events also carry refreshTime, which the fetch methods use to schedule their
        // timers.
        callElectionWidgetEPDisposable = RxEvent.RxBus.listen(RxEvent.CallEPElectionWidget::class.java)
            .doOnError({})
            .subscribe({ next ->
                callElectionEPWidget(next.apiUrl,next.position,next.refreshTime)
            }, {})

        callElectionWidgetLoksabhaEPDisposable = RxEvent.RxBus.listen(RxEvent.CallEPLoksabhaElectionWidget::class.java)
            .doOnError({})
            .subscribe({ next ->
                callElectionLoksabhaEPWidget(next.apiUrl,next.position,next.refreshTime)
            }, {})

        callElectionWidgetVEPDisposable = RxEvent.RxBus.listen(RxEvent.CallVEPElectionWidget::class.java)
            .doOnError({})
            .subscribe({ next ->
                callElectionVEPWidget(next.apiUrl,next.position,next.refreshTime)
            }, {})

        callElectionWidgetLEPDisposable = RxEvent.RxBus.listen(RxEvent.CallLEPElectionWidget::class.java)
            .doOnError({})
            .subscribe({ next ->
                callElectionLEPWidget(next.apiUrl,next.position,next.refreshTime)
            }, {})

        callLiveUpdateDisposable = RxEvent.RxBus.listen(RxEvent.CallLiveUpdates::class.java)
            .doOnError({})
            .subscribe({ next ->
                callLiveUpdateContent(next.position)
            }, {})

        callHomeLiveTVDisposable = RxEvent.RxBus.listen(RxEvent.CallHomeLiveTV::class.java)
            .doOnError({})
            .subscribe({ next ->
                callHomeLiveTv(
                    next.apiUrl,
                    next.itemPosition
                )
            }, {})

        // Score-card events carry a refreshTime as well, which drives the replaceable score-card
        // timer.
        callScoreCarWidgetDisposable = RxEvent.RxBus.listen(RxEvent.CallScoreCardWidget::class.java)
            .doOnError({})
            .subscribe({ next ->
                callScoreCardWidget(
                    next.apiUrl,
                    next.position,
                    next.refreshTime,
                )
            }, {})

        callPointsTableWidgetDisposable = RxEvent.RxBus.listen(RxEvent.CallPointTableWidget::class.java)
            .doOnError({})
            .subscribe({ next ->
                callPointsTableWidget(
                    next.apiUrl,
                    next.position,
                )
            }, {})

        // Only records the selected match; the next score-card fetch applies it.
        updateScoreCardPosDisposable = RxEvent.RxBus.listen(RxEvent.UpdateScoreCardPos::class.java)
            .doOnError({})
            .subscribe({ next ->
                selectedPositionScorecard = next.selectedPosition
            }, {})

    }

    /**
     * Jumps to the first row without animation; requireView throws when the fragment has no view.
     */
    fun resetScroll(){
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding)?.layoutManager?.scrollToPosition(0)
    }

    // Once the stop has settled, a home live TV that was kept playing for picture-in-picture is
    // stopped when the activity is no longer in that mode (the PiP window was closed).
    private fun onStopDelayed(fragment: HomeFragment) {
        // Works through the passed fragment; the safe cast returns when it has no HomeActivity.
        val homeActivity = fragment.activity as? HomeActivity ?: return
        if (homeActivity.isHomeLiveTvAdded && !homeActivity.isInPictureInPictureMode) {
            fragment.view?.findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
        }
    }
}

