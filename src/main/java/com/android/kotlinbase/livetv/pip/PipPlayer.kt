/*
 * Runs one floating picture-in-picture video overlay for the whole app through a single instance
 * created lazily on first use. initialize must run first. It binds the overlay views found under a
 * supplied root, builds a player through PipVideoPlayerFactory and wraps it in PipControllerUI.
 * Every later play, pause, mute, resize-hide and release call goes through that controller.
 * Touches on the drag view go to PipDragHandler: a single tap toggles the controls and a double
 * tap enlarges or restores the card. releasePlayer clears isInitialized and hides the card, then
 * either hands the ExoPlayer back to the original view or releases it. Closing with the close
 * button sets a per-page flag, and while it is set initialize refuses that page kind again unless
 * called from video detail.
 */
package com.android.kotlinbase.livetv.pip

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.cardview.widget.CardView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner


import com.android.kotlinbase.R
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.callbacks.PIPCallbacks
import com.android.kotlinbase.rx.RxEvent
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
/**
 * The view fields are lateinit and are assigned only in initialize. Private helpers check
 * ::field.isInitialized so that calls made before initialize, or on a page without the overlay, do
 * nothing instead of throwing.
 */
class PipPlayer private constructor() : View.OnClickListener, DefaultLifecycleObserver {
    /**
     * Built by PipVideoPlayerFactory in initialize and handed to PipControllerUI with !!, so the
     * factory must return non-null for initialize to finish.
     */
    private var videoPlayer: PipVideoPlayer? = null
    private lateinit var context: Context
    private lateinit var rootView: View
    private lateinit var pipRootView: FrameLayout
    private lateinit var pipDragView: FrameLayout
    private lateinit var channel: Channel
    private lateinit var controllerView: View
    private lateinit var playButton: View
    private lateinit var pauseButton: View
    private lateinit var muteButton: View
    private lateinit var unmuteButton: View
    private lateinit var fullScreenButton: View
    private lateinit var playerView: PlayerView
    private lateinit var loader: ProgressBar
    var isMute: Boolean = false
    var isPipVisible: Boolean = false
    var isInitialized: Boolean = false
    /**
     * Only set to true, in the close branch of onClick, and nothing here clears them. While set,
     * initialize returns early for the matching page kind unless it is called from video detail.
     */
    private var homeClosedByUser = false
    private var liveTVClosedByUser = false
    /**
     * Tracks which way the next double tap resizes; originalWidth and originalHeight hold the card
     * size captured when it was enlarged, so the next toggle can restore it.
     */
    private var isResized: Boolean = false
    private var originalWidth: Int = 0
    private var originalHeight: Int = 0
    private lateinit var oldPlayerView: PlayerView
    private lateinit var youtubePlayerView: YouTubePlayerView
    lateinit var pipDragHandler: PipDragHandler
    private lateinit var playerParent: CardView
    /**
     * While true, releasePlayer returns at once without doing anything; preventAutoReleasePip
     * holds it true for one second.
     */
    private var preventAutoReleasePipFlag = false
    /**
     * Picks the analytics event names in onClick, the branch in isClosedByUser and which close
     * flag the close button sets.
     */
    private var isHomePage = false

    // Fullscreen
    var isFromVideoDetail = false

    // Youtube
    internal var youTubePlayer: YouTubePlayer? = null
    internal var isYoutubeReady = false

    /**
     * While true, initialize returns before binding anything.
     */
    var isVideoPlayerInPipMode: Boolean = false
    lateinit var pipControllerUI: PipControllerUI


    companion object {
        private const val TAG = "PipPlayer"

        @SuppressLint("StaticFieldLeak")
        private var pipPlayer: PipPlayer? = null

        /**
         * Gives Java callers an instance() accessor; both it and getInstance return the same
         * object once one has been created.
         */
        val instance: PipPlayer
            @JvmName("instance") get() = getInstance()

        @Synchronized
        fun getInstance(): PipPlayer {
            if (pipPlayer == null) {
                synchronized(this) {
                    if (pipPlayer == null) {
                        pipPlayer = PipPlayer()
                        Log.d(TAG, "New PipPlayer instance created")
                    }
                }
            }
            // Non-null here because the branch above assigns it whenever it was null.
            return pipPlayer!!
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initialize(
        context: Context?,
        isHomePage: Boolean,
        isMute: Boolean,
        rootView: View?,
        oldPlayerView: PlayerView?,
        channel: Channel?,
        callbacks: PIPCallbacks? = null,
        isFromVideoDetail: Boolean = false
    ) {
        // Any missing argument makes the call a silent no-op, and no state changes.
        if (context == null || rootView == null || oldPlayerView == null || channel == null) {
            return
        }

        // A root without the PiP container is treated as a page that has no overlay, so nothing is
        // bound.
        val pipRoot = rootView.findViewById<View>(`in`.MireVan.headlines.R.id.pip_root_view)
        if (pipRoot == null) {
            return
        }

        // Example: home closed earlier, so homeClosedByUser is true; a home call with
        // isFromVideoDetail false returns here, while the same call with isFromVideoDetail true
        // goes on.
        val closeDueToUserHome =
            homeClosedByUser && isHomePage && !isFromVideoDetail
        val closeDueToUserLive =
            liveTVClosedByUser && !isHomePage && !isFromVideoDetail
        if (closeDueToUserHome) {
            Log.d(TAG, "Home pip is closed by user. Allowed only one session.")
            return
        }
        if (closeDueToUserLive) {
            Log.d(TAG, "Live pip is closed by user. Allowed only one session.")
            return
        }

        if (isVideoPlayerInPipMode) return

        // A second initialize while one session is active is ignored; releasePlayer clears this
        // flag so a new session can start.
        if (isInitialized) {
            Log.d(TAG, "Already initialized, returning early")
            return
        }

        Log.d(TAG, "Initializing PipPlayer")

        // Inputs are stored before the views are looked up because click handling, analytics and
        // releasePlayer later read context, isHomePage, channel and oldPlayerView.
        this.context = context
        this.isHomePage = isHomePage
        this.isMute = isMute
        this.rootView = rootView
        this.channel = channel
        this.oldPlayerView = oldPlayerView
        this.isFromVideoDetail = isFromVideoDetail

        this.pipRootView = rootView.findViewById(`in`.MireVan.headlines.R.id.pip_root_view)
        this.pipDragView = rootView.findViewById(R.id.pip_drag_view)
        this.controllerView = rootView.findViewById(R.id.pip_controller_view)
        this.playerParent = rootView.findViewById(`in`.MireVan.headlines.R.id.player_parent)

        playerView = rootView.findViewById(R.id.pip_player_view)
        youtubePlayerView = rootView.findViewById(R.id.youtube_player_view)
        loader = rootView.findViewById(R.id.pip_loader)
        playButton = rootView.findViewById(R.id.ivPipPlay)
        pauseButton = rootView.findViewById(R.id.ivPipPause)
        muteButton = rootView.findViewById(R.id.ivPipMute)
        unmuteButton = rootView.findViewById(R.id.ivPipUnMute)
        fullScreenButton = rootView.findViewById(R.id.ivPipFullScreen)
        val closeButton = rootView.findViewById<View>(R.id.ivPipClose)

        // All six buttons share the onClick below, which tells them apart by view id.
        playButton.setOnClickListener(this)
        pauseButton.setOnClickListener(this)
        muteButton.setOnClickListener(this)
        unmuteButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        fullScreenButton.setOnClickListener(this)

        // Show or hide fullscreen button
        if (isFromVideoDetail) {
            fullScreenButton.visibility = View.VISIBLE
        } else {
            fullScreenButton.visibility = View.GONE
        }

        val playerParnt = this.playerParent

        // The handler moves playerParent inside pipRootView and turns taps into the two callbacks
        // below.
        pipDragHandler = PipDragHandler(
            playerParnt,
            this.pipRootView,
            onSingleTap = {
                // 1. Log the event
                Log.d(TAG, "Single tap detected: toggling controller")

                // 2. Delegate the action to the manager
                toggleController()
            },
            onDoubleTap = {
                Log.d(TAG, "Double tap detected: resizing player view")
                resizePlayerView() // Already has a log inside

            }
        )

        playerParnt.visibility = View.VISIBLE

        // Pass the new PipDragHandler to the touch listener
        pipDragView.setOnTouchListener(pipDragHandler)

        // The configured corner is applied only while the handler reports no drag offset. Example:
        // position "top_right" gives TOP or END, while null or an unknown value falls back to
        // BOTTOM or END.
        if (pipDragHandler.dY == 0f && pipDragHandler.dX == 0f) {
            val params = playerParnt.layoutParams as FrameLayout.LayoutParams
            val position = channel.pipConfig?.position
            params.gravity =
                when (position) {
                    "top_left" -> Gravity.TOP or Gravity.START
                    "bottom_left" -> Gravity.BOTTOM or Gravity.START
                    "top_right" -> Gravity.TOP or Gravity.END
                    "bottom_right", null -> Gravity.BOTTOM or Gravity.END
                    else -> Gravity.BOTTOM or Gravity.END
                }
            playerParnt.layoutParams = params
        }

        // Delegate video player creation to the factory
        Log.d(TAG, "Creating video player via PipVideoPlayerFactory")
        // The factory gets both PlayerView targets, the YouTube view and the loader, and picks
        // which player to build from the channel.
        videoPlayer = PipVideoPlayerFactory.create(
            context = context,
            channel = channel, // Pass the non-null channel object
            isMute = isMute,
            playerView = playerView,
            oldPlayerView = oldPlayerView,
            youtubePlayerView = youtubePlayerView,
            loader = loader,
            pipCallbacks = callbacks
        )

        // The controller must exist before the mute and play-state calls below, because each of
        // those goes through it and does nothing without it.
        pipControllerUI = PipControllerUI(
            controllerView = controllerView,
            videoPlayer = videoPlayer!!
        )
        // Initialize the selected player
        videoPlayer?.initialize()
        Log.d(TAG, "Video player initialized")

        // Sends the starting mute state through the controller so the audio and the mute icons
        // agree from the first frame.
        if (isMute) mute() else unmute()

        // The play or pause icon follows the real playing state the controller reports right after
        // setup.
        if (isPlaying()) setPlayUI() else setPauseUI()
        isPipVisible = true
        isInitialized = true

        // Registers for app-wide foreground and background changes; releasePlayer unregisters
        // before it does anything else.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        Log.d(TAG, "PipPlayer initialization complete")
    }


    // === Public API ===

    fun preventAutoReleasePip() {
        // Each call launches its own one-second reset on the main thread. With calls at 0 ms and
        // 500 ms, the first reset clears the flag at 1000 ms, so the second call is covered for
        // only 500 ms.
        Log.d(TAG, "preventAutoReleasePip called")
        preventAutoReleasePipFlag = true
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000)
            preventAutoReleasePipFlag = false
            Log.d(TAG, "Auto release prevention flag reset")
        }
    }

    fun checkHomeOrLiveTv(): Int {
        // 1 is home, 2 is live
        return if (isHomePage) 1 else 2
    }

    /**
     * Video-detail sessions always report false; otherwise the flag for the current page kind is
     * returned.
     */
    fun isClosedByUser(): Boolean {
        return if (isFromVideoDetail) false else {
            if (isHomePage) homeClosedByUser else liveTVClosedByUser
        }
    }

    fun getPipDragHandlerOrNull(): PipDragHandler? {
        return if (::pipDragHandler.isInitialized) pipDragHandler else null
    }

    // The state flags are read both as properties and as calls across the app.
    val pipDragHandlerOrNull: PipDragHandler? @JvmName("dragHandlerOrNull") get() = getPipDragHandlerOrNull()
    val isPlaying: Boolean @JvmName("playing") get() = isPlaying()
    val isClosedByUser: Boolean @JvmName("closedByUser") get() = isClosedByUser()
    @JvmName("pipVisible") fun isPipVisible() = isPipVisible
    @JvmName("muted") fun isMute() = isMute
    @JvmName("initialized") fun isInitialized() = isInitialized
    @JvmName("fromVideoDetail") fun isFromVideoDetail() = isFromVideoDetail


    /**
     * Example: a 320x180 card with scale 1.5 targets a width of 480 and a height of 270. With
     * visible bounds 400 wide and 600 tall it becomes 400x270, because the height comes from the
     * target width. A second double tap restores 320x180.
     */
    private fun resizePlayerView() {
        Log.d(TAG, "resizePlayerView called - implementing resize logic")

        if (!::playerParent.isInitialized) return
        val bounds = Rect()

        (pipRootView.parent as? ViewGroup)?.apply {
            clipChildren = false
            clipToPadding = false
        }

        // Bounds are the visible part of the PiP root in its own coordinates, and they cap both
        // the new size and the later position.
        pipRootView.getLocalVisibleRect(bounds)

        val layoutParams = playerParent.layoutParams

        isResized = if (!isResized) {
            // --- Logic for making the view bigger ---
            originalWidth = playerParent.width
            // Captured only on the enlarge path, so restore always returns to the size held just
            // before the last enlarge.
            originalHeight = playerParent.height

            // Define the factor by which to increase the size (e.g., 1.5x larger)
            val scaleFactor = 1.5

            // Calculate the new target width
            val targetWidth = (originalWidth * scaleFactor).toInt()

            // Ensure target size doesn't exceed available space
            val maxWidth = bounds.width()
            val maxHeight = bounds.height()

            // Apply the new size, keeping a 16:9 ratio for the height
            layoutParams.width = min(targetWidth, maxWidth)
            layoutParams.height = min((targetWidth * 9f / 16f).toInt(), maxHeight)

            true // Set flag to indicate it's now resized
        } else {
            // --- Logic for making the view smaller (restoring original size) ---
            layoutParams.width = originalWidth
            layoutParams.height = originalHeight

            false // Set flag to indicate it's back to original size
        }

        // Assigning the params back triggers the layout pass that applies the new size.
        playerParent.layoutParams = layoutParams

        // Posted so it runs after that layout, when x and y reflect the resized card; the position
        // is clamped so the card's right and bottom edges stay inside the bounds.
        playerParent.post {
            val currentX = playerParent.x
            val currentY = playerParent.y
            // No gravity handling here, as it's a direct resize from its current position

            // Clamp the new position to ensure it stays within the screen bounds after resizing
            val clampedX = currentX.coerceIn(
                bounds.left.toFloat(),
                (bounds.right - layoutParams.width).toFloat()
            )
            val clampedY = currentY.coerceIn(
                bounds.top.toFloat(),
                (bounds.bottom - layoutParams.height).toFloat()
            )

            playerParent.x = clampedX
            playerParent.y = clampedY

            playerParent.requestLayout()
            // The controls are hidden after every resize.
            hide()
        }
    }

    /**
     * This private wrapper and the similar ones below forward to PipControllerUI and do nothing
     * before initialize has created it.
     */
    private fun toggleController() {
        if (::pipControllerUI.isInitialized) pipControllerUI.toggleController()
    }

    private fun hide() {
        if (::pipControllerUI.isInitialized) pipControllerUI.hide()
    }

    // --- Player Control Methods ---

    private fun play() {
        if (::pipControllerUI.isInitialized) pipControllerUI.play()
    }

    private fun pause() {
        if (::pipControllerUI.isInitialized) pipControllerUI.pause()
    }

    private fun mute() {
        if (::pipControllerUI.isInitialized) pipControllerUI.mute()
    }

    private fun unmute() {
        if (::pipControllerUI.isInitialized) pipControllerUI.unmute()
    }

    private fun release() {
        if (::pipControllerUI.isInitialized) pipControllerUI.release()
    }

    /**
     * Public entry points that other screens use to drive playback through the same controller
     * path as the buttons.
     */
    fun playPlayer() {
        play()
    }

    fun pausePlayer() {
        pause()
    }

    fun updatePlayPauseIcon(play: Boolean) {
        if (play) setPlayUI() else setPauseUI()
    }

    private fun setPlayUI() {
        if (::pipControllerUI.isInitialized) pipControllerUI.setPlayUI()
    }

    private fun setPauseUI() {
        if (::pipControllerUI.isInitialized) pipControllerUI.setPauseUI()
    }

    /**
     * Reports false before initialize, which is also why initialize shows the pause icon if the
     * controller says nothing is playing.
     */
    fun isPlaying(): Boolean {
        return if (::pipControllerUI.isInitialized) pipControllerUI.isPlaying() else false
    }

    /**
     * forcePauseInPip controls whether a video-detail session is paused when it goes back to its
     * original view. isFullScreen picks between handing the player back and releasing it.
     * pipSwitch also finishes a picture-in-picture activity.
     */
    fun releasePlayer(forcePauseInPip: Boolean= true, pipSwitch: Boolean = false, isFullScreen: Boolean = true) {
        Log.d(TAG, "releasePlayer called")

        // Runs before the observer is removed, so a prevented release leaves the lifecycle
        // registration in place.
        if (preventAutoReleasePipFlag) {
            Log.d(TAG, "Auto-release prevented; skipping release")
            return
        }

        // Stop observing the process lifecycle
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)

        // Without playerParent, initialize never finished binding, so there is nothing to hide or
        // hand back.
        if (!::playerParent.isInitialized) {
            Log.v(TAG, "playerParent not initialized; skipping release")
            return
        }

        // Cleared first so a fresh initialize is accepted even though other state remains from
        // this session.
        isInitialized = false

        playerParent.visibility = View.GONE

        val char = channel.youtube
        // release() is called only when the first Youtube object has a non-empty liveTvCode.
        // Otherwise the controller is not released here.
        char?.let { char ->
            val youtubeObj = char.firstOrNull()

            youtubeObj?.let {
                val result = it.liveTvCode
                if (result != null) {
                    if (result.isNotEmpty()) {
                        release()
                    }
                }
            }
        }

        isPipVisible = false
        Log.d(TAG, "PipPlayer released")

        // PlayerView.switchTargetView moves the same ExoPlayer from the PiP view back to
        // oldPlayerView without recreating it. Example: a video-detail session released with
        // forcePauseInPip false keeps playing in the original view, while the default true pauses
        // it.
        if (isFullScreen) {
            // Move player back to original view (non-PiP)
            val existingPlayer = playerView.player
            if (existingPlayer != null) {
                // Detach from PiP and attach back to main
                PlayerView.switchTargetView(
                    existingPlayer,
                    playerView,
                    oldPlayerView
                )
                val player = oldPlayerView.player
                if (player != null) {
                    if (player.isPlaying && (!isFromVideoDetail || forcePauseInPip)) {
                        player.playWhenReady = false
                    }
                    if (!isFromVideoDetail || forcePauseInPip) {
                        // In Pip stop video
                        player.pause()
                    }
                }
                // Detaches the PiP view so it no longer refers to the player now owned by
                // oldPlayerView.
                playerView.setPlayer(null)
            }
        } else {
            // This path ends playback entirely: the player is paused, released and detached, so
            // nothing remains for the original view.
            Log.d(TAG, "PipPlayer switch false")
            val existingPlayer = playerView.player
            if (existingPlayer != null) {
                existingPlayer.pause()
                existingPlayer.release()
                playerView.setPlayer(null)
            }
        }

        // Finish the activity if it is in picture-in-picture mode
        if (pipSwitch && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // isInPictureInPictureMode is available only on API 26+
            if ((context as Activity).isInPictureInPictureMode) {
                (context as Activity).finishAndRemoveTask()
            }
        }
    }

    // === LifecycleObserver Methods ===

    override fun onDestroy(owner: LifecycleOwner) {
        // Runs a full release with default arguments: force pause, handing the player back to the
        // original view.
        Log.d(TAG, "onDestroy: Releasing player")
        releasePlayer()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        Log.d(TAG, "onPause: Pausing player")
    }

    /**
     * When the process goes to the background the overlay only pauses and stays bound; onPause
     * above only logs.
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        Log.d(TAG, "onStop: Releasing player")
        pausePlayer()
    }

    // === OnClickListener Implementation ===

    override fun onClick(v: View?) {
        // Each button logs an analytics event whose name depends on isHomePage, then acts through
        // the controller wrappers.
        val id = v?.id
        when (id) {
            R.id.ivPipPlay -> {
                Log.d(TAG, "Play button clicked")
                logFirebaseEvent(if (isHomePage) "Live_Tv_Pip_Play_Hp" else "Live_Tv_Pip_Play")
                play()
            }

            R.id.ivPipPause -> {
                Log.d(TAG, "Pause button clicked")
                logFirebaseEvent(if (isHomePage) "Live_Tv_Pip_Pause_Hp" else "Live_Tv_Pip_Pause")
                pause()
            }

            R.id.ivPipMute -> {
                Log.d(TAG, "Mute button clicked")
                logFirebaseEvent(if (isHomePage) "Live_Tv_Pip_Un_Mute_Hp" else "Live_Tv_Pip_Un_Mute")
                unmute()
            }

            R.id.ivPipUnMute -> {
                Log.d(TAG, "Unmute button clicked")
                logFirebaseEvent(if (isHomePage) "Live_Tv_Pip_Mute_Hp" else "Live_Tv_Pip_Mute")
                mute()
            }

            R.id.ivPipFullScreen -> {
                toggleFullScreen()
            }

            // releasePlayer(true) forces a pause and, with isFullScreen defaulting to true,
            // returns the player to its original view.
            R.id.ivPipClose -> {
                Log.d(TAG, "Close button clicked, releasing player")
                releasePlayer(true)

                // Checked before the flag update below, because a live session from video detail
                // clears isFromVideoDetail instead of setting liveTVClosedByUser.
                if (isFromVideoDetail) {
                    RxEvent.RxBus.publish(RxEvent.ShowCloseVideoDetailFragment(false))
                }

                if (isHomePage) {
                    homeClosedByUser = true
                } else {
                    // Example: a live page opened from video detail closes without setting
                    // liveTVClosedByUser, so a later live initialize is still allowed.
                    if (isFromVideoDetail) isFromVideoDetail = false else liveTVClosedByUser = true
                }
                logFirebaseEvent(if (isHomePage) "Live_Tv_Pip_Cross_Hp" else "Live_Tv_Pip_Cross")
            }
        }
    }

    private fun toggleFullScreen() {
        if (::pipControllerUI.isInitialized) pipControllerUI.toggleFullScreen()
    }

    /**
     * Uses the context stored by initialize; the buttons that call this only get listeners inside
     * initialize, so context is set by then.
     */
    private fun logFirebaseEvent(event: String) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null)
        Log.d(TAG, event)
    }
}
