package com.android.kotlinbase.sessionlanding.api.model

import zh.JsonField

/**
 * news is a var, so swapping the list changes equals and hashCode. Nothing ties newsCount to
 * news.size.
 */
data class Sections(
    @JsonField(name = "canonical_url") val canonicalUrl: String,
    @JsonField(name = "id") val id: String,
    @JsonField(name = "news") var news: List<News>,
    @JsonField(name = "news_count") val newsCount: Int,
    @JsonField(name = "news_display_count") val newsDisplayCount: String,
    @JsonField(name = "title") val title: String,
    @JsonField(name = "updated_datetime") val updatedDatetime: String
)
