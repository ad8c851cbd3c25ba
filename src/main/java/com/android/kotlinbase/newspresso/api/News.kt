package com.android.kotlinbase.newspresso.api

import zh.e_2

/**
 * Every field is non-null, and rating and comment count are kept as strings rather than numbers.
 */
data class News(
    @field:e_2(name = "n_id")
    val nId: String,
    @field:e_2(name = "n_type")
    val nType: String,
    @field:e_2(name = "n_share_link")
    val nShareLink: String,
    @field:e_2(name = "n_title")
    val nTitle: String,
    @field:e_2(name = "n_short_desc")
    val nShortDesc: String,
    @field:e_2(name = "n_pcategory_id")
    val nPcategoryId: String,
    @field:e_2(name = "n_pcategory_name")
    val nPcategoryName: String,
    @field:e_2(name = "n_rating")
    val nRating: String,
    @field:e_2(name = "n_comment_count")
    val nCommentCount: String,
    @field:e_2(name = "n_highlight")
    val nHighlight: List<String>,
    @field:e_2(name = "n_small_image")
    val nSmallImage: String,
    @field:e_2(name = "n_large_image")
    val nLargeImage: String,
    @field:e_2(name = "n_extralarge_image")
    val nExtraLargeImage: String,
    @field:e_2(name = "n_photo")
    val nPhoto: List<NPhoto>,
    @field:e_2(name = "n_video")
    val nVideo: List<NVideo>,
    @field:e_2(name = "n_updated_datetime")
    val nUpdatedDatetime: String,
    @field:e_2(name = "n_offline_data")
    val nOfflineData: OfflineData
)
