/*
 * Describes one recommended story, which Moshi maps from n_-prefixed JSON keys. Every field is
 * nullable, so an absent key becomes null.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class RecommendedStories(
        @field:Json(name = "n_id") val nId: String?,
        @field:Json(name = "n_type") val nType: String?,
        @field:Json(name = "n_title") val nTitle: String?,
        @field:Json(name = "n_category_name") val nCategoryName: String?,
        @field:Json(name = "n_share_url") val nShareUrl: String?,
        @field:Json(name = "n_image") val nImage: String?
        )
