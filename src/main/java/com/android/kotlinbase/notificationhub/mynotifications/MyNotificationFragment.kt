/*
 * Shows the user's notification campaigns in a list and opens the matching content screen when one
 * is tapped. onViewCreated starts a loading shimmer and attaches a MyNotificationAdapter that
 * reports taps back to this fragment. Outside code then calls setitemViews with the loaded list,
 * or setError, to end the loading state. A tap goes through onMyNotificationItemClick, which picks
 * a show helper by the message tag. Every helper casts the host activity to HomeActivity, so the
 * fragment only works inside that activity.
 */
package com.android.kotlinbase.notificationhub.mynotifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.kotlinbase.R
import com.android.kotlinbase.base.BaseActivity
import com.android.kotlinbase.base.BaseFragment
import com.android.kotlinbase.databinding.FragmentMyNotificationBinding
import com.android.kotlinbase.home.HomeActivity
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.notificationhub.mynotifications.data.MyNotificationAdapter
import com.android.kotlinbase.notificationhub.mynotifications.data.MyNotificationItemListener
import com.facebook.shimmer.ShimmerFrameLayout
import java.util.regex.Matcher
import java.util.regex.Pattern

class MyNotificationFragment : BaseFragment(), MyNotificationItemListener {

    /**
     * Created on first access and scoped to this fragment through ViewModelProvider.
     */
    private val myNotificationViewModel: MyNotificationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MyNotificationViewModel::class.java)
    }
    /**
     * Holds the last non-empty list given to setitemViews; a later null or empty list leaves it
     * unchanged.
     */
    var myNotifications: ArrayList<Campaigns>? = ArrayList()

    lateinit var binding: FragmentMyNotificationBinding
    lateinit var myNotificationAdapter: MyNotificationAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_notification, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ShimmerFrameLayout>(R.id.detailShimmer).visibility = View.VISIBLE
        requireView().findViewById<ShimmerFrameLayout>(R.id.detailShimmer).startShimmer()
        requireView().findViewById<TextView>(R.id.noData).visibility = View.GONE

        // The adapter must be created here before setitemViews runs, since that method calls
        // updateData on this lateinit field.
        myNotificationAdapter = MyNotificationAdapter(this)
        val mLayoutManager: RecyclerView.LayoutManager = LinearLayoutManager(requireView().findViewById<RecyclerView>(R.id.rvNotificationList).context)
        requireView().findViewById<RecyclerView>(R.id.rvNotificationList).layoutManager = mLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rvNotificationList).adapter = myNotificationAdapter
    }

    /**
     * Only ends the loading state: the no-data text stays hidden as set in onViewCreated, and the
     * list keeps whatever it showed.
     */
    fun setError() {
        requireView().findViewById<ShimmerFrameLayout>(R.id.detailShimmer).stopShimmer()
        requireView().findViewById<ShimmerFrameLayout>(R.id.detailShimmer).visibility = View.GONE
    }

    /**
     * A non-empty list shows the list and replaces the adapter data. A null or empty list shows
     * the no-data text and hides the list without clearing the adapter. Any exception, such as
     * requireView failing when the view is gone, is printed and swallowed.
     */
    fun setitemViews(myNotifications: ArrayList<Campaigns>?) {
        try {
            requireView().findViewById<ShimmerFrameLayout>(R.id.detailShimmer).stopShimmer()
            requireView().findViewById<ShimmerFrameLayout>(R.id.detailShimmer).visibility = View.GONE
            if (myNotifications != null && myNotifications.size > 0) {
                requireView().findViewById<TextView>(R.id.noData).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.rvNotificationList).visibility = View.VISIBLE
                this.myNotifications = myNotifications
                myNotificationAdapter.updateData(myNotifications)
            } else {
                requireView().findViewById<TextView>(R.id.noData).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.rvNotificationList).visibility = View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every message whose channel is exactly android_push is handled, so a campaign with several
     * such messages triggers several navigations one after another. Tags are compared exactly:
     * breakingnews and any unlisted tag do nothing, and both livetv and topnav/livetv open live
     * TV.
     */
    override fun onMyNotificationItemClick(campaigns: Campaigns) {
        val message = campaigns.messages.entries
        for ((_, value) in message) {
            if (value.channel == "android_push") {
                val image = value.extras.thumbImageUrl
                val id = value.extras.contentId
                val link = value.extras.deepLink
                val title = campaigns.name
                when (value.extras.tags) {
                    "breakingnews" -> {
                    }
                    "podcast" -> {
                        showPodCast(id)
                    }
                    "newswrap" -> {
                        showNewsPresso(id)
                    }
                    "newslist" -> {
                        showStory(id)
                    }

                    "blog" -> {
                        showBlog(id)
                    }
                    "photolist" -> {
                        showGallery(id)
                    }
                    "videolist" -> {
                        showVideo(id)
                    }
                    "topnav/livetv" -> {
                        showLiveTV(id)
                    }
                    "visual_stories" -> {
                        showVisualStoryPage(link, title)
                    }
                    "webView" -> {
                        showWebview(link)
                    }
                    "livetv" -> {
                        showLiveTV(id)
                    }
                    "feedback" -> {
                        showFeedback()
                    }
                    "settings" -> {
                        showSettings()
                    }
                }
            }
        }

    }

    /**
     * A null or empty id is ignored; any other id is parsed with toInt, which throws for
     * non-numeric text.
     */
    private fun showLiveTV(id: String?) {
        if (id != null && id.isNotEmpty()) {
            (activity as HomeActivity).showLiveTV(id.toInt(), true)
        }
    }

    /**
     * Finds the dash-separated segment just before the date-like group nearest the end of the id,
     * a group shaped like 2023-05-10. For example, story-12345-2023-05-10 reverses to
     * 01-50-3202-54321-yrots; the date matches first and the segment 54321 is read back as 12345.
     * Without a match, date stays empty. The back stack is then popped before
     * callSubApiForNewspresso gets the segment and the full id.
     */
    private fun showNewsPresso(id: String) {
        val sourceString = id
        val reverseSource = StringBuilder(sourceString).reverse().toString()
        var date = ""
        val regex = "(\\d{2}-\\d{2}-\\d{4})"
        val p: Pattern = Pattern.compile(regex)
        val mdate: Matcher = p.matcher(reverseSource)
        // The segment starts after the dash right after the match and runs to the next dash,
        // or to the end of the id when there is no further dash.
        if (mdate.find()) {
            // the part between the date and the next dash, read in reverse
            date = reverseSource.substring(mdate.end() + 1, reverseSource.indexOf("-", mdate.end() + 1).takeIf { it >= 0 } ?: reverseSource.length)

            // Reverses the segment back so its characters are in their original order.
            date = StringBuilder(date).reverse().toString()

        }

        (activity as HomeActivity).supportFragmentManager.popBackStack()
        (activity as HomeActivity).callSubApiForNewspresso(date, id)
    }

    /**
     * Uses the same segment extraction as showNewsPresso. For blog-987-2023-05-10 the segment 987
     * becomes the live blog id; without a date-like group, the whole id is parsed instead.
     */
    private fun showBlog(id: String) {
        val sourceString = id
        val reverseSource = StringBuilder(sourceString).reverse().toString()
        var date = ""
        val regex = "(\\d{2}-\\d{2}-\\d{4})"
        val p: Pattern = Pattern.compile(regex)
        val mdate: Matcher = p.matcher(reverseSource)
        if (mdate.find()) {
            // the part between the date and the next dash, read in reverse
            date = reverseSource.substring(mdate.end() + 1, reverseSource.indexOf("-", mdate.end() + 1).takeIf { it >= 0 } ?: reverseSource.length)

            date = StringBuilder(date).reverse().toString()
        }

        // Either value goes through toInt, so a non-numeric segment or id throws
        // NumberFormatException.
        if (date.length > 0 ) {
            (activity as HomeActivity).showLiveBlogFragment(date.toInt())
        } else {
            (activity as HomeActivity).showLiveBlogFragment(id.toInt())
        }
    }

    private fun showGallery(id: String) {
        (activity as HomeActivity).showPhotoDetailPage(id, true, null)
    }

    private fun showVideo(id: String) {
        (activity as HomeActivity).showVideoDetailActivity(id, true)
    }

    /**
     * An empty id is ignored. Otherwise the current screen is closed through onBackPress before
     * the podcast detail opens with false as its second argument.
     */
    private fun showPodCast(id: String) {
        if (id.length > 0) {
            (activity as BaseActivity).onBackPress()
            (activity as HomeActivity).showPodcastDetailFragment(
                id.toString(),
                false
            )
        }

    }

    private fun showStory(id: String) {
        (activity as HomeActivity).showArticleDetail(id, true)
    }

    /**
     * Visual stories open the deep link in a web view titled with the campaign name, while the
     * webView tag passes an empty title.
     */
    private fun showVisualStoryPage(url: String?, title: String) {
        (activity as HomeActivity).showWebViewFragment(url, title)
    }

    private fun showWebview(url: String?) {
        (activity as HomeActivity).showWebViewFragment(url, "")
    }

    private fun showFeedback() {
        (activity as HomeActivity).showFeedBackFragment()
    }

    private fun showSettings() {
        (activity as HomeActivity).showSettingsFragment()
    }
}
