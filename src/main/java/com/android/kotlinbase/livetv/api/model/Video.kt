/*
 * Moshi reads the livetvcode and provider keys into two String fields.
 */
package com.android.kotlinbase.livetv.api.model

import com.squareup.moshi.Json

data class Video(
    @field:Json(name = "livetvcode")
    val liveTvCode:String,
    @field:Json(name = "provider")
    val provider:String,

)
