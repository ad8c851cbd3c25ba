/*
 * Binds the content rows of the notification hub. One open class does all the binding, and each of
 * the five subclasses only picks the row type and the title and image views to fill. The default
 * title view is tvTitle, and an imageId of 0 means the row loads no thumbnail. bind takes the
 * text, image and tap target from the campaign's android_push messages. It then compares this row
 * with the previous one in the list to decide on the date header.
 */
package com.android.kotlinbase.notificationhub.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.android.kotlinbase.R
import com.android.kotlinbase.customize.DateUtil
import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.notificationhub.api.NotificationTypeEnums
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * A row that opens one content item: the campaign name, the push alert, the thumbnail where the
 * layout has one, and the date header like the default row. A tap reports the message's tag and
 * content id.
 */
open class NotificationContentViewHolder(
    inflater: LayoutInflater, parent: ViewGroup, type: NotificationTypeEnums,
    private val titleId: Int = R.id.tvTitle, private val imageId: Int = 0
) : NotificationBaseViewHolder(inflater, parent, type.value) {

    /**
     * position must index notificationList, because the header check reads
     * notificationList[position - 1] for any position above 0.
     */
    override fun bind(campaigns: Campaigns, listener: NotificationsInteractionListener,
                      position: Int, notificationList: List<Campaigns>) {
        // The title view is looked up without a null check, so titleId must exist in the row
        // layout; the alert view below may be absent.
        itemView.findViewById<TextView>(titleId).text = campaigns.name
        // Messages on other channels are skipped. If several android_push messages exist, the last
        // one in the map's iteration order sets the alert, image and tap.
        campaigns.messages.values.forEach { message ->
            if (message.channel == "android_push") {
                itemView.findViewById<TextView>(R.id.tvNotificationAlert)?.text = message.alert
                // An imageId of 0 marks a row without a thumbnail, such as the live TV row, so
                // Glide is never called for it.
                if (imageId != 0) {
                    // The request is bound to itemView, and the placeholder shows until
                    // thumbImageUrl has loaded.
                    Glide.with(itemView).load(message.extras.thumbImageUrl)
                        .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                        .into(itemView.findViewById<ImageView>(imageId))
                }
                // The listener captures this message's extras and reports its tags and contentId
                // together with the campaign.
                itemView.setOnClickListener {
                    listener.onSelected(campaigns, message.extras.tags, message.extras.contentId)
                }
            }
        }
        val header = itemView.findViewById<TextView>(R.id.tvNotificationTime)
        // The first row always shows a header. A later row shows one when
        // DateUtil.isFromAnotherDate holds for its createdIst and the previous row's. Because ||
        // short-circuits at position 0, index -1 is never read.
        if (position == 0 || DateUtil.isFromAnotherDate(position, campaigns.createdIst,
                notificationList[position - 1].createdIst)) {
            header.visibility = View.VISIBLE
            header.text = DateUtil.getParsedDateTimeForHeader(campaigns.createdIst, true, false)
        } else {
            // The header is set to GONE explicitly on the other branch, so it takes no space when
            // it is not shown.
            header.visibility = View.GONE
        }
    }
}

/**
 * Article row with the default tvTitle and the notificationImage thumbnail.
 */
class NotificationStoryViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    NotificationContentViewHolder(inflater, parent, NotificationTypeEnums.VIEW_ARTICLE_IMAGE,
        imageId = R.id.notificationImage)

/**
 * Video row whose own title and featured-image ids are passed by position as titleId and imageId.
 */
class NotificationVideoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    NotificationContentViewHolder(inflater, parent, NotificationTypeEnums.VIDEO_NOTIFICATION_VIEW,
        R.id.tvVideoTitle, R.id.ivFeaturedFirstVideoImage)

/**
 * Live TV row with the default title and imageId 0, so no thumbnail is loaded.
 */
class NotificationLiveTVViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    NotificationContentViewHolder(inflater, parent, NotificationTypeEnums.VIEW_LIVE_TV)

/**
 * Photo row that uses ivNotificationImage as its thumbnail.
 */
class NotificationPhotoViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    NotificationContentViewHolder(inflater, parent, NotificationTypeEnums.PHOTO_NOTIFICATION_VIEW,
        imageId = R.id.ivNotificationImage)

/**
 * Podcast row that uses the same notificationImage id as the article row.
 */
class NotificationPodcastViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    NotificationContentViewHolder(inflater, parent, NotificationTypeEnums.PODCAST_NOTIFICATION_VIEW,
        imageId = R.id.notificationImage)
