/*
 * Picks the picture-in-picture player for a channel and shows only the matching view: YouTube
 * playback when the channel has a usable YouTube code, ExoPlayer otherwise.
 */
package com.android.kotlinbase.livetv.pip

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.callbacks.PIPCallbacks
import com.google.android.exoplayer2.ui.PlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

object PipVideoPlayerFactory {
    private const val TAG = "PipVideoPlayerFactory"
    

    fun create(
        context: Context,
        channel: Channel,
        isMute: Boolean,
        playerView: PlayerView,
        oldPlayerView: PlayerView,
        youtubePlayerView: YouTubePlayerView,
        loader: ProgressBar,
        pipCallbacks: PIPCallbacks?,
    ): PipVideoPlayer {
        Log.d(TAG, "Creating PipVideoPlayer for channel: $channel, isMute: $isMute")
        // Only the first youtube entry is checked; a null or empty list, or an empty liveTvCode on
        // that entry, falls back to ExoPlayer.
        return if (channel.youtube?.isNotEmpty() == true && channel.youtube[0].liveTvCode.isNotEmpty()) {
            Log.d(TAG, "Channel has valid YouTube liveTvCode: ${channel.youtube[0].liveTvCode}. Using YoutubePipVideoPlayer.")
            playerView.visibility = View.GONE
            youtubePlayerView.visibility = View.VISIBLE
            YoutubePipVideoPlayer(context, youtubePlayerView, loader, channel, isMute)
        } else {
            Log.d(TAG, "Channel does not have a valid YouTube liveTvCode. Using ExoPipVideoPlayer.")
            playerView.visibility = View.VISIBLE
            youtubePlayerView.visibility = View.GONE
            // Only this branch uses oldPlayerView and pipCallbacks; the YouTube player gets
            // neither.
            ExoPipVideoPlayer(context, playerView,oldPlayerView, loader,channel, isMute,pipCallbacks)
        }
    }
}
