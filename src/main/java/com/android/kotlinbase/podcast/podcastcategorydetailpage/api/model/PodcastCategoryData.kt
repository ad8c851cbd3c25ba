package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model

import json.JsonName

/**
 * The "news" array is declared non-null, unlike every other field here.
 */
data class PodcastCategoryData(
    @field:JsonName(name = "date") val date: String?,
    @field:JsonName(name = "news") val categoryPodcastList: List<CategoryPodcast>,
)
