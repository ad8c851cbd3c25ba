/*
 * Shows a paged list of videos for one category, with ad entries that can be mixed into the list
 * pages. onViewCreated reads the category from the arguments, loads the "videolist" ad settings,
 * wires the RecyclerView adapter and error observer, and then starts the fetch. callListApi
 * subscribes to the view model's stream on the io scheduler and hands each result to the adapter
 * on the main thread, and onDestroyView clears those subscriptions. Item callbacks from the
 * adapter either go to view-model LiveData for bookmarks and downloads or to HomeActivity for
 * navigation. setAds keeps the ad spacing between calls in initial and zeroCarried, so pages must
 * be passed to it in order.
 */
package com.android.kotlinbase.videolist

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.AnalyticsManager
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.bookmarkmanager.BookMarkManager
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.UtilClass
import com.android.kotlinbase.download.DownloadModelConverter
import com.android.kotlinbase.download.VideoDownloadHelper
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.navigation.NavigationController
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.Menus
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.videodetail.api.viewstates.VideoDetailVS
import com.android.kotlinbase.videolist.api.viewstates.VideoAdsData
import com.android.kotlinbase.videolist.api.viewstates.VideoItemViewState
import com.android.kotlinbase.videolist.api.viewstates.VideoListingVS
import com.android.kotlinbase.videolist.data.VideoClickListener
import com.android.kotlinbase.videolist.data.VideoListAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import com.android.kotlinbase.databinding.ActivityVideoListBinding

class VideoListingFragment : BaseFragment(), VideoClickListener {

    /**
     * A new binding is built over requireView() on every access, so it only works between
     * onViewCreated and onDestroyView; outside that window requireView throws.
     */
    private val binding get() = ActivityVideoListBinding.bind(requireView())


    /**
     * The view model is created on first use, which is setObserver in onViewCreated, so
     * viewModelFactory must already be set by then.
     */
    private val videoListingViewModel: VideoListingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(VideoListingViewModel::class.java)
    }
    /**
     * clear rather than dispose is used in onDestroyView, so this same container stays usable if
     * the view is created again.
     */
    private var mDisposable = CompositeDisposable()
    /**
     * Must be assigned before onViewCreated, which attaches it to the RecyclerView; otherwise
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var recyclerviewAdapter: VideoListAdapter
    var catId: Int = 0
    var catName: String = "वीडियो"
    /**
     * Ad settings for the "videolist" key; while it is null, setAds returns pages unchanged.
     */
    private var remoteData: Menus? = null
    private var currentPage: Int = 0
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    // Zero means the first page's ads have not been placed yet, unless the previous page ended
    // with an ad. After that it holds the gap carried between pages.
    var initial = 0
    /**
     * Tells a carried gap of zero apart from the starting state, since both leave initial at 0.
     */
    private var zeroCarried = false
    lateinit var adsConfiguration: AdsConfiguration

    lateinit var analyticsManager: AnalyticsManager
    lateinit var navigationController: NavigationController

    /**
     * Does nothing when the common config or its videoList is missing. Errors are only logged here
     * and the error callback is empty; the offline screen comes from the view model's errorType
     * instead. Each retry adds another subscription to mDisposable.
     */
    private fun callListApi() {

        val common = RemoteConfigUtil.getCommon()
        if (common != null) {
            common.let {
                if (it.videoList != null) {
                    val disposable = videoListingViewModel.fetchVideoListingApi(
                        (it.videoList)!!, catId, remoteData
                    )
                        .subscribeOn(Schedulers.io())
                        .doOnError {
                            Log.e("Error", "on error " + it.localizedMessage)
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // A successful result undoes both the offline state and the loading
                            // shimmer before the list is shown.
                            binding.noConnectionLayout.visibility = View.GONE
                            binding.videoListShimmer?.stopShimmer()
                            binding.videoListShimmer?.setVisibility(View.GONE)
                            binding.rcVideoList.visibility = View.VISIBLE
                            recyclerviewAdapter.submitData(lifecycle, it)
                        }, {

                        }, {

                        }
                        )
                    mDisposable.add(disposable)
                }
            }
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.activity_video_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalyticsHelper =
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(requireContext()))
        remoteData = RemoteConfigUtil.getHomePageAds("videolist")
        // A "catId" string that is not a number makes toInt throw NumberFormatException.
        if (arguments != null) {
            // A missing "catId" or "catName" keeps the current value.
            catId =
                arguments?.getString(
                    "catId"
                )?.toInt() ?: catId
            catName =
                arguments?.getString(
                    "catName"
                ) ?: catName

        }
        // The ad settings' URL and title are passed even when remoteData is null, in which case
        // both arguments are null.
        ChartBeat.addScreenTracker(
            requireContext(),
            remoteData?.contentUrl,
            catName,
            remoteData?.menuTitle,
            null
        )
        // The adapter and click listener are attached, and the retry and error observer are set
        // up, before the first fetch starts.
        binding.videoListShimmer.startShimmer()
        binding.rcVideoList.layoutManager = LinearLayoutManager(binding.rcVideoList.context)
        binding.rcVideoList.adapter = recyclerviewAdapter
        recyclerviewAdapter.setTouchListner(this)
        setObserver()
        callListApi()
        logScreenView()
        // Back pops the top entry of the activity's back stack instead of finishing the activity.
        binding.tbVideoList.tbBackArrow.setOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        binding.tbVideoList.toolbarText.text = catName
    }

    override fun onDestroyView() {
        // Subscriptions are dropped before the view goes away, so no result callback touches the
        // binding after requireView would throw.
        mDisposable.clear()
        super.onDestroyView()
    }

    /**
     * Only the storage read permission is checked.
     */
    private fun checkPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun logScreenView() {
        val bundle = Bundle()
        bundle.putString("screen_name", "Video_cat_listing")
        bundle.putString("screen_class", "VideoListingActivity")
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    private fun requestPermission() {
        // Request code 200 must match the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            200
        )
    }

    private fun setObserver() {
        binding.rlRetry.setOnClickListener { callListApi() }
        // A null value is ignored. Any other error hides the shimmer, but only INTERNET_ERROR
        // shows the offline message and hides the list; other error types leave the list's
        // visibility as it was.
        videoListingViewModel.errorType.observe(viewLifecycleOwner, {
            if (it == null) {
            } else {
                binding.videoListShimmer?.stopShimmer()
                binding.videoListShimmer?.setVisibility(View.GONE)
                when (it) {
                    ErrorType.INTERNET_ERROR -> {
                        binding.tvError.text = getString(R.string.you_are_now_offline)
                        binding.noConnectionLayout?.visibility = View.VISIBLE
                        binding.rcVideoList.visibility = View.GONE
                    }
                    else -> {
                    }

                }

            }
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 200) {
            // after requesting permissions we are showing
            // users a toast message of permission granted.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(requireContext(), "की अनुमति दी", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Replaces whatever is in videoCommentLayout and adds the change to the back stack, so Back
     * restores the previous content.
     */
    fun changeFragment(
        fragment: Fragment,
        fragmentTag: String
    ) {
        val transaction =
            requireActivity().supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.replace(R.id.videoCommentLayout, fragment, fragmentTag).addToBackStack(null)
        transaction.commit()
    }

    /**
     * bookmarked is the item's current state: true removes the bookmark and false inserts it. A
     * result of 0L from either call is treated as failure. If the converter returns null, the !!
     * throws.
     */
    override fun onBookMark(viewState: VideoItemViewState, bookmarked: Boolean) {
        val bookMarkManger = BookMarkManager.getBookmarkManager()
        val bookmarkData =
            bookMarkManger.convertToBookMark(viewState, requireContext())
        if (bookmarked) {
            videoListingViewModel.removeBookmark(bookmarkData!!)
                .observe(this, {
                    if (it == 0L)
                        Toast.makeText(requireContext(), " not bookmarked", Toast.LENGTH_LONG)
                            .show()
                    else
                        Toast.makeText(requireContext(), R.string.bookmark_removed, Toast.LENGTH_LONG)
                            .show()
                }
                )
        } else {
            videoListingViewModel.insertBookmarkData(bookmarkData!!)
                .observe(this, {
                    if (it == 0L)
                        Toast.makeText(requireContext(), R.string.not_bookmarked, Toast.LENGTH_LONG)
                            .show()
                    else
                        Toast.makeText(requireContext(), R.string.bookmarked, Toast.LENGTH_LONG)
                            .show()
                }
                )
        }
    }

    /**
     * The download record is stored first, and the file download starts only when the insert
     * returns a non-zero id. It is skipped silently if VideoDownloadHelper has no instance.
     */
    override fun onDownload(viewState: VideoItemViewState, downloaded: Boolean) {
        videoListingViewModel.insertDownload(
            DownloadModelConverter().convertToDownload(
                viewState,
                requireContext()
            )!!
        ).observe(this, {
            if (it == 0L) Toast.makeText(requireContext(), R.string.not_downloaded, Toast.LENGTH_LONG).show()
            else {
                val instance = VideoDownloadHelper.getInstance()
                if (instance != null) {
                    instance.downloadVideo(
                        requireContext(),
                        viewState.videoDownloadUrl,
                        viewState.id
                    )
                }
            }

        })


    }

    override fun openBottomOptionMenu(shareData: ShareData, isBookmarked: Uri?) {
    }

    /**
     * The picture-in-picture player is released before navigating. The cast throws
     * ClassCastException for any entry that is not a VideoItemViewState, such as an ad entry.
     */
    override fun openVideoDetail(viewState: VideoListingVS) {
        (requireActivity() as HomeActivity).releasePipPlayer()
        val videoState = viewState as VideoItemViewState
        // Items whose ratio equals the VERTICAL_RATIO string open as short videos. All other items
        // are serialized with Gson, this fragment is popped, and then the detail screen opens.
        if (videoState.vRatio == requireActivity().getString(R.string.VERTICAL_RATIO)) {
            (requireActivity() as HomeActivity).navigateToShortVideoFromList(videoState.id)
        } else {
            val viewStateString = Gson().toJson(viewState)
            (requireActivity() as HomeActivity).supportFragmentManager.popBackStack()
            UtilClass.openVideoDetail(
                requireActivity() as HomeActivity,
                viewStateString,
                videoState.mainTitle
            )
        }

    }

    /**
     * Inserts ad entries into the page in place and returns the same list. At the end, initial
     * holds the number of items after the last ad, which the next page uses. If adFirstPosition is
     * larger than the page, add throws IndexOutOfBoundsException. A null menuTitle makes the !!
     * throw.
     */
    fun setAds(data: MutableList<VideoListingVS>): MutableList<VideoListingVS> {
        remoteData?.let {
            // This branch handles the first placement: ad at adFirstPosition, using adUnit. Every
            // later ad uses adUnit2.
            if (initial == 0 && !zeroCarried) {
                val videoAdsData =
                    VideoAdsData(
                        it.adUnit,
                        it.adSize,
                        remoteData?.menuTitle!!
                    )
                initial = it.adFirstPosition
                data.add(initial, videoAdsData)
            } else {
                val videoAdsData =
                    VideoAdsData(
                        it.adUnit2,
                        it.adSize,
                        remoteData?.menuTitle!!
                    )
                // Turns the carried item count into the index of this page's first ad. For
                // example, with adFrequency 4 and 0 items carried, the ad goes at index 4.
                initial = it.adFrequency - initial
                // The page is too short to reach the next ad, so nothing is inserted and the whole
                // page adds to the carried count. For example, with adFrequency 4, 0 carried and a
                // 3-item page, initial becomes 4, which is greater than 3, so the result is 4 - (4
                // - 3) = 3.
                if (initial > data.size) {
                    initial = it.adFrequency - (initial - data.size)
                    zeroCarried = initial == 0
                    return data
                }
                data.add(initial, videoAdsData)

            }
            var adIndex = 0
            var value = 0
            while (adIndex < data.size) {
                // Each step is adFrequency items plus the ad itself. The <= check allows an ad to
                // be appended at the very end of the list.
                value += it.adFrequency + 1
                adIndex = initial + value
                if (adIndex <= data.size)
                    data.add(
                        adIndex,
                        VideoAdsData(
                            it.adUnit2,
                            it.adSize,
                            remoteData?.menuTitle!!
                        )
                    )

            }
            // adIndex is where the next ad would have gone, so this gives the items after the last
            // ad. Example: adFirstPosition 2, adFrequency 4, 10 items: ads go at 2, 7 and 12, the
            // size reaches 13, and adIndex reaches 17. So initial is 4 - (17 - 13) = 0, and
            // zeroCarried becomes true, placing the next page's first ad at index 4.
            initial = it.adFrequency - (adIndex - data.size)
            zeroCarried = initial == 0
            Log.d("AdsPlacement", "phlast $initial")
        }
        return data
    }

    override fun openVideoDetail(viewState: VideoDetailVS) {
    }
}
