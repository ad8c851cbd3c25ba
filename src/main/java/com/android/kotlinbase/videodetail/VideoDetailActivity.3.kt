package com.android.kotlinbase.videodetail

import android.app.PictureInPictureParams
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.SnowPlow
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.videodetail.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.VideoListingViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.firebase.analytics.FirebaseAnalytics

class VideoDetailActivity : BaseActivity(), VideoControls, View.OnClickListener {
    private lateinit var videoListingVS: VideoItemViewState
    private lateinit var videoListRelated: List<VideoDetailVS>
    private var videoId: Int = 0
    private var videoCatId: Int = 0
    private lateinit var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder
    private val nextVideoVs = mutableListOf<VideoDetailVS>()
    private var nextPos = 1

    private var vShowAd: String? = null
    private var videoHeight: Int = 0
    private var videoWidth: Int = 0
    private var currentlyPlayingVideoId: String? = null
    private var videoUrl: String? = null
    private lateinit var shareData: ShareData
    lateinit var shortLink: Uri
    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private var isFullScreen = false

    private fun getVideoItems() {
        // The id must be numeric for toInt(). currentlyPlayingVideoId keeps the original string
        // form.
        videoId = videoListingVS.id.toInt()
        currentlyPlayingVideoId = videoListingVS.id
        videoUrl = videoListingVS.videoUrl
        vShowAd = videoListingVS.vShowAd
        val videoRatio = videoListingVS.vRatio
        if (!videoRatio.isNullOrEmpty()) {
            // vRatio is read as "width:height", so "16:9" gives videoWidth 16 and videoHeight 9. A
            // value with no colon, or with a part that is not a whole number, throws here because
            // this parse has no catch.
            videoHeight = videoRatio.split(":")[1].toInt()
            videoWidth = videoRatio.split(":")[0].toInt()
            Log.e("Jordan", "getVideoItems: $videoHeight ---$videoWidth ")
        }

        val catId = videoListingVS.catId
        // If catId does not parse, videoCatId keeps its previous value. That is 0 on the first
        // video, or the last video's category after playNextVideo.
        if (!catId.isNullOrEmpty()) {
            try {
                videoCatId = catId.toInt()
            } catch (e: NumberFormatException) {
                // String is not a valid integer
                e.printStackTrace()
            }
        }

        if (videoUrl != "") {
            // The "on_off" extra must be present, or !! throws. Only the exact value "ON" takes
            // the online player path; any other value plays offline.
            val typeOfVideo = intent.getStringExtra("on_off")!!
            if (typeOfVideo == "ON") {
                (findViewById(R.id.exoSettings) as ImageButton).visibility = View.VISIBLE
                setExoplayer()
            } else {
                (findViewById(R.id.exoSettings) as ImageButton).visibility = View.INVISIBLE
                setExoplayerOffline()
            }
        }
        // Both API calls run even when videoUrl is empty and no player was set up.
        callApi(videoId)
        callWidgetListAPI()
    }

    private val videoListingViewModel: VideoListingViewModel by viewModels()
    private lateinit var adView: AdView
    private lateinit var adSize: AdSize

    private val pref: Preferences = Preferences()

    private fun hideStickyAd() {
        (findViewById(R.id.footerAdLayout) as LinearLayout).visibility = View.GONE
    }

    private fun isPipAvailable(): Boolean {
        // This check has a side effect. On API 26+ with a built params builder it enters
        // picture-in-picture right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            ::mPictureInPictureParamsBuilder.isInitialized &&
            packageManager
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        ) {
            enterPictureInPictureMode(mPictureInPictureParamsBuilder.build())
        }
        // The returned value checks only API 24+ and the system feature, not the builder. It can
        // be true when no switch to PiP happened.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N &&
                packageManager
                    .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    private fun loadBanner(adUnitId: String) {
        (findViewById(R.id.adViewContainerVideo) as FrameLayout).removeAllViews()

        adSize = getAdSize()

        // Create an ad.
        adView = AdView(this)
        adView.adUnitId = adUnitId
        adView.setAdSize(adSize)

        val adRequest = AdManagerAdRequest.Builder()
            .addCustomTargeting("pagetype", "detail")
            .addCustomTargeting("position", "bottom")
            .addCustomTargeting("categoryname", "Videos")
            .addCustomTargeting("Itgddevprice", pref.adsPriceCategory)
            .setPublisherProvidedId(pref.ppid)
            .build()

        adView.loadAd(adRequest)

        (findViewById(R.id.footerAdLayout) as LinearLayout).visibility = View.VISIBLE

        //Add the adView
        (findViewById(R.id.adViewContainerVideo) as FrameLayout).addView(adView)
    }

    private fun logChartBeat() {
        var sectionName: String? = null
        // sectionName carries forward. Each video item is tracked under the nearest anchor title
        // above it in the list, and items before any anchor get null.
        if (videoListRelated.isNotEmpty()) {
            videoListRelated.forEach {
                if (it is VideoAnchorViewState) {
                    sectionName = it.anchorTitle
                }
                if (it is VideoItemViewState) {
                    ChartBeat.addScreenTracker(
                        this,
                        it.shareUrl,
                        it.title,
                        it.catName,
                        sectionName
                    )
                    SnowPlow.screenEventCapture(it.shareUrl)
                    SnowPlow.customEvent(this.getString(R.string.video), it.shareUrl)
                }
            }
        }
    }

    //Firebase Event
    private fun logScreenView() {
        val bundleItem = Bundle()
        bundleItem.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Video_Detail")
        bundleItem.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "VideoDetailActivity")
        // The screen name goes out twice, under the Firebase parameter key and under the custom
        // key "SCREEN_NAME".
        bundleItem.putString("SCREEN_NAME", "Video_Detail")
        firebaseAnalyticsHelper.logScreenViewEvent(bundleItem)
    }

    private fun openCommentPage() {
        val fragment: Fragment = CommentsFragment()
        val bundle = Bundle()
        bundle.putString("article_id", videoId.toString())
        bundle.putString("articleTitle", videoListingVS.title)
        bundle.putString("content_url", videoListingVS.shareUrl)
        bundle.putString("news_type", "video")
        fragment.arguments = bundle
        changeFragment(fragment, "fragment_comments")

    }


    private fun openShareFragment() {

        // Any failure in setting up the link is printed, and no share sheet is shown.
        try {
            var shareURLObject = ShareDeeplinkObject()
            shareURLObject.setShortLinkData(shareData,getShareUrl(),object : LinkCreateListener{
                override fun onLinkCreate(b: Boolean, url: Uri) {
                    val bottomShareSheet = BottomShareSheet()
                    bottomShareSheet.setShareData(shareData,url,this@VideoDetailActivity)
                    // The sheet is shown only while the fragment manager can still commit. Showing
                    // a dialog after state is saved throws IllegalStateException.
                    if (!supportFragmentManager.isDestroyed && !supportFragmentManager.isStateSaved) {
                        bottomShareSheet.show(supportFragmentManager, "fragment_share_sheet_dialog")
                    }
                }

            })
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    //Firebase Video Autoplay
    private fun logFirebaseEventAutoPlay() {
        val bundleItem = Bundle()
        bundleItem.putString("title", getFirebaseVideoTitle())
        bundleItem.putString("video_actions", "video_autoplay")
        firebaseAnalyticsHelper.logEvent("video_autoplay", bundleItem)
    }

    //Firebase Video Playback Duration, rounded to 30 second steps
    private fun logVideoDuration(millis: Long) {
        val bundleItem = Bundle()
        bundleItem.putInt(
            "video_playback_duration",
            round((millis / 1000).toInt(), 30)
        )
        firebaseAnalyticsHelper.logEvent("video_playback_duration", bundleItem)
    }

    private fun logVideoEndFirebaseEvent() {
        val bundleItem = Bundle()
        bundleItem.putString("title", getFirebaseVideoTitle())
        firebaseAnalyticsHelper.logEvent("video_play_completed", bundleItem)
    }

    private fun logFirebaseVideoEvent(action: String) {
        val bundleItem = Bundle()
        bundleItem.putString("video_actions", action)
        bundleItem.putString("title", getFirebaseVideoTitle())

        firebaseAnalyticsHelper.logEvent(action, bundleItem)
    }


    private fun populateNextVideos(activity: VideoDetailActivity) {
        var snapshotItems = activity.getRecyclerviewAdapter().snapshot().items
        if (snapshotItems.isNotEmpty()) {

            val newSnapshotItems = snapshotItems.filterIsInstance<VideoItemViewState>()

            // The list is rebuilt from the loaded items each time, leaving out the video now
            // playing.
            activity.nextVideoVs.clear()
            for (i in 0 until newSnapshotItems.size) {
                val item = (newSnapshotItems[i])
                if (item.id != activity.videoId.toString()) {
                    activity.nextVideoVs.add(item)
                }
                // indexOf returns -1 when videoListingVS is not in the list, which gives nextPos
                // 0. Landing one past the last item also wraps to 0. For example, with 4 entries
                // and the current one at index 3, nextPos becomes 4 and is then set to 0.
                activity.nextPos = activity.nextVideoVs.indexOf(activity.videoListingVS) + 1
                if (activity.nextPos == activity.nextVideoVs.size) activity.nextPos = 0
            }
        }
    }


    private fun playNextVideo() {
        logFirebaseEventAutoPlay()
        logFirebaseVideoEvent("video_next_video_autoplay")

        if (nextVideoVs.isNotEmpty() && nextVideoVs.size > nextPos) {
            // The cast holds because nextVideoVs is only filled from
            // filterIsInstance<VideoItemViewState>.
            videoListingVS = nextVideoVs[nextPos] as VideoItemViewState
            // nextPos advances with wraparound. With 3 entries and nextPos 2, index 2 plays and
            // nextPos returns to 0.
            if (nextPos < nextVideoVs.size - 1) nextPos++
            else nextPos = 0
            getVideoItems()
            setVideoDetails()
            val activity = this
            // After one second the queue is rebuilt only if the adapter now holds more video items
            // than the queue. nextPos is not recomputed, so it still points into the new list.
            Handler(Looper.getMainLooper()).postDelayed({
                var snapshotItems = activity.getRecyclerviewAdapter().snapshot().items

                if (snapshotItems.isNotEmpty()) {

                    val newSnapshotItems = snapshotItems.filterIsInstance<VideoItemViewState>()

                    if (newSnapshotItems.size > activity.nextVideoVs.size) {
                        activity.nextVideoVs.clear()
                        for (i in 0 until newSnapshotItems.size) {
                            val item = (newSnapshotItems[i])
                            if (item.id != activity.videoId.toString()) {
                                activity.nextVideoVs.add(item)
                            }
                        }
                    }
                }
            }, 1000)


        } else {
            (findViewById(R.id.exoPlayPauseButton) as ImageButton).visibility = View.GONE
            (findViewById(R.id.exoReplay) as ImageButton).visibility = View.VISIBLE

        }

        (findViewById(R.id.video_overlay) as ConstraintLayout).visibility = View.GONE


        (findViewById(R.id.rcVideoDetail) as RecyclerView).visibility = View.GONE
        (findViewById(R.id.videoDetailShimmer) as ShimmerFrameLayout).visibility =
            View.VISIBLE
        (findViewById(R.id.videoDetailShimmer) as ShimmerFrameLayout).d()
        // The list stays hidden behind the shimmer for 500 ms, then shows again.
        Handler(Looper.getMainLooper()).postDelayed({
            (findViewById(R.id.rcVideoDetail) as RecyclerView).visibility =
                View.VISIBLE
            (findViewById(R.id.videoDetailShimmer) as ShimmerFrameLayout).visibility =
                View.GONE
            (findViewById(R.id.videoDetailShimmer) as ShimmerFrameLayout).e()

        }, 500)

        // isInPictureInPictureMode exists from API 24. In PiP or full screen the player is
        // stretched to fill its parent.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && isInPictureInPictureMode) || isFullScreen) {
            (findViewById(R.id.rcVideoDetail) as RecyclerView).visibility = View.GONE
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
                FrameLayout.LayoutParams.MATCH_PARENT
            findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
                FrameLayout.LayoutParams.MATCH_PARENT
        }
    }

    private fun removeCommentFragment() {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentById(R.id.videoCommentLayout)?.let {
            ft.remove(it)
        }
        // The commit runs even when no comment fragment is attached, as an empty transaction.
        ft.commit()
    }


    private fun requestPermission() {

        // The result comes back to this activity with request code 200.
        ActivityCompat.requestPermissions(
            this,
            arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
            200
        )
    }

}
