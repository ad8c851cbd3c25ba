package com.android.kotlinbase.home.api.model

import json.JsonName

/**
 * Both fields are nullable, so callers must null-check widget_detail before iterating.
 */
data class CubeWidget(
    @field:JsonName(name = "show_widget")
    val show_widget: String?,
    @field:JsonName(name = "widget_detail")
    val widget_detail: List<WidgetDetail>?
)
