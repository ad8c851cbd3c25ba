package com.android.kotlinbase.programlist.api.model

import json.JsonName

/**
 * One program entry as received. Each property is bound to its wire key through JsonName, so
 * renaming a property is safe but changing a key string breaks the mapping. Counts, duration,
 * size, flags and datetime all stay as strings, so callers must parse them, and every property is
 * non-nullable.
 */
data class Program(
    @field:JsonName(name = "p_achorId")
    val pAchorId: String,
    @field:JsonName(name = "p_byline")
    val pByline: String,
    @field:JsonName(name = "p_comment_count")
    val pCommentCount: String,
    @field:JsonName(name = "p_credit")
    val pCredit: String,
    @field:JsonName(name = "p_download_url")
    val pDownloadUrl: String,
    @field:JsonName(name = "p_duration")
    val pDuration: String,
    @field:JsonName(name = "p_extralarge_image")
    val pExtraLargeImage: String,
    @field:JsonName(name = "p_id")
    val pId: String,
    @field:JsonName(name = "p_is_default_player")
    val pIsDefaultPlayer: String,
    @field:JsonName(name = "p_large_image")
    val pLargeImage: String,
    @field:JsonName(name = "p_program_size")
    val pProgramSize: String,
    @field:JsonName(name = "p_share_url")
    val pShareUrl: String,
    @field:JsonName(name = "p_short_desc")
    val pShortDesc: String,
    @field:JsonName(name = "p_show_ad")
    val pShowAd: String,
    @field:JsonName(name = "p_small_image")
    val pSmallImage: String,
    @field:JsonName(name = "p_subcategory_id")
    val pSubcategoryId: String,
    @field:JsonName(name = "p_subcategory_title")
    val pSubcategoryTitle: String,
    @field:JsonName(name = "p_title")
    val pTitle: String,
    @field:JsonName(name = "p_updated_datetime")
    val pUpdatedDatetime: String,
    @field:JsonName(name = "p_url")
    val pUrl: String,
    @field:JsonName(name = "p_view_count")
    val pViewCount: String
)
