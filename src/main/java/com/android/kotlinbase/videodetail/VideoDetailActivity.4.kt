package com.android.kotlinbase.videodetail

import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.videodetail.adapter.MoreVideoAdapter
import com.android.kotlinbase.videodetail.adapter.ProminentLayoutManager
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.k_2
import d4.m_2
import f3.q_2
import f4.x_2
import g2.d_2
import h4.a1_2
import y1.a2_2
import y1.b4_2
import y1.m3_2
import y1.t_2

class VideoDetailActivity : BaseActivity(), VideoControls, View.OnClickListener {

    private var player: t_2? = null

    private var vShowAd: String? = null
    private lateinit var adsLoader: d_2
    private var nextPos = 1
    private var MoreVideoAdapter: MoreVideoAdapter? = null
    private var countDownTimer: CountDownTimer? = null
    private var isFullScreen = false
    private var isInPipMode = false
    private var playbackState: PlaybackState? = null
    private var timerRunning = false
    private val nextVideoVs: MutableList<VideoDetailVS> = ArrayList()
    private var videoUrl: String? = null
    private var timeLeftInMillis: Long = 0

    // Counts down to the next video once playback has ended
    private val timer = object : CountDownTimer(10000, 1000) {
        // Integer division shows whole seconds. For example, 9,400 ms remaining displays "9
        // seconds".
        override fun onTick(millisUntilFinished: Long) {
            // The remaining time is saved so resumeTimer can build a countdown that covers only
            // what is left.
            timeLeftInMillis = millisUntilFinished
            findViewById<CustomFontTextView>(R.id.count_seconds).text = "${millisUntilFinished / 1000} seconds"
        }

        override fun onFinish() {
            playNextVideo()
        }
    }

    enum class PlaybackState {
        PLAYING,
        PAUSED
    }


    private fun resumeTimer() {
        // This countdown covers only timeLeftInMillis, the value last saved by a tick, rather than
        // the full 10 seconds.
        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                timeLeftInMillis = millisUntilFinished
                findViewById<CustomFontTextView>(R.id.count_seconds).text = "${millisUntilFinished / 1000} seconds"
            }

            override fun onFinish() {
                playNextVideo()
            }
        }
        timerRunning = true
    }

    // Rounds num to the nearest multiple of multipleOf
    private fun round(num: Int, multipleOf: Int): Int {
        // Integer division rounds to the nearest multiple, with halves going up. For example,
        // round(37, 10) = (37 + 5) / 10 * 10 = 40 and round(34, 10) = 30. A multipleOf of 0 throws
        // ArithmeticException.
        return (Math.floor(((num + multipleOf / 2) / multipleOf).toDouble()) * multipleOf).toInt()
    }


    /**
     * A new adapter is created on each call, and this activity receives its item touches.
     */
    private fun setAdapter() {
        MoreVideoAdapter = MoreVideoAdapter(nextVideoVs)
        MoreVideoAdapter!!.setTouchListner(this@VideoDetailActivity)
        findViewById<RecyclerView>(R.id.more_video_recycler).apply {
            layoutManager = ProminentLayoutManager(context)
            adapter = MoreVideoAdapter
        }
    }

    private fun setClickListener(){
        findViewById<ImageButton>(R.id.exoPlayPauseButton).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoFullScreen).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoReplay).setOnClickListener(this)
        findViewById<ImageButton>(R.id.ivUnmute).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoPip).setOnClickListener(this)
        findViewById<ImageButton>(R.id.exoSettings).setOnClickListener(this)
        findViewById<ImageView>(R.id.ic_rewatch).setOnClickListener(this)
        findViewById<ImageView>(R.id.ic_top_video).setOnClickListener(this)
        findViewById<ImageView>(R.id.tv_close).setOnClickListener(this)
        findViewById<CardView>(R.id.next_video).setOnClickListener(this)
        findViewById<CustomFontTextView>(R.id.tv_next_video_title).setOnClickListener(this)
        findViewById<ImageView>(R.id.chapter_arrow).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.chapter_view).setOnClickListener(this)


    }

    private fun setExoplayer() {

        if (!isFullScreen) {

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels.toFloat()
            // The player is sized to 16:9 from the screen width. For example, 1080 px wide gives
            // 1080 / 16 * 9 = 607.5, which toInt truncates to 607.
            height = width / 16 * 9
            val params = findViewById<PlayerView>(R.id.videoPlayer).layoutParams
            params.height = height.toInt()

            // adsLoader is lateinit and only assigned here, so the first call must run with
            // isFullScreen false. The lines below read it on every call.
            adsLoader = d_2.b_2(this).b { adEvent: AdEvent ->

                when (adEvent.type) {

                    AdEvent.AdEventType.COMPLETED,
                    AdEvent.AdEventType.SKIPPED,
                    AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                        adsLoader.k()
                    }
                    else -> {}
                }

            }.a()

        }

        // Create a data source factory.
        val dataSourceFactory = x_2(
            this,
            a1_2.q0(
                this,
                applicationInfo.loadLabel(packageManager).toString()
            )
        )

        val parameters = m_2.e(this).A()

        val mediaSourceFactory: q_2 = q_2(dataSourceFactory).o {
            // This lambda reads the adsLoader field each time it is invoked, not once when the
            // factory is built.
            this@VideoDetailActivity.adsLoader
        }.n(findViewById<PlayerView>(R.id.videoPlayer))


        // The old player is released before the assignment below replaces it.
        player?.let {
            if (player != null) {
                player?.release()
            }
        }

        trackSelector = m_2(this)
        trackSelector.h0(parameters)

        val audioAttributes = a2.e.e_2()
            .f(1) // usage: media
            .c(3) // content type: movie
            .a()

        val remoteConfig = RemoteConfigUtil.getPreRollAds()
        val adTagUrl: String? = remoteConfig?.videoDetail

        // Any URL containing "m3u8" anywhere is treated as HLS, and everything else as MP4. A null
        // videoUrl throws here.
        val mimeType = if (videoUrl!!.contains("m3u8")) "application/x-mpegURL" else "application/mp4"
        // The remote-config ad tag is only used when vShowAd is exactly "1". adTagUrl may be null
        // if remote config has no value.
        val video = (if (vShowAd == "1") {
            a2_2.c().d(adTagUrl)
        } else {
            a2_2.c()
        })
            .m(Uri.parse(videoUrl))
            .i(mimeType)
            .a()

        player = b4_2.a_2(this)
            .c(mediaSourceFactory)
            .d(trackSelector)
            .b(audioAttributes, true)
            .a()

        findViewById<PlayerView>(R.id.videoPlayer).player = player
        adsLoader.m(player)
        player?.s(video)
        player?.prepare()
        setPlayPauseImage(false)

        playbackState = PlaybackState.PLAYING
        player?.r(true)

        setExoplayerListener()
        // The page count goes up on every online player setup, including rebuilds.
        // setExoplayerOffline never increments it.
        RatingHelper.pagecount++
    }



    private fun setExoplayerListener() {

        // Only listener registration is guarded, so the time bar listener below is attached even
        // if this fails.
        try {
            player?.l(object : m3_2.d_2 {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    // Only the ready and ended states are handled, and all other states are
                    // ignored.
                    when (playbackState) {
                        // ready
                        3 -> {
                            showPauseOnPipPlayer()
                        }
                        // ended
                        4 -> {
                            // Auto-play defaults to on when the preference was never written.
                            val vAutoPlay = pref.mShareRefs!!.getBoolean("video_auto_play", true)
                            // Picture-in-picture actions are only updated on API 26 and above. The
                            // logging and overlay steps below run on every version.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                if (vAutoPlay) {
                                    updatePictureInPictureActions(
                                        R.drawable.ic_play,
                                        labelPlay,
                                        1,
                                        1
                                    )
                                } else {
                                    findViewById<ImageButton>(R.id.exoPlayPauseButton).visibility = View.GONE
                                    findViewById<ImageButton>(R.id.exoReplay).visibility = View.VISIBLE
                                    updatePictureInPictureActions(
                                        R.drawable.ic_replay,
                                        labelReplay,
                                        3,
                                        3
                                    )
                                }
                            }
                            logVideoEndFirebaseEvent()
                            logFirebaseVideoEvent("video_stop")

                            // In picture-in-picture mode the overlay stays hidden and no adapter
                            // is built.
                            if (!isInPipMode) {
                                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.VISIBLE
                                setAdapter()
                            } else {
                                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
                            }

                            // setOnClickListener replaces the previous listener, so repeated
                            // endings do not stack handlers.
                            findViewById<ConstraintLayout>(R.id.video_overlay).setOnClickListener {
                                findViewById<ImageView>(R.id.vod_arrow).visibility = View.GONE
                                findViewById<CustomFontTextView>(R.id.video_text).visibility = View.GONE
                            }

                            // With auto-play on, the countdown starts whether or not nextVideoVs
                            // has entries.
                            if (vAutoPlay) {
                                if (nextVideoVs.size > 0) {
                                    findViewById<CustomFontTextView>(R.id.tv_next_video_title).text = (nextVideoVs[nextPos] as VideoItemViewState).title
                                    com.bumptech.glide.b_2.w(this@VideoDetailActivity)
                                        .m((nextVideoVs[nextPos] as VideoItemViewState).videoImage)
                                        .E0(findViewById<ImageView>(R.id.roundedImageView))
                                    findViewById<TextView>(R.id.tvImageCount).text = (nextVideoVs[nextPos] as VideoItemViewState).videoDuration


                                }
                                // CountDownTimer.start restarts from the full 10 seconds each time
                                // playback ends.
                                timer.start()
                            } else {
                                findViewById<CustomFontTextView>(R.id.count_seconds).visibility = View.GONE
                                findViewById<CustomFontTextView>(R.id.count_timer).visibility = View.GONE
                                findViewById<CardView>(R.id.next_video).visibility = View.GONE
                                findViewById<View>(R.id.v_next_video).visibility = View.GONE
                                findViewById<CustomFontTextView>(R.id.tv_next_video_title).visibility = View.GONE
                                // Both timers are cancelled because resumeTimer may have created a
                                // second countdown.
                                timer.cancel()
                                countDownTimer?.cancel()
                            }
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        findViewById<DefaultTimeBar>(R.id.exo_progress).a(object : k_2.a_2 {
            // Only the start of a scrub is logged, and move and stop are ignored.
            override fun onScrubStart(timeBar: k_2, position: Long) {
                logFirebaseVideoEvent("video_seekbar_tap")
            }

            override fun onScrubMove(timeBar: k_2, position: Long) {
                // Called when the scrubber is dragged around the time bar.
            }

            override fun onScrubStop(
                timeBar: k_2,
                position: Long,
                canceled: Boolean
            ) {
                // Called when scrubbing finishes
            }
        })

    }

    /**
     * The offline path always uses MP4, attaches no ads loader or track selector, and does not
     * touch the rating page count.
     */
    private fun setExoplayerOffline() {

        player = t_2.b_2(this).i()

        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels.toFloat()
        height = width / 16 * 9
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = height.toInt()
        findViewById<PlayerView>(R.id.videoPlayer).player = player
        val video = a2_2.c()
            .m(Uri.parse(videoUrl))
            .i("application/mp4")
            .a()
        player?.s(video)
        player?.prepare()
        playbackState = PlaybackState.PLAYING
        player?.r(true)

        setExoplayerListener()
    }


}
