/*
 * Plays one program video in ExoPlayer with an IMA pre-roll ad, shows its details and a paged list
 * of related videos, and offers bookmark, download, share, comments, quality choice, full screen
 * and picture-in-picture. The intent's "video_data" JSON becomes videoListingVS; getVideoItems
 * reads its id, URL and category, builds the player and requests the detail feed, whose success
 * runs setResponse, which loads the related list into the RecyclerView. Choosing a related item,
 * or the end of playback with auto-play on, swaps videoListingVS and reruns getVideoItems and
 * setVideoDetails. player, playbackState, videoPosition and isInPipMode hold the shared playback
 * state, and PiP buttons come back through a receiver registered only while in PiP. Bookmark and
 * download changes go through the view model as LiveData whose results are shown as toasts.
 */
package com.android.kotlinbase.programdetails

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.Icon
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.livetv.util.OnSelectionQuality
import com.android.kotlinbase.programdetails.api.viewstates.ShareViewState
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailItemViewState
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailVS
import com.android.kotlinbase.programdetails.api.viewstates.VideoItemViewState
import com.android.kotlinbase.programdetails.data.VideoDetailAdapter
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.util.ArrayList

/**
 * VideoControls supplies the player callbacks used by the adapter and sheets, and
 * View.OnClickListener lets one onClick serve both the player buttons and the toolbar icons.
 */
class ProgramDetailsActivity : BaseActivity(), VideoControls, View.OnClickListener {

    /**
     * Must be set before onCreate reaches setVideoDetails, which queries its bookmark DAO; nothing
     * in this class assigns it.
     */
    lateinit var mireVanDataBase: MireVanDataBase

    lateinit var adsConfiguration: AdsConfiguration

    /**
     * Page index for related-list paging: reset to 0 whenever the scroll listener is installed and
     * raised by one each time the list hits the bottom, so the first paged request asks for page 1
     * because page 0 came from callRelatedVideoListAPI.
     */
    private var currentPage: Int = 0
    /**
     * Detail feed URL from the remote common config; when it is null or blank getVideoItems skips
     * the detail request, so setResponse never runs and the related list never loads.
     */
    private var feedUrl: String? = null
    /**
     * Remote menu entry for "Programs"; its feedUrl drives both the first related request and
     * paging, and a null entry turns both off.
     */
    private var relatedFeed: Menus? = null
    private var videoCatId: Int = 0
    private var videoId: Int = 0
    /**
     * HLS stream URL of the current item; a null or empty value means no player is built for it.
     */
    private var videoUrl: String? = null
    private lateinit var preferences: SharedPreferences
    private lateinit var player: SimpleExoPlayer
    /**
     * Last non-null mapping read from trackSelector, kept so the quality sheet still has data when
     * the selector briefly reports none.
     */
    lateinit var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo
    private lateinit var videoListingVS: VideoItemViewState
    private var isFullScreen: Boolean = false
    lateinit var recyclerviewAdapter: VideoDetailAdapter
    private var shareData: ShareData? = null
    private lateinit var shareUrl: String
    private lateinit var adsLoader: ImaAdsLoader
    private lateinit var audioFocusRequest: AudioFocusRequest
    private var audioManager: AudioManager? = null
    /**
     * Mirrors the latest PiP state from onPictureInPictureModeChanged; onResume skips its seek
     * while this is true.
     */
    private var isInPipMode = false
    /**
     * Index 1 of the latest first-page related response; playNextVideo switches to it, and when it
     * is null the same item is loaded again.
     */
    private var nextVideoVs: VideoDetailVS? = null
    /**
     * Created only on API 26 and later in onCreate, so every use must sit behind an API or
     * initialization check.
     */
    lateinit var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder
    lateinit var shortLink: Uri
    /**
     * Tracks the intended play or pause state, not the player's buffering state; exitFromPip uses
     * it to restore the button icon, and null counts as playing.
     */
    private var playbackState: PlaybackState? = null
    /**
     * Detail feed items followed by the related items; it must be set by setResponse before
     * callRelatedVideoListAPI appends to it.
     */
    private lateinit var videoListRelated: List<VideoDetailVS>
    /**
     * Playback position in milliseconds, captured on pause, PiP changes and PiP entry; onResume
     * seeks back to it when it is above zero.
     */
    private var videoPosition = 0L
    lateinit var trackSelector: DefaultTrackSelector
    private var selectedIds = -1

    /**
     * Intended playback state kept alongside the player so the UI can be restored after PiP.
     */
    enum class PlaybackState {
        PLAYING, PAUSED
    }


    var downloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Bookmark state of the video now playing; setVideoDetails fills it from the database and its
     * observer swaps the toolbar icon.
     */
    var bookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * State of whichever related item last opened the options sheet; every sheet reposts it from
     * the database, so it holds only the newest sheet's item.
     */
    var relatedBookmarked: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    var relateDownloaded: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Built lazily on first use, after the activity is attached, so the provider ties the view
     * model to this activity's lifetime.
     */
    private val programDetailsViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ProgramDetailsViewModel::class.java)
    }

    val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))


    /**
     * ACTION_MEDIA_CONTROL and EXTRA_CONTROL_TYPE link the PiP PendingIntents to mReceiver, and
     * the control type picks play, pause or retry. Each control has its own request code because
     * PendingIntents that differ only in extras match one another; without FLAG_UPDATE_CURRENT a
     * reused one would keep its old extra.
     */
    companion object {
        private const val ACTION_MEDIA_CONTROL = "media_control"
        private const val CONTROL_TYPE_PAUSE = 2
        private const val CONTROL_TYPE_PLAY = 1
        private const val CONTROL_TYPE_RETRY = 3
        private const val EXTRA_CONTROL_TYPE = "control_type"
        private const val REQUEST_PAUSE = 2
        private const val REQUEST_PLAY = 1
        private const val REQUEST_RETRY = 3
        // Shared by every instance; onBackPress reads it and clears it when it closes the comments
        // fragment.
        var IS_COMMENT_OPEN: Boolean = false
    }

    /**
     * Lazy because getString needs the activity's resources, which are only ready after
     * attachment, and the labels are first used once playback starts.
     */
    private val labelPlay: String by lazy {
        getString(R.string.play)
    }
    private val labelPause: String by lazy {
        getString(R.string.pause)
    }

    private val labelReplay: String by lazy {
        getString(R.string.replay)
    }

    /**
     * Both category fields get the same catName in setResponse and stay empty until then, so
     * earlier analytics titles carry empty segments, e.g. "video___Title".
     */
    private var subCategoryTitle = ""
    private var catName = ""

    /**
     * Order matters: feedUrl and preferences must be set before getBundleFrom, because
     * getVideoItems reads feedUrl and the ended-state listener reads preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_program_details)
        relatedFeed = RemoteConfigUtil.getHomePageAds("Programs")
        val common = RemoteConfigUtil.getCommon()
        feedUrl = common?.pDetails
        preferences =
            getSharedPreferences("draroTor", Context.MODE_PRIVATE)
        // mAudioFocusListener is declared further down but, as a property initializer, it is built
        // at construction, so it already exists here.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later the AudioFocusRequest is kept in a field, because onDestroy must
            // abandon focus with the same request object.
            audioFocusRequest = AudioFocusRequest
                .Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(mAudioFocusListener)
                .build()
            audioManager?.requestAudioFocus(audioFocusRequest)
        } else {
            audioManager?.requestAudioFocus(
                mAudioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        // The on-screen PiP button stays hidden; PiP is entered only from onUserLeaveHint.
        findViewById<ImageButton>(R.id.exoPip).visibility = View.GONE
        setClickListener()
        getBundleFrom()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
        }
        setVideoDetails()
        logScreenView()
    }

    /**
     * The launching intent must carry a "video_data" JSON string that maps to VideoItemViewState,
     * since everything else reads videoListingVS.
     */
    private fun getBundleFrom() {
        videoListingVS = Gson().fromJson(
            intent.getStringExtra("video_data"),
            VideoItemViewState::class.java
        )
        getVideoItems()
    }

    /**
     * Runs for each new video: id and category must be numeric strings, because toInt throws
     * otherwise. The player is built only when a URL exists, and each call observes a fresh
     * detail-feed LiveData whose success leads to the related list.
     */
    private fun getVideoItems() {
        videoId = videoListingVS.id.toInt()
        videoUrl = videoListingVS.videoUrl
        videoCatId = videoListingVS.catId.toInt()
        if (!videoUrl.isNullOrEmpty()) {
            setExoplayer()
        }
        logChartBeat()
        if (!feedUrl.isNullOrBlank() && feedUrl!!.isNotEmpty()) {
            val responseState =
                programDetailsViewModel.fetchVideoDetailApi(
                    feedUrl!!, videoId.toString()
                )
            // Only Success continues to setResponse; an Error is only logged, and other states
            // such as loading are ignored.
            responseState.observe(this) {
                when (it) {
                    is ResponseState.Success -> {
                        setResponse(it)
                    }
                    is ResponseState.Error -> {
                        Log.i("getVideoItems: ", "${it.error}api success det")
                    }
                    else -> {}
                }
            }
        }
    }

    private fun logScreenView() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Video_Detail")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "VideoDetailActivity")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    private fun setClickListener() {
        findViewById<ImageButton>(R.id.exoPlayPauseButton).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoFullScreen).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoReplay).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoSettings).setOnClickListener(this)
        findViewById<ImageButton>(R.id.ivUnmute).setOnClickListener(this)
    }

    /**
     * Releases any earlier ads loader and player first, since this runs again from onResume and
     * after a video switch. The ads loader must exist before the media source factory, whose
     * provider returns it, and the player must exist before adsLoader.setPlayer.
     */
    private fun setExoplayer() {

        if (this::adsLoader.isInitialized) {
            adsLoader.release()
        }
        // The loader releases itself once an ad completes, is skipped or all ads finish, so no ad
        // machinery stays attached to the content stream.
        adsLoader = ImaAdsLoader.Builder(this).setAdEventListener { adsLoaders ->
            when (adsLoaders.type) {
                AdEvent.AdEventType.COMPLETED -> adsLoader.release()
                AdEvent.AdEventType.SKIPPED -> adsLoader.release()
                AdEvent.AdEventType.ALL_ADS_COMPLETED -> adsLoader.release()
                else -> {
                }
            }
        }.build()

        // The user agent is built from the app's own label, so stream requests identify the app.
        val dataSourceFactory =
            DefaultDataSourceFactory(
                this,
                Util.getUserAgent(
                    this,
                    this.applicationInfo.loadLabel(this.packageManager).toString()
                )
            )

        // Starts from default parameters; quality choices later layer overrides on top of them
        // with buildUpon.
        val parametersBuilder = DefaultTrackSelector.ParametersBuilder(this)
        val trackSelectorParameters = parametersBuilder.build()

        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setAdsLoaderProvider { adsLoader }
            .setAdViewProvider(findViewById<PlayerView>(R.id.videoPlayer))

        // A new selector is made for each player, and bitrateSelection and the quality sheet
        // always read the current one.
        trackSelector = DefaultTrackSelector(this)

        trackSelector.setParameters(trackSelectorParameters)

        if (this::player.isInitialized) {
            player.release()
        }
        player = SimpleExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector)
            .build()

        findViewById<PlayerView>(R.id.videoPlayer).player = player

        adsLoader.setPlayer(player)
        val preRollAds = RemoteConfigUtil.getPreRollAds()
        val adUnitId = preRollAds?.videoDetail
        // The ad tag comes from the remote pre-roll config and the MIME type is forced to HLS,
        // whatever the URL's extension.
        val mediaItem =
            MediaItem.Builder().setAdTagUri(adUnitId).setUri(Uri.parse(videoUrl))
                .setMimeType(
                    MimeTypes.APPLICATION_M3U8
                ).build()

        player.setMediaItem(mediaItem)
        player.prepare()
        // Marked PLAYING here because playWhenReady is set to true right after prepare.
        playbackState = PlaybackState.PLAYING
        player.playWhenReady = true
        // The state listener is added to the new player instance, because a released player's
        // listeners do not carry over.
        setExoplayerListener()
    }

    private fun setExoplayerListener() {
        try {
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        // Playback can proceed, so both the PiP action and the on-screen button
                        // switch to Pause.
                        Player.STATE_READY -> {
                            showPauseOnPipPlayer()
                            Glide.with(applicationContext).load(R.drawable.ic_pause)
                                .into(findViewById<ImageButton>(R.id.exoPlayPauseButton))
                        }
                        // The "video_auto_play" preference defaults to true when it has never been
                        // set.
                        Player.STATE_ENDED -> {
                            // With auto-play on, the PiP button shows Play before the next video
                            // loads; with it off, it offers Replay on the finished one.
                            val autoPlayVideo =
                                preferences.getBoolean("video_auto_play", true)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (autoPlayVideo) {
                                    updatePictureInPictureActions(
                                        R.drawable.ic_play, labelPlay, CONTROL_TYPE_PLAY,
                                        REQUEST_PLAY
                                    )
                                } else updatePictureInPictureActions(
                                    R.drawable.ic_replay, labelReplay, CONTROL_TYPE_RETRY,
                                    REQUEST_RETRY
                                )
                            }
                            logVideoEndFirebaseEvent()
                            logFirebaseVideoEvent("video_stop")
                            if (autoPlayVideo) {
                                playNextVideo()
                            }
                        }
                        else -> {
                        }
                    }
                }
            })

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the start of a scrub is logged; move and stop are left empty.
        findViewById<DefaultTimeBar>(R.id.exo_progress)
            .addListener(object : TimeBar.OnScrubListener {
                override fun onScrubStart(timeBar: TimeBar, position: Long) {
                    logFirebaseVideoEvent("video_seekbar_tap")
                }

                override fun onScrubMove(timeBar: TimeBar, position: Long) {
                }

                override fun onScrubStop(
                    timeBar: TimeBar,
                    position: Long,
                    canceled: Boolean
                ) {
                }
            })

    }


    /**
     * One dispatcher for the player buttons set in setClickListener and the toolbar icons set in
     * setVideoDetails.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

            R.id.exoPlayPauseButton -> doPlayPauseAction()

            R.id.exoReplay -> {
                logFirebaseVideoEvent("video_replay")
                replayVideo()
            }

            R.id.exoFullScreen -> {
                if (isFullScreen) {
                    logFirebaseVideoEvent("video_fullscreen_off")
                    exitFullScreen()
                } else {
                    enterFullScreen()
                    logFirebaseVideoEvent("video_fullscreen_on")
                }
            }

            R.id.exoSettings -> bitrateSelection()

            R.id.tbBackArrow -> onBackPressed()

            R.id.tbBookMarkIcon -> {
                bookmarked.postValue(!(bookmarked.value!!))
                val bookmarkModel =
                    BookMarkManager.getBookmarkManager().convertToBookMark(videoListingVS, this)
                // The posted toggle is applied later, so the value read here is still the current state
                if (bookmarked.value!!) {
                    // A true value means the item is already bookmarked, so this tap removes it.
                    val liveData = programDetailsViewModel.removeBookmark(bookmarkModel!!)
                    liveData.observe(this) {
                        // The view model's result counts as success when it is null or any value
                        // other than 0L; exactly 0L shows the not-bookmarked message. The same
                        // rule is used in every bookmark flow below.
                        if (it == null || it != 0L) {
                            Toast.makeText(
                                this@ProgramDetailsActivity,
                                getString(R.string.bookmark_removed),
                                Toast.LENGTH_LONG
                            ).show()
                        } else Toast.makeText(
                            this@ProgramDetailsActivity,
                            getString(R.string.not_bookmarked),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    val liveData = programDetailsViewModel.insertBookmarkData(bookmarkModel!!)
                    liveData.observe(this) {
                        if (it == null || it != 0L) {
                            Toast.makeText(
                                this@ProgramDetailsActivity,
                                getString(R.string.bookmarked),
                                Toast.LENGTH_LONG
                            ).show()
                        } else Toast.makeText(
                            this@ProgramDetailsActivity,
                            getString(R.string.not_bookmarked),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }

            R.id.tbShareIcon -> openShareFragment()

            R.id.tbCommentIcon -> openCommentPage()

            R.id.ivUnmute -> doMuteUMuteAction()
        }
    }

    /**
     * Any volume above zero counts as unmuted, so the toggle flips between exactly 0 and 1 and the
     * icon follows the new state.
     */
    private fun doMuteUMuteAction() {
        if (player.volume > 0f) {
            findViewById<ImageButton>(R.id.ivUnmute)
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume_off))
            player.setVolume(0F)
        } else {
            findViewById<ImageButton>(R.id.ivUnmute)
                .setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume_on))
            player.setVolume(1F)
        }
    }

    /**
     * Decides by player.isPlaying, not playbackState: while buffering with playWhenReady true,
     * isPlaying is false, so a tap takes the play branch and keeps the pause icon.
     */
    private fun doPlayPauseAction() {
        if (this@ProgramDetailsActivity::player.isInitialized && player.isPlaying) {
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
     * Landscape means full screen; portrait or any other orientation leaves it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen()
        } else {
            exitFullScreen()
        }
    }

    /**
     * Forces landscape, so the rotation that follows calls enterFullScreen again through
     * onConfigurationChanged; the player's width is left as it was.
     */
    override fun enterFullScreen() {
        findViewById<ConstraintLayout>(R.id.videoLayout)
            .setBackgroundColor(Color.parseColor("#000000"))
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        isFullScreen = true
        findViewById<View>(R.id.tbVideo).visibility = View.GONE
        findViewById<TextView>(R.id.tvVideoTitle).visibility = View.GONE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Resets width, height and resize mode that full screen or PiP changed, and forces portrait,
     * so a later rotation back calls exitFullScreen again.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun exitFullScreen() {
        isFullScreen = false
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
            ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<PlayerView>(R.id.videoPlayer).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        findViewById<ConstraintLayout>(R.id.videoLayout)
            .setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white_black_dark
                )
            )
        findViewById<View>(R.id.tbVideo).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvVideoTitle).visibility = View.VISIBLE
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }


    /**
     * Sets the prefixed title and wires the toolbar icons only when the layout has them; a missing
     * icon simply gets no listener.
     */
    private fun setVideoDetails() {
        val videoTitle = getString(R.string.eng_video)
        val videoTitleWithPrefix = "$videoTitle :${videoListingVS.title}"
        findViewById<TextView>(R.id.tvVideoTitle).text = videoTitleWithPrefix

        if (findViewById<ImageView>(R.id.tbBackArrow) != null) {
            findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener(this)
        }

        if (findViewById<ImageView>(R.id.tbBookMarkIcon) != null) {
            findViewById<ImageView>(R.id.tbBookMarkIcon).setOnClickListener(this)
        }

        if (findViewById<ImageView>(R.id.tbShareIcon) != null) {
            findViewById<ImageView>(R.id.tbShareIcon).setOnClickListener(this)
        }

        if (findViewById<ImageView>(R.id.tbCommentIcon) != null) {
            findViewById<ImageView>(R.id.tbCommentIcon).setOnClickListener(this)
        }


        // postValue applies later on the main thread, so the observer below receives the database
        // answer once it is dispatched.
        bookmarked.postValue(mireVanDataBase.bookMarkDao().checkBookmarkExists(videoId.toString()))

        // Runs for every video switch, and the icon always follows the latest bookmarked value.
        bookmarked.observe(this)
        {
            if (it == true) {
                findViewById<ImageView>(R.id.tbBookMarkIcon)
                    .setImageResource(R.drawable.ic_bookmark_fill)
            } else {
                findViewById<ImageView>(R.id.tbBookMarkIcon)
                    .setImageResource(R.drawable.ic_bookmark)
            }
        }
    }

    /**
     * paused = true shows the play icon, inviting the user to resume; false shows pause.
     */
    private fun setPlayPauseImage(paused: Boolean) {

        if (paused) {
            Glide.with(applicationContext).load(R.drawable.ic_play)
                .into(findViewById<ImageButton>(R.id.exoPlayPauseButton))
        } else {
            Glide.with(applicationContext).load(R.drawable.ic_pause)
                .into(findViewById<ImageButton>(R.id.exoPlayPauseButton))
        }
    }

    private fun logFirebaseVideoEvent(eventName: String) {
        val bundle = Bundle()
        bundle.putString("video_actions", eventName)
        bundle.putString(
            "title",
            getFirebaseVideoTitle()
        )
        firebaseAnalyticsHelper.logEvent("video_detail", bundle)
    }

    /**
     * Titles of 100 characters or more are cut to their first 98, so 120 becomes 98 while 99 stays
     * 99.
     */
    private fun getFirebaseVideoTitle(): String {
        val title = "video_${catName}_${subCategoryTitle}_${videoListingVS.title}"
        return if (title.length >= 100)
            title.substring(0, 98)
        else
            title
    }

    /**
     * Logged once per detail response, when setResponse finds the current item at index 2.
     */
    private fun logFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString(
            "title",
            getFirebaseVideoTitle()
        )
        bundle.putString("video_actions", "video_autoplay")
        firebaseAnalyticsHelper.logEvent("video_detail", bundle)
    }

    /**
     * Builds the share URL for the chosen related item with encoded query values; a null title or
     * duration is written as the text "null" by the string template. The sheet's bookmark and
     * download flags come from the database through the shared related LiveData fields.
     */
    override fun openBottomOptionMenu(viewState: VideoItemViewState, shareData: ShareData) {
        val bottomOptionsSheet = BottomOptionsSheet()
        shareUrl =
            "${shareData.shareUrl}?item_title=${Uri.encode("${shareData.itemTitle}")}&video_url=${Uri.encode(shareData.videoUrl)}&video_duration=${Uri.encode("${shareData.videoDuration}")}"
        bottomOptionsSheet.setShareData(shareData, shareUrl, this)
        relatedBookmarked.postValue(
            mireVanDataBase.bookMarkDao().checkBookmarkExists(shareData.itemId)
        )
        relateDownloaded.postValue(
            mireVanDataBase.saveContent().checkSavedContentExists(shareData.itemId)
        )

        // Observing with the sheet as lifecycle owner stops these updates when the sheet is
        // destroyed; the observers read the field's current value, not the emitted one.
        relatedBookmarked.observe(bottomOptionsSheet)
        {
            bottomOptionsSheet.setBookmark(relatedBookmarked.value!!)
        }
        relateDownloaded.observe(bottomOptionsSheet)
        {
            bottomOptionsSheet.setDownload(relateDownloaded.value!!)
        }
        // The callbacks pass the current flags on, where true means the item is already bookmarked
        // or downloaded.
        bottomOptionsSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
            override fun onBookMarkClicked() {
                onBookMark(viewState, relatedBookmarked.value!!)
            }

            override fun onDownloadClicked() {
                onDownload(viewState, relateDownloaded.value!!)
            }
        })
        bottomOptionsSheet.show(supportFragmentManager, "fragment_bottom_option_sheet_dialog")
    }

    /**
     * Converts the tapped related item by a Gson round trip, so fields are copied by matching JSON
     * names and any field missing from the source keeps Gson's default.
     */
    override fun openVideoDetail(viewState: VideoDetailVS) {
        if (this::player.isInitialized) {
            player.release()
        }
        this.videoListingVS =
            Gson().fromJson(
                Gson().toJson(viewState),
                VideoItemViewState::class.java
            )
        getVideoItems()
        setVideoDetails()
    }


    private fun enterVideoDetailPip() {
        enterPIPMode()
    }


    /**
     * Runs on API 24 and later when the device reports PiP support: it saves the position for
     * onResume and hides the controller so the small window shows only video.
     */
    private fun enterPIPMode() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            if (this::player.isInitialized) {
                videoPosition = player.currentPosition
            }
            findViewById<PlayerView>(R.id.videoPlayer).useController = false
            Handler(Looper.getMainLooper()).postDelayed({
                checkPIPPermission()
            }, 30)
        }
    }

    /**
     * True only on API 24 and later while the activity is in PiP.
     */
    private fun checkPIPPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode
    }

    /**
     * Download flows proceed only when READ_EXTERNAL_STORAGE is granted; requestPermission uses
     * code 200, which onRequestPermissionsResult matches.
     */
    private fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return result == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            200
        )
    }

    /**
     * Reads only renderer 0's first track group and dedupes by height. When the selector has never
     * produced a mapping, mappedTrackInfo stays uninitialized and no sheet appears.
     */
    override fun bitrateSelection() {
        val currentMappedTrackInfo: MappingTrackSelector.MappedTrackInfo? =
            trackSelector.currentMappedTrackInfo
        if (currentMappedTrackInfo != null)
            mappedTrackInfo = currentMappedTrackInfo

        if (this::mappedTrackInfo.isInitialized) {
            val bitrateList: MutableList<Format> = ArrayList()
            val trackGroup: TrackGroup = mappedTrackInfo.getTrackGroups(0)[0]
            val trackGroupLength = mappedTrackInfo.getTrackGroups(0)[0].length
            // A format whose height equals that of an earlier kept format is skipped, so only the first
            // of each is listed, in track order. For example, heights [a, b, a, c] keep the
            // formats at 0, 1 and 3.
            for (i in 0 until trackGroupLength) {
                if (bitrateList.size > 0) {
                    val resultValue =
                        bitrateList.firstOrNull { it.height == trackGroup.getFormat(i).height }
                    if (resultValue != null) {
                        continue
                    }
                }
                trackGroup.getFormat(i).let { bitrateList.add(it) }
            }
            setBottomSheet(bitrateList)
        }
    }

    /**
     * The sheet returns an id that is used as the track index within group 0 of renderer 0; -1
     * clears the override and returns to automatic selection. Both branches clear earlier
     * overrides and keep the renderer enabled, so a choice always replaces the previous one.
     */
    private fun setBottomSheet(bitrateList: MutableList<Format>) {
        val options =
            BottomSheetQualitySelection(
                "video",
                bitrateList,
                object : OnSelectionQuality {
                    override fun onQualitySelectio(id: Int) {
                        val parameters = trackSelector.parameters
                        selectedIds = id
                        val parametersBuilder = parameters.buildUpon()
                        if (id == -1) {
                            parametersBuilder.clearSelectionOverrides(0).setRendererDisabled(0, false)
                        } else {
                            parametersBuilder.clearSelectionOverrides(0).setRendererDisabled(0, false)
                            val overrides = listOf(
                                DefaultTrackSelector.SelectionOverride(0, *intArrayOf(id))
                            )
                            if (overrides.isNotEmpty())
                                parametersBuilder.setSelectionOverride(
                                    0,
                                    mappedTrackInfo.getTrackGroups(0),
                                    overrides[0]
                                )
                        }
                        // Applying the parameters makes the selector pick tracks again for the
                        // running player, with no re-prepare.
                        trackSelector.setParameters(parametersBuilder)
                    }
                })

        options.show(supportFragmentManager, "fragment_bottom_option_sheet_dialog")

    }


    /**
     * Detaches the view from the player before releasing it, so onResume sees a null player and
     * rebuilds. On devices with PiP support the task is finished and removed, so closing the PiP
     * window or leaving the app ends this screen.
     */
    override fun onStop() {
        super.onStop()
        findViewById<PlayerView>(R.id.videoPlayer).player = null
        if (this::player.isInitialized) {
            player.release()
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            finishAndRemoveTask()
        }
    }

    /**
     * The position is read before super.onPause, while the player is still live.
     */
    override fun onPause() {
        if (this::player.isInitialized) {
            videoPosition = player.currentPosition
        }
        super.onPause()
    }

    /**
     * A grant on request 200 only shows a toast; the download is not retried, so the user must tap
     * again.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 200 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "की अनुमति दी", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The framework's default for this two-argument overload calls the one-argument version, so
     * super here also runs the layout changes at the later override.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        if (this::player.isInitialized) {
            videoPosition = player.currentPosition
        }
        this@ProgramDetailsActivity.isInPipMode = isInPictureInPictureMode
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // The receiver exists only during PiP, when the RemoteAction buttons can send
        // ACTION_MEDIA_CONTROL; from API 33 it must be registered with an export flag, and not
        // exported is enough because the broadcasts come from this app's own PendingIntents.
        if (isInPictureInPictureMode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(mReceiver, IntentFilter(
                    ACTION_MEDIA_CONTROL), Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(mReceiver, IntentFilter(ACTION_MEDIA_CONTROL))
            }
        } else {
            // Unregistering when no receiver was registered throws, so both exception types are
            // caught and logged.
            try {
                unregisterReceiver(mReceiver)
            } catch (exception: IllegalArgumentException) {
                exception.printStackTrace()
            } catch (exception: IllegalStateException) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Priority order: an open comments fragment closes first, then full screen exits, and only
     * then does the base back handling run.
     */
    override fun onBackPress() {
        if (IS_COMMENT_OPEN) {
            IS_COMMENT_OPEN = false
            removeCommentFragment()
        } else if (isFullScreen) {
            exitFullScreen()
        } else {
            super.onBackPress()
        }

    }

    /**
     * The transaction is committed even when no fragment is found, which leaves it empty.
     */
    private fun removeCommentFragment() {
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        val fragment = supportFragmentManager.findFragmentById(R.id.videoCommentLayout)
        if (fragment != null) {
            fragmentTransaction.remove(fragment)
        }
        fragmentTransaction.commit()
    }


    /**
     * Rebuilds the player when the view has none but a URL exists, as after onStop on devices
     * without PiP support. videoPosition above zero implies a player was built earlier, because it
     * is only captured while one exists.
     */
    override fun onResume() {
        super.onResume()
        if (findViewById<PlayerView>(R.id.videoPlayer).player == null && !videoUrl.isNullOrEmpty()) {
            setExoplayer()
        }
        if (videoPosition > 0 && !isInPipMode) {
            player.seekTo(videoPosition)
        }
        // Brings back the controller that enterPIPMode hid.
        findViewById<PlayerView>(R.id.videoPlayer).useController = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            && isInPictureInPictureMode
        ) {
            findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.GONE
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * First installs a bare player, then switches videoListingVS to nextVideoVs and reloads. With
     * a URL, getVideoItems calls setExoplayer, which releases that bare player and builds the full
     * one; without a URL the bare player stays and only gets the listeners again.
     */
    private fun playNextVideo() {
        logFirebaseVideoEvent("video_next_video_autoplay")
        if (this::player.isInitialized) {
            player.release()
        }
        player = SimpleExoPlayer.Builder(this)
            .build()
        findViewById<PlayerView>(R.id.videoPlayer).player = player
        if (nextVideoVs != null) {
            videoListingVS =
                Gson().fromJson(
                    Gson().toJson(nextVideoVs),
                    VideoItemViewState::class.java
                )
        }
        getVideoItems()
        setVideoDetails()
        if (videoUrl.isNullOrEmpty()) {
            setExoplayerListener()
        }

    }

    /**
     * Stops through playWhenReady so the position is kept, records PAUSED for PiP exit and sets
     * the PiP button to Play.
     */
    override fun pauseVideo() {
        if (this::player.isInitialized) {
            player.playWhenReady = false
            playbackState = PlaybackState.PAUSED
            setPlayPauseImage(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                updatePictureInPictureActions(
                    R.drawable.ic_play,
                    labelPlay,
                    CONTROL_TYPE_PLAY,
                    REQUEST_PLAY
                )
            }
        }
    }


    /**
     * Leaves the on-screen button to its callers and the STATE_READY listener; here only the PiP
     * button changes to Pause.
     */
    override fun playVideo() {
        if (this::player.isInitialized) {
            playbackState = PlaybackState.PLAYING
            player.playWhenReady = true
            showPauseOnPipPlayer()
        }
    }

    private fun showPauseOnPipPlayer() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            updatePictureInPictureActions(
                R.drawable.ic_pause, labelPause
                , CONTROL_TYPE_PAUSE,
                REQUEST_PAUSE
            )
        }
    }


    /**
     * Seeks to 0 without touching playWhenReady, so a paused player stays paused at the start; the
     * PiP button then offers Replay again.
     */
    override fun replayVideo() {
        if (this::player.isInitialized) {
            player.seekTo(0)
            findViewById<ImageButton>(R.id.exoReplay).visibility = View.GONE
            findViewById<ImageButton>(R.id.exoPlayPauseButton).visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                updatePictureInPictureActions(
                    R.drawable.ic_replay,
                    labelReplay,
                    CONTROL_TYPE_RETRY,
                    REQUEST_RETRY
                )
            }
        }
    }

    /**
     * Acts only on ACTION_MEDIA_CONTROL; a missing extra reads as 0, which matches no control and
     * does nothing.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null || intent.action != ACTION_MEDIA_CONTROL) return

            when (intent.getIntExtra(EXTRA_CONTROL_TYPE, 0)) {
                CONTROL_TYPE_PLAY -> playVideo()
                CONTROL_TYPE_PAUSE -> pauseVideo()
                CONTROL_TYPE_RETRY -> replayVideo()
            }
        }
    }

    /**
     * Replaces all PiP actions with one button; FLAG_IMMUTABLE fixes the control-type extra inside
     * the PendingIntent.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    internal fun updatePictureInPictureActions(
        iconId: Int, title: String,
        controlType: Int, requestCode: Int
    ) {
        val actions = ArrayList<RemoteAction>()
        val intent = Intent(ACTION_MEDIA_CONTROL)
            .putExtra(EXTRA_CONTROL_TYPE, controlType)
        val intentAction =
            PendingIntent.getBroadcast(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
        val icon = Icon.createWithResource(this@ProgramDetailsActivity, iconId)
        actions.add(RemoteAction(icon, title, title, intentAction))
        if (this::mPictureInPictureParamsBuilder.isLateinit) {
            mPictureInPictureParamsBuilder.setActions(actions)

            // An IllegalStateException from applying the params is logged, and the previous
            // actions stay in place.
            try {
                setPictureInPictureParams(mPictureInPictureParamsBuilder.build())
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Abandons focus with the same request or listener that onCreate used to gain it; on API 26
     * and later that request is always set there.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::adsLoader.isInitialized) {
            adsLoader.release()
        }
        try {
            if (audioManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    audioManager?.abandonAudioFocusRequest(audioFocusRequest)
                } else {
                    audioManager?.abandonAudioFocus(mAudioFocusListener)
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Only full gain and full loss act; transient loss and ducking are ignored, so playback
     * continues through them.
     */
    private fun createOnAudioFocusChangeListener() =
        AudioManager.OnAudioFocusChangeListener { focusChange: Int ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> playVideo()
                AudioManager.AUDIOFOCUS_LOSS -> pauseVideo()
            }
        }

    private val mAudioFocusListener = createOnAudioFocusChangeListener()

    /**
     * Guarded because it reads videoListingVS, which is lateinit.
     */
    private fun logChartBeat() {
        if (this::videoListingVS.isInitialized) {
            ChartBeat.addScreenTracker(
                this, videoListingVS.shareUrl, videoListingVS.title, videoListingVS.catName, videoListingVS.author
            )
        }
    }

    private fun logVideoEndFirebaseEvent() {
        val bundle = Bundle()
        bundle.putString("title", getFirebaseVideoTitle())
        firebaseAnalyticsHelper.logEvent("video_play_completed", bundle)
    }

    /**
     * recyclerviewAdapter is lateinit and never assigned in this class, so it must be set before
     * the first related response arrives. The callbacks turn a ShareViewState into a bookmark or
     * download; a download without storage permission only requests it.
     */
    private fun setRecyclerView(videoDetailVS: List<VideoDetailVS>) {
        findViewById<RecyclerView>(R.id.rcVideoDetail).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rcVideoDetail).apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = recyclerviewAdapter
            recyclerviewAdapter.setListener(object : ProgramDetailBookMarkDownloadCallbacks {
                override fun onBookmarkClcik(item: ShareViewState, value: Boolean) {
                    val bookmarkModel = BookMarkManager.getBookmarkManager()
                        .convertToBookMark(item, this@ProgramDetailsActivity)
                    bookmarking(bookmarkModel!!, value)
                }

                override fun onDownloadClick(item: ShareViewState, value: Boolean) {
                    if (!checkPermission()) {
                        requestPermission()
                    } else {
                        val savedContent = DownloadModelConverter()
                            .convertToDownload(item, this@ProgramDetailsActivity)
                        downloading(savedContent!!, value)
                    }
                }
            })
            recyclerviewAdapter.updateData(videoDetailVS, context, this@ProgramDetailsActivity)
            recyclerviewAdapter.setTouchListner(this@ProgramDetailsActivity)
            setRecyclerViewScrollListener()
        }
    }

    /**
     * Appends the page and redraws the whole list, then hides the paging spinner.
     */
    private fun setPagingRecyclerview(videoDetailVSList: List<VideoDetailVS>) {
        val videoDetailHomeAdapter = findViewById<RecyclerView>(R.id.rcVideoDetail)
        recyclerviewAdapter.updatePageData(videoDetailVSList)
        recyclerviewAdapter.notifyDataSetChanged()

        val rcVideoRelatedProgramsProgress =
            findViewById<View>(R.id.relatedProgressPager)
        rcVideoRelatedProgramsProgress?.visibility = View.GONE
    }

    /**
     * Clears old listeners first, so each setRecyclerView leaves one listener and restarts paging
     * at 0. Every scroll-state change while the list cannot scroll further down shows the spinner
     * and requests the next page; the first bottom hit asks for page 1.
     */
    private fun setRecyclerViewScrollListener() {
        val rcVideoDetail1 = findViewById<RecyclerView>(R.id.rcVideoDetail)
        rcVideoDetail1.clearOnScrollListeners()
        currentPage = 0
        rcVideoDetail1.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!findViewById<RecyclerView>(R.id.rcVideoDetail).canScrollVertically(1)) {
                    findViewById<View>(R.id.relatedProgressPager).visibility = View.VISIBLE
                    currentPage++
                    callRelatedPagingVideoListAPI(currentPage)
                }
            }
        })
    }

    /**
     * value is the current bookmark state: true removes and false inserts, with the same result
     * rule as in onClick.
     */
    fun onBookMark(item: VideoItemViewState, value: Boolean) {
        val bookmarkModel =
            BookMarkManager.getBookmarkManager().convertToBookMark(item, this@ProgramDetailsActivity)
        if (value) {
            val liveData = programDetailsViewModel.removeBookmark(bookmarkModel!!)
            liveData.observe(this) {
                if (it == null || it != 0L) {
                    Toast.makeText(
                        this@ProgramDetailsActivity,
                        getString(R.string.bookmark_removed),
                        Toast.LENGTH_LONG
                    ).show()
                } else Toast.makeText(
                    this@ProgramDetailsActivity,
                    getString(R.string.not_bookmarked),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            val liveData = programDetailsViewModel.insertBookmarkData(bookmarkModel!!)
            liveData.observe(this) {
                if (it == null || it != 0L) {
                    Toast.makeText(
                        this@ProgramDetailsActivity,
                        getString(R.string.bookmarked),
                        Toast.LENGTH_LONG
                    ).show()
                } else Toast.makeText(
                    this@ProgramDetailsActivity,
                    getString(R.string.not_bookmarked),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Without storage permission it only requests it; an item already downloaded (value true) does
     * nothing. An insert result of exactly 0L shows the failure toast, and any other result, null
     * included, starts the download.
     */
    fun onDownload(item: VideoItemViewState, value: Boolean) {
        if (!checkPermission()) {
            requestPermission()
        } else {
            if (!value) {
                val savedContent = DownloadModelConverter().convertToDownload(item, this)
                val liveData = programDetailsViewModel.insertDownload(savedContent!!)
                liveData.observe(this) {
                    if (it != null && it == 0L) {
                        Toast.makeText(
                            this@ProgramDetailsActivity,
                            getString(R.string.not_downloaded),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        VideoDownloadHelper.getInstance()?.downloadVideo(
                            this, item.downloadUrl,
                            item.id
                        )
                    }
                }
            }
        }
    }

    /**
     * Has a side effect: on API 26 and later with PiP support it enters PiP itself with the stored
     * params. The return value also covers API 24 and 25, where only enterVideoDetailPip runs and
     * no entry call is made.
     */
    private fun isPipAvailable(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            if (this::mPictureInPictureParamsBuilder.isInitialized) {
                enterPictureInPictureMode(mPictureInPictureParamsBuilder.build())
            }
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager
            .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    /**
     * Fires when the user leaves with Home or Recents; PiP entry and the controller change both
     * happen here.
     */
    override fun onUserLeaveHint() {
        if (isPipAvailable()) enterVideoDetailPip()
    }

    /**
     * Handles layout only; PiP shows the player alone at full height, and leaving restores the
     * list through exitFromPip.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.GONE
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT

            firebaseAnalyticsHelper.logEvent("video_pip_on")
        } else {
            exitFromPip()
        }
    }

    /**
     * Undoes the PiP layout and redraws the play button from playbackState, since PiP buttons may
     * have changed it meanwhile.
     */
    private fun exitFromPip() {
        findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.VISIBLE
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (playbackState == PlaybackState.PAUSED) {
            setPlayPauseImage(true)
        } else {
            setPlayPauseImage(false)
        }
    }

    /**
     * shareData and shareUrl are set together in setShareData, so a non-null shareData means
     * shareUrl is ready; the sheet opens only after the short link arrives through the listener.
     */
    private fun openShareFragment() {
        if (shareData != null) {

            val shareDeeplinkObject = ShareDeeplinkObject()

            shareData?.let {
                shareDeeplinkObject.setShortLinkData(
                    it,
                    shareUrl,
                    object : LinkCreateListener {
                        override fun onLinkCreate(output: Boolean, shortLink: Uri) {
                            val bottomSheet = BottomShareSheet()
                            bottomSheet.setShareData(shareData!!, shortLink, this@ProgramDetailsActivity)
                            bottomSheet.show(
                                supportFragmentManager,
                                "fragment_share_sheet_dialog"
                            )
                        }
                    })
            }

        }
    }

    /**
     * Passes the video's id, title and share URL to the comments screen, with "video" as its type.
     */
    private fun openCommentPage() {
        val fragment = CommentsFragment()
        val bundle = Bundle()
        bundle.putString("article_id", videoId.toString())
        bundle.putString("articleTitle", videoListingVS.title)
        bundle.putString("content_url", videoListingVS.shareUrl)
        bundle.putString("news_type", "video")
        fragment.arguments = bundle
        changeFragment(fragment, "fragment_comments")
    }

    /**
     * Pauses first so audio stops behind the comments; replace keeps only one fragment in the
     * container.
     */
    fun changeFragment(fragment: Fragment, fragmentTag: String) {
        pauseVideo()
        supportFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(R.id.videoCommentLayout, fragment, fragmentTag)
            .commit()
    }

    /**
     * bookmarked is the current state, so true removes and false inserts, with the same
     * null-or-nonzero success rule.
     */
    fun bookmarking(bookmarkModel: Bookmark, bookmarked: Boolean) {
        if (bookmarked) {
            val liveData = programDetailsViewModel.removeBookmark(bookmarkModel)
            liveData.observe(this) {
                if (it == null || it != 0L) {
                    Toast.makeText(
                        this@ProgramDetailsActivity,
                        getString(R.string.bookmark_removed),
                        Toast.LENGTH_LONG
                    ).show()
                } else Toast.makeText(this@ProgramDetailsActivity, " not bookmarked", Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            val liveData = programDetailsViewModel.insertBookmarkData(bookmarkModel)
            liveData.observe(this) {
                if (it == null || it != 0L) {
                    Toast.makeText(
                        this@ProgramDetailsActivity,
                        getString(R.string.bookmarked),
                        Toast.LENGTH_LONG
                    )
                        .show()
                } else Toast.makeText(
                    this@ProgramDetailsActivity,
                    getString(R.string.not_bookmarked),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Only items with a non-empty download URL that are not yet downloaded are saved; sId must be
     * non-null when the download starts.
     */
    fun downloading(savedContent: SavedContent, downloaded: Boolean) {
        if (savedContent.sDownloadUrl != "" && savedContent.sDownloadUrl != null) {
            if (!downloaded) {
                val liveData = programDetailsViewModel.insertDownload(savedContent)
                liveData.observe(this) {
                    if (it != null && it == 0L) {
                        Toast.makeText(
                            this@ProgramDetailsActivity,
                            getString(R.string.not_downloaded),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        VideoDownloadHelper.getInstance()?.downloadVideo(
                            this,
                            savedContent.sDownloadUrl!!,
                            savedContent.sId!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Expects the current item at index 2 of the detail list; its catName fills both category
     * fields and its fields become the share data. With fewer than three entries the index throws,
     * the catch logs it and no related list is requested.
     */
    private fun setResponse(it: ResponseState.Success<VideoDetailItemViewState>) {
        try {
            videoListRelated = it.response.videoDetailVSList
            if (videoListRelated[2] is VideoItemViewState) {
                subCategoryTitle = (videoListRelated[2] as VideoItemViewState).catName
                catName = (videoListRelated[2] as VideoItemViewState).catName
                logFirebaseEvent()
                setShareData(videoListRelated[2] as VideoItemViewState)
            }
            // Uses the category parsed from the launching item, not one from the response.
            callRelatedVideoListAPI(videoCatId.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Always requests page 0. The response's first entry is dropped before it is appended, and its
     * second becomes the next video, e.g. response [r0, r1, r2] gives detail + [r1, r2] with
     * nextVideoVs = r1.
     */
    private fun callRelatedVideoListAPI(videoCatId: String) {
        if (relatedFeed == null) return
        val relatedFeedUrl = relatedFeed!!.feedUrl
        if (relatedFeedUrl != null && relatedFeedUrl.isNotEmpty() && relatedFeedUrl.isNotBlank()) {
            val responseState =
                programDetailsViewModel.fetchRelatedVideoListingApi(
                    relatedFeedUrl,
                    videoCatId,
                    0
                )
            responseState.observe(this) {
                when (it) {
                    is ResponseState.Success -> {
                        videoListRelated =
                            videoListRelated + it.response.videoDetailVSList.drop(1)
                        nextVideoVs = it.response.videoDetailVSList.getOrNull(1)
                        setRecyclerView(videoListRelated)
                        // The shimmer is hidden and stopped only here, so it keeps running until
                        // the first related page succeeds.
                        findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                            .visibility = View.GONE
                        findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer).stopShimmer()
                    }
                    else -> {
                        Log.i("getVideoItems: ", "api err lis")
                    }
                }
            }
        }
    }

    /**
     * A non-empty page is appended; an empty one only hides the spinner, and errors are ignored
     * with the spinner left showing.
     */
    private fun callRelatedPagingVideoListAPI(page: Int) {
        if (relatedFeed == null) return
        val relatedFeedUrl = relatedFeed!!.feedUrl
        if (relatedFeedUrl != null && relatedFeedUrl.isNotBlank() &&
            relatedFeedUrl.isNotEmpty()
        ) {
            val responseState =
                programDetailsViewModel.fetchRelatedVideoListingApi(
                    relatedFeedUrl,
                    videoCatId.toString(),
                    page
                )
            responseState.observe(this) {
                when (it) {
                    is ResponseState.Success -> {
                        if (it.response.videoDetailVSList.isNotEmpty()) {
                            setPagingRecyclerview(it.response.videoDetailVSList)
                        } else {
                            findViewById<View>(R.id.relatedProgressPager).visibility =
                                View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * videoUrl must be non-null, because the share data requires it. An "is_share" intent opens
     * the share sheet as soon as the detail data is ready.
     */
    private fun setShareData(it: VideoItemViewState) {
        shareData = ShareData(
            it.id, "videos", it.title, it.shareUrl, it.videoUrl!!, it.videoDuration, it.catName
        )
        shareUrl =
            "${it.shareUrl}?item_title=${Uri.encode("${shareData!!.itemTitle}")}&video_url=${Uri.encode(shareData!!.videoUrl)}&video_duration=${Uri.encode("${shareData!!.videoDuration}")}"

        if (intent.getBooleanExtra("is_share", false)) {
            openShareFragment()
        }
    }
}
