package com.android.kotlinbase.notificationhub.api

import zh.e_2

/**
 * One hub item. The view holder reads messages and createdIst.
 */
data class Campaigns(
    @e_2(name = "name") val name: String,
    @e_2(name = "channels") val channels: List<String>,
    @e_2(name = "message") val message: String,
    @e_2(name = "messages") val messages: Map<String, MessageObject>,
    @e_2(name = "created_ist") val createdIst: String,
    @e_2(name = "filter_name") val filterName: String
)
