/*
 * Holds one widget's settings as Moshi reads them from JSON. Each property is bound to its
 * snake_case key, and a nested WidgetSection carries the placement flags.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class WidgetDetail(
    @field:Json(name = "type") val type: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "type_label") val typeLabel: String?,
    @field:Json(name = "width") val width: String?,
    @field:Json(name = "height") val height: String?,
    @field:Json(name = "short_url") val shortUrl: String?,
    @field:Json(name = "extended_url") val extendedUrl: String?,
    @field:Json(name = "widget_position") var widgetPosition: String?,
    @field:Json(name = "cube_session_count") var cubeSessionCount: Int?,
    @field:Json(name = "coachmark_enable") var coachmarkEnable: String?,
    @field:Json(name = "widget_section") var widgetSection: WidgetSection
) {


    companion object {

        /**
         * A non-null default: every string is empty, the session count is zero, and all section
         * flags are false through WidgetSection.EMPTY.
         */
        val EMPTY = WidgetDetail("", "", "", "", "", "", "", "", 0, "", WidgetSection.EMPTY)

    }
}
