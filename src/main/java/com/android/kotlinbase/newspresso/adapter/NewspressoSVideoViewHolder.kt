/*
 * Binds one short-video card in the Newspresso feed. It fills the title, count, duration, time and
 * category text and loads the thumbnail with Glide. When the item is playable, it builds a looping
 * HLS ExoPlayer and hands that player to the callback. A CountDownTimer sized from the "m:ss"
 * duration text ticks each second to show the player's position and restarts itself when it
 * finishes. A full-screen Dialog moves the same player between the inline PlayerView and its own
 * view, sharing the isPlaying, isMute and lateinit player, timer and control fields with the
 * inline path, so most methods check isInitialized first.
 */
package com.android.kotlinbase.newspresso.adapter

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.common.DateUtil
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.newspresso.api.viewstate.SVideoVs
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.C
import `in`.MireVan.headlines.R as AppR
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Implements Player.Listener so that each player built in initialisePlayer can register this
 * holder and drive the progress bar and the end-of-video icon.
 */
class NewspressoSVideoViewHolder(inflater: LayoutInflater, parent: ViewGroup, private val callback: NewspressoCallback) :
    BaseViewHolder(inflater, parent, NewspressoViewState.Type.SHORT_VIDEO.value), Player.Listener {

    companion object {
        const val TAG = "NewspressoSVideo"
    }

    /**
     * Replaced on every playable bind; the previous instance is released first, so only one player
     * per holder holds decoders at a time.
     */
    private lateinit var player: SimpleExoPlayer

    /**
     * Created only when videoDuration is non-empty, so playVideo and pauseVideo do nothing until
     * it exists.
     */
    lateinit var timer: CountDownTimer

    private var videoUrl: String? = null
    /**
     * Mute state and the volume saved before muting, used by the full-screen mute button to
     * restore the earlier level.
     */
    private var isMute: Boolean = false
    private var currentVolume: Float = 0f
    private var currentPos: Long = 0
    /**
     * Tracks the intended play state for the full-screen icons; it starts true so the first
     * full-screen open shows the pause icon.
     */
    private var isPlaying: Boolean = true
    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private var isFullScreen = false
    private var videoDuration: String = ""
    /**
     * Both of these point into the full-screen dialog and are set only once fullScreen has run,
     * hence the isInitialized checks before use.
     */
    lateinit var playPause: ImageView
    lateinit var durationFull: TextView
    /**
     * Built once per holder and reused by every player it creates; PREFER mode tries extension
     * renderers before the platform ones, and the custom selector sets decoder order.
     */
    private val renderersFactory: DefaultRenderersFactory = DefaultRenderersFactory(this.itemView.context)
        .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
        .setMediaCodecSelector(preferredCodecSelector())

    // Reverses the default decoder order for H.264 ("video/avc") streams
    private fun preferredCodecSelector() = MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
        var decoders = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
        // Other MIME types keep the default list unchanged; the copy is needed because the
        // returned list is not reversed in place.
        if (mimeType == "video/avc") {
            val mutableDecoders = ArrayList(decoders)
            mutableDecoders.reverse()
            decoders = mutableDecoders
        }
        decoders
    }

    /**
     * The analytics helper is created on every bind, so the listeners set up below always find it
     * initialized.
     */
    override fun bind(viewState: NewspressoViewState, position: Int, total: Int) {
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(
            FirebaseAnalytics.getInstance(
                itemView.context
            )
        )
        if (viewState is SVideoVs) {
            // Defers the view analytics until the card is first laid out, then removes itself, so
            // each bind logs at most one view event.
            itemView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    if (this@NewspressoSVideoViewHolder::firebaseAnalyticsHelper.isInitialized) {
                        firebaseAnalyticsHelper.logEvent("SF_Con_Type_View_Short_Video", null)
                        Log.v("article--", "SF_Con_Type_View_Short_Video")
                        logCategoryViewEvent(viewState.nCategoryName)
                    }
                    itemView.removeOnLayoutChangeListener(this)
                }
            })

            itemView.findViewById<CustomFontTextView>(R.id.title).visibility = View.VISIBLE
            itemView.findViewById<CustomFontTextView>(R.id.title).text = viewState.nTitle
            itemView.findViewById<AppCompatImageView>(R.id.pause_icon).visibility = View.GONE
            // Shows the item's position within the feed, for example count 3 with total 10 gives
            // "3/10".
            itemView.findViewById<CustomFontTextView>(R.id.count).text = "${viewState.count}/${total}"

            videoUrl = viewState.videoUrl
            // Kept as text for intializeTimer, which parses it as minutes and seconds.
            videoDuration = viewState.nDuration.toString()
            itemView.findViewById<TextView>(R.id.duration).text = viewState.nDuration

            val dateInTwoFormats = viewState.nUpdatedDateTime
            // With a null or blank date the time text is left unchanged, so a recycled holder can
            // keep the previous item's time.
            if (dateInTwoFormats != null) {
                if (dateInTwoFormats.isNotEmpty() && !dateInTwoFormats.isBlank()) {
                    itemView.findViewById<CustomFontTextView>(R.id.newspresso_time).text = DateUtil.getDateInHours(dateInTwoFormats)
                }
            }
            // Only the playable item gets a fresh player and starts playing; any other bind pauses
            // the player this holder may still hold from an earlier item.
            if (viewState.isPlayable) {
                initialisePlayer()
                logVideoEvents("n_s_v_play", viewState)
                playVideo()
                // The callback receives the player here and again inside playVideo, so it can
                // track the active player and stop it later.
                callback.setCurrentPlayer(player, "sVideo", null)
            } else {
                logVideoEvents("n_s_v_pause", viewState)
                pauseVideo()
            }

            val category = viewState.nCategoryName
            // A null category leaves the label's visibility as it was, while an empty or blank one
            // hides the label but keeps its space.
            if (category != null) {
                if (category.isNotEmpty() && !category.isBlank()) {
                    itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).text = category
                    itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).visibility = View.INVISIBLE
                }
            }

            // A tap on the card logs the click, notifies the callback with the type and id (empty
            // strings when null), and then toggles playback through showIconChange.
            itemView.findViewById<CardView>(R.id.cv_content).setOnClickListener {
                if (this::firebaseAnalyticsHelper.isInitialized) {
                    firebaseAnalyticsHelper.logEvent("SF_Con_Type_Click_Short_Video", null)
                    Log.v("Short--", "SF_Con_Type_Click_Short_Video")
                    logCategoryClickEvent(viewState.nCategoryName)
                    callback.onClickOnItem(
                        viewState.nType ?: "",viewState.nId ?: ""
                    )
                }
                showIconChange()
            }

            // The capture swaps in the still thumbnail and hides the duration, the full-screen
            // button and the spinner. The bitmap therefore shows the image and not the overlays,
            // and the views are restored right after the synchronous capture.
            itemView.findViewById<AppCompatImageView>(R.id.iv_share).setOnClickListener {
                itemView.findViewById<ImageView>(R.id.thumb).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.duration).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.enter_fullscreen).visibility = View.INVISIBLE
                hideProgressBar()
                callback.onShareClick(viewState, itemView.findViewById<CardView>(R.id.cv_content).drawToBitmap())
                itemView.findViewById<ImageView>(R.id.thumb).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.duration).visibility = View.VISIBLE
                itemView.findViewById<ImageView>(R.id.enter_fullscreen).visibility = View.VISIBLE
            }

            itemView.findViewById<CustomFontTextView>(R.id.newspresso_category).setOnClickListener {
                // The callback fires only when both the category name and the id are non-empty.
                if (!viewState.nCategoryName.isNullOrEmpty()) {
                    if (!viewState.nCategoryId.isNullOrEmpty())
                        callback.categoryClicked(viewState.nCategoryName, viewState.nCategoryId)
                }
            }

            itemView.findViewById<ImageView>(R.id.enter_fullscreen).setOnClickListener {
                // Before the first playable bind there is no player to move into full screen.
                if (!this::player.isInitialized) return@setOnClickListener
                currentPos = player.currentPosition
                fullScreen(viewState)
            }

            val requestOptions = RequestOptions().transform(CenterCrop())

            // Loads the thumbnail as a center-cropped bitmap, with a placeholder while loading and
            // disk caching of both the source and the transformed image.
            Glide.with(itemView.context)
                .asBitmap()
                .load(viewState.thumbnail)
                .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(itemView.findViewById<ImageView>(R.id.thumb))
        }
    }

    /**
     * Runs a countdown as long as the clip and uses each tick to refresh the position text, not to
     * count down.
     */
    fun intializeTimer() {
        if (videoDuration.isNotEmpty()) {
            val dur = videoDuration.split(":")
            // For "1:30" this gives 1*60+30 = 90 seconds, so timerSec becomes 90000 ms and the
            // timer ticks about 90 times at 1000 ms.
            val sec = dur[0].toInt() * 60 + dur[1].toInt()
            Log.d("jdoe", "duration" + sec)
            var timerSec = sec.toLong() * 1000
            Log.d("jdoe", "timerSec" + timerSec)

            // Cancels any earlier countdown so that two timers never write to the duration text at
            // once.
            if (this::timer.isInitialized)
                timer.cancel()
            timer = object : CountDownTimer(timerSec, 1000) {
                override fun onFinish() {

                    // Starts a new countdown of the same length, which fits the player's
                    // repeat-one mode, where the clip loops.
                    stopTimerRestart()

                }

                override fun onTick(p0: Long) {

                    // Shows the player's real position, truncated to whole seconds, not the time
                    // left on the countdown, so pausing or seeking stays in step.
                    val seconds = player.getCurrentPosition() / 1000
                    var mintueCollnSeconds = DateUtil.getMintueCollnSeconds(seconds.toInt())
                    Log.d("jdoe", "timerSec" + mintueCollnSeconds)
                    itemView.findViewById<TextView>(R.id.duration).text = mintueCollnSeconds.toString()

                    // Mirrors the same text into the full-screen duration view when that view
                    // exists.
                    setDurationFull(mintueCollnSeconds)
                }

            }
            timer.start()
        }
    }

    /**
     * Cancels the current countdown and builds a new one from videoDuration.
     */
    internal fun stopTimerRestart() {

        if (this::timer.isInitialized)
            timer.cancel()

        intializeTimer()
    }

    private fun logCategoryViewEvent(category: String?) {
        val bundle = Bundle()
        // Spaces become underscores, for example "World News" becomes "World_News"; a null
        // category puts a null value into the bundle.
        val replace = category?.replace(" ", "_");
        bundle.putString("SF_Con_View_Cat", replace)
        firebaseAnalyticsHelper.logEvent("SF_Con_View_Cat", bundle)
        Log.v("article--", "$replace")
    }

    /**
     * Audio attributes marked as media and movie are passed with handleAudioFocus set to true, so
     * the player requests and gives up audio focus itself.
     */
    private fun initialisePlayer() {
        val audioAttributes: AudioAttributes =
            AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                .build()

        // Releasing first frees the codec and network resources of the player from an earlier bind
        // before the field is overwritten.
        if (this::player.isInitialized)
            player.release()
        player = SimpleExoPlayer.Builder(itemView.context, renderersFactory)
            .setAudioAttributes(audioAttributes, true)
            .build()
        itemView.findViewById<PlayerView>(R.id.player_view_story).player = player
        // Repeat-one loops the single HLS clip without end.
        player.setRepeatMode(Player.REPEAT_MODE_ONE)
        // With a null URL no source is set, and the player is still prepared and attached.
        videoUrl?.let {
            val mediaSource = mediaSource(it)
            if (mediaSource != null) {
                player.setMediaSource(mediaSource, true)
            }
        }
        player.prepare()
        // Registers this holder for the state callbacks in onPlaybackStateChanged; the timer then
        // starts from the new duration.
        player.addListener(this@NewspressoSVideoViewHolder)
        intializeTimer()
    }

    private fun playVideo() {
        // Requires both the player and the timer, so with an empty duration the player is built
        // but never started here.
        if (this::player.isInitialized && this::timer.isInitialized) {
            callback.setCurrentPlayer(player, "sVideo", null)
            player.play()
            isPlaying = true
            player.setPlayWhenReady(true)
            timer.start()
        }
    }

    /**
     * Stops both playback and the position timer and records the paused state used by the
     * full-screen icons.
     */
    private fun pauseVideo() {
        if (this::player.isInitialized && this::timer.isInitialized) {
            isPlaying = false
            player.setPlayWhenReady(false)
            player.pause()
            timer.cancel()
        }
    }

    /**
     * A lighter pause for outside callers that leaves isPlaying and the timer untouched.
     */
    fun pausePlayer() {
        if (this::player.isInitialized) {
            player.setPlayWhenReady(false)
            player.pause()
        }
    }

    /**
     * Toggles from the stored isPlaying flag rather than the player's own state; resuming goes
     * through playVideo, which restarts the timer.
     */
    private fun playPauseControlClickFullscreen() {

        isPlaying = if (isPlaying) {
            pauseVideo()
            false
        } else {
            player.setPlayWhenReady(true)
            playVideo()
            true
        }
    }

    /**
     * Toggles playback from the player's actual isPlaying state. When playing, it pauses and shows
     * the play icon in both the inline overlay and the full-screen control. When paused, it
     * resumes and switches the icons to pause, leaving the inline overlay invisible.
     */
    private fun showIconChange() {
        if (this::player.isInitialized) {
            if (player.isPlaying){
                if (this::playPause.isInitialized) {
                    playPause.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play_red_circle_filled))

                }
                itemView.findViewById<AppCompatImageView>(R.id.pause_icon).visibility = View.VISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.pause_icon).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play_red_circle_filled))

                isPlaying = false
                player.setPlayWhenReady(false)
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.pause_icon).visibility = View.INVISIBLE
                itemView.findViewById<AppCompatImageView>(R.id.pause_icon).setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_pause_icon_light_opactity))

                if (this::playPause.isInitialized) {
                    playPause.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_pause_icon_light_opactity))

                }

                isPlaying = true
                player.setPlayWhenReady(true)

            }
        }
    }

    /**
     * Shows the spinner while buffering and hides it once ready; the ended state sets the play
     * icon on whichever control matches isFullScreen.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                hideProgressBar()
            }
            Player.STATE_BUFFERING -> {
                showProgressBar()
            }
            Player.STATE_ENDED -> {
                Log.e(TAG, "onPlaybackStateChanged: onPlayer ended" )
                val playBtn: ImageView = if(isFullScreen) itemView.findViewById(R.id.ivPLayPauseControl) else itemView.findViewById(R.id.play_pause)
                playBtn.setImageResource(R.drawable.ic_play_red_circle_filled)
            }
            Player.STATE_IDLE -> {
                Log.e(TAG, "onPlaybackStateChanged: onPlayer playing" )

            }
        }
    }

    private fun showProgressBar() {
        itemView.findViewById<ProgressBar>(R.id.video_progress).visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        itemView.findViewById<ProgressBar>(R.id.video_progress).visibility = View.GONE
    }

    /**
     * Builds an HLS source over the default data source. Chunkless preparation lets the player
     * prepare from the playlist data without first downloading media chunks.
     */
    private fun mediaSource(mediaUrl: String): MediaSource? {

        val dataSourceFactory: DefaultDataSourceFactory = defaultDataSourceFactory()
        return HlsMediaSource.Factory(dataSourceFactory)
            .setAllowChunklessPreparation(true)
            .createMediaSource(MediaItem.fromUri(mediaUrl))
    }

    private fun defaultDataSourceFactory(): DefaultDataSourceFactory {
        return DefaultDataSourceFactory(itemView.context)
    }

    /**
     * Saves the current volume before muting so that unMuteVideo can restore the same level.
     */
    private fun muteVideo() {
        if (this::player.isInitialized) {
            currentVolume = player.getVolume()
            player.setVolume(0f)
            isMute = true
        }
    }

    private fun unMuteVideo() {
        if (this::player.isInitialized) {
            player.setVolume(currentVolume)
            isMute = false
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

    }

    /**
     * Writes only when the full-screen view exists; otherwise the inline duration text set by the
     * timer is the only display.
     */
    private fun setDurationFull(time: String?) {
        if (this::durationFull.isInitialized)
            durationFull.text = time
    }

    /**
     * Same space-to-underscore conversion as logCategoryViewEvent, but under the play-category
     * event name.
     */
    private fun logCategoryClickEvent(category: String?) {
        val bundle = Bundle()
        val replace = category?.replace(" ", "_");
        bundle.putString("SF_Con_Play_Short_Video_Cat", replace)
        firebaseAnalyticsHelper.logEvent("SF_Con_Play_Short_Video_Cat", bundle)
        Log.v("article--", "$replace")
    }

    /**
     * Opens a full-screen dialog, moves the player into it and wires its play, mute and exit
     * controls to the shared state.
     */
    fun fullScreen(viewState: SVideoVs) {
        // This placeholder is replaced by the dialog's view below; the back handler captures the
        // variable, so at back-press it switches from the dialog's view.
        var liveTv : PlayerView = PlayerView(itemView.context)

        logVideoEvents("n_s_v_fullscreen_enter",viewState)
        val dialog = object :
            Dialog(itemView.context, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @SuppressLint("SourceLockedOrientationActivity")
            override fun onBackPressed() {
                logVideoEvents("n_s_v_fullscreen_exit",viewState)

                // Moves playback back to the inline PlayerView before the dialog closes, so the
                // video carries on without re-preparing.
                PlayerView.switchTargetView(player, liveTv, itemView.findViewById<PlayerView>(R.id.player_view_story))
                super.onBackPressed()
            }
        }

        dialog.setContentView(R.layout.player_full_screen)
        liveTv = dialog.findViewById(AppR.id.playerView)
        liveTv.player = player
        val llFullTapMute = dialog.findViewById<LinearLayout>(R.id.llFullTapMute)
        llFullTapMute.visibility = View.GONE
        // Assigning these lateinit fields is what lets setDurationFull and showIconChange reach
        // the full-screen controls from then on.
        playPause = dialog.findViewById(AppR.id.ivPLayPauseControl)
        val clVisibilityChanger = dialog.findViewById<ConstraintLayout>(AppR.id.clVisibilityChanger)
        val clItem = dialog.findViewById<ConstraintLayout>(AppR.id.clItem)
        durationFull = dialog.findViewById(AppR.id.duration)

        clVisibilityChanger.visibility = View.VISIBLE

        // The icon shows the action available: pause while playing, play while paused.
        playPause.setImageResource(when (isPlaying) {
            true -> R.drawable.ic_pause_icon_light_opactity
            false -> R.drawable.ic_play_red_circle_filled
        })

        // Flips the icon before toggling, because isPlaying still holds the old state at that
        // point; the control then stays visible for 3 seconds.
        playPause.setOnClickListener {
            playPause.setImageResource(when (isPlaying) {
                true -> R.drawable.ic_play_red_circle_filled
                false -> R.drawable.ic_pause_icon_light_opactity
            })
            playPauseControlClickFullscreen()
            hideView(playPause)
        }

        val mute = dialog.findViewById<ImageView>(AppR.id.volumeMute)
        // The mute button is hidden, but its click handler below is still set.
        mute.visibility = View.GONE

        durationFull.visibility = View.VISIBLE

        mute.setImageResource(when (isMute) {
            false -> R.drawable.ic_live_audio_white
            true -> R.drawable.ic_baseline_volume_mute_24
        })

        hideView(playPause)

        mute.setOnClickListener {
            if (isMute) {
                mute.setImageResource(R.drawable.ic_live_audio_white)
                unMuteVideo()
            } else {
                mute.setImageResource(R.drawable.ic_baseline_volume_mute_24)
                muteVideo()
            }

            hideView(playPause)
        }

        val fullScreen = dialog.findViewById<ImageView>(AppR.id.fullScreen)
        // Exits through the same back handler, so the player returns to the inline view and the
        // dialog closes.
        fullScreen.setOnClickListener {
            dialog.onBackPressed()
            isFullScreen = false
        }

        dialog.show()

        // Runs after show so that the dialog's PlayerView exists to take the surface from the
        // inline view.
        PlayerView.switchTargetView(player, itemView.findViewById<PlayerView>(R.id.player_view_story), liveTv)

        // A tap anywhere on the item shows the controls, briefly shows the play control and
        // toggles playback through showIconChange.
        clItem.setOnClickListener(View.OnClickListener {
            clVisibilityChanger.visibility = View.VISIBLE
            playPause.setImageResource(when (isPlaying) {
                true -> R.drawable.ic_pause_icon_light_opactity
                false -> R.drawable.ic_play_red_circle_filled
            })
            hideView(playPause)
            showIconChange()
        })
    }

    /**
     * Despite its name, this makes the view visible at once and hides it after 3000 ms on the main
     * thread; a later call does not cancel an earlier pending hide.
     */
    private fun hideView(view: View) {
        view.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            view.visibility = View.INVISIBLE
        }, 3000)
    }

    /**
     * Sends the event with only the item title in the bundle; it relies on bind having created the
     * analytics helper first.
     */
    fun logVideoEvents(eventName: String, viewState: SVideoVs) {
        val bundle = Bundle()
        bundle.putString("title", viewState.nTitle)
        firebaseAnalyticsHelper.logEvent(eventName, bundle)
    }
}
