/*
 * Lists notification hub campaigns and opens the matching screen when one is tapped. Each load
 * asks the view model for campaigns using DateUtil.currentTime, keeps only campaigns whose
 * channels contain "android_push", and passes them to the adapter; pull-to-refresh repeats the
 * same load. A tap arrives through MyNotificationItemListener, and each "android_push" message's
 * tag picks a navigation call on the hosting HomeActivity. The blog, newswrap and podcast routes
 * pull an id segment out of the content id by matching a digit pattern in the reversed string.
 * onViewCreated must run before any load, because the binding, adapter and analytics helper are
 * created there.
 */
package com.android.kotlinbase.notificationhub.allNotification

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.customize.DateUtil
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.notificationhub.NotificationViewModel
import com.android.kotlinbase.notificationhub.allNotification.data.HubNotificationAdapter
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.notificationhub.mynotifications.data.MyNotificationItemListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.android.kotlinbase.databinding.FragmentHubNotificationBinding
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Implements MyNotificationItemListener so the adapter, built with this fragment, can call back
 * into onMyNotificationItemClick.
 */
class HubNotificationFragment: BaseFragment(), MyNotificationItemListener {

    /**
     * Null when the fragment has no arguments; otherwise the "menuID" value, which Bundle.getInt
     * gives as 0 when the key is absent.
     */
    private var menuId: Int? = 0
    private var contentUrl =""
    /**
     * Built lazily on first use, scoped to this fragment, through the factory supplied by
     * BaseFragment.
     */
    private val hubnotificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        ).get(NotificationViewModel::class.java)
    }
    /**
     * Created once in onViewCreated and reused by every later load, which only pushes new data
     * into it.
     */
    lateinit var recyclerviewAdapter: HubNotificationAdapter
    private lateinit var binding: FragmentHubNotificationBinding
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuId = arguments?.getInt("menuID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_hub_notification, container, false)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHubNotificationBinding.bind(view)

        // Casts the host to HomeActivity, so this fragment only works inside that activity.
        menuId?.let {
            (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId =
                it
        }
        // Must exist before the first load, because setRecyclerView attaches this adapter to the
        // list.
        recyclerviewAdapter = HubNotificationAdapter(this)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalytics)
        // Runs after the binding and adapter are ready; logScreenView needs
        // firebaseAnalyticsHelper from the line above.
        callNoificationApi()
        logScreenView()
        // Pull-to-Refresh Listener
        binding.mainSwiperefresh.setOnRefreshListener {
            // Each refresh calls the view model again and observes its result with
            // viewLifecycleOwner, so those observers stop when the view is destroyed.
            callNoificationApi()
        }

    }

    private fun logScreenView() {
        val mBundle = Bundle().apply {
            putString("screen_name", "notification_hub")
            putString("screen_class", "HubNotificationFragment")
        }
        firebaseAnalyticsHelper.logScreenViewEvent(mBundle)
    }

    private fun callNoificationApi() {
        val currentTime = DateUtil.currentTime
        // When DateUtil.currentTime is null, no request is made and no observer is added.
        if (currentTime != null) {
            hubnotificationViewModel.fetchNotificationHubApi(currentTime)
                .observe(viewLifecycleOwner) {response->
                    when(response){
                        is ResponseState.Loading->{

                        }
                        is ResponseState.Success->{
                            binding.shimmerLayout.root.visibility = View.GONE
                            // Only the data of the first element in the response is shown; any
                            // other elements are ignored.
                            val resultData = response.response[0].data
                            setRecyclerView(resultData)


                            // Hide the refresh icon
                            binding.mainSwiperefresh.isRefreshing = false


                        }
                        is ResponseState.Error->{
                            // On error the shimmer and refresh spinner are hidden, but the adapter
                            // is not updated, so the last loaded list stays on screen.
                            Log.e("Error", "callNoificationApi: ${response.error}")
                            binding.shimmerLayout.root.visibility = View.GONE
                            binding.mainSwiperefresh.isRefreshing = false
                        }
                    }
                }
        }
    }

    private fun setRecyclerView(list: List<Campaigns>?) {
        val notificationList = kotlin.collections.ArrayList<Campaigns>()
        // Sets the layout manager and adapter again on every successful load, before the filtered
        // data is pushed.
        binding.rcNotificationHub.layoutManager = LinearLayoutManager(binding.rcNotificationHub.context)
        binding.rcNotificationHub.adapter = recyclerviewAdapter
        // Check each Campaigns object
        if(list!=null){
            for (campaigns in list) {
                // Keeps only campaigns sent to Android push; the order of the response is
                // preserved.
                if (campaigns.channels.contains("android_push")) {
                    notificationList.add(campaigns)
                }
            }
        }

        recyclerviewAdapter.updateData(notificationList)


    }

    override fun onMyNotificationItemClick(campaigns: Campaigns) {
        // Every message on the "android_push" channel is dispatched, so a campaign with several
        // such messages can trigger more than one navigation; messages on other channels are
        // skipped.
        for (messageObject in campaigns.messages.values) {
            if (messageObject.channel == "android_push") {
                val thumbImageUrl = messageObject.extras.thumbImageUrl
                val contentId = messageObject.extras.contentId
                val deepLink = messageObject.extras.deepLink
                val headline = campaigns.name
                // "breakingnews" and any tag not listed here do nothing.
                when (messageObject.extras.tags) {
                    "livetv" -> {
                        showLiveTV(contentId)
                    }
                    "newswrap" -> {
                        showNewsPresso(contentId)
                    }
                    "newslist" -> {
                        showStory(contentId)
                    }
                    "webView" -> {
                        showWebview(deepLink)
                    }
                    "feedback" -> {
                        showFeedback()
                    }

                    "visual_stories" -> {
                        showVisualStoryPage(deepLink, headline)
                    }

                    "breakingnews" -> {
                    }

                    "podcast" -> {
                        showPodcast(contentId)
                    }

                    "videolist" -> {
                        showVideo(contentId)
                    }
                    "settings" -> {
                        showSettings()
                    }
                    "photolist" -> {
                        showGallery(contentId)
                    }
                    "blog" -> {
                        showBlog(contentId)
                    }

                }
            }

        }
    }

    private fun showVisualStoryPage(deepLink: String, headline: String) {
        (activity as HomeActivity).showWebViewFragment(deepLink, headline)
    }

    private fun showVideo(contentId: String) {
        (activity as HomeActivity).showVideoDetailActivity(contentId, true)
    }
    private fun showGallery(contentId: String) {
        (activity as HomeActivity).showPhotoDetailPage(contentId,
            isFromShareFlow = true, mutableListOf = null)
    }

    private fun showSettings() {

        (activity as HomeActivity).showSettingsFragment()
    }

    private fun showSettingsPage() {
        (activity as HomeActivity).showSettingsFragment()
    }

    /**
     * Opens a live blog from the segment found in the content id, or else from the whole content
     * id when it parses as an Int; if neither applies, nothing is opened.
     */
    private fun showBlog(contentId: String) {
        val reversed = contentId.reversed()
        val pattern = Pattern.compile("(\\d{2}-\\d{2}-\\d{4})")
        val matcher: Matcher = pattern.matcher(reversed)

        var myvalue = ""
        if (matcher.find()) {
            // The date regex runs on the reversed id, so this takes the hyphen-separated segment
            // just before the last date-like run in the original. For "abc-777-1111-22-33" the
            // reversed text is "33-22-1111-777-cba", the match ends at 10, and the substring from
            // 11 to the next "-" (or to the end when there is none) is "777", reversed back to
            // "777".
            val segmentEnd = reversed.indexOf("-", matcher.end() + 1).takeIf { it >= 0 } ?: reversed.length
            // Skips an empty segment. For "1111-22-33" the reversed text "33-22-1111" matches up
            // to its end at 10, no "-" follows, so segmentEnd is 10, the check 11 < 10 fails, and
            // myvalue stays empty.
            if (matcher.end() + 1 < segmentEnd) {
                val reverseNumberString = reversed.substring(matcher.end() + 1, segmentEnd)
                myvalue = reverseNumberString.reversed()
            }
        }
        // Use the id extracted from the content id when one was found
        if (myvalue.isNotEmpty()) {
            // Parse the value to an integer
            (activity as HomeActivity).showLiveBlogFragment(myvalue.toInt())
        } else {
            // Otherwise fall back to the raw content id
            contentId.toIntOrNull()?.let { (activity as HomeActivity).showLiveBlogFragment(it) }
        }
    }

    /**
     * Uses the same segment extraction as showBlog, but always pops the back stack and passes both
     * the extracted value, which may be empty, and the raw content id.
     */
    private fun showNewsPresso(contentId: String) {
        val reversed = contentId.reversed()
        val pattern = Pattern.compile("(\\d{2}-\\d{2}-\\d{4})")
        val matcher: Matcher = pattern.matcher(reversed)

        var myvalue = ""
        if (matcher.find()) {
            val segmentEnd = reversed.indexOf("-", matcher.end() + 1).takeIf { it >= 0 } ?: reversed.length
            if (matcher.end() + 1 < segmentEnd) {
                val reverseNumberString = reversed.substring(matcher.end() + 1, segmentEnd)
                myvalue = reverseNumberString.reversed()
            }
        }
        (activity as HomeActivity).supportFragmentManager.popBackStack()
        (activity as HomeActivity).callSubApiForNewspresso(myvalue,contentId)
    }


    private fun showFeedback() {
        (activity as HomeActivity).showFeedBackFragment()
    }

    private fun showWebview(deepLink: String) {
        (activity as HomeActivity).showWebViewFragment(deepLink, "")
    }

    /**
     * A content id that does not parse as an Int falls back to channel number 1.
     */
    private fun showLiveTV(contentID:String) {
        try {
            val newNumber = contentID.toInt()
            (activity as HomeActivity).showLiveTV(newNumber, true)
        } catch (e: NumberFormatException) {
            (activity as HomeActivity).showLiveTV(1, true)
        }
    }

    private fun showStory(contentId: String) {
        (activity as HomeActivity).showArticleDetail(contentId, true)
    }

    /**
     * Pops the back stack, then opens the podcast by extracted segment or raw id. For
     * "ep-42-2020-11-30" the reversed text "03-11-0202-24-pe" matches "03-11-0202" ending at 10,
     * the next "-" is at 13, and substring(11, 13) gives "24", which is reversed to "42". An id
     * with no match, such as "xyz", is passed through unchanged.
     */
    private fun showPodcast(contentId: String) {
        val reversed = contentId.reversed()
        val pattern = Pattern.compile("(\\d{2}-\\d{2}-\\d{4})")
        val matcher: Matcher = pattern.matcher(reversed)

        var myvalue = ""
        if (matcher.find()) {
            val segmentEnd = reversed.indexOf("-", matcher.end() + 1).takeIf { it >= 0 } ?: reversed.length
            if (matcher.end() + 1 < segmentEnd) {
                val reverseNumberString = reversed.substring(matcher.end() + 1, segmentEnd)
                myvalue = reverseNumberString.reversed()
            }
        }
        (activity as HomeActivity).supportFragmentManager.popBackStack()
        // Use the id extracted from the content id when one was found
        if (myvalue.isNotEmpty()) {
            (activity as HomeActivity).showPodcastDetailFragment(myvalue, false)
        } else {
            // Otherwise fall back to the raw content id
            (activity as HomeActivity).showPodcastDetailFragment(contentId, false)
        }
    }


}
