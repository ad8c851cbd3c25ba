/*
 * Hosts a vertical, paged feed of short videos that all play through one shared ExoPlayer, which
 * reads through a disk cache that is pre-filled with the next few HLS streams. onCreate reads the
 * share flag, feed URL and optional video id from the intent, sets up the ViewPager2, and then
 * fetches the list, first requesting the video detail when an id is given. Each paged result goes
 * to the adapter and starts precacheVideoList. The page-change callback and the player's state
 * listener drive playback: settling on a non-ad page plays, a finished clip advances one page, and
 * after enough automatic advances the current clip loops. Lifecycle callbacks pause, resume and
 * finally release the player and cancel pending downloads.
 */
package com.android.kotlinbase.shortVideo.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import android.util.Log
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
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.shortVideo.adviewCacheManager.AdViewCacheManager
import com.android.kotlinbase.shortVideo.ui.home.adapter.ShortVideoHost
import com.android.kotlinbase.shortVideo.ui.home.adapter.ShortVideoPagerAdapter
import com.android.kotlinbase.shortVideo.ui.viewModel.ShortVideoViewModel
import com.android.kotlinbase.videolist.api.model.VideoList
import com.google.firebase.analytics.FirebaseAnalytics

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

import com.google.android.exoplayer2.audio.AudioAttributes

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo

import com.google.android.exoplayer2.upstream.DefaultDataSource

import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import com.google.android.exoplayer2.source.hls.offline.HlsDownloader

import com.android.kotlinbase.databinding.ActivityShortVideoBinding

import java.io.File
import java.util.Collections
import java.util.concurrent.Executor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Listens to its own player for auto-advance, and exposes the player, cache data source factory,
 * downloader and the two LiveData flags through the ShortVideoHost overrides.
 */
class ShortVideoActivity : BaseActivity(),Player.Listener, ShortVideoHost {
    /**
     * Binds the first child of the content view, so it must not be read before setContentView in
     * onCreate has inflated the layout.
     */
    private val binding by lazy { ActivityShortVideoBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private var vId: String? = null


    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val homeViewModel: ShortVideoViewModel by lazy {
        ViewModelProvider(this,viewModelFactory).get(ShortVideoViewModel::class.java)
    }


    private var isShare: Boolean=false
    private var feedUl: String?=null
    /**
     * Starts at 0 and changes only when scrolling goes idle on a different page than the one last
     * recorded.
     */
    override var pagerLastItem: MutableLiveData<Int> = MutableLiveData(0)
    private var isFinished=false
    /**
     * Set to position + 1 on every scroll callback, so it holds the one-based index of the last
     * page scrolled over; onStop sends it as the swipe event.
     */
    private var swipeCount: Int=0
    lateinit var storiesPagerAdapter: ShortVideoPagerAdapter
    /**
     * True after pausePlayerFromMenu, false after playShortVideo.
     */
    override var isPlayPause: MutableLiveData<Boolean> = MutableLiveData(false)
    lateinit var trackSelector: DefaultTrackSelector
    lateinit var mappedTrackInfo: MappedTrackInfo
    /**
     * Counts automatic advances since the last manual drag: playNext increments it and a drag
     * resets it to 0.
     */
    private var currentPlayingPosition = 0
    lateinit var videoList: VideoList


    /**
     * Building the player also assigns trackSelector, so trackSelector is only usable after the
     * player has been accessed. Passing true with the audio attributes lets the player handle
     * audio focus itself; the inner listener only logs.
     */
    override val player: ExoPlayer by lazy {
        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
        trackSelector = DefaultTrackSelector(this)
        trackSelector.setParameters(trackSelector.parameters.buildUpon())
        val exoPlayer: ExoPlayer =ExoPlayer.Builder(this)
            .setAudioAttributes(audioAttributes, true)
            .setTrackSelector(
                trackSelector)
            .build()
         exoPlayer.addListener(object : Player.Listener {
             override fun onPlaybackStateChanged(playbackState: Int) {
                 super.onPlaybackStateChanged(playbackState)
                 Log.d(
                     TAG, "onPlayerStateChanged. " +
                             "playWhenReady: " + exoPlayer.playWhenReady + ", playbackState: " + playbackState + ")"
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
     * A SimpleCache locks its folder, so a second instance on the same "exo1" folder would fail;
     * keeping it in the companion lets later instances of this activity reuse the first one.
     * Eviction drops least-recently-used data beyond CACHE_SIZE (100 MiB).
     */
    val cache: Cache by lazy {
        if (cacheInstance != null) {
            cacheInstance as Cache
        } else {
            val cacheDirectory = File(cacheDir.absolutePath + "/exo1")
            val evictor = LeastRecentlyUsedCacheEvictor(CACHE_SIZE)
            val databaseProvider =
                StandaloneDatabaseProvider(this)
            cacheInstance = SimpleCache(cacheDirectory, evictor, databaseProvider)
            cacheInstance as Cache
        }
    }
    private val upstreamDataSourceFactory: DefaultDataSource.Factory by lazy {
        DefaultDataSource.Factory(this)
    }

    /**
     * Reads come from the cache first, misses go to DefaultDataSource and are written back into
     * the cache in 5 MiB fragments (5 * 1024 * 1024 = 5,242,880 bytes). Every HlsDownloader built
     * here uses this factory, so precached data lands in the same cache. The event listener only
     * logs.
     */
    override val cacheDataSourceFactory: CacheDataSource.Factory by lazy {
        CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setEventListener(object : CacheDataSource.EventListener {
                override fun onCacheIgnored(reason: Int) {
                    Log.d(TAG, "onCacheIgnored. reason:$reason")
                }

                override fun onCachedBytesRead(cacheSizeBytes: Long, cachedBytesRead: Long) {
                    Log.d(
                        TAG,
                        "onCachedBytesRead. cacheSizeBytes:$cacheSizeBytes, cachedBytesRead: $cachedBytesRead"
                    )
                }
            })
            .setCacheWriteDataSinkFactory(
                CacheDataSink.Factory()
                .setCache(cache)
                .setFragmentSize(5 * 1024 * 1024)

            )
    }

    /**
     * Holds the list subscription from callVideoListApi; onDestroy disposes it.
     */
    private val mDisposable = CompositeDisposable()


    private val viewPagerCallback= object :ViewPager2.OnPageChangeCallback(){

        override fun onPageScrollStateChanged(state: Int) {
            // A manual drag resets the auto-advance counter used by playNext and onPageScrolled.
            if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                currentPlayingPosition = 0
            }
            // Any state other than idle (dragging or settling) stops playback. On idle the page is
            // recorded, then playback resumes only if the snapshot has an item at the current
            // index and its title is not exactly "AD". Example: with 5 loaded items and current
            // item 5, the index is out of range, so the player pauses.
            if (state == ViewPager2.SCROLL_STATE_IDLE) {
                if (binding.viewPagerStories.currentItem != pagerLastItem.value) {
                    pagerLastItem.value = binding.viewPagerStories.currentItem
                }
                if (storiesPagerAdapter.snapshot().items.isNotEmpty() && storiesPagerAdapter.snapshot().items.size
                    > binding.viewPagerStories.currentItem
                    && storiesPagerAdapter.snapshot().items[binding.viewPagerStories.currentItem].videoTitle != "AD"
                ) {
                    player.playWhenReady = true
                } else {
                    player.pause()
                }
            } else {
                player.playWhenReady = false
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Runs on every scroll frame. Once 9 or more automatic advances have happened the
            // current clip loops; after a drag resets the counter to 0, clips end normally again
            // and playNext can advance.
            if (currentPlayingPosition >= 9) {
                player.repeatMode = Player.REPEAT_MODE_ONE
            } else {
                player.repeatMode = Player.REPEAT_MODE_OFF
            }
            // Positions 9, 18, 27 and so on start another precache pass from the current page;
            // position 0 never does.
            if (position != 0 && position % 9 == 0) {
                precacheVideoList()
            }
            swipeCount=position+1
        }

        // Each newly selected page updates the adapter's title and logs the play event, the
        // ChartBeat screen and a screen view.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            storiesPagerAdapter.setItemTitle(position)
            logFirebaseShortVideoEvent(position)
            logChartBeat(position)
            logScreenView()
        }
    }
    /**
     * Built from storyUrl at first access, so it uses whatever URL precacheVideoList last stored
     * there, or "" if none has been stored yet.
     */
    override val downloader by lazy {
        HlsDownloader(
            MediaItem.fromUri(storyUrl),
            cacheDataSourceFactory,
            downloadExecutor)
    }
    /**
     * preCacheVideo adds to this list from IO threads while onDestroy iterates it, so iteration
     * holds the list's own lock.
     */
    private val downloaderList: MutableList<HlsDownloader> = Collections.synchronizedList(mutableListOf())


    /**
     * Runs each task on the calling thread, so HlsDownloader work stays on preCacheVideo's IO
     * thread and the cancel loop in onDestroy runs immediately.
     */
    var downloadExecutor: Executor = Executor { r: Runnable -> r.run() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_short_video)

        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))
        intent?.let {
            // A missing "IS_SHARE" extra becomes false through orFalse.
            isShare= it.extras?.getBoolean("IS_SHARE").orFalse()
            feedUl = it.extras?.getString("FEED_URL")
            vId= it.extras?.getString("ID")
        }

        // The adapter must be attached before any list data is submitted, so this runs before the
        // fetch below.
        setUpViewPager()

        player.addListener(this)

        observeError()
        // The detail request is made only when an id is present and remote config gives a
        // non-blank detail URL; every other branch loads the list directly. Example: id "123" with
        // an empty detail URL calls callVideoListApi at once.
        if (!vId.isNullOrEmpty()) {
            val videoUrl = RemoteConfigUtil.getCommon()?.videoDetail
            videoUrl?.let {
                if(it.isNotEmpty() && !it.isNullOrBlank() ) {
                    // vId must be numeric, because toInt() throws otherwise. The list request
                    // follows the detail response; on Error it loads without the detail.
                    val stateData = homeViewModel.fetchVideoDetailApi(videoUrl,vId?.toInt()!!)
                    stateData.observe(this) {
                        when (it) {
                            is ResponseState.Success -> {
                                // The detail is stored in the ViewModel before the list is
                                // requested.
                                homeViewModel.staeresponse = it.response
                                callVideoListApi()
                            }

                            is ResponseState.Loading -> {

                            }

                            is ResponseState.Error -> callVideoListApi()

                            else -> {}
                        }

                    }
                }else{
                    callVideoListApi()
                }
            } ?: callVideoListApi()
        } else {
            callVideoListApi()
        }
        binding.ivBack.setOnClickListener {
            onBackPress()
        }
    }

    /**
     * Does nothing when no feed URL was passed. The request runs on the IO scheduler and results
     * arrive on the main thread; each paged emission is handed to the adapter and starts a
     * precache pass, and an error shows the no-connection layout with a message.
     */
    private fun callVideoListApi() {
        Log.e("the short====", " $feedUl")
        val stateData = feedUl?.let { it ->
            homeViewModel.getDataList(it,Constants.interstitialAdsApiModel)
                .subscribeOn(Schedulers.io())
                .doOnError {
                    Log.e(
                        "Error",
                        "on error " + it.getLocalizedMessage()
                    )
                }

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ items ->
                    storiesPagerAdapter.submitData(this.lifecycle, items)
                    precacheVideoList()
                }, {
                    // The views are looked up by id with null checks, so a layout without them
                    // shows no message.
                    val layout = findViewById<RelativeLayout>(R.id.no_connection_layout)
                    if (layout != null) {
                        layout.visibility = View.VISIBLE
                    }

                    val text = findViewById<TextView>(R.id.tv_error)
                    if (text != null) {
                        text.text = "no content found"
                    }
                }, {
                    Log.e("Loading", "onComplete")
                })
        }

        // stateData is null only when there was no feed URL, and then nothing was subscribed.
        if (stateData != null) {
            mDisposable.add(stateData)
        }
    }



    override fun onResume() {
        super.onResume()
        // Resumes playback unless the current page is an ad, then broadcasts "media_control" with
        // control_type 2 to any receiver registered for that action.
        playShortVideo()
        val mediaControlIntent = Intent("media_control")
        mediaControlIntent.putExtra("control_type", 2)
        sendBroadcast(mediaControlIntent)
    }

    /**
     * Returns the player position in whole seconds, e.g. 12,750 ms gives 12, and 0 if reading it
     * throws.
     */
    private fun getFireBseVideoDuration(): Long {
        return try {
            player.currentPosition / 1000
        } catch (ex: java.lang.Exception) {
            Log.e("test Error", ex.message.orEmpty())
            0
        }
    }

    /**
     * Reloads videoList from the adapter for this position when the adapter is initialized. Titles
     * of 100 characters or more are cut to their first 98, e.g. 120 becomes 98, while 99 stays as
     * is.
     */
    private fun getFirebaseVideoTitle(position: Int): String {
        if (this::storiesPagerAdapter.isInitialized)
            videoList = storiesPagerAdapter.getItemTitle(position)!!

        val title = "shortvideo_" + videoList.videoUrl + videoList.videoTitle
        return if (title.length >= 100) {
            title.substring(0, 98)
        } else {
            title
        }
    }

    /**
     * Tracks the item's share URL, title and sub-category; empty titles are skipped as well.
     */
    private fun logChartBeat(position: Int) {
        if (this::storiesPagerAdapter.isInitialized)
            videoList = storiesPagerAdapter.getItemTitle(position)!!
        if (!videoList.isNull()) {
            // Only an exact "AD" title is left out of ChartBeat tracking.
            if (!videoList.videoTitle.isNullOrEmpty() && videoList.videoTitle != "AD") {
                ChartBeat.addScreenTracker(
                    this, videoList.shareUrl,
                    videoList.videoTitle,
                    videoList.subCat,
                    null
                )
            }
        }
    }

    /**
     * The swipe count is sent under a key equal to the event name, and nothing is logged before
     * the helper exists.
     */
    private fun logFirebaseShortVideoSwipeEvent(url: String) {
        val bundle: Bundle = Bundle()
        if (this::firebaseAnalyticsHelper.isInitialized) {
            bundle.putString("shortvideo_swipe", url)
            firebaseAnalyticsHelper.logEvent("shortvideo_swipe", bundle)
        }
    }
    private fun observeError() {

        // Only API_ERROR shows the message; other error types change nothing here.
        homeViewModel.errorType.observe(this) {
            if (it == ErrorType.API_ERROR) {
                binding.noConnectionLayout.visibility = View.VISIBLE
                binding.tvError.text = "no videos found"

            }
        }
    }

    /**
     * On READY it logs the bitrate of the first format in renderer 0's first track group, with
     * each step null-safe. ENDED advances to the next page, while IDLE and BUFFERING clear
     * isFinished.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                val mappedTrackInfo: MappedTrackInfo? = trackSelector.currentMappedTrackInfo
                val trackGroup =
                    mappedTrackInfo?.getTrackGroups(0)
                val format = trackGroup?.get(0)?.getFormat(0)
                val trackInfo = format?.bitrate
                Log.d(TAG, "onPlaybackStateChanged: trackInfo "+trackInfo+" ")
            }

            Player.STATE_ENDED -> {
                isFinished = true
                playNext() //play next video after this
            }

            Player.STATE_IDLE -> {
                isFinished = false
            }
            Player.STATE_BUFFERING -> {
                isFinished = false
            }
        }
    }

    /**
     * Below 10 automatic advances it moves the pager forward one page, which does not reset the
     * counter because no drag occurs. Example: after 9 advances the next end raises it to 10, so
     * the clip repeats instead.
     */
    private fun playNext() {
        currentPlayingPosition++
        if (currentPlayingPosition < 10) {
            if (binding.viewPagerStories?.currentItem != null) {
                binding.viewPagerStories.currentItem = binding.viewPagerStories.currentItem + 1 //play next with slide transition
                return
            }
        }
        player.repeatMode = Player.REPEAT_MODE_ONE //just repeat
    }

    /**
     * A single shared field, overwritten for each story in precacheVideoList; the lazy downloader
     * reads it on first access.
     */
    var storyUrl: String = ""

    /**
     * Runs on the IO dispatcher and skips URLs whose key already has the first CACHE_SIZE bytes
     * cached. Otherwise the downloader is registered for cancellation and download blocks this
     * thread; the progress callback cancels it once 100 MiB has arrived. InterruptedException,
     * which cancellation can raise, is not logged.
     */
    private suspend fun preCacheVideo(storyUrl: String) {
        withContext(Dispatchers.IO) {
            runCatching {
                if (cache.isCached(storyUrl, 0, CACHE_SIZE)) {
                    Log.e(TAG, "video has been cached, return")
                } else {
                    val hlsDownloader: HlsDownloader = getHLSDownloader(storyUrl)
                    downloaderList.add(hlsDownloader)
                    // Blocks until the download finishes or is cancelled
                    hlsDownloader.download { contentLength, bytesDownloaded, percentDownloaded ->
                        if (bytesDownloaded >= CACHE_SIZE) {
                            hlsDownloader.cancel()
                        }
                        Log.e(
                            TAG,
                            "contentLength: $contentLength, bytesDownloaded: $bytesDownloaded, percentDownloaded: $percentDownloaded"
                        )
                    }
                }
            }.onFailure { t: Throwable ->
                if (t !is InterruptedException) {
                    Log.e(
                        TAG,
                        "Cache fail for position:  with exception: $t}"
                    )
                    t.printStackTrace()
                }
            }.onSuccess { hlsDownloader: Any ->
                Log.e(TAG, "Cache success for position: $storyUrl")
            }
        }
    }


    /**
     * cacheInstance lives as long as the process, across activity instances; CACHE_SIZE is
     * 104,857,600 bytes.
     */
    companion object {
        private const val TAG: String = "ShortVideoFragment"
        private var cacheInstance: Cache? = null
        private const val CACHE_SIZE: Long = 100 * 1024 * 1024
    }

    /**
     * Each call launches a collector in lifecycleScope that reacts only when the adapter's refresh
     * load state changes, and collectLatest cancels an unfinished pass when a new one starts. A
     * pass takes up to pos * 2 items from the current page on, e.g. page 3 with the default pos 2
     * gives items 3 to 6, and caches them one after another because preCacheVideo suspends.
     */
    fun precacheVideoList(pos: Int = 2) {
        lifecycleScope.launch {
            storiesPagerAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .collectLatest {
                    val mStoryList: List<VideoList> = storiesPagerAdapter.snapshot().items
                        .drop(binding.viewPagerStories.currentItem).take(pos * 2)
                    for (story in mStoryList) {

                        story.videoUrl?.let {
                            storyUrl = it
                              if (storyUrl.isNotEmpty()) {
                                    preCacheVideo(storyUrl)
                                }
                        }
                    }
                }
        }
    }

    private fun setBottomNavigationSheet() {
        for (item in RemoteConfigUtil.bottomNavMenu) {
            if(item.menuType.equals("shortVideolist", ignoreCase = true)) {
                break
            }
        }

    }


    /**
     * Vertical paging keeps 2 pages on each side alive. The internal RecyclerView keeps no
     * recycled views of type 0, so pages of that type are rebuilt, not reused.
     */
    private fun setUpViewPager() {
        binding.viewPagerStories.apply {
            adapter = storiesPagerAdapter
            orientation = ViewPager2.ORIENTATION_VERTICAL
            offscreenPageLimit = 2
            val recyclerView = getChildAt(0) as RecyclerView
            recyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        }

        binding.viewPagerStories.registerOnPageChangeCallback(viewPagerCallback)
    }

    /**
     * Each URL gets its own downloader sharing the cache factory and the inline executor.
     */
    fun getHLSDownloader(url: String): HlsDownloader {
        return HlsDownloader(
            MediaItem.fromUri(url),
            cacheDataSourceFactory,
            downloadExecutor
        )
    }

    /**
     * Logs the selected item's title and the player position, in seconds, at the moment of
     * selection.
     */
    fun logFirebaseShortVideoEvent(position: Int) {
        val bundle: Bundle = Bundle()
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
     * Page 0 always plays; a later page whose title equals "AD" ignoring case returns early and
     * leaves the player and isPlayPause unchanged.
     */
    fun playShortVideo() {
        if (binding.viewPagerStories != null) {
            binding.viewPagerStories.currentItem.let {
                if (it > 0) {
                    val videoList: VideoList? = storiesPagerAdapter.getItemTitle(it)
                    videoList?.videoTitle?.let {
                        if (it.equals("AD", ignoreCase = true)) {
                            return
                        }
                    }
                }
            }
        }
        player.play()
        isPlayPause.value = false
    }

    fun pausePlayerFromMenu() {
        player.pause()
        isPlayPause.value = true
    }

    override fun onPause() {
        super.onPause()
        pausePlayerFromMenu()

    }

    /**
     * Pauses again and reports the swipe count each time the activity stops.
     */
    override fun onStop() {
        super.onStop()
        player.pause()
        logFirebaseShortVideoSwipeEvent(swipeCount.toString())
    }

    override fun onBackPress() {
        super.onBackPress()
    }
    /**
     * Disposes the list subscription, stops and releases the player, clears cached ad views, then
     * cancels every registered downloader; with the inline executor that loop runs at once on this
     * thread under the list's lock.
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
                    downloader?.cancel()
                }
            }
        }
    }
}
