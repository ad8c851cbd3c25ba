package com.android.kotlinbase.programdetails.api.model

import zh.e_2

data class Data(
        @field:e_2(name = "p_id") val pId: String?,
        @field:e_2(name = "p_title") val pTitle: String?,
        @field:e_2(name = "p_updated_datetime") val pUpdatedDatetime: String?,
        @field:e_2(name = "p_large_image") val pLargeImage: String?,
        @field:e_2(name = "p_duration") val pDuration: String?,
        @field:e_2(name = "p_download_url") val pDownloadUrl: String?,
        @field:e_2(name = "p_url") val pUrl: String?,
        @field:e_2(name = "p_subcategory_id") val pSubcategoryId: String?,
        @field:e_2(name = "p_subcategory_title") val pSubcategoryTitle: String?,
        @field:e_2(name = "p_share_url") val pShareUrl: String?,
        @field:e_2(name = "p_byline") val pByline: String?,
        @field:e_2(name = "p_short_desc") val pShortDesc: String?,
        @field:e_2(name = "p_location") val pLocation: String?,
        @field:e_2(name = "p_anchor_image") val pAnchorImage: String?
)
