/*
 * Moshi model that reads the JSON keys livetvcode and provider into non-null strings.
 */
package com.android.kotlinbase.livetv.api.model

import com.squareup.moshi.Json

data class Audio(
        @field:Json(name = "livetvcode")
    val liveTvCode: String,

        @field:Json(name = "provider")
    val provider: String
)
