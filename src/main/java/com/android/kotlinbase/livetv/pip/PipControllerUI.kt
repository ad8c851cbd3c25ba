/*
 * Drives the picture-in-picture controls. It shows the control overlay and hides it again after
 * autoHideDelay, swaps the play/pause and mute/unmute buttons, and passes each action on to the
 * PipVideoPlayer. Play and pause also refresh the system PiP actions through the hosting
 * HomeActivity, so the window's own button offers the opposite action.
 */
package com.android.kotlinbase.livetv.pip

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import com.android.kotlinbase.R
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.rx.RxEvent

class PipControllerUI(
    private val controllerView: View,
    private val videoPlayer: PipVideoPlayer,
    private val autoHideDelay: Long = 2000L, // 2 seconds auto hide delay
) {
    /**
     * Main-looper handler, so the delayed hide changes the view on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideRunnable = Runnable { controllerView.visibility = View.GONE }

    fun show() {
        controllerView.visibility = View.VISIBLE
        // Removing before posting restarts the timer: a show at 0 ms and another at 1500 ms hides
        // the overlay at 3500 ms, not at 2000 ms.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, autoHideDelay)
    }

    fun hide() {
        controllerView.visibility = View.GONE
        // Cancelled so that a hide queued by an earlier show cannot fire later.
        handler.removeCallbacks(hideRunnable)
    }

    fun toggleController() {
        if (isVisible()) {
            hide()
        } else {
            show()
        }
    }

    fun isVisible(): Boolean {
        return controllerView.visibility == View.VISIBLE
    }

    fun play() {
        setPlayUI()
        videoPlayer.play()

        // The view must belong to a HomeActivity; any other context makes this cast throw.
        val context = controllerView.context as HomeActivity
        // PiP actions exist from API 26 (O) onward; on older devices only the in-view buttons
        // change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.updatePictureInPictureActions(
                R.drawable.ic_pause,
                context.labelPause,
                context.CONTROL_TYPE_PAUSE,
                context.REQUEST_PAUSE
            )
        }
    }

    fun pause() {
        setPauseUI()
        videoPlayer.pause()
        val context = controllerView.context as HomeActivity
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.updatePictureInPictureActions(
                R.drawable.ic_play,
                context.labelPlay,
                context.CONTROL_TYPE_PLAY,
                context.REQUEST_PLAY
            )

    }

    fun isPlaying(): Boolean {
        return videoPlayer.isPlaying()
    }

    fun mute() {
        // findViewById may return null when the layout lacks these ids, so the safe calls skip the
        // button swap but the player is still muted.
        val muteButton = controllerView.findViewById<View>(R.id.ivPipMute)
        val unMuteButton = controllerView.findViewById<View>(R.id.ivPipUnMute)
        unMuteButton?.visibility = View.GONE
        muteButton?.visibility = View.VISIBLE
        videoPlayer.mute()
    }

    fun unmute() {
        val muteButton = controllerView.findViewById<View>(R.id.ivPipMute)
        val unMuteButton = controllerView.findViewById<View>(R.id.ivPipUnMute)
        muteButton?.visibility = View.GONE
        unMuteButton?.visibility = View.VISIBLE
        videoPlayer.unmute()
    }

    fun toggleFullScreen() {
        // Only publishes the event with true; what happens next is up to the bus subscribers.
        RxEvent.RxBus.publish(RxEvent.ShowCloseVideoDetailFragment(true))//close
    }

    fun setPlayUI() {
        val playButton = controllerView.findViewById<View>(R.id.ivPipPlay)
        val pauseButton = controllerView.findViewById<View>(R.id.ivPipPause)

        playButton?.visibility = View.GONE
        pauseButton?.visibility = View.VISIBLE
    }

    fun setPauseUI() {
        val playButton = controllerView.findViewById<View>(R.id.ivPipPlay)
        val pauseButton = controllerView.findViewById<View>(R.id.ivPipPause)

        pauseButton?.visibility = View.GONE
        playButton?.visibility = View.VISIBLE
    }

    fun release() {
        videoPlayer.release()
    }
}
