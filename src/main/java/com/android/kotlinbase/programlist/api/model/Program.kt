package com.android.kotlinbase.programlist.api.model

import com.squareup.moshi.Json

/**
 * One program entry as received. Each property is bound to its wire key through Json, so
 * renaming a property is safe but changing a key string breaks the mapping. Counts, duration,
 * size, flags and datetime all stay as strings, so callers must parse them, and every property is
 * non-nullable.
 */
data class Program(
    @field:Json(name = "p_achorId")
    val pAchorId: String,
    @field:Json(name = "p_byline")
    val pByline: String,
    @field:Json(name = "p_comment_count")
    val pCommentCount: String,
    @field:Json(name = "p_credit")
    val pCredit: String,
    @field:Json(name = "p_download_url")
    val pDownloadUrl: String,
    @field:Json(name = "p_duration")
    val pDuration: String,
    @field:Json(name = "p_extralarge_image")
    val pExtraLargeImage: String,
    @field:Json(name = "p_id")
    val pId: String,
    @field:Json(name = "p_is_default_player")
    val pIsDefaultPlayer: String,
    @field:Json(name = "p_large_image")
    val pLargeImage: String,
    @field:Json(name = "p_program_size")
    val pProgramSize: String,
    @field:Json(name = "p_share_url")
    val pShareUrl: String,
    @field:Json(name = "p_short_desc")
    val pShortDesc: String,
    @field:Json(name = "p_show_ad")
    val pShowAd: String,
    @field:Json(name = "p_small_image")
    val pSmallImage: String,
    @field:Json(name = "p_subcategory_id")
    val pSubcategoryId: String,
    @field:Json(name = "p_subcategory_title")
    val pSubcategoryTitle: String,
    @field:Json(name = "p_title")
    val pTitle: String,
    @field:Json(name = "p_updated_datetime")
    val pUpdatedDatetime: String,
    @field:Json(name = "p_url")
    val pUrl: String,
    @field:Json(name = "p_view_count")
    val pViewCount: String
)
