/*
 * Moshi-mapped campaign record. Its messages map holds per-channel `MessageObject` entries, and
 * `created_ist` is the string the holder parses as IST.
 */
package com.android.kotlinbase.notificationhub.api

import com.squareup.moshi.Json

data class Campaigns(
    @field:Json(name = "name") val name: String,
    @field:Json(name = "channels") val channels: List<String>,
    @field:Json(name = "message") val message: String,
    @field:Json(name = "messages") val messages: Map<String, MessageObject>,
    @field:Json(name = "created_ist") val createdIst: String,
    @field:Json(name = "filter_name") val filterName: String
)
