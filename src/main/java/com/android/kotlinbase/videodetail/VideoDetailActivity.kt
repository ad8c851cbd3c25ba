/*
 * Plays one video on a detail screen and shows related videos below it. The "video_data" JSON
 * extra seeds the first item. getVideoItems then builds an ExoPlayer, which can carry ads when the
 * "on_off" extra is "ON", and requests the detail response and the web widgets. The first detail
 * response also loads related videos into a paging adapter. That adapter's snapshot fills
 * nextVideoVs, the queue that the end-of-video countdown and the next-video card play from.
 * Picture-in-picture, full screen, a sticky banner, a podcast mini player, bookmarks and downloads
 * all work on the same player and views. Picture-in-picture buttons come back as "media_control"
 * broadcasts, built in updatePictureInPictureActions and handled by mReceiver, which is registered
 * when that mode starts.
 */
package com.android.kotlinbase.videodetail

import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.C
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.annotation.SuppressLint
import android.app.PictureInPictureParams.Builder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.text.TextUtils
import android.util.Log
import android.util.Rational
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.android.kotlinbase.BuildConfig
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener
import com.android.kotlinbase.videodetail.adapter.TextBottomSheetVideo
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.videodetail.adapter.MoreVideoAdapter
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter
import com.android.kotlinbase.videodetail.api.model.Chapters
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.VideoListingViewModel
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.Tracks
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import kotlin.properties.Delegates
import org.json.JSONObject
import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.disposables.CompositeDisposable
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import android.util.DisplayMetrics
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.Gson
import android.app.PictureInPictureParams
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentTransaction
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.SnowPlow
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.cardview.widget.CardView
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.videodetail.adapter.ProminentLayoutManager
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import android.webkit.WebSettings
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.home.data.WebViewChromeClient
import com.bumptech.glide.Glide
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.view.WindowManager
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.livetv.util.OnSelectionQuality
import com.android.kotlinbase.videodetail.viewholders.VideoDetailChapterBottomSheet
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import java.util.ArrayList
import com.google.android.exoplayer2.Format
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.video.VideoLandingFragment
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.res.Resources
import android.graphics.drawable.Icon
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks

/**
 * Adapters and bottom sheets call back into the activity through VideoControls for full screen,
 * chapters, bookmarks, downloads and next video. The activity is also the single click listener
 * for the player and toolbar buttons, which onClick dispatches by view id.
 */
class VideoDetailActivity : BaseActivity(), VideoControls, View.OnClickListener {

    /**
     * Kept apart from the player's own state so exitFromPip can restore the play/pause icon.
     * playVideo and both player setups set PLAYING; pauseVideo sets PAUSED.
     */
    enum class PlaybackState {
        PLAYING,
        PAUSED
    }

    /**
     * Holds the related-list subscription and is disposed in onDestroy, so a late result no longer
     * reaches the views.
     */
    private var mDisposable = CompositeDisposable()

    /**
     * Second countdown, used when the end overlay is reopened. resumeTimer builds it from
     * timeLeftInMillis and the tv_close click starts it, whereas timer always restarts at five
     * seconds.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Replaced on every setExoplayer call. bitrateSelection reads its current mapped track info
     * and writes the chosen override back into it.
     */
    lateinit var trackSelector: DefaultTrackSelector

    /**
     * Last known track mapping. bitrateSelection refreshes it from trackSelector and shows no
     * sheet while it is still uninitialized.
     */
    lateinit var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo

    lateinit var adsConfiguration: AdsConfiguration

    lateinit var mireVanDataBase: MireVanDataBase

    /**
     * Share data of the top web widget, filled by setWidgetShareData. The widget's share button
     * reads it with !!.
     */
    var shareData1: ShareData? = null

    private var MoreVideoAdapter: MoreVideoAdapter? = null

    /**
     * lateinit, so it must be assigned before onCreate attaches it to rcVideoDetail, otherwise
     * Kotlin throws UninitializedPropertyAccessException. Its paging snapshot is the source of
     * nextVideoVs.
     */
    lateinit var recyclerviewAdapter: VideoDetailAdapter

    /**
     * Numeric id of the playing video, parsed from videoListingVS.id with toInt, so a non-numeric
     * id throws NumberFormatException. It keeps the current video out of nextVideoVs and is the
     * key for comments and bookmarks.
     */
    private var videoId = 0

    /**
     * Parsed from catId. It keeps its previous value when catId is not a number, because that
     * exception is caught.
     */
    private var videoCatId = 0

    /**
     * Quality position picked in the bitrate sheet. -1 means the automatic choice with no
     * override.
     */
    private var selectedIds = -1

    private var isFullScreen = false

    /**
     * Detail response list. callApi expects an anchor at index 0, share data at index 1 and the
     * video item at index 2.
     */
    private lateinit var videoListRelated: List<VideoDetailVS> // getting main list here

    /**
     * Position saved when entering PIP and on each PIP mode change. onStop resets it to 0, so
     * onResume seeks only while the activity stays alive in between.
     */
    private var videoPosition: Long = 0

    lateinit var shortLink: Uri

    lateinit var shareUrl: String

    private lateinit var videoListingVS: VideoItemViewState

    /**
     * Action of the local broadcast sent when PIP closes while the video is paused.
     */
    private var mIntent = "pip_intent"

    private lateinit var shareData: ShareData

    /**
     * Rebuilt for each video by setExoplayer or setExoplayerOffline, which release the previous
     * instance first. Most callers use ?. because it is null until then.
     */
    private var player: ExoPlayer? = null

    /**
     * Kept so that a second tap on the settings button can dismiss the open sheet before a new one
     * is built.
     */
    private var bitrateSelectionDialog: BottomSheetQualitySelection? = null

    private var adSize: AdSize? = null

    //banner ad
    private lateinit var adView: AdView

    /**
     * Rebuilt by setExoplayer only in windowed mode. It releases itself when an ad completes or is
     * skipped, or when all ads finish, and onDestroy releases it again if it is initialized.
     */
    private lateinit var adsLoader: ImaAdsLoader

    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Link shared by the widget share button. It stays null until setWidgetShareData runs, and the
     * button does nothing while it is null.
     */
    private var newUrl: String? = null

    private var playbackState: PlaybackState? = null

    /**
     * Set by resumeTimer and cleared when timer finishes.
     */
    private var timerRunning = false

    /**
     * The time bar view outlives each player, so this flag stops setExoplayerListener from
     * stacking scrub listeners on it.
     */
    private var isScrubListenerAdded = false

    /**
     * Windowed player height in pixels, 9/16 of the width. Delegates.notNull throws
     * IllegalStateException if it is read before setExoplayer, setExoplayerOffline or onResume
     * assigns it. Example: width 1080 gives 1080 / 16 * 9 = 607.5, applied as 607.
     */
    private var height: Float by Delegates.notNull()

    /**
     * Index into nextVideoVs of the video to play next. playNextVideo advances it and wraps it
     * back to 0.
     */
    private var nextPos = 1

    /**
     * Queue of other videos for autoplay and the next-video card. It is filled from the adapter
     * snapshot with the current video id left out.
     */
    private val nextVideoVs: MutableList<VideoDetailVS> = ArrayList()

    // "finish_activity" broadcasts toggle playback and may close the picture-in-picture window
    private var broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The boolean EXTRA_CONTROL_TYPE pauses when true and plays when false or absent;
        // mReceiver reads the same key as an int. A true CLOSE_PIP then finishes the activity. The
        // receiver is registered in onStart and unregistered in onDestroy.
        override fun onReceive(arg0: Context, intent: Intent) {
            if (intent.action == "finish_activity") {
                try {
                    if (intent.getBooleanExtra(EXTRA_CONTROL_TYPE, false)) {
                        pauseVideo()
                    } else {
                        playVideo()
                    }
                    if (intent.getBooleanExtra(CLOSE_PIP, false)) {
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Listens to the podcast controller; setPodcastVerticalMiniplayer registers it and onDestroy
     * unregisters it. Playing and paused states swap the vertical mini-player icon through
     * changeVerticalToPause, while stopped is only logged.
     */
    private val mControllerCallbackVideoDetail = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            super.onPlaybackStateChanged(state)
            when (state?.state) {
                PlaybackStateCompat.STATE_PLAYING -> {
                    Log.e("--AB", "play")
                    changeVerticalToPause(true)
                }
                PlaybackStateCompat.STATE_STOPPED -> {
                    Log.e("--AB", "stopped")
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    Log.e("--AB", "paused")
                    changeVerticalToPause(false)

                }
            }
        }
    }

    /**
     * Both view models are created on first use from viewModelFactory, so the factory must be
     * ready before any method touches them.
     */
    private val videoDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VideoDetailViewModel::class.java)
    }

    private val videoListingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(VideoListingViewModel::class.java)
    }

    /**
     * False until the first detail response arrives. callApi uses it to fetch related videos once;
     * later responses, such as the one after playNextVideo, only refresh the description and share
     * rows.
     */
    private var relativeFlag = false

    /**
     * Mirrors the last onPictureInPictureModeChanged value. While it is true, the end-of-video
     * handler hides the overlay and onStop finishes the activity.
     */
    private var isInPipMode = false

    /**
     * Chapter flag from the video item. Chapters are shown only when it equals 1.
     */
    private var isChapter: Int? = null

    /**
     * Starts at false because callers read value!!. postValue updates it asynchronously, so a read
     * right after a post still sees the old value.
     */
    private var bookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Bookmark state of the item in the related-video options sheet, posted from the database in
     * openBottomOptionMenu.
     */
    private var relatedBookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    private var relateDownloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    private var downloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }

    private var widgetList: List<Widget>? = null

    /**
     * Labels of the single PIP action. They are resolved lazily because getString needs the
     * activity's resources.
     */
    val labelPlay by lazy {
        getString(R.string.play)
    }

    private val labelPause by lazy {
        getString(R.string.pause)
    }

    private val labelReplay by lazy {
        getString(R.string.replay)
    }


    /**
     * Empty means getVideoItems builds no player but still calls the APIs.
     */
    private var videoUrl = ""

    private var currentlyPlayingVideoId = ""

    /**
     * The value "1" makes setExoplayer attach the pre-roll ad tag.
     */
    private var vShowAd: String = ""

    /**
     * Aspect ratio parts parsed from vRatio "W:H", defaulting to 16:9. The PIP rational and the
     * full-screen orientation check use them.
     */
    private var videoHeight = 9

    private var videoWidth = 16

    private var catName = ""

    private var subCategoryTitle = ""

    /**
     * Chapters of the current video, taken from the detail response; empty when the response has
     * none.
     */
    private var chapters: List<Chapters> = emptyList()

    /**
     * Remaining countdown time, updated on each tick of either timer so resumeTimer can continue
     * from where timer stopped.
     */
    private var timeLeftInMillis = 5000L

    // counts down before the next video is played
    private var timer = object : CountDownTimer(5000L, 1000L) {
        // When the five seconds run out, the flag clears and playNextVideo loads
        // nextVideoVs[nextPos]. timer is one reusable object, so calling start after cancel
        // restarts the full five seconds.
        override fun onFinish() {
            timerRunning = false
            playNextVideo()
        }

        // Integer division of the remaining milliseconds, so 4999 shows "4 seconds".
        override fun onTick(millisUntilFinished: Long) {
            timeLeftInMillis = millisUntilFinished
            findViewById<CustomFontTextView>(R.id.count_seconds).text = "${millisUntilFinished / 1000} seconds"
        }
    }

    /**
     * Static flags shared with other screens. IS_COMMENT_OPEN is checked and reset by onBackPress;
     * isActive is true from onStart until onDestroy.
     */
    companion object {
        var IS_COMMENT_OPEN = false

        //  audio control control
        const val REQUEST_RETRY = 3
        /**
         * These values travel in the "control_type" extra of the PIP action broadcasts and select
         * play, pause or replay in mReceiver.
         */
        const val CONTROL_TYPE_PLAY = 1
        const val CONTROL_TYPE_PAUSE = 2
        const val CONTROL_TYPE_RETRY = 3

        /**
         * Request codes that keep the PendingIntents of the play, pause and retry actions
         * distinct.
         */
        const val REQUEST_PLAY = 1
        const val REQUEST_PAUSE = 2

        /**
         * broadcastReceiver also reads this key, as a boolean extra.
         */
        const val EXTRA_CONTROL_TYPE = "control_type"
        const val ACTION_MEDIA_CONTROL = "media_control"

        //close mini player
        const val CLOSE_PIP = "close_pip"
        const val ACTION_MEDIA_CONTROL_2 = "media_control_2"
        var isActive = false

    }

    /**
     * getPreference in onCreate must run before mShareRefs is read with !!.
     */
    private val pref = Preferences()

    /**
     * Attached to the top widget's web view. Both callbacks read the Widget that
     * setTopWebViewWidget stores in the view's tag.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            try {
                val widget = findViewById<WebView>(R.id.webView).tag as Widget
                if (widget.widgetUrl != null) {
                    val widgetUrl = widget.widgetUrl!!
                    // When the widget url carries passhwid=1, the page's getAppToken JavaScript
                    // function receives the Pushwoosh hwid once loading finishes, with a space on
                    // each side inside the quotes. Any exception, such as a missing tag, is
                    // printed and ignored.
                    if (widgetUrl.contains("passhwid")) {
                        val hwid = com.pushwoosh.Pushwoosh.getInstance().hwid
                        val queryParameter = Uri.parse(widget.widgetUrl).getQueryParameter("passhwid")
                        if (queryParameter != null && queryParameter == "1") {
                            view.loadUrl("javascript:getAppToken(' $hwid ')")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            Log.e("HomeActivity", error.toString())
        }

        // Always returns true, so the web view never navigates by itself. A nonzero
        // openInExeralBrowser opens a custom tab; otherwise a WebViewFragment replaces the comment
        // container through changeFragment, which pauses the video. extendedUrl takes priority
        // over the tapped url when it is set.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            if (findViewById<WebView>(R.id.webView) != null) {
                val widget = findViewById<WebView>(R.id.webView).tag as Widget
                if (widget.openInExeralBrowser != 0) {
                    if (!widget.extendedUrl.isNullOrEmpty()) {
                        MirevanUtil.openChromeCustomTab(this@VideoDetailActivity, widget.extendedUrl, true)
                    } else {
                        MirevanUtil.openChromeCustomTab(this@VideoDetailActivity, url, true)
                    }
                } else {
                    val fragment = if (!widget.extendedUrl.isNullOrEmpty()) {
                        WebViewFragment.newInstance(widget.extendedUrl ?: "", widget.title ?: "",
                            widget.extendedUrl ?: "", true, false)
                    } else {
                        WebViewFragment.newInstance(url, widget.title ?: "", url, true, false)
                    }
                    changeFragment(fragment, "webview_fragment")
                }
            }
            return true
        }
    }



    /**
     * Created in onCreate on Android O and later. updatePictureInPictureActions needs it, and
     * isPipAvailable checks isInitialized before using it.
     */
    private lateinit var mPictureInPictureParamsBuilder: Builder


    /**
     * Fetches the detail response for id from the remote-config url and does nothing when that url
     * is null. Each success replaces videoListRelated and logs ChartBeat and SnowPlow screens.
     * When index 2 is a video item, it also copies category, chapters and share data from it.
     */
    private fun callApi(id: Int) {
        RemoteConfigUtil.getCommon()?.videoDetail?.let { videoDetailUrl ->
            videoDetailViewModel.fetchVideoDetailApi(videoDetailUrl, id).observe(this, Observer { state ->
                when (state) {
                    is ResponseState.Success<*> -> {
                        val vs = state.response as VideoDetailItemViewState
                        videoListRelated = vs.videoDetailVSList
                        Log.v("response------", videoListRelated.toString())

                        logChartBeat()

                        // Index 2 must exist; a shorter list throws IndexOutOfBoundsException
                        // inside the observer.
                        if (videoListRelated[2] is VideoItemViewState) {
                            val data = videoListRelated[2] as VideoItemViewState
                            subCategoryTitle = data.subCat
                            catName = data.catName
                            isChapter = data.isVodChapter
                            chapters = data.chapters ?: emptyList()

                            logFirebaseEventAutoPlay()
                            setShareData(videoListRelated[2] as VideoItemViewState)
                        }
                        // Runs after the item check, so the chapter row shows this response's
                        // chapters, or the previous ones when index 2 was not a video item.
                        setVideoChapterData()
                        if (!relativeFlag) {
                            (videoListRelated[2] as? VideoItemViewState)?.let { callRelatedVideoListAPI(it.catId.toInt()) }
                            relativeFlag = true
                        } else {
                            // Later responses keep the paging list and only rebind the anchor and
                            // share rows, which requires index 0 and index 1 to have those types.
                            recyclerviewAdapter.updateDescShare(videoListRelated[0] as VideoAnchorViewState, videoListRelated[1] as ShareViewState)
                        }
                    }
                    else -> {}
                }
            })
        }
    }


    private var mybroadCastReceiver: BroadcastReceiver? = null
    private val publicMediaSession by lazy { MediaSessionCompat(this, "VideoDetailActivity") }

    /**
     * Clears the full-screen flag after calling Cast.onConfigurationChanged(this). It changes no
     * orientation or layout by itself.
     */
    fun setLandscapeOff() {
        Cast.onConfigurationChanged(this)
        isFullScreen = false
    }

  /**
   * ExoPlayerFactory instance obtained with the application context; initializePlayer publishes
   * its player there.
   */
  private fun getExoPlayerFactory() : ExoPlayerFactory? {
      return ExoPlayerFactory.getInstance(applicationContext)
   }

    /**
     * Builds a player whose track selector prefers "hi" audio and text and caps video at SD. It
     * binds that player to the lazily created media session and stores it in ExoPlayerFactory.
     * Unlike setExoplayer, it releases no existing player and attaches no ads.
     */
    fun initializePlayer() {

        trackSelector = DefaultTrackSelector(this)


        trackSelector.setParameters(
            trackSelector.buildUponParameters().setPreferredTextLanguage("hi").setPreferredAudioLanguage("hi").setMaxVideoSizeSd())
        player = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector).build()

        player?.let {
            it.addListener(object : Player.Listener {

                // Keeps the vertical mini-player icon in step with this player.
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    if (isPlaying){
                        changeVerticalToPause(true)
                    }else {
                        changeVerticalToPause(false)
                    }
                }

                override fun onTracksChanged(tracks: Tracks) {

                    Log.e("=onTrack=","onTrack")

                    // Refreshes mappedTrackInfo for bitrateSelection. The !! throws if the
                    // selector has no mapping at that moment.
                    mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo()!!


                }

                // When the second argument equals Player.STATE_ENDED and the adapter reports its
                // top widget as inflated, the resumable countdown is cancelled.
                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        if (recyclerviewAdapter.inflateTopWidget) {
                            countDownTimer?.cancel()
                            timerRunning = false
                        }
                    }
                }

            })
        }

        // The connector lets media buttons and system media controls drive this player through the
        // session.
        val mediaSessionConnector: MediaSessionConnector?
        mediaSessionConnector = MediaSessionConnector(publicMediaSession)

        //set the player used to play media
        mediaSessionConnector.setPlayer(player)

        getExoPlayerFactory()?.exoPlayer = player

    }

    /**
     * Handles the "media_control" broadcasts sent by the PIP action. The int control_type picks
     * play, pause or replay; unknown values and any Throwable are ignored. The receiver is
     * registered when PIP starts and unregistered in onPause or when PIP ends.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                Log.d("Devesh", "onReceive:::: ${intent?.action} ")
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

            } catch (e: Throwable) {

            }
        }
    }

    /**
     * Sets PIP params with Rational(videoWidth, videoHeight), so vRatio "16:9" gives 16:9. On
     * Android S and later the window also enters PIP automatically when the user leaves. The
     * builder is stored for later action updates.
     */
    private fun setUpPictureInPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = Builder()
                .setAspectRatio(Rational(videoWidth, videoHeight))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setAutoEnterEnabled(true)
            }
            mPictureInPictureParamsBuilder = builder
            this.setPictureInPictureParams(builder.build())
        }
    }

    /**
     * Prepares the player view for the small window: it hides the banner, saves the position,
     * removes the controller and sets the background. The position read uses !!, so player must
     * exist. The call posted 30 ms later reads whether the activity is already in PIP.
     */
    private fun enterPIPMode() {
        // Picture-in-picture needs Android N (7.0) or later and device support.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            hideStickyAd()
            videoPosition = player?.currentPosition!!
            findViewById<PlayerView>(R.id.videoPlayer).useController = false
            findViewById<PlayerView>(R.id.videoPlayer).setBackgroundColor(getColor(R.color.white_black))
            Handler(Looper.getMainLooper()).postDelayed({
                checkPIPPermission()
            }, 30L)
        }

    }

    /**
     * Loads related videos for categoryId on the io scheduler and handles each emission on the
     * main thread. There the loading and offline views are hidden and the paging data goes to the
     * adapter. Errors are only printed, and the subscription is kept in mDisposable.
     */
    private fun callRelatedVideoListAPI(categoryId: Int) {
        RemoteConfigUtil.getCommon()?.videoList?.let {
            videoListingViewModel.fetchRelatedVideoListingApi(
                it,
                categoryId, videoListRelated = videoListRelated
            )
                .subscribeOn(Schedulers.io()).doOnError { }
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        findViewById<RelativeLayout>(R.id.no_connection_layout).visibility = View.GONE
                        findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)?.stopShimmer()
                        findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)?.visibility = View.GONE
                        findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.VISIBLE
                        recyclerviewAdapter.submitData(lifecycle, it)

                        // Once the list has loaded, collect the other videos that can play next
                        val handler = Handler(Looper.getMainLooper())
                        // snapshot returns only items the adapter has already presented, so it is
                        // read one second after submitData. Every other video item is appended to
                        // nextVideoVs; nothing is cleared here, so each emission appends its own
                        // snapshot.
                        handler.postDelayed({
                            val items = recyclerviewAdapter.snapshot().items
                            if (items.isNotEmpty()) {
                                val videoItems = arrayListOf<VideoDetailVS>()
                                items.forEachIndexed { _, item ->
                                    if (item is VideoItemViewState) {
                                        videoItems.add(item)
                                    }
                                }
                                for (i in videoItems.indices) {
                                    if ((videoItems[i] as VideoItemViewState).id != videoId.toString()) {
                                        nextVideoVs.add(videoItems[i])
                                    }
                                }
                            }
                        }, 1000)

                    },
                    { error -> error.printStackTrace() },
                    {}).also { it?.let { d -> mDisposable.add(d) } }

        }
    }

    /**
     * Fetches the web widgets when the remote-config url is not blank. On success they are sorted
     * by widgetPosition ascending, so a widget at position 0 comes first, and passed to
     * setTopWebViewWidget. Errors are only logged.
     */
    private fun callWidgetListAPI() {
        RemoteConfigUtil.getCommon()?.videoDetailWidgetUrl.let {
            if (!it.isNullOrEmpty() && it.isNotEmpty() && it.isNotBlank()) {
                videoDetailViewModel.getWidgetsList(it).observe(this) { response ->
                    when (response) {
                        is ResponseState.Success<WidgetTypeVS> -> {
                            widgetList = response.response.widgetsList.
                                            sortedBy { widget -> widget.widgetPosition }.
                                            toList()
                            Log.v("data1--", widgetList.toString())
                            setTopWebViewWidget(widgetList)
                        }
                        is ResponseState.Error -> {
                            Log.v("error", "error")
                        }
                        else -> {}
                    }
                }
            }
        }
    }


    /**
     * Applies the stored app mode to AppCompat night mode. "dark_mode" turns night on; any other
     * value, including an empty one, turns it off and is saved back as "light_mode".
     */
    private fun changeUi() {
        Log.d("Jordan", "onReceive:::: " + pref.getAppMode() + " ")
        var appModeValue = "dark_mode"
        if (pref.getAppMode() == "dark_mode") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            appModeValue = "dark_mode"
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            appModeValue = "light_mode"

        }
        pref.setAppMode(appModeValue)
        window.setWindowAnimations(R.style.WindowAnimationTransition)
    }

    /**
     * Converts the screen width from pixels to dp for the adaptive anchored banner. Example: 1080
     * px at density 2.625 gives 411.4, truncated to 411 dp.
     */
    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        val adWidth = (widthPixels / density).toInt()

        // Return the adaptive banner size for the width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    /**
     * While the podcast plays, the vertical mini player shows its pause icon and
     * setPlayPauseImage(true) puts the play image on the video's own play/pause button. Otherwise
     * only the mini player switches to its play icon.
     */
    private fun changeVerticalToPause(isPlaying: Boolean) {
        if (isPlaying) {
            findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(R.drawable.ic_vertical_podcast_pause)
            setPlayPauseImage(true)
        } else {
            findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(R.drawable.ic_vertical_podcast_play)
        }
    }

    /**
     * Returns whether the activity is currently in picture-in-picture, and false before Android N.
     * It checks no permission.
     */
    private fun checkPIPPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isInPictureInPictureMode
        } else false
    }

    /**
     * True only when READ_EXTERNAL_STORAGE is granted. requestPermission asks for it with request
     * code 200, the code onRequestPermissionsResult checks.
     */
    private fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        return result == PackageManager.PERMISSION_GRANTED

    }

    /**
     * Toggles between mute (0) and full volume (1), treating any volume above 0 as unmuted, and
     * the icon shows the new state. player must be non-null because of the !!.
     */
    private fun doMuteUMuteAction() {
        if (player?.getVolume()!! > 0) {
            findViewById<ImageButton>(R.id.ivUnmute).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume_off))
            player?.volume = 0f
        } else {
            findViewById<ImageButton>(R.id.ivUnmute).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume_on))
            player?.volume = 1f
        }
    }

    /**
     * Branches on the player's actual isPlaying, not on playbackState. The Firebase event names
     * the action taken.
     */
    private fun doPlayPauseAction() {
        if (player?.isPlaying == true) {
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
     * Restores the normal layout after PIP. Windowed mode brings back the banner, the toolbar, the
     * stored height, and the podcast mini player if it is playing or paused. Full screen sets
     * WRAP_CONTENT height instead. In both cases the list, full width, controller and transparent
     * background return, and the play/pause icon follows playbackState.
     */
    private fun exitFromPip() {
        if (!isFullScreen) {
            showStickyAd()
            if (PodcastLandingFragment.isPlayerControllerInit()) {
                if (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING || PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PAUSED) {
                    findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.VISIBLE
                }
            }
            // In windowed mode the player returns to its computed height; in full screen it uses
            // WRAP_CONTENT.
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = height.toInt()
            findViewById<View>(R.id.tbVideo).visibility = View.VISIBLE
        } else {
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.VISIBLE
        // The player spans the full width again after PIP.
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<PlayerView>(R.id.videoPlayer).useController = true
        findViewById<PlayerView>(R.id.videoPlayer).setBackgroundColor(Color.TRANSPARENT)
        if (playbackState == PlaybackState.PAUSED) {
            setPlayPauseImage(true)
        } else {
            setPlayPauseImage(false)
        }
    }

    private fun enterVideoDetailPip() {
        enterPIPMode()
    }

    /**
     * Parses the "video_data" extra as JSON into videoListingVS and starts playback. When the
     * extra is missing or empty nothing loads and videoListingVS stays uninitialized, which
     * setVideoDetails checks.
     */
    private fun getBundleFrom() {

        val gson = Gson()
        val i = this.intent.getStringExtra("video_data")
        if (i != null && i.isNotEmpty()) {

            videoListingVS = gson.fromJson(i, VideoItemViewState::class.java)

            getVideoItems()
        }
    }

    /**
     * Builds "video_<category>_<subcategory>_<title>". At 100 characters or more it is cut to the
     * first 98, so a 120-character name becomes 98 characters and a 99-character one is kept.
     * videoListingVS must be initialized.
     */
    private fun getFirebaseVideoTitle(): String {
        var title = "video_" + catName + "_" +
                subCategoryTitle + "_" + videoListingVS.title

        if (title.length >= 100) {
            title = title.substring(0, 98)
        }
        return title

    }

    /**
     * Copies the current item into the playback fields, rebuilds the player, and requests the
     * detail response and widgets. It runs for the first video and again for every next or chosen
     * video.
     */
    private fun getVideoItems() {
        videoId = videoListingVS.id.toInt()
        currentlyPlayingVideoId = videoListingVS.id
        videoUrl = videoListingVS.videoUrl
        vShowAd = videoListingVS.vShowAd
        val videoRatio = videoListingVS.vRatio
        // vRatio is "width:height", so "9:16" gives videoWidth 9 and videoHeight 16. A part that
        // is not a number throws NumberFormatException, and a value without ":" throws
        // IndexOutOfBoundsException.
        if (!videoRatio.isNullOrEmpty()) {
            videoHeight = videoRatio.split(":")[1].toInt()
            videoWidth = videoRatio.split(":")[0].toInt()
            Log.e("Jordan", "getVideoItems: $videoHeight ---$videoWidth ")
        }

        val catId = videoListingVS.catId
        if (!catId.isNullOrEmpty()) {
            try {
                videoCatId = catId.toInt()
            } catch (e: NumberFormatException) {
                // String is not a valid integer
                e.printStackTrace()
            }
        }

        // The "on_off" extra must be present here because of !!. "ON" uses the ad-capable
        // setExoplayer and shows the quality button; any other value uses the plain
        // setExoplayerOffline.
        if (videoUrl != "") {
            val typeOfVideo = intent.getStringExtra("on_off")!!
            if (typeOfVideo == "ON") {
                (findViewById(R.id.exoSettings) as ImageButton).visibility = View.VISIBLE
                setExoplayer()
            } else {
                (findViewById(R.id.exoSettings) as ImageButton).visibility = View.INVISIBLE
                setExoplayerOffline()
            }
        }
        callApi(videoId)
        callWidgetListAPI()
    }

    private fun hideStickyAd() {
        (findViewById(R.id.footerAdLayout) as LinearLayout).visibility = View.GONE
    }

    /**
     * Has a side effect: on Android O and later, with the params builder set and the PIP feature
     * present, it already calls enterPictureInPictureMode. Its return value only says whether the
     * device runs Android N or later and has the feature.
     */
    private fun isPipAvailable(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            ::mPictureInPictureParamsBuilder.isInitialized &&
            packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            enterPictureInPictureMode(mPictureInPictureParamsBuilder.build())
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                packageManager
                    .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    /**
     * Replaces any previous banner. The container is cleared, a new AdView gets the adaptive size,
     * and the request carries detail-page targeting plus the price category and publisher-provided
     * id from preferences. The footer becomes visible before the ad has loaded.
     */
    private fun loadBanner(adUnitId: String) {
        (findViewById(R.id.adViewContainerVideo) as FrameLayout).removeAllViews()

        adSize = getAdSize()

        // Create an ad.
        adView = AdView(this)
        adView.adUnitId = adUnitId
        adView.setAdSize(adSize)

        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("pagetype", "detail")
            .addCustomTargeting("position", "bottom")
            .addCustomTargeting("categoryname", "Videos")
            .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
            .setPublisherProvidedId(pref.getPPID())
            .build()

        adView.loadAd(adRequest)

        (findViewById(R.id.footerAdLayout) as LinearLayout).visibility = View.VISIBLE

        //Add the adView
        (findViewById(R.id.adViewContainerVideo) as FrameLayout).addView(adView)
    }

    /**
     * Walks videoListRelated in order. Each video item is tracked in ChartBeat under the title of
     * the last anchor seen before it, or null if none came first, and sent to SnowPlow as a screen
     * and a video event.
     */
    private fun logChartBeat() {
        var sectionName: String? = null
        if (videoListRelated.isNotEmpty()) {
            videoListRelated.forEach {
                if (it is VideoAnchorViewState) {
                    sectionName = it.anchorTitle
                }
                if (it is VideoItemViewState) {
                    ChartBeat.addScreenTracker(
                        this,
                        it.shareUrl,
                        it.title,
                        it.catName,
                        sectionName
                    )
                    SnowPlow.screenEventCapture(it.shareUrl)
                    SnowPlow.customEvent(this.getString(R.string.video), it.shareUrl)
                }
            }
        }
    }

    //Firebase Event
    private fun logScreenView() {
        // Sends the screen name both under the Firebase parameter and under a plain "SCREEN_NAME"
        // key; onResume calls it every time.
        val bundleItem = Bundle()
        bundleItem.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Video_Detail")
        bundleItem.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "VideoDetailActivity")
        bundleItem.putString("SCREEN_NAME", "Video_Detail")
        firebaseAnalyticsHelper.logScreenViewEvent(bundleItem)
    }

    /**
     * Ignores its arguments and opens comments for the current video.
     */
    override fun openCommentFragment(deeplinkUrl: String, id: String?, moduleType: String) = openCommentPage()

    /**
     * Shows the text-size sheet. On a change every adapter row is rebound so the new size applies.
     */
    override fun textChange() {
        TextBottomSheetVideo(object : TextSizeChangeListener {
            override fun textChanged() = recyclerviewAdapter.notifyDataSetChanged()
        }).show(supportFragmentManager, "")
    }

    /**
     * Comments are keyed by the numeric videoId and use the current title and share url.
     * changeFragment pauses playback before showing them.
     */
    private fun openCommentPage() {
        val fragment: Fragment = CommentsFragment()
        val bundle = Bundle()
        bundle.putString("article_id", videoId.toString())
        bundle.putString("articleTitle", videoListingVS.title)
        bundle.putString("content_url", videoListingVS.shareUrl)
        bundle.putString("news_type", "video")
        fragment.arguments = bundle
        changeFragment(fragment, "fragment_comments")

    }


    /**
     * Turns shareUrl into a short link asynchronously and shows the share sheet from the callback.
     * The sheet is skipped if by then the fragment manager is destroyed or has saved its state,
     * where show would throw. If shareData or shareUrl was never set, the access exception is
     * caught and printed.
     */
    private fun openShareFragment() {

        try {
            var shareURLObject = ShareDeeplinkObject()
            shareURLObject.setShortLinkData(shareData,shareUrl,object : LinkCreateListener{
                override fun onLinkCreate(success: Boolean, url: Uri) {
                    val bottomShareSheet = BottomShareSheet()
                    bottomShareSheet.setShareData(shareData,url,this@VideoDetailActivity)
                    if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
                        bottomShareSheet.show(supportFragmentManager, "fragment_share_sheet_dialog")
                    }
                }

            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    //Firebase Video Autoplay
    private fun logFirebaseEventAutoPlay() {
        // Sent for the first video when its detail arrives, and again from playNextVideo.
        val bundleItem = Bundle()
        bundleItem.putString("title", getFirebaseVideoTitle())
        bundleItem.putString("video_actions", "video_autoplay")
        firebaseAnalyticsHelper.logEvent("video_autoplay", bundleItem)
    }

    //Firebase Video Playback Duration, rounded to 30 second steps
    private fun logVideoDuration(millis: Long) {
        // Seconds are rounded to the nearest 30 before logging: 44 000 ms gives 44 s, logged as
        // 30; 45 000 ms is logged as 60. Called on every pause and in onDestroy.
        val bundleItem = Bundle()
        bundleItem.putInt(
            "video_playback_duration",
            round((millis / 1000).toInt(), 30)
        )
        firebaseAnalyticsHelper.logEvent("video_playback_duration", bundleItem)
    }

    private fun logVideoEndFirebaseEvent() {
        val bundleItem = Bundle()
        bundleItem.putString("title", getFirebaseVideoTitle())
        firebaseAnalyticsHelper.logEvent("video_play_completed", bundleItem)
    }

    /**
     * The action string is both the event name and the "video_actions" value.
     */
    private fun logFirebaseVideoEvent(action: String) {
        val bundleItem = Bundle()
        bundleItem.putString("video_actions", action)
        bundleItem.putString("title", getFirebaseVideoTitle())

        firebaseAnalyticsHelper.logEvent(action, bundleItem)
    }


    /**
     * Rebuilds nextVideoVs from the adapter snapshot without the current video. It then sets
     * nextPos to one past the current item's index in that list, wrapping to 0 at the end. An item
     * not in the list gives indexOf -1, so nextPos becomes 0. Example: index 2 of 5 gives 3; index
     * 4 gives 5, which wraps to 0.
     */
    private fun populateNextVideos(activity: VideoDetailActivity) {
        var snapshotItems = activity.recyclerviewAdapter.snapshot().items
        if (snapshotItems.isNotEmpty()) {

            val newSnapshotItems = snapshotItems.filterIsInstance<VideoItemViewState>()

            activity.nextVideoVs.clear()
            for (i in 0 until newSnapshotItems.size) {
                val item = (newSnapshotItems[i])
                if (item.id != activity.videoId.toString()) {
                    activity.nextVideoVs.add(item)
                }
                // Recomputed on every loop pass, so only the value after the last item counts.
                activity.nextPos = activity.nextVideoVs.indexOf(activity.videoListingVS) + 1
                if (activity.nextPos == activity.nextVideoVs.size) activity.nextPos = 0
            }
        }
    }


    /**
     * Switches to nextVideoVs[nextPos] and advances nextPos cyclically; with three queued videos
     * it goes 0, 1, 2, 0. getVideoItems then rebuilds the player and refetches the detail, and
     * since relativeFlag is already set the related list is kept. When there is no valid entry,
     * the replay button appears instead. In both cases the list shows a 500 ms shimmer.
     */
    private fun playNextVideo() {
        logFirebaseEventAutoPlay()
        logFirebaseVideoEvent("video_next_video_autoplay")

        if (nextVideoVs.isNotEmpty() && nextVideoVs.size > nextPos) {
            videoListingVS = nextVideoVs[nextPos] as VideoItemViewState
            if (nextPos < nextVideoVs.size - 1) nextPos++
            else nextPos = 0
            getVideoItems()
            setVideoDetails()
            val activity = this
            // One second later the queue is rebuilt from the snapshot, leaving out the current
            // video, but only if the snapshot now holds more video items than the queue.
            Handler(Looper.getMainLooper()).postDelayed({
                var snapshotItems = activity.recyclerviewAdapter.snapshot().items

                if (snapshotItems.isNotEmpty()) {

                    val newSnapshotItems = snapshotItems.filterIsInstance<VideoItemViewState>()

                    if (newSnapshotItems.size > activity.nextVideoVs.size) {
                        activity.nextVideoVs.clear()
                        for (i in 0 until newSnapshotItems.size) {
                            val item = (newSnapshotItems[i])
                            if (item.id != activity.videoId.toString()) {
                                activity.nextVideoVs.add(item)
                            }
                        }
                    }
                }
            }, 1000)


        } else {
            (findViewById(R.id.exoPlayPauseButton) as ImageButton).visibility = View.GONE
            (findViewById(R.id.exoReplay) as ImageButton).visibility = View.VISIBLE

        }

        (findViewById(R.id.video_overlay) as ConstraintLayout).visibility = View.GONE


        (findViewById(R.id.rcVideoDetail) as RecyclerView).visibility = View.GONE
        (findViewById(R.id.videoDetailShimmer) as ShimmerFrameLayout).visibility =
            View.VISIBLE
        (findViewById(R.id.videoDetailShimmer) as ShimmerFrameLayout).startShimmer()
        Handler(Looper.getMainLooper()).postDelayed({
            (findViewById(R.id.rcVideoDetail) as RecyclerView).visibility =
                View.VISIBLE
            (findViewById(R.id.videoDetailShimmer) as ShimmerFrameLayout).visibility =
                View.GONE
            (findViewById(R.id.videoDetailShimmer) as ShimmerFrameLayout).stopShimmer()

        }, 500)

        // In PIP or full screen the player is stretched to fill the window for the new video.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) || isFullScreen) {
            (findViewById(R.id.rcVideoDetail) as RecyclerView).visibility = View.GONE
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
                FrameLayout.LayoutParams.MATCH_PARENT
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
                FrameLayout.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Removes whatever fragment sits in videoCommentLayout, which can be a web page as well as
     * comments. An empty container commits an empty transaction.
     */
    private fun removeCommentFragment() {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentById(R.id.videoCommentLayout)?.let {
            ft.remove(it)
        }
        ft.commit()
    }


    private fun requestPermission() {

        ActivityCompat.requestPermissions(
            this,
            arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
            200
        )
    }

    /**
     * Creates a countdown from the remaining timeLeftInMillis, for example 3 000 ms left when the
     * overlay was closed, but does not start it; the tv_close click starts it. When it finishes it
     * plays the next video.
     */
    private fun resumeTimer() {
        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillis = millisUntilFinished
                findViewById<CustomFontTextView>(R.id.count_seconds).text = "${millisUntilFinished / 1000} seconds"
            }

            override fun onFinish() {
                playNextVideo()
            }
        }
        timerRunning = true
    }

    // Rounds num to the nearest multiple of multipleOf
    private fun round(num: Int, multipleOf: Int): Int {
        // Integer division does the rounding before floor. num 44 with multipleOf 30 gives (44 +
        // 15) / 30 = 1, so 30; num 45 gives 60 / 30 = 2, so 60. A negative sum rounds toward zero.
        return (Math.floor(((num + multipleOf / 2) / multipleOf).toDouble()) * multipleOf).toInt()
    }


    /**
     * Builds the end-screen carousel over nextVideoVs, with this activity receiving the taps. It
     * runs each time a video ends outside PIP.
     */
    private fun setAdapter() {
        MoreVideoAdapter = MoreVideoAdapter(nextVideoVs)
        MoreVideoAdapter!!.setTouchListner(this@VideoDetailActivity)
        findViewById<RecyclerView>(R.id.more_video_recycler).apply {
            layoutManager = ProminentLayoutManager(context)
            adapter = MoreVideoAdapter
        }
    }

    /**
     * Every listed view routes to onClick. The toolbar icons get their listener later, in
     * setVideoDetails.
     */
    private fun setClickListener(){
        findViewById<ImageButton>(R.id.exoPlayPauseButton).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoFullScreen).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoReplay).setOnClickListener(this)
        findViewById<ImageButton>(R.id.ivUnmute).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoPip).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoSettings).setOnClickListener(this)
        findViewById<ImageView>(R.id.ic_rewatch).setOnClickListener(this)
        findViewById<ImageView>(R.id.ic_top_video).setOnClickListener(this)
        findViewById<ImageView>(R.id.tv_close).setOnClickListener(this)
        findViewById<CardView>(R.id.next_video).setOnClickListener(this)
        findViewById<CustomFontTextView>(R.id.tv_next_video_title).setOnClickListener(this)
        findViewById<ImageView>(R.id.chapter_arrow).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.chapter_view).setOnClickListener(this)


    }

    /**
     * Builds the online player for videoUrl. Windowed mode first sizes the view and rebuilds
     * adsLoader; full screen reuses the existing adsLoader, which must therefore already exist.
     * The previous player is released, and the new one is bound to the view and ads loader,
     * prepared and started.
     */
    private fun setExoplayer() {

        if (!isFullScreen) {

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels.toFloat()
            height = width / 16 * 9
            val params = findViewById<PlayerView>(R.id.videoPlayer).layoutParams
            params.height = height.toInt()

            if (::adsLoader.isInitialized) adsLoader.release()
            // The loader releases itself once the ad is completed or skipped, or once all ads have
            // ended.
            adsLoader = ImaAdsLoader.Builder(this).setAdEventListener { adEvent: AdEvent ->

                when (adEvent.type) {

                    AdEvent.AdEventType.COMPLETED,
                    AdEvent.AdEventType.SKIPPED,
                    AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                        adsLoader.release()
                    }
                    else -> {}
                }

            }.build()

        }

        // Create a data source factory.
        val dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(
                this,
                applicationInfo.loadLabel(packageManager).toString()
            )
        )

        // Default parameters, so a quality chosen for the previous video does not carry over to
        // the new selector.
        val parameters = DefaultTrackSelector.ParametersBuilder(this).build()

        // The provider lambda reads the adsLoader field when the media source is created, so it
        // always hands out the current loader.
        val mediaSourceFactory: DefaultMediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory).setAdsLoaderProvider {
            this@VideoDetailActivity.adsLoader
        }.setAdViewProvider(findViewById<PlayerView>(R.id.videoPlayer))


        player?.let {
            if (player != null) {
                player?.release()
            }
        }

        trackSelector = DefaultTrackSelector(this)
        trackSelector.setParameters(parameters)

        // Passing true to setAudioAttributes lets the player manage audio focus itself.
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()

        val remoteConfig = RemoteConfigUtil.getPreRollAds()
        val adTagUrl: String? = remoteConfig?.videoDetail

        // Urls containing "m3u8" are played as HLS; everything else as MP4.
        val mimeType = if (videoUrl!!.contains("m3u8")) "application/x-mpegURL" else "application/mp4"
        // The ad tag is attached only when vShowAd is "1", and adTagUrl is null when remote config
        // has no pre-roll value.
        val video = (if (vShowAd == "1") {
            MediaItem.Builder().setAdTagUri(adTagUrl)
        } else {
            MediaItem.Builder()
        })
            .setUri(Uri.parse(videoUrl))
            .setMimeType(mimeType)
            .build()

        player = SimpleExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector)
            .setAudioAttributes(audioAttributes, true)
            .build()

        findViewById<PlayerView>(R.id.videoPlayer).player = player
        // The ads loader gets the player before prepare so the pre-roll can be requested with it.
        adsLoader.setPlayer(player)
        player?.setMediaItem(video)
        player?.prepare()
        setPlayPauseImage(false)

        playbackState = PlaybackState.PLAYING
        player?.playWhenReady = true

        setExoplayerListener()
        // Each online video counts one page toward RatingHelper's counter.
        RatingHelper.setPagecount(RatingHelper.getPagecount() + 1)
    }



    /**
     * Adds one state listener to the current player; players are rebuilt per video, so each gets
     * its own. STATE_READY puts a pause action on the PIP window. STATE_ENDED logs completion and
     * shows the end overlay outside PIP. With "video_auto_play" on, the default, it fills the
     * next-video card and starts the five-second timer; with it off, the countdown views are
     * hidden and replay is offered.
     */
    private fun setExoplayerListener() {

        try {
            player?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            showPauseOnPipPlayer()
                        }
                        Player.STATE_ENDED -> {
                            // A missing key counts as autoplay on; mShareRefs must already be
                            // loaded.
                            val vAutoPlay = pref.mShareRefs!!.getBoolean("video_auto_play", true)
                            // PIP actions exist only on Android O and later, so on the
                            // autoplay-off path the replay button swap also happens only there.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (vAutoPlay) {
                                    updatePictureInPictureActions(
                                        R.drawable.ic_play,
                                        labelPlay,
                                        CONTROL_TYPE_PLAY,
                                        REQUEST_PLAY
                                    )
                                } else {
                                    findViewById<ImageButton>(R.id.exoPlayPauseButton).visibility = View.GONE
                                    findViewById<ImageButton>(R.id.exoReplay).visibility = View.VISIBLE
                                    updatePictureInPictureActions(
                                        R.drawable.ic_replay,
                                        labelReplay,
                                        CONTROL_TYPE_RETRY,
                                        REQUEST_RETRY
                                    )
                                }
                            }
                            logVideoEndFirebaseEvent()
                            logFirebaseVideoEvent("video_stop")

                            if (!isInPipMode) {
                                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.VISIBLE
                                setAdapter()
                            } else {
                                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
                            }

                            // Tapping the overlay hides its hint arrow and text.
                            findViewById<ConstraintLayout>(R.id.video_overlay).setOnClickListener {
                                findViewById<ImageView>(R.id.vod_arrow).visibility = View.GONE
                                findViewById<CustomFontTextView>(R.id.video_text).visibility = View.GONE
                            }

                            if (vAutoPlay) {
                                // The card is filled only when nextPos is in range. The timer
                                // starts regardless, and playNextVideo then shows the replay
                                // button if no entry exists.
                                if (nextVideoVs.size > nextPos) {
                                    findViewById<CustomFontTextView>(R.id.tv_next_video_title).text = (nextVideoVs[nextPos] as VideoItemViewState).title
                                    com.bumptech.glide.Glide.with(this@VideoDetailActivity)
                                        .load((nextVideoVs[nextPos] as VideoItemViewState).videoImage)
                                        .into(findViewById<ImageView>(R.id.roundedImageView))
                                    findViewById<TextView>(R.id.tvImageCount).text = (nextVideoVs[nextPos] as VideoItemViewState).videoDuration


                                }
                                timer.start()
                            } else {
                                findViewById<CustomFontTextView>(R.id.count_seconds).visibility = View.GONE
                                findViewById<CustomFontTextView>(R.id.count_timer).visibility = View.GONE
                                findViewById<CardView>(R.id.next_video).visibility = View.GONE
                                findViewById<View>(R.id.v_next_video).visibility = View.GONE
                                findViewById<CustomFontTextView>(R.id.tv_next_video_title).visibility = View.GONE
                                timer.cancel()
                                countDownTimer?.cancel()
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the start of a drag is logged.
        if (!isScrubListenerAdded) findViewById<DefaultTimeBar>(R.id.exo_progress).addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                logFirebaseVideoEvent("video_seekbar_tap")
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
                // Called when the scrubber is dragged around the time bar.
            }

            override fun onScrubStop(
                timeBar: TimeBar,
                position: Long,
                canceled: Boolean
            ) {
                // Called when scrubbing finishes
            }
        })
        isScrubListenerAdded = true

    }

    /**
     * Plays videoUrl as MP4 with no ads and no custom track selector, after releasing the old
     * player. The view is sized to 16:9 the same way as in setExoplayer.
     */
    private fun setExoplayerOffline() {

        player?.release()
        player = ExoPlayer.Builder(this).build()

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels.toFloat()
        height = width / 16 * 9
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = height.toInt()
        findViewById<PlayerView>(R.id.videoPlayer).player = player
        val video = MediaItem.Builder()
            .setUri(Uri.parse(videoUrl))
            .setMimeType("application/mp4")
            .build()
        player?.setMediaItem(video)
        player?.prepare()
        playbackState = PlaybackState.PLAYING
        player?.playWhenReady = true

        setExoplayerListener()
    }


    /**
     * Stops the shimmer and maps the listing view model's error type to a message in tv_error.
     * Unknown errors and request time-outs share the API error text; any other value shows a short
     * toast instead.
     */
    private fun setObserver() {
        videoListingViewModel.errorType.observe(this, { errorType ->
            errorType?.let { type ->
                findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)?.stopShimmer()
                findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)?.visibility =
                    View.GONE
                when (type) {
                    ErrorType.SERVER_ERROR -> {
                        findViewById<TextView>(R.id.tv_error).text =
                            getString(R.string.server_error)
                    }
                    ErrorType.INTERNET_ERROR -> {
                        findViewById<TextView>(R.id.tv_error).text =
                            getString(R.string.you_are_now_offline)
                    }
                    ErrorType.API_ERROR -> {
                        findViewById<TextView>(R.id.tv_error).text =
                            getString(R.string.api_error)
                    }
                    ErrorType.UNKNOWN_ERROR, ErrorType.REQUEST_TIME_OUT -> {
                        findViewById<TextView>(R.id.tv_error).text =
                            getString(R.string.api_error)
                    }
                    else -> {
                        Toast.makeText(
                            this,
                            getString(R.string.nothing_to_update),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
    }

    /**
     * true loads the play icon and false the pause icon, so the button shows the action a tap
     * would take. Glide is given the application context.
     */
    private fun setPlayPauseImage(isPlay: Boolean){
        if(isPlay) Glide.with(applicationContext).load(R.drawable.ic_play)
            .into(findViewById<ImageButton>(R.id.exoPlayPauseButton))
        else Glide.with(applicationContext).load(R.drawable.ic_pause)
            .into(findViewById<ImageButton>(R.id.exoPlayPauseButton))
    }

    // Vertical Mini player
    private fun setPodcastVerticalMiniplayer() {

        // When the podcast controller exists and is playing or paused, the vertical mini player
        // appears collapsed to its icon and the callback is registered; onDestroy unregisters it.
        // The button listeners below are set in every case, and each checks the controller first.
        if (PodcastLandingFragment.isPlayerControllerInit() && (PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PLAYING || PodcastLandingFragment.playerController.playbackState == PlaybackStateCompat.STATE_PAUSED)) {
            findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalHide).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVerticalClose).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.VISIBLE
            findViewById<Group>(R.id.playerGroup).visibility = View.GONE
            PodcastLandingFragment.playerController.registerCallback(mControllerCallbackVideoDetail)
        }

            findViewById<ImageView>(R.id.ivPodVerticalForward).setOnClickListener {
                if(PodcastLandingFragment.isPlayerControllerInit()) {
                    PodcastLandingFragment.playerController.transportControls.fastForward()
                }
            }

            findViewById<ImageView>(R.id.ivPodVerticalPlay).setOnClickListener {
                if(PodcastLandingFragment.isPlayerControllerInit()) {
                    // Only the playing and paused states toggle; any other state leaves the button
                    // unchanged.
                    when(PodcastLandingFragment.playerController.playbackState){
                        PlaybackStateCompat.STATE_PLAYING ->{
                            PodcastLandingFragment.playerController.transportControls.pause()
                            findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(R.drawable.ic_vertical_podcast_play)
                        }
                        PlaybackStateCompat.STATE_PAUSED ->{
                            PodcastLandingFragment.playerController.transportControls.play()
                            findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(R.drawable.ic_vertical_podcast_pause)
                        }
                    }
                }
            }


                findViewById<ImageView>(R.id.ivPodVerticalBack).setOnClickListener {
                if(PodcastLandingFragment.isPlayerControllerInit()) {
                    PodcastLandingFragment.playerController.transportControls.rewind()
                }
            }

            findViewById<ImageView>(R.id.ivPodVerticalClose).setOnClickListener {
                if(PodcastLandingFragment.isPlayerControllerInit()) {
                    PodcastLandingFragment.playerController.transportControls.stop()
                }
                findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
            }


        // Without a podcast controller the mini player stays hidden.
        if(!PodcastLandingFragment.isPlayerControllerInit()){
            findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
        }

            // Switches between the expanded controls group and the collapsed icon and flips the
            // arrow direction.
            findViewById<ImageView>(R.id.ivPodVerticalHide).setOnClickListener {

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

        findViewById<ImageView>(R.id.ivPodVertical).setOnClickListener {
            findViewById<Group>(R.id.playerGroup).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivPodVertical).visibility = View.GONE

            findViewById<ImageView>(R.id.ivPodVerticalHide).setImageResource(R.drawable.ic_arrow_right)
        }
    }

    /**
     * Called on every detail response, so with "is_share" true in the intent the share sheet opens
     * each time.
     */
    private fun setShareData(videoListingVS: VideoItemViewState) {
        shareData = ShareData(videoListingVS.id, "videos", videoListingVS.title, videoListingVS.shareUrl, videoListingVS.videoUrl, videoListingVS.videoDuration,videoListingVS.catName)
        shareUrl = videoListingVS.shareUrl
        if (intent.getBooleanExtra("is_share",false)){
            openShareFragment()
        }
    }

    /**
     * Shows only the first widget, and only when its widgetPosition is 0; otherwise the widget
     * area is hidden. Positions [0, 3] show the first widget, [1, 3] show nothing. dataList must
     * be non-null because of !!.
     */
    private fun setTopWebViewWidget(dataList: List<Widget>?) {
        if (dataList!!.isEmpty() || dataList[0].widgetPosition != 0){
            findViewById<View?>(R.id.VideoWebView1).visibility = View.GONE
            return
        }
        else {
            findViewById<View?>(R.id.VideoWebView1).visibility = View.VISIBLE
        }


        val textViewHeading = findViewById<TextView>(R.id.tvHeading)
        val webView = findViewById<WebView>(R.id.webView)
        val viewUnderLine = findViewById<View>(R.id.viewUnderline)
        setWidgetShareData(dataList[0])

        webView.settings.defaultTextEncodingName = "utf-8"
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadsImagesAutomatically = true
        webView.webChromeClient = WebViewChromeClient(this)
        webView.settings.cacheMode = WebSettings.LOAD_DEFAULT

        // Darkening follows the app's night mode; where supported, algorithmic darkening is used
        // in preference to force dark.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            when (this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, false);
                    } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_OFF);
                    }
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                        WebSettingsCompat.setAlgorithmicDarkeningAllowed(webView.settings, true);
                    } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                        WebSettingsCompat.setForceDark(webView.settings, WebSettingsCompat.FORCE_DARK_ON);
                    }
                }
            }
        }


        if (!dataList[0].widgetUrl.isNullOrEmpty()) {
            textViewHeading.text = dataList[0].title

            val uri = Uri.parse(dataList[0].widgetUrl)
            // The page gets theme=2 in night mode and theme=1 otherwise, appended to any existing
            // query, so "?id=5" becomes "?id=5&theme=2".
            val theme = if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) "2" else "1"
            val bUrl = uri.buildUpon().appendQueryParameter("theme", theme).build()
            Log.v("WebViewViewHolder: ", bUrl.toString())
            webView.loadUrl(bUrl.toString())

        } else textViewHeading.visibility = View.GONE

        if (!dataList[0].title.isNullOrEmpty()) {
            textViewHeading.visibility = View.VISIBLE
            viewUnderLine.visibility = View.VISIBLE
        } else {
            textViewHeading.visibility = View.GONE
            viewUnderLine.visibility = View.GONE
        }

        // mWebViewClient reads the widget back from this tag for its JavaScript call and link
        // handling.
        webView.tag = dataList[0]
        webView.webViewClient = mWebViewClient

        // A disableShare value of "1" hides the widget's share button.
        if(dataList[0].disableShare == "1"){
            findViewById<ImageView?>(R.id.share).visibility = View.GONE
        }else{
            findViewById<ImageView?>(R.id.share).visibility = View.VISIBLE
        }

        // Clicks do nothing while newUrl is null. Once it is set, shareData1 must also be set, or
        // the !! throws on click.
        findViewById<ImageView?>(R.id.share).setOnClickListener {
            newUrl?.let {
                ShareDeeplinkObject().setShortLinkData(shareData1!!, it, object : LinkCreateListener { override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                    startActivity(
                        Intent.createChooser(
                            Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, shortLink), null
                        )
                    )
                } })
            }
        }
    }


    /**
     * The title comes from videoListingVS, which must be initialized. The chapter row shows only
     * when there is at least one chapter and isChapter is 1.
     */
    private fun setVideoChapterData(){
        findViewById<CustomFontTextView>(R.id.chapter_title).text = videoListingVS.title
        findViewById<CustomFontTextView>(R.id.chapter_count).text = chapters!!.size.toString()
        val chapterView = findViewById<ConstraintLayout>(R.id.chapter_view)
        if (chapters!!.size > 0 && isChapter == 1){
            chapterView.visibility = View.VISIBLE
        }else chapterView.visibility = View.GONE
    }

    /**
     * Does nothing until videoListingVS is set. Otherwise it sets the title, wires the toolbar
     * icons to onClick, and posts the stored bookmark state, which the observer turns into the
     * filled or empty icon.
     */
    private fun setVideoDetails() {

        if(this::videoListingVS.isInitialized) {
            val videoTitle: String = getString(R.string.eng_video) + " :" + videoListingVS.title
            findViewById<TextView>(R.id.tvVideoTitle).text = videoTitle

            if (findViewById<ImageView>(R.id.tbBackArrow) != null)
                findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
            if (findViewById<ImageView>(R.id.tbBookMarkIcon) != null)
                findViewById<ImageView>(R.id.tbBookMarkIcon).setOnClickListener(this)
            if (findViewById<ImageView>(R.id.tbShareIcon) != null)
                findViewById<ImageView>(R.id.tbShareIcon).setOnClickListener(this)
            if(findViewById<ImageView>(R.id.tbCommentIcon)!=null)
                findViewById<ImageView>(R.id.tbCommentIcon).setOnClickListener(this)

            // Method for bookmark
            bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(videoId.toString()))
            bookmarked.observe(this) {
                if (it) findViewById<ImageView>(R.id.tbBookMarkIcon).setImageResource(R.drawable.ic_bookmark_fill)
                else findViewById<ImageView>(R.id.tbBookMarkIcon).setImageResource(R.drawable.ic_bookmark)
            }

        }
    }

    /**
     * Builds shareData1 and newUrl for the top widget. The title is the widget title and shareDesc
     * on two lines, and the id is the widget position. Without extendedUrl, the link is a fixed
     * base url carrying the tracking parameters and item_extenal=NotExternal.
     */
    private fun setWidgetShareData(data: Widget){
        var title = data.title + "\n" + data.shareDesc
        var desc: kotlin.String? = ""
        if (data.extendedUrl.isNullOrEmpty())
            desc = "empty"
        else
            desc = data.extendedUrl


        var type = "webView"

        shareData1 = ShareData(data.widgetPosition.toString(), type, title, desc, "", "", "")

        if (desc == "empty") {
            newUrl = "https://www.newsportal.example?item_title=${Uri.encode(shareData1!!.itemTitle)}&item_section_name=${Uri.encode(data.sectionName.toString())}&item_type=${type}&item_extenal=${"NotExternal"}"
        } else {
            // The parameters are appended to extendedUrl with "&" if it already contains "?", so
            // "a?x=1" becomes "a?x=1&item_title=...", otherwise with "?", and item_extenal is
            // External.
            if (!data.extendedUrl.isNullOrEmpty() && data?.extendedUrl?.contains("?")!!) {
                newUrl = data.extendedUrl + "&item_title=${Uri.encode(shareData1!!.itemTitle)}&item_section_name=${Uri.encode(data.sectionName.toString())}&item_type=${type}&item_extenal=External"
            } else {
                newUrl = data.extendedUrl + "?item_title=${Uri.encode(shareData1!!.itemTitle)}&item_section_name=${Uri.encode(data.sectionName.toString())}&item_type=${type}&item_extenal=External"
            }
        }
    }

    /**
     * On Android O and later, puts the pause action on the PIP window and shows the volume-on icon
     * when the volume is above 0; player must be non-null there.
     */
    private fun showPauseOnPipPlayer(){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            updatePictureInPictureActions(R.drawable.ic_pause,labelPause,CONTROL_TYPE_PAUSE,REQUEST_PAUSE)
            if (player?.volume!! > 0f) {
                findViewById<ImageButton>(R.id.ivUnmute).setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_volume_on)
                )
            }
        }
    }

    private fun showStickyAd(){
        // Remote-config ad unit for slot 1. null means no banner is loaded and the footer keeps
        // its current visibility.
        val stickyAds = RemoteConfigUtil.getStickyAds(1)
        if (stickyAds != null){
            loadBanner(stickyAds)
            findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.VISIBLE
        }
    }

    /**
     * Swaps the end overlay for the second overlay; the ic_top_video click also stops both
     * countdowns.
     */
    private fun topVideoClick(){
        findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.video_overlay2).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.vod_arrow).visibility = View.GONE
        findViewById<CustomFontTextView>(R.id.video_text).visibility = View.GONE
    }

    /**
     * Lists the formats of track group 0 of renderer 0, one per distinct height, and opens the
     * quality sheet. Nothing opens until a track mapping has been captured. Example: heights 360,
     * 360, 720, 480 give 360, 720, 480.
     */
    override fun bitrateSelection() {
        if (this::trackSelector.isInitialized) {
            val trackInfoResult: MappingTrackSelector.MappedTrackInfo? = trackSelector.currentMappedTrackInfo
            if (trackInfoResult != null) {
                mappedTrackInfo = trackInfoResult
            }
        }

        if (this::mappedTrackInfo.isInitialized) {

            val list = ArrayList<Format>()

            val tracks = mappedTrackInfo.getTrackGroups(/* rendererIndex= */ 0).get(0)
            val trackCount = mappedTrackInfo.getTrackGroups( /* rendererIndex= */
                0
            ).get( /* groupIndex= */0).length
            // Keep only one format per distinct height
            for (trackIndex in 0 until trackCount) {
                var contains = false
                if (!list.isEmpty()) {
                    // Linear scan, so the first format seen for each height is kept, in track order.
                    for (format in list) {
                        if (format.height == tracks.getFormat(trackIndex).height) {
                            contains = true
                            break
                        }
                    }
                }
                if (!contains)
                    list?.add(tracks.getFormat(trackIndex))
            }

            bitrateSelectionDialog = BottomSheetQualitySelection("video",list,
                object : OnSelectionQuality {

                    // -1 clears the overrides on renderer 0 and leaves the choice to the selector.
                    // Any other position overrides group 0 with the tracks position and 0. Both
                    // paths re-enable the renderer before the parameters are applied.
                    override fun onQualitySelectio(position: Int) {

                        val trackSelectionParametersBuilder = trackSelector.parameters.buildUpon()

                        selectedIds = position

                        if (position == -1) {
                            trackSelectionParametersBuilder
                                .clearSelectionOverrides( /* rendererIndex= */0)
                                .setRendererDisabled(0, false)
                        } else {
                            trackSelectionParametersBuilder
                                .clearSelectionOverrides(0)
                                .setRendererDisabled(0, false)
                            val override: DefaultTrackSelector.SelectionOverride = DefaultTrackSelector.SelectionOverride(
                                0,
                                *intArrayOf(position, 0)
                            )
                            val overrideq: List<DefaultTrackSelector.SelectionOverride> = listOf<DefaultTrackSelector.SelectionOverride>(
                                override
                            )
                            if (overrideq.isNotEmpty()) {
                                trackSelectionParametersBuilder
                                    .setSelectionOverride(
                                        0,
                                        mappedTrackInfo.getTrackGroups(0),
                                        overrideq[0]
                                    )
                            }
                        }
                        trackSelector.setParameters(
                            trackSelectionParametersBuilder
                        )
                    }
                })

            bitrateSelectionDialog!!.show(
                supportFragmentManager,
                "fragment_bottom_option_sheet_dialog"
            )
        }
    }

    /**
     * Flips the toolbar bookmark state, then removes the bookmark when bookmarkedStatus is true
     * and inserts it when false. A returned row count of 0 shows the not-bookmarked message; any
     * other value confirms. bookmarked.value must be non-null.
     */
    fun bookmarking(bookmark : Bookmark, bookmarkedStatus: Boolean) {
        var flag = ""
        val value = bookmarked.value
        bookmarked.postValue(!value!!)
        if (bookmarkedStatus) {
            //Remove bookmark
            flag = this.getString(R.string.bookmark_removed)
            videoDetailViewModel.removeBookmark(bookmark).observe(this) { success: Long? ->
                if (success == 0.toLong())
                {
                    Toast.makeText(this@VideoDetailActivity,this.getString(R.string.not_bookmarked), Toast.LENGTH_LONG).show()
                }
                else{
                    Toast.makeText(this@VideoDetailActivity,flag, Toast.LENGTH_LONG).show()
                }

            }
        } else {
            //Insert bookmark
            flag = this.getString(R.string.bookmarked)
            videoDetailViewModel.insertBookmarkData(bookmark).observe(this) { success: Long? ->
                if (success == 0.toLong())
                {
                    Toast.makeText(this@VideoDetailActivity,this.getString(R.string.not_bookmarked), Toast.LENGTH_LONG).show()
                }
                else{
                    Toast.makeText(this@VideoDetailActivity,flag, Toast.LENGTH_LONG).show()
                }
            }

        }
    }

    /**
     * Pauses playback, then replaces the content of videoCommentLayout; used for comments and for
     * widget pages.
     */
    fun changeFragment(fragment: Fragment, fragmentTag: String) {
        pauseVideo()
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.videoCommentLayout, fragment, fragmentTag)
        }.commit()
    }

    /**
     * Items already downloaded are ignored. Otherwise the saved-content row is inserted, and on a
     * non-zero row id the helper downloads sDownloadUrl under sId, which must both be non-null.
     */
    fun downloading(savedContent: SavedContent, downloadStatus: Boolean) {
        if (!downloadStatus) {
            videoDetailViewModel.insertDownload(savedContent).observe(this) { success: Long? ->
                if (success == 0.toLong())
                {
                    Toast.makeText(this@VideoDetailActivity,this.getString(R.string.not_downloaded), Toast.LENGTH_LONG).show()
                }
                else{
                    val downloadThis = VideoDownloadHelper.getInstance()
                    downloadThis?.downloadVideo(
                        this,
                        savedContent.sDownloadUrl!!, savedContent.sId!!
                    )
                }
            }

        }
    }

    /**
     * Hides the banner and toolbar, stretches the player over a black background and sets
     * FLAG_FULLSCREEN. It rotates to landscape only when videoHeight is below 16, so a 16:9 video
     * rotates and a 9:16 one stays portrait.
     */
    override fun enterFullScreen() {

        hideStickyAd()

        findViewById<ImageButton>(R.id.exoFullScreen).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_fullscreen_exit
            )
        )

        findViewById<ConstraintLayout>(R.id.videoLayout).setBackgroundColor(
            Color.parseColor(
                "#000000"
            )
        )
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        isFullScreen = true
        findViewById<ImageButton>(R.id.exoSettings).visibility = View.INVISIBLE
        findViewById<View>(R.id.tbVideo).visibility = View.GONE
        findViewById<TextView>(R.id.tvVideoTitle).visibility = View.GONE

        if (videoHeight < 16) {

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        }
        this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Reverses full screen: the banner, icons, portrait orientation, stored height, themed
     * background and toolbar come back. The quality button reappears unless the "on_off" extra is
     * "OFF", and that extra must be present because of !!.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun exitFullScreen() {
        showStickyAd()
        findViewById<ImageButton>(R.id.exoFullScreen).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_fullscreen
            )
        )
        isFullScreen = false
        val onOff: String? = intent.getStringExtra("on_off")!!
        if (onOff == "OFF"){
            findViewById<ImageButton>(R.id.exoSettings).visibility = View.INVISIBLE
        }
        else
           findViewById<ImageButton>(R.id.exoSettings).visibility = View.VISIBLE

        findViewById<PlayerView>(R.id.videoPlayer).resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
            height.toInt()
        findViewById<ConstraintLayout>(R.id.videoLayout).setBackgroundColor(
            ContextCompat.getColor(this, R.color.white_black)
        )
        findViewById<View>(R.id.tbVideo).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvVideoTitle).visibility = View.VISIBLE
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        pref.mShareRefs!!.getBoolean("video_auto_play", true)
    }


    /**
     * Called with a chapter's start position. It closes the chapter sheet if it is showing and
     * seeks the player there.
     */
    override fun exoPlayerPosition(position: Long) {
        val chapter: Fragment? = supportFragmentManager.findFragmentByTag("fragment_chapter")
        if (chapter != null && chapter is VideoDetailChapterBottomSheet){
            if (chapter.isVisible){
                chapter.dismiss()
            }
        }
        player?.seekTo(position)
    }

    /**
     * Back first closes an open comment or web page, then leaves full screen. Otherwise it tries
     * PIP while a non-ad video plays, and falls back to the default handling. isPipAvailable is
     * evaluated before checkPIPPermission in that condition and can request PIP itself. With
     * autoplay on, both countdowns are then cancelled, whichever branch ran.
     */
    override fun onBackPress() {
        if (IS_COMMENT_OPEN){
            IS_COMMENT_OPEN = false
            removeCommentFragment()
        }
        else if (isFullScreen){
            exitFullScreen()
        }
        else {
            if ((player != null && player?.isPlaying == true && !player!!.isPlayingAd && isPipAvailable()) &&
                (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) && checkPIPPermission())
            {
                RatingHelper.setPIPenabled(true)
                enterVideoDetailPip()

            }
            else
                super.onBackPress()
        }

        if (pref.mShareRefs!!.getBoolean("video_auto_play", true)) {
            countDownTimer?.cancel()
            timer.cancel()
        }
    }

    /**
     * Handles a related video. The caller passes the item's current state, so true removes the
     * bookmark and false inserts it; a non-zero row count confirms.
     */
    override fun onBookMark(viewState: VideoItemViewState, isBookMarked: Boolean) {
        val bookMark = BookMarkManager.getBookmarkManager().convertToBookMark(viewState, this)
        if (isBookMarked) {
            videoDetailViewModel.removeBookmark(bookMark!!).observe(this, Observer { rowNumber ->
                Toast.makeText(this, if (rowNumber != 0L) getString(R.string.bookmark_removed) else getString(R.string.not_bookmarked), Toast.LENGTH_LONG).show()
            })
        } else {
            videoDetailViewModel.insertBookmarkData(bookMark!!).observe(this, Observer { rowNumber ->
                Toast.makeText(this, if (rowNumber != 0L) getString(R.string.bookmarked) else getString(
                        R.string.not_bookmarked
                    ), Toast.LENGTH_LONG).show()
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tbBackArrow -> {
                if (pref.mShareRefs!!.getBoolean("video_auto_play", true)) {
                    countDownTimer?.cancel()
                    timer.cancel()
                }
                onBackPress()
            }
            // postValue applies later, so bookmarked.value below still holds the state from before
            // the toggle; true means the video was bookmarked and is now removed.
            R.id.tbBookMarkIcon -> {
                var isBookMarked = bookmarked.value!!
                bookmarked.postValue(!isBookMarked)

                val bookMarkManager = BookMarkManager.getBookmarkManager()
                val bookMark = bookMarkManager.convertToBookMark(videoListingVS, this)
                if (bookmarked.value!!) {
                    videoDetailViewModel.removeBookmark(bookMark!!).observe(this, Observer { rowNumber ->
                        Toast.makeText(this, if (rowNumber != 0L) getString(R.string.bookmark_removed) else getString(R.string.not_bookmarked), Toast.LENGTH_LONG).show()
                    })
                } else {
                    videoDetailViewModel.insertBookmarkData(bookMark!!).observe(this, Observer { rowNumber ->
                        Toast.makeText(this, if (rowNumber != 0L) getString(R.string.bookmarked) else getString(
                                R.string.not_bookmarked
                            ), Toast.LENGTH_LONG).show()
                    })
                }
            }
            R.id.tbCommentIcon -> {
                openCommentPage()
            }
            R.id.tbShareIcon -> {
                openShareFragment()
            }
            // An open quality sheet is dismissed before a new one is built with fresh track info.
            R.id.exoSettings -> {
                if (bitrateSelectionDialog != null && bitrateSelectionDialog!!.isVisible()) {
                    bitrateSelectionDialog?.dismiss()
                }
                bitrateSelection()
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
            // Closing the second overlay reopens the end overlay, and only with autoplay on the
            // countdown continues from timeLeftInMillis.
            R.id.tv_close -> {
                findViewById<ConstraintLayout>(R.id.video_overlay2).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.VISIBLE
                resumeTimer()
                if (pref.mShareRefs!!.getBoolean("video_auto_play", true)) {
                    countDownTimer?.start()
                } else {
                    countDownTimer?.cancel()
                }
            }
            R.id.ic_top_video -> {
                topVideoClick()
                timer.cancel()
                countDownTimer?.cancel()
                firebaseAnalyticsHelper.logEvent("VOD_Screen_Top_Videos", null)

            }
            R.id.exoPip -> {
                // PIP from the button needs the same ad and availability conditions as PIP on
                // back.
                if (player != null && !player!!.isPlayingAd && isPipAvailable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && checkPIPPermission()) {
                    enterVideoDetailPip()
                }
            }
            R.id.ivUnmute -> doMuteUMuteAction()
            R.id.chapter_view -> {
                val videoDetailChapterBottomSheet = VideoDetailChapterBottomSheet(chapters)
                videoDetailChapterBottomSheet.setListener(this)
                videoDetailChapterBottomSheet.show(supportFragmentManager, "fragment_chapter")
            }

            // Both the card and its title stop the countdowns and open nextVideoVs[nextPos], which
            // must be a valid index.
            R.id.next_video -> {
                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
                timer.cancel()
                countDownTimer?.cancel()
                openVideoDetail(nextVideoVs.get(nextPos) as VideoItemViewState)
                firebaseAnalyticsHelper.logEvent("VOD_Next_Video", null)

            }
            R.id.tv_next_video_title -> {
                timer.cancel()
                countDownTimer?.cancel()
                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
                openVideoDetail(nextVideoVs.get(nextPos) as VideoItemViewState)
                firebaseAnalyticsHelper.logEvent("VOD_Next_Video", null)
                Log.v("----re1", "EVENT_NAME_VOD_NEXT_VIDEO")

            }

            // Rewatch stops both countdowns and restarts the current video from 0.
            R.id.ic_rewatch -> {
                timer.cancel()
                countDownTimer?.cancel()
                replayVideo()
                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
                firebaseAnalyticsHelper.logEvent("VOD_Screen_Rewatch", null)

            }

            `in`.MireVan.headlines.R.id.exoPlayPauseButton ->{
                doPlayPauseAction()
            }
        }
    }

    /**
     * Order matters here. The layout must exist before any findViewById, and getBundleFrom already
     * starts the player and the API calls before the list and the error observer are wired. The
     * PIP button is hidden before Android O, where no params builder is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        var firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        pref.getPreference(this)
        mybroadCastReceiver = VideoLandingFragment().videobroadCastReceiver
        setClickListener()
        getBundleFrom()

        with(findViewById<RecyclerView>(R.id.rcVideoDetail)) {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerviewAdapter
            // Bookmark and download taps from the share row are turned into entity objects, and
            // the converters' results are used with !!.
            recyclerviewAdapter.setListner(object : BookMarkDownloadCallbacks {
                override fun onBookmarkClcik(item: ShareViewState, isBookmarked: Boolean) {
                    val bookMarkManager = BookMarkManager.getBookmarkManager()
                    val bookMark = bookMarkManager.convertToBookMark(item, this@VideoDetailActivity)
                    bookmarking(bookMark!!, isBookmarked)
                }

                override fun onDownloadClick(item: ShareViewState, isDownloaded: Boolean, downloadImage: ImageView) {
                    val downloadModelConverter = DownloadModelConverter()
                    val savedContent = downloadModelConverter.convertToDownload(item, this@VideoDetailActivity)
                    downloading(savedContent!!, isDownloaded)
                }
            })
            this.setNestedScrollingEnabled(false)
            recyclerviewAdapter.setTouchListner(this@VideoDetailActivity)

        }
        setObserver()
        setVideoDetails()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()

        }
        else{
            findViewById<ImageButton>(R.id.exoPip).visibility = View.INVISIBLE
        }

        // The banner is loaded once at startup when remote config has an ad unit.
        val stickyADS = RemoteConfigUtil.getStickyAds(1)
        if(stickyADS != null) {
            loadBanner(stickyADS)
        }
        setPodcastVerticalMiniplayer()
    }

    /**
     * Logs the watched duration, detaches and releases the player and ads loader, and disposes the
     * subscriptions. On devices with Android N or later and the PIP feature, it also finishes and
     * removes the task. It then unregisters broadcastReceiver, which onStart registered, and
     * broadcasts "video_broadcast" with isResumed false.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (PodcastLandingFragment.isPlayerControllerInit()) {
            PodcastLandingFragment.getPlayerController().unregisterCallback(mControllerCallbackVideoDetail)
        }

        isActive = false
        player?.let {
            logVideoDuration(it.currentPosition)
        }
        findViewById<PlayerView>(R.id.videoPlayer).player = null
        player?.release()
        if (::adsLoader.isInitialized) adsLoader.release()
        mDisposable.dispose()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        ) {
            finishAndRemoveTask()
        }
        unregisterReceiver(broadcastReceiver)
        val intent = Intent("video_broadcast")
        intent.putExtra("isResumed", false)
        sendBroadcast(intent)
    }

    /**
     * Handles a related video's download. It inserts the converted entity, and on a non-zero row
     * id downloads videoDownloadUrl under the item id; items already downloaded are ignored.
     */
    override fun onDownload(viewState: VideoItemViewState, isDownloaded: Boolean) {
        if (!isDownloaded) {
            videoDetailViewModel.insertDownload(
                DownloadModelConverter().convertToDownload(
                    viewState,
                    this
                )!!
            ).observe(this,
                Observer {
                    if (it == 0L) {
                        Toast.makeText(this, getString(R.string.not_downloaded), Toast.LENGTH_LONG)
                            .show()
                    } else {
                        VideoDownloadHelper.getInstance()?.downloadVideo(
                            this,
                            viewState.videoDownloadUrl,
                            viewState.id
                        )
                    }
                }
            )
        }
    }

    /**
     * mReceiver may not be registered at this point, so the exception from unregistering is
     * swallowed.
     */
    override fun onPause() {
        super.onPause()
        try {
            unregisterReceiver(mReceiver)
        } catch (e: Throwable) {
        }
    }

    /**
     * Saves the position on every change. Entering PIP registers mReceiver for the action
     * broadcasts, exported on Android 13 and later, stretches the player and hides the list,
     * toolbar and podcast mini player. Leaving PIP restores the layout through exitFromPip.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
       if (player != null) {
            videoPosition = player!!.getCurrentPosition()
        }
        isInPipMode = isInPictureInPictureMode
        if (isInPictureInPictureMode) {
            Log.d("JordanK", "onPictureInPictureModeChanged: ")
            RatingHelper.setPIPenabled(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(
                    mReceiver,
                    IntentFilter("media_control"),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                registerReceiver(mReceiver, IntentFilter("media_control"))
            }
            findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.GONE
            findViewById<View>(R.id.tbVideo).visibility = View.GONE
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.GONE
            firebaseAnalyticsHelper.logEvent("video_pip_on")

        } else {
            // Only a paused player clears RatingHelper's PIP flag and sends the local "pip_intent"
            // broadcast with isPIPEnabled false.
            if(player!=null && !player!!.isPlaying) {
                RatingHelper.setPIPenabled(false)
                val intent = Intent(mIntent)
                intent.putExtra("isPIPEnabled", false)
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
            }
            exitFromPip()
            try {
                if (mReceiver.isOrderedBroadcast) {
                    unregisterReceiver(mReceiver)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        }
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 200 matches requestPermission; only a first result of granted shows the
        // toast.
        if (requestCode == 200 && grantResults.isNotEmpty() && grantResults.get(0) == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this,"की अनुमति दी", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Broadcasts "video_broadcast" with isResumed true and resumes playback with the pause icon.
     * It seeks to videoPosition only when that is above 0 and not in PIP. Windowed mode resizes
     * the player to the system display width and 9/16 of it, so 1080 gives 607. In PIP the player
     * fills the window without controller or banner.
     */
    override fun onResume() {
        super.onResume()

        logScreenView()

        val intent = Intent("video_broadcast")
        intent.putExtra("isResumed", true)
        this.sendBroadcast(intent)

        if (videoPosition > 0 && !isInPipMode) {
            player?.seekTo(videoPosition)
        }
        player?.playWhenReady = true
        player?.let {
            setPlayPauseImage(false)

        }
        findViewById<PlayerView>(R.id.videoPlayer).useController = true
        if (!isFullScreen) {
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width = Resources.getSystem().displayMetrics.widthPixels
            height = 9 * (findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width.toFloat() / 16)
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = height.toInt()
        }
        Log.e("onResume:", "height:$height")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) {
            findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.GONE
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            findViewById<PlayerView>(R.id.videoPlayer).useController = false
            findViewById<PlayerView>(R.id.videoPlayer).setBackgroundColor(getColor(R.color.white_black))
            hideStickyAd()
        }
    }

/**
 * Marks the screen active and registers broadcastReceiver for "finish_activity", not exported on
 * Android 13 and later; onDestroy unregisters it.
 */
@SuppressLint("UnspecifiedRegisterReceiverFlag")
@RequiresApi(Build.VERSION_CODES.O)
@Override
override fun onStart() {
    super.onStart()
    isActive = true
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(broadcastReceiver, IntentFilter("finish_activity"), Context.RECEIVER_NOT_EXPORTED)
    } else {
        registerReceiver(broadcastReceiver, IntentFilter("finish_activity"))
    }
}

/**
 * A stop while in PIP finishes the activity. The saved position is reset to 0 so onResume does not
 * seek, and a playing video is paused, which also logs its duration. The broadcast carries the key
 * "video_broadcast" with false.
 */
override fun onStop() {
    super.onStop()
    if (isInPipMode) {
        finish()
    }
    player?.let {
        it.getCurrentPosition()
        videoPosition = 0
    }
    player?.let {
        if (it.isPlaying()) {
            pauseVideo()
        }
    }

    val intent = Intent("video_broadcast")
    intent.putExtra("video_broadcast", false)
    sendBroadcast(intent)

  }

    /**
     * When the user leaves the app and no ad is playing, isPipAvailable is called, which can
     * already enter PIP. enterVideoDetailPip then prepares the view, and "video_broadcast" is sent
     * with isResumed true.
     */
    override fun onUserLeaveHint() {
        if (player !=null && !player !!.isPlayingAd){
          if (isPipAvailable()) {
              enterVideoDetailPip()
              val intent = Intent("video_broadcast")
              intent.putExtra("isResumed", true)
              this.sendBroadcast(intent)
          }
        }
    }

    /**
     * Shows the options sheet for a related video and overwrites shareUrl with that item's url.
     * The item's bookmark and download flags are read from the database and observed with the
     * sheet as lifecycle owner, so updates stop when it closes. The sheet's callbacks pass the
     * latest flags to onBookMark and onDownload.
     */
    override fun openBottomOptionMenu(
        viewState: VideoItemViewState,
        shareData: ShareData
    ) {
        shareUrl = shareData.shareUrl
        val bottomOptionsSheetDialog =
            BottomOptionsSheet()
        bottomOptionsSheetDialog.setShareData(
            shareData,
            shareUrl,
            this
        )
        relatedBookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId))

        relateDownloaded.postValue(mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId))
        relatedBookmarked.observe(bottomOptionsSheetDialog) { isBookmarked ->
            bottomOptionsSheetDialog.setBookmark(isBookmarked)
        }
        relateDownloaded.observe(bottomOptionsSheetDialog) { isDownloaded ->
            bottomOptionsSheetDialog.setDownload(isDownloaded)
        }
        bottomOptionsSheetDialog.setBottomSheetCallBack(
            object : BottomSheetCallBacks {
                override fun onBookMarkClicked() {
                    onBookMark(viewState, relatedBookmarked.value!!)
                }

                override fun onDownloadClicked() {
                    this@VideoDetailActivity.onDownload(viewState, relateDownloaded.value!!)
                }
            }
        )
        bottomOptionsSheetDialog.show(
            supportFragmentManager,
            "fragment_bottom_option_sheet_dialog"
        )
    }

    /**
     * Switches to a tapped video. It releases the player, round-trips the view state through Gson
     * into a VideoItemViewState, reloads playback and details, and closes both overlays. With
     * autoplay on it cancels the countdowns. The list scrolls back to the top one second later.
     */
    override fun openVideoDetail(viewState: VideoDetailVS) {
        player?.release()
        videoListingVS = Gson().fromJson(Gson().toJson(viewState), VideoItemViewState::class.java)

        Handler(Looper.getMainLooper()).postDelayed({
            findViewById<RecyclerView>(R.id.rcVideoDetail).scrollToPosition(0)
        }, 1000)
        getVideoItems()
        setVideoDetails()
        findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.video_overlay2).visibility = View.GONE
        if (pref.mShareRefs!!.getBoolean("video_auto_play",true)){
            countDownTimer?.cancel()
            timer.cancel()
        }




    }


    /**
     * Clears playWhenReady instead of stopping, so the position is kept. It logs the watched time,
     * and on Android O and later offers the play action in PIP, which mReceiver turns back into
     * playVideo.
     */
    override fun pauseVideo() {
        player?.playWhenReady = false
        playbackState = PlaybackState.PAUSED
        setPlayPauseImage(true)
        player?.let {
            logVideoDuration(it.getCurrentPosition())
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The play icon sends CONTROL_TYPE_PLAY, so tapping it resumes playback through
            // mReceiver.
            updatePictureInPictureActions(R.drawable.ic_play, labelPlay, CONTROL_TYPE_PLAY, REQUEST_PLAY)
        }

    }

    /**
     * showPauseOnPipPlayer also offers the pause action in PIP.
     */
    override fun playVideo() {
        playbackState = PlaybackState.PLAYING
        player?.playWhenReady = true
        showPauseOnPipPlayer()
    }

    /**
     * Seeks to 0 and plays. On Android O and later, the replay action set after playVideo replaces
     * the pause action that playVideo set.
     */
    override fun replayVideo() {
        player?.seekTo(0L)
        playVideo()
        findViewById<ImageButton>(R.id.exoReplay).visibility = View.GONE
        findViewById<ImageButton>(R.id.exoPlayPauseButton).visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updatePictureInPictureActions(R.drawable.ic_replay, labelReplay, CONTROL_TYPE_RETRY, REQUEST_RETRY)
        }
    }

    /**
     * Replaces the PIP window's actions with a single one. Its immutable PendingIntent broadcasts
     * "media_control" with control_type, which mReceiver maps back to play, pause or replay, and
     * requestCode keeps the three intents distinct. onCreate creates the builder on Android O and
     * later. An IllegalStateException from setting the params is printed.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    internal fun updatePictureInPictureActions( @DrawableRes iconId: Int, title: String, controlType: Int, requestCode: Int) {
        val actions: MutableList<RemoteAction> = ArrayList()
        val intent = PendingIntent.getBroadcast(
            this,
            requestCode,
            Intent("media_control").putExtra("control_type", controlType),
            PendingIntent.FLAG_IMMUTABLE
        )
        val icon = Icon.createWithResource(this, iconId)
        actions.add(RemoteAction(icon, title, title, intent))
        mPictureInPictureParamsBuilder?.let {
            it.setActions(actions)
            try {
                setPictureInPictureParams(mPictureInPictureParamsBuilder!!.build())
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }
}
