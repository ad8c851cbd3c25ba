package com.android.kotlinbase.livetv.pip

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.callbacks.PIPCallbacks
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ExoPlayer
/**
 * PIP player that takes over the player already attached to oldPlayerView instead of building a
 * new one.
 */
class ExoPipVideoPlayer(
    private val context: Context,
    private val playerView: PlayerView,
    private val oldPlayerView: PlayerView,
    private val loader: ProgressBar,
    private val channel: Channel,
    private val isMute: Boolean,
    private val pipCallbacks: PIPCallbacks?,
) : PipVideoPlayer {
    /**
     * Stays null until initialize() runs, or if oldPlayerView had no player. Every control then
     * does nothing, and isPlaying() returns false.
     */
    private var exoPlayer: ExoPlayer? = null

    override fun initialize() {
        loader.visibility = View.GONE
        // Take the player instance from oldPlayerView and use it in playerView
        exoPlayer = oldPlayerView.player as ExoPlayer?

        val companionAdSlot =
            ImaSdkFactory
                .getInstance()
                .createAdDisplayContainer()

        // Set the player view as the ad container.
        companionAdSlot.setAdContainer(playerView)

        // Validate exoPlayer and swap it to the new playerView.
        exoPlayer?.also { currentPlayer ->
            PlayerView.switchTargetView(currentPlayer, oldPlayerView, playerView)
            // Set oldPlayerView.player to null to free it for use in another PlayerView
            oldPlayerView.player = null
        }
    }

    override fun mute() {
        exoPlayer?.setVolume(0f)
    }

    override fun unmute() {
        exoPlayer?.setVolume(1f)
    }

    override fun play() {
        exoPlayer?.play()
    }

    override fun pause() {
        exoPlayer?.pause()
    }

    override fun isPlaying(): Boolean {
        return exoPlayer?.isPlaying ?: false
    }

    /**
     * Clearing the field turns later play, pause, mute and isPlaying calls into no-ops instead of
     * calls on a released player.
     */
    override fun release() {
        exoPlayer?.let { player ->
            player.playWhenReady = false
            player.stop()
            player.release()
        }
        exoPlayer = null
    }
}
