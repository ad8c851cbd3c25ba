package com.android.kotlinbase.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider

import com.amazon.aps.ads.util.c
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.PhoneStateReceiver
import com.android.kotlinbase.common.UserSessionViewModel
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.cubeWidget.GestureListener
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.api.model.WidgetDetail
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.navigation.NavigationController
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.model.Channel
import com.android.kotlinbase.remoteconfig.model.CommonObject
import com.android.kotlinbase.remoteconfig.model.LiveTvBlock
import com.android.kotlinbase.remoteconfig.model.NewsPressoData
import com.android.kotlinbase.uicomponents.HomeLiveTvComponent
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.g_2
import com.google.android.play.core.install.model.InstallStatus

/**
 * Home screen that hosts bottom navigation, the drawer, the draggable web widget, home live TV,
 * PiP media controls and the in-app update flow.
 */
class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener, g_2.c_2 {

    companion object{
        const val TAG = "onUserLeaveHint"
        const val LOG_TAG = "_HomeActivity"
        var gAdsId:String?=null
    }

    lateinit var navigationController: NavigationController
    lateinit var homeLiveTvComponent: HomeLiveTvComponent
    lateinit var home: HomeBaseFragment
    lateinit var appUpdateManager: ha.b_2
    private var isUpdateRqd: Boolean = false
    private var searchCloseBtn: ImageView? = null
    private var searchButton: ImageView? = null
    private var mDetector: GestureDetector? = null
    private var headerLayout: View? = null
    private var searchView: View? = null
    var cubeView: View? = null
    private var gameView: View? = null
    private var newspressoView: View? = null
    private var newspressoData: NewsPressoData? = null
    private var pipParam: ViewGroup.LayoutParams? = null
    private var requestedUrl: String? = null
    var isWidgetDetailOpen = false
    var widgetDetail: WidgetDetail? = null
    private var isNewspressoAutoLaunched = false
    var adCount = 0
    private var quizId: String? = null
    private var shortVideoId: String? = null
    private var sectionName: String? = null

    /**
     * Lazy, so the factory is read on first access, not while the activity is being constructed.
     */
    val homeViewModel: HomeViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java) }

    var updateScreenCount=1

    /**
     * Starts at 0 so an observer gets a value as soon as it subscribes.
     */
    var adsIndex = MutableLiveData<Int>().apply { value = 0 }


    val list = arrayListOf<String>()

    private val UPDATE_REQUEST_CODE = 1021

    var canOpenNewspresso: Boolean = true
    private val ACTION_MEDIA_CONTROL = "media_control"
    private val EXTRA_CONTROL_TYPE = "control_type"
    /**
     * These are compared against the control type extra in mReceiver. Any other value, including
     * the default 0 when the extra is absent, is ignored.
     */
    val CONTROL_TYPE_PLAY = 0x01
    val CONTROL_TYPE_PAUSE = 0x02


    private val REQUEST_PLAY = 1
    private val REQUEST_PAUSE = 2


    /**
     * Lazy because getString needs the activity's resources, which are not available while
     * property initialisers run.
     */
    private val labelPlay by lazy {
        getString(R.string.play)
    }


    private val labelPause by lazy {
        getString(R.string.pause)
    }


    private val mControllerCallbackHome =
            object : MediaControllerCompat.Callback() {


                // When playback starts here, the home live TV and PiP players are stopped so two
                // streams never play together. A null state matches neither branch and changes
                // nothing.
                override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                    super.onPlaybackStateChanged(state)
                    val playbackState= state?.h()

                    if (playbackState==PlaybackStateCompat.STATE_PLAYING) {
                        changeVerticalToPause(true)
                        stopHomeLiveTVPlayer()
                        releasePipPlayer()
                    } else if (playbackState==PlaybackStateCompat.STATE_PAUSED) {
                        changeVerticalToPause(false)
                    }
                }
            }
    lateinit var adsConfiguration: AdsConfiguration

    private fun addLiveTv(liveTVData: LiveTvBlock) {
        if (liveTVData.blockLive) {
            // Only the first country entry is read, so countryList must hold at least one entry.
            liveTVData.countryList[0].channelList.forEach {
                Constants.blockVideoList.add(Channel(it.channelId, it.message))
            }
        }
        if (liveTVData.blockAudio) {
            liveTVData.countryList[0].channelList.forEach {
                Constants.blockAudioList.add(Channel(it.channelId, it.message))
            }
        }
    }
    /**
     * Falls back to channel 1 when the id is null or showLiveTV fails. For example, "abc" throws
     * in toInt and channel 1 is shown.
     */
    private fun actionLiveTV(liveTvId: String?) {
        if (liveTvId != null) {
            try {
                showLiveTV(liveTvId.toInt(), false)
            }catch (e:Exception){
                showLiveTV(1, false)
            }
        }else{
            showLiveTV(1, false)
        }
    }

    private var broadcastReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "video_broadcast") {
                // A missing extra counts as not resumed.
                isVideoActivityAvailable = intent.getBooleanExtra("isResumed", false)
                Log.e(this.c(), "broadcastReceiver: $isVideoActivityAvailable")
            }
        }
    }

    private var liveTvBroadcastReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (action == "live_tv_rating") {

                showRatingBox()
            }

        }
    }

    var isVideoActivityAvailable = false
    private var shortVideoEndReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.e(this.c(), "shortVideoEndReceiver: ${intent.action}")
            if (action == "short_video_broadcast") {
              val bottomNavigationView=  findViewById<BottomNavigationView>(R.id.bottomNavigationView)

               // Selects the bottom navigation item whose id is 0 when a short video ends.
               bottomNavigationView.selectedItemId=0
            }
        }
    }

    private val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        // Opening the drawer pauses home live TV and stops the live TV player. Closing it may
        // restart playback.
        override fun onDrawerOpened(drawerView: View) {
            moveToPageClicked = false
            pauseHomeLiveTV()

            stopLiveTVPlayer()

        }

        override fun onDrawerClosed(drawerView: View) {
            if (!moveToPageClicked)
                moveToPageClicked = false
            // home is lateinit, so this guard stops a crash when the drawer closes before it is
            // assigned. Playback resumes only on the home tab with PiP hidden, so two players
            // don't run at once.
            if (::home.isInitialized) {
                if (home.isHomeSelected) {
                    if(!PipPlayer.getInstance().isPipVisible)
                    startPlayLiveTV()

                }
            }
        }

        override fun onDrawerStateChanged(newState: Int) {}
    }
    private var mAdView: AdView? = null
    private var adView: AdView? = null
    private var homeInterstitialAd: InterstitialAd? = null
    private var rcApp: com.google.firebase.e_2? = null
    private var remoteData: CommonObject? = null
    private var stopMiniPlayerDisposable: dj.c_2? = null
    private var showVideoDetailFragmentDisposable: dj.c_2? = null
    private var inAppNotificationDisposable: dj.c_2? = null
    private var isFromNotification: Boolean = false
    private var isFromSearchFrag = false
    private var isHomeLiveTvAdded = false
    private var isPlayedInitialPosition = false
    private var liveTvPosition = 0
    private var liveTvView: View? = null
    private var myReceiver: PhoneStateReceiver? = null
    private var podcastFragment: PodcastLandingFragment? = null
    private var userTouchScrolled = false
    private var endTime: Long = 0

    private val pref: Preferences = Preferences()
    private var adSize: AdSize? = null
    private var webViewClient: WebViewClient? = object : WebViewClient() {
        // Always returns true, so the WebView never navigates itself. The URL is kept and opened
        // in a separate fragment on the next single tap.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.let {
                this@HomeActivity.requestedUrl = it.url.toString()
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
        // The widget is revealed only after the page has loaded and while the activity is not
        // finishing. Failures are logged so a missing view cannot crash the callback.
        override fun onPageFinished(view: WebView, url: String) {
            try {
                if (cubeView != null && !isFinishing) {
                    cubeView!!.findViewById<ImageView>(R.id.ic_cube).setImageDrawable(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_cube_on))
                    cubeView!!.setVisibility(View.VISIBLE)
                    homeViewModel.isCubeLoaded = true
                    findViewById<WebView>(R.id.home_web).setVisibility(View.VISIBLE)
                    findViewById<WebView>(R.id.home_web).setBackgroundColor(Color.TRANSPARENT)
                    findViewById<FrameLayout>(R.id.drag_web_container).setVisibility(View.VISIBLE)
                    findViewById<LinearLayout>(R.id.iv_drag_close).setVisibility(View.VISIBLE)
                    val slide = AnimationUtils.loadAnimation(this@HomeActivity, R.anim.slide_from_right)
                    findViewById<FrameLayout>(R.id.drag_web_container).startAnimation(slide)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("--error--", e.toString())
            }
        }

        // On a load error the web view is hidden and the retry frame is shown. cubeView stays
        // visible so the widget can be reached again.
        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            try {
                if (!isFinishing) {
                    findViewById<WebView>(R.id.home_web).setVisibility(View.GONE)
                    findViewById<RelativeLayout>(R.id.frame_retry).setVisibility(View.VISIBLE)
                    cubeView?.setVisibility(View.VISIBLE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e("--error--", e.toString())
            }
        }
    }
    /**
     * Stores the last touch position and then passes the event on. mDetector must be set before
     * this listener is attached, or the !! throws.
     */
    @SuppressLint("ClickableViewAccessibility")
    private var touchListener = View.OnTouchListener { v, event ->
        newX = event.x
        newY = event.y
        mDetector!!.onTouchEvent(event)
    }
    private val gestureListener = object : GestureListener() {
        // On API 24+ the drag carries the web view as local state. On older versions startDrag
        // passes null local state, so drop handling must allow for null.
        override fun onShowPress(e: MotionEvent) {
            val shadowBuilder = View.DragShadowBuilder(findViewById<WebView>(R.id.home_web))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<WebView>(R.id.home_web).startDragAndDrop(null, shadowBuilder, findViewById<WebView>(R.id.home_web), 0)
            } else {
                findViewById<WebView>(R.id.home_web).startDrag(null, shadowBuilder, null, 0)
            }
        }

        // Opens a pending intercepted URL first and clears it, so the next tap falls back to the
        // widget's extendedUrl. With neither, or when offline, nothing opens and false is
        // returned.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (NetworkUtils.isConnectionOn(this@HomeActivity)) {
                if (!requestedUrl.isNullOrEmpty()) {
                    showWebViewFragment(requestedUrl, widgetDetail?.title ?: "")
                    requestedUrl = null
                    isWidgetDetailOpen = true
                } else if (widgetDetail?.extendedUrl.isNullOrEmpty()) {
                    isWidgetDetailOpen = false
                } else {
                    showWebViewFragment(widgetDetail?.extendedUrl, widgetDetail?.title ?: "")
                    isWidgetDetailOpen = true
                }
                if (isWidgetDetailOpen) {
                    pauseHomeLiveTV()
                    firebaseAnalyticsHelper.logEvent("Information_Widget", null)
                    return true
                }
            } else {
                Log.d("Tag", "No internet")
            }
            return false
        }
    }
    /**
     * Both stay at 100 until the first touch.
     */
    private var newX = 100f
    private var newY = 100f
    lateinit var exitDialog: Dialog
    private var moveToPageClicked=false

    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    lateinit var mireVanDataBase: MireVanDataBase
    var userSessionViewModel: UserSessionViewModel? = null

    private var liveTVToolbarButton: ImageView? = null
    private var liveTvToolBarClickCount = 0

    private var updateView: LinearLayout? = null
    private var updateAppScreen: RelativeLayout? = null

    private var selectedLExitPollTabPosition : Int = 0
    private var selectedLExitPollAgencyPosition : Int = 0
    private var selectedVExitPollTabPosition : Int = 0
    private var selectedVExitPollAgencyPosition : Int = 0

    private var selectedExitPollTabPositionSessionDetails : Int = 0
    private var selectedExitPollAgencyPositionSessionDetails : Int = 0
    private var selectedExitPollTabPositionSessionLanding : Int = 0
    private var selectedExitPollAgencyPositionSessionLanding: Int = 0
    private var selectedExitPollTabPosition: Int = 0
    private var selectedExitPollAgencyPosition: Int = 0


    private var shareData: NewspressoViewState? = null


    /**
     * A result other than RESULT_OK is only logged. The update is not retried here.
     */
    private val updateLauncher = registerForActivityResult<f.g_2, f.a_2>(g.g_2()
    ) { result ->
        if (result.resultCode != RESULT_OK) {

            Log.v(LOG_TAG, "HomeActivity update flow failed! Result code: " + result.resultCode)

        }
    }


    /**
     * Starts the update flow's IntentSender for a result. A SendIntentException is printed, not
     * rethrown.
     */
    private val updateResultStarter = ja.a_2 { intentSender,
                                               requestCode,
                                               fillInIntent,
                                               flagsMask,
                                               flagsValues,
                                               extraFlags,
                                               options ->
        try {
            startIntentSenderForResult(
                intentSender,
                requestCode,
                fillInIntent,
                flagsMask,
                flagsValues,
                extraFlags,
                options
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }


    /**
     * When the download finishes, the user is asked to complete the update. Once the update is
     * installed, the listener unregisters itself. appUpdateManager must be initialised before this
     * listener fires.
     */
    private val listener = ka.b_2 { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            appUpdateManager.unregisterListener(listener)
        }
    }

    private var consentInformation: sa.c_2? = null

    /**
     * Every Throwable is swallowed so a malformed broadcast cannot crash the activity.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                Log.d(this.c(),"onReceive:::: ${intent?.action} ")
                when (intent?.action) {
                    ACTION_MEDIA_CONTROL -> {
                        val controlType = intent.getIntExtra(EXTRA_CONTROL_TYPE,0)
                        if (controlType == CONTROL_TYPE_PLAY) {
                            startPlayPipTV()

                        } else if (controlType == CONTROL_TYPE_PAUSE) {
                            pausePipTV()

                        }
                    }

                }
            } catch (t: Throwable) {
            }
        }
    }

}
