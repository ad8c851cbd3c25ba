package com.android.kotlinbase.podcast.podcastlanding.api.model

import json.JsonName

data class PodcastinSection(
    @field:JsonName(name = "id") val id: String?,
    @field:JsonName(name = "title") val title: String?,
    @field:JsonName(name = "is_live") val isLive: Int?,
    @field:JsonName(name = "audio_url") val audioUrl: String?,
    @field:JsonName(name = "thumbnail_url") val thumbnailUrl: String?,
    @field:JsonName(name = "last_updated_datetime") val lastUpdatedDatetime: String?,
    @field:JsonName(name = "duration") val duration: String?,
    @field:JsonName(name = "share_url") val shareUrl: String?,
    @field:JsonName(name = "n_short_desc") val shortDesc: String?,
    @field:JsonName(name = "cat_id") val catId: Int?,
    @field:JsonName(name = "cat_icon") val catIcon: String?,
    @field:JsonName(name = "cat_name") val catName: String?
)
