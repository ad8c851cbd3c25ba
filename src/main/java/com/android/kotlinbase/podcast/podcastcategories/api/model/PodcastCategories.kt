package com.android.kotlinbase.podcast.podcastcategories.api.model

import json.JsonName

data class PodcastCategories(
    @field:JsonName(name = "id") val id: String,
    @field:JsonName(name = "title") val title: String?,
    @field:JsonName(name = "thumbnail_url") val thumbnailUrl: String?
)

data class PodcastCategoriesData(
    @field:JsonName(name = "status_code") val statusCode: Int?,
    @field:JsonName(name = "status_message") val statusMessage: String?,
    @field:JsonName(name = "title") val title: String?,
    @field:JsonName(name = "underline_color") val underlineColor: String?,
    @field:JsonName(name = "data") val categories: List<PodcastCategories>?
)
