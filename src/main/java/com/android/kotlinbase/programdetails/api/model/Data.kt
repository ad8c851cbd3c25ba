package com.android.kotlinbase.programdetails.api.model

import zh.e_2

data class Data(
        @e_2(name = "p_id") val pId: String?,
        @e_2(name = "p_title") val pTitle: String?,
        @e_2(name = "p_updated_datetime") val pUpdatedDatetime: String?,
        @e_2(name = "p_large_image") val pLargeImage: String?,
        @e_2(name = "p_duration") val pDuration: String?,
        @e_2(name = "p_download_url") val pDownloadUrl: String?,
        @e_2(name = "p_url") val pUrl: String?,
        @e_2(name = "p_subcategory_id") val pSubcategoryId: String?,
        @e_2(name = "p_subcategory_title") val pSubcategoryTitle: String?,
        @e_2(name = "p_share_url") val pShareUrl: String?,
        @e_2(name = "p_byline") val pByline: String?,
        @e_2(name = "p_short_desc") val pShortDesc: String?,
        @e_2(name = "p_location") val pLocation: String?,
        @e_2(name = "p_anchor_image") val pAnchorImage: String?
)
