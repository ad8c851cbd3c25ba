/*
 * Moshi-mapped extras for one message, carrying the thumbnail URL, content id, tags and deep link
 * that rows read.
 */
package com.android.kotlinbase.notificationhub.api

import com.squareup.moshi.Json

data class Extra(
    @field:Json(name = "content_id")
    val contentId: String,
    @field:Json(name = "contagory_id")
    val contagoryId: String,
    @field:Json(name = "thumb_image_url")
    val thumbImageUrl: String,
    @field:Json(name = "tags")
    val tags: String,
    @field:Json(name = "deep_link")
    val deepLink: String
)
