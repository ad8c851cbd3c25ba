/*
 * Collects string key constants, one per app area or feature toggle, in a companion object so
 * callers can refer to them as RemoteConfigConstants.NAME without an instance. As const vals, they
 * are inlined at compile time.
 */
package com.android.kotlinbase.remoteconfig

class RemoteConfigConstants {

    companion object {
        const val TOGGLE_SDK = "toggle_sdks"
        const val INTERSTITIAL = "interstitial_ads"
        /**
         * Values mix naming styles (for example "Programs" and "shortVideolist"). Lookups with
         * these strings are case-sensitive, so each value must match its stored key exactly.
         */
        const val PROGRAM = "Programs"
        const val HOME = "home"
        const val VIDEO_LIST = "videolist"
        const val PODCAST = "podcast"
        const val RESULTTALLYTABLE = "result_tally_table"
        const val SETTINGS = "settings"
        const val NAVIGATION_MENU = "navigation_menu"
        const val TOGGLE_FEATURE = "toggle_features"
        const val UPDATE_SCREEN = "app_update_dialogue"
        const val IS_UPDATE_REQUIRED = "is_update_required"
        const val COMMON_APIS = "common_apis"
        const val LIVETV = "live_tv"
        const val APP_DEEPLINK_EXCLUDE = "app_deeplink_exclude"
        const val STICKY_ADS = "sticky_ads"
        const val LIVETVBLOCK = "block_livetv"
        const val SHORTVIDEOS = "shortVideolist"
        const val PREROLL = "preroll_ads"
        const val QUIZ_LIST = "quiz"
        const val PHOTO_LIST = "photolist"
    }

}
