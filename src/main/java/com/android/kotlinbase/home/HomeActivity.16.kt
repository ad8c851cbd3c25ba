package com.android.kotlinbase.home

import android.annotation.TargetApi
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.MediaControllerCompat
import android.util.DisplayMetrics
import android.util.Log
import android.view.DragEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.bookmark.BookMarkActivity
import com.android.kotlinbase.common.PhoneStateReceiver
import com.android.kotlinbase.common.SsoUserAuth
import com.android.kotlinbase.common.network.NetworkSchedulerService
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.downloadui.DownloadActivity
import com.android.kotlinbase.home.data.WebViewEventTracker
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.chartbeat.androidsdk.Tracker
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.g
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.analytics.FirebaseAnalytics

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener,
    g.c {

    private var liveTvBroadcastReceiver: BroadcastReceiver? = null
    private var broadcastReceiver: BroadcastReceiver? = null

    private var shortVideoEndReceiver: BroadcastReceiver? = null

    private lateinit var drawerListener: DrawerLayout.DrawerListener

    private lateinit var pref: Preferences

    private var newX = 0f
    private var newY = 0f
    private var cubeView: View? = null

    private lateinit var inAppNotificationDisposable: dj.c
    private lateinit var showVideoDetailFragmentDisposable: dj.c

    private var adView: AdView? = null

    private var myReceiver: PhoneStateReceiver? = null

    private var isHomeLiveTvAdded = false
    lateinit var homeLiveTvComponent: HomeLiveTvComponent

    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null

    private lateinit var listener: InstallStateUpdatedListener
    private lateinit var updateLauncher: ActivityResultLauncher<IntentSenderRequest>

    private lateinit var mReceiver: BroadcastReceiver

    private lateinit var mControllerCallbackHome: MediaControllerCompat.Callback

    private var endTime: Long = 0

    override fun onClick(v: View?) {
        // A null view matches no branch, so nothing happens.
        when (v?.id) {
            R.id.hamburgerIcon -> {
                logHamburgerClick("menu_icon_tap")
                findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
                // When a short video is showing, it is popped off the back stack as the drawer
                // opens.
                if (homeViewModel.isShortVideo()) {
                    supportFragmentManager?.popBackStack()
                    Log.e("susan", "")
                    checkForShortVideo()
                }
            }
            R.id.ivNavClose -> {
                logHamburgerClick("close")
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
            }

            R.id.bookmark_layout -> {
                logHamburgerClick("bookmark")

                toolbarVisibility()
                //Change fragment to Bookmark
                changeFragmentAdded(
                    BookMarkActivity(),
                    "fragment_bookmark",
                    null
                )
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
            }
            R.id.download_layout -> {
                logHamburgerClick("download")
                toolbarVisibility()

                changeFragment(
                    DownloadActivity(),
                    "fragment_download",
                    null,
                )
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
            }
            R.id.notification_layout -> {
                logHamburgerClick("NotificationHub")

                toolbarVisibility()

                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
                showNotificationHubFragment()
            }

            R.id.tvSignInOut -> {
                // A non-null authToken is what counts as signed in here. It leads to the logout
                // dialog, otherwise to login.
                if (pref.getSocialLoginUser().authToken != null) {
                    callLogoutDialog()
                } else {
                    toolbarVisibility()
                    SsoUserAuth.loginUser(this)
                }
            }
            R.id.tvMyProfile -> {
                checkIfLoggedIn()
            }
            R.id.videohamburgerIcon -> {
                // This forwards to the main hamburger click so both icons share logging and
                // short-video handling.
                findViewById<ImageView>(R.id.hamburgerIcon).performClick()

            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.setupTracker("YOUR_CHARTBEAT_UID", "news.example", applicationContext)
        setContentView(R.layout.layout_home)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AajTakApplication.appContext)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(mFirebaseAnalytics)
        // PictureInPictureParams needs API 26 or later, so the builder stays null on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
        }
        checkNetwork()
        setBottomBorder()
        // drawerListener is lateinit and must be assigned before this line, otherwise the access
        // throws.
        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(drawerListener)
        createBroadCastForLiveTv()
        createBroadCastForVideoDetail()
        listenUserSession()
        checkGdprMessage()
        // appUpdateManager must be set here, before checkUpdate() and before onResume() reads it.
        appUpdateManager = AppUpdateManagerFactory.create(this)

        checkUpdate()
        initTaboola()
        // A missing remote config counts as update type 0.
        val appUpdatePriority = RemoteConfigUtil.getCommon()?.inAppUpdateType ?: 0
        Log.d("--updateType--", appUpdatePriority.toString())


    }


    override fun onDestroy() {
        super.onDestroy()
        // The subscriptions may never have been created, hence the isInitialized guards before
        // disposing.
        if (this::inAppNotificationDisposable.isInitialized) {
            inAppNotificationDisposable.dispose()
        }
        if (this::showVideoDetailFragmentDisposable.isInitialized) {
            showVideoDetailFragmentDisposable.dispose()
        }
        if (RemoteConfigUtil.getSdkToggle()?.chartBeatEnable.orFalse()) {
            Tracker.pauseTracker()
        }
        Log.e("susan", "==home on destroy")
        pref.setHomeLiveTaptoUnmuteShown(false)
        pref.setAssemblyResultGifCount(0)
        // If one unregister throws, the receivers after it in this block stay registered.
        try {
            unregisterReceiver(broadcastReceiver)
            unregisterReceiver(shortVideoEndReceiver)
            liveTvBroadcastReceiver?.let {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        stopService(Intent(this, NetworkSchedulerService::class.java))

        // The ad is detached from its parent before destroy(), then the reference is cleared.
        if (adView != null && adView?.parent != null) {
            (adView?.parent as ViewGroup).removeView(adView)
        }
        adView?.destroy()
        adView = null
        // The callback is unregistered only when the podcast player controller exists.
        if (PodcastLandingFragment.isPlayerControllerInit()) {
            PodcastLandingFragment.getPlayerController()
                .unregisterCallback(mControllerCallbackHome)
        }

        try {
            // If unregistering throws IllegalStateException, WebViewEventTracker.clear() is
            // skipped as well.
            appUpdateManager.unregisterListener(listener)
            WebViewEventTracker.clear()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onDrag(v: View?, e: DragEvent?): Boolean {
        when (e?.action) {

            DragEvent.ACTION_DRAG_STARTED -> {
                findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.INVISIBLE
                return true
            }
            DragEvent.ACTION_DRAG_ENTERED -> {
                findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.INVISIBLE
                return true
            }
            DragEvent.ACTION_DRAG_EXITED -> {
                findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.INVISIBLE
                return true
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                Log.v("action--", "dropLocation")
                findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.INVISIBLE
                newX = e.x
                newY = e.y
                val displayMetrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(displayMetrics)
                val deviceWidth = displayMetrics.widthPixels
                val deviceHeight = displayMetrics.heightPixels
                val bottomHeight =
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).measuredHeight
                Log.v("bottomHeight", bottomHeight.toString())
                // The bottom limit for the widget is deviceHeight - density * (50 + bottomHeight +
                // 40). For example, with height 2000, density 2 and bottomHeight 56: 2000 - (100 +
                // 192) = 1708.
                val finalBottomAreaHeight =
                    deviceHeight - (50 * resources.displayMetrics.density + (bottomHeight + 40) * resources.displayMetrics.density)
                val leftOffset = 20 * resources.displayMetrics.density
                val webWidth = findViewById<FrameLayout>(R.id.drag_web_container).width
                val webHeight = findViewById<FrameLayout>(R.id.drag_web_container).height
                // X is clamped to [leftOffset, deviceWidth - webWidth - leftOffset]. For example,
                // with density 2, width 1080 and webWidth 300, X stays between 40 and 740.
                if (newX < leftOffset) newX = leftOffset
                if (newX + webWidth > deviceWidth - leftOffset) newX =
                    deviceWidth - webWidth - leftOffset
                // Y is kept between 0 and the bottom limit minus the widget height.
                if (newY < 0) newY = 0f
                if (newY + webHeight > finalBottomAreaHeight) newY = finalBottomAreaHeight - webHeight
                findViewById<FrameLayout>(R.id.drag_web_container).x = newX
                findViewById<FrameLayout>(R.id.drag_web_container).y = newY


                return true
            }

            DragEvent.ACTION_DROP -> {
                // A drop on the widget or on its parent keeps it and moves it. A drop anywhere
                // else disables it.
                if (v?.id == R.id.drag_web_container || v?.id == R.id.drag_parent) {
                    try {
                        findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.VISIBLE
                        // localState must be the dragged View. Any other type throws, and the
                        // catch below absorbs it, which leaves the widget visible but unmoved.
                        val view = e.localState as View
                        newX = e.x
                        newY = e.y
                        // e.x/e.y is the finger position. Subtracting half the dragged view's size
                        // centres the widget on the finger, then it is nudged by 2 px.
                        newX -= view.width / 2
                        newY -= view.height / 2
                        newX += 2f
                        newY += 2f
                        val displayMetrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(displayMetrics)
                        val deviceWidth = displayMetrics.widthPixels
                        val deviceHeight = displayMetrics.heightPixels
                        val bottomHeight =
                            findViewById<BottomNavigationView>(R.id.bottomNavigationView).measuredHeight
                        val finalBottomAreaHeight =
                            deviceHeight - (50 * resources.displayMetrics.density + (bottomHeight + 40) * resources.displayMetrics.density)
                        val leftOffset = 20 * resources.displayMetrics.density
                        val webWidth = findViewById<FrameLayout>(R.id.drag_web_container).width
                        val webHeight = findViewById<FrameLayout>(R.id.drag_web_container).height
                        if (newX < leftOffset) newX = leftOffset
                        if (newX + webWidth > deviceWidth - leftOffset) newX =
                            deviceWidth - webWidth - leftOffset
                        if (newY + webHeight > finalBottomAreaHeight) newY = finalBottomAreaHeight - webHeight
                        findViewById<FrameLayout>(R.id.drag_web_container).x = newX
                        findViewById<FrameLayout>(R.id.drag_web_container).y = newY
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                } else {
                    // Dropped outside the widget: close the cube and remember it for the session
                    try {
                        findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.GONE
                        // The closed flag is persisted and the session count is reset to 0.
                        pref.setIsCubeClosed(true)
                        pref.setCubeSessionCount(0)
                        if (cubeView != null) {
                            // The cube icon is greyed only when a cube view has been set.
                            val cube = cubeView?.findViewById<ImageView>(R.id.ic_cube)
                            cube?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    this, R.drawable.ic_cube_grey
                                )
                            )
                        }
                        firebaseAnalyticsHelper.logEvent("Information_Widget_Disabled", null)
                    } catch (ex: Exception) {
                        ex.localizedMessage?.let { Log.e("ERROR_TAG", it) }
                    }
                }
                return true
            }

            // Drag-end handling applies to every listener view, whatever the drop result.
            DragEvent.ACTION_DRAG_ENDED -> {
                onActionDragEnd(v, e)
                return true
            }
            else -> {
            }
        }
        // Returning false for other actions tells the framework this listener did not consume
        // them.
        return false
    }

    /**
     * Short video, article, Newspresso and the PiP player are cleared before the tab switches.
     * Returning true marks the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        closeShortVideo()
        checkForArticleFragment()
        checkAndRemoveNewspressoFragment()
        releasePipPlayer()
        setBottomList(item)

        return true
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent() calls see this intent. The added extra lets handlers
        // tell the onNewIntent path from a fresh launch.
        setIntent(intent)
        intent.putExtra("isFromOnNewIntent", true)
        // Arguments are re-read only when a "from" extra is present, while the deeplink check
        // always runs.
        if (intent.getStringExtra("from") != null) {
            getArguments()
        }
        checkDeeplink()
    }

    override fun onPause() {
        super.onPause()
        try {
            // An IllegalArgumentException from unregistering a receiver that is not registered is
            // swallowed. If the first unregister throws, the second is skipped.
            if (myReceiver != null)
                unregisterReceiver(myReceiver)
            if (mReceiver != null)
                unregisterReceiver(mReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    @TargetApi(Build.VERSION_CODES.Q)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        Log.d(
            c(this),
            "onPictureInPictureModeChanged: $isInPictureInPictureMode"
        )
        // CREATED means the activity has already been stopped, so a picture-in-picture change seen
        // in this state is the small window being closed, not expanded. Playback is released and
        // the task is removed.
        if ((lifecycle.currentState == Lifecycle.State.CREATED)) {
            PipPlayer.getInstance().releasePlayer()
            stopAllPlayers()
            if (isHomeLiveTvAdded) {
                if (findViewById<HomeLiveTvComponent>(R.id.homeLivetvView) != null) {
                    findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
                    if (findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)
                            ?.isFullScreen == true
                    ) {
                        findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.fullScreenPlayerView?.player?.pause()
                    }
                    endTime = System.currentTimeMillis()
                    Log.d("ENDTIME", endTime.toString())
                }
            }

            // checkHomeOrLiveTv() == 1 picks the home-page event name. Any other value logs the
            // live TV event.
            logFirebaseEvent(if (PipPlayer.getInstance().checkHomeOrLiveTv() == 1) "Live_TV_HP_PIP_Outside_Cross" else "Live_TV_PIP_Outside_Cross")

            // Removing the task also drops it from recents. The return skips the view restore and
            // the super call below, because the activity is ending.
            finishAndRemoveTask()
            return
        } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
            val f = supportFragmentManager.findFragmentByTag("fragment_live_tv")
            // The isInitialized guard is needed because homeLiveTvComponent is lateinit and may
            // never be assigned.
            var isPlayerPlaying =
                this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen && (homeLiveTvComponent.fullScreenPlayerView != null) && homeLiveTvComponent.fullScreenPlayerView?.player != null && homeLiveTvComponent.fullScreenPlayerView?.player?.isPlaying == true

            if (!isPlayerPlaying) {
                isPlayerPlaying = f is LiveTvFragment && f.isVisible &&
                        f.isLiveTvFullScreen() &&
                        f.isFullScreenPlayerPlaying()
            }

            if (!isPlayerPlaying) {
                isPlayerPlaying = this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isYoutubePlayer()
            }
            if (!isPlayerPlaying) {
                isPlayerPlaying = (f is LiveTvFragment) && f.isYouTube()
            }
            if (!isPlayerPlaying)
                // The PiP player is released only when none of the four checks found playback. The
                // release is posted 500 ms later on a main-thread Handler.
                Handler().postDelayed({ PipPlayer.getInstance().releasePlayer() }, 500)
        }
        showHideOtherViews(isInPictureInPictureMode)
        AajTakApplication.appContext.setAppinBg(isInPictureInPictureMode)
        if (isInPictureInPictureMode)
            logFirebaseEvent(
                if (PipPlayer.getInstance().checkHomeOrLiveTv() == 1)
                    "Live_TV_HP_PIP_Outside"
                else
                    "Live_TV_PIP_Outside"
            )
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }


    override fun onResume() {
        super.onResume()
        Log.d(c(this), "onResume: on home activity")
        // The hamburger header is refreshed only when share refs are stored.
        if (pref.getMShareRefs() != null)
            setHamburgerHeader()

        val fragment = supportFragmentManager.findFragmentById(R.id.homeFrame)
        // Chartbeat is logged only when the article pager is the current fragment in homeFrame.
        if (fragment is ArticleRevampPagerFragment) {
            fragment.logChartBeat()
        }

        // Resume an immediate update that was already started
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS means an immediate update was started
                // earlier. The flow is restarted so leaving the app does not bypass it.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved value includes this instance's toString(), so it differs for each instance.
        outState.putString("Fragment", "outState$this");
    }

    override fun onStart() {
        // On Android 8 and later, startService throws IllegalStateException while the app is in
        // the background. The catch also covers super.onStart().
        try {
            super.onStart()
            startService(Intent(this, NetworkSchedulerService::class.java))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        // This mirrors the start in onStart(), and onDestroy() stops the service again.
        stopService(Intent(this, NetworkSchedulerService::class.java))
        super.onStop()
    }


}
