package com.android.kotlinbase.search.api.model

import java.io.Serializable

import zh.e_2

/**
 * Must stay Serializable because Data holds a List of News, and Java serialization of Data fails
 * otherwise. The flags are strings, while duration, photo count and video association are nullable
 * Ints. Any field may be null.
 */
data class News(@field:e_2(name = "n_id") val nId: String?,
                @field:e_2(name = "n_type") val nType: String?,
                @field:e_2(name = "n_is_blog") val nIsBlog: String?,
                @field:e_2(name = "n_is_program") val nIsProgram: String?,
                @field:e_2(name = "n_is_sponsored") val nIsSponsored: String?,
                @field:e_2(name = "n_share_link") val nShareLink: String?,
                @field:e_2(name = "n_title") val nTitle: String?,
                @field:e_2(name = "n_short_desc") val nShortDesc: String?,
                @field:e_2(name = "n_small_image") val nSmallImage: String?,
                @field:e_2(name = "n_large_image") val nLargeImage: String?,
                @field:e_2(name = "n_updated_datetime") val nUpdatedDatetime: String?,
                @field:e_2(name = "n_duration") val nDuration: Int?,
                @field:e_2(name = "n_ratio") val nRatio: String?,
                @field:e_2(name = "n_download_url") val nDownloadUrl: String?,
                @field:e_2(name = "n_url") val nUrl: String?,
                @field:e_2(name = "n_mp3_url") val nMp3Url: String?,
                @field:e_2(name = "n_photo_count") val nPhotoCount: Int?,
                @field:e_2(name = "n_is_video_associated") val nIsVideoAssociated: Int?) : Serializable
