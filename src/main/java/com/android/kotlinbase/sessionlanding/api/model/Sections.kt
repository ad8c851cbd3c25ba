package com.android.kotlinbase.sessionlanding.api.model

import zh.JsonField

/**
 * news is a var, so swapping the list changes equals and hashCode. Nothing ties newsCount to
 * news.size.
 */
data class Sections(
    @field:JsonField(name = "canonical_url") val canonicalUrl: String,
    @field:JsonField(name = "id") val id: String,
    @field:JsonField(name = "news") var news: List<News>,
    @field:JsonField(name = "news_count") val newsCount: Int,
    @field:JsonField(name = "news_display_count") val newsDisplayCount: String,
    @field:JsonField(name = "title") val title: String,
    @field:JsonField(name = "updated_datetime") val updatedDatetime: String
)
