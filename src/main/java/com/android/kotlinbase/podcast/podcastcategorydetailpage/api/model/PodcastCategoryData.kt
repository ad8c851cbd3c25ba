/*
 * Groups category episodes under a date. The news key fills categoryPodcastList, which is
 * non-nullable, unlike date.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model

import com.squareup.moshi.Json

data class PodcastCategoryData(
    @field:Json(name = "date") val date: String?,
    @field:Json(name = "news") val categoryPodcastList: List<CategoryPodcast>,
)
