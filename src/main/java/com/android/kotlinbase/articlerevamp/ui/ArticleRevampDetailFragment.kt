/*
 * Shows one article page inside a parent ArticleRevampPagerFragment. It starts with a placeholder
 * title and thumbnail built from the arguments, then loads the full story from the local database
 * when it was downloaded, or from the remote endpoint otherwise, and feeds it to
 * ArticleRevampDetailAdapter. A top video is either a 9:16 thumbnail tile that opens the
 * short-video screen, or an inline ExoPlayer with IMA ads, quality selection, mute and a
 * full-screen mode. After a remote load, a widget list is fetched, and a widget at position 0 is
 * shown in a web view above the list. Player position and paused or playing state are saved on
 * pause and restored in onResume, and releaseResources clears everything when the view is
 * destroyed.
 */
package com.android.kotlinbase.articlerevamp.ui

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.ui.res.Language
import app.ui.res.RatingPrompt
import callback.RatingCallback
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.adapter.ArticleRevampDetailAdapter
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewholder.TextSizeChangeListener
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ImageItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.articlerevamp.adapter.viewStates.Rating
import com.android.kotlinbase.articlerevamp.adapter.viewStates.TextItem
import com.android.kotlinbase.articlerevamp.adapter.viewStates.TopVideoViewState
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.callbacks.BottomVideoClick
import com.android.kotlinbase.articlerevamp.callbacks.PollsCallback
import com.android.kotlinbase.articlerevamp.photogallery.PhotoGalleryActivity
import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.SnowPlow
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.data.WebViewChromeClient
import com.android.kotlinbase.livetv.util.BottomSheetQualitySelection
import com.android.kotlinbase.livetv.util.OnSelectionQuality
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.sessionDetails.api.viewstates.WidgetTypeVS
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareUtil
import com.pushwoosh.Pushwoosh
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector.SelectionOverride
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import com.android.kotlinbase.database.MireVanDataBase
import java.util.ArrayList
import javax.inject.Inject

/**
 * Arguments from newInstance must be set before onCreate, which reads the id, the JSON article and
 * the flags from them. Most methods call requireView, so they work only between onViewCreated and
 * onDestroyView.
 */
class ArticleRevampDetailFragment : BaseFragment() {
    /**
     * Created on first use through the fragment's viewModelFactory and scoped to this fragment, so
     * every call below shares one ArticleRevampViewModel.
     */
    val articleViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ArticleRevampViewModel::class.java)
    }

    /**
     * Read from CHANGEBNB in onCreate and passed only to the adapter's constructor.
     */
    private var changeBnb: Boolean = false
    /**
     * Built per video in setExoplayer. Its own ad-event listener releases it when ads complete,
     * are skipped or all finish, and releaseResources releases it again and nulls it.
     */
    private var adsLoader: ImaAdsLoader? = null
    private var article: ArticlePojo? = null
    /**
     * Placeholder rows shown before the real story arrives: one LargeImage with id, title and
     * thumbnail, and one empty TextItem. They are filled in onCreate and handed to the adapter in
     * onViewCreated.
     */
    private val articleData: MutableList<ArticleDetailsVs> = mutableListOf()
    internal var articleDetailAdapter: ArticleRevampDetailAdapter? = null

    @Inject
    lateinit var mireVanDataBase: MireVanDataBase
    /**
     * The top video state picked by createTopVideoView. Its videoMWebUrl decides whether the video
     * counts as a short video, which changes what the play, mute, settings and full-screen buttons
     * do.
     */
    private var articleDetailsVs: TopVideoViewState? = null
    /**
     * Article id from the arguments; onViewCreated loads the story only when this is non-null.
     */
    private var currentId: Int? = null
    private var player: SimpleExoPlayer? = null
    /**
     * True between enterFullScreen and exitFullScreen. While true, setVideoViewDefaultHeight
     * leaves the player size alone and the full-screen button exits instead of entering.
     */
    private var isFullScreen = false
    /**
     * Set only after setExoplayer has prepared the player; playVideoWhenReady starts playback only
     * when this is true.
     */
    private var isPlayerInitialized = false
    /**
     * When false, setArticleData drops Rating rows from the list it shows.
     */
    private var isRatingNeeded = false
    private var showIndicator = false
    /**
     * Built in onCreate and nulled in releaseResources.
     */
    private var mReceiver: BroadcastReceiver? = null
    /**
     * This page's index in the pager, passed back with updateListData.
     */
    private var position = 0

    /**
     * Captured from the track selector by bitrateSelection and read by onQualityListener, so a
     * quality pick refers to the track groups the sheet was built from.
     */
    private var mappedTrackInfo: MappedTrackInfo? = null
    /**
     * Null until the first pause or play. onResume treats anything other than PAUSED, null
     * included, as a reason to resume playback.
     */
    private var playbackState: PlaybackState? = null
    /**
     * Counts scroll gestures that settle. The rating prompt needs at least two, and showRatingBox
     * resets the count to zero.
     */
    private var scrollCount = 0
    /**
     * Running sum of vertical scroll deltas: scrolling down adds and scrolling back subtracts.
     * releaseResources resets it.
     */
    private var overallScroll = 0

    /**
     * Loaded from preferences in onCreate and zeroed in releaseResources.
     */
    private var sessionCount = 0


    /**
     * Starting a drag pauses the inline video and shows the play icon. Each settle feeds the
     * rating prompt counter. The isAdded check keeps requireContext and requireView from throwing
     * once the fragment is detached.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (isAdded) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        pauseVideo()
                        // The application context ties this Glide load to the app rather than to
                        // this fragment's lifecycle.
                        Glide.with(requireContext().applicationContext)
                            .load(R.drawable.ic_play)
                            .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        scrollCount++
                        if (RatingHelper.show() && scrollCount >= 2) {
                            showRatingBox()
                        }
                    }
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            overallScroll += dy
        }
    }

    /**
     * A new selector is created in setExoplayer for each video, so quality overrides from an
     * earlier video do not carry over.
     */
    private var trackSelector: DefaultTrackSelector? = null
    private var url: String? = null
    /**
     * Playback position in milliseconds, saved by pauseVideo. onResume seeks back to it only when
     * it is greater than zero.
     */
    private var videoPosition: Long = 0
    /**
     * Captured from the player in onResume and nulled on release.
     */
    private var volume: Float? = 0f
    /**
     * Last quality id picked in the sheet, with -1 meaning automatic; reset to -1 on release.
     */
    private var selectedIds: Int = -1
    /**
     * The full, unfiltered list from the last setArticleData call, top video and Rating rows
     * included. Share data and screen tracking read it.
     */
    private var currentArticle = emptyList<ArticleDetailsVs>()
    /**
     * Widgets sorted by widgetPosition. exitFullScreen checks the first one to decide whether to
     * show the top web view again.
     */
    private var widgetList: List<Widget>? = null
    /**
     * Share link built by setShareData with tracking query parameters. The top web view's share
     * button does nothing until this is set.
     */
    private var newUrl1: String? = null

    /**
     * Share data for the top web-view widget, set by setShareData.
     */
    internal var shareData: ShareData? = null

    /**
     * Replaced with a new Preferences in releaseResources.
     */
    private var pref = Preferences()

    /**
     * Called by the quality sheet opened in bitrateSelection. Both branches first clear any
     * override on renderer 0 and enable it. Id -1 leaves the selector free to adapt; any other id
     * pins one track. For example, picking a format whose id is "3" yields SelectionOverride(0,
     * index of that format) in the first group of renderer 0.
     */
    private val onQualityListener = object : OnSelectionQuality {
        override fun onQualitySelectio(id: Int) {
            val parameters = trackSelector?.parameters
            selectedIds = id
            // trackSelector is set by setExoplayer, and the sheet can only be opened from the
            // player's settings button.
            val builder = parameters!!.buildUpon()
            if (id == -1) {
                //auto quality
                builder.clearSelectionOverrides(0).setRendererDisabled(0, false)
            } else {
                builder.clearSelectionOverrides(0).setRendererDisabled(0, false)
                // id is the picked format's id; selects the single track in group 0 of renderer 0,
                // the same group bitrateSelection reads from, that has that id.
                val selectionOverrides = listOfNotNull(mappedTrackInfo?.getTrackGroups(0)?.get(0)?.let { group ->
                    SelectionOverride(0, (0 until group.length).first { group.getFormat(it).id?.toIntOrNull() == id })
                })
                // When no track group exists the list is empty, and only the clearing above takes
                // effect.
                if (selectionOverrides.isNotEmpty()) {
                    mappedTrackInfo?.let {
                        builder.setSelectionOverride(
                            0,
                            it.getTrackGroups(0),
                            selectionOverrides[0]
                        )
                    }
                }
            }

            // The edited parameters take effect only once they are set back on the selector.
            trackSelector?.setParameters(builder)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handles media_control intents that carry a control_type extra. Values 1 and 3 play, 2
        // pauses, and any other value or a missing extra changes nothing.
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                if (intent != null && intent.extras != null && intent.hasExtra("control_type") &&
                    intent.action == "media_control"
                ) {
                    val controlType = intent.getIntExtra("control_type", 0)
                    when (controlType) {
                        1, 3 -> {
                            playVideo()
                            // setPlayPauseImage(true) loads the play icon and false loads the
                            // pause icon.
                            setPlayPauseImage(true)
                            return
                        }

                        2 -> {
                            pauseVideo()
                            setPlayPauseImage(false)
                            return
                        }
                    }
                }
            }
        }
        // Session tracking
        pref.getPreference(requireContext())
        scrollCount = 0
        // The preference store must be loaded with the context above before getSessionCount reads
        // from it.
        sessionCount = pref.getSessionCount()

        // Without arguments nothing is parsed and articleData stays empty, so onViewCreated sets
        // up no adapter.
        arguments?.let {
            currentId = it.getInt(NEWS_ID)
            isRatingNeeded = it.getBoolean(NEWS_RATING)
            showIndicator = it.getBoolean(SHOW_INDICATOR)
            position = it.getInt(POSITION)
            changeBnb = it.getBoolean(CHANGEBNB)
            val articleString = it.getString(NEWS)
            // The article arrives as JSON so the whole ArticlePojo fits in the Bundle. A null
            // string gives a null article, and the placeholder then falls back to an empty title
            // and thumbnail.
            article = Gson().fromJson(articleString, ArticlePojo::class.java)
            // Cleared first so repeated runs keep exactly two placeholder rows.
            articleData.clear()
            // This row shows the title and thumbnail from the arguments until the loaded story
            // replaces the list.
            articleData.add(
                LargeImage(
                    article?.nId.toString(),
                    article?.sTitle ?: "",
                    article?.thumbnail ?: "", "", "", "", "", "", "",
                    emptyList(), true, "", "", "", null, "", emptyList()
                )
            )
            articleData.add(TextItem("text", ""))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.article_revamp_fragment, container, false)
    }

    /**
     * Releases the player, ads loader, adapter and page state while the view still exists, since
     * releaseResources reads views through requireView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * Leaving the page saves the position and records PAUSED, so the next onResume keeps the video
     * paused instead of restarting it.
     */
    override fun onPause() {
        super.onPause()
        pauseVideo()
        setPlayPauseImage(true)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only request code 200 is handled. If the first permission is granted a short toast
        // appears; any other result is ignored.
        if (requestCode == 200) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), "की अनुमति दी", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logScreenView()

        Log.d(
            "PingClient",
            "onResume: " + article?.sTitle + " "
        )

        // Acts only when a player exists. The saved position is re-applied, then the saved state
        // decides: PAUSED stays paused with the play icon, while PLAYING or null resumes through
        // playVideoWhenReady, which still requires isResumed and a non-short video.
        try {
            if (player != null) {
                volume = player?.volume

                if (videoPosition > 0) {
                    player?.seekTo(videoPosition)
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
            // Any failure while restoring, such as a missing view, is printed and ignored.
            e.printStackTrace()
        }
    }

    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initialize the adapter with the placeholder article data
        if (articleData.isNotEmpty()) {
            articleDetailAdapter = ArticleRevampDetailAdapter(articleViewModel, changeBnb)
            requireView().findViewById<RecyclerView>(R.id.rv_article_list).visibility =
                View.VISIBLE
            // The player stays hidden until createTopVideoView or the buffering and ready states
            // show it.
            requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_article_list).apply {
                layoutManager = LinearLayoutManager(requireContext())
                addOnScrollListener(scrollListener)
                adapter = articleDetailAdapter
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                articleDetailAdapter?.setCallBacks(object : BookMarkDownloadCallbacks {
                    override fun onBookmarkClick(item: ArticleDetailsVs, isBookmarked: Boolean) {
                        bookmarking(item, isBookmarked)
                    }

                    override fun onDownloadClick(item: ArticleDetailsVs, isDownloaded: Boolean, downloadArticle: ImageView) {
                        downloading(item, isDownloaded, downloadArticle)
                    }

                    // Forwards the adapter's request to allow or block swiping to the parent
                    // pager. Without an ArticleRevampPagerFragment parent it does nothing.
                    override fun stopVPDragging(isDraggable: Boolean) {
                        if (parentFragment != null && parentFragment is ArticleRevampPagerFragment) {
                            (parentFragment as ArticleRevampPagerFragment).stopVPDragging(isDraggable)
                        }
                    }
                })
            }
            // Shows the placeholder rows right away; setArticleData replaces them later.
            articleDetailAdapter?.updateData(articleData)
        }

        // Loading starts only after the adapter exists, because setArticleData writes into it.
        currentId?.let { callArticleApi(it) }

        // Click listener for the video view
        requireView().findViewById<RelativeLayout>(R.id.rl_video_image).setOnClickListener {
            FirebaseAnalytics.getInstance(requireContext()).let {
                FirebaseAnalyticsHelper(it).logEvent("Vertical_Video_Lead", Bundle())
            }
            if (articleDetailsVs?.url != null) {
                val homeActivity =
                    requireView().findViewById<RelativeLayout>(R.id.rl_video_image).context as HomeActivity
                homeActivity.navigateToShortVideoFromList(articleDetailsVs?.id)
            }
        }
    }

    /**
     * Shared client for the top web view. It reads the Widget that setTopWebViewWidget stores in
     * the web view's tag, which must be set before any page loads.
     */
    private val mWebViewClient =
        object : WebViewClient() {

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Load errors are only logged.
                Log.e("onUserLeaveHint", error.toString())
            }

            // Always returns true, so the web view never follows a link itself. Links open in a
            // custom tab when openInExeralBrowser is non-zero, and otherwise in a WebViewFragment
            // added through HomeActivity. In both cases a non-empty extendedUrl is used instead of
            // the clicked url.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                requireView().findViewById<CustomWebView>(R.id.webView)?.let {
                    val widget = it.tag as Widget
                    if (widget.openInExeralBrowser != 0) {
                        if (!widget.extendedUrl.isNullOrEmpty()) {
                            MirevanUtil.openChromeCustomTab(requireContext(), widget.extendedUrl, true)
                        } else {
                            MirevanUtil.openChromeCustomTab(requireContext(), url, true)
                        }
                    } else {
                        val webViewFragment = if (!widget.extendedUrl.isNullOrEmpty()) {
                            WebViewFragment.newInstance(
                                widget.extendedUrl ?: "", widget.title ?: "", widget.extendedUrl
                                    ?: "",
                                showToolbar = true,
                                openExternalBrowser = false
                            )
                        } else {
                            //redirectUrl
                            WebViewFragment.newInstance(
                                url, widget.title ?: "",
                                url,
                                showToolbar = true,
                                openExternalBrowser = false
                            )
                        }
                        val homeActivity = requireActivity() as HomeActivity
                        homeActivity.changeFragment(webViewFragment, "webview_fragment", null)
                    }
                }
                return true
            }

            // When widgetUrl carries passhwid=1, the page's getAppToken JavaScript function is
            // called with the Pushwoosh hwid. The contains check only filters; the query value
            // must be exactly "1". Any failure, such as a missing tag, is printed and ignored.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                try {
                    val widget = requireView().findViewById<CustomWebView>(R.id.webView).tag as Widget
                    if (widget.widgetUrl != null && widget.widgetUrl!!.contains("passhwid")) {
                        val hwid = Pushwoosh.getInstance().hwid
                        val passHwid = Uri.parse(widget.widgetUrl).getQueryParameter("passhwid")
                        if (passHwid != null && passHwid == "1") {
                            view.loadUrl("javascript:getAppToken(' $hwid ')")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * convertToBookMark must return non-null here. isBookmarked is the current state, so true
     * removes and false inserts. The result only picks the toast: 0 means failure, and any other
     * value, null included, means success.
     */
    private fun bookmarking(articleDetailVs: ArticleDetailsVs, isBookmarked: Boolean) {
        val bookmarkManager = BookMarkManager.bookmarkManager
        val bookmark = bookmarkManager.convertToBookMark(articleDetailVs, requireContext())
        if (isBookmarked) {
            val flow = articleViewModel.removeBookmark(bookmark!!)

            // Observed with the view's lifecycle, so the toast is dropped if the view goes away
            // first.
            flow.observe(viewLifecycleOwner) { result: Long? ->
                Toast.makeText(
                    context,
                    if (result != null && result == 0L) getString(R.string.not_bookmarked) else getString(R.string.bookmark_removed),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            val flow = articleViewModel.insertBookmarkData(bookmark!!)

            flow.observe(viewLifecycleOwner) { result: Long? ->
                Toast.makeText(
                    context,
                    if (result != null && result == 0L) getString(R.string.not_bookmarked) else getString(R.string.bookmarked),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * isDownloaded is the current state, so false downloads and true removes. A successful
     * download (any result other than 0) switches to the downloaded icon, and a successful removal
     * (again non-zero) switches back to the download icon.
     */
    private fun downloading(
        item: ArticleDetailsVs,
        isDownloaded: Boolean,
        downloadArticle: ImageView?
    ) {
        if (!isDownloaded) {
            val flow = articleViewModel.insertDownload(
                DownloadModelConverter().convertToDownload(
                    item,
                    requireContext()
                )!!
            )
            // This observer is bound to the fragment's own lifecycle, while the removal branch
            // uses viewLifecycleOwner.
            flow.observe(this) {
                if (it == 0L) {
                    Toast.makeText(requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(requireContext(), R.string.download_story, Toast.LENGTH_LONG).show()
                    downloadArticle?.setImageResource(R.drawable.ic_downloaded_icon)

                    if (item is LargeImage) {

                        // After a successful download the story is fetched again through the
                        // String overload, which stores it for reading offline.
                        callArticleApi(item.sId)
                    }
                }
            }
        } else {
            val flow = articleViewModel.removeDownlad(
                DownloadModelConverter().convertToDownload(
                    item,
                    requireContext()
                )!!
            )
            flow.observe(viewLifecycleOwner) {
                Toast.makeText(
                    context,
                    if (it != 0L) {
                        downloadArticle?.setImageResource(R.drawable.ic_article_download)
                        getString(R.string.download_remove_story)
                    } else
                        getString(R.string.not_downloaded),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Chooses the source. A downloaded story is read from the database and rendered without
     * fetching widgets. Otherwise fetchFromRemote loads it and then the widgets. A null database
     * result is ignored.
     */
    private fun callArticleApi(articleId: Int) {
        val isStoryDownloaded = articleViewModel.checkIfStoryIsDownloaded(articleId.toString())
        if (isStoryDownloaded) {
            articleViewModel.fetchArticleDetailsFromDB(articleId.toString())
                .observe(viewLifecycleOwner) { articles ->
                    articles?.let { setArticleData(it) }
                }
        } else {
            fetchFromRemote(articleId)
        }
    }

    private fun callArticleApi(articleId: String) {
        // Nothing happens when remote config has no articleDetailsBase.
        RemoteConfigUtil.getCommon()?.articleDetailsBase?.let { baseUrl ->
            val url = baseUrl + "at_new_storydetailv2"
            // The fetched story is stored, and from then on the Int overload loads it from the
            // database.
            articleViewModel.fetchArticleData(url, articleId.toInt())
                .observe(viewLifecycleOwner, ObserverFunctionWrapper(ArticleSaveAction(articleId, this)))
        }
    }

    @SuppressLint("LongLogTag")
    private fun fetchFromRemote(id: Int) {
        // Success renders the story and then fetches widgets, and Loading hides the no-connection
        // layout. Only INTERNET_ERROR shows that layout, and its retry goes back through
        // callArticleApi, so a story downloaded meanwhile is read from the database. Other errors
        // leave the screen unchanged.
        val baseUrl = RemoteConfigUtil.getCommon()?.articleDetailsBase

        // isNullOrEmpty already covers null; isBlank adds strings made only of whitespace, and
        // either case returns without a request.
        if (baseUrl.isNullOrEmpty() || baseUrl.isBlank()) {
            return
        }

        // Log the API call details
        Log.v("at_new_storydetailv2 --id--", id.toString())
        Log.v("at_new_storydetailv2 --url--", baseUrl)
        //fetch detail page data
        articleViewModel.fetchArticleDetails(baseUrl + "at_new_storydetailv2", id)
            .observe(viewLifecycleOwner) { response ->

                when (response) {

                    is ResponseState.Success -> {
                        setArticleData(response.response)
                        callWidgetListAPI()
                    }

                    is ResponseState.Loading -> {
                        requireView().findViewById<View>(R.id.no_connection_layout).visibility =
                            View.GONE
                    }

                    is ResponseState.Error -> {
                        if (response.errorType == ErrorType.INTERNET_ERROR) {
                            requireView().findViewById<View>(R.id.no_connection_layout).visibility =
                                View.VISIBLE
                            requireView().findViewById<View>(R.id.rl_retry).setOnClickListener {
                                callArticleApi(id)
                            }
                        }
                    }
                }
            }
    }

    private fun callWidgetListAPI() {
        // Skipped when no widget url is configured; errors are only logged.
        val widgetBaseUrl = RemoteConfigUtil.getCommon()?.articleWidgetUrl
        if (widgetBaseUrl != null && widgetBaseUrl.isNotEmpty() && widgetBaseUrl.isNotBlank()) {
            articleViewModel.getWidgetsList(widgetBaseUrl)
                .observe(viewLifecycleOwner) { response: ResponseState<WidgetTypeVS> ->
                    when (response) {
                        is ResponseState.Success -> {
                            // Sorting puts the lowest position first. For example, positions 3, 0,
                            // 5 become 0, 3, 5, and the position-0 widget goes to the top web
                            // view. With no position 0, setTopWebViewWidget hides the block.
                            widgetList = response.response.widgetsList.sortedBy { it.widgetPosition }.toMutableList()

                            Log.v("data1--", widgetList.toString())
                            setTopWebViewWidget(widgetList)
                        }

                        is ResponseState.Error -> {
                            Log.v("error", "error")
                        }

                        else -> {}
                    }
                }
        }
    }

    /**
     * Renders a loaded story. The top video row is split off for createTopVideoView and the list
     * shows the rest. Listeners are set again on every call, and the parent pager receives the
     * full list, top video included, for this position.
     */
    private fun setArticleData(articleDataList: List<ArticleDetailsVs>) {
        currentArticle = articleDataList
        requireView().findViewById<View>(R.id.no_connection_layout).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.rv_article_list).visibility = View.VISIBLE

        createTopVideoView(articleDataList.filterIsInstance<TopVideoViewState>())

        // For example, TopVideo, LargeImage, Rating, Text shows LargeImage, Text when rating is
        // off and LargeImage, Rating, Text when it is on.
        val articleData = if (isRatingNeeded) {
            articleDataList.filterNot { it is TopVideoViewState }
        } else {
            articleDataList.filterNot { it is Rating || it is TopVideoViewState }
        }.toMutableList()

        articleDetailAdapter?.updateData(articleData)
        // Tracks the screen only if the page is visible; pages loaded off-screen are tracked later
        // through setMenuVisibility.
        logAuthorData()
        articleDetailAdapter?.setListener(object : PollsCallback {
            override fun clickedOnPolls(
                articleId: String?,
                optionId: Int?,
                optionTitle: String?,
                isLiked: Boolean
            ) {
                postPoll(articleId, optionId, optionTitle, isLiked)
            }

            override fun logReaction() {
            }

            override fun share(
                articleDetailsVs: LargeImage,
                shareData: ShareData
            ) {
                // The title row's share button shares as the toolbar's does.
                ShareDeeplinkObject().setShortLinkData(shareData, shareData.shareUrl, object : LinkCreateListener {
                    override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                        ShareUtil.shareViaOther(shareData, shortLink, requireContext())
                    }
                })
            }

            // Opens the text-size sheet. After a change, the same filtered list is set again so
            // the rows are redrawn, and the first visible position is handed back so the reader
            // stays in place.
            override fun textSizeChange() {
                val bottomTextChangeSheet = TextBottomSheetFragment(object : TextSizeChangeListener {
                    override fun textChanged() {
                        //for maintaining current scroll position as and when text size changes
                        val layoutManager =
                            requireView().findViewById<RecyclerView>(R.id.rv_article_list).layoutManager as LinearLayoutManager

                        // Read before updateData, since replacing the data can move the list.
                        val currentScrollPosition = layoutManager.findFirstVisibleItemPosition()

                        articleDetailAdapter?.updateData(articleData)
                        // Save the current scroll position
                        articleDetailAdapter?.setScrollPosition(currentScrollPosition)
                    }
                })
                bottomTextChangeSheet.show(
                    requireActivity().supportFragmentManager,
                    ""
                )
            }

            override fun tts() {
                // Text-to-speech is run by the parent pager; outside one this does nothing.
                if (parentFragment != null && parentFragment is ArticleRevampPagerFragment) {
                    (parentFragment as ArticleRevampPagerFragment).playTTs()
                }
            }

            // Builds the gallery from the full list, in list order, each entry as a PhotoPojo
            // holding only its image url. Share data comes from the last LargeImage in
            // currentArticle, since each match overwrites the one before.
            override fun bindAllImages(selectedImageUrl: String?) {
                // && binds tighter than ||, so this keeps ImageItem rows and LargeImage rows that
                // are not TopVideoViewState.
                val imageList = articleDataList.filter { it is ImageItem || it is LargeImage && it !is TopVideoViewState }
                val photoList = ArrayList<PhotoPojo>()
                imageList.forEach {
                    val photoPojo = when (it) {
                        is ImageItem -> {
                            PhotoPojo(0, "", it.value)
                        }

                        is LargeImage -> {
                            PhotoPojo(0, "", it.largeImage)
                        }

                        is TopVideoViewState -> {
                            PhotoPojo(0, "", it.thumbnailUrl)
                        }

                        else -> null
                    }
                    photoPojo?.let { it1 -> photoList.add(it1) }

                }

                var shareData: ShareData? = null
                var shareUrl: String = ""
                currentArticle.forEach {
                    when (it) {
                        is LargeImage -> {
                            val data = ShareData(it.sId, "story", it.sTitle, it.shareLink, it.largeImage, null, null)
                            shareData = data
                            shareUrl = data.shareUrl ?: ""
                        }

                        else -> {
                        }
                    }
                }

                // close the video
                val activity = activity as? HomeActivity
                activity?.checkAndRemoveVideoDetailFragment(false)

                val photoIntent = Intent(requireContext(), PhotoGalleryActivity::class.java)
                // The photo list goes in as JSON under the on_off key.
                photoIntent.putExtra("on_off", Gson().toJson(photoList))
                photoIntent.putExtra(
                    "https://docs.google.com/forms/d/e/1FAIpQLScCud8F0Tx1RRzID3AJYvjVEIO0vpHgy8cLSw9qe9kSBxOQLA/viewform",
                    shareUrl
                )
                // A null shareData becomes the JSON text null.
                photoIntent.putExtra("news_list_data", Gson().toJson(shareData))
                photoIntent.putExtra("selected_image_url", selectedImageUrl)

                // Ensure the launch happens on the UI thread and check context
                val handler = Handler(Looper.getMainLooper())
                // The posted block runs on a later main-loop turn, so the state is checked then,
                // not now. The launch is skipped and logged if the fragment was detached or paused
                // in between.
                handler.post {
                    if (isAdded && isResumed) {
                        this@ArticleRevampDetailFragment.activity?.let { activities ->
                            try {
                                activities.startActivity(photoIntent)
                            } catch (e: Exception) {
                                Log.e("bindAllImages", "Error starting activity", e)
                            }
                        }
                    } else {
                        Log.w("bindAllImages", "Fragment not in a valid state to launch activity.")
                    }
                }
            }
        })
        articleDetailAdapter?.setVideoListener(object : BottomVideoClick {
            // A tap on a video lower in the article pauses the top video and shows the play icon.
            override fun onBottomVideoClicked() {
                pauseVideo()
                setPlayPauseImage(true)
            }
        })
        // The pager receives the unfiltered list, top video and Rating rows included.
        if (parentFragment != null && parentFragment is ArticleRevampPagerFragment) {
            (parentFragment as ArticleRevampPagerFragment).updateListData(position, articleDataList)
        }
    }

    private fun postPoll(
        articleId: String?,
        optionId: Int?,
        optionTitle: String?,
        isLiked: Boolean,
    ) {

        // articleId must be non-null, since it is asserted when the observer is built; a missing
        // title becomes empty. Nothing is sent when articleDetailsBase is missing or blank.
        val rankCon = RemoteConfigUtil.getCommon()
        val baseUrl = rankCon?.articleDetailsBase
        baseUrl?.let { base ->
            if (base.isNotEmpty() && base.isNotBlank()) {
                // A successful vote is stored and its count shown on the poll.
                val apiUrl = base + "cast_snapost"
                articleViewModel.castPoll(apiUrl, articleId, isLiked).observe(viewLifecycleOwner,
                    ObserverFunctionWrapper(PollPostAction(articleId!!, optionTitle ?: "", optionId, this)))
            }
        }
    }

    private fun createTopVideoView(videoData: List<TopVideoViewState>) {

        // Uses the first TopVideoViewState, or TopVideoViewState.EMPTY when there is none. A url
        // equal to "" hides the player. Ratio 9:16 shows a thumbnail tile with a play badge
        // instead of inline playback, and any other ratio hides the tile and starts the inline
        // player.
        articleDetailsVs = if (videoData.isNotEmpty()) videoData[0] else TopVideoViewState.EMPTY

        if (articleDetailsVs != null && articleDetailsVs?.url != "") {
            if (articleDetailsVs?.ratio.equals("9:16")) {
                requireView().findViewById<RelativeLayout>(R.id.rl_video_image).visibility =
                    View.VISIBLE
                Glide.with(requireView().findViewById<ImageView>(R.id.iv_video_thumbnail).context)
                    .asBitmap()
                    .load(articleDetailsVs?.thumbnailUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                    .into(requireView().findViewById<ImageView>(R.id.iv_video_thumbnail))
                Glide.with(requireContext())
                    .load(R.drawable.ic_play_red_circle_filled)
                    .into(requireView().findViewById<ImageView>(R.id.iv_video_play))
            } else {
                requireView().findViewById<RelativeLayout>(R.id.rl_video_image).visibility =
                    View.GONE
                // Kept for the analytics title built in getFirebaseVideoTitle.
                url = articleDetailsVs?.url
                setExoplayer(articleDetailsVs!!)
            }
        } else {
            requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility = View.GONE
        }
    }

    /**
     * Builds a player for the given video from an IMA ads loader, a data source using the app
     * label as user agent, a new track selector with default parameters, and a media source
     * factory that places ads in the player view. The listener is added before prepare so the
     * first buffering and ready events reach it. isPlayerInitialized is set before
     * playVideoWhenReady, which depends on it.
     */
    private fun setExoplayer(articleDetailsVs: TopVideoViewState) {
        requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility = View.VISIBLE
        // The PiP button is hidden on this inline player.
        requireView().findViewById<ImageButton>(R.id.exoPip).visibility = View.GONE
        adsLoader = ImaAdsLoader.Builder(requireContext())
            .setAdEventListener { adsLoaders ->
                when (adsLoaders.type) {
                    // Other ad events are ignored.
                    AdEvent.AdEventType.COMPLETED,
                    AdEvent.AdEventType.SKIPPED,
                    AdEvent.AdEventType.ALL_ADS_COMPLETED -> adsLoader?.release()

                    else -> {}
                }
            }
            .build()

        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(
                requireContext(),
                requireContext().applicationInfo.loadLabel(requireContext().packageManager)
                    .toString()
            )
        )
        val trackSelectionParameters = DefaultTrackSelector.ParametersBuilder(requireContext())
            .build()


        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setAdsLoaderProvider { adsLoader }
            .setAdViewProvider(requireView().findViewById<PlayerView>(R.id.videoPlayer))

        // Any earlier player is stopped and released before a new one takes its place.
        if (player != null) {
            player?.stop()
            player?.release()
        }

        trackSelector = DefaultTrackSelector(requireContext())
        trackSelector!!.parameters = trackSelectionParameters

        player = SimpleExoPlayer.Builder(requireContext())
            .setMediaSourceFactory(mediaSourceFactory)
            .setTrackSelector(trackSelector!!)
            .build()
        requireView().findViewById<PlayerView>(R.id.videoPlayer).player = player

        RemoteConfigUtil.getPreRollAds()?.videoDetail
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(articleDetailsVs.url))
            .build()
        setExoplayerListener()
        player?.setMediaItem(mediaItem)
        player?.prepare()
        isPlayerInitialized = true
        playVideoWhenReady()
    }

    private fun setExoplayerListener() {
        // Buffering and ready both make the player visible at its default height. Ready also
        // enables the controller and broadcasts finish_activity, and ended shows the play icon. A
        // failure while adding the listener is printed and ignored.
        try {
            player?.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(state: Int) {
                    when (state) {
                        Player.STATE_BUFFERING -> {
                            requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility = View.VISIBLE
                            setVideoViewDefaultHeight()
                        }

                        Player.STATE_READY -> {
                            requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility = View.VISIBLE
                            setVideoViewDefaultHeight()
                            requireView().findViewById<PlayerView>(R.id.videoPlayer).useController = true
                            // control_type here is a boolean extra, while the media_control
                            // receiver reads an integer control_type.
                            val videoCompleteIntent = Intent("finish_activity")
                            videoCompleteIntent.putExtra("control_type", true)
                            requireActivity().sendBroadcast(videoCompleteIntent)
                        }

                        Player.STATE_ENDED -> {
                            Glide.with(requireContext())
                                .load(R.drawable.ic_play)
                                .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                        }
                    }
                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // For short videos the button releases HomeActivity's PiP player and opens the vertical
        // full-screen dialog instead of toggling inline playback. Otherwise it toggles on
        // isPlaying, logging video_pause or video_play; starting also releases the PiP player.
        requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton).setOnClickListener {
            FirebaseAnalytics.getInstance(requireContext()).let {
                FirebaseAnalyticsHelper(it).logEvent("Horizontal_video_lead", Bundle())
            }
            if (articleDetailsVs != null && articleDetailsVs!!.videoMWebUrl.contains("short-videos")) {
                (requireActivity() as HomeActivity).releasePipPlayer()
                setVerticalPlayer(articleDetailsVs!!.url)
                return@setOnClickListener
            }
            if (player?.isPlaying == true) {
                setPlayPauseImage(true)
                logFirebaseVideoEvent("video_pause")
                pauseVideo()
            } else {
                Log.e("-- else CONTROL_TYPE--", "")
                playVideo()
                (requireActivity() as HomeActivity).releasePipPlayer()
                logFirebaseVideoEvent("video_play")
                setPlayPauseImage(false)
            }
        }

        // Mute, quality selection and entering full screen all do nothing for short videos.
        requireView().findViewById<ImageButton>(R.id.ivUnmute).setOnClickListener {
            if (articleDetailsVs != null && !articleDetailsVs!!.videoMWebUrl.contains("short-videos")) {
                doMuteUnMuteAction()
            }
        }
        val exoSettings: ImageButton = requireView().findViewById(R.id.exoSettings)
        exoSettings.setOnClickListener {
            if (articleDetailsVs != null && !articleDetailsVs!!.videoMWebUrl.contains("short-videos")) {
                bitrateSelection()
            }
        }

        requireView().findViewById<DefaultTimeBar>(R.id.exo_progress).addListener(object :
            TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                logFirebaseVideoEvent("video_seekbar_tap")
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {}
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {}
        })


        // Exiting full screen is always allowed; entering is allowed only for non-short videos.
        requireView().findViewById<ImageButton>(R.id.exoFullScreen).setOnClickListener {
            if (isFullScreen) {
                logFirebaseVideoEvent("video_fullscreen_off")
                exitFullScreen()
            } else if (articleDetailsVs != null && !articleDetailsVs!!.videoMWebUrl.contains("short-videos")) {
                logFirebaseVideoEvent("video_fullscreen_on")
                enterFullScreen()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun enterFullScreen() {
        // requireActivity throws IllegalStateException when detached, which turns into a quiet
        // return.
        val appCompatActivity = try {
            requireActivity()
        } catch (e: IllegalStateException) {
            null
        }
        if (appCompatActivity == null) {
            return
        }
        requireView().findViewById<ImageButton>(R.id.exoFullScreen).setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_fullscreen_exit
            )
        )
        requireView().findViewById<LinearLayout>(R.id.video_layout).setBackgroundColor(Color.parseColor("#000000"))
        // Player goes full screen mode
        isFullScreen = true
        // The parent pager hides its sticky ad and toolbar and is told which fragment went full
        // screen.
        if (parentFragment != null
            && parentFragment is ArticleRevampPagerFragment
        ) {
            (parentFragment as ArticleRevampPagerFragment).hideStickyAd()
            (parentFragment as ArticleRevampPagerFragment).isFullScreenVideo(isFullScreen, this)
            (parentFragment as ArticleRevampPagerFragment).hideToolBar()
        }
        requireView().findViewById<RecyclerView>(R.id.rv_article_list).visibility = View.GONE
        // Returning true consumes every touch, so the scroll view cannot scroll while the video is
        // full screen.
        requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
            .setOnTouchListener { _, _ -> true }
        (requireView().findViewById<RecyclerView>(R.id.rv_article_list).context as HomeActivity).hideBnb(
            false
        )
        // Height is set from the screen width before rotating. On a portrait screen 1080 px wide
        // the player becomes 1080 px tall, the short side that becomes the height in landscape.
        requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height = requireContext().resources.displayMetrics.widthPixels
        appCompatActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // API 30 and later hide the status bar through the insets controller; older versions set
        // FLAG_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val insetsController = appCompatActivity.window.insetsController
            insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            appCompatActivity.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }
        // exitFullScreen shows this block again only for a position-0 widget.
        requireView().findViewById<View>(R.id.topWebView1).visibility = View.GONE
    }

    @SuppressLint("SourceLockedOrientationActivity", "ClickableViewAccessibility")
    fun exitFullScreen() {
        // Undoes enterFullScreen; the whole body is wrapped, so any exception is printed and
        // ignored.
        try {
            val appCompatActivity = try {
                requireActivity()
            } catch (e: IllegalStateException) {
                null
            }

            if (appCompatActivity == null) {
                return
            }

            requireView().findViewById<ImageButton>(R.id.exoFullScreen)
                .setImageDrawable(
                    ContextCompat
                        .getDrawable(
                            requireContext(),
                            R.drawable.ic_fullscreen
                        )
                )

            // Cleared before setVideoViewDefaultHeight, which does nothing while isFullScreen is
            // true.
            isFullScreen = false
            (requireView().findViewById<RecyclerView>(R.id.rv_article_list).context as HomeActivity).hideBnb(
                true
            )
            setVideoViewDefaultHeight()
            if (parentFragment != null
                && parentFragment is ArticleRevampPagerFragment
            ) {
                (parentFragment as ArticleRevampPagerFragment).showStickyAd()
                (parentFragment as ArticleRevampPagerFragment).isFullScreenVideo(isFullScreen, null)
                (parentFragment as ArticleRevampPagerFragment).showToolBar()
            }
            appCompatActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            requireView().findViewById<LinearLayout>(R.id.video_layout)
                .setBackgroundColor(Color.parseColor("#ffffff"))

            requireView().findViewById<RecyclerView>(R.id.rv_article_list).visibility = View.VISIBLE

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insetsController = appCompatActivity.window.insetsController
                insetsController?.show(WindowInsets.Type.statusBars())
            } else {
                @Suppress("DEPRECATION")
                appCompatActivity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            // Returning false hands touches back to the scroll view.
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView)
                .setOnTouchListener { _, _ -> false }

            // Uses the same rule as setTopWebViewWidget: the first sorted widget must have
            // widgetPosition 0.
            if (!widgetList.isNullOrEmpty()) {

                if (widgetList!![0].widgetPosition == 0) {
                    requireView().findViewById<View>(R.id.topWebView1).visibility = View.VISIBLE
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pauseVideo() {
        // Saves the current position in milliseconds for onResume, stops playback and records
        // PAUSED. Does nothing without a player.
        try {
            if (player != null) {
                videoPosition = player?.currentPosition!!
                player!!.playWhenReady = false
                playbackState = PlaybackState.PAUSED
            }
        } catch (x: KotlinNullPointerException) {
            x.printStackTrace()
        }
    }

    /**
     * Pauses the player passed in and shows the play icon; unlike pauseVideo, it saves no
     * position.
     */
    fun pausePlayer(player: SimpleExoPlayer) {
        try {
            setPlayPauseImage(true)
            player.playWhenReady = false
            playbackState = PlaybackState.PAUSED
        } catch (x: Exception) {
            x.printStackTrace()
        }
    }

    private fun playVideo() {
        Log.e("--playVideo--", "--")
        // Records PLAYING so onResume resumes, starts playback and stops the parent's
        // text-to-speech. Does nothing without a player.
        if (player != null) {
            playbackState = PlaybackState.PLAYING
            player!!.playWhenReady = true
            stopTTS()
        }
    }


    private fun playVideoWhenReady() {
        Log.e("--playVideoWhenReady--", "--")
        // Starts only non-short videos and only while resumed. PLAYING is recorded even before the
        // player is initialized, but playback starts only once it is, and then the parent pager
        // receives the player and this fragment.
        if (articleDetailsVs != null && !articleDetailsVs!!.videoMWebUrl.contains("short-videos") && isResumed) {
            playbackState = PlaybackState.PLAYING
            if (isPlayerInitialized) {
                player?.playWhenReady = true
                if (parentFragment != null
                    && parentFragment is ArticleRevampPagerFragment
                ) {
                    (parentFragment as ArticleRevampPagerFragment).initializePlayer(player)
                    (parentFragment as ArticleRevampPagerFragment).setArticleDetailFrag(this)
                }
            }
        }
    }


    private fun stopTTS() {
        // Calls stopNews on the parent pager; outside a pager it does nothing.
        if (parentFragment != null
            && parentFragment is ArticleRevampPagerFragment
        ) {
            (parentFragment as ArticleRevampPagerFragment).stopNews()
        }
    }

    private fun setPlayPauseImage(isPlaying: Boolean) {
        // Skipped when the fragment is not added; load errors are printed and ignored.
        if (isAdded) {
            try {
                if (isPlaying) {
                    Glide.with(requireActivity())
                        .load(R.drawable.ic_play)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                } else {
                    Glide.with(requireActivity())
                        .load(R.drawable.ic_pause)
                        .into(requireView().findViewById<ImageButton>(R.id.exoPlayPauseButton))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    private fun bitrateSelection() {
        // Takes the latest mapped track info. Without any, no sheet opens.
        trackSelector?.currentMappedTrackInfo?.let {
            mappedTrackInfo = it
        }

        if (mappedTrackInfo != null) {
            val trackFormatVector = ArrayList<Format>()
            // Lists the formats of the first group of renderer 0, keeping only the first format
            // seen at each height. For example, heights 360, 720, 360 and 1080 give three entries:
            // 360, 720, 1080. The sheet's pick comes back through onQualityListener.
            val trackGroups = mappedTrackInfo?.getTrackGroups(0)?.get(0)
            // collect the distinct formats of the first video track group
            for (i in 0 until mappedTrackInfo!!.getTrackGroups(0)[0].length) {
                when {
                    // The first format is added without a check; each later one only when no kept
                    // format has the same height.
                    trackFormatVector.isEmpty() ->
                        trackGroups?.let {
                            trackFormatVector.add(it.getFormat(i))
                        }

                    else -> {
                        if (trackGroups != null) {
                            val containsRes = trackFormatVector.find {
                                it.height == trackGroups.getFormat(i).height
                            } == null

                            if (containsRes) {
                                trackFormatVector.add(trackGroups.getFormat(i))
                            }
                        }
                    }
                }
            }

            val bottomSheetFragment =
                BottomSheetQualitySelection("video", trackFormatVector, onQualityListener)
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                "fragment_bottom_option_sheet_dialog"
            )
        }
    }

    /**
     * Frees the player and ads loader, detaches the scroll listener and adapter, resets every
     * field to its starting value and disposes the view model's disposable. Must run while the
     * view exists, because it calls requireView.
     */
    private fun releaseResources() {
        // release player
        player?.release()
        player = null

        // release adsLoader
        adsLoader?.release()
        adsLoader = null

        // clear data references
        article = null
        articleData.clear()
        // Removing the listener and detaching the adapter leaves the RecyclerView holding no
        // reference to either.
        requireView().findViewById<RecyclerView>(R.id.rv_article_list)
            .removeOnScrollListener(scrollListener)
        requireView().findViewById<RecyclerView>(R.id.rv_article_list).adapter =
            null
        articleDetailAdapter = null
        playbackState = null
        url = null
        volume = null
        articleDetailsVs = null
        currentArticle = emptyList()
        widgetList = null
        newUrl1 = null
        shareData = null
        isFullScreen = false
        isPlayerInitialized = false
        videoPosition = 0
        trackSelector = null
        mappedTrackInfo = null
        selectedIds = -1
        // reinitialize preference
        pref = Preferences()
        // reset counters
        sessionCount = 0
        scrollCount = 0
        overallScroll = 0
        currentId = null
        article = null
        isRatingNeeded = false
        showIndicator = false
        position = 0
        articleViewModel.disposable.dispose()

        try {
            if (mReceiver != null && mReceiver!!.isOrderedBroadcast) {
                requireActivity().unregisterReceiver(mReceiver)
            }
        } catch (ex: IllegalStateException) {
            ex.printStackTrace()
        } finally {
            // mReceiver is nulled whether unregistering ran, was skipped or threw.
            mReceiver = null
        }
    }


    private fun setVerticalPlayer(videoURl: String?) {
        // Shows the vertical player as a FullscreenPlayerDialog in the child fragment manager. Any
        // dialog already shown under the fullscreenPlayer tag is dismissed first, so only one
        // exists. The url and a seekPos of 5 go into its arguments.
        requireView().findViewById<PlayerView>(R.id.videoPlayer).visibility = View.VISIBLE
        val fullscreenPlayerDialogFragment =
            FullscreenPlayerDialog()
        // create bundle to pass url and other required variables to FullscreenDialog
        val bundle = Bundle()
        // put url value
        bundle.putString("url", videoURl)
        bundle.putLong("seekPos", 5)
        fullscreenPlayerDialogFragment.arguments = bundle
        childFragmentManager.findFragmentByTag(
            "fullscreenPlayer"
        )?.let { fragment ->
            if (fragment.isAdded) {
                (fragment as FullscreenPlayerDialog).dismissDialog()
            }
        }
        fullscreenPlayerDialogFragment.show(
            childFragmentManager,
            "fullscreenPlayer"
        )
    }

    override fun setMenuVisibility(visible: Boolean) {
        // When the pager makes this page visible, screen tracking runs for the story already
        // loaded. Before the story arrives currentArticle is empty and nothing is tracked.
        super.setMenuVisibility(visible)
        if (visible) {
            Log.d(
                TAG,
                "setMenuVisibility: on ADF "
            )
            logAuthorData2()
        }
    }

    private fun logAuthorData2() {
        // Sends one screen event per LargeImage row, with its share link, title, category and
        // author titles. The groupBy keys keep each title once in first-seen order and
        // filterNotNull drops null titles; for example, authors A, B, A, null give A, B.
        for (item in currentArticle) {
            when (item) {
                is LargeImage -> {
                    ChartBeat.addScreenTracker(
                        requireContext(), item.shareLink, item.sTitle,
                        item.categoryTitle, item.author.groupBy { it.title }.keys.filterNotNull()
                    )
                    SnowPlow.screenEventCapture(item.shareLink)
                }

                else -> {}
            }
        }
    }

    fun logAuthorData() {
        // Same tracking as logAuthorData2, but only while the fragment is visible; setArticleData
        // calls it after each load.
        if (isVisible) {
            for (item in currentArticle){
                when(item){
                    is LargeImage ->{
                        ChartBeat.addScreenTracker(requireContext(), item.shareLink, item.sTitle,
                            item.categoryTitle, item.author.groupBy { it.title}.keys.filterNotNull()
                        )
                        SnowPlow.screenEventCapture(item.shareLink)
                    }
                    else ->{}
                }
            }
        }
    }

    private fun setVideoViewDefaultHeight() {
        // Resets the player to full width and wrap-content height unless full screen is on.
        if (requireView().findViewById<PlayerView>(R.id.videoPlayer) != null) {
            if (!isFullScreen) {
                requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.width =
                    ViewGroup.LayoutParams.MATCH_PARENT
                requireView().findViewById<PlayerView>(R.id.videoPlayer).layoutParams.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }


    private fun setShareData(widget: Widget) {
        // An empty or missing extendedUrl becomes the marker "empty", which picks a fixed base for
        // newUrl1 marked NotExternal. Otherwise newUrl1 is extendedUrl plus title, section and
        // type parameters marked External. The item title joins title and shareDesc with a
        // newline.
        val newUrl = if (widget.extendedUrl == null || widget.extendedUrl!!.isEmpty()) {
            "empty"
        } else {
            widget.extendedUrl
        }

        shareData = ShareData(
            itemId = widget.widgetPosition.toString(),
            itemType = "webView",
            itemTitle = widget.title + "\n" + widget.shareDesc,
            shareUrl = newUrl,
            videoUrl = "", videoDuration = "",
            itemCategory = ""
        )

        newUrl1 = if (newUrl == "empty") {
            "https://www.portal.example?item_title=" + Uri.encode(shareData!!.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) + "&item_type=webView&item_extenal=NotExternal"
        } else {

            // The separator depends on whether a query already exists: page?x=1 gets
            // &item_title=..., while page gets ?item_title=.... Values are percent-encoded with
            // Uri.encode.
            if (!widget.extendedUrl.isNullOrEmpty() && widget.extendedUrl!!.contains("?")) {

                widget.extendedUrl + "&item_title=" + Uri.encode(shareData!!.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) + "&item_type=webView&item_extenal=External"
            } else {
                widget.extendedUrl + "?item_title=" + Uri.encode(shareData!!.itemTitle) + "&item_section_name=" + Uri.encode(widget.sectionName) + "&item_type=webView&item_extenal=External"
            }
        }
    }

    fun setTopWebViewWidget(it: List<Widget>?) {

        // The list must be non-null. Only a first widget with widgetPosition 0 is shown, and
        // otherwise the block is hidden. Share data is built first so the share button has a link.
        // The web view gets JavaScript, DOM storage, no cache and the shared mWebViewClient.
        if (it!!.isNotEmpty() && it[0].widgetPosition == 0) {
            requireView().findViewById<View>(R.id.topWebView1).visibility = View.VISIBLE
            val tvHead = requireView().findViewById<TextView>(R.id.tvHeading)
            val mWebView: CustomWebView = requireView().findViewById(R.id.webView)
            val viewLine = requireView().findViewById<View>(R.id.viewUnderline)

            setShareData(it[0])

            mWebView.settings.defaultTextEncodingName = "utf-8"

            mWebView.settings.javaScriptEnabled = true

            mWebView.settings.domStorageEnabled = true

            mWebView.settings.allowContentAccess = true

            mWebView.settings.javaScriptCanOpenWindowsAutomatically = true

            mWebView.settings.loadsImagesAutomatically = true

            mWebView.webChromeClient =
                WebViewChromeClient(requireActivity() as HomeActivity)

            mWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE

            // The flag from the web view is passed to the parent pager's stopVPDragging.
            mWebView.setOnCancelTouchEvent { b ->
                if (parentFragment != null && parentFragment is ArticleRevampPagerFragment) {
                    (parentFragment as ArticleRevampPagerFragment).stopVPDragging(b)
                }
            }

            if (!it[0].widgetUrl.isNullOrEmpty()) {
                tvHead.text = it[0].title
                var urlToLoad = Uri.parse(it[0].widgetUrl)
                // The theme parameter follows night mode: at night a url ending ?id=4 becomes
                // ?id=4&theme=2, and otherwise it gets &theme=1.
                val nightModeFlags =
                    requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                urlToLoad =
                    if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                        urlToLoad.buildUpon().appendQueryParameter(
                            "theme",
                            "2"
                        ).build()
                    } else {
                        urlToLoad.buildUpon().appendQueryParameter("theme", "1").build()
                    }
                Log.v("WebViewViewHolder: ", urlToLoad.toString())
                mWebView.loadUrl(urlToLoad.toString())
            } else {
                tvHead.visibility = View.GONE
            }
            // This runs after the url check and sets the heading's final visibility, so a widget
            // with a title but no url still shows its heading.
            if (!it[0].title.isNullOrEmpty()) {
                tvHead.visibility = View.VISIBLE
                viewLine.visibility = View.VISIBLE
            } else {
                tvHead.visibility = View.GONE
                viewLine.visibility = View.GONE

            }
            // mWebViewClient reads this tag on every link and page load.
            mWebView.tag = it[0]
            mWebView.webViewClient = mWebViewClient

            // Only disableShare equal to "1" hides the share button; any other value, or null,
            // shows it.
            if (it[0].disableShare != null && it[0].disableShare == "1") {
                requireView().findViewById<ImageView>(R.id.share).visibility = View.GONE
            } else {
                requireView().findViewById<ImageView>(R.id.share).visibility = View.VISIBLE
            }
            requireView().findViewById<ImageView>(R.id.share).setOnClickListener {
                // Nothing is shared until setShareData has built newUrl1.
                newUrl1?.let { shareUrl ->
                    ShareDeeplinkObject().setShortLinkData(shareData!!, shareUrl, object : LinkCreateListener {
                        override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                            ShareUtil.shareViaOther(shareData, shortLink, requireContext())
                        }
                    })
                }
            }
        } else {
            requireView().findViewById<View>(R.id.topWebView1).visibility = View.GONE

        }
    }

    private fun doMuteUnMuteAction() {
        // Switches between silence and full volume. Any volume above 0 becomes 0.0 with the muted
        // icon, and 0 becomes 1.0 with the sound-on icon. The player must exist, since its volume
        // is read without a check.
        val currentVolume = player!!.volume
        if (currentVolume > 0) {
            requireView().findViewById<ImageButton>(R.id.ivUnmute).setImageDrawable(
                ContextCompat
                    .getDrawable(
                        requireContext(),
                        R.drawable.ic_volume_off
                    )
            )
            if (player != null) {
                player!!.volume = 0.0f
            }
        } else {
            requireView().findViewById<ImageButton>(R.id.ivUnmute).setImageDrawable(
                ContextCompat
                    .getDrawable(
                        requireContext(),
                        R.drawable.ic_volume_on
                    )
            )
            if (player != null) {
                player!!.volume = 1.0f
            }
        }
    }

    private fun showRatingBox() {
        // Resets scrollCount, the stored session counter and RatingHelper's count before showing,
        // so counting starts over from zero. The remote-config heading and subheading must be
        // non-null; any exception is printed and the prompt is skipped.
        scrollCount = 0
        pref.setSessionCounter(0)
        RatingHelper.setSessionCount(0)
        try {
            RatingPrompt.showRatingDialog(
                requireActivity() as AppCompatActivity,
                Language.HINDI,
                RemoteConfigUtil.getRatingHeading()!!,
                RemoteConfigUtil.getRatingSubHeading()!!,
                object : RatingCallback {
                    // Each callback logs analytics only for a true flag or a rating above 0.
                    override fun onShown(isRatingShow: Boolean) {
                        if (isRatingShow) {
                            Log.d("isRatingShow", isRatingShow.toString())
                            logRatingShown()
                        }
                    }

                    override fun onSkipped(isRatingSkipped: Boolean) {
                        if (isRatingSkipped) {
                            Log.d("isRatingShow", isRatingSkipped.toString())
                            logRatingSkipped()
                        }
                    }

                    override fun onSuccessfulRating(rating: Int) {
                        if (rating > 0) {
                            Log.d("onSuccessfulRating", rating.toString())
                            logRatingCompleted(rating)
                        }
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun logSnapPostCall() {
        // Logs a vote event; returns without logging when the fragment has no activity.
        val analytics = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(activity ?: return))
        analytics.logEvent("Snappost_event_vote", null)
    }

    private fun logFirebaseVideoEvent(videoAction: String) {
        // Logs under the event name article_id, with the action and a title built from the url and
        // the article title.
        val firebaseAnalytics =
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        val bundle = Bundle()
        bundle.putString("video_actions", videoAction)
        bundle.putString("title", getFirebaseVideoTitle())
        firebaseAnalytics.logEvent("article_id", bundle)
    }

    private fun getFirebaseVideoTitle(): String {
        var videoTitle = "video_" + url + "_" + article?.sTitle
        // Titles of 100 characters or more are cut to their first 98; a 120-character title keeps
        // 98. A null url or title appears as the text null.
        if (videoTitle.length >= 100) {
            videoTitle = videoTitle.substring(0, 98)
        }
        return videoTitle
    }

    private fun logScreenView() {
        // Without an activity nothing is logged.
        val firebaseAnalytics = activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }
        val bundle = Bundle()
        bundle.putString("screen_name", "Article_Detail")
        firebaseAnalytics?.logScreenViewEvent(bundle)
    }

    private fun logRatingShown() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val helper = FirebaseAnalyticsHelper(firebaseAnalytics)
        helper.logEvent("review_popup_open", Bundle.EMPTY)
    }

    private fun logRatingSkipped() {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val helper = FirebaseAnalyticsHelper(firebaseAnalytics)
        helper.logEvent("review_popup_cancelled", Bundle.EMPTY)
    }

    private fun logRatingCompleted(value: Int) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        val helper = FirebaseAnalyticsHelper(firebaseAnalytics)
        val bundle = Bundle().apply {
            putInt("rate_value", value)
        }
        helper.logEvent("review_rating", bundle)
    }

    companion object {
        val TAG: String = ArticleRevampDetailFragment::class.java.name
        const val NEWS_ID = "news_id"
        const val NEWS = "news"
        const val NEWS_RATING = "news_Rating"
        const val SHOW_INDICATOR = "show_indicator"
        const val POSITION = "position"
        const val CHANGEBNB= "changeBnb"

        /**
         * Stores both the id and the whole article as JSON: onCreate uses the id to load the story
         * and the JSON for the placeholder row.
         */
        fun newInstance(newsId: ArticlePojo, isRatingNeeded: Boolean, showIndicator: Boolean, position: Int, changeBnb: Boolean): ArticleRevampDetailFragment {
            return ArticleRevampDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(NEWS_ID, newsId.nId)
                    putString(NEWS, Gson().toJson(newsId))
                    putBoolean(NEWS_RATING, isRatingNeeded)
                    putBoolean(SHOW_INDICATOR, showIndicator)
                    putBoolean(CHANGEBNB, changeBnb)
                    putInt(POSITION, position)
                }
            }
        }
    }

    /**
     * Recorded by pause and play so onResume can restore the last state.
     */
    enum class PlaybackState {
        PLAYING, PAUSED
    }
}
