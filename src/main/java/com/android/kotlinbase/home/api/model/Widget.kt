package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Each property reads the key named in its annotation, not its own name, e.g. "ad_banner_id" fills
 * ad_id_2. A property can be renamed freely, but the key string must stay. Counts, heights and
 * refresh time are held as strings, so callers parse them.
 */
data class Widget(

    @field:e_2(name = "widget_type")
    var widgetType: String?,

    @field:e_2(name = "widget_position")
    var widgetPosition: Int?,

    @field:e_2(name = "sub_section_id")
    var subSectionID: String?,

    @field:e_2(name = "share_url")
    var shareUrl: String?,

    @field:e_2(name = "widget_url")
    var widgetUrl: String?,
    @field:e_2(name = "share_desc")
    val shareDesc: String?,
    @field:e_2(name = "section_name")
    val sectionName: String?,
    @field:e_2(name = "ext_url_open_in_external_browser")
    val openInExeralBrowser: Int,

    @field:e_2(name = "title")
    var title: String?,
    @field:e_2(name = "android_visible")
    val androidVisible: String?,
    @field:e_2(name = "iPhone_height")
    val iPhoneHeight: String?,
    @field:e_2(name = "iPad_height")
    val iPadHeight: String?,
    @field:e_2(name = "disable_share")
    val disableShare: String?,
    @field:e_2(name = "disable_drop_down")
    val disableDropDown: String?,
    @field:e_2(name = "num_of_entries")
    val numOfEntries: String?,
    @field:e_2(name = "refresh_time")
    val refreshTime: String?,
    @field:e_2(name = "extended_url")
    val extendedUrl: String?,
    @field:e_2(name = "game_toolbar_icon_visible")
    val isGameEnabled: String?,
    @field:e_2(name = "widget_img_url")
    val widgetImgUrl: String?,
    @field:e_2(name = "nWidget")
    val nWidget: SWidget?,
    @field:e_2(name = "ad_freq")
    val ad_freq: Int?,
    @field:e_2(name = "f_ad_pos")
    val f_ad_pos: Int?,
    @field:e_2(name = "ad_id")
    val ad_id: String?,
    @field:e_2(name = "ad_banner_id")
    val ad_id_2: String?,
    @field:e_2(name = "is_ad_banner_enable")
    val is_Banner_ad: Boolean,
    @field:e_2(name = "widget_expiry_time")
    val widget_expiry_time: Long?,
    @field:e_2(name = "widget_start_time")
    val widget_start_time: Long?,
    @field:e_2(name = "tabs")
    val tabs: List<TabsData>?,
    @field:e_2(name = "buttons")
    val buttons: List<BottomButtonsData>?,
    @field:e_2(name = "is_dropdown_enable")
    val isDropDown: Boolean,
    @field:e_2(name = "is_pie_chart")
    val isPieChart: Boolean,
    @field:e_2(name = "show_bullet")
    val showBullet: Boolean,
    @field:e_2(name = "ga_event")
    val gaEvent: String?,

    ) {

    companion object {
        /**
         * Arguments are positional, so their order must match the constructor exactly; a new or
         * reordered parameter shifts every later value. All strings are "", numbers 0, lists empty
         * rather than null, and nWidget is SWidget.EMPTY. Only is_Banner_ad is true, while
         * isDropDown, isPieChart and showBullet are false.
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
