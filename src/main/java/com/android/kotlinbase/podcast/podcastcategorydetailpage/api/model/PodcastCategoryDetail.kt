package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model

import json.JsonName

/**
 * Every field is nullable, including the data list. Each data entry groups podcasts under its own
 * date, separate from this top-level date.
 */
data class PodcastCategoryDetail(
    @field:JsonName(name = "status_code") val statusCode: Int?,
    @field:JsonName(name = "status_message") val statusMessage: String?,
    @field:JsonName(name = "title") val categoryTitle: String?,
    @field:JsonName(name = "sec_title") val categorySecTitle: String?,
    @field:JsonName(name = "image") val categoryImage: String?,
    @field:JsonName(name = "cat_desc") val categoryDesc: String?,
    @field:JsonName(name = "date") val date: String?,
    @field:JsonName(name = "data") val categoryPodcastData: List<PodcastCategoryData>?,


)
