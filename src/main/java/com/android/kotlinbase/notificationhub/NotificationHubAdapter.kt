/*
 * Shows a list of notification campaigns in a RecyclerView, using a different row layout for each
 * kind of notification. getItemViewType reads a campaign's push messages, picks a
 * NotificationTypeEnums entry and returns its ordinal. onCreateViewHolder turns that number back
 * into an entry with NotificationTypeEnums.from and builds the matching view holder. Binding hands
 * all the work to the holder's bind method. updateData must be called before the RecyclerView asks
 * for items, because both fields are lateinit.
 */
package com.android.kotlinbase.notificationhub

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.kotlinbase.notificationhub.api.Campaigns
import com.android.kotlinbase.notificationhub.api.NotificationTypeEnums
import com.android.kotlinbase.notificationhub.viewholders.BreakingNewsViewHolder
import com.android.kotlinbase.notificationhub.viewholders.NotificationBaseViewHolder
import com.android.kotlinbase.notificationhub.viewholders.NotificationBlogViewHolder
import com.android.kotlinbase.notificationhub.viewholders.NotificationDefaultViewHolder
import com.android.kotlinbase.notificationhub.viewholders.NotificationLiveTVViewHolder
import com.android.kotlinbase.notificationhub.viewholders.NotificationPhotoViewHolder
import com.android.kotlinbase.notificationhub.viewholders.NotificationPodcastViewHolder
import com.android.kotlinbase.notificationhub.viewholders.NotificationStoryViewHolder
import com.android.kotlinbase.notificationhub.viewholders.NotificationVideoViewHolder
import com.android.kotlinbase.notificationhub.viewholders.NotificationsInteractionListener

class NotificationHubAdapter : RecyclerView.Adapter<NotificationBaseViewHolder>()  {

    /**
     * Set only by updateData; reading it earlier throws UninitializedPropertyAccessException, so
     * getItemCount fails if the adapter is attached before data arrives.
     */
    private lateinit var notificationList: List<Campaigns>
    private lateinit var listener: NotificationsInteractionListener

    override fun getItemCount(): Int {
        return notificationList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Stays the default unless an android_push message carries one of the known tags.
        var notificationType = NotificationTypeEnums.DEFAULT_NOTIFICATION_VIEW

       // Messages are checked in the map's own iteration order, so when several push messages
       // exist, which one decides can depend on that order.
       val iterator = notificationList[position].messages.values.iterator()
        while (iterator.hasNext()) {
            val message = iterator.next()

            // Messages on other channels are skipped, so a campaign with no android_push message
            // at all gets the default view.
            if (message.channel == "android_push") {
                // A known tag ends the loop at once. For example, if the messages are an email one
                // and then an android_push one tagged "videolist", the first is skipped and the
                // second gives VIDEO_NOTIFICATION_VIEW.
                when (message.extras.tags) {
                    "newslist" -> {
                        notificationType = NotificationTypeEnums.VIEW_ARTICLE_IMAGE
                        break
                    }
                    "livetv" -> {
                        notificationType = NotificationTypeEnums.VIEW_LIVE_TV
                        break
                    }
                    "videolist" -> {
                        notificationType = NotificationTypeEnums.VIDEO_NOTIFICATION_VIEW
                        break
                    }
                    "photolist" -> {
                        notificationType = NotificationTypeEnums.PHOTO_NOTIFICATION_VIEW
                        break
                    }
                    "blog" -> {
                        notificationType = NotificationTypeEnums.BLOG_NOTIFICATION_VIEW
                        break
                    }
                    "podcast" -> {
                        notificationType = NotificationTypeEnums.PODCAST_NOTIFICATION_VIEW
                        break
                    }
                    "breakingnews" -> {
                        notificationType = NotificationTypeEnums.BREAKING_NEWS_VIEW
                        break
                    }
                    else -> {
                        // The first push message with an unknown tag decides: default view
                        return notificationType.ordinal
                    }
                }
            }
        }

        // The ordinal depends on the order in which the enum declares its entries, and
        // NotificationTypeEnums.from must map it back to the same entry for the holder choice
        // below to match.
        return notificationType.ordinal
    }

    override fun onBindViewHolder(holder: NotificationBaseViewHolder, position: Int) {
        // The holder gets the position and the whole list as well as its own campaign, so it can
        // look at other entries.
        holder.bind(
            notificationList[position],
            listener,
            position,
            notificationList
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationBaseViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any entry without its own branch, including the default, falls through to
        // NotificationDefaultViewHolder.
        return when (NotificationTypeEnums.from(viewType)) {
            NotificationTypeEnums.BREAKING_NEWS_VIEW -> BreakingNewsViewHolder(layoutInflater, parent)
            NotificationTypeEnums.VIEW_ARTICLE_IMAGE -> NotificationStoryViewHolder(layoutInflater, parent)
            NotificationTypeEnums.VIDEO_NOTIFICATION_VIEW -> NotificationVideoViewHolder(layoutInflater, parent)
            NotificationTypeEnums.VIEW_LIVE_TV -> NotificationLiveTVViewHolder(layoutInflater, parent)
            NotificationTypeEnums.PHOTO_NOTIFICATION_VIEW -> NotificationPhotoViewHolder(layoutInflater, parent)
            NotificationTypeEnums.PODCAST_NOTIFICATION_VIEW -> NotificationPodcastViewHolder(layoutInflater, parent)
            NotificationTypeEnums.BLOG_NOTIFICATION_VIEW -> NotificationBlogViewHolder(layoutInflater, parent)
            else -> NotificationDefaultViewHolder(layoutInflater, parent)
        }
    }


    /**
     * Replaces both the list and the listener; the new list is read the next time the RecyclerView
     * queries the adapter.
     */
    fun updateData(notificationList: List<Campaigns>, listener: NotificationsInteractionListener) {
        this.listener = listener
        this.notificationList = notificationList
    }
}
