/*
 * Shows a swipeable ViewPager2 of article detail pages, built from a Gson-decoded article list
 * passed in the arguments. Around the pager it adds a toolbar with back, bookmark, share and
 * text-to-speech buttons, a sticky banner, and interstitial ads paced by page swipes. Each page
 * selection updates the recent-articles preference, the bookmark icon, analytics and the ad
 * counter, and stops any speech. Speech runs from fetchTts to readNews, which builds the engine,
 * to onListener, which speaks and takes audio focus; stopNews tears it down. Child detail pages
 * report their player and full-screen state through the public setters, which doBackPress and
 * pauseVideoArticle read.
 */
package com.android.kotlinbase.articlerevamp.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioFocusRequest.Builder as AudioFocusRequestBuilder
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.view.doOnPreDraw
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import `in`.MireVan.headlines.R as MireVanR

import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.adapter.ArticleRevampPagerAdapter
import com.android.kotlinbase.articlerevamp.adapter.viewStates.ArticleDetailsVs
import com.android.kotlinbase.articlerevamp.adapter.viewStates.LargeImage
import com.android.kotlinbase.articlerevamp.callbacks.BookMarkDownloadCallbacks
import com.android.kotlinbase.articlerevamp.viewmodel.ArticleRevampViewModel
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.common.hideKeyBoard
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.common.ui.ZoomOutPageTransformer
import com.android.kotlinbase.database.MireVanDataBase
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.adviewCacheManager.AdInterstitialCacheManager
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.home.api.model.InterstitialAdsApiModel
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.android.kotlinbase.shortVideo.ui.home.fragment.ShortVideoFragment
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import com.google.android.exoplayer2.SimpleExoPlayer

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale

/**
 * Implementing OnAudioFocusChangeListener lets this fragment be passed as the focus listener on
 * both API paths of getAudioFocusForTTS.
 */
class ArticleRevampPagerFragment : BaseFragment(), AudioManager.OnAudioFocusChangeListener {
    /**
     * A snapshot of the global ad settings taken when the fragment is constructed; later changes
     * to the Constants field are not seen here.
     */
    private val interstitialAdsApiModel: InterstitialAdsApiModel =
        Constants.interstitialAdsApiModel
    /**
     * The number of page views before the first interstitial, parsed from the config string. It is
     * null when the config has no value, and it is set to 0 once the first interstitial has been
     * shown.
     */
    private var initial: Int? = Constants.interstitialAdsApiModel.detailScreens?.firstAdScreenviews?.let {
        Integer.parseInt(
            it
        )
    }
    /**
     * Counts page selections since the last interstitial. It starts at 0, is incremented in
     * onPageSelected, is reset in showInterstitial, and is observed by interstitialAdsListener.
     */
    private val adsIndex: MutableLiveData<Int> = MutableLiveData<Int>().apply {
        value = 0
    }
    private val pref = Preferences()
    /**
     * Starts at 1 and grows by one per shown interstitial; it is compared with adCapPerSession
     * using <=, so a cap of 2 allows shows while adsCount is 1 and 2.
     */
    private var adsCount = 1
    var nId: Int = -1
        set(value) {
            field = value
        }
    /**
     * Article ids in argument order, with null ids skipped. releaseResources sets it to null, and
     * onViewCreated rebuilds it when it is null.
     */
    private var ids: ArrayList<Int>? = ArrayList()
    private var bookMarkId: Int? = null
    private val shareDeeplinkObject = ShareDeeplinkObject()
    private var currentNewsId: Int? = null
    private var currentTitle: String? = null
    private var articlePojo: ArrayList<ArticlePojo>? = null
    /**
     * Chooses which showHideToolbar variant onCreate calls and is passed to the pager adapter.
     */
    private var changeBnb = true
    /**
     * Saved in onStop and restored by setViewPagerPosition when the view is created again.
     */
    private var currentArticlePosition: Int? = null
    lateinit var bookMarkDownloadCallbacks: BookMarkDownloadCallbacks
    private val mireVanDataBase: MireVanDataBase = MireVanDataBase(AajTakApplication.getAppContext())
    /**
     * Filled by child pages through updateListData; read by getCurrentArticleDetailVsData for
     * share and bookmark data.
     */
    private val articleDetailsDataList: HashMap<Int, List<ArticleDetailsVs>> = HashMap()

    /**
     * Created on first use and scoped to this fragment, so releaseResources and onDetach dispose
     * the same instance's disposable.
     */
    private val articleViewModel: ArticleRevampViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ArticleRevampViewModel::class.java]
    }

    private var ttsSpeech: String? = null
    private var focusRequest: AudioFocusRequest? = null
    private var audioManager: AudioManager? = null
    private var tts: TextToSpeech? = null
    /**
     * Set to true as soon as the speech fetch starts in callArticleTtsApi, so a second tap while
     * fetching goes to stopNews instead of starting another fetch.
     */
    private var isTtsPlaying: Boolean = false
    private var player: SimpleExoPlayer? = null
    /**
     * The page to open. It is read from the arguments and then overwritten by fetchArguments with
     * the index whose nId matches currentId.
     */
    var position: Int = 0
    /**
     * The most recently selected page; the share and bookmark handlers read it at click time
     * rather than capturing it.
     */
    private var selectedPosition: Int = 0

    private var adView: AdView? = null
    private lateinit var adSize: AdSize
    private var prevPosition: Int = -1
    private var pagerAdapter: ArticleRevampPagerAdapter? = null
    private var articleDetailFrag: ArticleRevampDetailFragment? = null
    private var isFullScreen: Boolean = false
    private var adapterPosition: Int = 0

    lateinit var adsConfiguration: AdsConfiguration

    companion object {
        val TAG: String = ArticleRevampPagerFragment::class.java.name
        private const val GOOGLE_TTS_ENGINE = "com.google.android.tts"
    }

    /**
     * Runs once for every page selection, including the jump to the starting page that setUpPager
     * makes before the first draw.
     */
    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(positions: Int) {
            super.onPageSelected(positions)
            selectedPosition = positions
            // Counts a page for the rating prompt only when it is neither page 0 nor the opening
            // position; if the pager opened at 3, selecting 3 adds nothing and swiping to 4 adds
            // one.
            if (positions > 0 && position != positions) {
                RatingHelper.setPagecount(RatingHelper.getPagecount().plus(1))
            }
            addToRecentList(positions)
            currentTitle = articlePojo?.get(positions)?.sTitle
            bookMarkId = articlePojo?.get(positions)?.nId

            // The non-null assertion holds because adsIndex is initialised to 0; each increment
            // notifies interstitialAdsListener.
            adsIndex.value = adsIndex.value!! + 1

            if (isAdded) {
                requireActivity().hideKeyBoard()
            }
            // The old adapterPosition becomes prevPosition before it is overwritten, so both hold
            // the last two selected pages.
            setPrevPosition(adapterPosition)
            adapterPosition = positions
            stopNews()
            articlePojo?.get(positions)?.let { logArticleDetailData(it) }

            // Sets the bookmark icon from the database state of the newly selected article; the
            // DAO is queried directly inside this callback.
            val dbObj = mireVanDataBase.bookMarkDao()
            if (dbObj.checkBookmarkExists(bookMarkId.toString())) {
                requireView().findViewById<ImageView>(
                    R.id.btnBookmark)?.setImageResource(
                    R.drawable.ic_bookmarked_icon
                )
            } else {
                requireView().findViewById<ImageView>(
                    R.id.btnBookmark)?.setImageResource(
                    R.drawable.ic_article_bookmark
                )
            }

            // The listener is replaced on every selection. On a click it flips the icon from the
            // state read at that moment, then passes that same state to bookmarking, which removes
            // the bookmark when true and inserts it when false.
            requireView().findViewById<ImageView>(R.id.btnBookmark)?.setOnClickListener {
                getCurrentArticleDetailVsData(selectedPosition)?.let { item ->
                    val isBookmarked = mireVanDataBase.bookMarkDao()
                        .checkBookmarkExists(bookMarkId.toString())
                    if (isBookmarked) {
                        requireView().findViewById<ImageView>(
                            R.id.btnBookmark)?.setImageResource(
                            R.drawable.ic_article_bookmark
                        )
                    } else {
                        requireView().findViewById<ImageView>(
                            R.id.btnBookmark)?.setImageResource(
                            R.drawable.ic_bookmarked_icon
                        )
                    }
                    bookmarking(item, isBookmarked)
                    FirebaseAnalyticsHelper(
                        FirebaseAnalytics.getInstance(requireContext())
                    ).logEvent(
                        "article_top_bookmark",
                        null
                    )
                }

            }
            logSwipeView()
        }
    }


    /**
     * getPackageInfo throws when the package is absent; any exception is treated as not installed.
     */
    private fun isTTSPackageInstalled(): Boolean {
        var isInstalled = false
        try {
            val packageManager: PackageManager = requireContext().packageManager
            packageManager.getPackageInfo(GOOGLE_TTS_ENGINE, 0)
            isInstalled = true
        } catch (e: Exception) {
        }
        return isInstalled
    }

    private fun logTTSEvent() {
        FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext())).logEvent(
            "text_to_speech",
            null
        )
    }

    /**
     * put replaces any list stored earlier under the same article id.
     */
    fun updateListData(articleId: Int, articleDataList: List<ArticleDetailsVs>) {
        articleDetailsDataList.put(articleId, articleDataList)
    }

    /**
     * Decodes the "news_id" JSON into the pager list and appends each non-null nId to ids. With
     * nIds [5, 9, 12] and currentId 9, position becomes 1 and currentTitle becomes the second
     * title. ids is appended to, not cleared, so the caller supplies an empty list.
     */
    private fun fetchArguments() {
        arguments?.let { bundle ->
            val type = object :
                TypeToken<ArrayList<ArticlePojo>>() {}.type
            articlePojo = Gson().fromJson(bundle.getString("news_id"), type)
            currentNewsId = (bundle.getInt("currentId").orEmpty())
            changeBnb = bundle.getBoolean("changeBnb", true)
            position = bundle.getInt("position")
            articlePojo?.forEachIndexed { index, dataObj ->
                dataObj.nId?.let { ids?.add(it) }
                if (dataObj.nId == currentNewsId) {
                    currentTitle = dataObj.sTitle
                    position = index

                }
            }
        }
    }

    /**
     * Converts the page data to a bookmark entity and observes the DAO result with the view
     * lifecycle. A returned id of 0L shows the "not bookmarked" toast; any other id shows the
     * removed or bookmarked message.
     */
    private fun bookmarking(dataObj: ArticleDetailsVs, alreadyBookMarked: Boolean) {
        val bookmark =  BookMarkManager.getBookmarkManager().convertToBookMark(dataObj,requireContext())
        if (alreadyBookMarked) {
            articleViewModel.removeBookmark(bookmark!!).observe(viewLifecycleOwner) { id ->
                Toast.makeText(
                    context,
                    if (id == 0L) getString(R.string.not_bookmarked) else getString(R.string.bookmark_removed),
                    Toast.LENGTH_LONG
                ).show()

            }
        } else {
             articleViewModel.insertBookmarkData(bookmark!!)
                .observe(viewLifecycleOwner) { id ->
                    Toast.makeText(
                        context,
                        if (id == 0L) getString(R.string.not_bookmarked) else getString(
                            R.string.bookmarked
                        ),
                        Toast.LENGTH_LONG
                    ).show()
                }
        }
    }

    private fun getLocale(): Locale {
        // isMireVan always returns true, so the Hindi locale is the one used.
        return if (isMireVan()) {
            Locale("hi", "IN")
        } else {
            Locale("en", "IN")
        }
    }

    private fun isMireVan(): Boolean {
        return true
    }

    /**
     * Arguments are read here, before any view exists. When changeBnb is false, the two-argument
     * toolbar call is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchArguments()
        when {
            !changeBnb -> {
                (requireActivity() as HomeActivity).showHideToolbar(false, false)
            }
            else -> {
                (requireActivity() as HomeActivity).showHideToolbar(false)
            }

        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.article_revamp_pager_fragment, container, false)
    }

    /**
     * Restores the activity toolbar before super.onDestroy runs.
     */
    override fun onDestroy() {
        findAllInstanceArticle()
        super.onDestroy()
    }

    /**
     * dis is true only when the filter finds no ArticleRevampPagerFragment among the activity's
     * fragments. Both lookups read the same container, so the branches differ only by type: a
     * visible ShortVideoFragment gets its own toolbar mode, a visible VideoDetailFragment keeps
     * the toolbar hidden, and anything else shows or hides it by dis.
     */
    private fun findAllInstanceArticle() {
        val listArticle =
            activity?.supportFragmentManager?.fragments?.filter { i ->
                i is ArticleRevampPagerFragment
            }
        val dis = (listArticle?.size ?: 0) <= 0
        val previousFrag =
            requireActivity().supportFragmentManager.findFragmentById(MireVanR.id.main_content_frame)
        val previousVideoDetailFrag =
            requireActivity().supportFragmentManager.findFragmentById(MireVanR.id.main_content_frame)


        if (!previousFrag.isNull() && previousFrag is ShortVideoFragment && previousFrag.isVisible) {
            (requireActivity() as HomeActivity).toolbarVisibilityShort()
        } else if (!previousVideoDetailFrag.isNull() && previousVideoDetailFrag is VideoDetailFragment && previousVideoDetailFrag.isVisible) {
            (requireActivity() as HomeActivity).showHideToolbar(false, false)
        } else {
            (requireActivity() as HomeActivity).showHideToolbar(dis)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }

    /**
     * Releases everything tied to this view: the player, the pager adapter, view-scoped observers,
     * the speech engine and audio focus, the ViewModel subscriptions, the banner and the cached
     * interstitial. Fields read by fetchArguments are nulled so that onViewCreated reloads them.
     */
    private fun releaseResources() {
        Log.v(TAG, "releaseResources")
        player?.release()
        player = null
        // Detaching the adapter lets the pager drop its pages.
        requireView().findViewById<ViewPager2>(R.id.vp_article).adapter = null
        pagerAdapter = null
        // This removes the interstitial observer registered with viewLifecycleOwner.
        adsIndex.removeObservers(viewLifecycleOwner)
        ids = null
        currentTitle = null
        articlePojo = null
        currentNewsId = null
        ttsSpeech = null
        audioManager = null
        tts?.run {
            stop()
            shutdown()
        }
        tts = null
        focusRequest = null
        articleDetailFrag = null
        bookMarkId = null
        articleDetailsDataList.clear()
        articleViewModel.disposable.dispose()
        adView?.destroy()
        adView = null
        requireView().findViewById<FrameLayout>(R.id.adViewContainerVideo)
            .removeAllViews()
        AdInterstitialCacheManager.clearAdViewCache()
    }

    /**
     * Disposes only when releaseResources has not already done it, then asks the activity to
     * reselect its tab.
     */
    override fun onDetach() {
        if (!articleViewModel.disposable.isDisposed) {
            articleViewModel.disposable.dispose()
        }
        (activity as HomeActivity).tabSelect()
        articleDetailsDataList.clear()
        super.onDetach()
    }

    /**
     * Returns the first LargeImage in the list stored under the given key, or null when no list is
     * stored or none of its items is a LargeImage.
     */
    private fun getCurrentArticleDetailVsData(position: Int): LargeImage? {
        return articleDetailsDataList[position]?.find { articleDetail ->
            articleDetail is LargeImage
        } as? LargeImage
    }

    /**
     * Returns at once if the pager is missing. Otherwise it counts one page view for opening the
     * screen and installs the transformer and callback before the adapter is attached.
     */
    private fun setUpPager() {
        if (requireView().findViewById<ViewPager2>(R.id.vp_article) == null) return
        RatingHelper.setPagecount(RatingHelper.getPagecount().plus(1))
        requireView().findViewById<ViewPager2>(R.id.vp_article).setPageTransformer(
            ZoomOutPageTransformer()
        )
        requireView().findViewById<ViewPager2>(R.id.vp_article).registerOnPageChangeCallback(viewPagerCallback)
        // The adapter is built only when ids exists; the articlePojo assertion throws if the
        // arguments held no list.
        ids?.let {
            pagerAdapter = ArticleRevampPagerAdapter(
                this,
                articlePojo!!, changeBnb
            )
            requireView().findViewById<ViewPager2>(R.id.vp_article).adapter =
                pagerAdapter
            // A mediator with an empty tab configurator gives one plain tab per page as a dot
            // indicator. It is attached after the adapter is set, because it reads the adapter's
            // item count.
            TabLayoutMediator(
                requireView().findViewById(R.id.tab_layout),
                requireView().findViewById(R.id.vp_article)
            ) { _, _ ->

            }.attach()
        }

        // The default value leaves off-screen caching to the inner RecyclerView.
        requireView().findViewById<ViewPager2>(R.id.vp_article).offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        if (requireView().findViewById<ViewPager2>(R.id.vp_article) != null) {
            // Jumps to position without animation just before the first draw, once the adapter's
            // pages are known; position is read at draw time.
            requireView().findViewById<ViewPager2>(R.id.vp_article).doOnPreDraw {
                val currentItem = position
                requireView().findViewById<ViewPager2>(R.id.vp_article)
                    .setCurrentItem(currentItem, false)
            }
        }
        // The field names are used exactly as given. Any reflection failure is caught and printed,
        // and the pager keeps its default slop; when it works, a slop of 16 becomes 48, so a
        // longer drag is needed before a swipe starts.
        try {
            // Triple the touch slop of the pager's inner RecyclerView
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("l")
            recyclerViewField.isAccessible = true
            val recyclerView =
                recyclerViewField.get(requireView().findViewById<ViewPager2>(R.id.vp_article))

            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            touchSlopField.set(recyclerView, touchSlop * 3)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        showHideIndicator()
    }

    /**
     * The dot indicator is shown only for more than one id; with one article the tab layout is
     * GONE.
     */
    private fun showHideIndicator() {
        ids?.let {
            val numPages = ids?.size
            requireView().findViewById<TabLayout>(R.id.tab_layout).visibility =
                if (numPages!! > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }


    private fun setUpClickListener() {
        requireView().findViewById<ImageView>(R.id.tbBackArrow)
            .setOnClickListener {
                requireActivity().onBackPressed()
            }
        // The play icon is set first; stopNews later puts back the idle icon, including when
        // playTTs turns the tap into a stop.
        requireView().findViewById<ImageView>(R.id.btntext_to_speech)
            .setOnClickListener {
                requireView().findViewById<ImageView>(R.id.btntext_to_speech)
                    .setImageResource(R.drawable.ic_play_text_to_speech)
                playTTs()
                FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext())).logEvent(
                    "article_top_TTS",
                    null
                )
            }
        requireView().findViewById<ImageView>(R.id.btnShare)
            .setOnClickListener {
                // Does nothing when the selected page has not yet reported a LargeImage through
                // updateListData.
                getCurrentArticleDetailVsData(selectedPosition)?.run {
                    val shareData = ShareData(
                        sId,
                        "story",
                        sTitle,
                        shareLink,
                        largeImage,
                        null,
                        null
                    )
                    // The short link arrives in a callback, so the share sheet opens only if the
                    // fragment is still added and visible; this keeps requireContext from throwing
                    // after detach.
                    shareDeeplinkObject.setShortLinkData(
                        shareData,
                        shareData.shareUrl,
                        object : LinkCreateListener {
                            override fun onLinkCreate(isReady: Boolean, shortLink: Uri) {
                                if (isAdded && isVisible) {
                                    ShareUtil.shareViaOther(shareData, shortLink, requireContext())
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "article_share_type",
                                        "other_share"
                                    )
                                }
                            }
                        })

                    FirebaseAnalyticsHelper(
                        FirebaseAnalytics.getInstance(
                            requireContext()
                        )
                    ).logEvent(
                        "article_top_share",
                        null
                    )
                }
            }
    }

    /**
     * Shown when the engine lacks the locale. The Settings button first tries the explicit
     * settings component and then falls back to the TTS_SETTINGS action; if both fail, the error
     * is logged and nothing opens.
     */
    private fun showTTSSettingsAlert() {
        try {
            AlertDialog.Builder(requireContext()).apply {
                setMessage(R.string.text_to_speech_settings_message)
                setPositiveButton(getString(R.string.settings)) { dialog, _ ->
                    dialog.dismiss()
                    try {
                        val cn = ComponentName(
                            "com.android.settings",
                            "com.android.settings.TextToSpeechSettings"
                        )
                        val ttsSettings = Intent().apply {
                            addCategory(Intent.CATEGORY_LAUNCHER)
                            component = cn
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        startActivity(ttsSettings)
                    } catch (e: Exception) {
                        try {
                            val ttsSettings = Intent().apply {
                                action = "com.android.settings.TTS_SETTINGS"
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            startActivity(ttsSettings)
                        } catch (e: Exception) {
                            Log.e(
                                "Exception",
                                "TTS_SETTINGS intent unavailable " + e.message
                            )
                        }
                    }
                }
                setNegativeButton(getString(R.string.alert_cancel)) { dialog, _ -> dialog.dismiss() }
                setCancelable(true)
            }
                .create().apply {
                    setCanceledOnTouchOutside(true)
                }
                .show()
        } catch (e: Exception) {
            Log.e("Exception", e.message.toString())
        }

    }

    /**
     * The order matters: arguments must be loaded before setUpPager builds the adapter, and
     * setViewPagerPosition needs the pager to be set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as HomeActivity).hideCollapsingToolbar()
        // ids is null only after releaseResources, that is when the view is re-created for the
        // same fragment instance; the arguments are then read again into a fresh list.
        if (ids == null) {
            ids = ArrayList()
            fetchArguments()
        }
        setUpPager()
        setUpClickListener()
        setViewPagerPosition()
        pref.getPreference(requireContext())
        // The observer is registered before the first interstitial is preloaded, and neither
        // happens when the section is disabled in config.
        if (interstitialAdsApiModel.detailScreens?.sectionEnabled == true) {
            interstitialAdsListener()
            loadInterstitialAd()
        }

        // The sticky banner is built only when remote config returns a unit id for this key.
        RemoteConfigUtil.getStickyAds(1)?.let {
            loadBanner(it)
        }


    }

    /**
     * Clearing the container first keeps a single AdView when the banner is loaded again. The
     * request carries fixed category targeting, the stored price category (empty when none is
     * stored) and the publisher-provided id, and the footer is made visible straight away.
     */
    private fun loadBanner(addUnitId: String) {
        requireView().findViewById<FrameLayout>(R.id.adViewContainerVideo).removeAllViews()
        adSize =
            AdaptiveAdSize.getStickyAdSize(requireActivity())
        adView = AdView(requireContext())
        adView?.adUnitId = addUnitId
        adView?.setAdSize(adSize)
        val adRequest =
            AdManagerAdRequest.Builder()
                .addCustomTargeting(
                    "category",
                    listOf("\u092c\u095c\u0940 \u0959\u092c\u0930\u0947\u0902", "ListingPage")
                )
                .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory() ?: "")
                .setPublisherProvidedId(pref.getPPID())
                .build()
        adView?.loadAd(adRequest)
        requireView().findViewById<LinearLayout>(R.id.footerAdLayout).visibility =
            View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.adViewContainerVideo)
            .addView(adView)
    }

    /**
     * The first interstitial is shown when the counter reaches initial + 1; with initial 3, that
     * is the fourth selection, counting the opening one. After that, with nextAdScreenviews N = 5,
     * an ad is preloaded at count 3 and shown at count 6 or more, while adsCount is within the
     * cap. Once initial is 0, a count of 1 enters the first branch and does nothing there.
     */
    private fun interstitialAdsListener() {
        adsIndex.observe(viewLifecycleOwner) {
            if (it == (initial!! + 1)) {
                // first
                if (initial != 0) {
                    showInterstitial()
                    adsIndex.value = 0
                    // showInterstitial has already counted this ad in adsCount.
                    initial = 0
                }
            } else {
                // next
                if (it >= (interstitialAdsApiModel.detailScreens?.nextAdScreenviews?.toInt()!!
                        .plus(1))
                ) {
                    if (adsCount <= interstitialAdsApiModel.detailScreens?.adCapPerSession!!)
                        showInterstitial()
                } else {
                    val nextAdScreenviews = interstitialAdsApiModel.detailScreens?.nextAdScreenviews?.toInt()
                    val adIndex = nextAdScreenviews?.minus(2)
                    if (it == adIndex && adsCount <= interstitialAdsApiModel.detailScreens?.adCapPerSession!!)
                        loadInterstitialAd()
                }
            }
        }
    }

    /**
     * Preloads through the shared cache so that showInterstitial can display the ad without
     * waiting.
     */
    private fun loadInterstitialAd() {
        AdInterstitialCacheManager.loadInterstitialAd(
            requireActivity(),
            interstitialAdsApiModel.detailScreens?.unitId.toString()
        )
    }

    /**
     * Every show restarts the page counter and uses up one slot of the session cap.
     */
    private fun showInterstitial() {
        AdInterstitialCacheManager.showInterstitialAd(requireActivity())
        adsIndex.value = 0
        adsCount++
    }

    /**
     * The current page is saved before the view can go away, so setViewPagerPosition can restore
     * it.
     */
    override fun onStop() {
        if (requireView().findViewById<ViewPager2>(R.id.vp_article) != null)
            currentArticlePosition = requireView().findViewById<ViewPager2>(R.id.vp_article)?.currentItem
        super.onStop()
        stopNews()
    }

    /**
     * Finds the visible child page by the tag "f" plus the adapter's item id and lets it log its
     * author data; lookup failures are caught and printed.
     */
    fun logChartBeat() {
        try {
            val currentItemId = requireView().findViewById<ViewPager2>(R.id.vp_article).currentItem
            val fragment =
                childFragmentManager.findFragmentByTag("f${pagerAdapter?.getItemId(currentItemId)}")
            if (fragment is ArticleRevampDetailFragment && fragment.isVisible) {

                fragment.logAuthorData()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Swiping between articles is blocked in landscape and allowed again in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            setViewPagerScrollEnabled(requireView().findViewById<ViewPager2>(R.id.vp_article), true)
        } else {
            setViewPagerScrollEnabled(requireView().findViewById<ViewPager2>(R.id.vp_article), false)
        }
    }


    /**
     * Only a permanent focus loss stops speech; transient losses and ducking leave it playing.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS -> stopNews()
        }
    }


    override fun onPause() {
        super.onPause()
        stopNews()
    }

    fun setTtsPlaying(ttsPlaying: Boolean) {
        isTtsPlaying = ttsPlaying
    }

    /**
     * Posted to the main looper because it is called from the speech engine's progress callback;
     * the player is read again when the post runs.
     */
    private fun pauseVideoArticle() {
        if (player != null && articleDetailFrag != null) {
            Handler(Looper.getMainLooper()).post {
                articleDetailFrag?.pausePlayer(player!!)
            }
        }
    }

    /**
     * t is the tts field as it stands when the engine's init callback fires; when it is null,
     * nothing is spoken. A supported locale is spoken at 0.9 speed with QUEUE_FLUSH, which drops
     * anything already queued. Any other language result opens the settings alert.
     */
    private fun onListener(t: TextToSpeech?, speech: String) {
        if (t != null) {
            val lang = getLocale()
            when (t.isLanguageAvailable(lang)) {
                TextToSpeech.LANG_AVAILABLE,
                TextToSpeech.LANG_COUNTRY_AVAILABLE,
                TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE,
                -> {
                    t.setLanguage(lang)
                    t.setSpeechRate(0.9f)
                    val map = HashMap<String, String>()
                    map["utteranceId"] = "12345"
                    val params = Bundle()
                    params.putString(
                        TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, ""
                    )
                    t.speak(
                        speech,
                        TextToSpeech.QUEUE_FLUSH,
                        params,
                        "12345"
                    )
                    t.setOnUtteranceProgressListener(object :
                        UtteranceProgressListener() {
                        override fun onDone(s: String) {
                            removeAudioFocusForTTS()
                            setTtsPlaying(false)
                        }

                        // An error stops reading and releases the engine on the main thread.
                        override fun onError(s: String) {
                            Handler(Looper.getMainLooper()).post { stopNews() }
                        }

                        // isTtsPlaying is already true from callArticleTtsApi, so a normal start
                        // takes the else branch and pauses the article's video player.
                        override fun onStart(s: String) {
                            getAudioFocusForTTS()
                            if (!isTtsPlaying()) {
                                setTtsPlaying(true)
                            } else {
                                pauseVideoArticle()
                            }
                        }
                    })
                }
                else -> showTTSSettingsAlert()
            }
        }

    }

    /**
     * Acts only when an engine exists, so repeated calls are harmless. It is called from pause,
     * stop, page change, focus loss and back press. Exceptions, such as requireView throwing when
     * the view is gone, are caught and printed.
     */
    fun stopNews() {
        try {
            if (tts != null) {
                requireView().findViewById<ImageView>(R.id.btntext_to_speech)
                    .setImageResource(R.drawable.ic_article_text_to_speech)
                tts?.apply {
                    stop()
                    shutdown()
                }
                tts = null
                setTtsPlaying(false)
                removeAudioFocusForTTS()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun exitFullScreen() {
        articleDetailFrag?.exitFullScreen()
    }

    fun showToolBar() {
        requireView().findViewById<RelativeLayout>(R.id.toolbars).visibility = View.VISIBLE
    }

    /**
     * Child 0 of a ViewPager2 is its inner RecyclerView; a touch listener that returns true
     * swallows swipes, and a null listener restores them.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setViewPagerScrollEnabled(viewPager: ViewPager2, isEnabled: Boolean) {
        val recyclerView = viewPager.getChildAt(0)
        recyclerView.setOnTouchListener(if (isEnabled) null else View.OnTouchListener { _, _ -> true })
    }

    /**
     * Keeps a most-recent-first list of at most 10 ids. An empty list gets the id added; an id
     * already present swaps places with index 0, so [1, 2, 3] with 3 becomes [3, 2, 1]. A new id
     * on a full list of 10 drops the last entry and is inserted at the front, keeping the size at
     * 10. A null list is returned as null.
     */
    private fun makeArray(nId: Int, nIdArrayList: ArrayList<Int>?): ArrayList<Int>? {
        when {
            nIdArrayList?.isEmpty() == true -> nIdArrayList.add(nId)
            nIdArrayList?.contains(nId) == true -> nIdArrayList.apply {
                Collections.swap(
                    this,
                    this.indexOf(nId),
                    0
                )
            }
            else -> {
                if (nIdArrayList == null || nIdArrayList.size >= 10) {
                    if (nIdArrayList != null) {
                        nIdArrayList.removeAt(nIdArrayList.size - 1)
                    }
                    if (nIdArrayList == null) return nIdArrayList
                }
                nIdArrayList.add(0, nId)
            }
        }
        return nIdArrayList
    }

    /**
     * Updates the stored recent-articles list for the selected page, starting a new one-item list
     * when nothing is stored; it is skipped while the fragment is not added.
     */
    private fun addToRecentList(position: Int) {
        if (isAdded) {
            val preferences = Preferences()
            preferences.getPreference(requireContext())
            val tempNidArray: ArrayList<Int>? =
                if (preferences.getLastVisitedArticles() != null) {
                    var lastVisited = preferences.getLastVisitedArticles()
                    articlePojo?.get(position)?.let {
                        lastVisited = makeArray(it.nId, lastVisited)
                    }
                    lastVisited
                } else {
                    val nIdArray: ArrayList<Int> = ArrayList()
                    articlePojo?.get(position)?.nId?.let {
                        nIdArray.add(0, it)
                    }
                    nIdArray
                }
            preferences.saveLastVisitedArticles(tempNidArray!!)
        }
    }

    /**
     * A remaining engine is shut down and the field cleared here. stopNews stops and shuts down
     * the engine itself before calling this.
     */
    private fun removeAudioFocusForTTS() {
        if (tts != null) {
            tts?.shutdown()
            tts = null
        }
        // Nothing is abandoned when focusRequest is null; API 26 and up abandon with the stored
        // request, and older versions use the listener call.
        audioManager?.run {
            if (focusRequest != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    abandonAudioFocusRequest(focusRequest!!)
                } else {
                    abandonAudioFocus(this@ArticleRevampPagerFragment)
                }
            }
        }
    }

    /**
     * Called from each utterance's onStart. It requests permanent focus for media speech and
     * accepts delayed gain on API 26 and up; older versions request the music stream. Failures are
     * printed and speech continues without focus.
     */
    private fun getAudioFocusForTTS() {
        try {
            audioManager =
                requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val playbackAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
                focusRequest =
                    AudioFocusRequestBuilder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(playbackAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(this)
                        .build()
                focusRequest?.let {
                    audioManager?.requestAudioFocus(it)
                }
            } else {

                audioManager?.requestAudioFocus(
                    this,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The widget is switched to the details section before super.onResume runs.
     */
    override fun onResume() {
        (activity as HomeActivity).showHideCubeWidget(Constants.WidgetSectionEnum.DETAILS)
        super.onResume()
    }

    /**
     * Restores only a saved, non-zero page; 0 needs no jump. The jump is posted so that it runs
     * after the pager has laid out, and the saved value is read again when it runs.
     */
    private fun setViewPagerPosition() {
        try {
            if (requireView().findViewById<ViewPager2>(R.id.vp_article) == null) return
            val position = currentArticlePosition ?: return

            if (position == 0) return

            val viewPager = requireView().findViewById<ViewPager2>(R.id.vp_article)
            viewPager?.post {
                val checkViewPager = requireView().findViewById<ViewPager2>(R.id.vp_article)
                if (checkViewPager != null) {
                    checkViewPager.setCurrentItem(currentArticlePosition!!, false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("setViewPagerPosition", "Exception: ${e.message}")
        }
    }


    /**
     * Logs the article id and connection state as strings; the title is added only when it is not
     * empty.
     */
    private fun logArticleDetailData(dataObj: ArticlePojo){
        val firebaseAnalytics = activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }
        val bundle = Bundle()
        bundle.putString("article_id", dataObj.nId.toString())
        bundle.putString("network_mode",NetworkUtils.isConnectionOn(requireContext()).toString())
        if(!TextUtils.isEmpty(dataObj.sTitle)){
            bundle.putString("Category_title",dataObj.sTitle)
        }
        firebaseAnalytics?.logEvent(
            "Article_Detail", bundle
        )
    }


    /**
     * Logs one screen view for every swipe, with a fixed class label.
     */
    private fun logSwipeView() {
        val firebaseAnalytics = activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }
        val bundle = Bundle()
        bundle.putString("article_detail_swipe", "ArticleDetailFragment.class")
        firebaseAnalytics?.logScreenViewEvent(bundle)
    }

    /**
     * Logs the tap, then toggles: if speech is active or being fetched it stops; otherwise it
     * fetches the text for the id at the current page. When the Google engine is not installed,
     * nothing else happens.
     */
    fun playTTs() {
        logTTSEvent()
        if (isTTSPackageInstalled()) {
            if (isTtsPlaying) {
                stopNews()
            } else {
                val currentItem =
                    ids?.get(requireView().findViewById<ViewPager2>(R.id.vp_article).currentItem)
                if (currentItem != null) {
                    callArticleTtsApi(
                       currentItem
                    )
                }
            }
        }
    }

    /**
     * Releases the picture-in-picture player, and the video detail screen it came from, before
     * speaking. The engine is created with the Google package, and its init callback hands the
     * field and the cleaned text to onListener. Empty text creates no engine.
     */
    private fun readNews() {
        val pipPlayer = PipPlayer.getInstance()
        if (pipPlayer.isFromVideoDetail) {
            (activity as HomeActivity).checkAndRemoveVideoDetailFragment(false)
        }
        pipPlayer.releasePlayer(true)


        if (!TextUtils.isEmpty(ttsSpeech)) {
            // "&nbsp;" entities are replaced by spaces so the engine does not read them out.
            val speakingString = ttsSpeech!!.replace("&nbsp;", " ")
            tts = TextToSpeech(
                requireContext(),
                { onListener(tts, speakingString) },
                GOOGLE_TTS_ENGINE
            )
        }

    }


    /**
     * Builds the endpoint from the remote-config base URL plus "article_tts" and does nothing for
     * an empty or blank base. Every emission from the fetch calls readNews. Text longer than 3999
     * characters is cut to its first 3500, so 5000 characters become 3500 and 3999 stay whole.
     */
    private fun callArticleTtsApi(articleId: Int) {
        isTtsPlaying = true
        RemoteConfigUtil.getCommon()?.let { it.articleDetailsBase?.let { url ->
            if (url.length <= 0) return@let
            if (url.isBlank()) return@let
            val finalUrl = url.plus("article_tts")
                articleViewModel.fetchTts(
                    finalUrl,
                    articleId
                )
                .observe(viewLifecycleOwner) {
                    ttsSpeech = it.data?.descWithouthtml!!

                    ttsSpeech?.let { speech ->
                        ttsSpeech = speech
                        if (ttsSpeech!!.length > 3999) {
                            ttsSpeech = ttsSpeech!!.substring(0, 3500)
                        }

                    }

                    readNews()
                }
        } }
    }


    fun getAdapterPosition(): Int {
        return adapterPosition
    }

    fun setAdapterPosition(adapter: Int) {
        adapterPosition = adapter
    }

    fun getPrevPosition(): Int {
        return prevPosition
    }

    fun setPrevPosition(prev: Int) {
        prevPosition = prev
    }

    fun getArticleDetailFrag(): ArticleRevampDetailFragment? {
        return articleDetailFrag
    }

    fun getPlayer(): SimpleExoPlayer? {
       return player
    }

    fun isFullScreen(): Boolean {
        return isFullScreen
    }

    /**
     * Called by a child page when it enters or leaves full screen; doBackPress uses both values to
     * decide between leaving full screen and closing the pager.
     */
    fun isFullScreenVideo(isFullScreen: Boolean, frag: ArticleRevampDetailFragment?) {
        articleDetailFrag = frag
        this.isFullScreen = isFullScreen
    }

    fun setArticleDetailFrag(fragment: ArticleRevampDetailFragment?) {
        articleDetailFrag = fragment
    }

    fun setFullScreen(isFullScreen: Boolean) {
        this.isFullScreen = isFullScreen
    }

    /**
     * Ignores null, unlike setPlayer, which can clear the reference.
     */
    fun initializePlayer(player: SimpleExoPlayer?) {
        if (player != null) {
            this.player = player
        }
    }

    fun setPlayer(player: SimpleExoPlayer?) {
        this.player = player
    }

    /**
     * Stops speech first. In full screen with a known page, back only exits full screen; otherwise
     * this fragment, found by its class-name tag, is removed and the activity logs its analytics.
     */
    fun doBackPress() {
        stopNews()
        if (articleDetailFrag != null && isFullScreen) {
            articleDetailFrag?.exitFullScreen()
        } else {
            val fragmentManager = activity?.supportFragmentManager
            val fragment = fragmentManager?.findFragmentByTag(TAG)
            if (fragment != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.remove(fragment)
                transaction.commit()
            }
            (activity as HomeActivity).logChartBeat()
        }

    }

    fun hideToolBar() {
        requireView().findViewById<RelativeLayout>(R.id.toolbars).visibility = View.GONE

    }

    fun isTtsPlaying(): Boolean {
        return isTtsPlaying
    }


    /**
     * Passing true keeps the pager from taking over touches that a page's own scrolling view is
     * handling.
     */
    fun stopVPDragging(isDrag: Boolean) {
        requireView().findViewById<ViewPager2>(R.id.vp_article).requestDisallowInterceptTouchEvent(isDrag)
    }

    /**
     * Only the footer's visibility changes; the loaded banner stays in its container.
     */
    fun showStickyAd() {
        requireView().findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.VISIBLE
    }

    fun hideStickyAd() {
        requireView().findViewById<LinearLayout>(R.id.footerAdLayout).visibility = View.GONE
    }
}
