/*
 * Moshi-mapped record pairing a key and a device_id with seven named integer counts and a total,
 * none of them nullable.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.squareup.moshi.Json

data class Item(
    @field:Json(name = "key") val key:String,
    @field:Json(name = "device_id") val device_id: String,
    @field:Json(name = "haha") val haha :Int,
    @field:Json(name = "sad") val sad:Int,
    @field:Json(name = "angry") val angry:Int,
    @field:Json(name = "shocked") val shocked:Int,
    @field:Json(name = "like") val like:Int,
    @field:Json(name = "heart") val heart:Int,
    @field:Json(name = "heart_eyes") val heartEyes:Int,
    @field:Json(name = "total") val total:Int,
)
