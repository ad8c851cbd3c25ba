package com.android.kotlinbase.videodetail

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.SnowPlow
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.videodetail.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.VideoListingViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.gson.Gson

class VideoDetailFragment : BaseFragment(), VideoControls, View.OnClickListener {

    private val videoDetailViewModel: VideoDetailViewModel by diViewModel(VideoDetailViewModel::class.java, instance(), arg(this))

    enum class PlaybackState {
        PLAYING,
        PAUSED
    }

    private val videoListingViewModel: VideoListingViewModel by diViewModel(VideoListingViewModel::class.java,instance(), instance(arg = this), instance())
    private val labelPlay by diInstance<String>("videoPlay")
    private val labelPause by diInstance<String>("videoPause")
    private val labelReplay by instance<String>("videoReplay")
    private lateinit var videoListingVS: VideoItemViewState
    private lateinit var videoListRelated: MutableList<out VideoDetailVS>
    private var videoUrl: String? = ""
    private var vShowAd: String? = ""
    private var videoId: Int = 0
    private var videoCatId: Int = 0
    private var currentlyPlayingVideoId: String? = ""
    private var player: ExoPlayer? = null
    private var videoHeight: Int = 0
    private var videoWidth: Int = 0
    private var isFullScreen: Boolean = false
    private var playbackState: PlaybackState? = null
    var subCategoryTitle: String? = ""
    var catName: String? = ""
    private lateinit var adView: AdView  //admanager
    private lateinit var adSize: AdSize
    // firebase Analytics declaration
    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private val pref = Preferences()

    private fun doMuteUMuteAction() {
        if (requireView().findViewById<ImageButton>(R.id.ivUnmute) != null) {
            var volume = player?.getVolume()!!
            val muteImage = requireView().findViewById<ImageView>(R.id.ivUnmute)
            // Any volume above zero counts as unmuted; the toggle only ever sets 0 or 1.
            if (volume > 0) {
                muteImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_off))
                player?.setVolume(0.0f)
            } else {
                muteImage.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_on))
                player?.setVolume(1.0f)
            }
        }
    }

    private fun doPlayPauseAction() {
        // A null player falls to the play branch.
        if (player != null && player?.isPlaying()!!) {
            // true shows the paused state, matching the PAUSED check when leaving PiP.
            setPlayPauseImage(true)
            logFirebaseVideoEvent("video_pause")
            pauseVideo()

        } else {
            playVideo()
            logFirebaseVideoEvent("video_play")
            setPlayPauseImage(false)
        }
    }

    private fun exitFromPip() {
        if (!isFullScreen) {
            showStickyAd()
            // The podcast mini player returns only if its controller exists and is ready or
            // buffering.
            if (PodcastLandingFragment.isPlayerControllerInit() && (PodcastLandingFragment.getPlayerController().getPlaybackState() == Player.STATE_READY
                        || PodcastLandingFragment.getPlayerController().getPlaybackState() == Player.STATE_BUFFERING)
            ) {
                requireView().findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer)
                    .setVisibility(View.VISIBLE)
            }
            // Outside fullscreen the computed height is restored; in fullscreen the height wraps
            // the content.
            requireView().findViewById<PlayerView>(R.id.videoPlayer).getLayoutParams().height =
                getHeight().toInt()
            requireView().findViewById<View>(R.id.tbVideo).setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<PlayerView>(R.id.videoPlayer).getLayoutParams().height =
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        }
        requireView().findViewById<RecyclerView>(R.id.rcVideoDetail).setVisibility(View.VISIBLE)
        requireView().findViewById<PlayerView>(R.id.videoPlayer).getLayoutParams().width =
            ConstraintLayout.LayoutParams.MATCH_PARENT
        requireView().findViewById<PlayerView>(R.id.videoPlayer).setUseController(true)
        // Zero is a fully transparent colour.
        requireView().findViewById<PlayerView>(R.id.videoPlayer).setBackgroundColor(0)
        // The icon follows the state saved before PiP, not the player's current state.
        if (playbackState == PlaybackState.PAUSED)
            setPlayPauseImage(true)
        else
            setPlayPauseImage(false)
    }

    /*** Get Video details from the selected video from previous screen ***/
    private fun getBundleFrom() {
        val gson = Gson()
        // With a missing or empty argument, videoListingVS stays uninitialised, and the title and
        // event helpers that read it would throw.
        val videoData = arguments?.getString("video_data") ?: ""
        if (videoData.isNotEmpty()) {
            videoListingVS = gson.fromJson(videoData, VideoItemViewState::class.java)
            // getVideoItems calls requireView, so this must run after the view exists.
            getVideoItems()
        }
    }


    /* To set firebase title */
    private fun getFirebaseVideoTitle(): String {
        var title: String =
            "video_" + catName + "_" + subCategoryTitle + "_" + videoListingVS.getTitle()
        // Titles of 100 characters or more are cut to their first 98, so a 120-character title
        // keeps 98; a 99-character title is kept whole.
        if (title.length >= 100) {
            title = title.substring(0, 98)
        }
        return title
    }

    /*** Get all video details to list from videoList response   ***/
    private fun getVideoItems() {
        videoId = videoListingVS.getId().toInt()
        currentlyPlayingVideoId = videoListingVS.getId()
        videoUrl = videoListingVS.getVideoUrl()
        vShowAd = videoListingVS.getVShowAd()
        if (!videoListingVS.getVRatio().isNullOrEmpty()) {
            // The ratio is "width:height", so "16:9" gives videoWidth 16 and videoHeight 9.
            videoHeight = videoListingVS.getVRatio().split(":")[1].toInt()
            videoWidth = videoListingVS.getVRatio().split(":")[0].toInt()
            Log.e("Jordan", "getVideoItems: $videoHeight ---$videoWidth ")
        }
        if (!videoListingVS.getCatId().isNullOrEmpty()) {
            try {
                // A non-numeric category id is logged and skipped, leaving videoCatId at its
                // previous value (0 at first).
                videoCatId = videoListingVS.getCatId().toInt()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }
        // The player is set up only for a non-empty URL, but both API calls run either way.
        if (videoUrl != "") {
            // Only the exact value "ON" selects the online player; anything else, or no value,
            // uses the offline one.
            if (arguments?.getString("on_off") == "ON") {
                requireView().findViewById<ImageButton>(R.id.exoSettings).setVisibility(View.VISIBLE)
                setExoplayer()
            } else {
                // INVISIBLE keeps the button's space so the control bar layout does not shift.
                requireView().findViewById<ImageButton>(R.id.exoSettings)
                    .setVisibility(View.INVISIBLE)
                setExoplayerOffline()
            }
        }
        callApi(videoId)
        callWidgetListAPI()
    }



    private fun hideStickyAd() {
        requireView()
            .findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.GONE
    }

    private fun loadBanner(adUnit: String) {
        val adContainer = requireView().findViewById<FrameLayout>(R.id.adViewContainerVideo)
        // Clearing first keeps a single banner when this runs more than once.
        adContainer.removeAllViews()
        adSize = AdaptiveAdSize.getStickyAdSize(requireActivity())
        adView = AdView(requireContext())
        Log.v("adcalled--", adSize.toString())
        adView.adUnitId = adUnit
        adView.setAdSize(adSize)

        //admanager

        val adCollapsibleManager = AdManagerAdRequest.Builder()
            .addCustomTargeting("pagetype", "detail")
            .addCustomTargeting("position", "bottom")
            .addCustomTargeting("categoryname", "Videos")
            .addCustomTargeting("Itgddevprice", pref.adsPriceCategory)
            .setPublisherProvidedId(pref.ppid)
            .build()
        adView.loadAd(adCollapsibleManager)
        requireView().findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.VISIBLE
        adContainer.addView(adView)
    }

    /******  Log  ChartBeat  ******/
    private fun logChartBeat() {
        var anchorTitle: String? = null
        // An anchor title applies to every video item after it until the next anchor, so list
        // order matters; items before any anchor are tracked with a null anchor.
        if (videoListRelated.isNotEmpty()) {
            for (item in videoListRelated) {
                if (item is VideoAnchorViewState) {
                    anchorTitle = item.getAnchorTitle()
                }
                if (item is VideoItemViewState) {
                    ChartBeat.addScreenTracker(
                        requireActivity(),
                        item.getShareUrl(),
                        item.getTitle(),
                        item.getCatName(), anchorTitle)
                    SnowPlow.screenEventCapture(item.getShareUrl())
                    SnowPlow.customEvent(getString(R.string.video),item.getShareUrl())
                }
            }
        }
    }

    /****** Firebase Events  ******/


    private fun logFirebaseVideoEvent(eventId: String) {
        val bundle = Bundle().apply {
            putString("video_actions", eventId)
            putString("title", getFirebaseVideoTitle())
        }
        firebaseAnalyticsHelper.logEvent(eventId,bundle)




    }

    private fun logFirebaseEventAutoPlay() {
        val bundle = Bundle().apply {
            putString("title", getFirebaseVideoTitle())
            putString("video_actions", "video_autoplay")
        }
        firebaseAnalyticsHelper.logEvent("video_autoplay", bundle)

    }

    private fun logVideoDuration(duration: Long) {
        val params = Bundle().apply {
            // Duration arrives in milliseconds; integer division drops the remainder, so 45999
            // becomes 45 before rounding.
            putInt("video_playback_duration", round((duration / 1000).toInt(), 30))
        }
       firebaseAnalyticsHelper.logEvent("video_playback_duration", params)
    }


    private fun logVideoEndFirebaseEvent() {
        val bundle = Bundle().apply {
            putString("title", getFirebaseVideoTitle())
        }
        firebaseAnalyticsHelper.logEvent("video_play_completed", bundle)
    }



    private fun moveToPip(isScreenExit: Boolean = false) {
        // Outside HomeActivity this does nothing, not even the back press.
        val homeActivity = requireActivity() as? HomeActivity ?: return
        // PiP needs a player, d() false and comments hidden; with no player this is false.
        val pipModeAllowed = player?.let {
            !it.d() && !commentVisible()
        } ?: false

        // Fullscreen is left first so PiP or the back press starts from the normal layout.
        if (isFullScreen) exitFullScreen()

        if (pipModeAllowed) {
            toggleVideoDetail(false)
            checkForShortVideo()
            homeActivity.handlePictureInPictureTransition(false)
        } else if (isScreenExit) {
            doBackPress()
        }
    }

    private fun logScreenView() {
        val params = Bundle().apply {
            putString("screen_name", "Video_Detail")
            putString("screen_class", "VideoDetailActivity")
            // Bundle keys are case-sensitive, so both screen name keys are sent.
            putString("SCREEN_NAME", "Video_Detail")
        }
       firebaseAnalyticsHelper.logScreenViewEvent(params)
    }

    private fun logYTVDEvent() {
        val bundle = Bundle().apply {
            putString("ID", videoListingVS.getId())
            putString("Title", videoListingVS.getTitle())
        }
        firebaseAnalyticsHelper.logEvent("ytvd_video_play", bundle)
        Log.v("AnalyticsConstant.EVENT_NAME_YTVD_VIDEO_PLAY", bundle.toString())
    }

}
