package com.android.kotlinbase.videodetail

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData

import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.SavedContent
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.livetv.util.OnSelectionQuality
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter
import com.android.kotlinbase.videodetail.viewholders.VideoDetailChapterBottomSheet
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView

import d4.u_2

import java.util.ArrayList

import kotlin.properties.Delegates

import y1.s1_2
import y1.t_2

class VideoDetailActivity : BaseActivity(), VideoControls, View.OnClickListener {
    var height: Float by Delegates.notNull()

    companion object {
        // Companion values are shared by every instance of this activity.
        public  var IS_COMMENT_OPEN = false
        var isActive = false
    }

    val pref: Preferences = Preferences()
    lateinit var recyclerviewAdapter: VideoDetailAdapter
    private lateinit var timer: CountDownTimer
    private var newUrl1: String? = null
    private var countDownTimer: CountDownTimer? = null
    public lateinit var adsConfiguration: AdsConfiguration

    lateinit var mireVanDataBase: MireVanDataBase
    lateinit var shareUrl: String
    lateinit var shortLink: Uri
    var videoId = 0
    var shareData1: ShareData?=null
    var bookmarked: MutableLiveData<Boolean> = MutableLiveData()
    var downloaded: MutableLiveData<Boolean> = MutableLiveData()
    var relateDownloaded: MutableLiveData<Boolean> = MutableLiveData()
    var relatedBookmarked: MutableLiveData<Boolean> = MutableLiveData()
    var mIntent: String? = null

    private fun setWidgetShareData(data: Widget){
        var title = data.title + "\n" + data.shareDesc
        var desc: kotlin.String? = ""
        if (data.extendedUrl.isNullOrEmpty())
            desc = "empty"
        else
            desc = data.extendedUrl


        var type = "webView"

        shareData1 = ShareData(data.widgetPosition.toString(), type, title, desc, "", "", "")

        // An extendedUrl that is literally "empty" takes this branch too, the same as a null or
        // blank one, so the share link is built on the portal base URL.
        if (desc == "empty") {
            newUrl1 = "https://www.newsportal.example?item_title=${shareData1!!.itemTitle}&item_section_name=${data.sectionName}&item_type=${type}&item_extenal=${"NotExternal"}"
        } else {
            // Picks the separator for the appended parameters: a URL that already has a query gets
            // "&", otherwise "?". For example "a/b?x=1" becomes "a/b?x=1&item_title=...", and
            // "a/b" becomes "a/b?item_title=...".
            if (!data.extendedUrl.isNullOrEmpty() && data?.extendedUrl?.contains("?")!!) {
                newUrl1 = data.extendedUrl + "&item_title=${shareData1!!.itemTitle}&item_section_name=${data.sectionName}&item_type=${type}&item_extenal=External"
            } else {
                newUrl1 = data.extendedUrl + "?item_title=${shareData1!!.itemTitle}&item_section_name=${data.sectionName}&item_type=${type}&item_extenal=External"
            }
        }
    }

    private fun showPauseOnPipPlayer(){
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            updatePictureInPictureActions(R.drawable.ic_pause,getLabelPause(),2,2)
            // player!! and volume!! throw if there is no player. The unmute icon is switched only
            // when volume is above zero.
            if (player?.volume!! > 0f) {
                findViewById<ImageButton>(R.id.ivUnmute).setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_volume_on)
                )
            }
        }
    }

    private fun showStickyAd(){
        // The banner and footer appear only when remote config returns sticky ads for this slot.
        val stickyAds = RemoteConfigUtil.getStickyAds(1)
        if (stickyAds != null){
            loadBanner(stickyAds)
            findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.VISIBLE
        }
    }

    private fun topVideoClick(){
        findViewById<ConstraintLayout>(R.id.video_overlay).visibility = View.GONE
        findViewById<ConstraintLayout>(R.id.video_overlay2).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.vod_arrow).visibility = View.GONE
        findViewById<CustomFontTextView>(R.id.video_text).visibility = View.GONE
    }

    override fun bitrateSelection() {
        // mappedTrackInfo is replaced only by a non-null result. Otherwise the previous value is
        // kept, and if none was ever set, no dialog is shown.
        if (this::trackSelector.isInitialized) {
            val trackInfoResult: u_2.a_2? = trackSelector.m()
            if (trackInfoResult != null) {
                mappedTrackInfo = trackInfoResult
            }
        }

        if (this::mappedTrackInfo.isInitialized) {

            val list = ArrayList<s1_2>()

            val tracks = mappedTrackInfo.f(/* rendererIndex= */ 0).b(0)
            val trackCount = mappedTrackInfo.f( /* rendererIndex= */
                0
            ).b( /* groupIndex= */0).a
            // Keep only one format per distinct value of H
            for (trackIndex in 0 until trackCount) {
                var contains = false
                if (!list.isEmpty()) {
                    // Linear scan, so the first format seen for each H is kept, in track order.
                    for (format in list) {
                        if (format.H == tracks.c(trackIndex).H) {
                            contains = true
                            break
                        }
                    }
                }
                if (!contains)
                    list?.add(tracks.c(trackIndex))
            }

            bitrateSelectionDialog = BottomSheetQualitySelection("video",list,
                object : OnSelectionQuality {

                    override fun onQualitySelectio(position: Int) {

                        val trackSelectionParametersBuilder = trackSelector.J().H()

                        selectedIds = position

                        // -1, which is also the starting value of selectedIds, adds no override.
                        // Any other position adds one for renderer 0 before the parameters are
                        // applied.
                        if (position == -1) {
                            trackSelectionParametersBuilder
                                .b0( /* rendererIndex= */0)
                                .w0(0, false)
                        } else {
                            trackSelectionParametersBuilder
                                .b0(0)
                                .w0(0, false)
                            val override: d4.m_2.f_2 = d4.m_2.f_2(
                                0,
                                intArrayOf(position, 0)
                            )
                            val overrideq: List<d4.m_2.f_2> = listOf<d4.m_2.f_2>(
                                override
                            )
                            if (overrideq.isNotEmpty()) {
                                trackSelectionParametersBuilder
                                    .x0(
                                        0,
                                        mappedTrackInfo.f(0),
                                        overrideq[0]
                                    )
                            }
                        }
                        trackSelector.f0(
                            trackSelectionParametersBuilder
                        )
                    }
                })

            bitrateSelectionDialog!!.show(
                supportFragmentManager,
                "fragment_bottom_option_sheet_dialog"
            )
        }
    }

    private var selectedIds = -1

    fun bookmarking(bookmark : Bookmark, bookmarkedStatus: Boolean) {
        var flag = ""
        val value = bookmarked.value
        // The flag is flipped before the database result arrives, so the UI changes at once.
        // value!! throws if bookmarked was never set.
        bookmarked.postValue(!value!!)
        if (bookmarkedStatus) {
            //Remove bookmark
            flag = this.getString(R.string.bookmark_removed)
            // A result of 0 counts as failure and shows the not_bookmarked message. Any other
            // value shows flag.
            videoDetailViewModel.removeBookmark(bookmark).observe(this) { success: Long? ->
                if (success == 0.toLong())
                {
                    Toast.makeText(this@VideoDetailActivity,this.getString(R.string.not_bookmarked), Toast.LENGTH_LONG).show()
                }
                else{
                    Toast.makeText(this@VideoDetailActivity,flag, Toast.LENGTH_LONG).show()
                }

            }
        } else {
            //Insert bookmark
            flag = this.getString(R.string.bookmarked)
            videoDetailViewModel.insertBookmarkData(bookmark).observe(this) { success: Long? ->
                if (success == 0.toLong())
                {
                    Toast.makeText(this@VideoDetailActivity,this.getString(R.string.not_bookmarked), Toast.LENGTH_LONG).show()
                }
                else{
                    Toast.makeText(this@VideoDetailActivity,flag, Toast.LENGTH_LONG).show()
                }
            }

        }
    }
    var currentlyPlayingVideoId: String?=null

    fun changeFragment(fragment: Fragment, fragmentTag: String) {
        // Playback is paused before the comment container's fragment is replaced, so the video
        // does not keep playing behind it.
        pauseVideo()
        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.videoCommentLayout, fragment, fragmentTag)
        }.commit()
    }

    fun downloading(savedContent: SavedContent, downloadStatus: Boolean) {
        if (!downloadStatus) {
            // Only content not yet downloaded is inserted. The file download starts only after the
            // insert returns nonzero, and it needs both sDownloadUrl and sId to be non-null.
            videoDetailViewModel.insertDownload(savedContent).observe(this) { success: Long? ->
                if (success == 0.toLong())
                {
                    Toast.makeText(this@VideoDetailActivity,this.getString(R.string.not_downloaded), Toast.LENGTH_LONG).show()
                }
                else{
                    val downloadThis = VideoDownloadHelper.getInstance()
                    downloadThis?.downloadVideo(
                        this,
                        savedContent.sDownloadUrl!!, savedContent.sId!!
                    )
                }
            }

        }
    }

    var vShowAd: String? = null
    lateinit var mappedTrackInfo: u_2.a_2
    lateinit var trackSelector: d4.m_2

    private var player: t_2? = null
    private var isFullScreen: Boolean = false
    private var bitrateSelectionDialog: BottomSheetQualitySelection? = null
    private var videoHeight = 0

    override fun enterFullScreen() {

        hideStickyAd()

        findViewById<ImageButton>(R.id.exoFullScreen).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_fullscreen_exit
            )
        )

        findViewById<ConstraintLayout>(R.id.videoLayout).setBackgroundColor(
            Color.parseColor(
                "#000000"
            )
        )
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
            ViewGroup.LayoutParams.MATCH_PARENT
        isFullScreen = true
        findViewById<ImageButton>(R.id.exoSettings).visibility = View.INVISIBLE
        findViewById<View>(R.id.tbVideo).visibility = View.GONE
        findViewById<TextView>(R.id.tvVideoTitle).visibility = View.GONE

        // Landscape is requested only while videoHeight is below 16. With its starting value of 0,
        // that always applies.
        if (videoHeight < 16) {

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        }
        // Paired with clearFlags in exitFullScreen, and with the sticky ad being hidden and then
        // shown again.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun exitFullScreen() {
        showStickyAd()
        findViewById<ImageButton>(R.id.exoFullScreen).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_fullscreen
            )
        )
        isFullScreen = false
        // The launching intent must carry "on_off", or the !! throws. Only "OFF" hides the
        // settings button.
        val onOff: String? = intent.getStringExtra("on_off")!!
        if (onOff == "OFF"){
            findViewById<ImageButton>(R.id.exoSettings).visibility = View.INVISIBLE
        }
        else
           findViewById<ImageButton>(R.id.exoSettings).visibility = View.VISIBLE

        findViewById<PlayerView>(R.id.videoPlayer).resizeMode =
            AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
            ViewGroup.LayoutParams.MATCH_PARENT
        // height is a notNull delegate, so it must be assigned before the first exit from full
        // screen, or this read throws IllegalStateException.
        findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
            height.toInt()
        findViewById<ConstraintLayout>(R.id.videoLayout).setBackgroundColor(
            ContextCompat.getColor(this, R.color.white_black)
        )
        findViewById<View>(R.id.tbVideo).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvVideoTitle).visibility = View.VISIBLE
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        pref.mShareRefs!!.getBoolean("video_auto_play", true)
    }


    override fun exoPlayerPosition(position: Long) {
        val chapter: Fragment? = supportFragmentManager.findFragmentByTag("fragment_chapter")
        // An open chapter sheet is dismissed before seeking, so a chapter pick both closes the
        // sheet and jumps to the chapter.
        if (chapter != null && chapter is VideoDetailChapterBottomSheet){
            if (chapter.isVisible){
                chapter.dismiss()
            }
        }
        player?.seekTo(position)
    }

    override fun onBackPress() {
        // The comment screen is closed first, then full screen is left, and only then is the
        // activity backed out of.
        if (IS_COMMENT_OPEN){
            IS_COMMENT_OPEN = false
            removeCommentFragment()
        }
        else if (isFullScreen){
            exitFullScreen()
        }
        else {
            // PiP is entered only when the player exists and is playing, the device is on API 26
            // or later, and PiP is available and permitted. Otherwise the default back handling
            // runs.
            if ((player != null && player?.isPlaying == true && !player!!.a() && isPipAvailable()) &&
                (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) && checkPIPPermission())
            {
                RatingHelper.setPIPenabled(true)
                enterVideoDetailPip()

            }
            else
                super.onBackPress()
        }

        // Runs after whichever back branch was taken, including PiP entry. When auto play is on,
        // timer must already be initialized, or this read throws.
        if (pref.mShareRefs!!.getBoolean("video_auto_play", true)) {
            countDownTimer?.cancel()
            timer.cancel()
        }
    }
}
