/*
 * Holds string names for the preference package as compile-time constants in the companion object
 * of an otherwise empty class, so callers write PreferenceConstants.NAME without creating an
 * instance. Nothing here reads or writes data. The strings only gain meaning where other code
 * passes them along, so the quoted text of each value, not the constant's name, is what must stay
 * stable. Values in snake_case, camelCase and mixed case sit side by side, and each is matched
 * exactly, case included.
 */
package com.android.kotlinbase.preference

/**
 * The class body holds no state and every member lives in the companion object. Because the
 * members are const, Java callers see them as static final fields on PreferenceConstants itself,
 * with no Companion step.
 */
class PreferenceConstants {
    /**
     * Kotlin allows const val only inside objects, companion objects or at top level, which is why
     * the strings sit here and not in the class body. Each must be a primitive or String literal
     * known at compile time.
     */
    companion object {

        /**
         * Const values are copied into every use at compile time. After changing any string here,
         * every module that refers to it must be rebuilt, or its older compiled code keeps the old
         * text.
         */
        const val PREF_NAME = "draroTor"
        const val SPLASH_SCREEN_IMAGE = "splash_image_uri"
        const val SPLASH_UPDATE_TIME = "splash_image_updated_time"
        const val TOKEN = "auth_token"
        const val SLEEPMODE = "sleep_mode"
        const val SLEEPMODECHANGE = "sleep_mode_change"
        const val CUSTOMIZEDMENU = "customized_horizontal_menu"
        const val COUNTRY_CODE = "country_code"

        /**
         * ALLOW_NOTIF, NOTIFICATION_ENABLE and PUSH_ENABLED hold three different strings. They
         * name three separate entries even though their names look alike, so a value stored under
         * one is not seen under another.
         */
        const val ALLOW_NOTIF = "allow_notif"
        const val WALK_THROUGH_HOME = "walk_through_home"
        const val WALK_THROUGH_ANCHOR = "walk_through_anchor"
        const val WALK_THROUGH_ARTICLE = "walk_through_article"
        const val WALK_THROUGH_PHOTO = "walk_through_photo"
        const val WALK_THROUGH_NEWSPRESSO = "walk_through_newspresso"
        const val NOTIFICATION_ENABLE = "notification_enable"

        const val PUSH_ENABLED = "push_enabled"

        const val IMGURL = "imgUrl"
        const val USERID = "userId"
        const val ISMUTE = "is_mute"
        /**
         * The value keeps its capitals, so "autoplay" or "auto_play" would not match it. It is
         * also separate from the five *_AUTO_PLAY strings further down.
         */
        const val AUTO_PLAY = "AutoPlay"

        const val USERNAME = "userName"
        const val GENDER = "gender"
        const val DOB = "dob"
        const val VIDEO_COM_AUTH = "video_com_auth"

        const val SHOW_DAILYCAPSULE = "show_dailycapsule"
        const val DAILYCAPSULE_SETTINGS = "dailycapsule_settings"
        const val IS_AUTH = "isAuthenticated"

        const val WIDGET_CONFIG = "widgetPref"

        const val SESSIONCOUNT = "session_count"
        const val PAGECOUNT = "page_count"
        const val RATINGBOX = "rating_box"
        const val BREAKINGNEWS = "breaking_news"
        const val PHOTOSHARED = "photo_shared"
        const val TAPTOUNMUTESHOWN = "tap_to_unmute_shown"
        const val QUIZTERMSHOWN = "quiz_terms_shown"
        const val PODCAST_AUTO_PLAY = "podcast_auto_play"
        const val VIDEO_AUTO_PLAY = "video_auto_play"
        const val LIVE_TV_AUTO_PLAY = "liveTV_auto_play"
        const val LIVE_TV_VIDEO_AUTO_PLAY = "live_tv_video_auto_play"
        const val PIP_AUTO_PLAY = "pip_auto_play"


        const val CUBE_SESSION_COUNT = "cube_session_count"
        const val CUBECLOSE = "cube_close"
        const val CUBE_COACHMARK_FIRST = "cube_coachmark_first"

        const val EMAIL = "email"
        const val PHONE = "phone"

        const val HORIZONTAL_MENU = "horizontal_menu"
        /**
         * What gets matched is the quoted text, not the constant name, and here the two do not
         * line up letter for letter. Keep the text exactly as written, because any edit makes it a
         * different key from the one earlier builds used.
         */
        const val HORIZONTAL_MENU_UPDATED_DATE = "horizonatl_menu_updated_date"
        const val HAMBURGER_MENU = "hamburger_menu"
        const val HAMBURGER_MENU_UPDATED_DATE = "hamburger_menu_updated_date"
        const val SYSMODE = "sys_mode"
        const val DARKMODE = "dark_mode"
        const val LIGHTMODE = "light_mode"
        const val APPMODE = "app_mode"
        const val CURRENT_APP_THEME = "current_app_theme"
        const val PROFILE_SELECTED = "profile_image_selected"
        const val TEXT_SIZE = "text_size"
        const val SAVING_DATA = "save_contents"
        const val LOGIN_TYPE = "loginType"

        const val APP_VERSION = "app_version"
        const val UPDATE_REQUIRED = "is_update_required"
        const val UPDATE_URL = "app_url"
        const val UPDATE_MESSAGE = "update_message"
        const val UPDATE_TITLE = "update_title"
        const val CUSTOMIZATIONCHANGED = "customization_changed"

        const val COACHMARK_TOOLTIP = "coachmark_tooltip"

        /**
         * These three constants break the upper-case naming of the rest but are reached the same
         * way, e.g. PreferenceConstants.coachMarKShown, with the capital K exactly as declared.
         */
        const val coachMarKShown = "coachmark"
        const val exitDialogType = "exitdialogtype"
        const val sessionName = "sessionName"

        const val sessionId = "sessionId"
        const val RADIO_AD_IS_ENABLED = "radio_ad_is_enabled"
        /**
         * CURRENT_VERSION's text is app_version_code, which differs from APP_VERSION's app_version
         * and from APP_PREV_VERSION_CODE's app_prev_version_code. The three therefore name
         * separate entries despite the shared wording.
         */
        const val CURRENT_VERSION = "app_version_code"

        const val UPDATE_COUNT_FROM_RC = "update_count_from_rc"
        const val UPDATE_SCREEN_COUNT = "update_screen_count"
        const val UPDATE_VIEW_ON_HOME_PAGE = "update_view_on_home_page"
        const val APP_PREV_VERSION_CODE = "app_prev_version_code"

        const val UPDATE_SCREEN_ON_HOME = "update_screen_on_home"

        const val UPDATE_VIEW_ON_HAMBURGER = "update_view_on_hamburger"

        // latest version of the app
        const val LATEST_VERSION_AVAILABLE = "latest_version_available"

        //Ads_price_category
        const val ADS_PRICE_CATEGORY = "ads_price_category"
        const val LAST_USER_DETAIL_UPDATED_TIME = "last_user_detail_updated_ime"


        const val IS_AD_PRESENT_IN_DB = "is_ad_present_in_db"
        const val GID = "gid"
        const val ON_BOARDING_STATUS = "onBoardingStatus"
        const val NEWSPRESSO_INTERSTITIAL_AD_UNIT = "newspresso_interstitial_ad_unit"
        const val STORY_DETAIL_INTERSTITIAL_AD_UNIT = "story_detail_interstitial_ad_unit"
        const val BOTTOM_LIST_AD_UNIT = "bottom_list_ad_unit"
        const val APP_EXIT_INTERSTITIAL_AD_UNIT = "app_exit_ad_unit"
        const val BOTTOM_DETAIL_AD_UNIT = "bottom_detail_ad_size"
        const val PHOTO_DETAIL_INTERSTITIAL_AD_UNIT = "photo_detail_interstitial_ad_unit"
        const val BOTTOM_HOME_AD_UNIT = "bottom_home_ad_unit"
        const val INTERSTITIAL_CAP = "cap_intesrtitial_ad"
        const val SWIPE_COUNTER = "swipe_counter_intesrtitial_ad"


        const val ADVPPID = "adv_ppid"
        const val BOTTOM_AD_SIZE = "bottom_ad_size"
        const val BOTTOM_AD_IS_ENABLED = "bottom_ad_is_enabled"

        const val EVENING_START_TIME = "eve_start_time"
        const val EVENING_END_TIME = "eve_end_time"
        const val MORNING_START_TIME = "morning_start_time"
        const val MORNING_END_TIME = "morning_end_time"
        const val RADIO_AD_UNIT = "radio_ad_unit"


        const val ENABLE_TABOOLA = "enable_taboola"


        /**
         * The VAST constants mostly come in pairs, a tag string and an *_IS_ENABLED string with
         * the same prefix. The video pair is split, with VIDEO_VAST_TAG_IS_ENABLED declared before
         * VIDEO_VAST_TAG. Declaration order has no effect, since each const stands alone.
         */
        const val BLOG_LIVE_TV_VAST_TAG = "blog_live_vast_tag"
        const val BLOG_LIVE_TV_VAST_TAG_IS_ENABLED = "blog_live_tv_vast_tag_is_enabled"
        const val LIVE_TV_WIDGET_VAST_TAG = "live_tv_widget_vast_tag"
        const val LIVE_TV_WIDGET_VAST_TAG_IS_ENABLED = "live_tv_widget_vast_tag_is_enabled"
        const val LIVE_TV_VAST_TAG = "live_tv_vast_tag"
        const val LIVE_TV_VAST_TAG_IS_ENABLED = "live_tv_vast_tag_is_enabled"
        const val EMBED_VAST_TAG = "embed_vast_tag"
        const val EMBED_VAST_TAG_IS_ENABLED = "embed_vast_tag_is_enabled"
        const val VIDEO_VAST_TAG_IS_ENABLED = "video_vast_tag_is_enabled"
        const val VIDEO_AD_BREAK_POSITION = "ad_break_position"
        const val VIDEO_AD_VMAP_RESPONSE = "video_ad_vmap_response"
        const val VIDEO_VAST_TAG = "video_vast_tag"
        const val VIDEO_TEXT_SIZE = "video_text_size"
        const val NATIVE_CONFIG = "native_config"
        const val IS_HOME_RELOADED = "is_home_reloaded"
        const val ENABLE_PRE_ROLL_AD_TIMEOUT = "enable_pre_roll_ad_timeout"
        const val PRE_ROLL_AD_TIMEOUT = "pre_roll_ad_timeout"
        const val NATIVE_CONFIG_ENABLED = "native_config_enabled"
        const val MAX_DURATION = "max_duration"


        const val STATE_LIST_UPDATED_DATE = "state_list_updated_date"
        const val CANDIDATE_LIST_UPDATED_DATE = "candidate_list_updated_date"
        const val CONSTITUENCIES_LIST_UPDATED_DATE = "constituencies_list_updated_date"


    /**
     * These two lines are indented as if they sat outside the companion object, but its braces
     * still enclose them. They are reached like the rest, e.g.
     * PreferenceConstants.DYNAMIC_SPLASH_IMAGE, and a const val outside an object would not
     * compile anyway.
     */
    const val DYNAMIC_SPLASH_UPDATED_TIME = "dynamic_splash_updated_time"
    const val DYNAMIC_SPLASH_IMAGE = "dynamic_splash_image"


        const val SPLASH_SCREEN_BANNER_IMAGE = "splash_banner_uri"
        const val SPLASH_SCREEN_BANNER_GRAVITY = "splash_banner_gravity"
        const val SPLASH_EXPIRY_DATE = "splash_expiry_date"

        const val POPULAR_UPDATED_TIME = "popular_updated_time"


        const val BREAKINGNEWSSOUND = "breakingnews_sound"
        const val BREAKINGNEWSSOUNDCHANGE = "breakingnews_sound_change"


        const val VIDEO_COM_PHONE = "video_com_phone"
        const val IMG_WIFI = "img_wifi"
        const val IMG_THREEG_4G = "img_3g4g"
        const val IMG_TWOG = "img_2G"
        /**
         * WIFI, THREE_G_4_G and TWO_G repeat the tails of the IMG_ strings above but are separate
         * constants with separate values. "2G" keeps its capital G while "3g4g" is all lowercase,
         * and a case-sensitive comparison treats "2g" as a different string.
         */
        const val WIFI = "wifi"
        const val THREE_G_4_G = "3g4g"
        const val TWO_G = "2G"


        const val DAILYCAPSULE_LASTSEEN = "dailycapsule_lastseen"
        const val LASTNAME = "lastName"
        const val BRANCH_CAMPAIGN_NAME = "branch_campaign_name"
        const val STICKER_URI = "sticker_uri"
        /**
         * NOTIFICATIONCATEGORYBACKUP and NOTIFICATIONCATEGORY differ only by the _backup suffix,
         * so a text search for notification_category finds both. Check which one a use refers to
         * before changing it.
         */
        const val NOTIFICATIONCATEGORYBACKUP = "notification_category_backup"
        const val NOTIFICATIONCATEGORY = "notification_category"
        const val NOTIFICATIONFILTERNAMES = "notification_filter_name"

        const val CUSTOMNOTIFICATION_APPEARED = "custom_notifications_appeared"
        const val USER_LOCATION = "user_location"
        const val LAST_VISITED_ARTICLES = "last_visited_articles"
        const val USER_PREFERENCE_SET = "user_preference_set"
        const val LOCATION_PERMISSION_LAST_SHOWN = "permission_last_shown"
        const val LOCATION = "location"
        const val RECOMMENDED_STORY = "recommended_story"
        const val LAST_NEWSPRESSO_SHOWED = "last_newspresso_showed"
        const val ARTICLE_POLL_ID = "article_poll_id"
        const val ARTICLE_POLL_ID_CLOSED = "article_poll_id_closed"
        const val ASSEMBLY_RESULT_GIF_COUNT = "assembly_result_count"
        const val STICKER_PACK_TRAY = "sticker_pack_tray"
        const val LOKSABHA_AD_COUNT = "loksabha_ad_count"
        const val RESULT_TALLY_TABLE = "result_tally_table"
        const val VC_ENABLED = "vc_enabled"
        const val BIT_RATE = "bit_rate"
        const val BITRATE_LIVE_TV = "bitrate_live_tv"
        const val BITRATE_VIDEO = "bitrate_video"
        const val SHORT_VIDEO_TITLE = "short_video_title"
        const val SHARE_ALL_IMAGE_URI = "share_all_image_uri"
        const val SHARE_ALL_IMAGE = "share_all_image"
        const val IN_APP_STORY = "in_app_story"
        const val FORCE_UPDATE_REQUIRED = "is_force_update"

        const val SPLASH_URL = "splash_url"

        const val MASTER_CONFIG = "master_config"

        const val MASTER_CONFIGURATION_UPDATED_DATE = "master_configuration_updated_date"
        const val NATIVE_WIDGET_CONFIGURATION_UPDATED_DATE = "native_configuration_updated_date"
        const val PODCAST_CATEOGORY_LISTS = "podcast_category_lists"


        const val SERVER_ERROR_UPDATED_DATE = "server_error_updated_date"


        const val POPULAR_TAGS = "popular_tags"

        /**
         * This camelCase constant closes the list. New constants can go anywhere inside the
         * companion braces, but a new string equal to an existing one would make two names point
         * at the same entry.
         */
        const val userSSOId = "sso_user_id"


    }
}
