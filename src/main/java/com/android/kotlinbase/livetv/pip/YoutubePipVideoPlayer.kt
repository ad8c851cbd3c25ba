/*
 * Plays a channel's YouTube live stream in the picture-in-picture view through one player kept on
 * the shared PipPlayer.instance. The first initialize() sets up the view with IFrame options. Once
 * onReady fires, it stores the player and its ready flag on that shared instance, hides the loader
 * and loads the channel's first YouTube entry. Later calls skip setup and load straight into the
 * stored player. isPlayingPip follows the player's PLAYING and PAUSED states, and play, pause,
 * mute and unmute act on the shared player, only logging when none has been stored yet.
 */
package com.android.kotlinbase.livetv.pip

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.android.kotlinbase.livetv.api.model.Channel
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
class YoutubePipVideoPlayer(
    private val context: Context,
    private val youtubePlayerView: YouTubePlayerView,
    private val loader: ProgressBar,
    private val channel: Channel,
    private var isMute: Boolean
) : PipVideoPlayer {

    private val errorMessage = "Please check your internet connection, Something went wrong."
    /**
     * Starts true, so isPlaying() reports playing before any state callback has arrived.
     */
    private var isPlayingPip: Boolean = true

    companion object {
        private const val TAG = "YoutubePipVideoPlayer"
    }

    override fun initialize() {
        Log.d(TAG, "initialize() called")
        // The ready flag lives on the shared instance, so once any YoutubePipVideoPlayer has
        // reached onReady, later instances reuse that player instead of initializing their own
        // view.
        if (!PipPlayer.instance.isYoutubeReady) {
            // Hidden controls and autoplay on; the mute option is taken from isMute at this
            // moment, true giving mute(1) and false giving mute(0), and later mute()/unmute()
            // calls go to the player rather than these options.
            val playerOptions = IFramePlayerOptions.Builder()
                .controls(0)
                .rel(0)
                .autoplay(1)
                .mute(if (isMute) 1 else 0)
                .build() // Build the configuration
            Log.d(TAG, "Initializing YouTubePlayerView with options: $playerOptions")

            youtubePlayerView.initialize(
                object : YouTubePlayerListener {
                    override fun onApiChange(youTubePlayer: YouTubePlayer) {

                        Log.d(TAG, "onApiChange() called")

                    }

                    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {

                    }

                    // Shows a short toast, then calls release(), which only pauses; the shared
                    // ready flag and stored player are left as they are.
                    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {
                        Log.e(TAG, "onError() called with error: $error")

                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                        release()
                    }

                    override fun onPlaybackQualityChange(
                        youTubePlayer: YouTubePlayer,
                        playbackQuality: PlaybackQuality
                    ) {
                        Log.d(TAG, "onPlaybackQualityChange() called with playbackQuality: $playbackQuality")
                    }

                    override fun onPlaybackRateChange(
                        youTubePlayer: YouTubePlayer,
                        playbackRate: PlaybackRate
                    ) {
                        Log.d(TAG, "onPlaybackRateChange() called with playbackRate: $playbackRate")
                    }

                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        Log.d(TAG, "onReady() called")
                        // The ready flag and player are stored before the load, so later
                        // initialize(), play(), pause(), mute() and unmute() calls reach this same
                        // player.
                        PipPlayer.instance.isYoutubeReady = true
                        PipPlayer.instance.youTubePlayer = youTubePlayer
                        loader.visibility = View.GONE
                            // Only the first entry of channel.youtube is played, from 0 seconds; a
                            // null or empty list only logs an error, and the loader is already
                            // hidden.
                            channel.youtube?.firstOrNull()?.let {
                                Log.d(TAG, "Loading video with liveTvCode: ${it.liveTvCode}")
                                youTubePlayer.loadVideo(it.liveTvCode, 0f)

                            } ?: run {
                                Log.e(TAG, "No YouTube video found in channel")

                            }


                    }

                    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
                        Log.d(TAG, "onStateChange() called with state: $state")

                        // Only PLAYING and PAUSED move isPlayingPip; BUFFERING, ENDED and every
                        // other state keep its last value.
                        when (state) {
                            PlayerState.PLAYING -> isPlayingPip = true
                            PlayerState.PAUSED -> isPlayingPip = false
                            else -> {}
                        }
                    }

                    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
                        Log.d(TAG, "onVideoDuration() called with duration: $duration")
                    }

                    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
                        Log.d(TAG, "onVideoId() called with videoId: $videoId")

                    }

                    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, fraction: Float) {
                    }
                },
                playerOptions
            )
        }else
        {
            // This instance did not create the stored player, so it attaches its own state
            // listener to keep isPlayingPip in step with that player.
            PipPlayer.instance.youTubePlayer?.addListener(object : AbstractYouTubePlayerListener() {
                override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
                    when (state) {
                        PlayerState.PLAYING -> isPlayingPip = true
                        PlayerState.PAUSED -> isPlayingPip = false
                        else -> {}
                    }
                }
            })
            channel.youtube?.firstOrNull()?.let {
                Log.d(TAG, "Player already ready. Loading video with liveTvCode: ${it.liveTvCode}")

                PipPlayer.instance.youTubePlayer?.loadVideo(it.liveTvCode, 0f)

            } ?: run {
                Log.e(TAG, "No YouTube video found in channel")

            }



        }


    }

    override fun isPlaying() = isPlayingPip

    override fun mute() {
        Log.d(TAG, "mute() called")

        PipPlayer.instance.youTubePlayer?.apply {
            mute()
        } ?: run {
            Log.e(TAG, "YouTubePlayer is null. Cannot mute video.")
        }
        // The flag changes even when no player is stored; it is read only when initialize() builds
        // the options.
        isMute = true
    }

    override fun pause() {
        Log.d(TAG, "pause() called")

        PipPlayer.instance.youTubePlayer?.pause() ?: run {
            Log.e(TAG, "YouTubePlayer is null. Cannot pause video.")
        }
    }

    override fun play() {
        Log.d(TAG, "play() called")

        PipPlayer.instance.youTubePlayer?.play() ?: run {
            Log.e(TAG, "YouTubePlayer is null. Cannot play video.")
        }
    }

    override fun release() {
        Log.d(TAG, "release() called")

        // Releasing only pauses the shared player, which stays stored and ready for the next
        // initialize().
        pause()
    }

    override fun unmute() {
        Log.d(TAG, "unmute() called")

        PipPlayer.instance.youTubePlayer?.apply {
            unMute()
        } ?: run {
            Log.e(TAG, "YouTubePlayer is null. Cannot unmute video.")
        }
        isMute = false
    }
}
