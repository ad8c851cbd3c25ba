/*
 * Holds one news item decoded from JSON, with each Kotlin property bound to its snake_case key
 * through a Moshi Json annotation on the backing field.
 */
package com.android.kotlinbase.sessionlanding.api.model

import com.squareup.moshi.Json

/**
 * Counts, rating, id, sponsorship flag and update time are kept as Strings, and only
 * nIsVideoAssociated is numeric; offline data, parent category id, photo, video and that flag are
 * nullable, while nHighlight holds untyped, nullable elements.
 */
data class News(@field:Json(name = "n_comment_count") val nCommentCount: String,
                @field:Json(name = "n_extralarge_image")val nExtraLargeImage: String,
                @field:Json(name = "n_highlight") val nHighlight: List<Any?>,
                @field:Json(name = "n_id") val nId: String,
                @field:Json(name = "n_is_sponsored") val nIsSponsored: String,
                @field:Json(name = "n_large_image") val nLargeImage: String,
                @field:Json(name = "n_offline_data") val nOfflineData:NOfflineData?,
                @field:Json(name = "n_pcategory_id") val nPcategoryId: String?,
                @field:Json(name = "n_pcategory_name") val nPcategoryName: String,
                @field:Json(name = "n_photo") val nPhoto: NPhoto?,
                @field:Json(name = "n_rating") val nRating: String,
                @field:Json(name = "n_share_link") val nShareLink: String,
                @field:Json(name = "n_short_desc")val nShortDesc: String,
                @field:Json(name = "n_small_image") val nSmallImage: String,
                @field:Json(name = "n_title") val nTitle: String,
                @field:Json(name = "n_type") val nType: String,
                @field:Json(name = "n_updated_datetime") val nUpdatedDatetime: String,
                @field:Json(name = "n_video") val nVideo: NVideo?,
                @field:Json(name = "n_is_video_associated") val nIsVideoAssociated: Int?)
