package com.android.kotlinbase.podcast.podcasterpage.api.model

import json.JsonName

data class PodcastersPodcast(
    @field:JsonName(name = "id") val id: String?,
    @field:JsonName(name = "title") val title: String?,
    @field:JsonName(name = "audio_url") val audioUrl: String?,
    @field:JsonName(name = "thumbnail_url") val thumbnailUrl: String?,
    @field:JsonName(name = "last_updated_datetime") val lastUpdatedDatetime: String?,
    @field:JsonName(name = "duration") val duration: Int?,
    @field:JsonName(name = "share_url") val shareUrl: String?,
    var isPlaying: Boolean = false
) {
    var playing: Boolean
        get() = isPlaying
        set(value) {
            isPlaying = value
        }
}

data class Podcaster(
    @field:JsonName(name = "id") val id: String?,
    @field:JsonName(name = "title") val title: String?,
    @field:JsonName(name = "designation") val designation: String?,
    @field:JsonName(name = "email") val emailId: String?,
    @field:JsonName(name = "image") val image: String?,
    @field:JsonName(name = "description") val description: String?
)

data class PodcasterData(
    @field:JsonName(name = "status_code") val statusCode: Int?,
    @field:JsonName(name = "status_message") val statusMessage: String?,
    @field:JsonName(name = "pagination_cap") val paginationCap: String?,
    @field:JsonName(name = "podcaster") val podcaster: Podcaster?,
    @field:JsonName(name = "podcast") val podcasts: List<PodcastersPodcast>?
)
