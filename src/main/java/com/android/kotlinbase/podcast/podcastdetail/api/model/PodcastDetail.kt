/*
 * Moshi models for one podcast's detail response: an envelope with a status and a nullable data
 * object, that object's fields, and its podcaster entries. Every field is nullable, so each reader
 * must supply its own defaults.
 */
package com.android.kotlinbase.podcast.podcastdetail.api.model

import com.squareup.moshi.Json

data class PodcastDetail(
    @field:Json(name = "status_code") val statusCode: Int?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "data") val podcastDetail: PodcastDetailData?
)

data class PodcastDetailData(
    @field:Json(name = "id") val id: String?,
    @field:Json(name = "title") val title: String?,
    @field:Json(name = "category_id") val categoryId: String?,
    @field:Json(name = "section_id") val sectionId: String?,
    @field:Json(name = "category_title") val categoryTitle: String?,
    @field:Json(name = "thumbnail_url") val thumbnailUrl: String?,
    @field:Json(name = "audio_url") val audioUrl: String?,
    @field:Json(name = "duration") val duration: Int?,
    @field:Json(name = "updated_datetime") val updatedDatetime: String?,
    @field:Json(name = "published_datetime") val publishedDatetime: String?,
    @field:Json(name = "share_link") val shareLink: String?,
    @field:Json(name = "desc_withhtml") val descWithhtml: String?,
    @field:Json(name = "podcaster") val podcaster: List<PodcastAuthor>?,
    @field:Json(name = "related_podcast") val relatedPodcast: List<RelatedPodcast>?
)

/**
 * One podcaster entry, holding only an id and a title.
 */
data class PodcastAuthor(
    @field:Json(name = "a_id") val aId: String?,
    @field:Json(name = "a_title") val aTitle: String?
)
