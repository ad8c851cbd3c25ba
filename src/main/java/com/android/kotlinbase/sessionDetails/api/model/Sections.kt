package com.android.kotlinbase.sessionDetails.api.model

import zh.e_2

/**
 * newsCount is an Int and newsDisplayCount a String, so the two are kept separately and may
 * differ.
 */
data class Sections(
    @field:e_2(name = "canonical_url")
    val canonicalUrl: String,
    @field:e_2(name = "id")
    val id: String,
    @field:e_2(name = "news")
    val news: List<News>,
    @field:e_2(name = "news_count")
    val newsCount: Int,
    @field:e_2(name = "news_display_count")
    val newsDisplayCount: String,
    @field:e_2(name = "title")
    val title: String,
    @field:e_2(name = "updated_datetime")
    val updatedDatetime: String
)
