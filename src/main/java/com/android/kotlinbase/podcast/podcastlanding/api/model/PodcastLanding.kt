package com.android.kotlinbase.podcast.podcastlanding.api.model

import json.JsonName

data class PodcastLanding(
    @field:JsonName(name = "status_code") val statusCode: Int?,
    @field:JsonName(name = "status_message") val statusMessage: String?,
    @field:JsonName(name = "data") val podcastLanding: List<PodcastLandingSection>?
)

data class PodcastLandingSection(
    @field:JsonName(name = "id") val id: String?,
    @field:JsonName(name = "type") val type: String?,
    @field:JsonName(name = "title") val title: String?,
    @field:JsonName(name = "underline_color") val underlineColor: String?,
    @field:JsonName(name = "more_url") val moreUrl: String?,
    @field:JsonName(name = "podcast") val podcastSections: List<PodcastinSection>
)
