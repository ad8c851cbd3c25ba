/*
 * Binds the show_widget and widget_detail JSON keys to nullable fields, so either may be absent.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class CubeWidget(
    @field:Json(name = "show_widget")
    val show_widget: String?,
    @field:Json(name = "widget_detail")
    val widget_detail: List<WidgetDetail>?
)
