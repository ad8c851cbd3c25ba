/*
 * Wraps the list of widgets read from the JSON widget key.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class WidgetType(
    @field:Json(name ="widget") var widget: List<Widget>
)
