/*
 * Shows the notification hub: a swipe-to-refresh list of notification campaigns fetched through
 * the view model. onViewCreated sets up screen tracking and analytics, selects the
 * bottom-navigation item, then calls callNoificationApi; each pull-to-refresh calls it again. On
 * success, setRecyclerView keeps only campaigns sent on the "android_push" channel and hands them
 * to the adapter, with this fragment as the listener. Item taps come back through onSelected,
 * which routes by tag to a HomeActivity screen. Share taps go through onShareSelected, which
 * stores contentUrl and then calls openShareOptions, which reads it.
 */
package com.android.kotlinbase.notificationhub

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.common.ChartBeat
import com.android.kotlinbase.common.ResponseState
import com.android.kotlinbase.customize.DateUtil
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.notificationhub.api.Extra
import com.android.kotlinbase.notificationhub.api.MessageObject
import com.android.kotlinbase.notificationhub.api.NotificationDataVS
import com.android.kotlinbase.notificationhub.viewholders.NotificationsInteractionListener
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class NotificationHubFragment : BaseFragment(), NotificationsInteractionListener {

    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * Null when the fragment has no arguments, and then the bottom navigation is left as is;
     * Bundle.getInt gives 0 when the "menuID" key is missing.
     */
    private var menuId: Int? = 0
    /**
     * Shared share state: onShareSelected writes it just before openShareOptions passes it to the
     * short-link builder.
     */
    private var contentUrl: String = ""

    /**
     * Created lazily on first use, which happens in callNoificationApi after the view exists, and
     * scoped to this fragment.
     */
    private val notificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            NotificationViewModel::class.java
        )
    }

    @Inject
    lateinit var recyclerviewAdapter: NotificationHubAdapter

    /**
     * The request is keyed on DateUtil.currentTime, and nothing is fetched when that is null; each
     * call observes a new LiveData with the view lifecycle as owner.
     */
    private fun callNoificationApi() {
        val currentDate = DateUtil.currentTime
        if (currentDate != null) {
            notificationViewModel.fetchNotificationHubApi(currentDate).observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Success -> {
                        // The shimmer is hidden and the refresh spinner stopped on Success.
                        // An Error clears both as well.
                        requireView().findViewById<View>(R.id.shimmerLayout).visibility = View.GONE
                        // Only the first response element's campaign list is shown.
                        val dataList = it.response as List<NotificationDataVS>
                        setRecyclerView(dataList[0].data)
                        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).isRefreshing =
                            false
                    }
                    is ResponseState.Error -> {
                        Log.e("Error", "callNoificationApi: ${it.error}")
                        requireView().findViewById<View>(R.id.shimmerLayout).visibility = View.GONE
                        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).isRefreshing =
                            false
                    }
                    // Loading leaves the shimmer and the refresh spinner in whatever state they
                    // already have.
                    ResponseState.Loading -> {}
                }
            }
        }
    }

    /**
     * Falls back to the string resource when deepLink is null or empty; otherwise every backslash
     * is removed, so "a\/b" becomes "a/b".
     */
    private fun getContentUrl(mExtra: Extra): String {
        if (!TextUtils.isEmpty(mExtra.deepLink))
            return mExtra.deepLink.replace("\\", "")
        else {
            return this.getString(R.string.deeplink_default_fallback)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        menuId = arguments?.getInt("menuID")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_notification_hub, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The canonical URL's last path segment is passed as both the third and the fourth tracker
        // argument.
        val canonicalUrl = RemoteConfigUtil.getCommon()?.appNotificationCanonicalUrl
        ChartBeat.addScreenTracker(
            requireContext(),
            canonicalUrl,
            Uri.parse(canonicalUrl).lastPathSegment,
            Uri.parse(canonicalUrl).lastPathSegment,
            null
        )
        // Casts the host to HomeActivity, so this fragment assumes it is hosted there.
        menuId?.let {
            (activity as HomeActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId =
                it
        }

        //Firebase Analytics
        val firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(requireContext())
        // Must be assigned before logScreenView runs on the next lines, because the field is
        // lateinit.
        firebaseAnalyticsHelper = FirebaseAnalyticsHelper(firebaseAnalyticsInstance)
        callNoificationApi()
        logScreenView()
        // A pull reruns the same fetch; the Success and Error branches stop the spinner.
        requireView().findViewById<SwipeRefreshLayout>(R.id.main_swiperefresh).setOnRefreshListener {
            callNoificationApi()
        }
    }

    /**
     * Function to send Analytics data when screen is opened
     */
    private fun logScreenView() {
        val bundle = Bundle()
        bundle.putString(
            "screen_name",
            "notification_hub"
        )
        bundle.putString(
            "screen_class",
            "NotificationHubFragment"
        )
        firebaseAnalyticsHelper.logScreenViewEvent(bundle)
    }

    /**
     * newsId is handed to the matching screen as is; a tag not in this list is ignored without any
     * feedback.
     */
    override fun onSelected(mCampaign: Campaigns, tagName: String, newsId: String) {
        when (tagName) {
            "podcast" -> showPodcast(newsId)
            "photolist" -> showGallery(newsId)
            "livetv" -> showLiveTV(newsId)
            "blog" -> showBlog(newsId)
            "settings" -> showSettings()
            "newswrap" -> showNewsPresso(newsId)
            "videolist" -> showVideo(newsId)
            "newslist" -> showStory(newsId)
            "webView" -> showWebview(newsId)
            "feedback" -> showFeedback()
        }
    }

    override fun onShareSelected(
        mCampaign: Campaigns,
        messageObject: MessageObject,
        shareVia: String
    ) {
        // Must run before openShareOptions, which reads contentUrl; note that shareUrl below gets
        // the raw deepLink, not the backslash-stripped value.
        contentUrl = getContentUrl(messageObject.extras)
        openShareOptions(
            ShareData(
                itemId = messageObject.extras.contentId,
                itemType = messageObject.extras.tags,
                itemTitle = mCampaign.name,
                shareUrl = messageObject.extras.deepLink,
                videoUrl = "",
                videoDuration = "",
                itemCategory = ""
            ), shareVia
        )
    }

    /**
     * Creates a short link for the shared content and opens the chosen share target
     */
    private fun openShareOptions(data: ShareData, shareVia: String) {
        val shareDeeplinkObject = ShareDeeplinkObject()
        shareDeeplinkObject.setShortLinkData(
            data,
            contentUrl,
            object : LinkCreateListener {
                override fun onLinkCreate(
                    isLinkCreated: Boolean,
                    shortLink: Uri
                ) {
                    // When link creation fails, or shareVia matches none of the four keys, nothing
                    // is shared.
                    if (isLinkCreated) {
                        when (shareVia) {
                            "whatsapp_share" -> {
                                // The context and activity checks skip sharing if the callback
                                // arrives after the fragment has detached.
                                context?.let {
                                    ShareUtil.shareThroughWhatsapp(data, shortLink, it)
                                }
                            }
                            "fb_share" -> {
                                activity?.let {
                                    ShareUtil.shareThroughFB(
                                        data,
                                        shortLink, it
                                    )
                                }
                            }
                            "twitter_share" -> {
                                context?.let {
                                    ShareUtil.shareThroughTwitter(
                                        shortLink,
                                        it
                                    )
                                }
                            }
                            "other_share" -> {
                                context?.let {
                                    ShareUtil.shareViaOther(data, shortLink, it)
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * The layout manager and adapter are set again on every successful fetch, so a refresh
     * replaces the whole list.
     */
    private fun setRecyclerView(mainData: List<Campaigns>?) {
        val campaignsFilteredList = mutableListOf<Campaigns>()
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.rcNotificationHub)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = recyclerviewAdapter
        // A null mainData yields an empty list, which clears the adapter. A campaign with channels
        // ["android_push", "ios_push"] is kept; one with only ["ios_push"] is dropped.
        mainData?.forEach {
            if (it.channels.contains("android_push")) {
                campaignsFilteredList.add(it)
            }
        }
        recyclerviewAdapter.updateData(campaignsFilteredList, this)
    }

    /**
     * Extracts the story id from the tag and opens the newspresso content
     */
    private fun showNewsPresso(tag: String) {
        // Reversing the tag makes the regex find the rightmost "dddd-dd-dd" group of the original.
        // The id is the dash-delimited segment just before it. Example: "x-98765-1234-56-78"
        // reversed is "87-65-4321-56789-x"; the match ends at 10, the substring from 11 up to the
        // next "-" at 16 is "56789", and reversing it gives "98765".
        val rightEntity = tag.reversed()
        val storyIdPattern = "(\\d{2}-\\d{2}-\\d{4})"
        val storyIdMatcher: Matcher = Pattern.compile(storyIdPattern).matcher(rightEntity)
        var storyID = ""
        // With no match, storyID stays empty and is still passed on to the newspresso call.
        if (storyIdMatcher.find()) {
            storyID = rightEntity.substring(
                storyIdMatcher.end() + 1,
                rightEntity.indexOf("-", storyIdMatcher.end() + 1)
            ).reversed()
        }
        (activity as HomeActivity).supportFragmentManager.popBackStackImmediate()
        (activity as HomeActivity).callSubApiForNewspresso(storyID, tag)
    }

    /**
     * The tag is passed as the photo id.
     */
    private fun showGallery(tag: String) {
        (activity as HomeActivity).showPhotoDetailPage(tag, true, null)
    }

    /**
     * The tag is passed as the article id.
     */
    private fun showStory(tag: String) {
        (activity as HomeActivity).showArticleDetail(tag, true)
    }

    /**
     * The tag is passed as the web view's first argument, with an empty second argument.
     */
    private fun showWebview(tag: String) {
        (activity as HomeActivity).showWebViewFragment(tag, "")
    }

    /**
     * The tag is passed as the video id.
     */
    private fun showVideo(tag: String) {
        (activity as HomeActivity).showVideoDetailActivity(tag)
    }

    /**
     * The tag must be a numeric string, because it is converted with toInt.
     */
    private fun showLiveTV(tag: String) {
        (activity as HomeActivity).showLiveTV(tag.toInt(), true)
    }

    /**
     * Uses the same reversed-regex id extraction as showNewsPresso, but opens the live blog by
     * integer id.
     */
    private fun showBlog(tag: String) {
        val rightEntity = tag.reversed()
        val storyIdPattern = "(\\d{2}-\\d{2}-\\d{4})"
        val storyIdMatcher: Matcher = Pattern.compile(storyIdPattern).matcher(rightEntity)
        var storyID = ""
        if (storyIdMatcher.find()) {
            storyID = rightEntity.substring(
                storyIdMatcher.end() + 1,
                rightEntity.indexOf("-", storyIdMatcher.end() + 1)
            ).reversed()
        }
        // When no id segment is found, the whole tag is used as the blog id, so it must then be
        // numeric.
        if (storyID.isNotEmpty()) {
            (activity as HomeActivity).showLiveBlogFragment(storyID.toInt())
        } else
            (activity as HomeActivity).showLiveBlogFragment(tag.toInt())
    }

    /*This will be used to call the routing to Settings screen*/
    private fun showSettings() {
        (activity as HomeActivity).showSettingsFragment()
    }

    /*This will be used to call the routing to Settings screen*/
    private fun showSettingsPage() {
        (activity as HomeActivity).showSettingsFragment()
    }

    /*This will be used to call the routing to Feedback screen*/
    private fun showFeedback() {
        (activity as HomeActivity).showFeedBackFragment()
    }

    /*This will be used to call the routing to Podcast detail screen*/
    private fun showPodcast(tag: String) {
        // Uses the same id extraction as showNewsPresso; here the back stack is popped before the
        // podcast screen opens.
        val rightEntity = tag.reversed()
        val storyIdPattern = "(\\d{2}-\\d{2}-\\d{4})"
        val storyIdMatcher: Matcher = Pattern.compile(storyIdPattern).matcher(rightEntity)
        var storyID = ""
        if (storyIdMatcher.find()) {
            storyID = rightEntity.substring(
                storyIdMatcher.end() + 1,
                rightEntity.indexOf("-", storyIdMatcher.end() + 1)
            ).reversed()
        }
        (activity as HomeActivity).supportFragmentManager.popBackStackImmediate()
        // Falls back to the full tag as the podcast id when extraction yields nothing.
        if (storyID.isNotEmpty())
            (activity as HomeActivity).showPodcastDetailFragment(storyID, false)
        else
            (activity as HomeActivity).showPodcastDetailFragment(tag, false)

    }


}
