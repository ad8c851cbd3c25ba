/*
 * Plays one live TV stream in an inline ExoPlayer view with its own overlay controls for play and
 * pause, mute, bitrate choice and full screen. setData must run before any control is used. It
 * sizes the views to 16:9, rebuilds the ads loader, track selector and player, and picks either
 * the video path with an ad tag (first true) or the audio-panel path with a scrolling graph
 * animation. The track selector and selectedIds are shared by the quality sheet, the ready
 * callback and updateBitrate, so a stored bitrate index is applied again whenever playback becomes
 * ready. Overlay controls hide through a main-thread handler, and visibility and detach events
 * pause, resume or release the player.
 */
package com.android.kotlinbase.uicomponents

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.liveBlog.api.model.LiveTVContent
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.livetv.util.OnSelectionQuality
import com.android.kotlinbase.preference.Preferences
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.ErrorMessageProvider
import com.google.android.exoplayer2.util.MimeTypes
import com.google.firebase.analytics.FirebaseAnalytics

fun PlayerView.setErrorMessageProvider(videoStreamError: ErrorMessageProvider<ExoPlaybackException>) {
}

class SingleChannelLiveTvComponent(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {
    /**
     * Null until setData; each setData releases the old player before replacing it, and the player
     * is released on detach.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Set by setData; logFirebaseLiveTVEvent checks isInitialized, so events logged before then
     * carry no action string.
     */
    lateinit var liveData: LiveTVContent

    /**
     * Track index inside the first track group of renderer 0 to force, or -1 for no override.
     * Example: a stored preference of "2" sets it to 2, and updateBitrate pins track 2 once the
     * player is ready.
     */
    var selectedIds = -1

    val pref = Preferences()

    /**
     * Tracks the inline play/pause state; playPauseControlClick flips it and setData sets it back
     * to true.
     */
    var isPlaying = true

    /**
     * Created anew in every setData and must be set before updateBitrate or the quality sheet
     * runs.
     */
    lateinit var trackSelector: DefaultTrackSelector

    private var adsLoader: ImaAdsLoader? = null


    /**
     * Handler from the latest hideView call; removeHandler clears pending posts on this one only.
     */
    private var _handler: Handler? = null

    /**
     * Replaced on each audioGraphAnimation(0), so every start has exactly one update listener; the
     * first instance is never started and only gives cancel, end, pause and resume something to
     * act on.
     */
    private var animator: ValueAnimator

    var first = true

    val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(context))

    init {
        View.inflate(context, R.layout.single_channel_item_player_component, this)
        pref.getPreference(context)


        // A stored value of "," or "" means no bitrate was chosen; any other value is parsed as
        // the track index.
        selectedIds = if (pref.getBitrates().equals(",") || pref.getBitrates().equals("")) {
            -1
        } else {
            (pref.getBitrates() ?: "").toInt()
        }
        // Bound to the main looper, so the delayed hide changes views on the UI thread.
        _handler = Handler(Looper.getMainLooper())
        animator = ValueAnimator.ofFloat(0F, 1F)

    }

    /**
     * Binds one channel and rebuilds playback: view sizes, ads loader, track selector, player,
     * media item and every control listener. The first argument is captured by the play/pause and
     * full-screen listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setData(channel: LiveTVContent, first: Boolean) {
        liveData = channel
        //video view binding
        val videoView = findViewById<PlayerView>(R.id.playerView)
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Height of a 16:9 frame at full screen width: a 1080 px wide display gives 9 * 67.5 =
        // 607.5, stored as 607.
        val videoHeight: Float = 9 * (displayMetrics.widthPixels.toFloat() / 16)

        videoView.layoutParams.height = videoHeight.toInt()
        // The audio panel and the placeholder get the same height as the video, so all three
        // overlap at one size.
        findViewById<ConstraintLayout>(R.id.clAudioPlay).layoutParams.height =
            videoHeight.toInt()
        findViewById<ConstraintLayout>(R.id.clPlaceHolder).layoutParams.height =
            videoHeight.toInt()

        // release keeps the reference, so a new loader is built only when adsLoader is null: on
        // the first call, or after onDetachedFromWindow has cleared it.
        adsLoader?.release()

        if (adsLoader == null) {
            adsLoader =
                ImaAdsLoader.Builder(context).build()
        }

        val trackSelectionParameters =
            DefaultTrackSelector.ParametersBuilder(context).build()
        val dataSourceFactory = DefaultDataSourceFactory(context, "")

        // The factory gets adsLoader through a provider lambda and shows ads over the inline
        // player view.
        val mediaSourceFactory: DefaultMediaSourceFactory =
            DefaultMediaSourceFactory(dataSourceFactory)
                .setAdsLoaderProvider { adsLoader }
                .setAdViewProvider(findViewById<PlayerView>(R.id.playerView))

        videoView.setErrorMessageProvider(
            object : ErrorMessageProvider<ExoPlaybackException> {
                override fun getErrorMessage(throwable: ExoPlaybackException): Pair<Int, String> {
                    return Pair(0, throwable.message.orEmpty())
                }
            }
        )

        // The previous player is released before a new one is built, so repeated setData calls do
        // not keep earlier players alive.
        player?.release()

        videoView.requestFocus()


        trackSelector =
            DefaultTrackSelector(context)
        trackSelector.parameters = trackSelectionParameters


        // Shared by the state listener and the bitrate click handler; stays null until the player
        // has mapped its tracks.
        var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? = null

        player =
            SimpleExoPlayer.Builder(context)
                .setMediaSourceFactory(mediaSourceFactory)
                .setTrackSelector(trackSelector)
                .build()
                .apply {
                    addListener(object : Player.Listener {

                        override fun onPlayerStateChanged(
                            playWhenReady: Boolean,
                            playbackState: Int
                        ) {
                            // On STATE_READY the video replaces the placeholder, and a stored
                            // bitrate is applied through updateBitrate, which needs mapped track
                            // info that exists once tracks are known.
                            if (playbackState == Player.STATE_READY) {
                                videoView.visibility = View.VISIBLE
                                logFirebaseLiveTVEvent("_autoplay")
                                Log.e(
                                    "onPlayerStateChanged:",
                                    videoView.height.toString() + "  " + videoView.width.toString()
                                )
                                findViewById<ConstraintLayout>(R.id.clPlaceHolder).visibility =
                                    View.GONE
                                if (selectedIds != -1) {
                                    updateBitrate()
                                }
                            }
                            // Refreshed on every state change, whether the player is ready or not.
                            mappedTrackInfo = this@SingleChannelLiveTvComponent.trackSelector.currentMappedTrackInfo
                        }
                    })
                }

        // Passing true lets the player handle audio focus itself.
        player?.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player?.playWhenReady = true
        videoView.player = player

        // With first true, the stream plays with an ad tag and the loader bound to the player;
        // otherwise the same stream plays without ads behind the animated audio panel.
        if (first) {
            adsLoader?.setPlayer(player)
            val mediaItem: MediaItem = MediaItem.Builder()
                .setUri("https://video.example/live/stream.m3u8")
                .setAdTagUri("https://pubads.g.doubleclick.net/gampad/ads?sz=640x480&iu=/124319096/external/single_ad_samples&ciu_szs=300x250&impl=s&gdfp_req=1&env=vp&output=vast&unviewed_position_start=1&cust_params=deployment%3Ddevsite%26sample_ct%3Dlinear&correlator=")
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
            player?.setMediaItem(mediaItem)
            // The placeholder stays up and the video hidden until the listener sees STATE_READY.
            findViewById<ConstraintLayout>(R.id.clPlaceHolder).visibility = View.VISIBLE
            videoView.visibility = View.GONE
            // This clears the property. The parameter named first still holds the old value and is
            // what the pause listeners pass on.
            this.first = false
            findViewById<ConstraintLayout>(R.id.clAudioPlay).visibility = View.GONE
        } else {
            val mediaItem: MediaItem = MediaItem.Builder()
                .setUri("https://video.example/live/stream.m3u8")
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()
            player?.setMediaItem(mediaItem)
            findViewById<ConstraintLayout>(R.id.clAudioPlay).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.adViewContainer).visibility = View.GONE
            // Event 0 starts the looping graph animation for the audio panel.
            audioGraphAnimation(0)
        }
        // prepare runs after the media item is set, and playWhenReady is already true, so playback
        // starts on its own.
        player?.prepare()
        isPlaying = true
        val imageView = findViewById<ImageView>(R.id.iv_placeholder)
        Glide.with(context)
            .asGif()
            .load(R.raw.live_tv)
            .into(imageView)
        val pause = findViewById<ImageView>(R.id.ivPLayPauseControl)
        val volumeControl = findViewById<ImageView>(R.id.volumeMute)

        // Locals captured by the mute listener, so each setData call starts unmuted with its own
        // saved volume.
        var currentVolume = 0F
        var isMute = false

        pause.setImageResource(R.drawable.ic_pause_icon_light_opactity)
        volumeControl.setImageResource(R.drawable.ic_live_audio_white)
        volumeControl.setOnClickListener {
            if (isMute) {
                volumeControl.setImageResource(R.drawable.ic_live_audio_white)
                player?.volume = currentVolume
                isMute = false
                removeHandler()
                logFirebaseLiveTVEvent("unmute")

            } else {
                volumeControl.setImageResource(R.drawable.ic_baseline_volume_mute_24)
                // Saves the volume before muting so unmute can restore it; isMute starts false, so
                // a mute always comes before the first restore.
                currentVolume = player?.volume!!
                player?.volume = 0F
                isMute = true
                removeHandler()
                logFirebaseLiveTVEvent("mute")

            }
            // removeHandler followed by hideView restarts the 3 s timer that hides the overlay on
            // every click.
            hideView(findViewById(R.id.clVisibilityChanger))
        }

        findViewById<ImageView>(R.id.bitrateSelector).setOnClickListener {

            // Reads the track info at click time; if tracks are not known yet, the click does
            // nothing.
            mappedTrackInfo = trackSelector.currentMappedTrackInfo
            if (mappedTrackInfo != null) {
                // Collects formats for the quality sheet, which opens through the host's fragment
                // manager, so the context must be a HomeActivity.
                val listSlec = mutableListOf<Format>()

                // one entry per distinct bitrate
                for (i in 0 until mappedTrackInfo!!.getTrackGroups(0)[0].length) {
                    if (listSlec.isNotEmpty()) {

                        // The first format of each bitrate is kept. Example: bitrates 800k, 800k
                        // and 1.2M give a list of two, 800k and then 1.2M.
                        if (listSlec.find { it.bitrate == mappedTrackInfo!!.getTrackGroups(0)[0].getFormat(i).bitrate } != null) {
                            continue
                        }
                    }
                    listSlec.add(mappedTrackInfo!!.getTrackGroups(0)[0].getFormat(i))
                }
                (BottomSheetQualitySelection("liveTv",
                    listSlec,
                    object :
                        OnSelectionQuality {
                        // The chosen position goes into selectedIds and is used as a track index
                        // in group 0 of renderer 0; -1 removes the override so the selector adapts
                        // again.
                        override fun onQualitySelectio(position: Int) {


                            val currentParameters =
                                trackSelector.parameters
                            selectedIds = position
                            val parametersBuilder =
                                currentParameters.buildUpon()

                            // Both branches clear earlier overrides and re-enable renderer 0; only
                            // the else branch then pins a track.
                            if (selectedIds == -1) {

                                parametersBuilder.clearSelectionOverrides(0)
                                    .setRendererDisabled(0, false)

                            } else {
                                parametersBuilder.clearSelectionOverrides(0)
                                    .setRendererDisabled(0, false)
                                val list = listOf(
                                    DefaultTrackSelector.SelectionOverride(
                                        0,
                                        *intArrayOf(selectedIds)

                                    )
                                )

                                if (list.isNotEmpty()) {
                                    parametersBuilder.setSelectionOverride(
                                        0, mappedTrackInfo!!.getTrackGroups(0),
                                        list[0]
                                    )
                                }


                            }




                            // Setting the new parameters makes the selector choose tracks again
                            // for the running player.
                            trackSelector.setParameters(parametersBuilder)


                        }
                    })).show(
                    (context as HomeActivity).supportFragmentManager,
                    "fragment_bottom_option_sheet_dialog"
                )
            }
        }

        // Passes the setData argument, so the graph animation is paused or resumed only on the
        // audio path.
        pause.setOnClickListener {
            playPauseControlClick(first)
        }

        // Any touch shows the overlay and restarts its 3 s hide timer; returning false leaves the
        // event unconsumed.
        findViewById<ConstraintLayout>(R.id.clItem).setOnTouchListener { view, motionEvent ->
            findViewById<ConstraintLayout>(R.id.clVisibilityChanger).visibility = View.VISIBLE
            removeHandler()
            hideView(findViewById(R.id.clVisibilityChanger))

            return@setOnTouchListener false
        }

        // Full screen also receives the setData argument for its own play/pause button.
        findViewById<ImageView>(R.id.fullScreen).setOnClickListener {
            fullscreen(first)
        }
    }

    /**
     * Drives two copies of the graph image as a continuous loop. 0 starts the loop, 1 ends it and
     * hides both images, 2 pauses, 3 resumes, and any other value does nothing.
     */
    private fun audioGraphAnimation(event: Int) {
        when (event) {
            0 -> {
                findViewById<ImageView>(R.id.audioGraph).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.audioGraphTwo).visibility = View.VISIBLE

                // The old animator is cancelled before its reference is replaced, so it stops
                // moving the images.
                animator.cancel()
                animator = ValueAnimator.ofFloat(0f, 1f)
                animator.repeatCount = ValueAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                animator.duration = 2500

                animator.addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    val width = findViewById<ImageView>(R.id.audioGraph).width.toFloat()
                    // The second copy trails the first by one image width, so they slide as a
                    // pair. With width 200 and progress 0.25, the first sits at 50 and the second
                    // at -150.
                    val translationX = width * progress
                    findViewById<ImageView>(R.id.audioGraph).translationX = translationX
                    findViewById<ImageView>(R.id.audioGraphTwo).translationX = translationX - width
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
     * Drops the pending hide posted on the handler from the latest hideView call.
     */
    private fun removeHandler() {
        _handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Makes a fresh main-thread handler and sets the view to INVISIBLE after 3000 ms, which keeps
     * its layout space; callers run removeHandler first to cancel the previous timer.
     */
    private fun hideView(view: View) {
        _handler = Handler(Looper.getMainLooper())
        _handler!!.postDelayed({
            view.visibility = View.INVISIBLE
        }, 3000)
    }

    /**
     * Releases the player and ads loader and stops the animation when the view leaves the window;
     * adsLoader is set to null so the next setData builds a new one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.player?.release()
        adsLoader?.release()
        adsLoader = null
        animator.cancel()
    }

    /**
     * Plays when visible and pauses otherwise; changedView may be this view or an ancestor, and
     * before setData the player is null, so nothing happens.
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        val video = this.player
        if (visibility == View.VISIBLE) {
            video?.play()
        } else {
            video?.pause()
        }
    }

    /**
     * Pauses only while the player is actually playing.
     */
    fun stop() {
        if (player?.isPlaying == true) {
            player?.pause()
        }
    }

    /**
     * Applies selectedIds again as an override on group 0 of renderer 0. It is called from the
     * ready callback, where mapped track info exists, and expects selectedIds to be a valid track
     * index.
     */
    fun updateBitrate() {

        val mappedTrackInfo: MappingTrackSelector.MappedTrackInfo? =
            trackSelector.currentMappedTrackInfo
        val currentParameters =
            trackSelector.parameters
        val parametersBuilder =
            currentParameters.buildUpon()

        parametersBuilder.clearSelectionOverrides(0)
            .setRendererDisabled(0, false)

        val list = listOf(
            DefaultTrackSelector.SelectionOverride(
                0,
                *intArrayOf(selectedIds)

            )
        )

        if (list.isNotEmpty()) {
            parametersBuilder.setSelectionOverride(
                0, mappedTrackInfo!!.getTrackGroups(0),
                list[0]
            )
        }

        trackSelector.setParameters(parametersBuilder)

    }

    /**
     * Moves playback into a full-screen dialog in landscape. Back press, or the dialog's own
     * full-screen icon, moves the player back to the inline view and returns to portrait.
     */
    private fun fullscreen(first: Boolean) {
        (context as? Activity)!!.requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Reassigned to the dialog's player view below; the back-press override reads this
        // variable when it runs, so it switches back from that view.
        var playerView = PlayerView(context)
        val dialog = object : Dialog(context!!, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onBackPressed() {
                ((this@SingleChannelLiveTvComponent.findViewById<PlayerView>(R.id.playerView)).context as Activity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                PlayerView.switchTargetView(
                    player!!,
                    playerView,
                    this@SingleChannelLiveTvComponent.findViewById(R.id.playerView)
                )
                super.onBackPressed()
            }
        }
        dialog.setContentView(R.layout.player_full_screen)
        playerView = dialog.findViewById<View>(R.id.playerView) as PlayerView
        playerView.player = player

        val tapMute = dialog.findViewById<LinearLayout>(R.id.llFullTapMute)
        tapMute.visibility = View.GONE
        // The dialog keeps its own play state, starting at playing, to swap its icon, while
        // playPauseControlClick toggles the component's state and the inline icon.
        var isPlaying = true
        val ivPLayPauseControl = dialog.findViewById<ImageView>(R.id.ivPLayPauseControl)
        ivPLayPauseControl.setOnClickListener {
            playPauseControlClick(first)

            isPlaying = if (isPlaying) {
                ivPLayPauseControl.setImageResource(R.drawable.ic_play_icon_light_opactity)
                false
            } else {
                ivPLayPauseControl.setImageResource(R.drawable.ic_pause_icon_light_opactity)
                true
            }

        }

        val volumeControl = dialog.findViewById<ImageView>(R.id.volumeMute)
        // Same mute logic as the inline control, with a separate saved volume and flag, so the two
        // mute buttons do not share state.
        var isMute = false
        var currentVolume = 0F

        volumeControl.setImageResource(R.drawable.ic_live_audio_white)
        volumeControl.setOnClickListener {
            if (isMute) {
                volumeControl.setImageResource(R.drawable.ic_live_audio_white)
                player?.volume = currentVolume
                isMute = false
                removeHandler()
                logFirebaseLiveTVEvent("unmute")
            } else {
                volumeControl.setImageResource(R.drawable.ic_baseline_volume_mute_24)
                currentVolume = player?.volume!!
                player?.volume = 0F
                isMute = true
                removeHandler()
                logFirebaseLiveTVEvent("mute")
            }
            hideView(findViewById(R.id.clVisibilityChanger))
        }
        dialog.findViewById<ImageView>(R.id.fullScreen).setOnClickListener {
            // Uses the same path as the back key, so orientation and the player's target view are
            // restored.
            dialog.onBackPressed()
        }
        dialog.show()
        // Moves the player's output from the inline view to the dialog's view.
        PlayerView.switchTargetView(
            player!!,
            findViewById<PlayerView>(R.id.playerView),
            playerView
        )
    }

    /**
     * Toggles playback and the inline icon, logs _pause or _play, and restarts the overlay hide
     * timer. When first is false the audio panel is in use, so the graph animation is paused or
     * resumed with it.
     */
    private fun playPauseControlClick(first: Boolean) {
        if (isPlaying) {
            this.isPlaying = false
            findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_play_icon_light_opactity)
            player?.pause()
            removeHandler()
            hideView(findViewById(R.id.clVisibilityChanger))
            logFirebaseLiveTVEvent("_pause")
            if (!first) {
                audioGraphAnimation(2)
            }
        } else {
            this.isPlaying = true
            findViewById<ImageView>(R.id.ivPLayPauseControl).setImageResource(R.drawable.ic_pause_icon_light_opactity)
            player?.play()
            removeHandler()
            if (!first) {
                audioGraphAnimation(3)
            }
            hideView(findViewById(R.id.clVisibilityChanger))
            logFirebaseLiveTVEvent("_play")
        }
    }

    /**
     * Logs a Live_tv event. Once liveData is set, the bundle carries live_tv_actions as the
     * channel code, an underscore and the event name: code ch1 and event mute give ch1_mute, and
     * "_pause" gives ch1__pause. Before setData, the event is logged with an empty bundle.
     */
    private fun logFirebaseLiveTVEvent(eventName: String) {
        var bundle = Bundle()

        try {
            if (this::liveData.isInitialized)
                bundle.putString("live_tv_actions", "${liveData.liveTvCode}_$eventName")
        } catch (e: UninitializedPropertyAccessException) {

            e.printStackTrace()
        }
        firebaseAnalyticsHelper.logEvent(
            "Live_tv",
            bundle
        )
    }


}
