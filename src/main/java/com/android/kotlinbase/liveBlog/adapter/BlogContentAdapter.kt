/*
 * Displays the entries of one live blog as a list in which each row is either an ad slot or a post
 * rendered in a WebView. onBindViewHolder picks the row kind from whether the item has an ad unit.
 * Ad rows first ask the Amazon APS library for a bid, then load a Google Mobile Ads banner with or
 * without that bid. Post rows fill text fields and build an HTML page for the post body. Links
 * tapped inside a post come back through the shared webViewClient, which routes them through
 * navigateToStory or to a custom tab, using the context field refreshed on every bind.
 */
package com.android.kotlinbase.liveBlog.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.android.kotlinbase.R
import com.android.kotlinbase.common.MirevanUtil
import com.android.kotlinbase.common.AdaptiveAdSize
import com.android.kotlinbase.common.Constants
import com.android.kotlinbase.common.orFalse
import com.android.kotlinbase.customize.CustomWebView
import com.android.kotlinbase.liveBlog.LiveBlogContentClickListener
import com.android.kotlinbase.liveBlog.api.model.BlogContent
import com.android.kotlinbase.preference.Preferences
import com.android.kotlinbase.remoteconfig.RemoteConfigUtil
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.util.concurrent.TimeUnit

/**
 * mList is read by position, and its first element is also read for ad targeting. The click
 * listener may be null; in-app story links are then dropped when the in-app toggle is on.
 */
class BlogContentAdapter(
    private val mList: List<BlogContent>,
    private val blogContentClickListener: LiveBlogContentClickListener?
) : RecyclerView.Adapter<BlogContentAdapter.ViewHolder>() {
    /**
     * Replaced by every ad load, so it refers only to the most recently created banner, not to the
     * banner of any particular row.
     */
    var mAdView: AdView? = null
    /**
     * Set from the row's view on each bind and null until the first bind. While it is null, links
     * that would open in a custom tab are ignored.
     */
    var context: Context? = null
    /**
     * Read for the price category and publisher-provided ID when building the fallback ad request.
     * getPreference is called on it in onBindViewHolder before either ad path starts.
     */
    var pref = Preferences()
    /**
     * Both values are inserted as CSS into each post page at bind time, so changing them affects
     * only rows bound afterwards.
     */
    var fontSize = "100%"
    var lineSpacing = "120%"


    /**
     * Holds the views of both row kinds from one layout. A bind shows either the ad containers or
     * the content layout and hides the other.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val webView = itemView.findViewById<CustomWebView>(`in`.MireVan.headlines.R.id.webView)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_blog_time)
        val title = itemView.findViewById<TextView>(R.id.tv_blog_title)
        val timelapse = itemView.findViewById<TextView>(R.id.tv_blog_timelapse)
        val postedBy = itemView.findViewById<TextView>(R.id.tv_blog_posted_by)
        val contentLayout = itemView.findViewById<ConstraintLayout>(R.id.content_layout)
        val adsContainer = itemView.findViewById<LinearLayout>(`in`.MireVan.headlines.R.id.ad_container)
        val adsParentContainer = itemView.findViewById<LinearLayout>(`in`.MireVan.headlines.R.id.ad_parent_view)
    }

    // inflates the row layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.blog_content_item, parent, false)
        return ViewHolder(view)
    }

    /**
     * Visibility of both parts is set on every bind because a recycled holder may have shown the
     * other row kind before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemsViewModel = mList[position]
        context = holder.itemView.context
        if (itemsViewModel.adUnit != null) {
            pref.getPreference(holder.itemView.context)
            holder.adsParentContainer.visibility = View.VISIBLE
            holder.contentLayout.visibility = View.GONE

            // The bid request is asynchronous, and either callback ends by loading a banner into
            // this holder's ad container.
            val request  = DTBAdRequest()
            request.setSizes(DTBAdSize(300, 250, "YOUR_APS_SLOT_UUID"))
            request.loadAd(object : DTBAdCallback {
                // Without a bid, the banner uses an adaptive size and a request carrying the app's
                // own category, price and publisher-ID targeting.
                override fun onFailure(adError: AdError) {
                    Log.e("ITGAdcall", "APS banner ad load has failed AdViewHolder: " + adError.getMessage())
                    loadAdMobAd(holder,itemsViewModel.adUnit)
                }

                // With a bid, the request is built only from the APS response, so the app's own
                // targeting is not added. The banner uses a fixed 300x250 size matching the bid
                // size.
                override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                    Log.e("ITGAdcall", "APS banner ad loaded AdViewHolder:")
                    val adRequest = DTBAdUtil.INSTANCE.createAdManagerAdRequestBuilder(dtbAdResponse)
                        .build()
                    loadAdMobAd(holder,itemsViewModel.adUnit,adRequest)
                }
            })
        } else {
            holder.adsParentContainer.visibility = View.GONE
            holder.contentLayout.visibility = View.VISIBLE
            setViews(holder, itemsViewModel,position)
        }
    }

    /**
     * Formats a millisecond span as words, largest unit first, counting a year as 365 days and a
     * month as 30 days and leaving out zero units. Example: 45 days and 2 hours gives months
     * 45/30=1 and days 45%30=15, so the result is "1Month 15 days 2 hours". A zero or negative
     * span leaves every unit below one, giving an empty string.
     */
    private fun getTimeDifference(durations:Long):String{
        var durations = durations
        val buff = StringBuilder()
        val mins: Long
        var hours: Long
        val days: Long
        var years: Long

        days = TimeUnit.MILLISECONDS.toDays(durations)
        if (days >= 1) {
            hours = days
            // The variable named hours holds days here. Years and then months are peeled off it
            // before the leftover days are appended.
            if (hours >= 30) {
                if (hours >= 365) {
                    years = hours / 365
                    buff.append(years)
                    if (years == 1L) {
                        buff.append("Year ")
                    } else {
                        buff.append("Years ")
                    }
                    hours %= 365 //  2 YEARS 23 DAYS
                }
                years = hours / 30
                buff.append(years)
                if (years == 1L) {
                    buff.append("Month ")
                } else {
                    buff.append("Months ")
                }
                hours %= 30 //  2 YEARS 3 MONTHS 23 DAYS
            }
            buff.append(hours)
            if (hours == 1L) buff.append(" day ") else buff.append(" days ")
        }

        // minusing the available days and converting it to hr and min, sec
        durations -= TimeUnit.DAYS.toMillis(days)
        // Each smaller unit is taken from what remains after subtracting the larger ones, so the
        // hours here are at most 23.
        hours = TimeUnit.MILLISECONDS.toHours(durations)
        if (hours >= 1) {
            buff.append(hours)
            if (hours == 1L) buff.append(" hour ") else buff.append(" hours ")
        }
        durations -= TimeUnit.HOURS.toMillis(hours)
        mins = TimeUnit.MILLISECONDS.toMinutes(durations)
        if (mins >= 1) {
            buff.append(mins)
            if (mins == 1L) buff.append(" minute ") else buff.append(" minutes ")
        }
        durations -= TimeUnit.MINUTES.toMillis(mins)
        // The years variable is reused for the remaining seconds, and leftover milliseconds are
        // dropped.
        years = TimeUnit.MILLISECONDS.toSeconds(durations)
        if (years >= 1) {
            buff.append(years)
            if (years == 1L) buff.append(" second ") else buff.append(" seconds ")
        }
        // The trim removes the trailing space that every unit label adds.
        return buff.toString().trim { it <= ' ' }
    }
    /**
     * The value is taken as seconds since the epoch and multiplied by 1000. Null or non-numeric
     * input returns an empty string without any formatting.
     */
    private fun getTimeElapsed(updatedDateTime: String?): String{
        Log.d("BlogTimeElapsed","from api "+updatedDateTime)
        val sessionStartTime = System.currentTimeMillis()
        val cityTimeStamp = updatedDateTime?.toLongOrNull()?.times(1000) ?: return ""
        return getTimeDifference(sessionStartTime-cityTimeStamp)
    }
    /**
     * Fallback path. The cast requires the row's context to be an Activity. Category targeting
     * always uses the first list item's contentId, whichever row the ad sits in.
     */
    private fun loadAdMobAd(holder: ViewHolder, id: String?) {
        mAdView = AdView(holder.itemView.context)
        val adSize: AdSize =AdaptiveAdSize.getBannerAdSize(holder.itemView.context as Activity)
        mAdView?.setAdSize(adSize)
        // Clearing the container first keeps a recycled row from stacking a new banner beside an
        // old one.
        holder.adsContainer.removeAllViews()
        mAdView?.setAdUnitId(id)
        holder.adsContainer.addView(mAdView)

        val builder = AdManagerAdRequest.Builder()
            .addCustomTargeting(
                "category",
                listOf(
                    mList[0].contentId,
                    "BlogPage"
                )
            )
            .addCustomTargeting("Itgddevprice", pref.getAdsPriceCategory())
            .setPublisherProvidedId(pref.getPPID())

        val adRequest = builder.build()
        mAdView?.loadAd(adRequest)
    }
    /**
     * Bid path. The request built from the APS response is passed to the banner unchanged.
     */
    private fun loadAdMobAd(holder: ViewHolder, id: String?,adRequest: AdManagerAdRequest) {
        mAdView = AdView(holder.itemView.context)
        mAdView?.setAdSize(AdSize(300, 250))
        holder.adsContainer.removeAllViews()
        mAdView?.setAdUnitId(id)
        holder.adsContainer.addView(mAdView)
        mAdView?.loadAd(adRequest)
    }

    /**
     * Shared by every post WebView. It returns true for all URLs, so the WebView itself never
     * navigates and each tap is handed off instead.
     */
    var webViewClient: WebViewClient = object : WebViewClient() {
        // Handling the URL: own links open as stories, others in a custom tab
        override fun shouldOverrideUrlLoading(view: WebView, uri: String): Boolean {
            // Empty URLs are swallowed. URLs containing the feed or API host strings or the portal
            // strings go to navigateToStory; all others open in a custom tab when a context is
            // set.
            if (uri.isNotEmpty()) {
                if (uri.contains("feeds.newsapp.example") || uri.contains("dev-api.newsapp.example") || uri.contains(
                        "dev-api.newsapp.example"
                    ) || uri.contains("alpha-api.newsapp.example")
                ) {
                    navigateToStory(uri)
                } else if (uri.contains("newsportal.example")||uri.contains("newsportal-example")) {
                    navigateToStory(uri)
                } else if (this@BlogContentAdapter.context != null) {
                    MirevanUtil.openChromeCustomTab(
                        this@BlogContentAdapter.context!!,
                        uri,
                        true
                    )
                }
            }
            return true
        }
    }

    /**
     * With the in-app toggle on, the URL goes only to the click listener. When the toggle is off,
     * or the toggle object is null (orFalse turns null into false), the URL opens in a custom tab.
     * Nothing happens if the needed listener or context is null.
     */
    private fun navigateToStory(uri: String) {
        val featureToggle = RemoteConfigUtil.getFeatureToggle()
        if (featureToggle?.articleLinkOpenInsideApp.orFalse()) {
            if (blogContentClickListener != null) {
                blogContentClickListener?.blogContentClicked(uri)
            }
        } else {
            if (context != null) {
                MirevanUtil.openChromeCustomTab(
                    context!!,
                    uri,
                    true
                )
            }
        }
    }

    /**
     * Fills a post row: text fields directly, and the body as one HTML page. JavaScript is enabled
     * so the script appended after the post HTML can run.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun setViews(holder: ViewHolder, itemsViewModel: BlogContent,position:Int) {
        holder.tvTime.text = itemsViewModel.updatedDateTime
        holder.timelapse.text =getTimeElapsed(itemsViewModel.timeStamp)
        holder.title.text = itemsViewModel.title
        holder.postedBy.text = "Posted by: " + itemsViewModel.postedBy
        // The timeline marker is hidden only for position 1.
        holder.itemView.findViewById<View>(R.id.v_time_line).visibility =
            if (position == 1) View.INVISIBLE else View.VISIBLE
        val webView = holder.webView
        webView.settings.defaultTextEncodingName = "utf-8"
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowContentAccess = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.loadsImagesAutomatically = true
        webView.isVerticalScrollBarEnabled = true
        webView.isVerticalScrollBarEnabled = true
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.webViewClient = webViewClient
        webView.isVerticalScrollBarEnabled = true
        // Keeps the WebView from taking focus away from the list.
        webView.isFocusable = false
        webView.isFocusableInTouchMode = false
        var finalHTML: String? = null
        val marginX = holder.itemView.context.resources.getDimension(R.dimen.webview_marginx)
        val margin = holder.itemView.context.resources.getDimension(R.dimen.webview_margin)
        val fontAsset: String = holder.itemView.context.getString(R.string.font_asset)
        // The font-face points at a font file in the app's assets. Body colours follow the system
        // dark-mode media query, and the margins come from dimension resources in pixels.
        finalHTML = """
    <style>
        @font-face {
            font-family: 'arial';
            src: url('file:///android_asset/$fontAsset');
        }
        body {
            line-height: ${lineSpacing};
            font-size: ${fontSize};
            padding: 0px;
            margin-top: 5px;
            margin-bottom: 0px;
            margin-right: ${margin}px;
            margin-left: ${marginX}px;
            background-color: white; /* Default: light mode background */
            color: black; /* Default: light mode text color */
        }

        /* Dark mode styles */
        @media (prefers-color-scheme: dark) {
            body {
                background-color: black; /* Dark mode background */
                color: white; /* Dark mode text color */
            }
        }
    </style>
"""
        // Page order: HTML_FRONT_TAGS opens the head, and the inline style and the Constants style
        // go inside it. BODY_STYLE then closes the head and opens the body, followed by the post
        // HTML and the script. The fixed https base URL makes relative references in the post
        // resolve against that origin.
        webView.loadDataWithBaseURL(
            "https://twitter.com/", HTML_FRONT_TAGS + finalHTML + Constants.ArticleDetailHtml.getStyleAt(holder.itemView.context) + BODY_STYLE + itemsViewModel.descWithHtml + Constants.ArticleDetailHtml.getScriptAt() + HTML_LAST_TAGS, "text/html",
            "UTF-8", ""
        )
    }

    // returns the number of items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Fragments spliced around the post HTML in setViews.
     */
    companion object {
        private const val HTML_FRONT_TAGS = "<html><head>"
        private const val HTML_LAST_TAGS = "</html>"
        private const val BODY_STYLE =
            "</head><body style=\"font-family: arial\" link=\"#5f9cc7\">"
    }
}
