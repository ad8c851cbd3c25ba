package com.android.kotlinbase.home.api.model

import zh.e_2

/**
 * All story fields are nullable Strings, so nId is text, not a number.
 */
data class RecommendedStories(
        @field:e_2(name = "n_id") val nId: String?,
        @field:e_2(name = "n_type") val nType: String?,
        @field:e_2(name = "n_title") val nTitle: String?,
        @field:e_2(name = "n_category_name") val nCategoryName: String?,
        @field:e_2(name = "n_share_url") val nShareUrl: String?,
        @field:e_2(name = "n_image") val nImage: String?
        )
