package com.android.kotlinbase.podcast.podcastdetail.api.model

import json.JsonName

data class PodcastDetail(
    @field:JsonName(name = "status_code") val statusCode: Int?,
    @field:JsonName(name = "status_message") val statusMessage: String?,
    @field:JsonName(name = "data") val podcastDetail: PodcastDetailData?
)

data class PodcastDetailData(
    @field:JsonName(name = "id") val id: String?,
    @field:JsonName(name = "title") val title: String?,
    @field:JsonName(name = "category_id") val categoryId: String?,
    @field:JsonName(name = "section_id") val sectionId: String?,
    @field:JsonName(name = "category_title") val categoryTitle: String?,
    @field:JsonName(name = "thumbnail_url") val thumbnailUrl: String?,
    @field:JsonName(name = "audio_url") val audioUrl: String?,
    @field:JsonName(name = "duration") val duration: Int?,
    @field:JsonName(name = "updated_datetime") val updatedDatetime: String?,
    @field:JsonName(name = "published_datetime") val publishedDatetime: String?,
    @field:JsonName(name = "share_link") val shareLink: String?,
    @field:JsonName(name = "desc_withhtml") val descWithhtml: String?,
    @field:JsonName(name = "podcaster") val podcaster: List<PodcastAuthor>?,
    @field:JsonName(name = "related_podcast") val relatedPodcast: List<RelatedPodcast>?
)

data class PodcastAuthor(
    @field:JsonName(name = "a_id") val aId: String?,
    @field:JsonName(name = "a_title") val aTitle: String?
)
