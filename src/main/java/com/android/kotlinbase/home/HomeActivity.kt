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
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.play.core.install.model.InstallStatus
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.common.MireVanLog
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.isNullOrEmpty
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.newspresso.NewspressoFragment
import com.android.kotlinbase.newspresso.api.NPhoto
import com.android.kotlinbase.newspresso.api.Photos
import com.android.kotlinbase.newspresso.api.viewstate.PhotoVs
import com.android.kotlinbase.newspresso.api.viewstate.SVideoVs
import com.android.kotlinbase.newspresso.api.viewstate.StoryVs
import com.android.kotlinbase.newspresso.api.viewstate.VideoVS
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.BootomNavMenu
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import android.app.NotificationManager
import android.os.Handler
import android.os.Looper
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampDetailFragment
import com.android.kotlinbase.bookmark.BookMarkActivity
import com.android.kotlinbase.common.HorizontalDataList
import com.android.kotlinbase.common.SsoUserAuth
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.downloadui.DownloadActivity
import com.android.kotlinbase.liveBlog.LiveBlogFragment
import com.android.kotlinbase.notificationhub.notificationmain.NotificationHubMainFragment
import com.android.kotlinbase.remoteconfig.model.HamburgerMenu
import com.android.kotlinbase.remoteconfig.model.HorizontalMenu
import com.android.kotlinbase.settings.SettingsFragment
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.userprofile.UserProfile
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.ralrito.ssosdk.account.model.UserSession
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.TextView
import com.android.kotlinbase.common.bytesEqualTo
import com.android.kotlinbase.common.toBitmap
import com.android.kotlinbase.livetv.LiveTvFragment
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.common.IntentSenderForResultStarter
import com.google.android.play.core.install.InstallStateUpdatedListener
import org.json.JSONObject
import android.content.IntentFilter
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.rx.RxEvent
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.content.pm.PackageManager
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import com.android.kotlinbase.R.drawable
import com.android.kotlinbase.R.id.bottomNavigationView
import com.android.kotlinbase.R.id.player_parent
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.election.BFDetailFragment
import com.android.kotlinbase.election.KCDetailFragment
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizFragment
import com.android.kotlinbase.quiz.quizdetail.QuizDetailFragment
import com.android.kotlinbase.quiz.quizlist.QuizListFragment
import com.android.kotlinbase.search.SearchLandingFragment
import com.android.kotlinbase.visual_story.VisualStoryFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdNetwork
import com.amazon.device.ads.DTBAdNetworkInfo
import com.amazon.device.ads.MRAIDPolicy
import com.android.kotlinbase.AppUpdateViews
import com.android.kotlinbase.home.api.DeeplinkType
import com.taboola.android.TBLPublisherInfo
import com.taboola.android.Taboola
import com.pushwoosh.Pushwoosh
import com.ralrito.itggaming.GameClickListener
import com.ralrito.itggaming.GameLanguage
import com.ralrito.itggaming.GameLauncher
import java.util.regex.Pattern
import android.view.Gravity
import android.webkit.WebSettings
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.cubeWidget.MyGestureListener
import com.android.kotlinbase.home.api.model.ConfigData
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import android.view.DragEvent
import com.android.kotlinbase.database.dao.PodcastNotificationDao
import com.android.kotlinbase.sessionDetails.SessionDetailFragment
import com.android.kotlinbase.sessionlanding.api.model.Category
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoActivity
import com.google.gson.Gson
import `in`.MireVan.headlines.R.id as Id
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.BitmapDrawable
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.CompoundButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.android.kotlinbase.common.ExitDialogNewsHelper
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.common.network.NetworkSchedulerService
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.Group
import kotlin.jvm.internal.Ref
import android.telephony.TelephonyManager
import android.view.Window
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.home.adapter.AppExitShortVideoAdapter
import com.android.kotlinbase.home.adapter.HamburgerAdapter
import com.android.kotlinbase.videolist.api.model.VideoList
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import androidx.activity.result.ActivityResultLauncher
import androidx.viewpager.widget.ViewPager
import app.ui.res.Language
import app.ui.res.RatingPrompt
import callback.RatingCallback
import java.util.regex.Matcher
import android.widget.ProgressBar
import com.android.kotlinbase.video.VideoLandingFragment
import java.util.Calendar.DATE
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import android.app.AppOpsManager
import androidx.activity.viewModels
import com.google.android.material.appbar.AppBarLayout
import android.annotation.TargetApi
import android.util.DisplayMetrics
import androidx.lifecycle.Lifecycle
import com.android.kotlinbase.home.data.WebViewEventTracker
import com.chartbeat.androidsdk.Tracker
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import androidx.appcompat.widget.AppCompatButton
import com.android.kotlinbase.customize.CustomFontTextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdRequest
import de.hdodenhof.circleimageview.CircleImageView
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.home.api.model.WidgetSection
import com.android.kotlinbase.quiz.leaderboard.QuizLeaderBoardFragment
import com.android.kotlinbase.settings.customNotification.CustomNotificationFragment
import android.app.PendingIntent
import android.app.RemoteAction
import android.graphics.drawable.Icon
import android.os.Process
import android.util.Rational
import androidx.annotation.RequiresApi
import com.android.kotlinbase.photodetail.PhotoDetailsActivity
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.quiz.api.model.QuizData
import com.android.kotlinbase.quiz.api.model.QuizResultResp
import com.android.kotlinbase.quiz.playedquiz.PlayedQuizDetailFragment
import com.android.kotlinbase.quiz.quizresult.QuizResultFragment
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.uicomponents.PlaybackState
import com.google.android.material.tabs.TabLayout

class HomeActivity : BaseActivity(), View.OnClickListener, View.OnDragListener, NavigationBarView.OnItemSelectedListener {

    companion object{
        const val TAG = "onUserLeaveHint"
        const val LOG_TAG = "_HomeActivity"
        /**
         * Advertising id found by determineAdvertisingInfo on a background thread; it stays null
         * until that lookup succeeds. It lives on the companion, so it outlives any single
         * instance of the activity.
         */
        var gAdsId:String?=null

        /**
         * Runs onEnterPip only when both condition and isPipSupported are true. The activity's
         * enterPipMode is then called only if shouldEnterPipNow is also true. For example,
         * condition=true, isPipSupported=true and shouldEnterPipNow=false let the player launch
         * its own PiP screen but leave this window as it is. If isPipSupported is false, nothing
         * happens, whatever the other flags are.
         */
        private fun handlePictureInPictureTransitionTryEnterPip(tag : String, isPipSupported: Boolean, shouldEnterPipNow: Boolean, instance: HomeActivity, condition: Boolean, onEnterPip: () -> Unit) {
            Log.e(tag, "tryEnterPip: shouldEnter = $condition, canEnterPip = $isPipSupported")
            if (condition) {
                if (isPipSupported) {
                    onEnterPip()
                    if (shouldEnterPipNow) {
                        Log.e(tag, "Entering PiP mode via enterPipMode()")
                        instance.enterPipMode()
                    }
                }
            }
        }
    }

    /**
     * Built elsewhere and only read here; the bottom-bar, menu and deep link code all route
     * through it.
     */
    lateinit var navigationController: NavigationController
    /**
     * Nothing in this class assigns this field, so every use here first checks
     * ::homeLiveTvComponent.isInitialized before calling it.
     */
    lateinit var homeLiveTvComponent: HomeLiveTvComponent
    /**
     * The HomeBaseFragment used as the home tab. Several methods replace it with a new instance,
     * so callers check ::home.isInitialized and home.isAdded before calling into it.
     */
    lateinit var home: HomeBaseFragment
    /**
     * Created in onCreate before checkUpdate runs. onResume and onDestroy also use it, so they
     * rely on onCreate having completed.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Set to true once the update screen has been shown during this launch.
     */
    private var isUpdateRqd: Boolean = false
    private var searchCloseBtn: ImageView? = null
    private var searchButton: ImageView? = null
    /**
     * Created in loadCube just before touchListener is attached to the WebView; touchListener
     * dereferences it with !!, so the listener must not be attached before the detector exists.
     */
    private var mDetector: GestureDetector? = null
    private var headerLayout: View? = null
    private var searchView: View? = null
    /**
     * The toolbar cube icon, inflated by setCubWidgetIcon or passed in through setCubeView. It is
     * null when the remote toolbar list has no cube entry, which is why every use checks it first.
     */
    @JvmField var cubeView: View? = null
    private var gameView: View? = null
    private var newspressoView: View? = null
    private var newspressoData: NewsPressoData? = null
    /**
     * Layout params of the player card, saved when entering picture-in-picture and put back by
     * exitPictureInPictureMode.
     */
    private var pipParam: ViewGroup.LayoutParams? = null
    /**
     * Last URL the cube WebView tried to navigate to. shouldOverrideUrlLoading stores it instead
     * of loading it, and the next confirmed single tap opens it in a WebViewFragment and then
     * clears it.
     */
    private var requestedUrl: String? = null
    /**
     * True while a cube link or the widget's extended URL is open in a WebViewFragment, as decided
     * by the single-tap handler.
     */
    var isWidgetDetailOpen = false
    var widgetDetail: WidgetDetail? = null
    /**
     * True only after checkNewspressoAutoLaunch has opened Newspresso itself; each failed check
     * sets it back to false.
     */
    var isNewspressoAutoLaunched = false
    /**
     * Counts how many times showHomeInterstitial has run in this activity instance.
     */
    var adCount = 0
    var quizId: String? = null
    /**
     * Id of a short video or quiz passed in by a deep link or a menu. It is read as an Int when a
     * ShortVideoFragment is built, and a non-numeric value becomes null there.
     */
    private var shortVideoId: String? = null
    /**
     * Section named by a shared link, taken from item_section_name or section_id. Once set, it is
     * reused by later links until something overwrites it.
     */
    private var sectionName: String? = null

    /**
     * Created lazily with viewModelFactory on first access. Besides network calls, it carries
     * state across a dark-mode recreate: isModeChanged, homeBaseFragment, oldHomeActivity and the
     * flags that record which top-level screen was shown last.
     */
    val homeViewModel: HomeViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java) }

    /**
     * Starts at 1 and is increased each time showUpdateScreen shows the update screen.
     */
    var updateScreenCount=1

    /**
     * Screen-view counter observed by HomeInterstitialAdObserver, which setHomeInterstitialAd
     * attaches. showHomeInterstitial resets it to 0. setAdsIndex can swap in another LiveData, but
     * observers already attached stay on the old one.
     */
    @JvmField var adsIndex = MutableLiveData<Int>().apply { value = 0 }


    /**
     * Titles of the hamburger menu, appended by showHamburgerList. navigateToFragment uses the
     * index of a bottom-menu title in this list as the home tab position, and gets -1 when the
     * title is absent.
     */
    val list = arrayListOf<String>()

    private val UPDATE_REQUEST_CODE = 1021

    /**
     * Set to false when the activity is opened from a push notification. The evening branch of
     * checkNewspressoAutoLaunch requires it to be true, and the morning branch needs it before it
     * will show anything.
     */
    var canOpenNewspresso: Boolean = true
    /**
     * Action and extra used by the PiP play and pause buttons. updatePictureInPictureActions
     * writes them into the broadcast, and mReceiver reads them back.
     */
    private val ACTION_MEDIA_CONTROL = "media_control"
    private val EXTRA_CONTROL_TYPE = "control_type"
    val CONTROL_TYPE_PLAY = 0x01
    val CONTROL_TYPE_PAUSE = 0x02


    /**
     * PendingIntent request codes for play and pause. They must differ so that the two broadcasts
     * do not replace each other.
     */
    val REQUEST_PLAY = 1
    val REQUEST_PAUSE = 2


    /**
     * Lazy because getString needs the activity's resources, which are not ready while fields are
     * being initialised.
     */
    val labelPlay by lazy {
        getString(R.string.play)
    }


    val labelPause by lazy {
        getString(R.string.pause)
    }


    /**
     * Registered on the podcast controller by showVerticalPlayer and removed in onDestroy. When
     * podcast playback starts, it switches the mini-player icon and stops the home live TV and the
     * PiP player, so only the podcast keeps playing. A pause only switches the icon back.
     */
    private val mControllerCallbackHome =
            object : MediaControllerCompat.Callback() {


                override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                    super.onPlaybackStateChanged(state)
                    val playbackState= state?.state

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

    /**
     * Asks the user to restart into the downloaded update; the restart completes the install.
     */
    private fun popupSnackbarForCompleteUpdate() {
        // LENGTH_INDEFINITE keeps the bar on screen until the user acts. It is reached from the
        // install listener once a flexible download reports DOWNLOADED.
        Snackbar.make(findViewById(android.R.id.content), R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.restart) { appUpdateManager.completeUpdate() }
            .show()
    }

    /**
     * Copies every channel of the first country entry into the blocked video list, the blocked
     * audio list, or both, depending on the two flags. getLiveTvBlock calls this only after the
     * location API has reported that entry's country code.
     */
    private fun addLiveTv(liveTVData: LiveTvBlock) {
        if (liveTVData.blockLive) {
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
     * Opens live TV at the channel number in liveTvId. A null or non-numeric id falls back to
     * channel 1, so "7" opens 7 and "abc" opens 1.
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

    /**
     * Tracks whether the video detail activity is in the foreground. showAdLogic reads
     * isVideoActivityAvailable and skips the exit dialog while it is true. It is registered only
     * on API 33 and above, in createBroadCastForVideoDetail.
     */
    private var broadcastReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (action == "video_broadcast") {
                isVideoActivityAvailable = intent.getBooleanExtra("isResumed", false)
                Log.e(this.javaClass.simpleName, "broadcastReceiver: $isVideoActivityAvailable")
            }
        }
    }

    /**
     * Registered through LocalBroadcastManager in createBroadCastForLiveTv. A "live_tv_rating"
     * broadcast shows the rating prompt.
     */
    private var liveTvBroadcastReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action

            if (action == "live_tv_rating") {

                showRatingBox()
            }

        }
    }

    var isVideoActivityAvailable = false
    /**
     * Registered by sendToShortVideo on API 33 and above. A "short_video_broadcast" sets the
     * bottom bar's selected item id to 0.
     */
    private var shortVideoEndReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            Log.e(this.javaClass.simpleName, "shortVideoEndReceiver: ${intent.action}")
            if (action == "short_video_broadcast") {
              val bottomNavigationView=  findViewById<BottomNavigationView>(R.id.bottomNavigationView)

               bottomNavigationView.selectedItemId=0
            }
        }
    }

    /**
     * Opening the drawer pauses the home live TV and the LiveTvFragment player. Closing it
     * restarts the home live TV only when the home tab is selected and no PiP window is visible.
     */
    private val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
        override fun onDrawerOpened(drawerView: View) {
            moveToPageClicked = false
            pauseHomeLiveTV()

            stopLiveTVPlayer()

        }

        override fun onDrawerClosed(drawerView: View) {
            if (!moveToPageClicked)
                moveToPageClicked = false
            if (::home.isInitialized) {
                if (home.isHomeSelected) {
                    if(!PipPlayer.getInstance().isPipVisible)
                    startPlayLiveTV()

                }
            }
        }

        override fun onDrawerStateChanged(newState: Int) {}
    }
    /**
     * mAdView is the 300x250 ad built by setBannerAd and placed inside the exit dialog. adView is
     * the sticky footer banner built by loadBanner and destroyed in onDestroy.
     */
    private var mAdView: AdView? = null
    private var adView: AdView? = null
    /**
     * Holds an interstitial between load and show. loadInterstitialAds sets it, and it is cleared
     * once shown or when a load fails.
     */
    private var homeInterstitialAd: InterstitialAd? = null
    /**
     * Secondary FirebaseApp named "remoteConfig", used by continueOnApp to read and initialise
     * remote config.
     */
    private var rcApp: com.google.firebase.FirebaseApp? = null
    private var remoteData: CommonObject? = null
    /**
     * RxBus subscriptions, each created once in continueOnApp (the null checks stop a second
     * subscription) and disposed in onDestroy.
     */
    private var stopMiniPlayerDisposable: Disposable? = null
    private var showVideoDetailFragmentDisposable: Disposable? = null
    private var inAppNotificationDisposable: Disposable? = null
    private var isFromNotification: Boolean = false
    @JvmField var isFromSearchFrag = false
    /**
     * Written only through setHomeLiveTvAdded. When it is true, the home live TV view is stopped
     * whenever another screen takes over.
     */
    var isHomeLiveTvAdded = false
        private set
    var isPlayedInitialPosition = false
    private var liveTvPosition = 0
    private var liveTvView: View? = null
    /**
     * Created in setUpContents and registered there; onPause unregisters it, and onResume
     * registers it again.
     */
    private var myReceiver: PhoneStateReceiver? = null
    private var podcastFragment: PodcastLandingFragment? = null
    var userTouchScrolled = false
    /**
     * Time in milliseconds when the home live TV was last stopped by stopLiveTv or on PiP close.
     */
    private var endTime: Long = 0

    private val pref: Preferences = Preferences()
    private var adSize: AdSize? = null
    /**
     * Client for the cube WebView. shouldOverrideUrlLoading always returns true, so a link tapped
     * inside the widget never navigates the widget itself; the URL is kept in requestedUrl for the
     * single-tap handler.
     */
    private var webViewClient: WebViewClient? = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.let {
                this@HomeActivity.requestedUrl = it.url.toString()
            }
            return true
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
        // Once the cube page has loaded, marks the cube icon as on and loaded, shows the widget
        // with a transparent background and slides it in from the right. Nothing happens when
        // there is no toolbar cube or the activity is finishing.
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

        // This callback also fires for failed sub-resources, not only the main page. Any such
        // error swaps the WebView for the retry frame, which clickedOnCubeRetry later reloads.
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
     * Records the touch position in newX and newY, which the drop handlers use as the widget's new
     * position, then passes the event to the gesture detector and returns that detector's result.
     */
    @SuppressLint("ClickableViewAccessibility")
    private var touchListener = View.OnTouchListener { v, event ->
        newX = event.x
        newY = event.y
        mDetector!!.onTouchEvent(event)
    }
    /**
     * onShowPress starts dragging the cube WebView. On API 24 and above, the WebView itself is
     * passed as local state, and the drop handlers read it back to centre the widget on the drop
     * point.
     */
    private val gestureListener = object : GestureListener() {
        override fun onShowPress(e: MotionEvent) {
            val shadowBuilder = View.DragShadowBuilder(findViewById<WebView>(R.id.home_web))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                findViewById<WebView>(R.id.home_web).startDragAndDrop(null, shadowBuilder, findViewById<WebView>(R.id.home_web), 0)
            } else {
                findViewById<WebView>(R.id.home_web).startDrag(null, shadowBuilder, null, 0)
            }
        }

        // The order of choice is: a pending requestedUrl first, then the widget's extendedUrl,
        // otherwise nothing. It returns true only when a page was opened, which also pauses the
        // home live TV and logs the widget event. When offline, it only logs and returns false.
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
     * Last touch or drag position in pixels, starting at 100. onDrag clamps these values inside
     * the usable screen area before moving the widget.
     */
    private var newX = 100f
    private var newY = 100f
    /**
     * lateinit, so dismissExitDialog must not run before showExitDialog has created the dialog.
     */
    lateinit var exitDialog: Dialog
    /**
     * Set when a hamburger item is tapped and cleared when the drawer opens.
     */
    private var moveToPageClicked=false

    /**
     * Created in onCreate on API 26 and above, and null on older versions.
     * updatePictureInPictureActions and enterPipMode both build their params from it.
     */
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    lateinit var mireVanDataBase: MireVanDataBase
    /**
     * Observed in listenUserSession; each session change rebuilds the drawer header.
     */
    var userSessionViewModel: UserSessionViewModel? = null

    private var liveTVToolbarButton: ImageView? = null
    /**
     * Count of live TV toolbar taps in this activity instance; it is not saved anywhere.
     */
    private var liveTvToolBarClickCount = 0

    private var updateView: LinearLayout? = null
    private var updateAppScreen: RelativeLayout? = null

    /**
     * Tab and agency positions for the exit poll screens. This class only holds their defaults and
     * never reads them.
     */
    var selectedLExitPollTabPosition : Int = 0
    var selectedLExitPollAgencyPosition : Int = 0
    var selectedVExitPollTabPosition : Int = 0
    var selectedVExitPollAgencyPosition : Int = 0

    var selectedExitPollTabPositionSessionDetails : Int = 0
    var selectedExitPollAgencyPositionSessionDetails : Int = 0
    var selectedExitPollTabPositionSessionLanding : Int = 0
    var selectedExitPollAgencyPositionSessionLanding: Int = 0
    var selectedExitPollTabPosition: Int = 0
    var selectedExitPollAgencyPosition: Int = 0


    /**
     * Content handed to the next NewspressoFragment; null opens it with no preselected item. The
     * detail API callbacks set it, and it is cleared before the auto-launch and the toolbar entry
     * open the screen.
     */
    var shareData: NewspressoViewState? = null


    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the activity starts. onResume uses it to continue an immediate update that is already in
     * progress; a result other than OK is only logged.
     */
    private val updateLauncher = registerForActivityResult<IntentSenderRequest, ActivityResult>(ActivityResultContracts.StartIntentSenderForResult()
    ) { result ->
        if (result.resultCode != RESULT_OK) {

            Log.v(LOG_TAG, "HomeActivity update flow failed! Result code: " + result.resultCode)

        }
    }


    /**
     * Adapts Play Core's starter interface to the activity's startIntentSenderForResult, for the
     * flow started in checkUpdate. A SendIntentException is printed and nothing more.
     */
    private val updateResultStarter = IntentSenderForResultStarter { intentSender,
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
     * Shows the restart snackbar when a flexible update reports DOWNLOADED, and unregisters itself
     * once the update reports INSTALLED.
     */
    private val listener: InstallStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
            appUpdateManager.unregisterListener(listener)
        }
    }

    private var consentInformation: com.google.android.ump.ConsentInformation? = null

    /**
     * Receives the play and pause buttons of the PiP window. It is registered by
     * enterInPictureMode and unregistered on PiP exit and in onPause. Any throwable inside is
     * swallowed.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                Log.d(this.javaClass.simpleName,"onReceive:::: ${intent?.action} ")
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



    // Opens the short video section named by the link; falls back to a custom tab.
    private fun addShortVideoMenu(link: String, uri: Uri, menu: BootomNavMenu, useSectionId: Boolean) {
        // With useSectionId, the id comes from the section_id query parameter or, when that is
        // missing, from the link text just before its date, through getIdFromLink. Otherwise
        // sectionName is filled from the title of that section id, or from the same link id, and
        // kept for later calls. A non-empty result returns after navigateToShortVideoFragment,
        // which opens anything only for a shortVideolist menu; an empty result falls through to
        // the custom tab.
        if (useSectionId) {
            var sectionId = uri.getQueryParameter("section_id")
            if (sectionId.isNullOrEmpty()) {
                sectionId = getIdFromLink(link)
                Log.v("section id", sectionId)
            }
            if (sectionId.isNotEmpty()) {
                navigateToShortVideoFragment(menu, sectionId)
                return
            }
        } else {
            if (sectionName.isNullOrEmpty()) {
                sectionName = uri.getQueryParameter("section_id")?.let { home.getTitleFromId(it) }
            }
            if (sectionName.isNullOrEmpty()) {
                sectionName = getIdFromLink(link)
            }
            if (!sectionName.isNullOrEmpty()) {
                sectionName?.let { navigateToShortVideoFragment(menu, it) }
                return
            }
        }
        MirevanUtil.openChromeCustomTab(this, link, true)
    }

    /**
     * Adds the fragment over the current one in main_content_frame and pushes it on the back stack
     * under the tag.
     */
    private fun addTaggedFragments(fragment: Fragment, tag: String, menuId: Int, bundle: Bundle? = null){

        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(`in`.MireVan.headlines.R.id.main_content_frame, fragment,tag)
        var sbundle = bundle
        // A fragment without arguments gets the caller's bundle, or a new bundle holding only
        // menuID when none is passed. A caller bundle is used as it is, without menuID. A fragment
        // that already has arguments keeps them, unless it is the article pager or video detail
        // and a bundle was passed, in which case the caller's bundle wins.
        if(fragment.arguments.isNullOrEmpty()){
            if (sbundle == null) {
                sbundle = Bundle()
                sbundle.putInt("menuID", menuId)
            }
        } else if (!listOf(ArticleRevampPagerFragment.TAG, VideoDetailFragment.TAG).contains(tag) || sbundle == null) {
            sbundle = fragment.arguments
            if (sbundle == null) {
                sbundle = Bundle()
                sbundle.putInt("menuID", menuId)
            }
        }
        fragment.arguments = sbundle
        transaction.addToBackStack(tag)
        transaction.commit()

    }

    /**
     * "fragment_newslist" is added over the current fragment; every other tag replaces what is in
     * main_content_frame. Both are pushed on the back stack under the tag.
     */
    private fun addUntaggedFragments(fragment: Fragment, tag: String, menuId: Int, bundle: Bundle? = null) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        if(tag == "fragment_newslist")
            transaction.add(`in`.MireVan.headlines.R.id.main_content_frame, fragment, tag)
        else
            transaction.replace(`in`.MireVan.headlines.R.id.main_content_frame, fragment, tag)
        var sbundle = bundle
        // Except for the article pager with a caller bundle, the caller's bundle is dropped. A new
        // bundle is used when the fragment is not added and has no arguments, or has empty ones;
        // otherwise the fragment keeps its own arguments. menuID is then added, so a fresh
        // fragment whose arguments hold a video id keeps that id and gains menuID.
        if(tag != ArticleRevampPagerFragment.TAG || sbundle == null) {
            sbundle = if (!fragment.isAdded && fragment.arguments == null || fragment.arguments?.isEmpty().orFalse())
                Bundle()
            else
                fragment.arguments
            sbundle?.putInt("menuID", menuId)
        }
        fragment.arguments = sbundle
        transaction.addToBackStack(tag)
        transaction.commit()
    }

   /**
    * Requests the story from articleDetailsBase + "at_new_storydetail" and, for each response,
    * turns it into a StoryVs and opens Newspresso with it. A blank or missing base URL skips the
    * request. parseInt throws on a non-numeric id.
    */
   private fun callArticleDetailApi(shortStoryId: String){
        val url = RemoteConfigUtil.getCommon()?.articleDetailsBase
        url?.takeUnless { it.isBlank() || it.isEmpty() }?.let {
            homeViewModel.fetchArticleDetails(
                "${it}at_new_storydetail",
                Integer.parseInt(shortStoryId)
            )
        }
            ?.observe(this,
                Observer { response ->
                    var viewState = StoryVs(
                        response.data?.sId,
                        "story",
                        response.data?.sTitle,
                        response.data?.categoryTitle,
                        response.data?.categoryId,
                        response.data?.largeImage,
                        response.data?.updatedDatetime,
                        response.data?.shortDesc,
                        response.data?.shareLink,
                        0
                    )
                    shareData = viewState
                    showNewspresso()

                })
    }

    /**
     * Only the third entry (index 2) of the video detail list is used, and only when it is a
     * VideoItemViewState. Loading and error states are ignored, so a failed request leaves the
     * screen as it is.
     */
    private fun callVideoDetailApi(searchResultId: String){
        val url = RemoteConfigUtil.getCommon()?.videoDetail
        url?.let {
            homeViewModel.fetchVideoDetailApi(Integer.parseInt(searchResultId),
                it)
                ?.observe(this,
                    Observer { state ->
                        if (state is ResponseState.Success) {
                            val vLanding = state.response.videoDetailVSList!![2]
                            if (vLanding is VideoItemViewState) {
                                val videoItem = vLanding
                                val viewState = VideoVS(
                                    videoItem.id,
                                    "videos",
                                    videoItem.title,
                                    videoItem.catName,
                                    videoItem.catId,
                                    videoItem.videoUrl,
                                    videoItem.updatedDateTime,
                                    videoItem.videoDesc,
                                    videoItem.videoImage,
                                    videoItem.shareUrl,
                                    videoItem.videoDuration,
                                    false,
                                    false,
                                    false,
                                    0
                                )
                                shareData = viewState
                                showNewspresso()
                            }


                        }
                    })
        }
    }

    /**
     * Builds an SVideoVs from the first video in the response. If the list is missing, every field
     * is null but Newspresso still opens.
     */
    private fun callShortVideoApi(shortVideoId: String){
        val url = RemoteConfigUtil.getCommon()?.videoDetail
        url?.takeUnless { it.isEmpty() || it.isBlank() }?.let {
            homeViewModel.fetchShortVideoDetailApi(
                it,
                Integer.parseInt(shortVideoId)
            )
        }

            ?.observe(this, Observer { vLanding ->
                val videoItem = vLanding.videoDetail?.get(0)
                val viewState = SVideoVs(
                    videoItem?.videoId, "shortVideos",
                    videoItem?.videoTitle, videoItem?.subCat,
                    videoItem?.subcatId,
                    videoItem?.videoUrl, videoItem?.updatedDateTime,
                    videoItem?.videoDesc,
                    false, false,
                    videoItem?.shareUrl, videoItem?.videoDuration,
                    videoItem?.videoImage,
                    0
                )

                shareData = viewState
                showNewspresso()
            })

    }

    /**
     * Wraps every photo of the gallery in a single NPhoto. The first photo's caption becomes the
     * description, so the response is expected to hold at least one photo.
     */
    private fun callPhotoDetailApi(photoId: String){
        val url = RemoteConfigUtil.getCommon()?.photoDetail
        url?.let {
            homeViewModel.fetchPhotoDetailApi(
                it, Integer.parseInt(photoId)
            )?.observe(this,
                Observer { newspressoArr ->
                    val photos: List<Photos> = newspressoArr.data.photo
                        .map { Photos(it.pId, it.pImage, it.pCredit, it.pCaption) }
                    val list: List<NPhoto> = arrayListOf( NPhoto(photos) )
                    val viewState = PhotoVs(
                        newspressoArr.data.id,
                        "photos",
                        newspressoArr.data.title,
                        newspressoArr.data.subcategoryTitle,
                        newspressoArr.data.subcategoryId,
                        list,
                        newspressoArr.data.updatedDatetime,
                        photos[0].npCaption,
                        newspressoArr.data.shareLink,
                        0
                    )

                    shareData = viewState
                    showNewspresso()
                })
        }

    }

    /**
     * Tapping yes calls doLogoutRequest; cancel, a tap outside or the back key only closes the
     * dialog. A failure to build the dialog is logged.
     */
    private fun callLogoutDialog(){
        try {
            val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this, R.style.AlertDialogTheme)
            dialogBuilder.setTitle(R.string.logout)
            dialogBuilder.setMessage(R.string.logout_alert_message)
            dialogBuilder.setPositiveButton(
                getString(R.string.logout_yes)
            ) { dialog, _ -> doLogoutRequest() }
            dialogBuilder.setNegativeButton(
                getString(R.string.alert_cancel)
            ) { dialog, _ -> dialog.dismiss() }
            dialogBuilder.setCancelable(true)
            val b = dialogBuilder.create()
            b.setCanceledOnTouchOutside(true)
            b.show()

        } catch (e: Exception) {
            MireVanLog().e(MireVanLog().ERROR_TAG,e.message)
        }
    }


    /**
     * Runs only when the update flag saved from remote config is set. It saves the remote version
     * and store URL. When the remote version differs from the last one seen, it stores it and
     * resets the prompt counter to 0, so a new release starts counting again. The update screen is
     * considered only when the remote version is above the installed one: remote "120" against
     * installed "118" calls onUpdateNeeded, and remote "118" returns.
     */
    private fun check() {
        try {
            if (pref.getIsUpdateValue()) {
                var updateResponse = RemoteConfigUtil.updateScreenVisibility()
                updateResponse?.let { updateResponse ->
                    val version = updateResponse.app_version_code
                    pref.saveCurrentVersion(version)
                    val appVersion = getAppVersion(this)
                    pref.saveUpdateUrl(updateResponse.app_url)
                    if (pref.getLatestAppVersion().toString() != version) {
                        version?.let { pref.setLatestAppVersion(it.toLong()) }
                        pref.saveUpdateScreenCount(0)
                    }
                    if (!(version != null && version.toLong() > appVersion.toLong())) return
                    if (!isFinishing && !isDestroyed) {
                        onUpdateNeeded(updateResponse)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes every NewspressoFragment in one transaction. It is skipped once state is saved,
     * because a commit then would throw.
     */
    private fun checkAndRemoveNewspressoFragment() {
        supportFragmentManager?.let {it ->
            if (!it.isStateSaved) {
                val transaction = it.beginTransaction()
                val fragmentList = supportFragmentManager.fragments
                for (fragment in fragmentList) {
                    if (fragment is NewspressoFragment) {
                        transaction.remove(fragment)
                    }
                }
                transaction.commit()
            }
        }
    }

    /**
     * Opens the bottom-bar entry whose menuId matches. For a short video list it first keeps id as
     * shortVideoId so that the feed opens at that video. An unknown menuId does nothing.
     */
    private fun checkBottomNav(menuId : String, id: String){
        val bottonNavMenuList : ArrayList<BootomNavMenu> = RemoteConfigUtil.getBottomNavData()

        val menu = bottonNavMenuList.firstOrNull { it.menuId == menuId }
        if (menu != null){
            if (menu.menuType.equals("shortVideolist")) {
                shortVideoId = id
            }
            navigateToFragment(menu)
            logBottomClick(menu.menuTitle)
        }


    }

    /**
     * Notification launches go straight to the push payload after leaving any full-screen live TV.
     * Otherwise the intent is checked for a dynamic link. A link found there exits full screen and
     * is resolved. If there is no link, the raw intent data is resolved instead. On failure, the
     * raw data is resolved without logging the deep link event. The success listener is bound to
     * this activity, so it is dropped if the activity stops first.
     */
    private fun checkDeeplink() {
        if (isComingFromNotification()) {
            if (this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen()) {
                PipPlayer.getInstance().releasePlayer(false)
                homeLiveTvComponent.exitFullScreen()
            }
            checkLiveTVFullScreen()
            checkIsFromNotification()
        } else {
            if ( intent != null) {
                val dataString: String? = intent.dataString
                FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                    .addOnSuccessListener(
                        this
                    ) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                        if (pendingDynamicLinkData?.link != null) {
                            logDeepLinkEvent(pendingDynamicLinkData.link.toString())
                            if (this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen()) {
                                PipPlayer.getInstance().releasePlayer(false)
                                homeLiveTvComponent.exitFullScreen()
                            }
                            checkLiveTVFullScreen()
                            val uri: String = pendingDynamicLinkData.link.toString()
                            callDeeplinkCheckApi(uri)
                        } else {
                            if ( dataString != null) {
                                logDeepLinkEvent(dataString)
                                callDeeplinkCheckApi(dataString)
                            }
                        }
                    }
                    .addOnFailureListener(
                        OnFailureListener { e: Exception ->
                            Log.d(
                                this.javaClass.simpleName,
                                "onFailure " + e.message
                            )
                            if ( dataString != null) {
                                callDeeplinkCheckApi(dataString)
                            }
                        }
                    )
            }
        }

    }

    /**
     * Gives every article pager its own back handling and calls onDestroy directly on every
     * article detail fragment, then removes them all in one transaction. It is skipped after state
     * is saved.
     */
    private fun checkForArticleFragment() {
        if (supportFragmentManager != null && !supportFragmentManager.isStateSaved) {
            val transaction = supportFragmentManager.beginTransaction()
            val artilcleFragments: ArrayList<ArticleRevampPagerFragment> = arrayListOf()
            for (item in supportFragmentManager.fragments) {
                if (item is ArticleRevampPagerFragment) {
                    artilcleFragments.add(item)
                }
            }
            for (itemFragment in artilcleFragments) {
                itemFragment.doBackPress()
                transaction.remove(itemFragment)
            }

            val articleDetailFragments: ArrayList<ArticleRevampDetailFragment> =
                arrayListOf()
            for (item in supportFragmentManager.fragments) {
                if (item is ArticleRevampDetailFragment) {
                    articleDetailFragments.add(item)
                }
            }
            for (itemFragment in articleDetailFragments) {
                itemFragment.onDestroy()
                transaction.remove(itemFragment)
            }
            transaction.commit()
        }
    }

    /**
     * Hides, rather than removes, a visible Newspresso in homeFrame, or in main_content_frame when
     * homeFrame is empty. doBackPress later removes a hidden Newspresso.
     */
    private fun checkForNewspressoFragment() {
        if (supportFragmentManager != null && !supportFragmentManager.isStateSaved) {
            var newspressoFragment =
                supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
            if (isNull(newspressoFragment)) {
                newspressoFragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            }
            if (newspressoFragment is NewspressoFragment) {
                if (newspressoFragment.isVisible) {
                    supportFragmentManager.beginTransaction().hide(newspressoFragment).commit()
                }
            }
        }
    }


    /**
     * Marks the podcast as in-app and pauses it if it is playing, updating the mini-player icon to
     * match. It does nothing when no podcast controller exists.
     */
    private fun checkForPodcast() {
        val podcastCompanion = PodcastLandingFragment
        if (podcastCompanion.isPlayerControllerInit()) {
            podcastCompanion.isInAPP = true
            val playBackState = podcastCompanion.playerController.playbackState
            if (playBackState == PlaybackStateCompat.STATE_PLAYING) {
                podcastCompanion.playerController.transportControls.pause()
                changeVerticalToPause(false)
            }
        }
    }

    /**
     * Pauses short video playback when at least one back stack entry exists; any exception is
     * printed.
     */
    private fun checkForShortVideo() {
        try {
            if (supportFragmentManager.backStackEntryCount >= 1) {
                val list = supportFragmentManager.fragments
                for (fragment in list) {
                    if (fragment == null || fragment is ShortVideoFragment) {
                        (fragment as ShortVideoFragment).pausePlayerFromMenu()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Looks only at the top fragment, in homeFrame or else main_content_frame, and runs its own
     * back handling if it is one of the listed screens and visible. Used before an in-app deep
     * link opens a new screen.
     */
    private fun checkForVisibleFragments() {
        if (supportFragmentManager != null && !supportFragmentManager.isStateSaved) {
            var fragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
            if (isNull(fragment)) {
                fragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            }
            if (fragment is ArticleRevampPagerFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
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
            if (fragment is NotificationHubMainFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is LiveBlogFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is SettingsFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is NewspressoFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
            if (fragment is VideoDetailFragment) {
                if (fragment.isVisible) {
                    fragment.doBackPress()
                }
            }
        }
    }


    /**
     * The REQUIRED status is read from the cached consent information before the refresh request.
     * When it is set, the privacy options form is shown after the consent form has been handled.
     * Form and request errors are only logged.
     */
    private fun checkGdprMessage() {
        val params = ConsentRequestParameters.Builder()
            .build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(this)
        this.consentInformation = consentInformation
        val isHidePrivacyOptions =
            consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        consentInformation.requestConsentInfoUpdate(this,params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(this) { formError ->
                if (formError != null) {
                    Log.w(this.javaClass.simpleName, String.format("%s: %s",
                        formError.errorCode,
                        formError.message))
                }
                if (isHidePrivacyOptions) {
                    UserMessagingPlatform.showPrivacyOptionsForm(this) { formError -> }
                }
            }
        }, {  consentError: FormError ->
            Log.w(this.javaClass.simpleName, String.format("%s: %s",
                consentError.errorCode,
                consentError.message)) },)
    }

    /**
     * quizId is stored only for a "quiz" entry, while shortVideoId always takes the passed id. If
     * home is attached, the drawer closes and the tab is switched by title. Otherwise home is
     * rebuilt, or reused after a mode change, at the entry's index (-1 when the menuId is
     * unknown), and a HamburgerMenu copied from the horizontal entry is passed on to
     * setHomeFragments.
     */
    private fun checkHorizontalNav(menuId: String, quizId: String) {
        val list: ArrayList<HorizontalMenu> = HorizontalDataList.getList(this)
        val horizontalMenu = list.firstOrNull { it.menuId == menuId }
        if (horizontalMenu != null && horizontalMenu.ty == "quiz") {
            this.quizId = quizId
        }
        shortVideoId = quizId
        val xPos = list.indexOf(horizontalMenu)
        if (this::home.isInitialized && home.isAdded) {

            findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(8388611)
            if (horizontalMenu != null) {
                horizontalMenu.menuTitle?.let { home.setTabFromMenu(it) }
            }
        } else {
            val fragment = if (homeViewModel.isModeChanged && homeViewModel.homeBaseFragment!=null) {
                homeViewModel.homeBaseFragment!!
            } else {
                HomeBaseFragment.newInstance(xPos, horizontalMenu?.menuTitle.orEmpty(), false)
            }
            home = fragment
            changeMainFragment(home, "fragment_home")
            val menuItem = HamburgerMenu(
                horizontalMenu?.menuId,
                horizontalMenu?.menuTitle,
                horizontalMenu?.menuType,
                horizontalMenu?.ty,
                horizontalMenu?.isHorizontal,
                horizontalMenu?.id,
                horizontalMenu?.webviewUrl,
                false,
                horizontalMenu?.webviewUrl,
                horizontalMenu?.contentUrl.orEmpty(),
                "", horizontalMenu?.newArticle.orFalse()
            )
            setHomeFragments(menuItem, xPos)
        }
    }

    /**
     * With one back stack entry left, the fragment under that entry decides what happens. A
     * podcast screen goes back to the home tab and shows the mini player again if audio is
     * playing. A home screen on a visual story tab returns to its first tab. Anything else shows
     * the exit dialog.
     */
    private fun checkIfCountEqualsOne() {
        val entry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount-1)
        val fragment = supportFragmentManager.findFragmentByTag(entry.name)
        if (fragment is PodcastLandingFragment) {
            moveToHomePosition()
            val podcastCompanion = PodcastLandingFragment
            if (podcastCompanion.isPlayerControllerInit()) {
                val playBackState = podcastCompanion.playerController.playbackState
                if (playBackState == PlaybackStateCompat.STATE_PLAYING) {
                    showVerticalPlayer()
                }
            }

        } else if (fragment is HomeBaseFragment && fragment.isVisualStoryFragment()) {
            moveToHomeOnTopPosition()
        } else {
            showAdLogic()
        }
    }

    /**
     * Opens the profile screen when a session exists; an error from the profile lookup starts the
     * login flow instead.
     */
    private fun checkIfLoggedIn() {
        SsoUserAuth.getUserProfile(this, object : SsoUserAuth.SsoUserAuthCallback {
            override fun onError(session: String) {
                SsoUserAuth.loginUser(this@HomeActivity)
            }

            override fun onSuccess(session: UserSession?) {
                toolbarVisibility()
                startActivity(Intent(this@HomeActivity, UserProfile::class.java))
            }

        })


    }

    /**
     * Cancels the notification that launched the activity when its sharelink equals
     * deeplink_share. The notification id defaults to 1 when the extra is missing.
     */
    private fun checkIfShareIcon() {
        val shareUrl = intent.getStringExtra("sharelink")
        val notification_id = intent.getIntExtra("notification_id", 1)
        if (shareUrl != null && shareUrl == getString(R.string.deeplink_share)) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as
                    NotificationManager
            notificationManager.cancel(notification_id)
        }
    }

    /**
     * First puts home back at the home bottom position, then, 20 ms later on the main looper,
     * opens the short video list at shortVideoId. A non-numeric id becomes null there. Nothing
     * opens if the bottom bar has no shortVideolist entry.
     */
    private fun checkIfShortVideo() {
        val bottomMenuItem = RemoteConfigUtil.getBottomNavData().firstOrNull { it.menuType == "home" }
        bottomMenuItem?.bottomPosition?.let { changeMainFragment(home, "fragment_home", it.toInt()) }
        Handler(Looper.getMainLooper()).postDelayed({
            val bottomNavData = RemoteConfigUtil.getBottomNavData()
            if (bottomNavData.isNotEmpty()) {
                val bottomMenuItem = bottomNavData.firstOrNull { it.menuType == "shortVideolist" }
                if (bottomMenuItem != null) {
                    releasePipPlayer()
                    val videoId: Int? = try {
                        if (shortVideoId.isNullOrEmpty().not()) shortVideoId?.toInt() else null
                    } catch (ex: NumberFormatException) {
                        null
                    }
                    changeMainFragment(ShortVideoFragment.newInstance(false,
                        bottomMenuItem.feedUrl,videoId), "fragment_short_video",
                    )
                }
            }
        }, 20)

    }

    /**
     * Compares the version saved from remote config with the installed one: saved "120" against
     * installed "118" gives true. A missing flag gives false, and any parse failure is logged and
     * gives false.
     */
    private fun checkIfUpdateAvailable(): Boolean  {
        return try {
            var isUpdateAvailable = false
            if (pref.getIsUpdateValue()) {
                val currentVersion = pref.getCurrentVersion()?.toLong()
                val appVersion = getAppVersion(this).toLong()
                isUpdateAvailable = currentVersion != null && currentVersion > appVersion
            }
            isUpdateAvailable
        } catch (e: Exception) {
            val s = e.message
            if (s != null) {
                Log.e("check", s)
            }
            false
        }
    }

    /**
     * A push launch carries "tags" or "PUSH_RECEIVE_EVENT" extras. The event is JSON whose "l"
     * field holds the link and "header" the title (default ""). Newspresso auto-launch is blocked
     * for this launch. Any error is rethrown.
     */
    private fun checkIsFromNotification() {
        try {
            if (intent != null && intent?.extras != null && (intent?.extras!!.containsKey("tags") || intent?.extras!!.containsKey(
                    "PUSH_RECEIVE_EVENT"
                ))
            ) {
                canOpenNewspresso = false
                val pushRecieveEvent: String? = intent?.extras?.getString("PUSH_RECEIVE_EVENT")
                checkIfShareIcon()
                if (pushRecieveEvent != null && !TextUtils.isEmpty(pushRecieveEvent)) {
                    val jsonObject = JSONObject(pushRecieveEvent)
                    if (jsonObject.has("l")) {
                        val text_title: String = jsonObject.optString("header", "")
                        val link: String = jsonObject.getString("l")
                        logNotificationEvent(text_title)
                        setUpPWDeeplink(link, text_title)
                    }
                }
            }
        } catch (t: Throwable) {
            throw t
        }
    }

    /**
     * When online, startup continues. When offline, it shows the no-connection layout. The
     * offline-content link appears only when at least one saved item exists. Retry finishes the
     * activity and starts it again with the same intent.
     */
    private fun checkNetwork() {
        if (NetworkUtils.isConnectionOn(this)) {
            Log.d(this.javaClass.simpleName, "checkNetwork")
            continueOnApp()
        } else {
            findViewById<View>(R.id.no_connection_layout).visibility = View.VISIBLE
            homeViewModel.getAllOfflineSavedContent().observe(
                this
            ) { integer: Long? ->
                if (integer?.compareTo(1L)!! >= 0) findViewById<View>(R.id.no_connection_layout)
                    .findViewById<TextView>(`in`.MireVan.headlines.R.id.offline_content).visibility = View.VISIBLE
                else findViewById<View>(R.id.no_connection_layout)
                    .findViewById<TextView>(`in`.MireVan.headlines.R.id.offline_content).visibility = View.GONE
            }
            findViewById<View>(R.id.no_connection_layout).findViewById<RelativeLayout>(`in`.MireVan.headlines.R.id.rl_retry)
                .setOnClickListener { v: View? ->
                    finish()
                    startActivity(intent)
                }
            findViewById<View>(R.id.no_connection_layout).findViewById<TextView>(`in`.MireVan.headlines.R.id.offline_content)
                .setOnClickListener { v: View? ->
                    toolbarVisibility()
                    val downloadActivity = DownloadActivity()
                    changeFragment(downloadActivity, "fragment_download", null)
                }
        }
    }

    /**
     * Finds the hamburger entry by menuId and stores extraId as shortVideoId for a short video
     * list, or as quizId for a quiz, before opening it. An unknown menuId does nothing.
     */
    private fun checkOnNavigationMenu(menuId: String?, extraId: String?) {
        val hamburgerMenu =
            RemoteConfigUtil.getHamburgerData().stream().filter { t: HamburgerMenu -> t.menuId == menuId }.findFirst()
                .orElse(null)
        if ("shortVideolist" == hamburgerMenu?.menuType) {
            shortVideoId = extraId
        } else if ("quiz" == hamburgerMenu?.ty) {
            quizId = extraId
        }
        hamburgerMenu?.let { moveToPage(it) }
    }

    private fun checkUpdate() {
        // A missing update type becomes -1, and any negative value turns in-app updates off.
        val inAppUpdateType = RemoteConfigUtil.getCommon()?.inAppUpdateType ?: -1
        if (inAppUpdateType < 0) return
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("APP update", "appUpdateInfo success")
            } else if (task.isCanceled) {
                firebaseAnalyticsHelper.logEvent("In_APP_Update_Cross", null)
                Log.d("APP update", "appUpdateInfo canceled")
            } else if (task.isComplete) {
                Log.d("APP update", "appUpdateInfo complete")
            }
        }
        appUpdateInfoTask.addOnFailureListener { err: Exception ->
            Log.d(
                "APP update",
                err.message.toString()
            )
        }
        appUpdateInfoTask.addOnSuccessListener { result ->
            val mInstallState = result
            if (mInstallState.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // The same remote value picks the update type, with FLEXIBLE used only if the
                // config is gone by the time the callback runs.
                val updateType = RemoteConfigUtil.getCommon()?.inAppUpdateType ?: AppUpdateType.FLEXIBLE
                try {
                    appUpdateManager.registerListener(listener)
                    appUpdateManager.startUpdateFlowForResult(
                        result,
                        updateResultStarter,
                        AppUpdateOptions.newBuilder(updateType)
                            .build(),
                        UPDATE_REQUEST_CODE
                    )
                } catch (ex: IntentSender.SendIntentException) {
                    // The update flow could not be started; the event is logged anyway
                }
                firebaseAnalyticsHelper.logEvent("In_App_Update_View", null)
            } else {
                Log.d("APP update", "No Update available")
            }
        }
    }

    /**
     * Keywords are checked in this order, so a URL containing both "game" and "search" launches
     * the games screen. A live TV link with an empty id opens channel 1.
     */
    private fun checkUrl(url: String, id: String?) {
        if (url.contains("game")) {
            launchGameSDK(id)
        } else if (url.contains("shortVideos") || url.contains("शॉर्ट%20वीडियो")) {
            navigateToShortVideoFromList(id)
        } else if (url.contains("live_tv") || url.contains("livetv")) {
            if (TextUtils.isEmpty(id)) actionLiveTV("1") else actionLiveTV(id)
        } else if (url.contains("search")) {
            onSearchClick()
        }
    }

    /**
     * The cube's state is read by comparing its current icon bitmap byte for byte with the
     * drawables. Grey means disabled, so it is enabled again (session count -1) and reloaded. On
     * means shown, so it is closed. Any other icon, in practice the black one, is logged as
     * disabled and the widget is hidden.
     */
    private fun clickOnCubeToolbar() {
        if (cubeView != null) {
            pref.setIsCubeClosed(false)
            val cubeDrawable: Drawable? =
                ContextCompat.getDrawable(this, R.drawable.ic_cube_grey)
            val cubeDrawableEnabled: Drawable? =
                ContextCompat.getDrawable(this, R.drawable.ic_cube_on)
            if (cubeDrawable != null && (
                    cubeView!!.findViewById<ImageView>(R.id.ic_cube)
                        .drawable.toBitmap()).bytesEqualTo(cubeDrawable.toBitmap()
                )
            ) {
                firebaseAnalyticsHelper.logEvent("Information_Widget_Enabled", null)
                pref.setCubeSessionCount(-1)
                widgetDetail?.let { loadTwister(it) }
            } else if (cubeDrawableEnabled != null && (
                    cubeView!!.findViewById<ImageView>(R.id.ic_cube)
                        .drawable.toBitmap()).bytesEqualTo(cubeDrawableEnabled.toBitmap()
                )
            ) {
                clickedCloseCube()
            } else {
                firebaseAnalyticsHelper.logEvent("Information_Widget_Disabled", null)
                (cubeView!!.findViewById<View>(R.id.ic_cube) as ImageView).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_cube_black
                    )
                )
                findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.GONE
            }
        }
    }

    /**
     * The session count set to 0 here is any value other than -1, which showHideCubeWidget treats
     * as hidden until the cube is enabled again.
     */
    private fun clickedCloseCube() {
        Log.v("_HomeActivity", "closed")
        firebaseAnalyticsHelper.logEvent("Information_Widget_Disabled", null)
        if (cubeView != null) {
            val img_cube: ImageView? = cubeView?.findViewById(R.id.ic_cube)
            img_cube?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_cube_grey
                )
            )
        }
        findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.GONE
        pref.setIsCubeClosed(true)
        pref.setCubeSessionCount(0)
    }

    /**
     * The retry icon spins even when offline; the widget is reloaded only when a connection
     * exists.
     */
    private fun clickedOnCubeRetry() {
        val anim = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate_retry)
        pref.setIsCubeClosed(false)
        findViewById<ImageView>(R.id.img_retry).startAnimation(anim)
        if (NetworkUtils.isConnectionOn(this)) {
            findViewById<RelativeLayout>(R.id.frame_retry).visibility = View.GONE
            findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.GONE
            widgetDetail?.let { loadTwister(it) }
        }
    }

    /**
     * Runs the back handling of every short video, live TV and Newspresso fragment present,
     * whether visible or not, when the back stack is not empty.
     */
    private fun closeShortVideo() {
        try {
            if (supportFragmentManager.backStackEntryCount >= 1) {
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment == null || fragment is ShortVideoFragment) {
                        (fragment as ShortVideoFragment).doBackPress()
                        toolbarVisibility()
                    }
                    if (fragment is LiveTvFragment) {
                        fragment.doBackPress()
                    }
                    if (fragment is NewspressoFragment) {
                        fragment.doBackPress()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registered only on API 33 and above; on older versions isVideoActivityAvailable stays false.
     * The unregister in onDestroy is wrapped in a try for the same reason.
     */
    private fun createBroadCastForVideoDetail() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(broadcastReceiver, IntentFilter("video_broadcast"), RECEIVER_NOT_EXPORTED)
        }
    }

    /**
     * LocalBroadcastManager keeps this receiver inside the app process; onDestroy unregisters it.
     */
    private fun createBroadCastForLiveTv() {
        LocalBroadcastManager.getInstance(this).registerReceiver((liveTvBroadcastReceiver as BroadcastReceiver),
                IntentFilter("live_tv_rating")
        );
    }

    /**
     * Deletes the downloaded splash image and clears its saved path and time, so the next launch
     * has no dynamic splash.
     */
    private fun deleteSplashFile() {
        pref.dynamicSplashImagePath()?.let { filePath ->
            val file = File(filePath)
            if (file.exists())
                file.delete()
        }
        pref.saveDynamicSplashImagePath(null)
        pref.saveDynamicSplashLastUpdatedTime(0)
    }

    /**
     * Order matters: remote config JSON and prefs come first, then views, the session count, the
     * ads SDK (initialised on an IO coroutine), the bottom bar and the network job. Everything
     * that needs fresh remote values waits for ensureInitialized. On failure only a toast is
     * shown, so the toolbar, drawer and deep links are not set up.
     */
    private fun continueOnApp() {
        Log.d(javaClass.simpleName, "continueOnApp")
        rcApp = Firebase.app("remoteConfig")
        RemoteConfigUtil.getRemoteConfigJson(rcApp!!)
        pref.getPreference(baseContext)
        initViews()
        sessionCounter()
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(applicationContext)
        }
        setupBottomNav()
        scheduleJob()
        FirebaseRemoteConfig.getInstance(rcApp!!).ensureInitialized().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // "from" marks a launch from a podcast, photo, video, news list or settings entry
                // point, handled in getArguments.
                if (intent.getStringExtra("from") != null) getArguments()
                getUpdateScreenOnHome()
                setUpContents()
            } else {
                Toast.makeText(this, getString(R.string.server_error_msg), Toast.LENGTH_LONG).show()
            }
        }
        if (RemoteConfigUtil.getSdkToggle()?.snowPlowEnable.orFalse()) {
            AajTakApplication.appContext.setupTracker()
        }

        if (stopMiniPlayerDisposable == null) {
            stopMiniPlayerDisposable = RxEvent.RxBus.listen(RxEvent.StopMiniPlayer::class.java)
                    .doOnError { e -> Log.e(javaClass.simpleName, "on error ${e.localizedMessage}") }
                    .subscribe({
                        findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
                    }, { throwable -> Log.e(javaClass.simpleName, "on error ${throwable.localizedMessage}") })
        }

        // A hide event removes every video detail fragment without its back handling; a show event
        // toggles the existing fragment back into view.
        if (showVideoDetailFragmentDisposable == null) {
            showVideoDetailFragmentDisposable = RxEvent.RxBus.listen(RxEvent.ShowCloseVideoDetailFragment::class.java)
                    .doOnError { e -> Log.e(javaClass.simpleName, "Error in RxBus subscription: ${e.localizedMessage}") }
                    .subscribe({ rxEvent ->
                        if (!rxEvent.show) checkAndRemoveVideoDetailFragment(false)
                        else toggleVideoDetailVisibility(rxEvent.show)
                    }, { throwable ->
                        Log.e(javaClass.simpleName, "Subscription error: ${throwable.localizedMessage}")
                    })
        }

        // An in-app deep link first closes the drawer, pauses short video, backs out of the
        // visible detail screen and pauses the podcast. Podcast and audio links are then opened
        // through showSharedScreens. Type 1 goes through the deep link check API, and every other
        // type through the push deep link parser.
        if (inAppNotificationDisposable == null) {
            inAppNotificationDisposable = RxEvent.RxBus.listen(RxEvent.InAPPDeeplink::class.java)
                    .doOnError { e -> Log.e(javaClass.simpleName, "--here er--${e.localizedMessage}") }
                    .subscribe({ rxEvent ->
                        Log.d("--shared inAppDeeplink--", rxEvent.deepLink)
                        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
                        checkForShortVideo()
                        checkForVisibleFragments()
                        checkForPodcast()
                        if (rxEvent.deepLink.contains("/podcast") || rxEvent.deepLink.contains("/audio/") || rxEvent.deepLink.contains("-podcast")) {
                            showSharedScreens(rxEvent.deepLink)
                        } else {
                            if (rxEvent.type == 1) {
                                callDeeplinkCheckApi(rxEvent.deepLink, false)
                            } else {
                                setUpPWDeeplink(rxEvent.deepLink, rxEvent.title)
                            }
                        }
                    }, { throwable -> Log.e(javaClass.simpleName, "--here re2--${throwable.localizedMessage}") })
        }

        Log.d(javaClass.simpleName, "customEvent:${Pushwoosh.getInstance().userId} ")
    }

    /**
     * The flag is saved after the balloon is shown, so each caller's IsCoachMarkShowed check keeps
     * it to a single showing. A null search button skips both.
     */
    private fun createCoachMark() {
        // Ensure we only attempt to show the coach mark if the search button is initialized
        if (searchButton != null) {
            // Setup the Balloon with desired properties
            val balloon = Balloon.Builder(baseContext).run {
                setArrowSize(10)
                setWidth(150)
                setMarginLeft(90)
                setArrowOrientation(ArrowOrientation.TOP)
                setCornerRadius(4f)
                setPaddingLeft(5)
                setPaddingRight(10)
                setTextSize(16f)
                setPaddingVertical(40)
                setTextIsHtml(true)
                setText("<font color=\"#CC0000\"><b>सर्च\t</font><font color=\"black\">करने के लिए यहाँ टैप करें</font></b>")
                setTextColorResource(R.color.coach_searchbtn_color)
                setLifecycleOwner(lifecycleOwner)
                build()
            }
            // Show coach mark
            balloon.showAlignTop(searchButton!!)
            pref.setIsCoachMarkShowed(true)
        }
    }

    /**
     * Runs only when Play services is available; otherwise it may show the fix-up dialog and
     * return. A null id is stored as "" in both the companion and the prefs.
     */
    private fun determineAdvertisingInfo() {
        try {
            if (isGooglePlayServicesAvailable(this)) {
                // The advertising id lookup blocks, so it runs off the main thread
                Thread {
                    try {
                        val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(this)
                        val id = adInfo.id ?: ""
                        gAdsId = id
                        pref.setGID(id)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The order of checks matters: a hidden Newspresso is removed first, then visible screens with
     * their own back handling run it. A hidden video detail kept in the PiP window leaves the back
     * stack alone. After that, the back stack count decides between popping, the single-entry
     * rules and the exit dialog. The toolbar is restored afterwards unless a short video was
     * current.
     */
    private fun doBackPress(current: Fragment) {

        if (current is NewspressoFragment && current.isHidden) {
            supportFragmentManager.beginTransaction().remove(current).commit()
            closeShortVideo()
            PipPlayer.instance.releasePlayer()
        } else if (current is CommentsFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is LiveTvFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is VisualStoryFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is SettingsFragment) {
            supportFragmentManager.popBackStackImmediate()
            val mainContentFragment = supportFragmentManager.findFragmentById(R.id.main_content_frame)
            if (!mainContentFragment.isNull() && mainContentFragment is ShortVideoFragment && current.isVisible) {
                    toolbarVisibilityShort()
            }
            // With only one entry left after the pop, the bottom bar's selected item id is set to
            // 0.
            if (supportFragmentManager.backStackEntryCount == 1) {
                findViewById<BottomNavigationView>(bottomNavigationView).selectedItemId = 0
            }
        } else if (current is ShortVideoFragment && current.isVisible) {
            current.doBackPress()
            toolbarVisibility()
            // Selecting the first bottom item returns from short video to the first tab through
            // onNavigationItemSelected.
            if (findViewById<BottomNavigationView>(bottomNavigationView).menu.size() > 0) {
                val firstMenuItem = findViewById<BottomNavigationView>(bottomNavigationView).menu.getItem(0)
                firstMenuItem?.itemId?.let { findViewById<BottomNavigationView>(bottomNavigationView).selectedItemId = it }
            }
        } else if (current is SearchLandingFragment && current.isVisible) {
            onSearchCloseBtnClick()
        } else if (current is QuizDetailFragment && current.isVisible) {
            current.checkLastQuest()
        } else if (current is KCDetailFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is BFDetailFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is NewspressoFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is VideoDetailFragment && current.isVisible) {
            current.doBackPress()
        } else if (current is VideoDetailFragment && current.isHidden && PipPlayer.instance.isPipVisible()) {
            // The hidden video detail is shown in the PiP window, so the back stack stays as it is
        } else if (supportFragmentManager.backStackEntryCount > 1) {
            doBackPressOnCountGreaterThanOne()
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            checkIfCountEqualsOne()
        } else {
            showAdLogic()
        }

        if (current !is ShortVideoFragment)
            toolbarVisibility()
    }

    /**
     * The top back stack entry's name is used as the fragment tag, falling back to
     * main_content_frame. A home fragment on top is adopted as home and leads to the exit dialog.
     * Live TV selects item id 0. Podcast and quiz screens run their own back handling. An article
     * pager in full screen only leaves full screen. Everything else is popped immediately.
     */
    private fun doBackPressOnCountGreaterThanOne() {
        var backStackEntry: FragmentManager.BackStackEntry
        var current: Fragment?
        backStackEntry = supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1)
        current = supportFragmentManager.findFragmentByTag(backStackEntry.name)

        if (current.isNull()) {
            current = supportFragmentManager.findFragmentById(R.id.main_content_frame)
        }

        if (current != null) {
            if (current is HomeBaseFragment) {
                Log.d("_HomeActivity", "doBackPressOnCountGreaterThanOne: " + current.javaClass.name)
                logChartBeat()
                home = current
                showAdLogic()
            } else if (current is LiveTvFragment) {
                findViewById<BottomNavigationView>(bottomNavigationView).selectedItemId = 0
            } else if (current is PodcastLandingFragment) {
                current.doBackPress()
            } else if (current is QuizListFragment) {
                current.doBackPress()
            } else if (current is PlayedQuizFragment) {
                current.doBackPress()
            } else {
                if (current is ArticleRevampPagerFragment) {
                    if (current.isFullScreen()) {
                        current.exitFullScreen()
                        return
                    }
                } else if (current is ArticleRevampDetailFragment) {
                    // Detail pages are simply popped
                }
                supportFragmentManager.popBackStackImmediate()
            }
        }
    }

    /**
     * Adds 0.5 before truncating, which rounds: 10 dp at density 2.75 is 27.5 + 0.5, giving 28.
     */
    private fun dpToPx(dp: Int): Int = (dp * resources.getDisplayMetrics().density + 0.5f).toInt()

    /**
     * Registers mReceiver for the PiP buttons, exported on API 33 and above. It saves the card's
     * params and stretches the card to fill the window, then positions it after the next layout
     * pass, once sizes are known.
     */
    private fun enterInPictureMode() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(ACTION_MEDIA_CONTROL)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mReceiver, intentFilter, RECEIVER_EXPORTED)
        } else {
            registerReceiver(mReceiver, intentFilter)
        }

        pipParam = findViewById<CardView>(player_parent).layoutParams
        findViewById<CardView>(player_parent).layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        findViewById<CardView>(player_parent).post {
            positionPlayerInPiP()
        }
    }

    /**
     * Needs API 26 or above. It closes any in-app bottom sheet and hides full-screen overlays. The
     * PiP button shows pause if any reachable player reports playing, and play otherwise; an
     * exception while checking counts as not playing. An IllegalStateException from entering PiP
     * is logged rather than thrown.
     */
    private fun enterPipMode() {
        Log.d(this.javaClass.simpleName, "enterPipMode")

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Log.w(this.javaClass.simpleName, "PiP mode not supported on this device")
            return
        }
        val bottomSheet = supportFragmentManager.findFragmentByTag("in_app_bottom_sheet_dialog") as? BottomSheetDialogFragment
        bottomSheet?.dismiss()
        val liveTvFragment = supportFragmentManager.findFragmentByTag("fragment_live_tv") as? LiveTvFragment
        val isFullScreenPlayerPlaying = this::homeLiveTvComponent.isInitialized &&
            homeLiveTvComponent.isFullScreen() &&
            homeLiveTvComponent.getFullScreenPlayerView()?.player?.isPlaying == true
        val isLiveTvFullScreenPlaying = liveTvFragment?.let { fragment ->
            fragment.isVisible&&
                fragment.isLiveTvFullScreen() && fragment.isFullScreenPlayerPlaying()
        } ?: false
        try {
            if (isFullScreenPlayerPlaying && this::homeLiveTvComponent.isInitialized) {
                homeLiveTvComponent.hideFullScreenVisibility()
            }
            if (isLiveTvFullScreenPlaying) {
                liveTvFragment?.hideFullScreenVisibility()
            }
            val containsPlaying = runCatching {
                buildList {
                    add(PipPlayer.instance.isPlaying())
                    if (this@HomeActivity::homeLiveTvComponent.isInitialized) {
                        add(homeLiveTvComponent.isPlaying())
                        add(homeLiveTvComponent.isFullScreen())
                    }
                    liveTvFragment?.takeIf { it.isVisible }?.let { fragment ->
                        add(!fragment.isLiveTvFullScreen() && fragment.isPlayingTV())
                        add(fragment.isFullScreenPlayerPlaying())
                        add(isLiveTvFullScreenPlaying)
                    }
                }.any { it }
                 }.getOrDefault(false)
            updatePictureInPictureActions(
                if (containsPlaying) drawable.ic_pause else drawable.ic_play,
                if (containsPlaying) labelPause else labelPlay,
                if (containsPlaying) CONTROL_TYPE_PAUSE else CONTROL_TYPE_PLAY,
                if (containsPlaying) REQUEST_PAUSE else REQUEST_PLAY
            )

            enterPictureInPictureMode(mPictureInPictureParamsBuilder!!.build())
            Log.d(this.javaClass.simpleName, "Successfully entered PiP mode")
        } catch (e: IllegalStateException) {
            Log.e(this.javaClass.simpleName, "Failed to enter PiP mode: ${e.message}", e)
        }
    }

    /**
     * Restores the card's saved params and unregisters mReceiver. The PiP player is released only
     * when shouldReleasePipPlayer finds a foreground player that will take over.
     */
    private fun exitPictureInPictureMode() {
        findViewById<CardView>(player_parent).layoutParams = this.pipParam
        if (pipParam is ViewGroup.MarginLayoutParams) {
            (pipParam as ViewGroup.MarginLayoutParams).setMargins(
                (pipParam as ViewGroup.MarginLayoutParams).leftMargin, (pipParam as ViewGroup.MarginLayoutParams).topMargin, (pipParam as ViewGroup.MarginLayoutParams).rightMargin, (pipParam as ViewGroup.MarginLayoutParams).bottomMargin)
        }
        // runCatching absorbs the IllegalArgumentException thrown when the receiver is not
        // registered.
        runCatching {
            // Fails harmlessly when the receiver is not registered
            this.unregisterReceiver(mReceiver)
        }.onFailure { throwable ->
            throwable.printStackTrace()
        }
        if (shouldReleasePipPlayer()) {
            releasePipPlayer()
        }
    }

    /**
     * Empty or null ids are ignored. The request is posted to the main looper, and the response is
     * handled by HomeActivityVideoDetailObserver with the same id and flag. A non-numeric id
     * throws inside the posted task.
     */
    private fun fetchVideoDetailApi(videoId: String?, isAddedFragment: Boolean = false) {
        if (!TextUtils.isEmpty(videoId) && videoId != null) {
            Handler(Looper.getMainLooper()).post {
                val commonAPI = RemoteConfigUtil.commonAPI
                if (commonAPI != null) {
                    commonAPI.videoDetail?.let { it: String ->
                        homeViewModel.fetchVideoDetailApi(videoId.toInt(), it)
                            .observe(this@HomeActivity, HomeActivityVideoDetailObserver(this@HomeActivity, videoId, isAddedFragment))
                    }
                }
            }
        }
    }

    /**
     * All times are epoch seconds. Once the remote update time is reached, a stored time that is
     * missing or not older keeps the current splash, an expired splash is deleted, and otherwise
     * the new image is fetched: remote 1000, stored 900 and a future expiry downloads. A past
     * expiry then deletes the splash in any case, and a missing update time deletes it too.
     */
    private fun findDynamicSplashImage() {
        val lastUpdatedTime = RemoteConfigUtil.getCommon()?.lastUpdatedTime
        val expiry = RemoteConfigUtil.getCommon()?.expiry
        if (!lastUpdatedTime.isNull()) {
            val timeStamp = System.currentTimeMillis() / 1000
            val date1 = Date(timeStamp * 1000L)
            val c = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"))
            c.setTime(date1)
            val currentTime = c.getTimeInMillis() / 1000L
            val remoteUpdatedTime = lastUpdatedTime ?: return
            if (currentTime >= remoteUpdatedTime) {
                val storedUpdatedTime = pref.dynamicSplashUpdatedTime()
                if (storedUpdatedTime == null || storedUpdatedTime.toLong() >= remoteUpdatedTime) {
                    // Keep the current splash
                } else if (expiry != null && expiry < System.currentTimeMillis() / 1000L) {
                    deleteSplashFile()
                } else {
                    RemoteConfigUtil.getCommon()?.splashDetailData?.let { splashDetailData ->
                        getSplashImage(splashDetailData, remoteUpdatedTime)
                    }
                }
            }
            if (expiry != null && expiry < timeStamp) {
                deleteSplashFile()
            }
        } else {
            deleteSplashFile()
        }
    }

    /**
     * Reads longVersionCode on API 28 and above and versionCode below; returns an empty string
     * when the package lookup fails.
     */
    private fun getAppVersion(context: Context): String {
        var versionCode = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * Each "from" value opens its entry screen. The news list case passes news_id, position and
     * currentId on to the article pager, layered over the current screen, after stopping the home
     * live TV. Unknown values do nothing.
     */
    private fun getArguments() {
        when (intent.getStringExtra("from")) {
            "podcast" -> {
                val podcastFragment =
                    PodcastLandingFragment.newInstance(false, "podcast_notification")

                if (!podcastFragment.isAdded) {
                    findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
                    findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility = View.VISIBLE

                    changeMainFragment(
                        podcastFragment,
                        "PODCAST_LANDING_FRAGMENT"
                    )
                }
            }

            "photo" -> {
                showPhotoDetailPage(
                    intent.getIntExtra("currentId", 0).toString(), true, null
                )
            }

            "video" -> {
                showVideoDetailActivity(intent.getIntExtra("currentId", 0).toString())
            }
            "news_list" -> {
                val bundle = Bundle()
                bundle.putString("news_id", intent.getStringExtra("news_list"))
                bundle.putInt("position", intent.getIntExtra("position", 0))
                bundle.putInt("currentId", intent.getIntExtra("currentId", 0))
                stopHomeLiveTVPlayer()
                changeFragmentAdded(
                    ArticleRevampPagerFragment(),
                    ArticleRevampPagerFragment.TAG,
                    bundle
                )

            }
            "settings" -> {
                showSettingsFragment()
            }

        }
    }

    /**
     * Reverses the link so that the first date-shaped match is the last one in the original, then
     * takes the text after it, up to the next '-', and reverses that back. For
     * "slug-905-1234-56-78", the reverse is "87-65-4321-509-guls", the match ends at index 10,
     * "509" is taken and "905" returned. With no match, the result is empty.
     */
    private fun getIdFromLink(link: String): String {
        val reverse = StringBuilder(link).reverse().toString()
        val m = Pattern.compile("(\\d{2}-\\d{2}-\\d{4})").matcher(reverse)
        var id = ""
        if (m.find()) {
            val s = reverse.substring(m.end() + 1, reverse.indexOf("-", m.end() + 1))
            id = StringBuilder(s).reverse().toString()
        }


        return id
    }

    /**
     * Fetches the interstitial config only when at least one placement flag is on. A successful
     * response is stored globally and starts the home interstitial counter; errors are only
     * logged.
     */
    private fun getInterstitialAdsConfiguration() {
        val interstitialAdData = RemoteConfigUtil.getInterstitialAdData()
        if (interstitialAdData != null && (interstitialAdData.appExitAdEnabled || interstitialAdData.newsDetailAdEnabled
            || interstitialAdData.newsSectionAdEnabled || interstitialAdData.photoDetailAdEnabled
            || interstitialAdData.newsPressoEdEnabled || interstitialAdData.shortVideoAdEnabled)
        ) {

            val response =
                homeViewModel.fetchInterstitialAds(interstitialAdData.configUrl)

            response.observe(this) { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> Log.d(javaClass.simpleName, "ResponseState on Loading")
                    is ResponseState.Success -> {
                        Log.d(javaClass.simpleName, "Success")
                        Constants.interstitialAdsApiModel = responseState.response
                        setHomeInterstitialAd(Constants.interstitialAdsApiModel.configData!!)


                    }
                    is ResponseState.Error -> {
                        Log.d(javaClass.simpleName, "on Error" + responseState.error)
                        Log.v("error5555", responseState.toString())

                    }
                }
            }
        }
    }

    /**
     * Runs only when a location URL is configured. The block lists are filled when the reported
     * country code equals that of the first country entry.
     */
    private fun getLiveTvBlock() {
        val liveTvBlock = RemoteConfigUtil.getLiveTvBlock()
        if (liveTvBlock != null) {
            if (!liveTvBlock.countryCodeApiUrl.isNullOrEmpty()) {
                val response = homeViewModel.fetchLocationApi(liveTvBlock.countryCodeApiUrl)
                response.observe(this) { responseState ->
                    when (responseState) {
                        is ResponseState.Loading -> Log.d(javaClass.simpleName, "onLoading" + responseState)
                        is ResponseState.Success -> {
                            val countryCode =
                                responseState.response.country_code
                            if (countryCode == liveTvBlock.countryList.get(0).countryCode) {
                                addLiveTv(liveTvBlock)
                            }
                        }
                        is ResponseState.Error -> {
                            Log.d(javaClass.simpleName, "on Error")
                        }
                    }
                }

            }
        }
    }

    /**
     * The view model downloads the splash image from the given URL and stores it with interval as
     * its update time.
     */
    private fun getSplashImage(splashUrl: String, interval: Long) {
        homeViewModel.getSplashContent(splashUrl, this, interval)
    }


    /**
     * Copies the remote update settings into prefs. The opening-screen flag is true when the value
     * contains "1", so "1" and "10" both enable it. Empty values leave the stored setting
     * unchanged.
     */
    private fun getUpdateScreenOnHome() {
        val updateView: AppUpdateViews? = RemoteConfigUtil.updateScreenVisibility()
        if (updateView != null) {
            if (!updateView?.update_screen_on_app_opening.isNullOrEmpty()) {
                if (updateView?.update_screen_on_app_opening?.contains("1") == true) {
                    pref.saveUpdateScreenValue(true)
                } else {
                    pref.saveUpdateScreenValue(false)
                }
            }
            if (!updateView?.update_view_on_homepage.isNullOrEmpty()) {
                updateView?.update_view_on_homepage?.let {
                    pref.saveUpdateViewOnHomepage(updateView.update_view_on_homepage)
                }
            }
            if (!updateView?.update_view_on_hamburger.isNullOrEmpty()) {
                updateView?.update_view_on_hamburger?.let {
                    pref.saveUpdateViewOnHamburger(updateView.update_view_on_hamburger)


                }
            }
            if (!updateView?.update_screen_on_app_opening_count.isNullOrEmpty()) {
                this.pref.setUpdateCountFromRC(updateView.update_screen_on_app_opening_count)
            }

            if (!updateView.is_update_required.isNull()) {
                updateView.is_update_required?.let { this.pref.saveIsUpdateValue(it) }
            }
        }
    }

    /**
     * The bottom position is the menuId parsed as an Int; a null menuId opens nothing.
     */
    private fun goLiveTv(menuItem: BootomNavMenu) {
        val fragment = LiveTvFragment.newInstance(1, false)
        if (!fragment.isAdded) {
            menuItem.menuId?.let {
                changeMainFragment(
                    fragment,
                    "fragment_live_tv",
                    it.toInt()
                )
            }
        }
    }


    /**
     * Registers the ad SDK with the AdMob network, MRAID versions 1.0 to 3.0, and the custom MRAID
     * policy.
     */
    private fun initApsSDK() {
        AdRegistration.getInstance("YOUR_APS_APP_KEY", this)
        AdRegistration.setAdNetworkInfo(DTBAdNetworkInfo(DTBAdNetwork.ADMOB))
        AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
        AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
    }

    /**
     * Honours the "notification_enable" preference, which defaults to true. mShareRefs must
     * already be loaded, because it is dereferenced with !!.
     */
    private fun initPushwoosh() {

        val isPushwooshAllow: Boolean = pref.mShareRefs!!.getBoolean("notification_enable", true)
        if (isPushwooshAllow) {
            Log.d("PUSHTAG", "initPushwoosh: ")
            Pushwoosh.getInstance().setAppId("YOUR_PUSHWOOSH_APP_ID")
            Pushwoosh.getInstance().setSenderId("YOUR_SENDER_ID")
            Pushwoosh.getInstance().registerForPushNotifications()
            com.pushwoosh.notification.PushwooshNotificationSettings.setMultiNotificationMode(true)
        }


    }


    private fun initTaboola() {
        val taboolaPublisherId = getString(R.string.taboola_publisher)
        Taboola.init(TBLPublisherInfo(taboolaPublisherId))
    }

    /**
     * headerLayout must be set here before setClickListeners and setHamburgerHeader, which use it
     * with !!. The shadow mode makes the bottom bar's shadow render on older API levels too.
     */
    private fun initViews() {
        headerLayout = findViewById(R.id.headerLayout)
        findViewById<BottomNavigationView>(R.id.bottomNavigationView).background.let {
            if (it is MaterialShapeDrawable) {
                it.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_ALWAYS)
            }
        }
    }

    /**
     * A push launch is recognised by either the "tags" or the "PUSH_RECEIVE_EVENT" extra.
     */
    private fun isComingFromNotification(): Boolean {
        if (intent != null && intent.extras != null) {
            if (intent.extras!!.containsKey("tags") || intent.extras!!.containsKey(
                    "PUSH_RECEIVE_EVENT"
                )
            ) {
                return true
            }
        }

        return false
    }

    /**
     * context is cast to HomeActivity for the error dialog, so only this activity may be passed.
     */
    private fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val mGoogleApiAvailability = GoogleApiAvailability.getInstance()
        val status = mGoogleApiAvailability.isGooglePlayServicesAvailable(context)
        // Any status other than SUCCESS returns false, and a dialog is shown only when the error
        // is user-resolvable.
        if (status != ConnectionResult.SUCCESS) {
            if (mGoogleApiAvailability.isUserResolvableError(status)) {
                val dialog = mGoogleApiAvailability.getErrorDialog(
                    context as HomeActivity, status,
                    2404
                )
                dialog?.show()
            }
            return false
        }
        return true
    }

    /**
     * First releases a PiP window showing a video detail and removes video detail fragments with
     * their back handling. Only a "native" behaviour opens in-app screens; any other opens a
     * custom tab. For stories, isFromDeeplink=true opens the article as a tab, while false layers
     * it over the current screen. callDeeplinkCheckApi passes openArticleBottom here, which
     * defaults to false, while setUpPWDeeplink leaves the default true.
     */
    private fun launchDeeplinkPage(
            type: DeeplinkType,
            linkSource: String,
            id: String,
            pushTitle: String,
            deeplink: String,
            isFromDeeplink: Boolean = true
    ) {
        if (PipPlayer.instance.isPipVisible && PipPlayer.instance.isFromVideoDetail) {
            PipPlayer.instance.releasePlayer(
                false,
                false,
                false
            )
        }

        checkAndRemoveVideoDetailFragment(true)
        if (linkSource.contains("native", false))
            when (type) {
                DeeplinkType.STORY -> {

                    //Parsing the query parameter
                    val uri = Uri.parse(deeplink)
                    val s = uri.getQueryParameter("item_title")

                    // An item_title containing "newspresso", in any case, sends the story to
                    // Newspresso instead of the article pager.
                    if (s?.contains("newspresso",true) == true) {
                        //Perform the code when url is of NewsPresso page.
                        callSubApiForNewspresso(id, deeplink)
                    }else{
                        if (isFromDeeplink) {
                            showArticleDetail(id)
                        } else {
                            showArticleDetail(id, true)
                        }
                    }
                }
                DeeplinkType.PHOTO -> {
                    showPhotoDetailPage(id, false, null)
                }
                DeeplinkType.LIVE_SCORE -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }
                DeeplinkType.BREAKING_NEWS -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }

                DeeplinkType.VIDEO, DeeplinkType.SHORT_VIDEO -> {
                    showVideoDetailActivity(id)
                }
                DeeplinkType.INTERACTIVE -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }
                DeeplinkType.FULL_COVERAGE -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }
                DeeplinkType.SPORTS -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }
                DeeplinkType.NONE -> {
                    MirevanUtil.openChromeCustomTab(this, deeplink, true)
                }
                DeeplinkType.PODCAST -> {
                    showPodcastDetailFragment(id, false)

                }
                DeeplinkType.VISUAL_STORIES -> {
                    if (home.isAdded) {
                        home.setTabFromMenuType("visualstory")
                    }
                    showWebViewFragment(deeplink, pushTitle)

                }
                DeeplinkType.WEBVIEW -> {
                    showWebViewFragment(deeplink, pushTitle)

                }

                DeeplinkType.QUIZ -> {
                    showQuizListFragment(id)

                }
                DeeplinkType.LIVE_TV -> {
                    //Parsing the query parameter
                    var uri = Uri.parse(deeplink)
                    // The channel comes from channel_id, then the id query parameter, then the id
                    // argument. parseInt throws when the chosen value is not numeric.
                    val chanelId = if (uri.getQueryParameter("channel_id") != null) {
                        uri.getQueryParameter("channel_id").toString()
                    } else {
                        if (uri.getQueryParameter("id") != null) {
                            val id2 = uri.getQueryParameter("id").toString()
                            id2
                        } else {
                            id
                        }
                    }
                    showLiveTV(Integer.parseInt(chanelId), false)
                }
                DeeplinkType.LIVE_BLOG -> {
                    showLiveBlogFragment(id.toInt())
                }

                DeeplinkType.NEWSPRESSO -> {
                    callSubApiForNewspresso(id, deeplink)
                }
                DeeplinkType.FEEDBACK -> {
                    showFeedBackFragment()
                }
                DeeplinkType.SETTINGS -> {
                    showSettingsFragment()
                }

                // For these menu types, deeplink holds a menu id (the last path segment set by
                // setUpPWDeeplink), not a URL.
                DeeplinkType.NAVIGATION_MENU -> {
                    checkOnNavigationMenu(deeplink,id)
                }
                DeeplinkType.HORIZONTAL_NAV -> {
                    checkHorizontalNav(deeplink,id)
                }
                DeeplinkType.TOOLBAR_NAV -> {
                    checkUrl(deeplink,id)
                }

                DeeplinkType.BOTTOM_NAV -> {
                    checkBottomNav(deeplink,id)
                }
                DeeplinkType.GAMES -> {
                    launchGameSDK(null)
                }
                else -> {}
            }
        else {
            MirevanUtil.openChromeCustomTab(this, deeplink, true)
        }

    }

    /**
     * Does nothing when remote config has no game landing data. Game and category taps are logged
     * through the listener, and the PiP player is released once the games screen is launched.
     */
    private fun launchGameSDK(category: String?) {
        logGameLandingScreenView()
        val games = RemoteConfigUtil.getCommon()?.gameLandingV2
        games?.let {
            GameLauncher.launch(this, GameLanguage.HINDI, it, category, object : GameClickListener {
                override fun onGameClicked(name: String) {
                    logGameView(name)
                }
                override fun onCategoryClicked(name: String) {
                    logGameCategoryView(name)
                }
            }
            )
            releasePipPlayer()
        }
    }

    /**
     * The session LiveData rebuilds the drawer header on each change, for as long as this activity
     * is alive.
     */
    private fun listenUserSession() {
        val viewModelProvider = ViewModelProvider(this)
        userSessionViewModel = viewModelProvider.get(UserSessionViewModel::class.java)
        userSessionViewModel!!.userSession.observe(this) {
            setHamburgerHeader()
        }
    }

    /**
     * Replaces any earlier banner in the footer container with a new adaptive one, targeted by
     * category, device price band and the publisher-provided id, and makes the footer visible.
     */
    private fun loadBanner(adId: String) {
        findViewById<FrameLayout>(R.id.adViewContainer).removeAllViews()
        adSize = AdaptiveAdSize.getStickyAdSize(this)
        adView = AdView(this)
        adView!!.adUnitId = adId
        adSize?.let {
            adView?.setAdSize(it)
        }


        val publisherAdRequest =
            AdManagerAdRequest.Builder().addCustomTargeting(
                "category",
                listOf("होम", "ListingPage")
            ).addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID()).build()
        adView?.loadAd(publisherAdRequest)
        findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.adViewContainer).addView(adView)
    }


    /**
     * The widget's corner comes from widgetPosition; empty or unknown values give bottom right.
     * The setup below runs only when the widget is not already visible. Online, it sizes, loads
     * and wires the WebView; offline, it shows the retry frame. tabSelect always runs at the end
     * to apply the section rules.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun loadCube() {
        try {
            // Set dynamic position
            var lp1: FrameLayout.LayoutParams =
                findViewById<FrameLayout>(R.id.drag_web_container).getLayoutParams() as FrameLayout.LayoutParams
            var lp: FrameLayout.LayoutParams =
                findViewById<FrameLayout>(R.id.frame_cube_container).getLayoutParams() as FrameLayout.LayoutParams

            lp1.gravity = when (widgetDetail?.widgetPosition) {
                "top_left" -> Gravity.LEFT or Gravity.TOP
                "top_right" -> Gravity.RIGHT or Gravity.TOP
                "bottom_left" -> Gravity.LEFT or Gravity.BOTTOM
                "bottom_right","" -> Gravity.RIGHT or Gravity.BOTTOM
                else -> Gravity.RIGHT or Gravity.BOTTOM
            }

            findViewById<FrameLayout>(R.id.drag_web_container).setLayoutParams(lp1)
            findViewById<FrameLayout>(R.id.frame_cube_container).setLayoutParams(lp)

            // Set dynamic width and height
            if (findViewById<FrameLayout>(R.id.drag_web_container).visibility != View.VISIBLE) {
                if (NetworkUtils.isConnectionOn(this)) {
                    // Width and height in dp gain 30 and 18 for the frame, then are rounded to
                    // pixels: width "200" at density 3 gives (230 × 3 + 0.5), which is 690. Both
                    // values must be numeric, or toInt throws into the outer catch.
                    if (widgetDetail?.width?.isNotEmpty() == true && widgetDetail?.height?.isNotEmpty() == true) {
                        val scale = this.resources.displayMetrics.density
                        findViewById<FrameLayout>(R.id.drag_web_container).layoutParams.width =
                            ((widgetDetail?.width?.toInt()!! + 30) * scale + 0.5f).toInt()
                        findViewById<FrameLayout>(R.id.drag_web_container).layoutParams.height =
                            ((widgetDetail?.height?.toInt()!! + 18) * scale + 0.5f).toInt()
                        findViewById<FrameLayout>(R.id.drag_web_container).requestLayout()
                    }

                    widgetDetail?.shortUrl?.let { shortUrl ->
                        try {
                            findViewById<WebView>(R.id.home_web).loadUrl(shortUrl)
                        } catch (e: Exception) {
                            Log.e("WebViewError", "Failed to load WebView: ${e.message}")
                        }
                    }



                    findViewById<WebView>(R.id.home_web).settings.javaScriptEnabled = true
                    findViewById<WebView>(R.id.home_web).settings.loadWithOverviewMode = true
                    findViewById<WebView>(R.id.home_web).settings.useWideViewPort = true
                    findViewById<WebView>(R.id.home_web).settings.setSupportZoom(true)
                    findViewById<WebView>(R.id.home_web).settings.builtInZoomControls = false
                    findViewById<WebView>(R.id.home_web).settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    findViewById<WebView>(R.id.home_web).settings.domStorageEnabled = true
                    findViewById<WebView>(R.id.home_web).scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                    findViewById<WebView>(R.id.home_web).isScrollbarFadingEnabled = true
                    findViewById<WebView>(R.id.home_web)
                        .setLayerType(View.LAYER_TYPE_HARDWARE, null)

                    findViewById<WebView>(R.id.home_web).webViewClient = webViewClient
                    mDetector = GestureDetector(this, MyGestureListener(this, gestureListener))
                    findViewById<WebView>(R.id.home_web).setOnTouchListener(touchListener)

                    // Need to set drag Listener for all 4 corner, parent, cube to close
                    findViewById<FrameLayout>(R.id.drag_parent).setOnDragListener(this)
                    // Every close zone and the parent receive drag events, so a drop outside the
                    // widget area reaches onDrag and closes the cube.
                    findViewById<View>(R.id.close_top).setOnDragListener(this)
                    findViewById<View>(R.id.close_btm).setOnDragListener(this)
                    findViewById<View>(R.id.close_left).setOnDragListener(this)
                    findViewById<View>(R.id.close_right).setOnDragListener(this)

                    findViewById<LinearLayout>(R.id.iv_drag_close).setOnClickListener {
                        clickedCloseCube()
                    }
                    findViewById<RelativeLayout>(R.id.layout_retry).setOnClickListener {
                        clickedOnCubeRetry()
                    }
                } else {
                    findViewById<WebView>(R.id.home_web).visibility = View.GONE
                    findViewById<RelativeLayout>(R.id.frame_retry).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.VISIBLE


                    val animation = AnimationUtils.loadAnimation(this, R.anim.slide_from_right)
                    findViewById<FrameLayout>(R.id.drag_web_container).startAnimation(animation)
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        tabSelect()
    }

    /**
     * Switches from the first coach mark card to the second.
     */
    private fun loadTwisterShowSecondCoachmark(
        activity: HomeActivity,
        view: View
    ) {
        activity.findViewById<RelativeLayout>(R.id.rl_first_coachmark).visibility = View.GONE
        activity.findViewById<RelativeLayout>(R.id.rl_second_coachmark).visibility = View.VISIBLE

    }

    /**
     * Hides the second coach mark card and loads the cube.
     */
    private fun loadTwisterHideSecondCoachmark(
        activity: HomeActivity,
        view: View
    ) {

        activity.findViewById<RelativeLayout>(R.id.rl_second_coachmark).visibility = View.GONE
        activity.loadCube()
    }

    /**
     * Requests the interstitial with the same targeting as the banner. The loaded ad is kept in
     * homeInterstitialAd and cleared once it shows or fails to load, so each ad shows at most
     * once.
     */
    internal fun loadInterstitialAds(widgetdata: ConfigData) {
        val publisherAdRequest =
            AdManagerAdRequest.Builder().addCustomTargeting(
                "category",
                listOf("होम", "ListingPage")
            ).addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
                .setPublisherProvidedId(pref.getPPID()).build()

        InterstitialAd.load(
            this,
            widgetdata.unitId,
            publisherAdRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    homeInterstitialAd = interstitialAd
                    interstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {

                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            // Called when ad fails to show.
                            Log.d(this.javaClass.simpleName, "Ad failed to show.")
                        }

                        override fun onAdShowedFullScreenContent() {
                            Log.d(this.javaClass.simpleName, "Ad showed fullscreen content.")
                            homeInterstitialAd = null
                        }
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    homeInterstitialAd = null
                }
            })
    }

    /**
     * Each of the log helpers below sends one analytics event with at most one parameter.
     */
    private fun logDeepLinkEvent(deepLinkUrl: String) {
        val bundle = Bundle().apply {
            putString("deeplink_url", deepLinkUrl)
        }
        firebaseAnalyticsHelper.logEvent("app_launch_through_deepLink", bundle)
    }
    private fun logNotificationEvent(notificationTitle: String) {
        val bundle = Bundle().apply {
            putString("notification_title", notificationTitle)
        }
        firebaseAnalyticsHelper.logEvent("app_launch_through_notification", bundle)
    }

    private fun logRatingShown() {
        firebaseAnalyticsHelper.logEvent("review_popup_open", Bundle.EMPTY)
    }

    private fun logRatingCompleted(rateValue: Int) {
        val bundle = Bundle().apply {
            putInt("rate_value", rateValue)
        }
        firebaseAnalyticsHelper.logEvent("review_rating", bundle)
    }
    private fun logRatingSkipped() {
        firebaseAnalyticsHelper.logEvent("review_popup_cancelled", Bundle.EMPTY)
    }

    private fun logFirebaseEvent(name: String) {
        val mFirebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(applicationContext)
        mFirebaseAnalytics.logEvent(name, null)
        Log.d(this.javaClass.simpleName, name)
    }

    /**
     * Each click builds a new analytics helper from the app's FirebaseAnalytics instance.
     */
    private fun logBottomClick(nameBtn: String?) {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        analyticsHelper.logEvent("bottom_click", Bundle().apply {
            putString("bottom_click", nameBtn)
        })
    }

    private fun logHamburgerClick(nameBtn: String?) {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        analyticsHelper.logEvent("hamburger_menu_click", Bundle().apply {
            putString("hamburger_menu_click", nameBtn)
        })
    }

    /**
     * Spaces are removed from the title, so "Word Hunt" logs "ev_WordHunt_launch"; a null title
     * gives "ev_null_launch".
     */
    private fun logGameView(title: String?) {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        val trimmedTitle = title?.replace(" ", "")
        analyticsHelper.logEvent("ev_${trimmedTitle}_launch", Bundle().apply {
            putString("title", "ev_${trimmedTitle}_launch")
        })
    }

    private fun logGameLandingScreenView() {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        analyticsHelper.logScreenViewEvent(Bundle().apply {
            putString("screen_name", "pv_game_lainding")
        })
    }

    private fun logGameCategoryView(title: String?) {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        val trimmedTitle = title?.replace(" ", "")
        analyticsHelper.logEvent("game_category", Bundle().apply {
            putString("title", trimmedTitle)
        })
    }

    private fun logFirebaseSearchEvent() {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(AajTakApplication.appContext))

        analyticsHelper.logEvent("ev_search_action", Bundle().apply {
            putString("search_click", "search_click")
        })
    }

    private fun logFirebaseSearchCloseEvent() {
        val analyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(AajTakApplication.appContext))

        analyticsHelper.logEvent("ev_search_action", Bundle().apply {
            putString("ev_search_close", "ev_search_close")
        })
    }

    /**
     * The count grows with each toolbar tap and is sent as a parameter, so it reflects taps in
     * this activity instance only.
     */
    private fun logFirebaseLiveToolClick() {
        liveTvToolBarClickCount++
        firebaseAnalyticsHelper.logEvent("live_tv_toolbar_launch", Bundle().apply {
            putInt("live_tv_toolbar_click_count", liveTvToolBarClickCount)
        })
    }


    /**
     * Builds a new home at tab 0 and shows it at the bottom position of the "home" entry. Nothing
     * happens when the bottom bar data is empty or has no home entry.
     */
    private fun moveToHomePosition() {
        home = HomeBaseFragment.newInstance(0, "", false)
        val menuData = RemoteConfigUtil.getBottomNavData()
        if (menuData.isNotEmpty()) {
            val pos = (menuData.find {
                it.menuType == "home"
            })?.bottomPosition
            pos?.let {
                changeMainFragment(home, "fragment_home", it.toInt())
            }
        }
    }

    /**
     * Opens the screen for the [menuItem] clicked at the hamburger menu
     */
    private fun moveToPage(menuItem: HamburgerMenu) {
        // position is the item's index in the hamburger list, or -1 when it is not found there.
        // The when branches are checked in order. isHorizontal is dereferenced with !!, so an
        // entry that reaches those branches needs it set.
        val position = RemoteConfigUtil.getHamburgerData().indexOf(menuItem)
        when {
            menuItem.ty == "settings" -> showSettingsFragment()
            menuItem.ty == "webview" -> changeFragment(
                WebViewFragment.newInstance(
                    menuItem.webViewUrl ?: "",
                    menuItem.menuTitle ?: "",
                    menuItem.contentUrl,
                    true,
                    false
                ), "webview_fragment", null
            )

            menuItem.ty == "podcast" -> setPodcastSettings(menuItem)
            !menuItem.isHorizontal!! && menuItem.ty == "newslist" -> {
                val bundle = Bundle()
                bundle.putString(
                    "news_list_session_name",
                    menuItem.menuTitle ?: ""
                )
                bundle.putString(
                    "news_list_data",
                    Gson().toJson(
                        Category(
                            menuItem.id ?: "",
                            menuItem.menuTitle ?: ""
                        )
                    )
                )
                bundle.putString("news_list_FROM", "1")
                bundle.putInt("position", position)
                changeFragment(
                    SessionDetailFragment(),
                    SessionDetailFragment.TAG,
                    bundle
                )
            }

            !menuItem.isHorizontal!! && menuItem.ty == "shortVideolist" -> {
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
                onShortVideoClick(menuItem)
                return
            }
            ::home.isInitialized && !home.isAdded -> {
                home = if (homeViewModel.isModeChanged && homeViewModel.homeBaseFragment != null) {
                    homeViewModel.homeBaseFragment!!
                } else {
                    HomeBaseFragment.newInstance(
                        position,
                        menuItem.menuTitle ?: "",
                        false
                    )
                }
                changeMainFragment(home, "fragment_home")
                setHomeFragments(menuItem, position)
                return
            }
            else -> {
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
                menuItem.menuTitle?.run { home.setTabFromMenu(this) }
                return
            }
        }
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
    }


    /**
     * Clears article and video detail screens before switching. After the switch, the cube widget
     * follows the home or section rules. Every type other than home and live TV stops the inline
     * live TV, and short video and podcast also release the PiP player.
     */
    private fun navigateToFragment(menuItem: BootomNavMenu) {
        Log.d("TAG Home", menuItem.menuType.toString())
        showHideToolbar(true)
        showVerticalPlayer()
        findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility = View.GONE
        checkForArticleFragment()
        checkAndRemoveVideoDetailFragment()
        when {
            menuItem.menuType == "settings" -> {
                logHamburgerClick("settings")
                showSettingsFragment()
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
            }
            menuItem.menuType == "webview" -> {
                showWebFragment(menuItem)
                findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.START)
            }
            menuItem.menuType == "podcast" -> {
                findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
                showOnPodcastFragment(menuItem)
            }
            menuItem.menuType == "live_tv" -> {
                goLiveTv(menuItem)
            }
            menuItem.menuType == "notification" -> showNotificationHubFragment()
            menuItem.menuType == "shortVideolist" -> {
                sendToShortVideo(menuItem)
            }
            else -> {
                // Home-type entries find their tab by title in the hamburger titles list; a
                // missing title gives -1.
                val position = list.indexOf(menuItem.menuTitle)
                if (!home.isAdded) {
                    Log.e("TAG Home not added", "home not added")
                    menuItem.menuTitle?.run {
                        home = HomeBaseFragment.newInstance(position, this, false)
                        changeMainFragment(home, "fragment_home")
                    }
                } else {
                    menuItem.menuTitle?.run { home.setTabFromMenu(this) }
                }
            }
        }
        if (menuItem.menuType == "home") {
            showHideCubeWidget(Constants.WidgetSectionEnum.HOME)
            homeViewModel.homeBaseFragment?.homeAdapter?.homeFragment?.run { this.resetScroll() }
        } else if (menuItem.menuType == "live_tv") {

            showHideCubeWidget(Constants.WidgetSectionEnum.SECTION)

        } else {
            showHideCubeWidget(Constants.WidgetSectionEnum.SECTION)
            stopLiveTv()
            if (menuItem.menuType.equals("shortVideolist") || menuItem.menuType.equals("podcast")) {
                releasePipPlayer()
            }
        }
    }

    /**
     * Without a forced update, the screen shows until the counter reaches the remote limit. With
     * count 2 and limit 3 it shows and stores 3; on the next launch 3 ≥ 3, so only the coach mark
     * appears. A forced update always shows and is not counted. The remote limit must be a numeric
     * string.
     */
    private fun onUpdateNeeded(appUpdateViews: AppUpdateViews) {
        updateAppScreen = findViewById(R.id.update_app_screen)
        if (pref.getUpdateScreenValue() && updateAppScreen != null) {
            var updateCount = pref.getUpdateScreenCount()
            val appUpdateCount =
                Integer.parseInt(pref.getUpdateCountFromRC()!!)

            if (!appUpdateViews.is_force_update && updateCount >= appUpdateCount) {
                if (!pref.IsCoachMarkShowed()) {
                    createCoachMark()
                }
            } else {
                isUpdateRqd = true
                showUpdateScreen(appUpdateViews)
                if (!appUpdateViews.is_force_update) {
                    updateCount++
                    pref.saveUpdateScreenCount(updateCount)
                }
            }
        }
    }


    /**
     * Opens the short video activity in share mode at Id. Menus of any other type are ignored.
     */
    private fun navigateToShortVideoFragment(menuItem: BootomNavMenu, Id: String) {
        if (menuItem.menuType == "shortVideolist") {
            releasePipPlayer()
            val intent = Intent(this, ShortVideoActivity::class.java)
            intent.putExtra("IS_SHARE", true)
            intent.putExtra("FEED_URL", menuItem.feedUrl)
            intent.putExtra("ID", Id)
            startActivity(intent)
        }
    }


    /**
     * If the drop did not already make the widget visible, a drag that ended over the widget or
     * its parent shows it, centred on the last touch point, offset by 2 px. Any other end closes
     * the cube for the session. The toolbar icon then matches the widget's visibility.
     */
    private fun onActionDragEnd(view: View?, event: DragEvent) {
        if (findViewById<FrameLayout>(R.id.drag_web_container).visibility
            == View.INVISIBLE
        ) {
            if (view != null && (view.id == Id.drag_web_container || view.id == Id.drag_parent)) {
                findViewById<FrameLayout>(R.id.drag_web_container).visibility =
                    View.VISIBLE

                // Getting the view move and applying to the drop
                val draggedView = event.localState as View
                newX -= (draggedView.width / 2).toFloat()
                newY -= (draggedView.height / 2).toFloat()
                newX += 2f
                newY += 2f
                findViewById<FrameLayout>(R.id.drag_web_container).x = newX
                findViewById<FrameLayout>(R.id.drag_web_container).y = newY
            } else {
                try {
                    findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.GONE
                    pref.setIsCubeClosed(true)
                    pref.setCubeSessionCount(0)
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
                if (cubeView != null) {
                    cubeView!!.findViewById<ImageView>(R.id.ic_cube)
                        ?.run { this.setImageDrawable(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_cube_black)) }
                }
            }
        }
        if (findViewById<FrameLayout>(R.id.drag_web_container).visibility == View.VISIBLE) {
            if(cubeView != null){
                cubeView?.findViewById<ImageView>(R.id.ic_cube)
                    ?.run { this.setImageDrawable(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_cube_on)) }
            }
        } else{
            if(cubeView != null){
                cubeView?.findViewById<ImageView>(R.id.ic_cube)
                    ?.run { this.setImageDrawable(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_cube_grey)) }
            }
        }

    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the store page open in its own task.
     */
    private fun redirectStore(updateUrl: String?) {
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * Reapplies the PiP player's current play or pause state after a mode change.
     */
    private fun onPictureInPictureModeChangedCallback() {
        if (PipPlayer.instance.isPlaying) {
            PipPlayer.instance.playPlayer()

        } else {
            PipPlayer.instance.pausePlayer()
        }
    }


    /**
     * Clamps the drag handler's saved position to the parent bounds. With a 400x300 parent, a
     * 200x120 card and a saved position of (350, -10), the limits are 200 and 180, giving (200,
     * 0). It returns early if the handler or the parent size is not ready.
     */
    private fun positionPlayerInPiP() {
        val pipDragHandlerInstance = PipPlayer.instance.pipDragHandlerOrNull
        if (pipDragHandlerInstance == null) {
            Log.e("PipDebug", "pipDragHandler not initialized yet!")
            return
        }

        val parentWidth = findViewById<FrameLayout>(R.id.pip_root_view).width
        val parentHeight = findViewById<FrameLayout>(R.id.pip_root_view).height
        val pipWidth = findViewById<CardView>(R.id.player_parent).width
        val pipHeight = findViewById<CardView>(R.id.player_parent).height

        if (parentWidth == 0 || parentHeight == 0) {
            Log.e("PipDebug", "Parent view not measured yet!")
            return
        }

        val pos = pipDragHandlerInstance.getCurrentPosition()
        val x = pos.first.toFloat()
        val y = pos.second.toFloat()

        val maxX = max(0f, parentWidth.toFloat() - pipWidth)
        val maxY = max(0f, parentHeight.toFloat() - pipHeight)

        val clampedX = x.coerceIn(0f, maxX)
        val clampedY = y.coerceIn(0f, maxY)

        findViewById<CardView>(R.id.player_parent).x = clampedX
        findViewById<CardView>(R.id.player_parent).y = clampedY

    }


    /**
     * Pops the back stack only while the visible main content is the search screen.
     */
    private fun onSearchCloseBtnClick() {
        val fragment = supportFragmentManager.findFragmentById(Id.main_content_frame)
        if (fragment is SearchLandingFragment && fragment.isVisible) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Pauses the home live TV component and then stops it.
     */
    private fun pauseHomeLiveTV() {
        if (::homeLiveTvComponent.isInitialized) {
            homeLiveTvComponent.onPausePlayer()
            stopHomeLiveTVPlayer()
        }
    }

    /**
     * Deletes stored podcast notifications using today's date formatted as yyyy-MM-dd in the
     * default locale.
     */
    @SuppressLint("CheckResult")
    private fun podcastNotificationAutoDeletion() {
        val currentDate =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val podcastNotificationDao: PodcastNotificationDao = mireVanDataBase.podcastNotificationDao()
        // Runs on the io scheduler. Completion and errors are both ignored, so a failed
        // deletion is silent.
        podcastNotificationDao.deleteNotificationsData(currentDate)
            .subscribeOn(Schedulers.io())
            .doOnError { }
            .subscribe(
                Action { },
                { }
            )
    }

    /**
     * A PiP window showing a video detail is released, and its fragment removed, before search
     * opens.
     */
    private fun onSearchClick() {
        if (PipPlayer.instance.isPipVisible && PipPlayer.instance.isFromVideoDetail) {
            PipPlayer.instance.releasePlayer(false, false, false)
            checkAndRemoveVideoDetailFragment(true)
        }
        logFirebaseSearchEvent()
        changeMainFragment(SearchLandingFragment(), SearchLandingFragment.TAG, 0)
    }

    /**
     * Calls action with value.
     */
    private fun onResumeCallback(action: Function1<Any?, Unit>, value: Any?) {
        action.invoke(value)
    }

    /**
     * Releases the PiP player and opens the short video list at shortVideoId; an empty or
     * non-numeric id opens the list from its start.
     */
    private fun onShortVideoClick(menuItem: HamburgerMenu) {
        releasePipPlayer()

        var shortVideoId: Int? = null
        try {
            shortVideoId =
                if (this.shortVideoId.isNullOrEmpty()) null else this.shortVideoId?.toInt()
        } catch (e: NumberFormatException) { // Not a valid id, ignore
        }

        changeMainFragment(
            ShortVideoFragment.newInstance(
                false,
                menuItem.feedUrl,
                shortVideoId
            ), "fragment_short_video"
        )
    }


    /**
     * A sharelink equal to deeplink_share marks the intent as a share and opens live TV in share
     * mode. Otherwise, only when sharelink is absent, the intent data is checked against four live
     * TV markers. A live TV link or a reload request pops any fragment in homeFrame first. Live TV
     * then opens at startIndex with bottom position 2.
     */
    private fun parseShareIntent(
        intent: Intent,
        startIndex: Int,
        reloadFragment: Boolean
    ) {

        // Get source intent data
        val deeplink = intent.getStringExtra("sharelink")
        val deeplinkData = intent.dataString

        // Handling deeplink and its data
        if (deeplink != null && deeplink == getString(R.string.deeplink_share)) {
            intent.putExtra("is_share", true)
        }
        if (deeplink != null && deeplink == getString(R.string.deeplink_share)) {
            // Show the live tv fragment
            changeMainFragment(
                LiveTvFragment.newInstance(
                    startIndex,
                    true
                ), "fragment_live_tv"
            )
        } else {
            var isLiveTvDeeplink = false
            if (deeplink == null) {
                isLiveTvDeeplink = deeplinkData?.contains(getString(R.string.dev_dynamic_link))
                    ?: false
                if (isLiveTvDeeplink.not()) {
                    isLiveTvDeeplink = deeplinkData?.contains(
                        getString(R.string.deeplinklive_share_browser)
                    ) ?: false
                }
                if (isLiveTvDeeplink.not()) {
                    isLiveTvDeeplink = deeplinkData?.contains(getString(R.string.live_tv_literal)) ?: false
                }
                if (isLiveTvDeeplink.not()) {
                    isLiveTvDeeplink = deeplinkData?.contains(
                        getString(R.string.deeplink_livetv_IT)
                    ) ?: false
                }
            }

            if (isLiveTvDeeplink || reloadFragment) {

                // Pop the fragment shown in the home frame, if any
                if (supportFragmentManager.findFragmentById(Id.homeFrame) != null) {
                    supportFragmentManager.popBackStack()
                }
            }

            // Show the live tv fragment
            changeMainFragment(
                LiveTvFragment.newInstance(
                    startIndex,
                    false
                ), "fragment_live_tv", 2
            )
        }
    }

    /**
     * Fills up to two stories from the saved exit news list. Tapping one closes the dialog and
     * opens it, while "any news" closes it and returns home to the first tab.
     */
    private fun relatedArticlePopup(dialog: Dialog) {

        dialog.findViewById<Button>(R.id.any_news).setOnClickListener {
            val fAnalytics = FirebaseAnalytics.getInstance(applicationContext)
            FirebaseAnalyticsHelper(fAnalytics).logAnyaKhabreClick()

            dialog.dismiss()
            tabHomeBack()
        }
        val story1 = dialog.findViewById<LinearLayout>(R.id.story1)
        val articleStory1 = dialog.findViewById<TextView>(R.id.article_story1)
        val imgStory1 = dialog.findViewById<ImageView>(R.id.article_image1)
        val newsHelper = ExitDialogNewsHelper
        if (newsHelper.exitNewsList.size > 0) {
            articleStory1.text = newsHelper.exitNewsList[0].nTitle
            Glide.with(this).load(newsHelper.exitNewsList[0].nImage).into(imgStory1)
            story1.setOnClickListener {
                val fAnalytics = FirebaseAnalytics.getInstance(applicationContext)
                FirebaseAnalyticsHelper(fAnalytics).logArticleClick()

                dialog.dismiss()

                showArticleDetail(ExitDialogNewsHelper.exitNewsList[0].nId)
            }

            if (newsHelper.exitNewsList.size > 1) {
                val story2 = dialog.findViewById<LinearLayout>(R.id.story2)
                val articleStory2 = dialog.findViewById<TextView>(R.id.article_story2)
                val imgStory2 = dialog.findViewById<ImageView>(R.id.article_image2)
                articleStory2.text = newsHelper.exitNewsList[1].nTitle
                Glide.with(this).load(newsHelper.exitNewsList[1].nImage).into(imgStory2)
                story2.setOnClickListener {
                    val fAnalytics = FirebaseAnalytics.getInstance(applicationContext)
                    FirebaseAnalyticsHelper(fAnalytics).logArticleClick()

                    dialog.dismiss()
                    showArticleDetail(ExitDialogNewsHelper.exitNewsList[1].nId)
                }
            }
        }
    }

    /**
     * Resumes only when the top back stack entry is a visible LiveTvFragment and more than one
     * entry exists. A top fragment of another type makes the cast throw, which the catch absorbs.
     */
    private fun resumeLiveTvPlayer() {
        try {
            val fragmentCount = supportFragmentManager.backStackEntryCount
            if (fragmentCount > 1) {
                val fragmentTag = supportFragmentManager.getBackStackEntryAt(fragmentCount - 1).name
                val fragment = supportFragmentManager.findFragmentByTag(fragmentTag) as LiveTvFragment?
                if (fragment != null && fragment.isVisible) {
                    fragment.onResumeFromNavigation()
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Only the third entry (index 2) is checked. A vertical-ratio video closes the video detail
     * screen and opens short video with catId as the id; any other ratio opens video detail.
     */
    internal fun routTo(item: List<VideoDetailVS>, catId: String) {
        if (item[2] is VideoItemViewState) {
            if ((item[2] as VideoItemViewState).vRatio == getString(R.string.VERTICAL_RATIO)) {
                UtilClass.closeVideoDetailsActivity(baseContext)
                navigateToShortVideoFromList(catId)
            } else {
                openVideoDetailActivity(item[2], catId)
            }
        }
    }

    /**
     * Job id 0 replaces any earlier schedule with that id. The job needs charging and any network,
     * and runs between 1 and 2 seconds after its constraints are met.
     */
    private fun scheduleJob() {
        val componentName = ComponentName(this, NetworkSchedulerService::class.java)
        val info = JobInfo.Builder(0, componentName)
                .setRequiresCharging(true)
                .setMinimumLatency(1000)
                .setOverrideDeadline(2000)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .build()

        val scheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        scheduler.schedule(info)
        // Hide the offline overlay while the network is available
        NetworkSchedulerService.BUS.observe(this, Observer {
            findViewById<LinearLayout>(R.id.offline_overlay).visibility = if (it) View.GONE else View.VISIBLE
        })
    }

    /**
     * Swaps the bottom bar's text and icon colours between the selected and unselected selectors.
     */
    private fun selectDeselectBNB(isSelected: Boolean) {
        val colorRes = if (isSelected) R.color.color_selector else R.color.color_unselected
        val colorStateList: ColorStateList? = ContextCompat.getColorStateList(this, colorRes)

        if (colorStateList != null && findViewById<BottomNavigationView>(R.id.bottomNavigationView) != null) {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).itemTextColor = colorStateList
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).itemIconTintList = colorStateList
        } else {
            Log.e("BottomNav", "ColorStateList is null. Check the drawable resource.")
        }
    }

    /**
     * Registers the end-of-video receiver on API 33 and above, then opens the short video list, at
     * shortVideoId when it is numeric.
     */
    private fun sendToShortVideo(item: BootomNavMenu) {
        releasePipPlayer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(shortVideoEndReceiver, IntentFilter("short_video_broadcast"), Context.RECEIVER_NOT_EXPORTED)
        }

        val newsId = try {
            if (shortVideoId.isNullOrEmpty()) null else shortVideoId?.toInt()
        } catch (e: NumberFormatException) {
            null
        }

        val homeInstance = ShortVideoFragment.newInstance(
            isShare = false,
            feedUrl = item.feedUrl,
            videoId = newsId
        )
        changeMainFragment(homeInstance, "fragment_short_video")
    }

    /**
     * Shows home at the home bottom position, then opens live TV 20 ms later, after the home
     * transaction has been queued.
     */
    private fun serifLiveTvFragment(fragment: HomeBaseFragment) {
        val bottomData = RemoteConfigUtil.getBottomNavData()
        if (bottomData.isNotEmpty()) {
            val item: BootomNavMenu? = bottomData.filter {
                when (it.menuType) {
                    "home" -> true
                    else -> false
                }
            }.firstOrNull()
            val pos = item?.bottomPosition?.toInt()
            if (pos != null) {
                changeMainFragment(fragment, "fragment_home", pos)
            }
        }

        Handler(Looper.getMainLooper()).postDelayed({ setLiveTVFragment() }, 20)
    }

    /**
     * Increases the saved session count by one and resets the rating helper's page count for the
     * new session.
     */
    private fun sessionCounter() {
        var counter = pref.getSessionCount()
        counter += 1
        pref.setSessionCounter(counter)
        RatingHelper.setSessionCount(counter)
        RatingHelper.setPagecount(0)
    }

    /**
     * Shows the divider above the bottom bar only in light or undefined mode and logs the mode
     * when analytics is ready.
     */
    private fun setBottomBorder() {
        when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> {
                findViewById<View>(R.id.bottom_nav_divider).visibility = View.GONE
                if (::firebaseAnalyticsHelper.isInitialized) {
                    firebaseAnalyticsHelper.logEvent("Mode_Dark_Phone_Native", null)
                }
            }
            Configuration.UI_MODE_NIGHT_NO -> {
                findViewById<View>(R.id.bottom_nav_divider).visibility = View.VISIBLE
                if (::firebaseAnalyticsHelper.isInitialized) {
                    firebaseAnalyticsHelper.logEvent("Mode_Light_Phone", null)
                }
            }
            Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                findViewById<View>(R.id.bottom_nav_divider).visibility = View.VISIBLE
                if (::firebaseAnalyticsHelper.isInitialized) {
                    firebaseAnalyticsHelper.logEvent("Mode_Light_Phone", null)
                }
            }
        }
    }

    /**
     * Glide refuses to start a load for a destroyed activity, hence the early return. When the
     * bitmap arrives, it becomes the icon of the menu item at id.
     */
    private fun setBottomImages(item: BootomNavMenu, bottomNavigationView: Menu, id: Int) {
        if (isDestroyed) return

        Glide.with(this)
            .asBitmap()
            .load(item.selected_icon_url)
            .placeholder(R.mipmap.ic_launcher)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    bottomNavigationView.getItem(id).icon = BitmapDrawable(resources, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * The tapped title navigates and is logged; every other entry has its icon reloaded from its
     * selected_icon_url.
     */
    private fun setBottomList(item: MenuItem) {
        if (isDestroyed) return

        val bottomData = RemoteConfigUtil.getBottomNavData()
        if (bottomData.isNotEmpty()) {
            bottomData.forEachIndexed { index, it ->
                if (item.title == it.menuTitle) {
                    navigateToFragment(it)
                    logBottomClick(it.menuTitle)
                } else {
                    Glide.with(this)
                        .asBitmap()
                        .load(it.selected_icon_url)
                        .placeholder(R.drawable.ic_app_rating)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(index).icon =
                                    BitmapDrawable(resources, resource)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }
    }

    /**
     * headerLayout must already be set by initViews, because it is used with !!.
     */
    private fun setClickListeners() {
        findViewById<ImageView>(R.id.hamburgerIcon).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.shotVideotoolbar).findViewById<ImageView>(R.id.videohamburgerIcon).setOnClickListener(this)
        val ivClose = headerLayout!!.findViewById<ImageView>(R.id.ivNavClose)
        val ivNotificationHub = headerLayout!!.findViewById<ImageView>(R.id.ivNotificationHub)
        ivClose.setOnClickListener(this)
        ivNotificationHub.setOnClickListener(this)
        val download = headerLayout!!.findViewById<LinearLayoutCompat>(R.id.download_layout)
        val bookmark = headerLayout!!.findViewById<LinearLayoutCompat>(R.id.bookmark_layout)
        val notification = headerLayout!!.findViewById<LinearLayoutCompat>(R.id.notification_layout)

        download.setOnClickListener(this)
        bookmark.setOnClickListener(this)
        notification.setOnClickListener(this)
    }

    /**
     * The cube icon is added at the end of the toolbar items, so its place follows the order of
     * the remote toolbar list.
     */
    private fun setCubWidgetIcon() {
        cubeView = layoutInflater.inflate(R.layout.toolbar_cube_icon, null)
        val toolbarItems = findViewById<LinearLayout>(R.id.llToolbarItems)
        toolbarItems.addView(cubeView)
        cubeView?.setOnClickListener {
            clickOnCubeToolbar()
        }
    }

    /**
     * After a mode change, home is restored through setHomeFragment; otherwise a new home at tab 0
     * is made. Home is shown unless the launch came from settings or podcast, which getArguments
     * opens instead. The bottom bar listener is attached in either case.
     */
    private fun setFragment() {
        if (homeViewModel.isModeChanged && homeViewModel.homeBaseFragment != null) {
            setHomeFragment()
        } else {
            home = HomeBaseFragment.newInstance(0, "", false)
        }

        val route = intent.getStringExtra("from")
        if (route != "settings" && route != "podcast" && !home.isAdded) {
            val bottomData = RemoteConfigUtil.getBottomNavData()
            if (bottomData.isNotEmpty()) {
                val item: BootomNavMenu? = bottomData.filter {
                    when (it.menuType) {
                        "home" -> true
                        else -> false
                    }
                }.firstOrNull()
                val pos = item?.bottomPosition?.toInt()
                if (pos != null) {
                    changeMainFragment(home, "fragment_home", pos)
                }
            }
        }

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        bottomNavigationView.setOnItemSelectedListener(this)
    }

    /**
     * A tap pauses every live player and the podcast, broadcasts "finish_activity" with close_pip
     * set, and then opens the games screen.
     */
    private fun setGameCubeIcons() {
        val layoutInflater = this.layoutInflater
        gameView = layoutInflater.inflate(R.layout.toolbar_game_icon, null)
        val toolbarItems = findViewById<LinearLayout>(R.id.llToolbarItems)
        toolbarItems.addView(gameView)
        gameView!!.findViewById<LinearLayout>(R.id.llGameIcon).setOnClickListener(this)
        gameView!!.findViewById<LinearLayout>(R.id.llGameIcon).setOnClickListener {
            pauseHomeLiveTV()
            stopLiveTVPlayer()
            if (PodcastLandingFragment.isPlayerControllerInit() && PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING) {
                PodcastLandingFragment.playerController.transportControls.pause()
                changeVerticalToPause(false)
            }
            val finishActivityIntent = Intent("finish_activity")
            finishActivityIntent.putExtra("close_pip", true)
            sendBroadcast(finishActivityIntent)
            launchGameSDK(null)
        }
    }

    /**
     * Saves the live TV autoplay setting only once home exists; analytics is logged when ready.
     */
    private fun onHamburgerAutoplayChanged(
        compoundButton: CompoundButton,
        isChecked: Boolean
    ) {
        if (::home.isInitialized) {
            if (isChecked) {
                if (::firebaseAnalyticsHelper.isInitialized) {
                    Log.v("eventPIP--", "Autoplay_On")
                    firebaseAnalyticsHelper.logEvent("Autoplay_On", null)
                }
                pref.setLiveTVVideoAutoPlay(true)
            } else {
                Log.v("eventPIP--", "Autoplay_Off")
                firebaseAnalyticsHelper.logEvent("Autoplay_Off", null)
                pref.setLiveTVVideoAutoPlay(false)
            }
        }
    }

    /**
     * Only logs the PiP switch events; it changes no setting.
     */
    private fun onPipModeToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (::home.isInitialized) {
            if (isChecked) {
                if (!::firebaseAnalyticsHelper.isInitialized)
                    return
                val pipOn = "PIP_On"
                Log.v("eventPIP--", pipOn)
                firebaseAnalyticsHelper.logEvent(pipOn, null)
            } else {
                if (!::firebaseAnalyticsHelper.isInitialized)
                    return
                val pipOff = "PIP_Off"
                Log.v("eventPIP--", pipOff)
                firebaseAnalyticsHelper.logEvent(pipOff, null)
            }
        }
    }

    /**
     * Saves home in the view model and marks the mode change, so setFragment and setHomeFragment
     * restore the same screen after the recreate. setDefaultNightMode recreates running activities
     * when the mode really changes. The first bottom item is then selected.
     */
    private fun onDarkModeToggled(buttonView: CompoundButton, isChecked: Boolean) {
        if (::home.isInitialized) {
            homeViewModel.homeBaseFragment = home
        }

        val menu1 = findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu


        if (menu1.size() > 0
            && findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(0) != null
        ) {
            val item =
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(0)
            setBottomList(item)
        }

        if (isChecked) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES).also {
                pref.setAppMode("dark_mode")
            }
            if (::firebaseAnalyticsHelper.isInitialized) firebaseAnalyticsHelper.logEvent("Mode_Dark_Hamburger", null)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO).also {
                pref.setAppMode("light_mode")
            }
            if (::firebaseAnalyticsHelper.isInitialized) firebaseAnalyticsHelper.logEvent("Mode_Light_Hamburger", null)
        }
        homeViewModel.oldHomeActivity = this
        homeViewModel.isModeChanged = true

        if (findViewById<DrawerLayout?>(R.id.drawerLayout) != null) findViewById<DrawerLayout?>(R.id.drawerLayout)!!.closeDrawer(
            GravityCompat.START
        )

        this.window.setWindowAnimations(R.style.WindowAnimationTransition)

        val menu = findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu

        if (menu != null) {
            val size = menu.size()

            if (size > 0) {
                if (findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(0) != null) {
                    findViewById<BottomNavigationView>(R.id.bottomNavigationView).setSelectedItemId(
                        findViewById<BottomNavigationView>(
                            R.id.bottomNavigationView
                        ).menu.getItem(0).itemId
                    )
                }
            }
        }
    }

    /**
     * Shows the drawer update row only when the remote flag is "1" and a newer version is saved;
     * the row opens the stored store URL.
     */
    private fun setHamburgerList() {
        updateView = findViewById(R.id.home_app_update)
        if (pref.getUpdateViewOnHamburger().equals("1") && checkIfUpdateAvailable()) {
            updateView?.visibility = View.VISIBLE
            updateView?.setOnClickListener {
                val intent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(pref.getUpdateUrl()))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)

            }
        }
        showHamburgerList(RemoteConfigUtil.getHamburgerData())
    }

    /**
     * After a recreate, home is rebuilt and the screen recorded in the view model is reopened.
     * Live TV and podcast follow 20 ms after home; short video goes through checkIfShortVideo.
     */
    private fun setHomeFragment() {
        if (!::home.isInitialized || !home.isAdded) {
            home = HomeBaseFragment.newInstance(0, "", true)
            if (homeViewModel.isLiveTvFragment) {
                serifLiveTvFragment(home)
            } else if (homeViewModel.isPodcastFrag) {
                val list = RemoteConfigUtil.getBottomNavData()
                if (!list.isEmpty()) {
                    val bootomNavMenu =
                        list.firstOrNull { it.menuType == "home" }
                    bootomNavMenu?.bottomPosition?.apply {
                        changeMainFragment(home, "fragment_home", toInt())
                    }

                }
                Handler(Looper.getMainLooper()).postDelayed({
                    changeMainFragment(
                        PodcastLandingFragment.newInstance(
                            false,
                            ""
                        ), "PODCAST_SETTINGS_FRAGMENT"
                    )
                }, 20)
            } else if (homeViewModel.isShortVideo) {
                checkIfShortVideo()
            }
        }
    }

    private fun setLiveTVFragment() {
        changeMainFragment(LiveTvFragment.newInstance(1, false), "fragment_live_tv")
    }

    /**
     * Opens the podcast landing screen at the position given by the menuId and shows the podcast
     * settings icon.
     */
    private fun setPodcastSettings(menu: HamburgerMenu) {
        val fragment = PodcastLandingFragment.newInstance(false,"")
        this@HomeActivity.findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility =
            View.GONE

        if (!fragment.isAdded) {
            this@HomeActivity.findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility =
                View.VISIBLE
            changeMainFragment(
                fragment,
                "PODCAST_LANDING_FRAGMENT",
                (menu.menuId ?: "").toInt()
            )

        }
    }

    /**
     * Settings and web view entries open their own screens. Every other entry opens or selects the
     * home tab and highlights the bottom item with the home id, then the drawer is closed.
     */
    private fun setHomeFragments(menu: HamburgerMenu, position: Int) {
        when (menu.ty) {
            "settings" -> showSettingsFragment()
            "webview" -> changeFragment(
                WebViewFragment.newInstance(
                    menu.webViewUrl ?: "",
                    menu.menuTitle ?: "",
                    menu.contentUrl,
                    true,
                    false
                ), "webview_fragment", null
            )
            else -> {
                if (!home.isAdded) {
                    home = HomeBaseFragment.newInstance(position, menu.menuTitle ?: "", false)
                    changeMainFragment(home, "fragment_home")
                } else {
                    menu.menuTitle?.let { home.setTabFromMenu(it) }
                }
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).setSelectedItemId(R.id.home)
            }
        }
        findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(GravityCompat.START)
    }

    /**
     * Toggles the podcast mini player between its collapsed icon row and its expanded player
     * group, flipping the arrow to match.
     */
    private fun setPlayerGroupVisibility() {
        if (findViewById<Group>(R.id.playerGroup).visibility == View.VISIBLE) {
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalHide).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalClose).visibility = View.VISIBLE
            findViewById<Group>(R.id.playerGroup).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPodVerticalHide).setImageResource(R.drawable.ic_arrow_left)
        } else {
            findViewById<Group>(R.id.playerGroup).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPodVerticalHide).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalClose).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalHide).setImageResource(R.drawable.ic_arrow_right)
        }
    }


    /**
     * Starts loading an ad, then counts down firstAdScreenviews screen views. The IntRef is shared
     * and mutable, so the observer can decrease the same counter on each change of adsIndex.
     */
    private fun setHomeInterstitialAd(configData: ConfigData) {
        loadInterstitialAds(configData)
        // Screen views to count down before the first interstitial ad
        var adScreenCount: Ref.IntRef = Ref.IntRef()
        adScreenCount.element = configData.firstAdScreenviews.toInt()

        adsIndex.observe(this,HomeInterstitialAdObserver(adScreenCount,this,configData))

    }

    /**
     * Reuses the cube icon layout; a tap opens Newspresso with no preselected item.
     */
    private fun setNewspressoIcon() {
        newspressoView =
            layoutInflater.inflate(R.layout.toolbar_cube_icon, null)
        findViewById<LinearLayout>(R.id.llToolbarItems).also { it.addView(newspressoView) }
        newspressoView!!.setOnClickListener {
            shareData = null
            showNewspresso()
        }
    }

    /**
     * The icon switches to its selected drawable on tap and opens channel 1.
     */
    private fun setLiveTvIcon() {
        liveTvView = layoutInflater.inflate(R.layout.toolbar_livetv_icon, null)

        Glide.with(applicationContext)
            .load(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_livetv_default))
            .override(50, 50)
            .into(
                liveTvView!!.findViewById<ImageView>(R.id.liveTV)
            )
        findViewById<LinearLayout>(R.id.llToolbarItems).also { it.addView(liveTvView) }
        liveTVToolbarButton = liveTvView!!.findViewById(R.id.liveTV)
        liveTVToolbarButton!!.setOnClickListener {
            Glide.with(applicationContext)
                .load(ContextCompat.getDrawable(this@HomeActivity, R.drawable.ic_livetv_selected))
                .override(50, 50)
                .into(liveTvView!!.findViewById<ImageView>(R.id.liveTV))
            logFirebaseLiveToolClick()
            showLiveTV(1, false)
        }
    }

    /**
     * The controls act only when the podcast controller exists. Close also stops playback and
     * hides the mini player, which is hidden at once when no controller exists yet.
     */
    private fun setPodcastVerticalMiniPlayer() {

        findViewById<ImageView>(R.id.ivPodVerticalForward).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit()) {
                PodcastLandingFragment.playerController.transportControls.fastForward()
            }
        }
        findViewById<ImageView>(R.id.ivPodVerticalPlay).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit()) {
                when (PodcastLandingFragment.playerController.playbackState) {
                    PlaybackStateCompat.STATE_PLAYING -> {
                        PodcastLandingFragment.playerController.transportControls.pause()
                        changeVerticalToPause(true)
                    }
                    PlaybackStateCompat.STATE_PAUSED -> {
                        PodcastLandingFragment.playerController.transportControls.play()
                        changeVerticalToPause(false)
                    }

                }
            }
        }
        findViewById<ImageView>(R.id.ivPodVerticalBack).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit()) {
                PodcastLandingFragment.playerController.transportControls.rewind()
            }
        }
        findViewById<ImageView>(R.id.ivPodVerticalClose).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit()) {
                PodcastLandingFragment.playerController.transportControls.stop()
            }
            this.findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
        }

        if (!PodcastLandingFragment.isPlayerControllerInit()) {
            this.findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
        }

        findViewById<ImageView>(R.id.ivPodVerticalHide).setOnClickListener {
            setPlayerGroupVisibility()
        }

        findViewById<ImageView>(R.id.ivPodVertical).setOnClickListener {
            findViewById<Group>(R.id.playerGroup).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.GONE
            findViewById<ImageView>(R.id.ivPodVerticalHide).setImageResource(R.drawable.ic_arrow_right)
        }
    }

    /**
     * The search close button starts hidden; checkSearchCloseBtnVisibility shows it later.
     */
    private fun setSearchViews() {
        searchView = layoutInflater.inflate(R.layout.toolbar_search_icon, null)
        findViewById<LinearLayout>(R.id.llToolbarItems).addView(searchView)
        searchButton = searchView!!.findViewById(R.id.icSearch)

        searchButton!!.setOnClickListener {
            onSearchClick()
        }
        searchCloseBtn = searchView!!.findViewById(R.id.icSearchClose)

        Glide.with(applicationContext)
            .load(ContextCompat.getDrawable(this, R.drawable.ic_search_close)).override(50, 50)
            .into(searchView!!.findViewById<ImageView>(R.id.icSearchClose))
        searchView!!.findViewById<ImageView>(R.id.icSearchClose)
            .setBackground(ContextCompat.getDrawable(this, R.drawable.search_close_border))
        searchCloseBtn!!.visibility = View.GONE

        searchCloseBtn!!.setOnClickListener {
            logFirebaseSearchCloseEvent()
            onSearchCloseBtnClick()
        }
    }

    /**
     * Setting isChecked fires a listener attached earlier if the value changes; the first call
     * from setHamburgerHeader runs before any listener is set.
     */
    private fun setToggleBtnForMode() {
        val nightModeFlags = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (nightModeFlags) {
            Configuration.UI_MODE_NIGHT_YES -> {
                findViewById<SwitchCompat>(R.id.togglebtn_dark_mode).isChecked =
                    true
            }

            Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                findViewById<SwitchCompat>(R.id.togglebtn_dark_mode).isChecked =
                    false
            }
        }
    }

    /**
     * Icons are added in the order of the comma-separated remote list. Each entry is trimmed and
     * matched against the spellings below; unknown entries are skipped.
     */
    private fun setToolBarItems() {
        remoteData = RemoteConfigUtil.getCommon()
        val items = remoteData?.toolBarItems?.split(",")?.toTypedArray()
        if (items != null) {
            for (item in items) {
                if (item.trim().toString() == "search" || item.trim().toString() == "Search") {
                    setSearchViews()
                } else if (item.trim().toString() == "live_tv" || item.trim()
                        .toString() == "livetv"
                ) {
                    setLiveTvIcon()
                } else if (item.trim().toString() == "game" || item.trim().toString() == "Game") {
                    setGameCubeIcons()
                } else if (item.trim().toString() == "cube_widget" || item.trim()
                        .toString() == "cube_widget"
                ) {
                    setCubWidgetIcon()
                } else if (item.trim().toString() == "newspresso" || item.trim()
                        .toString() == "newspressp"
                ) {
                    setNewspressoIcon()
                }
            }
        }
    }

    /**
     * The action is prefixed with the package name. It is registered not exported on API 33 and
     * above; registration errors are printed.
     */
    private fun registerPhoneStateReceiver(receiver: PhoneStateReceiver) {
        val intentFilter = IntentFilter()
        intentFilter.addAction(packageName + TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(receiver, intentFilter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs only after remote config is ready. The toolbar, drawer and receivers are set up first,
     * and checkDeeplink comes last, so a link can open its screen on a fully built activity.
     */
    private fun setUpContents() {
        setToolBarItems()
        check()
        setHamburgerHeader()
        setHamburgerList()
        podcastNotificationAutoDeletion()
        getInterstitialAdsConfiguration()
        setClickListeners()
        if (RemoteConfigUtil.getSdkToggle()?.pushwooshSdkEnabled.orFalse()) {
            initPushwoosh()
        }

        // The advertising id is looked up only when the stored id still equals this literal.
        if (pref.getGID() == "abcdefg") {
            determineAdvertisingInfo()
        }
        findDynamicSplashImage()
        setPodcastVerticalMiniPlayer()
        myReceiver = PhoneStateReceiver().also { registerPhoneStateReceiver(it) }
        initApsSDK()
        checkDeeplink()
    }

    /**
     * At most five remote entries are added, using menuId as the item id and bottomPosition as the
     * order. A bad entry is printed and skipped. setFragment runs only when bottom data exists, so
     * empty data shows no home tab here.
     */
    @SuppressLint("ResourceType")
    private fun setupBottomNav() {
        var bottomNavData: List<BootomNavMenu> = RemoteConfigUtil.getBottomNavData()
        if (bottomNavData.isNotEmpty()) {
            val menu =
                findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
            findViewById<BottomNavigationView>(
                R.id.bottomNavigationView
            )
                .labelVisibilityMode =
                NavigationBarView.LABEL_VISIBILITY_LABELED
            // The bottom bar holds at most five items
            if (bottomNavData.size > 5)
                bottomNavData = bottomNavData.take(5)
            if (bottomNavData.size < 6) {
                for ((index, item) in bottomNavData.withIndex()) {
                    try {
                        item.bottomPosition?.toInt()?.let { position ->
                            item.menuId?.toInt()
                                ?.let {
                                    menu.add(Menu.NONE, it, position, item.menuTitle)
                                    setBottomImages(item, menu, index)
                                }
                        }
                        if (item.menuType.equals(getString(R.string.videoList))) {
                            pref.saveIsMute(item.isMuted)
                            pref.setShortVideoTitle(item.menuTitle)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                setFragment()
            }
        }
        getLiveTvBlock()
    }

    /**
     * Fills a horizontal list with the saved exit short videos; nothing is set when the list is
     * empty.
     */
    private fun shortVideoPopup(dialog: Dialog) {
        val list: ArrayList<VideoList> = ArrayList<VideoList>()
        if (ExitDialogNewsHelper.exitVideoList.size > 0) {
            list.addAll(ExitDialogNewsHelper.exitVideoList)
            val recyclerView = dialog.findViewById(R.id.short_video_recycler_view) as
                    RecyclerView
            val linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager.orientation = RecyclerView.HORIZONTAL
            recyclerView.layoutManager = linearLayoutManager
            val shortVideoAdapter = AppExitShortVideoAdapter(list, this@HomeActivity)
            recyclerView.adapter = shortVideoAdapter
        }
    }


    /**
     * True when a visible player will take over from the PiP window: the home inline live TV on
     * the home tab, home full screen, a visible live TV or its playing full screen, or a shown
     * video detail.
     */
    private fun shouldReleasePipPlayer(): Boolean {
        val newsPresso = supportFragmentManager.findFragmentByTag("fragment_live_tv") as? LiveTvFragment
        val videoDetailFragment: VideoDetailFragment? =
            supportFragmentManager.findFragmentByTag(VideoDetailFragment.TAG) as? VideoDetailFragment
        val isLiveTvHome = ::home.isInitialized && home.isVisible && home.isHomeSelected
        val isLiveTvCubePlaying =
            ::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isViewPortVisible()
        val isLiveTvHomeCubeFullScreen =
            ::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen() && homeLiveTvComponent.getFullScreenPlayerView() != null
        val isLiveTvVisible = newsPresso?.isVisible == true && newsPresso.isLiveTvVisible()
        val isVideoDetailVisible = videoDetailFragment?.isFragmentHidden == false
        val isLiveTVFullScreen =
            newsPresso?.isLiveTvFullScreen() == true && newsPresso.isFullScreenPlayerPlaying()
        return (isLiveTvHome && isLiveTvCubePlaying) ||
                isLiveTvHomeCubeFullScreen ||
                isLiveTvVisible ||
                isLiveTVFullScreen ||
                isVideoDetailVisible
    }


    /**
     * Skips the exit dialog while the activity is going away or the video detail activity is in
     * front.
     */
    private fun showAdLogic() {
        Log.e(this.javaClass.simpleName, "showAdLogic: " + isVideoActivityAvailable)
        if (isFinishing || isDestroyed || isVideoActivityAvailable) {
            // Do not show the exit dialog
        } else {
            showExitDialog()
        }
    }


    /**
     * The layout alternates on each showing, short videos then related news, through the saved
     * flag. The prebuilt 300x250 ad is detached from any earlier parent, because a view can have
     * only one, and moved into the dialog. Dismissing builds a new ad for next time. Exit stops
     * all players and closes every activity of the task.
     */
    private fun showExitDialog() {
        FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logExitPopOpen()
        exitDialog = Dialog(this, R.style.DialogTheme)
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        exitDialog.setCancelable(false)
        if (pref.getExitDialogType() == true) {
            exitDialog.setContentView(R.layout.app_exit_short_video)
            shortVideoPopup(exitDialog)
            pref.setExitDialogType(false)
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logShortVideoExitType()
        } else {
            exitDialog.setContentView(R.layout.app_exit_new)
            relatedArticlePopup(exitDialog)
            pref.setExitDialogType(true)
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logRelatedNewsExitType()
        }

        val adContainer = exitDialog.findViewById<LinearLayout>(`in`.MireVan.headlines.R.id.ad_container)
        val shimmerAd =
            exitDialog.findViewById<ShimmerFrameLayout>(`in`.MireVan.headlines.R.id.shimmer_ad)

        if (mAdView != null) {
            mAdView!!.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    shimmerAd?.stopShimmer()
                    shimmerAd?.visibility = View.GONE
                }
            })
        }

        exitDialog.setCanceledOnTouchOutside(true)
        exitDialog.setOnDismissListener {
            setBannerAd()
        }
        val btnNo: Button = exitDialog.findViewById(R.id.cancel)
        val btnYes: Button = exitDialog.findViewById(R.id.exit)

        if (mAdView != null) {
            if (mAdView!!.parent != null) {
                (mAdView!!.parent as ViewGroup).removeView(mAdView)
            }
            adContainer.removeAllViews()
            adContainer.addView(mAdView)
        }

        btnNo.setOnClickListener {
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logStayButtonClick()
            exitDialog.dismiss()
        }
        btnYes.setOnClickListener {
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(applicationContext)).logExitButtonClick()

            stopAllPlayers()
            finishAffinity()
        }
        exitDialog.show()
    }

    /**
     * Links containing the marker string are ignored entirely. The default fallback link or a
     * "notifications_hub" type opens the notification hub; any other link opens a custom tab.
     */
    private fun showExternal(link: String, cTitle: String?) {
        if (!link.contains("newsapp.onelink.example")) {

            if (link == getString(R.string.deeplink_default_fallback) || cTitle.equals("notifications_hub")) {
                showNotificationHubFragment()
            } else {
                MirevanUtil.openChromeCustomTab(this, link, true)
            }
        }
    }

    /**
     * Each title is appended to list. A tap logs the click, restores the toolbar, pauses short
     * video, clears shortVideoId and then opens the item.
     */
    private fun showHamburgerList(hamburgerList: List<HamburgerMenu>) {
        if (hamburgerList.isNotEmpty()) {
            for ((index, value) in hamburgerList.withIndex()) {
                value.menuTitle?.let { list.add(it) }
            }

            findViewById<RecyclerView>(R.id.hamburgerList).run {
                layoutManager = LinearLayoutManager(this@HomeActivity)
                val adapter = HamburgerAdapter(this@HomeActivity, hamburgerList)
                this.adapter = adapter
                adapter.setListener(object : HamburgerAdapter.HamburgerCallback {
                    override fun clickedOnItem(position: Int) {
                        logHamburgerClick(hamburgerList[position].menuTitle)
                        toolbarVisibility()


                        checkForShortVideo()

                        shortVideoId = null
                        moveToPageClicked = true
                        moveToPage(hamburgerList[position])
                        this@HomeActivity.findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility =
                            View.GONE
                    }

                })
            }
        }
    }

    /**
     * Hides the other screen parts while in PiP, then enters or exits the PiP layout; errors are
     * printed.
     */
    private fun showHideOtherViews(inPictureInPicture: Boolean) {
        try {
            Log.d(
                this.javaClass.simpleName,
                "Updating UI for PiP mode: $inPictureInPicture"
            )
            updateVisibility(inPictureInPicture)

            if (inPictureInPicture) {
                enterInPictureMode()
            } else {
                exitPictureInPictureMode()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loaded ad if there is one, then clears it and resets the screen counter to 0, so
     * the countdown restarts even when no ad was ready.
     */
    internal fun showHomeInterstitial() {
        try {
            homeInterstitialAd?.let {
                it.show(this)
            }

            homeInterstitialAd = null
            adsIndex.value= 0
            adCount++
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Works only while home is attached. A section id whose title home knows selects that tab; an
     * unknown id, or a link without one, opens a custom tab. A section name already set selects
     * the tab by title directly.
     */
    private fun showNativeWidgets(uri: Uri, link: String) {
        if (home.isAdded) {
            if (sectionName.isNullOrEmpty()) {
                val uriTitle: String? = uri.getQueryParameter("section_id")
                if (uriTitle != null) {
                    sectionName = uriTitle
                }

                if (sectionName != null) {
                    val title = home.getTitleFromId(sectionName!!)
                    if (!title.isNullOrEmpty()) {
                        home.setTabFromMenuId(sectionName!!)
                    } else {
                        MirevanUtil.openChromeCustomTab(this, link, true)
                    }

                } else {
                    MirevanUtil.openChromeCustomTab(this, link, true)
                }
            } else {
                home.setTabFromMenu(sectionName!!)
            }
        }
    }

    /**
     * The podcast mini player is shown again when audio is playing before the hub opens over the
     * current screen.
     */
    private fun showNotificationHubFragment() {
        showVerticalPlayer()
        changeFragment(NotificationHubMainFragment(), "fragment_notification_hub", null)

    }

    /**
     * Keeps the new instance in podcastFragment so the settings icon and changePodcastMainFragment
     * can reach it. The settings icon is disabled on tap until a podcast screen enables it again.
     */
    private fun showOnPodcastFragment(it: BootomNavMenu) {

        podcastFragment = PodcastLandingFragment.newInstance(false, "")
        if (!podcastFragment!!.isAdded) {
            findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility = View.VISIBLE
            it.menuId?.let {
                changeMainFragment(
                    podcastFragment!!,
                    "PODCAST_LANDING_FRAGMENT",
                    Integer.parseInt(it)
                )
            }

            findViewById<ImageView>(R.id.toolbarPodcastSetting).setOnClickListener {
                findViewById<ImageView>(R.id.toolbarPodcastSetting).isEnabled = false
                findViewById<ImageView>(R.id.toolbarPodcastSetting).setImageResource(R.drawable.ic_settings_active)
                podcastFragment!!.doActionOnSettings()
            }
        }
    }

    /**
     * Resets the session counters before showing, so the next prompt waits a full cycle. The
     * heading texts come from remote config with !!; a missing value throws into the catch.
     */
    private fun showRatingBox() {
        pref.setSessionCounter(0)
        RatingHelper.setSessionCount(0)
        try {
            RatingPrompt.showRatingDialog(
                this, Language.HINDI,
                RemoteConfigUtil.getRatingHeading()!!, RemoteConfigUtil.getRatingSubHeading()!!,
                object : RatingCallback {
                    override fun onShown(isRatingShow: Boolean) {
                        if (isRatingShow) {
                            Log.d("isRatingShow", isRatingShow.toString())
                            logRatingShown()
                        }
                    }

                    override fun onSkipped(skippedRating: Boolean) {
                        if (skippedRating) {
                            Log.d("isRatingShow", skippedRating.toString())
                            logRatingSkipped()
                        }
                    }

                    override fun onSuccessfulRating(rating: Int) {
                        if (rating > 0) {
                            Log.d("onSuccessfulRating", rating.toString())
                            logRatingCompleted(rating)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Branches are checked in order, and "newspresso" in the title keeps video, photo, story and
     * short video links out of their normal screens. The live TV channel defaults to "1" and is
     * parsed before any branch, so a non-numeric channel_id throws for every link.
     */
    private fun showScreens(
        s: String,
        id: String?,
        itemType: String?,
        articleExternal: String?,
        link: String,
        uri: Uri
    ) {
        var uriTitle: String? = uri.getQueryParameter("item_title")
        if (uriTitle.isNullOrEmpty()) {
            val titleParam = uri.getQueryParameter("title")
            if (titleParam != null) {
                uriTitle = titleParam
            }
        }
        var liveTvChannelId =
            uri.getQueryParameter("channel_id") ?: uri.getQueryParameter("id")
        if (liveTvChannelId == null) {
            liveTvChannelId = "1"
        }
        val channelId = Integer.parseInt(liveTvChannelId)

        if (s.contains("/video/") && !s.contains("short-videos") &&
            !s.contains("shortVideos") && uriTitle != "newspresso"
        ) {

            showVideoDetailActivity(id)

        } else if (s.contains("/photo/") && uriTitle != "newspresso") {
            showPhotoDetailPage(id, true, null)
        } else if (s.contains(getString(R.string.slash_live_tv_literal)) ||
            s.contains(getString(R.string.slash_gnt_literal))
        ) {
            showLiveTV(channelId, false)
        } else if (s.contains("/story/") && uriTitle != "newspresso") {
            id?.let { showArticleDetail(it) }
        } else if (s.contains(getString(R.string.visual_stories_literal))) {
            showWebViewFragment(link, "")

        } else if (s.contains("newspresso") || uriTitle == "newspresso") {

            callSubApiForNewspresso(id, s)

        } else if (s.contains("quiz")) {
            // Quiz links carry their id in content_id, not in the link path.
            val id = uri.getQueryParameter("content_id")
            showQuizListFragment(id)

        } else if (itemType.equals("nativeWidget")
            || itemType.equals("native_widget")
        ) {
            showNativeWidgets(uri, link)

        } else if (itemType.equals("webView")) {
            showSharedWebView(articleExternal, link, uri)

        } else if ((itemType.equals("shortVideos")
                    || itemType.equals("short-videos")
                    || s.contains("short-videos")) && uriTitle != "newspresso"
        ) {
            showSharedShortVideo(link, uri, uriTitle, false)

        } else if (link.contains("/podcast") || itemType.equals("/audio/")
            || s.contains("/audio") || s.contains("-podcast")
        ) {
            showPodcastDetailFragment(id, false)
        } else {
            showExternal(link, itemType)
        }
    }

    /**
     * Excluded links open in a custom tab. The type comes from item_type, or from type when empty.
     * The id is the text before the link's date, found as in getIdFromLink; without a date it
     * stays null.
     */
    private fun showSharedScreens(link: String) {

        val excludedList = RemoteConfigUtil.getAppDeeplinkExclude()
        excludedList?.let {
            for (obj in it.data) {
                if ((obj.containsCheck == true && link.contains(obj.url.toString())) || link == obj.url
                ) {
                    MirevanUtil.openChromeCustomTab(this, link, true)
                    return
                }
            }
        }

        val uri = Uri.parse(link)
        Log.d(this.javaClass.simpleName, uri.toString())
        val s = uri.path.toString()
        var itemType = uri.getQueryParameter("item_type")
        if (itemType.isNullOrEmpty()) {
            val typrVal = uri.getQueryParameter("type")
            itemType = typrVal ?: itemType
        }
        val uriTitle2 = uri.getQueryParameter("item_section_name")
        if (uriTitle2 != null) {
            sectionName = uriTitle2
        }
        val articleExternal = uri.getQueryParameter(getString(R.string.article_external_literal))
        // The id is the part of the link just before the date, read from the reversed link
        val reverseStr = StringBuilder(link).reverse().toString()
        val pattern: Pattern = Pattern.compile("(\\d{2}-\\d{2}-\\d{4})")
        val matcher: Matcher = pattern.matcher(reverseStr)
        var id: String? = null
        if (matcher.find()) {
            val articleId = reverseStr.substring(
                (matcher.end() + 1),
                reverseStr.indexOf("-", (matcher.end() + 1))
            )
            val reversedId = StringBuilder(articleId).reverse().toString()
            id = reversedId

        }

        showScreens(s, id, itemType, articleExternal, link, uri)
    }

    /**
     * "External" opens the link in the app's web view under the activity title. Any other value
     * selects a home tab as in showNativeWidgets.
     */
    private fun showSharedWebView(articleExternal: String?, link: String, uri: Uri) {
        if (articleExternal.equals("External")) {
            title?.let { showWebViewFragment(link, it.toString()) }
        } else {
            if (sectionName.isNullOrEmpty()) {
                val uriTitle: String? = uri.getQueryParameter("section_id")

                if (uriTitle != null) {
                    sectionName = uriTitle
                }

                if (sectionName != null) {
                    val title = home.getTitleFromId(sectionName!!)
                    if (!title.isNullOrEmpty()) {
                        home.setTabFromMenuId(sectionName!!)
                    } else {
                        MirevanUtil.openChromeCustomTab(this, link, true)
                    }

                } else {
                    MirevanUtil.openChromeCustomTab(this, link, true)
                }
            } else {
                home.setTabFromMenu(sectionName!!)
            }
        }
    }
    /**
     * A forced update hides the later button, and the update button then only opens the store. A
     * non-forced one also closes the screen and shows the search coach mark once.
     */
    private fun showUpdateScreen(app_update_views: AppUpdateViews) {
        updateAppScreen?.visibility = View.VISIBLE
        updateScreenCount++
        val btn_later = findViewById<Button>(R.id.btn_later)
        val btn_update = findViewById<Button>(R.id.btn_update)
        val update_text = findViewById<TextView>(R.id.update_text)

        btn_later?.apply {
            text = app_update_views.later_button_text
            setOnClickListener {
                updateAppScreen?.visibility = View.GONE
                if (!pref.IsCoachMarkShowed()) {
                    createCoachMark()
                }
            }

            if (app_update_views.is_force_update) {
                visibility = View.GONE
            }
        }

        update_text?.apply {
            text = app_update_views.update_message
        }

        btn_update?.apply {
            text = app_update_views.update_button_text
        }


        btn_update?.setOnClickListener {
            redirectStore(app_update_views.app_url)
            if (!app_update_views.is_force_update) {
                updateAppScreen?.visibility = View.GONE
                if (!pref.IsCoachMarkShowed()) {
                    createCoachMark()
                }
            }

        }

    }

    /**
     * Only entries with a title open the web view screen.
     */
    private fun showWebFragment(menu: BootomNavMenu) {
        menu.menuTitle?.let {
            val fragment = WebViewFragment.newInstance(
                menu.webViewUrl ?: "", it, menu.contentUrl,
                true, false
            )
            changeFragment(
                fragment, "webview_fragment", null
            )
        }
    }

    /**
     * Tells the live TV screen in main_content_frame that a deep link has launched; skipped after
     * state is saved.
     */
    private fun stopLiveTvFragmentFromDeeplink() {
        if (supportFragmentManager.isStateSaved) return
        val f = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
        if (null != f) {
            if (f is LiveTvFragment) {
                f.deeplinkLaunched()
            }
        }
    }

    /**
     * Returns home to its first tab unless it is already there.
     */
    private fun tabHomeBack() {
        if (this::home.isInitialized) {
            if (home.view?.findViewById<ViewPager>(R.id.vpHome) != null && home.view?.findViewById<ViewPager>(
                    R.id.vpHome
                )!!.currentItem != 0
            ) {
                home.setTabHome(0)
            }
        }
    }

    /**
     * Shows or hides the video detail fragment and always releases the PiP player.
     */
    private fun toggleVideoDetailVisibility(isvisible: Boolean) {
        val videoDetailFragment =
            supportFragmentManager.findFragmentByTag(VideoDetailFragment.TAG) as? VideoDetailFragment
        videoDetailFragment?.toggleVideoDetail(isvisible)
        PipPlayer.getInstance().releasePlayer(false)
    }

    /**
     * Restores the main toolbar when short video is not the visible main content and its toolbar
     * is still shown.
     */
    private fun toolbarVisibility() {
        val currentFragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
        if (isNull(currentFragment) || currentFragment !is ShortVideoFragment || !currentFragment.isVisible) {
            if (findViewById<FrameLayout>(R.id.shotVideotoolbar) != null && findViewById<FrameLayout>(
                    R.id.shotVideotoolbar
                )?.visibility == View.VISIBLE
            ) {
                findViewById<FrameLayout>(R.id.shotVideotoolbar)?.visibility = View.GONE
                findViewById<FrameLayout>(R.id.MainHometoolbar)?.visibility = View.VISIBLE
                checkSearchBtnVisibility(true)
            }
        }

    }

    /**
     * Hides or shows the frames that must not appear in the PiP window.
     */
    private fun updateVisibility(isLiveTVFragment: Boolean) {
        val visibility = if (isLiveTVFragment) View.GONE else View.VISIBLE
        findViewById<FrameLayout?>(R.id.homeFrame)?.visibility = visibility
        findViewById<FrameLayout?>(R.id.podcast_parent)?.visibility = visibility


        findViewById<FrameLayout?>(R.id.drag_parent)?.visibility = visibility
    }

    /**
     * Pauses live players, then adds the comments screen over homeFrame. It is skipped when the
     * fragment is already added, state is saved or the activity is finishing.
     */
    fun addCommentFragment(fragment: Fragment, fragmentTag: String, bundle: Bundle?) {
        if (::homeLiveTvComponent.isInitialized) {
            homeLiveTvComponent.onPausePlayer()
            stopHomeLiveTVPlayer()
            stopLiveTVPlayer()
        }
        if (!fragment.isAdded && !supportFragmentManager.isStateSaved && !isFinishing) {
            val beginTransaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            if (bundle != null) {
                fragment.arguments = bundle
            }
            beginTransaction.add(Id.homeFrame, fragment, fragmentTag)
            beginTransaction.addToBackStack(fragmentTag)
            beginTransaction.commit()
        }
    }

    /**
     * Links on the remote exclude list, matched by contains or equality, open a custom tab. Others
     * are resolved by the deep link API. A recognised type opens in-app, and an unknown type goes
     * to the push deep link parser. A null result only hides the progress bar.
     */
    fun callDeeplinkCheckApi(deeplinkUrl: String, openArticleBottom: Boolean = false) {
        // Excluded deeplinks are opened in a Chrome custom tab instead of in the app
        var found = false
        RemoteConfigUtil.getAppDeeplinkExclude()?.data?.forEach {
            if (it.containsCheck == true && deeplinkUrl.contains("${it.url}")
                || deeplinkUrl == it.url
            ) {
                found = true
                return@forEach
            }
        }
        if (found) {
            MirevanUtil.openChromeCustomTab(this, deeplinkUrl, true)
        } else {
            var remoteConfigData =
                RemoteConfigUtil.getCommon()
            remoteConfigData?.let {
                it.deeplinkChecktype?.let { url ->
                    if (url.isNotBlank() && url.isNotEmpty()) {
                        findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.VISIBLE)
                        val observer =
                            homeViewModel.fetchDeeplinkDetails(url, deeplinkUrl)
                        observer.observe(this) { deeplinkData ->
                            findViewById<ProgressBar>(R.id.progressBar).setVisibility(View.GONE)
                            if (deeplinkData != null) {
                                val deeplinkType = DeeplinkType.values().firstOrNull { type ->
                                    type.type.equals(
                                        deeplinkData.data.type,
                                        true
                                    )
                                }
                                if (deeplinkType != null) {
                                    launchDeeplinkPage(
                                        deeplinkType,
                                        deeplinkData.data.behaviour,
                                        deeplinkData.data.id,
                                        deeplinkData.data.title,
                                        deeplinkUrl,
                                        openArticleBottom
                                    )
                                } else {
                                    setUpPWDeeplink(deeplinkUrl, "")
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * A missing id opens Newspresso as it is; otherwise the path picks the detail API. Paths that
     * match none of these do nothing.
     */
    fun callSubApiForNewspresso(contentId: String?, pathName: String) {
        if (contentId == null || contentId.isEmpty()) {
            shareData = null
            showNewspresso()
        } else if (pathName.contains("/video/") && !pathName.contains("short-videos")) {
            callVideoDetailApi(contentId);
        } else if (pathName.contains("/story/")) {
            callArticleDetailApi(contentId)
        } else if (pathName.contains("/photo/")) {
            callPhotoDetailApi(contentId)
        } else if (pathName.contains("shortVideos") || pathName.contains("short-videos")) {
            callShortVideoApi(contentId)
        }

    }

    /**
     * Replaces whatever is in homeFrame and pushes it on the back stack. Every live player is
     * paused first. Nothing is committed if the fragment is added, state is saved or the activity
     * is finishing.
     */
    fun changeFragment(fragment: Fragment, fragmentTag: String, bundle: Bundle?) {
        if (fragment !is ShortVideoFragment){
            showHideToolbar(true)
        }

        var mainFragment = supportFragmentManager.findFragmentById(Id.main_content_frame)
        if (!mainFragment.isNull() && mainFragment is ShortVideoFragment) {
            if (mainFragment.isVisible)
            toolbarVisibilityShort()
        }
        if (::homeLiveTvComponent.isInitialized){
            if (homeLiveTvComponent.isPlaying()){
                homeLiveTvComponent.onPausePlayer()
            }
        }

        stopLiveTVPlayer()
        stopHomeLiveTVPlayer()

        if (!fragment.isAdded && !supportFragmentManager.isStateSaved && !isFinishing) {
            val beginTransaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            if (bundle != null) {
                fragment.arguments = bundle
            }
            beginTransaction.replace(Id.homeFrame, fragment, fragmentTag)
            beginTransaction.addToBackStack(fragmentTag)
            beginTransaction.commit()
        }
    }

    /**
     * Adds over homeFrame instead of replacing, with commitAllowingStateLoss. The article pager
     * gets "changeBnb" false in its bundle and leaves the toolbar as it is.
     */
    fun changeFragmentAdded(fragment: Fragment, fragmentTag: String, bundle: Bundle?) {
        val isNewArticle = fragmentTag == ArticleRevampPagerFragment.TAG
        if (!isNewArticle)
            showHideToolbar(true)
        var mainFragment = supportFragmentManager.findFragmentById(Id.main_content_frame)
        if (!mainFragment.isNull() && mainFragment is ShortVideoFragment) {
            if (mainFragment.isVisible)
                toolbarVisibilityShort()
        }
        if (::homeLiveTvComponent.isInitialized){
            homeLiveTvComponent.onPausePlayer()
        }

        stopLiveTVPlayer()
        stopHomeLiveTVPlayer()

        if (!fragment.isAdded && !supportFragmentManager.isStateSaved && !isFinishing) {
            val beginTransaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            beginTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            if (isNewArticle){
                if (bundle != null) {
                    bundle.putBoolean("changeBnb", false)
                    fragment.arguments = bundle
                }
            }else{
                if (bundle != null) {
                    fragment.arguments = bundle
                }
            }
            beginTransaction.add(Id.homeFrame, fragment, fragmentTag)
            beginTransaction.addToBackStack(fragmentTag)
            beginTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * The view model flags record which top-level screen is showing, so a recreate can restore it.
     * Short video also broadcasts control type 2, which is CONTROL_TYPE_PAUSE, to pause any PiP
     * window. Podcast and short video tabs get no sticky banner.
     */
    fun changeMainFragment(
        fragment: Fragment,
        fragmentTag: String,
        i: Int = 0,
        bundle: Bundle? = null,
    ) {

        val isShortVideo = fragment is ShortVideoFragment
        if (!isShortVideo){
            toolbarVisibility()
        }

        // Sticky banner is not loaded for the podcast and short video tabs
        var showStickyAd = true
        if (!isShortVideo && fragment !is ArticleRevampPagerFragment) {
            showHideToolbar(true)
        }

        if (!isShortVideo) {
            if (fragment is VideoLandingFragment) {
                homeViewModel.isLiveTvFragment = false
                homeViewModel.isPodcastFrag = false
                homeViewModel.isShortVideo = false
                homeViewModel.isVideoFrag = true
                homeViewModel.isHomeBase = false
            }else if (fragment is LiveTvFragment) {
                homeViewModel.isLiveTvFragment = true
                homeViewModel.isPodcastFrag = false
                homeViewModel.isShortVideo = false
                homeViewModel.isVideoFrag = false
                homeViewModel.isHomeBase = false
            }else if (fragment is PodcastLandingFragment){
                homeViewModel.isLiveTvFragment = false
                homeViewModel.isPodcastFrag = true
                homeViewModel.isShortVideo = false
                homeViewModel.isVideoFrag = false
                homeViewModel.isHomeBase = false
                findViewById<ImageView>(R.id.toolbarPodcastSetting).isEnabled = true
                showStickyAd = false
            }else{
                homeViewModel.isLiveTvFragment = false
                homeViewModel.isPodcastFrag = false
                homeViewModel.isShortVideo = false
                homeViewModel.isVideoFrag = false
                homeViewModel.isHomeBase = true
            }

        } else {
            homeViewModel.isLiveTvFragment = false
            homeViewModel.isPodcastFrag = false
            homeViewModel.isShortVideo = true
            homeViewModel.isVideoFrag = false
            homeViewModel.isHomeBase = false
            toolbarVisibilityShort()
            val myIntent = Intent("media_control")
            myIntent.putExtra("control_type", 2)
            sendBroadcast(myIntent)
            showStickyAd = false
        }

        if (!fragment.isAdded && !supportFragmentManager.isStateSaved) {
            val mainFragment = supportFragmentManager.findFragmentById(Id.main_content_frame)
            val clearFrag = intent != null && intent.getBooleanExtra("isFromOnNewIntent", false)
            val isLiveTvFrag = mainFragment?.tag == "fragment_live_tv"
            // Article and video detail screens are always added on top with their bundle. An empty
            // frame is added to. The same tag is skipped, except podcast or a live TV reopened
            // from a new intent. A different tag replaces the current screen.
            if (fragmentTag == ArticleRevampPagerFragment.TAG || fragmentTag == VideoDetailFragment.Companion.TAG) {
                addTaggedFragments(fragment, fragmentTag, i, bundle)
            } else if (mainFragment == null) {
                addTaggedFragments(fragment, fragmentTag, i)
            }else if (mainFragment.tag == fragmentTag && mainFragment.tag != "PODCAST_LANDING_FRAGMENT") {
                if (clearFrag){
                    if (isLiveTvFrag){
                        intent?.removeExtra("isFromOnNewIntent")
                        addUntaggedFragments(fragment, fragmentTag, i)
                    }
                }
            } else {
                addUntaggedFragments(fragment, fragmentTag, i)
            }
            findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.let {
                if (isHomeLiveTvAdded && it.isPlaying()) {
                    it.stop()
                }
            }

            if (showStickyAd) {
                // The sticky ad index is 0 for home screens and 1 for every other screen.
                var homeBase = if (fragment is HomeFragment || fragment is HomeBaseFragment){
                    0
                }else{
                    1
                }

                val banner = RemoteConfigUtil.getStickyAds(homeBase)
                banner?.let { loadBanner(it) }
            }

            showVerticalPlayer()
        }
    }

    /**
     * Forwards to the podcast landing screen kept by showOnPodcastFragment; does nothing before it
     * exists.
     */
    fun changePodcastMainFragment(fragment: Fragment, tag: String) {
        if (podcastFragment != null) {
            podcastFragment!!.changeFragment(fragment, tag)
        }
    }

    /**
     * Only swaps the mini player icon; playback itself is not changed here.
     */
    fun changeVerticalToPause(isPause: Boolean) {
        if (isPause){
            findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(R.drawable.ic_vertical_podcast_pause)
        }else{
            findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(R.drawable.ic_vertical_podcast_play)
        }
    }

    /**
     * Removes every added video detail fragment in one transaction, running their back handling
     * first when isBackPressed is true.
     */
    fun checkAndRemoveVideoDetailFragment(isBackPressed: Boolean = false) {
        if (supportFragmentManager != null && !supportFragmentManager.isStateSaved){
            val fragments : MutableList<Fragment> = supportFragmentManager.fragments
            val page = ArrayList<VideoDetailFragment>()

            fragments.forEach { fragment ->
                if (fragment is VideoDetailFragment) {
                    page.add(fragment)
                }
            }

            if (page.isNotEmpty()) {
                val transaction =  supportFragmentManager.beginTransaction()
                page.forEach { fragment ->
                    if (fragment.isAdded) {
                        if (isBackPressed){
                            fragment.doBackPress()
                        }
                        transaction.remove(fragment)
                    }
                }
                transaction.commitAllowingStateLoss()
            }
        }
    }

    /**
     * Leaves live TV full screen, releasing the PiP player, when the live TV fragment is in full
     * screen.
     */
    fun checkLiveTVFullScreen() {
        try {
            val fragment = supportFragmentManager.findFragmentByTag("fragment_live_tv")
            if (fragment?.let { it } != null){
                if (fragment is LiveTvFragment){
                    if (fragment.isLiveTvFullScreen()){
                        PipPlayer.getInstance().releasePlayer(false)
                        fragment.exitFullScreen()
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    // Auto-launches Newspresso once in the morning (8 AM - 6 PM) or evening (after 6 PM) slot
    fun checkNewspressoAutoLaunch() {
        // Morning shows only if Newspresso was last shown before 8 AM today and canOpenNewspresso
        // is set. Evening shows if it was last shown before 6 PM today. With no stored time, it
        // never shows. Last shown at 9:00 with now at 19:00 shows; now at 12:00 does not.
        val calendar: Calendar = Calendar.getInstance()
        var calendar8Am = Calendar.getInstance()
        var canShowMorning = remoteData?.showSuperFastMorning
        var canShowEvening = remoteData?.showSuperFastEvening
        val itemTime = calendar8Am
        itemTime.set(HOUR_OF_DAY, 8)
        itemTime.set(MINUTE, 0)
        itemTime.set(SECOND, 0)
        var calendar6pm = Calendar.getInstance()
        val item = calendar6pm
        item.set(HOUR_OF_DAY, 18)
        item.set(MINUTE, 0)
        item.set(SECOND, 0)
        if(calendar.after(calendar8Am) && calendar.before(calendar6pm) && canShowMorning == true){
            val lastShowedTime = pref.lastNewspressoShowed()
            if (lastShowedTime != null){
                if (lastShowedTime.toLong() < calendar8Am.timeInMillis && canOpenNewspresso){

                }else{
                    isNewspressoAutoLaunched = false
                    return
                }
            }else{
                return
            }
        }else if (calendar.after(calendar6pm) && canOpenNewspresso && canShowEvening == true){
            calendar8Am.add(DATE, 1)
            if (!calendar.before(calendar8Am)){
                isNewspressoAutoLaunched = false
                return
            }
            val lastShowedTime = pref.lastNewspressoShowed()
            if (lastShowedTime != null) {
                if (lastShowedTime.toLong() < calendar6pm.timeInMillis){

                }else{
                    return
                }
            }else{
                return
            }
        }else {
            isNewspressoAutoLaunched = false
            return
        }

        shareData = null
        isNewspressoAutoLaunched = true
        showNewspresso()
        pref.setLastNewspressoShowed(System.currentTimeMillis().toString())
    }

    /**
     * Shows or hides the search icon when the toolbar has one.
     */
    fun checkSearchBtnVisibility(isVisible: Boolean) {
        if (searchButton != null) {
            searchButton!!.visibility = (if (isVisible) View.VISIBLE else View.GONE)
        }
    }

    fun checkSearchCloseBtnVisibility(isVisible: Boolean) {
        if (searchCloseBtn != null) {
            searchCloseBtn!!.visibility = (if (isVisible) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Closes a visible bookmark or download screen in homeFrame, or else main_content_frame.
     */
    fun closeBookMarkDownloadScreen() {
        supportFragmentManager?.let { it ->
            if (!it.isStateSaved) {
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

    /**
     * The fragment is taken from homeFrame or else main_content_frame; !! throws when both are
     * empty.
     */
    override fun onBackPress() {
        var fragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
        if (fragment.isNull()) fragment =
            supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
        Log.v("OnBackPress", "success")
        doBackPress(fragment!!)
    }

    fun doLogoutRequest() = SsoUserAuth.logOut(this@HomeActivity)

    /**
     * Request code 101 refreshes the drawer header with the new login state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101)
            setHamburgerHeader()

    }

    /**
     * Super is not called, so the system back action never finishes the activity directly; leaving
     * goes through the exit dialog. Errors are printed.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        try {
            var fragment = supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
            if (fragment.isNull()) fragment =
                supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            doBackPress(fragment!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns home to its first tab when it is elsewhere, otherwise shows the exit dialog.
     */
    fun moveToHomeOnTopPosition() {
        try {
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

    /**
     * Hides the footer ad area.
     */
    fun hideCollapsingToolbar() {
        var footerLayout = findViewById<LinearLayout>(R.id.footerAdLayout)
        footerLayout.visibility = View.GONE
    }

    /**
     * Collapses the app bar with animation and hides the footer ad.
     */
    fun hideCollapsingToolbarWithAd() {
        run {
            var appBar = findViewById<AppBarLayout>(R.id.appBar)
            if (appBar != null) {
                appBar.setExpanded(false, true)
            }
        }
        var footerLayout = findViewById<LinearLayout>(R.id.footerAdLayout)
        footerLayout.visibility = View.GONE
    }

    /**
     * The coach mark is shown at most once, being marked as shown first; its second button loads
     * the cube. Otherwise the cube loads at once.
     */
    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility", "RtlHardcoded")
    fun loadTwister(widgetDetail: WidgetDetail) {
        this.widgetDetail = widgetDetail
        val needToShowCoachmark: Boolean =
            widgetDetail.coachmarkEnable == "true" && !MirevanUtil.isCubeCoachmarkShown(
                this
            )
        if (needToShowCoachmark) {
            MirevanUtil.setCubeCoachMarkShown(this, true)
            val rlFirstCoachmark =
                findViewById<RelativeLayout>(R.id.rl_first_coachmark)
            rlFirstCoachmark.visibility = View.VISIBLE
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

    /**
     * Newspresso is hidden and article screens are closed first. A catId found among the
     * horizontal menus selects that tab; otherwise a session detail screen opens for the category.
     * Any throwable is printed.
     */
    fun navigateToNewspressoCategory(catName: String, catId: String) {
        try {
            checkForNewspressoFragment()
            checkForArticleFragment()
            // Opens the category's tab when it is in the horizontal menu, else a session detail screen.
            var catPosition = -1
            val menuList = HorizontalDataList.getList(
                this
            )
            // The first menu entry whose menuId equals catId wins.
            for (item in menuList) {
                if (item.menuId.equals(catId)) {
                    catPosition = menuList.indexOf(item)
                    break
                }
            }
            if (catPosition != -1) {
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

    /**
     * Closes video detail, then opens the short video activity for each shortVideolist entry,
     * releasing the PiP player before each.
     */
    fun navigateToShortVideoFromList(id: String?) {
        UtilClass.closeVideoDetailsActivity(this)
        val bottomNavData: List<BootomNavMenu> = RemoteConfigUtil.getBottomNavData()
        if (bottomNavData.isNotEmpty()) {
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

    /**
     * Shows or hides the bottom bar when present.
     */
    fun hideBnb(enableBnb: Boolean) {
        if (findViewById<BottomNavigationView?>(R.id.bottomNavigationView) != null) {
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                .visibility = if (enableBnb) View.VISIBLE else View.GONE
        }
    }

    fun hideBottomNavigationWithAnim(enableBnb: Boolean) {
    }

    /**
     * Loads the sticky banner configured for the swiped-to position, if one exists.
     */
    fun loadAdsFormSwipe(position: Int) {
        val id = RemoteConfigUtil.getStickyAds(position)
        if (id != null) loadBanner(id)
    }

    /**
     * PiP is allowed when the app op allows it, unless entering now would reopen a window the user
     * closed. The first match wins: a playing PiP window re-enters; a playing video detail without
     * comments; the home live TV when not playing an ad; a visible live TV screen that is playing.
     * When nothing matches and PiP is not allowed, all players stop.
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
                shouldPutInPip = !videoDetailFragment.commentVisible() && videoDetailFragment.isPlaying
                Log.e("PIP_TRANSITION", "VideoDetailFragment is playing. shouldEnter = $shouldPutInPip")
                handlePictureInPictureTransitionTryEnterPip(
                    "PIP_TRANSITION",
                    canEnterPip,
                    enterPipMode,
                    this,
                    shouldPutInPip
                ) {
                    videoDetailFragment.launchPIPActivity()
                }
            }
        }
        if (!isVideoDetailPlaying && this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isPlaying() && homeLiveTvComponent.channelPipEnabled()) {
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
                    homeLiveTvComponent.launchPIPActivity()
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
                    if (fragmentLiveTv.isPlayingTV() && !fragmentLiveTv.isPlayingAds() && !fragmentLiveTv.isLiveTvFullScreen() || fragmentLiveTv.isLiveTvFullScreen() && fragmentLiveTv.isFullScreenPlayerPlaying()) true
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
                    fragmentLiveTv.launchPIPActivity()
                }
            } else if (!canEnterPip) {
                Log.e("PIP_TRANSITION", "Cannot enter PiP. Stopping all players.")
                stopAllPlayers()
            }
        }
    }

    /**
     * Logs each fragment class and asks home to send its page view for each home fragment found.
     */
    fun logChartBeat() {
        var fm = supportFragmentManager
        val fragments: List<Fragment?> = fm.fragments
        for (f in fragments) {
            if (f != null) Log.d(this.javaClass.simpleName, "ChartBeat:  " + f.javaClass.getName())
            if (f is HomeBaseFragment && this::home.isInitialized) home.logChartBeat()
        }
    }

    fun logFirebaseGameLaunch() {
        val shabbdam = Bundle()
        firebaseAnalyticsHelper.logEvent("shabbdam_game_lauch", shabbdam)
    }

    /**
     * Taps in the hamburger header and toolbar. In short video mode, the hamburger also pops the
     * back stack and pauses short video. Sign in or out depends on whether an auth token is saved.
     * The short video toolbar's icon forwards to the main hamburger.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.hamburgerIcon -> {
                logHamburgerClick("menu_icon_tap")
                findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START)
                if (homeViewModel.isShortVideo) {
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
                findViewById<ImageView>(R.id.hamburgerIcon).performClick()

            }

        }
    }

    /**
     * The layout and analytics helper must exist before checkNetwork, which may start
     * continueOnApp. The update manager is created before checkUpdate uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tracker.setupTracker("YOUR_CHARTBEAT_UID", "news.example", applicationContext)
        setContentView(R.layout.layout_home)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(AajTakApplication.appContext)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(mFirebaseAnalytics)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
        }
        checkNetwork()
        setBottomBorder()
        findViewById<DrawerLayout>(R.id.drawerLayout).addDrawerListener(drawerListener)
        createBroadCastForLiveTv()
        createBroadCastForVideoDetail()
        listenUserSession()
        checkGdprMessage()
        appUpdateManager = AppUpdateManagerFactory.create(this)

        checkUpdate()
        initTaboola()
        val appUpdatePriority = RemoteConfigUtil.getCommon()?.inAppUpdateType ?: 0
        Log.d("--updateType--", appUpdatePriority.toString())


    }


    /**
     * Disposes the RxBus subscriptions and unregisters the receivers. Unregistering a receiver
     * that was never registered throws, which the try absorbs. The sticky banner is detached and
     * destroyed, and the podcast callback and update listener are removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (inAppNotificationDisposable != null) {
            inAppNotificationDisposable!!.dispose()
        }
        if (showVideoDetailFragmentDisposable != null) {
            showVideoDetailFragmentDisposable!!.dispose()
        }
        if (stopMiniPlayerDisposable != null) {
            stopMiniPlayerDisposable!!.dispose()
        }
        if (RemoteConfigUtil.getSdkToggle()?.chartBeatEnable.orFalse()) {
            Tracker.pauseTracker()
        }
        Log.e("susan", "==home on destroy")
        pref.setHomeLiveTaptoUnmuteShown(false)
        pref.setAssemblyResultGifCount(0)
        try {
            liveTvBroadcastReceiver?.let {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(it)
            }
            unregisterReceiver(broadcastReceiver)
            unregisterReceiver(shortVideoEndReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        stopService(Intent(this, NetworkSchedulerService::class.java))

        if (adView != null && adView?.parent != null) {
            (adView?.parent as ViewGroup).removeView(adView)
        }
        adView?.destroy()
        adView = null
        if (PodcastLandingFragment.isPlayerControllerInit()) {
            PodcastLandingFragment.getPlayerController()
                .unregisterCallback(mControllerCallbackHome)
        }

        try {
            appUpdateManager.unregisterListener(listener)
            WebViewEventTracker.clear()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Every drag phase hides the widget until it is dropped. Positions are clamped with a 20 dp
     * side margin and a bottom limit above the bottom bar. At 1080x2000 px, density 2.5 and a 140
     * px bar, the limit is 2000 − (125 + 450), which is 1425. A 300 px widget at x 900 moves to
     * 730.
     */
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
                val finalBottomAreaHeight =
                    deviceHeight - (50 * resources.displayMetrics.density + (bottomHeight + 40) * resources.displayMetrics.density)
                val leftOffset = 20 * resources.displayMetrics.density
                val webWidth = findViewById<FrameLayout>(R.id.drag_web_container).width
                val webHeight = findViewById<FrameLayout>(R.id.drag_web_container).height
                if (newX < leftOffset) newX = leftOffset
                if (newX + webWidth > deviceWidth - leftOffset) newX =
                    deviceWidth - webWidth - leftOffset
                if (newY < 0) newY = 0f
                if (newY + webHeight > finalBottomAreaHeight) newY = finalBottomAreaHeight - webHeight
                findViewById<FrameLayout>(R.id.drag_web_container).x = newX
                findViewById<FrameLayout>(R.id.drag_web_container).y = newY


                return true
            }

            // A drop on the widget or its parent centres it on the drop point, offset by 2 px, and
            // clamps it as above, except for the top edge.
            DragEvent.ACTION_DROP -> {
                if (v?.id == R.id.drag_web_container || v?.id == R.id.drag_parent) {
                    try {
                        findViewById<FrameLayout>(R.id.drag_web_container).visibility = View.VISIBLE
                        val view = e.localState as View
                        newX = e.x
                        newY = e.y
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
                        pref.setIsCubeClosed(true)
                        pref.setCubeSessionCount(0)
                        if (cubeView != null) {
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

            DragEvent.ACTION_DRAG_ENDED -> {
                onActionDragEnd(v, e)
                return true
            }
            else -> {
            }
        }
        return false
    }

    /**
     * Closes short video, article and Newspresso screens and releases the PiP player before
     * switching tabs.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        closeShortVideo()
        checkForArticleFragment()
        checkAndRemoveNewspressoFragment()
        releasePipPlayer()
        setBottomList(item)

        return true
    }

    /**
     * isFromOnNewIntent lets changeMainFragment reopen live TV even when the same tag is already
     * shown.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.putExtra("isFromOnNewIntent", true)
        if (intent.getStringExtra("from") != null) {
            getArguments()
        }
        checkDeeplink()
    }

    /**
     * Both receivers are unregistered; one that was never registered throws
     * IllegalArgumentException, which is printed.
     */
    override fun onPause() {
        super.onPause()
        try {
            if (myReceiver != null)
                unregisterReceiver(myReceiver)
            if (mReceiver != null)
                unregisterReceiver(mReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * A lifecycle at CREATED means the activity was stopped, which is treated as the PiP window
     * being closed: every player stops, the event is logged and the task is removed. At STARTED,
     * the PiP player is released after 500 ms unless a full-screen or YouTube player keeps
     * playing.
     */
    @TargetApi(Build.VERSION_CODES.Q)
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        Log.d(
            this.javaClass.simpleName,
            "onPictureInPictureModeChanged: $isInPictureInPictureMode"
        )
        if ((lifecycle.currentState == Lifecycle.State.CREATED)) {
            PipPlayer.getInstance().releasePlayer()
            stopAllPlayers()
            if (isHomeLiveTvAdded) {
                if (findViewById<HomeLiveTvComponent>(R.id.homeLivetvView) != null) {
                    findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
                    if (findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)
                            ?.isFullScreen() == true
                    ) {
                        findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.getFullScreenPlayerView()?.player?.pause()
                    }
                    endTime = System.currentTimeMillis()
                    Log.d("ENDTIME", endTime.toString())
                }
            }

            logFirebaseEvent(if (PipPlayer.getInstance().checkHomeOrLiveTv() == 1) "Live_TV_HP_PIP_Outside_Cross" else "Live_TV_PIP_Outside_Cross")

            finishAndRemoveTask()
            return
        } else if (lifecycle.currentState == Lifecycle.State.STARTED) {
            val f = supportFragmentManager.findFragmentByTag("fragment_live_tv")
            var isPlayerPlaying =
                this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen() && (homeLiveTvComponent.getFullScreenPlayerView() != null) && homeLiveTvComponent.getFullScreenPlayerView()?.player != null && homeLiveTvComponent.getFullScreenPlayerView()?.player?.isPlaying == true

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


    /**
     * Refreshes the header and re-registers the phone state receiver removed in onPause. An
     * immediate update already started by the developer flow is resumed.
     */
    override fun onResume() {
        super.onResume()
        Log.d(this.javaClass.simpleName, "onResume: on home activity")
        if (pref.mShareRefs != null)
            setHamburgerHeader()

        val fragment = supportFragmentManager.findFragmentById(R.id.homeFrame)
        if (fragment is ArticleRevampPagerFragment) {
            fragment.logChartBeat()
        }

        // The phone state receiver is unregistered in onPause, so it is registered again here.
        myReceiver?.let { registerPhoneStateReceiver(it) }

        // Resume an immediate update that was already started
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))
        }
    }

    /**
     * Writes a marker string that includes this instance's text form.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("Fragment", "outState$this");
    }

    /**
     * The network service runs only while the activity is visible; onStop stops it.
     */
    override fun onStart() {
        try {
            super.onStart()
            startService(Intent(this, NetworkSchedulerService::class.java))
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        stopService(Intent(this, NetworkSchedulerService::class.java))
        super.onStop()
    }

    /**
     * Reports user activity to the tracker when it is turned on.
     */
    override fun onUserInteraction() {
        super.onUserInteraction()
        if (RemoteConfigUtil.getSdkToggle()?.chartBeatEnable.orFalse())
            Tracker.userInteracted()
    }

    /**
     * Leaving the app by Home or Recents may move the current player into PiP.
     */
    override fun onUserLeaveHint() {
        Log.d(this.javaClass.simpleName, "onUserLeaveHint triggered ")
        super.onUserLeaveHint()
        handlePictureInPictureTransition(true)
    }


    /**
     * Converts the detail item into the video list's view state for the detail screen. The cast
     * throws for other types. Clearing sharelink afterwards makes only the first video opened from
     * a share count as a deep link.
     */
    fun openVideoDetailActivity(videoDetailVS: VideoDetailVS, newsId: String) {
        videoDetailVS as VideoItemViewState
        val updatedVideoViewState = com.android.kotlinbase.video.api.viewstates.VideoItemViewState(
            newsId, videoDetailVS.title, videoDetailVS.videoDuration, videoDetailVS.videoImage,
            videoDetailVS.videoUrl, videoDetailVS.videoDownloadUrl, videoDetailVS.catId,
            videoDetailVS.shareUrl, videoDetailVS.catName, videoDetailVS.updatedDateTime,
            videoDetailVS.vRatio, videoDetailVS.vShowAd, ""
        )
        val vDetailStr = Gson().toJson(updatedVideoViewState)
        val isDeeplinkFlow =
            intent.getStringExtra("sharelink") != null && intent.getStringExtra(
                "sharelink"
            ) == getString(R.string.deeplink_share)
        UtilClass.openVideoDetail(this, vDetailStr, "", "ON", isDeeplinkFlow)
        intent.putExtra("sharelink", "")
    }

    /**
     * Same as openVideoDetailActivity but opens the session variant of the detail screen.
     */
    fun openVideoDetailFromSession(videoDetailVS: VideoDetailVS, newsId: String) {
        videoDetailVS as VideoItemViewState
        val updatedVideoViewState = com.android.kotlinbase.video.api.viewstates.VideoItemViewState(
            newsId, videoDetailVS.title, videoDetailVS.videoDuration, videoDetailVS.videoImage,
            videoDetailVS.videoUrl, videoDetailVS.videoDownloadUrl, videoDetailVS.catId,
            videoDetailVS.shareUrl, videoDetailVS.catName, videoDetailVS.updatedDateTime,
            videoDetailVS.vRatio, videoDetailVS.vShowAd, ""
        )
        val vDetailStr = Gson().toJson(updatedVideoViewState)
        val isDeeplinkFlow =
            intent.getStringExtra("sharelink") != null && intent.getStringExtra(
                "sharelink"
            ) == getString(R.string.deeplink_share)
        UtilClass.openVideoDetailSession(this, vDetailStr, "", "ON", isDeeplinkFlow)
        intent.putExtra("sharelink", "")
    }


    /**
     * Pauses whichever player is shown in PiP and switches the PiP button to play.
     */
    fun pausePipTV() {
        val pipPlayer = PipPlayer.getInstance()
        if (pipPlayer.isPipVisible) {
            val pipPlayer = PipPlayer.getInstance()
            pipPlayer.pausePlayer()
        }

        val homeFragment = supportFragmentManager.findFragmentByTag("fragment_live_tv")
        if (isInPictureInPictureMode && this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen()) {
            homeLiveTvComponent.getFullScreenPlayerView()?.player?.pause()
        } else if (isInPictureInPictureMode && homeFragment is LiveTvFragment && homeFragment.isVisible) {
            val liveTvFragment = homeFragment
            if (liveTvFragment.isLiveTvFullScreen()) {
                liveTvFragment.pauseFullScreenPlayer()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updatePictureInPictureActions(
                R.drawable.ic_play,
                labelPlay,
                CONTROL_TYPE_PLAY,
                REQUEST_PLAY
            )
        }
    }

    /**
     * Plays the home live TV when it has been added and its view exists.
     */
    fun playLivetv() {
        if (isHomeLiveTvAdded && findViewById<HomeLiveTvComponent?>(R.id.homeLivetvView) != null) {
            Log.d(
                this.javaClass.simpleName,
                "playLivetv: $isNewspressoAutoLaunched"
            )
            findViewById<HomeLiveTvComponent>(R.id.homeLivetvView).playLiveTv()
        }
    }

    /**
     * Releases the PiP player, which closes any PiP window it shows.
     */
    fun releasePipPlayer() {
        PipPlayer.getInstance().releasePlayer()
    }

    fun setAdsIndex(ads: MutableLiveData<Int>) {
        adsIndex = ads
    }

    /**
     * A new 300x250 ad is built and loaded for the next exit dialog.
     */
    fun setBannerAd(){
        mAdView = AdView(this)
        mAdView!!.setAdSize(AdSize(300,250))
        mAdView!!.setAdUnitId("YOUR_AD_UNIT_ID")
        val adRequest = AdRequest.Builder().build()
        // The ad is loaded on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            mAdView!!.loadAd(adRequest)
        }
    }

    /**
     * index must be valid for both the menu and the remote bottom list. Every item first gets its
     * default icon, then the selected item is checked and given its selected icon.
     */
    fun setBottomNavigationSelectedItem(index: Int) {
        if (isDestroyed) {
            return
        }
        val bottomNavMenuList = RemoteConfigUtil.bottomNavMenu
        if (findViewById<BottomNavigationView?>(R.id.bottomNavigationView) != null) {
            val menu: Menu
            if (findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size() == 0) return
            else menu = findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu
            // Every item gets its default icon, then the selected one is highlighted.
            for (i in 0 until menu.size()) {
                val item = menu.getItem(i)
                val iconUrl = bottomNavMenuList[i].icon_url
                item.isChecked = false
                Glide
                    .with(this)
                    .asBitmap()
                    .load(iconUrl)
                    .placeholder(R.drawable.ic_app_rating)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val d = BitmapDrawable(resources, resource)
                            item.icon = d
                        }
                    })

            }
            findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                index
            ).isChecked = true
            val selectedIconUrl = bottomNavMenuList[index].selected_icon_url
            Glide
                .with(this)
                .asBitmap()
                .load(selectedIconUrl)
                .placeholder(R.drawable.ic_app_rating)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val d = BitmapDrawable(resources, resource)
                        findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(
                            index
                        ).icon = d
                    }

                })

        }
    }

    fun setCubeView(cube: View?) {
        cubeView = cube
    }

    fun setFromNotification(isFromNotification: Boolean) {
        this@HomeActivity.isFromNotification = isFromNotification
    }

    fun setFromSearchFrag(value: Boolean) {
        isFromSearchFrag = value
    }

    /**
     * Sets the sign-in text, greeting and avatar from the saved login, then wires the header
     * buttons and the three switches. On later calls the switch listeners from the previous call
     * are still attached when setToggleBtnForMode runs.
     */
    @SuppressLint("CheckResult")
    fun setHamburgerHeader() {


        try {


            val socialLoginUser = pref.getSocialLoginUser()
            if (socialLoginUser.authToken != null) {
                headerLayout!!.findViewById<AppCompatButton>(R.id.tvSignInOut).text = "Sign Out"
                val name= "HI!\n${socialLoginUser.name}"
                headerLayout!!.findViewById<CustomFontTextView>(R.id.tvUserName).text = name
                socialLoginUser.imageUrl?.let { imageUrl ->
                    if (imageUrl.isNotEmpty()) {

                        Glide.with(baseContext).load(imageUrl)
                            .apply(RequestOptions.placeholderOf(R.drawable.ic_my_profile_icon))
                            .apply(RequestOptions().transform(CenterCrop()).diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(headerLayout!!.findViewById<CircleImageView>(R.id.ivUserProfilePicture))
                    }
                }

            } else {
                headerLayout!!.findViewById<AppCompatButton>(R.id.tvSignInOut).text = "Sign In"

                headerLayout!!.findViewById<CustomFontTextView>(R.id.tvUserName).text = "HI! \nGUEST"
                Glide
                    .with(baseContext)
                    .load(R.drawable.ic_my_profile_icon)
                    .into( headerLayout!!.findViewById<CircleImageView>(R.id.ivUserProfilePicture))
            }

            headerLayout!!.findViewById<AppCompatButton>(R.id.tvSignInOut).setOnClickListener(this@HomeActivity)
            headerLayout!!.findViewById<AppCompatButton>(R.id.tvMyProfile).setOnClickListener(this@HomeActivity)


            setToggleBtnForMode()

            // Each switch handler gets the switch and its new state.
            findViewById<SwitchCompat>(R.id.togglebtn_autoplay).setOnCheckedChangeListener { buttonView, isChecked ->
                onHamburgerAutoplayChanged(buttonView, isChecked)
            }

            findViewById<SwitchCompat>(R.id.togglebtn_pip).setOnCheckedChangeListener{ buttonView, isChecked ->
                onPipModeToggled(buttonView, isChecked)
            }


            findViewById<SwitchCompat>(R.id.togglebtn_dark_mode).setOnCheckedChangeListener{ buttonView, isChecked ->
                onDarkModeToggled(buttonView, isChecked)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps home in the view model so it can be reused after a mode change.
     */
    fun setHomeBase(homeBase: HomeBaseFragment) {
        homeViewModel.homeBaseFragment = homeBase
    }

    fun setHomeInterstitialAd(homeInterstitialAd: InterstitialAd?) {
        this@HomeActivity.homeInterstitialAd = homeInterstitialAd
    }

    fun setHomeLiveTvAdded(isHomeLiveTvAdded: Boolean) {
        this@HomeActivity.isHomeLiveTvAdded = isHomeLiveTvAdded
    }

    fun setLiveTvPosition(pos: Int) {
        liveTvPosition = pos
    }

    fun setLiveTvToolBarVisibility(visible: Boolean) {
        if (liveTvView != null) {
            if (visible) {
                Glide
                    .with(applicationContext)
                    .load(ContextCompat.getDrawable(this,R.drawable.ic_livetv_selected))
                    .override(50,50)
                    .into(liveTvView!!.findViewById<ImageView>(R.id.liveTV))
            } else {
                Glide
                    .with(applicationContext)
                    .load(ContextCompat.getDrawable(this,R.drawable.ic_livetv_default))
                    .override(50,50)
                    .into(liveTvView!!.findViewById<ImageView>(R.id.liveTV))
            }
        }
    }

    /**
     * Only links with the push scheme are parsed; others open a custom tab. The host picks the
     * type, and podcast and breaking news also open their screen at once before launchDeeplinkPage
     * runs. A missing content_id becomes the text "null", except for live TV, which defaults to
     * "1".
     */
    fun setUpPWDeeplink(deeplinkUrl: String, pushTitle: String) {
        try {
            if (!TextUtils.isEmpty(deeplinkUrl)) {
                if (deeplinkUrl.contains(getString(R.string.push_woosh_deeplink_scheme))) {
                    val uri = Uri.parse(deeplinkUrl)
                    val host = uri.authority
                    var contentValue: String? = uri.getQueryParameter("content_id")
                    var deepLink: String? = uri.getQueryParameter("deep_link")
                    var type = DeeplinkType.NONE
                    when (host) {
                        "newslist" -> type = DeeplinkType.STORY
                        "photolist" -> type = DeeplinkType.PHOTO
                        "podcast" -> {
                            type = DeeplinkType.PODCAST
                            showPodcastDetailFragment(contentValue, false)
                        }

                        "videolist" -> type = DeeplinkType.VIDEO
                        "nav" -> {
                            type = DeeplinkType.NAVIGATION_MENU
                            deepLink = uri.lastPathSegment
                        }

                        "horizontal_nav" -> {
                            type = DeeplinkType.HORIZONTAL_NAV
                            deepLink = uri.lastPathSegment
                        }

                        "topnav" -> {
                            type = DeeplinkType.TOOLBAR_NAV
                            deepLink = deeplinkUrl
                        }

                        "bottom_nav" -> {
                            type = DeeplinkType.BOTTOM_NAV
                            deepLink = uri.lastPathSegment
                        }

                        "livetv" -> {
                            type = DeeplinkType.LIVE_TV
                            if (TextUtils.isEmpty(contentValue)) {
                                contentValue = "1"
                            }
                        }

                        "blog" -> type = DeeplinkType.LIVE_BLOG
                        "webView" -> type = DeeplinkType.WEBVIEW
                        "feedback" -> type = DeeplinkType.FEEDBACK
                        "visual_stories" -> {
                            type = DeeplinkType.VISUAL_STORIES
                            deepLink = deeplinkUrl
                        }

                        "settings" -> type = DeeplinkType.SETTINGS
                        "newswrap" -> type = DeeplinkType.NEWSPRESSO
                        "breakingnews" -> {
                            type = DeeplinkType.BREAKING_NEWS
                            this.showNotificationHubFragment()
                        }
                    }
                    var value = contentValue.toString()

                    this.isFromNotification = true
                    this.launchDeeplinkPage(
                        type, "native", value, pushTitle,
                        deepLink.toString()
                    )
                }else{
                    MirevanUtil.openChromeCustomTab(this,deeplinkUrl,true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Passes the whole story list to the article pager, starting at position 0. id is parsed as an
     * Int and a null id goes through orEmpty.
     */
    fun showArticleDetailMultiple(id: String?, storyList: ArrayList<ArticlePojo>) {
        try {
            checkForNewspressoFragment()
            stopHomeLiveTVPlayer()

            val bundle = Bundle()
            bundle.putString(
                "news_id",
                Gson().toJson(storyList)
            )
            bundle.putInt("position", 0)
            bundle.putInt(
                "currentId",
                id?.toInt().orEmpty()
            )
            changeMainFragment(
                ArticleRevampPagerFragment(),
                ArticleRevampPagerFragment.TAG, 1, bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a one-story article pager, either as a tab or layered over the current screen; a
     * non-numeric id throws into the catch.
     */
    fun showArticleDetail(id: String?, isAddedFragment: Boolean = false) {
        val listOfArticle = ArrayList<ArticlePojo>()
        try {
            val article = ArticlePojo(id?.toInt().orEmpty(), null, null, null)
            listOfArticle.add(article)
            val bundle = Bundle()
            bundle.putString("news_id", Gson().toJson(listOfArticle))
            bundle.putInt("position", 0)
            bundle.putInt(
                "currentId",
                id?.toInt().orEmpty()
            )
            stopHomeLiveTVPlayer()
            if (isAddedFragment) changeFragmentAdded(
                ArticleRevampPagerFragment(),
                ArticleRevampPagerFragment.TAG, bundle
            ) else changeMainFragment(
                ArticleRevampPagerFragment(),
                ArticleRevampPagerFragment.TAG, 1, bundle
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A session count of -1, set when the user enables the cube, is the only state that can show
     * it. The widget then shows only in the sections allowed by its config.
     */
    @SuppressLint("SuspiciousIndentation")
    fun showHideCubeWidget(widgetSectionEnum: Constants.WidgetSectionEnum) {
        if (pref.getCubeSessionCount() != -1) {
            findViewById<FrameLayout>(R.id.drag_parent).visibility = View.GONE
            cubeView?.findViewById<ImageView>(R.id.ic_cube)
                ?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cube_grey))
        } else {
            val widgetSection: WidgetSection? = widgetDetail?.widgetSection
            val isAllowed: Boolean? =
                when (widgetSectionEnum) {
                    Constants.WidgetSectionEnum.HOME -> widgetSection?.home
                    Constants.WidgetSectionEnum.SECTION -> widgetSection?.section
                    Constants.WidgetSectionEnum.DETAILS -> widgetSection?.details
                }
            if (isAllowed == true) {
                findViewById<FrameLayout>(R.id.drag_parent).visibility = View.VISIBLE
                cubeView
                    ?.findViewById<ImageView>(R.id.ic_cube)
                    ?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cube_on))
            } else {
                findViewById<FrameLayout>(R.id.drag_parent).visibility = View.GONE
                cubeView
                    ?.findViewById<ImageView>(R.id.ic_cube)
                    ?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cube_grey))
            }
        }
    }

    /**
     * show=true displays the main toolbar, unlocks the drawer and colours the bottom bar as
     * selected. false hides both toolbars, locks the drawer closed and greys the bar.
     * isBottomNavShow=false leaves the bar's colours as they are.
     */
    fun showHideToolbar(show: Boolean, isBottomNavShow: Boolean = true) {
        val shotVideotoolbar = findViewById<FrameLayout>(R.id.shotVideotoolbar)
        val MainHometoolbar = findViewById<FrameLayout>(R.id.MainHometoolbar)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerLayout)
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        if (show) {
            if (shotVideotoolbar != null) shotVideotoolbar.visibility = View.GONE
            if (MainHometoolbar != null) MainHometoolbar.visibility = View.VISIBLE
            if (drawerLayout != null) drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            if (isBottomNavShow && bottomNavigationView != null && bottomNavigationView.menu != null &&
                bottomNavigationView.menu.size() > 0 && bottomNavigationView.menu.getItem(0) != null
            )
                selectDeselectBNB(true)
        } else {
            if (shotVideotoolbar != null) shotVideotoolbar.visibility = View.GONE
            if (MainHometoolbar != null) MainHometoolbar.visibility = View.GONE
            if (drawerLayout != null) drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            if (isBottomNavShow && bottomNavigationView != null && bottomNavigationView.menu != null &&
                bottomNavigationView.menu.size() > 0 && bottomNavigationView.menu.getItem(0) != null
            )
                selectDeselectBNB(false)
        }
    }

    /**
     * Opens the live blog with blog_arg_1 set to blogId.
     */
    fun showLiveBlogFragment(blogId: Int) {
        val liveBlogFragment: Fragment = LiveBlogFragment()
        val bundle = Bundle()
        bundle.putInt("blog_arg_1", blogId)
        liveBlogFragment.setArguments(bundle)
        changeFragment(liveBlogFragment, "LiveBlogFragment", bundle)
    }

    /**
     * Expands the app bar with animation and shows the footer ad.
     */
    fun showCollapsingToolbarWitAd() {
        val appBar: AppBarLayout? = findViewById(R.id.appBar)
        if (appBar != null) appBar.setExpanded(true, true)
        findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.VISIBLE
    }

    /**
     * Opens the feedback form in the app's web view with a Hindi title.
     */
    fun showFeedBackFragment() {
        val url =
            "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform"
        changeFragment(
            WebViewFragment.newInstance(
                url,
                "फीडबैक",
                url,
                true,
                false
            ),
            "app_feedback_settings",
            null
        )
    }

    /**
     * Opens the custom notification settings over the current screen.
     */
    fun showCustomNotFragment() {
        changeFragment(
            CustomNotificationFragment(),
            "fragment_custom_notification",
            null
        )
    }

    /**
     * Pops the current screen, then replaces homeFrame with the leaderboard for this quiz.
     */
    fun showLeaderBoardFrag(quizId: String, quizTitle: String?) {
        supportFragmentManager.popBackStack()
        val fragment: Fragment = QuizLeaderBoardFragment.newInstance(
            quizId,
            "played",
            true,
            quizTitle
        )
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.replace(Id.homeFrame, fragment, "QuizLeaderBoardFragment")
        transaction.addToBackStack("QuizLeaderBoardFragment")
        transaction.commit()
    }

    /**
     * Routes an in-app link through the shared-link resolver.
     */
    fun showInAppContent(url: String) {
        showSharedScreens(url)
    }

    /**
     * Reloads every other bottom item's icon from its selected_icon_url.
     */
    fun setOthersTo(it: MenuItem) {
        val menuList = RemoteConfigUtil.getBottomNavData()
        if (menuList.isNotEmpty()) {
            for ((position, menu) in menuList.withIndex()) {
                if (it.title != menu.menuTitle) {
                    Glide.with(this).asBitmap().load(menu.selected_icon_url)
                        .placeholder(R.drawable.ic_app_rating).into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                val unselectedIcon: Drawable = BitmapDrawable(resources, resource)
                                val bottomNavigationView =
                                    findViewById<BottomNavigationView>(R.id.bottomNavigationView)
                                if (bottomNavigationView.menu.getItem(position) != null) bottomNavigationView.menu.getItem(
                                    position
                                ).setIcon(unselectedIcon)
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }
        }
    }


    /**
     * Stops every player before opening. Nothing opens when remote config has no Newspresso data.
     * nType is taken from the shared item's type, or "" when none is set.
     */
    fun showNewspresso() {
        releasePipPlayer()
        stopHomeLiveTVPlayer()
        if (isHomeLiveTvAdded && findViewById<HomeLiveTvComponent>(R.id.homeLivetvView) != null) {
            findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
        }
        val newspressoData = remoteData?.newsPressoData
        this.newspressoData = newspressoData
        if (newspressoData != null) {
            var nType: String? = ""
            shareData?.also {
                when (it) {
                    is SVideoVs -> nType = it.nType
                    is PhotoVs -> nType = it.nType
                    is VideoVS -> nType = it.nType
                    is StoryVs -> nType = it.nType
                }
            }
            changeFragment(
                NewspressoFragment.newInstance(
                    newspressoData,
                    shareData,
                    nType
                ), "fragment_newspresso", null
            )
        }
    }
    /**
     * A null id skips the intent parsing. sharelink is cleared afterwards, so share mode applies
     * only once.
     */
    fun showLiveTV(id: Int? = 0, fromNotificationHub: Boolean = false) {
        try {
            intent?.also { intent1 ->
                if (id != null) {
                    parseShareIntent(intent1, id, fromNotificationHub)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        intent.putExtra("sharelink", "")
    }

    /**
     * Opens the podcast screen for the category and shows its settings icon, hiding the mini
     * player.
     */
    fun showPodcastDetailFragment(categoryId: String?, isFromSearchFrag: Boolean = false) {
        this.isFromSearchFrag = isFromSearchFrag
        findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
        changeMainFragment(
            PodcastLandingFragment.newInstance(true, categoryId ?: ""),
            "PODCAST_LANDING_FRAGMENT"
        )

        findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
        findViewById<ImageView>(R.id.toolbarPodcastSetting).visibility = View.VISIBLE
    }

    /**
     * Stops the inline player, or the full-screen one when picture-in-picture is not allowed, and
     * records the stop time.
     */
    fun stopLiveTv() {

        var isAccessGranted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode: Int = manager.checkOpNoThrow(
                "android:picture_in_picture",
                Process.myUid(),
                packageName
            )
            isAccessGranted =
                mode == AppOpsManager.MODE_ALLOWED
        }

        if (findViewById<HomeLiveTvComponent>(R.id.homeLivetvView) != null) {
            val component = findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)
            // Stop the inline player, or the full-screen one when picture-in-picture is not allowed
            if ((isHomeLiveTvAdded && !component.isFullScreen()) ||
                (component.isFullScreen() && !isAccessGranted)
            ) {
                component.stop()
                endTime = System.currentTimeMillis()
                Log.d("ENDTIME", endTime.toString())
            }
        }
    }

    /**
     * Releases PiP and pauses every live TV player.
     */
    fun stopAllPlayers() {
        PipPlayer.getInstance().releasePlayer()
        stopLiveTVPlayer()
        stopLiveTv()
        stopTvFragment()
    }

    /**
     * Shows the short video toolbar in place of the main one.
     */
    fun toolbarVisibilityShort() {
        if (findViewById<FrameLayout>(R.id.shotVideotoolbar) != null) {
            findViewById<FrameLayout>(R.id.shotVideotoolbar).visibility = View.VISIBLE
        }
        if (findViewById<FrameLayout>(R.id.MainHometoolbar) != null) {
            findViewById<FrameLayout>(R.id.MainHometoolbar).visibility = View.GONE
        }
    }
    /**
     * Empty or null URLs are ignored; otherwise the page opens in the app's web view.
     */
    fun showWebViewFragment(url: String? = "", pushTitle: String = "") {
        if (url != null && !TextUtils.isEmpty(url)) {
            changeFragment(
                WebViewFragment.newInstance(url, pushTitle, url, true, false),
                "webview_fragment", null
            )
        }
    }

    /**
     * Share flows send only the id, while others also send the photo list as JSON. A deep_link
     * sharelink forces share mode, and the flag is cleared after launch.
     */
    fun showPhotoDetailPage(
        categoryId: String?,
        isFromShareFlow: Boolean,
        mutableListOf: ArrayList<PhotoPojo>?
    ) {
        val photoDetailsIntent = Intent(this, PhotoDetailsActivity::class.java)
        photoDetailsIntent.putExtra("is_share", isFromShareFlow)
        if (!isFromShareFlow) {
            photoDetailsIntent.putExtra("news_id", Gson().toJson(mutableListOf))
        }

        if (intent != null) {
            var strShared = intent.getStringExtra("sharelink")
            if (strShared != null && strShared.equals(getString(R.string.deeplink_share))) {
                    photoDetailsIntent.putExtra("is_share", true)
                }
            }
        photoDetailsIntent.putExtra("on_off", "ON")
        photoDetailsIntent.putExtra("category_id", categoryId)
        photoDetailsIntent.putExtra("source", "deeplink")
        startActivity(photoDetailsIntent)
        intent.putExtra("sharelink", "")
    }

    /**
     * Forwards to fetchVideoDetailApi, which decides the screen once details load.
     */
    fun showVideoDetailActivity(videoId: String?, isAddedFragment: Boolean = false) {
        fetchVideoDetailApi(videoId, isAddedFragment)
    }

    /**
     * Pauses a visible live TV screen, unless podcast audio is playing.
     */
    fun stopLiveTVPlayer() {
        try {
            if (!PlaybackState.isAudioPlaying()) {
                val frag =
                    supportFragmentManager.findFragmentByTag("fragment_live_tv")
                if (frag != null && frag is LiveTvFragment && frag.isVisible) {
                    frag.pausePlayer()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resumes the home live TV only while its view is on screen.
     */
    fun startPlayLiveTV() {
        if (this::homeLiveTvComponent.isInitialized) {
            if (homeLiveTvComponent.isViewPortVisible()) {
                homeLiveTvComponent.playPausePlayer(true)
            }
        }
    }

    /**
     * Resumes whichever player is shown in PiP and switches the PiP button to pause.
     */
    fun startPlayPipTV() {
        if (PipPlayer.getInstance().isPipVisible()) {
            PipPlayer.getInstance().playPlayer()
        }
        val liveTVFrag = supportFragmentManager.findFragmentByTag("fragment_live_tv")
        if (isInPictureInPictureMode() && this::homeLiveTvComponent.isInitialized && homeLiveTvComponent.isFullScreen()) {
            homeLiveTvComponent.getFullScreenPlayerView()?.getPlayer()
                ?.play()
        } else if (isInPictureInPictureMode() && liveTVFrag != null && liveTVFrag is LiveTvFragment && liveTVFrag.isVisible && liveTVFrag.isLiveTvFullScreen()) {
            liveTVFrag.playFullScreenPlayer()
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updatePictureInPictureActions(
                R.drawable.ic_pause,
                labelPause,
                CONTROL_TYPE_PAUSE,
                REQUEST_PAUSE
            )
        }
    }

    /**
     * Pauses the home live TV through its play/pause toggle.
     */
    fun stopHomeLiveTVPlayer() {
        if (this::homeLiveTvComponent.isInitialized)
            homeLiveTvComponent.playPausePlayer(false)
    }

    /**
     * Pauses the live TV screen in main_content_frame; skipped after state is saved.
     */
    fun stopTvFragment() {
        if (!supportFragmentManager.isStateSaved) {
            val fragment: Fragment? =
                supportFragmentManager.findFragmentById(Id.main_content_frame)
            if (fragment is LiveTvFragment) {
                fragment.pausePlayer()
            }
        }
    }

    /**
     * The quiz id, category and view mode go to the screen as arguments.
     */
    fun showQuizDetailFragment(categoryId: String?, fragType: String?, viewMode: String?) {
        val fragment: Fragment = QuizDetailFragment()
        val args = Bundle()
        args.putString("quizId", categoryId)
        args.putString("catId", fragType)
        args.putString("quizType", viewMode)
        fragment.arguments = args
        changeFragment(fragment, "fragment_quizdetail_fragment", args)
    }

    /**
     * Same arguments as showQuizDetailFragment, for an already played quiz.
     */
    fun showPlayedQuizDetailFragment(categoryId: String?, fragType: String?, viewMode: String?) {
        val fragment: Fragment = PlayedQuizDetailFragment()
        val args = Bundle()
        args.putString("quizId", categoryId)
        args.putString("catId", fragType)
        args.putString("quizType", viewMode)
        fragment.arguments = args
        changeFragment(fragment, "fragment_quizplayed_detail_fragment", args)
    }

    /**
     * Opens the quiz entry of the navigation menu, passing the id along as the quiz id.
     */
    fun showQuizListFragment(shortVideoId: String?) {
        val menuDataByType: Menus? = RemoteConfigUtil.getMenuDataByType("quiz")
        if (menuDataByType != null && menuDataByType.menuId.isNotEmpty()) {
            checkOnNavigationMenu(menuDataByType.menuId, shortVideoId)
        }
    }

    /**
     * Pops the finished quiz before opening its result screen.
     */
    fun showQuizResultFragment(
        resp: QuizResultResp?,
        data: QuizData,
        quizCategoryType: String?
    ) {
        supportFragmentManager.popBackStackImmediate()
        val fragment: Fragment = QuizResultFragment()
        val args = Bundle()
        args.putSerializable("quizResp", resp)
        args.putSerializable("quizData", data)
        args.putString("quizType", quizCategoryType)
        fragment.arguments = args
        changeFragment(fragment, "fragment_quizresult_fragment", args)
    }

    /**
     * Settings open over the current screen in homeFrame.
     */
    fun showSettingsFragment() {
        changeFragment(SettingsFragment(), "fragment_settings", null)
    }

    /**
     * The first tab counts as home and any other tab as a section for the cube rules.
     */
    fun tabSelect() {
        if (findViewById<TabLayout>(com.android.kotlinbase.R.id.homeTab) != null && findViewById<TabLayout>(
                com.android.kotlinbase.R.id.homeTab
            ).selectedTabPosition == 0
        ) {
            showHideCubeWidget(Constants.WidgetSectionEnum.HOME)
        } else
            showHideCubeWidget(Constants.WidgetSectionEnum.SECTION)
    }


    fun showVerticalPlayer() {
        // Shown only when the podcast controller exists and reports that it is playing.
        if (PodcastLandingFragment.isPlayerControllerInit() && PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING) {
            findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalHide).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalClose).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.VISIBLE

            findViewById<Group>(R.id.playerGroup).visibility = View.GONE

            PodcastLandingFragment.playerController.registerCallback(
                mControllerCallbackHome
            )
        }

    }

    /**
     * Stops the home live TV, then applies each bottom entry whose title matches or which is a
     * short video list.
     */
    fun showSharedShortVideo(
        deeplink: String, articleUrl: Uri, menuName: String?, isShare: Boolean
    ) {

        if (isHomeLiveTvAdded && findViewById<HomeLiveTvComponent>(R.id.homeLivetvView) != null) {
            findViewById<HomeLiveTvComponent>(R.id.homeLivetvView)?.stop()
        }
        val shortVideoMenuList = RemoteConfigUtil.getBottomNavData()
        if (!shortVideoMenuList.isNullOrEmpty())
            for (menu in shortVideoMenuList) {
                if (menuName == menu.menuTitle || menu.menuType == "shortVideolist") {
                    addShortVideoMenu(deeplink, articleUrl, menu, isShare)
                }
            }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun updatePictureInPictureActions(
        iconId: Int, title: String,
        controlType: Int, requestCode: Int
    ) {
        val actions = ArrayList<RemoteAction>()

        // This is the PendingIntent that is invoked when a user clicks on the action item.
        // You need to use distinct request codes for play and pause, or the PendingIntent won't
        // be properly updated.
        val intent: PendingIntent = PendingIntent.getBroadcast(
            this@HomeActivity,
            requestCode,
            Intent(ACTION_MEDIA_CONTROL).putExtra(EXTRA_CONTROL_TYPE, controlType),
            PendingIntent.FLAG_IMMUTABLE
        )
        val icon: Icon = Icon.createWithResource(this, iconId)
        actions.add(
            RemoteAction(
                icon,
                title,
                title,
                intent
            )
        )

        // This is how you can update action items (or aspect ratio) for Picture-in-Picture mode.
        // Note this call can happen even when the app is not in PiP mode. In that case, the
        // arguments will be used for at the next call of #enterPictureInPictureMode.
        if (mPictureInPictureParamsBuilder != null) {
            val rational = Rational(16, 9)
            // 16:9 is set each time so the PiP window keeps a video shape.
            mPictureInPictureParamsBuilder!!.setAspectRatio(rational).setActions(actions)
            try {
                setPictureInPictureParams(mPictureInPictureParamsBuilder!!.build())
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Stops or allows the home pager's touch interception while a child handles horizontal drags.
     */
    fun stopVPDragging(value: Boolean) {
        if (this::home.isInitialized && home.view?.findViewById<ViewPager>(R.id.vpHome) != null) {
            Log.d(
                "vpHome",
                "stopVPDragging: $value"
            )
            home.view?.findViewById<ViewPager>(R.id.vpHome)
                ?.requestDisallowInterceptTouchEvent(value)
        }

    }

    /**
     * Scrolls the home list back to the top.
     */
    fun topToHomePage() {
        homeViewModel.homeBaseFragment?.homeAdapter?.homeFragment?.resetScroll()
    }

    /**
     * Stops text-to-speech in an article pager that is reading aloud.
     */
    fun stopTTS() {
        if (!supportFragmentManager.isStateSaved) {
            var targetFrag = supportFragmentManager.findFragmentById(Id.homeFrame)
            if (isNull(targetFrag)) {
                targetFrag = supportFragmentManager.findFragmentById(Id.main_content_frame)
            }
            if (targetFrag is ArticleRevampPagerFragment && targetFrag.isTtsPlaying()) {
                targetFrag.stopNews()
            }
        }
    }

    // Hides the toolbar and the bottom navigation, as a player goes full screen.
    fun hideToolbarAndBottomNaviagtion() {
        showHideToolbar(false, false)
        findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility = View.GONE
    }
}
