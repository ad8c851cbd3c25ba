package com.android.kotlinbase.livetv.api.model

import json.JsonName

/**
 * Reads the same two JSON keys as Youtube, with the same property types.
 */
data class Video(
    @field:JsonName(name = "livetvcode")
    val liveTvCode:String,
    @field:JsonName(name = "provider")
    val provider:String,

)
