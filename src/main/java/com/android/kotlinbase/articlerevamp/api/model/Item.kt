package com.android.kotlinbase.articlerevamp.api.model

import json.JsonName

/**
 * Reaction counts for one key and device. Every count is a non-null Int, and only heartEyes
 * differs from its JSON name.
 */
data class Item(
    @field:JsonName(name = "key") val key:String,
    @field:JsonName(name = "device_id") val device_id: String,
    @field:JsonName(name = "haha") val haha :Int,
    @field:JsonName(name = "sad") val sad:Int,
    @field:JsonName(name = "angry") val angry:Int,
    @field:JsonName(name = "shocked") val shocked:Int,
    @field:JsonName(name = "like") val like:Int,
    @field:JsonName(name = "heart") val heart:Int,
    @field:JsonName(name = "heart_eyes") val heartEyes:Int,
    @field:JsonName(name = "total") val total:Int,
)
