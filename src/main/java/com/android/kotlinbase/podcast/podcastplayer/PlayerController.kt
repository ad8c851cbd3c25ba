/*
 * Wraps a MediaControllerCompat so callers can drive a media session: playback commands and seeks
 * go through its transport controls, two custom commands send their replies to a caller's
 * ResultReceiver, and callbacks are registered and removed on the controller itself.
 */
package com.android.kotlinbase.podcast.podcastplayer

import android.os.ResultReceiver
import android.support.v4.media.session.MediaControllerCompat

class PlayerController(private val mediaController: MediaControllerCompat) {
    private val TAG = "PlayerController"
    val transportControls: MediaControllerCompat.TransportControls = mediaController.transportControls

    fun pause() {
        transportControls.pause()
    }

    /**
     * The default empty media id sends nothing, so this call only starts playback when an id is
     * given.
     */
    fun play(mediaId: String = "") {
        if (mediaId.isNotEmpty()) {
            transportControls.playFromMediaId(mediaId, null)
        }
    }

    fun registerCallback(callback: MediaControllerCompat.Callback) {
        mediaController.registerCallback(callback)
    }

    fun requestNextTrackUpdate(resultReceiver: ResultReceiver) {
        mediaController.sendCommand("REQUEST_NEXT_TRACK", null, resultReceiver)
    }

    fun requestProgressUpdate(resultReceiver: ResultReceiver) {
        mediaController.sendCommand("REQUEST_PROGRESS_UPDATE", null, resultReceiver)
    }

    val playbackState: Int get() = mediaController.playbackState.state

    // position is given in seconds
    fun seekTo(position: Long) {
        // Transport controls seek in milliseconds, so 90 seconds becomes 90000.
        transportControls.seekTo(position * 1000)
    }

    fun skipBack() {
        // Playback state positions are in milliseconds, and a result below zero is clamped to the
        // start.
        val newPos = mediaController.playbackState.position - Keys.SKIP_BACK_TIME_SPAN
        transportControls.seekTo(if (newPos < 0) 0 else newPos)
    }

    fun skipForward(duration: Long) {
        val newPos = mediaController.playbackState.position + Keys.SKIP_FORWARD_TIME_SPAN
        // The new position is capped at duration, but a duration of 0 leaves it unclamped.
        transportControls.seekTo(if (newPos > duration && duration != 0L) duration else newPos)
    }

    fun unregisterCallback(callback: MediaControllerCompat.Callback) {
        mediaController.unregisterCallback(callback)
    }
}
