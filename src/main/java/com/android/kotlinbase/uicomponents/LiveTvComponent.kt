/*
 * Plays one live TV channel inline, either through a YouTube iframe player or through an ExoPlayer
 * HLS stream that can carry an IMA pre-roll ad, and switches that playback between the inline
 * view, a full-screen dialog and the picture-in-picture player. setData picks the path: for
 * YouTube it initializes the library view, and for streams it waits for a DTB ad request to
 * finish, then setPlayerData builds the player, its listener and the media item. The flags
 * isPlaying, isMute, isPlayingAd and isPauseByUser are shared by the click handlers, the player
 * listeners and the public stop/resume calls, and most of them also update icons and log Firebase
 * events. Three main-thread handlers run apart from each other: _handler hides the control overlay
 * after 3 seconds, handler logs a playback event every 30 seconds, and seekbarHandler counts
 * seconds. setData must run before the inline controls or updateBitrate are used, and
 * onDetachedFromWindow releases the players, the ads loader and all timers.
 */
package com.android.kotlinbase.uicomponents

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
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
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.callbacks.PIPCallbacks
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import com.bumptech.glide.Glide

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.C

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

import java.util.Timer
import java.util.concurrent.TimeUnit

import com.bumptech.glide.request.RequestOptions

import kotlin.math.floor

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer

/**
 * A custom view built from R.layout.item_player_component. Because it is inflated from XML, it
 * needs the (Context, AttributeSet) constructor, and most of its methods cast the context to
 * Activity or HomeActivity.
 */
class LiveTvComponent(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    /**
     * Runs the delayed overlay hiding posted by hideView. removeHandler clears its pending
     * callbacks, so a newer tap or action can cancel an earlier 3-second hide.
     */
    private var _handler: Handler = Handler(Looper.getMainLooper())
    /**
     * The ExoPlayer for the stream path. It is null until setPlayerData builds it, and
     * releasePlayer sets it back to null, so every player?. call before that does nothing.
     */
    var player: SimpleExoPlayer? = null
    private var playPause: ImageView? = null
    /**
     * The control overlay inside the full-screen dialog. fullscreen() assigns it, and
     * hideFullScreenVisibility makes it invisible.
     */
    var visibilityChange: ConstraintLayout? = null
    val pref: Preferences = Preferences()
    /**
     * Assigned in setPlayerData. updateBitrate and the bitrate-selector click read it, so calling
     * them before the first setPlayerData throws UninitializedPropertyAccessException.
     */
    lateinit var trackSelector: DefaultTrackSelector
    /**
     * A track index within track group 0 of renderer 0. -1 means no stored choice. init overwrites
     * it with the stored preference value.
     */
    var selectedIds = -1
    private var timer: Timer? = null
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * True while the device is in landscape, as reported by onConfigurationChanged. Nothing else
     * in this class sets it.
     */
    var isFullScreen: Boolean = false
    /**
     * Builds a "live_tv_actions" parameter from a channel prefix joined directly to source (the
     * two known names get a two-letter prefix with no "_"), adds the duration rounded by round(),
     * and resets the seconds counter. With no channel the bundle stays empty, but the event is
     * still logged.
     */
    private fun logVideoPlaybackDuration(time: Int, source: String) {
        val bundle = Bundle()

        channelData?.let {
            when (it.name) {
                "Aaj Tak" -> {
                    bundle.putString("live_tv_actions", "AT$source")
                }
                "India Today" -> {
                    bundle.putString("live_tv_actions", "IT$source")

                }
                else -> {
                    bundle.putString("live_tv_actions", it.name+"_"+source)

                }
            }
            // For example, time 44 rounds to 30 and time 14 rounds to 0.
            bundle.putInt("Live_tv_playback_duration", round(time,30).toInt())
            seekBarIndex=0
        }

        firebaseAnalyticsHelper.logEvent("LIve_tv_playback_duration", bundle)    }
    // Please set the modulus of 30 which is you need every 30 sec of the time then set modulus as 30
    private fun round(num: Int, multipleOf: Int): Double {
        // The integer division already drops the fraction, so floor does nothing. For num 44: (44
        // + 15) / 30 = 1, and 1 * 30 gives 30.0. For num 75: 90 / 30 = 3, which gives 90.0.
        return (floor(((num + multipleOf / 2) / multipleOf).toDouble()) * multipleOf)
    }
    private var startTimeLiveTV: Long = 0
    init {
        // The layout must be inflated before any findViewById call in this class, or those lookups
        // return null.
        inflate(context, R.layout.item_player_component, this)
        // Loads the preferences so that getBitrates can read the stored value on the next lines.
        pref.getPreference(context)
        if (!selectedIds.isNull())
            (pref.getBitrates() ?: "").toInt()
        // The stored bitrate must be present and numeric. A null value throws on !!, and text that
        // is not a number throws NumberFormatException while the view is being constructed.
        selectedIds = pref.getBitrates()!!.toInt()
    }

    /**
     * Sets the requested play state on whichever player is active. It returns at once when the
     * state already matches isPlaying, or when the PiP player is visible (unless checkPipVisible
     * is false), so the visible PiP keeps control of playback.
     */
    fun playPausePlayer(shouldPlay: Boolean, checkPipVisible: Boolean = true) {
        if (shouldPlay == isPlaying) {
            return
        }
        if (checkPipVisible && PipPlayer.instance.isPipVisible()) {
            return
        }
        if (shouldPlay) {
            if (isYoutubePlayer) {
                youtubePlayer?.play()
            } else {
                // Seeking to the default position of a live stream jumps to the live edge, so
                // playback resumes at the current broadcast and not at the point where it paused.
                player?.seekToDefaultPosition()
                player?.playWhenReady = true
                player?.play()
            }
            isPlaying = true
        } else {
            if (isYoutubePlayer) {
                youtubePlayer?.pause()
            } else {
                player?.pause()
            }
            isPlaying = false
        }
        // Applies the mute state again after a play or pause on the stream player. This also logs
        // a mute or unmute event and schedules the overlay to hide.
        player?.let {
            if (isMute) muteVideo() else unMuteVideo()
        }
    }


    /**
     * Ignores its argument and toggles on isPlaying: playing leads to pausePlayer, and paused
     * leads to playPlayer.
     */
    private fun playPauseControlClickFullscreen(shouldPlay: Boolean) {
        if (isPlaying)
            pausePlayer()
        else
            playPlayer()
    }

    /**
     * Does nothing while PiP is visible. Otherwise it clears isPlaying before pausing the player,
     * so the listener's pause branch sees isPlaying already false and records the pause times and
     * watch time. It also pauses the audio-graph animation and tells the listener that playback
     * stopped.
     */
    private fun pausePlayer() {
        if (PipPlayer.instance.isPipVisible()) return
        isPlaying = false
        findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_play_icon_light_opactity)
        player?.pause()
        removeHandler()
        hideView(findViewById(R.id.clVisibilityChanger))
        logFirebaseLiveTVEvent("_pause")
        audioGraphAnimation(2)
        onAdStatusChange?.onLiveTvPlayPause(false)
    }

    /**
     * Restores the volume to 1 and not to currentVolume, then logs "unmute" and hides the inline
     * overlay after 3 seconds.
     */
    private fun unMuteVideo() {
        findViewById<ImageView>(R.id.volumeMute).setImageResource(R.drawable.ic_live_audio_white)
        player?.volume = 1F
        isMute = false
        removeHandler()
        logFirebaseLiveTVEvent("unmute")
        hideView(findViewById(R.id.clVisibilityChanger))
    }

    /**
     * Records the current volume before setting it to 0, sets isMute, logs "mute" and hides the
     * inline overlay after 3 seconds. isMute is set even when there is no player.
     */
    private fun muteVideo() {
        findViewById<ImageView>(R.id.volumeMute).setImageResource(R.drawable.ic_baseline_volume_mute_24)

        // Safely check if player is not null before modifying volume
        player?.let {
            currentVolume = it.volume  // Store the current volume before muting
            it.volume = 0F  // Mute the volume
        } ?: run {
            // Handle case when player is null
            Log.e("LiveTvComponent", "Player is null in muteVideo()")
        }

        isMute = true
        removeHandler()
        logFirebaseLiveTVEvent("mute")
        hideView(findViewById(R.id.clVisibilityChanger))
    }


    /**
     * Mirror of pausePlayer and blocked the same way by a visible PiP. It resets the seconds
     * counter, plays from the live edge, resumes the audio-graph animation and reports playback as
     * running.
     */
    fun playPlayer() {
        if (PipPlayer.instance.isPipVisible()) return
        seekBarIndex=0
        isPlaying = true
        findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_pause_icon_light_opactity)
        player?.play()
        player?.playWhenReady = true
        player?.seekToDefaultPosition()
        removeHandler()
        audioGraphAnimation(3)
        hideView(findViewById(R.id.clVisibilityChanger))
        logFirebaseLiveTVEvent("_play")
        onAdStatusChange?.onLiveTvPlayPause(true)
    }

    /**
     * The 30-second analytics runnable. It is kept in a field so that stopPlaybackEventTracking
     * can remove exactly this callback.
     */
    private var runnable: Runnable? = null

    @SuppressLint("ClickableViewAccessibility")
    fun setData(channelData: Channel?, isTvPLay: Boolean) {
        val activity: Activity? = try {
            context as Activity
        } catch (e: IllegalStateException) {
            return
        }

        if (activity == null) return
        if (channelData == null) return
        // Stored before any player work, because the listeners, the analytics helpers and the
        // YouTube onReady callback all read channelData.
        this.channelData = channelData
        isPauseByUser = false
        isPlaying = false
        // Pauses the YouTube player and releases any ExoPlayer, so the two players never play at
        // the same time after a channel switch.
        releasePlayer()

        // The YouTube path is chosen only when the first YouTube entry has a non-empty liveTvCode.
        // Every other channel goes to the stream path, which reads video[0].
        if (!channelData.youtube.isNullOrEmpty() &&
            !TextUtils.isEmpty(channelData.youtube[0].liveTvCode)
        ) {
            isYoutubePlayer = true
            isPlayingAd = false
            isPlaying = true
            player?.release()
            youtubePlayer?.pause()
            findViewById<PlayerView>(R.id.playerView).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.clPlaceHolder).visibility = View.GONE
            findViewById<WebView>(R.id.webViewYouTube).visibility = View.GONE
            findViewById<ProgressBar>(R.id.tvProgress).visibility = View.GONE
            // The full-screen and bitrate controls depend on isTvPLay, which is forced to false
            // for YouTube channels.
            this.isTvPLay=false
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).visibility = View.VISIBLE
            setYouTubePlayerData(channelData)
            LiveTvFragment.fromTube=true
        } else {
            isYoutubePlayer = false
            // The stream path starts with isPlayingAd true. The READY state in the player listener
            // sets the real value once the player knows whether an ad is playing.
            isPlayingAd = true
            isPlaying = true
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).visibility = View.GONE
            findViewById<WebView>(R.id.webViewYouTube).visibility = View.GONE
            LiveTvFragment.fromTube=false
            youtubePlayer?.pause()
            this.isTvPLay=isTvPLay
            // The full-screen and bitrate buttons are shown only when the caller passes isTvPLay.
            if (!isTvPLay){
                findViewById<ImageView>(R.id.fullScreen).visibility=View.GONE
                findViewById<ImageView>(R.id.bitrateSelector).visibility=View.GONE

            }else{
                findViewById<ImageView>(R.id.fullScreen).visibility=View.VISIBLE
                findViewById<ImageView>(R.id.bitrateSelector).visibility=View.VISIBLE
            }
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val fixedWidth = displayMetrics.widthPixels
            // Sizes the player for 16:9 at full screen width. For example, width 1080 gives 1080 /
            // 16 = 67.5, times 9 = 607.5, which is stored as 607. The placeholder, audio layout
            // and block overlay get the same height.
            val newHeight = (9f * (fixedWidth / 16f)).toInt()
            val playerViewParams = findViewById<PlayerView>(R.id.playerView).layoutParams
            playerViewParams.height = newHeight
            findViewById<ConstraintLayout>(R.id.clAudioPlay).layoutParams.height = newHeight
            findViewById<ConstraintLayout>(R.id.clPlaceHolder).layoutParams.height = newHeight
            findViewById<ConstraintLayout>(R.id.clBlocktv).layoutParams.height = newHeight
            // setPlayerData runs only from these callbacks, so the player is built after the ad
            // request succeeds or fails. A liveTvCode containing "liveStreamType" is played
            // without an ad tag, in the audio layout. Any other liveTvCode goes to the video
            // layout, which can carry a pre-roll.
            val request = DTBAdRequest()
            request.setSizes(DTBAdSize.DTBVideo(640, 360, "YOUR_APS_VIDEO_SLOT_UUID"))
            request.loadAd(object : DTBAdCallback {
                override fun onFailure(adError: AdError) {
                    if (channelData.video[0].liveTvCode.contains("liveStreamType")) {
                        setPlayerData(channelData, false, null)
                    } else {
                        setPlayerData(channelData, true, null)
                    }
                }
                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    if (channelData.video[0].liveTvCode.contains("liveStreamType")) {
                        // The custom parameters are computed here, but setPlayerData uses adkey
                        // only when isAddPlaying is true. In this branch they have no effect.
                        setPlayerData(channelData,false, PostCallKeyValueGenerator.getCustomParams(dtbAdResponse, "livetvreal", activity))
                    } else {
                        setPlayerData(channelData,true, PostCallKeyValueGenerator.getCustomParams(dtbAdResponse, "livetv", activity))
                    }
                }
            })
            // These listeners are set again on every stream-path setData, each time replacing the
            // previous one on the same view.
            findViewById<ImageView>(R.id.volumeMute).setOnClickListener {
                if (isMute) unMuteVideo() else muteVideo()
            }
            findViewById<ImageView>(R.id.ivPLayPauseControl).setOnClickListener {
                // Passes the current playing state, so a tap while playing pauses the player, and
                // a tap while paused resumes it.
                playPauseControlClick(isPlaying)
            }
            // A tap on the player shows the controls, hides the full-screen button while an ad
            // plays, and restarts the 3-second hide timer.
            findViewById<ConstraintLayout>(R.id.clItem).setOnClickListener {
                findViewById<ConstraintLayout>(R.id.clVisibilityChanger).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.fullScreen).visibility =
                    if (player != null && player!!.isPlayingAd) INVISIBLE else VISIBLE
                removeHandler()
                hideView(findViewById(R.id.clVisibilityChanger))
            }
            findViewById<ImageView>(R.id.fullScreen).setOnClickListener {
                fullscreen()
            }
        }
    }

    private var youTubeFullScreenDialog: Dialog? = null

    /**
     * The view the YouTube library hands over when it enters full screen. onConfigurationChanged
     * moves it into the full-screen dialog once the landscape configuration arrives.
     */
    private var fullscreenView: View? = null

    /**
     * Only changes the activity orientation. The dialog is opened or closed by
     * onConfigurationChanged in reaction to that change. The !! throws if the context is not an
     * Activity.
     */
    private val youTubeFullScreenListener = object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener {
        override fun onEnterFullscreen(fullscreenView: View, exitFullscreen: () -> Unit) {
            this@LiveTvComponent.fullscreenView = fullscreenView
            val activity = context as? Activity
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        @SuppressLint("SourceLockedOrientationActivity")
        override fun onExitFullscreen() {
            val activity = context as? Activity
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }


    /**
     * The PlayerView inside the full-screen dialog. The ExoPlayer is moved into it with
     * switchTargetView, and back into the inline view on back press.
     */
    var fullScreenPlayerView: PlayerView? = null
    var dialog: Dialog? = null

    // Define the fullScreen function
    @SuppressLint("ClickableViewAccessibility")
    fun fullscreen() {
        try {
            if (player == null) return
            closeVideoPip()

            // Get the Activity from context
            val activity = context as? Activity ?: return

            // Set the orientation to landscape
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            // Initialize the player view
            fullScreenPlayerView = PlayerView(context)
            logFirebaseLiveTVEvent("fullscreen_on")
            if (dialog != null) {
                dialog = null
            }

            // Create and configure the dialog
            dialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
                @SuppressLint("SourceLockedOrientationActivity")
                override fun onBackPressed() {
                    try {
                        // Safely get the current player and playerView instances
                        val currentPlayerView = this@LiveTvComponent.findViewById<PlayerView>(R.id.playerView)
                        val currentPlayer = player

                        // Set orientation to portrait safely
                        this@LiveTvComponent.findViewById<PlayerView>(R.id.playerView)?.context?.let {
                            (it as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        }

                        // appinBg is true exactly while this dialog is showing. It is set when the
                        // dialog is built and cleared here on back.
                        AajTakApplication.appContext.appinBg = false

                        if (currentPlayer != null && fullScreenPlayerView != null && currentPlayerView != null) {
                            // switchTargetView detaches the player from the full-screen view and
                            // attaches it to the inline view, so the same player keeps playing
                            // with no reload.
                            PlayerView.switchTargetView(currentPlayer, fullScreenPlayerView, currentPlayerView)
                        } else {
                            Log.e("LiveTvComponent", "One of the player, fullScreenPlayerView, or playerView is null during onBackPressed")
                        }

                        // Set fullScreenPlayerView to null in a safe manner
                        fullScreenPlayerView = null

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    super.onBackPressed()
                }
            }


            // Set the dialog content view
            dialog?.setContentView(R.layout.player_full_screen)
            // Marks the app while the full-screen dialog is open. The dialog's back handler resets
            // it.
            AajTakApplication.appContext.appinBg = true



            // Assign views
            fullScreenPlayerView = dialog?.findViewById(`in`.MireVan.headlines.R.id.playerView)
            val llFullTapMute: LinearLayout = dialog!!.findViewById(R.id.llFullTapMute)
            // The tap-to-mute row from the full-screen layout is not used here.
            llFullTapMute.visibility = View.GONE
            playPause = dialog!!.findViewById<ImageView>(`in`.MireVan.headlines.R.id.ivPLayPauseControl)!!
            visibilityChange = dialog?.findViewById(`in`.MireVan.headlines.R.id.clVisibilityChanger)
            val clItem: ConstraintLayout = dialog!!.findViewById(`in`.MireVan.headlines.R.id.clItem)

            // Adjust play/pause button based on the state
            if (isPlaying) {
                playPause?.setImageResource(R.drawable.ic_pause_icon_light_opactity)
            } else {
                playPause?.setImageResource(R.drawable.ic_play_icon_light_opactity)
            }

            // Set listeners
            playPause?.setOnClickListener { playPauseControlClickFullscreen(isPlaying) }
            val volumeMute: ImageView = dialog!!.findViewById(`in`.MireVan.headlines.R.id.volumeMute)
            // Opening full screen shows the current mute icon and logs a "mute" or "unmute" event,
            // even though the volume is not changed here.
            if (isMute) {
                volumeMute.setImageResource(R.drawable.ic_baseline_volume_mute_24)
                removeHandler()
                logFirebaseLiveTVEvent("mute")
                visibilityChange?.let { hideView(it) }

            } else {
                volumeMute.setImageResource(R.drawable.ic_live_audio_white)
                removeHandler()
                logFirebaseLiveTVEvent("unmute")
                visibilityChange?.let { hideView(it) }
            }
            // The dialog icon is switched here by hand, because muteVideo and unMuteVideo change
            // only the inline icon.
            volumeMute.setOnClickListener {
                if (isMute) {
                    volumeMute.setImageResource(R.drawable.ic_live_audio_white)
                    unMuteVideo()
                } else {
                    volumeMute.setImageResource(R.drawable.ic_baseline_volume_mute_24)
                    muteVideo()
                }
            }
            val fullScreen: ImageView = dialog!!.findViewById(`in`.MireVan.headlines.R.id.fullScreen)
            // Exit goes through the dialog's onBackPressed, so leaving by this button and leaving
            // by the back key run the same restore steps.
            fullScreen.setOnClickListener {
                logFirebaseLiveTVEvent("fullscreen_off")
                removeHandler()
                dialog?.onBackPressed()
            }

            // Move the player to the fullscreen player view
            PlayerView.switchTargetView(player!!, findViewById<PlayerView>(R.id.playerView), fullScreenPlayerView)

            // A tap in full screen shows the dialog's controls and hides them again after 3
            // seconds.
            clItem.setOnClickListener {
                visibilityChange?.visibility = View.VISIBLE
                removeHandler()
                visibilityChange?.let { hideView(it) }
            }

            // Show the dialog
            dialog?.show()

        } catch (ignored: Throwable) {
        }
    }

    /**
     * Loads the channel's first YouTube code once the iframe player is ready, and maps the PLAYING
     * and PAUSED states onto the shared flags. The other callbacks only log or do nothing.
     */
    private val youTubePlayerListener = object : com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener {
        override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        }
        override fun onApiChange(youTubePlayer: YouTubePlayer) {
            Log.e("--youTube onApiChange--","onApiChange")
        }
        override fun onError(youTubePlayer: YouTubePlayer, error: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError) {
            Log.e("--youTube onError--", error.name)
        }
        override fun onPlaybackQualityChange(
            youTubePlayer: YouTubePlayer,
            playbackQuality: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
        ) {
            Log.e("--youTube Playback QC--", playbackQuality.name)
        }
        override fun onPlaybackRateChange(
            youTubePlayer: YouTubePlayer,
            playbackRate: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
        ) {
            Log.e("--youTube Playback RC--", playbackRate.name)
        }
        override fun onReady(player: YouTubePlayer) {
            // This is the first point where youtubePlayer is non-null. Until then,
            // youtubePlayer?.play() and pause() calls do nothing.
            youtubePlayer = player
            Log.e("--youTube onReady--","--youTube onReady--")
            if (youtubePlayer != null && !channelData?.youtube.isNullOrEmpty()) {
                // Loads from second 0. The view was initialized on the first setData, and this
                // loads whichever channel is current when the player becomes ready.
                youtubePlayer?.loadVideo(channelData?.youtube!![0].liveTvCode, 0f)
            }
        }
        override fun onStateChange(
            youTubePlayer: YouTubePlayer,
            state: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
        ) {
            Log.e("--youTube StateChange--", state.name)
            // Only PLAYING and PAUSED change the flags. Buffering, ended and other states leave
            // isPlaying as it was.
            if (state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PLAYING) {
                isPlaying = true
                if (isYoutubePlayer) {
                    isPauseByUser = false
                    isPlayingAd = false
                }
            }else if(state == com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState.PAUSED) {
                // Any PAUSED state on the YouTube path counts as a user pause, including pauses
                // started by stop() or releasePlayer.
                isPlaying = false
                if (isYoutubePlayer) {
                    isPauseByUser = true
                    isPlayingAd = false
                }
            }
        }
        override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

        }
        override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        }
        override fun onVideoLoadedFraction(
            youTubePlayer: YouTubePlayer,
            loadedFraction: Float
        ) {
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    fun fullscreenYouTube(fullscreenView: View) {
        youTubeFullScreenDialog?.cancel()
        youTubeFullScreenDialog = null
        youTubeFullScreenDialog = object : Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onBackPressed() {
                youtubePlayer?.let {
                    Log.e("--youtube onBackPressed--","onBackPressed")
                    it.toggleFullscreen()
                   }
            }
        }
        youTubeFullScreenDialog?.setContentView(R.layout.youtube_player_full_screen)
        val youTubeFullScreenContainer: FrameLayout = youTubeFullScreenDialog!!.findViewById(R.id.fullScreenViewContainer)
        youTubeFullScreenContainer.apply {
            // A view can have only one parent, so the library's full-screen view is removed from
            // its current parent first. Otherwise addView throws IllegalStateException.
            val viewParent = fullscreenView.parent as? ViewGroup
            viewParent?.removeView(fullscreenView)
            addView(fullscreenView)
        }

        youTubeFullScreenDialog?.show()
        // Playback is restarted after the view is moved into the dialog.
        youtubePlayer?.play()
    }

    /**
     * A seconds counter started when the stream becomes READY. playPlayer, resume and
     * logVideoPlaybackDuration reset it to 0.
     */
    private var seekBarIndex = 0
    /**
     * Every call replaces the runnable that adds 1 to seekBarIndex each second. It stops when
     * seekbarHandler is cleared on detach.
     */
    private fun startTimer() {
        seekbarHandler.removeCallbacksAndMessages(null)
        val runnable = object : Runnable {
            override fun run() {
                seekBarIndex += 1
                seekbarHandler.postDelayed(this, 1000)
            }
        }
        seekbarHandler.post(runnable)
    }

    /**
     * Main-thread handler used only by startTimer. onDetachedFromWindow clears it.
     */
    private val seekbarHandler: Handler = Handler(Looper.getMainLooper())


    /**
     * The iframe player handed over in onReady. onDetachedFromWindow sets it back to null.
     */
    private var youtubePlayer: YouTubePlayer? = null
    /**
     * Whether this is initialized tells the first YouTube setup apart from later channel switches.
     */
    private lateinit var youTubePlayerView: YouTubePlayerView

    /**
     * The first call initializes the view with controls, the full-screen button and the channel's
     * autoplay setting, and registers both listeners; the video itself is loaded in onReady. Later
     * calls load the new code directly on the existing player, which does nothing if onReady has
     * not run yet.
     */
    private fun setYouTubePlayerData(channel: Channel) {
        if (!::youTubePlayerView.isInitialized) {
            youTubePlayerView = findViewById(R.id.youtubePlayerView)
            val playerOptions = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions.Builder()
                .controls(1)
                .fullscreen(1)
                .autoplay(if (channel.autoplay) 1 else 0)
                .build()
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).initialize(youTubePlayerListener, playerOptions)
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView).addFullscreenListener(youTubeFullScreenListener)
        } else {
            val liveTvCode = channel.youtube?.get(0)?.liveTvCode
            if (liveTvCode != null) {
                youtubePlayer?.loadVideo(liveTvCode , 0f)
            }
        }
    }

    /**
     * Builds a new ExoPlayer for the channel's first video URL. A video layout with a pre-roll is
     * used when isAddPlaying is true, and an audio-only layout without ads otherwise. It also
     * attaches the listener that drives the icons, the analytics, the PiP actions and the bitrate
     * override.
     */
    fun setPlayerData(channel: Channel,isAddPlaying:Boolean, adkey: MutableMap<String, String>? = null) {
        val activity: Activity? = try {
            context as Activity
        } catch (e: IllegalStateException) {
            return
        }

        if (activity == null) return

        isPauseByUser = false
        // video[0] must exist. An empty list throws before any player is built.
        val uriString = channel.video[0].liveTvCode
        // A new loader is built only when the field is null, which holds on first use and after
        // onDetachedFromWindow clears it.
        adsLoader?.release()

        if (adsLoader == null) {
            adsLoader = ImaAdsLoader.Builder(context)
                .setAdEventListener { adEvent ->
                    run {
                        Log.d("AD_Event", adEvent.toString())

                        when (adEvent.type) {
                            // A tap on an ad shows the overlay without the full-screen button, and
                            // hides it after 3 seconds.
                            AdEvent.AdEventType.TAPPED -> {
                                findViewById<ConstraintLayout>(R.id.clVisibilityChanger).visibility = VISIBLE
                                findViewById<ImageView>(R.id.fullScreen).visibility = GONE
                                removeHandler()
                                hideView(findViewById(R.id.clVisibilityChanger))
                            }
                            else -> {

                            }
                        }
                    }

                }
                .build()
        }

        val trackSelectorFactory = DefaultTrackSelector.ParametersBuilder(context).build()
        val dataSourceFactory = DefaultDataSourceFactory(activity, "")
        // The media source factory gets its ads loader from the field and shows ad UI in the
        // inline PlayerView.
        val adPlayer = DefaultMediaSourceFactory(dataSourceFactory).setAdsLoaderProvider { adsLoader }
        val playerView:PlayerView=findViewById(R.id.playerView)
        val mediaSource = adPlayer.setAdViewProvider(playerView)

        // The previous player is released before a new one is assigned.
        player?.release()
        playerView.requestFocus()
        trackSelector = DefaultTrackSelector(activity)
        trackSelector.setParameters(trackSelectorFactory)

        // Shared by the listener, which refreshes it on each state change, and by the
        // bitrate-selector click.
        var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null

        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()

        // Passing true lets the player handle audio focus. A focus loss then pauses it with reason
        // AUDIO_FOCUS_LOSS, which the listener below reacts to.
        player = SimpleExoPlayer.Builder(activity)
            .setMediaSourceFactory(mediaSource)
            .setTrackSelector(trackSelector)
            .setAudioAttributes(audioAttributes, true)
            .build()



        @Suppress("DEPRECATION")
        val playerListener: Player.Listener = object : Player.Listener {

            // Only the audio-focus pause has a side effect: it releases the PiP player. Other
            // pause reasons are only logged.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                if (!playWhenReady) {
                    when (reason) {
                        Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST -> {
                            Log.d(TAG, "User paused playback")
                        }
                        Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS -> {
                            Log.d(TAG, "Paused due to audio focus loss")
                            PipPlayer.instance.releasePlayer()
                        }
                        else -> {
                            Log.d(TAG, "Playback paused for another reason: $reason")
                        }
                    }
                }
            }

            // On play: stops the pause clock, updates both icons, starts the 30-second tracking
            // and logs "_play". On pause: records end and pause times when a pause was requested
            // here, then updates the icons and stops tracking. Both sides then sync the PiP icon
            // and the activity's PiP actions.
            override fun onIsPlayingChanged(isPlay: Boolean) {
                if (isPlay) {
                    isPlaying = true
                    playPause?.setImageResource(R.drawable.ic_pause_icon_light_opactity)
                    if (LiveTvFragment.livePauseTime != 0L) {
                        // Adds the time spent paused to the fragment-wide total. For example,
                        // livePauseTime 10,000 and a current time of 25,000 add 15,000 ms, and the
                        // pause mark is then reset to 0.
                        LiveTvFragment.totalPauseDutation += System.currentTimeMillis() - LiveTvFragment.livePauseTime
                        LiveTvFragment.livePauseTime = 0L
                        Log.v("pauseTime-",LiveTvFragment.totalPauseDutation.toString())
                    }

                    // Play action
                    findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_pause_icon_light_opactity)
                    removeHandler()
                    hideView(findViewById(R.id.clVisibilityChanger))
                    Log.v("eventLiveTV--","onPlayingCalled")
                    startPlaybackEventTracking()
                    if (PipPlayer.instance.isPipVisible()) PipPlayer.instance.updatePlayPauseIcon(true)
                    logFirebaseLiveTVEvent("_play")
                } else {
                    // isPlaying is already false only when pausePlayer, stop or stopDeeplink
                    // cleared it before the player stopped. Pauses the player makes on its own,
                    // such as for audio focus, skip this block.
                    if (!isPlaying) {
                        LiveTvFragment.liveTvEndTime = System.currentTimeMillis()
                        LiveTvFragment.livePauseTime = System.currentTimeMillis()
                        watchDuration = LiveTvFragment.liveTvEndTime - LiveTvFragment.liveTvStartTime
                        val watchTime = TimeUnit.MILLISECONDS.toMinutes(watchDuration)

                        // Watch time in whole minutes is checked against the remote rating
                        // threshold. For example, a start of 0 and an end of 600,000 ms give 10
                        // minutes, which sets the flag when the threshold is 10. The threshold
                        // must be non-null and numeric.
                        if (watchTime >= RemoteConfigUtil.getRatingLiveTvCount()!!.toInt()) {
                            RatingHelper.setLiveTvWatched(true)
                        }
                        Log.d("Time", watchTime.toString())
                    }
                    isPlaying = false
                    findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_play_icon_light_opactity)
                    removeHandler()
                    playPause?.setImageResource(R.drawable.ic_play_icon_light_opactity)
                    hideView(findViewById(R.id.clVisibilityChanger))
                    logFirebaseLiveTVEvent("_pause")


                    // With false, stopPlaybackEventTracking does nothing, so the 30-second events
                    // keep running while the PiP is visible.
                    if (PipPlayer.instance.isPipVisible()) stopPlaybackEventTracking(false)
                    else stopPlaybackEventTracking(true)

                }
                if (PipPlayer.instance.isPipVisible()) PipPlayer.instance.updatePlayPauseIcon(isPlay)
                // On API 26 and later, the context must be a HomeActivity, or the cast throws. The
                // PiP actions follow PipPlayer's playing state, not this player's.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val activity = findViewById<ImageView>(R.id.ivPLayPauseControl).context as HomeActivity
                    if (PipPlayer.instance.isPlaying()) {
                        activity.updatePictureInPictureActions(
                            R.drawable.ic_pause, activity.labelPause,
                            activity.CONTROL_TYPE_PAUSE, activity.REQUEST_PAUSE
                        )
                    } else {
                        activity.updatePictureInPictureActions(
                            R.drawable.ic_play, activity.labelPlay,
                            activity.CONTROL_TYPE_PLAY, activity.REQUEST_PLAY
                        )
                    }
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // The player is ready here. So the idle and ended tests in keepScreenOn are
                // never true here, and the screen stays on exactly when playWhenReady is set.
                if (playbackState == Player.STATE_READY) {
                    // During an ad the controls stay hidden and the host is told that an ad is
                    // playing.
                    if (player?.isPlayingAd == true) {
                        findViewById<ConstraintLayout>(R.id.clVisibilityChanger).visibility = INVISIBLE
                        onAdStatusChange?.onAddPlayStatus(true)
                    } else {
                        findViewById<ConstraintLayout>(R.id.clVisibilityChanger).visibility = VISIBLE
                        findViewById<ImageView>(R.id.fullScreen).visibility = VISIBLE
                        // -1 means no stored bitrate. Any other index is applied again on every
                        // ready state outside an ad.
                        if (selectedIds != -1) {
                            updateBitrate()
                        }
                        onAdStatusChange?.onAddPlayStatus(false)
                    }
                    // The mute icon shows only when isMute is set and the player volume is
                    // actually 0 or less.
                    findViewById<ImageView>(R.id.volumeMute).setImageResource(
                        if (isMute && player != null && player?.volume!! <= 0)
                            R.drawable.ic_baseline_volume_mute_24 else R.drawable.ic_live_audio_white
                    )
                    findViewById<PlayerView>(R.id.playerView).apply {
                        keepScreenOn = !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) && playWhenReady
                        visibility = VISIBLE
                        Log.e("onPlayerStateChanged:","${height}  ${width}")
                    }
                    findViewById<ConstraintLayout>(R.id.clPlaceHolder).visibility = View.GONE
                    // Refreshes the ad flag on every ready state, so isPlayingTV turns true once
                    // the pre-roll ends and the stream is ready.
                    isPlayingAd = player != null && player?.isPlayingAd == true
                }
                // Runs on every state change, not only on READY, so the bitrate click sees the
                // latest track mapping.
                mappedTrackInfo = trackSelector.currentMappedTrackInfo
            }

            // IDLE, which the player enters after an error or a stop, triggers a new prepare and
            // play. READY hides the spinner, restarts the watch clock and starts the seconds
            // counter.
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> {
                        player?.prepare()
                        player?.play()
                    }
                    Player.STATE_BUFFERING -> {
                        findViewById<ProgressBar>(R.id.tvProgress).visibility = VISIBLE
                    }
                    Player.STATE_READY -> {
                        findViewById<ProgressBar>(R.id.tvProgress).visibility = View.GONE
                        // The watch-time start is reset on every READY, including after each
                        // rebuffer, so the minutes computed on pause run from the last READY.
                        LiveTvFragment.liveTvStartTime = System.currentTimeMillis()
                        startTimer()

                    }
                    Player.STATE_ENDED -> Log.v("play--", "ended")
                }
            }
        }

        // Attach listeners
        player?.addListener(playerListener)
        // This replaces the movie attributes set in the builder with the defaults, and audio-focus
        // handling stays on.
        player?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player?.playWhenReady = true
        // isPlaying is still true from setData here, so the host is told that live TV is playing
        // before the media is prepared.
        onAdStatusChange?.onLiveTvPlayPause(isPlaying)
        logFirebaseLiveTVEvent("_autoplay")

        // Setup player view
        playerView.player = player
        // Video path: the animated placeholder shows until READY. Channels in
        // Constants.blockVideoList get their message instead of any media. Other channels get the
        // ad tag.
        if (isAddPlaying) {
            val view: View = findViewById(R.id.clPlaceHolder)
            view.visibility = VISIBLE
            var index = Constants.blockVideoList.indexOfFirst { it.channelId == channel.id }

            if (index != -1) {
                index = Constants.blockVideoList.indexOfFirst { it.channelId == channel.id }
                findViewById<ConstraintLayout>(R.id.clBlocktv).visibility = VISIBLE
                // The block message comes from the matching list entry. No media item is set for a
                // blocked channel.
                findViewById<CustomFontTextView>(R.id.tvBlockText).text = Constants.blockVideoList[index].message
                onAdStatusChange?.onAddPlayStatus(false)
                view.visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.clBlocktv).visibility = View.GONE
                // The IMA loader must have the player before prepare, so it can insert the
                // pre-roll.
                adsLoader?.setPlayer(player)
                // The pre-roll tag is the remote live-TV ad value followed by the encoded custom
                // params, if any. With no remote value the tag stays empty.
                val keyus = RemoteConfigUtil.getPreRollAds()?.liveTv?.let { tag -> tag + (adkey?.let { mapToQueryString(it) } ?: "") } ?: ""
                // The HLS MIME type makes the factory build an HLS source whatever the URL looks
                // like.
                val mediaItem = MediaItem.Builder().setUri(uriString).setAdTagUri(keyus).setMimeType("application/x-mpegURL").build()
                player?.setMediaItem(mediaItem)
            }
            // The player view stays gone until the READY state in the listener makes it visible.
            playerView.visibility = GONE
            findViewById<ConstraintLayout>(R.id.clAudioPlay).visibility = View.GONE
        } else {
            // Audio path: the same HLS stream with no ad tag, shown as the channel logo, the
            // channel name and the moving audio graph.
            val mediaItem = MediaItem.Builder().setUri(uriString).setMimeType("application/x-mpegURL").build()
            player?.setMediaItem(mediaItem)
            Glide.with(context).asBitmap().apply(
                RequestOptions.placeholderOf(R.drawable.at_placeholder)
            ).load(channel.icon)
                .into(findViewById(R.id.ivChannelLogo))
            findViewById<ConstraintLayout>(R.id.clAudioPlay).visibility = VISIBLE
            findViewById<FrameLayout>(R.id.adViewContainer).visibility = View.GONE

            audioGraphAnimation(0)
            findViewById<TextView>(R.id.channelText).text = channel.name
        }
        // prepare comes after the media item is set. With playWhenReady true, playback starts once
        // the player is ready.
        player?.prepare()

        // Stored in the fragment for later watch-time measurement.
        LiveTvFragment.liveWatchStartTime = System.currentTimeMillis()
        Glide.with(context).asGif().load(R.raw.live_tv).into(findViewById(R.id.iv_placeholder))
        if (isPlaying)
            findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_pause_icon_light_opactity)
        else
            findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_play_icon_light_opactity)


        // Bitrate selector
        findViewById<ImageView>(R.id.bitrateSelector).setOnClickListener {
            // Shows one entry per distinct height from renderer 0's first track group, keeping the
            // first format seen for each height. For example, heights 360, 360, 720 give a list of
            // 360 and 720. The listener receives the current mapped tracks.
            mappedTrackInfo = trackSelector.currentMappedTrackInfo
            mappedTrackInfo?.let { mappedTracks ->
                val list: MutableList<Format> = ArrayList()
                val rendererIndex = 0
                val trackGroup = mappedTracks.getTrackGroups(rendererIndex).get(rendererIndex)
                for (trackIdx in 0 until mappedTracks.getTrackGroups(rendererIndex).get(rendererIndex).length) {
                    if (list.size > 0) {
                        val isAddFormat = list.any { it.height == trackGroup.getFormat(trackIdx).height }
                        if (isAddFormat) {
                            continue
                        }
                    }
                    val currentFormat = trackGroup.getFormat(trackIdx)
                    list.add(currentFormat)
                }
                val bottomSheetFragment =
                    BottomSheetQualitySelection(
                       "liveTv",
                        list
                    , BottomOptionsQualityListener(this@LiveTvComponent, kotlin.jvm.internal.Ref.ObjectRef<MappingTrackSelector.MappedTrackInfo>().apply { element = mappedTracks }))

                (context as HomeActivity).let {
                    // The bottom sheet needs HomeActivity's fragment manager, so the context must
                    // be a HomeActivity.
                    bottomSheetFragment.show(
                        it.supportFragmentManager, "fragment_bottom_option_sheet_dialog"
                    )
                }
            }
        }
    }

    // Helper function to convert map to query string
    private fun mapToQueryString(params: MutableMap<String, String>): String {
        val queryString = StringBuilder()
        queryString.append("&cust_params=")
        var index = 0
        params.forEach { (key, value) ->
            if (params.isNotEmpty() && key != null && value != null) {
                queryString.append("$key%3D$value") // %3D is the URL-encoded equivalent of "="
            }
            index += 1
            if (index < params.size) {
                queryString.append("%26") // %26 is the URL-encoded equivalent of "&"
            }
        }
        return queryString.toString()
    }



    /**
     * Reports ad status true to the host, then prepares and plays whichever players exist.
     */
    fun resumeLiveTvFromNavigation(){
        onAdStatusChange?.onAddPlayStatus(true)
        player?.let {
            it.prepare()
            player?.play()
        }
        youtubePlayer?.play()
    }

    /**
     * Drives the audio-layout graph. Type 0 creates and starts it, 1 ends it and hides the images,
     * 2 pauses it, and 3 resumes it. Pause and resume have no effect on an animator that has not
     * been started.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    private fun audioGraphAnimation(type: Int) {
        when (type) {
            0 -> {
                findViewById<ImageView>(R.id.audioGraph).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.audioGraphTwo).visibility = View.VISIBLE
                animator.cancel()
                animator = ValueAnimator.ofFloat(0f, 1f).apply {
                    repeatCount = ValueAnimator.INFINITE
                    interpolator = LinearInterpolator() // Use LinearInterpolator for a smooth transition
                    duration = 2500L // Duration for the full animation cycle
                    // The second image trails the first by one width, so the two form a seamless
                    // loop. For example, width 200 and value 0.5 put the first image at 100 and
                    // the second at -100.
                    addUpdateListener {
                        val value = it.animatedValue as Float
                        val width = findViewById<ImageView>(R.id.audioGraph).width.toFloat()

                        // Move both images horizontally
                        val translationX = value * width
                        findViewById<ImageView>(R.id.audioGraph).translationX = translationX
                        findViewById<ImageView>(R.id.audioGraphTwo).translationX = translationX - width
                    }
                }
                animator.start()
            }
            1 -> {
                animator.end()
                findViewById<ImageView>(R.id.audioGraph).visibility = View.GONE
                findViewById<ImageView>(R.id.audioGraphTwo).visibility = View.GONE
            }
            2 -> {
                animator.pause()
            }
            3 -> {
                animator.resume()
            }
        }
    }

    /**
     * Releases the ExoPlayer and detaches it from the inline view, leaving player null until the
     * next setPlayerData. The YouTube player is only paused, because its view is reused.
     */
    private fun releasePlayer() {
        if(youtubePlayer!=null){
            youtubePlayer?.pause()
        }
        if (player != null) {
            player!!.pause()
            if (player != null) {
                player!!.release()
            }
            val playerView: PlayerView = findViewById(R.id.playerView)
            playerView.player?.pause()
            playerView.player?.release()
            playerView.player = null
            player = null
        }
    }

    private var adsLoader: ImaAdsLoader? = null
    private var currentVolume: Float = 0f

    /**
     * In landscape, a YouTube channel hides its inline view and moves the library's full-screen
     * view into a dialog, and portrait reverses this and resumes. For streams the change only sets
     * playWhenReady. The context must be a HomeActivity on that branch.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        newConfig?.let {
            isFullScreen = it.orientation == Configuration.ORIENTATION_LANDSCAPE
            if (isYoutubePlayer){
                if (it.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    findViewById<YouTubePlayerView>(R.id.youtubePlayerView).visibility = View.INVISIBLE
                    fullscreenView?.let {
                        fullscreenYouTube(it)
                    }
                } else {
                    findViewById<YouTubePlayerView>(R.id.youtubePlayerView).visibility = View.VISIBLE
                    findViewById<YouTubePlayerView>(R.id.youtubePlayerView).matchParent()
                    youTubeFullScreenDialog?.dismiss()
                    youTubeFullScreenDialog=null
                    youtubePlayer?.play()
                }
            }else {
                // The inline player gets playWhenReady = false while the video-detail PiP is visible, or while
                // VideoDetailFragment, found by tag, is attached and visible. Otherwise it gets
                // playWhenReady = true.
                if (PipPlayer.instance.isPipVisible() && PipPlayer.instance.isFromVideoDetail()) {
                    player?.playWhenReady = false
                }else{
                    if ((context as HomeActivity).supportFragmentManager != null) {
                        val videoFragment = (context as HomeActivity).supportFragmentManager?.findFragmentByTag(
                            VideoDetailFragment.TAG
                        )
                        if (videoFragment != null && !videoFragment.isDetached && videoFragment.isVisible) {
                            player?.playWhenReady = false
                        } else {
                            player?.playWhenReady = true
                        }
                    } else {
                        player?.playWhenReady = true
                    }
                }
            }
        }
        }



    /**
     * Uses the dialog's own back handling, so the player returns to the inline view. This does
     * nothing when no dialog was created.
     */
    fun exitFullScreen(){
        dialog?.onBackPressed()
    }
    
    /**
     * Replaces any override on renderer 0 with a forced selection of track selectedIds in track
     * group 0. For example, selectedIds 2 picks the third track of that group. The mapped track
     * info must exist, which holds on the READY state where this is called.
     */
    fun updateBitrate(){
        // Get the current mapped track information
        val mappedTrackInfo = trackSelector.currentMappedTrackInfo

        // Get the current parameters and modify them
        val parametersBuilder = trackSelector.parameters
            .buildUpon() // Create a builder based on current parameters
        parametersBuilder.clearSelectionOverrides(0)
            .setRendererDisabled(0, false)

        val overrides = listOf(DefaultTrackSelector.SelectionOverride(0, selectedIds))
        if (overrides.isNotEmpty()) {
            parametersBuilder.setSelectionOverride(0, mappedTrackInfo!!.getTrackGroups(0), overrides[0])
        }

        trackSelector.setParameters(parametersBuilder)
    }

    /**
     * Affects only the full-screen dialog's overlay.
     */
    fun hideFullScreenVisibility(){
        visibilityChange?.visibility=View.INVISIBLE
    }

    /**
     * Posted to the main thread. It clears isPlaying first, then pauses the stream and clears the
     * 30-second tracking handler only if the player is actually playing. pausePlayer still does
     * nothing while PiP is visible.
     */
    fun stop(){
        Handler(Looper.getMainLooper()).post {
            isPlaying = false
            player?.let {
                if (it.isPlaying()){
                    pausePlayer()
                    handler.removeCallbacksAndMessages(null)
                }
            }
            youtubePlayer?.pause()
        }

    }

    /**
     * Like stop, but it pauses whenever a player exists and leaves the tracking handler as it is.
     */
    fun stopDeeplink(){
        Handler(Looper.getMainLooper()).post {
            isPlaying = false
            if (player != null) {
                pausePlayer()
            }
            youtubePlayer?.pause()
        }
    }

    /**
     * Runs at once on the calling thread, where stop and stopDeeplink post their work.
     */
    fun stopOnNext(){
        if (player != null) {
            pausePlayer()
            handler.removeCallbacksAndMessages(null)
        }
        youtubePlayer?.pause()
    }

    /**
     * Only setData changes the path flag.
     */
    var isYoutubePlayer: Boolean = false
        private set
    /**
     * Starts true. playPausePlayer returns early when asked to play while this is true, so the
     * flag must match the real state for it to act.
     */
    var isPlaying: Boolean = true
    /**
     * Set by user taps, and by the YouTube PAUSED state, and cleared on play and on each new
     * channel.
     */
    var isPauseByUser: Boolean = false
    var isPlayingAd: Boolean = false
    private var isTvPLay: Boolean = false
    private var watchDuration: Long = 0
    /**
     * The intended mute state. It is reapplied after play or pause, and taken from the PiP player
     * when that player is closed.
     */
    private var isMute: Boolean = false
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper = FirebaseAnalyticsHelper(
        FirebaseAnalytics.getInstance(context)
    )
    /**
     * The current channel. setData sets it, and the analytics helpers, onReady and the PiP checks
     * read it.
     */
    private var channelData: Channel? = null


     /**
      * The action string without a leading "_" is the event name. The two known channel names
      * get a two-letter prefix in the parameter, and other channels get their full name plus "_".
      */
     private fun logFirebaseLiveTVEvent(action: String) {
        val value = Bundle()


 channelData?.let {

     when (it.name) {
         "Aaj Tak" -> {
             value.putString("live_tv_actions", "AT_" + action)
         }
         "India Today" -> {
             value.putString("live_tv_actions", "IT_" + action)

         }
         else -> {
             value.putString("live_tv_actions", it.name+"_"+action)

         }
     }
 }



        // For example, action "_pause" logs event "pause", and its parameter is the channel prefix
        // joined to "_pause".
        firebaseAnalyticsHelper.logEvent(action.removePrefix("_"), value)

    }

    /**
     * The first event is logged 30 seconds after the call, then once every 30 seconds. While
     * isTracking is true, further calls are ignored, so a play or pause toggle cannot stack
     * runnables.
     */
    fun startPlaybackEventTracking() {
        if (!isTracking) {  // Check if tracking is already in progress
            runnable = object : Runnable {
                override fun run() {
                    // The next run is posted before logging, so the 30-second cadence continues
                    // even when channelData is null.
                    handler.postDelayed(this, 30000)
                    Log.v("eventLiveTV--","live tv event")

                    channelData?.let {
                        logFirebaseConcurrentUserCount(it)
                    }
                }
            }
            handler.postDelayed(runnable!!, 30000)
            isTracking = true  // Set the tracking state to true
        }
    }

    /**
     * Used only for the 30-second tracking. stop and stopOnNext clear every callback on it.
     */
    private val handler  = Handler(Looper.getMainLooper())  // Handler for a 30-second delay
    private var isTracking = false  // Flag to check if tracking is already active


    /**
     * Stops the periodic event logging.
     */
    fun stopPlaybackEventTracking(isRemoveCallBack:Boolean) {
        if (isRemoveCallBack){
            Log.v("ab--","handler pause")
            runnable?.let { handler.removeCallbacks(it) }
            isTracking = false
        }

    }

    /**
     * Spaces in the name become underscores. For example, "A B" logs "LTVP_A_B_Playback" with no
     * parameters.
     */
    fun logFirebaseConcurrentUserCount(channel: Channel) {
        val name = channel.name.replace(" ", "_")
        firebaseAnalyticsHelper.logEvent("LTVP_${name}_Playback", null) // Send event without parameters
        Log.v("ab--","LTVP_${name}_Playback")
    }

    /**
     * Logs the rounded seconds under the same underscored name, in both the event name and the
     * parameter key.
     */
    fun logFirebaseTotalLiveTVWatch(channel: Channel,totalSpent:Long) {
        val bundle = Bundle()
        val name = channel.name.replace(" ", "_")
        bundle.putLong("LTVP_${name}_TotalPlaybackTime", totalSpent)
        firebaseAnalyticsHelper.logEvent("Live_tv_"+name+"_totalPlaybackTime", bundle)
        Log.v("totalTime--",totalSpent.toString())

    }

    /**
     * Makes the view invisible 3 seconds later, unless removeHandler clears the handler first.
     */
    fun hideView(view: View) {
        _handler= Handler(Looper.getMainLooper())
        _handler.postDelayed({
            view.visibility = INVISIBLE
        }, 3000)
    }

    /**
     * False when no channel is set, or when the channel has no PiP config.
     */
    fun canLaunchPip(): Boolean {
        return channelData?.pipConfig?.enabled == true
    }
    
    
    fun removeHandler() {
        _handler.removeCallbacksAndMessages(null)
    }

    /**
     * The host callback used for ad status and play/pause reports. It is null until set, and each
     * call replaces the previous one.
     */
    fun setAdPLayerListener(callBacks: OnAdStatusChange) {
        onAdStatusChange = callBacks
    }

    /**
     * Only pauses. The click goes through playPauseControlClick(true), so the pause counts as made
     * by the user. The click listener exists only after a stream-path setData.
     */
    fun pauseByClick(){
        if (player?.isPlaying() == true) {
            findViewById<ImageView>(R.id.ivPLayPauseControl).performClick()
        }
    }

    /**
     * Resumes only the stream player. A YouTube channel is not affected.
     */
    fun resume() {
        if (player != null) {
            playPlayer()
            seekBarIndex=0
        }
    }

    /**
     * True only when playback is running and no ad is flagged.
     */
    fun isPlayingTV(): Boolean {
        return !isPlayingAd && isPlaying
    }

    fun isPlayingAds(): Boolean {
        return isPlayingAd
    }


    /**
     * The argument is the current playing state: true pauses and marks a user pause, false closes
     * the video-detail PiP and plays.
     */
    fun playPauseControlClick(shouldPlay: Boolean) {
       if (shouldPlay) {
           isPauseByUser = true
            pausePlayer()
        } else {
           closeVideoPip()
           isPauseByUser = false
           playPlayer()
        }
    }

    private var onAdStatusChange: OnAdStatusChange? = null

    /**
     * Subtracts the accumulated pause time from the time since startTime, then rounds the seconds
     * in steps of 30. LiveTvFragment.closePause runs first with the current time, and the pause
     * total is reset to 0 afterwards. Results of 0 are not logged.
     */
    fun captureWatchDuration(startTime:Long) {
        val duration = System.currentTimeMillis() - startTime
        LiveTvFragment.closePause(System.currentTimeMillis())
        Log.v("pausetime--",LiveTvFragment.totalPauseDutation.toString())
        val watchDuration = duration- LiveTvFragment.totalPauseDutation
        LiveTvFragment.totalPauseDutation=0L
        val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(watchDuration)

        // For example, 100,000 ms with 20,000 ms of pauses gives 80 s, and (80 + 14) / 30 * 30 =
        // 90. 15 s gives 0, and 40 s gives 30.
        val roundedSeconds = when {
            durationSeconds <= 15 -> 0L // Ignore durations less than or equal to 15 seconds
            durationSeconds in 16..45 -> 30L // Round durations between 16-45 seconds to 30 seconds
            else -> ((durationSeconds + 14) / 30 * 30) // Round to the nearest 30 seconds
        }

        if (roundedSeconds > 0) {
            channelData?.let {
                logFirebaseTotalLiveTVWatch(it,roundedSeconds)
            }

            Log.v("totalTime--", "$roundedSeconds")
        }
    }

    /**
     * Copies the mute state back from an initialized PiP and stops the tracking, then releases the
     * PiP player in every case.
     */
    fun closePIPActivity() {
        if (PipPlayer.instance.isInitialized()) {
            isMute = PipPlayer.instance.isMute()   // Save mute state
            stopPlaybackEventTracking(true)
        }
        PipPlayer.instance.releasePlayer()
    }
    /**
     * Acts only on a visible PiP that came from video detail: it releases that PiP and removes the
     * video-detail fragment. The context must be a HomeActivity.
     */
    fun closeVideoPip(){
        if (PipPlayer.instance.isPipVisible() && PipPlayer.instance.isFromVideoDetail())  {
            PipPlayer.instance.releasePlayer(false,false,false)
            (findViewById<ImageView>(R.id.ivPLayPauseControl).context as HomeActivity).checkAndRemoveVideoDetailFragment(false)
        }
    }

    companion object {
        private const val TAG = "LiveTvComponent"
    }

    /**
     * Hands the inline player view to the PiP player when the channel allows PiP and live TV, not
     * an ad or other audio, is playing. Otherwise it pauses through playPausePlayer. channelData
     * must be set first.
     */
    fun launchPIPActivity() {
        val rootView = rootView ?: return
        if (channelData!!.pipConfig?.enabled == true &&
            isPlaying && !PlaybackState.isAudioPlaying() && !isPlayingAd) {
            PipPlayer.instance.initialize(
                context, false, isMute,
                rootView,
                findViewById(R.id.playerView),
                channelData!!,
                object : PIPCallbacks {
                    // PiP pause and play drive the same 30-second tracking as the inline player,
                    // and isTracking prevents a second runnable.
                    override fun isPIPPause() {
                        stopPlaybackEventTracking(true)
                    }
                    override fun isPIPPlaying() {
                        if (!isTracking) {
                            Log.v("eventLiveTV--", "pip called")
                            startPlaybackEventTracking()
                        }
                    }
                }
            )
        } else {
            playPausePlayer(false)
        }
    }


    /**
     * Every change to a non-visible state pauses playback, unless PiP is visible, in which case
     * playPausePlayer returns early.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility != VISIBLE) {
            playPausePlayer(false)
        }
    }

    /**
     * Releases the stream player, the ads loader and the YouTube view, stops the animation, closes
     * the PiP and clears the seconds and tracking handlers. The ads loader is set to null so that
     * the next setPlayerData builds a fresh one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player?.release()
        adsLoader?.release()
        adsLoader = null
        animator.cancel()
        closePIPActivity()
        youtubePlayer?.removeListener(youTubePlayerListener)
        if (findViewById<YouTubePlayerView>(R.id.youtubePlayerView)!=null){
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView)?.removeFullscreenListener(youTubeFullScreenListener)
            findViewById<YouTubePlayerView>(R.id.youtubePlayerView)?.release()
        }

        youtubePlayer=null
        seekbarHandler.removeCallbacksAndMessages(null)

        stopPlaybackEventTracking(true)
    }

    /**
     * The channel is the selected tab's, which this component already plays, so the current player
     * goes full screen.
     */
    fun fullScreen(channel: Channel, isTvPLay: Boolean) = fullscreen()
}
