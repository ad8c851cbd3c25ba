/*
 * Gson-annotated payload of one campaign message. Its channel selects which entry's extras a row
 * uses.
 */
package com.android.kotlinbase.notificationhub.api

import com.google.gson.annotations.SerializedName

data class MessageObject(
    @SerializedName("channel")
    val channel: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("extras")
    val extras: Extra,
    @SerializedName("alert")
    val alert: String
)
