/*
 * Moshi models for the podcast categories response: an envelope whose data array holds categories,
 * each with an id, a title and a thumbnail.
 */
package com.android.kotlinbase.podcast.podcastcategories.api.model

import com.squareup.moshi.Json

data class PodcastCategories(
    @field:Json(name = "id") val id: String,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "thumbnail_url") val thumbnailUrl: String?
)

/**
 * The JSON key data maps to categories. Status, texts and the list are all nullable, and the
 * converter defaults each of them.
 */
data class PodcastCategoriesData(
    @field:Json(name = "status_code") val statusCode: Int?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "underline_color") val underlineColor: String?,
    @field:Json(name = "data") val categories: List<PodcastCategories>?
)
