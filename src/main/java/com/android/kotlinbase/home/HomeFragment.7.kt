package com.android.kotlinbase.home

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.customize.CustomTimer
import com.android.kotlinbase.home.adapter.HomeFragmentMainAdapter
import com.android.kotlinbase.home.api.viewstate.ScoreCardViewState
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.chartbeat.androidsdk.Tracker
import com.facebook.shimmer.ShimmerFrameLayout
import dj.b_2
import dj.c_2

/**
 * Home feed screen that runs several auto-refresh timers, each started by its own setRefreshTime
 * variant and all halted in onPause and released in onDestroy.
 */
class HomeFragment: BaseFragment() {

    lateinit var state: Array<Int?>
    private var menuId: Int? = null
    lateinit var recyclerviewAdapter: HomeFragmentMainAdapter
    var layoutManager: LinearLayoutManager? = null
    var isRefreshing: Boolean = false
    lateinit var pref: Preferences
    private lateinit var mDisposable: b_2
    private lateinit var callRecommendedAPIDisposable: c_2
    private lateinit var callStateWiseAPIDisposable: c_2
    private lateinit var callVisualStoriesAPIDisposable: c_2
    private lateinit var callInteractiveAPIDisposable: c_2
    private lateinit var callElectionWidgetAPIDisposable: c_2
    private lateinit var callElectionWidgetKCDisposable: c_2
    private lateinit var callElectionWidgetBFDisposable: c_2
    private lateinit var callLiveUpdateDisposable: c_2
    private lateinit var callHomeLiveTVDisposable: c_2
    private var timer: CustomTimer? = null
    private var timerEP: CustomTimer? = null
    private var timerEPLoksabha: CustomTimer? = null
    private var timerLoksabhaExitPoll: CustomTimer? = null
    private var timerVidhaanExitPoll: CustomTimer? = null

    var isOnCurrentItem: Boolean = false

    lateinit var adsConfiguration: AdsConfiguration
    lateinit var analyticsManager: AnalyticsManager

    private fun setRefreshTime(url: String, refreshTime: Long, position: Int) {
        // refreshTime is in seconds and CustomTimer takes milliseconds, e.g. 30 becomes 30000.
        // Zero turns auto-refresh off for this widget.
        val delay = refreshTime * 1000

        if (delay != 0L) {
            startAutoUpdateNew(delay, url, position, refreshTime)
        }
    }
    private fun setRefreshTimeForEPWidget(url: String, refreshTime: Long, position: Int) {
        val delay = refreshTime * 1000
        if (delay != 0L) {
            startAutoUpdateNewEP(delay, url, position, refreshTime)
        }
    }

    private fun setRefreshTimeForLokSabhaWidget(url: String, refreshTime: Long, position: Int) {
        val delay = refreshTime * 1000
        if (delay != 0L) {
            startAutoUpdateLokSabah(delay, url, position, refreshTime)
        }
    }

    private fun setRefreshTimeForLoksabhaEPWidget(url: String, refreshTime: Long, position: Int) {
        val delay = refreshTime * 1000
        if (delay != 0L) {
            startAutoUpdateEPLoksabha(delay, url, position, refreshTime)
        }
    }
    private fun setRefreshTimeForVidhaanEPWidget(url: String, refreshTime: Long, position: Int) {
        val delay = refreshTime * 1000
        if (delay != 0L) {
            startAutoUpdateVidhaanSabha(delay, url, position, refreshTime)
        }
    }

    private fun startAutoUpdateEPLoksabha(
        delay: Long,
        url: String,
        position: Int,
        refreshTime: Long,
    ) {
        // Only the first call builds this timer. Later calls with another url or position are
        // ignored until onDestroy clears the field.
        if (timerEPLoksabha == null) {
            timerEPLoksabha = CustomTimer(delay) {
                runOnTimerEPLoksabha(url, position, refreshTime)
            }
            timerEPLoksabha?.start()
        }
    }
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
     * Unlike the exit-poll timers, this one is replaced on every call, so the newest url, position
     * and delay always win.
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

    private fun startAutoUpdateNewEP(delay: Long, url: String, position: Int, refreshTime: Long) {

        if (timerEP == null) {
            timerEP = CustomTimer(delay) {
                runOnTimerEP(url, position, refreshTime)
            }
            timerEP?.start()
        }
    }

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
     * References are kept, so the guarded start functions will not build new timers after this and
     * the stopped instances stay in place.
     */
    private fun stopTimers() {
        timer?.stop()
        timerEP?.stop()
        timerEPLoksabha?.stop()
        timerLoksabhaExitPoll?.stop()
        timerVidhaanExitPoll?.stop()
    }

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
     * Fields are nulled so that a later start call builds a fresh timer instead of keeping a
     * stopped one.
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

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.activity_video_landing , container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable.dispose()
        callRecommendedAPIDisposable.dispose()
        callStateWiseAPIDisposable.dispose()
        callVisualStoriesAPIDisposable.dispose()
        callInteractiveAPIDisposable.dispose()
        callElectionWidgetAPIDisposable.dispose()
        callElectionWidgetKCDisposable.dispose()
        callElectionWidgetBFDisposable.dispose()
        callLiveUpdateDisposable.dispose()
        callHomeLiveTVDisposable.dispose()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when "menuID" is missing, so menuId is null only when no
        // arguments were passed at all.
        menuId = arguments?.getInt("menuID")

    }


    override fun onPause() {
        super.onPause()
        Log.e("HomeFragment", "onpause")
        isOnCurrentItem = false
        // The host must be HomeActivity, otherwise this cast throws.
        if ((activity as HomeActivity).isHomeLiveTvAdded()
        ){
            if (requireView().findViewById<HomeLiveTvComponent>(R.id.homeLivetvView) != null){
                // Live TV keeps playing only when it is full screen and the activity is in
                // picture-in-picture mode. In every other case it is stopped.
                if(!requireView().findViewById<HomeLiveTvComponent>(R.id.homeLivetvView).isFullScreen()){
                    requireView().findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
                }else{
                    if (!requireActivity().isInPictureInPictureMode){
                        requireView().findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
                    }
                }
            }
        }

        // A missing SDK toggle counts as disabled through orFalse.
        if (RemoteConfigUtil.getSdkToggle()?.chartBeatEnable.orFalse()) {
            Tracker.pauseTracker()
        }
        stopTimers()

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 200){
            // grantResults can be empty when the request is interrupted, so it is checked before
            // index 0 is read.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                Toast.makeText(requireContext(), "की अनुमति दी", Toast.LENGTH_SHORT).show()
            }
        }
    }



    override fun onResume() {
        super.onResume()
        Log.d("onUserLeaveHint", "onResume: on home activity")
        isOnCurrentItem = true

        // The shimmer placeholder is hidden only once the adapter already holds items. A first
        // load leaves it showing.
        if (!recyclerviewAdapter.snapshot().isEmpty()) {
            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                ?.e()
            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)
                ?.visibility = View.GONE
        }
        // The screen view is not reported while an ArticleRevampPagerFragment is among the
        // activity's fragments.
        var backStack = false
        requireActivity().supportFragmentManager.fragments
            .forEach { fragment ->
                if (fragment is ArticleRevampPagerFragment) {
                    backStack = true
                }
            }
        if (!backStack) {
            trackScreen()
        }
        resumeTimers()
    }

    override fun onStop() {
        super.onStop()

        // onStopDelayed runs 100 ms later on the main thread. The runnable is not kept anywhere,
        // so it cannot be cancelled.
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
            // Nothing is cleared unless the list has items and checkTabSelected passes.
            if (!list.isNullOrEmpty() && checkTabSelected()) {
                list.forEachIndexed { index, homePageVS ->
                    // Clears the first score card found and refreshes only that row
                    if (homePageVS is ScoreCardViewState) {
                        homePageVS.matchList = arrayListOf()
                        recyclerviewAdapter.notifyItemChanged(index)
                        // Returns from onTabChanged itself, so later score cards in the list keep
                        // their matches.
                        return
                    }
                }
            }
        }
    }

}
