package com.android.kotlinbase.videodetail

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.api.model.PipConfig
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter
import com.android.kotlinbase.videodetail.api.model.Chapters
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videodetail.viewholders.VideoDetailChapterBottomSheet
import com.google.android.exoplayer2.ui.PlayerView
import e5.t_2
import j7.m_2

class VideoDetailFragment() : BaseFragment(), VideoControls, View.OnClickListener {
    /*--------------------------
    ------- Properties ---------
    ---------------------------*/
    lateinit var shortLink: Uri
    lateinit var shareUrl: String
    var vShowAd: String? = null
    var videoId = 0
    private var bitrateSelectionDialog: BottomSheetQualitySelection? = null
    private lateinit var videoListingVS: VideoItemViewState

    lateinit var recyclerviewAdapter: VideoDetailAdapter
    private val nextVideoVs: MutableList<VideoDetailVS> = mutableListOf()
    private lateinit var timer: CountDownTimer
    /**
     * Index into nextVideoVs of the entry opened by the next-video controls; it starts at 1, not
     * 0.
     */
    private var nextPos = 1
    private lateinit var bookmarked: MutableLiveData<Boolean>
    lateinit var relatedBookmarked: MutableLiveData<Boolean>
        private set
    lateinit var relateDownloaded: MutableLiveData<Boolean>
        private set
    var isPlaying = false
        private set
    lateinit var trackSelector: m_2

    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var chapters: List<Chapters> = emptyList()

    var isFragmentHidden = false
        private set
    lateinit var pref: Preferences
        private set

    private var countDownTimer: CountDownTimer? = null


    private var isFullScreen = false
    private var player: t_2? = null

    /**
     * Matches anywhere in the url, ignoring case.
     */
    fun isYtvdInUrl(url: String): Boolean {
        return url.contains(
            "ytvd",
            true
        )
    }

    fun launchPIPActivity() {
        // Returns without launching when the fragment has no view.
        val content = view?.rootView ?: return
        val playerView =
            requireView().findViewById<PlayerView>(R.id.videoPlayer) ?: return
        // The Channel carries only this PIP config; its other fields are empty or null.
        val pipConfig = PipConfig(true, "bottom-right")
        val channelData = Channel(
            "",
            emptyList(),
            null,
            true,
            false,
            "",
            "",
            "",
            emptyList(),
            "",
            "",
            "",
            "",
            "", pipConfig
        )
        // The third argument tells whether the player is currently muted
        PipPlayer.instance.initialize(
            requireContext(),
            false, player?.volume == 0f, content, playerView, channelData,
            PipLaunchCallback(),true
        )


    }

    /*--------------------------
    -------- Override ---------
    ---------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be HomeActivity, or this cast throws.
        val activity = requireActivity() as HomeActivity
        activity.showHideToolbar(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_video_detail, container, false)
    }


    override fun onBookMark(viewState: VideoItemViewState, isBookmarked: Boolean) {
        val bookmarkEntity = BookMarkManager.getBookmarkManager()
            .convertToBookMark(viewState, requireContext())
        if (isBookmarked) {
            // The !! throws if convertToBookMark returns null.
            val delete = getVideoDetailViewModel().removeBookmark(bookmarkEntity!!)
            // The observer is tied to this fragment's lifecycle, so it stops receiving results
            // once the fragment is destroyed.
            delete.observe(this, Observer {
                Toast.makeText(
                    requireContext(), if (it == null || it != 0L) getString(R.string.bookmark_removed) else getString(
                        R.string.not_bookmarked
                    ), Toast.LENGTH_LONG
                ).show()
            })
        } else {
            val insert = getVideoDetailViewModel().insertBookmarkData(bookmarkEntity!!)
            insert.observe(this, Observer {
                Toast.makeText(
                    requireContext(), if (it == null || it != 0L) getString(R.string.bookmarked) else getString(
                        R.string.not_bookmarked
                    ), Toast.LENGTH_LONG
                ).show()
            })
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.exoPlayPauseButton -> doPlayPauseAction()
            R.id.exoPip -> {
                moveToPip()
            }
            R.id.ic_top_video -> {
                topVideoClick()
                // timer is lateinit and must be set before this click, or reading it throws
                // UninitializedPropertyAccessException.
                timer.cancel()
                countDownTimer?.cancel()
                firebaseAnalyticsHelper.logEvent("VOD_Screen_Top_Videos",null)
            }
            R.id.exoFullScreen -> {
                // The event is logged before the switch, so it names the state being entered.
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
            R.id.ic_rewatch -> {
                timer.cancel()
                countDownTimer?.cancel()
                replayVideo()
                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                    View.GONE
                firebaseAnalyticsHelper.logEvent("VOD_Screen_Rewatch",null)
            }
            R.id.tv_next_video_title -> {
                timer.cancel()
                countDownTimer?.cancel()
                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                    View.GONE
                // The guard keeps the index inside the list, so an empty list or a nextPos past
                // the end opens nothing, though the overlay is still hidden and both timers are
                // still cancelled. With three items and nextPos 1, the item at index 1 opens.
                if (nextVideoVs.size > 0 && nextPos < nextVideoVs.size) {
                    // The cast throws ClassCastException if the entry is a VideoDetailVS of
                    // another type.
                    openVideoDetail(nextVideoVs[nextPos] as VideoItemViewState)
                }
                firebaseAnalyticsHelper.logEvent("VOD_Next_Video",null)

            }
            R.id.next_video -> {

                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                    View.GONE
                timer.cancel()
                countDownTimer?.cancel()
                // Same bounds rule as the title click: nothing opens when nextPos is not below the
                // list size.
                if (nextVideoVs.size > 0 && nextPos < nextVideoVs.size) {
                    openVideoDetail(nextVideoVs[nextPos] as VideoItemViewState)
                }
                firebaseAnalyticsHelper.logEvent("VOD_Next_Video",null)

            }
            R.id.tv_close -> {
                requireView().findViewById<ConstraintLayout>(R.id.video_overlay2).visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility =
                    View.VISIBLE
                // The countdown resumes only when neither the in-app PIP player nor system
                // picture-in-picture is showing.
                if (!PipPlayer.instance.isPipVisible() && !requireActivity().isInPictureInPictureMode)
                    resumeTimer()
            }
            R.id.exoSettings -> {
                // A dialog that is still showing is dismissed first, so only one quality selector
                // is on screen.
                if ((bitrateSelectionDialog != null)) {
                    if (bitrateSelectionDialog!!.isVisible)
                        bitrateSelectionDialog?.dismiss()
                }
                bitrateSelection()
            }
            R.id.chapter_view -> {
                var bottomSheetdialog =
                    VideoDetailChapterBottomSheet(chapters)
                bottomSheetdialog.setListener(this)

                val fragmentManager = requireActivity().supportFragmentManager
                bottomSheetdialog.show(fragmentManager, "fragment_chapter")


            }
            R.id.tbShareIcon -> {
                firebaseAnalyticsHelper.logEvent("Video_top_share",null)
                openNativeShare()

            }
            R.id.tbCommentIcon -> {
                openCommentPage()
            }
            R.id.tbBookMarkIcon -> {
                // bookmarked must already hold a value, or the !! throws; the flag is flipped
                // before the branch reads it.
                bookmarked.value = !(bookmarked.value)!!
                val bookmarkEntity = BookMarkManager.getBookmarkManager()
                    .convertToBookMark(videoListingVS, requireContext())

                if (bookmarked.value!!) {
                    val delete = getVideoDetailViewModel().removeBookmark(bookmarkEntity!!)
                    delete.observe(this, Observer {
                        Toast.makeText(
                            requireContext(),
                            if (it == null || it != 0L) getString(R.string.bookmark_removed) else getString(
                                R.string.not_bookmarked
                            ),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    })
                } else {
                    firebaseAnalyticsHelper.logEvent("Video_Top_Bookmark",null)

                    Log.v("bookmaek--","Video_Top_Bookmark")
                    val insert = getVideoDetailViewModel().insertBookmarkData(bookmarkEntity!!)
                    insert.observe(this, Observer {
                        Toast.makeText(
                            requireContext(),
                            if (it == null || it != 0L) getString(R.string.bookmarked) else getString(
                                R.string.not_bookmarked
                            ),
                            Toast.LENGTH_LONG
                        ).show()
                    })

                }
            }
            R.id.tbBackArrow -> {
                // Back goes into PIP unless the user has closed PIP; only then does it do a normal
                // back press.
                if (!PipPlayer.instance.isClosedByUser()) {
                    moveToPip(true)
                } else {
                   doBackPress()
                }
            }
            R.id.ivUnmute->{
                doMuteUMuteAction()
            }
        }
    }


    /**
     * These flags are shared by every instance of the fragment, not kept per instance.
     */
    companion object {
        fun isActive(): Boolean {
            return isActive
        }

        fun setActive(value: Boolean) {
            isActive = value
        }

        fun getIS_COMMENT_OPEN(): Boolean {
            return IS_COMMENT_OPEN
        }

        fun setIS_COMMENT_OPEN(IS_COMMENT_OPENED: Boolean) {
            IS_COMMENT_OPEN = IS_COMMENT_OPENED
        }

        private var isActive = false
        private var IS_COMMENT_OPEN = false
        val TAG: String = this::class.java.simpleName
    }
}
