package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * Every field except widgetSection is nullable.
 */
data class WidgetDetail(
    @field:e_2(name = "type") val type: String?,
    @field:e_2(name = "title") val title: String?,
    @field:e_2(name = "type_label") val typeLabel: String?,
    @field:e_2(name = "width") val width: String?,
    @field:e_2(name = "height") val height: String?,
    @field:e_2(name = "short_url") val shortUrl: String?,
    @field:e_2(name = "extended_url") val extendedUrl: String?,
    @field:e_2(name = "widget_position") var widgetPosition: String?,
    @field:e_2(name = "cube_session_count") var cubeSessionCount: Int?,
    @field:e_2(name = "coachmark_enable") var coachmarkEnable: String?,
    @field:e_2(name = "widget_section") var widgetSection: WidgetSection
) {


    companion object {

        /**
         * Shared placeholder: strings are blank rather than null, cube session count is 0, and the
         * section flags are all false.
         */
        val EMPTY = WidgetDetail("", "", "", "", "", "", "", "", 0, "", WidgetSection.EMPTY)

    }
}
