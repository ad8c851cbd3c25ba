/*
 * Groups a titled, linked section of News items decoded from JSON, with its counts and update
 * time.
 */
package com.android.kotlinbase.sessionlanding.api.model

import com.squareup.moshi.Json

/**
 * Only news is a var, so the list can be reassigned after decoding.
 */
data class Sections(
    @field:Json(name = "canonical_url") val canonicalUrl: String,
    @field:Json(name = "id") val id: String,
    @field:Json(name = "news") var news: List<News>,
    @field:Json(name = "news_count") val newsCount: Int,
    @field:Json(name = "news_display_count") val newsDisplayCount: String,
    @field:Json(name = "title") val title: String,
    @field:Json(name = "updated_datetime") val updatedDatetime: String
)
