/*
 * Runs the video landing screen: it reads the remote-config "videolist" entry, optionally loads a
 * widget list, then feeds a paged video stream and a horizontal category strip from the view model
 * into the injected adapters. Pull-to-refresh repeats the same widget-then-feed path as the first
 * load. A "see more" tap either expands a section inline from the view model's cached videos or
 * opens the full listing screen. Idle scrolls and a local broadcast from the video detail screen
 * may show a rating dialog, and analytics events are logged along the way. The broadcast receiver
 * is registered in onViewCreated and unregistered in onDestroyView, and feed subscriptions are
 * cleared there.
 */
package com.android.kotlinbase.video

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.RatingHelper
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.common.isNull
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.video.api.viewstates.CategoriesViewState
import com.android.kotlinbase.video.api.viewstates.VideoItemViewState
import com.android.kotlinbase.video.api.viewstates.VideoLandingVS
import com.android.kotlinbase.video.data.CategoryAdapter
import com.android.kotlinbase.video.data.TempData
import com.android.kotlinbase.video.data.VideoLandingAdapter
import com.android.kotlinbase.videodetail.VideoDetailFragment
import com.android.kotlinbase.videolist.VideoListingFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import app.ui.res.Language
import app.ui.res.RatingPrompt
import callback.RatingCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Registered with the adapter through setListener, so the adapter's see-more, download and
 * bookmark taps arrive at the overrides below.
 */
class VideoLandingFragment : BaseFragment(), VideoLandingAdapter.SeeMoreClickCallback {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    var pref: Preferences = Preferences()

    /**
     * Running sum of vertical scroll deltas from onScrolled. It is never reset, so it also carries
     * across re-attached scroll listeners.
     */
    private var overallScroll = 0

    /**
     * Incremented on each idle scroll state before it is tested. As a result, the rating check
     * runs on every idle state.
     */
    var scrollCount: Int = 0

    /**
     * Kept so setRecyclerViewScrollListener can remove the previous listener before adding a new
     * one. The feed emits once per PagingData, and each emission re-attaches the listener; without
     * the removal, listeners would stack.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this, ...), so
     * its cached videoList and widgetList survive for as long as the fragment does.
     */
    private val videoLandingViewModel: VideoLandingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
                VideoLandingViewModel::class.java
        )
    }

    @Inject
    lateinit var recyclerviewAdapter: VideoLandingAdapter
    /**
     * Holds the feed subscription. clear() in onDestroyView disposes it but leaves the container
     * usable if the view is created again.
     */
    private val mDisposable = CompositeDisposable()
    /**
     * Set once per view creation. It is null when no "videolist" config exists; its widgetUrl
     * chooses the load path, and its menuTitle is required before the category strip gets an
     * adapter.
     */
    var remoteData: Menus? = null
    /**
     * Observes errorType for the life of the view. On any non-null error, it stops and hides the
     * shimmer, hides the list and shows the no-connection layout. The message then depends on the
     * type; unlisted types leave the previous text in place.
     */
    private fun setObserver() {
        videoLandingViewModel.errorType.observe(viewLifecycleOwner, {
            it?.run {
                requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)?.stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer)?.visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.no_connection_layout)?.visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).visibility =
                    View.GONE
                val tvError =
                    requireView().findViewById<TextView>(R.id.tv_error)
                when (this) {
                    ErrorType.SERVER_ERROR -> tvError.text = getString(R.string.server_error)
                    ErrorType.INTERNET_ERROR -> tvError.text =
                        getString(R.string.you_are_now_offline)
                    ErrorType.API_ERROR, ErrorType.UNKNOWN_ERROR, ErrorType.REQUEST_TIME_OUT -> tvError.text =
                        getString(R.string.api_error)
                    else -> {}
                }
            }
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.activity_video_landing, container, false)

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
                view,
                savedInstanceState
        )
        pref.getPreference(requireContext())
        requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).startShimmer()
        (view.findViewById<View>(R.id.app_update) as RelativeLayout).visibility = View.GONE
        setObserver()
        setBottomNavigationSheet()

        // Read once here; the refresh listener below reuses this same value rather than re-reading
        // the config.
        remoteData = RemoteConfigUtil.getHomePageAds("videolist")

        // Refresh uses the same rule as the first load: a non-empty widgetUrl loads widgets first,
        // then the feed; otherwise the feed loads directly.
        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)
                .setOnRefreshListener {
                    if (remoteData.isNull()) {
                        callVideoLandingAPI()
                    } else {
                        if (remoteData!!.widgetUrl.isNullOrEmpty()) {
                            callVideoLandingAPI()
                        } else {
                            callWidgetListAPI(remoteData?.widgetUrl)
                        }
                    }
                }
        val layoutManager = LinearLayoutManager(requireContext())
        // Lets the layout manager prefetch upcoming rows while the list scrolls.
        layoutManager.isItemPrefetchEnabled = true
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).adapter =
                recyclerviewAdapter
        recyclerviewAdapter.setListener(this)

        // First load: with no config or an empty widgetUrl, only the feed is requested.
        if (remoteData.isNull()) {
            callVideoLandingAPI()
        } else {
            val widgetUrl = remoteData!!.widgetUrl
            if (widgetUrl.isNullOrEmpty()) {
                callVideoLandingAPI()
            } else {
                callWidgetListAPI(remoteData?.widgetUrl)
            }
        }
        // The pager progress view is visible while either the refresh or the append load is in
        // flight, and hidden otherwise.
        recyclerviewAdapter.addLoadStateListener { loadState ->
            if (loadState.refresh is LoadState.Loading ||
                    loadState.append is LoadState.Loading
            ) {
                requireView().findViewById<View>(R.id.progressPagerVideoLanding)
                        ?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.progressPagerVideoLanding)?.visibility = View.GONE

                val errorState = when {
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    else -> null
                }
            }
        }
        (requireActivity() as HomeActivity).checkSearchCloseBtnVisibility(false)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)
        (requireActivity() as HomeActivity).setLiveTvToolBarVisibility(false)

        logScreenView()

        // The action string comes from a fresh VideoDetailFragment instance. onReceive compares
        // against the same property, so the filter and the check stay in step.
        val intentFilter = IntentFilter(VideoDetailFragment().mIntent)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(videobroadCastReceiver, intentFilter)

    }

    /**
     * Marks the bottom-navigation item whose menuType is "videolist" as checked and gives it its
     * selected icon, and loads the home item's selected icon too. For example, menus [home, news,
     * videolist] give pos 2 and homePos 0.
     */
    private fun setBottomNavigationSheet() {
        val navMenu = RemoteConfigUtil.bottomNavMenu
        if (navMenu != null && navMenu.size > 0) {
            // find the type match with the fragment
            var pos = navMenu.indexOfFirst {
                it.menuType.equals("videolist", true)
            }

            val homePos = navMenu.indexOfFirst {
                it.menuType.equals("home", true)
            }

            // When no menu has type "videolist", the first item is treated as this screen.
            if (pos == -1) {
                pos = 0
            }
            // Reads RemoteConfigUtil.bottomNavMenu again, guarded by pos, so an index past the end
            // yields null and nothing is changed.
            val currentMenu =
                    if (pos < RemoteConfigUtil.bottomNavMenu.size) RemoteConfigUtil.bottomNavMenu[pos] else null

            val homeMenu = navMenu.getOrNull(homePos)

            currentMenu?.run {
                // The activity is cast to HomeActivity, and its menu is touched only when it
                // actually contains an item at pos.
                if ((activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size() != 0 && (activity as HomeActivity)
                                .findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.size() > pos
                ) {
                    (activity as HomeActivity)
                            .findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(pos).isChecked =
                            true
                    Glide.with(this@VideoLandingFragment).asBitmap().load(selected_icon_url)
                            .into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap?>?
                                ) {
                                    // The bitmap arrives asynchronously, so the menu size is
                                    // checked again before the icon is replaced at pos.
                                    if (pos < (activity as HomeActivity).findViewById<BottomNavigationView>(
                                                    R.id.bottomNavigationView
                                            ).menu.size()
                                    ) {
                                        val bd = BitmapDrawable(
                                                resources,
                                                resource
                                        )
                                        (activity as HomeActivity)
                                                .findViewById<BottomNavigationView>(
                                                        R.id.bottomNavigationView
                                                ).menu.getItem(pos).icon = bd
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })

                    // Loads the home menu's selected icon and sets it on the item at homePos once
                    // the bitmap is ready.
                    Glide.with(this@VideoLandingFragment).asBitmap()
                            .load(homeMenu?.selected_icon_url).into(object : CustomTarget<Bitmap?>() {
                                override fun onResourceReady(
                                        resource: Bitmap,
                                        transition: Transition<in Bitmap?>?
                                ) {
                                    val bd = BitmapDrawable(
                                            resources,
                                            resource
                                    )
                                    (activity as HomeActivity)
                                            .findViewById<BottomNavigationView>(
                                                    R.id.bottomNavigationView
                                            ).menu.getItem(homePos).icon = bd
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {}
                            })
                }
            }
        }
    }


    /**
     * Clears the feed subscription and unregisters the receiver that onViewCreated registered, so
     * each view instance registers exactly once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable.clear()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(videobroadCastReceiver)

    }

    /**
     * Expands a section inline only while it shows fewer than 11 items of that category, its
     * position is past the top, more videos are cached than it shows and the category id is set.
     * Otherwise, or on any exception thrown before the post, the full listing screen opens.
     */
    override fun clickedOnSeeMore(tempData: TempData) {
        try {
            // A working copy; the inline expansion inserts into this list, not into tempData.data.
            val currentItems: MutableList<VideoLandingVS> = tempData.data.toMutableList()

            // Number of videos of this category already shown. It is compared with the cached
            // count to decide whether more can be revealed.
            val currentItemCount = getCurrentItemCount(currentItems, tempData.catId)
            // For example, 5 shown, section position 4, 10 cached for the category and a non-empty
            // catId all pass, so the section expands inline. With 11 shown, the listing screen
            // opens instead.
            if (currentItemCount < 11
                    && tempData.position > 0
                    && videoLandingViewModel.videoList.isNotEmpty()
                    && (videoLandingViewModel.videoList[tempData.catId]?.size ?: 0) > currentItemCount
                    && tempData.catId.isNotEmpty()
            ) {
                // Deferred to the RecyclerView's message queue. An exception thrown inside the
                // posted block is not caught by the surrounding try.
                requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).post {
                    when {
                        // With more than 3 cached videos, up to three more after those already shown
                        // are inserted at the section position. For example, 5 shown and 10 cached
                        // inserts subList(5, 8), which is cached items 5, 6 and 7.
                        videoLandingViewModel.videoList[tempData.catId].isNullOrEmpty().not() && videoLandingViewModel.videoList[tempData.catId]!!.size > 3 -> {
                            currentItems.addAll(
                                    tempData.position,
                                    videoLandingViewModel.videoList[tempData.catId]!!.subList(
                                            currentItemCount,
                                            minOf(currentItemCount + 3, videoLandingViewModel.videoList[tempData.catId]!!.size)
                                    )
                            )
                        }
                        // With fewer than 3 cached videos, the entire cached list is inserted at
                        // the position. With exactly 3, neither branch matches and the list is
                        // resubmitted unchanged.
                        videoLandingViewModel.videoList[tempData.catId].isNullOrEmpty().not() && videoLandingViewModel.videoList[tempData.catId]!!.size < 3 -> {
                            currentItems.addAll(
                                    tempData.position,
                                    videoLandingViewModel.videoList[tempData.catId]!!
                            )
                        }
                    }
                    // Replaces the adapter's paged content with a static PagingData built from the
                    // expanded list. The refresh and insertion notice follow that submission.
                    recyclerviewAdapter.submitData(lifecycle, PagingData.from(currentItems))
                    recyclerviewAdapter.refresh()
                    recyclerviewAdapter.notifyItemInserted(tempData.position + 1)
                }

            } else {
                goToNext(tempData)
            }


        } catch (e: Exception) {
            e.printStackTrace()
            goToNext(tempData)

        }

    }

    /**
     * Counts only VideoItemViewState entries whose catId matches; other view-state types are
     * skipped. For example, [header, video A, video A, video B] with catId A returns 2.
     */
    private fun getCurrentItemCount(itemList: MutableList<VideoLandingVS>, catId: String): Int {
        var count = 0
        itemList.forEach {
            if (it is VideoItemViewState && it.catId == catId) {
                count++
            }
        }
        return count
    }

    /**
     * Opens VideoListingFragment through HomeActivity under the tag "fragment_video_listing". It
     * passes the category id as "catId" and the section title as "catName".
     */
    private fun goToNext(tempData: TempData) {
        val bundle = Bundle()
        bundle.putString("catId", tempData.catId)
        bundle.putString("catName", tempData.mainTitle)
        (requireActivity() as HomeActivity).changeFragment(
                VideoListingFragment(),
                "fragment_video_listing",
                bundle
        )
    }

    /**
     * Builds the horizontal category strip. When remoteData or its menuTitle is null, the adapter
     * is set to null and the strip shows nothing.
     */
    private fun setRecyclerview(categoryViewState: CategoriesViewState) {
        requireView().findViewById<RecyclerView>(R.id.rvCategoryVideoLanding).let { view ->
            view.layoutManager = LinearLayoutManager(
                view.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            view.adapter =
                remoteData?.menuTitle?.let { menuTitle ->
                    CategoryAdapter(
                        categoryViewState.categoriesList,
                        menuTitle
                    )
                }
        }

    }

    /**
     * Two independent parts. The first observes categoryData, ends the loading UI and builds the
     * category strip. The second subscribes to the paged feed whenever the config has a non-blank
     * feedUrl.
     */
    private fun callVideoLandingAPI() {
        val observable = videoLandingViewModel.categoryData
        observable.observe(viewLifecycleOwner, {

            requireView().findViewById<View>(R.id.progressPagerVideoLanding).visibility =
                    View.INVISIBLE
            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).run {
                visibility = View.GONE
            }
            requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).isRefreshing = false
            requireView().findViewById<ShimmerFrameLayout>(R.id.videoLandingShimmer).stopShimmer()

            // The cast assumes categoryData only emits CategoriesViewState; any other value throws
            // here.
            setRecyclerview(it as CategoriesViewState)
        })
        // Re-reads the config instead of using remoteData. A missing or blank feedUrl means no
        // feed request is made, and only categoryData ends the loading state.
        RemoteConfigUtil.getHomePageAds("videolist")?.feedUrl?.let {
            if (it.isNotBlank() && it.isNotEmpty()) {
                // The request runs on the IO scheduler and its results arrive on the main thread.
                // Each emitted PagingData shows the list, hides the no-connection view, stops the
                // refresh spinner and re-attaches the scroll listener.
                val observable = videoLandingViewModel.fetchVideoLandingApi(
                    url = it,
                    remoteData
                ).subscribeOn(Schedulers.io()).doOnError {
                    // The feed's error callback is empty, so the error is only logged here.
                    Log.e(
                        "Error",
                        "on error ${it.localizedMessage}"
                    )
                }
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({
                        requireView().findViewById<View>(R.id.no_connection_layout).visibility =
                                View.GONE
                        requireView().findViewById<RecyclerView>(R.id.rvVideoLanding).visibility =
                                View.VISIBLE
                        recyclerviewAdapter.submitData(lifecycle, it)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).isRefreshing = false
                        setRecyclerViewScrollListener()
                    }, {}, {}
                    )
                // Added to the composite so onDestroyView cancels the feed along with the view.
                mDisposable.add(observable)
            }

        }
    }

    private fun requestPermission() {
        // Request code 200 is the one onRequestPermissionsResult matches.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            200
        )
    }

    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Converts the item into a download record, inserts it through the view model and reacts to
     * the result. A null or non-zero result starts the download with the item's URL and id, while
     * 0 shows the not-downloaded toast. The item is cast to VideoItemViewState, and a null record
     * from the converter throws at the !! operator.
     */
    override fun onDownloadClick(item: VideoLandingVS, isDownloading: Boolean) {
        val downloadModelConverter = DownloadModelConverter()
        val downloadModel =
            downloadModelConverter.convertToDownload(item, this@VideoLandingFragment.requireContext())
        videoLandingViewModel.insertDownload(downloadModel!!)
            .observe(viewLifecycleOwner, {
                if (it == null || it != 0L) {
                    VideoDownloadHelper.getInstance()?.downloadVideo(
                        requireContext(),
                        (item as VideoItemViewState).videoDownloadUrl,
                        item.id
                    )
                } else {
                    Toast.makeText(context, getString(R.string.not_downloaded), Toast.LENGTH_LONG)
                        .show()
                }
            })


    }
    /**
     * isBookmarked chooses removal or insertion. In both branches, a result of 0L shows the
     * not-bookmarked message, while null or any other value shows the success message for that
     * action.
     */
    override fun onBookMarkClick(item: Bookmark, isBookmarked: Boolean) {
        if (isBookmarked) {
            videoLandingViewModel.removeBookmark(item)
                .observe(viewLifecycleOwner, { data ->
                    var localMsg = R.string.bookmark_removed
                    data?.let {
                        if (data == 0L) {
                            localMsg = R.string.not_bookmarked
                        }
                    }
                    Toast.makeText(
                            context,
                            getString(localMsg),
                            Toast.LENGTH_LONG
                    ).show()
                })


        } else {
            videoLandingViewModel.insertBookmarkData(item)
                    .observe(viewLifecycleOwner, { data ->
                        var localMsg = R.string.bookmarked
                        data?.let {
                            if (data == 0L) {
                                localMsg = R.string.not_bookmarked
                            }
                        }
                        Toast.makeText(
                                context,
                                getString(localMsg),
                                Toast.LENGTH_LONG
                        ).show()
                    })
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 200 is handled, and only the first grant result is checked; a toast
        // appears when it was granted.
        if (requestCode == 200 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), "की अनुमति दी", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A null or blank URL does nothing, so neither widgets nor the feed load. Otherwise, every
     * response, success or error, is followed by callVideoLandingAPI, so the widget list is in
     * place before the feed request starts.
     */
    private fun callWidgetListAPI(api_end_point: String?) {
        if (!api_end_point.isNullOrEmpty() && !api_end_point.isBlank()) {
            videoLandingViewModel.getWidgetsList(
                    api_end_point
            ).observe(viewLifecycleOwner, { response ->
                if (response is ResponseState.Success) {
                    // Widgets are stored in ascending widgetPosition; positions 3, 1, 2 are kept
                    // as 1, 2, 3. On error, the previous widgetList stays.
                    videoLandingViewModel.widgetList = response.response.widgetsList.sortedBy { it.widgetPosition }.toMutableList()
                } else if (response is ResponseState.Error) {
                }
                callVideoLandingAPI()
            })
        }
    }

    /**
     * Registers a screen tracker from the "videolist" menu data, using its content URL and title.
     * Without that entry nothing is tracked. Runs on each onResume, so every return to the screen
     * is tracked.
     */
    private fun trackScreen() {
        val menuData = RemoteConfigUtil.getMenuDataByType("videolist")
        menuData?.run {
            ChartBeat.addScreenTracker(
                    requireContext(),
                    contentUrl,
                    menuTitle,
                    menuTitle,
                    null
            )
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
        logPageDepth()
    }

    /**
     * Replaces any earlier listener with a new one. Idle states may show the rating prompt and
     * call hideBottomNavigationWithAnim(true); dragging calls it with false.
     */
    private fun setRecyclerViewScrollListener() {
        val rvVideoLanding = requireView().findViewById<RecyclerView>(R.id.rvVideoLanding)
        scrollListener?.let { rvVideoLanding.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                    ) {
                        super.onScrollStateChanged(
                                recyclerView,
                                newState
                        )

                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                //scroll stopped
                                scrollCount++
                                if (scrollCount > 0) {
                                    if (RatingHelper.show()) {
                                        ShowRatingBox()

                                    }
                                }
                                logPageDepth()
                                (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(true)
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {
                                //User is scrolling
                                (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(false)

                            }
                        }
                    }

                    override fun onScrolled(
                            recyclerView: RecyclerView,
                            dx: Int,
                            dy: Int
                    ) {
                        super.onScrolled(
                                recyclerView,
                                dx,
                                dy
                        )
                        overallScroll += dy
                    }
                }
        scrollListener = listener
        rvVideoLanding.addOnScrollListener(listener)
    }

    /**
     * No event is logged when the fragment has no activity, because the helper is then null.
     */
    @SuppressLint("MissingPermission")
    private fun logScreenView() {
        val firebaseAnalyticsHelper =
                activity?.let { FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(it)) }

        val bundle = Bundle()
        bundle.putString("screen_name", "Video_landing")
        bundle.putString("screen_class", "VideoLandingFragment")
        firebaseAnalyticsHelper?.logScreenViewEvent(bundle)
    }

    private fun logPageDepth() {

        activity?.let {
            val firebase = FirebaseAnalytics.getInstance(it)
            val firebaseAnalyticsHelper =
                    FirebaseAnalyticsHelper(firebase)
            firebaseAnalyticsHelper
        }

        RemoteConfigUtil.getHomePageAds("videolist")?.let {
            Uri.parse(it.contentUrl).lastPathSegment
        }
    }

    /**
     * Created in the initializer, so it exists before onViewCreated registers it. It reacts only
     * to the matching action with "isPIPEnabled" set to false; a missing extra defaults to true
     * and shows nothing.
     */
    val videobroadCastReceiver: BroadcastReceiver

    init {
        videobroadCastReceiver = object : BroadcastReceiver() {
            override fun onReceive(
                    context: Context,
                    intent: Intent?
            ) {
                if (intent != null) {
                    if (intent.action == VideoDetailFragment().mIntent) {
                        if (!intent.getBooleanExtra(
                                        "isPIPEnabled",
                                        true
                                )
                        ) {
                            // RatingHelper.show() decides whether the prompt appears; the same
                            // gate is used on scroll idle.
                            if (RatingHelper.show()) {
                                ShowRatingBox()

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets both session counters before showing the dialog. A null heading or subheading throws
     * at the !! operator inside the try, so the dialog is skipped but the counters stay reset.
     */
    private fun ShowRatingBox() {
        pref.setSessionCounter(0)
        RatingHelper.setSessionCount(0)

        try {
            RatingPrompt.showRatingDialog(
                    requireActivity() as AppCompatActivity,
                    Language.HINDI, RemoteConfigUtil.getRatingHeading()!!, RemoteConfigUtil.getRatingSubHeading()!!,
                    object : RatingCallback {
                        // Each callback logs its analytics event only when its flag is true, or,
                        // for ratings, when the rating is above 0.
                        override fun onShown(isRatingShow: Boolean) {
                            if (isRatingShow) {
                                Log.d(
                                        "isRatingShow",
                                        isRatingShow.toString()
                                )
                                logRatingShown()
                            }
                        }

                        override fun onSkipped(isRatingSkip: Boolean) {
                            if (isRatingSkip) {
                                Log.d(
                                        "isRatingShow",
                                        isRatingSkip.toString()
                                )
                                logRatingSkipped()
                            }
                        }

                        override fun onSuccessfulRating(rating: Int) {
                            if (rating > 0) {
                                Log.d(
                                        "onSuccessfulRating",
                                        rating.toString()
                                )
                                logRatingCompleted(rating)
                            }
                        }

                    }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Uses the application context, so logging does not depend on the fragment still being
     * attached when the dialog calls back.
     */
    private fun logRatingShown() {
        val firebase =
                FirebaseAnalytics.getInstance(AajTakApplication.appContext)
        val firebaseAnalyticsHelper =
                FirebaseAnalyticsHelper(firebase)

        firebaseAnalyticsHelper.logEvent("review_popup_open", Bundle.EMPTY)
    }

    private fun logRatingCompleted(rating: Int) {
        val firebase =
                FirebaseAnalytics.getInstance(AajTakApplication.appContext)
        val firebaseAnalyticsHelper =
                FirebaseAnalyticsHelper(firebase)

        val bundle = Bundle()
        // The chosen star value is sent under "rate_value" with the "review_rating" event.
        bundle.putInt("rate_value", rating)
        firebaseAnalyticsHelper.logEvent("review_rating", bundle)
    }

    /**
     * Records that the user dismissed the rating popup, as the "review_popup_cancelled" event.
     */
    private fun logRatingSkipped() {
        val firebase =
                FirebaseAnalytics.getInstance(AajTakApplication.appContext)
        val firebaseAnalyticsHelper =
                FirebaseAnalyticsHelper(firebase)

        firebaseAnalyticsHelper.logEvent("review_popup_cancelled", Bundle.EMPTY)
    }

}
