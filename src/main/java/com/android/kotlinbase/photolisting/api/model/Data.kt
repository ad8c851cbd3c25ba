/*
 * Payload of a listing response: the photo galleries plus subcategory id and title, layout, counts
 * and pagination cap. Every field except photos is a nullable string mapped from a snake_case key.
 */
package com.android.kotlinbase.photolisting.api.model

import com.squareup.moshi.Json

data class Data(

    @field:Json(name = "photo")
    val photos: List<Photo>,

    @field:Json(name = "id")
    val subcategoryId: String?,

    @field:Json(name = "title")
    val subcategoryTitle: String?,

    @field:Json(name = "layout_id")
    val layoutId: String?,

    @field:Json(name = "photo_count")
    val photoCount: String?,


    @field:Json(name = "photo_display_count")
    val photoDisplayCount: String?,

    @field:Json(name = "photo_pagination_cap")
    val paginationCap: String?
)
