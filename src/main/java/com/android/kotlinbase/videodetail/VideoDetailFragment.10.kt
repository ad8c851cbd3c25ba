package com.android.kotlinbase.videodetail

import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.b0_2
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.videodetail.adapter.TextBottomSheetVideo
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter
import e5.t_2
import j7.u_2
import j7.m_2
import kotlin.properties.Delegates

class VideoDetailFragment : BaseFragment(), VideoControls, View.OnClickListener {

    lateinit var recyclerviewAdapter: VideoDetailAdapter

    var videoId: Int = 0

    private var playbackState: PlaybackState? = null

    private var player: t_2? = null

    var isPlaying: Boolean = false

    /**
     * Reading height before it is assigned throws IllegalStateException.
     */
    var height: Float by Delegates.notNull()

    companion object {
        val TAG = VideoDetailFragment::class.java.simpleName

        // Companion flags are shared by every instance of this fragment.
        var isActive = false

        var IS_COMMENT_OPEN = false
    }

    lateinit var mireVanDataBase: MireVanDataBase
    lateinit var bookmarked: b0_2<Boolean>
    lateinit var relatedBookmarked: b0_2<Boolean>
    lateinit var relateDownloaded: b0_2<Boolean>
    lateinit var downloaded: b0_2<Boolean>
    lateinit var currentlyPlayingVideoId: String
    lateinit var shareUrl: String
    lateinit var shortLink: Uri


    lateinit var trackSelector: m_2
    lateinit var mIntent: String
    lateinit var adsConfiguration: AdsConfiguration

    var isFragmentHidden: Boolean = false
    lateinit var vShowAd: String
    lateinit var mappedTrackInfo: u_2.a_2

    override fun pauseVideo() {
        player?.t(false)
        playbackState = PlaybackState.PAUSED
        setPlayPauseImage(true)
        // Duration is logged only when a player exists, using its position at pause time.
        player?.let { logVideoDuration(it.currentPosition) }
        // Picture-in-picture actions exist only on API 26 and up, so older versions skip the icon
        // update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (requireActivity() as HomeActivity).updatePictureInPictureActions(
                R.drawable.ic_play,
                getLabelPlay(),
                1,
                1
            )
        }
    }


    override fun playVideo() {
        getAudioManger()
        playbackState = PlaybackState.PLAYING
        player?.t(true)
        showPauseOnPipPlayer()
    }

    override fun replayVideo() {
        player?.D(0)
        playVideo()
        // view!! throws if the fragment's view has already been destroyed.
        view!!.findViewById<ImageButton>(R.id.exoReplay).visibility = View.GONE
        view!!.findViewById<ImageButton>(R.id.exoPlayPauseButton).visibility = View.VISIBLE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (requireActivity() as HomeActivity).updatePictureInPictureActions(
                R.drawable.ic_replay,
                getLabelReplay(),
                3,
                3
            )
        }

    }

    override fun textChange() {
        val mTextSizeChange = object : TextSizeChangeListener {
            override fun textChanged() {
                // The text-size callback can fire before the adapter is assigned. Reading it then
                // would throw UninitializedPropertyAccessException.
                if (::recyclerviewAdapter.isInitialized) {
                    recyclerviewAdapter.notifyDataSetChanged()
                }
            }
        }
        TextBottomSheetVideo(mTextSizeChange).show(
            requireActivity().supportFragmentManager, ""
        )
    }

    /**
     * Does nothing when the host is not HomeActivity, or when no fragment is registered under TAG
     * (that case is logged).
     */
    fun toggleVideoDetail(isShow: Boolean) {

        // Validate activity type
        val activity = requireActivity() as? HomeActivity ?: return
        val fragmentManager = requireActivity().supportFragmentManager
        val videoDetailFragment = fragmentManager.findFragmentByTag(TAG) ?: run {
            Log.w(c(), "VideoDetailFragment not found to ${if (isShow) "show" else "hide"}")
            return
        }

        // Start fragment transaction
        val transaction = fragmentManager.beginTransaction().apply {
            setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            if (isShow) {
                activity.showHideToolbar(false)
                setPlayPauseImageHidden(isPlaying)
                checkMuteUMuteActionHidden()
                isFragmentHidden = false
                show(videoDetailFragment)
                Log.d(this@VideoDetailFragment.c(), "Showing VideoDetailFragment with transition")
            } else {
                checkToolBarVisibility()
                isFragmentHidden = true
                hide(videoDetailFragment)
                Log.d(this@VideoDetailFragment.c(), "Hiding VideoDetailFragment with transition")
            }
        }
        transaction.commit()
        val allFragments = fragmentManager.fragments
        val reversedFragments = allFragments.reversed()
        // This transaction is committed after the show/hide commit, so the removals are queued
        // behind it.
        val transaction3 = fragmentManager.beginTransaction()
        // Because the list is reversed and then indexed from its end, this walks
        // fragmentManager.fragments in original order. It removes every fragment before this one
        // and stops on reaching it. For example, [A, B, V, C] removes A and B and keeps V and C.
        // This runs on both show and hide.
        for (i in reversedFragments.size - 1 downTo 0) {
            val fragmentToRemove = reversedFragments[i]
            if (fragmentToRemove != videoDetailFragment) {
                transaction3.remove(fragmentToRemove)
            } else {
                break
            }
        }
        transaction3.commit()


    }

    enum class PlaybackState { PLAYING, PAUSED }
}
