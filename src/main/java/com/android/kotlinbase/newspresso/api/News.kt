/*
 * Describes one feed item as parsed by Moshi. Each property is bound to a snake_case JSON key
 * through a field-level Json annotation, so Kotlin names can differ from the wire names.
 * Numeric-looking values such as rating and comment count arrive as strings. The item's type
 * string decides which media lists or image sizes the converter reads from it.
 */
package com.android.kotlinbase.newspresso.api

import com.squareup.moshi.Json

data class News(
    @field:Json(name = "n_id")
    val nId: String,
    @field:Json(name = "n_type")
    val nType: String,
    @field:Json(name = "n_share_link")
    val nShareLink: String,
    @field:Json(name = "n_title")
    val nTitle: String,
    @field:Json(name = "n_short_desc")
    val nShortDesc: String,
    @field:Json(name = "n_pcategory_id")
    val nPcategoryId: String,
    @field:Json(name = "n_pcategory_name")
    val nPcategoryName: String,
    @field:Json(name = "n_rating")
    val nRating: String,
    @field:Json(name = "n_comment_count")
    val nCommentCount: String,
    @field:Json(name = "n_highlight")
    val nHighlight: List<String>,
    @field:Json(name = "n_small_image")
    val nSmallImage: String,
    @field:Json(name = "n_large_image")
    val nLargeImage: String,
    @field:Json(name = "n_extralarge_image")
    val nExtraLargeImage: String,
    @field:Json(name = "n_photo")
    val nPhoto: List<NPhoto>,
    @field:Json(name = "n_video")
    val nVideo: List<NVideo>,
    @field:Json(name = "n_updated_datetime")
    val nUpdatedDatetime: String,
    @field:Json(name = "n_offline_data")
    val nOfflineData: OfflineData
)
