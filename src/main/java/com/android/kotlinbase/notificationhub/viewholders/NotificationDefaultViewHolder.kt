/*
 * Binds the default notification row: the title and creation time, plus, from its android_push
 * message, the alert text, share buttons and a row click carrying that message's tags and deep
 * link. Each bind clears the alert and all listeners first, and the message loop then sets them
 * again. The date header follows the same first-row-or-new-date rule as the other notification
 * rows.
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

/**
 * DEFAULT_NOTIFICATION_VIEW.value is the layout the base class inflates.
 */
class NotificationDefaultViewHolder (inflater: LayoutInflater, parent: ViewGroup) :
    NotificationBaseViewHolder(inflater, parent,
            NotificationTypeEnums.DEFAULT_NOTIFICATION_VIEW.value) {
    override fun bind(campaigns: Campaigns, listener: NotificationsInteractionListener,
                      currentItemPosition: Int, notificationList: List<Campaigns>) {
        itemView.findViewById<TextView>(R.id.tvTitle).text = campaigns.name
        val updatedAt = campaigns.createdIst
        val parsedTime = DateUtil.getParsedDateTime(updatedAt)
        itemView.findViewById<TextView>(R.id.tvTimeIn24).text = parsedTime


        // The row click and share actions are wired only for "android_push" messages. With no
        // match, the row has no alert text and no click or share listeners.
        itemView.findViewById<TextView>(R.id.tvNotificationAlert).text = ""
        // Rows are recycled, so without these resets a row whose campaign has no android_push
        // message would still respond to taps with the previous campaign's actions.
        itemView.setOnClickListener(null)
        itemView.findViewById<ImageView>(R.id.whatsappShare).setOnClickListener(null)
        itemView.findViewById<ImageView>(R.id.fbShare).setOnClickListener(null)
        itemView.findViewById<ImageView>(R.id.twitterShare).setOnClickListener(null)
        itemView.findViewById<ImageView>(R.id.moreOptions).setOnClickListener(null)
        campaigns.messages.values.forEach { message ->
            if (message.channel == "android_push") {
                // The tags and deepLink of this message become the second and third arguments of
                // onSelected; the blog row passes "blog" and a content id in those places.
                val tags = message.extras.tags

                val alert = message.alert
                itemView.findViewById<TextView>(R.id.tvNotificationAlert).text = alert

                // If several messages match, the last one's listeners replace the earlier ones.
                itemView.setOnClickListener() {
                    listener.onSelected(campaigns, tags, message.extras.deepLink)
                }

                //share the content
                itemView.findViewById<ImageView>(R.id.whatsappShare).setOnClickListener {
                    listener.onShareSelected(campaigns,message, "whatsapp_share")
                }
                itemView.findViewById<ImageView>(R.id.fbShare).setOnClickListener {
                    listener.onShareSelected(campaigns,message, "fb_share")
                }
                itemView.findViewById<ImageView>(R.id.twitterShare).setOnClickListener {
                    listener.onShareSelected(campaigns,message, "twitter_share")
                }
                itemView.findViewById<ImageView>(R.id.moreOptions).setOnClickListener {
                    listener.onShareSelected(campaigns,message, "other_share")
                }

            }
            // This header block sits inside the loop, so it runs once for every message of any
            // channel, and each pass writes the same result.
            if (currentItemPosition == 0) {
                itemView.findViewById<TextView>(R.id.tvNotificationTime).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvNotificationTime).text = DateUtil.getParsedDateTimeForHeader(campaigns.createdIst, true, false)
            } else {
                // Position is at least 1 here; the call compares this item's createdIst with the
                // previous item's and decides whether this row opens a new date group.
                val isNextDayNotification =
                    DateUtil.isFromAnotherDate(currentItemPosition, notificationList.get(currentItemPosition).createdIst,
                            notificationList.get(currentItemPosition - 1).createdIst)
                if (isNextDayNotification) {
                    itemView.findViewById<TextView>(R.id.tvNotificationTime).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tvNotificationTime).text = DateUtil.getParsedDateTimeForHeader(campaigns.createdIst, true,
                            false)
                } else {
                    // GONE removes the header's space, so rows with no header take up no room for
                    // it.
                    itemView.findViewById<TextView>(R.id.tvNotificationTime).visibility = View.GONE
                }
            }
        }
    }
}
