package com.android.kotlinbase.videodetail

import android.annotation.SuppressLint
import android.app.PictureInPictureParams
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amazon.aps.ads.util.c
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.comments.CommentsFragment
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.podcast.podcastlanding.PodcastLandingFragment
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.share.BottomOptionsSheet
import com.android.kotlinbase.share.BottomSheetCallBacks
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

/**
 * Hosts the video player and the related-items list. It is the VideoControls callback for the list
 * adapter and the click listener for its own views.
 */
class VideoDetailFragment : BaseFragment(), VideoControls, View.OnClickListener {
    private var videoPosition = 0L
    private var isFullScreen = false
    private var videoListingVS: VideoItemViewState? = null
    private var player: e5.t? = null
    private val timer: CountDownTimer
    private var relatedBookmarked = MutableLiveData<Boolean>()
    private var relateDownloaded = MutableLiveData<Boolean>()
    private var countDownTimer: CountDownTimer? = null
    private val mReceiver: BroadcastReceiver

    private val pref = Preferences()
    private var isFragmentHidden = false

    private lateinit var playPausePlayerDisposable: dj.c

    companion object {
        /**
         * Set true in onStart and false in onDestroy, so other code can tell whether a detail
         * screen is alive.
         */
        var isActive = false
        val TAG = "VideoDetailFragment"
        var IS_COMMENT_OPEN = false
    }


    private lateinit var audioManager: AudioManager
    private val mAudioFocusListener = createOnAudioFocusChangeListener()
    private lateinit var audioFocusRequest: AudioFocusRequest

    private var mPictureInPictureParamsBuilder: PictureInPictureParams.Builder? = null
    private var isInPipMode = false

    private lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun onDestroy() {
        super.onDestroy()
        isInPipMode = false
        PipPlayer.getInstance().setVideoPlayerInPipMode(false);

        if (PodcastLandingFragment.isPlayerControllerInit()) {
            PodcastLandingFragment.getPlayerController()
                .unregisterCallback(mControllerCallbackVideoDetail)
        }
        isActive=false
        // The watched duration is read from the player's current position, so it must be logged
        // before the player is released below.
        player?.let { logVideoDuration(it.currentPosition) }
        // Detach the player from the PlayerView before releasing it, so the view never holds a
        // released player.
        if(view?.findViewById<PlayerView>(R.id.videoPlayer)?.player != null)
        view?.findViewById<PlayerView>(R.id.videoPlayer)?.player=null
        player?.release()

        // Every step in this block shares one catch. If any call throws, such as unregistering a
        // receiver that is not registered, the steps after it are skipped.
        try {
            requireActivity().unregisterReceiver(broadcastReceiver)
            var intent = Intent("video_broadcast")
            intent.putExtra("isResumed", false)
            requireActivity().sendBroadcast(intent)
            // audioManager is lateinit and may never have been set; touching it uninitialized
            // would throw.
            if (::audioManager.isInitialized) {
                // From API 26, focus is abandoned through the AudioFocusRequest; older versions
                // use the listener.
                if (Build.VERSION.SDK_INT >= 26) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest)
                } else {
                    audioManager.abandonAudioFocus(mAudioFocusListener)
                }
            }
            countDownTimer?.cancel()
            timer.cancel()
            // The toolbar is restored to suit the fragment left in main_content_frame: short-video
            // toolbar, hidden for the article pager, otherwise shown.
            val page = requireActivity().supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            val short_page = requireActivity().supportFragmentManager.findFragmentById(`in`.MireVan.headlines.R.id.main_content_frame)
            if (!short_page.isNull() && short_page is ShortVideoFragment && short_page.isVisible) {
                (requireActivity() as HomeActivity).toolbarVisibilityShort()
            }
            else if (!page.isNull() && page is ArticleRevampPagerFragment && page.isVisible) {
                (requireActivity() as HomeActivity).showHideToolbar(false)
            }
            else {
                (requireActivity() as HomeActivity).showHideToolbar(true)

            }
           // The subscription is created only in onViewCreated, so it may not exist here.
           if (::playPausePlayerDisposable.isInitialized) playPausePlayerDisposable.dispose()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDownload(viewState: VideoItemViewState, downloaded: Boolean) {
        if (!downloaded)
            // Runs only when the item is not already downloaded. A null or non-zero insert result
            // starts the file download; zero shows the failure toast.
            getVideoDetailViewModel().insertDownload(DownloadModelConverter().convertToDownload(viewState,requireContext())!!).observe(this, Observer {
                if (it==null || it != 0L) {
                    VideoDownloadHelper.getInstance()?.downloadVideo(requireContext(),viewState.videoDownloadUrl,viewState.id)
                }
                else
                {
                    Toast.makeText(requireContext(),getString(R.string.not_downloaded),Toast.LENGTH_LONG).show()

                }
            })
    }

    override fun onPause() {
        super.onPause()
        Log.v("lifecycle", "onPause")
        try {
            // The receiver may not be registered at this point; the failure is ignored on purpose.
            requireActivity().unregisterReceiver(mReceiver)
        }catch (e : Throwable){}
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Confirm to the user when the permission was granted
       if (requestCode == 200) {
            // The grant array is empty when the request was cancelled, so it is checked before
            // index 0 is read. Only the first permission is looked at.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(requireContext(),"की अनुमति दी",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView()
        Log.v("lifecycle", "onResume")
        var intent = Intent("video_broadcast")
        intent.putExtra("isResumed", true)
        // Seek back only when a position was saved and the player is not in picture-in-picture, so
        // PiP playback is not rewound.
        if (videoPosition > 0 && !isInPipMode) {
            player?.D(videoPosition)
        }
        if (player != null) {
            player?.t(true)
            setPlayPauseImage(false)
            showPauseOnPipPlayer()
        }
        requireView().findViewById<PlayerView>(R.id.videoPlayer).setUseController(true)
        if (!isFullScreen) {

            // Full width at 16:9. For example, 1080 px wide gives 9 × 1080 / 16 = 607.5, which is
            // stored as 607 px.
            var deviceWidth: Int = Resources.getSystem().getDisplayMetrics().widthPixels
            requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
                deviceWidth
            setHeight(9 * (deviceWidth.toFloat() / 16))
            requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
                getHeight().toInt()
        }
        Log.e("onResume:", "height:${getHeight()}")

    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onStart() {
        super.onStart()
        isActive = true
        // The receiver flag argument exists from API 33. RECEIVER_EXPORTED lets broadcasts from
        // outside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(broadcastReceiver,IntentFilter(("finish_activity")),Context.RECEIVER_EXPORTED)
        }
        else {
            requireActivity().registerReceiver(broadcastReceiver,IntentFilter(("finish_activity")))
        }
    }

    override fun onStop() {
        super.onStop()
        Log.v("lifecycle", "onStop")
        player?.let {
            it.currentPosition
            // Resetting to 0 means the next onResume does not seek.
            videoPosition = 0
        }
        // A hidden fragment's player is left as it is; only a visible fragment pauses on stop.
        if (!isFragmentHidden) {
            player?.let {
                if (it.isPlaying) {
                    pauseVideo()
                }
            }
        }

        var intent = Intent("video_broadcast")
        intent.putExtra("video_broadcast", false)
        requireActivity().sendBroadcast(intent)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        pref.getPreference(requireContext())
        (requireActivity() as HomeActivity).hideCollapsingToolbar()
        Log.v("obcreate", "oncalled")
        setClickListener()
        getBundleFrom()
        requireView().findViewById<RecyclerView>(R.id.rcVideoDetail).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerviewAdapter
            recyclerviewAdapter.setListner(object : BookMarkDownloadCallbacks {
                override fun onBookmarkClcik(item: ShareViewState, bookmarked: Boolean) {
                    this@VideoDetailFragment.bookmarking(BookMarkManager.getBookmarkManager().convertToBookMark(item,requireContext())!!,bookmarked)
                }

                override fun onDownloadClick(item: ShareViewState, downloaded: Boolean,downloadImage :  ImageView) {
                    this@VideoDetailFragment.downloading(DownloadModelConverter().convertToDownload(item,requireContext())!!,downloaded,downloadImage)
                }
            })
            // Nested scrolling is off so the list scrolls with its parent instead of on its own.
            isNestedScrollingEnabled = false

        }
        recyclerviewAdapter.setTouchListner(this)
        recyclerviewAdapter.setViewModel(getVideoDetailViewModel())
        setObserver()
        setVideoDetails()

        // Picture-in-picture needs API 26. Below that, the PiP button is hidden but still takes
        // its space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mPictureInPictureParamsBuilder = PictureInPictureParams.Builder()
        } else {
            requireView().findViewById<ImageButton>(R.id.exoPip).visibility = View.INVISIBLE

        }

        // The sticky banner is loaded only when remote config supplies one.
        val ads = RemoteConfigUtil.getStickyAds(1)
        if (ads != null) {
            loadBanner(ads)
        }

        // onViewCreated can run again when the view is recreated; this guard keeps one
        // subscription per fragment instance.
        if (!::playPausePlayerDisposable.isInitialized) {
            playPausePlayerDisposable = RxEvent.RxBus.listen(
                RxEvent.EventPlayPauseVideoPlayer::class.java
            )
                .doOnError {
                    Log.e(c(this@VideoDetailFragment), "on error " + it.localizedMessage)
                }
                .subscribe({
                    // Only pause requests are acted on; play events are ignored.
                    if (!it.play) {
                        pauseVideo()
                    }
                }, {
                })
        }
    }


    override fun openBottomOptionMenu(viewState: VideoItemViewState, shareData: ShareData) {
        setShareUrl(shareData.shareUrl)
        pauseVideo()
        val bottomOptionsSheet = BottomOptionsSheet("", true)
        bottomOptionsSheet.setShareData(shareData, getShareUrl(), requireContext())
        // Bookmark and download states come from the database. They are observed with the sheet as
        // lifecycle owner, so the observers end when the sheet is destroyed.
        relatedBookmarked.l(getMireVanDataBase().bookMarkDao().checkBookmarkExists(shareData.itemId))
        relateDownloaded.l(getMireVanDataBase().saveContent().checkSavedContentExists(shareData.itemId))
        relatedBookmarked.observe(bottomOptionsSheet) { bottomOptionsSheet.setBookmarkStatus(it) }
        relateDownloaded.observe(bottomOptionsSheet) { bottomOptionsSheet.setDownloadStatus(it) }
        bottomOptionsSheet.setBottomSheetCallBack(object : BottomSheetCallBacks {
            override fun onBookMarkClicked() {
                this@VideoDetailFragment.onBookMark(viewState,getRelatedBookmarked().value!!)
            }

            override fun onDownloadClicked() {
                this@VideoDetailFragment.onDownload(viewState,getRelateDownloaded().value!!)
            }
        })
        bottomOptionsSheet.show(requireActivity().supportFragmentManager, "fragment_bottom_option_sheet_dialog")
    }

    override fun openCommentFragment(articleId: String, articleName: String?, cmntUrl: String) {

        val fragment = CommentsFragment()
        val args = Bundle()
        args.putString("article_id", articleId)
        args.putString("articleTitle", articleName)
        args.putString("content_url", cmntUrl)
        args.putString("news_type", "video")
        fragment.setArguments(args)
        changeFragment(fragment, "fragment_comments")
    }

    override fun openVideoDetail(viewState: VideoDetailVS) {
        // The current player is released before the new item replaces it.
        player?.release()
        val gson = Gson()
        // A JSON round trip maps fields by name. Fields that VideoDetailVS lacks stay at their
        // defaults in the new state.
        var json = gson.toJson(viewState)
        var netVS = gson.fromJson(json, VideoItemViewState::class.java)
        videoListingVS = netVS
        Handler(Looper.getMainLooper()).postDelayed({
        }, 1000)
        getVideoItems()
        setVideoDetails()
        // Both overlays are hidden and both timers cancelled, so nothing from the previous video
        // shows over the new one.
        requireView().findViewById<ConstraintLayout>(R.id.video_overlay).visibility=View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.video_overlay2).visibility=View.GONE
        countDownTimer?.cancel()
        timer.cancel()
    }

}
