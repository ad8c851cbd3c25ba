/*
 * Binds a breaking-news campaign row: the campaign name, the alert of its android_push message,
 * share buttons, the creation time and a date header. The adapter passes the row position and the
 * whole list so the header logic can compare this item's createdIst with the one before it. A
 * header appears on the first row, and on later rows whenever isFromAnotherDate reports a change
 * from the previous item.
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
 * BREAKING_NEWS_VIEW.value is handed to the base class, which inflates it as the layout resource.
 */
class BreakingNewsViewHolder (inflater: LayoutInflater, parent: ViewGroup) :
        NotificationBaseViewHolder(inflater, parent,
                NotificationTypeEnums.BREAKING_NEWS_VIEW.value) {

    override fun bind(campaigns: Campaigns, listener: NotificationsInteractionListener,
                      currentItemPosition: Int, notificationList: List<Campaigns>) {

        itemView.findViewById<TextView>(R.id.tvNotificationMessage).text = campaigns.name

        // Only android_push messages are used; if several match, the last one sets the title and
        // the share listeners.
        campaigns.messages.values.forEach { messages ->
            if (messages.channel == "android_push") {

                val alert = messages.alert
                itemView.findViewById<TextView>(R.id.tvNotificationTitle).text = alert

                // All four share buttons send the same campaign and message and differ only in the
                // target key.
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
        // This row type always hides the relative time and shows only the parsed time above.
        itemView.findViewById<TextView>(R.id.tvTimeInWords).visibility = View.GONE
        // Position 0 has no item before it, so it always opens with a header.
        if (currentItemPosition == 0) {
            itemView.findViewById<TextView>(R.id.tvNotificationTime).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvNotificationTime).text = DateUtil.getParsedDateTimeForHeader(campaigns.createdIst, true, false)
        } else {
            // Position is at least 1 in this branch, so index position - 1 exists; the result
            // decides whether this row opens a new date group.
            val isNextDayNotification =
                DateUtil.isFromAnotherDate(currentItemPosition, notificationList.get(currentItemPosition).createdIst,
                        notificationList.get(currentItemPosition - 1).createdIst)
            if (isNextDayNotification) {
                itemView.findViewById<TextView>(R.id.tvNotificationTime).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvNotificationTime).text =
                    DateUtil.getParsedDateTimeForHeader(campaigns.createdIst, true,
                            false)
            } else {
                itemView.findViewById<TextView>(R.id.tvNotificationTime).visibility = View.GONE
            }
        }


    }
}
