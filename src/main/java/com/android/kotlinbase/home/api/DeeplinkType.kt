/*
 * Lists deeplink kinds, each paired with its string value.
 */
package com.android.kotlinbase.home.api

/**
 * type does not always match the constant name: for example, NEWSPRESSO is "newswrap" and
 * TOOLBAR_NAV is "topnav".
 */
enum class DeeplinkType(val type: String) {
    STORY("story"),
    PHOTO("photo"),
    VIDEO("video"),
    SHORT_VIDEO("short-video"),
    BREAKING_NEWS("breakingnews"),
    FULL_COVERAGE("full-coverage"),
    PODCAST("podcast"),
    VISUAL_STORIES("visual_stories"),
    INTERACTIVE("interactive"),
    QUIZ("quiz"),
    LIVE_TV("livetv"),
    LIVE_SCORE("live-score"),
    SPORTS("sports"),
    LIVE_BLOG("liveblog"),
    NEWSPRESSO("newswrap"),
    FEEDBACK("feedback"),
    SETTINGS("settings"),
    WEBVIEW("webView"),
    NAVIGATION_MENU("nav"),
    HORIZONTAL_NAV("horizontal_nav"),
    TOOLBAR_NAV("topnav"),
    BOTTOM_NAV("bottom_nav"),
    GAMES("games"),
    NONE("none")
}
