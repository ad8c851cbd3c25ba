package com.android.kotlinbase.videodetail

import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import e5.a2_2
import e5.m3
import e5.t_2
import java.util.ArrayList

class VideoDetailFragment : BaseFragment() , View.OnClickListener, VideoControls {

    companion object {
        var IS_COMMENT_OPEN = false
        val TAG: String = VideoDetailFragment::class.java.simpleName
        var isActive = false
    }

    enum class PlaybackState {
        PLAYING,
        PAUSED
     }
    private lateinit var timer: CountDownTimer
    private var firstAutoPlay = true
    private var nextPos = 1
    private var videoUrl: String? = null
    var isFragmentHidden: Boolean = false
    private var player: t_2? = null
    private var playbackState: PlaybackState? = null
    private val nextVideoVs: MutableList<VideoDetailVS> = ArrayList()
    private var isInPipMode: Boolean = false

    /**
     * Registers the player listener and the seek bar scrub listener. The scrub listener is added
     * outside the try, so it is still attached if registering the player listener throws.
     */
    private fun setExoplayerListener() {
        try {
            player?.X(object : m3.d_2 {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    Log.e("--onIsPlayingChanged-- video", "$isPlaying")
                    setPlaying(isPlaying)
                    // setPlaying above always runs. The icon, mute and picture-in-picture updates
                    // below run only while the fragment is added, attached and isFragmentHidden is
                    // true.
                    if (isDetached || !isAdded ||
                        !isFragmentHidden
                    ) {
                        return
                    } else {
                        setPlayPauseImageHidden(isPlaying)
                        checkMuteUMuteActionHidden()
                        if (PipPlayer.instance.isPipVisible
                            && PipPlayer.instance.isFromVideoDetail
                        ) {
                            PipPlayer.instance.updatePlayPauseIcon(isPlaying)
                        }
                    }

                }

                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        // Ready
                        3 -> {
                            Log.v("ready--", "called--")
                            showPauseOnPipPlayer()
                            // Only the first ready state starts playback. Later ready states leave
                            // playback as it is.
                            if (firstAutoPlay) {
                                playVideo()
                                firstAutoPlay = false
                            }
                        }
                        // Ended
                        4 -> {
                            // Picture-in-picture actions are updated only on API 26 (O) and above.
                            if (Build.VERSION.SDK_INT
                                >= Build.VERSION_CODES.O
                            ) {
                                (requireActivity() as HomeActivity).updatePictureInPictureActions(
                                    R.drawable.ic_play,
                                    getLabelPlay(), 1, 1
                                )
                            }
                            logVideoEndFirebaseEvent()
                            logFirebaseVideoEvent("video_stop")
                            // Outside picture-in-picture the end overlay is shown and the adapter
                            // is set. In picture-in-picture the overlay stays hidden.
                            if (!isInPipMode) {
                                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                                    View.VISIBLE
                                setAdapter()
                            } else {
                                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                                    View.GONE
                            }
                            // Tapping the overlay hides the arrow and the caption. The overlay
                            // itself stays visible.
                            requireView().findViewById<ConstraintLayout>(R.id.video_overlay)
                                .setOnClickListener { v ->
                                    requireView().findViewById<ImageView>(R.id.vod_arrow).visibility =
                                        View.GONE
                                    requireView().findViewById<CustomFontTextView>(R.id.video_text).visibility =
                                        View.GONE
                                }

                            // While a picture-in-picture window is showing, this returns early, so
                            // the next-video preview is not filled and timer.start() is never
                            // reached.
                            if (PipPlayer.instance.isPipVisible || requireActivity().isInPictureInPictureMode) {
                                return
                            } else {
                                // Both checks keep nextPos a valid index. Because nextPos starts
                                // at 1, a list with a single item shows no preview. Every element
                                // read here must be a VideoItemViewState, or the cast throws.
                                if (nextVideoVs.size > 0 && nextPos < nextVideoVs.size) {
                                    requireView().findViewById<CustomFontTextView>(R.id.tv_next_video_title).text =
                                        (nextVideoVs[nextPos] as VideoItemViewState).title
                                    // The image load is attempted only while the fragment is
                                    // added, visible and attached. Any failure from the load is
                                    // swallowed.
                                    if (isAdded && isVisible) {
                                        if (!isDetached()) {
                                            try {
                                                Glide.with(this@VideoDetailFragment)
                                                    .load((nextVideoVs[nextPos] as VideoItemViewState).videoImage)
                                                    .into(
                                                        requireView().findViewById<ImageView>(
                                                            R.id.roundedImageView
                                                        )
                                                    );
                                            } catch (ignore: Throwable) {
                                            }
                                        }
                                    }
                                    requireView().findViewById<TextView>(R.id.tvImageCount).text =
                                        (nextVideoVs[nextPos] as VideoItemViewState).videoDuration
                                }
                            }
                            // timer is lateinit and must be assigned before playback first ends,
                            // or this line throws.
                            timer.start()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        requireView().findViewById<DefaultTimeBar>(R.id.exo_progress).addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                logFirebaseVideoEvent("video_seekbar_tap")
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {

            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {

            }
        })
    }

    private fun setExoplayerOffline() {
        // Build the player.
        player = t_2.b_2(requireContext()).i()
        val metrics = resources.displayMetrics
        val width = metrics.widthPixels
        // Fixes a 16:9 height from the screen width. For example, a width of 1080 gives 9 * 67.5 =
        // 607.5, and toInt() truncates that to 607.
        setHeight((9 * (width * 1.0f / 16)))
        val imgHeight = getHeight().toInt()
        requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = imgHeight
        requireView().findViewById<PlayerView>(R.id.videoPlayer).player = player
        // videoUrl must be non-null here, because Uri.parse throws on null. The MIME type is set
        // explicitly rather than inferred from the URL.
        val mediaItem: a2_2 =
            a2_2.c_2().m(Uri.parse(videoUrl)).i("application/mp4")
                .a()

        // Set the media item to be played.
        player?.k(mediaItem)
        // Prepare the player.
        player?.m()

        // The state is recorded as PLAYING right after prepare, before any ready callback arrives.
        playbackState = VideoDetailFragment.PlaybackState.PLAYING
        player?.t(true)
        setExoplayerListener()

    }

    private fun setObserver() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed.
        getVideoListingViewModel().errorType.observe(viewLifecycleOwner, { error ->
            if (error != null) {
                @Suppress("IMPLICIT_CAST_TO_ANY")
                if (requireView().findViewById<CustomFontTextView>(R.id.tv_error) != null) {
                    requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                        ?.e()
                    requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                        ?.visibility = View.GONE
                    when (error) {
                        ErrorType.INTERNET_ERROR -> {
                            requireView().findViewById<CustomFontTextView>(R.id.tv_error).text =
                                getString(R.string.you_are_now_offline)
                        }
                        ErrorType.API_ERROR,
                        ErrorType.UNKNOWN_ERROR,
                        ErrorType.REQUEST_TIME_OUT ->
                            requireView().findViewById<CustomFontTextView>(R.id.tv_error).text =
                                getString(R.string.api_error)
                        ErrorType.SERVER_ERROR ->
                            requireView().findViewById<CustomFontTextView>(R.id.tv_error).text =
                                getString(R.string.server_error)

                        else -> {
                            Toast.makeText(
                                requireContext(),
                                getString(R.string.nothing_to_update),
                                Toast.LENGTH_SHORT
                            ).show()
                            Unit
                        }
                    }
                }
            }
        })
    }

    private fun setPlayPauseImage(playWhenReady: Boolean) {
        // Updates the button only while the fragment is added, visible and attached.
        if (isAdded && isVisible) {
            if (!isDetached()) {
                if (playWhenReady) {
                    Glide.with(this)
                        .load(R.drawable.ic_play)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                } else {
                    Glide.with(this)
                        .load(R.drawable.ic_pause)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                }

            }
        }
    }

    /**
     * Unlike setPlayPauseImage, this is gated on isFragmentHidden instead of isVisible. It shows
     * pause while playing and play otherwise.
     */
    private fun setPlayPauseImageHidden(playWhenReady: Boolean) {
        if (isAdded && isFragmentHidden) {
            if (!isDetached()) {
                if (playWhenReady) {
                    Glide.with(this)
                        .load(R.drawable.ic_pause)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                } else {
                    Glide.with(this)
                        .load(R.drawable.ic_play)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                }
            }
        }
    }

    private fun setPodcastVerticalMiniplayer() {
        // Shows the miniplayer when a controller exists and its state is 3. It is also shown in
        // state 2, but only if the miniplayer is not already visible (0 is View.VISIBLE, 8 is
        // View.GONE).
        if (PodcastLandingFragment.isPlayerControllerInit && (PodcastLandingFragment.playerController.playbackState == 3 || (PodcastLandingFragment.playerController.playbackState == 2 && requireView().findViewById<ConstraintLayout>(
                R.id.clVerticalMiniplayer
            ).getVisibility() != 0))
        ) {
            requireView().findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).setVisibility(
                0
            )
            requireView().findViewById<ImageView>(R.id.ivPodVerticalHide).setVisibility(0)
            requireView().findViewById<ImageView>(R.id.ivPodVerticalClose).setVisibility(0)
            requireView().findViewById<ImageView>(R.id.ivPodVertical).setVisibility(0)
            requireView().findViewById<Group>(R.id.playerGroup).setVisibility(
                8
            )
            // The callback is registered again each time this branch runs.
            PodcastLandingFragment.playerController.registerCallback(mControllerCallbackVideoDetail)
            if (PodcastLandingFragment.isPlayerControllerInit) {
                if (PodcastLandingFragment.playerController.playbackState == 3) {
                    changeVerticalToPause(true)
                } else if (PodcastLandingFragment.playerController.playbackState == 2) {
                    changeVerticalToPause(false)
                }
            }
        }
        // These listeners are attached even when no controller exists, so each one checks
        // isPlayerControllerInit at click time.
        requireView().findViewById<ImageView>(R.id.ivPodVerticalForward).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit) {
                PodcastLandingFragment.playerController.transportControls.a()
            }
        }
        requireView().findViewById<ImageView>(R.id.ivPodVerticalPlay).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit) {
                // In state 3 the button pauses. In any other state it calls play.
                if (PodcastLandingFragment.playerController.playbackState == 3) {
                    PodcastLandingFragment.playerController.transportControls.pause()
                } else {
                    PodcastLandingFragment.playerController.transportControls.play()
                }
            }
        }
        requireView().findViewById<ImageView>(R.id.ivPodVerticalBack).setOnClickListener {
            if (PodcastLandingFragment.isPlayerControllerInit) {
                PodcastLandingFragment.playerController.transportControls.rewind()
            }
        }
        // Closing hides the miniplayer and pauses only when the state is 3. In other states
        // playback is left as it is.
        requireView().findViewById<ImageView>(R.id.ivPodVerticalClose).setOnClickListener {
            requireView().findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).setVisibility(
                View.GONE
            )
            if (PodcastLandingFragment.isPlayerControllerInit) {
                if (PodcastLandingFragment.playerController.playbackState == 3) {
                    PodcastLandingFragment.playerController.transportControls.pause()
                }
            }
        }
        // With no controller, the miniplayer is forced to GONE whatever its earlier visibility.
        if (!PodcastLandingFragment.isPlayerControllerInit) {
            requireView().findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).setVisibility(
                8
            )
        }
        // Hide only collapses playerGroup. Tapping ivPodVertical shows it again.
        requireView().findViewById<ImageView>(R.id.ivPodVerticalHide).setOnClickListener {
            requireView().findViewById<Group>(R.id.playerGroup).setVisibility(View.GONE)
        }
        requireView().findViewById<ImageView>(R.id.ivPodVertical).setOnClickListener {
            requireView().findViewById<Group>(R.id.playerGroup).setVisibility(View.VISIBLE)
        }
    }
}
