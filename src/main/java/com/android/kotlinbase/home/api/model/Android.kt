/*
 * Moshi maps the JSON keys phone and tab; both fields are non-null.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class Android(
    @field:Json(name = "phone")
    val phone: Phone,
    @field:Json(name = "tab")
    val tab: Tab
)
