/*
 * Moshi maps the JSON keys enabled and position onto this config's fields.
 */
package com.android.kotlinbase.livetv.api.model

import com.squareup.moshi.Json

data class PipConfig(
    @field:Json(name = "enabled")
    val enabled: Boolean,
    @field:Json(name = "position")
    val position: String
)
