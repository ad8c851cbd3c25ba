package com.android.kotlinbase.home

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.home.adapter.HomeFragmentMainAdapter
import com.android.kotlinbase.home.api.model.NewsList
import com.android.kotlinbase.home.api.viewstate.HomePageVS
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.RxEvent
import com.facebook.shimmer.ShimmerFrameLayout
import io.reactivex.disposables.Disposable

/**
 * Home feed screen. It loads the page from a remote widget list or the home API, then fills
 * individual rows on demand. Rows ask for their data through RxBus events carrying an API URL and
 * an adapter position.
 */
class HomeFragment : BaseFragment() {

    lateinit var recyclerviewAdapter: HomeFragmentMainAdapter

    /**
     * Each bus subscription is held so it can be disposed apart from the others.
     */
    private var callRecommendedAPIDisposable: Disposable? = null
    private var callStateWiseAPIDisposable: Disposable? = null
    private var callVisualStoriesAPIDisposable: Disposable? = null
    private var callInteractiveAPIDisposable: Disposable? = null
    private var callElectionWidgetAPIDisposable: Disposable? = null
    private var callElectionWidgetKCDisposable: Disposable? = null
    private var callElectionWidgetBFDisposable: Disposable? = null
    private var callElectionWidgetEPDisposable: Disposable? = null
    private var callElectionWidgetLoksabhaEPDisposable: Disposable? = null
    private var callElectionWidgetVEPDisposable: Disposable? = null
    private var callElectionWidgetLEPDisposable: Disposable? = null
    private var callLiveUpdateDisposable: Disposable? = null
    private var callHomeLiveTVDisposable: Disposable? = null
    private var callScoreCarWidgetDisposable: Disposable? = null
    private var callPointsTableWidgetDisposable: Disposable? = null
    private var updateScoreCardPosDisposable: Disposable? = null
    var isRefreshing = false
    var isOnCurrentItem = false
    var layoutManager: LinearLayoutManager? = null
    /**
     * Last scorecard position reported through UpdateScoreCardPos; starts at 0.
     */
    private var selectedPositionScorecard = 0

    private val pref = Preferences

    lateinit var analyticsManager: AnalyticsManager

    lateinit var adsConfiguration: AdsConfiguration


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pref Initialized...
        pref.getPreference(requireContext())


        // Throws ClassCastException if the host is not a BaseActivity; the calls below likewise
        // require a HomeActivity.
        val baseActivity =this.requireActivity() as BaseActivity
        if (!baseActivity.checkNotificationPermissionGranted()) {
            // POST_NOTIFICATIONS is only a runtime permission from API 33 on, and
            // shouldShowRequestPermissionRationale is true only after an earlier denial. So the
            // prompt here appears only for users who declined before, not on a first launch or
            // after a permanent denial.
            if(shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
               val baseActivity = this.requireActivity() as BaseActivity
                baseActivity.askForNotificationPermission()
            }
        }

        setRecyclerViewGlobalObserver()
        // Every new view starts out not refreshing, even when the fragment instance is reused.
        isRefreshing = false
        checkUpdate()
        // The remote data must be stored before it is read on the next line and in the listeners
        // below.
        homeViewModel.setHomeMenuRemoteData(RemoteConfigUtil.getHomePageAds("home"))
        // The same widgetUrl test is repeated for swipe-refresh and retry; all three must stay in
        // step so every path loads the same source. A null or empty URL falls back to callHomeAPI.
        if(homeViewModel.getHomeMenuRemoteData()?.widgetUrl.isNullOrEmpty()){
            callHomeAPI()
        } else{
            fetchWidgetsList(homeViewModel.getHomeMenuRemoteData()?.widgetUrl)
        }


        (requireActivity() as HomeActivity).releasePipPlayer()

        (requireActivity() as HomeActivity).checkSearchBtnVisibility(true)
        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)
        (requireActivity() as HomeActivity).setSelectedExitPollTabPosition(0)
        (requireActivity() as HomeActivity).setSelectedExitPollAgencyPosition(0)
        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)?.startShimmer()
        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)?.setOnRefreshListener {
            if(homeViewModel.getHomeMenuRemoteData()?.widgetUrl.isNullOrEmpty()){
                callHomeAPI()
            }else{
                fetchWidgetsList(homeViewModel.getHomeMenuRemoteData()?.widgetUrl)
            }
        }

        // Prefetch lets upcoming rows be bound ahead of scrolling.
        layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<View>(R.id.firstViewLine).visibility = View.GONE
        layoutManager?.isItemPrefetchEnabled = true
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).layoutManager = layoutManager
        // recyclerviewAdapter is lateinit and must be assigned before onViewCreated runs, or this
        // access throws.
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).adapter = recyclerviewAdapter
        // A max of zero means holders of these three view types are never pooled, so each one is
        // inflated fresh rather than rebound from a recycled view.
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).recycledViewPool.setMaxRecycledViews(HomePageVS.HomePageTemplateType.BIG_STORY.value, 0)
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).recycledViewPool.setMaxRecycledViews(HomePageVS.HomePageTemplateType.TOPNEWS.value, 0)
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).recycledViewPool.setMaxRecycledViews(HomePageVS.HomePageTemplateType.ELECTIONLIVERESULTWIDGET.value, 0)
        recyclerviewAdapter.setCallBack(object : AdapterCallbacks {
            override fun onBookmarkClcik(
                item: NewsList,
                flag: Boolean
            ) {
                bookmarking(item, flag)

            }

            override fun onDownloadClick(item: NewsList, flag: Boolean) {
                // Without permission only the request is made; the download is not retried here
                // once permission is granted.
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
        // Declares that adapter changes never alter the RecyclerView's own size, so it skips a
        // relayout of its parent.
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).setHasFixedSize(true)
        setObserver()
        requireView().findViewById<RelativeLayout>(R.id.rl_retry).setOnClickListener{
            if(homeViewModel.getHomeMenuRemoteData()?.widgetUrl.isNullOrEmpty()){
                callHomeAPI()
            }else{
                fetchWidgetsList(homeViewModel.getHomeMenuRemoteData()?.widgetUrl)
            }
        }
        // The progress bar tracks only append and refresh; a prepend that is loading does not show
        // it.
        recyclerviewAdapter.addLoadStateListener { loadState ->
            if (loadState.append is LoadState.Loading || loadState.refresh is LoadState.Loading) {
                requireView().findViewById<View>(R.id.progressPagerVideoLanding)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.progressPagerVideoLanding)?.visibility = View.GONE
                // When several loads fail, append wins over prepend, and prepend over refresh.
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

         // Both error callbacks are empty, so a failing stream ends quietly. Under RxJava an error
         // still terminates the subscription, and that event type is not heard again until the
         // view is recreated.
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

        // Only records the scorecard selection; nothing shown here reads it back yet.
        updateScoreCardPosDisposable = RxEvent.RxBus.listen(RxEvent.UpdateScoreCardPos::class.java)
            .doOnError({})
            .subscribe({ next ->
                selectedPositionScorecard = next.selectedPosition
            }, {})

    }

    /**
     * requireView throws if called before onViewCreated or after the view is destroyed.
     */
    fun resetScroll(){
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding)?.layoutManager?.scrollToPosition(0)
    }

    companion object


}
