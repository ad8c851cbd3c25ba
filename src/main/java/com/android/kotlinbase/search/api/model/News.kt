/*
 * Describes one news item inside a Data block, with each field mapped by Moshi from its
 * n_-prefixed JSON key, and Serializable along with its parent.
 */
package com.android.kotlinbase.search.api.model

import java.io.Serializable

import com.squareup.moshi.Json

/**
 * Every field is nullable, so a key that is absent or null in the JSON yields null here. The flags
 * nIsBlog, nIsProgram and nIsSponsored are strings, while nIsVideoAssociated, nDuration and
 * nPhotoCount are Ints, so each must be tested in its own type.
 */
data class News(@field:Json(name = "n_id") val nId: String?,
                @field:Json(name = "n_type") val nType: String?,
                @field:Json(name = "n_is_blog") val nIsBlog: String?,
                @field:Json(name = "n_is_program") val nIsProgram: String?,
                @field:Json(name = "n_is_sponsored") val nIsSponsored: String?,
                @field:Json(name = "n_share_link") val nShareLink: String?,
                @field:Json(name = "n_title") val nTitle: String?,
                @field:Json(name = "n_short_desc") val nShortDesc: String?,
                @field:Json(name = "n_small_image") val nSmallImage: String?,
                @field:Json(name = "n_large_image") val nLargeImage: String?,
                @field:Json(name = "n_updated_datetime") val nUpdatedDatetime: String?,
                @field:Json(name = "n_duration") val nDuration: Int?,
                @field:Json(name = "n_ratio") val nRatio: String?,
                @field:Json(name = "n_download_url") val nDownloadUrl: String?,
                @field:Json(name = "n_url") val nUrl: String?,
                @field:Json(name = "n_mp3_url") val nMp3Url: String?,
                @field:Json(name = "n_photo_count") val nPhotoCount: Int?,
                @field:Json(name = "n_is_video_associated") val nIsVideoAssociated: Int?) : Serializable
