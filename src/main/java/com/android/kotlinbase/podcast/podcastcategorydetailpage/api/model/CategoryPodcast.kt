/*
 * Models one podcast episode read from JSON with Moshi, where every server field is nullable and
 * snake_case keys such as thumbnail_url map to camelCase properties.
 */
package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model

import com.squareup.moshi.Json

/**
 * isPlaying is the only mutable property and has no Json annotation; it defaults to false.
 */
data class CategoryPodcast(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "thumbnail_url") val thumbnailUrl: String?,
    @field:Json(name = "last_updated_datetime") val lastUpdatedDatetime: String?,
    @field:Json(name = "duration") val duration: Int?,
    @field:Json(name = "audio_url") val audioUrl: String?,
    @field:Json(name = "n_short_desc") val shortDesc: String?,
    @field:Json(name = "share_url") val shareUrl: String?,
    var isPlaying:Boolean=false,


)
