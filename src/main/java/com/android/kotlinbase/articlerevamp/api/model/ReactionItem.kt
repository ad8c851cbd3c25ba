/*
 * One reaction record for a key and device. The per-emotion counts are held as strings, while
 * total is an Int declared var so code can change it after parsing. No field here is nullable.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.squareup.moshi.Json

data class ReactionItem (
    @field:Json(name="key")
    val key: String,
    @field:Json(name="device_id")
    val device_id: String,
    @field:Json(name="haha")
    val haha: String,
    @field:Json(name="sad")
    val sad: String,
    @field:Json(name="angry")
    val angry: String,
    @field:Json(name="shocked")
    val shocked: String,
    @field:Json(name="like")
    val like: String,
    @field:Json(name="heart")
    val heart: String,
    @field:Json(name="heart_eyes")
    val heartEyes: String,
    @field:Json(name="total")
    var total: Int
)
