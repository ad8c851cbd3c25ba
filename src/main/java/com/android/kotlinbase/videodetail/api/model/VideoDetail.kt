/*
 * Maps one video item from the detail response; Moshi field annotations bind the API's mostly
 * v_-prefixed keys to readable Kotlin property names.
 */
package com.android.kotlinbase.videodetail.api.model

import com.squareup.moshi.Json

/**
 * Only anchorDetails is declared non-null, so callers must handle null on every other property.
 * Flags such as vShowAd and isSponsored arrive as strings and isVodChapter as an Int, so callers
 * compare raw values rather than booleans. Chapters may be null even when isVodChapter is set.
 */
data class VideoDetail(

    @field:Json(name = "v_id")
    val videoId: String?,
    @field:Json(name = "v_title")
    val videoTitle: String?,
    @field:Json(name = "v_updated_datetime")
    val updatedDateTime: String?,
    @field:Json(name = "v_large_image")
    val videoImage: String?,
    @field:Json(name = "v_short_desc")
    val videoDesc: String?,
    @field:Json(name = "v_duration")
    val videoDuration: String?,
    @field:Json(name = "v_url")
    val videoUrl: String?,
    @field:Json(name = "v_ratio")
    val vRatio: String?,
    @field:Json(name = "v_subcategory_id")
    val subcatId: String?,
    @field:Json(name = "v_subcategory_title")
    val subCat: String?,
    @field:Json(name = "v_share_url")
    val shareUrl: String?,
    @field:Json(name = "v_download_url")
    val vDwonloadUrl: String?,
    @field:Json(name = "v_credit")
    val vAnchorName: String?,
    @field:Json(name = "anchor")
    val anchorDetails: List<Anchor>,
    @field:Json(name = "location")
    val location: String?,
    @field:Json(name = "v_show_ad")
    val vShowAd: String?,
    @field:Json(name = "is_sponsored")
    val isSponsored: String?,
    @field:Json(name = "chapters")
    val chapters: List<Chapters>?,
    @field:Json(name = "is_vod_chapter")
    val isVodChapter: Int?

)
