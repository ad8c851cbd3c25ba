package com.android.kotlinbase.photolanding.api.model

import com.squareup.moshi.Json

/**
 * The landing's category strip, its page cap and its sections, each with the galleries it shows.
 */
data class Data(@field:Json(name = "categories") val categories: List<Category>?,
                @field:Json(name = "photo_pagination_cap") val paginationCap: String?,
                @field:Json(name = "photolist") val photoList: List<PhotoSection>?)
