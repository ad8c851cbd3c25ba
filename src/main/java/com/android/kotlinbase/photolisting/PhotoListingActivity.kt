/*
 * Shows a paged list of photo galleries for one category, with an optional horizontal strip of
 * other categories above it. onCreate reads the category id, name and optional category JSON from
 * the launch intent, then starts a paging request through the view model and passes each result to
 * the injected list adapter. The view model's error LiveData swaps the list for a retry panel, and
 * a later successful result swaps it back. Item callbacks send taps to the detail screen, to
 * bookmark toggles and to downloads; each database action reports a row id through LiveData.
 * Category taps and the retry button all re-run the same request, which first clears earlier
 * subscriptions and the shared photoIdList.
 */
package com.android.kotlinbase.photolisting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.database.entity.Bookmark
import com.android.kotlinbase.database.entity.PhotoDetailEntity
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.navigation.NavigationController
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.photolanding.api.viewstates.CategoriesViewState
import com.android.kotlinbase.photolanding.api.viewstates.PhotoList
import com.android.kotlinbase.photolanding.callbacks.PhotoLandingCallBacks
import com.android.kotlinbase.photolistdetails.PhotoDetailsListActivity
import com.android.kotlinbase.photolisting.api.viewstates.PhotoItemViewState
import com.android.kotlinbase.photolisting.api.viewstates.PhotosList
import com.android.kotlinbase.photolisting.callbacks.ItemClickCallBack
import com.android.kotlinbase.photolisting.data.CategoryAdapter
import com.android.kotlinbase.photolisting.data.PhotoListingAdapter
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.Menus
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class PhotoListingActivity : BaseActivity() {
    /**
     * Menu config for the "photolist" key, read in onCreate before getBundleFrom so that the
     * request and the screen tracker can use it; it may stay null.
     */
    private var remoteData: Menus ?= null

    companion object {
        /**
         * Lives in the companion, so every instance shares it; it is cleared at the start of each
         * list request and sent as JSON under "news_id" when a gallery is opened.
         */
        val photoIdList = ArrayList<PhotoPojo>()
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var navigationController: NavigationController

    @Inject
    lateinit var recyclerviewAdapter: PhotoListingAdapter

    lateinit var categoryAdapter: CategoryAdapter

    /**
     * Lazy, so the provider first builds the view model during onCreate, when setObserver or the
     * first request touches it.
     */
    private val photoListingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PhotoListingViewModel::class.java)
    }

    val firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(this))

    /**
     * Holds the current list subscription; it is cleared before each new request and in onDestroy
     * so that a replaced or finished stream no longer updates the views.
     */
    private val mDisposable = CompositeDisposable()

    /**
     * Parsed from the "category_date" extra; when present it fills the category strip, and
     * otherwise it stays null.
     */
    private var categoryList: CategoriesViewState ?= null
    /**
     * Set from the intent and replaced by category taps; the request calls toInt on it, so it must
     * be a numeric string.
     */
    lateinit var id: String
    lateinit var name: String

    var initial = 0

    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    /**
     * The order matters: the layout must exist before any findViewById, and remoteData must be
     * read before getBundleFrom passes it on. Results are delivered through the main-thread
     * scheduler, so they cannot arrive before initViews has attached the adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_listing)
        remoteData = RemoteConfigUtil.getHomePageAds("photolist")
        getBundleFrom()
        setObserver()
        initViews()
        findViewById<ImageView>(R.id.tbBackArrow).setOnClickListener { onBackPress() }

    }

    private fun callPhotoListApi() {
        // Disposing the old stream keeps a late result from the previous category from being
        // submitted over the new one.
        mDisposable.clear()
        photoIdList.clear()
       // A request is made only when the remote config supplies a non-blank photoList value;
       // otherwise the list keeps whatever it already shows.
       if (RemoteConfigUtil.getCommon()?.photoList.isNullOrEmpty().not() &&
               RemoteConfigUtil.getCommon()?.photoList!!.isNotBlank() &&
               RemoteConfigUtil.getCommon()?.photoList != null) {
           // The request takes the configured endpoint value, the numeric category id and the menu
           // config. It runs on the io scheduler and only logs errors; each emitted paging result
           // comes back on the main thread.
           val subs = photoListingViewModel.fetchPhotoListingApi(RemoteConfigUtil.getCommon()?.photoList!!, id.toInt(),
                   remoteData)
                   .subscribeOn(Schedulers.io())
                   .doOnError { error ->
                       Log.e("Error", "on error " + error.localizedMessage)
                   }
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(
                           { result ->
                               findViewById<RelativeLayout>(R.id.no_connection_layout).visibility = View.GONE
                               findViewById<RecyclerView>(R.id.rvPhotoListing).visibility = View.VISIBLE
                               // Passing the lifecycle ties the paging work to this activity.
                               recyclerviewAdapter.submitData(lifecycle, result)
                               setRecyclerViewScrollListener()
                           },
                           {
                           },
                           { }
                   )
           subs?.let { mDisposable.add(subs) }
       }
    }

    /**
     * Opens the gallery detail screen with three extras: the item id as "category_id", the whole
     * item as JSON under "category_date", and the shared photoIdList as JSON under "news_id".
     */
    private fun callPhotoDetailsList(horoscopePost: PhotoItemViewState) {
        val intent = Intent(this, PhotoDetailsListActivity::class.java)
        intent.putExtra("category_id", horoscopePost.id)
        val gson = Gson()
        val data = gson.toJson(horoscopePost)
        val gson2 = Gson()
        val data2 = gson2.toJson(photoIdList)
        intent.putExtra("news_id", data2)
        intent.putExtra("category_date", data)
        navigationController.openPhotoListPage(this, intent)
    }

    /**
     * Returns true only when READ_EXTERNAL_STORAGE has been granted.
     */
    private fun checkPermission(): Boolean {
        val result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
        return result == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Registered on the list adapter in initViews; it receives every row tap, bookmark toggle and
     * download tap.
     */
    private val itemClickCallBack = object : ItemClickCallBack {
        override fun onItemClick(position: Int, horoscopePost: PhotoItemViewState) {
            callPhotoDetailsList(horoscopePost)
        }

        // isBookmarked is the item's current state, so true removes the bookmark and false inserts
        // one. A row id of 0 counts as failure and shows not_bookmarked. Any other id redraws the
        // whole list so that the bookmark icons update. The converted bookmark is forced non-null.
        override fun onBookMarkClicked(horoscope: PhotoItemViewState, isBookmarked: Boolean) {
            val bookmark: Bookmark? = BookMarkManager.bookmarkManager.convertToBookMark(horoscope, this@PhotoListingActivity)
            if (isBookmarked) {
                photoListingViewModel.removeBookmark(bookmark!!).observe(this@PhotoListingActivity, Observer { rowId ->
                    if (rowId != 0L) {
                        Toast.makeText(this@PhotoListingActivity, getString(R.string.bookmark_removed), Toast.LENGTH_LONG).show()
                        recyclerviewAdapter.notifyDataSetChanged()
                    } else {
                        Toast.makeText(this@PhotoListingActivity, getString(R.string.not_bookmarked), Toast.LENGTH_LONG).show()

                    }
                })
            } else {
                photoListingViewModel.insertBookmarkData(bookmark!!).observe(this@PhotoListingActivity, Observer { rowId ->
                    if (rowId != 0L) {
                        Toast.makeText(this@PhotoListingActivity, getString(R.string.bookmarked), Toast.LENGTH_LONG).show()
                        recyclerviewAdapter.notifyDataSetChanged()
                    } else {

                        Toast.makeText(this@PhotoListingActivity, getString(R.string.not_bookmarked), Toast.LENGTH_LONG).show()
                    }
                })
            }
        }

        override fun onDownloadItemClicked(horoscope: PhotoItemViewState, isDownloaded: Boolean) {
           downloading(horoscope, isDownloaded)
        }

    }
    /**
     * Acts only when the item is not yet downloaded. It creates the media folder, inserts a
     * download record, and only when the returned row id is non-zero writes the per-photo rows and
     * starts the file download. An id of 0 shows not_downloaded.
     */
    private fun downloading(photo: PhotoItemViewState, isDownloaded: Boolean) {
        val utils = UtilClass()
        val albumName = utils.createMediaFolder(this, getString(R.string.photos))
        val item = DownloadModelConverter().convertToDownload(photo, this)
        val pojoList = ArrayList<HashMap<String, String>>()
        if (!isDownloaded) {
            photoListingViewModel.insertDownload(item!!).observe(this@PhotoListingActivity, Observer { rowId ->
                if (rowId != 0L) {
                    insertPhotoList(photo, albumName, pojoList)
                } else {
                    Toast.makeText(this, getString(R.string.not_downloaded), Toast.LENGTH_LONG).show()
                }
            })
        }
    }

    /**
     * category_id and category_name are required: the !! throws if either is missing.
     * category_date is optional and only controls the category strip.
     */
    private fun getBundleFrom() {
        val gson = Gson()
        val getJsonFromString: String? = intent.getStringExtra("category_date")
        id = intent.getStringExtra("category_id")!!
        name  = intent.getStringExtra("category_name")!!
        if(!TextUtils.isEmpty(getJsonFromString)) {
            this.categoryList = gson.fromJson(getJsonFromString, CategoriesViewState::class.java)
            intializeCategoryAdapter()
        }
        if(categoryList == null) {
            callPhotoListApi()
        }
        ChartBeat.addScreenTracker(this, remoteData?.contentUrl, name, remoteData?.menuTitle, null)
        // The toolbar title is set only when the name is non-empty.
        if(!TextUtils.isEmpty(name)) findViewById<CustomFontTextView>(R.id.toolbarText).setText(name)
        // This runs whether or not the strip was built. Each call clears the previous subscription
        // first.
        callPhotoListApi()
        logScreenView(name)
    }

    /**
     * Row callbacks are wired here. With the item animator set to null, the full-list refreshes
     * after bookmark or download changes redraw without change animations.
     */
    private fun initViews() {
        findViewById<RecyclerView>(R.id.rvPhotoListing).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = recyclerviewAdapter
        }
        recyclerviewAdapter.setCallBack(itemClickCallBack)
        findViewById<RecyclerView>(R.id.rvPhotoListing).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(R.id.rvPhotoListing).itemAnimator = null
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // The guard skips the refresh if injection has not set the adapter; otherwise the rows
        // redraw with their current bookmark and download state when the screen returns.
        if(this::recyclerviewAdapter.isInitialized)
            recyclerviewAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        // Subscriptions are cleared before the base class tears down so that no result reaches
        // views after destruction.
        mDisposable.clear()
        super.onDestroy()
    }
    /**
     * Writes one PhotoDetailEntity per photo, with id 0, both "0" flags, the download_status text
     * and a target path, then starts one download for the whole item. The file name joins the item
     * id and the 1-based index as text: album "/p/Photos", id "42", i = 0 gives
     * "/p/Photos/42/421.jpg", and i = 9 gives ".../42/4210.jpg". An empty photo list writes
     * nothing and starts no download.
     */
    private fun insertPhotoList(photo: PhotoItemViewState, albumName: String, pojoList: MutableList<HashMap<String, String>>) {
        val size = photo.photoList.size
        var i = 0
        while (i < size) {
            val hashMap = HashMap<String, String>()
            val categoryId: String = photo.id
            // Each element is cast to PhotosList; any other element type throws
            // ClassCastException.
            val photoId: String? = (photo.photoList?.get(i) as PhotosList).id
            val imageUrl: String? = (photo.photoList?.get(i) as PhotosList).imageUrl
            val credit: String? = (photo.photoList?.get(i) as PhotosList).credit
            val caption: String? = (photo.photoList?.get(i) as PhotosList).caption
            val status = getString(R.string.download_status)
            val downloadPath = albumName + File.separator + photo.id + File.separator + (photo.id + (i + 1)) + ".jpg"
            val shareLink = photo.shareLink
            val photoDetail = PhotoDetailEntity(0, categoryId,
                    photoId, imageUrl, credit,
                    caption, "0", "0", status, downloadPath, shareLink)
            photoListingViewModel.insertPhotoDetails(photoDetail)
            // Every map uses the item id as its key with that photo's image URL, which must be
            // non-null. The list is only checked for size below.
            hashMap[photo.id] = (photo.photoList?.get(i) as PhotosList).imageUrl!!
            pojoList.add(hashMap)
            i++
        }
        if (pojoList.size > 0) {
            UtilClass().downloadFile(this, photo.id)

        }

    }

    /**
     * Called only right after categoryList is assigned, so the !! holds. The current id is passed
     * so that the adapter can mark the selected category. Only category taps act here.
     */
    private fun intializeCategoryAdapter() {
        findViewById<RecyclerView>(R.id.rvCategoryPhotoListing).apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            val categories = categoryList!!.categoriesList
           categoryAdapter = CategoryAdapter(dataSet = categories, photoLandingCallBacks = object : PhotoLandingCallBacks {
                override fun onDownloadClick(photoList: PhotoList, isDownloaded: Boolean) {

                }

                override fun onBookmarkClick(photoList: PhotoList, bookmarked: Boolean) {

                }

                // Stores the new id and name first, because callPhotoListApi and logScreenView
                // read them. The adapter is then told which chip to highlight.
                override fun onCategoryClick(position: Int, id: String, name: String) {
                    this@PhotoListingActivity.id = id
                    this@PhotoListingActivity.name = name
                    callPhotoListApi()
                    categoryAdapter.updateId(id)
                    logScreenView(name)
                }
                override fun onClickMore(position: Int, id: String, name: String) {}
            }, this@PhotoListingActivity.id)
            this.adapter = categoryAdapter
        }
    }

    /**
     * Builds screen_name as "Photo_listing_" plus the name: "Sports" gives "Photo_listing_Sports",
     * and null gives "Photo_listing_null".
     */
    private fun logScreenView(name: String?) {
            val bundle = Bundle()
            bundle.putString("screen_name", "Photo_listing_$name")
            bundle.putString("screen_class", "PhotoListingActivity")
            firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    private fun requestPermission() {
        // Uses request code 200. onRequestPermissionsResult below only defers to the base class,
        // so the result is not handled in this class.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 200)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun setObserver() {
        // Retry re-runs the same request, which hides the error panel again once data arrives.
        findViewById<RelativeLayout>(R.id.rl_retry).setOnClickListener { callPhotoListApi() }
        val observePostError: (ErrorType?) -> Unit = {
            if (it != null && it != ErrorType.PAGING_ERROR) {
                findViewById<RelativeLayout>(R.id.no_connection_layout)?.visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvPhotoListing).visibility = View.GONE
                when(it) {
                    ErrorType.SERVER_ERROR -> {
                        findViewById<CustomFontTextView>(R.id.tv_error).text = getString(R.string.server_error)
                    }
                    ErrorType.API_ERROR -> {
                        findViewById<CustomFontTextView>(R.id.tv_error).text = getString(R.string.api_error)
                    }
                    ErrorType.INTERNET_ERROR -> {
                        findViewById<CustomFontTextView>(R.id.tv_error).text = getString(R.string.you_are_now_offline)
                    }
                    ErrorType.REQUEST_TIME_OUT -> {
                        findViewById<CustomFontTextView>(R.id.tv_error).text = getString(R.string.api_error)

                    }
                    ErrorType.UNKNOWN_ERROR -> {
                        findViewById<CustomFontTextView>(R.id.tv_error).text = getString(R.string.api_error)
                    }
                    ErrorType.PAGING_ERROR -> {

                    }
                    else -> {}
                }
            }
        }
        // Observed with the activity as owner, so updates stop when it is destroyed.
        photoListingViewModel.errorType.observe(this, observePostError)
    }

    /**
     * On every scroll state change, including settling to idle, the adapter receives the first
     * visible position for its auto-slide. LinearLayoutManager returns -1 (NO_POSITION) when no
     * row is visible.
     */
    private fun setRecyclerViewScrollListener() {
        findViewById<RecyclerView>(R.id.rvPhotoListing).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstVisible = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                recyclerviewAdapter.startAutoSlide(firstVisible)
            }
        })
    }
}
