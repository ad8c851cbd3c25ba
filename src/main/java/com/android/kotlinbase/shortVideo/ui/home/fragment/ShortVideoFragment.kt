/*
 * Shows short videos in a vertical ViewPager2 that share one lazily built ExoPlayer, and downloads
 * their HLS streams ahead of time into a disk cache. onViewCreated reads the arguments, may fetch
 * one video's detail first, then subscribes to the paged list and submits it to the adapter. Page
 * selection logs analytics and precaches more of the list every third page. Scroll state decides
 * play or pause, and the end of each video advances the pager until an autoplay limit switches to
 * repeat. The player, cacheDataSourceFactory, downloader, pagerLastItem and isPlayPause members
 * are the ShortVideoHost overrides, and the SimpleCache lives in the companion so later instances
 * reuse it.
 */
package com.android.kotlinbase.shortVideo.ui.home.fragment

import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget
import com.google.android.exoplayer2.source.hls.offline.HlsDownloader
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.Cache
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.SnowPlow
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.shortVideo.adviewCacheManager.AdViewCacheManager
import com.android.kotlinbase.shortVideo.api.model.ShortVideoViewState
import com.android.kotlinbase.shortVideo.ui.home.adapter.ShortVideoHost
import com.android.kotlinbase.shortVideo.ui.home.adapter.ShortVideoPagerFragmentAdapter
import com.android.kotlinbase.shortVideo.ui.viewModel.ShortVideoViewModel
import com.android.kotlinbase.videolist.api.model.VideoList
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import java.io.File
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
class ShortVideoFragment : BaseFragment(), Player.Listener, ShortVideoHost {

    /**
     * Lazy and scoped to this fragment, so it is first read in onViewCreated, once
     * viewModelFactory can be used.
     */
    private val homeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ShortVideoViewModel::class.java)
    }

    // variables
    private var isFinished = false
    private var isShare = false
    private var feedUl: String? = null
    /**
     * Read from the arguments in onViewCreated; a null or 0 value means no single video is wanted
     * and the list is loaded directly.
     */
    private var vId: Int? = null
    /**
     * Holds the pager index the scroll last settled on. It is posted only when that index changes.
     */
    override var pagerLastItem = MutableLiveData(0)
    /**
     * Counts automatic advances since the user last dragged. A drag resets it to 0, playNext moves
     * on while it stays below 10, and onPageScrolled switches to repeat-one at 9 or more.
     */
    private var currentPlayingPosition = 0
    override var isPlayPause = MutableLiveData(false)
    /**
     * Set to the scrolled position plus one, so it reflects the latest page reached rather than a
     * running count; it is reported in onStop.
     */
    private var swipeCount = 0

    @Inject
    lateinit var storiesPagerAdapter: ShortVideoPagerFragmentAdapter
    /**
     * Holds the item last returned by getItemTitle and is shared by getFirebaseVideoTitle and
     * logChartBeat; reading it before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var videoList: VideoList
    /**
     * Assigned only inside the player initializer. onPlaybackStateChanged can read it because that
     * callback is registered through player, which runs the initializer first.
     */
    lateinit var trackSelector: DefaultTrackSelector

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Built on first access, which is the addListener call in onViewCreated. The true flag lets
     * ExoPlayer handle audio focus for media playback.
     */
    override val player: ExoPlayer by lazy {
        val audioAttributes = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build()
        trackSelector = DefaultTrackSelector(requireContext())
        // buildUponParameters without changes applies the default selection parameters again.
        trackSelector.setParameters(trackSelector.buildUponParameters())

        val exoPlayer = ExoPlayer.Builder(requireContext())
            .setAudioAttributes(audioAttributes, true)
            .setTrackSelector(trackSelector)
            .build()

        // When playback starts while the picture-in-picture player from video detail is showing,
        // the detail fragment is removed and that player released, so only one video plays.
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if (isPlaying) {
                    val pipPlayer = PipPlayer.getInstance()
                    if (pipPlayer.isFromVideoDetail && pipPlayer.isPipVisible) {
                        (requireActivity() as HomeActivity).checkAndRemoveVideoDetailFragment(false)
                        pipPlayer.releasePlayer()
                    }
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                Log.d(
                    TAG,
                    "onPlayerStateChanged. playWhenReady: " +
                            exoPlayer.playWhenReady
                            + ", playbackState: " + playbackState + ")"
                )
            }

            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                Log.d(TAG, "onPlayerError")
                error.printStackTrace()
            }
        })
        exoPlayer
    }

    /**
     * Holds the list subscription so onDestroy can dispose it.
     */
    private var mDisposable = CompositeDisposable()

    companion object {
        private const val TAG = "ShortVideoFragment"
        // 1024 × 1024 × 100 = 104,857,600 bytes. It is the LRU eviction limit, the range checked
        // by isCached and the download size at which a precache is cancelled.
        private const val CACHE_SIZE = 1024L * 1024L * 100L
        // SimpleCache allows one instance per directory, so the instance is kept in the companion
        // for the process and each new fragment reuses it.
        private var cacheInstance: Cache? = null
        // The argument keys written here are the ones onViewCreated reads back.
        fun newInstance(isShare: Boolean, feedUrl: String?, videoId: Int?): ShortVideoFragment {

            return ShortVideoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("IS_SHARE", isShare)
                    putString("FEED_URL", feedUrl)
                    putInt("ID", videoId.orEmpty())
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_short_video, container, false)


    /**
     * Order matters: the pager gets its adapter before any data arrives, and the fragment
     * registers as a player listener before playback can start.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as HomeActivity).toolbarVisibilityShort()
        // Replaces the injected helper with one built from this context.
        firebaseAnalyticsHelper =
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        isShare = requireArguments().getBoolean("IS_SHARE")
        feedUl = requireArguments().getString("FEED_URL")
        vId = requireArguments().getInt("ID")
        (requireActivity() as HomeActivity).checkSearchBtnVisibility(false)
        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
        setBottomNavigationSheet()
        setUpViewPager()
        (requireActivity() as HomeActivity).hideCollapsingToolbar()
        player.addListener(this)
        observeError()
        // Example: vId 0 goes straight to the list; vId 42 first requests the detail for 42 and
        // loads the list after that request finishes.
        if (vId.isNull() || vId == 0) {
            callVideoListApi()
        } else {
            // A missing remote config or a missing or blank detail key falls back to the list.
            val videoDetailApiKey = RemoteConfigUtil.getCommon()?.videoDetail
            if (videoDetailApiKey.isNullOrBlank()) {
                callVideoListApi()
                return
            }

            // vId!! cannot fail here because this branch requires vId to be non-null and non-zero.
            homeViewModel.fetchVideoDetailApi(videoDetailApiKey, vId!!).observe(
                viewLifecycleOwner
            ) {
                when (it) {
                    is ResponseState.Success<*> -> {
                        // The detail result is stored before the list request starts. On Loading
                        // the list is not requested yet; on Error it loads without the detail.
                        homeViewModel.staeresponse = it.response as ShortVideoViewState
                        callVideoListApi()
                    }

                    is ResponseState.Loading -> {
                    }

                    is ResponseState.Error -> callVideoListApi()
                }
            }
        }
    }

    /**
     * Clears cached ad views, then loads the paged list from feedUl. A null feedUl starts no
     * request and shows no error. On success the data is submitted and the first four items are
     * precached; on error the no-connection layout appears.
     */
    private fun callVideoListApi() {
        Log.e("the short====", " ${feedUl}")
        AdViewCacheManager.getInstance().clearAdViewCache()
        feedUl?.let { url ->
            homeViewModel.getDataList(
                url, Constants.interstitialAdsApiModel
            ).subscribeOn(Schedulers.io()).doOnError {
                Log.e("Error", "on error ${it.localizedMessage}")
            }.observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    storiesPagerAdapter.submitData(lifecycle, it)
                    precacheVideoList()
                }, {
                    view?.findViewById<RelativeLayout>(R.id.no_connection_layout)
                        ?.visibility = View.VISIBLE
                    view?.findViewById<TextView>(R.id.tv_error)?.text = "no content found"
                }, {
                    Log.e("Loading", "onComplete")
                })?.let { mDisposable.add(it) }
        }
    }

    /**
     * Returns whole seconds of the current position, for example 12,750 ms gives 12, and 0 if
     * reading the player throws.
     */
    private fun getFireBseVideoDuration(): Long {
        var duration = 0L
        try {
            duration = (player.currentPosition / 1000)
        } catch (e: Exception) {
            Log.e("test Error", e.message ?: "")
        }
        return duration
    }

    /**
     * Builds the title from the item's URL and title. A title of 100 or more characters is cut to
     * its first 98, so a 150-character title is logged as 98 characters.
     */
    private fun getFirebaseVideoTitle(position: Int): String {
        if (::storiesPagerAdapter.isInitialized) {
            videoList = storiesPagerAdapter.getItemTitle(position)!!
        }

        var title = "shortvideo_" + videoList.videoUrl + videoList.videoTitle
        if (title.length >= 100) {
            title = title.substring(0, 98)
        }
        return title
    }


    /**
     * offscreenPageLimit 2 keeps two pages alive on each side of the current one. A recycled-pool
     * limit of 0 for view type 0 stops page views from being reused. Child 0 of ViewPager2 is its
     * internal RecyclerView.
     */
    private fun setUpViewPager() {

        requireView().findViewById<ViewPager2>(R.id.view_pager_stories).apply {

            adapter = storiesPagerAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            offscreenPageLimit = 2
            (getChildAt(0) as RecyclerView).recycledViewPool
                .setMaxRecycledViews(0, 0)
            registerOnPageChangeCallback(viewPagerCallback)
        }
    }

    /**
     * The fragment's own player callback. STATE_ENDED drives auto-advance through playNext, and
     * STATE_READY logs the bitrate of the first format of renderer 0.
     */
    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        when (state) {
            Player.STATE_IDLE, Player.STATE_BUFFERING -> {
                isFinished = false
            }

            Player.STATE_ENDED -> {
                isFinished = true
                playNext()
            }

            Player.STATE_READY -> {
                val mappedTrackInfo = trackSelector.currentMappedTrackInfo
                val trackInfo = mappedTrackInfo?.getTrackGroups(0)?.get(0)?.getFormat(0)?.bitrate
                Log.d(TAG, "onPlaybackStateChanged: trackInfo $trackInfo ")
            }

            else -> {}
        }
    }

    /**
     * Each selected page updates the adapter's current title, logs the Firebase play and screen
     * events and ChartBeat, then may extend precaching.
     */
    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            storiesPagerAdapter.setItemTitle(position)
            // To set firebase values
            logFirebaseShortVideoEvent(position)

            //Firebase screenView
            logScreenView()

            // chartbeat analytics
            logChartBeat(position)

            // Runs on positions 3, 6, 9 and so on. Position 3 precaches the first 6 list items;
            // items already in the cache are skipped inside preCacheVideo.
            if (position >0 && position % 3 == 0 ) {
                precacheVideoList(position)
            }
        }

        // A drag resets the autoplay counter. Only the idle state can start playback; dragging and
        // settling both clear playWhenReady, so nothing plays while the pager moves.
        override fun onPageScrollStateChanged(state: Int) {
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                currentPlayingPosition = 0
            }
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                val currentItem =
                    requireView().findViewById<ViewPager2>(R.id.view_pager_stories).currentItem
                val lastItem = pagerLastItem.value
                if (lastItem == null || currentItem != lastItem) {
                    pagerLastItem.postValue(requireView().findViewById<ViewPager2>(R.id.view_pager_stories).currentItem)
                }
                // Playback resumes only when the snapshot holds an item at the current index whose
                // title is not exactly "AD". This check is case-sensitive, while playShortVideo
                // ignores case.
                if (storiesPagerAdapter.snapshot().items.isNotEmpty()
                    && storiesPagerAdapter.snapshot().items.size > requireView().findViewById<ViewPager2>(R.id.view_pager_stories).currentItem &&
                    (storiesPagerAdapter.snapshot().items[requireView().findViewById<ViewPager2>(R.id.view_pager_stories).currentItem].videoTitle
                        ?: "") != "AD"
                ) {
                    player.playWhenReady = true
                } else {
                    player.pause()
                }
            } else {
                // player can be managed here from viewpager2

                player.playWhenReady = false
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)

            // repeat the current video once the autoplay limit is reached
            if (currentPlayingPosition >= 9) {
                player.repeatMode = Player.REPEAT_MODE_ONE
            } else {
                player.repeatMode = Player.REPEAT_MODE_OFF
            }
            swipeCount = position + 1 // log the swipes count
        }
    }


    /**
     * Fetches the item for this position. Only items with a non-empty title other than "AD" are
     * sent to ChartBeat, and SnowPlow events also need a shareUrl.
     */
    private fun logChartBeat(position: Int) {
        if (::storiesPagerAdapter.isInitialized) {
            videoList = storiesPagerAdapter.getItemTitle(position)!!
        }
        // Only an exact "AD" title is kept out of ChartBeat and SnowPlow.
        if (!videoList.isNull() && !videoList.videoTitle.isNullOrEmpty() && videoList.videoTitle != "AD") {
            ChartBeat.addScreenTracker(
                requireContext(),
                videoList.shareUrl,
                videoList.videoTitle,
                videoList.subCat,
                null
            )
            videoList.shareUrl?.let { url ->
                SnowPlow.screenEventCapture(
                    url
                )
                SnowPlow.customEvent(
                    requireContext().getString(R.string.videoList), url
                )
            }
        }
    }

    /**
     * Sends nothing if the helper was never set.
     */
    private fun logFirebaseShortVideoSwipeEvent(count: String) {
        val bundle = Bundle()
        if (::firebaseAnalyticsHelper.isInitialized) {
            bundle.putString("shortvideo_swipe", count)
            firebaseAnalyticsHelper.logEvent("shortvideo_swipe", bundle)
        }
    }

    /**
     * Logs the selected item's trimmed title with the player's current position in seconds.
     */
    fun logFirebaseShortVideoEvent(position: Int) {
        val bundle = Bundle()
        bundle.putString("shortvideo_url_title", getFirebaseVideoTitle(position))
        bundle.putLong("shortvideo_duration", getFireBseVideoDuration())
        firebaseAnalyticsHelper.logEvent("shortvideo_play", bundle)
    }

    fun logScreenView() {
        val bundle = Bundle()
        bundle.putString("screen_name", "short_video")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }


    /**
     * Only API_ERROR changes the screen; any other error type is ignored here.
     */
    private fun observeError() {
        homeViewModel.errorType.observe(viewLifecycleOwner) {
            when (it) {
                ErrorType.API_ERROR -> {
                    requireView().findViewById<RelativeLayout>(R.id.no_connection_layout).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_error).text = "no videos found"
                }

                else -> {}
            }
        }
    }

    /**
     * Example: the count goes from 0 to 1 and the pager moves one page forward. When an increment
     * reaches 10, the pager stays and the player switches to repeat-one. requireView throws if the
     * view is gone.
     */
    private fun playNext() {
        currentPlayingPosition = currentPlayingPosition.plus(1)
        if (currentPlayingPosition < 10 && requireView().findViewById<ViewPager2>(R.id.view_pager_stories) != null) {
            requireView().findViewById<ViewPager2>(R.id.view_pager_stories).setCurrentItem(
                requireView().findViewById<ViewPager2>(R.id.view_pager_stories).currentItem + 1
            )
        } else {
            player.repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    /**
     * Posts true to isPlayPause on every pause, whichever way it was triggered.
     */
    override fun onPause() {
        super.onPause()
        player.pause()
        isPlayPause.postValue(true)
    }

    /**
     * Sends the swipe count on every stop, so one session can log it several times.
     */
    override fun onStop() {
        super.onStop()
        player.pause()

        logFirebaseShortVideoSwipeEvent(swipeCount.toString())
    }

    /**
     * Restores the toolbar state, resumes the current video unless it is an ad, and broadcasts a
     * "media_control" intent with control_type 2 to any receiver of that action.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as HomeActivity).toolbarVisibilityShort()
        playShortVideo()
        val mediaControl = Intent("media_control")
        mediaControl.putExtra(
            "control_type",
            2
        )
        requireActivity().sendBroadcast(mediaControl)
    }


    override fun onStart() {
        super.onStart()
        Log.d("Rowan", "onStart: shortvideo() ")
    }


    /**
     * Disposes the list subscription, stops and releases the player, clears ad views, then cancels
     * every downloader added by preCacheVideo under the list lock. Because downloadExecutor runs
     * tasks inline, cancellation happens before this method returns.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
        player.stop()
        player.release()
        AdViewCacheManager.getInstance().clearAdViewCache()
        downloadExecutor.execute {
            synchronized(downloaderList) {
                for (downloader in downloaderList) {
                    downloader.cancel()
                }
            }
        }
    }
    /**
     * Reuses the companion instance when present; otherwise it creates a SimpleCache in
     * cacheDir/exo and stores it there.
     */
    val cache: Cache by lazy {
        cacheInstance ?: run {
            val cacheDirectory = File(requireContext().cacheDir.absolutePath + "/exo")
            val databaseProvider = StandaloneDatabaseProvider(requireContext())
            val instance = SimpleCache(
                cacheDirectory,
                LeastRecentlyUsedCacheEvictor(CACHE_SIZE /* 100 megs */),
                databaseProvider
            ).also {
                cacheInstance = it
            }
            instance
        }
    }

    private val upstreamDataSourceFactory by lazy {
        DefaultDataSource.Factory(
            requireContext()
        )
    }

    /**
     * Reads go to the shared cache first and then to the upstream DefaultDataSource. Written data
     * is split into cache files of at most 5,242,880 bytes (5 MiB). Only the events are logged.
     */
    override val cacheDataSourceFactory by lazy {
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setEventListener(object : CacheDataSource.EventListener {
                override fun onCacheIgnored(reason: Int) {
                    Log.d(TAG, "onCacheIgnored. reason:$reason")
                }

                override fun onCachedBytesRead(
                    cacheSizeBytes: Long,
                    cachedBytesRead: Long
                ) {
                    Log.d(
                        TAG,
                        "onCachedBytesRead. cacheSizeBytes:$cacheSizeBytes, cachedBytesRead: $cachedBytesRead"
                    )
                }
            })
            .setCacheWriteDataSinkFactory(
                CacheDataSink.Factory()
                    .setCache(cache)
                    .setFragmentSize(5242880L)
            )
    }

    /**
     * Same effect as onPause on the player and isPlayPause, for callers outside the lifecycle.
     */
    fun pausePlayerFromMenu() {
        player.pause()
        isPlayPause.postValue(true)
    }

    /**
     * Plays and posts false unless the current page is beyond the first and its title equals "AD"
     * ignoring case; an ad at position 0 still plays.
     */
    fun playShortVideo() {
        if (requireView()?.findViewById<ViewPager2>(R.id.view_pager_stories) != null) {
            val itemPosition =
                requireView()?.findViewById<ViewPager2>(R.id.view_pager_stories)?.currentItem

            itemPosition?.let {
                if (it > 0 && storiesPagerAdapter.getItemTitle(it)?.videoTitle != null && storiesPagerAdapter.getItemTitle(
                        it
                    )?.videoTitle.equals("AD", true)
                ) {
                    return
                }
            }

        }
        player.play()
        isPlayPause.postValue(false)
    }

    /**
     * Runs each task on the thread that submits it, so an HlsDownloader downloads on the thread
     * that calls download, which is the IO dispatcher in preCacheVideo.
     */
    var downloadExecutor: Executor = Executor { runnable -> runnable.run() }

    /**
     * Built once from whatever storyUrl holds at first access, and not updated when
     * precacheVideoList later changes storyUrl.
     */
    override val downloader by lazy {
        getHLSDownloader(storyUrl)
    }

    fun getHLSDownloader(url: String): HlsDownloader {
        return HlsDownloader(MediaItem.fromUri(url), cacheDataSourceFactory, downloadExecutor)
    }

    /**
     * Guarded by synchronized blocks: preCacheVideo adds to it and onDestroy cancels its entries.
     * Entries are never removed.
     */
    private val downloaderList = ArrayList<HlsDownloader>()

    /**
     * Overwritten with each item's URL during precaching.
     */
    private var storyUrl: String = ""

    /**
     * Cache the first `pos * 2` videos of the current list
     */
    fun precacheVideoList(pos: Int = 2) {
        // Does nothing once the view is gone. The loop reads the snapshot on the main thread,
        // downloads on IO, and ends with the view's lifecycle.
        view?.let {
            // collectLatest cancels an unfinished pass when a new refresh state arrives, and
            // distinctUntilChangedBy skips emissions whose refresh state has not changed.
            viewLifecycleOwner.lifecycleScope.launch {
                storiesPagerAdapter.loadStateFlow
                    .distinctUntilChangedBy { it.refresh }
                    .collectLatest {
                        // Example: the default pos 2 takes the first 4 items, or fewer if the
                        // snapshot is shorter.
                        storiesPagerAdapter.snapshot().items.take(pos * 2)
                            .forEach { storyModel ->
                                storyModel.videoUrl?.let {
                                    storyUrl = it
                                    if (storyUrl.isNotEmpty()) {
                                        preCacheVideo(storyUrl)
                                    }
                                }
                            }
                    }
            }
        }
    }

    /**
     * Skips the download when the first CACHE_SIZE bytes under this URL are already cached.
     * Otherwise download blocks on IO until it finishes or is cancelled at 100 MiB.
     * InterruptedException, which cancellation can cause, is not logged; other failures are
     * logged.
     */
    suspend fun preCacheVideo(storyUrl: String) {
        withContext(Dispatchers.IO) {
            runCatching {
                if (cache.isCached(storyUrl, 0L, CACHE_SIZE)) {
                    Log.e(TAG, ("video has been cached, return"))
                } else {
                    getHLSDownloader(storyUrl).apply {
                        synchronized(downloaderList) { downloaderList.add(this) }
                        // listen to cache progress
                        this.download(
                            { contentLength, bytesDownloaded, percentDownloaded ->
                                if (bytesDownloaded >= CACHE_SIZE) {
                                    cancel()
                                }
                                Log.e(
                                    TAG,
                                    "contentLength: ${contentLength}, bytesDownloaded: $bytesDownloaded, percentDownloaded: ${percentDownloaded}"
                                )
                            }
                        )
                    }
                }
            }.onFailure { exception ->
                exception.takeIf { it !is InterruptedException }?.let {
                    Log.e(TAG, "Cache fail for position:  with exception: $exception}")
                    exception.printStackTrace()
                }
            }.onSuccess {
                Log.e(TAG, "Cache success for position: $storyUrl")
            }
        }
    }
    /**
     * Pops the activity's back stack.
     */
    fun doBackPress() {
        requireActivity().supportFragmentManager.popBackStack()
    }
    /**
     * Finds the remote-config menu entry whose type is "shortVideolist", ignoring case. If the
     * bottom navigation has an item at that index, the item is checked, passed to setOthersTo, and
     * given the selected icon loaded by Glide. Example: entries [home, shortVideolist] mark item
     * 1. With no match, pos becomes 0 but navmenuitem is null, so nothing changes.
     */
    private fun setBottomNavigationSheet() {
        val remoteConfigResponse =
            RemoteConfigUtil.bottomNavMenu
        val menuTypeVideoList = "shortVideolist"
        remoteConfigResponse?.let { navMenuList ->
            if(navMenuList !=null && navMenuList.size>0){
                var pos = navMenuList.indexOfFirst { it.menuType.equals(menuTypeVideoList,ignoreCase = true)}
                val navmenuitem = if(pos >= 0 && pos < navMenuList.size) navMenuList[pos] else null
                pos = if(pos == -1) 0 else pos
                if (navmenuitem != null &&
                   ( (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size() !=0)
                    && (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size() > pos
                ) {
                    (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(pos).isChecked =
                        true
                    (activity as HomeActivity).setOthersTo(
                        (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(pos)
                    )
                    Glide.with(this)
                        .asBitmap().load(navmenuitem.selected_icon_url)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // The size is checked again because the bitmap arrives
                                // asynchronously and the menu may have changed by then.
                                if (pos < (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size()) {
                                    val iconDrawable = BitmapDrawable(resources, resource)
                                    (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(pos).icon =
                                        iconDrawable
                                }

                            }

                            override fun onLoadCleared(placeholder: Drawable?) {}
                        })
                }
            }

        }
    }

}
