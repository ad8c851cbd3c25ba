/*
 * Moshi model of one episode inside a landing section, with its audio, thumbnail, share link and
 * category details, every field nullable.
 */
package com.android.kotlinbase.podcast.podcastlanding.api.model

import com.squareup.moshi.Json

/**
 * isLive and catId are parsed as numbers, while duration and the last-updated timestamp stay as
 * raw, unformatted strings.
 */
data class PodcastinSection(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "is_live") val isLive: Int?,
    @field:Json(name = "audio_url") val audioUrl: String?,
    @field:Json(name = "thumbnail_url") val thumbnailUrl: String?,
    @field:Json(name = "last_updated_datetime") val lastUpdatedDatetime: String?,
    @field:Json(name = "duration") val duration: String?,
    @field:Json(name = "share_url") val shareUrl: String?,
    @field:Json(name = "n_short_desc") val shortDesc: String?,
    @field:Json(name = "cat_id") val catId: Int?,
    @field:Json(name = "cat_icon") val catIcon: String?,
    @field:Json(name = "cat_name") val catName: String?
)
