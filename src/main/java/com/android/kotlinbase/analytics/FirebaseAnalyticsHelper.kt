/*
 * Wraps a FirebaseAnalytics instance. It builds underscore-joined event names from category, type
 * and title, and logs events that mostly have fixed names and either no parameters or one or two
 * typed values. logEvent and logScreenViewEvent also write each event to logcat, and
 * logScreenViewEvent always sends under screen_view.
 */
package com.android.kotlinbase.analytics

import android.os.Bundle
import android.text.TextUtils
import android.util.Log

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsHelper(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Returns type_category_title only when all three are non-empty, e.g. video, india, flood
     * gives video_india_flood. Otherwise it returns the type alone if the category is empty, the
     * category alone if the type is empty, and an empty string when both are empty or when only
     * the title is missing.
     */
    fun getFirebaseEventName(
        category: String,
        itemType: String,
        itemTitle: String
    ): String {
        return if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(itemType) && !TextUtils.isEmpty(
                itemTitle
            )
        ) itemType + "_" + category + "_" + itemTitle else if (!TextUtils.isEmpty(
                itemType
            ) && TextUtils.isEmpty(category)
        ) itemType else if (!TextUtils.isEmpty(category) && TextUtils.isEmpty(itemType)) {
            category
        } else ""
    }

    /**
     * Unlike getFirebaseEventName, a missing category keeps the title and gives type_title, and a
     * missing title gives the type whatever the category. An empty type always yields an empty
     * string.
     */
    fun getFirebaseShortVideoEventName(
        category: String,
        itemType: String,
        itemTitle: String
    ): String {
        return if (!TextUtils.isEmpty(category) && !TextUtils.isEmpty(itemType) && !TextUtils.isEmpty(
                itemTitle
            )
        ) itemType + "_" + category + "_" + itemTitle else if (!TextUtils.isEmpty(
                itemType
            ) && !TextUtils.isEmpty(itemTitle) && TextUtils.isEmpty(category)
        ) itemType + "_" + itemTitle else if (!TextUtils.isEmpty(itemType) && TextUtils.isEmpty(
                itemTitle
            )
        ) itemType else ""
    }

    /**
     * The bundle defaults to a new empty one, so callers may pass only the name; the logcat line
     * prints the bundle through its toString.
     */
    fun logEvent(eventName : String,bundle : Bundle? = Bundle()) {
        firebaseAnalytics.logEvent(eventName,bundle)
        Log.d("FBase Event= ", eventName+"_ = "+bundle)
    }


    fun logScreenViewEvent(screenName : Bundle) {
        // Logged before the SDK takes the bundle, which it reads on its own thread.
        Log.d("FBase Secreenview= ", screenName.toString())
        Log.v("ab5--", screenName.toString())
        firebaseAnalytics.logEvent("screen_view",screenName)
    }

    fun logHamburgerMenuClickEvent(menuItemName: String?) {
        val params = Bundle()
        params.putString("menu_item_name", menuItemName)
        firebaseAnalytics.logEvent(
            "hamburger_menu_click",
            params
        )
    }

    fun logRelatedNewsExitType() {
        // A null bundle sends the event with no parameters; the other parameterless log methods
        // below follow this same pattern with their own fixed event names.
        val params: Bundle? = null
        firebaseAnalytics.logEvent("related_news_exit_screen", params)
    }

    fun logShortVideoExitType() {
        val params: Bundle? = null
        firebaseAnalytics.logEvent("short_video_exit_screen", params)
    }

    fun logStayButtonClick() {
        val params: Bundle? = null
        firebaseAnalytics.logEvent("stay_exit_screen", params)
    }

    fun logExitPopOpen() {
        val params: Bundle? = null
        firebaseAnalytics.logEvent("exit_pop_up_open", params)
    }

    fun logExitButtonClick() {
        val params: Bundle? = null
        firebaseAnalytics.logEvent("exit_pop_up", params)
    }

    fun logArticleClick() {
        val params: Bundle? = null
        firebaseAnalytics.logEvent("exit_pop_up_article_click", params)
    }

    fun logShortVideoClick() {
        val params: Bundle? = null
        firebaseAnalytics.logEvent("exit_pop_up_short_video_click", params)
    }

    fun logAnyaKhabreClick() {
        val params: Bundle? = null
        firebaseAnalytics.logEvent("exit_related_news_click", params)
    }

    fun logFeedCustomizationCount() {
        val params: Bundle? = null
        firebaseAnalytics.logEvent("feed_customization_count", params)
    }

    fun logFeedCustomizationData(customizationData: String) {
        val params = Bundle()
        params.putString("feed_customization_json", customizationData)
        firebaseAnalytics.logEvent("feed_customization_data", params)
    }

    /**
     * Sends the screen name as a string and the depth as an int, so analytics can read the depth
     * as a number.
     */
    fun logScrollDepth(screenName: String, scrollDepth: Int) {
        val params = Bundle()
        params.putString("screen_name", screenName)
        params.putInt("scroll_depth", scrollDepth)
        firebaseAnalytics.logEvent("scroll_depth", params)
    }
}
