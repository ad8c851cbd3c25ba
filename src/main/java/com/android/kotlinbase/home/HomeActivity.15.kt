package com.android.kotlinbase.home

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.b0_2
import androidx.viewpager.widget.ViewPager
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.bookmark.BookMarkActivity
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.common.SsoUserAuth
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.downloadui.DownloadActivity
import com.android.kotlinbase.home.api.model.WidgetDetail
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.navigation.NavigationController
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.BootomNavMenu
import com.android.kotlinbase.remoteconfig.model.CommonObject
import com.android.kotlinbase.remoteconfig.model.HorizontalMenu
import com.android.kotlinbase.remoteconfig.model.NewsPressoData
import com.android.kotlinbase.sessionDetails.SessionDetailFragment
import com.android.kotlinbase.sessionlanding.api.model.Category
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.g_2
import com.google.gson.Gson

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener, g_2.c_2 {

    val homeViewModel: HomeViewModel by viewModels()
    /**
     * lazy defers getString until first use, after the activity has its resources; reading a
     * string resource while the property is constructed would fail.
     */
    val labelPlay: String by lazy {
        getString(com.android.kotlinbase.R.string.play_label)
    }
    val labelPause: String by lazy {
        getString(com.android.kotlinbase.R.string.pause_label)
    }

    lateinit var navigationController: NavigationController
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    var widgetDetail: WidgetDetail? = null
    lateinit var mireVanDataBase: MireVanDataBase
    lateinit var home: HomeBaseFragment
    var remoteData: CommonObject? = null
    lateinit var adsConfiguration: AdsConfiguration

    var liveTvPosition: Int = 0

    lateinit var appUpdateManager: ha.b_2

    var shareData: NewspressoViewState? = null

    var isVideoActivityAvailable: Boolean = false

    var isNewspressoAutoLaunched: Boolean = false

    var isHomeLiveTvAdded: Boolean = false

    var quizId: String? = null

    var newspressoData: NewsPressoData? = null

    var sectionName: String? = null

    var isPlayedInitialPosition: Boolean = false

    var isWidgetDetailOpen = false

    lateinit var exitDialog: Dialog

    var isFromSearchFrag: Boolean = false

    var selectedExitPollAgencyPosition: Int = 0
    var selectedExitPollTabPosition: Int = 0

    var selectedExitPollAgencyPositionSessionDetails: Int = 0
    var selectedExitPollTabPositionSessionDetails: Int = 0

    var selectedExitPollAgencyPositionSessionLanding: Int = 0
    var selectedExitPollTabPositionSessionLanding: Int = 0

    var selectedLExitPollAgencyPosition: Int = 0
    var selectedLExitPollTabPosition: Int = 0

    var selectedVExitPollAgencyPosition: Int = 0
    var selectedVExitPollTabPosition: Int = 0

    var isFromNotification: Boolean = false

    var adsIndex: b0_2<Int>? = null

    var homeInterstitialAd: InterstitialAd? = null

    var cubeView: View? = null

    val list: ArrayList<String?> = ArrayList()

    val CONTROL_TYPE_PLAY: Int = 0

    val CONTROL_TYPE_PAUSE: Int = 0

    val REQUEST_PLAY: Int = 0

    val REQUEST_PAUSE: Int = 0

    val pref: Preferences = Preferences.getInstance()

    var webViewClient: WebViewClient? = null

    @SuppressLint("ClickableViewAccessibility")
    var touchListener: View.OnTouchListener? = null

    lateinit var homeLiveTvComponent: HomeLiveTvComponent

    /**
     * Backs out of the bookmark or download screen only while it is visible; any other fragment is
     * left alone.
     */
    fun closeBookMarkDownloadScreen() {
        supportFragmentManager?.let { it ->
            if (!it.H0()) {
                var fragment = it.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
                if (fragment.isNull()) fragment =
                    it.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
                if (fragment is BookMarkActivity) {
                    if (fragment.isVisible) {
                        fragment.doBackPress()
                    }
                }
                if (fragment is DownloadActivity) {
                    if (fragment.isVisible) {
                        fragment.doBackPress()
                    }
                }
            }
        }
    }

    fun dismissExitDialog() = exitDialog.dismiss()

    override fun onBackPress() {
        // Targets the fragment in homeFrame, falling back to main_content_frame.
        var fragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
        if (fragment.isNull()) fragment =
            supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
        Log.v("OnBackPress", "success")
        doBackPress(fragment)
    }

    fun doLogoutRequest() = SsoUserAuth.logOut(this@HomeActivity)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 refreshes the hamburger header; other results are ignored.
        if (requestCode == 101)
            setHamburgerHeader()

    }

    /**
     * The default back handling never runs; back presses go only through doBackPress, and any
     * exception from it is logged and swallowed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        try {
            var fragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
            if (fragment.isNull()) fragment =
                supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            doBackPress(fragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun moveToHomeOnTopPosition() {
        try {
            // A null home view throws and is caught, so neither the tab switch nor the ad runs.
            // When already on the first tab, the ad logic runs instead.
            if (this::home.isInitialized && home.view!!
                    .findViewById<ViewPager>(R.id.vpHome).currentItem != 0
            ) {
                home.setTabHome(0)
            } else {
                showAdLogic()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideCollapsingToolbar() {
        var footerLayout = findViewById<LinearLayout>(R.id.footerAdLayout)
        footerLayout.visibility = View.GONE
    }

    fun hideCollapsingToolbarWithAd() {
        run {
            var appBar = findViewById<AppBarLayout>(R.id.appBar)
            // The layout may lack appBar; when present it collapses with animation.
            if (appBar != null) {
                appBar.setExpanded(false, true)
            }
        }
        var footerLayout = findViewById<LinearLayout>(R.id.footerAdLayout)
        footerLayout.visibility = View.GONE
    }

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility", "RtlHardcoded")
    fun loadTwister(widgetDetail: WidgetDetail) {
        this.widgetDetail = widgetDetail
        // coachmarkEnable is a string, so only the exact text "true" enables the coachmark.
        val needToShowCoachmark: Boolean =
            widgetDetail.coachmarkEnable == "true" && !MirevanUtil.isCubeCoachmarkShown(
                this
            )
        if (needToShowCoachmark) {
            // Marked as shown before it is displayed, so leaving midway never brings it back.
            MirevanUtil.setCubeCoachMarkShown(this, true)
            val rlFirstCoachmark =
                findViewById<RelativeLayout>(R.id.rl_first_coachmark)
            rlFirstCoachmark.visibility = View.VISIBLE
            // The first tap swaps to the second step; the cube loads only after the second button,
            // or at once when no coachmark is due.
            findViewById<Button>(R.id.btn_first_coach).setOnClickListener { v: View? ->
                findViewById<View>(R.id.btn_second_coach).visibility =
                    View.VISIBLE
                findViewById<View>(R.id.tv_second_coach).visibility =
                    View.VISIBLE
                findViewById<View>(R.id.tv_first_coach).visibility =
                    View.GONE
                findViewById<Button>(R.id.btn_first_coach)
                    .visibility = View.GONE
            }
            findViewById<Button>(R.id.btn_second_coach).setOnClickListener(
                View.OnClickListener { v: View? ->
                    rlFirstCoachmark.visibility = View.GONE
                    loadCube()
                }
            )
        } else loadCube()

    }

    fun navigateToNewspressoCategory(catName: String, catId: String) {
        try {
            checkForNewspressoFragment()
            checkForArticleFragment()
            // Opens the category's tab when it is in the horizontal menu, else a session detail screen.
            var catPosition = -1
            val menuList = HorizontalDataList.getList(
                this
            )
            // The first menu entry whose menuId equals catId wins; an entry of another type makes
            // the cast throw, which the catch below swallows.
            for (item in menuList) {
                if ((item as HorizontalMenu).menuId.equals(catId)) {
                    catPosition = menuList.indexOf(item)
                    break
                }
            }
            if (catPosition != -1) {
                // If home is not set up or has no pager, a matched category opens nothing.
                if (this::home.isInitialized && home.view!!
                        .findViewById<ViewPager?>(R.id.vpHome) != null
                ) {
                    home.setTabFromMenuPos(catPosition)
                }
            } else {
                val bundle = Bundle()
                bundle.putString("news_list_session_name", catName)
                bundle.putString(
                    "news_list_data",
                    Gson().toJson(Category(catId, catName))
                )
                bundle.putString("news_list_FROM", "1")
                changeFragment(
                    SessionDetailFragment(), SessionDetailFragment.TAG, bundle
                )
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun navigateToShortVideoFromList(id: String?) {
        UtilClass.closeVideoDetailsActivity(this)
        val bottomNavData: List<BootomNavMenu> = RemoteConfigUtil.getBottomNavData()
        if (bottomNavData.isNotEmpty()) {
            // Every entry of type shortVideolist starts its own ShortVideoActivity; with none,
            // nothing is launched.
            for (menu in bottomNavData) {
                if (menu.menuType == "shortVideolist") {
                    releasePipPlayer()
                    val intent = Intent(this, ShortVideoActivity::class.java)
                    intent.putExtra("IS_SHARE", false)
                    intent.putExtra("FEED_URL", menu.feedUrl)
                    intent.putExtra("ID", id)
                    startActivity(intent)
                }
            }
        }
    }

    fun hideBnb(enableBnb: Boolean) {
        // true shows the bottom navigation and false hides it; nothing happens when the layout has
        // none.
        if (findViewById<BottomNavigationView?>(R.id.bottomNavigationView) != null) {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                .visibility = if (enableBnb) View.VISIBLE else View.GONE
        }
    }

    fun hideBottomNavigationWithAnim(enableBnb: Boolean) {
    }

    fun loadAdsFormSwipe(position: Int) {
        val id = RemoteConfigUtil.getStickyAds(position)
        // With no sticky ad for this position, nothing is loaded.
        if (id != null) loadBanner(id)
    }

    /**
     * Picks at most one player to move into picture-in-picture, in this order: a player already in
     * PiP, the video detail screen, the home live TV component, then the live TV screen. When none
     * qualifies and PiP is not allowed, every player is stopped.
     */
    fun handlePictureInPictureTransition(enterPipMode: Boolean) {
        val pipPlayer = PipPlayer.getInstance()
        var isPipEnabled = false
        // Version checks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appOps = getSystemService(APP_OPS_SERVICE) as AppOpsManager
            isPipEnabled = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                android.os.Process.myUid(),
                packageName
            ) == AppOpsManager.MODE_ALLOWED
        }
        Log.e("PIP_TRANSITION", "isPipEnabled = $isPipEnabled")
        // PiP is refused below Android O, when the system's per-app PiP permission is not allowed,
        // or when entering after the user closed the PiP player.
        val canEnterPip = isPipEnabled && !(
                enterPipMode &&
                        pipPlayer.isClosedByUser
                )

        var shouldPutInPip = false
        var isVideoDetailPlaying = false
        Log.e(
            "PIP_TRANSITION",
            "canEnterPip = " + canEnterPip + ", enterPipMode = $enterPipMode, isClosedByUser = " + pipPlayer.isClosedByUser
        )
        // A player already shown in PiP and playing, not started from video detail, is only
        // re-entered and no other player is examined.
        if (pipPlayer.isPipVisible && !pipPlayer.isFromVideoDetail && pipPlayer.isPlaying) {
            // User is in PiP and playing video
            Log.e("PIP_TRANSITION", "Already in PiP and playing. Re-entering PiP mode.")
            if (enterPipMode) enterPipMode()
            return
        }
        val fragment = supportFragmentManager.findFragmentByTag(VideoDetailFragment.TAG)
        if (fragment is VideoDetailFragment) {
            val videoDetailFragment = fragment
            if (videoDetailFragment.isPlaying) {
                isVideoDetailPlaying = true
                // Comments being shown on the video detail screen keep it out of PiP.
                shouldPutInPip = !videoDetailFragment.commentVisible() && videoDetailFragment.isPlaying
                Log.e("PIP_TRANSITION", "VideoDetailFragment is playing. shouldEnter = $shouldPutInPip")
                handlePictureInPictureTransitionTryEnterPip(
                    "PIP_TRANSITION",
                    canEnterPip,
                    enterPipMode,
                    this,
                    shouldPutInPip
                ) {
                    videoDetailFragment.launchPip()
                }
            }
        }
        // Skipped while the video detail screen is playing, so only one player is sent to PiP.
        if (!isVideoDetailPlaying && this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isPlaying() && homeLiveTvComponent.channelPipEnabled()) {
                // An ad playing in the home live TV component keeps it out of PiP.
                shouldPutInPip = !homeLiveTvComponent.isPlayingAd()
                Log.e(
                    "PIP_TRANSITION",
                    "HomeLiveTvComponent is playing. shouldEnter = $shouldPutInPip"
                )
                handlePictureInPictureTransitionTryEnterPip(
                    "PIP_TRANSITION",
                    canEnterPip, enterPipMode, this,
                    shouldPutInPip
                ) {
                    homeLiveTvComponent.launchPip()
                }

        } else if (!isVideoDetailPlaying) {
            val fragmentLiveTv = supportFragmentManager.findFragmentByTag(
                "fragment_live_tv"
            )
            if (fragmentLiveTv is LiveTvFragment &&
                fragmentLiveTv.isVisible()
                && fragmentLiveTv.canLaunchPip()
            ) {
                // LiveTvFragment is visible and can launch PiP
                shouldPutInPip =
                    if (fragmentLiveTv.isPlayingTV() && !fragmentLiveTv.isPlayingAds() && !fragmentLiveTv.isLiveTvFullScreen || fragmentLiveTv.isLiveTvFullScreen && fragmentLiveTv.isFullScreenPlayerPlaying) true
                    else false
                Log.e(
                    "PIP_TRANSITION",
                    "LiveTvFragment is visible and can launch PiP. shouldEnter = $shouldPutInPip"
                )
                handlePictureInPictureTransitionTryEnterPip(
                    "PIP_TRANSITION",
                    canEnterPip, enterPipMode, this,
                    shouldPutInPip
                ) {
                    fragmentLiveTv.launchPip(true)
                }
            } else if (!canEnterPip) {
                Log.e("PIP_TRANSITION", "Cannot enter PiP. Stopping all players.")
                stopAllPlayers()
            }
        }
    }

    fun logChartBeat() {
        var fm = supportFragmentManager
        val fragments: List<Fragment?> = fm.fragments
        for (f in fragments) {
            // Logs the class of every attached fragment, and forwards to home for each
            // HomeBaseFragment found.
            if (f != null) Log.d(this.c(), "ChartBeat:  " + f.javaClass.getName())
            if (f is HomeBaseFragment && this::home.isInitialized) home.logChartBeat()
        }
    }

    fun logFirebaseGameLaunch() {
        val shabbdam = Bundle()
        // The event is sent with no parameters.
        firebaseAnalyticsHelper.logEvent("shabbdam_game_lauch", shabbdam)
    }

}
