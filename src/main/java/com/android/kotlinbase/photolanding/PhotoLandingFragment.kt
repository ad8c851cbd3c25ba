/*
 * Shows a photo landing screen: a horizontal strip of categories above a paged, vertically
 * scrolling list of photo items, with a loading shimmer, pull-to-refresh, retry and error states.
 * On view creation the views and adapter callbacks are wired first, then the view model's error
 * observer, then the category observer and an Rx subscription to the paged feed whose URL comes
 * from the remote config "photolist" entry. Paging data flows from the view model into the adapter
 * through submitData, while adapter callbacks send bookmark and download actions back through the
 * view model, whose LiveData results drive toasts. Feed subscriptions share one
 * CompositeDisposable that is cleared on stop, and refresh and retry re-run the same fetch. Screen
 * views are logged to Firebase once per created view and reported to ChartBeat on every resume.
 */
package com.android.kotlinbase.photolanding

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.AajTakApplication
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.navigation.NavigationController
import com.android.kotlinbase.photolanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.photolanding.api.viewstates.PhotoList
import com.android.kotlinbase.photolanding.callbacks.PhotoLandingCallBacks
import com.android.kotlinbase.photolanding.data.CategoryAdapter
import com.android.kotlinbase.photolanding.data.PhotoLandingAdapter
import com.android.kotlinbase.photolisting.PhotoListingActivity
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.Menus
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import `in`.MireVan.headlines.R.id as Id

/**
 * The view model is created lazily on first access, so the factory is not touched until setUpViews
 * or a later step first reads photoLandingViewModel.
 */
class PhotoLandingFragment : BaseFragment() {

    /**
     * Remote config menu entry for "photolist", re-read on every fetch; it is passed to the feed
     * request and supplies the parent title for category analytics, and stays null when the config
     * has no such entry.
     */
    private var photoRemoteData:Menus?=null
    /**
     * Collects the feed subscriptions; each refresh or retry adds another one to it.
     */
    private var mDisposable: CompositeDisposable = CompositeDisposable()
    private val photoLandingViewModel: PhotoLandingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            PhotoLandingViewModel::class.java
        )
    }
    /**
     * Running sum of vertical scroll deltas, positive downward: scrolling 120 px down and then 40
     * px up leaves 80.
     */
    private var overallScroll = 0
    /**
     * Built from the application context when the fragment is constructed, so it exists before
     * attach and serves the screen view event.
     */
    val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(
        FirebaseAnalytics.getInstance(
            AajTakApplication.appContext
        )
    )
    /**
     * Last categories emitted by the view model, serialized to JSON for the listing screen; it
     * must be set before a "more" or category click reads it.
     */
    lateinit var catList: CategoriesViewState

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    /**
     * Paged list adapter; it must be assigned before setUpViews runs, because that method binds it
     * and registers its callbacks and load state listener.
     */
    lateinit var recyclerviewAdapter: PhotoLandingAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_photo_landing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and the adapter are set up before the fetch, because the fetch's success path
        // submits into the adapter and touches those views.
        setUpViews()
        setObserver()
        callPhotoLandingAPI()
        logScreenView()
    }

    /**
     * Loads the category strip and subscribes to the paged feed; each call registers another
     * category observer on the view lifecycle and re-reads remote config.
     */
    private fun callPhotoLandingAPI() {
        photoRemoteData = RemoteConfigUtil.getHomePageAds("photolist")
        photoLandingViewModel.categoryData.observe(viewLifecycleOwner){
            catList = it
            setCategoryList(it)
        }
        // The feed is only requested when the config entry exists and its feedUrl has non-blank
        // text; otherwise nothing subscribes and the loading views stay as they are.
        RemoteConfigUtil.getHomePageAds("photolist")?.feedUrl?.let { feedUrl ->
            val disposable = if (feedUrl.isNotBlank() && feedUrl.isNotEmpty()) {
                // The request runs on the io scheduler and results come back on the main thread,
                // since every consumer touches views; doOnError only logs, so the error still
                // reaches the error consumer.
                photoLandingViewModel.fetchPhotoLandingApi(
                    feedUrl,
                    photoRemoteData
                )
                    .subscribeOn(Schedulers.io())
                    .doOnError { error -> Log.e("Error", "on error " + error.localizedMessage)  }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            requireView().findViewById<View>(R.id.progressPagerVideoLanding).visibility =
                                View.INVISIBLE
                            // The Paging data is bound to the fragment lifecycle, and the swipe
                            // spinner stops once a response or an error arrives.
                            recyclerviewAdapter.submitData(lifecycle, response)
                            // The success path reads views through requireView, while the error
                            // path goes through the nullable view, so the error path silently
                            // skips its view updates once the view is gone.
                            requireView().findViewById<CustomSwipeToRefresh>(R.id.main_swiperefresh).isRefreshing =
                                false
                            requireView().findViewById<View>(R.id.no_connection_layout)?.visibility =
                                View.GONE
                            requireView().findViewById<RecyclerView>(R.id.rvPhotoLanding)?.visibility =
                                View.VISIBLE
                        },
                        { throwable ->
                            view?.findViewById<View>(R.id.progressPagerVideoLanding)?.visibility =
                                View.INVISIBLE
                            view?.findViewById<CustomSwipeToRefresh>(R.id.main_swiperefresh)?.isRefreshing =
                                false
                            // The toast is shown only while the fragment still has a context.
                            context?.let {
                                Toast.makeText(it, getString(R.string.api_error), Toast.LENGTH_SHORT).show()
                            }
                        },
                        {

                        }

                    )
            } else {
                // No subscription is made for a blank URL, so nothing is added to the container
                // below.
                null
            }
            disposable?.let {
                mDisposable.add(it)
            }
        }
    }

    /**
     * Any non-null error hides the shimmer and the list, shows the no-connection layout, and then
     * chooses its message: INTERNET_ERROR gets the offline text, SERVER_ERROR the server text, and
     * API, UNKNOWN and time-out errors share the API error text.
     */
    private fun setObserver() {
        photoLandingViewModel.errorType.observe(viewLifecycleOwner, Observer {
            it?.let {
                requireView().findViewById<ShimmerFrameLayout>(R.id.photo_landing_shimmer)?.stopShimmer()
                requireView().findViewById<ShimmerFrameLayout>(R.id.photo_landing_shimmer)?.visibility =
                    View.GONE
                requireView().findViewById<View>(R.id.no_connection_layout)?.visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvPhotoLanding)?.visibility =
                    View.GONE
                when (it) {
                    ErrorType.SERVER_ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_error)?.text =
                            getString(R.string.server_error)
                    }
                    ErrorType.INTERNET_ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_error)?.text =
                            getString(R.string.you_are_now_offline)
                    }
                    ErrorType.API_ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_error)?.text =
                            getString(R.string.api_error)
                    }
                    ErrorType.UNKNOWN_ERROR -> {
                        requireView().findViewById<TextView>(R.id.tv_error)?.text =
                            getString(R.string.api_error)
                    }
                    ErrorType.REQUEST_TIME_OUT -> {
                        requireView().findViewById<TextView>(R.id.tv_error)?.text =
                            getString(R.string.api_error)
                    }
                    else -> {
                        // This toast appears over the error layout that was already made
                        // visible.
                        Toast.makeText(requireContext(), getString(R.string.nothing_to_update), Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        })
    }

    /**
     * When scrolling stops, the activity is told hideBottomNavigationWithAnim(true) and auto slide
     * restarts at the first fully visible row; a drag sends false. The cast means this fragment
     * must be hosted by HomeActivity.
     */
    private fun setRecyclerViewScrollListener() {
        requireView().findViewById<RecyclerView>(R.id.rvPhotoLanding)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(true)
                            // The cast relies on the LinearLayoutManager installed in setUpViews;
                            // findFirstCompletelyVisibleItemPosition returns -1 when no row is
                            // fully visible, and that -1 is passed on to startAutoSlide unchanged.
                            val layoutManager: LinearLayoutManager =
                                recyclerView.layoutManager as LinearLayoutManager

                            //below line is to get our current first item.
                            val item: Int =
                                layoutManager.findFirstCompletelyVisibleItemPosition()
                            recyclerviewAdapter.startAutoSlide(item)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(false)
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // dy is negative for upward scrolls, so the total can drop back toward zero.
                    overallScroll += dy
                }

            })
    }

    /**
     * Starts the shimmer, then wires pull-to-refresh, the layout manager, the adapter, its
     * callbacks, the load state spinner and the retry button; the shimmer is stopped later by
     * setCategoryList or by an error.
     */
    private fun setUpViews() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.photo_landing_shimmer)?.visibility =
            View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.photo_landing_shimmer)?.startShimmer()
        // The swipe layout is looked up through the Id alias; a pull re-runs the whole fetch,
        // including the config lookup.
        view?.findViewById<CustomSwipeToRefresh?>(Id.main_swiperefresh)
            ?.setOnRefreshListener {
                callPhotoLandingAPI()
            }
        val mLayoutManager = LinearLayoutManager(requireContext())
        mLayoutManager.isItemPrefetchEnabled = true
        requireView().findViewById<RecyclerView>(R.id.rvPhotoLanding)?.layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvPhotoLanding)?.adapter = recyclerviewAdapter
        setRecyclerViewScrollListener()
        recyclerviewAdapter.setcallBack(object : PhotoLandingCallBacks {
            override fun onBookmarkClick(photoList: PhotoList, delete: Boolean) {
                bookmarking(photoList, delete)
            }

            override fun onDownloadClick(photoList: PhotoList, delete: Boolean) {
                downloading(photoList, delete)
            }

            // Opens the listing screen with the category id and name plus the JSON of catList
            // under the "category_date" key; catList must already hold categories.
            override fun onClickMore(position: Int, id: String, name: String) {
                val intent = Intent(getContext(), PhotoListingActivity::class.java)
                intent.putExtra("category_id", id)
                intent.putExtra("category_name", name);
                var gson = Gson();
                var jsonString = gson.toJson(catList);
                intent.putExtra("category_date", jsonString)
                navigationController.openPhotoListDetailsPage(getContext() as Activity, intent)
            }

            override fun onCategoryClick(position: Int, id: String, name: String) {

            }
        })

        // The spinner shows while either refresh or append is Loading, so refresh NotLoading with
        // append Loading still shows it; otherwise it is hidden and the first error is picked in
        // the order refresh, prepend, append, returning early when there is none.
        recyclerviewAdapter.addLoadStateListener { loadState ->
            if (loadState.append is LoadState.Loading || loadState.refresh is LoadState.Loading) {
                requireView().findViewById<View>(R.id.progressPagerVideoLanding)?.visibility =
                    View.VISIBLE
            } else {
                // The try block catches the IllegalStateException from requireView if a load state
                // arrives after the view has been destroyed.
                try {
                    requireView().findViewById<View>(R.id.progressPagerVideoLanding)?.visibility =
                        View.GONE
                    val error = when {
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        else -> null
                    } ?: return@addLoadStateListener
                }catch (ex:Exception){
                    ex.printStackTrace()
                }

            }
        }
        // The retry button inside the no-connection layout runs the same fetch as pull-to-refresh.
        requireView().findViewById<View>(R.id.no_connection_layout).findViewById<RelativeLayout>(Id.rl_retry)
            .setOnClickListener {
                callPhotoLandingAPI()
            }
    }

     /**
      * Reports whether READ_EXTERNAL_STORAGE is currently granted.
      */
     private fun checkPermission(): Boolean {
        val writeStoragePermission = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        return writeStoragePermission == PackageManager.PERMISSION_GRANTED
    }

    /** request permission to read storage **/
    private fun requestPermission() {
        // Asks for READ_EXTERNAL_STORAGE with request code 200.
        ActivityCompat.requestPermissions(
            requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            , 200
        )
    }

    /**
     * Acts only when delete is false: it records the download, and once the insert reports a
     * non-zero id it stores one detail row per photo and then starts the file download for the
     * album. It needs an attached context, because both string lookups are forced non-null.
     */
    private fun downloading(photoList: PhotoList, delete: Boolean) {
        val mediaPath = UtilClass().createMediaFolder(
            context,getContext()?.getString(R.string.photos)!!)
        // Gets one single-entry map per photo, keyed by photoId; only its size is checked below.
        val arrayList = ArrayList<HashMap<String, String>>();

        val downloadModel = DownloadModelConverter().convertToDownload(photoList, requireContext())
        if (!delete) {
            photoLandingViewModel.insertDownload(downloadModel!!).observe(viewLifecycleOwner) {
                // A result of 0 is treated as a failed insert, and no detail rows or files are
                // created.
                if (it == 0L) {
                    Toast.makeText(context, R.string.download_failed, Toast.LENGTH_LONG).show()
                } else {
                    // item is inserted
                    for (i in photoList.photos.indices) {
                        val hashMap = HashMap<String, String>();
                        val photoId = photoList.photoId
                        val id: String = photoList.photos[i].id
                        val imageUrl: String? =
                            photoList.photos[i].imageUrl
                        val credit: String? = photoList.photos[i].credit
                        val caption: String? = photoList.photos[i].caption
                        val downloadStatus = context?.getString(R.string.download_status)!!
                        val photoPath: String =
                            mediaPath+File.separator + photoList.photoId +  File.separator +photoList.photoId +(i + 1) + ".jpg"
                        val sharedURl = photoList.photoShareLink
                        val photoDetailEntity = PhotoDetailEntity(
                            0,
                            photoId, id, imageUrl, credit, caption, "0", "0", downloadStatus, photoPath, sharedURl
                        )

                        // Every detail row is queued before downloadFile is called for the album.
                        photoLandingViewModel.insertPhotoDetails(photoDetailEntity)

                        hashMap[photoList.photoId] = photoList.photos[i].imageUrl;
                        arrayList.add(hashMap)
                    }

                    // The list is non-empty exactly when the album has at least one photo, so an
                    // empty album records the download but fetches nothing.
                    if (arrayList.size > 0) {
                        UtilClass().downloadFile(getContext(),photoList.photoId)
                    }
                }
            }
        }
    }

    /** listen permission get from user **/
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

    }

    /**
     * Logs a screen view with fixed screen name and class values.
     */
    private fun logScreenView() {
        val bundle = Bundle()
        bundle.putString("screen_name", "Photo_landing")
        bundle.putString("screen_class", "PhotoLandingFragment")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    /**
     * Rebinds every row on each resume; the isInitialized guard skips this while the adapter is
     * unassigned.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if (::recyclerviewAdapter.isInitialized)
            recyclerviewAdapter.notifyDataSetChanged()
        trackScreen()
    }

    /**
     * Clearing drops any in-flight feed request, and nothing re-subscribes on start, so a new
     * fetch only comes from refresh, retry or a newly created view.
     */
    override fun onStop() {
        super.onStop()
        // clear() keeps the container usable for later refresh/retry subscriptions
        mDisposable.clear()
    }

    /**
     * Replaces the category strip's adapter on each emission. In this strip only category taps
     * navigate, while bookmark and download go to the shared handlers. The shimmer is made
     * INVISIBLE, so it still keeps its layout space.
     */
    private fun setCategoryList(it: CategoriesViewState){
        requireView().findViewById<RecyclerView>(R.id.rvCategoryPhotoLanding).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = CategoryAdapter(it.categoriesList, object : PhotoLandingCallBacks  {
                override fun onBookmarkClick(photoList: PhotoList, delete: Boolean) {
                    bookmarking(photoList, delete)
                }

                override fun onDownloadClick(photoList: PhotoList, delete: Boolean) {
                    downloading(photoList, delete)
                }

                override fun onClickMore(position: Int, id: String, name: String) {
                }

                override fun onCategoryClick(position: Int, id: String, name: String) {
                    // Carries the same extras as the "more" path but also logs an analytics event
                    // first.
                    val intent = Intent(context, PhotoListingActivity::class.java)
                    intent.putExtra("category_id", id)
                    intent.putExtra("category_name", name)
                    val gson = Gson()
                    val jsonString = gson.toJson(catList)
                    logCategoryClickEvent(name)
                    intent.putExtra("category_date", jsonString)
                    navigationController.openPhotoListDetailsPage(context as Activity, intent)
                }
            })
        }
        requireView().findViewById<ShimmerFrameLayout>(R.id.photo_landing_shimmer)?.stopShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.photo_landing_shimmer)?.visibility =
            View.INVISIBLE
    }

    /**
     * Builds the event value from the parent menu title and the category name with spaces turned
     * into underscores: "Photo Gallery" and "World News" give "Photo_Gallery_World_News", and a
     * missing menu gives "null_World_News". No event is logged while the fragment is detached from
     * its activity.
     */
    private fun logCategoryClickEvent(categoryName: String) {
        val parentTitle = photoRemoteData?.menuTitle
        val firebaseAnalyticsHelper = activity?.let { FirebaseAnalytics.getInstance(it) }
            ?.let { FirebaseAnalyticsHelper(it) }
        val bundle = Bundle()
        bundle.putString("category_name","${parentTitle?.replace(" ","_")}_${categoryName.replace(" ","_")}")
        firebaseAnalyticsHelper?.logEvent("Horizontal_tab_selected",bundle)
    }

    /**
     * delete chooses between removing and inserting the bookmark; for both, a result of 0 shows
     * the not-bookmarked toast and any other value shows the matching success toast.
     */
    private fun bookmarking(photoList: PhotoList, delete: Boolean) {
        val bookmark = BookMarkManager.getBookmarkManager().convertToBookMark(photoList,requireContext())
        if (delete) {
            photoLandingViewModel.removeBookmark(bookmark!!).observe(viewLifecycleOwner) {
                if (it == 0L) {
                    Toast.makeText(context, getString(R.string.not_bookmarked), Toast.LENGTH_LONG)
                        .show()
                } else {
                    Toast.makeText(context, getString(R.string.bookmark_removed), Toast.LENGTH_LONG)
                        .show()
                }
            }
        } else {
            photoLandingViewModel.insertBookmarkData(bookmark!!).observe(viewLifecycleOwner) {
                if (it == 0L) {
                    Toast.makeText(context, getString(R.string.not_bookmarked), Toast.LENGTH_LONG)
                        .show()
                } else {
                    // item is inserted
                    Toast.makeText(context, getString(R.string.bookmarked), Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * Reports the screen to ChartBeat using the "photolist" menu's content URL, with its title in
     * both title arguments; nothing is sent when that menu is missing from remote config.
     */
    private fun trackScreen() {
        RemoteConfigUtil.getMenuDataByType("photolist")?.apply {
            ChartBeat.addScreenTracker(requireContext(), contentUrl, menuTitle, menuTitle,null)
        }
    }
}
