/*
 * Moshi models for the podcaster page response. PodcasterData wraps the status, a pagination cap
 * sent as a string, the podcaster's profile, and the episodes under the JSON key "podcast". Every
 * mapped field is nullable, so absent keys decode to null, and the converter replaces them with
 * defaults.
 */
package com.android.kotlinbase.podcast.podcasterpage.api.model

import com.squareup.moshi.Json

data class PodcastersPodcast(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "audio_url") val audioUrl: String?,
    @field:Json(name = "thumbnail_url") val thumbnailUrl: String?,
    @field:Json(name = "last_updated_datetime") val lastUpdatedDatetime: String?,
    @field:Json(name = "duration") val duration: Int?,
    @field:Json(name = "share_url") val shareUrl: String?,
    var isPlaying: Boolean = false
) {
    /**
     * The JvmName keeps this setter from clashing with the setPlaying that isPlaying already
     * generates.
     */
    @set:JvmName("setPlayingAlias")
    var playing: Boolean
        get() = isPlaying
        set(value) {
            isPlaying = value
        }
}

data class Podcaster(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "designation") val designation: String?,
    @field:Json(name = "email") val emailId: String?,
    @field:Json(name = "image") val image: String?,
    @field:Json(name = "description") val description: String?
)

/**
 * paginationCap stays a string here; the converter turns a missing one into "0".
 */
data class PodcasterData(
    @field:Json(name = "status_code") val statusCode: Int?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "pagination_cap") val paginationCap: String?,
    @field:Json(name = "podcaster") val podcaster: Podcaster?,
    @field:Json(name = "podcast") val podcasts: List<PodcastersPodcast>?
)
