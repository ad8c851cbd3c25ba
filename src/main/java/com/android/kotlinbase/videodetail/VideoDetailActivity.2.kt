package com.android.kotlinbase.videodetail

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson

import y1.t_2

import ye.b_2

class VideoDetailActivity : BaseActivity(), VideoControls, View.OnClickListener {

    private var player: t_2? = null
    private lateinit var videoListingVS: VideoItemViewState
    private lateinit var videoListRelated: List<VideoDetailVS>
    private var widgetList: List<Widget>? = null
    private var videoPosition = 0L
    lateinit var recyclerviewAdapter: VideoDetailAdapter
    private var mDisposable: b_2 = b_2()
    private val nextVideoVs = arrayListOf<VideoDetailVS>()
    private val labelPlay: String by lazy { getString(R.string.label_play) }
    private val labelPause: String by lazy { getString(R.string.label_pause) }
    private val labelReplay: String by lazy { getString(R.string.label_replay) }

    private val videoDetailViewModel: VideoDetailViewModel by viewModels()
    private var isFullScreen = false
    private var subCategoryTitle: String? = null
    private var catName: String? = null
    private var playbackState: PlaybackState? = null
    private val pref = Preferences()

    enum class PlaybackState {
        PLAYING, PAUSED
    }

    private fun enterPIPMode() {
        // Picture-in-picture needs Android N (7.0) or later and device support.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            hideStickyAd()
            // Throws if player is null, so this path needs a player to exist.
            videoPosition = player?.currentPosition!!
            findViewById<PlayerView>(R.id.videoPlayer).useController = false
            findViewById<PlayerView>(R.id.videoPlayer).setBackgroundColor(getColor(R.color.white_black))
            Handler(Looper.getMainLooper()).postDelayed({
                checkPIPPermission()
            }, 30L)
        }

    }

    private fun callRelatedVideoListAPI(categoryId: Int) {
        // With no common config or no videoList value, no related-video request is made.
        RemoteConfigUtil.common?.videoList?.let {
            getVideoListingViewModel().fetchRelatedVideoListingApi(
                it,
                categoryId, relatedVideoList = videoListRelated
            )
                .v(uf.a_2.c()).d { }
                .j(xe.a_2.a()).r(
                    {
                        findViewById<RelativeLayout>(R.id.no_connection_layout).visibility = View.GONE
                        findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)?.e()
                        findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)?.visibility = View.GONE
                        findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.VISIBLE
                        recyclerviewAdapter.submitData(lifecycle, it)

                        // Once the list has loaded, collect the other videos that can play next
                        val handler = Handler(Looper.getMainLooper())
                        // submitData hands the paging data to the adapter, which loads it
                        // asynchronously, so the snapshot is read after a one-second delay. If it
                        // is still empty by then, no next videos are collected.
                        handler.postDelayed({
                            val items = recyclerviewAdapter.snapshot().items
                            if (items.isNotEmpty()) {
                                val videoItems = arrayListOf<VideoDetailVS>()
                                items.forEachIndexed { _, item ->
                                    if (item is VideoItemViewState) {
                                        videoItems.add(item)
                                    }
                                }
                                for (i in videoItems.indices) {
                                    // The video now playing is left out by comparing its id as a
                                    // string with videoId. All other items keep their list order.
                                    if ((videoItems[i] as VideoItemViewState).id != videoId.toString()) {
                                        nextVideoVs.add(videoItems[i])
                                    }
                                }
                            }
                        }, 1000)

                    },
                    { error -> error.printStackTrace() },
                    {}).also { it?.let { d -> mDisposable.b(d) } }

        }
    }

    private fun callWidgetListAPI() {
        RemoteConfigUtil.common?.videoDetailWidgetUrl.let {
            // A null, empty or blank URL skips the widget request entirely.
            if (!it.isNullOrEmpty() && it.isNotEmpty() && it.isNotBlank()) {
                videoDetailViewModel.getWidgetsList(it).observe(this) { response ->
                    when (response) {
                        is ResponseState.Success<WidgetTypeVS> -> {
                            // Widgets are shown in ascending order. sortedBy is stable, so widgets
                            // with equal order keep their response order.
                            widgetList = (response.response as WidgetTypeVS).widgetsList.
                                            sortedBy { widget -> widget.order }.
                                            toList()
                            Log.v("data1--", widgetList.toString())
                            setTopWebViewWidget(widgetList)
                        }
                        is ResponseState.Error -> {
                            Log.v("error", "error")
                        }
                    }
                }
            }
        }
    }


    private fun changeUi() {
        Log.d("Jordan", "onReceive:::: " + pref.getAppMode() + " ")
        var appModeValue = "dark_mode"
        // Any stored mode other than "dark_mode", including none, is applied and saved back as
        // "light_mode".
        if (pref.getAppMode() == "dark_mode") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            appModeValue = "dark_mode"
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            appModeValue = "light_mode"

        }
        pref.setAppMode(appModeValue)
        window.setWindowAnimations(R.style.WindowAnimationTransition)
    }

    private fun getAdSize(): AdSize {
        // Determine the screen width (less decorations) to use for the ad width.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val widthPixels = outMetrics.widthPixels.toFloat()
        val density = outMetrics.density

        // Converts pixels to dp for the adaptive banner, e.g. 1080 px at density 2.75 gives 392.7,
        // truncated to 392 dp.
        val adWidth = (widthPixels / density).toInt()

        // Return the adaptive banner size for the width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun changeVerticalToPause(isPlaying: Boolean) {
        // Only the playing case also updates the main play/pause image.
        if (isPlaying) {
            findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(R.drawable.ic_vertical_podcast_pause)
            setPlayPauseImage(true)
        } else {
            findViewById<ImageView>(R.id.ivPodVerticalPlay).setImageResource(R.drawable.ic_vertical_podcast_play)
        }
    }

    private fun checkPIPPermission(): Boolean {
        // isInPictureInPictureMode exists only from API 24, so older versions report false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            isInPictureInPictureMode
        } else false
    }

    private fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        return result == PackageManager.PERMISSION_GRANTED

    }

    private fun doMuteUMuteAction() {
        // Throws if player is null. Any positive volume mutes to 0; a volume of 0 restores it to
        // 1.
        if (player?.getVolume()!! > 0) {
            findViewById<ImageButton>(R.id.ivUnmute).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume_off))
            player?.e(0f)
        } else {
            findViewById<ImageButton>(R.id.ivUnmute).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_volume_on))
            player?.e(1f)
        }
    }

    private fun doPlayPauseAction() {
        if (player?.isPlaying == true) {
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
            if (PodcastLandingFragment.isPlayerControllerInit()) {
                // 3 = ready, 2 = buffering
                if (PodcastLandingFragment.playerController.playbackState == 3 || PodcastLandingFragment.playerController.playbackState == 2) {
                    findViewById<ConstraintLayout>(R.id.clVerticalMiniplayer).visibility = View.VISIBLE
                }
            }
            // In windowed mode the player returns to its computed height; in full screen it uses
            // -2 (WRAP_CONTENT).
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = getHeight().toInt()
            findViewById<View>(R.id.tbVideo).visibility = View.VISIBLE
        } else {
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = -2
        }
        findViewById<RecyclerView>(R.id.rcVideoDetail).visibility = View.VISIBLE
        // -1 is MATCH_PARENT, so the player spans the full width again after PIP.
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width = -1
        findViewById<PlayerView>(R.id.videoPlayer).useController = true
        findViewById<PlayerView>(R.id.videoPlayer).setBackgroundColor(Color.TRANSPARENT)
        // Restores the icon from the state saved before PIP. A null state is handled the same as
        // PLAYING.
        if (playbackState == PlaybackState.PAUSED) {
            setPlayPauseImage(true)
        } else {
            setPlayPauseImage(false)
        }
    }

    private fun enterVideoDetailPip() {
        enterPIPMode()
    }

    private fun getBundleFrom() {

        val gson = Gson()
        val i = this.intent.getStringExtra("video_data")
        // With a missing or empty extra, videoListingVS stays uninitialized, and reading it later
        // (as getFirebaseVideoTitle does) throws.
        if (i != null && i.isNotEmpty()) {

            videoListingVS = gson.fromJson(i, VideoItemViewState::class.java)

            getVideoItems()
        }
    }

    private fun getFirebaseVideoTitle(): String {
        // A null catName or subCategoryTitle appears as the text "null" in the title.
        var title = "video_" + catName + "_" +
                subCategoryTitle + "_" + videoListingVS.title

        // Titles of 100 characters or more are cut to their first 98; a 99-character title is kept
        // whole, so the result never exceeds 99 characters.
        if (title.length >= 100) {
            title = title.substring(0, 98)
        }
        return title

    }
}
