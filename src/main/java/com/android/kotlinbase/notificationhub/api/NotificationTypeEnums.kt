/*
 * Maps each notification kind to the layout resource stored in value. `PODCAST_NOTIFICATION_VIEW`
 * and `BLOG_NOTIFICATION_VIEW` share the same layout.
 */
package com.android.kotlinbase.notificationhub.api

import com.android.kotlinbase.R

enum class NotificationTypeEnums(val value: Int) {
    BREAKING_NEWS_VIEW(R.layout.breaking_news_viewholder),
    VIEW_ARTICLE_IMAGE(R.layout.story_notification_viewholder),
    VIEW_LIVE_TV(R.layout.notification_livetv_viewholder),
    VIDEO_NOTIFICATION_VIEW(R.layout.videolist_notification_item),
    PHOTO_NOTIFICATION_VIEW(R.layout.photo_notification_viewholder),
    DEFAULT_NOTIFICATION_VIEW(R.layout.notification_default_viewholder),
    PODCAST_NOTIFICATION_VIEW(R.layout.podcast_notification_viewholder),
    BLOG_NOTIFICATION_VIEW(R.layout.podcast_notification_viewholder);
    companion object {
        /**
         * This looks up by ordinal, not by layout id. For example, `from(0)` gives
         * `BREAKING_NEWS_VIEW`, and any index outside 0..7 throws
         * `ArrayIndexOutOfBoundsException`.
         */
        fun from(findValue: Int): NotificationTypeEnums = NotificationTypeEnums.values()[findValue]
    }
}
