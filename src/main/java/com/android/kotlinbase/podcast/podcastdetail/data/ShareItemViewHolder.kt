/*
 * Builds the share row of the podcast detail list and runs a share when one of its four icons is
 * tapped. bind stores the context and activity, turns the view state into a ShareData object and a
 * share URL with query parameters, and only then attaches the click handlers. A click picks a
 * LinkCreateListener for the tapped icon and passes it to ShareDeeplinkObject along with shareData
 * and shareUrl. Once the short link is ready, the listener hands it to ShareUtil and, for every
 * path except more options, logs an analytics event.
 */
package com.android.kotlinbase.podcast.podcastdetail.data

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.android.kotlinbase.R
import com.android.kotlinbase.analytics.FirebaseAnalyticsHelper
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastDetailVS
import com.android.kotlinbase.podcast.podcastdetail.api.viewstates.PodcastShareItemViewState
import com.android.kotlinbase.share.LinkCreateListener
import com.android.kotlinbase.share.ShareData
import com.android.kotlinbase.share.ShareDeeplinkObject
import com.android.kotlinbase.share.ShareUtil
import com.google.firebase.analytics.FirebaseAnalytics
import `in`.MireVan.headlines.R as HeadlinesR

class ShareItemViewHolder constructor(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewHolder(inflater, parent, PodcastDetailVS.PodcastDetailType.SHARE_ITEM_VIEW.value),
    View.OnClickListener {
    /**
     * Set on every bind and used later by the link callbacks, so a click uses the context from the
     * most recent bind.
     */
    private lateinit var context: Context
    private lateinit var activity: FragmentActivity
    private lateinit var shareData: ShareData
    private lateinit var shareUrl: String

    private fun setItemClick() {
        itemView.findViewById<ImageView>(R.id.whatsappShare).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.fbShare)
            .setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.twitterShare)
            .setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.moreOptions)
            .setOnClickListener(this)
    }

    override fun bind(
        podcastDetailVS: PodcastDetailVS,
        position: Int,
        activityContext: Context,
        activity: FragmentActivity
    ) {
        this.context = activityContext
        this.activity = activity
        if (podcastDetailVS is PodcastShareItemViewState) {
            // The type is fixed to "podcast". The analytics event later passes it on unchanged as
            // shareData.itemType.
            shareData = ShareData(
                podcastDetailVS.id,
                "podcast",
                podcastDetailVS.title,
                podcastDetailVS.shareLink,
                podcastDetailVS.audioUrl,
                podcastDetailVS.duration.toString(),
                podcastDetailVS.categoryTitle
            )
            // Share link carrying the title, audio url and duration as query parameters
            shareUrl = podcastDetailVS.shareLink + "?" + "item_title=" +
                    Uri.encode(shareData.itemTitle) + "&" + "video_url=" +
                    Uri.encode(shareData.videoUrl) + "&" + "video_duration=" +
                    Uri.encode(shareData.videoDuration)
            // Click handlers are attached only for a share item state. Clicks therefore reach
            // onClick only after shareData and shareUrl have been assigned.
            setItemClick()
        }
    }

    override fun onClick(view: View?) {
        val whatsappListener = object : LinkCreateListener {
            override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                ShareUtil.shareThroughWhatsapp(shareData, shortLink, context)
                logFirebaseVideoShareEvent()
            }
        }
        val facebookListener = object : LinkCreateListener {
            override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                // The context is cast to Activity, so this path and the Twitter path need the
                // bound context to be an Activity or the cast throws.
                ShareUtil.shareThroughFB(shareData, shortLink, context as Activity)
                logFirebaseVideoShareEvent()
            }
        }
        val twitterListener = object : LinkCreateListener {
            override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                ShareUtil.shareThroughTwitter(shortLink, context as Activity)
                logFirebaseVideoShareEvent()
            }
        }
        val moreOptionsListener = object : LinkCreateListener {
            override fun onLinkCreate(success: Boolean, shortLink: Uri) {
                // Unlike the other three paths, the more-options share logs no analytics event.
                ShareUtil.shareViaOther(shareData, shortLink, context)
            }
        }
        // An unknown or null view gives a null listener, and nothing happens. No link is requested
        // for that click.
        val listener: LinkCreateListener? = when (view?.getId()) {
            HeadlinesR.id.whatsappShare -> whatsappListener
            HeadlinesR.id.fbShare -> facebookListener
            HeadlinesR.id.twitterShare -> twitterListener
            HeadlinesR.id.moreOptions -> moreOptionsListener
            else -> null
        }
        listener?.let {
            // Link creation runs first, and the chosen listener receives the short link. The share
            // itself and its logging happen only in that callback.
            ShareDeeplinkObject().setShortLinkData(shareData, shareUrl, listener)
        }
    }

    private fun logFirebaseVideoShareEvent() {
        val bundle: Bundle = Bundle()
        val firebaseAnalyticsHelper =
            FirebaseAnalyticsHelper(FirebaseAnalytics.getInstance(context))
        // Null category or title values become empty strings before being combined into the event
        // name. itemType is always "podcast".
        bundle.putString(
            "category_title", firebaseAnalyticsHelper.getFirebaseEventName(
                shareData.itemCategory ?: "",
                shareData.itemType,
                shareData.itemTitle ?: ""
            )
        )
        firebaseAnalyticsHelper.logEvent(
            "share_videodetail",
            bundle
        )
    }
}
