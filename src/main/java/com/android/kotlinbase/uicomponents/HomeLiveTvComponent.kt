package com.android.kotlinbase.uicomponents

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.data.HomeLiveTVViewHolder
import com.android.kotlinbase.home.homebase.HomeBaseFragment
import com.android.kotlinbase.liveBlog.api.model.LiveTVContent
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.callbacks.PIPCallbacks
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.livetv.util.OnSelectionQuality
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.google.firebase.analytics.FirebaseAnalytics
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import java.util.concurrent.TimeUnit

/**
 * Built from XML with a Context and an AttributeSet. Many methods cast context to HomeActivity or
 * Activity, so the view must sit in a HomeActivity or those casts throw.
 */
class HomeLiveTvComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
) : ConstraintLayout(context, attributeSet) {
    /**
     * Host callback that receives onAddPlayStatus when an ad starts, when content starts or when a
     * blocked channel is shown, and receives onLiveTvPlayPause from onPlayPlayer and
     * onPausePlayer.
     */
    private var onAdStatusChange: OnAdStatusChange? = null
    private var channelData: Channel? = null
    private var liveData: LiveTVContent? = null
    private var player: SimpleExoPlayer? = null
    /**
     * Main-thread handler used only by startTimer for its one-second counting loop.
     */
    private var seekbarHandler: Handler
    private var playPause: ImageView? = null
    private var visibilityChange: ConstraintLayout? = null
    /**
     * Track index of the chosen quality within group 0 of renderer 0; -1 means no override, so the
     * track selector stays adaptive.
     */
    private var selectedIds = -1
    /**
     * Assigned in setPlayer, and updateBitrate, onSelectionQuality and the quality button read it,
     * so they need setPlayer to have run first.
     */
    lateinit var trackSelector: DefaultTrackSelector
    /**
     * Refreshed on each onPlayerStateChanged and each time the quality sheet opens, so the track
     * groups of renderer 0 match the current stream.
     */
    private var mappedTrackInfo: MappedTrackInfo? = null
    /**
     * The component's own play flag, set by setPlaying, onPlayPlayer, onPausePlayer,
     * playPausePlayer and setPlayer; it can differ from the player's own isPlaying, which
     * isPlayingTV reads instead.
     */
    private var isPlaying = false
    val pref = Preferences()
    val tag = "HomeLiveTvComponent"
    private var isPauseByUser = false
    /**
     * Guards startPlaybackEventTracking so that only one 30-second analytics runnable is posted at
     * a time.
     */
    private var isTracking = false
    private var isPlayingAd = false
    /**
     * ParametersBuilder created in setPlayer; onSelectionQuality changes it and applies it, so a
     * null builder means the quality choice is not applied.
     */
    private var builder: DefaultTrackSelector.ParametersBuilder? = null
    private var imaAdsLoader: ImaAdsLoader? = null
    /**
     * True while the device is in landscape (see onConfigurationChanged) or when set through
     * setFullScreen; onPlayPlayer and onPausePlayer skip their picture-in-picture early return
     * when it is set.
     */
    private var isFullScreen = false
    /**
     * Set when the fullscreen button is tapped; onDetachedFromWindow then clears it instead of
     * pausing, and the fullscreen dialog's back press also clears it.
     */
    private var isClickedOnFullScreen = false
    private var fullScreenPlayerView: PlayerView? = null
    private var dialog: Dialog? = null
    /**
     * Replaced by each hideView call; removeHandler clears the callbacks of the handler currently
     * held here.
     */
    private var _handler: Handler? = null
    private var animator = ValueAnimator.ofFloat(0f, 1f)
    /**
     * Seconds counted since the last STATE_READY, advanced by startTimer and reset to 0 by stop.
     */
    private var seekBarIndex:Int = 0
    /**
     * Runs the analytics runnable; it is separate from _handler, so removeHandler does not cancel
     * playback tracking.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null

    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Starts as true but setData sets it from the application-wide mute-overlay flag before any
     * player is built.
     */
    private var isMute:Boolean = true

    /**
     * Cleared by setPlayer and exposed through getFirst and setFirst for the host.
     */
    private var first = true
    private var youtubePlayer: YouTubePlayer? = null
    private var isYoutubePlayer = false
    private var youTubePlayerView: YouTubePlayerView? = null
    private var isViewPortVisible = true
    private var youTubeFullScreenDialog: Dialog? = null
    /**
     * Fullscreen view handed over by the YouTube library in onEnterFullscreen;
     * onConfigurationChanged moves it into a dialog when the device turns to landscape.
     */
    private var fullscreenView: View? = null

    /**
     * Inflates the player layout into this view and loads preferences before the stored quality is
     * read.
     */
    init {
        View.inflate(context, R.layout.item_home_player_component, this)
        pref.getPreference(context)
        // A stored bitrate that is empty or holds a comma-separated list maps to -1 (adaptive); a
        // single value is parsed as the track index, so "2" gives 2.
        selectedIds = if (pref.getBitrates()!!.contains(",") || pref.getBitrates()!!.isEmpty()) -1
        else (pref.getBitrates() ?: "").toInt()
        // Both handlers post on the main looper because their callbacks change views.
        seekbarHandler = Handler(Looper.getMainLooper())
        _handler = Handler(Looper.getMainLooper())
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Analytics helper shared by all the logging methods below and exposed through
        // getFirebaseAnalyticsHelper.
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
    }

    /**
     * Called by the quality bottom sheet. -1 removes any override on renderer 0 so ExoPlayer
     * adapts again; any other value pins that track index in group 0. The choice is also kept in
     * selectedIds so updateBitrate can apply it again when the next READY state arrives.
     */
    private val onSelectionQuality: OnSelectionQuality = object : OnSelectionQuality {
        override fun onQualitySelectio(bitrate: Int) {
            val parameters = trackSelector.parameters
            selectedIds = bitrate
            val parametersBuilder = parameters.buildUpon()
            if (bitrate == -1) {
                // Clearing overrides and re-enabling renderer 0 comes first in both branches, so
                // an earlier pinned track never survives a new choice.
                builder?.clearSelectionOverrides(0)?.setRendererDisabled(0, false)
            } else {
                builder?.clearSelectionOverrides(0)?.setRendererDisabled(0, false)
                val override = listOf(DefaultTrackSelector.SelectionOverride(0, bitrate))
                if (!override.isEmpty()) {
                    // The override is tied to the track groups of renderer 0 from mappedTrackInfo,
                    // so that info must have been read from the track selector first.
                    builder?.setSelectionOverride(0, mappedTrackInfo!!.getTrackGroups(0), override[0])
                }
            }
            builder?.let { trackSelector.setParameters(it) }
        }
    }

    /**
     * Keeps the views, flags, picture-in-picture state and analytics tracking in step with
     * ExoPlayer events for the inline player.
     */
    private val listener: Player.Listener = object : Player.Listener {
        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
        }

        override fun onPlayerErrorChanged(error: PlaybackException?) {
            super.onPlayerErrorChanged(error)

        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // Only while the home fragment is the current screen does the component register
            // itself on the activity and follow the player's state; on any other screen a play is
            // turned straight into a pause through onPausePlayer.
            if ((context as HomeActivity).home is HomeBaseFragment) {
                (context as HomeActivity).homeLiveTvComponent = this@HomeLiveTvComponent
                if (isPlaying) {
                    setPlaying(true)
                    findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_pause_icon_light_opactity)
                    playPause?.setImageResource(R.drawable.ic_pause_icon_light_opactity)
                    // Add the time spent paused to the total pause duration
                    HomeLiveTVViewHolder.closePause(System.currentTimeMillis())
                    // Any pending hide is cancelled first so that only the hide scheduled next
                    // stays queued.
                    removeHandler()
                    hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
                    startPlaybackEventTracking()
                } else {
                    setPlaying(false)
                    playPause?.setImageResource(R.drawable.ic_play_home_livetv)
                    // Marks when the pause began; closePause adds the span from here to the next
                    // resume to the total pause time that captureWatchDuration subtracts.
                    HomeLiveTVViewHolder.livePauseTime = System.currentTimeMillis()
                    findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_play_home_livetv)
                    removeHandler()
                    hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
                    // While picture-in-picture is visible, stopPlaybackEventTracking(false) leaves
                    // the 30-second tracking running; otherwise the runnable is cancelled.
                    if (!PipPlayer.getInstance().isPipVisible) {
                        stopPlaybackEventTracking(true)
                    } else {
                        stopPlaybackEventTracking(false)
                    }
                }
            } else {
                onPausePlayer()
                setPlaying(false)
                playPause?.setImageResource(R.drawable.ic_play_home_livetv)
                findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_play_home_livetv)
                removeHandler()
                hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
                if (!PipPlayer.getInstance().isPipVisible) {
                    stopPlaybackEventTracking(true)
                } else {
                    stopPlaybackEventTracking(false)
                }
            }
            // Keeps the picture-in-picture window in step: its icon follows this event, and on
            // Android O and later the system PiP action follows the PipPlayer's own isPlaying
            // flag.
            if (PipPlayer.getInstance().isPipVisible) {
                PipPlayer.getInstance().updatePlayPauseIcon(isPlaying)
                // The picture-in-picture action API exists from API 26, so older devices only get
                // the icon update.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val activity = findViewById<ImageView>(R.id.ivPLayPauseControl).context as HomeActivity
                    if (PipPlayer.getInstance().isPlaying) {
                        activity.updatePictureInPictureActions(
                            R.drawable.ic_pause,
                            activity.labelPause,
                            activity.CONTROL_TYPE_PAUSE,
                            activity.REQUEST_PAUSE
                        )
                    } else {
                        activity.updatePictureInPictureActions(
                            R.drawable.ic_play,
                            activity.labelPlay,
                            activity.CONTROL_TYPE_PLAY,
                            activity.REQUEST_PLAY
                        )
                    }
                }
            }
        }

        // Only pauses are handled: losing audio focus also releases the picture-in-picture player,
        // and other reasons are only logged.
        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (!playWhenReady) {
                when (reason) {
                    Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST -> Log.d(tag, "User paused playback")
                    Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS -> {
                        Log.d(tag, "Paused due to audio focus loss")
                        PipPlayer.getInstance().releasePlayer(true, true)
                    }
                    else -> Log.d(tag, "Playback paused for another reason: $reason")
                }
            }
        }

        // Shows the progress bar while buffering and hides it on READY, which also restarts the
        // seconds counter.
        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    val progressBar: ProgressBar = findViewById(R.id.tvProgress)
                    progressBar.visibility = View.VISIBLE
                }

                Player.STATE_READY -> {
                    val progressBar: ProgressBar = findViewById(R.id.tvProgress)
                    progressBar.visibility = View.GONE
                    startTimer()
                }
                // A return to IDLE, which ExoPlayer enters after an error or a stop, prepares the
                // same media again and marks the component as playing.
                Player.STATE_IDLE -> {
                    player?.prepare()
                    setPlaying(true)
                }
            }
        }

        // On READY decides between ad and content. An ad hides the overlay and reports true to the
        // host; content shows the overlay and fullscreen button, schedules the overlay to hide
        // after 3 seconds, reports false and applies a stored quality choice again.
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            Log.e("homeLiveTv:", "$playbackState  , is ready $playWhenReady")
            if (playbackState == Player.STATE_READY) {
                val isPlayingAd = player?.isPlayingAd ?: false
                if (isPlayingAd) {
                    findViewById<ConstraintLayout>(R.id.clVisibilityChanger).visibility = View.GONE
                    hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
                    Log.e("homeLiveTv:", "$.isPlayingAd  , true")
                    setPlayingAd(true)
                    onAdStatusChange?.onAddPlayStatus(true)
                } else {
                    setPlayingAd(false)
                    findViewById<ConstraintLayout>(R.id.clVisibilityChanger).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.fullScreen).visibility = View.VISIBLE
                    hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
                    onAdStatusChange?.onAddPlayStatus(false)
                    // The new track selector starts without overrides, so a fixed quality chosen
                    // earlier is applied again here once content tracks exist.
                    if (selectedIds != -1) {
                        updateBitrate()
                    }
                }
                // Inside the READY branch this depends only on playWhenReady: the screen stays on
                // while playback is meant to run.
                findViewById<PlayerView>(R.id.playerView).keepScreenOn =
                    !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED || !playWhenReady)
                findViewById<PlayerView>(R.id.playerView).visibility = View.VISIBLE
                Log.e("onPlayerStateChanged:", "${findViewById<PlayerView>(R.id.playerView).height}  ${findViewById<PlayerView>(R.id.playerView).width}")
                // The first READY replaces the placeholder with the player view that setPlayer
                // hid.
                findViewById<ConstraintLayout>(R.id.clPlaceHolder).visibility = View.GONE
            }
            // Runs on every state change so the quality sheet and onSelectionQuality see the
            // current track groups.
            mappedTrackInfo = trackSelector.currentMappedTrackInfo
        }

    }

    /**
     * Sends a "finish_activity" broadcast with close_pip set to true; onConfigurationChanged calls
     * it on entering landscape.
     */
    private fun closeVideoDetailActivity() {
        val intent = Intent("finish_activity")
        intent.putExtra("close_pip", true)
        if (context != null) {
            context.sendBroadcast(intent)
        }
    }

    /**
     * Closes a picture-in-picture player that came from a video detail screen, then returns early
     * outside fullscreen while picture-in-picture is still visible, so the inline player does not
     * start under it.
     */
    fun onPlayPlayer() {
        if (PipPlayer.getInstance().isFromVideoDetail) {
            PipPlayer.getInstance().releasePlayer(false)
            (context as HomeActivity).checkAndRemoveVideoDetailFragment(false)
        }
        if (!isFullScreen && PipPlayer.getInstance().isPipVisible) return
        isPlaying = true
        findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_pause_icon_light_opactity)
        player?.playWhenReady = true
        player?.play()
        // For a live stream the default position is the live edge, so a resume jumps to live
        // instead of replaying from where playback paused.
        player?.seekToDefaultPosition()
        removeHandler()
        hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
        onAdStatusChange?.onLiveTvPlayPause(true)
        // Logs "play" as the event name, with "Home_…_play" as the action value.
        logFirebaseLiveTVEvent("_play")
    }

    fun onPausePlayer() {
        // Outside fullscreen a second pause does nothing, so the host callback and the pause event
        // fire once for each pause.
        if (!isFullScreen && !isPlaying) return
        if (PipPlayer.getInstance().isFromVideoDetail) {
            PipPlayer.getInstance().releasePlayer(false)
            (context as HomeActivity).checkAndRemoveVideoDetailFragment(false)
        }
        if (!isFullScreen && PipPlayer.getInstance().isPipVisible) return
        isPlaying = false
        findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_play_home_livetv)
        player?.playWhenReady = false
        player?.pause()
        removeHandler()
        hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
        onAdStatusChange?.onLiveTvPlayPause(false)
        logFirebaseLiveTVEvent("_pause")
        // The YouTube player is paused as well, whichever player is active.
        youtubePlayer?.pause()
    }

    /**
     * Cancels a pending overlay hide; callers call it before hideView so an earlier hide does not
     * fire.
     */
    fun removeHandler() {
        _handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Schedules the view to become INVISIBLE after 3000 ms on a new main-thread handler, which
     * removeHandler then holds.
     */
    fun hideView(view: View) {
        _handler = Handler(Looper.getMainLooper())
        _handler?.postDelayed({
            view.visibility = View.INVISIBLE
        }, 3000)
    }

    /**
     * Sets up playback for a channel. It resets the mute and play flags, releases every earlier
     * player, picks the mute-overlay mode and then builds either the YouTube player or the
     * ExoPlayer with its controls. isTvPLaying decides whether the ExoPlayer starts playing once
     * prepared.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setData(channelData: Channel?, isTvPLaying: Boolean?) {
        // A null channel or null play flag leaves the current player and views as they are.
        if (channelData == null || isTvPLaying == null) return

        this.channelData = channelData
        this.isMute = false
        this.isViewPortVisible = true
        this.isPlaying = false
        this.isPauseByUser = false
        // The previous ExoPlayer, ads loader and picture-in-picture player are released before a
        // new player is built, so two players never run at once.
        releasePlayer()
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // While the application-wide overlay flag is set, playback starts muted and shows a
        // tap-to-unmute overlay; unmuteVideo clears that flag, so later setData calls start
        // unmuted with the plain volume button.
        if(AajTakApplication.appContext.showMuteOverlayIcon){
            findViewById<ImageView>(R.id.volumeMute).visibility = View.GONE
            findViewById<LinearLayout>(R.id.muteOverlayView).visibility = View.VISIBLE
            this.isMute=true
        }else{
            findViewById<ImageView>(R.id.volumeMute).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.muteOverlayView).visibility = View.GONE
            this.isMute=false
        }

        // Tapping the overlay records in preferences that it was shown and unmutes.
        findViewById<LinearLayout>(R.id.muteOverlayView).setOnClickListener {
            findViewById<ImageView>(R.id.volumeMute).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.muteOverlayView).visibility = View.GONE
            pref.setHomeLiveTaptoUnmuteShown(true)
            unmuteVideo()
        }

        //If Youtube Player then show YT player else show tv_player
        val youTubeData = channelData.youtube
        // The YouTube path is taken when the channel's youtube list has a first entry with a
        // non-empty liveTvCode; otherwise the stream plays through ExoPlayer.
        if (youTubeData != null && youTubeData.isNotEmpty() && !TextUtils.isEmpty(youTubeData[0].liveTvCode)) {
            isYoutubePlayer = true
            isPlayingAd = false
            isPlaying = true
            player?.release()
            youtubePlayer?.pause()
            isPauseByUser = false
            findViewById<ProgressBar>(R.id.tvProgress).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.clPlaceHolder).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.rlPlayerView).visibility = View.GONE
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).visibility = View.VISIBLE
            HomeLiveTVViewHolder.fromYoutube = true
            setYouTubePlayerData(channelData)
        } else {
            isYoutubePlayer = false
            isPlayingAd = true
            isPlaying = true
            findViewById<RelativeLayout>(R.id.rlPlayerView).visibility = View.VISIBLE
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).visibility = View.INVISIBLE
            youtubePlayer?.pause()
            isPauseByUser = false
            val width: Int = displayMetrics.widthPixels
            // Keeps a 16:9 frame from the screen width: a width of 1080 px gives 9 * 67.5 = 607.5,
            // stored as 607 px for the player, audio, placeholder and block views.
            val height: Float = 9 * (width.toFloat() / 16)
            findViewById<PlayerView>(R.id.playerView).layoutParams.height = height.toInt()
            findViewById<ConstraintLayout>(R.id.clAudioPlay).layoutParams.height = height.toInt()
            findViewById<ConstraintLayout>(R.id.clPlaceHolder).layoutParams.height = height.toInt()
            findViewById<ConstraintLayout>(R.id.clBlocktv).layoutParams.height = height.toInt()
            setPlayer(channelData, isTvPLaying)
            HomeLiveTVViewHolder.fromYoutube = false
            findViewById<ImageView>(R.id.volumeMute).setOnClickListener() {
                    clickedONMute()
            }
            // Opens the quality sheet only after the player has mapped its tracks; before that the
            // tap does nothing.
            findViewById<ImageView>(R.id.bitrateSelector).setOnClickListener() {
                mappedTrackInfo = trackSelector.currentMappedTrackInfo
                if (mappedTrackInfo != null) {
                    val qualityFormats = ArrayList<Format>()
                    val trackGroup = mappedTrackInfo!!.getTrackGroups(0)[0]
                    // Collect one format per distinct value so each quality is listed once
                    for (i in 0 until mappedTrackInfo!!.getTrackGroups(0)[0].length) {
                        var format: Format? = null
                        for (qf in qualityFormats) if (qf.height == trackGroup.getFormat(i).height) format =
                            qf
                        if (format != null) continue
                        val _format = trackGroup.getFormat(i)
                        qualityFormats.add(_format)
                    }
                    val bottomSheetQualitySelection = BottomSheetQualitySelection("liveTv", qualityFormats, onSelectionQuality)
                    bottomSheetQualitySelection.show((context as HomeActivity).supportFragmentManager, "fragment_bottom_option_sheet_dialog")
                }
            }
            // Toggles playback from the inline play/pause icon and records whether the user
            // paused.
            findViewById<ImageView>(R.id.ivPLayPauseControl).setOnClickListener() {
              playPauseControlClick()
            }

            // A tap on the player area shows the controls and the fullscreen button for 3 seconds.
            findViewById<LinearLayout>(R.id.clItem)
                .setOnClickListener {
                    findViewById<ConstraintLayout>(R.id.clVisibilityChanger).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.fullScreen).visibility = View.VISIBLE
                    removeHandler()
                    hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
                }
            // Marks the tap so onDetachedFromWindow does not pause while the view moves to the
            // dialog.
            findViewById<ImageView>(R.id.fullScreen).setOnClickListener {
                isClickedOnFullScreen = true
                fullscreen()
            }
        }
    }

    fun setAdPLayerListener(onAdStatusChange: OnAdStatusChange) {
        this.onAdStatusChange = onAdStatusChange
    }

    fun setLiveData(liveData: LiveTVContent?) {
        this.liveData = liveData
    }

    /**
     * Toggles on the component's isPlaying flag, not the player's state, and records a pause made
     * by the user.
     */
    private fun playPauseControlClick() {
        if (isPlaying) {
            onPausePlayer()
            isPauseByUser = true
        } else {
            onPlayPlayer()
            isPauseByUser = false
        }
    }

    /**
     * Rebuilds and starts the ExoPlayer for the current channel only when a player already exists;
     * it needs setData to have stored a channel.
     */
    fun playLiveTv() {
        if (player != null) setPlayer(channelData!!, true)
    }

    /**
     * The argument is the inverted play flag captured when fullscreen opened, so the audio-graph
     * animation is paused or resumed only when fullscreen was opened while playing.
     */
    private fun playPauseControlClickFullscreen(isPlaying: Boolean) {
        if (this.isPlaying) {
            onPausePlayer()
            playPause?.setImageResource(R.drawable.ic_play_home_livetv)
            if (!isPlaying) audioGraphAnimation(2)
        } else {
            onPlayPlayer()
            playPause?.setImageResource(R.drawable.ic_pause_icon_light_opactity)
            if (!isPlaying) audioGraphAnimation(3)
        }
    }

    /**
     * Builds a new ExoPlayer for the channel's first video entry, so channelData.video must hold
     * at least one item. Track selection, the IMA ads loader and the media source are created
     * fresh on each call, then the block list, the pre-roll tag and isTvPLaying decide what is
     * loaded and whether it plays.
     */
    private fun setPlayer(channelData: Channel, isTvPLaying: Boolean) {
        val liveUrl = channelData.video[0].liveTvCode
        // Only one ads loader is kept; the old one is released before its replacement is made.
        imaAdsLoader?.release()
        val adsLoader: ImaAdsLoader =
            ImaAdsLoader.Builder(context).setAdEventListener { adEvent: AdEvent ->
                when (adEvent.type) {
                    // Tapping an ad shows the controls but hides the fullscreen button, then hides
                    // the controls again after 3 seconds.
                    AdEvent.AdEventType.TAPPED -> {
                        findViewById<ConstraintLayout>(R.id.clVisibilityChanger).visibility = View.VISIBLE
                        findViewById<ImageView>(R.id.fullScreen).visibility = View.INVISIBLE
                        removeHandler()
                        hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
                    }

                    else -> {

                    }
                }
            }.build()
        imaAdsLoader = adsLoader
        // A new ParametersBuilder carries no earlier override, so a pinned quality comes back only
        // through updateBitrate on READY.
        builder = DefaultTrackSelector.ParametersBuilder(
            context
        )
        val trackSelectorParameters = builder?.build()
        // The media source factory hands every media item to the ads loader and uses the inline
        // PlayerView as the ad overlay.
        val mediaSourceFactory =
            DefaultMediaSourceFactory(DefaultDataSourceFactory(context, ""))
                .setAdsLoaderProvider { adsLoader }
                .setAdViewProvider(findViewById<PlayerView>(R.id.playerView))
        if (player != null) {
            player?.release()
        }
        findViewById<PlayerView>(R.id.playerView).requestFocus()
        trackSelector = DefaultTrackSelector(context)
        trackSelectorParameters?.let { trackSelector.setParameters(it) }
        player = SimpleExoPlayer.Builder(context)
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector)
            .build()
        player?.addListener(listener)
        player?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        // Plays at once only when the home fragment is selected, added, attached and visible;
        // otherwise playWhenReady is cleared. When the host is a HomeActivity the block after
        // prepare sets playWhenReady from isTvPLaying anyway.
        if (!(context as HomeActivity).isNewspressoAutoLaunched) {
            if ((context as HomeActivity).home is HomeBaseFragment) {
                val homeBaseFragment = (context as HomeActivity).home
                if (homeBaseFragment != null && homeBaseFragment.isHomeSelected && !homeBaseFragment.isDetached && homeBaseFragment.isAdded && homeBaseFragment.isVisible) {
                    player?.playWhenReady = true
                    // The component's flag mirrors the value just set, which is true in this
                    // branch.
                    isPlaying = player?.playWhenReady!!
                    val playWhenReady = player != null && player!!.playWhenReady
                    if (playWhenReady) player?.play() else player?.pause()
                } else {
                    this.player?.playWhenReady = false
                }
            } else {
                this.player?.playWhenReady = false
            }
        }
        
        findViewById<PlayerView>(R.id.playerView).player = player
        findViewById<ConstraintLayout>(R.id.clPlaceHolder).visibility = View.VISIBLE

        // A channel on the block list shows its message instead of the stream
        val getBlockIndex = Constants.blockVideoList.indexOfFirst { it.channelId == channelData.id }
        if (getBlockIndex != -1) {

            val index = Constants.blockVideoList.indexOfFirst { it.channelId == channelData.id }
            findViewById<ConstraintLayout>(R.id.clBlocktv).visibility = View.VISIBLE
            findViewById<CustomFontTextView>(R.id.tvBlockText).text = Constants.blockVideoList[index].message
            // Reports that no ad is playing so the host does not wait for an ad on a blocked
            // channel.
            onAdStatusChange?.onAddPlayStatus(false)
            findViewById<ConstraintLayout>(R.id.clPlaceHolder).visibility = View.GONE
        } else {

            findViewById<ConstraintLayout>(R.id.clBlocktv).visibility = View.GONE
            // The IMA loader is attached to the player before prepare so it can schedule the
            // pre-roll for the media item.
            adsLoader.setPlayer(player)
            // Stays empty unless the channel has pre-roll enabled and remote config supplies a
            // live TV ad tag.
            var adsId = ""
            if (channelData.isPreRollEnabled) {
                val preroll = RemoteConfigUtil.getPreRollAds()
                if (preroll!= null && preroll.liveTv != null) {
                    adsId = preroll.liveTv!!
                }
            }
            // Sets the HLS MIME type explicitly, so an HLS source is built whatever the URL looks
            // like.
            val mediaItem = MediaItem.Builder().setUri(liveUrl).setAdTagUri(adsId).
            setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
            player?.setMediaItem(mediaItem)
        }
        // The player view stays hidden behind the placeholder until the first READY callback shows
        // it.
        findViewById<PlayerView>(R.id.playerView).visibility = View.GONE
        first = false
        findViewById<ConstraintLayout>(R.id.clAudioPlay).visibility = View.GONE
        player?.prepare()

        // Start time later passed to captureWatchDuration when the view detaches.
        HomeLiveTVViewHolder.liveWatchStartTime = System.currentTimeMillis()
        // The final playWhenReady comes from isTvPLaying; isPlaying is updated only while the home
        // fragment is visible.
        if (context != null && context is HomeActivity) {
            if ((context as HomeActivity).home is HomeBaseFragment) {
                val homeBaseFragment = (context as HomeActivity).home
                if (homeBaseFragment != null && homeBaseFragment.isHomeSelected && !homeBaseFragment.isDetached && homeBaseFragment.isAdded && homeBaseFragment.isVisible) {
                    player?.playWhenReady = isTvPLaying
                    isPlaying = isTvPLaying
                } else {
                    player?.playWhenReady = isTvPLaying
                }
            } else {
                player?.playWhenReady = isTvPLaying
            }
        }
        // Applies the current mute state to the new player and resets its icon.
        if (isMute) muteVideo()
        else unmuteVideo()
    }

    /**
     * On the first call it sets up the YouTube view with the player listener and the fullscreen
     * listener, and loading waits for onReady. Later calls load the channel's first YouTube code
     * straight into the existing player, starting at 0 seconds.
     */
    private fun setYouTubePlayerData(channel: Channel) {
        if (youTubePlayerView == null) {
            youTubePlayerView = findViewById(R.id.youtubePlayerView)
            val playerOptions: IFramePlayerOptions = IFramePlayerOptions.Builder()
                .controls(1)
                .fullscreen(1)
                .autoplay(if (channel.autoplay) 1 else 0)
                .mute(if (isMute) 1 else 0)
                .build()
            // Initialisation runs asynchronously; onReady receives the player and loads or cues
            // the video.
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).initialize(youTubePlayerListener, playerOptions)
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).addFullscreenListener(youTubeFullScreenListener)
        } else {
            val mVideoID = channel.youtube?.get(0)?.liveTvCode
            if (mVideoID != null) youtubePlayer?.loadVideo(mVideoID, 0f)
        }
    }

    /**
     * Forces landscape and shows a fullscreen dialog, then moves the ExoPlayer output from the
     * inline PlayerView into the dialog's PlayerView. The dialog's back press restores portrait
     * and moves the output back. It needs a built player, since player is dereferenced with !!.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun fullscreen() {
        (context as Activity).requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        fullScreenPlayerView = PlayerView(context)
        // Drops the reference to any earlier dialog before a new one is made.
        if (dialog != null) dialog = null
        dialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onBackPressed() {
                // The application-wide flag is set true when the dialog opens and false when it
                // closes.
                AajTakApplication.appContext.appinBg = false
                val activity = this@HomeLiveTvComponent.findViewById<PlayerView>(R.id.playerView).context as Activity
                activity.requestedOrientation =  ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Rendering moves back to the inline view before the dialog closes, so the player
                // is never left without a surface.
                PlayerView.switchTargetView(player!!, fullScreenPlayerView, this@HomeLiveTvComponent.findViewById(R.id.playerView))
                fullScreenPlayerView = null
                isClickedOnFullScreen = false
                super.onBackPressed()
            }
        }
        dialog?.setContentView(R.layout.player_full_screen)
        AajTakApplication.appContext.appinBg = true
        val playerView = dialog?.findViewById<PlayerView>(`in`.MireVan.headlines.R.id.playerView)!!
        fullScreenPlayerView = playerView
        // Local copy for the click listener below; it is inverted once and then no longer changes
        // while this dialog is open.
        var isPlaying = isPlaying
        val playPauseImageView = dialog?.findViewById<ImageView>(`in`.MireVan.headlines.R.id.ivPLayPauseControl)!!
        // Points playPause at the dialog's icon so the player listener updates the fullscreen
        // control too.
        this@HomeLiveTvComponent.playPause = playPauseImageView
        visibilityChange = dialog?.findViewById(`in`.MireVan.headlines.R.id.clVisibilityChanger)
        val containerView = dialog!!.findViewById<ConstraintLayout>(`in`.MireVan.headlines.R.id.clItem)!!
        if (isPlaying) playPause?.setImageResource(R.drawable.ic_pause_icon_light_opactity)
        else playPause?.setImageResource(R.drawable.ic_play_home_livetv)
        isPlaying = !isPlaying
        playPause?.setOnClickListener { playPauseControlClickFullscreen(isPlaying) }
        val volumeMuteImageView: ImageView = dialog!!.findViewById(`in`.MireVan.headlines.R.id.volumeMute)
        val fullTapMuteLinearLayout: LinearLayout = dialog!!.findViewById(R.id.llFullTapMute)
        fullTapMuteLinearLayout.visibility = View.GONE
        volumeMuteImageView.visibility = View.VISIBLE
        // Opening fullscreen sets the volume icon from isMute and logs a mute or unmute event to
        // match it, then schedules the dialog controls to hide.
        if (isMute) {
            volumeMuteImageView.setImageResource(R.drawable.ic_volume_off)
            removeHandler()
            logFirebaseLiveTVEvent("mute")
            if (visibilityChange != null) hideView(visibilityChange!!)
        } else {
            volumeMuteImageView.setImageResource(R.drawable.ic_volume_up)
            removeHandler()
            logFirebaseLiveTVEvent("unmute")
            if (visibilityChange != null) hideView(visibilityChange!!)
        }
        // Toggles mute through the same methods as the inline button, so isMute stays shared
        // between both views.
        volumeMuteImageView.setOnClickListener {
            if (isMute) {
                volumeMuteImageView.setImageResource(R.drawable.ic_volume_up)
                unmuteVideo()
            } else {
                volumeMuteImageView.setImageResource(R.drawable.ic_volume_off)
                muteVideo()
            }
        }
        val exitFullScreenImageView: ImageView = dialog!!.findViewById(`in`.MireVan.headlines.R.id.fullScreen)
        // The exit button runs the dialog's back-press path, so both exits restore orientation and
        // the inline view.
        exitFullScreenImageView.setOnClickListener {
            removeHandler()
            if (dialog != null) {
                dialog?.onBackPressed()
            }
        }
        // A tap on the fullscreen player shows its controls for 3 seconds.
        containerView.setOnClickListener {
            if (visibilityChange != null) {
                visibilityChange!!.visibility = View.VISIBLE
            }
            removeHandler()
            if (visibilityChange != null) {
                hideView(visibilityChange!!)
            }
        }
        // The output is switched before the dialog is shown so the dialog's view already has the
        // player when it appears.
        PlayerView.switchTargetView(player!!, findViewById(R.id.playerView), fullScreenPlayerView)
        dialog?.show()
    }

    /**
     * Shows the YouTube library's fullscreen view in a fullscreen dialog, dismissing any earlier
     * one. Back press toggles fullscreen in the library; its onExitFullscreen sets portrait, and
     * onConfigurationChanged then dismisses this dialog. Exceptions are only printed.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun fullscreenYouTube(fullscreenView: View) {
        if (youTubeFullScreenDialog != null) {
            youTubeFullScreenDialog!!.dismiss()
            youTubeFullScreenDialog = null
        }
        try {
            youTubeFullScreenDialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                @SuppressLint("SourceLockedOrientationActivity")
                override fun onBackPressed() {
                    youtubePlayer?.toggleFullscreen()
                }
            }
            youTubeFullScreenDialog!!.setContentView(R.layout.youtube_player_full_screen)
            youTubeFullScreenDialog?.show()
            val webViewContainer = youTubeFullScreenDialog!!.findViewById<FrameLayout>(R.id.fullScreenViewContainer)
            (fullscreenView.getParent() as? ViewGroup)?.removeView(fullscreenView)
            webViewContainer.addView(fullscreenView)
            // Resumes the YouTube player after its view has moved into the dialog.
            youtubePlayer?.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reuses the ExoPlayer fullscreen dialog's back-press handling; nothing happens when no dialog
     * exists.
     */
    fun exitFullScreen() {
        dialog?.onBackPressed()
    }

    /**
     * Pauses YouTube, releases the ExoPlayer through both the field and the PlayerView and clears
     * both references, then releases the ads loader and the picture-in-picture player and removes
     * the video detail fragment.
     */
    private fun releasePlayer() {
        youtubePlayer?.pause()
        if (player != null) {
            player?.pause()
            player?.release()
            findViewById<PlayerView>(R.id.playerView).player?.pause()
            findViewById<PlayerView>(R.id.playerView).player?.release()
            findViewById<PlayerView>(R.id.playerView).player = null
            player = null
        }
        imaAdsLoader?.release()
        imaAdsLoader = null
        PipPlayer.getInstance().releasePlayer()
        (context as HomeActivity).checkAndRemoveVideoDetailFragment(false)
    }

    /**
     * Keeps the YouTube player reference and the play flags in step with the embedded player; most
     * callbacks only log or do nothing.
     */
    private val youTubePlayerListener: YouTubePlayerListener = object : YouTubePlayerListener {
        override fun onApiChange(youTubePlayer: YouTubePlayer) {
        }

        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        }

        // Stores the player and, when autoplay is set, loads the channel's first YouTube code;
        // otherwise it only cues that video so it waits for the user. channelData must already be
        // set, which setData does before setYouTubePlayerData.
        override fun onReady(youTubePlayer: YouTubePlayer) {
            this@HomeLiveTvComponent.youtubePlayer = youTubePlayer
            Log.e("--youTube onReady--", "--youTube onReady--")
            if (this@HomeLiveTvComponent.youtubePlayer != null) {
                val youTubeData = channelData!!.youtube
                if (youTubeData != null && youTubeData.isNotEmpty()) {
                    if (channelData!!.autoplay) {
                        this@HomeLiveTvComponent.youtubePlayer!!.loadVideo(youTubeData[0].liveTvCode, 0f)
                    } else {
                        this@HomeLiveTvComponent.youtubePlayer!!.cueVideo(youTubeData[0].liveTvCode, 0f)
                    }
                }
            }
        }

        // PLAYING and PAUSED update isPlaying; the user-pause and ad flags change only while
        // YouTube mode is active, and other states are ignored.
        override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
            Log.e("--youTube StateChange--", state.name)
            when (state) {
                PlayerConstants.PlayerState.PLAYING -> {
                    setPlaying(true)
                    if (!isYoutubePlayer) return
                    setPauseByUser(false)
                }

                PlayerConstants.PlayerState.PAUSED -> {
                    setPlaying(false)
                    if (!isYoutubePlayer) return
                    setPauseByUser(true)
                }
                else -> return
            }
            setPlayingAd(false)
        }

        override fun onPlaybackQualityChange(youTubePlayer: YouTubePlayer, playbackQuality: PlayerConstants.PlaybackQuality) {

        }

        override fun onPlaybackRateChange(youTubePlayer: YouTubePlayer, playbackRate: PlayerConstants.PlaybackRate) {

        }

        override fun onError(youTubePlayer: YouTubePlayer, error: PlayerConstants.PlayerError) {
            Log.e("--youTube onError--", error.name)
        }

        override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        }

        override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {

        }

        override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
            Log.e("--youTube onVideoId--", videoId)
        }
    }

    /**
     * Entering fullscreen stores the library's view and forces landscape; onConfigurationChanged
     * then moves the view into its dialog. Exiting forces portrait, which dismisses that dialog.
     */
    private val youTubeFullScreenListener = object : FullscreenListener {
        override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
            this@HomeLiveTvComponent.fullscreenView = fullscreenView
            val activity = if (context is Activity) context as Activity else null
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        @SuppressLint("SourceLockedOrientationActivity")
        override fun onExitFullscreen() {
            val activity = if (context is Activity) context as Activity else null
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Cancels any earlier loop and posts a runnable that adds 1 to seekBarIndex and posts itself
     * again after 1000 ms; the loop is cancelled by the next startTimer call.
     */
    private fun startTimer() {
        seekbarHandler.removeCallbacksAndMessages(null)
        seekbarHandler.post(
            object : Runnable {
                override fun run() {
                    seekBarIndex++
                    seekbarHandler.postDelayed(
                        this,
                        1000.toLong()
                    )
                    Log.d("home_live_playback", seekBarIndex.toString())
                }
            }
        )
    }

    fun setPauseByUser(isPauseByUser: Boolean) {
        this.isPauseByUser = isPauseByUser
    }

    /**
     * Changes only the flag; the player itself is not started or paused.
     */
    fun setPlaying(playing: Boolean) {
        this.isPlaying = playing
    }

    /**
     * Lets the host set which container showAndHide calls treat as the fullscreen controls.
     */
    fun setVisibilityChange(visibilityChange: ConstraintLayout?) {
        this.visibilityChange = visibilityChange
    }

    fun isFullScreen(): Boolean {
        return this.isFullScreen
    }

    fun setFullScreen(fullScreen: Boolean) {
        isFullScreen = fullScreen
    }

    fun getFullScreenPlayerView(): PlayerView? {
        return fullScreenPlayerView
    }

    fun setFullScreenPlayerView(fullScreenPlayerView: PlayerView?) {
        this.fullScreenPlayerView = fullScreenPlayerView
    }


    fun getDialog(): Dialog? {
        return dialog
    }

    fun setDialog(dialog: Dialog?) {
        this.dialog = dialog
    }

    fun isClickedOnFullScreen(): Boolean {
        return isClickedOnFullScreen
    }

    fun setClickedOnFullScreen(clickedOnFullScreen: Boolean) {
        isClickedOnFullScreen = clickedOnFullScreen
    }

    /**
     * Landscape counts as fullscreen and sends the broadcast that closes the video detail screen.
     * In YouTube mode, landscape hides the inline view and moves the stored fullscreen view into a
     * dialog; portrait shows the inline view again and dismisses that dialog.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isFullScreen) closeVideoDetailActivity()
        if (isYoutubePlayer) {
            if (isFullScreen) {
                findViewById<YouTubePlayerView>(R.id.youtubePlayerView).visibility = View.INVISIBLE
                if (fullscreenView != null) fullscreenYouTube(fullscreenView!!)
            } else {
                findViewById<YouTubePlayerView>(R.id.youtubePlayerView).visibility = View.VISIBLE
                findViewById<YouTubePlayerView>(R.id.youtubePlayerView).matchParent()
                youTubeFullScreenDialog?.dismiss()
                youTubeFullScreenDialog = null
            }
        }
    }

    /**
     * Status 0 starts a looping 2.5-second scroll of two graph images, 1 ends it and hides them, 2
     * pauses it and 3 resumes it; other values do nothing. With a width of 200 at progress 0.5 the
     * first image sits at 100 and the second at -100, so the two images together cover the frame
     * while scrolling.
     */
    private fun audioGraphAnimation(status: Int) {
        when (status) {
            0 -> {
                findViewById<ImageView>(R.id.audioGraph).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.audioGraphTwo).visibility = View.VISIBLE
                // A new animator replaces the field on each start, so later pause, resume and end
                // calls act on it.
                animator = ValueAnimator.ofFloat(0f, 1f)
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                animator.duration = 2500L
                animator.addUpdateListener {
                    val progress = it.animatedValue as Float
                    val width = findViewById<ImageView>(R.id.audioGraph).width.toFloat()
                    findViewById<ImageView>(R.id.audioGraph).translationX = progress * width
                    findViewById<ImageView>(R.id.audioGraphTwo).translationX = (progress * width) - width
                }
                animator.start()
            }

            1 -> {
                animator.end()
                findViewById<ImageView>(R.id.audioGraph).visibility = View.GONE
                findViewById<ImageView>(R.id.audioGraphTwo).visibility = View.GONE
            }

            2 -> animator.pause()
            3 -> animator.resume()
        }
    }

    fun setViewPortVisible(viewPortVisible: Boolean) {
        isViewPortVisible = viewPortVisible
    }

    fun isViewPortVisible(): Boolean {
        return isViewPortVisible
    }

    fun getLiveData(): LiveTVContent? {
        return liveData
    }

    fun getOnAdStatusChange(): OnAdStatusChange? {
        return onAdStatusChange
    }

    fun isPlaying(): Boolean {
        return isPlaying
    }

    fun isPlayingAd(): Boolean = this.isPlayingAd

    fun setPlayingAd(playingAd: Boolean) {
        isPlayingAd = playingAd
    }

    fun isYoutubePlayer(): Boolean {
        return isYoutubePlayer
    }

    fun isPauseByUser(): Boolean {
        return isPauseByUser
    }

    /**
     * Pauses when the top back-stack entry is not named "fragment_home" or the drawer is open.
     * With an empty back stack the index is -1, the lookup throws, and the catch only prints it,
     * so nothing is paused.
     */
    private fun checkIsDrawerOpen() {
        Log.e("Robin", "Drawer checkIsDrawerOpen 2$isPlaying")
        val mActivity = context as HomeActivity
        val isDraweropen = mActivity.findViewById<DrawerLayout>(R.id.drawerLayout).isOpen
        Log.e("Robin", "Drawer checkIsDrawerOpen 3$isDraweropen")
        try {
            val fragments = (context as HomeActivity).supportFragmentManager
            val fragCount = fragments.backStackEntryCount
            val lastFragName =
                (context as HomeActivity).supportFragmentManager.getBackStackEntryAt(fragCount - 1).name
            if ((lastFragName != null && lastFragName != "fragment_home") || isDraweropen) onPausePlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnAdStatusChange(onAdStatusChange: OnAdStatusChange?) {
        this.onAdStatusChange = onAdStatusChange
    }

    fun setFirst(first: Boolean) {
        this.first = first
    }

    fun getFirst(): Boolean {
        return first
    }

    fun getVisibilityChange(): ConstraintLayout? {
        return visibilityChange;
    }

    fun hideFullScreenVisibility() {
        visibilityChange?.visibility = View.INVISIBLE;
    }

    /**
     * Pauses on detach unless a fullscreen tap is pending, in which case the flag is cleared once
     * instead. It also pauses YouTube, reports watch time for ExoPlayer sessions only and stops
     * the 30-second tracking.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isClickedOnFullScreen) {
            onPausePlayer()
        } else {
            isClickedOnFullScreen = false
        }
        if (youtubePlayer != null && this@HomeLiveTvComponent.findViewById<YouTubePlayerView>(R.id.youtubePlayerView) != null) {
            youtubePlayer!!.pause()
        }
        if (!HomeLiveTVViewHolder.fromYoutube) {
            captureWatchDuration(HomeLiveTVViewHolder.liveWatchStartTime)
        }
        stopPlaybackEventTracking(true)
    }

    /**
     * Hands playback to the picture-in-picture player when the home fragment is selected, added,
     * attached and visible, the channel allows it, content is playing and no ad is running.
     * Otherwise it pauses through playPausePlayer, which returns early while picture-in-picture is
     * visible. It returns early when the host is not a HomeActivity, and otherwise always removes
     * the video detail fragment.
     */
    fun launchPIPActivity() {
        val activity: HomeActivity = context as? HomeActivity ?: return
        val fragment = activity.home

        val rootView: View = this.rootView ?: return

        if (fragment is HomeBaseFragment &&
            fragment?.isHomeSelected == true &&
            fragment.isAdded &&
            !fragment.isDetached &&
            fragment.isVisible
        ) {
            if (
                channelData?.pipConfig?.enabled == true &&
                isPlaying &&
                !isPlayingAd
            ) {
                PipPlayer.getInstance().initialize(
                    context,
                    true,
                    isMute,
                    rootView,
                    findViewById<PlayerView>(R.id.playerView),
                    channelData!!,
                    object : PIPCallbacks {
                        // Pause in picture-in-picture stops the analytics loop; play starts it
                        // again only if it is not already running.
                        override fun isPIPPause() {
                            stopPlaybackEventTracking(true)
                        }

                        override fun isPIPPlaying() {
                            if (!isTracking) {
                                startPlaybackEventTracking()
                            }
                        }
                    }
                )
            } else {
                playPausePlayer(isPlaying = false)
            }
        }

        activity.checkAndRemoveVideoDetailFragment(false)

    }

    /**
     * Takes the mute state back from an initialised picture-in-picture player so the inline player
     * resumes with the same volume, then releases it in either case.
     */
    fun closePIPActivity() {
        if (PipPlayer.getInstance().isInitialized) {
            stopPlaybackEventTracking(true)
            isMute = PipPlayer.getInstance().isMute
        }
        PipPlayer.getInstance().releasePlayer()
    }


    /**
     * Does nothing when the requested state already matches isPlaying, and ignores click-driven
     * requests while picture-in-picture is visible. A resume jumps to the live edge before
     * playing; afterwards the mute state and the mute overlay are applied again.
     */
    @Synchronized
    fun playPausePlayer(isPlaying: Boolean, isFromClick: Boolean = true) {
        if(isPlaying == this.isPlaying) return

        if (isFromClick && PipPlayer.getInstance().isPipVisible) {
            return
        }

        if (isPlaying) {
            if (isYoutubePlayer) {
                youtubePlayer?.play()
            } else {
                player?.seekToDefaultPosition()
                player?.playWhenReady = true
                player?.play()
            }
            this.isPlaying = true
        } else {
            if (isYoutubePlayer) {
                youtubePlayer?.pause()
            } else {
                player?.pause()
            }
            this.isPlaying = false
        }
        if (isMute) {
            muteVideo()
        } else {
            unmuteVideo()
        }
        if(AajTakApplication.appContext.showMuteOverlayIcon){
            findViewById<ImageView>(R.id.volumeMute).visibility = View.GONE
            findViewById<LinearLayout>(R.id.muteOverlayView).visibility = View.VISIBLE
        }else{
            findViewById<ImageView>(R.id.volumeMute).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.muteOverlayView).visibility = View.GONE
        }
    }

    /**
     * isPlaying is cleared first, so outside fullscreen onPausePlayer returns at its first check
     * and the direct PlayerView pause below is what stops ExoPlayer playback.
     */
    fun stop() {
        seekBarIndex = 0
        isPlaying = false
        if (youtubePlayer != null && isYoutubePlayer) youtubePlayer?.pause()
        else {
            onPausePlayer()
            findViewById<PlayerView>(R.id.playerView).player?.pause()
        }
    }


    /**
     * Logs the concurrent-user event every 30 seconds, the first one 30 seconds after the start;
     * isTracking stops a second loop from being posted.
     */
    fun startPlaybackEventTracking() {
        if (!isTracking) {
            runnable = object : Runnable {
                override fun run() {
                    Log.v("ab--", "live tv event")

                    channelData?.let {
                        logFirebaseConcurrentUserCount(it)
                    }
                    handler.postDelayed(this, 30000) // Log every 30 seconds
                }
            }

            handler.postDelayed(runnable!!, 30000)
            isTracking = true
        }
    }

    /**
     * Only a call with true cancels the loop and clears isTracking; false leaves it running, which
     * is how playback stays tracked while picture-in-picture is shown.
     */
    fun stopPlaybackEventTracking(isFromPauseVideo: Boolean) {

        if (isFromPauseVideo) {
            Log.v("ab--", "handler pause")
            runnable?.let {
                handler.removeCallbacks(it)
            }

            isTracking = false
        }
    }

    /**
     * Spaces in the channel name become underscores, so a channel named "News 24" logs
     * "HP_LTV_News_24_Playback".
     */
    fun logFirebaseConcurrentUserCount(channel: Channel) {
        val replace = channel.name.replace(" ", "_")
        firebaseAnalyticsHelper.logEvent("HP_LTV_" + replace + "_Playback", null)
        Log.v("ab--", "HP_LTV_" + replace + "_Playback")
    }

    /**
     * The duration is stored under a parameter key equal to the event name.
     */
    fun logFirebaseTotalLiveTVWatch(channel: Channel, duration: Long) {
        val params = Bundle()
        val replace = channel.name.replace(" ", "_")
        params.putLong("HP_LTV_" + replace + "_TotalPlaybackTime", duration)
        firebaseAnalyticsHelper.logEvent("HP_LTV_" + replace + "_TotalPlaybackTime", params)
        Log.v("totalTime--", duration.toString())
    }

    /**
     * Ends any open pause span, subtracts the total pause time from the time since startTime,
     * resets that total and reports the result to the nearest 30 seconds. For example, 100000 ms
     * since start with 20000 ms paused gives 80 s, and (80 + 14) / 30 * 30 = 90.
     */
    fun captureWatchDuration(startTime: Long) {
        val endTime = System.currentTimeMillis()
        HomeLiveTVViewHolder.closePause(endTime)
        val totalSecondsWatched = endTime - startTime - HomeLiveTVViewHolder.totalPauseDutation
        HomeLiveTVViewHolder.totalPauseDutation = 0L
        val totalDurationInSeconds = TimeUnit.MILLISECONDS.toSeconds(totalSecondsWatched)

        // Watch time is reported in steps of 30 seconds; 15 seconds or less is not tracked
        val durationToTrack: Long = when {
            // 10 s gives 0 and nothing is logged; 40 s gives 30; 75 s gives 89 / 30 * 30 = 60,
            // while 76 s gives 90.
            totalDurationInSeconds <= 15 -> 0L

            totalDurationInSeconds <= 45 -> 30L

            else -> (totalDurationInSeconds + 14) / 30 * 30
        }

        // Logs only when there is a duration and a channel to name the event after.
        if (durationToTrack > 0 && channelData != null) {
            channelData?.let {
                logFirebaseTotalLiveTVWatch(
                    it, durationToTrack
                )
            }
        }
    }


    fun getFirebaseAnalyticsHelper(): FirebaseAnalyticsHelper {
        return firebaseAnalyticsHelper;
    }

    /**
     * Two known channel names map to short prefixes and any other name becomes name_status; the
     * duration goes through round with a 30-second step. Without a channel the event is logged
     * with empty parameters.
     */
    private fun logVideoPlaybackDuration(diff: Int, status: String) {
        val params = Bundle()
        val source = channelData
        if (source != null) {
            val action = when(channelData!!.name) {
                "Aaj Tak" -> "AT" + status
               "India Today" -> "IT" + status
                else -> channelData!!.name + "_" + status
            }
            params.putString("live_tv_actions", action)
            params.putInt("L_t_home_playback_duration", round(30, diff).toInt())
        }
        firebaseAnalyticsHelper.logEvent("L_t_home_playback_duration", params)
    }

    /**
     * The integer division happens before floor: round(30, 40) gives (40 + 15) / 30 = 1, so 30,
     * and round(30, 45) gives 60 / 30 = 2, so 60.
     */
    private fun round(interval: Int, n: Int): Double = Math.floor((n + interval / 2).div(interval).toDouble()) * interval


    /**
     * Toggles mute for the inline ExoPlayer button and updates its icon.
     */
    private fun clickedONMute() {
        if (isMute) {
            findViewById<ImageView>(R.id.volumeMute).setImageResource(R.drawable.ic_volume_up)
            unmuteVideo()
        } else {
            findViewById<ImageView>(R.id.volumeMute).setImageResource(R.drawable.ic_volume_off)
            muteVideo()
        }
    }

    /**
     * YouTube uses the library's unMute; ExoPlayer sets volume to 1. Clearing the application-wide
     * overlay flag means later setData calls start unmuted.
     */
    private fun unmuteVideo() {
        if (isYoutubePlayer) youtubePlayer?.unMute()
        else {
            findViewById<ImageView>(R.id.volumeMute).setImageResource(R.drawable.ic_volume_up)
            player?.let { it.volume = 1.0f }
        }
        isMute = false
        removeHandler()
        logFirebaseLiveTVEvent("unmute")
        hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
        AajTakApplication.appContext.showMuteOverlayIcon = false

    }

    /**
     * Sets volume to 0 on ExoPlayer or calls the library's mute, then logs "mute" and schedules
     * the controls to hide.
     */
    private fun muteVideo() {
        if (isYoutubePlayer) youtubePlayer?.mute()
        else {
            findViewById<ImageView>(R.id.volumeMute).setImageResource(R.drawable.ic_volume_off)
            player?.let { it.volume = 0.0f }
        }
        isMute = true
        removeHandler()
        logFirebaseLiveTVEvent("mute")
        hideView(findViewById<ConstraintLayout>(R.id.clVisibilityChanger))
    }

    /**
     * In YouTube mode the component's flag is used; for ExoPlayer the player's own state is read,
     * false when no player exists.
     */
    private fun isPlayingTV(): Boolean {
        return if (isYoutubePlayer) isPlaying else player?.isPlaying?: false
    }

    /**
     * The event name is the trigger point without a leading "_". Parameters stay empty when no
     * channel is set.
     */
    private fun logFirebaseLiveTVEvent(triggerPoint: String) {
        val params = Bundle()
        try {
            channelData?.let {
                params.putString("channel_id", it.id)
                params.putString("channel_name", it.name)
                // Two known channel names get short codes after "Home_", others use the full name,
                // so trigger "_play" on a channel named "News 24" gives "Home_News 24_play".
                val action = when(it.name) {
                    "Aaj Tak" -> "Home_AT" + triggerPoint
                    "India Today" -> "Home_IT" + triggerPoint
                    else -> "Home_" + channelData!!.name + triggerPoint
                }
                params.putString("live_tv_actions", action)
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
        // Removing the leading underscore turns "_play" into the event name "play", while "mute"
        // is left unchanged.
        firebaseAnalyticsHelper.logEvent(triggerPoint.removePrefix("_"), params)
    }

   /**
    * Applies selectedIds again on top of the track selector's current parameters, clearing earlier
    * overrides on renderer 0 and pinning that track in group 0. The player listener calls it on
    * READY only when selectedIds is not -1.
    */
   fun  updateBitrate(){
       val mappedTrackInfo = trackSelector.currentMappedTrackInfo
       val parameters = trackSelector.parameters
       val parametersBuilder = parameters.buildUpon()
       parametersBuilder.clearSelectionOverrides(0).setRendererDisabled(0, false)
       val override = listOf(DefaultTrackSelector.SelectionOverride(0, selectedIds))
       if (override.isNotEmpty()) {
           parametersBuilder.setSelectionOverride(0, mappedTrackInfo!!.getTrackGroups(0), override[0])
       }
       trackSelector.setParameters(parametersBuilder)
   }

    enum class PlayerStateEnum {
        PLAY,
        NOTHING,
        PAUSE
    }

    /**
     * False when no channel or no picture-in-picture config is set.
     */
    fun channelPipEnabled():Boolean {
        return channelData?.pipConfig?.enabled ?: false
    }
}
