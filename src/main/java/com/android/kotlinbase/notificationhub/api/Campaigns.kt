package com.android.kotlinbase.notificationhub.api

import zh.e_2

/**
 * One hub item. The view holder reads messages and createdIst.
 */
data class Campaigns(
    @field:e_2(name = "name") val name: String,
    @field:e_2(name = "channels") val channels: List<String>,
    @field:e_2(name = "message") val message: String,
    @field:e_2(name = "messages") val messages: Map<String, MessageObject>,
    @field:e_2(name = "created_ist") val createdIst: String,
    @field:e_2(name = "filter_name") val filterName: String
)
