package com.android.kotlinbase.photolanding.api.model

import zh.e_2

/**
 * The landing's category strip, its page cap and its sections, each with the galleries it shows.
 */
data class Data(@field:e_2(name = "categories") val categories: List<Category>?,
                @field:e_2(name = "photo_pagination_cap") val paginationCap: String?,
                @field:e_2(name = "photolist") val photoList: List<PhotoSection>?)
