/*
 * Describes one menu entry from remote config, which Gson fills from the snake_case JSON keys
 * named in each @SerializedName. Flags and positions place the entry in the horizontal, bottom or
 * hamburger menu. URL fields point to its content, icons, webview, feed, config and widget. Ad
 * fields give the ad units, size, first position and frequency. NavigationMenu holds a list of
 * these entries.
 */
package com.android.kotlinbase.remoteconfig.model

import com.google.gson.annotations.SerializedName

/**
 * Several Kotlin names differ from their JSON keys, such as title to menuTitle, ad_unit_zone1 to
 * adUnit and ad_atf_two_position to topNewsSecAdPosition, so look up a key through its annotation.
 * Only the trailing var fields can change after parsing.
 */
data class Menus (
    @SerializedName("menu_id")
    val menuId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val menuTitle: String,
    @SerializedName("type")
    val menuType: String,
    @SerializedName("ty")
    val ty: String,

    @SerializedName("webview_url")
    val webviewUrl: String?,

    @SerializedName("content_url")
    val contentUrl: String,
    @SerializedName("selected_icon_url")
    val selectedIconUrl: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("is_horizontal_menu")
    val isHorizontalMenu: Boolean,
    @SerializedName("is_bottom_menu")
    val isBottomMenu: Boolean,
    @SerializedName("bottom_position")
    val bottomPosition: Int,
    @SerializedName("is_hamburger_menu")
    val isHamburgerMenu: Boolean,
    @SerializedName("hamburger_position")
    val hamburgerPosition: Int,
    @SerializedName("feed_url")
    val feedUrl: String?,

    @SerializedName("ad_unit_zone1")
    val adUnit: String,
    @SerializedName("ad_unit_zone2")
    val adUnit2: String,

    @SerializedName("ad_unit_article")
    val adUnitArticle: String,

    @SerializedName("ad_size")
    val adSize: String,

    @SerializedName("ad_first_position")
    val adFirstPosition: Int,

    @SerializedName("ad_atf_two_position")
    val topNewsSecAdPosition: Int,

    @SerializedName("ad_frequency")
    val adFrequency: Int,

    @SerializedName("config_url")
    val configUrl: String,
    @SerializedName("widget_url")
    var widgetUrl: String?,
    @SerializedName("is_muted")
    var isMuted: Boolean,
    @SerializedName("is_pinned")
    var isPinned: Boolean,
    @SerializedName("new_article_detail")
    var newArticle: Boolean,
    @SerializedName("open_external_browser")
    var openExternalBrowser: Boolean
)
