/*
 * Drives the live TV screen: a channel player with one tab per channel, an optional top web
 * widget, a banner ad, and a list of programs and related videos below. onViewCreated requests
 * audio focus, reads the fragment arguments and fetches the channel feed whose URL comes from
 * remote config. When that succeeds, setTvData builds the tabs and binds the player, and then the
 * widget and config requests start; the config response leads to the program list and then the
 * related list, both fed into the same adapter. A scroll listener measures how much of the player
 * is on screen and plays it, pauses it or hands it to picture-in-picture. The public methods let
 * the host activity control the player component, and the companion fields hold watch-time state
 * shared across instances.
 */
package com.android.kotlinbase.livetv

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.ui.ArticleRevampPagerFragment
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmark.BookMarkActivity
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.downloadui.DownloadActivity
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.Widget
import com.android.kotlinbase.home.data.WebViewChromeClient
import com.android.kotlinbase.livetv.api.model.Channel
import com.android.kotlinbase.livetv.api.model.Channels
import com.android.kotlinbase.livetv.api.viewstates.AdsData
import com.android.kotlinbase.livetv.api.viewstates.LiveTvVS
import com.android.kotlinbase.livetv.api.viewstates.LvChannelsViewState
import com.android.kotlinbase.livetv.api.viewstates.WebViewViewState
import com.android.kotlinbase.livetv.callbacks.AudioSwitchCallBack
import com.android.kotlinbase.livetv.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.livetv.data.LiveTvAdapter
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.programlist.ProgramListFragment
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.settings.SettingsFragment
import com.android.kotlinbase.settings.WebViewFragment
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.uicomponents.LiveTvAudioSwitchComponent
import com.android.kotlinbase.uicomponents.LiveTvComponent
import com.android.kotlinbase.uicomponents.OnAdStatusChange
import com.android.kotlinbase.videolist.api.model.VideoList
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.pushwoosh.Pushwoosh
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Most player actions here look up the LiveTvComponent by R.id.tvView on each call rather than
 * keeping a reference, so they quietly do nothing once the view is gone.
 */
class LiveTvFragment : BaseFragment() {
    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    @Inject
    lateinit var recyclerviewAdapter: LiveTvAdapter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * The injected instance is replaced in onViewCreated by one built on
     * FirebaseAnalytics.getInstance, so every log call after that goes through the new helper.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    lateinit var mcontext: Context
    /**
     * Share link for the top web widget. setShareData builds it, and the share button's click
     * handler does nothing while it is null.
     */
    private var newUrl1: String? = null
    /**
     * Share URL of the first channel, set in setTvData. checkForShare and openSharepage read it,
     * so they must run after that assignment or the lateinit access throws.
     */
    lateinit var newUrl: String
    /**
     * Channel now on screen: the first channel after setTvData, then whichever tab onTabSelected
     * picks. While it is null, captureWatchDuration logs nothing and play events go out without an
     * action name.
     */
    private var channelData: Channel? = null
    private var audioFocusRequest: AudioFocusRequest? = null
    private var audioManager: AudioManager? = null
    private var playPausePlayerDisposable: Disposable? = null
    /**
     * Written only by visibilityCheckRunnable: true once part of the player is on screen, false
     * once none of it is. resumeTv and isLiveTvVisible read it.
     */
    private var visibleLiveTv: Boolean = false
    var isShare: Boolean = false
    private var adSize = AdSize.BANNER
    /**
     * Channels of the first feed entry, assigned in setTvData. getChannelPosition and
     * checkForShare index into it and throw if it has not been set yet.
     */
    lateinit var channelList: List<Channel>
    var shareData: ShareData? = null
    var midWebViewWidget: WebViewViewState? = null
    var topWebViewWidget: WebViewViewState? = null
    private lateinit var adView: AdView
    /**
     * Kept so that onDestroyView can remove the same listener object that onViewCreated added.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var pref = Preferences()
    /**
     * Overwritten from the fragment arguments in onViewCreated. getChannelPosition compares its
     * string form with the channel ids to pick the first tab.
     */
    var channelId: Int = 1

    /**
     * Created on first access through the factory and scoped to this fragment, so a configuration
     * change gets the same ViewModel back.
     */
    private val liveTvViewModel: LiveTvViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LiveTvViewModel::class.java]
    }

    companion object {
        private const val CHANNEL_ID: String = "channelId"
        private const val IS_SHARE: String = "isShare"
        /**
         * These timing fields live in the companion, so all instances and outside callers share
         * them; all of them hold epoch milliseconds, and zero means unset.
         */
        var livePauseTime: Long = 0
        var fromTube = false
        var liveWatchStartTime: Long = 0
        var liveTvStartTime: Long = 0
        var liveTvEndTime: Long = 0
        var totalPauseDutation: Long = 0

        /** Adds a pause still open at [now] to totalPauseDutation and closes it. */
        fun closePause(now: Long) {
            // Example: livePauseTime 5000 and now 8000 add 3000 ms to totalPauseDutation. The
            // reset to zero stops the same pause from being counted twice.
            if (livePauseTime != 0L) {
                totalPauseDutation += now - livePauseTime
                livePauseTime = 0L
            }
        }

        /**
         * The two values go into the argument bundle so they survive recreation; onViewCreated
         * reads them back into isShare and channelId.
         */
        fun newInstance(channelId: Int, isShare: Boolean): LiveTvFragment {
            val liveTvNewsFragment = LiveTvFragment()
            liveTvNewsFragment.arguments = bundleOf(IS_SHARE to isShare, CHANNEL_ID to channelId)
            return liveTvNewsFragment
        }

    }

    /**
     * A single listener object is created up front so that the same instance goes to
     * requestAudioFocus and later to abandonAudioFocus, which matches requests by listener before
     * API 26.
     */
    private val mAudioFocusListener = createOnAudioFocusChangeListener()

    private fun createOnAudioFocusChangeListener() =
        AudioManager.OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                // On a permanent loss the player stops. The transient-loss and duck codes match no
                // branch and change nothing.
                AudioManager.AUDIOFOCUS_LOSS -> {
                    view?.findViewById<LiveTvComponent>(R.id.tvView)?.stop()
                }
                // On regaining focus the player resumes only when the fragment is visible;
                // otherwise it is stopped so that a hidden screen stays silent.
                AudioManager.AUDIOFOCUS_GAIN -> {
                    if (isVisible) {
                        view?.findViewById<LiveTvComponent>(R.id.tvView)?.resume()
                    } else {
                        view?.findViewById<LiveTvComponent>(R.id.tvView)?.stop()
                    }
                }
            }
        }


    /**
     * Receives "media_control" broadcasts; onViewCreated registers it only on API 33 and later,
     * and onDestroy unregisters it under the same check.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && intent.action == "media_control") {
                // When the extra is missing the value is 0, which matches no branch. Codes 1 and 3
                // stop the player and code 2 resumes it.
                when (intent.getIntExtra("control_type", 0)) {
                    1, 3 -> {
                        val liveTvComponent: LiveTvComponent? =
                            view?.findViewById(R.id.tvView)
                        liveTvComponent?.stop()
                    }
                    2 -> {
                        // The screen tracker for the current channel is registered again before
                        // playback resumes.
                        channelData?.let { logChartbeat(it) }
                        val liveTvComponent: LiveTvComponent? =
                            view?.findViewById(R.id.tvView)
                        liveTvComponent?.resume()
                    }
                }
            }
        }
    }

    /**
     * Handler on the main looper that the scroll listener uses to queue visibilityCheckRunnable;
     * the same queue lets it remove a pending run.
     */
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Plays, pauses or moves the player into picture-in-picture according to how much of it shows
     * inside the scroll view. Any exception, including a missing scroll view, is printed and the
     * check ends.
     */
    private val visibilityCheckRunnable = Runnable {
        try {
            // While a picture-in-picture window opened from video detail is showing, this screen
            // leaves the player alone.
            if ( PipPlayer.instance.isPipVisible && PipPlayer.instance.isFromVideoDetail) {
                return@Runnable
            }
            val specificChildView = view?.findViewById<LiveTvComponent>(R.id.tvView)
            if (specificChildView != null) {
                val scrollView = view?.findViewById<NestedScrollView>(R.id.nestedScrollView_live_tv)
                val visiblePercentage = getVisiblePercentage(scrollView!!, specificChildView)

                Log.v("LiveTvComponent","Visible Percentage: $visiblePercentage")

                // Any visible part counts. Example: 30 percent on screen closes
                // picture-in-picture, then playback starts unless the user paused it outside full
                // screen.
                if (visiblePercentage > 0 && visiblePercentage <= 100) {
                    Log.v("LiveTvComponent","Completely Visible")
                    specificChildView.closePIPActivity()
                    if (specificChildView.isPauseByUser && !specificChildView.isFullScreen) {
                        specificChildView.playPausePlayer(false)
                    } else {
                        Log.v("LiveTvComponent","handlerFragment")
                        specificChildView.playPausePlayer(true)
                    }
                    visibleLiveTv = true
                } else if (visiblePercentage == 0f) {
                    Log.v("--LiveTv","launchPIPActivity")
                    // With the player fully scrolled off, picture-in-picture opens, unless the
                    // user closed it earlier; in that case the player is only paused.
                    if (PipPlayer.instance.isClosedByUser) {
                        specificChildView.playPausePlayer(false)
                    } else {
                        specificChildView.launchPIPActivity()
                    }
                    visibleLiveTv = false
                }
            }else{
                Log.v("HomeLiveTvComponent","homeLiveView not found")
            }
        }catch ( ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Only runs when remote config has a live_tv entry with a configUrl. The observer is tied to
     * the view lifecycle, so responses after onDestroyView are dropped.
     */
    private fun callConfigUrl() {
        RemoteConfigUtil.getHomePageAds("live_tv")?.configUrl?.let { configUrl ->
            liveTvViewModel.fetchConfig(configUrl).observe(viewLifecycleOwner) { response ->
                if (response.pre_roll_ad == "error") {
                    // A response whose pre_roll_ad is "error" is treated as a failure, and its
                    // program_list_api text is shown in a toast instead of being fetched.
                    Toast.makeText(requireContext(), "${response.program_list_api}  ", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    callProgramList(response.program_list_api)
                }
            }
        }
    }

    /**
     * Loading and Error are only logged. On Success the list goes to the adapter, and then the
     * related list is requested, which fills the adapter again.
     */
    private fun callProgramList(programListApi: String) {
        liveTvViewModel.fetchProgramsApi(programListApi).observe(viewLifecycleOwner) { response ->
            when (response) {
                is ResponseState.Loading -> {
                    Log.d("KOTLIN_FRAMEWRK", "on Loading program")
                }
                is ResponseState.Success -> {
                    // The response list is cast and mutated in place. setAds appends the ad entry
                    // at the end when remote config supplies one, and the widget goes in at
                    // index 1, right after the first item.
                    var channelList = response.response.liveChannels as MutableList<LiveTvVS>
                    channelList = setAds(channelList)
                    // midWebViewWidget is set when callWidgetAPI's response arrives. If the
                    // program list comes back first, no widget row is inserted.
                    if(liveTvViewModel.widgetList.isNotEmpty()&& midWebViewWidget!=null){
                        channelList = addWidgetToList(channelList)
                    }
                    setRecyclerview(channelList)
                    callRelativeList()
                }
                is ResponseState.Error -> {
                    Log.d("KOTLIN_FRAMEWRK", "on Error Program")
                }
            }
        }
    }

    /**
     * Calling add at index 1 needs at least one item already in the list; on an empty list it
     * throws IndexOutOfBoundsException. Example: [A, B, ad] becomes [A, widget, B, ad].
     */
    private fun addWidgetToList(channelList:MutableList<LiveTvVS>):MutableList<LiveTvVS>{
        val mutableList = channelList
        midWebViewWidget?.let { mutableList.add(1, it) }
        return mutableList
    }

    /**
     * Uses the common videoList URL from remote config. Its Success list goes to the same adapter
     * through setRecyclerview.
     */
    private fun callRelativeList() {
        RemoteConfigUtil.getCommon()?.videoList?.let { commomList ->
            liveTvViewModel.fetchRelativeList(commomList).observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ResponseState.Loading -> {
                        Log.d("KOTLIN_FRAMEWRK", "on Loading related")
                    }
                    is ResponseState.Success -> {
                        val channelList = response.response.liveChannels
                        setRecyclerview(channelList)
                    }
                    is ResponseState.Error -> {
                        Log.d("KOTLIN_FRAMEWRK", "on Error related")
                    }
                }
            }
        }
    }

    /**
     * Only non-blank widget URLs are fetched, and only Success responses are handled. The widgets
     * are sorted by widgetPosition before they are assigned to slots.
     */
    private fun callWidgetAPI() {
        RemoteConfigUtil.getHomePageAds("live_tv")?.widgetUrl?.let { widgetUrl->
            if (widgetUrl.isNotEmpty() && !widgetUrl.isBlank()) {
                liveTvViewModel.getWidgetsList(widgetUrl)
                    .observe(viewLifecycleOwner) { response ->
                        when (response) {
                            is ResponseState.Success -> {
                                // Example: positions [3, 0, 5] sort to [0, 3, 5]. The widget at 0
                                // becomes the top widget and the widget at 3 the mid widget; the
                                // widget at 5 is not used.
                                liveTvViewModel.widgetList =
                                    response.response.widgetsList.sortedBy { it.widgetPosition }
                                        .toMutableList()

                                if (liveTvViewModel.widgetList.isNotEmpty()) {
                                    // Only position 0 counts as the top slot. Example: positions
                                    // [2, 4] first set the mid widget to 2, and the block below
                                    // then replaces it with 4.
                                    if (liveTvViewModel.widgetList[0].widgetPosition == 0) {
                                        topWebViewWidget =
                                            WebViewViewState(liveTvViewModel.widgetList[0])
                                        setTopWebViewWidget()
                                    } else {
                                        midWebViewWidget =
                                            WebViewViewState(liveTvViewModel.widgetList[0])
                                    }
                                    // With two or more widgets, the second one always becomes the
                                    // mid widget, overwriting anything the branch above set.
                                    if(liveTvViewModel.widgetList.size>1){
                                        midWebViewWidget =
                                            WebViewViewState(liveTvViewModel.widgetList[1])
                                    }
                                }
                            }
                            else -> {

                            }

                        }

                    }
            }
        }
    }

    /**
     * On every call the layout manager, adapter and callbacks are set again, and then the data is
     * handed over. Bookmark and download taps from the rows are sent to bookMarking and
     * downloading.
     */
    private fun setRecyclerview(channelList: List<LiveTvVS>?) {
        val rcLiveTv=view?.findViewById<RecyclerView>(R.id.rcLiveTv)
        rcLiveTv?.layoutManager = LinearLayoutManager(rcLiveTv?.context)
        rcLiveTv?.adapter = recyclerviewAdapter
        recyclerviewAdapter.setCallBacks(object : BookMarkDownloadCallbacks {
            override fun onBookmarkClcik(video: VideoList, like: Boolean) {
                bookMarking(video, like)
            }

            override fun onDownloadClick(video: VideoList, like: Boolean) {
                downloading(video, like)
            }
        })

        // A null list throws here, because of the non-null assertion.
        recyclerviewAdapter.updateData(channelList!!)


    }

    /**
     * like is true when the video is already bookmarked, so a tap removes it; otherwise the tap
     * inserts it. A null conversion result throws on the non-null assertion.
     */
    private fun bookMarking(video: VideoList, like: Boolean) {
        val bookmark = BookMarkManager.getBookmarkManager()
            .convertToBookMark(video, requireContext())
        if (like) {
            liveTvViewModel.removeBookmark(bookmark!!).observe(this) {
                // The ViewModel result counts as success when it is null or nonzero; only 0 shows
                // the not_bookmarked message.
                val message = if (it == null || it != 0L) {
                    R.string.bookmark_removed
                } else {
                    R.string.not_bookmarked
                }
                Toast.makeText(requireContext(), getString(message), Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            liveTvViewModel.insertBookmarkData(bookmark!!).observe(this) {
                val message = if (it == null || it != 0L) {
                    R.string.bookmarked
                } else {
                    R.string.not_bookmarked
                }
                Toast.makeText(requireContext(), getString(message), Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

    /**
     * Only acts when like is false. The download row is stored first, and the file download starts
     * only after the insert reports success.
     */
    private fun downloading(video: VideoList, like: Boolean) {
        if (!like) {
            val download = DownloadModelConverter().convertToDownload(video, requireContext())
            liveTvViewModel.insertDownload(download!!).observe(this) {
                if (it == null || it != 0L) {
                    // Success uses the same rule as bookmarks: null or nonzero. Both
                    // videoDownloadUrl and videoId must be non-null, or the assertions throw.
                    VideoDownloadHelper.getInstance()?.downloadVideo(
                        requireContext(),
                        video.videoDownloadUrl!!, video.videoId!!
                    )
                } else {
                    Toast.makeText(
                        requireContext(), R.string.download_failed,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * WebViewClient for the top widget. It reads the Widget that setTopWebViewWidget stores as the
     * WebView's tag.
     */
    private val mWebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            try {
                // If the tag is not a Widget, the cast throws; the catch below absorbs it, and no
                // token is injected.
                val webviewtag = (requireView().findViewById(R.id.webView) as CustomWebView?)?.tag
                val customWebView = webviewtag as Widget
                val widgetUrl = customWebView.widgetUrl
                if (widgetUrl != null) {
                    // Only when the widget URL carries passhwid=1 is the Pushwoosh hardware id
                    // handed to the page's getAppToken JavaScript function, after the page
                    // finishes loading.
                    if (widgetUrl.contains("passhwid")) {
                        val hwid = Pushwoosh.getInstance().hwid
                        val uri = Uri.parse(widgetUrl)
                        val passHwidValue = uri.getQueryParameter("passhwid")
                        if (passHwidValue != null && passHwidValue == "1") {
                            view.loadUrl("javascript:getAppToken(' $hwid ')")
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @SuppressLint("LogNotTimber")
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            Log.e("onUserLeaveHint", error.toString())
        }

        // Returning true on every path stops the WebView from following links itself. Each click
        // is routed either to an external tab or to a new WebViewFragment.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val webView = requireView().findViewById(R.id.webView) as CustomWebView?
            if (webView != null) {
                val tag = webView.tag as Widget
                val emptyUrl = tag.extendedUrl.isNullOrEmpty()
                // A nonzero openInExeralBrowser opens a custom tab. A non-empty extendedUrl wins
                // over the URL that was clicked, in both branches.
                if (tag.openInExeralBrowser != 0) {
                    val urlToOpen = if (emptyUrl) url else tag.extendedUrl
                    MirevanUtil.openChromeCustomTab(requireContext(), urlToOpen, true)
                } else {
                    if (!emptyUrl) {
                        val sectionName = "webview_fragment"
                        (requireActivity() as HomeActivity).changeFragment(
                            WebViewFragment.newInstance(
                                tag.extendedUrl ?: "",
                                tag.title ?: "",
                                tag.extendedUrl ?: "", true, false
                            ), sectionName, null
                        )
                    } else {
                        val sectionName = "webview_fragment"
                        (requireActivity() as HomeActivity).changeFragment(
                            WebViewFragment.newInstance(
                                url, tag.title ?: "", url, true, false
                            ), sectionName, null
                        )
                    }
                }
            }
            return true
        }
    }

    /**
     * Fills shareData and newUrl1 for the top widget's share button. The marker "empty" stands for
     * a widget that has no extendedUrl.
     */
    private fun setShareData(widget: Widget) {
        val disableShare = widget.extendedUrl.isNullOrEmpty()
        val url = if (disableShare) {
            "empty"
        } else {
            widget.extendedUrl
        }
        shareData = ShareData(
            widget.widgetPosition.toString(), "webView",
            widget.title + "\n" + widget.shareDesc, url, "", "", ""
        )
        // With an extendedUrl the query is appended using "&" when the URL already has "?",
        // otherwise "?". Example: "p?x=1" gives
        // "p?x=1&item_title=…&item_type=webView&item_extenal=External".
        newUrl1 = if (url == "empty") {
            "https://www.news.example?item_title=${Uri.encode(shareData!!.itemTitle)}&item_section_name=${Uri.encode(widget.sectionName)}&item_type=webView&item_extenal=NotExternal"
        } else {
            "${widget.extendedUrl}${
                if (!widget.extendedUrl.isNullOrEmpty() && widget.extendedUrl?.contains(
                        "?"
                    ) == true
                ) "&item_title="
                else "?item_title="
            }${Uri.encode(shareData!!.itemTitle)}&item_section_name=${Uri.encode(widget.sectionName)}&item_type=webView&item_extenal=External"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_live_tv, container, false)
    }

    @SuppressLint("InvalidWakeLockTag")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters here. Audio focus is requested before any playback, the arguments are read
        // before setTvData uses channelId, and adView exists before loadBanner sets it up.
        super.onViewCreated(view, savedInstanceState)
        // On API 26 and later the request object is kept in audioFocusRequest, because abandoning
        // focus in onDestroy needs the same object.
        audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioFocusRequest =
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(mAudioFocusListener).build()
            audioManager!!.requestAudioFocus(audioFocusRequest!!)
        } else {
            audioManager!!.requestAudioFocus(
                mAudioFocusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
        MobileAds.initialize(requireContext())
        val arguments = arguments
        // Bundle.getInt returns 0 when the key is missing, so an argument bundle without a channel
        // id gives channelId 0.
        isShare = arguments?.getBoolean(IS_SHARE).orFalse()
        channelId = arguments?.getInt(CHANNEL_ID).orEmpty()
        val activity = requireActivity() as HomeActivity
        activity.setLiveTvToolBarVisibility(true)
        // "menuID" is never put in by newInstance; the bottom-nav data from remote config normally
        // decides the index anyway.
        setBottomMenuItem(arguments?.getInt("menuID"))
        pref.getPreference(requireContext())
        val context = requireContext()
        adView = AdView(context)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        logScreenView()
        loadBanner()
        // The null check keeps a single subscription on the bus. onDestroy disposes it.
        if (playPausePlayerDisposable == null) {
            playPausePlayerDisposable =
                RxEvent.RxBus.listen(RxEvent.EventPlayPausePlayer::class.java)
                    .doOnError { e -> Log.e(this@LiveTvFragment.javaClass.simpleName, "on error " + e.localizedMessage) }
                    .subscribe({ event ->
                        playPausePlayer(event.play)
                    }, {

                    })
        }
        // The whole screen depends on this feed. Without a live_tv feedUrl in remote config, no
        // channels, widgets or program lists are loaded.
        RemoteConfigUtil.getHomePageAds("live_tv")?.feedUrl?.let { feedUrl ->
            liveTvViewModel.fetchChannelsApi(feedUrl).observe(viewLifecycleOwner) { response ->
                when (response) {
                    is ResponseState.Loading -> {
                        Log.d("KOTLIN_FRAMEWRK", "on Loading Live tv")
                    }
                    is ResponseState.Success -> {
                        view.findViewById<ConstraintLayout>(R.id.clContainer).visibility=VISIBLE
                        val channelList = response.response.liveChannels
                        // Tabs and the player are bound only when the first entry is an
                        // LvChannelsViewState; any other first entry leaves the player unset.
                        if (channelList.firstOrNull() is LvChannelsViewState) {
                            setTvData(channelList)
                        }
                        val youtube = (channelList.firstOrNull() as? LvChannelsViewState)?.channelList?.channelList?.firstOrNull()?.youtube
                        // The audio switch is hidden when the first channel's first youtube entry
                        // has a liveTvCode; in every other case, including no youtube data, it is
                        // shown.
                        if (youtube?.isNotEmpty() == true && !youtube[0].liveTvCode.isNullOrEmpty()) {
                            view.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch).visibility = GONE
                        } else {
                            view.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch).visibility = VISIBLE
                        }
                        // The widget and config requests start together, and their responses can
                        // arrive in either order (see callProgramList).
                        callWidgetAPI()
                        callConfigUrl()
                        Log.d(
                            "KOTLIN_FRAMEWRK",
                            "on success Live tv" + RemoteConfigUtil.getHomePageAds("live_tv")?.feedUrl
                        )
                    }
                    is ResponseState.Error -> {
                        Log.d(
                            "KOTLIN_FRAMEWRK",
                            "on Error Live tv" + RemoteConfigUtil.getHomePageAds("live_tv")?.feedUrl
                        )

                    }
                }
            }
        }
        // On API 33 and later a receiver registered at runtime must state whether it is exported.
        // On older APIs this receiver is not registered at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireActivity().registerReceiver(
                mReceiver,
                IntentFilter("media_control"),
                Context.RECEIVER_NOT_EXPORTED
            )
        }
        (requireActivity() as HomeActivity).showCollapsingToolbarWitAd()

        // Each scroll first removes a visibility check already queued and then schedules a new
        // one. The post on the scroll view defers it until that view's queue runs, so a burst of
        // scroll events usually ends in a single check.
        val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            handler.removeCallbacks(visibilityCheckRunnable)
            if(isAdded && !isDetached){
            view.findViewById<NestedScrollView>(R.id.nestedScrollView_live_tv).post {
                handler.post(visibilityCheckRunnable)
            }
            }
        }
        scrollChangedListener = scrollListener
        view.findViewById<NestedScrollView>(R.id.nestedScrollView_live_tv).viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    /**
     * Marks the live_tv entry as checked in the activity's bottom navigation and loads its
     * selected icon. If remote config has no bottom-nav data, getBottomNavData()!! throws.
     */
    private fun setBottomMenuItem(menuId: Int?) {
        var typeIndex: Int? = menuId
        // When remote config lists menu entries, the index comes from the first entry whose
        // menuType is "live_tv", replacing menuId. Example: [home, videos, live_tv] gives 2, and a
        // missing entry gives -1.
        if (RemoteConfigUtil.getBottomNavData()!!.isNotEmpty()) {
            typeIndex = RemoteConfigUtil.getBottomNavData()!!.indexOfFirst {
                it.menuType == "live_tv"
            }
        }
        // menuObj is null for a missing or out-of-range index. Then the item can still be checked,
        // but no icon is loaded.
        var menuObj = if (typeIndex != null) {
            if (typeIndex >= 0 && RemoteConfigUtil.getBottomNavData()!!.size > typeIndex) {
                RemoteConfigUtil.getBottomNavData()!![typeIndex]
            } else {
                null
            }
        } else {
            null
        }

        if (typeIndex != null && typeIndex != -1) {
            val activity = requireActivity() as HomeActivity
            val bottomNavView =
                activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)

            val menu = bottomNavView.menu
            // The index must also exist in the real menu. A menu with fewer items than the remote
            // config list is left unchanged.
            if (menu.size() != 0 && menu.size() > typeIndex && menu.getItem(typeIndex) != null) {
                menu.getItem(typeIndex).isChecked = true
                menuObj?.let {
                    // The icon is loaded as a bitmap and set on the menu item once it is ready.
                    // onLoadCleared does nothing, so the icon already set stays in place.
                    Glide.with(this)
                        .asBitmap()
                        .load(it.selected_icon_url)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                // on below line we are setting
                                // our icon in our bottom nav view.
                                val drawable: Drawable = BitmapDrawable(resources, resource)
                                menu.getItem(typeIndex).icon = drawable
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
        }
    }

    /**
     * Works out playback time since pausetime, minus the pauses collected so far, rounds it to a
     * reporting bucket and logs it. menuId is used as the channel index when logging.
     */
    fun captureWatchDuration(pausetime: Long,menuId:Int,channelList: Channels) {
        closePause(System.currentTimeMillis())
        // Any open pause is closed first so that it counts. Example: pausetime 1,000,000, now
        // 1,130,000 and 10,000 ms of pauses give 120,000 ms. The pause total is then reset for the
        // next session.
        val watchDuration = System.currentTimeMillis() - pausetime - totalPauseDutation
        totalPauseDutation=0
        var totalDuration = TimeUnit.MILLISECONDS.toSeconds(watchDuration)
        // Buckets: up to 15 s becomes 0 (not logged), up to 45 s becomes 30, and longer times
        // round to the nearest 30 s. Examples: 120 s gives (134/30)*30 = 120, and 75 s gives
        // (89/30)*30 = 60.
        totalDuration = when {
            totalDuration <= 15 -> 0
            totalDuration <= 45 -> 30
            else -> (totalDuration + 14) / 30 * 30
        }
        // Logging also needs channelData; if no channel has been bound, nothing is sent even for
        // long sessions.
        if (totalDuration > 0) {
            channelData?.let {
                logFirebaseTotalLiveTVWatch(channelList, menuId, totalDuration)
            }
            Log.v("totalTime--", totalDuration.toString())
        }

    }

    /**
     * A deep link taking over the screen pauses the player.
     */
    fun deeplinkLaunched() {
        Log.e("--deeplinkLaunched--", "deeplinkLaunched")
        view?.findViewById<LiveTvComponent>(R.id.tvView)?.playPausePlayer(false)
    }

    fun exitFullScreen(){
        view?.findViewById<LiveTvComponent>(R.id.tvView)?.exitFullScreen()
    }
    fun hideFullScreenVisibility(){
        view?.findViewById<LiveTvComponent>(R.id.tvView)?.hideFullScreenVisibility()
    }
    /**
     * These two act straight on the full-screen player view's player and do nothing when there is
     * no full-screen view.
     */
    fun playFullScreenPlayer(){
        val liveTvComponent: LiveTvComponent? = view?.findViewById(R.id.tvView)
        liveTvComponent?.fullScreenPlayerView?.player?.play()
    }

    fun pauseFullScreenPlayer(){
        val liveTvComponent: LiveTvComponent? = view?.findViewById(R.id.tvView)
        liveTvComponent?.fullScreenPlayerView?.player?.pause()
    }

    fun pausePlayer() {
        view?.findViewById<LiveTvComponent>(R.id.tvView)?.pauseByClick()
    }

    /**
     * The player resumes only when the fragment is visible and the last visibility check found the
     * player on screen, so a player scrolled away stays paused.
     */
    fun resumeTv() {
        if (isVisible && visibleLiveTv) {
            view?.findViewById<LiveTvComponent>(R.id.tvView)?.resume()
        }
    }

    fun launchPIPActivity(){
        val liveTvComponent: LiveTvComponent? = view?.findViewById(R.id.tvView)
        liveTvComponent?.launchPIPActivity()
    }
    fun playPausePlayer(play:Boolean){
        val liveTvComponent: LiveTvComponent? = view?.findViewById(R.id.tvView)
        liveTvComponent?.playPausePlayer(play)
    }
    /**
     * The query methods below return false when the view or the player component is missing.
     */
    fun isPlayingTV():Boolean{
        val liveTvComponent: LiveTvComponent? = view?.findViewById(R.id.tvView)
        return liveTvComponent?.isPlayingTV()?:false
    }

    fun isPlayingAds():Boolean{
        val liveTvComponent: LiveTvComponent? = view?.findViewById(R.id.tvView)
        return liveTvComponent?.isPlayingAds()?:false
    }

    fun isLiveTvFullScreen():Boolean{
        val liveTvComponent: LiveTvComponent? = view?.findViewById(R.id.tvView)
        return liveTvComponent?.isFullScreen?:false
    }

    fun canLaunchPip():Boolean{
        val liveTvComponent: LiveTvComponent? = view?.findViewById(R.id.tvView)
        return liveTvComponent?.canLaunchPip().orFalse()
    }

    fun isLiveTvVisible():Boolean{
        return visibleLiveTv
    }

    fun isYouTube():Boolean{
        return view?.findViewById<LiveTvComponent>(R.id.tvView)?.isYoutubePlayer?:false
    }

    /**
     * On any thread other than the main thread this returns false without touching the view or the
     * player; their state is read only on the main thread.
     */
    fun isFullScreenPlayerPlaying():Boolean{
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val liveTvComponent: LiveTvComponent? = view?.findViewById(R.id.tvView)
            return liveTvComponent?.fullScreenPlayerView?.player?.isPlaying?:false
        }else{
            return false
        }
    }
    /**
     * Builds the channel tabs, binds the first channel to the player and sets up tab switching,
     * sharing and the audio switch. It returns early if the fragment is no longer attached or the
     * list is empty.
     */
    private fun setTvData(channelList: List<LiveTvVS>) {
        // requireActivity throws IllegalStateException once the fragment is detached, so a late
        // feed response just ends here.
        val activity = try {
            requireActivity()
        } catch (exception: IllegalStateException) {
            return
        }
        if (channelList.isEmpty()) {
            return
        }
        var isLiveTvCurrentTabActive = true
        // All the tab and player work below needs the first entry to be an LvChannelsViewState.
        // Otherwise only the audio callback and tab margins are set.
        if (channelList[0] is LvChannelsViewState) {
            requireView().findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch).isAudioAvailabel(
                (channelList[0] as LvChannelsViewState).channelList.channelList[0].isAudioAvailable == "1"
            )
            requireView().findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch).setShareData(
                (channelList[0] as LvChannelsViewState).channelList.channelList[0]
            )
            // Fills channelList, channelData and newUrl from the first channel before any tab or
            // share code reads them.
            val channelList1 = (channelList[0] as LvChannelsViewState).channelList
            this.channelList = channelList1.channelList
            channelData = this.channelList[0]
            newUrl = this.channelList[0].shareUrl

            // Each pass sets the same visibility and mode again and then adds one tab. Example: 3
            // channels give a visible, fixed tab row; 6 give a scrollable one; a single channel
            // hides the row.
            for (channel in (channelList[0] as LvChannelsViewState).channelList.channelList) {
                requireView().findViewById<TabLayout>(R.id.liveTvTabLayout).let {
                    it.visibility =
                        if (this.channelList.size == 1) {
                            GONE
                        } else {
                            VISIBLE
                        }
                    it.tabMode =
                        if (this.channelList.size > 4) {
                            TabLayout.MODE_SCROLLABLE
                        } else {
                            TabLayout.MODE_FIXED
                        }
                    val tab = it.newTab()
                    // Each tab uses a custom view holding only the channel icon, loaded by
                    // showIcon; a channel with no icon gets an image view with no image.
                    val taView = LayoutInflater.from(requireContext()).inflate(R.layout.custom_tab_live_tv, null)
                    val imageView = taView.findViewById<ImageView>(R.id.ivLiveTvTabImage)
                    showIcon(channel.icon, imageView)
                    tab.customView = taView
                    it.addTab(tab)
                }
            }
            // Ad start and end events enable or disable the audio switch. The isAdded check skips
            // callbacks that arrive after the fragment has left.
            requireView().findViewById<LiveTvComponent>(R.id.tvView)
                .setAdPLayerListener(object : OnAdStatusChange {
                    override fun onAddPlayStatus(playStatus: Boolean) {
                        try {
                            if(isAdded && !isDetached){
                                requireView().findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                                    .setAdPlaying(playStatus)
                            }

                        }catch (ex:Exception){
                            ex.printStackTrace()
                        }
                    }

                    // Each play or pause of the live stream is logged as "_play" or "_pause" for
                    // the current channel.
                    override fun onLiveTvPlayPause(isLiveTv: Boolean) {
                        Log.d("Alex", "on Loading program $isLiveTv")
                        logFirebaseLiveTVPlayEvent(if (isLiveTv) "_play" else "_pause")
                    }
                })
            // The first tab is selected as it is added, before the listener below is attached, so
            // the first channel is bound here directly instead of in onTabSelected.
            requireView().findViewById<LiveTvComponent>(R.id.tvView)
                .setData(
                    (channelList[0] as LvChannelsViewState).channelList.channelList[0],
                    isLiveTvCurrentTabActive
                )
            // The autoplay events for the first channel are logged once here; onTabSelected logs
            // the same set for later channel switches.
            logFirebaseChannelEvent((channelList[0] as LvChannelsViewState).channelList, 0)
            logFirebaseChannelEventNew((channelList[0] as LvChannelsViewState).channelList, 0)
            logFirebaseConcurrentUserCount((channelList[0] as LvChannelsViewState).channelList, 0)
            logChartbeat((channelList[0] as LvChannelsViewState).channelList.channelList[0])
            logFirebaseLiveTVPlayEvent("_autoplay")
            val tabLayout = requireView().findViewById<TabLayout>(R.id.liveTvTabLayout)
            // Selecting a tab points the analytics label, ad program id, rating counter, audio
            // switch, screen tracker, logs and player at the channel at that tab position, and
            // then stores it in channelData.
            val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    RemoteConfigUtil.getMenuDataByType("live_tv")?.menuTitle.let { menuTitle ->
                        if (menuTitle != null) {
                            RemoteConfigUtil.getMenuDataByType("live_tv")?.menuTitle?.let { title -> analyticsManager.setScreenTrackerLabel(menuTitle, title)
                            }
                        }
                    }
                    ChartBeat.removeScreenTracker()
                    // tab.position indexes the channel list; tabs were added in list order, so
                    // position n is channel n.
                    adsConfiguration.setProgramID((channelList[0] as LvChannelsViewState).channelList.channelList[tab!!.position].name)
                    context?.let { RatingHelper.clickedTV(it ) }
                    (channelList[0] as LvChannelsViewState).channelList.channelList[tab.position].let {
                        view?.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
                            ?.isAudioAvailabel(it.isAudioAvailable == "1")
                    }
                    (channelList[0] as LvChannelsViewState).channelList.channelList[tab.position].let {
                        view?.findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)?.setShareData(
                            it
                        )
                    }

                    logChartbeat((channelList[0] as LvChannelsViewState).channelList.channelList[tab.position])
                    logFirebaseChannelEvent(
                        (channelList[0] as LvChannelsViewState).channelList,
                        tab.position
                    )
                    logFirebaseChannelEventNew(
                        (channelList[0] as LvChannelsViewState).channelList,
                        tab.position
                    )
                    logFirebaseConcurrentUserCount(
                        (channelList[0] as LvChannelsViewState).channelList,
                        tab.position
                    )

                    view?.findViewById<LiveTvComponent>(R.id.tvView)?.let {
                        it.setData(
                            (channelList[0] as LvChannelsViewState).channelList.channelList[tab.position],
                            isLiveTvCurrentTabActive
                        )
                    }
                    channelData =
                        (channelList[0] as LvChannelsViewState).channelList.channelList[tab.position]
                }
            }
            // The listener is attached only after all tabs exist, so adding tabs triggers no
            // channel switches.
            tabLayout.addOnTabSelectedListener(onTabSelectedListener)

            // The start tab is taken from the channelId argument. Selecting it fires onTabSelected
            // only when it differs from the tab already selected; index 0 is already bound above.
            val initialTab: TabLayout.Tab? =
                tabLayout.getTabAt(getChannelPosition(channelId.toString()))
            val tabLayoutLiveTV = requireView().findViewById<TabLayout>(R.id.liveTvTabLayout)
            if (tabLayoutLiveTV != null) {
                tabLayoutLiveTV.selectTab(initialTab)
            }
            initialTab?.select()
            view?.findViewById<TabLayout>(R.id.liveTvTabLayout)?.setScrollPosition(
                getChannelPosition(channelId.toString()),
                0f,
                true
            )
            // About 100 ms later the same tab is selected again and its scroll position is applied
            // once more; any error is ignored.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    val tab: TabLayout.Tab? =
                        view?.findViewById<TabLayout>(R.id.liveTvTabLayout)
                            ?.getTabAt(getChannelPosition(channelId.toString()))
                    tab?.select()
                } catch (e: Throwable) {
                }
            }, 100)
            // Runs after newUrl and channelList are set, which the share path needs.
            checkForShare()
        }
        // Set whether or not the feed held channels; the callback reads channelList[0] and the
        // selected tab only when audio is switched on.
        requireView().findViewById<LiveTvAudioSwitchComponent>(R.id.compTvAudioSwitch)
            .setCallBack(object : AudioSwitchCallBack {
                override fun onAudioClick(audioEnabled: Boolean) {
                    // Audio mode opens full screen for the channel of the tab selected at click
                    // time, with the toolbar and bottom navigation hidden first; they show again
                    // when the full screen closes.
                    if (audioEnabled) {
                        (activity as HomeActivity).hideToolbarAndBottomNaviagtion()
                        requireView().findViewById<LiveTvComponent>(R.id.tvView)
                            .fullScreen(
                                (channelList[0] as LvChannelsViewState).channelList.channelList[requireView().findViewById<TabLayout>(
                                    R.id.liveTvTabLayout
                                ).selectedTabPosition],
                                isLiveTvCurrentTabActive
                            )
                        requireView().findViewById<LiveTvComponent>(R.id.tvView).dialog?.setOnDismissListener {
                            (activity as? HomeActivity)?.showHideToolbar(true)
                            activity?.findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onCancel() {
                }
            })
        // Child 0 of the TabLayout is the strip that holds the tab views. Each tab gets 5-pixel
        // side margins (raw pixels, not dp), and then a layout request.
        val count = view?.findViewById<TabLayout>(R.id.liveTvTabLayout)?.tabCount ?: 0
        for (i in 0 until count) {
            val viewGroup =
                view?.findViewById<TabLayout>(R.id.liveTvTabLayout)?.getChildAt(0) as ViewGroup
            var tabView: View? = null
            tabView = viewGroup.getChildAt(i)
            tabView?.let {
                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(5, 0, 5, 0)
                it.requestLayout()
            }
        }
    }

    /**
     * When the fragment was opened to share, the share sheet opens at once for the first channel,
     * titled with the activity title.
     */
    private fun checkForShare() {
        if (isShare) {
            openSharepage(
                ShareData(
                    channelId.toString(), "livetv",
                    requireActivity().title.toString(), channelList[0].shareUrl,
                    "", "", ""
                )
            )
        }
    }

    private fun openSharepage(shareData: ShareData) {
        // Shares the generated short link through the system chooser
        ShareDeeplinkObject().setShortLinkData(shareData, newUrl, object : LinkCreateListener {
            override fun onLinkCreate(success: Boolean, shortLink: Uri) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString())
            startActivity(Intent.createChooser(shareIntent, shareData.itemTitle))
        }
        })
    }

    /**
     * One ad row is appended to the end, and only when remote config provides both an adUnit and
     * an adSize for live_tv.
     */
    private fun setAds(channelList: MutableList<LiveTvVS>): MutableList<LiveTvVS> {
        val mutableList = channelList
        val adsData = RemoteConfigUtil.getHomePageAds("live_tv")?.adUnit?.let { adUnit ->
            RemoteConfigUtil.getHomePageAds("live_tv")?.adSize?.let { adSize ->
                AdsData(
                    adUnit = adUnit,
                    adSize = adSize
                )
            }
        }
        adsData?.let { mutableList.add(it) }
        return mutableList
    }

    /**
     * Returns the index of the channel whose id equals cid, or 1 when cid is empty or no channel
     * matches. Example: ids ["5", "7"] with cid "7" give 1, and cid "9" also gives 1.
     */
    private fun getChannelPosition(cid: String?): Int {
        val position = 1
        if (!cid.isNullOrEmpty()) {
            channelList.forEachIndexed { index, feedDetail ->
                if (feedDetail.id == cid) {
                    return index
                }
            }
        }
        return position
    }

    /**
     * Compares the on-screen part of the view's rectangle with its full size. Example: a 1000×500
     * view with 1000×250 showing gives 50; a view off screen or of zero size gives 0.
     */
    private fun getVisiblePercentage(viewGroup: ViewGroup, view: View): Float {
        viewGroup.getHitRect(Rect())
        view.getGlobalVisibleRect(Rect())
        val visibleRect = Rect()
        if (!view.getGlobalVisibleRect(visibleRect)) {
            return 0f
        }
        val visibleArea = visibleRect.height() * visibleRect.width()
        val totalArea = view.height * view.width
        return if (totalArea > 0) visibleArea.toFloat() / totalArea * 100 else 0f
    }

    /**
     * Nothing is loaded, and the view's visibility is left unchanged, when the URL is empty or the
     * view is missing. Load errors are printed rather than thrown.
     */
    private fun showIcon(iconUrl: String?, iconView: ImageView?) {
        if (!iconUrl.isNullOrEmpty() && iconView != null) {
            iconView.visibility = VISIBLE
            try {
                val requestOptions =
                    RequestOptions().transform(CenterInside())
                // Glide is bound to the application context, so the request does not follow this
                // fragment's lifecycle. All sizes are kept in the disk cache.
                Glide.with(AajTakApplication.appContext)
                    .asBitmap()
                    .load(iconUrl)
                    .apply(requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(iconView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * If the home frame currently holds one of the listed screens, the player is stopped so that
     * it does not play behind them.
     */
    override fun onResume() {
        super.onResume()

      val fragment =  activity?.supportFragmentManager?.findFragmentById(`in`.MireVan.headlines.R.id.homeFrame)
        if (fragment is ProgramListFragment || fragment is SettingsFragment || fragment is ArticleRevampPagerFragment || fragment is DownloadActivity || fragment is BookMarkActivity) {
            view?.findViewById<LiveTvComponent>(R.id.tvView)?.stop()
        }
    }

    fun onResumeFromNavigation(){
        view?.findViewById<LiveTvComponent>(R.id.tvView)?.resumeLiveTvFromNavigation()
    }

    /**
     * Tells the player to stop on its next step. Then, 100 ms later, a full-screen player is
     * paused if the app has gone to the background and the fragment is still attached and visible.
     */
    override fun onStop() {
        super.onStop()
        view?.findViewById<LiveTvComponent>(R.id.tvView)?.stopOnNext()
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isDetached && isAdded && isVisible){
             val value =AajTakApplication.appContext.isAppinBg()
            val liveTvComponent: LiveTvComponent? = view?.findViewById(R.id.tvView)
            if(liveTvComponent != null && liveTvComponent.isFullScreen && value) {
              Log.e("LiveTvFragment","onStop")
                view?.findViewById<LiveTvComponent>(R.id.tvView)?.playPausePlayer(false,false)
            }
            }

        },100)
    }

    /**
     * Checks the rating condition, may broadcast the rating prompt, removes the scroll listener
     * and records watch time before and after the view goes away.
     */
    override fun onDestroyView() {
        Log.v("end--", "onDestroy")
        // Sessions at least as long as the remote threshold mark live TV as watched for rating
        // purposes. Example: 12 minutes with a threshold of 10 sets the flag. The !! throws if
        // remote config returns no threshold.
        if (liveTvStartTime != 0L) {
            liveTvEndTime = System.currentTimeMillis()
            val watchedMinutes = TimeUnit.MILLISECONDS.toMinutes(liveTvEndTime - liveTvStartTime)
            if (watchedMinutes >= RemoteConfigUtil.getRatingLiveTvCount()!!) {
                RatingHelper.setLiveTvWatched(true)
            }
        }
        // Another component receives the "live_tv_rating" local broadcast; a failure to send it is
        // printed and ignored.
        if (RatingHelper.show()) {
            val intent = Intent("live_tv_rating")
            try {
                LocalBroadcastManager.getInstance(AajTakApplication.appContext).sendBroadcast(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The view is already detached here, so the listener is removed from the window's
        // observer, which took it over when the view was attached.
        scrollChangedListener?.let {
            activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it)
        }
        scrollChangedListener = null
        super.onDestroyView()
        // Watch time is captured by the player component from liveWatchStartTime, unless the
        // static fromTube flag is set.
        if (!fromTube) {
            view?.findViewById<LiveTvComponent>(R.id.tvView)?.captureWatchDuration(liveWatchStartTime)
        }
    }

    /**
     * Undoes what onViewCreated set up: the receiver on API 33 and later, audio focus and the bus
     * subscription. Any exception is printed so the remaining steps are skipped without crashing.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().unregisterReceiver(mReceiver)
            }
            audioManager?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On API 26 and later the request object kept in onViewCreated is required
                    // here; if focus was never requested, the assertion throws and the catch
                    // absorbs it.
                    it.abandonAudioFocusRequest(audioFocusRequest!!)
                } else {
                    it.abandonAudioFocus(mAudioFocusListener)
                }
            }
            playPausePlayerDisposable?.dispose()
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Registers a screen tracker for the channel with the live_tv content URL and menu title. It
     * is skipped when the fragment is not attached.
     */
    @SuppressLint("LogNotTimber")
    internal fun logChartbeat(channel: Channel) {
        if (isAdded && context != null) {
            var menuTitle: String? = null
            val fs_url = RemoteConfigUtil.getMenuDataByType("live_tv")?.contentUrl
            RemoteConfigUtil.getMenuDataByType("live_tv")?.menuTitle
                ?.let {
                    menuTitle = it
                }
            ChartBeat.addScreenTracker(requireContext(), fs_url, channel.name, menuTitle, null)
        }
    }

    internal fun logFirebaseVideoEvent(actionName: String, channelData: Channel) {
        val bundle = Bundle()
        // Two channel names map to short prefixes; any other name is joined to the action with
        // "_". Example: "Alpha" and "_play" give "Alpha__play".
        val action_name: String = when (channelData.name) {
            "Aaj Tak" -> "AT$actionName"
            "India Today" -> "IT$actionName"
            else -> "${channelData.name}_$actionName"
        }
        bundle.putString("live_tv_actions", action_name)
        firebaseAnalyticsHelper.logEvent("Live_tv", bundle)
    }

    /**
     * position must be a valid index into the channel list; an out-of-range position throws.
     */
    internal fun logFirebaseChannelEvent(channelList: Channels, position: Int) {
        val bundle = Bundle()
        bundle.putString("channel_id", channelList.channelList[position].id)
        bundle.putString("channel_name", channelList.channelList[position].name)
        firebaseAnalyticsHelper.logEvent("live_tv_autoplay", bundle)
    }

    /**
     * Spaces in the name become underscores. Example: "Alpha News" logs the event
     * "Live_TV_Alpha_News" with no parameters.
     */
    internal fun logFirebaseChannelEventNew(channelList: Channels, position: Int) {
        val name = (channelList.channelList[position].name).replace(" ", "_")
        firebaseAnalyticsHelper.logEvent("Live_TV_" + name, Bundle())
    }

    fun doBackPress(){
        requireActivity().supportFragmentManager.popBackStackImmediate()
    }

    /**
     * Logs "LTVP_<name>_Playback" with null parameters each time a channel starts, either at first
     * bind or on a tab switch.
     */
    fun logFirebaseConcurrentUserCount(channelList: Channels, position: Int){
        val name = (channelList.channelList[position].name).replace(" ", "_")
        firebaseAnalyticsHelper.logEvent("LTVP_" + name + "_Playback",null)
        Log.v("ab--","LTVP_" + name + "_Playback")
    }

    /**
     * The event name and its single parameter key are the same string, and the value is the
     * bucketed seconds from captureWatchDuration.
     */
    private fun logFirebaseTotalLiveTVWatch(channelList: Channels, position: Int, time: Long) {
        val bundle = Bundle()
        val name = (channelList.channelList[position].name).replace(" ", "_")
        bundle.putLong("LTVP_" + name + "_TotalPlaybackTime", time)
        firebaseAnalyticsHelper.logEvent("LTVP_" + name + "_TotalPlaybackTime", bundle)
        Log.v("totalTime--",time.toString())
    }

    /**
     * Uses the same name rule as logFirebaseVideoEvent. With no current channel, the event is
     * still sent with an empty bundle.
     */
    private fun logFirebaseLiveTVPlayEvent(playAction: String) {
        val bundle = Bundle()
        channelData?.let {
            val action_name: String = when (it.name) {
                "Aaj Tak" -> "AT$playAction"
                "India Today" -> "IT$playAction"
                else -> "${it.name}_$playAction"
            }
            bundle.putString("live_tv_actions", action_name)
        }
        firebaseAnalyticsHelper.logEvent("Live_tv", bundle)
    }

    /**
     * The banner loads only when remote config has a sticky ad unit for index 1. The size is the
     * adaptive sticky size worked out for this activity.
     */
    @SuppressLint("MissingPermission")
    private fun loadBanner() {
        RemoteConfigUtil.getStickyAds(1)?.let {
            adView.adUnitId = it
            adSize = AdaptiveAdSize.getStickyAdSize(requireActivity())
            Log.v("adcalled", "livetv")
            Log.v("adcalled", adSize.toString())
            adView.adSize = adSize
            // The ad request carries a category target, the price category from preferences (an
            // empty string when unset), and the publisher-provided id.
            val adRequestBuilder = AdManagerAdRequest.Builder()
                .addCustomTargeting("category", "लाइव टीवी")
                .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory() ?: "")
                .setPublisherProvidedId(pref.getPPID())

            val adRequest = adRequestBuilder.build()
            adView.loadAd(adRequest)
        }
    }

    /**
     * The screen view is logged once per onViewCreated.
     */
    private fun logScreenView() {
        val bundle = Bundle()
        bundle.putString("screen_name", "Live_TV")
        bundle.putString("screen_class", "LiveTvActivity")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    /**
     * Shows and fills the top web widget when topWebViewWidget is set, and hides its container
     * otherwise. callWidgetAPI calls it only after a widget at position 0 arrives.
     */
    private fun setTopWebViewWidget() {
        topWebViewWidget?.let {
            requireView().findViewById<View>(R.id.topWebView).visibility = VISIBLE
            val tvHeading = requireView().findViewById<TextView>(R.id.tvHeading)
            val webView = requireView().findViewById<CustomWebView>(R.id.webView)
            val viewUnderline=requireView().findViewById<View>(R.id.viewUnderline)
            setShareData(it.widget)
            // JavaScript and DOM storage are on so the widget page can run scripts such as the
            // getAppToken call that mWebViewClient makes.
            webView.settings.defaultTextEncodingName = "utf-8"
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            webView.settings.allowContentAccess = true
            webView.settings.javaScriptCanOpenWindowsAutomatically = true
            webView.settings.loadsImagesAutomatically = true
            val webChromeClient = WebViewChromeClient(requireActivity() as HomeActivity)
            webView.webChromeClient = webChromeClient
            webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            var url = it.widget.widgetUrl
            if (url != null && url.isNotEmpty()) {
                tvHeading.text = it.widget.title
                val uri = Uri.parse(url)
                // A theme query parameter is appended: "2" in night mode, "1" otherwise. Example:
                // "w?id=4" becomes "w?id=4&theme=2" in dark mode.
                val isDarkTheme: Boolean =
                    (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES)
                val themeValue = if (isDarkTheme) {
                    "2"
                } else {
                    "1"
                }
                url = uri.buildUpon().appendQueryParameter("theme", themeValue).build().toString()
                Log.v("WebViewViewHolder: ",url)
                webView.loadUrl(url)
            } else {
                tvHeading.visibility = GONE
            }
            // The title check runs last, so it sets the heading's final visibility even when the
            // URL branch above hid it.
            if (!it.widget.title.isNullOrEmpty()) {
                tvHeading.visibility = VISIBLE
                viewUnderline.visibility = VISIBLE
            } else {
                tvHeading.visibility = GONE
                viewUnderline.visibility = GONE
            }
            // The tag must be set to the Widget, because mWebViewClient casts the tag back to
            // Widget in both of its callbacks.
            webView.tag = it.widget
            webView.webViewClient = mWebViewClient

            // The share icon is hidden only when disableShare is exactly "1"; a null or any other
            // value shows it.
            if (it.widget?.disableShare != null) {
                if (it.widget?.disableShare == "1") {
                    requireView().findViewById<ImageView>(R.id.share).visibility = GONE
                } else {
                    requireView().findViewById<ImageView>(R.id.share).visibility = VISIBLE
                }
            } else {
                requireView().findViewById<ImageView>(R.id.share).visibility = VISIBLE
            }

            // The tap builds a short link from shareData and newUrl1, both filled by setShareData
            // above, and opens the system chooser with no title.
            requireView().findViewById<ImageView>(R.id.share).setOnClickListener {
                if (newUrl1 != null) {
                    val shareDeeplinkObject = ShareDeeplinkObject()
                    shareDeeplinkObject.setShortLinkData(shareData!!, newUrl1!!, object : LinkCreateListener {
            override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString())
                        startActivity(Intent.createChooser(shareIntent, null))
                    }
        })

                }
            }

        }?: run {
            // With no top widget the container stays hidden, so the screen starts with the player.
            requireView().findViewById<View>(R.id.topWebView).visibility = GONE
        }
    }

}
