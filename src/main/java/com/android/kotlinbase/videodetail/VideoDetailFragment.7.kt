package com.android.kotlinbase.videodetail

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.livetv.util.OnSelectionQuality
import com.android.kotlinbase.videodetail.viewholders.VideoDetailChapterBottomSheet
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import e5.t_2
import m5.d_2
import kotlin.properties.Delegates

class VideoDetailFragment :
    BaseFragment(),
    VideoControls,
    View.OnClickListener {

    companion object {
        val TAG: String = VideoDetailFragment::class.java.simpleName

        /**
         * Shared by all instances, not per fragment.
         */
        var isActive = false

        /**
         * Shared by all instances and read by doBackPress to decide what back closes.
         */
        var IS_COMMENT_OPEN = false
    }

    lateinit var mireVanDataBase: MireVanDataBase
    private lateinit var adsLoader: d_2
    private var player: t_2? = null
    private var isFullScreen = false
    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Last index chosen in the quality dialog; -1 means no fixed track.
     */
    private var selectedIds = -1
    private lateinit var audioManager: AudioManager
    private lateinit var audioFocusRequest: AudioFocusRequest
    private var videoHeight = 0
    private val mAudioFocusListener = createOnAudioFocusChangeListener()
    var height: Float by Delegates.notNull()
    var currentlyPlayingVideoId: String? = null
    lateinit var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo
    lateinit var trackSelector: DefaultTrackSelector
    var bookmarked = MutableLiveData<Boolean>(false)
    var downloaded = MutableLiveData<Boolean>(false)


    private var bitrateSelectionDialog: BottomSheetQualitySelection? = null
    lateinit var adsConfiguration: AdsConfiguration
    var mIntent: String? = null
    override fun bitrateSelection() {
        // Refresh the mapping from the selector when it has one; otherwise the last known mapping
        // is kept.
        if (this::trackSelector.isInitialized)
            trackSelector.currentMappedTrackInfo?.let { mappedTrackInfo = it }

        // With no mapping ever seen there are no tracks to list, so no dialog is shown.
        if (!this::mappedTrackInfo.isInitialized) {
            return
        }

        val qualitySelection: MutableList<Format> = mutableListOf()
        // Only the first track group of renderer 0 is offered for selection, and the override
        // indexes below refer to tracks in this group.
        val trackGroup =
            mappedTrackInfo.getTrackGroups(0)[0]
        for (x in 0 until
                mappedTrackInfo.getTrackGroups(0)[0].length
        ) {
            // one entry per video height
            if (!qualitySelection.isNullOrEmpty() && qualitySelection.firstOrNull {
                    it.height == trackGroup.getFormat(x).height
                } != null) continue
            qualitySelection.add(
                trackGroup.getFormat(x)
            )
        }
        bitrateSelectionDialog = BottomSheetQualitySelection(
            "video",
            qualitySelection,
            object :  OnSelectionQuality {
                override fun onQualitySelectio(index: Int) {
                    val parameters: DefaultTrackSelector.Parameters = trackSelector.parameters
                    selectedIds = index
                    val builder = parameters.buildUpon()

                    // -1 leaves the track choice to the player
                    if (index == -1) {
                        builder.clearSelectionOverrides(0).setRendererDisabled(
                            0,
                            false
                        )
                    } else {
                        // Existing overrides on renderer 0 are cleared first so that only the new
                        // one applies.
                        builder.clearSelectionOverrides(0).setRendererDisabled(
                            0,
                            false
                        )

                        // Selects the single track at index in group 0.
                        val override = listOf(
                            DefaultTrackSelector.SelectionOverride(
                                0,
                                index, 0
                            )
                        )

                        if (override.isNotEmpty())
                            builder.setSelectionOverride(
                                0,
                                mappedTrackInfo.getTrackGroups(0),
                                override[0]
                            )
                    }
                    // Applying the built parameters makes the player reselect tracks with them.
                    trackSelector.setParameters(builder)
                }
            }
        )
        bitrateSelectionDialog?.show(
            requireActivity().supportFragmentManager,
            "fragment_bottom_option_sheet_dialog"
        )
    }


    fun bookmarking(bookmark: Bookmark,isbookmark:Boolean){
        // The flag flips at once from its current value, before the database result arrives, and a
        // result of 0 is reported as a failure. The value starts false, so it is non-null unless
        // set to null.
        bookmarked.postValue(!bookmarked.value!!)
        // isbookmark true means the item is currently bookmarked, so it is removed.
        if (isbookmark){
            getVideoDetailViewModel().removeBookmark(bookmark).observe(this,
                Observer { long ->
                    Toast.makeText(requireContext(),if (long==0L) getString(R.string.not_bookmarked) else getString(R.string.bookmark_removed),Toast.LENGTH_LONG).show()
                }
            )
        }else {
            getVideoDetailViewModel().insertBookmarkData(bookmark).observe(
                this,
                Observer { long ->
                    Toast.makeText(
                        requireContext(),
                        if (long == 0L) getString(R.string.not_bookmarked) else getString(R.string.bookmarked),
                        Toast.LENGTH_LONG
                    ).show()
                }
            )
        }
    }

    fun changeFragment(fragment: Fragment, fragmentTag: String) {
        // Playback is paused before the comment screen covers the player.
        pauseVideo()
        val transaction =
            requireActivity().supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.replace(
            R.id.videoCommentLayout,
            fragment,
            fragmentTag
        )
        // Back returns to the video instead of leaving the screen.
        transaction.addToBackStack(null)
        transaction.commit()
        (requireActivity() as HomeActivity).hideBnb(false)

    }

    fun commentVisible(): Boolean {
        val frgmnt =
            requireActivity().supportFragmentManager.findFragmentById(R.id.videoCommentLayout)
        // True only when a fragment sits in the comment container and is visible.
        return frgmnt != null && frgmnt.isVisible
    }

    fun doBackPress() {
        // Back handling order: close comments, then leave full screen, then tear down the player.
        if (IS_COMMENT_OPEN) {
            IS_COMMENT_OPEN = false
            removeCommentFragment()
        } else if (isFullScreen) {
            exitFullScreen()
        } else {
            // The player and ads loader are released before this fragment is removed, so nothing
            // keeps playing after removal.
            player?.pause()
            player?.release()
            if (this::adsLoader.isInitialized) adsLoader.k()
            requireActivity().supportFragmentManager.fragments.forEach {
                val self: Fragment = this
                if (self == it) {
                    // Allows the removal even after the activity state has been saved.
                    requireActivity().supportFragmentManager.beginTransaction().remove(self)
                        .commitAllowingStateLoss()
                }
            }
        }
    }

    fun downloading(saveContent: SavedContent,isDownloaded:Boolean,iv:ImageView){
        // Same immediate toggle as bookmarking; isDownloaded true means the entry is removed.
        downloaded.postValue(!downloaded.value!!)
        if(!isDownloaded){
            getVideoDetailViewModel().insertDownload(saveContent).observe(this,
                Observer { long ->
                    if(long==0L){
                        Toast.makeText(requireContext(),getString(R.string.not_downloaded),Toast.LENGTH_LONG).show()
                    }else {
                        // Any earlier download under the same id is cleared before a new one
                        // starts. The download URL and id must be non-null here, or this throws.
                        VideoDownloadHelper.getInstance()?.clearDownload(requireContext(), saveContent.sId)
                        VideoDownloadHelper.getInstance()?.downloadVideo(
                            requireContext(),
                            (saveContent.sDownloadUrl)!!,
                            (saveContent.sId)!!
                        )
                        iv.setImageResource(R.drawable.ic_downloaded_icon)
                        firebaseAnalyticsHelper.logEvent("Video_Download", null)
                        Log.v("download--","Video_Download")
                    }

                }
            )

        }else{
            getVideoDetailViewModel().removeDownlad(saveContent).observe(this,
                Observer { long ->
                    Toast.makeText(requireContext(),if(long==0L) getString(R.string.not_downloaded) else { VideoDownloadHelper.getInstance()?.clearDownload(requireContext(), saveContent.sId)
                        iv.setImageResource(R.drawable.ic_article_download)
                        getString(R.string.video_download_remove)
                    },Toast.LENGTH_LONG).show()

                }
            )
        }
    }
    override fun enterFullScreen() {
        (requireActivity() as HomeActivity).hideBnb(false)
        hideStickyAd()
        view!!.findViewById<ImageButton>(R.id.exoFullScreen)
            .setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_fullscreen_exit))
        view!!.findViewById<ConstraintLayout>(R.id.videoLayout).setBackgroundColor(
            Color.parseColor("#000000"))
        view!!.findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        view!!.findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
            ViewGroup.LayoutParams.MATCH_PARENT

        isFullScreen = true
        view!!.findViewById<ImageButton>(R.id.exoSettings).visibility = View.INVISIBLE
        view!!.findViewById<View>(R.id.tbVideo).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.tvVideoTitle).visibility = View.GONE

        // Landscape is forced only when videoHeight is below 16; otherwise the orientation is left
        // unchanged.
        if (videoHeight < 16) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        requireActivity().window.addFlags(
            WindowManager
                .LayoutParams.FLAG_FULLSCREEN
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun exitFullScreen() {
        (requireActivity() as HomeActivity).hideBnb(true)
        showStickyAd()
        view!!.findViewById<ImageButton>(R.id.exoFullScreen)
            .setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.ic_fullscreen))
        isFullScreen = false

        // A missing argument counts as on, so the settings button is shown.
        val onOff = arguments?.getString("on_off") ?: ""
        if (onOff == "OFF") {
            view!!.findViewById<ImageButton>(R.id.exoSettings).visibility = View.INVISIBLE

        } else {
            view!!.findViewById<ImageButton>(R.id.exoSettings).visibility = View.VISIBLE
        }

        view!!.findViewById<PlayerView>(R.id.videoPlayer).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        view!!.findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        // height must already be assigned, as the notNull delegate throws IllegalStateException on
        // read before that.
        view!!.findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
            height.toInt()

        view!!.findViewById<ConstraintLayout>(R.id.videoLayout)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white_black))
        view!!.findViewById<View>(R.id.tbVideo).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tvVideoTitle).visibility = View.VISIBLE
        requireActivity().window.clearFlags(
            WindowManager
                .LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun exoPlayerPosition(position: Long) {
        // The chapter sheet is dismissed first so the seek is not hidden behind it.
        val fragment = requireActivity().supportFragmentManager.findFragmentByTag("fragment_chapter")
        if (fragment != null && fragment is VideoDetailChapterBottomSheet) {
            val bottomSheet = fragment
            if (bottomSheet.isVisible) fragment.dismiss()
        }
        player?.seekTo(position)
    }

    fun getAudioManger() {
        audioManager = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (this::audioManager.isInitialized) {
            // API 26 and later need an AudioFocusRequest; older versions use the stream-based
            // request with the same listener.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                audioFocusRequest =
                    AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(mAudioFocusListener).build()
                audioManager.requestAudioFocus(audioFocusRequest)
            } else {
                audioManager.requestAudioFocus(
                    mAudioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
                )
            }
        }
    }

}
