package com.android.kotlinbase.podcast.podcastcategorydetailpage.api.model

import json.JsonName

/**
 * Every JSON field is nullable. isPlaying has no JSON name and is mutable, yet it is part of
 * equals, hashCode and copy.
 */
data class CategoryPodcast(
    @field:JsonName(name = "id") val id: String?,
    @field:JsonName(name = "title") val title: String?,
    @field:JsonName(name = "thumbnail_url") val thumbnailUrl: String?,
    @field:JsonName(name = "last_updated_datetime") val lastUpdatedDatetime: String?,
    @field:JsonName(name = "duration") val duration: Int?,
    @field:JsonName(name = "audio_url") val audioUrl: String?,
    @field:JsonName(name = "n_short_desc") val shortDesc: String?,
    @field:JsonName(name = "share_url") val shareUrl: String?,
    var isPlaying:Boolean=false,


)
