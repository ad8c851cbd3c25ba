package com.android.kotlinbase.videodetail

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.PrerollAds
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.android.kotlinbase.videodetail.adapter.MoreVideoAdapter
import com.android.kotlinbase.videodetail.adapter.ProminentLayoutManager
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ui.PlayerView

import e5.a2_2
import e5.b4_2
import e5.t_2

import kotlin.math.floor
import l6.q_2
import l7.x_2
import m5.d_2
import n7.c1_2

class VideoDetailFragment : BaseFragment(), VideoControls, View.OnClickListener {
    private var MoreVideoAdapter: MoreVideoAdapter? = null
    private var nextPos = 1
    private var videoUrl: String? = null
    private var timerRunning: Boolean = false
    private var timeLeftInMillis: Long = 0
    private var videoId: Int = 0
    private var player: t_2? = null
    private var playbackState: PlaybackState? = null
    private var isPlaying: Boolean = false
    private var isFullScreen: Boolean = false
    private lateinit var videoListingVS: VideoItemViewState

    private val nextVideoVs = mutableListOf<VideoDetailVS>()
    private var countDownTimer: CountDownTimer? = null


    private lateinit var adsLoader: d_2


    enum class PlaybackState {
        PLAYING, PAUSED
    }


    private fun setClickListener() {
        // All these views route clicks to this fragment's onClick. Call this only after the view
        // exists, since requireView throws otherwise.
        requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton)
            .setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.exoFullScreen)
            .setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.exoReplay).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.ivUnmute).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.exoPip).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.exoSettings).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ic_rewatch).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ic_top_video).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.tv_close).setOnClickListener(this)
        requireView().findViewById<CardView>(R.id.next_video).setOnClickListener(this)
        requireView().findViewById<CustomFontTextView>(R.id.tv_next_video_title).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.chapter_arrow).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.chapter_view).setOnClickListener(this)

    }


    private fun setAdapter() {
        // The adapter is built from nextVideoVs and reports touches back to this fragment.
        MoreVideoAdapter = MoreVideoAdapter(nextVideoVs)
        MoreVideoAdapter?.setTouchListner(this)
        requireView().findViewById<RecyclerView>(R.id.more_video_recycler).apply {
            layoutManager = ProminentLayoutManager(context)
            adapter = MoreVideoAdapter
        }
    }

    private fun openCommentPage() {
        val commentsFragment =
            CommentsFragment()
        val bundle = Bundle()
        // The comments screen takes the video id as a string under the article key. videoListingVS
        // must already be initialised.
        bundle.putString("article_id", videoId.toString())
        bundle.putString("articleTitle", videoListingVS.title)
        bundle.putString("content_url", videoListingVS.shareUrl)
        bundle.putString("news_type", "video")
        commentsFragment.arguments = bundle
        changeFragment(commentsFragment, "fragment_comments")
    }

    private fun openNativeShare() {

        try {
            // Playback is marked stopped and paused before the share link is built, so the video
            // does not keep playing behind the share chooser.
            isPlaying = false
            pauseVideo()
            ShareDeeplinkObject().setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                override fun onLinkCreate(isCreated: Boolean, shortLink: Uri) {
                    ShareUtil.shareViaOther(shareData, shortLink, requireActivity())
                }

            })

        } catch (e: java.lang.Exception) {
            // Share failures are only printed; the user sees no error.
            e.printStackTrace()
        }
    }

    private fun openShareFragment() {
        try {
            ShareDeeplinkObject().setShortLinkData(shareData, shareUrl, object : LinkCreateListener {
                override fun onLinkCreate(isCreated: Boolean, shortLink: Uri) {
                    val sheet = BottomShareSheet()
                    sheet.setShareData(shareData, shortLink, requireActivity())
                    if (!requireActivity().supportFragmentManager.H0() && !requireActivity().supportFragmentManager.P0())
                        sheet.show(
                            requireActivity().supportFragmentManager,
                            "fragment_share_sheet_dialog"
                        )
                }
            })

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    private lateinit var shareData: ShareData
    lateinit var shortLink: Uri
    private var vShowAd: String? = null


    // Rebuilds the next-video queue from the adapter items, leaving out the current video
    private fun refreshNextVideos(videoDetailFragment: VideoDetailFragment) {
        val videoListV = videoDetailFragment.recyclerviewAdapter.snapshot().e()
        // An empty adapter snapshot leaves the existing queue and nextPos untouched.
        if (videoListV.isNotEmpty()) {
            val listV = videoListV.filterIsInstance<VideoItemViewState>().toMutableList()
            videoDetailFragment.nextVideoVs.clear()
            for (i in listV.indices) {
                if ((listV[i] as VideoItemViewState).id != videoDetailFragment.videoId.toString()) {
                    videoDetailFragment.nextVideoVs.add(listV[i])
                }
                // nextPos is recomputed on every pass, so only the value from the last pass
                // counts. If videoListingVS is not in the filtered queue, indexOf gives -1 and
                // nextPos becomes 0. If it is the last entry, nextPos wraps to 0.
                videoDetailFragment.nextPos =
                    (videoDetailFragment.nextVideoVs.indexOf(videoDetailFragment.videoListingVS) + 1)
                if (videoDetailFragment.nextPos == videoDetailFragment.nextVideoVs.size) {
                    videoDetailFragment.nextPos = 0
                }
            }
        }
    }

    private fun playNextVideo() {
        if (!isDetached && isAdded && isVisible) {

            //for the autoplay analytics
            logFirebaseEventAutoPlay()
            logFirebaseVideoEvent("video_next_video_autoplay")

            // nextPos is advanced before the new video loads, wrapping to 0 after the last entry.
            // With three queued videos and nextPos 2, video 2 plays and nextPos becomes 0.
            if (nextVideoVs.isNotEmpty() && nextVideoVs.size > nextPos) {

                videoListingVS = nextVideoVs[nextPos] as VideoItemViewState

                if (nextPos < nextVideoVs.size - 1) {
                    nextPos++
                } else {
                    nextPos = 0
                }
                getVideoItems()
                setVideoDetails()

                // Refresh the queue once the adapter holds more videos than it
                Handler(Looper.getMainLooper()).postDelayed({
                    // Repeats the attached and visible check because the fragment may leave during
                    // the delay, and requireView would then throw.
                    if (!isDetached && isAdded && isVisible) {
                        val videoListV = recyclerviewAdapter.snapshot().e()
                        if (videoListV.isNotEmpty()) {
                            val listV = videoListV.filterIsInstance<VideoItemViewState>().toMutableList()
                            // The queue is only replaced when the adapter has grown. nextPos is
                            // not recomputed here and keeps indexing the new list.
                            if (listV.size > nextVideoVs.size) {
                                nextVideoVs.clear()
                                for (i in listV.indices) {
                                    if (listV[i].id != videoId.toString()) {
                                        nextVideoVs.add(listV[i])
                                    }
                                }
                            }
                        }
                    }
                }, 1000)

            } else {
                // With no queued video at nextPos, autoplay stops and the replay button takes the
                // place of play/pause.
                if (requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton) != null && requireView().findViewById<ImageButton>(
                        R.id.exoReplay
                    ) != null
                ) {
                    requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton).visibility =
                        View.GONE
                    requireView().findViewById<ImageButton>(R.id.exoReplay).visibility =
                        View.VISIBLE
                }
            }

            if (requireView().findViewById<ConstraintLayout>(R.id.video_overlay) != null) requireView().findViewById<ConstraintLayout>(
                R.id.video_overlay
            ).visibility = View.GONE
            if (requireView().findViewById<RecyclerView>(R.id.rcVideoDetail) != null) requireView().findViewById<RecyclerView>(
                R.id.rcVideoDetail
            ).visibility = View.GONE
            // The shimmer covers the detail list for 500 ms while the next video's details load.
            if (requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer) != null) {
                requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer).visibility =
                    View.VISIBLE
                requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer).d()
            }

            Handler(Looper.getMainLooper()).postDelayed({
                if (!isDetached && isAdded && isVisible) {
                    if (requireView().findViewById<RecyclerView>(R.id.rcVideoDetail) != null) requireView().findViewById<RecyclerView>(
                        R.id.rcVideoDetail
                    ).visibility = View.VISIBLE
                    if (requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer) != null) {
                        requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer).visibility =
                            View.GONE
                        requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                            .e()
                    }
                }
            }, (500))
        }
    }

    private fun removeCommentFragment() {
        val ft = requireActivity().supportFragmentManager.beginTransaction()
        val fragment =
            requireActivity().supportFragmentManager.findFragmentById(R.id.videoCommentLayout)
        // The bottom bar is only touched when a comment fragment is actually present.
        if (fragment != null) {
            ft.q(fragment)
            (requireActivity() as HomeActivity).hideBnb(true)
        }
        ft.h()
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            200
        )
    }

    private fun resumeTimer() {
        // Counts down from the remaining time in one-second steps, so a paused countdown continues
        // where it stopped.
        countDownTimer = object : CountDownTimer(timeLeftInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (requireView().findViewById<CustomFontTextView>(R.id.count_seconds) != null) {
                    // Stores the remaining time on each tick so it can be resumed later. The label
                    // truncates, e.g. 4999 ms shows "4 seconds".
                    timeLeftInMillis = millisUntilFinished
                    requireView().findViewById<CustomFontTextView>(R.id.count_seconds).text =
                        (millisUntilFinished / 1000).toString() + " seconds"
                }
            }


            override fun onFinish() {
                // The timer can fire after the fragment is gone, so autoplay only runs while the
                // fragment is still added.
                if (!isDetached && isAdded)
                    playNextVideo()
            }
        }
        timerRunning = true
    }

    /**
     * Rounds to the nearest multiple with halves going up, e.g. round(37, 10) = (37 + 5) / 10 = 4,
     * giving 40. Integer division has already dropped the fraction, so floor changes nothing. A
     * multipleOf of 0 throws ArithmeticException.
     */
    private fun round(positionValue: Int, multipleOf: Int): Int {
        return (multipleOf * floor(((positionValue + multipleOf / 2) / multipleOf).toDouble())).toInt()
    }

    private fun setExoplayer() {
        if (!isFullScreen) {
            var displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            // Keeps the inline player at 16:9 of the screen width, e.g. 1080 px wide gives 607.5,
            // which is stored as 607.
            height = 9 * (displayMetrics.widthPixels.toFloat() / 16)
            requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
                height.toInt()

            //for the ima sdk
            adsLoader = d_2.b_2(requireContext()).b { adEvent ->
                when (adEvent.type) {
                    AdEvent.AdEventType.COMPLETED, AdEvent.AdEventType.SKIPPED, AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                        adsLoader.k()
                    }
                    else -> {}
                }
            }.a()
        }

        // Create a data source factory.
        val dataSourceFactory = x_2(
            requireContext(),
            c1_2.q0(
                requireContext(), requireContext().applicationInfo.loadLabel(
                    requireContext().packageManager
                ).toString()
            )
        )

        val parametersOb: j7.m_2.d_2 =
            j7.m_2.e_2(requireContext()).A()

        // Create the ad-enabled MediaSourceFactory.
        val mediaSourceFactory = q_2(dataSourceFactory)
            .o { adsLoader }


            val mediaSourceFactoryWithView = mediaSourceFactory.n(requireView().findViewById<PlayerView>(R.id.videoPlayer))

        // Releases the previous player before a new one replaces it, so only one player is ever
        // held by this fragment.
        player?.release()
        trackSelector = j7.m_2(requireContext())
        trackSelector.h0(parametersOb)
        // usage: media, content type: movie
        val audioAttributes = g5.e_2.e_3()
            .f(1)
            .c(3)
            .a();
        player =
            b4_2.a_2(requireContext())
                .c(mediaSourceFactoryWithView)
                .d(trackSelector)
                .b(audioAttributes, false)
        .a()


        requireView().findViewById<PlayerView>(R.id.videoPlayer).player = player

        adsLoader.m(player)



        val preRollAds: PrerollAds? = RemoteConfigUtil.getPreRollAds()
        val adsTagUrl = preRollAds?.videoDetail

        // Any URL containing "m3u8" is given the HLS mime type; everything else is treated as MP4.
        // videoUrl must be set before this, or the !! throws.
        val mimeType =if ( videoUrl!!.contains("m3u8")) "application/x-mpegURL" else "application/mp4"
          val mediaItem: a2_2
        // The ad tag is attached only when vShowAd is exactly "1"; a null vShowAd compares false
        // and plays without ads. adsTagUrl may still be null when remote config has no preroll
        // entry.
        if(vShowAd.equals("1"))
         mediaItem = a2_2.c_2()
                    .d(adsTagUrl)
                    .m(Uri.parse(videoUrl))
                    .i(mimeType)
                    .a()
        else
         mediaItem = a2_2.c_2()
                 .m(Uri.parse(videoUrl))
                 .i(mimeType)
                 .a()

        player?.k(mediaItem)
        player?.m()
        getAudioManger()
        setPlayPauseImage(false)
        playbackState = PlaybackState.PLAYING
        player?.t(true)
        setExoplayerListener()
        // Counts one page for every player setup, including each autoplayed next video.
        RatingHelper.pagecount++

    }

}
