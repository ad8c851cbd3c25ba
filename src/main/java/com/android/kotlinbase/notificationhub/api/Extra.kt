package com.android.kotlinbase.notificationhub.api

import zh.e_2

/**
 * Serialized names must match the payload keys exactly, spelling included.
 */
data class Extra(
    @field:e_2(name = "content_id")
    val contentId: String,
    @field:e_2(name = "contagory_id")
    val contagoryId: String,
    @field:e_2(name = "thumb_image_url")
    val thumbImageUrl: String,
    @field:e_2(name = "tags")
    val tags: String,
    @field:e_2(name = "deep_link")
    val deepLink: String
)
