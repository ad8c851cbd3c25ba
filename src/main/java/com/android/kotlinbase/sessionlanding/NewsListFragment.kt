/*
 * Shows one session landing tab: arguments from newInstance give its position, id and title,
 * remote config gives its menu settings, and the paged session feed is loaded either at once or
 * after a widget list, sorted by widgetPosition, arrives. Feed pages go to SessionMainAdapter,
 * while view model LiveData drives the category strip and the error layout. RxBus events trigger
 * widget fetches whose replies are written into the matching item of the adapter snapshot before
 * notifyItemChanged rebinds that row. Score card and exit-poll replies may schedule repeat fetches
 * on two Timers; these and the RxBus subscriptions end in onDestroyView.
 */
package com.android.kotlinbase.sessionlanding

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.rx.RxEvent.RxBus
import com.android.kotlinbase.sessionlanding.adapter.CategoryAdapter
import com.android.kotlinbase.sessionlanding.adapter.SessionMainAdapter
import com.android.kotlinbase.sessionlanding.api.model.News
import com.android.kotlinbase.sessionlanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionExitPollViewState as SessionElectionExitPollViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionbigFightViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ElectionkeyViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.LiveUpdatesVS as SessionLiveUpdatesVS
import com.android.kotlinbase.sessionlanding.api.viewstates.PointsTableViewState as SessionPointsTableViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.ScoreCardViewState as SessionScoreCardViewState
import com.android.kotlinbase.sessionlanding.api.viewstates.SessionVS
import com.android.kotlinbase.sessionlanding.data.ElectionWidgetLiveResultViewHolder
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Timer
import java.util.TimerTask
import `in`.MireVan.headlines.R.id as Id

/**
 * The fragment only reads recyclerviewAdapter and viewModelFactory, so both must be set before
 * onViewCreated runs; a lateinit adapter that is still unset there throws
 * UninitializedPropertyAccessException.
 */
class NewsListFragment : BaseFragment() {
    companion object {
        /**
         * Keys of the arguments bundle; newInstance writes them and onCreateView reads them back,
         * so the two must use the same constants.
         */
        private const val POSITION = "position"
        private const val TITLE = "title"
        private const val ID = "id"
        /**
         * Passing values through arguments rather than setters means the framework restores them
         * when it recreates the fragment, and onCreateView picks them up again each time.
         */
        fun newInstance(pos: Int, id: String, title: String): NewsListFragment {
            val fragment = NewsListFragment()
            fragment.arguments = bundleOf(
                POSITION to pos,
                ID to id,
                TITLE to title
            )
            return fragment
        }
    }

    /**
     * Created on first access, scoped to this fragment and built with the inherited
     * viewModelFactory, so every method below shares one view model instance and its
     * homeMenuRemoteData and widgetList.
     */
    val viewModel: NewsListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(NewsListViewModel::class.java)
    }
    /**
     * Only onResume checks isInitialized; onViewCreated and every widget callback read it
     * directly.
     */
    lateinit var recyclerviewAdapter: SessionMainAdapter
    /**
     * Taken from the HorizontalDataList entry at pos; while it stays null, callSessionAPI starts
     * no feed request.
     */
    private var feedUrl: String? = null
    /**
     * Drives repeat score card fetches; setRefreshTime replaces it and onDestroyView cancels it.
     */
    private var timer: Timer? = null

    /**
     * Separate timer for the exit-poll widget, so its polling can be rescheduled without touching
     * the score card timer.
     */
    private var timerEP: Timer? = null
    /**
     * Filled from the arguments in onCreateView; pos indexes HorizontalDataList, title selects the
     * remote menu and names the screen for analytics.
     */
    var pos: Int = 0
    var id: String = ""
    var title: String = ""
    lateinit var adsConfiguration: AdsConfiguration
    /**
     * Running sum of every vertical scroll delta reported since the scroll listener was attached.
     */
    private var overallScroll: Int = 0

    /**
     * Holds the session feed subscriptions; onDestroyView clears it so a pending feed reply cannot
     * touch a destroyed view.
     */
    private val mDisposable = CompositeDisposable()
    /**
     * One handle per RxBus listener, each assigned in onViewCreated and disposed in onDestroyView,
     * so events stop reaching this fragment once its view is gone.
     */
    private lateinit var callLiveUpdateDisposable: Disposable
    private lateinit var callElectionWidgetAPIDisposable: Disposable
    private lateinit var callElectionWidgetKCDisposable: Disposable
    private lateinit var callElectionWidgetBFDisposable: Disposable
    private lateinit var callElectionWidgetEPDisposable: Disposable
    private lateinit var callScoreCarWidgetDisposable: Disposable
    private lateinit var callPointsTableWidgetDisposable: Disposable
    private lateinit var callUpdateScoreCardPosDisposable: Disposable
    /**
     * Index set by UpdateScoreCardPosSessionLanding events and copied into the score card item on
     * every refresh, so the chosen match stays selected after re-fetching; pull-to-refresh sets it
     * back to 0.
     */
    private var selectedPositionScorecard: Int = 0
    var pref: Preferences = Preferences()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Values come through toString and toInt, so an Int written by newInstance becomes, for
        // example, "3" and then 3 again.
        pos = arguments?.get(POSITION)?.toString()?.toInt().orEmpty()
        id = arguments?.get(ID)?.toString() ?: ""
        title = arguments?.get(TITLE)?.toString() ?: ""
        pref.getPreference(requireContext())
        // Must follow the title assignment, because the logged screen name is read from title.
        logSessionScreenView()
        return inflater.inflate(R.layout.news_list_fragment, container, false)
    }

    /**
     * Any non-null ErrorType replaces the shimmer and the list with the no-connection layout;
     * SERVER_ERROR and INTERNET_ERROR get their own messages, API_ERROR, UNKNOWN_ERROR and
     * REQUEST_TIME_OUT share api_error, and any other value shows unknown_error.
     */
    private fun setObserver() {
        viewModel.errorType.observe(viewLifecycleOwner) { error ->
            error?.let {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.no_connection_layout)?.visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvSessionLanding).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_error).text = getString(
                    when (it) {
                        ErrorType.SERVER_ERROR -> R.string.server_error
                        ErrorType.INTERNET_ERROR -> R.string.you_are_now_offline
                        ErrorType.API_ERROR -> R.string.api_error
                        ErrorType.UNKNOWN_ERROR -> R.string.api_error
                        ErrorType.REQUEST_TIME_OUT -> R.string.api_error
                        else -> R.string.unknown_error
                    }
                )
            }
        }
    }

    @SuppressLint("LogNotTimber", "CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // The !! throws when no menu matches the title, and the catch then builds a Menus of
            // empty strings, false flags and zeros, apart from ad-unit, size, position and
            // frequency values read from the common remote config.
            viewModel.homeMenuRemoteData = RemoteConfigUtil.getMenuDataByTitle(title)!!
        } catch (e: Exception) {
            viewModel.homeMenuRemoteData =
                Menus(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    false,
                    false,
                    false,
                    0,
                    false,
                    0,
                    "",
                    RemoteConfigUtil.getCommon()?.adUnit.orEmpty(),
                    RemoteConfigUtil.getCommon()?.adUnit2.orEmpty(),
                    RemoteConfigUtil.getCommon()?.adUnitArticle.orEmpty(),
                    RemoteConfigUtil.getCommon()?.adSize.orEmpty(),
                    RemoteConfigUtil.getCommon()?.adFirstPosition.orEmpty(),
                    RemoteConfigUtil.getCommon()?.adFirstPosition.orEmpty(),
                    RemoteConfigUtil.getCommon()?.adFrequency.orEmpty(),
                    "",
                    "",
                    false,
                    false,
                    false,
                    false
                )
        }

        (requireActivity() as HomeActivity).selectedExitPollTabPositionSessionLanding = 0
        (requireActivity() as HomeActivity).selectedExitPollAgencyPositionSessionLanding = 0
        // Only emptiness is checked, so pos must be a valid index whenever the list has entries,
        // or get throws IndexOutOfBoundsException.
        if (HorizontalDataList.getList(requireContext()) != null) {
            if (HorizontalDataList.getList(requireContext()).size > 0)
                feedUrl = (HorizontalDataList.getList(requireContext()).get(pos)).feedUrl
        }

        // The shimmer runs until callSessionAPI's delayed hide, the category observer, the feed's
        // completion or the error observer stops it.
        requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer).startShimmer()
        // Registered before any request so an error from the very first load already shows the
        // error layout.
        setObserver()
        // Pull-to-refresh resets the score card selection, resets the assembly result GIF count
        // when remote config gifPullToRefresh is 1, and then repeats the same branch the first
        // load takes.
        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).setOnRefreshListener {
            selectedPositionScorecard = 0
            if (pref != null) {
                if (RemoteConfigUtil.getCommon()?.gifPullToRefresh?.toInt() == 1) {
                    pref.setAssemblyResultGifCount(0)
                }
            }
            if (viewModel.homeMenuRemoteData?.widgetUrl.isNullOrBlank()) {
                callSessionAPI()
            } else {
                viewModel.homeMenuRemoteData?.widgetUrl?.let { fetchWidgetsList(it) }
            }
        }
        // Item prefetch lets the layout manager bind rows just before they scroll into view.
        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding).layoutManager =
            LinearLayoutManager(requireContext()).apply { isItemPrefetchEnabled = true }
        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding).adapter = recyclerviewAdapter
        // Adapter rows report taps through these callbacks: bookmark and download go to this
        // fragment, while drag blocking is passed on to HomeActivity.
        recyclerviewAdapter.setCallbacks(object : BookMarkDownloadCallbacks {
            override fun onBookmarkClcik(item: News, checkBookmark: Boolean) {
                bookmarking(item, checkBookmark)
            }

            override fun onDownloadClick(item: News, isDownloaded: Boolean) {
                downloading(item, isDownloaded)
            }

            override fun stopVPDragging(value: Boolean) {
                (requireActivity() as HomeActivity).stopVPDragging(value)
            }

        })

        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding).visibility = View.VISIBLE
        // The flag reaches the adapter only when the menu defines it; otherwise the adapter keeps
        // its own default.
        viewModel.homeMenuRemoteData?.newArticle?.let {
            recyclerviewAdapter.setOpenNewArticle(it)
        }
        // A blank widgetUrl loads the feed directly; otherwise callSessionAPI runs only after
        // fetchWidgetsList succeeds, and the blank check above is what makes the !! hold.
        if (viewModel.homeMenuRemoteData?.widgetUrl.isNullOrBlank()) {
            callSessionAPI()
        } else {
            fetchWidgetsList(viewModel.homeMenuRemoteData?.widgetUrl!!)
        }

        // The progress bar shows while a refresh or an append page is loading and hides for every
        // other state; prepend loading never shows it.
        recyclerviewAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading) {
                requireView().findViewById<View>(R.id.progressSessionLanding)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.progressSessionLanding)?.visibility = View.GONE
                val error = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> return@addLoadStateListener
                }
            }

        }
        // Each listener forwards its event to the matching fetch method; the empty error consumers
        // mean a failing stream ends that listener without any message.
        callLiveUpdateDisposable = RxBus.listen(RxEvent.CallLiveUpdates::class.java).subscribe({
            callLiveUpdateContent(it.position)
        }, { })
        callElectionWidgetAPIDisposable =
            RxBus.listen(RxEvent.CallElectionWidget::class.java).subscribe({
                Log.d("DevLog", "onViewCreated: on newslist fragment ")
                callElectionWidget(it.apiUrl, it.position)
            }, { })
        callElectionWidgetKCDisposable =
            RxBus.listen(RxEvent.CallKCElectionWidget::class.java).subscribe({
                callKCElectionWidget(it.apiUrl, it.position)
            }, { })
        callElectionWidgetBFDisposable =
            RxBus.listen(RxEvent.CallBFElectionWidget::class.java).subscribe({
                callBFElectionWidget(it.apiUrl, it.position)
            }, { })
        // Score card events also carry refreshTime, which turns on polling when it is above zero.
        callScoreCarWidgetDisposable =
            RxBus.listen(RxEvent.CallSessionLandingScoreCardWidget::class.java).subscribe({
                callScoreCardWidget(it.apiUrl, it.position, it.refreshTime)
            }, { })
        callPointsTableWidgetDisposable =
            RxBus.listen(RxEvent.CallPointTableWidget::class.java).subscribe({
                callPointsTableWidget(it.apiUrl, it.position)
            }, { })
        // This event only records the selected match index, which the next score card refresh
        // writes into the item.
        callUpdateScoreCardPosDisposable =
            RxBus.listen(RxEvent.UpdateScoreCardPosSessionLanding::class.java).subscribe({
                selectedPositionScorecard = it.selectedPosition
            }, { })
        // Exit-poll events carry refreshTime as well and feed the separate timerEP polling.
        callElectionWidgetEPDisposable =
            RxBus.listen(RxEvent.CallEPSessionLandingElectionWidget::class.java).subscribe({
                callElectionEPWidget(it.apiUrl, it.position, it.refreshTime)
            }, { })

    }

    /**
     * On success the widgets are sorted ascending by widgetPosition, and sortedBy is stable, so
     * widgets sharing a position keep their server order; the sorted list is stored before
     * callSessionAPI runs. Loading and error states do nothing, so the feed is not loaded then.
     */
    private fun fetchWidgetsList(widgetUrl: String) {
        viewModel.getWidgetsList(widgetUrl).observe(viewLifecycleOwner) { res ->
            if (res is ResponseState.Success) {
                viewModel.widgetList = res.response.widgetsList.sortedBy { it.widgetPosition }.toList()
                callSessionAPI()
            }
        }
    }

    /**
     * Starts three things: a hide of the shimmer one second later whatever the outcome, an
     * observer that rebuilds the category strip, and, when both menu settings and feedUrl exist,
     * the paged feed request.
     */
    private fun callSessionAPI() {
        // By the time the delayed hide runs the view may be gone, so requireView can throw
        // IllegalStateException; the catch only logs it.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)
                    ?.stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.visibility =
                    View.GONE
            } catch (e: Exception) {
                Log.e("Error", e.message ?: "")
            }

        }, 1000)
        // Each category emission also clears the progress bar, the shimmer and the error layout
        // before the strip is rebuilt.
        viewModel.categoryData.observe(viewLifecycleOwner) { res ->
            requireView().findViewById<View>(R.id.progressSessionLanding).visibility = View.INVISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.visibility =
                View.GONE

            requireView().findViewById<View>(R.id.no_connection_layout)?.visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.stopShimmer()
            setRecyclerview(res)
        }


        val api = viewModel.homeMenuRemoteData
        api?.let {
            // The request runs on the io scheduler and its results arrive on the main thread,
            // where the views can be changed.
            val disposable = feedUrl?.let { _it ->
                viewModel.fetchSessionApi(
                    _it, it
                ).subscribeOn(Schedulers.io()).map({
                    it
                }).observeOn(AndroidSchedulers.mainThread()).subscribe({
                    requireView().findViewById<View>(R.id.no_connection_layout)?.visibility =
                        View.GONE
                    requireView().findViewById<RecyclerView>(R.id.rvSessionLanding).visibility =
                        View.VISIBLE
                    // Each emission is handed to the adapter with the fragment's lifecycle, and
                    // the adapter then runs its load states and pages.
                    recyclerviewAdapter.submitData(
                        lifecycle,
                        it
                    )

                    // Stops the pull-to-refresh spinner after each delivered emission, so a
                    // refresh ends once new data has arrived.
                    requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).isRefreshing =
                        false
                    setRecyclerViewScrollListener()
                }, {
                    // Errors only stop the spinner through apiErrorHandler; the list keeps
                    // whatever it already showed.
                    it.apiErrorHandler()
                }, {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.stopShimmer()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer)?.visibility =
                        View.GONE
                })
            }
            // Added to the composite so onDestroyView can cancel a request that is still running.
            disposable?.let { mDisposable.add(it) }
        }
    }

    /**
     * Tracks the screen only while the fragment is visible, pos is not 0, and pos is inside the
     * list; the entry's contentUrl and its menuTitle, passed twice, go to
     * ChartBeat.addScreenTracker.
     */
    private fun trackScreen() {
        if (isVisible)
            if (pos != 0)
                if (HorizontalDataList.getList(
                        requireContext()
                    ).isNotEmpty()
                ) {
                    if (HorizontalDataList.getList(requireContext()).size > pos)
                        (HorizontalDataList.getList(requireContext()).get(pos)).run {
                            ChartBeat.addScreenTracker(
                                requireContext(),
                                contentUrl,
                                menuTitle,
                                menuTitle,
                                null
                            )
                        }
                }
    }

    /**
     * When scrolling stops, the bottom navigation is shown again and the election widgets are
     * checked for full visibility; dragging hides it, and the settling state changes nothing.
     */
    private fun setRecyclerViewScrollListener() {

        requireView().findViewById<RecyclerView>(R.id.rvSessionLanding)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Scroll callbacks can arrive after the fragment is detached, when
                    // requireActivity would throw, so they are ignored then.
                    if (isAdded) {
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(true)
                                assembleVisibilityCheck()
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(false)
                            }
                        }
                    }


                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    overallScroll += dy
                }
            })

    }

    /**
     * For each row on screen that holds an election live-result widget, the widget's
     * view_container decides the result: fully visible lets its timer start and runs
     * checkAndHandleFullyVisible, anything less stops the timer and resets the animation.
     */
    private fun assembleVisibilityCheck() {
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rvSessionLanding)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            for (position in firstVisiblePosition..lastVisiblePosition) {
                val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
                if (viewHolder is ElectionWidgetLiveResultViewHolder) {
                    val assemblyFragment = viewHolder.assemblyLiveResultWidgetFragment
                    assemblyFragment?.apply {
                        val uiComponent = view?.findViewById<ConstraintLayout>(Id.view_container)
                        uiComponent?.let {
                            val visibilityPercentage = getVisiblePercentage(it)
                            // Only exactly 100 counts, so a widget shown at 99.5 percent is
                            // treated as not fully visible and is reset.
                            if (visibilityPercentage == 100f) {
                                canTimerStart = true
                                checkAndHandleFullyVisible()
                            } else {
                                canTimerStart = false
                                resetAnimation()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * getGlobalVisibleRect fills the part of the view clipped to the screen, and the result is
     * that part's area as a percentage of the full view area. A 1080×400 view with 1080×300 on
     * screen gives 324000 / 432000 × 100 = 75.
     */
    private fun getVisiblePercentage(view: View): Float {
        val globalVisibleRect = Rect()
        view.getGlobalVisibleRect(globalVisibleRect)

        val visibleRect = Rect()
        val isVisible = view.getGlobalVisibleRect(visibleRect)

        if (!isVisible) {
            return 0f // El componente no es visible en la pantalla
        }

        val visibleHeight = visibleRect.height()
        val visibleWidth = visibleRect.width()
        val totalArea = view.width * view.height

        // A view with zero width or height would divide by zero, so it counts as 0.
        return if (totalArea > 0) {
            (visibleHeight * visibleWidth).toFloat() / totalArea * 100
        } else {
            0f
        }
    }

    /**
     * Builds a new horizontal CategoryAdapter on every category emission, passing the session
     * title and the menu's newArticle flag, or false when the menu has none.
     */
    private fun setRecyclerview(
        categoriesData: CategoriesViewState
    ) {
        requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding).apply {
            layoutManager =
                LinearLayoutManager(
                    requireView().findViewById<RecyclerView>(R.id.rvCategorySessionLanding).context,
                    RecyclerView.HORIZONTAL,
                    false
                )
            adapter =
                CategoryAdapter(
                    dataSet = categoriesData.categoriesList,
                    sessionName = title,
                    openNewArticle = viewModel.homeMenuRemoteData?.newArticle.orFalse()

                )
        }

    }

    /**
     * Reports to HomeActivity's ChartBeat logging once the fragment itself is destroyed, not just
     * its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as HomeActivity).logChartBeat()
    }

    /**
     * clear() cancels pending session requests but leaves the composite usable, so requests made
     * through mDisposable when the view is recreated still run. The lateinit subscriptions
     * below are assigned in onViewCreated; if that never ran, reading them here throws
     * UninitializedPropertyAccessException.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable.clear()
        // Cancelling stops future runs of both polling timers; a tick that is already running is
        // caught by the try blocks in runOnTimer and runOnTimerEP.
        timer?.cancel()
        timerEP?.cancel()
        callLiveUpdateDisposable.dispose()
        callElectionWidgetAPIDisposable.dispose()
        callElectionWidgetKCDisposable.dispose()
        callElectionWidgetBFDisposable.dispose()
        callElectionWidgetEPDisposable.dispose()
        callScoreCarWidgetDisposable.dispose()
        callPointsTableWidgetDisposable.dispose()
        callUpdateScoreCardPosDisposable.dispose()

    }

    /**
     * hideShimmer only turns off the shimmer effect and leaves the layout's visibility as it is;
     * it runs only when the adapter already holds items.
     */
    override fun onResume() {
        super.onResume()
        if (this::recyclerviewAdapter.isInitialized) {
            if (recyclerviewAdapter.snapshot().items.isNotEmpty()) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.sessionLandingShimmer).hideShimmer()
            }
        }

        // Screen tracking is skipped while any ArticleRevampPagerFragment is among the activity's
        // fragments.
        val fragments = requireActivity().supportFragmentManager.fragments
        var flag = false
        for (fragment in fragments) {
            if (fragment is ArticleRevampPagerFragment) {
                flag = true
            }
        }
        if (!flag) {
            trackScreen()
        }


    }

    /**
     * checkBookmark true means the item is already bookmarked, so it is removed; otherwise it is
     * inserted. A result of 0L is read as failure and gives the "not bookmarked" toast. The !!
     * throws when the item cannot be converted.
     */
    private fun bookmarking(item: News, checkBookmark: Boolean) {
        if (checkBookmark) {
            viewModel.removeBookmark(
                BookMarkManager.getBookmarkManager().convertToBookMark(
                    item,
                    requireContext()
                )!!
            ).observe(viewLifecycleOwner) { res ->
                Toast.makeText(
                    if (res == 0L) getContext() else requireContext(), if (res == 0L) " not bookmarked" else "" + requireContext().getString(
                        R.string.bookmark_removed
                    ), Toast.LENGTH_LONG
                ).show()
            }
        } else {
            viewModel.insertBookmarkData(
                BookMarkManager.getBookmarkManager().convertToBookMark(
                    item,
                    requireContext()
                )!!
            )
                .observe(viewLifecycleOwner) { res ->

                    Toast.makeText(
                        getContext(),
                        if (res == 0L) getString(R.string.not_bookmarked) else getString(R.string.bookmarked),
                        Toast.LENGTH_LONG
                    ).show()
                }

        }
    }

    /**
     * Nothing happens for items already downloaded. The type picks the path: a story row is saved
     * and then its article is fetched, the three video types go to insertVideo, photo_gallery goes
     * to insertPhoto, and any other type is ignored.
     */
    private fun downloading(item: News, isDownloaded: Boolean) {
        if (!isDownloaded)
            when (item.nType) {
                "story" -> {
                    // Observed with the fragment as owner, not viewLifecycleOwner, so the result
                    // is still handled while the fragment is active even if its view has been
                    // recreated.
                    viewModel.insertDownload(
                        DownloadModelConverter().convertToDownload(
                            item,
                            requireContext()
                        )!!
                    )
                        .observe(this) { res ->
                            if (res == 0L)
                                Toast.makeText(
                                    requireContext(),
                                    R.string.not_downloaded,
                                    Toast.LENGTH_LONG
                                ).show()
                            else
                                callArticleApi(item)
                        }
                }
                "video" ->
                    insertVideo(item)
                "video_gallery" -> {
                    insertVideo(item)
                }
                "videogallery" -> {
                    insertVideo(item)
                }
                "photo_gallery" -> {
                    insertPhoto(item)
                }
            }
    }

    private fun callArticleApi(item: News) {
        // nId must hold digits, or toInt throws NumberFormatException before any request is made.
        val nid = item.nId.toInt()
        // The detail URL is the common articleDetailsBase followed by a fixed path; without common
        // config no article is fetched, and ArticleDataHandler receives the reply.
        RemoteConfigUtil.getCommon()?.articleDetailsBase?.let { articleDetailsBase ->
            viewModel.fetchArticleDetails(
                articleDetailsBase + "at_new_storydetailv2",
                nid
            ).observe(
                viewLifecycleOwner,
                ArticleDataHandler(
                    item, this
                )
            )
        }
    }

    /**
     * A saved row (a non-zero result) starts the actual video download from nVideo.nDownloadUrl,
     * where the !! throws if the item has no video or URL; a 0L result only shows the failure
     * toast.
     */
    private fun insertVideo(item: News) {

        viewModel.insertDownload(
            DownloadModelConverter().convertToDownload(
                item,
                requireContext()
            )!!
        )
            .observe(this, Observer { res ->
                if (res == 0L)
                    Toast.makeText(requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG)
                        .show()
                else
                    VideoDownloadHelper.getInstance()?.downloadVideo(
                        requireContext(),
                        item.nVideo?.nDownloadUrl!!,
                        item.nId
                    )
            })
    }

    /**
     * Same insert-then-continue flow as insertVideo, but success fetches the gallery's photo
     * details instead.
     */
    private fun insertPhoto(item: News) {
        viewModel.insertDownload(
            DownloadModelConverter().convertToDownload(
                item,
                requireContext()
            )!!
        )
            .observe(this, Observer { res ->
                if (res == 0L)
                    Toast.makeText(requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG)
                        .show()
                else
                    callPhotoDetailApi(item)
            })
    }

    /**
     * Makes the photos media folder, fetches the gallery's photos and stores one PhotoDetailEntity
     * per photo, each pointing to a local file to be written later.
     */
    private fun callPhotoDetailApi(item: News) {
        val mediaDirPath = UtilClass().createMediaFolder(requireContext(), getString(R.string.photos))
        var mList: java.util.ArrayList<HashMap<String, String>> =
            java.util.ArrayList<HashMap<String, String>>()
        RemoteConfigUtil.getCommon()?.photoDetail?.let { photoDetail ->
            viewModel.fetchPhotoDetailApi(
                photoDetail,
                id = item.nId.toInt()
            ).observe(this) { data ->
                for (j in 0 until data.data.photo.size) {
                    val mHash: HashMap<String, String> = HashMap<String, String>()
                    viewModel.insertPhotoDetails(
                        photo = PhotoDetailEntity(
                            0,
                            data.data.id,
                            data.data.photo[j].pId,
                            data.data.photo[j].pImage,
                            data.data.photo[j].pCredit,
                            data.data.photo[j].pCaption,
                            "0",
                            "0",
                            getString(R.string.download_status),
                            "${mediaDirPath}${File.separator}${data.data.id}${File.separator}${data.data.id}${j + 1}.jpg"
                        )
                    ).observe(this@NewsListFragment) { }
                    mHash.put(data.data.id, data.data.photo[j].pImage)
                    // The list only records one map per photo, and its size decides whether
                    // downloadFile is started for the gallery.
                    mList.add(mHash)
                }
                // An empty gallery stores nothing and starts no download.
                if (mList.size > 0) {
                    UtilClass().downloadFile(requireContext(), data.data.id)
                }
            }
        }

    }

    /**
     * With no activity attached no analytics helper is made and nothing is logged; otherwise the
     * tab title is sent as the screen name.
     */
    private fun logSessionScreenView() {
        val firebaseAnalytics = activity?.let { FirebaseAnalytics.getInstance(it) }
        val firebaseAnalyticsHelper =
            firebaseAnalytics?.let { FirebaseAnalyticsHelper(it) }

        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, title)
        }
        Log.d("DevLog", "newslist ${title}")
        firebaseAnalyticsHelper?.logScreenViewEvent(bundle)
    }

    /**
     * On success the item at position must exist in the adapter snapshot and be a live-updates
     * item; its fields are set, null values becoming empty, and notifyItemChanged rebinds that
     * row. A shorter list, another item type, loading or error change nothing.
     */
    private fun callLiveUpdateContent(position: Int) {
        viewModel.fetchLoveBlogContent().observe(viewLifecycleOwner) { res ->
            when (res) {
                is ResponseState.Loading -> {

                }

                is ResponseState.Success -> {
                    val data = res.response
                    val updatedList: List<SessionVS> =
                        recyclerviewAdapter.snapshot().items
                    if (updatedList.isNotEmpty()) {
                        if (updatedList.size > position) {
                            if (updatedList[position] is SessionLiveUpdatesVS) {
                                (updatedList[position] as SessionLiveUpdatesVS).blogId = data?.blogId.orEmpty()
                                (updatedList[position] as SessionLiveUpdatesVS).liveUpdates =
                                    data?.liveUpdates.orEmpty()
                                (updatedList[position] as SessionLiveUpdatesVS).blogContent =
                                    data?.blogContent.orEmpty()
                                (updatedList[position] as SessionLiveUpdatesVS).title =
                                    data?.title.orEmpty()
                                recyclerviewAdapter.notifyItemChanged(position)
                            }
                        }
                    }
                }

                is ResponseState.Error -> {

                }
            }
        }
    }

    /**
     * Follows the same pattern as callLiveUpdateContent: a null URL requests nothing, and a reply
     * is applied only when position holds an ElectionViewState, whose parent state list gets the
     * fetched list or an empty one.
     */
    private fun callElectionWidget(apiUrl: String?, position: Int) {
        apiUrl?.let {
            viewModel.fetchElectionParentData(it).observe(viewLifecycleOwner) { res ->
                when (res) {
                    is ResponseState.Loading -> {

                    }

                    is ResponseState.Success -> {
                        val data = res.response
                        val updatedList: List<SessionVS> =
                            recyclerviewAdapter.snapshot().items
                        if (updatedList.isNotEmpty()) {
                            if (updatedList.size > position) {
                                if (updatedList[position] is ElectionViewState) {
                                    (updatedList[position] as ElectionViewState).parentStates =
                                        data.parenStateList?.toList().orEmpty()
                                    recyclerviewAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }

                    is ResponseState.Error -> {

                    }
                }
            }

        }

    }

    /**
     * Same pattern for the key-contest widget, which receives both the contest list and the legend
     * list from one reply.
     */
    private fun callKCElectionWidget(apiUrl: String?, position: Int) {
        apiUrl?.let {
            viewModel.fetchElectionKCParentData(it).observe(viewLifecycleOwner) { res ->
                when (res) {
                    is ResponseState.Loading -> {

                    }

                    is ResponseState.Success -> {
                        val data = res.response
                        val updatedList: List<SessionVS> =
                            recyclerviewAdapter.snapshot().items
                        if (updatedList.isNotEmpty()) {
                            if (updatedList.size > position) {
                                if (updatedList[position] is ElectionkeyViewState) {
                                    (updatedList[position] as ElectionkeyViewState).kcList =
                                        data.kcparenStateList?.toList().orEmpty()
                                    (updatedList[position] as ElectionkeyViewState).legendList =
                                        data.legendList
                                    recyclerviewAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }

                    is ResponseState.Error -> {

                    }
                }
            }

        }

    }

    /**
     * Same pattern for the big-fight widget; the reply's list is copied with toList without any
     * null fallback.
     */
    private fun callBFElectionWidget(apiUrl: String?, position: Int) {
        apiUrl?.let {
            viewModel.fetchElectionBFParentData(it).observe(viewLifecycleOwner) { res ->
                when (res) {
                    is ResponseState.Loading -> {

                    }

                    is ResponseState.Success -> {
                        val data = res.response
                        val updatedList: List<SessionVS> =
                            recyclerviewAdapter.snapshot().items
                        if (updatedList.isNotEmpty()) {
                            if (updatedList.size > position) {
                                if (updatedList[position] is ElectionbigFightViewState) {
                                    (updatedList[position] as ElectionbigFightViewState).bfStateList =
                                        data.bfparenStateList.toList()
                                    recyclerviewAdapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }

                    is ResponseState.Error -> {

                    }
                }
            }

        }

    }

    /**
     * Fetches only for a non-blank URL while the fragment is added and visible. On success the
     * exit-poll item gets its state lists, where the !! throws if the reply lacks them, plus the
     * tab and agency selection kept on HomeActivity, which onViewCreated resets to 0.
     */
    private fun callElectionEPWidget(apiUrl: String?, position: Int, refreshTime: Long) {

        if (apiUrl != null)
            if (apiUrl.isNotEmpty()) {
                if (!apiUrl.isBlank()) {
                    if (isAdded && isVisible) {
                        if (!viewLifecycleOwner.isNull()) {
                            viewModel.fetchElectionExitPollParentData(apiUrl)
                                .observe(viewLifecycleOwner) { res ->
                                    when (res) {
                                        is ResponseState.Loading -> {

                                        }
                                        is ResponseState.Success -> {
                                            val activity = (requireActivity() as HomeActivity)
                                            val data = res.response
                                            val updatedList: List<SessionVS> =
                                                recyclerviewAdapter.snapshot().items
                                            if (updatedList.isNotEmpty()) {
                                                if (updatedList.size > position) {
                                                    if (updatedList[position] is SessionElectionExitPollViewState) {
                                                        (updatedList[position] as SessionElectionExitPollViewState).stateList =
                                                            data.stateList!!.toList()

                                                        (updatedList[position] as SessionElectionExitPollViewState).stateDetailsList =
                                                            data.stateDetailsList!!.toList()

                                                        (updatedList[position] as SessionElectionExitPollViewState).selectedTabPosition =
                                                            activity.selectedExitPollTabPositionSessionLanding

                                                        (updatedList[position] as SessionElectionExitPollViewState).selectedAgencyPosition =
                                                            activity.selectedExitPollAgencyPositionSessionLanding
                                                        recyclerviewAdapter.notifyItemChanged(
                                                            position
                                                        )
                                                    }
                                                }
                                            }
                                            // Each successful fetch with a positive refreshTime
                                            // reschedules polling, so the timer is replaced after
                                            // every reply instead of piling up.
                                            if (refreshTime > 0) {
                                                setRefreshTimeForEPWidget(
                                                    apiUrl,
                                                    refreshTime,
                                                    position
                                                )
                                            }
                                        }
                                        is ResponseState.Error -> {

                                        }
                                    }
                                }
                        }
                    }
                }
            }
    }

    /**
     * Turns seconds into milliseconds, 30 becoming 30000, and cancels and purges the previous
     * score card timer before a new one is started.
     */
    private fun setRefreshTime(apiUrl: String, refreshTime: Long, position: Int) {
        val time = refreshTime * 1000
        timer?.let {
            it.cancel()
            it.purge()
        }
        if (time != 0L) {
            startAutoUpdateNew(time, apiUrl, position, refreshTime)
        }
    }

    /**
     * The same as setRefreshTime, but for timerEP, so exit-poll and score card polling never
     * cancel each other.
     */
    private fun setRefreshTimeForEPWidget(apiUrl: String, refreshTime: Long, position: Int) {
        val time = refreshTime * 1000
        timerEP?.let {
            it.cancel()
            it.purge()
        }
        if (time != 0L) {
            startAutoUpdateNewEP(time, apiUrl, position, refreshTime)
        }
    }

    /**
     * While the app is in the background, the existing timer is cancelled and nothing is
     * scheduled. Otherwise the first run comes after periodTime and then repeats every periodTime,
     * on the Timer's own background thread.
     */
    private fun startAutoUpdateNew(
        periodTime: Long,
        apiUrl: String,
        position: Int,
        refreshTime: Long
    ) {
        if (AajTakApplication.appContext.isAppinBg) {
            timer?.let {
                it.cancel()
                it.purge()
            }
        } else {
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    runOnTimer(timer, apiUrl, position, refreshTime)
                }
            }, periodTime, periodTime)
        }
    }

    /**
     * Same scheduling as startAutoUpdateNew, but it stores and starts timerEP.
     */
    private fun startAutoUpdateNewEP(
        periodTime: Long,
        apiUrl: String,
        position: Int,
        refreshTime: Long
    ) {
        if (AajTakApplication.appContext.isAppinBg) {
            timerEP?.let {
                it.cancel()
                it.purge()
            }
        } else {
            timerEP = Timer()
            timerEP?.schedule(object : TimerTask() {
                override fun run() {
                    runOnTimerEP(timerEP, apiUrl, position, refreshTime)
                }
            }, periodTime, periodTime)
        }
    }

    @SuppressLint("LogNotTimber")
    private fun runOnTimer(timer: Timer?, apiUrl: String, position: Int, refreshTime: Long) {
        try {
            if (NetworkUtils.isConnectionOn(requireContext())) {
                if (AajTakApplication.appContext.isAppinBg) {
                    timer?.cancel()
                } else {
                    try {
                        // requireActivity throws IllegalStateException once the fragment is
                        // detached, so a late tick is caught here instead of crashing the timer
                        // thread.
                        requireActivity().runOnUiThread {
                            callScoreCardWidget(apiUrl, position, refreshTime)
                        }
                    } catch (e: IllegalStateException) {

                        e.printStackTrace()
                    }

                }
            }
        } catch (e: Exception) {
            Log.e("DevLog", "")
        }
    }

    /**
     * A tick while the fragment is hidden passes none of the guards, so nothing is fetched, but
     * the timer keeps firing until it is replaced or cancelled.
     */
    private fun callScoreCardWidget(apiUrl: String?, position: Int, refreshTime: Long) {
        if (apiUrl != null)
            if (apiUrl.isNotEmpty()) {
                if (!apiUrl.isBlank()) {
                    if (isAdded && isVisible) {
                        if (!viewLifecycleOwner.isNull()) {

                            viewModel.fetchScoreCardParentData(apiUrl)
                                .observe(viewLifecycleOwner) { res ->
                                    when (res) {
                                        is ResponseState.Loading -> {

                                        }
                                        is ResponseState.Success -> {
                                            val data = res.response
                                            val updatedList: List<SessionVS> =
                                                recyclerviewAdapter.snapshot().items
                                            if (updatedList.isNotEmpty()) {
                                                if (updatedList.size > position) {
                                                    // noData is true when the reply has a null or empty
                                                    // match list, and selectedPosition restores the
                                                    // match the user picked before this refresh.
                                                    if (updatedList[position] is SessionScoreCardViewState) {
                                                        (updatedList[position] as SessionScoreCardViewState).matchList =
                                                            data.matchList?.toList().orEmpty()
                                                        (updatedList[position] as SessionScoreCardViewState).noData =
                                                            data.matchList?.toList()
                                                                .isNullOrEmpty()

                                                        (updatedList[position] as SessionScoreCardViewState).selectedPosition =
                                                            selectedPositionScorecard
                                                        recyclerviewAdapter.notifyItemChanged(
                                                            position
                                                        )
                                                    }
                                                }
                                            }
                                            if (refreshTime > 0) {
                                                setRefreshTime(apiUrl, refreshTime, position)
                                            }
                                        }

                                        is ResponseState.Error -> {

                                        }
                                    }
                                }
                        }
                    }
                }
            }
    }

    @SuppressLint("LogNotTimber")
    private fun runOnTimerEP(timer: Timer?, apiUrl: String, position: Int, refreshTime: Long) {
        try {
            if (NetworkUtils.isConnectionOn(requireContext())) {
                if (AajTakApplication.appContext.isAppinBg) {
                    timer?.cancel()
                } else {
                    try {
                        requireActivity().runOnUiThread {
                            callElectionEPWidget(apiUrl, position, refreshTime)
                        }
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("ex", "runOnTimerEP")
        }
    }

    /**
     * Uses the same guards and update pattern as callScoreCardWidget, but takes no refreshTime and
     * never schedules polling.
     */
    private fun callPointsTableWidget(apiUrl: String?, position: Int) {
        if (apiUrl != null)
            if (apiUrl.isNotEmpty()) {
                if (!apiUrl.isBlank()) {
                    if (isAdded && isVisible) {
                        if (!viewLifecycleOwner.isNull()) {

                            viewModel.fetchPointsTableParentData(apiUrl)
                                .observe(viewLifecycleOwner) { res ->
                                    when (res) {
                                        is ResponseState.Loading -> {

                                        }
                                        is ResponseState.Success -> {
                                            val data = res.response
                                            val updatedList: List<SessionVS> =
                                                recyclerviewAdapter.snapshot().items
                                            if (updatedList.isNotEmpty()) {
                                                if (updatedList.size > position) {
                                                    if (updatedList[position] is SessionPointsTableViewState) {
                                                        (updatedList[position] as SessionPointsTableViewState).groups =
                                                            data.groups?.toList().orEmpty()

                                                        (updatedList[position] as SessionPointsTableViewState).noOfGroups =
                                                            data.noOfGroups

                                                        recyclerviewAdapter.notifyItemChanged(
                                                            position
                                                        )
                                                    }
                                                }
                                            }
                                        }

                                        is ResponseState.Error -> {

                                        }
                                    }
                                }
                        }
                    }
                }
            }
    }

    /**
     * Uses the nullable view, so after the view is destroyed only the log line runs.
     */
    private fun Throwable.apiErrorHandler() {
        Log.e("ERROR", message ?: "")
        view?.findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)?.isRefreshing = false
    }
}
