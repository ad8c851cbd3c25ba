/*
 * Shows a paged news feed for one category in a RecyclerView and keeps the feed's widget rows up
 * to date: election results, exit polls, key candidates, big fights, live updates, score cards and
 * points tables. onCreate reads the category, flags and feed URL from the arguments. onViewCreated
 * settles the feed URL and ad settings from remote config, and callApi may load a widget list
 * before callDetailsApi submits paging data to the injected adapter. Widget rows ask for their
 * data by posting RxBus events, and each handler fetches through NewsDetailsViewModel, writes into
 * the matching snapshot item and calls notifyItemChanged. Score card and exit poll rows can
 * refresh on Timers, and adapter callbacks route bookmark and download clicks to the view model.
 */
package com.android.kotlinbase.sessionDetails

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import com.android.kotlinbase.R
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.viewstate.ElectionBFWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionExitPollViewState
import com.android.kotlinbase.home.api.viewstate.ElectionKCWidgetViewState
import com.android.kotlinbase.home.api.viewstate.ElectionWidgetViewState
import com.android.kotlinbase.home.api.viewstate.LiveUpdatesVS
import com.android.kotlinbase.home.api.viewstate.PointsTableViewState
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.photodetail.api.model.PhotoDetailApiModel
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.rx.RxEvent.RxBus
import com.android.kotlinbase.sessionDetails.adapter.ElectionWidgetLiveResultViewHolder
import com.android.kotlinbase.sessionDetails.adapter.SessionDetailAdapter
import com.android.kotlinbase.sessionDetails.api.model.AdsDataClass
import com.android.kotlinbase.sessionDetails.api.model.Category
import com.android.kotlinbase.sessionDetails.api.model.News
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionBigFightViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.ElectionkeyViewState
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import java.io.File
import java.util.Timer
import java.util.TimerTask

/**
 * Needs field injection of adsConfiguration and recyclerviewAdapter, plus viewModelFactory from
 * BaseFragment, before the view model is first touched in onViewCreated. Several paths cast the
 * host activity to HomeActivity, so they only work under that host.
 */
class SessionDetailFragment : BaseFragment() {
    companion object {
        /**
         * Fully qualified class name, used as a log tag.
         */
        val TAG: String = SessionDetailFragment::class.java.name
    }


    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    @Inject
    lateinit var recyclerviewAdapter: SessionDetailAdapter

    /**
     * Created on first access and scoped to this fragment, so it survives view re-creation
     * together with the injected adapter. It needs viewModelFactory to be set before then.
     */
    val newsDetailsViewModel: NewsDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NewsDetailsViewModel::class.java)
    }

    /**
     * Parsed from the "news_list_data" JSON argument. It is null when that argument is missing,
     * and then the toolbar title, ad names and tracking fall back to nulls.
     */
    private var category: Category? = null
    /**
     * Built in onViewCreated. callDetailsApi makes no request while this is null.
     */
    private var adsData: AdsDataClass? = null
    /**
     * Holds at most the latest session feed subscription, because callDetailsApi clears it before
     * adding a new one. It is cleared in onDestroy, not in onDestroyView.
     */
    private var mDisposable: CompositeDisposable = CompositeDisposable()
    private var openNewArticle: Boolean = false
    /**
     * Category id sent to fetchSessionApi. callDetailsApi replaces it with "-1" whenever pos is
     * set.
     */
    private var id: String? = null

    private var pref: Preferences = Preferences()

    /**
     * False only when the "news_list_FROM" argument equals "0". A missing argument keeps the
     * toolbar visible.
     */
    private var isToolbar: Boolean = true
    /**
     * Index into HorizontalDataList. -1 means no list position was given, so the feed URL falls
     * back to remote config and the category id is used.
     */
    private var pos: Int = -1
    /**
     * When true, the feedUrl argument is kept as is. Otherwise onViewCreated recomputes it.
     */
    private var isMultiNewsList = false
    private var subSectionID = ""
    var feedUrl: String? = null


    private var sessionName: String? = null

    /**
     * Each of these holds one RxBus subscription made in onViewCreated and disposed in
     * onDestroyView. A re-created view therefore subscribes afresh instead of stacking handlers.
     */
    private var callLiveUpdateDisposable: Disposable? = null
    private var callElectionWidgetAPIDisposable: Disposable? = null
    private var callElectionWidgetKCDisposable: Disposable? = null
    private var callElectionWidgetBFDisposable: Disposable? = null
    private var callElectionWidgetEPDisposable: Disposable? = null
    private var callScoreCarWidgetDisposable: Disposable? = null
    private var callPointsTableWidgetDisposable: Disposable? = null
    /**
     * Periodic score card refresh. It is replaced on each successful fetch with a refresh time,
     * cancelled when the tab is not selected or the app is in the background, and cancelled in
     * onDestroy.
     */
    private var timer: Timer? = null
    /**
     * Same role as timer, but for the exit poll widget.
     */
    private var timerEP: Timer? = null
    /**
     * Compared with the home pager's selected tab id to decide whether this feed is the tab on
     * screen.
     */
    private var menuId: String? = null
    /**
     * Last score card tab reported through UpdateScoreCardPosSessionDetail. It is copied into the
     * row on every score card fetch and reset to 0 on pull-to-refresh.
     */
    private var selectedPositionScorecard: Int = 0
    private var updateScoreCardPosDisposable: Disposable? = null


    /**
     * Attached to the feed list in setAdapter. When scrolling settles, assembly result widgets are
     * re-checked for full visibility.
     */
    val listener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // assembleVisibilityCheck calls requireView, so it runs only while the fragment is
            // attached.
            if (isAdded) {

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE ->
                        assembleVisibilityCheck()
                }

            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Running total of vertical scroll in pixels. Downward scrolls add and upward scrolls
            // subtract.
            overallScroll += dy
        }
    }


    private var overallScroll = 0

    /**
     * For each row on screen bound to an ElectionWidgetLiveResultViewHolder that has a child
     * fragment, its container must be 100% visible to allow the timer. Anything less stops it and
     * resets the animation. For example, a container 400 px tall with 380 px on screen gives 95%,
     * so canTimerStart is set to false.
     */
    private fun assembleVisibilityCheck() {
        val recyclerView = this.requireView().findViewById<RecyclerView>(R.id.rvSessionLanding)
        val layoutManager: LinearLayoutManager? = recyclerView.layoutManager as? LinearLayoutManager
        // setAdapter installs a LinearLayoutManager. Any other manager makes this a no-op.
        if (layoutManager == null) return

        // On an empty list both calls return RecyclerView.NO_POSITION, so the loop only visits -1,
        // and no holder is found for it.
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()

        for (i in first..last) {
            val holder = recyclerView.findViewHolderForAdapterPosition(i) as? ElectionWidgetLiveResultViewHolder
            holder?.assemblyLiveResultWidgetFragment?.let { fragment ->
                fragment.view?.findViewById<ConstraintLayout>(`in`.MireVan.headlines.R.id.view_container)?.let { view ->
                    val visiblePercentage = getVisiblePercentage(view)
                    // Exact equality only holds when the visible rectangle covers the whole view.
                    // For a fully shown 300x200 view, 60000f / 60000 * 100 gives exactly 100f.
                    if (visiblePercentage == 100f) {
                        fragment.canTimerStart = true
                        fragment.checkAndHandleFullyVisible()
                    } else {
                        fragment.canTimerStart = false
                        fragment.resetAnimation()
                    }
                }
            }
        }
    }

    // Percentage of the view's area that is currently visible on screen.
    private fun getVisiblePercentage(view: View): Float {
        view.getGlobalVisibleRect(Rect())
        val rect = Rect()
        // Returns false when no part of the view is on screen. Otherwise rect holds the clipped
        // on-screen part in global coordinates.
        val hasVisibleRect = view.getGlobalVisibleRect(rect)
        if (!hasVisibleRect) {
            return 0f
        }
        val visibleHeight = rect.height()
        val visibleWidth = rect.width()
        // A view that has not been laid out has zero area and reports 0% instead of dividing by
        // zero. For a 1080x600 view with 1080x300 visible: 324000 / 648000 * 100 = 50%.
        val totalArea = view.height * view.width
        return if (totalArea > 0) (visibleHeight * visibleWidth).toFloat() / totalArea * 100 else 0f
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val newsList = it.getString("news_list_data")
            openNewArticle = it.getBoolean("openNewArticle")
            sessionName = it.getString("news_list_session_name")
            val gson = Gson()
            // Gson returns null for a null JSON string, which leaves category, id and menuId null.
            category = gson.fromJson(newsList, Category::class.java)
            // Falls back to the category name, so later lookups by sessionName use the category
            // when no session name was passed.
            if (sessionName.isNullOrEmpty())
                sessionName = category?.name
            id = (category)?.id
            menuId = (category)?.id
            // A null argument makes the nullable equals return false, so the toolbar stays on.
            isToolbar = !it.getString("news_list_FROM").equals("0")
            pos = it.getInt("position", -1)
            isMultiNewsList = it.getBoolean("isMultiNewsList", false)
            // Defaults keep subSectionID and feedUrl non-null when the arguments omit them.
            subSectionID =  it.getString("sub_section_id", "")
            feedUrl = it.getString("feedURL", "")

        }
        // Runs after the arguments are read, so the screen name can include sessionName and the
        // category name.
        logSessionDetailScreenView()
        // Loads stored preferences before the pull-to-refresh listener writes to pref.
        pref.getPreference(requireContext())

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout. All view wiring happens in onViewCreated.
        return inflater.inflate(R.layout.activity_session_details, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the paging subscription and both refresh timers for good. A tick already in flight
        // meets the isAdded and isVisible checks in the fetch methods.
        mDisposable.clear()
        timer?.cancel()
        timerEP?.cancel()
        (requireActivity() as HomeActivity).logChartBeat()
    }

    override fun onDestroyView() {
        // Only view-bound RxBus listeners are disposed here. Timers and the feed subscription
        // outlive the view until onDestroy.
        super.onDestroyView()
        callLiveUpdateDisposable?.dispose()
        callElectionWidgetAPIDisposable?.dispose()
        callElectionWidgetKCDisposable?.dispose()
        callElectionWidgetBFDisposable?.dispose()
        callElectionWidgetEPDisposable?.dispose()
        callScoreCarWidgetDisposable?.dispose()
        callPointsTableWidgetDisposable?.dispose()
        updateScoreCardPosDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // The adapter is a fragment field, so after the view is re-created it may already hold
        // items. In that case the shimmer is hidden at once.
        if (recyclerviewAdapter.snapshot().isNotEmpty()) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.visibility =
                View.GONE
        }
        // ChartBeat tracking is skipped while an ArticleRevampPagerFragment is present in the
        // activity.
        if (!requireActivity().supportFragmentManager.fragments.any { it is ArticleRevampPagerFragment }) {
            trackScreen()
        }
        onTabChanged()
    }

/**
 * When this feed's tab is the one selected in the home pager, it empties the match list of the
 * first score card row and rebinds it. An empty list or an unselected tab does nothing.
 * checkTabSelected needs the fragment tagged "fragment_home" to be present.
 */
override fun onTabChanged() {
    super.onTabChanged()

    val currentList = recyclerviewAdapter.snapshot().items
    if (currentList.isEmpty() || !checkTabSelected()) return

    // The return inside this inline lambda leaves onTabChanged itself, so only the first score
    // card row is reset.
    currentList.forEachIndexed { index, item ->
        if (item is com.android.kotlinbase.sessionDetails.api.viewstates.ScoreCardViewState) {
            item.matchList = ArrayList()
            recyclerviewAdapter.notifyItemChanged(index)
            return
        }
    }
}


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the HorizontalDataList entry at pos when pos is in range, and otherwise the remote
        // config nList. For example, pos 2 with 5 entries picks entry 2's feedUrl, while pos 5
        // with 5 entries falls back to nList. Any exception leaves feedUrl as "".
        if (isMultiNewsList.not()) {
            feedUrl = try {
                val dataList = HorizontalDataList
                val result: String?
                if (pos != -1 && dataList.getList(requireContext()).isNotEmpty() && (dataList.getList(requireContext()).size > pos)) {
                    result = dataList.getList(requireContext())[pos].feedUrl
                } else {
                    result = RemoteConfigUtil.getCommon()?.nList
                }
                result
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

        try {
            // The !! throws when no menu entry matches sessionName. The catch then leaves
            // homeMenuRemoteData unchanged.
            newsDetailsViewModel.homeMenuRemoteData = RemoteConfigUtil.getMenuDataByTitle(sessionName ?: "")!!
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        try {
            // Ad settings come from the menu entry when it exists, and otherwise from the common
            // remote config. Missing unit and size values become "".
            val adData: AdsDataClass = if (newsDetailsViewModel.homeMenuRemoteData.isNull()) {

                AdsDataClass(
                    RemoteConfigUtil.getCommon()?.adUnit ?: "",
                    RemoteConfigUtil.getCommon()?.adUnit2 ?: "",
                    RemoteConfigUtil.getCommon()?.adSize ?: "",
                    RemoteConfigUtil.getCommon()?.adFirstPosition.orEmpty(),
                    RemoteConfigUtil.getCommon()?.adFrequency.orEmpty(),
                    sessionName,
                    category?.name
                )
            } else {
                AdsDataClass(
                    newsDetailsViewModel.homeMenuRemoteData?.adUnit ?: "",

                    newsDetailsViewModel.homeMenuRemoteData?.adUnit2 ?: "",

                    newsDetailsViewModel.homeMenuRemoteData?.adSize ?: "",
                    newsDetailsViewModel.homeMenuRemoteData?.adFirstPosition.orEmpty(),
                    newsDetailsViewModel.homeMenuRemoteData?.adFrequency.orEmpty(),
                    sessionName,
                    category?.name
                )
            }
            adsData = adData

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // A view re-created over retained paging data does not reload the feed.
        if (recyclerviewAdapter.snapshot().items.isEmpty()) {

        callApi()
        }
        requireView().findViewById<ImageView>(R.id.tbShareIcon).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.tbBookMarkIcon).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.tbCommentIcon).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tbText).text = category?.name
        // After going back, the exit poll tab and agency positions kept on HomeActivity are reset
        // to 0, so a later exit poll fetch starts from the first tab.
        requireView().findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener {

            (activity as BaseActivity).onBackPress()
            (requireActivity() as HomeActivity).selectedExitPollTabPositionSessionDetails = 0
            (requireActivity() as HomeActivity).selectedExitPollAgencyPositionSessionDetails = 0
        }
        if (isToolbar) {
            requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).visibility = View.GONE
        }
        // Must run before any widget event arrives, because each handler indexes the adapter
        // snapshot by the event's position.
        setAdapter()


        // The first four handlers run only while the fragment has a view. Because the error
        // consumers are empty, an error ends a subscription silently and no later events are
        // handled.
        callLiveUpdateDisposable = RxBus.listen(RxEvent.CallLiveUpdates::class.java)
                .doOnError { }
                .subscribe(
                        { widget ->
                            this@SessionDetailFragment.view?.let {
                                callLiveUpdateContent(widget.position)
                            }
                        },
                        {


                        }
                )
        callElectionWidgetAPIDisposable = RxBus.listen(RxEvent.CallElectionWidget::class.java)
                .doOnError { }
                .subscribe(
                        { widget ->
                            this@SessionDetailFragment.view?.let {
                                Log.d(("Alex"), "onViewCreated: on Sessiondetail fragment ")
                                callElectionWidget(widget.apiUrl, widget.position)
                            }
                        },
                        {

                        }
                )
        callElectionWidgetKCDisposable = RxBus.listen(RxEvent.CallKCElectionWidget::class.java)
                .doOnError { }
                .subscribe(
                        { widget ->
                            this@SessionDetailFragment.view?.let {
                                Log.e(TAG, "event call at sessionDetail: pos ${widget.position}")
                                callKCElectionWidget(widget.apiUrl, widget.position)
                            }
                        },
                        {}
                )
        callElectionWidgetBFDisposable = RxBus.listen(RxEvent.CallBFElectionWidget::class.java)
            .doOnError { }
            .subscribe(
                { widget ->
                    this@SessionDetailFragment.view?.let {
                        callBFElectionWidget(widget.apiUrl, widget.position)
                    }
                },
                {}
            )
        // The score card, points table and exit poll handlers skip the view check here and rely on
        // the guards inside their fetch methods.
        callScoreCarWidgetDisposable = RxBus.listen(RxEvent.CallSessionDetailScoreCardWidget::class.java)
            .doOnError { }
            .subscribe(
                { widget ->
                    callScoreCardWidget(widget.apiUrl, widget.position, widget.refreshTime)
                },
                {}
            )
        callPointsTableWidgetDisposable = RxBus.listen(RxEvent.CallPointTableWidget::class.java)
            .doOnError { }
            .subscribe(
                { widget ->
                        callPointsTableWidget(widget.apiUrl, widget.position)
                },
                {}
            )
        // Only records the chosen tab. It takes effect on the next score card fetch.
        updateScoreCardPosDisposable = RxBus.listen(RxEvent.UpdateScoreCardPosSessionDetail::class.java)
            .doOnError { }
            .subscribe(
                { widget ->
                    selectedPositionScorecard = widget.selectedPosition
                },
                {}
            )
        callElectionWidgetEPDisposable = RxBus.listen(RxEvent.CallEPSessionDetailElectionWidget::class.java)
            .doOnError { }
            .subscribe(
                { widget ->
                    callElectionEPWidget(widget.apiUrl, widget.position, widget.refreshTime )
                },
                {}
            )

    }

    /**
     * Fetches the election parent states for apiURL and stores them on the ElectionViewState at
     * position. The write is skipped when the snapshot is shorter than position or holds another
     * row type there. Errors are ignored, and the observer is bound to viewLifecycleOwner.
     */
    private fun callElectionWidget(apiURL: String?, position: Int) {
        apiURL ?: return

        val result: LiveData<ResponseState<ElectionWidgetViewState>> =
                newsDetailsViewModel.fetchElectionParentData(apiURL)
        result.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Success -> {
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.size > position && list[position] is ElectionViewState) {

                        (list[position] as ElectionViewState).parentStates =
                            state.response.parenStateList.toMutableList()
                        recyclerviewAdapter.notifyItemChanged(position)
                    }

                }
                is ResponseState.Error -> {

                }
                else -> {

                }
            }
        }
    }

    /**
     * Big fight version of the same pattern: bfparenStateList goes into the
     * ElectionBigFightViewState at position.
     */
    private fun callBFElectionWidget(apiURL: String?, position: Int) {
        apiURL ?: return

        val result: LiveData<ResponseState<ElectionBFWidgetViewState>> =
            newsDetailsViewModel.fetchElectionBFParentData(apiURL)
        result.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Success -> {
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.size > position && list[position] is ElectionBigFightViewState) {

                        (list[position] as ElectionBigFightViewState).bfStateList =
                            state.response.bfparenStateList.toMutableList()
                        recyclerviewAdapter.notifyItemChanged(position)
                    }

                }
                is ResponseState.Error -> {

                }
                else -> {

                }
            }
        }
    }
    /**
     * Exit poll fetch, used both by the RxBus event and by timerEP ticks. The guard drops blank
     * URLs and calls made while the fragment is detached or hidden. The check on isVisible comes
     * before viewLifecycleOwner is read, so a missing view exits early.
     */
    private fun callElectionEPWidget(apiURL: String?, position: Int,refreshTime: Long) {
        if (apiURL.isNullOrEmpty() || apiURL.isBlank() || !isAdded || isVisible.not() || viewLifecycleOwner.isNull()) {
            return
        }

        val result: LiveData<ResponseState<ElectionExitPollViewState>> =
            newsDetailsViewModel.fetchElectionExitPollParentData(apiURL)
        result.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Success -> {
                    // Copying the tab and agency positions held on HomeActivity into the row keeps
                    // the user's selection across refreshes.
                    val activity = requireActivity() as HomeActivity
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.isNotEmpty()) {
                        if (list.size > position && list[position] is com.android.kotlinbase.sessionDetails.api.viewstates.ElectionExitPollViewState) {

                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.ElectionExitPollViewState).stateList = state.response.stateList!!.toMutableList()
                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.ElectionExitPollViewState).stateDetailsList =  state.response.stateDetailsList!!.toMutableList()
                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.ElectionExitPollViewState).selectedTabPosition = activity.selectedExitPollTabPositionSessionDetails
                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.ElectionExitPollViewState).selectedAgencyPosition = activity.selectedExitPollAgencyPositionSessionDetails
                            recyclerviewAdapter.notifyItemChanged(position)
                        }
                    }
                    // Each successful fetch cancels timerEP and starts a fresh one, so polling
                    // continues as a chain. For example, refreshTime 30 gives the next fetch 30000
                    // ms later. An error leaves the current timer running at its fixed period.
                    if (refreshTime > 0) {

                        setRefreshTimeForEPWidget(apiURL, refreshTime, position)
                    }

                }
                is ResponseState.Error -> {

                }
                else -> {

                }
            }
        }
    }

    /**
     * Key candidate version: both kcparenStateList and legendList replace the row's data before it
     * rebinds.
     */
    private fun callKCElectionWidget(apiURL: String?, position: Int) {
        apiURL ?: return

        val result: LiveData<ResponseState<ElectionKCWidgetViewState>> =
                newsDetailsViewModel.fetchElectionKCParentData(apiURL)
        result.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Success -> {
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.isNotEmpty()) {
                        if (list.size > position && list[position] is ElectionkeyViewState) {

                            (list[position] as ElectionkeyViewState).kcList = state.response.kcparenStateList.toMutableList()
                            (list[position] as ElectionkeyViewState).legendList = state.response.legendList
                            recyclerviewAdapter.notifyItemChanged(position)
                        }
                    }
                }
                is ResponseState.Error -> {

                }
                else -> {

                }
            }
        }
    }

    /**
     * The live blog fetch takes no URL. Only position comes from the event, and it selects the
     * LiveUpdatesVS row whose blog id, updates, content and title are overwritten.
     */
    private fun callLiveUpdateContent(position: Int) {

        val result: LiveData<ResponseState<LiveUpdatesVS>> =
                newsDetailsViewModel.fetchLoveBlogContent()
        result.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Success -> {

                    val streamBlog = state.response

                    val list = recyclerviewAdapter.snapshot().items
                    if (list.isNotEmpty()) {
                        if (list.size > position && list[position] is com.android.kotlinbase.sessionDetails.api.viewstates.LiveUpdatesVS) {

                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.LiveUpdatesVS).blogId = streamBlog.blogId
                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.LiveUpdatesVS).liveUpdates = streamBlog.liveUpdates
                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.LiveUpdatesVS).blogContent = streamBlog.blogContent
                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.LiveUpdatesVS).title = streamBlog.title
                            recyclerviewAdapter.notifyItemChanged(position)
                        }
                    }
                }
                is ResponseState.Error -> {
                    Log.e("ERROR", "ERROR state")
                }
                else -> {

                }
            }
        }
    }

    private fun callApi() {
        // A configured widget URL means the widget list is fetched first, and that fetch then
        // triggers the feed. Otherwise the feed is requested directly.
        if (newsDetailsViewModel.homeMenuRemoteData?.widgetUrl.isNullOrEmpty().not()) {
            fetchWidgetsList(newsDetailsViewModel.homeMenuRemoteData?.widgetUrl)
        } else {

            callDetailsApi()
        }
    }

    private fun fetchWidgetsList(url: String?) {
        url ?: return

        val result: LiveData<ResponseState<WidgetTypeVS>> = newsDetailsViewModel.getWidgetsList(url)
        result.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Success -> {
                    // Widgets are stored in ascending widgetPosition order for the view model to
                    // use when building the feed.
                    newsDetailsViewModel.widgetList = state.response.widgetsList.sortedBy { it.widgetPosition }.toMutableList()
                }
                is ResponseState.Error -> {

                }
                else -> {

                }
            }
            // Runs for every emitted state, not only Success, so the feed still loads when the
            // widget list fails. mDisposable keeps only the latest feed subscription if this fires
            // more than once.
            callDetailsApi()
        }
    }

    private fun setAdapter() {
        val lLayoutManager =
                LinearLayoutManager(requireContext())
        // Lets the layout manager prefetch rows that are about to scroll into view.
        lLayoutManager.isItemPrefetchEnabled = true

        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding).layoutManager = lLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding).adapter = recyclerviewAdapter

        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding).addOnScrollListener(listener)
        // Adapter rows report bookmark, download and pager-drag events through these callbacks.
        // Drag changes are forwarded to HomeActivity.
        recyclerviewAdapter.setCallBacks(object : BookMarkDownloadCallbacks {
            override fun onBookmarkClcik(item: News, isBookmarked: Boolean) =
                    bookmarking(item, isBookmarked)

            override fun onDownloadClick(item: News, isDownLoaded: Boolean) =
                    downloading(item, isDownLoaded)

            override fun stopVPDragging(isDrag: Boolean) =
                (requireActivity() as HomeActivity).stopVPDragging(isDrag)
        })
        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding).setHasFixedSize(true)
        // Pull-to-refresh resets the GIF counter when the remote flag gifPullToRefresh is 1, and
        // resets the score card tab to 0. It then reruns the whole load, including the widget
        // list.
        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)?.setOnRefreshListener {
            if (pref != null) {
                val isGifPullToRefreshEnabled = RemoteConfigUtil.getCommon()?.gifPullToRefresh == 1
                if (isGifPullToRefreshEnabled) {
                    pref.setAssemblyResultGifCount(0)
                }
            }
            selectedPositionScorecard = 0
            callApi()
        }

        recyclerviewAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading || loadState.prepend is LoadState.Loading) {
                requireView().findViewById<View>(R.id.progressSessionLanding)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.progressSessionLanding)?.visibility = View.GONE

                val errorState = when {
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }

                errorState?.let {

                }
            }
        }
    }

    private fun callDetailsApi() {
        // Opening from a list position always sends id "-1". Otherwise the category id is sent, or
        // "-1" when it is null.
        if (pos != -1) {
            id = "-1"
        }
        // Nothing is requested, and the swipe indicator is not reset, while adsData or feedUrl is
        // null.
        adsData?.let { ads ->
            val disposable = feedUrl?.let {
                // The stream is built on the io scheduler and observed on the main thread. Each
                // PagingData it emits is submitted to the adapter.
                newsDetailsViewModel.fetchSessionApi(id ?: "-1", ads, it, subSectionID).subscribeOn(
                    Schedulers.io()).
                doOnNext { }.observeOn(AndroidSchedulers.mainThread()).subscribe({
                    view?.findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)?.isRefreshing =
                        false
                    view?.findViewById<RecyclerView>(R.id.rvSessionLanding)?.visibility =
                        View.VISIBLE
                    // Submitted with the fragment lifecycle rather than the view lifecycle, so the
                    // paging data outlives view re-creation with the adapter.
                    recyclerviewAdapter.submitData(lifecycle, it)
                    // The shimmer is hidden one second later through nullable view lookups, which
                    // do nothing if the view has gone by then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        view?.findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)
                            ?.stopShimmer()
                        view?.findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)
                            ?.visibility = View.GONE
                    }, 1000)

                }, { error ->
                    Log.e("ERROR", error.message ?: "")
                    view?.findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)?.isRefreshing =
                        false
                    view?.findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.stopShimmer()
                    view?.findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.visibility =
                        View.GONE
                }, {}
                )
            }
            disposable?.let {
                // Clearing first disposes the previous feed subscription, so only the newest
                // stream feeds the adapter.
                mDisposable.clear()
                mDisposable.add(it)
            }
        }
    }

    /**
     * Runs only for items not yet downloaded. "story", "photo_gallery" and the three video type
     * strings each have a path, and any other type is ignored. In every path, an insert result of
     * 0L means the row was not saved: a toast is shown and no content is fetched.
     */
    private fun downloading(news: News, isDownloaded: Boolean) {
        if (!isDownloaded) {
            when (news.nType) {
                "story" -> {
                    val result: LiveData<Long> =
                            newsDetailsViewModel.insertDownload(DownloadModelConverter().convertToDownload(news,this.requireContext())!!)
                    // Observed with the fragment as owner, not viewLifecycleOwner, so the result
                    // is still delivered after the view is destroyed while the fragment lives.
                    result.observe(this, {
                        if (it == 0L)
                            Toast.makeText(requireContext(), getString(R.string.not_downloaded), Toast.LENGTH_LONG).show()
                        else {
                            callArticleApi(news)
                        }
                    })
                }
                "photo_gallery" -> {
                    insertPhoto(news)
                }
                "videogallery", "video", "video_gallery" -> {

                    insertVideo(news)
                }
            }
        }
    }

    private fun insertVideo(news: News) {
        val result: LiveData<Long> =
                newsDetailsViewModel.insertDownload(DownloadModelConverter().convertToDownload(news,this.requireContext())!!)
                result.observe(this, {
                    if (it == 0L)
                        Toast.makeText(requireContext(), getString(R.string.not_downloaded), Toast.LENGTH_LONG).show()
            else {
                        // Once the download row is saved, the video file download is started from
                        // the item's download URL, keyed by the news id.
                        VideoDownloadHelper.getInstance()?.downloadVideo(requireContext(),news.nVideo.nDownloadUrl!!,news.nId)
            }
        })
    }

    private fun insertPhoto(news: News) {
        val result: LiveData<Long> =
                newsDetailsViewModel.insertDownload(DownloadModelConverter().convertToDownload(news,this.requireContext())!!)
        result.observe(this, {
            if (it == 0L)
                Toast.makeText(requireContext(), getString(R.string.not_downloaded), Toast.LENGTH_LONG).show()
            else {
                callPhotoDetailApi(news)
            }
        })
    }

    /**
     * Fetches the gallery details, saves one PhotoDetailEntity per photo with its planned local
     * path, then starts the gallery file download. With no photoDetail base in remote config
     * nothing happens.
     */
    private fun callPhotoDetailApi(news: News) {
        val createMediaFolder = UtilClass().createMediaFolder(this.requireContext(), getString(R.string.photos))
        var photoUrl = ""
        val photoUrls: MutableList<Map<String, String>> = ArrayList()
        RemoteConfigUtil.getCommon()?.photoDetail?.let {
            val result: LiveData<PhotoDetailApiModel> = newsDetailsViewModel.fetchPhotoDetailApi(
                    it, news.nId.toInt())
            result.observe(this, { photoDetailApiModel ->
                for (i in photoDetailApiModel.data.photo.indices) {
                    val stringStringMap: MutableMap<String, String> = HashMap()
                    val photoGalleryId = photoDetailApiModel.data.id
                    val photoId = photoDetailApiModel.data.photo[i].pId
                    val pImage = photoDetailApiModel.data.photo[i].pImage
                    val pCredit = photoDetailApiModel.data.photo[i].pCredit
                    val pCaption = photoDetailApiModel.data.photo[i].pCaption
                    val downloadStatus = getString(R.string.download_status)
                    val path = pImage.let { photoDetailApiModel.data.id }
                    // Path is media folder / gallery id / gallery id + 1-based index + ".jpg". For
                    // example, gallery id 123 gives its second photo the file 1232.jpg inside
                    // folder 123.
                    photoUrl = createMediaFolder + File.separator + path + File.separator + photoDetailApiModel.data.id + (i + 1) + ".jpg"
                    val photoDetail = PhotoDetailEntity(0, photoGalleryId,
                            photoId, pImage, pCredit, pCaption, "0", "0",
                            downloadStatus, photoUrl)
                    val insertResult: LiveData<Long> = newsDetailsViewModel.insertPhotoDetails(photoDetail)
                    // The insert result is observed with an empty observer and not otherwise used.
                    insertResult.observe(this, { })
                    stringStringMap[photoDetailApiModel.data.id] = photoDetailApiModel.data.photo[i].pImage
                    photoUrls.add(stringStringMap)
                }
                // A gallery with no photos inserts nothing and starts no download.
                if (photoUrls.isNotEmpty()) {
                    UtilClass().downloadFile(requireContext(), photoDetailApiModel.data.id)
                }
            })
        }
    }

    private fun callArticleApi(news: News) {
        RemoteConfigUtil.getCommon()?.articleDetailsBase?.let {
            val result =
                    newsDetailsViewModel.fetchArticleDetails(it.plus("at_new_storydetail"), news.nId.toInt())
            result.observe(this, { })
        }
    }

    /**
     * Runs on the Timer thread. When the network is up and the app is in the background it cancels
     * the timer. Otherwise it posts the score card fetch to the UI thread, because
     * LiveData.observe must be called on the main thread. When offline, the tick is skipped and
     * the timer keeps running.
     */
    private fun runOnTimer(timerCtx: Timer?, url: String, position: Int, refreshTime: Long) {
        try {
            if (NetworkUtils.isConnectionOn(requireContext())) {
                if (AajTakApplication.appContext.isAppinBg)
                    timerCtx?.cancel()
                else {
                    try {
                        // requireActivity throws IllegalStateException once the fragment is
                        // detached, and that is caught here. The outer catch covers requireContext
                        // failing the same way.
                        requireActivity().runOnUiThread {
                            callScoreCardWidget(url, position, refreshTime)

                        }
                    } catch (ex: IllegalStateException) {

                        ex.printStackTrace()
                    }


                }

            }
        } catch (e: Exception) {

            Log.e("Alex" , "")
        }
    }

    /**
     * Exit poll counterpart of runOnTimer, acting on timerEP and calling callElectionEPWidget.
     */
    private fun runOnTimerEP(timerEPCtx: Timer?, url: String, position: Int, refreshTime: Long) {
        try {
            if (NetworkUtils.isConnectionOn(requireContext())) {
                if (AajTakApplication.appContext.isAppinBg)
                    timerEPCtx?.cancel()
                else {
                    try {
                        requireActivity().runOnUiThread {
                            callElectionEPWidget(url, position,refreshTime)

                        }
                    } catch (ex: IllegalStateException) {

                        ex.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ex", "runOnTimerEP")
        }
    }

    /**
     * In the background, an existing timer is only cancelled. Otherwise a new Timer runs the task
     * with fixed delay, and the first run comes after one full duration.
     */
    private fun startAutoUpdateNew(duration: Long, url: String, position: Int, refreshTime: Long) {
            if (AajTakApplication.appContext.isAppinBg) {
                if (timer != null) {
                    timer?.cancel()
                    timer?.purge()
                }
            } else {
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // Reads the timer field at run time, so a tick cancels whichever timer is
                        // current.
                        runOnTimer(timer, url, position,refreshTime )
                    }
                }, duration, duration)
            }


    }

    private fun startAutoUpdateNewEP(duration: Long, url: String, position: Int,refreshTime: Long) {
        if(AajTakApplication.appContext.isAppinBg){
            if(timerEP != null){
                timerEP?.cancel()
                timerEP?.purge()
            }
        } else {
            timerEP = Timer()
            timerEP?.schedule(object : TimerTask() {
                override fun run() {
                    runOnTimerEP(timerEP, url, position,refreshTime)
                }
            },duration, duration)
        }
    }

    private fun setRefreshTime(url: String, refreshTime: Long, position: Int) {
        // refreshTime is in seconds. For example, 15 becomes 15000 ms, and the first re-fetch
        // comes 15 s after this call.
        val refreshTimeMillis = refreshTime * 1000
            // Cancelling before scheduling ensures that at most one score card timer is ever
            // active.
            if (timer != null) {
                timer?.cancel()
                timer?.purge()
            }
            if (refreshTimeMillis != 0L) {
                startAutoUpdateNew(refreshTimeMillis, url, position,refreshTime )
            }

    }

    private fun setRefreshTimeForEPWidget(url : String, refreshTime: Long, position: Int) {
        // Same seconds-to-milliseconds conversion and single-timer rule as setRefreshTime, applied
        // to timerEP.
        val refreshTimeMillis = refreshTime*1000
        if(timerEP != null){
            timerEP?.cancel()
            timerEP?.purge()
        }
        if (refreshTimeMillis != 0L) {
            startAutoUpdateNewEP(refreshTimeMillis,url,position,refreshTime)
        }
    }

    /**
     * Score card fetch, used by the RxBus event and by timer ticks. It has the same guard as
     * callElectionEPWidget, and it writes matches, the noData flag and the remembered tab into the
     * ScoreCardViewState at position.
     */
    private fun callScoreCardWidget(url: String?, position: Int, refreshTime : Long) {
        if (url.isNullOrEmpty() || url.isBlank() || !isAdded || isVisible.not() || viewLifecycleOwner.isNull()) {
            return
        }

        val result: LiveData<ResponseState<ScoreCardViewState>> =
            newsDetailsViewModel.fetchScoreCardParentData(url)
        result.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Success -> {
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.isNotEmpty()) {
                        if (list.size > position && list[position] is com.android.kotlinbase.sessionDetails.api.viewstates.ScoreCardViewState) {

                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.ScoreCardViewState).matchList = state.response.matchList.toMutableList()
                            // An empty match list marks the row as noData, and a non-empty one
                            // clears it.
                            if (state.response.matchList.toMutableList().isEmpty()) {
                                (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.ScoreCardViewState).noData = true
                            } else {
                                (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.ScoreCardViewState).noData = false
                            }
                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.ScoreCardViewState).selectedPosition = selectedPositionScorecard
                            recyclerviewAdapter.notifyItemChanged(position)
                        }
                    }

                    // Polling continues only while this feed's tab is the one selected in the home
                    // pager. On any other tab the timer is cancelled, so hidden tabs stop
                    // fetching.
                    if (refreshTime > 0) {
                        if (checkTabSelected()) {
                            setRefreshTime(url, refreshTime, position)
                        } else {
                            timer?.let {
                                it.cancel()
                                it.purge()
                            }
                        }

                    }
                }
                is ResponseState.Error -> {}

                else -> {}
            }
        }
    }

    /**
     * True only when this fragment's view contains a view with id vpHome and the id of the home
     * fragment's current tab equals menuId. The nullable equals also returns true when both ids
     * are null.
     */
    private fun checkTabSelected(): Boolean {
        val homeFragment = activity?.supportFragmentManager?.findFragmentByTag("fragment_home") as HomeBaseFragment
        var isSelected = false
        if (requireView().findViewById<ViewPager>(R.id.vpHome) != null) {
            val selectedTabId = homeFragment.tabList?.get(homeFragment.requireView().findViewById<ViewPager>(R.id.vpHome)!!.currentItem)?.id
            isSelected = selectedTabId.equals(menuId)
        }
        return isSelected
    }


    /**
     * Points table version: groups and noOfGroups replace the row's data before it rebinds. It has
     * the same guard as the score card fetch.
     */
    private fun callPointsTableWidget(url: String?, position: Int) {
        if (url.isNullOrEmpty() || url.isBlank() || !isAdded || isVisible.not() || viewLifecycleOwner.isNull()) {
            return
        }

        val result: LiveData<ResponseState<PointsTableViewState>> =
            newsDetailsViewModel.fetchPointsTableParentData(url)
        result.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Success -> {
                    val list = recyclerviewAdapter.snapshot().items
                    if (list.isNotEmpty()) {
                        if (list.size > position && list[position] is com.android.kotlinbase.sessionDetails.api.viewstates.PointsTableViewState) {
                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.PointsTableViewState).groups = state.response.groups.toMutableList()
                            (list[position] as com.android.kotlinbase.sessionDetails.api.viewstates.PointsTableViewState).noOfGroups = state.response.noOfGroups
                            recyclerviewAdapter.notifyItemChanged(position)
                        }
                    }
                }
                is ResponseState.Error -> {}

                else -> {}
            }
        }
    }
    /**
     * Logs a screen view named from sessionName and the category name, joined by "_". Because
     * onCreate copies the category name into an empty sessionName, a session-less "Cricket"
     * category logs "Cricket_Cricket". Nothing is logged when there is no activity.
     */
    private fun logSessionDetailScreenView() {
        var firebaseAnalytics: FirebaseAnalyticsHelper? = null
        activity?.let {
            FirebaseAnalytics.getInstance(it)
        }.also {
            if (it != null) {
                firebaseAnalytics = FirebaseAnalyticsHelper(it)
            }
        }
        firebaseAnalytics?.let {
            val params = Bundle()
            var screenName = ""
            if (!sessionName.isNullOrEmpty()) {
                screenName += sessionName
            }
            if (!category?.name.isNullOrEmpty()) {
                screenName += category?.name?.let {
                    if(screenName.isNotEmpty()) "_"+it else it
                }
            }
            params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            it.logScreenViewEvent(params)
        }
    }

    private fun bookmarking(news: News, isBookMarked: Boolean) {
        // The item is removed when it is already bookmarked and inserted otherwise. Either way, a
        // returned 0L shows the not-bookmarked message.
        BookMarkManager.getBookmarkManager().convertToBookMark(news,this.requireContext()).let { obj ->
            if (isBookMarked) {
                val result: LiveData<Long> = newsDetailsViewModel.removeBookmark(obj!!)

                result.observe(viewLifecycleOwner, { l ->
                    val displayText = if (l == 0L) {
                        R.string.not_bookmarked
                    } else {
                        R.string.bookmark_removed
                    }
                    Toast.makeText(context, getString(displayText), Toast.LENGTH_LONG).show()
                })
            } else {
                val result: LiveData<Long> = newsDetailsViewModel.insertBookmarkData(obj!!)

                result.observe(viewLifecycleOwner, { l ->
                    val r = if (l == 0L) {
                        R.string.not_bookmarked
                    } else {
                        R.string.bookmarked
                    }
                    Toast.makeText(context, getString(r), Toast.LENGTH_LONG).show()
                })
            }
        }
    }


    /**
     * Tracks the screen only while the fragment is visible. A valid pos uses that list entry's
     * contentUrl and menuTitle. Otherwise a URL is built from the category name, with sessionName
     * as the title.
     */
    private fun trackScreen() {
        if(isVisible) {

            if (pos != -1 && pos<HorizontalDataList.getList(requireContext()).size) {
                HorizontalDataList.getList(requireContext())[pos].let {
                    ChartBeat.addScreenTracker(requireContext(),
                            it.contentUrl, category?.name,
                            it.menuTitle, null)
                }
            } else {
                ChartBeat.addScreenTracker(requireContext(),
                        "http://newsportal.example/" + category?.name, category?.name,
                        sessionName, null)
            }
        }
    }
}
