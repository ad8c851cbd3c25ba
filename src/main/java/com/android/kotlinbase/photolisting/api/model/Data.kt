package com.android.kotlinbase.photolisting.api.model

import json.JsonName

/**
 * The JSON keys "id" and "title" hold the subcategory's id and title. The converter reads only
 * photos, id, title and the pagination cap.
 */
data class Data(

    @field:JsonName(name = "photo")
    val photos: List<Photo>,

    @field:JsonName(name = "id")
    val subcategoryId: String?,

    @field:JsonName(name = "title")
    val subcategoryTitle: String?,

    @field:JsonName(name = "layout_id")
    val layoutId: String?,

    @field:JsonName(name = "photo_count")
    val photoCount: String?,


    @field:JsonName(name = "photo_display_count")
    val photoDisplayCount: String?,

    @field:JsonName(name = "photo_pagination_cap")
    val paginationCap: String?
)
