package com.android.kotlinbase.videodetail

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.videodetail.adapter.VideoDetailAdapter
import com.android.kotlinbase.videodetail.api.model.Chapters
import com.android.kotlinbase.videodetail.api.viewstates.BannerAdViewState
import com.android.kotlinbase.videodetail.api.viewstates.ShareViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoAnchorViewState
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videodetail.api.viewstates.VideoItemViewState
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.exoplayer2.ExoPlayer
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class VideoDetailFragment : BaseFragment(), VideoControls, View.OnClickListener {

    private var catName: String? = null

    private lateinit var videoListRelated: List<VideoDetailVS>
    private lateinit var widgetList: List<Widget>
    private var mDisposable = CompositeDisposable()

    lateinit var recyclerviewAdapter: VideoDetailAdapter

    private var relativeFlag = false

    private val nextVideoVs = mutableListOf<VideoDetailVS>()
    private var player: ExoPlayer? = null
    private var subCategoryTitle: String? = null
    private var chapters: List<Chapters> = emptyList()
    private var isChapter: Int? = null

    /**
     * true shows the pause icon and also sets the main play/pause image. false changes only the
     * vertical icon. view!! throws if there is no view.
     */
    private fun changeVerticalToPause(bool: Boolean) {
        if (bool) {
            view!!.findViewById<ImageView>(R.id.ivPodVerticalPlay)
                .setImageResource(R.drawable.ic_vertical_podcast_pause)
            setPlayPauseImage(true)

        } else {
            view!!.findViewById<ImageView>(R.id.ivPodVerticalPlay)
                .setImageResource(R.drawable.ic_vertical_podcast_play)
        }
    }

    /**
     * Helper method to fetch video detail api and, on the first response,
     * the related video list.
     */
    private fun callApi(catId: Int) {
        // Nothing is fetched when the remote config or its video detail URL is null.
        RemoteConfigUtil.common?.videoDetail?.let { api ->
            getVideoDetailViewModel().fetchVideoDetailApi(api, catId)
                .observe(requireActivity()) {
                    when(it){
                        is ResponseState.Success -> {
                            videoListRelated = it.response.videoDetailVSList
                            Log.v("response------",videoListRelated.toString())
                            logChartBeat()
                            // Positions 0 to 3 of the response are read as anchor, share, banner
                            // ad and video item, so a response with fewer than four entries throws
                            // here.
                            if (videoListRelated[3] is VideoItemViewState) {
                                subCategoryTitle =
                                    (videoListRelated[3] as VideoItemViewState).subCat
                                catName =
                                    (videoListRelated[3] as VideoItemViewState).catName
                                isChapter =
                                    (videoListRelated[3] as VideoItemViewState).isVodChapter
                                chapters =
                                    (videoListRelated[3] as VideoItemViewState).chapters
                                logFirebaseEventAutoPlay()
                                setShareData(videoListRelated[3] as VideoItemViewState)
                            }
                            setYtvdEventData()
                            setVideoChapterData()
                            // Only the first successful response starts the related-list fetch.
                            // Later responses refresh just the description, share and banner rows.
                            if (!relativeFlag) {
                                // catId is parsed with toInt, so a non-numeric id throws
                                // NumberFormatException.
                                callRelatedVideoListAPI((videoListRelated[3] as VideoItemViewState).catId.toInt())
                                relativeFlag = true
                            } else {
                                // These casts depend on the same fixed order as the check on
                                // position 3.
                                val anchorViewState: VideoAnchorViewState =
                                    videoListRelated[0] as VideoAnchorViewState
                                val shareViewState: ShareViewState =
                                    videoListRelated[1] as ShareViewState
                                val bannerAdViewState: BannerAdViewState =
                                    videoListRelated[2] as BannerAdViewState
                                recyclerviewAdapter.updateDescShare(
                                    anchorViewState,
                                    shareViewState,
                                    bannerAdViewState
                                )
                            }
                        }
                        else -> {}
                    }
                }
        }

    }

    /**
     * Helper method to call related video from viewmodel, followed by
     * publish on main thread during callback.
     */
    private fun callRelatedVideoListAPI(catId: Int) {
        RemoteConfigUtil.common?.videoList?.let { url ->
            val flowable: Flowable<PagingData<VideoDetailVS>> =
                getVideoListingViewModel().fetchRelatedVideoListingApi(
                    url,
                    catId,
                    videoListRelated
                )
            // The request runs on the io scheduler, and results return on the main thread because
            // the handler touches views.
            val disposable: Disposable? = flowable
                .subscribeOn(Schedulers.io())
                .doOnNext { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ pagingData ->
                    requireView().findViewById<RelativeLayout>(R.id.no_connection_layout).visibility = View.GONE
                    val shimmerview = requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                        shimmerview?.stopShimmer()

                    val shimmer =
                        requireView().findViewById<ShimmerFrameLayout>(R.id.videoDetailShimmer)
                        if (shimmer != null) shimmer.visibility = View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rcVideoDetail).visibility =
                        View.VISIBLE
                    recyclerviewAdapter.submitData(
                        lifecycle, pagingData
                    )
                    // Delay the updateList function call by 1 second
                    val delayMillis = 1000L
                    // submitData applies pages asynchronously, so the snapshot is read a second
                    // later instead of right away. It still holds only the pages loaded by then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        updateList()
                    }, delayMillis)
                }, { }, { })

            // The subscription is kept in mDisposable so it can be disposed together with the
            // others.
            if (disposable != null) mDisposable.add(disposable)
        }
    }

    /**
     * Appends without clearing nextVideoVs, so each call adds the loaded items again.
     */
    private fun updateList() {
        // Items currently loaded in the adapter
        val itemsVs: List<VideoDetailVS> = recyclerviewAdapter.snapshot().items
        // Add only VideoItemViewState instances other than the current video to nextVideoVs
        if (itemsVs.isNotEmpty()){
            val list = itemsVs.filterIsInstance<VideoItemViewState>()
            list.forEach {
                // Ids are compared as strings, so getVideoId() is converted before matching.
                if (it.id!=getVideoId().toString()){
                    nextVideoVs.add(it)
                }

            }
        }


    }

    /**
     * Helper method to call Widget list api and show the top web view widget.
     */
    private fun callWidgetListAPI() {
        // A null or blank widget URL skips the widget request entirely.
        RemoteConfigUtil.common?.videoDetailWidgetUrl?.takeIf { it.isNotBlank() }?.let { api ->
            getVideoDetailViewModel().getWidgetsList(api).observe(requireActivity()) {
                when (it) {
                    is ResponseState.Success -> {
                        // Widgets are sorted by ascending order before the top web view widget is
                        // chosen.
                        widgetList = it.response.widgetsList.sortedBy { widget -> widget.order }.toMutableList()
                        Log.v("data1--", widgetList.toString())
                        setTopWebViewWidget(widgetList)
                    }

                    is ResponseState.Error -> {
                        Log.v("error","error")
                    }
                    else -> {}
                }
            }
        }

    }

    private fun checkMuteUMuteActionHidden() {
        if (requireView().findViewById<ImageButton>(R.id.ivUnmute) != null) {
            val volume = player?.volume!!

            // The icon follows the current volume. Any non-zero volume is reset to full, 1F.
            if (volume == 0F) {
                requireView().findViewById<ImageButton>(R.id.ivUnmute)
                    .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_off))
                player?.volume = 0F

            } else {
                requireView().findViewById<ImageButton>(R.id.ivUnmute)
                    .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_on))
                player?.volume = 1F

            }
        }
    }

    private fun checkToolBarVisibility() {
        (activity as? HomeActivity)?.run {
            val fragmentManager = supportFragmentManager
            val backStackEntryCount = fragmentManager.backStackEntryCount
            var isFragmentVisible = false
            // The entry at count - 2 is the screen below this one. For example, a count of 3 reads
            // index 1.
            if (backStackEntryCount >= 2) {
                val previousBackStackEntry =
                    fragmentManager.getBackStackEntryAt(backStackEntryCount - 2)
                val previousFragment: Fragment? =
                    previousBackStackEntry.name?.let { name ->
                        fragmentManager.findFragmentByTag(
                            name
                        )
                    }
                isFragmentVisible =
                    previousFragment is ArticleRevampPagerFragment && previousFragment.isAdded
            }
            // The toolbar is hidden only when the screen below is an added
            // ArticleRevampPagerFragment. Otherwise it is shown.
            showHideToolbar(!isFragmentVisible)
        }

    }

    private fun checkPermission(): Boolean {
        // Reports only whether READ_EXTERNAL_STORAGE is already granted. It never requests it.
        val permission = Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(
            requireContext(),
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Only a permanent focus loss pauses playback. Transient loss and ducking fall to the empty
     * branch.
     */
    private fun createOnAudioFocusChangeListener() =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_GAIN -> {
                    Log.v("ab1--", "VideoGain")

                }

                AudioManager.AUDIOFOCUS_LOSS -> {
                    pauseVideo()
                }

                else -> {

                }
            }
        }

    private fun checkForShortVideo() {
        // Returns without action when the fragment is not attached to an activity.
        val activity = activity ?: return
        val fragmentManager = activity.supportFragmentManager
        val backStackEntryCount = fragmentManager.backStackEntryCount

        if (backStackEntryCount >= 2) {
            val previousBackStackEntry =
                fragmentManager.getBackStackEntryAt(backStackEntryCount - 2)
            val name = previousBackStackEntry.name
            // A null or empty entry name skips the tag lookup, since there is nothing to find.
            if (!name.isNullOrEmpty()) {
                val previousFragment: Fragment? = fragmentManager.findFragmentByTag(name)
                // The short-video toolbar is applied only when the fragment below is an added
                // ShortVideoFragment.
                if (previousFragment is ShortVideoFragment && previousFragment.isAdded) {
                    (activity as? HomeActivity)?.toolbarVisibilityShort()
                }
            }
        }
    }
}
