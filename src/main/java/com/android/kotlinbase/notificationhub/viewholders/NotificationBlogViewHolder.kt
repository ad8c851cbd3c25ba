/*
 * Binds a blog notification row: the title, plus the thumbnail, alert and share buttons from its
 * android_push message. It also sets the creation time, a row click that reports the blog content
 * id, and a date header. The header follows the same rule as the other notification rows: always
 * on position 0, otherwise only when isFromAnotherDate reports a change from the previous item.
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
 * BLOG_NOTIFICATION_VIEW.value is the layout the base class inflates.
 */
class NotificationBlogViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
        NotificationBaseViewHolder(inflater, parent,
                NotificationTypeEnums.BLOG_NOTIFICATION_VIEW.value) {

    override fun bind(campaigns: Campaigns, listener: NotificationsInteractionListener,
                      currentItemPosition: Int,
                      notificationList: List<Campaigns>) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = campaigns.name
        // Filled from the last matching android_push message; if none matches, the row click
        // passes this initial empty value.
        var contentId = ""
        campaigns.messages.values.forEach { messages ->
            if (messages.channel == "android_push") {

                val imageUrl = messages.extras.thumbImageUrl
                contentId = messages.extras.contentId

                // Glide shows at_placeholder until the thumbnail loads, and the request is tied to
                // the same ImageView it fills.
                Glide.with(itemView.findViewById<ImageView>(R.id.notificationImage))
                        .load(imageUrl)
                        .apply(RequestOptions.placeholderOf(R.drawable.at_placeholder))
                        .into(itemView.findViewById<ImageView>(R.id.notificationImage))

                val alert = messages.alert
                itemView.findViewById<TextView>(R.id.tvNotificationAlert).text = alert

                itemView.findViewById<ImageView>(R.id.whatsappShare).setOnClickListener {
                    listener.onShareSelected(campaigns, messages, "whatsapp_share")
                }
                itemView.findViewById<ImageView>(R.id.fbShare).setOnClickListener {
                    listener.onShareSelected(campaigns, messages, "fb_share")
                }
                itemView.findViewById<ImageView>(R.id.twitterShare).setOnClickListener {
                    listener.onShareSelected(campaigns, messages, "twitter_share")
                }
                itemView.findViewById<ImageView>(R.id.moreOptions).setOnClickListener {
                    listener.onShareSelected(campaigns, messages, "other_share")
                }
            }
        }
        val createdAtTime = campaigns.createdIst
        val updatedTime = DateUtil.getParsedDateTime(createdAtTime)
        itemView.findViewById<TextView>(R.id.tvTimeIn24).text = updatedTime
        // The lambda reads contentId when tapped, after the loop has finished, and tags the
        // selection as "blog".
        itemView.setOnClickListener {
            listener.onSelected(campaigns, "blog", contentId)
        }
        // Position 0 has nothing before it, so it always opens with a header.
        if (currentItemPosition == 0) {
            itemView.findViewById<TextView>(R.id.tvNotificationTime).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvNotificationTime).text = DateUtil.getParsedDateTimeForHeader(campaigns.createdIst, true, false)
        } else {
            // Position is at least 1 in this branch, so the previous index exists for the
            // comparison.
            val isNextDayNotification =
                DateUtil.isFromAnotherDate(currentItemPosition, notificationList.get(currentItemPosition).createdIst,
                        notificationList.get(currentItemPosition - 1).createdIst)
            if (isNextDayNotification) {
                itemView.findViewById<TextView>(R.id.tvNotificationTime).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvNotificationTime).text =
                    DateUtil.getParsedDateTimeForHeader(campaigns.createdIst, true,
                            false)
            } else {
                // The header is hidden explicitly because a recycled view may have shown it for
                // another row.
                itemView.findViewById<TextView>(R.id.tvNotificationTime).visibility = View.GONE
            }
        }
    }
}
