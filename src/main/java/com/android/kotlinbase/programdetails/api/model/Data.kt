/*
 * Moshi model of one programme in the detail response: ids, title, media URLs, subcategory,
 * byline, description, location and anchor image, all nullable strings.
 */
package com.android.kotlinbase.programdetails.api.model

import com.squareup.moshi.Json

/**
 * ProgramDetailsConverter turns each instance into anchor, share and video rows, substituting
 * empty strings for nulls except pUrl.
 */
data class Data(
        @field:Json(name = "p_id") val pId: String?,
        @field:Json(name = "p_title") val pTitle: String?,
        @field:Json(name = "p_updated_datetime") val pUpdatedDatetime: String?,
        @field:Json(name = "p_large_image") val pLargeImage: String?,
        @field:Json(name = "p_duration") val pDuration: String?,
        @field:Json(name = "p_download_url") val pDownloadUrl: String?,
        @field:Json(name = "p_url") val pUrl: String?,
        @field:Json(name = "p_subcategory_id") val pSubcategoryId: String?,
        @field:Json(name = "p_subcategory_title") val pSubcategoryTitle: String?,
        @field:Json(name = "p_share_url") val pShareUrl: String?,
        @field:Json(name = "p_byline") val pByline: String?,
        @field:Json(name = "p_short_desc") val pShortDesc: String?,
        @field:Json(name = "p_location") val pLocation: String?,
        @field:Json(name = "p_anchor_image") val pAnchorImage: String?
)
