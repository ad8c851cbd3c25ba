package com.android.kotlinbase.podcast.podcastdetail.api.model

import json.JsonName

data class RelatedPodcast(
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
