/*
 * Moshi model for one related episode as the API sends it. It also carries a local playing flag,
 * false by default, that the screen can toggle.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.model

import com.squareup.moshi.Json

data class RelatedPodcast(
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
     * The JvmName is needed because isPlaying already generates a setPlaying setter, and this
     * property's setter would clash with it.
     */
    @set:JvmName("setPlayingAlias")
    var playing: Boolean
        get() = isPlaying
        set(value) {
            isPlaying = value
        }
}
