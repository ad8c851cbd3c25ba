/*
 * Shows a vertically swiped feed of short news cards in a ViewPager2, fetched page by page through
 * NewspressoViewModel from the widget URL passed in the arguments, with ad cards and a closing
 * card inserted into the adapter as the user scrolls. onCreate reads the arguments built by
 * newInstance, onViewCreated wires the UI and starts the first fetch, and a LiveData observer
 * merges each response into newspressoListData and the adapter. The page-change callback fetches
 * more pages at the end of the feed, requests the next ad ahead of its slot through setAdType and
 * getNextAdPos, plays or pauses short videos and logs analytics. Share, bookmark and navigation
 * actions come back from the adapter through the NewspressoCallback set in setCallAdapterBack, and
 * the players it hands over are paused in onPause and released in onDestroy.
 */
package com.android.kotlinbase.newspresso

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.common.orEmpty
import com.android.kotlinbase.common.scanForActivity
import com.android.kotlinbase.common.network.NetworkUtils
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.home.api.model.ArticlePojo
import com.android.kotlinbase.newspresso.adapter.NewspressoAdapter
import com.android.kotlinbase.newspresso.adapter.NewspressoCallback
import com.android.kotlinbase.newspresso.adapter.NewspressoVideoViewHolder
import com.android.kotlinbase.newspresso.api.NAds
import com.android.kotlinbase.newspresso.api.viewstate.AdsVs
import com.android.kotlinbase.newspresso.api.viewstate.BigImage
import com.android.kotlinbase.newspresso.api.viewstate.LastCard
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoVS
import com.android.kotlinbase.newspresso.api.viewstate.NewspressoViewState
import com.android.kotlinbase.newspresso.api.viewstate.PhotoVs
import com.android.kotlinbase.newspresso.api.viewstate.SVideoVs
import com.android.kotlinbase.newspresso.api.viewstate.StoryVs
import com.android.kotlinbase.newspresso.api.viewstate.VideoVS
import com.android.kotlinbase.newspresso.viewmodel.NewspressoViewModel
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.CommonObject
import com.android.kotlinbase.remoteconfig.model.NewsPressoData
import com.android.kotlinbase.share.BottomShareSheet
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.android.exoplayer2.Player
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList

/**
 * Fragment hosting the card feed; the adapter must be assigned before onViewCreated runs, because
 * initUi attaches it to the pager and registers callbacks on it.
 */
class NewspressoFragment : BaseFragment() {
    lateinit var newspressoAdapter: NewspressoAdapter
    /**
     * Created on first use and scoped to this fragment, so the fetched list and scrollPosition
     * live as long as the fragment does.
     */
    private val viewModel: NewspressoViewModel by lazy {
        ViewModelProvider(this@NewspressoFragment, viewModelFactory).get(NewspressoViewModel::class.java)
    }
    var isIntialAd = false
    private var adsize: Int = 0
    /**
     * Running card number stamped onto content items in mergeAdsToList; it is reset in initUi and
     * keeps counting across pages, so numbering continues from one page to the next.
     */
    private var pageCount: Int = 0

    private var newspressoVideoViewHolder: NewspressoVideoViewHolder? = null
    /**
     * Every content item merged so far, without ads or the last card, which go only into the
     * adapter. An empty list means nothing has loaded yet, which gates the first fetch and the
     * shared-card insertion.
     */
    var newspressoListData: ArrayList<NewspressoViewState> = arrayListOf()
    lateinit var newspressoVal: NewspressoVS
    /**
     * Adapter index of the first ad, taken from the arguments; getNextAdPos reads it once and then
     * steps from it.
     */
    var adPosition: Int? = 0;
    var shareImageUrl: String? = null
    /**
     * Number of selected pages that had an item, logged once as the scroll count when the fragment
     * is destroyed.
     */
    private var cardScroll: Int = 0
    /**
     * Last selected position, compared with the new one to tell a swipe up from a swipe down.
     */
    private var previousPosition: Int = 0
    private var title: String? = null
    /**
     * Makes sure the closing card is inserted and logged only once.
     */
    private var lastcardAdded: Boolean = false
    lateinit var pref: Preferences
    private var sharedCardShown = 0
    /**
     * Id of the card this screen was opened to share, or the text "null" when the share type is
     * not one of the known ones; mergeAdsToList reads it only when viewModel.shareData is set.
     */
    private lateinit var sharedId: String
    private var widgetUrl: String? = null
    /**
     * Number of content cards between two ads; besides stepping getNextAdPos, it sets how far
     * ahead of the current ad onPageSelected requests the next one.
     */
    private var adFreq: Int = 0
    private var adIndex: Int = 0
    /**
     * Adapter index of the most recently placed ad slot, advanced by getNextAdPos after each load,
     * success or failure.
     */
    private var adPo: Int = 0
    /**
     * When both ad units are present, picks the next ad type in setAdType and is flipped after
     * each request.
     */
    private var isBanner = false
    private var adUnit2: String = ""
    private var adView: AdView? = null
    private var lighModeGifUrl: String? = null
    private var darkModeGIFUrl: String? = null
    /**
     * Count of extra page fetches made from the end of the feed; it is passed to the API as the
     * page value and capped at 6 in onPageScrollStateChanged.
     */
    private var cgpage: Int = 0
    /**
     * True until the first ad position is handed out; while true, each fetch also requests an ad.
     */
    private var isFirstAdCalled = true
    private var adUnit: String? = null
    /**
     * Card total reported by the last response; together with the adapter's ad count it decides
     * when the closing card is due.
     */
    var newsprsCrdCount = 0
    private var blockApiCall = false
    private var mDisposable = CompositeDisposable()

    var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null
    /**
     * Preferences and the analytics helper are set up before initUi, because the callbacks
     * registered there use both.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pref = Preferences()
        pref.getPreference(requireContext())
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        initUi()

        // Live TV is stopped two seconds later, and only if the fragment is still attached and the
        // activity is not finishing, so a quick exit does not reach into a dying activity.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded && !requireActivity().isFinishing) {
                (requireActivity() as HomeActivity).stopLiveTv()
            }
        }, 2000)
        // Runs after initUi so the sticky banner goes into a container whose visibility the page
        // callback then manages.
        setStickyAd()
    }

    private fun initUi() {
        // The observer is registered before apiCall so a response that arrives at once is not
        // missed, and the adapter callback is set before the adapter is attached to the pager.
        pageCount = 0
        newspressoRespHandler()
        apiCall()

        setCallAdapterBack()
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewpager)
        viewPager.adapter = newspressoAdapter
        viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // With the default limit, ViewPager2 keeps no extra pages alive beyond its own cache, so
        // off-screen video cards are not kept bound.
        viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager.registerOnPageChangeCallback(viewPagerCallback)

        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.fl_bottom_sheet).visibility = View.GONE
        }

        // Night mode is read from the current configuration; the matching GIF URL comes from the
        // arguments set in onCreate, and nothing is loaded when that URL is null or empty.
        val isDarkTheme = requireContext().resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val gifUrl = if (isDarkTheme) darkModeGIFUrl else lighModeGifUrl
        if (!gifUrl.isNullOrEmpty()) {
            Glide.with(requireContext()).asGif()
                .load(gifUrl)
                .placeholder(R.drawable.at_placeholder)
                .into(requireView().findViewById<AppCompatImageView>(R.id.newpresso_gif))
        }
    }

    private fun newspressoRespHandler() {
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // registers a fresh one and the old one is dropped.
        viewModel.newspressoLiveData.observe(viewLifecycleOwner) { result ->
            Log.e("CustomNoti", "bindTo 1======$result")
            if (!result.isNull()) {
                // Only a response with status "1" and at least one item is merged; any other
                // result leaves the feed as it is.
                if (result?.statusCode == "1" && result.itemList.isNotEmpty()) {
                    newspressoVal = result
                    val listA: ArrayList<NewspressoViewState> = arrayListOf()
                    listA.addAll(newspressoVal.itemList)
                    // LiveData hands its latest value again to a new observer; if every incoming
                    // item is already in the feed, the merge is skipped so the same page is not
                    // added twice.
                    if (!newspressoListData.containsAll(listA)) {
                        mergeAdsToList(false)
                    } else {
                        Log.e("Susan", "is equal")
                    }
                }
            }
        }
    }

    /**
     * Online, the swipe hint and progress show and the first page is fetched only while the feed
     * is empty, so returning to an already filled view does not reload it. Offline, the
     * no-connection layout is shown and its retry button runs this method again.
     */
    private fun apiCall() {
        if (NetworkUtils.isConnectionOn(requireContext())) {
            requireView().findViewById<RelativeLayout>(R.id.no_connection_layout)?.visibility =
                View.INVISIBLE
            requireView().findViewById<ImageView>(R.id.iv_swipe)?.visibility =
                View.VISIBLE
            requireView().findViewById<CustomFontTextView>(R.id.tv_swipe_text)?.visibility =
                View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.newspresso_progress)?.visibility =
                View.VISIBLE
            if (newspressoListData.isEmpty()) {
            callNewspressoAPi()
            }
        } else {
            requireView().findViewById<RelativeLayout>(R.id.no_connection_layout)?.visibility =
                View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.no_connection_layout)
                ?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.newspresso_transparent_bg))
            requireView().findViewById<ImageView>(R.id.iv_swipe)?.visibility =
                View.GONE
            // The progress bar is hidden two seconds later through the nullable view, which is
            // null if the view was destroyed in the meantime.
            Handler(Looper.getMainLooper()).postDelayed({
                view?.findViewById<ProgressBar>(R.id.newspresso_progress)?.visibility =
                    View.INVISIBLE
            }, 2000)
            requireView().findViewById<CustomFontTextView>(R.id.tv_swipe_text)?.visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.offline_content)?.visibility =
                View.INVISIBLE
            requireView().findViewById<RelativeLayout>(R.id.rl_retry).setOnClickListener {
                requireView().findViewById<ProgressBar>(R.id.newspresso_progress)?.visibility =
                    View.VISIBLE
                apiCall()
            }
        }
    }

    /**
     * Fetches the next page for the widget URL; nothing happens when the URL is null or blank.
     * While the first ad position has not been handed out, each fetch also requests an ad.
     */
    private fun callNewspressoAPi() {
        if (!blockApiCall) {
            val swipeUrl: String? = widgetUrl
            if (swipeUrl != null && swipeUrl.isNotBlank() && swipeUrl.isNotEmpty()) {
                callNewspressoWithoutPage(swipeUrl)
                if (isFirstAdCalled) setAdType()
            }
        }
    }

    /**
     * Each tap toggles the share sheet. The click listeners are bound again every time, so "this
     * card" always shares the card whose button was tapped last. "All cards" shares the whole
     * feed link.
     */
    private fun onClickedShare(item: NewspressoViewState, bitmap: Bitmap) {
        // Each tap flips the sheet between shown and hidden, and the slide animation is set in
        // both cases.
        if (requireView().findViewById<FrameLayout>(R.id.fl_bottom_sheet).visibility == View.VISIBLE) requireView().findViewById<FrameLayout>(R.id.fl_bottom_sheet).visibility =
            View.GONE
        else requireView().findViewById<FrameLayout>(R.id.fl_bottom_sheet).visibility =
            View.VISIBLE
        val slideAnim =
            AnimationUtils.loadAnimation(requireContext(), R.anim.slide_from_bottom)
        requireView().findViewById<FrameLayout>(R.id.fl_bottom_sheet).animation = slideAnim
        requireView().findViewById<TextView>(R.id.tv_share_this_card_only)
            .setOnClickListener { setShareData(item, bitmap) }
        requireView().findViewById<TextView>(R.id.tv_share_all_cards).setOnClickListener {
            if (newspressoListData.isNotEmpty()) {
                setShareAllData()
            }
        }
    }

    /**
     * Page callback that drives paging, the swipe hint, the closing card, video playback, ad
     * visibility and analytics.
     */
    @SuppressLint("SetTextI18n")
    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            // A drag that starts on the last content item fetches another page, at most 6 times in
            // all. The check compares with newspressoListData, so ads and the closing card in the
            // adapter do not count toward the last index.
            if (newspressoListData.size - 1 == requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem && state == ViewPager2.SCROLL_STATE_DRAGGING && cgpage < 6) {
                lastPageChange = true
                cgpage += 1
                callNewspressoAPi()
            } else {
                lastPageChange = false
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // Any scroll movement closes the share sheet.
            requireView().findViewById<FrameLayout>(R.id.fl_bottom_sheet).visibility = View.GONE
            val currentType = newspressoAdapter.getItemViewType(position)
            // Ads and the closing card hide the swipe hint; every other card type shows it.
            val checkType = listOf<Int>(
                NewspressoViewState.Type.NATIVEADS.ordinal,
                NewspressoViewState.Type.LASTCARD.ordinal
            )
            requireView().findViewById<ImageView>(R.id.iv_swipe).visibility = if(checkType.contains(currentType))View.INVISIBLE else View.VISIBLE
            requireView().findViewById<CustomFontTextView>(R.id.tv_swipe_text).visibility = if(checkType.contains(currentType))View.INVISIBLE else View.VISIBLE

            // The first branch wins on position 0, so a feed of one card still shows "Swipe Up".
            when (position) {
                0 -> {
                    requireView().findViewById<ImageView>(R.id.iv_swipe).rotation = 0f
                    requireView().findViewById<TextView>(R.id.tv_swipe_text).text = "Swipe Up"
                }

                // On the adapter's last item the hint points down. The closing card is added once
                // the position reaches the card total plus ads: with a card count of 20 and 2 ads,
                // currentItem 21 gives 22 >= 22.
                requireView().findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount?.minus(1) -> {
                    if (requireView().findViewById<ViewPager2>(R.id.viewpager).currentItem + 1 >= newsprsCrdCount + newspressoAdapter.adCount) setNewsPressoLastCard()
                    requireView().findViewById<ImageView>(R.id.iv_swipe).rotation = 180f
                    requireView().findViewById<TextView>(R.id.tv_swipe_text).text = "Swipe Down"
                }

                else -> {
                    requireView().findViewById<ImageView>(R.id.iv_swipe).rotation = 0f
                    requireView().findViewById<TextView>(R.id.tv_swipe_text).text = "Swipe Up"
                }
            }
        }

        // Set when a drag from the last item triggered a fetch; nothing in this fragment reads it.
        var lastPageChange = false
        // Order matters: the screen tracker and scroll position are updated first, then analytics
        // for swipe direction, then video playback, ad-container visibility, the background color,
        // and finally the next ad request.
        override fun onPageSelected(position: Int) {
            showChartBeat(position)
            super.onPageSelected(position)
            requireView().findViewById<ProgressBar>(R.id.newspresso_progress).visibility =
                View.GONE
            viewModel.scrollPosition = position
            if (newspressoAdapter == null) return
            var item: NewspressoViewState? = newspressoAdapter.getItemForPos(position)
            if (item != null) {
                cardScroll++;
                // Equal or higher positions count as a swipe up and log the card title with the
                // screen view; lower positions log a swipe down.
                if (previousPosition <= position) {
                    let {
                        val titleText = when (item) {
                            is StoryVs -> {
                                item.nTitle
                            }

                            is VideoVS -> {
                                item.nTitle
                            }

                            is SVideoVs -> {
                                item.nTitle
                            }

                            is PhotoVs -> {
                                item.nTitle
                            }

                            else -> ""
                        }
                        val bundle = Bundle().apply {
                            putString("swipeup", titleText)
                        }
                        firebaseAnalyticsHelper?.logScreenViewEvent(bundle)
                        logFirebaseEvent("swipeup")
                    }
                } else {
                    logFirebaseEvent("swipedown")
                }
            }
            // Selecting a short video pauses the previously played short video and plays this one;
            // the position is captured before lastPosition moves, and both calls are posted to the
            // pager so they run after its layout pass.
            if (newspressoAdapter.getItemViewType(position) == NewspressoViewState.Type.SHORT_VIDEO.ordinal) {
                val previousShortVideo = lastPosition
                requireView().findViewById<ViewPager2>(R.id.viewpager).post {
                    if (previousShortVideo != -1) newspressoAdapter.playOrPauseVideo(previousShortVideo, false)
                    newspressoAdapter.playOrPauseVideo(position, true)
                }
                lastPosition = position
            } else if (lastPosition != -1) {
                requireView().findViewById<ViewPager2>(R.id.viewpager).post {
                    newspressoAdapter.playOrPauseVideo(lastPosition, false)
                }
            }

            // The sticky banner container is hidden while an ad card is on screen and shown on all
            // other cards.
            if (newspressoAdapter.getItemViewType(position) == NewspressoViewState.Type.NATIVEADS.ordinal || newspressoAdapter.getItemViewType(
                    position
                ) == NewspressoViewState.Type.BANNERADS.ordinal) {
                requireView().findViewById<FrameLayout>(R.id.adViewContainer).visibility =
                    View.INVISIBLE
            } else {
                requireView().findViewById<FrameLayout>(R.id.adViewContainer).visibility =
                    View.VISIBLE
            }
            // The closing card gets the top color in the bottom half; every other card gets the
            // bottom color.
            if (newspressoAdapter.getItemViewType(position) == NewspressoViewState.Type.LASTCARD.ordinal) {
                requireView().findViewById<View>(R.id.bottom_half).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.newspresso_top
                    )
                )
            } else {
                requireView().findViewById<View>(R.id.bottom_half).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.newspresso_bottom
                    )
                )
            }
            previousPosition = position

            // The next ad is requested a few cards before its slot. With adPo 3 and adFreq 6, 3 +
            // 6 - (3 + 1) = 5, so reaching position 5 requests the ad that getNextAdPos then
            // places at 10. Integer division applies: adFreq 5 gives 3 + 5 - 3 = 5.
            if (position == adPo + adFreq - ((adFreq / 2) + 1) ) {
                setAdType()
            }
        }
    }
    /**
     * Adapter position of the short video last played, or -1 before any has played.
     */
    private var lastPosition = -1;
    /**
     * Adds the closing card at the end of the adapter, logs its view and rebinds the back button
     * so leaving from here is also logged.
     */
    private fun setNewsPressoLastCard() {
        if (!lastcardAdded) {
            val newslastcard = LastCard(true)
            val index = requireView().findViewById<ViewPager2>(R.id.viewpager).adapter?.itemCount
            if (index != null) {
                newspressoAdapter.insertLast(index, newslastcard)
            }
            lastcardAdded = true
            firebaseAnalyticsHelper?.logEvent("Superfast_Last_card_view");
            requireView().findViewById<ImageView>(R.id.iv_back)?.setOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
                firebaseAnalyticsHelper?.logEvent("Superfast_Last_card_cross");
            }
        }
    }

    /**
     * Returns the index of the first content item whose id equals the given id, or -1 if none
     * does. Items without an id, such as ads or big images, are compared as "-1".
     */
    private fun removeFromList(
        newspressoList: ArrayList<NewspressoViewState>,
        id: String
    ): Int {
        var index = 0
        for (item in newspressoList) {
            val nId = when (item.type()) {
                NewspressoViewState.Type.STORY -> {
                    (item as StoryVs).nId
                }

                NewspressoViewState.Type.VIDEO -> {
                    (item as VideoVS).nId
                }

                NewspressoViewState.Type.SHORT_VIDEO -> {
                    (item as SVideoVs).nId
                }

                NewspressoViewState.Type.PHOTOS -> {
                    (item as PhotoVs).nId
                }

                else -> {
                    "-1"
                }
            }
            if (nId.equals(id)) {
                return index
            }
            index++;
        }
        return -1
    }

    /**
     * Builds the next batch from the latest response and appends it to newspressoListData and to
     * the adapter. The isAdLoaded flag does not change the outcome.
     */
    private fun mergeAdsToList(isAdLoaded: Boolean) {
        if (this::newspressoVal.isInitialized && !newspressoVal.isNull()) {
            val listA: ArrayList<NewspressoViewState> = arrayListOf()

            val listB: ArrayList<NewspressoViewState> = arrayListOf()
            listB.addAll(newspressoVal.itemList)
            var removePosition = -1;
            // When the screen was opened from a shared card, that card's copy is taken out of
            // every batch; the shared card itself is put first only in the first batch, so it
            // appears once, at the top.
            if (viewModel.shareData != null) {
                removePosition = removeFromList(listB, sharedId)
                if (removePosition != -1) {
                    listB.removeAt(removePosition);
                }
                if (newspressoListData.isEmpty()) {
                    listB.add(0, viewModel.shareData!!)
                }
            }

            // Big images do not advance the count. Starting from pageCount 0, a batch of story,
            // big image, video numbers the story 1 and the video 2, and the next batch goes on
            // from 2.
            listB.forEach {
                if (it.type() != NewspressoViewState.Type.BIGIMAGE) {
                    pageCount++
                }
                when (it.type()) {
                    NewspressoViewState.Type.STORY -> {
                        (it as? StoryVs)?.count = pageCount
                    }

                    NewspressoViewState.Type.VIDEO -> {
                        (it as? VideoVS)?.count = pageCount
                    }

                    NewspressoViewState.Type.SHORT_VIDEO -> {
                        (it as? SVideoVs)?.count = pageCount
                    }

                    NewspressoViewState.Type.PHOTOS -> {
                        (it as? PhotoVs)?.count = pageCount
                    }

                    else -> {}
                }
            }
            listA.addAll(listB)

            // The card total from the latest response replaces the earlier one; it is used to
            // decide when the closing card is due.
            newsprsCrdCount = newspressoVal.cardCount.toInt()

            newspressoListData.addAll(listA)
            newspressoAdapter.updateData(
                listA,
                newsprsCrdCount
            )
        }
    }

    /**
     * Shares the whole feed with the link from remote config and the image uri saved in
     * preferences; empty strings stand in when either is missing. The sheet opens only if the
     * fragment is still attached when the short link comes back.
     */
    private fun setShareAllData() {
        val common: CommonObject? = RemoteConfigUtil.getCommon()
        val shareUrl = common?.newspresso ?: ""
        val shareAllImageUri = pref.getShareAllImageUri() ?: ""
        val shareData = ShareData("1009", "newspresso", null, shareUrl, shareAllImageUri, "", "newspresso")
        ShareDeeplinkObject().setShortLinkData(
            shareData,
            "https://www.news-portal.example/",
            object : LinkCreateListener {
                override fun onLinkCreate(linkCreated: Boolean, shortLink: Uri) {
                    if (isAdded && getContext() != null) {
                        ShareUtil.logFirebaseEvents(shareData, requireContext())

                        val bottomSheet = BottomShareSheet()

                        bottomSheet.setShareData(shareData, shortLink, requireContext())
                        // The share sheet is shown through the activity found from the context,
                        // and the inline share panel is closed at the same time.
                        requireContext().scanForActivity()?.apply {
                            requireView().findViewById<FrameLayout>(R.id.fl_bottom_sheet)?.visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.tv_share_all_cards)?.isEnabled = true
                            bottomSheet.show(
                                supportFragmentManager,
                                "fragment_share_sheet_dialog"
                            )
                        }
                    }
                }
            })
    }

    /**
     * Shares one card: the bitmap, if any, is saved to get an image uri, and id, type, title, link
     * and description are read from whichever content class the item is. Short videos use their
     * video URL as the description.
     */
    private fun setShareData(item: NewspressoViewState?, bitmap: Bitmap?) {
        val uri = if (bitmap == null) {
            null
        } else {
            MirevanUtil.saveImage(requireContext(), bitmap)
        }
        var nId = when (item) {
            is StoryVs -> {
                item.nId
            }

            is VideoVS -> {
                item.nId
            }

            is SVideoVs -> {
                item.nId
            }

            is PhotoVs -> {
                item.nId
            }

            else -> {
                ""
            }
        }

        var nType = when (item) {
            is StoryVs -> {
                item.nType
            }

            is VideoVS -> {
                item.nType
            }

            is SVideoVs -> {
                item.nType
            }

            is PhotoVs -> {
                item.nType
            }

            else -> {
                ""
            }
        }

        var nTitle = when (item) {
            is StoryVs -> {
                item.nTitle
            }

            is VideoVS -> {
                item.nTitle
            }

            is SVideoVs -> {
                item.nTitle
            }

            is PhotoVs -> {
                item.nTitle
            }

            else -> {
                ""
            }
        }

        var shareableUrl = when (item) {
            is StoryVs -> {
                item.nShareUrl
            }

            is VideoVS -> {
                item.nShareUrl
            }

            is SVideoVs -> {
                item.nShareUrl
            }

            is PhotoVs -> {
                item.nShareUrl
            }

            else -> {
                ""
            }
        }

        var descriptionText = when (item) {
            is StoryVs -> {
                item.nShortDesc
            }

            is VideoVS -> {
                item.nShortDesc
            }

            is SVideoVs -> {
                item.videoUrl
            }

            is PhotoVs -> {
                item.nShortDesc
            }

            else -> {
                ""
            }
        }
            // These section names match the share types onCreate knows how to parse back, so a
            // link built here can reopen the feed on this card.
            var type: String = when (item) {
                is StoryVs -> {
                    "story"
                }

                is VideoVS -> {
                    "videos"
                }

                is SVideoVs -> {
                    "shortVideos"
                }

                is PhotoVs -> {
                    "photos"
                }

                else -> {
                    ""
                }

        }
        // The ShareData keeps the plain share URL; only the string passed to the link builder gets
        // the tracking query, with the title URL-encoded so spaces and symbols do not break it.
        val data = ShareData(
            nId ?: "", nType ?: "", nTitle ?: "",
            shareableUrl ?: "", uri.toString(), descriptionText ?: "", type
        )
        shareableUrl =
            "$shareableUrl?item_title=newspresso&item_section_name=$type&section_title=${Uri.encode(nTitle)}&item_type=nativeWidget&content_id=$nId&content_newspresso_type=$type"
        ShareDeeplinkObject().setShortLinkData(
            data,
            shareableUrl,
            object : LinkCreateListener {
                // Runs when the short link is ready; the attached check keeps a late callback from
                // touching a destroyed fragment.
                override fun onLinkCreate(linkCreated: Boolean, shortLink: Uri) {
                    if (isAdded && getContext() != null) {
                        ShareUtil.logFirebaseEvents(data, requireContext())

                        val bottomSheet = BottomShareSheet()

                        bottomSheet.setShareData(data, shortLink, requireContext())
                        requireContext().scanForActivity()?.apply {
                            requireView().findViewById<FrameLayout>(R.id.fl_bottom_sheet)?.visibility =
                                View.GONE
                            requireView().findViewById<CustomFontTextView>(
                                R.id.tv_share_all_cards
                            )?.isEnabled = true;
                            bottomSheet.show(
                                supportFragmentManager,
                                "fragment_share_sheet_dialog"
                            );
                        }
                    }
                }
            })
    }

    /**
     * Routes adapter events: closing card and big-image taps leave the feed, item taps open detail
     * pages, and share, bookmark and player hand-over are kept here.
     */
    private fun setCallAdapterBack() {
        newspressoAdapter.setCallback(object : NewspressoCallback {
            override fun lastCard(item: NewspressoViewState) {
                (requireActivity() as HomeActivity).apply {
                    supportFragmentManager.popBackStack()
                    topToHomePage()
                }
            }

            // A big image with a share URL is passed to the activity's deep-link check; the feed
            // is then closed whether or not it had one.
            override fun BigImage(item: NewspressoViewState) {
                val homeActivity = requireActivity() as HomeActivity
                val bigImage = item as BigImage
                if (!bigImage.nShareUrl.isNullOrEmpty()) {
                    homeActivity.callDeeplinkCheckApi(
                        bigImage.nShareUrl.toString()
                    )
                }
                parentFragmentManager.popBackStack()
            }

            override fun onClickOnItem(type: String, id: String) {
                // While the share panel is open, a tap on a card only closes the panel and opens
                // nothing.
                if (requireView().findViewById<FrameLayout>(R.id.fl_bottom_sheet).visibility == View.VISIBLE) {
                    requireView().findViewById<FrameLayout>(R.id.fl_bottom_sheet).visibility =
                        View.GONE
                    return
                }
                logFirebaseEvent("tap")
                // A story tap opens the multi-article view with every story currently in the
                // adapter, in order, so the reader can page through them from the tapped id. Photo
                // types open the photo page; other types do nothing.
                when (type) {
                    "story" -> (requireContext() as HomeActivity).showArticleDetailMultiple(
                        id,
                        ArrayList(newspressoAdapter.item.filter { it.type() == NewspressoViewState.Type.STORY && it is StoryVs }
                            .map {
                                val list = it as StoryVs
                                ArticlePojo(
                                    list.nId?.toInt().orEmpty(),
                                    list.nTitle,
                                    list.nImage,
                                    list.nCategoryName
                                )
                            })
                    )

                    "photos", "photo", "photo_gallery", "photogallery" -> (requireContext() as HomeActivity).showPhotoDetailPage(
                        id, true, null
                    )

                    else -> {}
                }
            }

            override fun onBookMarked(item: Bookmark, producerId: Int, hasMark: Boolean) {
                doBookmark(item, producerId, hasMark)
            }

            // Long-form video players ("video") are kept with their view holder so onPause can
            // pause the holder too; every other type is treated as a short video.
            override fun setCurrentPlayer(
                player: Player,
                videoType: String,
                holder: NewspressoVideoViewHolder?
            ) {
                if (videoType == "video") {
                    videoPlayer = player
                    setNewspressoVideoViewHolder(holder)
                } else {
                    shortVideoPlayer = player
                }
            }

            // The bitmap is handed on to the share panel, where it may later be saved as the share
            // image.
            override fun onShareClick(item: NewspressoViewState, imageUri: Bitmap) {
                onClickedShare(item,imageUri)
            }

            override fun categoryClicked(catName: String, catId: String) {
                (requireContext() as HomeActivity).navigateToNewspressoCategory(catName, catId)
            }
        })
    }

    /**
     * Inserts or removes the bookmark and shows a toast from the LiveData result; a result of 0 is
     * taken as nothing changed, giving the failure or not-bookmarked text.
     */
    private fun doBookmark(item: Bookmark, producerId: Int, hasMark: Boolean) {
        let {
            viewModel
                .run { if (hasMark) insertBookmarkData(item) else removeBookmark(item) }
                .observe(viewLifecycleOwner) {
                    Toast.makeText(
                        context,
                        if (hasMark) {
                            if (it == 0L) getString(R.string.bookmark_failure)
                            else getString(R.string.bookmarked)
                        } else {
                            if (it == 0L) getString(R.string.not_bookmarked)
                            else getString(R.string.bookmark_removed)
                        }, Toast.LENGTH_LONG
                    ).show()
                }
        }
    }

    /**
     * The page value cgpage is 0 for the first fetch and grows by one for each fetch from the end
     * of the feed.
     */
    private fun callNewspressoWithoutPage(url: String) {
        viewModel.fetchNewspressoApi(url, cgpage)
    }

    /**
     * Loads the sticky banner only when remote config gives an ad unit for it; old views are
     * cleared first so a second call does not stack banners. The request carries category
     * targeting and the publisher-provided id from preferences.
     */
    private fun setStickyAd() {
        var stickyAd = RemoteConfigUtil.getCommon()
        if (stickyAd != null) {
            stickyAd?.stickAdSuperfast?.let { it1 ->
                requireView().findViewById<FrameLayout>(R.id.adViewContainer).removeAllViews()
                val adSize = AdaptiveAdSize.getStickyAdSize(activity)
                adView = AdView(requireContext()).apply {
                    adUnitId = it1
                }
                adView?.setAdSize(adSize)
                val adRequest =
                    AdManagerAdRequest.Builder()
                        .addCustomTargeting("category", listOf("superfast", "NewspressoPage"))
                        .setPublisherProvidedId(pref.getPPID())
                        .build()
                adView?.loadAd(adRequest)
                requireView().findViewById<FrameLayout>(R.id.adViewContainer).visibility =
                    View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.adViewContainer)
                    .addView((adView))
            }
        }
    }

    /**
     * Chooses which ad to request next. With both units set the type alternates: if isBanner
     * starts true, the order is banner, native, banner and so on. With only one unit set, that
     * type is used each time; with neither, nothing is requested.
     */
    fun setAdType() {
        var adId1: String? = adUnit
        var adId2: String? = adUnit2
        if (!adId1.isNullOrEmpty() && !adId2.isNullOrEmpty()) {
            // alternates between banner and native ads
            if (isBanner) {
                setBannerAd()
            } else {
                setNativeAds()
            }
            isBanner = !isBanner
        } else if (adId2.isNullOrEmpty() && !adId1.isNullOrEmpty()) {
            setNativeAds()
        } else if (adId1.isNullOrEmpty() && !adId2.isNullOrEmpty()) {
            setBannerAd()
        }
    }

    /**
     * Requests a banner of fixed 320 x 480 size as an ad card. A failed load still takes a slot,
     * so the next ad lands one interval further on.
     */
    private fun setBannerAd() {
        val mAdView = AdView(requireContext())
        mAdView.setAdSize(AdSize(320, 480))

        mAdView.adUnitId = adUnit2
        var request = AdRequest.Builder().build()
        mAdView.loadAd(request)
        mAdView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.v("Ad fail", "False")
                getNextAdPos()
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                newspressoAdapter.insertAd(
                    getNextAdPos(),
                    AdsVs(
                        "bannerad",
                        adUnit2,
                        null,
                        mAdView
                    )
                )
                Log.v("AD Load", "True")
            }
        }
    }

    /**
     * Returns the adapter index for the next ad and advances adPo. The first call uses the
     * adPosition argument as it is and clears isFirstAdCalled. Each later call moves forward by
     * freq + 1, so freq content cards sit between two ads. For example, slot 3 is followed by slot
     * 10 when freq is 6.
     */
    private fun getNextAdPos(): Int {
        val freq = adFreq
        if (isFirstAdCalled) {
            adPo = adPosition ?: 0
            isFirstAdCalled = false
            return adPo
        }
        adPo += freq + 1
        return adPo
    }

    /**
     * Requests a native ad and copies its parts into the ad item before the load completes. The
     * item is inserted at the next ad position only on success; a failure still advances the
     * position.
     */
    private fun setNativeAds() {
        if (!adUnit.isNullOrEmpty()) {
            val adsvs = AdsVs(
                "nativeAd",
                adUnit!!,
                null,
                null
            )
            val builder: AdLoader.Builder = AdLoader.Builder(context!!, adUnit!!)
            builder.forNativeAd { unifiedNativeAd ->
                adsvs.nNativeAds =
                    NAds(
                        unifiedNativeAd.mediaContent,
                        unifiedNativeAd.body,
                        unifiedNativeAd.headline,
                        unifiedNativeAd.callToAction,
                        unifiedNativeAd.icon,
                        unifiedNativeAd.price,
                        unifiedNativeAd.store,
                        unifiedNativeAd.starRating,
                        unifiedNativeAd.advertiser,
                        unifiedNativeAd.images,
                        unifiedNativeAd
                    )
            }
            val adLoader =
                builder.withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.e("susan", "" + adError)
                        getNextAdPos()
                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        newspressoAdapter.insertAd(getNextAdPos(), adsvs)
                    }
                }).build()
            pref.getAdsPriceCategory()
            val adRequest = AdManagerAdRequest.Builder().build()
            adLoader.loadAd(adRequest)
        }
    }

    /**
     * Pauses whichever player is playing; for the long-form player it also tells the adapter which
     * card to mark as paused when oldPos is not -1.
     */
    fun pausePlayer(oldPos: Int) {

        if (videoPlayer != null) {
            if (videoPlayer!!.isPlaying()) {
                videoPlayer!!.playWhenReady = false
                if (oldPos != -1)
                    newspressoAdapter.notifyPlayPause(false, oldPos)
            }
        }

        if (shortVideoPlayer != null) {
            if (shortVideoPlayer!!.isPlaying()) {
                shortVideoPlayer!!.playWhenReady = false
            }
        }

    }

    /**
     * Reads the arguments written by newInstance. The shared card JSON is parsed into the class
     * named by the share type, and its id is kept to drop duplicates later; unknown types leave
     * shareData null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        widgetUrl = arguments?.get(WIDGET_URL).toString()
        shareImageUrl = arguments?.get(IMAGE_URL).toString()
        title = arguments?.get(TITLE).toString()
        adPosition = (arguments?.get(AD_POS)) as Int?;
        adFreq = (arguments?.get(AD_FREQ)) as Int;
        adUnit = (arguments?.get(AD_UNIT)).toString()
        adUnit2 = (arguments?.get(AD_UNIT_2)).toString()
        isBanner = (arguments?.get(IS_BANNER_AD)) as Boolean
        lighModeGifUrl = ((arguments?.get(LIGHT_MODE_GIF)) as String)
        darkModeGIFUrl = ((arguments?.get(DARK_MODE_GIF)) as String)
        val shareE = (arguments?.get(SHARE_DATA))
        val type = (arguments?.get(TYPE))
        viewModel.shareData = when (type) {
            "story" -> Gson().fromJson(shareE.toString(), StoryVs::class.java)
            "photos" -> Gson().fromJson(shareE.toString(), PhotoVs::class.java)
            "videos" -> Gson().fromJson(shareE.toString(), VideoVS::class.java)
            "shortVideos" -> Gson().fromJson(shareE.toString(), SVideoVs::class.java)
            else -> null
        }
        sharedId = when (type) {
            "story" -> Gson().fromJson(shareE.toString(), StoryVs::class.java).nId!!
            "photos" -> Gson().fromJson(shareE.toString(), PhotoVs::class.java).nId!!
            "videos" -> Gson().fromJson(shareE.toString(), VideoVS::class.java).nId!!
            "shortVideos" -> Gson().fromJson(
                shareE.toString(),
                SVideoVs::class.java
            ).nId!!

            else -> "null";

        }
    }

    /**
     * Argument keys shared by newInstance and onCreate; both sides must use the same keys.
     */
    companion object {
        private const val WIDGET_URL = "widget_url"
        private const val TITLE = "title"
        private const val IMAGE_URL = "image_url"
        private const val SHARE_DATA = "share_data"
        private const val TYPE = "share_type"
        private const val AD_FREQ = "adFreq"
        private const val AD_POS = "adPos"
        private const val AD_UNIT = "adUnit"
        private const val AD_UNIT_2 = "adUnit2"
        private const val IS_BANNER_AD = "isBannerAd"
        private const val LIGHT_MODE_GIF = "lightModeGif"
        private const val DARK_MODE_GIF = "DarkModeGif"
        const val TAG = "NewspressoDialog"
        /**
         * Builds the fragment from the widget settings. The shared card is stored as JSON with its
         * type string, which onCreate uses to pick the class to parse it back into.
         */
        fun newInstance(
            currWidget: NewsPressoData,
            shareData: NewspressoViewState?,
            type: String?
        ): NewspressoFragment {

            val newspresso = NewspressoFragment()
            newspresso.arguments = bundleOf(
                WIDGET_URL to currWidget.extendedUrl,
                TITLE to "",
                IMAGE_URL to "",
                SHARE_DATA to Gson().toJson(shareData),
                TYPE to type,
                AD_FREQ to currWidget.adFreq,
                AD_POS to currWidget.fAdPos,
                AD_UNIT to currWidget.adId,
                AD_UNIT_2 to currWidget.adBannerId,
                IS_BANNER_AD to currWidget.isAdBannerEnable,
                LIGHT_MODE_GIF to currWidget.nIconLight,
                DARK_MODE_GIF to currWidget.nIconDark
            )
            return newspresso
        }
    }


    /**
     * Plain accessors for the ad frequency, index and position fields.
     */
    fun getAdFreq(): Int {
        return adFreq
    }

    fun setAdFreq(adFreq: Int) {
        this.adFreq = adFreq
    }

    fun getAdIndex(): Int {
        return adIndex
    }

    fun setAdIndex(adIndex: Int) {
        this.adIndex = adIndex
    }

    fun getAdPo(): Int {
        return adPo
    }

    fun setAdPo(adPo: Int) {
        this.adPo = adPo
    }

    fun getAdUnit(): String? {
        return adUnit
    }

    fun setAdUnit(adUnit: String?) {
        this.adUnit = adUnit
    }

    /**
     * Inflates the feed layout; all the views looked up by id in this fragment come from it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.newspresso_dialog, container, false)
    }

    /**
     * Releases both players, clears the activity's auto-launch flag, logs the scroll count, and
     * detaches and destroys the sticky banner so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        (getContext() as HomeActivity).isNewspressoAutoLaunched = false;
        (requireActivity() as HomeActivity).logChartBeat()
        logNewsPressoScrollCount()
        if (adView != null) {
            if (adView!!.parent != null) {
                (adView!!.parent as ViewGroup).removeView(adView)
            }
        }
        adView?.destroy()
        adView = null
    }


    /**
     * Called from onPause; the long-form player's view holder is also told to show its paused
     * state.
     */
    private fun pausePlayers() {
        videoPlayer?.apply {
            if (isPlaying()) {
                playWhenReady = false
                newspressoVideoViewHolder?.makeplyerpause()
            }
        }
        shortVideoPlayer?.apply {
            if (isPlaying()) {
                playWhenReady = false
            }
        }
    }

    /**
     * The long-form player is stopped and released; the short-video player is paused if it is
     * playing and then released.
     */
    private fun releasePlayer() {
        videoPlayer?.apply {

            playWhenReady = false
            release()

        }
        shortVideoPlayer?.apply {
            if (isPlaying) {
                shortVideoPlayer?.playWhenReady = false
            }
            shortVideoPlayer?.release()
        }

    }


    private var videoPlayer: Player? = null
    private var shortVideoPlayer: Player? = null

    fun getNewspressoVideoViewHolder(): NewspressoVideoViewHolder? {
        return newspressoVideoViewHolder
    }

    fun setNewspressoVideoViewHolder(newspressoVideoViewHolder: NewspressoVideoViewHolder?) {
        this.newspressoVideoViewHolder = newspressoVideoViewHolder
    }

    fun doBackPress() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    override fun onPause() {
        super.onPause()
        pausePlayers()
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView()
    }

    private fun logFirebaseScreenView() {
        val bundle = Bundle()
        bundle.putString("screen_name", "speednews")
        firebaseAnalyticsHelper?.logScreenViewEvent(bundle)
    }

    /**
     * The given name is used as both key and value in the bundle, under the one event name shared
     * by all swipe and tap events.
     */
    private fun logFirebaseEvent(content_id: String) {
        val bundle = Bundle()
        bundle.putString(content_id, content_id)
        firebaseAnalyticsHelper?.logEvent("speednews", bundle)
    }

    /**
     * Reports how many cards were selected while the fragment was alive.
     */
    private fun logNewsPressoScrollCount() {
        val bundle = Bundle()
        bundle.putInt("Superfast_Scroll", cardScroll)
        firebaseAnalyticsHelper?.logEvent("Superfast_Scroll", bundle)
    }

    fun getAdsize(): Int {
        return adsize
    }

    fun setAdsize(adsize: Int) {
        this.adsize = adsize
    }

    /**
     * Downloads the share image with Glide, saves it, and stores both its URL and the saved uri in
     * preferences, so setShareAllData can attach it later.
     */
    private fun downloadImage() {
        var bitmap: Bitmap? = null
        Glide.with(requireContext()).asBitmap().load(shareImageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    bitmap = resource
                    if (bitmap != null) {
                        shareImageUrl?.let { imageUrl -> pref.setShareAllImage(imageUrl) }
                        MirevanUtil.saveImage(requireContext(), bitmap!!)?.let { uri_ ->
                            pref.setShareAllImageUri(uri_.toString())
                        }
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Downloads again only when the image URL differs from the one stored last, so the same image
     * is not fetched twice.
     */
    private fun saveShareAllImage() {
        if (shareImageUrl != pref.getShareAllImage()) {
            downloadImage()
        }
    }

    private fun showChartBeat(position: Int) {
        // Ads and the last card are inserted into the adapter only, never into newspressoListData.
        // The item is therefore read from the adapter, and ads and the last card are skipped.
        val item = newspressoAdapter.getItemForPos(position)
        if (item != null && item !is AdsVs && item !is LastCard) {
            if (!item.isNull()) {
                val nTitle = when (item) {
                    is StoryVs -> {
                        item.nTitle
                    }

                    is VideoVS -> {
                        item.nTitle
                    }

                    is SVideoVs -> {
                        item.nTitle
                    }

                    is PhotoVs -> {
                        item.nTitle
                    }

                    else -> ""
                }
                val nCatName = when (item) {
                    is StoryVs -> {
                        item.nCategoryName
                    }

                    is VideoVS -> {
                        item.nCategoryName
                    }

                    is SVideoVs -> {
                        item.nCategoryName
                    }

                    is PhotoVs -> {
                        item.nCategoryName
                    }

                    else -> ""
                }
                if (getContext() != null) {
                    ChartBeat.addScreenTracker(
                        requireContext(),
                        "newspresso-${nTitle}",
                        nTitle,
                        nCatName,
                        null
                    );
                }
            }
        }
    }

    /**
     * Plain accessors for the page count and the shared-card counter.
     */
    fun getCgpage(): Int {
        return cgpage
    }

    fun setCgpage(cgpage: Int) {
        this.cgpage = cgpage
    }

    fun getSharedCardShown(): Int {
        return sharedCardShown
    }

    fun setSharedCardShown(sharedCardShown: Int) {
        this.sharedCardShown = sharedCardShown
    }


}
