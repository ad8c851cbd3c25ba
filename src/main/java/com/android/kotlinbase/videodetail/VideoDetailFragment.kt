/*
 * Runs the video detail screen inside the home activity. It reads the chosen video from its
 * arguments, builds a player for it, and loads the detail rows, related videos and a top web-view
 * widget through the two view models. Online URLs get an ExoPlayer with optional IMA pre-roll ads;
 * other URLs get a plain player. Player callbacks drive the play/pause, mute and
 * picture-in-picture action icons, and when a video ends a five-second countdown plays the next
 * entry of nextVideoVs, a queue filled from the related-video adapter. Fields such as the current
 * video, playbackState, nextPos and isFragmentHidden are shared by these paths, so videoListingVS
 * must be set before getVideoItems runs, and getVideoItems before setVideoDetails.
 */
package com.android.kotlinbase.videodetail

import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.C
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.CountDownTimer
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.videodetail.adapter.MoreVideoAdapter
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter
import com.android.kotlinbase.videodetail.api.model.Chapters
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.VideoListingViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.google.android.exoplayer2.ExoPlayer
import com.pushwoosh.Pushwoosh
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import kotlin.properties.Delegates
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.videodetail.api.viewstates.BannerAdViewState
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoAnchorViewState
import com.facebook.shimmer.ShimmerFrameLayout
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.SnowPlow
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.gson.Gson
import android.util.DisplayMetrics
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.remoteconfig.model.PrerollAds
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.android.kotlinbase.videodetail.adapter.ProminentLayoutManager
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlin.math.floor
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import android.os.Build
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import java.util.ArrayList
import android.content.res.Configuration
import android.text.TextUtils
import android.webkit.WebSettings
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.home.data.WebViewChromeClient
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.livetv.util.OnSelectionQuality
import com.android.kotlinbase.videodetail.viewholders.VideoDetailChapterBottomSheet
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import android.view.LayoutInflater
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.api.model.PipConfig
import android.content.IntentFilter
import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.google.firebase.analytics.FirebaseAnalytics
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener
import com.android.kotlinbase.videodetail.adapter.TextBottomSheetVideo

/**
 * Implements VideoControls, so the adapters, bottom sheets and picture-in-picture layer can call
 * play, pause, replay, full screen, quality and seek here. It is also the click listener for the
 * player and toolbar controls, so those taps are handled in onClick.
 */
class VideoDetailFragment : BaseFragment(), VideoControls, View.OnClickListener {

    /**
     * These constants are shared with the picture-in-picture actions and the broadcasts.
     * IS_COMMENT_OPEN and isActive are mutable companion values, so every instance of this
     * fragment shares them and they outlive any single one.
     */
    companion object {
        const val ACTION_MEDIA_CONTROL = "media_control"
        const val ACTION_MEDIA_CONTROL_2 = "media_control_2"
        const val CLOSE_PIP = "close_pip"
        /**
         * The control types and request codes use the same numbers (play 1, pause 2, retry 3), and
         * updatePictureInPictureActions is called with matching pairs of them.
         */
        const val CONTROL_TYPE_PAUSE = 2
        const val CONTROL_TYPE_PLAY = 1
        const val CONTROL_TYPE_RETRY = 3
        const val EXTRA_CONTROL_TYPE = "control_type"
        /**
         * doBackPress reads this flag first and, while it is true, closes the comment panel
         * instead of leaving the screen. The code here only resets it to false.
         */
        var IS_COMMENT_OPEN = false
        const val REQUEST_PAUSE = 2
        const val REQUEST_PLAY = 1
        const val REQUEST_RETRY = 3
        /**
         * Set true in onStart and false in onDestroy.
         */
        var isActive = false
        /**
         * toggleVideoDetail finds this fragment through this tag. If the fragment was not added
         * under it, toggling logs a warning and returns without hiding or showing anything.
         */
        val TAG: String = VideoDetailFragment::class.java.name
    }

    lateinit var shortLink: Uri

    // Handles the "finish_activity" broadcast: play/pause and optional closing of the PiP window
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(arg0: Context, intent: Intent) {
            if (intent.action == "finish_activity") {
                Log.e("--finish_activity--", "finish_activity")
                try {
                    // EXTRA_CONTROL_TYPE is read here as a boolean, unlike in mReceiver. True
                    // pauses, and a missing or false extra plays. A true CLOSE_PIP then runs the
                    // same path as the back button.
                    if (intent.getBooleanExtra(EXTRA_CONTROL_TYPE, false)) {
                        pauseVideo()
                    } else {
                        playVideo()
                    }
                    if (intent.getBooleanExtra(CLOSE_PIP, false)) {
                        doBackPress()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Holds the related-list subscription and is disposed in onDestroy. A disposed
     * CompositeDisposable disposes anything added to it afterwards right away.
     */
    private var mDisposable = CompositeDisposable()

    /**
     * Numeric id of the current video, parsed from videoListingVS.id. It is compared as a string
     * to keep the current video out of the next-video queue.
     */
    private var videoId: Int = 0

    /**
     * Last index chosen in the quality sheet, where -1 means the player picks the track.
     */
    private var selectedIds: Int = -1

    private var videoCatId: Int = 0

    lateinit var shareUrl: String

    var shareData1: ShareData? = null

    lateinit var recyclerviewAdapter: VideoDetailAdapter

    /**
     * Position that onResume seeks to. Only a value above zero causes a seek.
     */
    private var videoPosition: Long = 0

    /**
     * The first STATE_READY calls playVideo once and then clears this flag. Players built later
     * for other videos do not set it again.
     */
    private var firstAutoPlay: Boolean = true

    /**
     * Built once, so the same listener is passed when focus is requested and when it is abandoned.
     */
    private val mAudioFocusListener: AudioManager.OnAudioFocusChangeListener =
        createOnAudioFocusChangeListener()

    /**
     * Replaced each time getAudioManger runs on API 26 and above. onDestroy abandons whichever
     * request was stored last.
     */
    private lateinit var audioFocusRequest: AudioFocusRequest

    private lateinit var audioManager: AudioManager

    /**
     * Player height in pixels for the portrait 16:9 layout, for example 9 × 1080 / 16 = 607.5,
     * used as 607. Delegates.notNull throws if this is read before setExoplayer,
     * setExoplayerOffline or onResume has assigned it.
     */
    private var height: Float by Delegates.notNull()

    /**
     * Index into nextVideoVs of the video that autoplay or the next-video card opens. It goes back
     * to 0 after the last entry.
     */
    private var nextPos: Int = 1

    /**
     * Queue of related VideoItemViewState rows, without the current video, taken from the paging
     * adapter's loaded items.
     */
    private val nextVideoVs: MutableList<VideoDetailVS> = mutableListOf()

    /**
     * Rows of the latest detail response. Positions 0, 1 and 2 are read as the anchor, share and
     * item rows.
     */
    private lateinit var videoListRelated: List<VideoDetailVS>

    /**
     * Widgets from the widget API, sorted by widgetPosition. Only the first one is ever shown.
     */
    private var widgetList: List<Widget>? = null

    /**
     * The video currently on screen. It is set by getBundleFrom, playNextVideo or openVideoDetail,
     * and several methods check isInitialized before reading it.
     */
    private lateinit var videoListingVS: VideoItemViewState

    lateinit var mireVanDataBase: MireVanDataBase

    private var isFullScreen = false

    lateinit var trackSelector: DefaultTrackSelector

    lateinit var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo

    /**
     * Chapters of the current video from the detail response. It starts as an empty list so
     * setVideoChapterData can read its size.
     */
    private var chapters: List<Chapters>? = listOf<Chapters>()

    /**
     * Chapter flag from the detail response. The chapter row is shown only when this is 1 and
     * chapters is not empty.
     */
    private var isChapter: Int? = null

    /**
     * When true, onResume skips the seek and a finished video hides the end overlay. The shown
     * code sets it false only in onDestroy.
     */
    private var isInPipMode = false

    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null

    var mIntent = "pip_intent"

    /**
     * Starts as false so the !! reads in onClick and bookmarking have a value before
     * setVideoDetails loads the stored state.
     */
    private var bookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Bookmark and download state of a related item opened in the options sheet. Each is loaded
     * from the database each time openBottomOptionMenu runs.
     */
    private var relatedBookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    private var relateDownloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    private var downloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Rx subscription to play/pause events. It is created once in onViewCreated and disposed in
     * onDestroy.
     */
    private lateinit var playPausePlayerDisposable: Disposable

    /**
     * These labels are lazy because getString needs an attached context. They are first read when
     * a picture-in-picture action is updated.
     */
    private val labelPlay: String by lazy { getString(R.string.play) }

    private val labelPause: String by lazy { getString(R.string.pause) }

    private val labelReplay: String by lazy { getString(R.string.replay) }

    /**
     * Kept so that a second tap on the settings button can dismiss a sheet that is still showing
     * before a new one is built.
     */
    private var bitrateSelectionDialog: BottomSheetQualitySelection? = null

    lateinit var adsConfiguration: AdsConfiguration

    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * True while toggleVideoDetail has hidden this fragment. In that state the player callback
     * updates the icons, and onStop leaves playback running.
     */
    var isFragmentHidden: Boolean = false

    /**
     * URL of the current video. An empty URL means no player is built for it.
     */
    private var videoUrl = ""

    private var currentlyPlayingVideoId: String = ""

    /**
     * Pre-roll flag of the current video. Only "1" attaches the ad tag to the media item.
     */
    private var vShowAd: String = ""

    /**
     * Height and width parts of the video's aspect ratio. They default to 16:9 and are replaced
     * from vRatio written as "width:height".
     */
    private var videoHeight: Int = 9

    private var videoWidth: Int = 16

    private var subCategoryTitle = ""

    private var catName = ""

    private var player: ExoPlayer? = null

    /**
     * Created only in the non-full-screen branch of setExoplayer. The release calls in doBackPress
     * and onDestroy check isInitialized first.
     */
    private lateinit var adsLoader: ImaAdsLoader

    private lateinit var adView: AdView

    private lateinit var adSize: AdSize

    /**
     * Mirrors the player's onIsPlayingChanged value, so toggleVideoDetail can set the right icon
     * when the fragment is shown again.
     */
    var isPlaying: Boolean = false

    /**
     * Deep link built by setWidgetShareData for the top widget. The widget's share button does
     * nothing while this is null.
     */
    private var newUrl: String? = null

    /**
     * False until the first successful detail response starts the related-list request. Later
     * responses only refresh the anchor and share rows.
     */
    private var relativeFlag: Boolean = false

    /**
     * Countdown built by resumeTimer from the time left. The fixed timer field is a separate
     * countdown, so cancel paths stop both.
     */
    private var countDownTimer: CountDownTimer? = null

    private var mybroadCastReceiver: BroadcastReceiver? = null

    /**
     * Last state requested through this fragment, and null before any player exists. exitFromPip
     * reads it to choose the button icon.
     */
    private var playbackState: PlaybackState? = null

    /**
     * Keeps the podcast miniplayer's play icon in step with the podcast controller. It is
     * registered in setPodcastVerticalMiniplayer and unregistered in onDestroy. The stopped state
     * only logs.
     */
    private val mControllerCallbackVideoDetail = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState?.state) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    Log.e("--AB", "play")
                    changeVerticalToPause(true)
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    Log.e("--AB", "paused")
                    changeVerticalToPause(false)
                }
                PlaybackStateCompat.STATE_STOPPED -> {
                    Log.e("--AB", "stopped")
                }
            }
        }
    }

    /**
     * Maps media-control broadcasts to actions by their integer extra: 1 plays, 2 pauses and 3
     * replays. A missing extra reads as 0 and matches no branch. Any throwable is swallowed, and
     * onPause unregisters this receiver.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                Log.d("DevTag", "onReceive:::: ${intent?.action} ")
                when (intent?.action) {
                    ACTION_MEDIA_CONTROL -> {
                        when (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                            CONTROL_TYPE_PLAY -> {
                                playVideo()
                            }
                            CONTROL_TYPE_PAUSE -> {
                                pauseVideo()
                            }
                            CONTROL_TYPE_RETRY -> {
                                replayVideo()
                            }
                        }
                    }
                }
            } catch (e: Throwable) {}
        }
    }

    enum class PlaybackState {
        PLAYING, PAUSED
    }

    private var timerRunning = false

    /**
     * Time left on the end-of-video countdown, updated on each tick so that resumeTimer can carry
     * on from it rather than from five seconds.
     */
    private var timeLeftInMillis: Long = 5000

    /**
     * Five-second countdown started when a video ends outside picture-in-picture. Each tick writes
     * the whole seconds left, for example 3,400 ms shows "3 seconds". On finish it plays the next
     * video, provided the fragment is still added and not detached.
     */
    private var timer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            requireView().findViewById<CustomFontTextView?>(R.id.count_seconds)?.also {
                timeLeftInMillis = millisUntilFinished
                requireView().findViewById<CustomFontTextView>(R.id.count_seconds)
                    .text = (millisUntilFinished / 1000).toString() + " seconds"
            }
        }

        override fun onFinish() {
            timerRunning = false
            if (!isDetached && isAdded)
                playNextVideo()
        }
    }

    /**
     * Both view models are created lazily with the fragment as owner, so they are first built when
     * callApi, setObserver or onViewCreated uses them.
     */
    private val videoDetailViewModel: VideoDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VideoDetailViewModel::class.java)
    }

    private val videoListingViewModel: VideoListingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VideoListingViewModel::class.java)
    }

    private lateinit var MoreVideoAdapter: MoreVideoAdapter

    private lateinit var shareData: ShareData

    /**
     * Read for the ad price category and PPID in loadBanner. onViewCreated loads it from the
     * context first.
     */
    private val pref = Preferences()

    /**
     * Client for the top widget's web view. It reads the Widget stored as the web view's tag, so
     * it relies on setTopWebViewWidget having set that tag.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            try {
                val widgetItem = requireView().findViewById<CustomWebView>(R.id.webView).tag
                // The token step runs only for widget URLs that contain "passhwid" and whose
                // passhwid query value is exactly "1". It then passes the Pushwoosh device id to
                // the page's getAppToken function, with a space on each side as written.
                if ((widgetItem as Widget).widgetUrl?.contains("passhwid") == true) {
                    val mHwid: String = Pushwoosh.getInstance().hwid
                    val passhwid =
                        Uri.parse(widgetItem.widgetUrl).getQueryParameter("passhwid")
                    if (passhwid != null && passhwid == "1") {
                        view.loadUrl("javascript:getAppToken(' $mHwid ')")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            Log.e("onUserLeaveHint", error.toString())
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Without the web view in the layout, the click is consumed and nothing opens.
            if (requireView().findViewById<CustomWebView>(R.id.webView) == null) return true
            val widgetItem = requireView().findViewById<CustomWebView>(R.id.webView).tag
            val isLinkOpenInDefaultWebview =
                (widgetItem as Widget).openInExeralBrowser != 0
            if (isLinkOpenInDefaultWebview) {
                if (widgetItem.extendedUrl.isNullOrEmpty()) {
                    MirevanUtil.openChromeCustomTab(requireActivity(), url, true)
                } else {
                    MirevanUtil.openChromeCustomTab(requireActivity(), widgetItem.extendedUrl, true)
                }

            } else {
                val mWebViewFragment: WebViewFragment
                if (widgetItem.extendedUrl.isNullOrEmpty()) {
                    mWebViewFragment = WebViewFragment.newInstance(
                        url,
                        widgetItem.title ?: "",
                        url,
                        true,
                        false
                    )
                } else {
                    mWebViewFragment = WebViewFragment.newInstance(
                        widgetItem.extendedUrl ?: "",
                        widgetItem.title ?: "",
                        widgetItem.extendedUrl ?: "",
                        true,
                        false
                    )
                }
                // changeFragment pauses the video before the web page replaces the comment
                // container.
                changeFragment(mWebViewFragment, "webview_fragment")
            }
            // Returning true means the widget's web view never follows a link itself; every tapped
            // URL goes through one of the two branches above.
            return true
        }
    }

    /**
     * True means the podcast is playing, so the miniplayer shows a pause icon. It also sets the
     * video's own button to its play icon. False only switches the podcast icon back to play.
     */
    private fun changeVerticalToPause(bool: Boolean) {
        if (bool) {
            view!!.findViewById<ImageView>(R.id.ivPodVerticalPlay)
                .setImageResource(R.drawable.ic_vertical_podcast_pause)
            setPlayPauseImage(true)

        } else {
            view!!.findViewById<ImageView>(R.id.ivPodVerticalPlay)
                .setImageResource(R.drawable.ic_vertical_podcast_play)
        }
    }

    /**
     * Helper method to fetch video detail api and, on the first response,
     * the related video list.
     */
    private fun callApi(catId: Int) {
        // With no detail URL in remote config, nothing is requested. The observer is tied to the
        // view lifecycle, so it stops when the view is destroyed.
        RemoteConfigUtil.getCommon()?.videoDetail?.let { api ->
            videoDetailViewModel.fetchVideoDetailApi(api, catId)
                .observe(viewLifecycleOwner) {
                    // Only Success is handled here. Loading and error states from this call are
                    // ignored.
                    when(it){
                        is ResponseState.Success -> {
                            videoListRelated = it.response.videoDetailVSList
                            Log.v("response------",videoListRelated.toString())
                            // ChartBeat and SnowPlow are logged on every successful response,
                            // including refreshes for the next video.
                            logChartBeat()
                            // Positions 0 to 2 of the response are read as anchor, share and video
                            // item, the rows the converter gives each video.
                            if (videoListRelated[2] is VideoItemViewState) {
                                subCategoryTitle =
                                    (videoListRelated[2] as VideoItemViewState).subCat
                                catName =
                                    (videoListRelated[2] as VideoItemViewState).catName
                                isChapter =
                                    (videoListRelated[2] as VideoItemViewState).isVodChapter
                                chapters =
                                    (videoListRelated[2] as VideoItemViewState).chapters
                                logFirebaseEventAutoPlay()
                                setShareData(videoListRelated[2] as VideoItemViewState)
                            }
                            setYtvdEventData()
                            setVideoChapterData()
                            if (!relativeFlag) {
                                (videoListRelated[2] as? VideoItemViewState)?.let { callRelatedVideoListAPI(it.catId.toInt()) }
                                relativeFlag = true
                            } else {
                                val anchorViewState: VideoAnchorViewState =
                                    videoListRelated[0] as VideoAnchorViewState
                                val shareViewState: ShareViewState =
                                    videoListRelated[1] as ShareViewState
                                // On later responses the list is not reloaded. Only the anchor and
                                // share rows of the existing adapter are replaced.
                                recyclerviewAdapter.updateDescShare(
                                    anchorViewState,
                                    shareViewState
                                )
                            }
                        }
                        else -> {}
                    }
                }
        }

    }

    /**
     * Helper method to call related video from viewmodel, followed by
     * publish on main thread during callback.
     */
    private fun callRelatedVideoListAPI(catId: Int) {
        // The related request receives videoListRelated so the paging source can build on the
        // detail rows. It runs on the io scheduler and is delivered on the main thread, and its
        // errors and completion are ignored.
        RemoteConfigUtil.getCommon()?.videoList?.let { url ->
            val flowable: Flowable<PagingData<VideoDetailVS>> =
                videoListingViewModel.fetchRelatedVideoListingApi(
                    url,
                    catId,
                    videoListRelated
                )
            val disposable: Disposable? = flowable
                .subscribeOn(Schedulers.io())
                .doOnNext { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pagingData ->
                    requireView().findViewById<RelativeLayout>(R.id.no_connection_layout).visibility = View.GONE
                    // A successful emission removes the shimmer and the no-connection layout and
                    // shows the list, so a page load is the only thing here that reveals the
                    // content.
                    val shimmerview = requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                        shimmerview?.stopShimmer()

                    val shimmer =
                        requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                        if (shimmer != null) shimmer.visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rcVideoDetail).visibility =
                        View.VISIBLE
                    // submitData is tied to the fragment lifecycle, so the paging collection stops
                    // when the fragment is destroyed.
                    recyclerviewAdapter.submitData(
                        lifecycle, pagingData
                    )
                    // Delay the updateList function call by 1 second
                    val delayMillis = 1000L
                    // The queue is read one second later so the adapter has had time to hold the
                    // new page. If nothing is loaded by then, the snapshot is empty and the queue
                    // stays as it was.
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateList()
                    }, delayMillis)
                }, { }, { })

            if (disposable != null) mDisposable.add(disposable)
        }
    }

    /**
     * Appends to nextVideoVs without clearing it first. Each emission of the related list runs it
     * once, one second after the data is submitted.
     */
    private fun updateList() {
        // Items currently loaded in the adapter
        val itemsVs: List<VideoDetailVS> = recyclerviewAdapter.snapshot().items
        // Add only VideoItemViewState instances other than the current video to nextVideoVs
        if (itemsVs.isNotEmpty()){
            val list = itemsVs.filterIsInstance<VideoItemViewState>()
            list.forEach {
                // Ids are compared as strings, so videoId is converted before matching.
                if (it.id!=videoId.toString()){
                    nextVideoVs.add(it)
                }

            }
        }


    }

    /**
     * Helper method to call Widget list api and show the top web view widget.
     */
    private fun callWidgetListAPI() {
        // A blank or missing widget URL skips the request. A success sorts by widgetPosition, so a
        // widget at position 0 comes first and is the only one setTopWebViewWidget considers.
        RemoteConfigUtil.getCommon()?.videoDetailWidgetUrl?.takeIf { it.isNotBlank() }?.let { api ->
            videoDetailViewModel.getWidgetsList(api).observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Success -> {
                        widgetList = it.response.widgetsList.sortedBy { widget -> widget.widgetPosition }.toMutableList()
                        Log.v("data1--", widgetList.toString())
                        setTopWebViewWidget(widgetList)
                    }

                    is ResponseState.Error -> {
                        Log.v("error","error")
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Brings the mute icon and the volume in line while the fragment is hidden. Any non-zero
     * volume is set to exactly 1, for example 0.4 becomes 1 with the volume-on icon. The !!
     * requires a player to exist.
     */
    private fun checkMuteUMuteActionHidden() {
        if (requireView().findViewById<ImageButton>(R.id.ivUnmute) != null) {
            val volume = player?.volume!!

            if (volume == 0F) {
                requireView().findViewById<ImageButton>(R.id.ivUnmute)
                    .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_off))
                player?.volume = 0F

            } else {
                requireView().findViewById<ImageButton>(R.id.ivUnmute)
                    .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_on))
                player?.volume = 1F

            }
        }
    }

    /**
     * The toolbar stays hidden only when the back-stack entry below the top one names an added
     * ArticleRevampPagerFragment. For example, with three entries the one at index 1 is checked.
     * With fewer than two entries the toolbar is shown.
     */
    private fun checkToolBarVisibility() {
        (activity as? HomeActivity)?.run {
            val fragmentManager = supportFragmentManager
            val backStackEntryCount = fragmentManager.backStackEntryCount
            var isFragmentVisible = false
            if (backStackEntryCount >= 2) {
                val previousBackStackEntry =
                    fragmentManager.getBackStackEntryAt(backStackEntryCount - 2)
                val previousFragment: Fragment? =
                    previousBackStackEntry.name?.let { name ->
                        fragmentManager.findFragmentByTag(
                            name
                        )
                    }
                isFragmentVisible =
                    previousFragment is ArticleRevampPagerFragment && previousFragment.isAdded
            }
            showHideToolbar(!isFragmentVisible, false)
        }

    }

    /**
     * Checks READ_EXTERNAL_STORAGE only. requestPermission asks for the same permission with
     * request code 200.
     */
    private fun checkPermission(): Boolean {
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Only a permanent focus loss pauses the video. Transient loss and ducking fall to the empty
     * else branch, and a regained focus only logs, so playback does not resume by itself.
     */
    private fun createOnAudioFocusChangeListener() =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    Log.v("ab1--", "VideoGain")

                }

                AudioManager.AUDIOFOCUS_LOSS -> {
                    pauseVideo()
                }

                else -> {

                }
            }
        }

    /**
     * Like checkToolBarVisibility, this inspects the entry below the top of the back stack. It
     * switches to the short-video toolbar only when that entry's tag names an added
     * ShortVideoFragment. With no activity it returns at once.
     */
    private fun checkForShortVideo() {
        val activity = activity ?: return
        val fragmentManager = activity.supportFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount

        if (backStackEntryCount >= 2) {
            val previousBackStackEntry =
                fragmentManager.getBackStackEntryAt(backStackEntryCount - 2)
            val name = previousBackStackEntry.name
            if (!name.isNullOrEmpty()) {
                val previousFragment: Fragment? = fragmentManager.findFragmentByTag(name)
                if (previousFragment is ShortVideoFragment && previousFragment.isAdded) {
                    (activity as? HomeActivity)?.toolbarVisibilityShort()
                }
            }
        }
    }

    /**
     * Toggles between muted and full volume. Any volume above zero goes to 0, and exactly 0 goes
     * to 1. The !! needs a player.
     */
    private fun doMuteUMuteAction() {
        if (requireView().findViewById<ImageButton>(R.id.ivUnmute) != null) {
            var volume = player?.getVolume()!!
            val muteImage = requireView().findViewById<ImageView>(R.id.ivUnmute)
            if (volume > 0) {
                muteImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_off))
                player?.setVolume(0.0f)
            } else {
                muteImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_on))
                player?.setVolume(1.0f)
            }
        }
    }

    /**
     * setPlayPauseImage(true) shows the play icon, so the pause branch asks for the play icon and
     * the play branch asks for the pause icon. A null player is treated as not playing and goes to
     * playVideo.
     */
    private fun doPlayPauseAction() {
        if (player != null && player?.isPlaying()!!) {
            setPlayPauseImage(true)
            logFirebaseVideoEvent("video_pause")
            pauseVideo()

        } else {
            playVideo()
            logFirebaseVideoEvent("video_play")
            setPlayPauseImage(false)
        }
    }

    /**
     * Restores the inline layout after picture-in-picture. In portrait it brings back the sticky
     * ad, the toolbar and the 16:9 height. In full screen only the height is set to wrap content.
     * The controller, width and list are restored in both cases.
     */
    private fun exitFromPip() {
        if (!isFullScreen) {
            showStickyAd()
            // The podcast mini player returns only if its controller exists and is playing or
            // paused.
            if (PodcastLandingFragment.isPlayerControllerInit() && (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING
                        || PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PAUSED)
            ) {
                requireView().findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer)
                    .setVisibility(View.VISIBLE)
            }
            // Reads height, so setExoplayer, setExoplayerOffline or onResume must already have set
            // it.
            requireView().findViewById<PlayerView>(R.id.videoPlayer).getLayoutParams().height =
                height.toInt()
            requireView().findViewById<View>(R.id.tbVideo).setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<PlayerView>(R.id.videoPlayer).getLayoutParams().height =
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        requireView().findViewById<RecyclerView>(R.id.rcVideoDetail).setVisibility(View.VISIBLE)
        requireView().findViewById<PlayerView>(R.id.videoPlayer).getLayoutParams().width =
            ConstraintLayout.LayoutParams.MATCH_PARENT
        requireView().findViewById<PlayerView>(R.id.videoPlayer).setUseController(true)
        requireView().findViewById<PlayerView>(R.id.videoPlayer).setBackgroundColor(Color.TRANSPARENT)
        // A paused state shows the play icon. Playing, or a null state before any player, shows
        // the pause icon.
        if (playbackState == PlaybackState.PAUSED)
            setPlayPauseImage(true)
        else
            setPlayPauseImage(false)
    }

    /*** Get Video details from the selected video from previous screen ***/
    private fun getBundleFrom() {
        // The previous screen passes the video as JSON under "video_data". When that is missing or
        // empty, videoListingVS stays uninitialized and no player or API call starts.
        val gson = Gson()
        val videoData = arguments?.getString("video_data") ?: ""
        if (videoData.isNotEmpty()) {
            videoListingVS = gson.fromJson(videoData, VideoItemViewState::class.java)
            getVideoItems()
        }
    }


    /* To set firebase title */
    private fun getFirebaseVideoTitle(): String {
        // Built as "video_" + category + subcategory + title. At 100 characters or more it is cut
        // to the first 98; for example, a 120-character title is logged as its first 98.
        var title: String =
            "video_" + catName + "_" + subCategoryTitle + "_" + videoListingVS.title
        if (title.length >= 100) {
            title = title.substring(0, 98)
        }
        return title
    }

    /*** Get all video details to list from videoList response   ***/
    private fun getVideoItems() {
        // Copies the video's fields into the player fields, then builds the right player and
        // requests the detail and widget data. It runs again for every next or chosen video.
        videoId = videoListingVS.id.toInt()
        currentlyPlayingVideoId = videoListingVS.id
        videoUrl = videoListingVS.videoUrl
        vShowAd = videoListingVS.vShowAd
        if (!videoListingVS.vRatio.isNullOrEmpty()) {
            // A ratio of "16:9" gives videoWidth 16 and videoHeight 9. enterFullScreen uses
            // videoHeight to decide the orientation.
            videoHeight = videoListingVS.vRatio.split(":")[1].toInt()
            videoWidth = videoListingVS.vRatio.split(":")[0].toInt()
            Log.e("Jordan", "getVideoItems: $videoHeight ---$videoWidth ")
        }
        if (!videoListingVS.catId.isNullOrEmpty()) {
            try {
                // A category id that is not a number only prints the exception, and videoCatId
                // keeps its earlier value.
                videoCatId = videoListingVS.catId.toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        // With an empty URL no player is built, but the detail and widget APIs are still called.
        if (videoUrl != "") {
            // "ON" builds the streaming player and shows the quality button. Any other value, or a
            // missing one, uses the plain offline player and hides the button.
            if (arguments?.getString("on_off") == "ON") {
                requireView().findViewById<ImageButton>(R.id.exoSettings).setVisibility(View.VISIBLE)
                setExoplayer()
            } else {
                requireView().findViewById<ImageButton>(R.id.exoSettings)
                    .setVisibility(View.INVISIBLE)
                setExoplayerOffline()
            }
        }
        // The video id goes to callApi, whose detail request takes it as its id argument.
        callApi(videoId)
        callWidgetListAPI()
    }



    private fun hideStickyAd() {
        requireView()
            .findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.GONE
    }

    /**
     * Old banner views are removed first. This matters because showStickyAd calls this again after
     * every exit from full screen or picture-in-picture, and without it banners would pile up. The
     * request carries page, position and category targeting plus the stored price category and
     * PPID.
     */
    private fun loadBanner(adUnit: String) {
        val adContainer = requireView().findViewById<FrameLayout>(R.id.adViewContainerVideo)
        adContainer.removeAllViews()
        adSize = AdaptiveAdSize.getStickyAdSize(requireActivity())
        adView = AdView(requireContext())
        Log.v("adcalled--", adSize.toString())
        adView.adUnitId = adUnit
        adView.setAdSize(adSize)

        //admanager

        val adCollapsibleManager = AdManagerAdRequest.Builder()
            .addCustomTargeting("pagetype", "detail")
            .addCustomTargeting("position", "bottom")
            .addCustomTargeting("categoryname", "Videos")
            .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
            .setPublisherProvidedId(pref.getPPID())
            .build()
        adView.loadAd(adCollapsibleManager)
        requireView().findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.VISIBLE
        adContainer.addView(adView)
    }

    /******  Log  ChartBeat  ******/
    private fun logChartBeat() {
        // The anchor title is carried forward in list order, so an item row gets the title of the
        // last anchor row before it, and an item with no anchor before it gets null.
        var anchorTitle: String? = null
        if (videoListRelated.isNotEmpty()) {
            for (item in videoListRelated) {
                if (item is VideoAnchorViewState) {
                    anchorTitle = item.anchorTitle
                }
                if (item is VideoItemViewState) {
                    ChartBeat.addScreenTracker(
                        requireActivity(),
                        item.shareUrl,
                        item.title,
                        item.catName, anchorTitle)
                    SnowPlow.screenEventCapture(item.shareUrl)
                    SnowPlow.customEvent(getString(R.string.video),item.shareUrl)
                }
            }
        }
    }

    /****** Firebase Events  ******/


    private fun logFirebaseVideoEvent(eventId: String) {
        // The event name is also stored under "video_actions", next to the shortened title from
        // getFirebaseVideoTitle.
        val bundle = Bundle().apply {
            putString("video_actions", eventId)
            putString("title", getFirebaseVideoTitle())
        }
        firebaseAnalyticsHelper.logEvent(eventId,bundle)




    }

    private fun logFirebaseEventAutoPlay() {
        val bundle = Bundle().apply {
            putString("title", getFirebaseVideoTitle())
            putString("video_actions", "video_autoplay")
        }
        firebaseAnalyticsHelper.logEvent("video_autoplay", bundle)

    }

    /**
     * Milliseconds are cut to whole seconds and rounded to the nearest 30. For example, 47,000 ms
     * gives 47 s and is logged as 60, while 44,000 ms is logged as 30.
     */
    private fun logVideoDuration(duration: Long) {
        val params = Bundle().apply {
            putInt("video_playback_duration", round((duration / 1000).toInt(), 30))
        }
       firebaseAnalyticsHelper.logEvent("video_playback_duration", params)
    }


    private fun logVideoEndFirebaseEvent() {
        val bundle = Bundle().apply {
            putString("title", getFirebaseVideoTitle())
        }
        firebaseAnalyticsHelper.logEvent("video_play_completed", bundle)
    }



    /**
     * Full screen is left in any case. When PiP is allowed, the fragment is hidden and the
     * activity starts its picture-in-picture transition. Otherwise the screen closes only when
     * isScreenExit is true, as it is from the back arrow.
     */
    private fun moveToPip(isScreenExit: Boolean = false) {
        val homeActivity = requireActivity() as? HomeActivity ?: return
        // PiP needs a player that is playing and comments hidden; with no player this is false.
        val pipModeAllowed = player?.let {
            it.isPlaying && !commentVisible()
        } ?: false

        if (isFullScreen) exitFullScreen()

        if (pipModeAllowed) {
            toggleVideoDetail(false)
            checkForShortVideo()
            homeActivity.handlePictureInPictureTransition(false)
        } else if (isScreenExit) {
            doBackPress()
        }
    }

    /**
     * Called on every onResume, so each return to the screen logs a screen view.
     */
    private fun logScreenView() {
        val params = Bundle().apply {
            putString("screen_name", "Video_Detail")
            putString("screen_class", "VideoDetailActivity")
            putString("SCREEN_NAME", "Video_Detail")
        }
       firebaseAnalyticsHelper.logScreenViewEvent(params)
    }

    /**
     * setYtvdEventData calls this only when the share URL contains "ytvd".
     */
    private fun logYTVDEvent() {
        val bundle = Bundle().apply {
            putString("ID", videoListingVS.id)
            putString("Title", videoListingVS.title)
        }
        firebaseAnalyticsHelper.logEvent("ytvd_video_play", bundle)
        Log.v("AnalyticsConstant.EVENT_NAME_YTVD_VIDEO_PLAY", bundle.toString())
    }

    /**
     * Every listed control reports to onClick. Of the toolbar icons, the back, bookmark, share and
     * comment ones are attached later, in setVideoDetails.
     */
    private fun setClickListener() {
        requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton)
            .setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.exoFullScreen)
            .setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.exoReplay).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.ivUnmute).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.exoPip).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.exoSettings).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ic_rewatch).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ic_top_video).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.tv_close).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.next_video).setOnClickListener(this)
        requireView().findViewById<CustomFontTextView>(R.id.tv_next_video_title).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.chapter_arrow).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.chapter_view).setOnClickListener(this)

    }


    /**
     * A new adapter is built over the current nextVideoVs each time a video ends outside
     * picture-in-picture, so the end overlay shows the queue as it is at that moment.
     */
    private fun setAdapter() {
        MoreVideoAdapter = MoreVideoAdapter(nextVideoVs)
        MoreVideoAdapter?.setTouchListner(this)
        requireView().findViewById<RecyclerView>(R.id.more_video_recycler).apply {
            layoutManager = ProminentLayoutManager(context)
            adapter = MoreVideoAdapter
        }
    }

    /**
     * The video id and share URL identify the thread for CommentsFragment, and changeFragment
     * pauses playback before showing it.
     */
    private fun openCommentPage() {
        val commentsFragment =
            CommentsFragment()
        val bundle = Bundle()
        bundle.putString("article_id", videoId.toString())
        bundle.putString("articleTitle", videoListingVS.title)
        bundle.putString("content_url", videoListingVS.shareUrl)
        bundle.putString("news_type", "video")
        commentsFragment.arguments = bundle
        changeFragment(commentsFragment, "fragment_comments")
    }

    /**
     * Playback is paused and isPlaying cleared before the short link is made. The link arrives
     * later through the callback, which opens the system share with it. Exceptions thrown while
     * setting up are only printed.
     */
    private fun openNativeShare() {

        try {
            isPlaying = false
            pauseVideo()
            ShareDeeplinkObject().setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                override fun onLinkCreate(isCreated: Boolean, shortLink: Uri) {
                    ShareUtil.shareViaOther(shareData, shortLink, requireActivity())
                }

            })

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The sheet is shown only if the activity's fragment manager has not saved its state and is
     * not destroyed. Showing a dialog fragment after state is saved throws IllegalStateException.
     */
    private fun openShareFragment() {
        try {
            ShareDeeplinkObject().setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                override fun onLinkCreate(isCreated: Boolean, shortLink: Uri) {
                    val sheet = BottomShareSheet()
                    sheet.setShareData(shareData, shortLink, requireActivity())
                    if (!requireActivity().supportFragmentManager.isStateSaved && !requireActivity().supportFragmentManager.isDestroyed)
                        sheet.show(
                            requireActivity().supportFragmentManager,
                            "fragment_share_sheet_dialog"
                        )
                }
            })

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    // Rebuilds the next-video queue from the adapter items, leaving out the current video
    private fun refreshNextVideos(videoDetailFragment: VideoDetailFragment) {
        // Rebuilds the queue from the adapter's loaded items, leaving out the current video.
        // nextPos becomes the current video's queue index plus one. A current video missing from
        // the queue gives -1 + 1 = 0, and one at the last index wraps to 0, for example index 3 of
        // 4 gives 4 and then 0.
        val videoListV = videoDetailFragment.recyclerviewAdapter.snapshot().items
        if (videoListV.isNotEmpty()) {
            val listV = videoListV.filterIsInstance<VideoItemViewState>().toMutableList()
            videoDetailFragment.nextVideoVs.clear()
            for (i in listV.indices) {
                if ((listV[i] as VideoItemViewState).id != videoDetailFragment.videoId.toString()) {
                    videoDetailFragment.nextVideoVs.add(listV[i])
                }
                videoDetailFragment.nextPos =
                    (videoDetailFragment.nextVideoVs.indexOf(videoDetailFragment.videoListingVS) + 1)
                if (videoDetailFragment.nextPos == videoDetailFragment.nextVideoVs.size) {
                    videoDetailFragment.nextPos = 0
                }
            }
        }
    }

    /**
     * Does nothing unless the fragment is added, attached and visible. It logs the autoplay
     * events, moves to the queued video when there is one, and shows the shimmer for 500 ms while
     * the list reloads.
     */
    private fun playNextVideo() {
        if (!isDetached && isAdded && isVisible) {

            //for the autoplay analytics
            logFirebaseEventAutoPlay()
            logFirebaseVideoEvent("video_next_video_autoplay")

            // With an empty queue, or nextPos past its end, no video is loaded and the replay
            // button takes the place of play/pause.
            if (nextVideoVs.isNotEmpty() && nextVideoVs.size > nextPos) {

                videoListingVS = nextVideoVs[nextPos] as VideoItemViewState

                // Moves on with wrap-around. For example, with 3 queued videos nextPos goes 0, 1,
                // 2 and then back to 0.
                if (nextPos < nextVideoVs.size - 1) {
                    nextPos++
                } else {
                    nextPos = 0
                }
                // getVideoItems rebuilds the player and calls the APIs. setVideoDetails then
                // refreshes the title and bookmark state for the new videoListingVS.
                getVideoItems()
                setVideoDetails()

                // Refresh the queue once the adapter holds more videos than it
                Handler(Looper.getMainLooper()).postDelayed({
                    // The fragment state is checked again because the fragment may have been
                    // removed during the delay.
                    if (!isDetached && isAdded && isVisible) {
                        val videoListV = recyclerviewAdapter.snapshot().items
                        if (videoListV.isNotEmpty()) {
                            val listV = videoListV.filterIsInstance<VideoItemViewState>().toMutableList()
                            // The queue is rebuilt only when the adapter now holds more item rows
                            // than the queue. Otherwise the queue and nextPos stay as they are.
                            if (listV.size > nextVideoVs.size) {
                                nextVideoVs.clear()
                                for (i in listV.indices) {
                                    if (listV[i].id != videoId.toString()) {
                                        nextVideoVs.add(listV[i])
                                    }
                                }
                            }
                        }
                    }
                }, 1000)

            } else {
                if (requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton) != null && requireView().findViewById<ImageButton>(
                        R.id.exoReplay
                    ) != null
                ) {
                    requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton).visibility =
                        View.GONE
                    requireView().findViewById<ImageButton>(R.id.exoReplay).visibility =
                        View.VISIBLE
                }
            }

            // The list is hidden behind the shimmer, and the delayed block below swaps them back
            // after 500 ms.
            if (requireView().findViewById<ConstraintLayout>(R.id.video_overlay) != null) requireView().findViewById<ConstraintLayout>(
                R.id.video_overlay
            ).visibility = View.GONE
            if (requireView().findViewById<RecyclerView>(R.id.rcVideoDetail) != null) requireView().findViewById<RecyclerView>(
                R.id.rcVideoDetail
            ).visibility = View.GONE
            if (requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer) != null) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer).visibility =
                    View.VISIBLE
                requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer).startShimmer()
            }

            Handler(Looper.getMainLooper()).postDelayed({
                if (!isDetached && isAdded && isVisible) {
                    if (requireView().findViewById<RecyclerView>(R.id.rcVideoDetail) != null) requireView().findViewById<RecyclerView>(
                        R.id.rcVideoDetail
                    ).visibility = View.VISIBLE
                    if (requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer) != null) {
                        requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer).visibility =
                            View.GONE
                        requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                            .stopShimmer()
                    }
                }
            }, (500))
        }
    }

    /**
     * Hides the comment container's fragment and calls hideBnb(true). The transaction is committed
     * even when nothing was found, and that commit does nothing.
     */
    private fun removeCommentFragment() {
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        val fragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.videoCommentLayout)
        if (fragment != null) {
            ft.remove(fragment)
            (requireActivity() as HomeActivity).hideBnb(true)
        }
        ft.commit()
    }

    /**
     * Request code 200 is the one onRequestPermissionsResult reacts to.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            200
        )
    }

    /**
     * Continues the countdown from timeLeftInMillis rather than from five seconds. For example,
     * with 3,000 ms left the next video starts about three seconds later. Each call builds a new
     * timer in countDownTimer.
     */
    private fun resumeTimer() {
        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (requireView().findViewById<CustomFontTextView>(R.id.count_seconds) != null) {
                    timeLeftInMillis = millisUntilFinished
                    requireView().findViewById<CustomFontTextView>(R.id.count_seconds).text =
                        (millisUntilFinished / 1000).toString() + " seconds"
                }
            }


            override fun onFinish() {
                if (!isDetached && isAdded)
                    playNextVideo()
            }
        }
        countDownTimer?.start()
        timerRunning = true
    }

    /**
     * Rounds to the nearest multiple using integer division before floor. For 47 and 30, (47 + 15)
     * / 30 = 2, giving 60. For 44, 59 / 30 = 1, giving 30. A half value such as 45 rounds up to
     * 60.
     */
    private fun round(positionValue: Int, multipleOf: Int): Int {
        return (multipleOf * floor(((positionValue + multipleOf / 2) / multipleOf).toDouble())).toInt()
    }

    /**
     * Builds the streaming player. Outside full screen it sizes the view and creates a new IMA
     * loader. It then wires the loader and PlayerView into the media source factory, replaces any
     * old player, loads the URL (with the ad tag when vShowAd is "1"), requests audio focus and
     * starts playback.
     */
    private fun setExoplayer() {
        if (!isFullScreen) {
            var displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // The 16:9 height comes from the screen width, for example 9 × 1080 / 16 = 607.5, set
            // as 607.
            height = 9 * (displayMetrics.widthPixels.toFloat() / 16)
            requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
                height.toInt()

            //for the ima sdk
            if (this::adsLoader.isInitialized) adsLoader.release()
            adsLoader = ImaAdsLoader.Builder(requireContext()).setAdEventListener { adEvent ->
                when (adEvent.type) {
                    // The loader releases itself once its ads are completed, skipped or all done.
                    AdEvent.AdEventType.COMPLETED, AdEvent.AdEventType.SKIPPED, AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                        adsLoader.release()
                    }
                    else -> {}
                }
            }.build()
        }

        // Create a data source factory.
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(
                requireContext(), requireContext().applicationInfo.loadLabel(
                    requireContext().packageManager
                ).toString()
            )
        )

        val parametersOb: DefaultTrackSelector.Parameters =
            DefaultTrackSelector.ParametersBuilder(requireContext()).build()

        // Create the ad-enabled MediaSourceFactory.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setAdsLoaderProvider { adsLoader }


            // Giving IMA the PlayerView as its ad view lets the ads draw over the video surface.
            val mediaSourceFactoryWithView = mediaSourceFactory.setAdViewProvider(requireView().findViewById<PlayerView>(R.id.videoPlayer))

        // Releases the old player before a new one is assigned, because the field holds only one.
        player?.release()
        trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.setParameters(parametersOb)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build();
        // Passing false to setAudioAttributes leaves audio focus to this fragment; getAudioManger
        // requests it separately.
        player =
            SimpleExoPlayer.Builder(requireContext())
                .setMediaSourceFactory(mediaSourceFactoryWithView)
                .setTrackSelector(trackSelector)
                .setAudioAttributes(audioAttributes, false)
        .build()


        requireView().findViewById<PlayerView>(R.id.videoPlayer).player = player

        // The ads loader must know the player before the media item with an ad tag is prepared.
        adsLoader.setPlayer(player)



        val preRollAds: PrerollAds? = RemoteConfigUtil.getPreRollAds()
        val adsTagUrl = preRollAds?.videoDetail

        // URLs that contain "m3u8" are played as HLS, for example a playlist path ending in .m3u8,
        // and every other URL is played as MP4. The !! cannot throw, because videoUrl is a
        // non-null String.
        val mimeType =if ( videoUrl!!.contains("m3u8")) "application/x-mpegURL" else "application/mp4"
          val mediaItem: MediaItem
        // The pre-roll tag comes from remote config. Only vShowAd "1" attaches it; any other value
        // builds a media item without ads.
        if(vShowAd.equals("1"))
         mediaItem = MediaItem.Builder()
                    .setAdTagUri(adsTagUrl)
                    .setUri(Uri.parse(videoUrl))
                    .setMimeType(mimeType)
                    .build()
        else
         mediaItem = MediaItem.Builder()
                 .setUri(Uri.parse(videoUrl))
                 .setMimeType(mimeType)
                 .build()

        player?.setMediaItem(mediaItem)
        player?.prepare()
        getAudioManger()
        // false asks for the pause icon, to match the autoplay that playWhenReady starts below.
        setPlayPauseImage(false)
        playbackState = PlaybackState.PLAYING
        player?.playWhenReady = true
        setExoplayerListener()
        // Every player built here counts as one more page for the rating prompt.
        RatingHelper.setPagecount(RatingHelper.getPagecount() + 1)

    }

    /**
     * Called after each new player is built, so each player gets its own listener. The same
     * scrubListener instance is then added to the time bar.
     */
    private fun setExoplayerListener() {
        try {
            player?.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    Log.e("--onIsPlayingChanged-- video", "$isPlaying")
                    this@VideoDetailFragment.isPlaying = isPlaying
                    // While the fragment is visible this callback only records isPlaying. Icons
                    // and the PiP button are updated here only while toggleVideoDetail has hidden
                    // the fragment.
                    if (isDetached || !isAdded ||
                        !isFragmentHidden
                    ) {
                        return
                    } else {
                        setPlayPauseImageHidden(isPlaying)
                        checkMuteUMuteActionHidden()
                        // The PiP player's icon is changed only when that window is showing and
                        // was opened from this screen.
                        if (PipPlayer.instance.isPipVisible
                            && PipPlayer.instance.isFromVideoDetail
                        ) {
                            PipPlayer.instance.updatePlayPauseIcon(isPlaying)
                        }
                    }

                }

                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_READY -> {
                            Log.v("ready--", "called--")
                            // Each time the player is ready, the picture-in-picture action becomes
                            // pause and the unmute icon is refreshed.
                            showPauseOnPipPlayer()
                            if (firstAutoPlay) {
                                playVideo()
                                firstAutoPlay = false
                            }
                        }
                        Player.STATE_ENDED -> {
                            // At the end of a video the picture-in-picture action switches to
                            // play, and the completion and stop events are logged.
                            if (Build.VERSION.SDK_INT
                                >= Build.VERSION_CODES.O
                            ) {
                                (requireActivity() as HomeActivity).updatePictureInPictureActions(
                                    R.drawable.ic_play,
                                    labelPlay, CONTROL_TYPE_PLAY, REQUEST_PLAY
                                )
                            }
                            logVideoEndFirebaseEvent()
                            logFirebaseVideoEvent("video_stop")
                            // The end overlay, with a new queue adapter, is shown only outside
                            // picture-in-picture.
                            if (!isInPipMode) {
                                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                                    View.VISIBLE
                                setAdapter()
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                                    View.GONE
                            }
                            requireView().findViewById<ConstraintLayout>(R.id.video_overlay)
                                .setOnClickListener { v ->
                                    requireView().findViewById<ImageView>(R.id.vod_arrow).visibility =
                                        View.GONE
                                    requireView().findViewById<CustomFontTextView>(R.id.video_text).visibility =
                                        View.GONE
                                }

                            // While picture-in-picture is active, the next-video preview and the
                            // countdown are both skipped, so no autoplay happens there.
                            if (PipPlayer.instance.isPipVisible || requireActivity().isInPictureInPictureMode) {
                                return
                            } else {
                                // The preview card shows the title, image and duration of the
                                // queued video at nextPos, which is the one the countdown will
                                // play.
                                if (nextVideoVs.size > 0 && nextPos < nextVideoVs.size) {
                                    requireView().findViewById<CustomFontTextView>(R.id.tv_next_video_title).text =
                                        (nextVideoVs[nextPos] as VideoItemViewState).title
                                    if (isAdded && isVisible) {
                                        if (!isDetached()) {
                                            try {
                                                Glide.with(this@VideoDetailFragment)
                                                    .load((nextVideoVs[nextPos] as VideoItemViewState).videoImage)
                                                    .into(
                                                        requireView().findViewById<ImageView>(
                                                            R.id.roundedImageView
                                                        )
                                                    );
                                            } catch (ignore: Throwable) {
                                            }
                                        }
                                    }
                                    requireView().findViewById<TextView>(R.id.tvImageCount).text =
                                        (nextVideoVs[nextPos] as VideoItemViewState).videoDuration
                                }
                            }
                            // Starts the fixed five-second countdown, whose onFinish calls
                            // playNextVideo.
                            timer.start()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        requireView().findViewById<DefaultTimeBar>(R.id.exo_progress).addListener(scrubListener)
    }

    // One instance for every video, so the time bar, which keeps its listeners in a set, holds it
    // once and a scrub is logged once.
    private val scrubListener = object : TimeBar.OnScrubListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            logFirebaseVideoEvent("video_seekbar_tap")
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {

        }

        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {

        }
    }

    /**
     * Plain player for offline URLs. It has no ads, no track selector set up here and no explicit
     * audio focus request. The MIME type is always MP4 and the same 16:9 height is used.
     */
    private fun setExoplayerOffline() {
        // Build the player.
        player?.release()
        player = ExoPlayer.Builder(requireContext()).build()
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        // Same 16:9 height rule as setExoplayer, based on the width from the resources' display
        // metrics.
        height = (9 * (width * 1.0f / 16))
        val imgHeight = height.toInt()
        requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = imgHeight
        requireView().findViewById<PlayerView>(R.id.videoPlayer).player = player
        val mediaItem: MediaItem =
            MediaItem.Builder().setUri(Uri.parse(videoUrl)).setMimeType("application/mp4")
                .build()

        // Set the media item to be played.
        player?.setMediaItem(mediaItem)
        // Prepare the player.
        player?.prepare()

        playbackState = VideoDetailFragment.PlaybackState.PLAYING
        player?.playWhenReady = true
        setExoplayerListener()

    }

    /**
     * Shows load errors of the related-list view model in tv_error and stops the shimmer. Error
     * types not listed show a short toast instead. Nothing happens when the layout has no
     * tv_error.
     */
    private fun setObserver() {
        videoListingViewModel.errorType.observe(viewLifecycleOwner, { error ->
            if (error != null) {
                @Suppress("IMPLICIT_CAST_TO_ANY")
                if (requireView().findViewById<CustomFontTextView>(R.id.tv_error) != null) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                        ?.stopShimmer()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                        ?.visibility = View.GONE
                    when (error) {
                        ErrorType.INTERNET_ERROR -> {
                            requireView().findViewById<CustomFontTextView>(R.id.tv_error).text =
                                getString(R.string.you_are_now_offline)
                        }
                        ErrorType.API_ERROR,
                        ErrorType.UNKNOWN_ERROR,
                        ErrorType.REQUEST_TIME_OUT ->
                            requireView().findViewById<CustomFontTextView>(R.id.tv_error).text =
                                getString(R.string.api_error)
                        ErrorType.SERVER_ERROR ->
                            requireView().findViewById<CustomFontTextView>(R.id.tv_error).text =
                                getString(R.string.server_error)

                        else -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.nothing_to_update),
                                Toast.LENGTH_SHORT
                            ).show()
                            Unit
                        }
                    }
                }
            }
        })
    }

    /**
     * true loads the play icon and false the pause icon. It does nothing unless the fragment is
     * added, visible and attached.
     */
    private fun setPlayPauseImage(playWhenReady: Boolean) {
        if (isAdded && isVisible) {
            if (!isDetached()) {
                if (playWhenReady) {
                    Glide.with(this)
                        .load(R.drawable.ic_play)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                } else {
                    Glide.with(this)
                        .load(R.drawable.ic_pause)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                }

            }
        }
    }

    /**
     * The argument here means the reverse of setPlayPauseImage's: true, meaning playing, loads the
     * pause icon. It runs only while the fragment is hidden, which is the opposite of
     * setPlayPauseImage.
     */
    private fun setPlayPauseImageHidden(playWhenReady: Boolean) {
        if (isAdded && isFragmentHidden) {
            if (!isDetached()) {
                if (playWhenReady) {
                    Glide.with(this)
                        .load(R.drawable.ic_pause)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                } else {
                    Glide.with(this)
                        .load(R.drawable.ic_play)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                }
            }
        }
    }

    /**
     * Shows and wires the floating podcast miniplayer when the podcast controller exists. Its
     * buttons call the controller's transport controls, so each action checks
     * isPlayerControllerInit when tapped.
     */
    private fun setPodcastVerticalMiniplayer() {
        // Shows the miniplayer when a controller exists and it is playing. It is also shown when
        // paused, but only if the miniplayer is not already visible.
        if (PodcastLandingFragment.isPlayerControllerInit && (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING || (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PAUSED && requireView().findViewById<ConstraintLayout>(
                R.id.clVerticalMiniplayer
            ).getVisibility() != View.VISIBLE))
        ) {
            requireView().findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).setVisibility(
                View.VISIBLE
            )
            requireView().findViewById<ImageView>(R.id.ivPodVerticalHide).setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(R.id.ivPodVerticalClose).setVisibility(View.VISIBLE)
            requireView().findViewById<ImageView>(R.id.ivPodVertical).setVisibility(View.VISIBLE)
            requireView().findViewById<Group>(R.id.playerGroup).setVisibility(
                View.GONE
            )
            // The callback is registered each time this branch runs, and onDestroy unregisters it.
            PodcastLandingFragment.playerController.registerCallback(mControllerCallbackVideoDetail)
            if (PodcastLandingFragment.isPlayerControllerInit) {
                if (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING) {
                    changeVerticalToPause(true)
                } else if (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PAUSED) {
                    changeVerticalToPause(false)
                }
            }
        }
        // Fast forward and rewind act only when the controller exists; a tap otherwise does
        // nothing.
        requireView().findViewById<ImageView>(R.id.ivPodVerticalForward).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit) {
                PodcastLandingFragment.playerController.transportControls.fastForward()
            }
        }
        requireView().findViewById<ImageView>(R.id.ivPodVerticalPlay).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit) {
                // While playing the button pauses. In any other state it calls play.
                if (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING) {
                    PodcastLandingFragment.playerController.transportControls.pause()
                } else {
                    PodcastLandingFragment.playerController.transportControls.play()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.ivPodVerticalBack).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit) {
                PodcastLandingFragment.playerController.transportControls.rewind()
            }
        }
        // Closing hides the miniplayer and pauses only while playing. In other states
        // playback is left as it is.
        requireView().findViewById<ImageView>(R.id.ivPodVerticalClose).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).setVisibility(
                View.GONE
            )
            if (PodcastLandingFragment.isPlayerControllerInit) {
                if (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING) {
                    PodcastLandingFragment.playerController.transportControls.pause()
                }
            }
        }
        // Without a podcast controller the miniplayer is hidden, even though the click listeners
        // above are still attached.
        if (!PodcastLandingFragment.isPlayerControllerInit) {
            requireView().findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).setVisibility(
                View.GONE
            )
        }
        // The hide and expand icons only switch the visibility of the player controls group.
        requireView().findViewById<ImageView>(R.id.ivPodVerticalHide).setOnClickListener {
            requireView().findViewById<Group>(R.id.playerGroup).setVisibility(View.GONE)
        }
        requireView().findViewById<ImageView>(R.id.ivPodVertical).setOnClickListener {
            requireView().findViewById<Group>(R.id.playerGroup).setVisibility(View.VISIBLE)
        }
    }

    /**
     * Pauses when playing and plays when paused, then sets the icon to match. Other states, such
     * as stopped or buffering, return without changing anything.
     */
    private fun onPodcastPlayPauseClick(view: View) {
        if (PodcastLandingFragment.isPlayerControllerInit()) {
            val currentState = PodcastLandingFragment.playerController.playbackState
            var showPlay = true
            when (currentState) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    PodcastLandingFragment.playerController.transportControls.pause()
                    showPlay = true
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    showPlay = false
                    PodcastLandingFragment.playerController.transportControls.play()
                }
                else -> return
            }
            requireView().findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(
                if (showPlay) R.drawable.ic_vertical_podcast_play else R.drawable.ic_vertical_podcast_pause
            )
        }
    }

    /**
     * Stops podcast playback but leaves the miniplayer on screen. onPodcastMiniplayerClose also
     * hides it.
     */
    private fun onPodcastMiniplayerStop(view: View) {
        if (PodcastLandingFragment.isPlayerControllerInit()) {
            PodcastLandingFragment.playerController.transportControls.stop()
        }
    }

    private fun onPodcastMiniplayerClose(view: View) {
        if (PodcastLandingFragment.isPlayerControllerInit()) {
            PodcastLandingFragment.playerController.transportControls.stop()
        }
        val root = requireView()
        root.findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer)
            .setVisibility(View.GONE)
    }

    /**
     * Toggles the controls group. Collapsing shows the small podcast icon with a left arrow, and
     * expanding hides that icon and shows a right arrow.
     */
    private fun onPodcastVerticalHideClick(view: View) {
        val root = requireView()
        if (root.findViewById<Group>(R.id.playerGroup).visibility == View.VISIBLE) {
            root.findViewById<ImageView>(R.id.ivPodVertical).setVisibility(View.VISIBLE)
            root.findViewById<ImageView>(R.id.ivPodVerticalHide).setVisibility(View.VISIBLE)
            root.findViewById<ImageView>(R.id.ivPodVerticalClose).setVisibility(View.VISIBLE)
            root.findViewById<Group>(R.id.playerGroup).setVisibility(View.GONE)
            root.findViewById<ImageView>(R.id.ivPodVerticalHide)
                .setImageResource(R.drawable.ic_arrow_left)
        } else {
            root.findViewById<Group>(R.id.playerGroup).setVisibility(View.VISIBLE)
            root.findViewById<ImageView>(R.id.ivPodVertical).setVisibility(View.GONE)
            root.findViewById<ImageView>(R.id.ivPodVerticalHide).setVisibility(View.VISIBLE)
            root.findViewById<ImageView>(R.id.ivPodVerticalClose).setVisibility(View.VISIBLE)
            root.findViewById<ImageView>(R.id.ivPodVerticalHide)
                .setImageResource(R.drawable.ic_arrow_right)
        }
    }

    private fun onPodcastVerticalExpandClick(vieW: View) {
        requireView().findViewById<Group>(R.id.playerGroup).setVisibility(View.VISIBLE)
        requireView().findViewById<ImageView>(R.id.ivPodVertical)
            .setVisibility(View.GONE)
        requireView().findViewById<ImageView>(R.id.ivPodVerticalHide)
            .setImageResource(R.drawable.ic_arrow_right)
    }

    /**
     * Stores the share data and URL that the share sheet and native share use. When the arguments
     * carry "is_share" true, the share sheet opens as soon as the detail data arrives, on each
     * successful response.
     */
    private fun setShareData(it: VideoItemViewState) {
        shareData = ShareData(
            it.id, "videos",
            it.title, it.shareUrl, it.videoUrl, it.videoDuration, it.catName
        )
        shareUrl = it.shareUrl
        if (arguments?.getBoolean("is_share", false).orFalse()) {
            openShareFragment()
        }
    }

    /**
     * Shows only the first widget, and only when its widgetPosition is 0; otherwise the block is
     * hidden. The !! requires a non-null list, which callWidgetListAPI always passes.
     */
    private fun setTopWebViewWidget(list: List<Widget>?) {
        if (!list!!.isEmpty()) {
            val firstWidget = list[0]
            val widgetPostion = firstWidget.widgetPosition
            if (widgetPostion != null && widgetPostion == 0) {
                requireView().findViewById<View>(R.id.VideoWebView1)
                    .setVisibility(View.VISIBLE)

                val tvHeading = requireView().findViewById<TextView>(R.id.tvHeading)
                val webView = requireView().findViewById<CustomWebView>(R.id.webView)
                val viewbottom = requireView().findViewById<View>(R.id.viewUnderline)
                // Builds the share link before the share button is wired below, so newUrl and
                // shareData1 are already set when it can be tapped.
                setWidgetShareData(list[0])

                // JavaScript, DOM storage and window opening are enabled, and caching is off, so
                // the widget page is loaded fresh each time.
                webView.getSettings().setDefaultTextEncodingName("utf-8")
                webView.getSettings().setJavaScriptEnabled(true)
                webView.getSettings().setDomStorageEnabled(true)
                webView.getSettings().setAllowContentAccess(true)
                webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
                webView.getSettings().setLoadsImagesAutomatically(true)
                webView.setWebChromeClient(WebViewChromeClient(requireActivity()))
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE)
                // The page loads only when the widget has a non-empty URL. Otherwise the heading
                // is hidden here, although the title check below can show it again.
                if (list[0].widgetUrl != null && list[0].widgetUrl!!.isNotEmpty() && tvHeading != null) {
                    if (tvHeading != null) {
                        tvHeading.text = list[0].title
                    }

                    // night mode asks the widget page for its dark theme
                    var theme = "1"
                    // In night mode theme "2" is appended, otherwise "1"; for example "page?a=1"
                    // becomes "page?a=1&theme=2".
                    val nightModeFlags: Int =
                        getResources().getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK
                    when (nightModeFlags) {
                        Configuration.UI_MODE_NIGHT_YES -> theme = "2"

                        Configuration.UI_MODE_NIGHT_NO -> {}
                        Configuration.UI_MODE_NIGHT_UNDEFINED -> {}
                    }

                    val builder = Uri.parse(list[0].widgetUrl).buildUpon()
                    builder.appendQueryParameter("theme", theme)
                    val themeUrl = builder.build()
                    Log.v("WebViewViewHolder: ", themeUrl.toString())
                    webView.loadUrl(themeUrl.toString())
                } else {
                    tvHeading.visibility = View.GONE
                }
                // The heading and its underline are shown together only when the widget has a
                // non-empty title.
                if (list[0].title != null && list[0].title!!.isNotEmpty()) {
                    tvHeading.visibility = View.VISIBLE
                    viewbottom.visibility = View.VISIBLE
                } else {
                    tvHeading.visibility = View.GONE
                    viewbottom.visibility = View.GONE
                }
                // mWebViewClient reads the widget from this tag on page load and link clicks.
                webView.setTag(list[0])
                webView.webViewClient = mWebViewClient
                // disableShare "1" hides the share button; any other value, or null, shows it.
                if (list[0].disableShare != null && list[0].disableShare == "1") {
                    requireView().findViewById<ImageView>(R.id.share)
                        .setVisibility(View.GONE)
                } else {
                    requireView().findViewById<ImageView>(R.id.share)
                        .setVisibility(View.VISIBLE)
                }
                requireView().findViewById<ImageView>(R.id.share).setOnClickListener {
                    // newUrl and shareData1 are written together by setWidgetShareData, which
                    // runs earlier in this method. Until then a tap does nothing.
                    if (newUrl != null) {
                        val shareDeeplinkObject = ShareDeeplinkObject()
                        shareDeeplinkObject.setShortLinkData(
                            shareData1!!,
                            newUrl!!, ShareLinkCreateListener(this)
                        )
                    }
                }
            } else {
                requireView().findViewById<View>(R.id.VideoWebView1).setVisibility(View.GONE)
            }
        } else {
            requireView().findViewById<View>(R.id.VideoWebView1).setVisibility(View.GONE)
        }


    }

    /**
     * Shows the chapter row only when there is at least one chapter and the flag is 1. The !! on
     * chapters requires a non-null list from the response.
     */
    private fun setVideoChapterData() {

        requireView().findViewById<CustomFontTextView>(R.id.chapter_title)
            .setText(videoListingVS.title)
        requireView().findViewById<CustomFontTextView>(R.id.chapter_count)
            .setText(chapters!!.size.toString())
        requireView().findViewById<ConstraintLayout>(R.id.chapter_view).visibility =
            if (chapters!!.size > 0 && isChapter == 1) View.VISIBLE else View.GONE
    }

    /**
     * Runs only when a video is set and the toolbar views exist. The toolbar text comes from the
     * "title1" argument when it is non-empty, and otherwise from a fixed default string.
     */
    private fun setVideoDetails() {
        if (::videoListingVS.isInitialized && requireView().findViewById<TextView>(R.id.tvVideoTitle) != null && requireView().findViewById<CustomFontTextView>(
                R.id.tbText
            ) != null
        ) {
            requireView().findViewById<TextView>(R.id.tvVideoTitle)
                .setText(getString(R.string.eng_video) + " :" + videoListingVS.title)
            if (requireView().findViewById<ImageView>(R.id.tbBackArrow) != null) {
                requireView().findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
            }
            if (arguments != null && arguments?.getString("title1") != null) {
                if (!TextUtils.isEmpty(arguments?.getString("title1"))) {
                    requireView().findViewById<CustomFontTextView>(R.id.tbText)
                        .setText(arguments?.getString("title1") ?: "")
                } else {
                    requireView().findViewById<CustomFontTextView>(R.id.tbText)
                        .setText("\u0935\u0940\u0921\u093f\u092f\u094b")

                }
            } else {
                requireView().findViewById<CustomFontTextView>(R.id.tbText)
                    .setText("\u0935\u0940\u0921\u093f\u092f\u094b")
            }
            if (requireView().findViewById<ImageView>(R.id.tbBookMarkIcon) != null) {
                requireView().findViewById<ImageView>(R.id.tbBookMarkIcon)
                    .setOnClickListener(this)
            }
            if (requireView().findViewById<ImageView>(R.id.tbShareIcon) != null) {
                requireView().findViewById<ImageView>(R.id.tbShareIcon).setOnClickListener(this)
            }
            if (requireView().findViewById<ImageView>(R.id.tbCommentIcon) != null) {
                requireView().findViewById<ImageView>(R.id.tbCommentIcon)
                    .setOnClickListener(this)
            }
            // The bookmark state is read straight from the database for the current id. The
            // observer then swaps the toolbar icon.
            bookmarked.value = mireVanDataBase.bookMarkDao()
                .checkBookmarkExists(videoId.toString())
            bookmarked.observe(viewLifecycleOwner) {
                if (requireView().findViewById<ImageView>(R.id.tbBookMarkIcon) != null) {
                    requireView().findViewById<ImageView>(R.id.tbBookMarkIcon)
                        .setImageResource(
                            if (it) R.drawable.ic_bookmarked_icon
                            else R.drawable.ic_video_detail_bookmark
                        )
                }
            }
        }
    }

    /**
     * Builds shareData1 and the deep link for the top widget. The widget position serves as the
     * item id. A widget with no extendedUrl is marked "empty" and linked as not external;
     * otherwise extendedUrl gets the title, section and type as query parameters.
     */
    private fun setWidgetShareData(data: Widget) {
        var shortLink: String? = null
        // "empty" is a marker value that the check below tests for, not a URL.
        val ref =
            if (data.extendedUrl.isNullOrEmpty()) {
                "empty"
            } else {
                data.extendedUrl
            }
        shareData1 = ShareData(
            data.widgetPosition.toString(),
            "webView",
            data.title + "\n" + data.shareDesc,
            ref, "", "", ""
        )

        if (ref == "empty") {
            shortLink = "https://www.newsapp.example?item_title=" + Uri.encode(shareData1!!.itemTitle) + "&item_section_name=" + Uri.encode(data.sectionName) + "&item_type=" + "webView" + "&item_extenal=" + "" + "NotExternal"
        } else {
            // Query parameters are appended with "&" when the URL already has a "?", and with "?"
            // otherwise. For example, "page?id=3" becomes "page?id=3&item_title=…", while "page"
            // becomes "page?item_title=…".
            val operator =
                if (!data.extendedUrl.isNullOrEmpty() && data.extendedUrl.contains("?")) {
                    "&item_title="
                } else {
                    "?item_title="
                }
            shortLink = data.extendedUrl + operator + Uri.encode(shareData1!!.itemTitle) + "&item_section_name=" + Uri.encode(data.sectionName) + "&item_type=" + "webView" + "&item_extenal=" + "" + "External"
        }
        newUrl = shortLink
    }

    /**
     * Logs the ytvd event only when a video is set and its share URL contains "ytvd", ignoring
     * case.
     */
    private fun setYtvdEventData() {
        if (::videoListingVS.isInitialized && isYtvdInUrl(videoListingVS.shareUrl)) {
            logYTVDEvent()
        }
    }

    /**
     * From API 26 onward, sets the picture-in-picture action to pause and shows the volume-on icon
     * when the volume is above zero. Below API 26 it does nothing.
     */
    private fun showPauseOnPipPlayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (requireActivity() as HomeActivity).updatePictureInPictureActions(
                R.drawable.ic_pause,
                labelPause,
                CONTROL_TYPE_PAUSE,
                REQUEST_PAUSE
            )
            if (player?.volume!! > 0) requireView().findViewById<ImageButton>(R.id.ivUnmute)
                ?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_on))
        }
    }

    /**
     * Loads a banner only when remote config returns an ad unit; otherwise the footer stays as it
     * was.
     */
    private fun showStickyAd() {
        RemoteConfigUtil.getStickyAds(1)?.let {
            loadBanner(it)
            requireView().findViewById<LinearLayout>(R.id.footerAdLayout).visibility =
                View.VISIBLE
        }
    }

    /**
     * Replaces the end-of-video overlay with the top videos overlay. The onClick case that calls
     * this also cancels both countdowns.
     */
    private fun topVideoClick() {
        requireView().findViewById<ConstraintLayout>(R.id.video_overlay)
            .setVisibility(View.GONE)
        requireView().findViewById<ConstraintLayout>(R.id.video_overlay2)
            .setVisibility(View.VISIBLE)
        requireView().findViewById<ImageView>(R.id.vod_arrow).setVisibility(View.GONE)
        requireView().findViewById<CustomFontTextView>(R.id.video_text)
            .setVisibility(View.GONE)
    }

    /**
     * Reads the current track info, lists one format per video height and opens the quality sheet.
     * If no track info was ever captured, for example because only the offline player exists, it
     * returns without a sheet.
     */
    override fun bitrateSelection() {
        if (this::trackSelector.isInitialized)
            trackSelector.currentMappedTrackInfo?.let { mappedTrackInfo = it }

        if (!this::mappedTrackInfo.isInitialized) {
            return
        }

        val qualitySelection: MutableList<Format> = mutableListOf()
        // Only renderer 0 and its first track group are listed, so the video is assumed to be the
        // first renderer.
        val trackGroup =
            mappedTrackInfo.getTrackGroups(0)[0]
        // Formats that repeat a height are skipped, and the first one of each height is kept. For
        // example, 360p, 360p and 720p give two entries.
        for (x in 0 until
                mappedTrackInfo.getTrackGroups(0)[0].length
        ) {
            // one entry per video height
            if (!qualitySelection.isNullOrEmpty() && qualitySelection.firstOrNull {
                    it.height == trackGroup.getFormat(x).height
                } != null) continue
            qualitySelection.add(
                trackGroup.getFormat(x)
            )
        }
        bitrateSelectionDialog = BottomSheetQualitySelection(
            "video",
            qualitySelection,
            object :  OnSelectionQuality {
                // The chosen index is kept in selectedIds. Any earlier override on renderer 0 is
                // cleared before a new one is applied.
                override fun onQualitySelectio(index: Int) {
                    val parameters: DefaultTrackSelector.Parameters = trackSelector.parameters
                    selectedIds = index
                    val builder = parameters.buildUpon()

                    // -1 leaves the track choice to the player
                    if (index == -1) {
                        builder.clearSelectionOverrides(0).setRendererDisabled(
                            0,
                            false
                        )
                    } else {
                        builder.clearSelectionOverrides(0).setRendererDisabled(
                            0,
                            false
                        )

                        // index is the picked format's id; selects the single track in group 0
                        // that has that id.
                        val override = listOf(
                            DefaultTrackSelector.SelectionOverride(
                                0,
                                (0 until trackGroup.length).first { trackGroup.getFormat(it).id?.toIntOrNull() == index }
                            )
                        )

                        if (override.isNotEmpty())
                            builder.setSelectionOverride(
                                0,
                                mappedTrackInfo.getTrackGroups(0),
                                override[0]
                            )
                    }
                    // Applying the parameters makes the player switch tracks, or return to its own
                    // choice when the index is -1.
                    trackSelector.setParameters(builder)
                }
            }
        )
        bitrateSelectionDialog?.show(
            requireActivity().supportFragmentManager,
            "fragment_bottom_option_sheet_dialog"
        )
    }


    /**
     * Flips bookmarked through postValue, so the change lands later on the main thread. The branch
     * uses the isbookmark argument: true removes and false inserts. A result of 0 is reported as
     * not bookmarked.
     */
    fun bookmarking(bookmark: Bookmark,isbookmark:Boolean){
        bookmarked.postValue(!bookmarked.value!!)
        if (isbookmark){
            videoDetailViewModel.removeBookmark(bookmark).observe(this,
                Observer { long ->
                    Toast.makeText(requireContext(),if (long==0L) getString(R.string.not_bookmarked) else getString(R.string.bookmark_removed),Toast.LENGTH_LONG).show()
                }
            )
        }else {
            videoDetailViewModel.insertBookmarkData(bookmark).observe(
                this,
                Observer { long ->
                    Toast.makeText(
                        requireContext(),
                        if (long == 0L) getString(R.string.not_bookmarked) else getString(R.string.bookmarked),
                        Toast.LENGTH_LONG
                    ).show()
                }
            )
        }
    }

    /**
     * Pauses the video, puts the fragment into the comment container with a back-stack entry, and
     * calls hideBnb(false).
     */
    fun changeFragment(fragment: Fragment, fragmentTag: String) {
        pauseVideo()
        val transaction =
            requireActivity().supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.replace(
            R.id.videoCommentLayout,
            fragment,
            fragmentTag
        )
        transaction.addToBackStack(null)
        transaction.commit()
        (requireActivity() as HomeActivity).hideBnb(false)

    }

    /**
     * PiP is refused while this returns true.
     */
    fun commentVisible(): Boolean {
        val frgmnt =
            requireActivity().supportFragmentManager.findFragmentById(R.id.videoCommentLayout)
        return frgmnt != null && frgmnt.isVisible
    }

    /**
     * Back closes the comments first, then full screen, and only then releases the player and ads
     * loader and removes this fragment.
     */
    fun doBackPress() {
        if (IS_COMMENT_OPEN) {
            IS_COMMENT_OPEN = false
            removeCommentFragment()
        } else if (isFullScreen) {
            exitFullScreen()
        } else {
            player?.pause()
            player?.release()
            if (this::adsLoader.isInitialized) adsLoader.release()
            // Finds this fragment in the activity's list and removes it with
            // commitAllowingStateLoss, which also works after the state has been saved.
            requireActivity().supportFragmentManager.fragments.forEach {
                val self: Fragment = this
                if (self == it) {
                    requireActivity().supportFragmentManager.beginTransaction().remove(self)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Flips the downloaded flag with postValue, then inserts or removes the saved entry. A
     * successful insert clears any old file for the id before the new download starts. A result of
     * 0 only shows a toast, and the icon is changed only on success.
     */
    fun downloading(saveContent: SavedContent,isDownloaded:Boolean,iv:ImageView){
        downloaded.postValue(!downloaded.value!!)
        if(!isDownloaded){
            videoDetailViewModel.insertDownload(saveContent).observe(this,
                Observer { long ->
                    if(long==0L){
                        Toast.makeText(requireContext(),getString(R.string.not_downloaded),Toast.LENGTH_LONG).show()
                    }else {
                        VideoDownloadHelper.getInstance()?.clearDownload(requireContext(), saveContent.sId)
                        VideoDownloadHelper.getInstance()?.downloadVideo(
                            requireContext(),
                            (saveContent.sDownloadUrl)!!,
                            (saveContent.sId)!!
                        )
                        iv.setImageResource(R.drawable.ic_downloaded_icon)
                        firebaseAnalyticsHelper.logEvent("Video_Download", null)
                        Log.v("download--","Video_Download")
                    }

                }
            )

        }else{
            videoDetailViewModel.removeDownlad(saveContent).observe(this,
                Observer { long ->
                    Toast.makeText(requireContext(),if(long==0L) getString(R.string.not_downloaded) else { VideoDownloadHelper.getInstance()?.clearDownload(requireContext(), saveContent.sId)
                        iv.setImageResource(R.drawable.ic_article_download)
                        getString(R.string.video_download_remove)
                    },Toast.LENGTH_LONG).show()

                }
            )
        }
    }

    /**
     * Hides the bottom bar, sticky ad, settings, toolbar and title, and stretches the player.
     * Landscape is forced only for videos that are not vertical, and the window goes full screen.
     */
    override fun enterFullScreen() {
        (requireActivity() as HomeActivity).hideBnb(false)
        hideStickyAd()
        view!!.findViewById<ImageButton>(R.id.exoFullScreen)
            .setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_fullscreen_exit))
        view!!.findViewById<ConstraintLayout>(R.id.videoLayout).setBackgroundColor(
            Color.parseColor("#000000"))
        view!!.findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        view!!.findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
            ViewGroup.LayoutParams.MATCH_PARENT

        isFullScreen = true
        view!!.findViewById<ImageButton>(R.id.exoSettings).visibility = View.INVISIBLE
        view!!.findViewById<View>(R.id.tbVideo).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tvVideoTitle).visibility = View.GONE

        // A 16:9 video has videoHeight 9 and turns landscape. A 9:16 video has videoHeight 16 and
        // keeps the current orientation.
        if (videoHeight < 16) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        requireActivity().window.addFlags(
            WindowManager
                .LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Undoes enterFullScreen. Portrait and the 16:9 height are restored, and the sticky ad is
     * loaded again. The settings button is hidden only when "on_off" is "OFF", so a missing value
     * shows it.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun exitFullScreen() {
        (requireActivity() as HomeActivity).hideBnb(true)
        showStickyAd()
        view!!.findViewById<ImageButton>(R.id.exoFullScreen)
            .setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_fullscreen))
        isFullScreen = false

        val onOff = arguments?.getString("on_off") ?: ""
        if (onOff == "OFF") {
            view!!.findViewById<ImageButton>(R.id.exoSettings).visibility = View.INVISIBLE

        } else {
            view!!.findViewById<ImageButton>(R.id.exoSettings).visibility = View.VISIBLE
        }

        // Fixed-height resizing keeps the video inside the restored inline height.
        view!!.findViewById<PlayerView>(R.id.videoPlayer).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        view!!.findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        view!!.findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
            height.toInt()

        view!!.findViewById<ConstraintLayout>(R.id.videoLayout)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_black))
        view!!.findViewById<View>(R.id.tbVideo).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvVideoTitle).visibility = View.VISIBLE
        requireActivity().window.clearFlags(
            WindowManager
                .LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Closes the chapter sheet if it is showing, then seeks to the chapter's position in
     * milliseconds.
     */
    override fun exoPlayerPosition(position: Long) {
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag("fragment_chapter")
        if (fragment != null && fragment is VideoDetailChapterBottomSheet) {
            val bottomSheet = fragment
            if (bottomSheet.isVisible) fragment.dismiss()
        }
        player?.seekTo(position)
    }

    /**
     * Called from setExoplayer and from each playVideo, so a new focus request is made every time
     * playback starts. From API 26 the request object is stored so that onDestroy can abandon it.
     */
    fun getAudioManger() {
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (this::audioManager.isInitialized) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                audioFocusRequest =
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(mAudioFocusListener).build()
                audioManager.requestAudioFocus(audioFocusRequest)
            } else {
                audioManager.requestAudioFocus(
                    mAudioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
                )
            }
        }
    }

    /**
     * Matches "ytvd" anywhere in the URL, ignoring case; for example a path containing "/YTVD/"
     * matches.
     */
    fun isYtvdInUrl(url: String): Boolean {
        return url.contains(
            "ytvd",
            true
        )
    }

    /**
     * Hands the root view and player view to PipPlayer, with a placeholder channel whose only set
     * values are PiP enabled at "bottom-right", and no-op callbacks. Nothing happens if the view
     * is gone.
     */
    fun launchPIPActivity() {
        val content = view?.rootView ?: return
        val playerView =
            requireView().findViewById<PlayerView>(R.id.videoPlayer) ?: return
        val pipConfig = PipConfig(true, "bottom-right")
        val channelData = Channel(
            "",
            emptyList(),
            null,
            true,
            false,
            "",
            "",
            "",
            emptyList(),
            "",
            "",
            "",
            "",
            "", pipConfig
        )
        // The third argument tells whether the player is currently muted
        PipPlayer.instance.initialize(
            requireContext(),
            false, player?.volume == 0f, content, playerView, channelData,
            PipCallbacksNoOp(),true
        )


    }

    /*--------------------------
    -------- Override ---------
    ---------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        // requireActivity is cast to HomeActivity, so this fragment can only be hosted there.
        super.onCreate(savedInstanceState)
        val activity = requireActivity() as HomeActivity
        activity.showHideToolbar(false, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_detail, container, false)
    }


    /**
     * Inserts or removes a bookmark for a related video. A null result counts as success in both
     * branches, and only 0 reports not bookmarked.
     */
    override fun onBookMark(viewState: VideoItemViewState, isBookmarked: Boolean) {
        val bookmarkEntity = BookMarkManager.getBookmarkManager()
            .convertToBookMark(viewState, requireContext())
        if (isBookmarked) {
            val delete = videoDetailViewModel.removeBookmark(bookmarkEntity!!)
            delete.observe(this, Observer {
                Toast.makeText(
                    requireContext(), if (it == null || it != 0L) getString(R.string.bookmark_removed) else getString(
                        R.string.not_bookmarked
                    ), Toast.LENGTH_LONG
                ).show()
            })
        } else {
            val insert = videoDetailViewModel.insertBookmarkData(bookmarkEntity!!)
            insert.observe(this, Observer {
                Toast.makeText(
                    requireContext(), if (it == null || it != 0L) getString(R.string.bookmarked) else getString(
                        R.string.not_bookmarked
                    ), Toast.LENGTH_LONG
                ).show()
            })
        }
    }


    /**
     * The next-video, rewatch and top-video cases cancel both countdowns, because either the fixed
     * timer or a resumed one may be running.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.exoPlayPauseButton -> doPlayPauseAction()
            R.id.exoPip -> {
                moveToPip()
            }
            R.id.ic_top_video -> {
                topVideoClick()
                timer.cancel()
                countDownTimer?.cancel()
                firebaseAnalyticsHelper.logEvent("VOD_Screen_Top_Videos",null)
            }
            R.id.exoFullScreen -> {
                if (isFullScreen) {
                    logFirebaseVideoEvent("video_fullscreen_off")
                    exitFullScreen()
                } else {
                    logFirebaseVideoEvent("video_fullscreen_on")
                    enterFullScreen()
                }
            }
            R.id.exoReplay -> {
                logFirebaseVideoEvent("video_replay")
                replayVideo()
            }
            R.id.ic_rewatch -> {
                timer.cancel()
                countDownTimer?.cancel()
                replayVideo()
                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                    View.GONE
                firebaseAnalyticsHelper.logEvent("VOD_Screen_Rewatch",null)
            }
            R.id.tv_next_video_title -> {
                timer.cancel()
                countDownTimer?.cancel()
                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                    View.GONE
                // Opens the queued video only when nextPos is inside the queue; otherwise the
                // overlay just closes.
                if (nextVideoVs.size > 0 && nextPos < nextVideoVs.size) {
                    openVideoDetail(nextVideoVs[nextPos] as VideoItemViewState)
                }
                firebaseAnalyticsHelper.logEvent("VOD_Next_Video",null)

            }
            R.id.next_video -> {

                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                    View.GONE
                timer.cancel()
                countDownTimer?.cancel()
                if (nextVideoVs.size > 0 && nextPos < nextVideoVs.size) {
                    openVideoDetail(nextVideoVs[nextPos] as VideoItemViewState)
                }
                firebaseAnalyticsHelper.logEvent("VOD_Next_Video",null)

            }
            R.id.tv_close -> {
                requireView().findViewById<ConstraintLayout>(R.id.video_overlay2).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                    View.VISIBLE
                // The countdown resumes only outside picture-in-picture, and from the time that
                // was left, not from five seconds.
                if (!PipPlayer.instance.isPipVisible() && !requireActivity().isInPictureInPictureMode)
                    resumeTimer()
            }
            R.id.exoSettings -> {
                // A sheet that is still visible is dismissed before bitrateSelection builds a new
                // one.
                if ((bitrateSelectionDialog != null)) {
                    if (bitrateSelectionDialog!!.isVisible)
                        bitrateSelectionDialog?.dismiss()
                }
                bitrateSelection()
            }
            // The sheet is tagged "fragment_chapter", the tag exoPlayerPosition uses to dismiss it
            // after a chapter is picked.
            R.id.chapter_view -> {
                var bottomSheetdialog =
                    VideoDetailChapterBottomSheet(chapters)
                bottomSheetdialog.setListener(this)

                val fragmentManager = requireActivity().supportFragmentManager
                bottomSheetdialog.show(fragmentManager, "fragment_chapter")


            }
            R.id.tbShareIcon -> {
                firebaseAnalyticsHelper.logEvent("Video_top_share",null)
                openNativeShare()

            }
            R.id.tbCommentIcon -> {
                openCommentPage()
            }
            R.id.tbBookMarkIcon -> {
                // bookmarked must already hold a value, or the !! throws; the flag is flipped
                // before the branch reads it, so false now means the video was bookmarked.
                bookmarked.value = !(bookmarked.value)!!
                // The bookmark entity is built from the current video, not from the item rows of
                // the list.
                val bookmarkEntity = BookMarkManager.getBookmarkManager()
                    .convertToBookMark(videoListingVS, requireContext())

                if (!bookmarked.value!!) {
                    val delete = videoDetailViewModel.removeBookmark(bookmarkEntity!!)
                    delete.observe(this, Observer {
                        Toast.makeText(
                            requireContext(),
                            if (it == null || it != 0L) getString(R.string.bookmark_removed) else getString(
                                R.string.not_bookmarked
                            ),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    })
                } else {
                    firebaseAnalyticsHelper.logEvent("Video_Top_Bookmark",null)

                    Log.v("bookmaek--","Video_Top_Bookmark")
                    val insert = videoDetailViewModel.insertBookmarkData(bookmarkEntity!!)
                    insert.observe(this, Observer {
                        Toast.makeText(
                            requireContext(),
                            if (it == null || it != 0L) getString(R.string.bookmarked) else getString(
                                R.string.not_bookmarked
                            ),
                            Toast.LENGTH_LONG
                        ).show()
                    })

                }
            }
            R.id.tbBackArrow -> {
                // Back goes to picture-in-picture unless the user has closed the PiP player. When
                // moveToPip cannot enter PiP, it closes the screen itself.
                if (!PipPlayer.instance.isClosedByUser()) {
                    moveToPip(true)
                } else {
                   doBackPress()
                }
            }
            R.id.ivUnmute->{
                doMuteUMuteAction()
            }
        }
    }


    /**
     * Clears the PiP flags and the podcast callback, and logs the position before releasing the
     * player, because a released player no longer gives a position. It then releases the ads and
     * Rx subscriptions, returns audio focus, stops both countdowns and picks the toolbar mode for
     * the page underneath.
     */
    override fun onDestroy() {
        super.onDestroy()
        isInPipMode = false
        PipPlayer.getInstance().isVideoPlayerInPipMode = false

        if (PodcastLandingFragment.isPlayerControllerInit()) {
            PodcastLandingFragment.getPlayerController()
                .unregisterCallback(mControllerCallbackVideoDetail)
        }
        isActive=false
        player?.let { logVideoDuration(it.currentPosition) }
        // Detaches the player from the view before release, so the view holds no released player.
        if(view?.findViewById<PlayerView>(R.id.videoPlayer)?.player != null)
        view?.findViewById<PlayerView>(R.id.videoPlayer)?.player=null
        player?.release()
        if (this::adsLoader.isInitialized) adsLoader.release()
        mDisposable.dispose()

        try {
            // Undoes the registration from onStart. It sits inside the try, so a failure here
            // skips the remaining steps.
            requireActivity().unregisterReceiver(broadcastReceiver)
            var intent = Intent("video_broadcast")
            intent.putExtra("isResumed", false)
            requireActivity().sendBroadcast(intent)
            if (::audioManager.isInitialized) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest)
                } else {
                    audioManager.abandonAudioFocus(mAudioFocusListener)
                }
            }
            countDownTimer?.cancel()
            timer.cancel()
            // Both values come from the same main_content_frame lookup. A visible short-video page
            // gets its own toolbar, an article pager keeps it hidden, and any other page shows it.
            val page = requireActivity().supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            val short_page = requireActivity().supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            if (!short_page.isNull() && short_page is ShortVideoFragment && short_page.isVisible) {
                (requireActivity() as HomeActivity).toolbarVisibilityShort()
            }
            else if (!page.isNull() && page is ArticleRevampPagerFragment && page.isVisible) {
                (requireActivity() as HomeActivity).showHideToolbar(false, false)
            }
            else {
                (requireActivity() as HomeActivity).showHideToolbar(true, false)

            }
           if (::playPausePlayerDisposable.isInitialized) playPausePlayerDisposable.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only inserts. When the item is already downloaded, nothing happens. A null result counts as
     * success and starts the download, while 0 only shows a toast.
     */
    override fun onDownload(viewState: VideoItemViewState, downloaded: Boolean) {
        if (!downloaded)
            videoDetailViewModel.insertDownload(DownloadModelConverter().convertToDownload(viewState,requireContext())!!).observe(this, Observer {
                if (it==null || it != 0L) {
                    VideoDownloadHelper.getInstance()?.downloadVideo(requireContext(),viewState.videoDownloadUrl,viewState.id)
                }
                else
                {
                    Toast.makeText(requireContext(),getString(R.string.not_downloaded),Toast.LENGTH_LONG).show()

                }
            })
    }

    /**
     * Any error from unregistering, such as mReceiver not being registered, is swallowed.
     */
    override fun onPause() {
        super.onPause()
        Log.v("lifecycle", "onPause")
        try {
            requireActivity().unregisterReceiver(mReceiver)
        }catch (e : Throwable){}
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Confirm to the user when the permission was granted
       if (requestCode == 200) {
            // Only request 200, the code requestPermission uses, is handled. A granted result
            // shows a toast, and a denial does nothing.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(requireContext(),"की अनुमति दी",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Logs the screen view, seeks back when a position was saved, resumes playback when a player
     * exists, and resizes the inline player to 16:9 of the screen width.
     */
    override fun onResume() {
        super.onResume()
        logScreenView()
        Log.v("lifecycle", "onResume")
        var intent = Intent("video_broadcast")
        intent.putExtra("isResumed", true)
        // The seek is skipped in picture-in-picture, where playback continues where it is.
        if (videoPosition > 0 && !isInPipMode) {
            player?.seekTo(videoPosition)
        }
        if (player != null) {
            player?.playWhenReady = true
            setPlayPauseImage(false)
            showPauseOnPipPlayer()
        }
        requireView().findViewById<PlayerView>(R.id.videoPlayer).setUseController(true)
        if (!isFullScreen) {

            // The system resources give the full display width, and 9/16 of it becomes the height,
            // for example 1080 gives 607.
            var deviceWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels
            requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
                deviceWidth
            height = 9 * (deviceWidth.toFloat() / 16)
            requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
                height.toInt()
        }
        Log.e("onResume:", "height:${height}")

    }

    /**
     * Registers for "finish_activity" every time the fragment starts. onDestroy unregisters it.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onStart() {
        super.onStart()
        isActive = true
        // From API 33 a registration states whether broadcasts from outside the app may reach it.
        // RECEIVER_EXPORTED allows them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(broadcastReceiver,IntentFilter(("finish_activity")),Context.RECEIVER_EXPORTED)
        }
        else {
            requireActivity().registerReceiver(broadcastReceiver,IntentFilter(("finish_activity")))
        }
    }

    /**
     * The position is read but videoPosition is left at 0, so the next onResume does not seek. A
     * visible playing video is paused, while a hidden one keeps playing.
     */
    override fun onStop() {
        super.onStop()
        Log.v("lifecycle", "onStop")
        player?.let {
            it.currentPosition
            videoPosition = 0
        }
        if (!isFragmentHidden) {
            player?.let {
                if (it.isPlaying) {
                    pauseVideo()
                }
            }
        }

        // The intent is sent with the extra key "video_broadcast", not "isResumed" as in
        // onDestroy.
        var intent = Intent("video_broadcast")
        intent.putExtra("video_broadcast", false)
        requireActivity().sendBroadcast(intent)
    }

    /**
     * Sets up analytics and preferences before getBundleFrom, since loading the video can log
     * events. The adapter's listeners and view model are wired before setVideoDetails. The sticky
     * banner loads when remote config provides an ad unit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        pref.getPreference(requireContext())
        (requireActivity() as HomeActivity).hideCollapsingToolbar()
        Log.v("obcreate", "oncalled")
        setClickListener()
        getBundleFrom()
        requireView().findViewById<RecyclerView>(R.id.rcVideoDetail).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerviewAdapter
            // Bookmark and download taps on the share row are turned into entities and passed to
            // bookmarking and downloading, together with the tapped download icon.
            recyclerviewAdapter.setListner(object : BookMarkDownloadCallbacks {
                override fun onBookmarkClcik(item: ShareViewState, bookmarked: Boolean) {
                    this@VideoDetailFragment.bookmarking(BookMarkManager.getBookmarkManager().convertToBookMark(item,requireContext())!!,bookmarked)
                }

                override fun onDownloadClick(item: ShareViewState, downloaded: Boolean,downloadImage :  ImageView) {
                    this@VideoDetailFragment.downloading(DownloadModelConverter().convertToDownload(item,requireContext())!!,downloaded,downloadImage)
                }
            })
            // Nested scrolling is turned off for the detail list.
            isNestedScrollingEnabled = false

        }
        recyclerviewAdapter.setTouchListner(this)
        recyclerviewAdapter.setViewModel(videoDetailViewModel)
        setObserver()
        setVideoDetails()

        // The PiP builder needs API 26. Below that the PiP button stays in the layout but is
        // invisible.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
        } else {
            requireView().findViewById<ImageButton>(R.id.exoPip).visibility = View.INVISIBLE

        }

        val ads = RemoteConfigUtil.getStickyAds(1)
        if (ads != null) {
            loadBanner(ads)
        }

        // The Rx subscription is made only once per fragment instance. An event with play false
        // pauses the video, and play true is ignored.
        if (!::playPausePlayerDisposable.isInitialized) {
            playPausePlayerDisposable = RxEvent.RxBus.listen(
                RxEvent.EventPlayPauseVideoPlayer::class.java
            )
                .doOnError {
                    Log.e(this@VideoDetailFragment.javaClass.simpleName, "on error " + it.localizedMessage)
                }
                .subscribe({
                    if (!it.play) {
                        pauseVideo()
                    }
                }, {
                })
        }
    }


    /**
     * Pauses the video and opens the options sheet for a related item. Its bookmark and download
     * state is read from the database, and the observers use the sheet as lifecycle owner, so they
     * stop when the sheet is destroyed.
     */
    override fun openBottomOptionMenu(viewState: VideoItemViewState, shareData: ShareData) {
        shareUrl = shareData.shareUrl
        pauseVideo()
        val bottomOptionsSheet = BottomOptionsSheet("", true)
        bottomOptionsSheet.setShareData(shareData, shareUrl, requireContext())
        relatedBookmarked.setValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId))
        relateDownloaded.setValue(mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId))
        relatedBookmarked.observe(bottomOptionsSheet) { bottomOptionsSheet.setBookmark(it) }
        relateDownloaded.observe(bottomOptionsSheet) { bottomOptionsSheet.setDownload(it) }
        bottomOptionsSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
            override fun onBookMarkClicked() {
                // The !! reads the value loaded above, so these callbacks require
                // openBottomOptionMenu to have set it.
                this@VideoDetailFragment.onBookMark(viewState,relatedBookmarked.value!!)
            }

            override fun onDownloadClicked() {
                this@VideoDetailFragment.onDownload(viewState,relateDownloaded.value!!)
            }
        })
        bottomOptionsSheet.show(requireActivity().supportFragmentManager, "fragment_bottom_option_sheet_dialog")
    }

    /**
     * Same arguments as openCommentPage, but for any article id and URL passed in.
     */
    override fun openCommentFragment(articleId: String, articleName: String?, cmntUrl: String) {

        val fragment = CommentsFragment()
        val args = Bundle()
        args.putString("article_id", articleId)
        args.putString("articleTitle", articleName)
        args.putString("content_url", cmntUrl)
        args.putString("news_type", "video")
        fragment.setArguments(args)
        changeFragment(fragment, "fragment_comments")
    }

    /**
     * Turns any VideoDetailVS into a VideoItemViewState by writing it to JSON and reading it back.
     * Fields with matching names carry over. The new video then loads as in autoplay, and both
     * overlays and countdowns are cleared.
     */
    override fun openVideoDetail(viewState: VideoDetailVS) {
        player?.release()
        val gson = Gson()
        var json = gson.toJson(viewState)
        var netVS = gson.fromJson(json, VideoItemViewState::class.java)
        videoListingVS = netVS
        Handler(Looper.getMainLooper()).postDelayed({
        }, 1000)
        getVideoItems()
        setVideoDetails()
        requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility=View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.video_overlay2).visibility=View.GONE
        countDownTimer?.cancel()
        timer.cancel()
    }

    /**
     * Stops playback, shows the play icon, logs the position rounded to 30 seconds and, from API
     * 26, sets the PiP action to play.
     */
    override fun pauseVideo() {
        player?.playWhenReady = false
        playbackState = PlaybackState.PAUSED
        setPlayPauseImage(true)
        // Every pause logs the playback duration again, from the current position.
        player?.let { logVideoDuration(it.currentPosition) }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (requireActivity() as HomeActivity).updatePictureInPictureActions(
                R.drawable.ic_play,
                labelPlay,
                CONTROL_TYPE_PLAY,
                REQUEST_PLAY
            )
        }
    }


    /**
     * Requests audio focus again before resuming, then sets the PiP action to pause. It does not
     * change the inline icon itself.
     */
    override fun playVideo() {
        getAudioManger()
        playbackState = PlaybackState.PLAYING
        player?.playWhenReady = true
        showPauseOnPipPlayer()
    }

    /**
     * Seeks to the start and plays, swaps the replay button back to play/pause, and from API 26
     * sets the PiP action to replay.
     */
    override fun replayVideo() {
        player?.seekTo(0)
        playVideo()
        view!!.findViewById<ImageButton>(R.id.exoReplay).visibility = View.GONE
        view!!.findViewById<ImageButton>(R.id.exoPlayPauseButton).visibility = View.VISIBLE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (requireActivity() as HomeActivity).updatePictureInPictureActions(
                R.drawable.ic_replay,
                labelReplay,
                CONTROL_TYPE_RETRY,
                REQUEST_RETRY
            )
        }

    }

    /**
     * Opens the text size sheet. When the size changes, the whole detail list is redrawn, but only
     * once the adapter exists.
     */
    override fun textChange() {
        val mTextSizeChange = object : TextSizeChangeListener {
            override fun textChanged() {
                if (::recyclerviewAdapter.isInitialized) {
                    recyclerviewAdapter.notifyDataSetChanged()
                }
            }
        }
        TextBottomSheetVideo(mTextSizeChange).show(
            requireActivity().supportFragmentManager, ""
        )
    }

    /**
     * Shows or hides this fragment, found by TAG, with fade animations and updates
     * isFragmentHidden to match. It then removes every fragment listed before this one in the
     * fragment manager.
     */
    fun toggleVideoDetail(isShow: Boolean) {

        // Validate activity type
        val activity = requireActivity() as? HomeActivity ?: return
        val fragmentManager = requireActivity().supportFragmentManager
        val videoDetailFragment = fragmentManager.findFragmentByTag(TAG) ?: run {
            Log.w(TAG, "VideoDetailFragment not found to ${if (isShow) "show" else "hide"}")
            return
        }

        // Start fragment transaction
        val transaction = fragmentManager.beginTransaction().apply {
            setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            if (isShow) {
                activity.showHideToolbar(false, false)
                // The icon helpers run before isFragmentHidden is cleared, because
                // setPlayPauseImageHidden only acts while the flag is still true.
                setPlayPauseImageHidden(isPlaying)
                checkMuteUMuteActionHidden()
                isFragmentHidden = false
                show(videoDetailFragment)
                Log.d(TAG, "Showing VideoDetailFragment with transition")
            } else {
                checkToolBarVisibility()
                isFragmentHidden = true
                hide(videoDetailFragment)
                Log.d(TAG, "Hiding VideoDetailFragment with transition")
            }
        }
        transaction.commit()
        // The loop walks the reversed list from its end, which means the original list from its
        // start, and stops at this fragment. For example, [A, B, this, C] removes A and B and
        // keeps this and C.
        val allFragments = fragmentManager.fragments
        val reversedFragments = allFragments.reversed()
        val transaction3 = fragmentManager.beginTransaction()
        for (i in reversedFragments.size - 1 downTo 0) {
            val fragmentToRemove = reversedFragments[i]
            if (fragmentToRemove != videoDetailFragment) {
                transaction3.remove(fragmentToRemove)
            } else {
                break
            }
        }
        transaction3.commit()


    }
}
