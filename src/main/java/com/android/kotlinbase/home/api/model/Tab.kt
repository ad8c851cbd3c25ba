/*
 * Holds two non-null strings read from the sw600 and sw720 keys.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class Tab(
    @field:Json(name = "sw600")
    val sw600: String,
    @field:Json(name = "sw720")
    val sw720: String
)
