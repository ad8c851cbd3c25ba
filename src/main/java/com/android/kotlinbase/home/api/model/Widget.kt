/*
 * Holds one widget's configuration as read from JSON, with each property bound by a Moshi
 * @field:Json annotation to its snake_case key. The companion EMPTY gives a ready instance with
 * every field filled, so callers have a value without parsing any JSON.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

/**
 * Several property names differ from their JSON keys: ad_id_2 reads "ad_banner_id", isGameEnabled
 * reads "game_toolbar_icon_visible" and isDropDown reads "is_dropdown_enable". Values such as
 * refresh_time and num_of_entries stay as the raw String? they arrive as, and no parsing happens
 * here. openInExeralBrowser, is_Banner_ad, isDropDown, isPieChart and showBullet are non-nullable
 * with no default, so every construction must supply them.
 */
data class Widget(

    @field:Json(name = "widget_type")
    var widgetType: String?,

    @field:Json(name = "widget_position")
    var widgetPosition: Int?,

    @field:Json(name = "sub_section_id")
    var subSectionID: String?,

    @field:Json(name = "share_url")
    var shareUrl: String?,

    @field:Json(name = "widget_url")
    var widgetUrl: String?,
    @field:Json(name = "share_desc")
    val shareDesc: String?,
    @field:Json(name = "section_name")
    val sectionName: String?,
    @field:Json(name = "ext_url_open_in_external_browser")
    val openInExeralBrowser: Int,

    @field:Json(name = "title")
    var title: String?,
    @field:Json(name = "android_visible")
    val androidVisible: String?,
    @field:Json(name = "iPhone_height")
    val iPhoneHeight: String?,
    @field:Json(name = "iPad_height")
    val iPadHeight: String?,
    @field:Json(name = "disable_share")
    val disableShare: String?,
    @field:Json(name = "disable_drop_down")
    val disableDropDown: String?,
    @field:Json(name = "num_of_entries")
    val numOfEntries: String?,
    @field:Json(name = "refresh_time")
    val refreshTime: String?,
    @field:Json(name = "extended_url")
    val extendedUrl: String?,
    @field:Json(name = "game_toolbar_icon_visible")
    val isGameEnabled: String?,
    @field:Json(name = "widget_img_url")
    val widgetImgUrl: String?,
    @field:Json(name = "nWidget")
    val nWidget: SWidget?,
    @field:Json(name = "ad_freq")
    val ad_freq: Int?,
    @field:Json(name = "f_ad_pos")
    val f_ad_pos: Int?,
    @field:Json(name = "ad_id")
    val ad_id: String?,
    @field:Json(name = "ad_banner_id")
    val ad_id_2: String?,
    @field:Json(name = "is_ad_banner_enable")
    val is_Banner_ad: Boolean,
    @field:Json(name = "widget_expiry_time")
    val widget_expiry_time: Long?,
    @field:Json(name = "widget_start_time")
    val widget_start_time: Long?,
    @field:Json(name = "tabs")
    val tabs: List<TabsData>?,
    @field:Json(name = "buttons")
    val buttons: List<BottomButtonsData>?,
    @field:Json(name = "is_dropdown_enable")
    val isDropDown: Boolean,
    @field:Json(name = "is_pie_chart")
    val isPieChart: Boolean,
    @field:Json(name = "show_bullet")
    val showBullet: Boolean,
    @field:Json(name = "ga_event")
    val gaEvent: String?,

    ) {

    // EMPTY is a single shared instance, and widgetType, widgetPosition, subSectionID, shareUrl,
    // widgetUrl and title are var, so assigning to them on EMPTY changes it for every holder.
    companion object {
        /**
         * Arguments are positional and must follow declaration order. Strings get "", numbers 0,
         * nWidget gets SWidget.EMPTY and tabs and buttons get emptyList(). is_Banner_ad, the 25th
         * argument, is true, while the last three booleans are false.
         */
        val EMPTY =
            Widget(
                "",
                0,
                "",
                "",
                "",
                "",
                "",
                0,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                SWidget.EMPTY,
                0,
                0,
                "",
                "",
                true,
                0,
                0,
                emptyList(),
                emptyList(),
                false,
                false,
                false,
                ""
            )
    }
}
