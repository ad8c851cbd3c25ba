package com.android.kotlinbase.videodetail

import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.video.VideoLandingFragment
import com.android.kotlinbase.videodetail.api.model.Chapters
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videodetail.viewholders.VideoDetailChapterBottomSheet
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.analytics.FirebaseAnalytics

class VideoDetailActivity : BaseActivity(), VideoControls, View.OnClickListener {
    private var isFullScreen: Boolean = false
    private var player: ExoPlayer? = null
    private var mybroadCastReceiver: BroadcastReceiver? = null
    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private var bitrateSelectionDialog: BottomSheetQualitySelection? = null
    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    private lateinit var videoListingVS: VideoItemViewState
    private val nextVideoVs: MutableList<VideoDetailVS> = mutableListOf()
    /**
     * Index into nextVideoVs of the video opened by the next-video actions.
     */
    private var nextPos = 1
    private var chapters: List<Chapters> = emptyList()
    private var bookmarked: MutableLiveData<Boolean> = MutableLiveData()
    private var countDownTimer: CountDownTimer? = null
    private lateinit var timer: CountDownTimer
    private val pref: Preferences = Preferences()


    /**
     * Shared across all instances of this activity, not per screen.
     */
    companion object {

        var IS_COMMENT_OPEN: Boolean = false

        var isActive: Boolean = false
    }

    override fun onBookMark(viewState: VideoItemViewState, isBookMarked: Boolean) {
        val bookMark = BookMarkManager.getBookmarkManager().convertToBookMark(viewState, this)
        if (isBookMarked) {
            // A row count of 0 means no row was removed, which is reported as not bookmarked.
            getVideoDetailViewModel().removeBookmark(bookMark!!).observe(this, Observer { rowNumber ->
                Toast.makeText(this, if (rowNumber != 0L) getString(R.string.bookmark_removed) else getString(R.string.not_bookmarked), Toast.LENGTH_LONG).show()
            })
        } else {
            getVideoDetailViewModel().insertBookmarkData(bookMark!!).observe(this, Observer { rowNumber ->
                Toast.makeText(this, if (rowNumber != 0L) getString(R.string.bookmarked) else getString(
                        R.string.not_bookmarked
                    ), Toast.LENGTH_LONG).show()
            })
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tbBackArrow -> {
                // Auto-play is treated as on when the preference has never been set.
                if (pref.mShareRefs!!.getBoolean("video_auto_play", true)) {
                    countDownTimer?.cancel()
                    timer.cancel()
                }
                onBackPress()
            }
            R.id.tbBookMarkIcon -> {
                // bookmarked must already hold a value before this icon is tapped; the !! throws
                // on an unset LiveData.
                var isBookMarked = bookmarked.value!!
                bookmarked.postValue(!isBookMarked)

                val bookMarkManager = BookMarkManager.getBookmarkManager()
                val bookMark = bookMarkManager.convertToBookMark(videoListingVS, this)
                // postValue applies the new value later on the main thread, so this check still
                // sees the value from before the toggle: a bookmarked item is removed and an
                // unbookmarked one is inserted.
                if (bookmarked.value!!) {
                    getVideoDetailViewModel().removeBookmark(bookMark!!).observe(this, Observer { rowNumber ->
                        Toast.makeText(this, if (rowNumber != 0L) getString(R.string.bookmark_removed) else getString(R.string.not_bookmarked), Toast.LENGTH_LONG).show()
                    })
                } else {
                    getVideoDetailViewModel().insertBookmarkData(bookMark!!).observe(this, Observer { rowNumber ->
                        Toast.makeText(this, if (rowNumber != 0L) getString(R.string.bookmarked) else getString(
                                R.string.not_bookmarked
                            ), Toast.LENGTH_LONG).show()
                    })
                }
            }
            R.id.tbCommentIcon -> {
                openCommentPage()
            }
            R.id.tbShareIcon -> {
                openShareFragment()
            }
            R.id.exoSettings -> {
                // Dismiss any open quality sheet first so only one is shown at a time.
                if (bitrateSelectionDialog != null && bitrateSelectionDialog!!.isVisible()) {
                    bitrateSelectionDialog?.dismiss()
                }
                bitrateSelection()
            }
            R.id.exoFullScreen -> {
                if (isFullScreen) {
                    logFirebaseVideoEvent("video_fullscreen_off")
                    exitFullScreen()
                } else {
                    logFirebaseVideoEvent("video_fullscreen_on")
                    enterFullScreen()
                }
            }
            R.id.exoReplay -> {
                logFirebaseVideoEvent("video_replay")
                replayVideo()
            }
            R.id.tv_close -> {
                findViewById<ConstraintLayout>(R.id.video_overlay2).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.VISIBLE
                resumeTimer()
                // The next-video countdown restarts only when auto-play is enabled.
                if (pref.mShareRefs!!.getBoolean("video_auto_play", true)) {
                    countDownTimer?.start()
                } else {
                    countDownTimer?.cancel()
                }
            }
            R.id.ic_top_video -> {
                topVideoClick()
                timer.cancel()
                countDownTimer?.cancel()
                firebaseAnalyticsHelper.logEvent("VOD_Screen_Top_Videos", null)

            }
            R.id.exoPip -> {
                // The SDK check runs before checkPIPPermission, and PiP is never entered while an
                // ad is playing.
                if (player != null && !player!!.isPlayingAd && isPipAvailable() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && checkPIPPermission()) {
                    enterVideoDetailPip()
                }
            }
            R.id.ivUnmute -> doMuteUMuteAction()
            R.id.chapter_view -> {
                val videoDetailChapterBottomSheet = VideoDetailChapterBottomSheet(chapters)
                videoDetailChapterBottomSheet.setListener(this)
                videoDetailChapterBottomSheet.show(supportFragmentManager, "fragment_chapter")
            }

            R.id.next_video -> {
                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
                timer.cancel()
                countDownTimer?.cancel()
                // nextPos starts at 1, so nextVideoVs needs at least two entries here, and that
                // entry must be a VideoItemViewState or the cast throws.
                openVideoDetail(nextVideoVs.get(nextPos) as VideoItemViewState)
                firebaseAnalyticsHelper.logEvent("VOD_Next_Video", null)

            }
            R.id.tv_next_video_title -> {
                timer.cancel()
                countDownTimer?.cancel()
                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
                openVideoDetail(nextVideoVs.get(nextPos) as VideoItemViewState)
                firebaseAnalyticsHelper.logEvent("VOD_Next_Video", null)
                Log.v("----re1", "EVENT_NAME_VOD_NEXT_VIDEO")

            }

            R.id.ic_rewatch -> {
                timer.cancel()
                countDownTimer?.cancel()
                replayVideo()
                findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
                firebaseAnalyticsHelper.logEvent("VOD_Screen_Rewatch", null)

            }

            // This id comes from a different R class than the other cases.
            `in`.MireVan.headlines.R.id.exoPlayPauseButton ->{
                doPlayPauseAction()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        var firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        // Runs before any click handler, since they read pref.mShareRefs with !!.
        pref.getPreference(this)
        mybroadCastReceiver = VideoLandingFragment().videobroadCastReceiver
        setClickListener()
        getBundleFrom()

        with(findViewById<RecyclerView>(R.id.rcVideoDetail)) {
            layoutManager = LinearLayoutManager(context)
            adapter = getRecyclerviewAdapter()
            getRecyclerviewAdapter().setListner(object : BookMarkDownloadCallbacks {
                override fun onBookmarkClcik(item: ShareViewState, isBookmarked: Boolean) {
                    val bookMarkManager = BookMarkManager.getBookmarkManager()
                    val bookMark = bookMarkManager.convertToBookMark(item, this@VideoDetailActivity)
                    bookmarking(bookMark!!, isBookmarked)
                }

                override fun onDownloadClick(item: ShareViewState, isDownloaded: Boolean) {
                    val downloadModelConverter = DownloadModelConverter()
                    val savedContent = downloadModelConverter.convertToDownload(item, this@VideoDetailActivity)
                    downloading(savedContent!!, isDownloaded)
                }
            })
            this.setNestedScrollingEnabled(false)
            getRecyclerviewAdapter().setTouchListner(this@VideoDetailActivity)

        }
        setObserver()
        setVideoDetails()

        // PictureInPictureParams needs API 26; below that the PiP button is hidden but keeps its
        // layout space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()

        }
        else{
            findViewById<ImageButton>(R.id.exoPip).visibility = View.INVISIBLE
        }

        // No banner is loaded when remote config returns no sticky ad.
        val stickyADS = RemoteConfigUtil.getStickyAds(1)
        if(stickyADS != null) {
            loadBanner(stickyADS)
        }
        setPodcastVerticalMiniplayer()
    }

    override fun onDestroy() {
        super.onDestroy()

        if (PodcastLandingFragment.isPlayerControllerInit()) {
            PodcastLandingFragment.getPlayerController().unregisterCallback(mControllerCallbackVideoDetail)
        }

        // Cleared so other screens reading isActive see no live detail screen.
        isActive = false
        // The watch position is read before release() below.
        player?.let {
            logVideoDuration(it.currentPosition)
        }
        // Detach the player from the view before releasing it.
        findViewById<PlayerView>(R.id.videoPlayer).player = null
        player?.release()
        // On devices that support PiP, the task is removed from recents as well as finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && packageManager.hasSystemFeature(
                PackageManager.FEATURE_PICTURE_IN_PICTURE
            )
        ) {
            finishAndRemoveTask()
        }
        // broadcastReceiver must still be registered here, or unregisterReceiver throws.
        unregisterReceiver(broadcastReceiver)
        // Tells listeners of "video_broadcast" that this screen is no longer resumed.
        val intent = Intent("video_broadcast")
        intent.putExtra("isResumed", false)
        sendBroadcast(intent)
    }

    override fun onDownload(viewState: VideoItemViewState, isDownloaded: Boolean) {
        // Only a video not yet downloaded is inserted and fetched.
        if (!isDownloaded) {
            getVideoDetailViewModel().insertDownload(
                DownloadModelConverter().convertToDownload(
                    viewState,
                    this
                )!!
            ).observe(this,
                Observer {
                    // A returned id of 0 means the insert failed, so no download is started.
                    if (it == 0L) {
                        Toast.makeText(this, getString(R.string.not_downloaded), Toast.LENGTH_LONG)
                            .show()
                    } else {
                        VideoDownloadHelper.getInstance()?.downloadVideo(
                            this,
                            viewState.videoDownloadUrl,
                            viewState.id
                        )
                    }
                }
            )
        }
    }
}
