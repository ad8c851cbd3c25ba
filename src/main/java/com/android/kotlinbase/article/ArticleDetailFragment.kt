/*
 * Shows one article's detail page. The list is first seeded with a single placeholder item built
 * from the ArticlePojo in the arguments. The full article then comes from the local database if
 * the story was downloaded, or from the remote endpoint if not, and is fed to
 * ArticleDetailAdapter. If the first TopVideoViewState in the result has a URL, an ExoPlayer with
 * IMA ads is built for it, and the play/pause, mute, quality, scrub and fullscreen controls in the
 * layout are wired to it. Playback state and position are kept in fields so that onPause and
 * onResume can restore them, and the parent ArticlePagerFragment is told about the player,
 * fullscreen mode and text-to-speech. Scroll events drive the rating prompt and scroll-depth
 * analytics, and bookmark and download actions go through view-model LiveData results shown as
 * toasts.
 */
package com.android.kotlinbase.article

import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.ui.res.Language
import app.ui.res.RatingPrompt
import callback.RatingCallback
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.article.adapter.ArticleDetailAdapter
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.article.api.viewStates.Description
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.articlerevamp.adapter.viewStates.Rating
import com.android.kotlinbase.articlerevamp.adapter.viewStates.TopVideoViewState
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.ui.FullscreenPlayerDialog
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.SnowPlow
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.livetv.util.OnSelectionQuality
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.TimeBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import com.google.android.exoplayer2.trackselection.MappingTrackSelector

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import com.google.android.exoplayer2.ext.ima.ImaAdsLoader

import com.google.android.exoplayer2.util.Util

import kotlin.properties.Delegates

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

/**
 * Instances come from newInstance, which packs NEWS_ID, NEWS and NEWS_RATING into the arguments
 * that onCreate reads. articleDetailAdapter is lateinit and must be assigned before onViewCreated,
 * because onViewCreated uses it as soon as the placeholder item exists.
 */
class ArticleDetailFragment : BaseFragment() {

    /**
     * Created only in setExoplayer. Lifecycle and control code tests ::player.isInitialized before
     * using it. The click handlers that touch it directly are installed by setExoplayerListener,
     * which only runs once a player has been built.
     */
    private lateinit var player: SimpleExoPlayer
    /**
     * Set to true at the start of setExoplayer, and playVideoWhenReady reads it. No shown code
     * sets it back to false.
     */
    private var isPlayerInitialized = false
    /**
     * The previous listener is kept so setExoplayerListener can remove it before adding a new one.
     * That method runs from both setExoplayer and playVideoWhenReady, so without the removal each
     * state change would be handled several times.
     */
    private var playerListener: Player.Listener? = null
    /**
     * Kept for the same reason as playerListener, but for the exo_progress time bar.
     */
    private var scrubListener: TimeBar.OnScrubListener? = null
    /**
     * Replaced on every setExoplayer call. bitrateSelection reads its current mapping, and
     * onQualityListener writes new parameters to it.
     */
    lateinit var trackSelector: DefaultTrackSelector
    /**
     * Rebuilt for each new video. It is released when the old one is replaced, when an ad is
     * skipped or finishes, and in onDestroyView.
     */
    private lateinit var adsLoader: ImaAdsLoader
    /**
     * Running sum of vertical scroll deltas in pixels, so scrolling down 300 and back up 100
     * leaves 200. logPageDepth reports this value.
     */
    private var overallScroll = 0

    /**
     * Article id from the NEWS_ID argument. It stays null only when there are no arguments, and in
     * that case onViewCreated does not load anything.
     */
    private var currentId: Int? = null

    /**
     * When true, setArticleData keeps Rating items in the adapter list. When false, it removes
     * them.
     */
    private var isRatingNeeded = false
    lateinit var mireVanDataBase: MireVanDataBase

    /**
     * The top video item of the loaded article, or TopVideoViewState.EMPTY when there is none. Its
     * videoMWebUrl decides whether a video counts as a "short-videos" item, which changes what
     * every control does.
     */
    private var articleDetailsVs: TopVideoViewState? = null
    var height: Float by Delegates.notNull()

    /**
     * Set only by enterFullScreen and exitFullScreen. While it is true, setVideoViewDefaultHeight
     * leaves the player's layout alone.
     */
    private var isFullScreen = false

    private var webView: WebView? = null
    private var pagecount = 0
    private var sessionCount = 0

    /**
     * Stays null until the first play or pause. onResume treats null the same as PLAYING, so only
     * an explicit PAUSED keeps the video stopped.
     */
    enum class PlaybackState {
        PLAYING,
        PAUSED
    }


    private var playbackState: PlaybackState? = null
    /**
     * Last position chosen in the quality sheet. A value of -1 means automatic selection, with no
     * override.
     */
    private var selectedIds = -1
    /**
     * The complete list from the last setArticleData call, including top-video and Rating items.
     * The analytics methods walk this list.
     */
    private var currentArticle: List<ArticleDetailsVs> = listOf()
    /**
     * Loaded with a context in onCreate before any counter is read from it.
     */
    private var pref = Preferences()
    /**
     * Number of scroll stops since the last reset. It is reset in onCreate and each time the
     * rating prompt is shown.
     */
    private var scrollCount = 0

    private var article: ArticlePojo? = null
    /**
     * Created on first access from viewModelFactory and scoped to this fragment. The factory must
     * therefore be ready before the first use, which happens in onViewCreated's callbacks or in
     * the load calls.
     */
    val articleViewModel: ArticleRevampViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ArticleRevampViewModel::class.java)
    }

    lateinit var articleDetailAdapter: ArticleDetailAdapter


    /**
     * Saved by pauseVideo. onResume seeks back to it when it is above zero.
     */
    private var videoPosition: Long = 0L

    /**
     * URL of the current top video. In the shown code it is only read to build the analytics
     * title.
     */
    private var url: String? = null

    private var volume: Float? = 0f

    /**
     * Holds the placeholder built in onCreate, so the list shows a title and image before the full
     * article arrives.
     */
    private val articleData = ArrayList<ArticleDetailsVs>()

    /**
     * Filled by bitrateSelection. onQualityListener can only run after the sheet was shown, and
     * the sheet is only shown once this field is set.
     */
    lateinit var mappedTrackInfo: MappingTrackSelector.MappedTrackInfo

    /**
     * Given to the adapter so that a click on a video further down the page pauses the top player.
     */
    interface BottomVideoClick {
        fun onBottomVideoClicked()
    }

    /**
     * Reacts only when the intent, its extras, the "control_type" extra and the "media_control"
     * action are all present. Any other intent, and any control value other than 1, 2 or 3, is
     * ignored.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                if (intent.extras != null) {
                    if (intent.hasExtra("control_type")) {
                        if (intent.action == "media_control") {
                            // 2 plays the video, 1 and 3 pause it
                            when (intent.getIntExtra("control_type", 0)) {
                                2 -> {
                                    playVideo()
                                    setPlayPauseImage(false)
                                }

                                1 -> {
                                    pauseVideo()
                                    setPlayPauseImage(true)
                                }

                                3 -> {
                                    pauseVideo()
                                    setPlayPauseImage(true)
                                }
                            }
                        }
                    }

                }
            }

        }
    }

    /**
     * The scroll count, the stored session counter and RatingHelper's session count are all reset
     * before the prompt opens, so it is not triggered again on the next scroll stop. The !! on the
     * remote-config heading or sub-heading throws inside the try when either is null; the prompt
     * is then skipped and only a stack trace is printed.
     */
    private fun ShowRatingBox() {
        scrollCount = 0
        pref.setSessionCounter(0)
        RatingHelper.setSessionCount(0)
        try {
            RatingPrompt.showRatingDialog(
                requireActivity() as AppCompatActivity, Language.HINDI,
                RemoteConfigUtil.getRatingHeading()!!, RemoteConfigUtil.getRatingSubHeading()!!,
                object : RatingCallback {
                    // Each callback logs only when its flag is true, or for onSuccessfulRating
                    // when the rating is above zero.
                    override fun onShown(isRatingShow: Boolean) {
                        if (isRatingShow) {
                            Log.d("isRatingShow", isRatingShow.toString())
                            logRatingShown()
                        }
                    }

                    override fun onSkipped(isRatingShow: Boolean) {
                        if (isRatingShow) {
                            Log.d("isRatingShow", isRatingShow.toString())
                            logRatingSkipped()
                        }
                    }

                    override fun onSuccessfulRating(rating: Int) {
                        if (rating > 0) {
                            Log.d("onSuccessfulRating", rating.toString())
                            logRatingCompleted(rating)
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Lists the available video heights from the first track group of renderer 0. It switches the
     * window to immersive mode so the system bars stay hidden, then opens
     * BottomSheetQualitySelection, which reports the choice back to onQualityListener.
     */
    private fun bitrateSelection() {
        // mappedTrackInfo is only replaced when currentMappedTrackInfo is non-null. Otherwise the value from an
        // earlier call stays, and if there never was one, no sheet is shown.
        trackSelector.currentMappedTrackInfo?.let {
            mappedTrackInfo = it
        }
        if (::mappedTrackInfo.isInitialized) {
            val array = ArrayList<Format>()
            val videoGroup = mappedTrackInfo.getTrackGroups(0).get(0)
            // Entries whose height is already in the list are skipped, so the sheet gets one
            // entry per distinct height, in track order. For tracks with heights 720, 720, 480 it gets
            // two entries.
            for (i in 0 until mappedTrackInfo.getTrackGroups(0).get(0).length) {
                if (!array.any { it.height == videoGroup.getFormat(i).height }) {
                    array.add(videoGroup.getFormat(i))
                }
            }
            val bottomSheetFragment = BottomSheetQualitySelection("video",
                array, onQualityListener)
            // API 30 and newer hides the status bar through insetsController. Older versions add
            // the immersive flags on top of the existing systemUiVisibility bits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().window.insetsController?.hide(android.view.WindowInsets.Type.statusBars())
            } else {
                val decorView = requireActivity().window.decorView
                decorView.systemUiVisibility = decorView.systemUiVisibility or
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
            bottomSheetFragment.show(requireActivity().supportFragmentManager, "fragment_bottom_option_sheet_dialog")
        }
    }

    /**
     * The pos value is used directly as a track index inside group 0 of renderer 0. For pos 2,
     * SelectionOverride(0, 2) pins group 0, track 2, while pos -1 only clears overrides, which
     * brings back adaptive selection.
     */
    private val onQualityListener = object : OnSelectionQuality {
        override fun onQualitySelectio(pos: Int) {
            val trackSelectionParameters = trackSelector.parameters
            // selectedIds keeps the chosen position even for -1. The player itself only changes
            // through the builder passed to setParameters at the end.
            selectedIds = pos
            val trackSelectionParametersBuilder = trackSelectionParameters.buildUpon()
            // Both branches first clear any earlier override and re-enable the renderer, so each
            // choice starts from a clean renderer state.
            if (pos == -1) {
                trackSelectionParametersBuilder
                    .clearSelectionOverrides(0)
                    .setRendererDisabled(0, false)

            } else {
                trackSelectionParametersBuilder
                    .clearSelectionOverrides(0)
                    .setRendererDisabled(0, false)
                val override =
                    DefaultTrackSelector.SelectionOverride(0, *intArrayOf(pos))
                val trackSelectionOverrides: List<DefaultTrackSelector.SelectionOverride> =
                    listOf(override)
                if (trackSelectionOverrides.isNotEmpty()) {
                    trackSelectionParametersBuilder.setSelectionOverride(0,
                        mappedTrackInfo.getTrackGroups(0),
                        trackSelectionOverrides[0])
                }
            }
            trackSelector.setParameters(trackSelectionParametersBuilder)
        }
    }

    /**
     * Every handler is guarded by isAdded, because requireContext and requireView throw once the
     * fragment is detached.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (isAdded) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Trace: the first stop gives 1, so no prompt; the second gives 2 and shows
                    // the prompt if RatingHelper allows it; ShowRatingBox then resets the count to
                    // 0.
                    scrollCount++
                    if (RatingHelper.show()) {
                        if (scrollCount >= 2) {
                            ShowRatingBox()
                        }
                    }
                    logPageDepth()
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Dragging the list pauses the video and switches the button to the play icon.
                    pauseVideo()
                    Glide.with(requireContext().applicationContext).load(R.drawable.ic_play)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                }

            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            overallScroll += dy
        }
    }

    /**
     * If the item is already bookmarked it is removed, otherwise it is inserted. A non-zero Long
     * from the view model means the action worked; 0 shows the not_bookmarked toast. Each click
     * observes a new LiveData tied to viewLifecycleOwner, so observers end with the view.
     */
    private fun bookmarking(vs: ArticleDetailsVs, isBookmarked: Boolean) {
        val bookmark = BookMarkManager.getBookmarkManager()
            .convertToBookMark(vs, requireContext())
        if (isBookmarked) {
            val removeBookmarked = articleViewModel.removeBookmark(bookmark!!)
            removeBookmarked.observe(viewLifecycleOwner) {
                if (it != 0L) {
                    Toast.makeText(context,
                        getString(R.string.bookmark_removed),
                        Toast.LENGTH_LONG)
                        .show()
                } else {
                    Toast.makeText(context,
                        getString(R.string.not_bookmarked),
                        Toast.LENGTH_LONG)
                        .show()
                }
            }
        } else {
            val insertBookmarked = articleViewModel.insertBookmarkData(bookmark!!)
            insertBookmarked.observe(viewLifecycleOwner) {
                if (it != 0L) {
                    Toast.makeText(context, getString(R.string.bookmarked), Toast.LENGTH_LONG)
                        .show()
                } else {
                    Toast.makeText(context,
                        getString(R.string.not_bookmarked),
                        Toast.LENGTH_LONG)
                        .show()
                }
            }
        }

    }

    /**
     * Does nothing when the item is already downloaded. After a successful insert, the item's sId
     * is used to fetch the full article and download its images. Only Description and LargeImage
     * carry an sId, and any other item type stops there.
     */
    private fun downloading(vs: ArticleDetailsVs, isDownloaded: Boolean) {
        if (!isDownloaded) {
            val downloadData = articleViewModel.insertDownload(
                DownloadModelConverter().convertToDownload(vs, requireContext())!!)

            // This one is observed with the fragment itself as owner, not viewLifecycleOwner, so
            // it stays active until the fragment is destroyed.
            downloadData.observe(this) {
                if (it != 0L) {
                    val articleId = when (val clickedItemVS = vs) {
                        is Description -> {
                            clickedItemVS.sId
                        }

                        is LargeImage -> {
                            clickedItemVS.sId
                        }

                        else -> {
                            return@observe
                        }
                    }
                    callArticleApi(articleId)
                } else {
                    Toast.makeText(requireContext(),
                        R.string.not_downloaded,
                        Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Preferences must be loaded before the session count is read. The placeholder LargeImage
     * carries only the id, the title and the enlarged thumbnail, with every other field empty.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pref.getPreference(requireContext())
        scrollCount = 0
        sessionCount = pref.getSessionCount()

        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so currentId is 0 rather than null
            // whenever arguments exist.
            currentId = it.getInt(NEWS_ID)
            isRatingNeeded = it.getBoolean(NEWS_RATING)
            article = Gson().fromJson(it.getString(NEWS), ArticlePojo::class.java)
            articleData.clear()
            articleData.add(
                LargeImage(article?.nId.toString(),
                    article?.sTitle ?: "",
                    getThumbNail(article?.thumbnail),
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    listOf(),
                    true,
                    "",
                    "",
                    "", null, "", listOf()))
        }
    }

    /**
     * Example: "...?size=260:147" becomes "...?size=749:421". A string without that text is
     * returned unchanged, and a null thumbnail becomes "".
     */
    private fun getThumbNail(thumbnail: String?): String {
        // Swap the small thumbnail size for the larger one
        return thumbnail?.replace("size=260:147", "size=749:421") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.article_fragment, container, false)

    }

    /**
     * The recycler view is only set up when the placeholder exists, meaning arguments were given.
     * Turning off change animations stops the item cross-fade when adapter items are updated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (articleData.isNotEmpty()) {
            view.findViewById<RecyclerView>(R.id.rv_article_list).visibility = View.VISIBLE
            view.findViewById<PlayerView>(R.id.videoPlayer).visibility = View.GONE
            view.findViewById<RecyclerView>(R.id.rv_article_list).layoutManager = LinearLayoutManager(requireContext())
            view.findViewById<RecyclerView>(R.id.rv_article_list).addOnScrollListener(scrollListener)
            view.findViewById<RecyclerView>(R.id.rv_article_list).adapter = articleDetailAdapter
            (view.findViewById<RecyclerView>(R.id.rv_article_list).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            articleDetailAdapter.setCallBacks(object :
                BookMarkDownloadCallbacks {
                override fun onBookmarkClick(
                    item: ArticleDetailsVs,
                    isBookMarked: Boolean,
                ) {
                    bookmarking(item, isBookMarked)
                }

                override fun onDownloadClick(
                    item: ArticleDetailsVs,
                    isDownloaded: Boolean,
                    downloadArticle: ImageView,
                ) {
                    // Without the storage permission, the click only asks for it. The download
                    // does not start until the user taps again after granting.
                    if (!checkPermission()) {
                        requestPermission()
                    } else {
                        downloading(item, isDownloaded)
                    }

                }

                override fun stopVPDragging(isDraggable: Boolean) {}
            })
            // Shows the placeholder right away; setArticleData later replaces it with the loaded
            // items.
            articleDetailAdapter.updateData(articleData)

        }
        currentId?.let {
            callArticleApi(it)
        }
        // Registered here and unregistered in both onDestroyView and onDestroy. The second attempt
        // throws IllegalArgumentException, which is caught.
        requireActivity().registerReceiver(mReceiver,
            IntentFilter("media_control"))
    }

    private fun requestPermission() {
        // Request code 200 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(requireActivity(),
            arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE),
            200)
    }

    private fun checkPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(requireContext(),
            android.Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // A grant only shows a short toast; the download that prompted the request is not retried.
        if (requestCode == 200 &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            Toast.makeText(requireContext(), "की अनुमति दी", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs after a download entry is saved. It fetches the article remotely, picks the item whose
     * sId matches, and asks the view model to download its images, reporting the outcome through
     * toasts. Loading and error states are ignored.
     */
    private fun callArticleApi(articleId: String) {
        val articlesBaseUrl =
            RemoteConfigUtil.getCommon()?.articleDetailsBase
        articlesBaseUrl?.let {
            val articlesData = articleViewModel.fetchArticleDetails(
                it + "at_new_storydetail",
                articleId.toInt())
            articlesData.observe(viewLifecycleOwner, object : Observer<ResponseState<List<ArticleDetailsVs>>> {
                override fun onChanged(response: ResponseState<List<ArticleDetailsVs>>) {
                    when (response) {
                        is ResponseState.Success -> {
                            if (response.response != null) {
                                // A LargeImage match wins over a Description match. For a response
                                // holding LargeImage sId "5" and Description sId "5" with
                                // articleId "5", the LargeImage is chosen.
                                var articleItem: ArticleDetailsVs? =
                                    response.response.filterIsInstance<LargeImage>()
                                        .find { it.sId == articleId }
                                if (articleItem == null) {
                                    articleItem =
                                        response.response.filterIsInstance<Description>()
                                            .find { it.sId == articleId }
                                }
                                articleItem?.let {
                                    when (it) {
                                        is Description -> {
                                            articleViewModel.downloadImages(it,
                                                object : ArticleRevampViewModel.downloadCallback {
                                                    override fun onSuccess() {
                                                        Toast.makeText(requireContext(),
                                                            getString(R.string.article_download),
                                                            Toast.LENGTH_LONG).show()
                                                    }

                                                    override fun onFail() {
                                                        Toast.makeText(requireContext(),
                                                            getString(R.string.article_not_download),
                                                            Toast.LENGTH_LONG).show()
                                                    }

                                                    override fun alreadyDownloaded() {
                                                        Toast.makeText(requireContext(),
                                                            getString(R.string.article_already_download),
                                                            Toast.LENGTH_LONG).show()
                                                    }

                                                })

                                        }

                                        is LargeImage -> {
                                            articleViewModel.downloadImages(it,
                                                object : ArticleRevampViewModel.downloadCallback {
                                                    override fun onSuccess() {
                                                        Toast.makeText(requireContext(),
                                                            getString(R.string.article_download),
                                                            Toast.LENGTH_LONG).show()
                                                    }

                                                    override fun onFail() {
                                                        Toast.makeText(requireContext(),
                                                            getString(R.string.article_not_download),
                                                            Toast.LENGTH_LONG).show()
                                                    }

                                                    override fun alreadyDownloaded() {
                                                        Toast.makeText(requireContext(),
                                                            getString(R.string.article_already_download),
                                                            Toast.LENGTH_LONG).show()
                                                    }
                                                })
                                        }
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }
            })
        }
    }


    /**
     * A downloaded story is read from the database and a null result is ignored. Anything else
     * goes to the remote fetch.
     */
    private fun callArticleApi(id: Int) {
        if (articleViewModel.checkIfStoryIsDownloaded(id.toString())) {
            val articlesData =
                articleViewModel.fetchArticleDetailsFromDB(id.toString())
            articlesData.observe(viewLifecycleOwner, {
                it?.let { setArticleData(it) }
            })
        } else {
            fetchFromRemote(id)
        }
    }

    /**
     * Nothing happens when the base URL is null or blank. Loading shows the shimmer, and Error
     * hides it. Only INTERNET_ERROR shows the retry layout, whose click goes back through
     * callArticleApi, so the database check runs again.
     */
    private fun fetchFromRemote(id: Int) {
        val articlesBaseUrl =
            RemoteConfigUtil.getCommon()?.articleDetailsBase
        articlesBaseUrl?.let {
            if (articlesBaseUrl.isNotEmpty() && !articlesBaseUrl.isBlank()) {
                // This local name shadows the articleData field.
                val articleData = articleViewModel.fetchArticleDetails(
                    it + "at_new_storydetail",
                    id)
                articleData.observe(viewLifecycleOwner,
                    Observer<ResponseState<List<ArticleDetailsVs>>> {
                        when (it) {
                            is ResponseState.Success -> {
                                setArticleData(it.response)
                            }

                            is ResponseState.Loading -> {
                                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.VISIBLE
                                requireView().findViewById<View>(R.id.no_connection_layout).visibility =
                                    View.GONE
                                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer).startShimmer()
                            }

                            is ResponseState.Error -> {
                                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.GONE
                                requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer).stopShimmer()
                                if (it.errorType == ErrorType.INTERNET_ERROR) {
                                    requireView().findViewById<View>(R.id.no_connection_layout).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<RelativeLayout>(R.id.rl_retry).setOnClickListener {
                                        callArticleApi(id)
                                    }
                                }
                            }

                        }
                    })
            }
        }
    }

    /**
     * Stores the full list, swaps the loading and error views for the list, and starts the top
     * video. The rest goes to the adapter. Example: [TopVideo, LargeImage, Rating, Description]
     * with isRatingNeeded false gives [LargeImage, Description].
     */
    private fun setArticleData(
        it: List<ArticleDetailsVs>,
    ) {
        currentArticle = it
        requireView().findViewById<View>(R.id.no_connection_layout).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_article_list).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.GONE
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer).stopShimmer()
        val filteredList = it.filter { it is TopVideoViewState }
        createTopVideoView(filteredList)

        val prepareData = if (isRatingNeeded) it.filter {
            it !is TopVideoViewState
        } else {
            it.filter {
                it !is TopVideoViewState &&
                        it !is Rating
            }
        }

        prepareData.toMutableList().let { articleDataList ->
            articleDetailAdapter.updateData(articleDataList)


            logAuthorData()
            // The listeners are set again on every call, so the text-size dialog always gets the
            // most recent list.
            articleDetailAdapter.setListener(object : ArticleDetailAdapter.PollsCallback {
                override fun clickedOnPolls(
                    articleId: String,
                    index: Int?,
                    title: String,
                    isLiked: Boolean,
                ) {
                    postPoll(articleId, index, title, isLiked)
                }

                override fun textSizeChange() {
                    TextSizeDialog(
                        requireActivity(), TextSizeDialogListener(this@ArticleDetailFragment, articleDataList)
                    ).show()
                }
            })

            articleDetailAdapter.setVideoListener(object :
                BottomVideoClick {
                override fun onBottomVideoClicked() {
                    // Pausing here keeps the top player silent while the lower video plays.
                    pauseVideo()
                    setPlayPauseImage(true)
                }
            })
        }


    }


    /**
     * Posts to the base URL plus "cast_snapost". Nothing happens when the base URL is null or
     * blank, and PollResponseHandler handles the reply with the poll's id, title and index.
     */
    private fun postPoll(articleId: String, index: Int?, title: String, isLiked: Boolean) {
        val rateBaseUrl = RemoteConfigUtil.getCommon()?.articleDetailsBase
        rateBaseUrl?.let {
            if (it.isNotEmpty() && !it.isBlank()) {
                val rateStoryData = articleViewModel.castPoll(
                    it + "cast_snapost", articleId, isLiked)
                rateStoryData.observe(viewLifecycleOwner, PollResponseHandler(articleId, title, index, this))
            }
        }
    }

    /**
     * Only the first TopVideoViewState is used. A state with an empty url hides the player;
     * otherwise the url is saved and the player is built.
     */
    private fun createTopVideoView(filteredList: List<ArticleDetailsVs>) {
        articleDetailsVs = if (filteredList.isNotEmpty()) {
            filteredList[0] as TopVideoViewState
        } else {
            TopVideoViewState.EMPTY
        }
        articleDetailsVs.let {
            if (it != null && it.url != "") {
                url = it.url
                setExoplayer(it)
            } else {
                requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility = View.GONE
            }
        }
    }

    /**
     * The order matters here. The old ads loader and player are released before their fields are
     * replaced, and the track selector gets its parameters before the player is built. The player
     * is attached to the view and to the ads loader before the HLS media item is set and prepared.
     */
    private fun setExoplayer(it: TopVideoViewState) {
        requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility = View.VISIBLE
        requireView().findViewById<ImageButton>(R.id.exoPip).visibility = View.GONE
        isPlayerInitialized = true


        if (::adsLoader.isInitialized) {
            adsLoader.release()
        }
        // Inside this listener, adsLoader is the field, which at this point holds the loader being
        // built here.
        adsLoader = ImaAdsLoader.Builder(requireContext()).setAdEventListener { adsLoaders ->
            when (adsLoaders.type) {
                // Skipped, completed and all-ads-completed events all lead to the same
                // adsLoader.release() call. Every other ad event is ignored.
                AdEvent.AdEventType.SKIPPED,
                AdEvent.AdEventType.COMPLETED,
                AdEvent.AdEventType.ALL_ADS_COMPLETED,
                -> {
                    adsLoader.release()
                }

                else -> {}
            }

        }.build()

        // Create a default DataSource.Factory. (1) Define & Create an instance of a DataSource.Factory
        val userDataSourceFactory =
            DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(),
                requireContext().applicationInfo.loadLabel(requireContext().packageManager).toString()))
        // Default parameters for this context, applied to the new selector below.
        val trackSelectionFactory = DefaultTrackSelector.ParametersBuilder(requireContext()).build()

        // (2) Create the media source factory that serves the ads loader
        val mediaSourceFactory =
            DefaultMediaSourceFactory(userDataSourceFactory)
                .setAdsLoaderProvider { adsLoader }
                .setAdViewProvider(requireView().findViewById<PlayerView>(R.id.videoPlayer))

        // (3) Create trackSelector.
        if (::player.isInitialized) {
            player.release()
        }

        trackSelector = DefaultTrackSelector(requireContext())
        trackSelector.setParameters(trackSelectionFactory)
        player = SimpleExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector)
            .build()
        requireView().findViewById<PlayerView>(R.id.videoPlayer).player = player
        adsLoader.setPlayer(player)

        // Pre-roll ad tag for video detail pages, taken from remote config.
        val adsUrl = RemoteConfigUtil.getPreRollAds()?.videoDetail

        val mediaItem = MediaItem.Builder()
            .setAdTagUri(adsUrl)
            .setUri(Uri.parse(it.url))
            .setMimeType("application/x-mpegURL")
            .build()

        // Set the media item to be played
        player.setMediaItem(mediaItem)
        player.prepare()
        // This may not start playback, because playVideoWhenReady also requires the fragment to be
        // resumed. onResume tries again.
        playVideoWhenReady()
        setExoplayerListener()
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun logScreenView() {
        val helper = activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }
        helper?.logScreenViewEvent(
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, "Article_Detail")
            }
        )
    }

    /**
     * Logs the poll vote event. Nothing is logged when the fragment is detached.
     */
    fun logSnapPostCall() {
        activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }?.logEvent(
            "Snappost_event_vote", null)
    }

    private fun logRatingShown() {
        FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext())).logEvent("review_popup_open",
            Bundle.EMPTY)
    }

    private fun logRatingSkipped() {
        FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext())).logEvent("review_popup_cancelled",
            Bundle.EMPTY)
    }

    private fun logRatingCompleted(rating: Int) {


        FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext())).logEvent("review_rating",
            Bundle().apply {
                putInt("rate_value", rating)
            })

    }


    /**
     * Playback starts only for a non-null videoMWebUrl without "short-videos", and only while the
     * fragment is resumed. A short video never autoplays here; its play button opens the vertical
     * player instead. If a player exists, the parent pager receives it together with this
     * fragment, and the listeners are re-registered.
     */
    private fun playVideoWhenReady() {
        if (articleDetailsVs?.videoMWebUrl != null && (!articleDetailsVs?.videoMWebUrl!!.contains(
                "short-videos"
            )) && isResumed
        ) {
            playbackState = PlaybackState.PLAYING
            if (isPlayerInitialized) {
                player.playWhenReady = true
                (parentFragment as? ArticlePagerFragment)?.let {
                    it.intializePlayer(player)
                    it.setArticleDetailFrag(this)
                }
                setExoplayerListener()
            }
        }
    }

    /**
     * Replaces the player listener and the scrub listener. setOnClickListener replaces any earlier
     * handler, so calling this again does not stack clicks. The try covers only the player
     * listener, so the controls are wired even if adding it fails.
     */
    private fun setExoplayerListener() {
        try {
            playerListener?.let { player.removeListener(it) }
            player.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    // 2 buffering, 3 ready, 4 ended
                    when (state) {
                        2 -> {
                            requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility =
                                View.VISIBLE
                            setVideoViewDefaultHeight()
                        }

                        3 -> {
                            requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility =
                                View.VISIBLE
                            setVideoViewDefaultHeight()
                            // In the ready state a "finish_activity" broadcast is sent with
                            // control_type set to true.
                            requireView().findViewById<PlayerView>(R.id.videoPlayer).useController =
                                true; val intent =
                                Intent("finish_activity")
                            intent.putExtra("control_type", true)
                            requireActivity().sendBroadcast(intent)
                        }

                        4 -> {
                            // Once playback ends, the button shows the play icon.
                            Glide.with(requireContext()).load(R.drawable.ic_play)
                                .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                        }
                    }
                }
            }.also { playerListener = it })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // For a short video, the button opens the vertical player instead of toggling playback.
        // Otherwise it pauses when playing and plays when not, logging each action.
        requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton).setOnClickListener {
            if (articleDetailsVs?.videoMWebUrl != null && (articleDetailsVs?.videoMWebUrl!!.contains(
                    "short-videos"
                ))
            ) {
                setVerticalPlayer(articleDetailsVs?.url)
                return@setOnClickListener
            }
            if (player.isPlaying) {
                setPlayPauseImage(true)
                logFirebaseVideoEvent("video_pause")
                pauseVideo()
            } else {
                playVideo()
                logFirebaseVideoEvent("video_play")
                setPlayPauseImage(false)
            }
        }
        // Mute only works for non-short videos with a videoMWebUrl.
        requireView().findViewById<ImageButton>(R.id.ivUnmute).setOnClickListener {
            if (articleDetailsVs?.videoMWebUrl != null) {
                if (!articleDetailsVs?.videoMWebUrl!!.contains(
                        "short-videos"
                    )
                ) {
                    doMuteUnMuteAction()
                }
            }
        }

        requireView().findViewById<ImageButton>(R.id.exoSettings).setOnClickListener {
            if (articleDetailsVs?.videoMWebUrl != null) {
                if (!articleDetailsVs?.videoMWebUrl!!.contains(
                        "short-videos"
                    )
                ) {
                    bitrateSelection()
                }
            }

        }
        scrubListener?.let { requireView().findViewById<DefaultTimeBar>(R.id.exo_progress).removeListener(it) }
        requireView().findViewById<DefaultTimeBar>(R.id.exo_progress).addListener(object :
            TimeBar.OnScrubListener {
            // Only the start of a scrub is logged; moving and stopping do nothing.
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                logFirebaseVideoEvent("video_seekbar_tap")


            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {

            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            }
        }.also { scrubListener = it })
        // Leaving fullscreen is always possible, but entering it needs a non-short video with a
        // videoMWebUrl.
        requireView().findViewById<ImageButton>(R.id.exoFullScreen)?.setOnClickListener {
            if (isFullScreen) {
                logFirebaseVideoEvent("video_fullscreen_off")
                exitFullScreen()
            } else {
                if (articleDetailsVs?.videoMWebUrl != null) {
                    if (!articleDetailsVs?.videoMWebUrl!!.contains(
                            "short-videos"
                        )
                    ) {
                        logFirebaseVideoEvent("video_fullscreen_on")
                        enterFullScreen()
                    }
                }
            }
        }
    }

    /**
     * Outside fullscreen the width matches the parent, the height wraps, and the fixed-width
     * resize mode makes the height follow the video's aspect ratio. In fullscreen it does nothing,
     * so buffering and ready events do not shrink the enlarged player.
     */
    private fun setVideoViewDefaultHeight() {
        val videoView = requireView().findViewById<PlayerView>(R.id.videoPlayer)

        videoView?.let {
            if (!isFullScreen) {
                it.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
            }
        }
    }

    /**
     * Every action is logged under the event name "article_id", with the action and the title as
     * parameters.
     */
    private fun logFirebaseVideoEvent(event: String) {
        FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext())).logEvent(
            "article_id", Bundle().apply {
                putString("video_actions", event)
                putString("title", getFirebaseVideoTitle())
            })
    }

    /**
     * Builds "video_<url>_<title>"; a null part appears as the text "null". A result of length 100
     * or more is cut to its first 98 characters, so 120 characters become 98 while 99 stay
     * unchanged.
     */
    private fun getFirebaseVideoTitle(): String {
        var result = "video_${this.url}_${this.article?.sTitle}"
        if (result.length >= 100) {
            result = "${result.substring(0, 98)}"
        }
        return result
    }

    /**
     * Play video only
    "Do not" use this for buffering!
     */
    private fun playVideo() {
        // Does nothing before a player exists. Starting playback also stops the parent's
        // text-to-speech, so the two do not play at once.
        if (::player.isInitialized) {
            playbackState = PlaybackState.PLAYING
            player.playWhenReady = true
            stopTTS()
        }
    }

    private fun stopTTS() {
        (parentFragment as? ArticlePagerFragment)?.stopNews()
    }

    /*
    "Do not" use this for buffering!
    */
    fun pauseVideo() {
        // Saves the position first, so the next onResume can seek back to it.
        try {
            if (::player.isInitialized) {
                videoPosition = player.getCurrentPosition()
                player.playWhenReady = false
                playbackState = PlaybackState.PAUSED
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * A true argument shows the play icon, meaning the video is now paused; false shows the pause
     * icon. An IllegalStateException from requireView, thrown when the view is gone, is caught.
     */
    private fun setPlayPauseImage(isPlaying: Boolean) {
        if (isAdded && requireContext() != null) {
            try {
                if (isPlaying) {
                    Glide.with(requireContext()).load(R.drawable.ic_play)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                } else {

                    Glide.with(requireContext()).load(R.drawable.ic_pause)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Any fullscreenPlayer dialog that is already showing is dismissed first, so only one is ever
     * open. The new one gets the url and a seekPos of 5 as arguments.
     */
    private fun setVerticalPlayer(url: String?) {

        requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility = View.VISIBLE
        val bundle = Bundle().apply {
            putString("url", url)
            putLong("seekPos", 5)
        }

        var fullscreenDialog: FullscreenPlayerDialog?
        fullscreenDialog = FullscreenPlayerDialog().apply {
            arguments = bundle
        }
        val existingFragment = childFragmentManager.findFragmentByTag("fullscreenPlayer")
        if (existingFragment != null && existingFragment.isAdded) {
            (existingFragment as FullscreenPlayerDialog).dismissDialog()
        }
        fullscreenDialog.show(childFragmentManager, "fullscreenPlayer")


    }

    /**
     * Pauses the player that is passed in, which need not be this fragment's own, and records
     * PAUSED so onResume does not restart playback.
     */
    fun pauseplyer(player: SimpleExoPlayer) {
        try {
            setPlayPauseImage(true)
            player.playWhenReady = false
            playbackState = PlaybackState.PAUSED
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Switches between 0 and 1, not back to the earlier level: a volume of 0.5 is muted to 0 and
     * then unmuted to 1. The icon shows volume-off while muted.
     */
    private fun doMuteUnMuteAction() {
        if (player.getVolume() > 0f) {
            requireView().findViewById<ImageButton>(R.id.ivUnmute)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_off))
            player.volume = 0f
        } else {
            requireView().findViewById<ImageButton>(R.id.ivUnmute)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_volume_on))
            player.volume = 1f

        }


    }

    /**
     * Returns early when no activity is attached. It restores the icon, the flag, the default
     * size, the parent's paging, sticky ad and toolbar, portrait orientation, a white background,
     * the list and the system bars. Any exception is only printed.
     */
    @SuppressLint("SourceLockedOrientationActivity", "ClickableViewAccessibility")
    fun exitFullScreen() {
        var activity: Activity?
        try {
            try {
                activity = requireActivity()
            } catch (e: IllegalStateException) {
                activity = null
            }
            if (activity == null) return
            requireView().findViewById<ImageButton>(R.id.exoFullScreen)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fullscreen))
            isFullScreen = false
            setVideoViewDefaultHeight()
            (parentFragment as? ArticlePagerFragment)?.let {
                it.changeVPScrolling(true)
                it.showStickyAd()
                it.isFullScreenVideo(isFullScreen, null)
                it.showToolBar()
                it.changeVPScrolling(true)
            }
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            requireView().findViewById<LinearLayout>(R.id.video_layout).setBackgroundColor(Color.parseColor("#ffffff"));
            requireView().findViewById<RecyclerView>(R.id.rv_article_list).visibility = View.VISIBLE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity.window.insetsController?.show(android.view.WindowInsets.Type.statusBars())
            } else {
                activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
                activity.window.decorView.setOnSystemUiVisibilityChangeListener(null)
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            // Returning false passes touches on the scroll view through to normal handling.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).setOnTouchListener { _, _ ->
                return@setOnTouchListener false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing unless the fragment is added and not detached. Immersive mode and the system-UI
     * listener are set only when the parent is an ArticlePagerFragment, while hiding the list,
     * forcing landscape and hiding the status bar happen either way.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun enterFullScreen() {
        if (isAdded && !isDetached) {
            var activity: Activity?
            try {
                activity = requireActivity()
            } catch (e: IllegalStateException) {
                activity = null
            }
            if (activity == null) return
            requireView().findViewById<ImageButton>(R.id.exoFullScreen)
                .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fullscreen_exit))
            requireView().findViewById<LinearLayout>(R.id.video_layout).setBackgroundColor(Color.parseColor("#000000"))
            isFullScreen = true
            (parentFragment as? ArticlePagerFragment)?.let {
                it.changeVPScrolling(false)
                it.hideStickyAd()
                it.isFullScreenVideo(isFullScreen, this)
                it.hideToolBar()
                it.changeVPScrolling(false)
                // Hide System bars in full screen
                activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Whenever the FULLSCREEN bit is cleared, for example when the system bars
                // reappear, immersive-sticky mode is applied again.
                activity.window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                    if ((visibility and View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    }
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rv_article_list).visibility = View.GONE
            requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer).visibility = View.GONE
            requireView().findViewById<View>(R.id.progressPagerVideoLanding).visibility = View.GONE
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // Hide System bars in full screen
            val window = activity.window
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(android.view.WindowInsets.Type.statusBars())
            } else {
                // On older APIs, the existing visibility bits are kept and the fullscreen and
                // immersive flags are added to them.
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LOW_PROFILE
                                or window.decorView.systemUiVisibility
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_IMMERSIVE
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }
    }

    /**
     * Once a player exists, it returns to the saved position and turns the controller back on. A
     * PAUSED state stays paused; PLAYING or null goes through playVideoWhenReady. Scroll depth is
     * logged on every resume.
     */
    override fun onResume() {
        super.onResume()
        logScreenView()
        Log.d("PingClient", "onResume: " + article?.sTitle + " ")
        try {
            if (::player.isInitialized) {
                volume = player.getVolume()
                if (videoPosition > 0) {
                    player.seekTo(videoPosition)
                }
                requireView().findViewById<PlayerView>(R.id.videoPlayer).useController = true
                if (playbackState == PlaybackState.PAUSED) {
                    pauseVideo()
                    setPlayPauseImage(true)
                } else {
                    playVideoWhenReady()
                    setPlayPauseImage(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logPageDepth()
    }

    override fun onPause() {
        super.onPause()
        // pauseVideo records PAUSED, so the next onResume takes its paused branch and the video
        // stays stopped until the user presses play.
        pauseVideo()
        setPlayPauseImage(true)
    }


    /**
     * Each time the fragment becomes menu-visible, tracking is sent for the loaded article. Unlike
     * logAuthorData, it does not check isVisible.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        if (menuVisible) {
            Log.d(TAG, "setMenuVisibility: on ADF ")

            logAuthorData2()

        }
    }

    /**
     * The player is detached from the view before it is released, and the ads loader is released
     * as well. An IllegalArgumentException from unregistering means the receiver was already
     * removed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            if (::player.isInitialized) {
                requireView().findViewById<PlayerView>(R.id.videoPlayer).player = null
                player.release()
            }
            if (::adsLoader.isInitialized) {
                adsLoader.release()
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
        }
        try {
            requireActivity().unregisterReceiver(mReceiver)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            // Receiver was not registered
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            requireActivity().unregisterReceiver(mReceiver)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            // Receiver was already unregistered
        }
    }

    companion object {
        const val NEWS_ID = "news_id"
        const val NEWS = "news"
        const val NEWS_RATING = "news_Rating"
        const val SECTION_NAME = "session_name"

        val TAG: String = ArticleDetailFragment::class.java.name
        /**
         * The whole pojo is stored as Gson JSON under NEWS, and onCreate parses it back. The id is
         * also stored separately under NEWS_ID for the article load.
         */
        fun newInstance(newsId: ArticlePojo, isRating: Boolean): ArticleDetailFragment {
            val bundle = Bundle()
            bundle.putInt(NEWS_ID, newsId.nId)
            bundle.putString(NEWS, Gson().toJson(newsId))
            bundle.putBoolean(NEWS_RATING, isRating)
            val fragment = ArticleDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * In landscape, the player takes the full screen height in pixels (1080 px gives a height of
     * 1080) with a fixed-height resize mode. In portrait it goes back to the default size, which
     * setVideoViewDefaultHeight skips while isFullScreen is true.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val videoView = requireView().findViewById<PlayerView>(R.id.videoPlayer)

            videoView?.let {
                val screenHeight = requireContext().resources.displayMetrics.heightPixels
                it.layoutParams.height = screenHeight
                it.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

                it.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT)
            }
        } else {
            setVideoViewDefaultHeight()
        }

        super.onConfigurationChanged(newConfig)
    }

    /**
     * Reports overallScroll under "article". Nothing is sent when the fragment has no activity.
     */
    private fun logPageDepth() {
        activity?.let {
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)).logScrollDepth(
                "article",
                overallScroll
            )
        }
    }

    /**
     * Runs only while the fragment is visible. Each LargeImage item sends a ChartBeat screen
     * tracker and SnowPlow screen and story events. The author list is the distinct non-null
     * titles in first-seen order, so ["A", null, "A", "B"] gives ["A", "B"].
     */
    fun logAuthorData() {
        if (isVisible) {
            currentArticle.forEach {
                if (it is LargeImage) {
                    ChartBeat.addScreenTracker(requireContext(), it.shareLink,
                        it.sTitle, it.categoryTitle,
                        it.author.groupBy { it.title }.keys.filterNotNull())

                    SnowPlow.apply {
                        screenEventCapture(it.shareLink)

                        getContext()?.getString(R.string.story)
                            ?.let { it1 -> customEvent(it1, it.shareLink) }
                    }

                }
            }
        }
    }

    /**
     * Sends the same tracking as logAuthorData without the visibility check. Before any article is
     * loaded, currentArticle is empty and nothing is sent.
     */
    fun logAuthorData2() {
        currentArticle.forEach {
            if (it is LargeImage) {
                ChartBeat.addScreenTracker(requireContext(), it.shareLink,
                    it.sTitle, it.categoryTitle,
                    it.author.groupBy { it.title }.keys.filterNotNull())
                SnowPlow.apply {
                    screenEventCapture(it.shareLink)

                    getContext()?.getString(R.string.story)
                        ?.let { it1 -> customEvent(it1, it.shareLink) }
                }
            }
        }
    }


}
