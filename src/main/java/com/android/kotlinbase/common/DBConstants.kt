/*
 * Holds the SQLite database file name, table names and column names as compile-time string
 * constants, so every query, table definition and cursor lookup uses the same spelling. The object
 * has no behaviour of its own and only pins names. The string values are what reach the database,
 * not the Kotlin identifiers. Renaming a constant is therefore harmless, while changing a value
 * points code at a table or column that an existing database may not have.
 */
package com.android.kotlinbase.common

object DBConstants {
    /**
     * Android's CursorAdapter needs a column named exactly _id. SERVER_ID is a separate column, so
     * the local row key and the id from the server are stored side by side.
     */
    const val PRIMARY_KEY = "_id"
    const val SERVER_ID = "id"

    /**
     * These columns carry the same s_ prefix as the subscription group further down. If a table
     * uses both sets, every string must stay distinct so that no two constants name one column.
     */
    const val S_LARGE_IMG_URL = "s_largeimg_url"
    const val S_RECEIVE_DATE = "s_received_date"
    const val S_PROGRESS_SIZE = "s_progress_size"
    const val S_CURRENT_POS = "s_current_pos"
    const val S_LISTEN_DATE = "s_listen_date"
    const val S_DOWNLOADED_PIC_COUNT = "s_downloaded_pic_count"
    const val S_PLAYBACK_STATUS = "s_playback_status"

    /**
     * This file name is used when the database is opened. Changing it makes the app look for a
     * different file and leaves the stored data behind.
     */
    const val DATABASE_NAME = "india_today.sqlite"
    const val TABLE_ADS_CONFIG = "ads_config"
    const val TABLE_NEWS_LIST_PARENT = "newslist_parent"

    const val TABLE_NEWS_LIST_DATA = "news_list"
    const val TABLE_SAVED_CONTENT_DATA="savedcontent"
    /**
     * SQLite compares table names without regard to ASCII case, so these upper-case names match
     * however a query spells them.
     */
    const val TABLE_ARTICLE_DETAIL = "ARTICLE_DETAIL_RESPONSE_TABLE"
    const val TABLE_ARTICLE_DETAIL_RESOURCE = "ARTICLE_DETAIL_RESOURCE_TABLE"
    const val TABLE_TOP_NEWS_RESPONSE = "TOP_NEWS_RESPONSE_TABLE"
    const val TABLE_BOOKMARK_DATA = "bookmark"
    const val TABLE_ZONES = "zones"
    const val TABLE_PODCAST_HISTORY = "podcast_history"
    const val TABLE_SUBSCRIPTION = "podcast_subscription"
    const val TABLE_CATEGORY = "podcast_categories"
    const val TABLE_PODCAST_NOTIFICATION = "podcast_notification"
    const val TABLE_GALLERY_SAVE_DATA = "gallery_data"
    const val TABLE_SERVER_ERROR = "server_error"
    const val TABLE_POLL_DATA = "poll"

    // news list data table column
    const val NEWS_COUNT = "news_count"
    const val NEWS_BLOG = "news_blog"
    const val NEWS_COMMENT_COUNT = "news_comment_count"
    const val NEWS_ID = "news_id"
    const val NEWS_IS_BLOG = "news_is_blog"
    /**
     * Queries must use the stored strings exactly as written here, including news_raing and
     * news_sponsered. Altering them changes which column is read or written.
     */
    const val NEWS_RATING = "news_raing"
    const val NEWS_SHARE_LINK = "news_shared_link"
    const val NEWS_PHOTOS = "news_photos"
    const val NEWS_SHORT_DESC = "news_short_desc"
    const val NEWS_PAGINATION_CAP = "news_pagn_cap"
    const val NEWS_DISPLAY_COUNT = "news_display_count"
    const val NEWS_SMALL_IMAGE = "news_small_image"
    const val NEWS_LARGE_IMAGE = "news_large_image"
    const val NEWS_SPONSORED = "news_sponsered"
    const val NEWS_TITLE = "news_title"
    const val NEWS_VIDEOS = "news_videos"
    const val NEWS_UPDATED_TIME = "news_updated_time"
    const val NEWS_PARENT_ID = "news_pid" // parent table id
    const val NEWS_PARENT_FORIEGN_ID = "news_parent_id"
    const val NEWS_OFFLINE_DATA = "news_offline_data"

    // poll table columns
    const val POLL_ID = "pollId"
    const val OPTION_ID = "optionId"
    const val STATUS = "status"
    const val OPTION_TITLE = "optionTitle"
    const val NEWS_LAYOUT_ID = "news_layoutid"
    const val NEWS_TYPE = "news_type"

    // ad config table
    const val UNIT_ID = "unit_id"
    const val IS_ENABLED = "is_enabled"
    const val FOLLOW_TYPE = "follow_type"
    const val DESCRIPTION = "description"
    const val AD_CONFIG_ID = "ad_config_id"
    const val TYPE = "type"
    const val CONTENT_TYPE = "content_type"

    // zone table
    const val ZONE_TYPE = "zone_type"
    const val URL = "url"

    // error table data
    const val ERROR_DESCRIPTION = "description"

    // subscription table columns
    const val S_ID = "s_id"
    const val S_URL = "s_url"
    const val S_DOWNLOAD_URL = "s_download_url"
    const val S_CATEGORY_ID = "s_category_id"
    const val S_CATEGORY_TITLE = "s_category_title"
    const val S_TYPE = "s_type"
    const val S_TITLE = "s_title"
    const val LOCAL_URI = "localuri"
    const val S_FILE_PATH = "s_file_path"
    const val S_SMALL_IMAGE = "s_small_image"
    const val S_LARGE_IMAGE = "s_large_image"
    const val S_THUMB_URL = "s_thumbnail_url"
    const val S_SHORT_DESC = "s_short_desc"
    const val S_SHARE_LINK = "s_shared_link"
    const val S_CONTENT_ID = "s_content_id"
    const val S_UPDATED_TIME = "s_updated_time"
    const val S_PHOTO_COUNT = "s_photo_count"
    const val S_FILE_SIZE = "s_file_size"
    const val S_IS_DOWNLOADED = "s_is_downloaded"
    const val S_AUDIO_URL = "s_audio_url"
    const val S_DURATION = "s_duration"
    const val S_COMMENT_COUNT = "s_comment_count"
    const val S_LAST_UPDATED_TIME = "s_last_updated_time"

    // gallery table column
    const val P_CATEGORY_ID = "p_category_id"
    const val P_CATEGORY_IMG = "p_category_img"
    const val P_CAPTION = "p_caption"
    const val P_CREDIT = "p_credit"
    const val P_IMAGE = "p_image"
    const val P_ANCHORID = "p_anchor_id"
    const val P_ID = "p_id"

    // podcast category
    const val SIZE = "size"
    /**
     * The constant is called TYPE_NAME, but the column it names is category.
     */
    const val TYPE_NAME = "category"

    // news by id data table
    const val NEWS_HIGHLIGHTS = "news_highlight"
    const val NEWS_P_CATEGORY_ID="news_cat_id"
    const val NEWS_P_CAT_NAME="news_p_cat_name"

    // podcast notification table
    const val S_DEFAULT_PLAYER = "default_player"
    const val FAN_PLACEMENT_ID = "fan_placement_id"
    const val FAN_PLACEMENT = "fan_placement"
    const val CUSTOM_DESCRIPTION = "custom_description"

    // table user follow screen
    const val TABLE_USER_FOLLOW_STATUS = "USER_FOLLOW_STATUS_TABLE"
}
