/*
 * Shows a paged list of program videos, loaded from a feed URL that remote configuration gives for
 * the "Programs" menu. onViewCreated reads the id and title arguments, wires the toolbar, retry
 * and pull-to-refresh controls to callProgramAPI, attaches the injected adapter with its click
 * callbacks, and then starts the first load. callProgramAPI subscribes to the view model's paging
 * stream on an IO thread and submits each result to the adapter on the main thread. The view
 * model's errorType LiveData and the adapter's load-state listener switch the screen between
 * shimmer, list, error and no-result layouts. Bookmark and download taps go through view model
 * LiveData results that end in a toast or a download, and the stream subscriptions in mDisposable
 * are cleared in onDestroyView.
 */
package com.android.kotlinbase.programlist

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.customize.CustomFontTextView
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.livetv.LiveTvFragment
import com.android.kotlinbase.livetv.pip.PipPlayer
import com.android.kotlinbase.navigation.NavigationController
import com.android.kotlinbase.programdetails.ProgramDetailsActivity
import com.android.kotlinbase.programdetails.api.viewstates.VideoDetailVS
import com.android.kotlinbase.programlist.api.viewstates.VideoItemViewState
import com.android.kotlinbase.programlist.api.viewstates.VideoListingVS
import com.android.kotlinbase.programlist.data.VideoClickListener
import com.android.kotlinbase.programlist.data.VideoListAdapter
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.rx.RxEvent
import com.android.kotlinbase.share.ShareData
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import `in`.MireVan.headlines.R.id as Id

import javax.inject.Inject

class ProgramListFragment : BaseFragment() {

    /**
     * Paging adapter supplied by injection; it is attached to rcVideoList in onViewCreated and
     * receives pages through submitData in callProgramAPI.
     */
    @Inject
    lateinit var recyclerviewAdapter: VideoListAdapter
    /**
     * Menu entry for "Programs" read in onViewCreated. Its feedUrl decides whether callProgramAPI
     * loads anything, and its menuId fills in id when no id argument was given.
     */
    private var remoteData: Menus? = null
    /**
     * Holds the paging subscriptions so that onDestroyView can clear them; clear disposes them and
     * leaves the container usable for a later view.
     */
    private val mDisposable = CompositeDisposable()
    /**
     * Id passed to fetchProgramApi. It stays empty until onViewCreated reads the arguments, and it
     * can still be empty if neither the argument nor the remote menuId supplies one.
     */
    var id: String = ""
    var title: String = ""
    /**
     * Created on first use with viewModelFactory and scoped to this fragment, so every observer
     * and fetch below shares one view model instance.
     */
    private val programViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            ProgramListViewModel::class.java
        )
    }
    @Inject
    lateinit var navigationController: NavigationController

    // Fb Analytics
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var adsConfiguration: AdsConfiguration

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.program_list_fragment, container, false)
    }

    companion object {
        private const val ID = "id"
        private const val TITLE = "title"

        /**
         * Keeps id and title in the arguments bundle rather than in fields, so they are read again
         * if the system recreates the fragment.
         */
        fun newInstance(id: String, title: String): ProgramListFragment {
            return ProgramListFragment().apply {
                arguments = bundleOf(ID to id, TITLE to title)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        // A missing argument becomes an empty string, which sends control into the fallback branch
        // below.
        id = arguments?.getString(ID) ?: ""
        title = arguments?.getString(TITLE) ?: ""
        remoteData = RemoteConfigUtil.getHomePageAds("Programs")
        logScreenView()
        // With no id argument, id comes from remote configuration (when menuId is non-null) and
        // the toolbar is hidden. Example: newInstance("", "") takes the remote menuId and shows no
        // toolbar.
        if (id == "") {
            remoteData?.menuId?.let {
                id = it
            }
            view.findViewById<View>(R.id.tbVideoList)?.visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.toolbarText)?.text = title
        view.findViewById<ImageView>(R.id.tbBackArrow)?.setOnClickListener {
            (activity as BaseActivity).onBackPress()
        }
        // The shimmer runs until the errorType observer, the delayed runnable in callProgramAPI or
        // stream completion stops it.
        view.findViewById<ShimmerFrameLayout>(R.id.videoListShimmer)?.startShimmer()
        // The error observer is registered before the first callProgramAPI call below.
        setObserver()
        // Each pull starts another subscription; the spinner is reset only when that stream emits
        // or fails.
        view.findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)?.setOnRefreshListener {
            callProgramAPI()
        }
        // The retry control sits inside the no-connection layout, which the errorType observer
        // shows.
        view.findViewById<RelativeLayout>(R.id.no_connection_layout)
            ?.findViewById<RelativeLayout>(Id.rl_retry)
            ?.setOnClickListener {
                callProgramAPI()
            }
        val mLayoutManager = LinearLayoutManager(requireContext())
        mLayoutManager.isItemPrefetchEnabled = true
        view.findViewById<RecyclerView>(R.id.rcVideoList)?.layoutManager = mLayoutManager
        view.findViewById<RecyclerView>(R.id.rcVideoList)?.adapter = recyclerviewAdapter
        recyclerviewAdapter.setTouchListner(object : VideoClickListener {
            // Calls with a VideoDetailVS do nothing on this screen; only the VideoListingVS
            // overload opens details.
            override fun openVideoDetail(videoDetail: VideoDetailVS) {
            }

            override fun openVideoDetail(videoDetail: VideoListingVS) {
                // Releases a visible picture-in-picture player before a new video opens. It passes
                // three false flags when the player came from video detail and uses the default
                // release otherwise.
                PipPlayer.getInstance().run {
                    if (isPipVisible()){
                        if (isFromVideoDetail()){
                            releasePlayer(false,false,false)
                        }else{
                            releasePlayer()
                        }
                    }
                }
                RxEvent.RxBus.publish(RxEvent.ShowCloseVideoDetailFragment(false))
                // The item is serialized with Gson and handed to ProgramDetailsActivity as a JSON
                // string under "video_data".
                val itemData = Gson().toJson(videoDetail)
                val intent = Intent(context, ProgramDetailsActivity::class.java).apply {
                    putExtra("video_data", itemData)
                }
                context?.startActivity(intent)
            }

            override fun onBookMark(videoItem: VideoItemViewState, isBookMarked: Boolean) {
                bookmarking(videoItem, isBookMarked)
            }

            override fun onDownload(videoItem: VideoItemViewState, isDownloaded: Boolean) {
                // Without the storage permission the tap only requests it and no download starts;
                // the user has to tap again after granting it.
                if (!checkPermission()) {
                    requestPermission()
                } else {
                    downloading(videoItem, isDownloaded)
                }
            }

            override fun openBottomOptionMenu(item: ShareData, rElatedContentImage: Uri?) {

            }
        })
        view.findViewById<RecyclerView>(R.id.rcVideoList)?.visibility = View.VISIBLE
        callProgramAPI()

        // The progress bar is visible while either a refresh or an append is loading, and hidden
        // in all other states.
        recyclerviewAdapter.addLoadStateListener { loadState ->

            if (loadState.refresh is LoadState.Loading || loadState.append is LoadState.Loading)
                view.findViewById<View>(R.id.progressPager)?.visibility = View.VISIBLE
            else {
                view.findViewById<View>(R.id.progressPager)?.visibility = View.GONE

                // Get the error
                val errorState = when {
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
                errorState?.let {
                    // The no-result text replaces the list only when the RecyclerView shows no
                    // child views. Example: a refresh error on an empty list shows tvNoResult,
                    // while an append error after 20 loaded rows changes nothing here.
                    if ((view.findViewById<RecyclerView>(R.id.rcVideoList)?.childCount
                            ?: 0) <= 0
                    ) {
                        view.findViewById<TextView>(R.id.tvNoResult)?.visibility = View.VISIBLE
                        view.findViewById<RelativeLayout>(R.id.no_connection_layout)?.visibility =
                            View.GONE
                        view.findViewById<RecyclerView>(R.id.rcVideoList)?.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * Logs a screen view event with fixed screen name and class strings.
     */
    private fun logScreenView() {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Program_Detail")
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ProgramDetailActivity")
        firebaseAnalyticsHelper.logScreenViewEvent(params)
    }
    /**
     * An empty downloadUrl only shows a not-downloaded toast. An item already marked as downloaded
     * does nothing. Any other item is stored through the view model, and the download starts once
     * that insert reports back.
     */
    private fun downloading(videoItem: VideoItemViewState, isDownloaded: Boolean) {
        if (videoItem.downloadUrl.isNotEmpty()) {
            if (!isDownloaded) {
                val download =
                    DownloadModelConverter().convertToDownload(videoItem, requireContext())
                // convertToDownload must return non-null here, because the !! throws otherwise.
                val downloadLiveData = programViewModel.insertDownload(download!!)

                // Observed with the fragment itself as lifecycle owner, not with
                // viewLifecycleOwner. A result of 0 shows the failure toast, while a non-zero or
                // null result starts the download.
                downloadLiveData.observe(this, Observer { perform ->
                    if (perform != null) {
                        if (perform == 0L) {
                            Toast.makeText(
                                requireContext(),
                                R.string.not_downloaded,
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            VideoDownloadHelper.getInstance()?.downloadVideo(
                                requireContext(),
                                videoItem.downloadUrl,
                                videoItem.id
                            )
                        }
                    } else {
                        VideoDownloadHelper.getInstance()?.downloadVideo(
                            requireContext(),
                            videoItem.downloadUrl,
                            videoItem.id
                        )
                    }
                })
            }
        } else {
            Toast.makeText(requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Checks only READ_EXTERNAL_STORAGE, which onDownload treats as the gate for downloading.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The request is made on the activity, so the activity's permission callback receives the
     * result, not this fragment.
     */
    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            200
        )
    }


    /**
     * isBookMarked true means the item is removed; otherwise it is inserted. In both cases the
     * view model returns a LiveData<Long> that decides the toast.
     */
    private fun bookmarking(videoItem: VideoItemViewState, isBookMarked: Boolean) {
        val bookmark =
            BookMarkManager.bookmarkManager.convertToBookMark(videoItem, requireContext())
        val bookmarkLiveData: LiveData<Long>
        if (isBookMarked) {
            bookmarkLiveData = programViewModel.removeBookmark(bookmark!!)
            // A non-zero result shows bookmark_removed and 0 shows not_bookmarked. A null result
            // is also reported as removed.
            val observer = Observer<Long> {
                Toast.makeText(
                    context, when {
                        it != null -> {
                            if (it != 0L) {
                                R.string.bookmark_removed
                            } else {
                                R.string.not_bookmarked
                            }
                        }
                        else -> {
                            R.string.bookmark_removed
                        }
                    }, Toast.LENGTH_LONG
                ).show()

            }
            // Tied to the view lifecycle, so the toast stops once the view is destroyed.
            bookmarkLiveData.observe(viewLifecycleOwner, observer)
        } else {
            bookmarkLiveData = programViewModel.insertBookmarkData(bookmark!!)

            // Same rule as removal, with bookmarked as the success text: for example 7 gives
            // bookmarked, 0 gives not_bookmarked and null gives bookmarked.
            val observer = Observer<Long> {
                Toast.makeText(
                    context, when {
                        it != null -> {
                            if (it != 0L) {
                                R.string.bookmarked
                            } else {
                                R.string.not_bookmarked
                            }
                        }
                        else -> {
                            R.string.bookmarked
                        }
                    }, Toast.LENGTH_LONG
                ).show()
            }
            bookmarkLiveData.observe(viewLifecycleOwner, observer)
        }
    }

    /**
     * Every non-null error hides the shimmer, the list and the no-result text and shows the
     * no-connection layout. Only after that is the message chosen from the error type.
     */
    private fun setObserver() {
        programViewModel.errorType.observe(viewLifecycleOwner, Observer { type ->
            type?.let { errorDesc ->
                view?.findViewById<ShimmerFrameLayout>(R.id.videoListShimmer)?.stopShimmer()
                view?.findViewById<ShimmerFrameLayout>(R.id.videoListShimmer)?.visibility =
                    View.GONE
                view?.findViewById<TextView>(R.id.tvNoResult)?.visibility = View.GONE
                view?.findViewById<RelativeLayout>(R.id.no_connection_layout)?.visibility =
                    View.VISIBLE
                view?.findViewById<RecyclerView>(R.id.rcVideoList)?.visibility = View.GONE
                when (errorDesc) {
                    ErrorType.INTERNET_ERROR -> {
                        view?.findViewById<CustomFontTextView>(R.id.tv_error)?.text =
                            getString(R.string.you_are_now_offline)
                    }
                    ErrorType.REQUEST_TIME_OUT, ErrorType.API_ERROR, ErrorType.UNKNOWN_ERROR -> {
                        view?.findViewById<CustomFontTextView>(R.id.tv_error)?.text =
                            getString(R.string.api_error)
                    }
                    ErrorType.SERVER_ERROR -> {
                        view?.findViewById<CustomFontTextView>(R.id.tv_error)?.text =
                            getString(R.string.server_error)
                    }
                    else -> {
                        // Any other error type sets no tv_error text, so the no-connection layout
                        // keeps whatever text it had before, and the toast is shown in addition.
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.nothing_to_update),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
    }


    /**
     * If a visible LiveTvFragment occupies main_content_frame, a "media_control" broadcast with
     * control_type 1 is sent. Exceptions are caught and printed, so a missing activity or fragment
     * does not stop resume.
     */
    override fun onResume() {
        super.onResume()
        try {
            val currentFragment =
                requireActivity().supportFragmentManager.findFragmentById(Id.main_content_frame)
            if (currentFragment is LiveTvFragment) {
                if (currentFragment.isVisible) {
                    val mediaControlIntent = Intent("media_control")
                    mediaControlIntent.putExtra("control_type", 1)
                    requireActivity().sendBroadcast(mediaControlIntent)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Screen tracking runs on every resume, after the media broadcast check.
        trackScreen()
    }

    /**
     * Does nothing when there is no "Programs" menu data. menuTitle is passed for two parameters.
     */
    private fun trackScreen() {
        val remotedata = RemoteConfigUtil.getMenuDataByType("Programs")
        remotedata?.let { model ->
            ChartBeat.addScreenTracker(
                requireContext(),
                model.contentUrl,
                model.menuTitle,
                model.menuTitle,
                null
            )
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the stream subscriptions so their callbacks stop once the view is destroyed.
        mDisposable.clear()
        try {
            // Runs only with more than one back-stack entry. The fragment tagged with the name of
            // the top entry gets resumeTv if it is a visible LiveTvFragment. A fragment of any
            // other type makes the cast throw, and the catch below absorbs that.
            if (requireActivity().supportFragmentManager.backStackEntryCount > 1) {
                val mainTabFrag: LiveTvFragment? =
                    requireActivity().supportFragmentManager.findFragmentByTag(
                        requireActivity().supportFragmentManager.getBackStackEntryAt(requireActivity().supportFragmentManager.backStackEntryCount - 1).name
                    ) as LiveTvFragment?
                if (mainTabFrag != null) {
                    if(mainTabFrag.isVisible) {
                        mainTabFrag.resumeTv()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun callProgramAPI() {
        // Hides the shimmer one second after every call, whether or not the fetch has finished or
        // even started.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                view?.findViewById<ShimmerFrameLayout>(R.id.videoListShimmer)?.stopShimmer()
                view?.findViewById<ShimmerFrameLayout>(R.id.videoListShimmer)?.visibility =
                    View.GONE
            }catch (e: Exception){
                Log.e("test Error", e.message ?: "")
            }
        }, 1000)
        // Nothing is fetched when remoteData is null or its feedUrl is null or blank, so the view
        // model is never called in those cases.
        remoteData?.let {

            it.feedUrl?.let { baseUrl ->
                if (baseUrl.isNotEmpty() && baseUrl.isNotBlank()) {
                    // The stream is built from the feed URL, the whole menu entry and the current
                    // id. It is subscribed on the IO scheduler and observed on the main thread, so
                    // the view updates below run on the UI thread.
                    programViewModel.fetchProgramApi(baseUrl, it, id)
                        .subscribeOn(Schedulers.io()).doOnError { e ->
                            Log.e("Error", "on error " + e.localizedMessage)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ result ->
                            view?.findViewById<ShimmerFrameLayout>(R.id.videoListShimmer)?.visibility =
                                View.GONE
                            view?.findViewById<RelativeLayout>(R.id.no_connection_layout)?.visibility =
                                View.GONE
                            view?.findViewById<RecyclerView>(R.id.rcVideoList)?.visibility =
                                View.VISIBLE

                            // Pages are handed over with the fragment lifecycle; the adapter's
                            // load-state listener then reacts to their loading and errors.
                            recyclerviewAdapter.submitData(lifecycle, result)
                            view?.findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)?.isRefreshing = false
                            // Runs after each emitted result.
                            setRecyclerViewScrollListener()

                        }, { t ->
                            Log.e("test2 ERROR", t?.message ?: "")
                            // On failure the refresh spinner stops and a short API error toast is
                            // shown if the fragment still has a context.
                            view?.findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh)?.isRefreshing = false
                            context?.let { ctx ->
                                Toast.makeText(ctx, R.string.api_error, Toast.LENGTH_SHORT).show()
                            }
                        }, {
                            // On completion the shimmer is stopped and hidden.
                            view?.findViewById<ShimmerFrameLayout>(R.id.videoListShimmer)?.stopShimmer()
                            view?.findViewById<ShimmerFrameLayout>(R.id.videoListShimmer)?.visibility =
                                View.GONE
                        }).apply {
                            // The returned Disposable is kept so onDestroyView can clear it.
                            mDisposable.add(this)
                        }
                }
            }
        }
    }

    /**
     * Idle scrolling calls hideBottomNavigationWithAnim(true) and dragging calls it with false;
     * settling changes nothing. The host activity must be a HomeActivity, because the cast throws
     * otherwise.
     */
    private fun setRecyclerViewScrollListener() {

        view?.findViewById<RecyclerView>(R.id.rcVideoList)?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(true)

                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {//when dragging
                        (requireActivity() as HomeActivity).hideBottomNavigationWithAnim(false)

                    }
                }

            }

         })
    }
}
