/*
 * Shows one live blog in a list, loaded through LiveBlogViewModel, with ad items placed between
 * its entries. The blog id comes from the fragment arguments in onViewCreated, and each load,
 * refresh or retry runs callLiveBlogApi. A successful response goes through setAds, is saved to
 * shareData and the ad-free liveBlogDetailVS list, and is handed to the adapter. The field initial
 * holds the ad spacing between calls, and the refresh actions reset it to 0. Clicks in the adapter
 * come back through the LiveBlogContentClickListener methods and open the photo gallery or a
 * deeplink check in HomeActivity.
 */
package com.android.kotlinbase.liveBlog

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.kotlinbase.databinding.LiveBlogFragmentBinding

import com.android.kotlinbase.R
import com.android.kotlinbase.adconfig.AdsConfiguration
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.articlerevamp.photogallery.PhotoGalleryActivity
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ErrorType
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.liveBlog.adapter.LiveBlogAdapter
import com.android.kotlinbase.liveBlog.api.viewStates.AdsData
import com.android.kotlinbase.liveBlog.api.viewStates.HighLightsVS
import com.android.kotlinbase.liveBlog.api.viewStates.LiveBlogDetailsVs
import com.android.kotlinbase.photodetail.data.PhotoPojo
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.remoteconfig.model.CommonObject
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

class LiveBlogFragment : BaseFragment(), LiveBlogContentClickListener {
    /**
     * Binds the view again on each access through requireView, so it is only usable after
     * onCreateView returns a view and before that view is destroyed.
     */
    private val binding get() = LiveBlogFragmentBinding.bind(requireView())
    lateinit var liveBlogAdapter: LiveBlogAdapter
    /**
     * Ad offset used by setAds: 0 means "place the first ad", any other value is carried over from
     * the previous setAds call.
     */
    var initial: Int? = 0
    private val liveBlogVewModel: LiveBlogViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(LiveBlogViewModel::class.java)
    }
    private var blogId: Int? = null
    lateinit var adsConfiguration: AdsConfiguration

    /**
     * Holds the last response without ad items, so the gallery built in imageClickData never sees
     * AdsData entries.
     */
    private var liveBlogDetailVS: List<LiveBlogDetailsVs> = mutableListOf()
    private lateinit var shareData: ShareData
    var remoteData: CommonObject? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        remoteData = RemoteConfigUtil.getCommon()
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.live_blog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Triggers the first load, so it has to run after the view exists because the observer
        // uses viewLifecycleOwner.
        fetchArguments()


        binding.swipeToRefresh.setOnRefreshListener {
            // Resetting to 0 makes setAds start again from the configured first ad position rather
            // than continuing the spacing from the last load.
            initial = 0
            blogId?.let { callLiveBlogApi(it) }
        }

        binding.tbBackArrow.setOnClickListener {
            (activity as BaseActivity).onBackPress()
        }
        binding.icLiveBlogShare.setOnClickListener {
            openNativeShare()
            logLiveBlogSharingEvent()
        }


        binding.icRefresh.setOnClickListener {
            initial = 0
            blogId?.let { callLiveBlogApi(it) }
        }
        // Retry does not reset initial, so setAds continues the spacing carried over from the
        // previous call.
        binding.noConnectionLayout.root.findViewById<RelativeLayout>(`in`.MireVan.headlines.R.id.rl_retry).setOnClickListener {
            blogId?.let { callLiveBlogApi(it) }
        }
    }

    private fun fetchArguments() {
        arguments?.let {
            // Bundle.getInt gives 0 when the key is missing, so blogId stays null only when there
            // are no arguments at all.
            blogId = it.getInt(BLOGARG1)
        }
        blogId?.let { callLiveBlogApi(it) }


    }

    private fun callLiveBlogApi(it: Int) {
        val url = RemoteConfigUtil.getLiveBlogUrl()
        // With no usable URL from remote config nothing is requested and no state change is shown.
        if (url != null && url.isNotEmpty() && url.isNotBlank()) {
            liveBlogVewModel.fetchLoveBlogContent(url + "manual_blog", it)
                .observe(viewLifecycleOwner, {
                    when (it) {
                        is ResponseState.Success -> {
                            binding.shimmer.visibility = View.GONE
                            binding.noConnectionLayout.root.visibility = View.GONE
                            binding.swipeToRefresh.isRefreshing = false
                            // setAds changes this new mutable copy, and the response list stays
                            // free of ads for liveBlogDetailVS.
                            val updatedList = setAds(it.response.toMutableList())
                            binding.rvLiveBlog.layoutManager =
                                LinearLayoutManager(requireContext())
                            // Must run before any share or image click, since shareData is
                            // lateinit and is only assigned here.
                            setShareData(updatedList)
                            liveBlogDetailVS = it.response.toMutableList()
                            liveBlogAdapter.updateData(updatedList.toMutableList(), this@LiveBlogFragment)
                            binding.rvLiveBlog.adapter = liveBlogAdapter
                            logChartBeat(updatedList)

                        }
                        is ResponseState.Loading -> {
                            binding.shimmer.visibility = View.VISIBLE
                            binding.noConnectionLayout.root.visibility = View.GONE
                        }
                        is ResponseState.Error -> {
                            binding.shimmer.visibility = View.GONE
                            binding.swipeToRefresh.isRefreshing = false
                            // Only a network error shows the no-connection layout; other errors
                            // just hide the shimmer and stop the refresh spinner.
                            when (it.errorType) {
                                ErrorType.INTERNET_ERROR -> {
                                    binding.noConnectionLayout.root.visibility = View.VISIBLE
                                }
                                else -> {
                                }
                            }

                        }
                    }
                })
        }
    }

    /**
     * Builds the gallery from the thumbnail of each HighLightsVS entry, in list order;
     * selectedPcItem tells the gallery which image was tapped.
     */
    private fun imageClickData(data: List<LiveBlogDetailsVs>, selectedPcItem: String) {
        val photopopdata: MutableList<PhotoPojo> = ArrayList<PhotoPojo>()
        if (!data.isEmpty()) {
            for (liveBlog: LiveBlogDetailsVs in data) {
                if (liveBlog is HighLightsVS)
                    photopopdata.add(
                        PhotoPojo(
                            0, "", liveBlog.thumbnailUrl
                        )
                    )
            }
        }

        (requireActivity() as HomeActivity).checkAndRemoveVideoDetailFragment(false)
        val intent = Intent(getActivity(), PhotoGalleryActivity::class.java)
        intent.putExtra(
            "on_off",
            Gson().toJson(photopopdata)
        )
        intent.putExtra(
            "https://docs.google.com/forms/d/e/1FAIpQLScCud8F0Tx1RRzID3AJYvjVEIO0vpHgy8cLSw9qe9kSBxOQLA/viewform",
            shareData.shareUrl
        )
        // Reads the lateinit shareData, so this needs a prior successful load.
        intent.putExtra("news_list_data", Gson().toJson(shareData))
        intent.putExtra("selected_image_url", selectedPcItem)
        activity?.startActivity(intent)
    }

    private fun logChartBeat(updatedList: List<LiveBlogDetailsVs>) {
        if (!updatedList.isEmpty()) {
            for (highlight: LiveBlogDetailsVs in updatedList) {
                // The Firebase open event is sent only when the share link is non-empty, but a
                // ChartBeat tracker is added for every highlight.
                if (highlight is HighLightsVS) {
                    if (!TextUtils.isEmpty(highlight.shareLink))
                        logLiveBlogOpen(highlight.shareLink)
                    ChartBeat.addScreenTracker(requireContext(),highlight.shareLink,highlight.title,highlight.categoryTitle,highlight.author.aTitle)
                }
            }
        }
    }

    private fun logLiveBlogOpen(pageUrl: String) {
        // The helper stays null when the fragment has no activity, and then the event is skipped
        // without error.
        var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null
        activity?.let {
            firebaseAnalyticsHelper = FirebaseAnalytics.getInstance(it)?.let { it1 ->
                FirebaseAnalyticsHelper(
                    it1
                )
            }
        }
        val bundle = Bundle()
        bundle.putString("page_url", pageUrl)
        firebaseAnalyticsHelper?.logEvent("LV_detail_open", bundle)


    }

    private fun logLiveBlogSharingEvent() {
        var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null
        activity?.let {
            firebaseAnalyticsHelper = FirebaseAnalytics.getInstance(it)?.let { it1 ->
                FirebaseAnalyticsHelper(
                    it1
                )
            }
        }
        firebaseAnalyticsHelper?.logEvent("Live_Blog_sharing", null)
        Log.v("event--", "Live_Blog_sharing")
    }


    /**
     * Runs from onCreate, so it logs once for each fragment instance, not once per load.
     */
    private fun logScreenView() {
        var firebaseAnalyticsHelper: FirebaseAnalyticsHelper? = null
        activity?.let {
            firebaseAnalyticsHelper = FirebaseAnalytics.getInstance(it)?.let { it1 ->
                FirebaseAnalyticsHelper(
                    it1
                )
            }
        }
        val screenName = "liveblog_detail"
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)
        bundle.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "HomeActivity"
        )
        firebaseAnalyticsHelper?.logScreenViewEvent(bundle)
    }


    override fun onDestroy() {
        super.onDestroy()
        (activity as HomeActivity).logChartBeat()
    }

    fun doBackPress() {
        requireActivity().supportFragmentManager.popBackStack()
    }

    private fun openNativeShare() {
        // The catch also covers a share tap before the first load, when reading the uninitialized
        // shareData throws.
        try {
            val shareDeeplinkObject = ShareDeeplinkObject()
            shareDeeplinkObject.setShortLinkData(
                shareData,
                shareData.shareUrl,
                object : LinkCreateListener {
                    override fun onLinkCreate(boolean: Boolean, shortLink: Uri) {
                        // The boolean passed to onLinkCreate is not checked, so sharing goes ahead
                        // with whatever shortLink is given.
                        ShareUtil.shareViaOther(shareData, shortLink, requireActivity())
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setShareData(updatedList: List<LiveBlogDetailsVs>) {
        // Each HighLightsVS overwrites the previous one, so the last highlight in the list decides
        // the share data.
        if (!updatedList.isEmpty()) {
            for (highlight: LiveBlogDetailsVs in updatedList) {
                if (highlight is HighLightsVS)
                    shareData =
                        ShareData(
                            blogId.toString(),
                            "liveblog",
                            highlight.title,
                            highlight.shareLink,
                            highlight.thumbnailUrl,
                            null,
                            null
                        )

            }
        }

    }

    override fun bindImages(url: String) {
        imageClickData(liveBlogDetailVS, url)
    }

    companion object {
        const val BLOGARG1 = "blog_arg_1"
        const val TAG = "LiveBlogFragment"
    }

    override fun blogContentClicked(url: String) {
        // Clicks are dropped when the host is not HomeActivity.
        if (requireActivity() is HomeActivity)
            (requireActivity() as HomeActivity)
                .callDeeplinkCheckApi(
                    url
                )
    }

    // Inserts ad items: the first one at the configured position, then one after every
    // liveAdFrequency items; `initial` keeps the remaining offset for the next call.
    fun setAds(data: MutableList<LiveBlogDetailsVs>):
            List<LiveBlogDetailsVs> {
        // Any exception, for example from a null liveAdFrequency meeting !!, is swallowed, and the
        // list comes back with whatever ads were added before it.
        try {

            var index = 0
            var count = 0
            var adsData: AdsData?
            val callCount: Int = data.size

            // Continuation case: the new first ad goes at liveAdFrequency minus the carried
            // offset. With frequency 3 and a carried 2, it is added at index 1.
            if (initial == null || initial != 0) {
                adsData = remoteData?.liveAdUnit2?.let { adUnit ->
                    remoteData?.adSize?.let { adSize ->
                        AdsData(adUnit, adSize, blogId.toString())
                    }
                }
                initial = remoteData?.liveAdFrequency!! - initial!!
                adsData?.let { data.add(initial!!, it) }

            } else {
                // First-load case: uses liveAdUnit, while every later ad in this call and in later
                // calls uses liveAdUnit2.
                adsData = remoteData?.liveAdUnit?.let { adUnit ->
                    remoteData?.adSize?.let { adSize ->
                        AdsData(adUnit, adSize, blogId.toString())
                    }
                }

                initial = remoteData?.liveAdFirstPosition
                // If the first position is past the end, the list comes back without ads, but
                // initial now holds that position, so the next call takes the continuation branch.
                if (initial != null && initial!! > callCount) {
                    return data
                } else {
                    adsData?.let { data.add(initial!!, it) }
                }
            }

            // Each step moves liveAdFrequency + 1 past the first ad, leaving liveAdFrequency
            // entries between ads. With first position 2, frequency 3 and 10 items: ads go in at
            // 2, 6 and 10, and the list grows to 13. The next candidate, 14, is past the end,
            // which ends the loop.
            while (index < data.size) {
                count += remoteData?.liveAdFrequency!! + 1
                index = initial!! + count
                // Using <= allows an ad at the very end of the list. When adsData is null nothing
                // is inserted, but the loop still steps on.
                if (index <= data.size) {
                    adsData = remoteData?.liveAdUnit2?.let { adUnit ->
                        remoteData?.adSize?.let { adSize ->
                            AdsData(adUnit, adSize, blogId.toString())
                        }
                    }
                    adsData?.let { data.add(index, it) }
                }
            }


            // Stores how far the missed slot lay past the end, turned into a remaining count. In
            // the trace above it is 3 - (14 - 13) = 2.
            initial = remoteData?.liveAdFrequency!! - (index - data.size)

        } catch (e: Exception) {
        }
        return data
    }

}
