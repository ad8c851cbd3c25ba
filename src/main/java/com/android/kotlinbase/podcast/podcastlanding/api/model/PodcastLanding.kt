/*
 * Moshi models for the podcast landing response: a status envelope whose data is a list of
 * sections, each holding its episodes.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.model

import com.squareup.moshi.Json

/**
 * Status code, message and the section list are all nullable, so callers must handle a missing
 * data array.
 */
data class PodcastLanding(
    @field:Json(name = "status_code") val statusCode: Int?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "data") val podcastLanding: List<PodcastLandingSection>?
)

data class PodcastLandingSection(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "type") val type: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "underline_color") val underlineColor: String?,
    @field:Json(name = "more_url") val moreUrl: String?,
    @field:Json(name = "podcast") val podcastSections: List<PodcastinSection>
)
