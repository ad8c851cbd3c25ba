/*
 * Three Boolean flags read from the home, section and details JSON keys; EMPTY sets all three to
 * false.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class WidgetSection(
    @field:Json(name = "home") val home: Boolean,
    @field:Json(name = "section") val section: Boolean,
    @field:Json(name = "details") val details: Boolean
) {


    companion object {

        val EMPTY = WidgetSection(false, false, false)

    }
}
