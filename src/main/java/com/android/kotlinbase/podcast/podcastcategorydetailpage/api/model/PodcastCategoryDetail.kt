/*
 * Models the top-level response for a podcast category page: status fields, the category's title,
 * image and description, then a list of dated episode groups.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model

import com.squareup.moshi.Json

/**
 * The title and sec_title keys are renamed to categoryTitle and categorySecTitle. The data key
 * fills categoryPodcastData, which may be null, so callers must handle a missing list.
 */
data class PodcastCategoryDetail(
    @field:Json(name = "status_code") val statusCode: Int?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "title") val categoryTitle: String?,
    @field:Json(name = "sec_title") val categorySecTitle: String?,
    @field:Json(name = "image") val categoryImage: String?,
    @field:Json(name = "cat_desc") val categoryDesc: String?,
    @field:Json(name = "date") val date: String?,
    @field:Json(name = "data") val categoryPodcastData: List<PodcastCategoryData>?,


)
