/*
 * Shared constants for the podcast feature: social-media handle URLs, sleep-mode and subscription
 * keys, fragment tags, skip spans, notification identifiers, and the command names, result codes
 * and result-data keys used for custom player commands. Keeping them in one object lets both sides
 * of a command or fragment lookup use the same string.
 */
package com.android.kotlinbase.podcast.podcastplayer

import java.util.Date

object Keys {

    /**
     * Each handle is a full URL, so it can be opened as is, without building it from a user name.
     */
    const val PODCAST_YOUTUBE_HANDLE = "https://www.youtube.com/c/ExampleRadio"

    const val PODCAST_TWITTER_HANDLE = "https://twitter.com/exampleradio"

    const val PODCAST_FB_HANDLE = "https://www.facebook.com/exampleradio"

    const val PODCAST_TELEGRAM_HANDLE = "https://t.me/exampleradio"

    const val PODCAST_INSTA_HANDLE = "https://www.instagram.com/exampleradio/"


    const val SLEEP_MODE_ENABLE = "sleep_mode_enable_disable"
    const val SLEEP_MODE_BREAKINNEWS = "sleep_mode_breakingnews"

    const val PW_TAG_PODCAST_CATEGORY_ID_SUBSCRIPTION = "podcast_categoryid_subscriptions"


    /* Podcast List */

    const val FRAGMENT_TAG_PODCAST_LANDING = "PODCAST_LANDING_FRAGMENT"

    const val FRAGMENT_TAG_PODCAST_CATEGORY = "PODCAST_CATEGORIES_FRAGMENT"

    const val FRAGMENT_TAG_PODCAST_CATEGORY_DETAIL = "PODCAST_CATEGORIES_DETAIL_FRAGMENT"

    const val FRAGMENT_TAG_PODCAST_HISTORY = "PODCAST_HISTORY"

    const val FRAGMENT_TAG_PODCAST_MYPLAYLIST = "PODCAST_PLAYLIST_FRAGMENT"

    const val FRAGMENT_TAG_PODCAST_SUBSCRIPTION = "PODCAST_PLAYLIST_SUBSCRIPTION"

    const val FRAGMENT_TAG_PODCAST_DETAIL = "PODCAST_DETAIL_FRAGMENT"

    const val FRAGMENT_TAG_PODCASTER = "PODCASTER_FRAGMENT"

    const val FRAGMENT_TAG_PODCAST_SETTINGS = "PODCAST_SETTINGS_FRAGMENT"


    /* Podcast Player */

    const val SKIP_BACK_TIME_SPAN = 10000L

    /**
     * Back and forward skips use the same span, so a skip back exactly undoes a skip forward.
     */
    const val SKIP_FORWARD_TIME_SPAN = 10000L

    /*Custom Notification */
    const val NOW_PLAYING_NOTIFICATION_CHANNEL_ID = "notificationChannelIdPlaybackChannel"

    /**
     * A fixed id means later notify calls with the same id replace the now-playing notification
     * instead of adding another.
     */
    const val NOW_PLAYING_NOTIFICATION_ID = 42

    const val DOWNLOAD_NOTIFICATION_ID = "Download Notification"


    const val CUSTOM_NOTIFICATION_CATEGORY = "custom_notification_category"

    /* Custom Cmd */

    const val CMD_REQUEST_EPISODE_DURATION = "REQUEST_EPISODE_DURATION"

    const val RESULT_DATA_TRACK_DURATION = "DATA_TRACK_DURATION"

    const val CMD_REQUEST_PROGRESS_UPDATE = "REQUEST_PROGRESS_UPDATE"

    const val RESULT_CODE_PROGRESS_UPDATE = 1

    const val RESULT_DATA_PLAYBACK_PROGRESS = "DATA_PLAYBACK_PROGRESS"

    const val CMD_DISMISS_NOTIFICATION = "DISMISS_NOTIFICATION"

    /**
     * const only allows primitives and String, so this Date is a plain val created when the object
     * is initialised.
     */
    val DEFAULT_DATE: Date = Date(0L)

    const val CMD_REQUEST_NEXT_TRACK = "REQUEST_NEXT_TRACK"
    /**
     * Differs from RESULT_CODE_PROGRESS_UPDATE (1), so a receiver can tell next-track results from
     * progress results by code alone.
     */
    const val RESULT_CODE_NEXT_TRACK_UPDATE = 2
    const val RESULT_DATA_NEXT_TRACK = "RESULT_DATA_NEXT_TRACK"

}
