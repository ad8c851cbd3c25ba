package com.android.kotlinbase.videodetail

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
import dj.b_2
import dj.c_2
import e5.t_2
import ed.i_2
import j7.m_2
import j7.u_2
import kotlin.properties.Delegates
import m5.d_2

class VideoDetailFragment : BaseFragment(), VideoControls, View.OnClickListener {

    companion object {
        const val ACTION_MEDIA_CONTROL = "media_control"
        const val ACTION_MEDIA_CONTROL_2 = "media_control_2"
        const val CLOSE_PIP = "close_pip"
        /**
         * The control types and the REQUEST codes share the values 1 (play), 2 (pause) and 3
         * (retry).
         */
        const val CONTROL_TYPE_PAUSE = 2
        const val CONTROL_TYPE_PLAY = 1
        const val CONTROL_TYPE_RETRY = 3
        const val EXTRA_CONTROL_TYPE = "control_type"
        /**
         * Companion vars are shared by every instance of this fragment in the process.
         */
        var IS_COMMENT_OPEN = false
        const val REQUEST_PAUSE = 2
        const val REQUEST_PLAY = 1
        const val REQUEST_RETRY = 3
        var isActive = false
        val TAG: String = VideoDetailFragment::class.java.name
    }

    lateinit var shortLink: Uri

    // Handles the "finish_activity" broadcast: play/pause and optional closing of the PiP window
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // Only the "finish_activity" action is handled; any other action is ignored.
        override fun onReceive(arg0: Context, intent: Intent) {
            if (intent.action == "finish_activity") {
                Log.e("--finish_activity--", "finish_activity")
                try {
                    // This receiver reads the control extra as a Boolean. True pauses, and false
                    // or absent plays.
                    if (intent.getBooleanExtra(EXTRA_CONTROL_TYPE, false)) {
                        pauseVideo()
                    } else {
                        playVideo()
                    }
                    // The PiP close runs after the play or pause call, so the player state is set
                    // before leaving.
                    if (intent.getBooleanExtra(CLOSE_PIP, false)) {
                        doBackPress()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    private var mDisposable = b_2()
    private var videoId: Int = 0
    private var selectedIds: Int = -1
    private var videoCatId: Int = 0
    lateinit var shareUrl: String
    var shareData1: ShareData? = null
    lateinit var recyclerviewAdapter: VideoDetailAdapter
    private var videoPosition: Long = 0
    private var firstAutoPlay: Boolean = true

    private val mAudioFocusListener: AudioManager.OnAudioFocusChangeListener =
        createOnAudioFocusChangeListener()
    private var audioFocusRequest: AudioFocusRequest? = null
    private var audioManager: AudioManager? = null
    private var height: Float by Delegates.notNull()
    private var nextPos: Int = 1
    private val nextVideoVs: MutableList<VideoDetailVS> = mutableListOf()
    private var videoListRelated: List<VideoDetailVS>? = null
    private var widgetList: List<Widget>? = null
    private var videoListingVS: VideoItemViewState? = null
    lateinit var mireVanDataBase: MireVanDataBase
    private var isFullScreen = false
    lateinit var trackSelector: m_2
    lateinit var mappedTrackInfo: u_2.a_2
    private var chapters: List<Chapters> = emptyList()
    private var isChapter: Int? = null

    private var isInPipMode = false
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    private var mIntent = "pip_intent"
    /**
     * Each flag starts as false, so observers get a non-null value before any update.
     */
    private var bookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var relatedBookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var relateDownloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var downloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    private var playPausePlayerDisposable: c_2? = null
    /**
     * Lazy, because getString needs an attached context. The first read must come after attach.
     */
    private val labelPlay: String by lazy { getString(R.string.play) }
    private val labelPause: String by lazy { getString(R.string.pause) }
    private val labelReplay: String by lazy { getString(R.string.replay) }

    private var bitrateSelectionDialog: BottomSheetQualitySelection? = null

    lateinit var adsConfiguration: AdsConfiguration

    private var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null

    private var isFragmentHidden: Boolean = false

    private var videoUrl = ""
    private var currentlyPlayingVideoId: String = ""
    private var vShowAd: String = ""
    /**
     * Together with videoWidth, this defaults to a 16:9 frame.
     */
    private var videoHeight: Int = 9
    private var videoWidth: Int = 16
    private var subCategoryTitle = ""
    private var catName = ""

    private var player: t_2? = null

    private lateinit var adsLoader: d_2
    private var adView: AdView? = null
    private lateinit var adSize: AdSize
    private var isPlaying: Boolean = false

    private var newUrl1: String? = null

    private var relativeFlag: Boolean = false

    private var countDownTimer: CountDownTimer? = null
    private var mybroadCastReceiver: BroadcastReceiver? = null
    private var playbackState: PlaybackState? = null

    private val mControllerCallbackVideoDetail = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(playbackState)
            // A null state or any state not listed here matches no branch. STOPPED only logs.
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

    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                Log.d("DevTag", "onReceive:::: ${intent?.action} ")
                when (intent?.action) {
                    ACTION_MEDIA_CONTROL -> {
                        // A missing extra defaults to 0, which matches no control type, so nothing
                        // happens.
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
     * Starts equal to the timer's 5000 ms total and is updated on each tick.
     */
    private var timeLeftInMillis: Long = 5000

    /**
     * Runs 5000 ms with a tick every 1000 ms. The text shows whole seconds, so 4999 ms shows "4
     * seconds".
     */
    private var timer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // If count_seconds is not in the view, neither timeLeftInMillis nor the label is
            // updated on that tick.
            requireView().findViewById<CustomFontTextView?>(R.id.count_seconds)?.also {
                timeLeftInMillis = millisUntilFinished
                requireView().findViewById<CustomFontTextView>(R.id.count_seconds)
                    .text = (millisUntilFinished / 1000).toString() + " seconds"
            }
        }

        override fun onFinish() {
            timerRunning = false
            // The next video starts only while the fragment is still attached and added.
            if (!isDetached && isAdded)
                playNextVideo()
        }
    }

    /**
     * Scoped to this fragment through the shared factory, so every read returns the same instance.
     */
    private val videoDetailViewModel: VideoDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VideoDetailViewModel::class.java)
    }

    private val videoListingViewModel: VideoListingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VideoListingViewModel::class.java)
    }

    private lateinit var MoreVideoAdapter: MoreVideoAdapter

    private var shareData: ShareData? = null

    private val pref = Preferences()

    private val mWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            try {
                val widgetItem = requireView().findViewById<CustomWebView>(R.id.webView).tag
                // A non-Widget tag throws ClassCastException, which the catch below swallows. The
                // substring test is only a prefilter, and the parsed parameter must equal "1".
                if ((widgetItem as Widget).widgetUrl?.contains("passhwid") == true) {
                    val mHwid: String = i_2.d().c()
                    val passhwid =
                        Uri.parse(widgetItem.widgetUrl).getQueryParameter("passhwid")
                    if (passhwid != null && passhwid == "1") {
                        // The value is passed to the page's getAppToken function, wrapped in
                        // single quotes with a space on each side.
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
            // Returning true stops the WebView from loading the URL itself.
            if (requireView().findViewById<CustomWebView>(R.id.webView) == null) return true
            val widgetItem = requireView().findViewById<CustomWebView>(R.id.webView).tag
            val isLinkOpenInDefaultWebview =
                (widgetItem as Widget).openInExeralBrowser != 0
            if (isLinkOpenInDefaultWebview) {
                // A non-empty extendedUrl replaces the clicked URL in both branches.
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
                changeFragment(mWebViewFragment, "webview_fragment")
            }
            // Always true, so the WebView never navigates by itself. Every link goes to a custom
            // tab or a new fragment.
            return true
        }
    }
}
