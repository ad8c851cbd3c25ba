/*
 * Holds one section of a session-details response. Moshi fills each property from the snake_case
 * JSON key named in its @field:Json annotation; newsCount is an Int, while newsDisplayCount stays
 * a String.
 */
package com.android.kotlinbase.sessionDetails.api.model

import com.squareup.moshi.Json

data class Sections(
    @field:Json(name = "canonical_url")
    val canonicalUrl: String,
    @field:Json(name = "id")
    val id: String,
    @field:Json(name = "news")
    val news: List<News>,
    @field:Json(name = "news_count")
    val newsCount: Int,
    @field:Json(name = "news_display_count")
    val newsDisplayCount: String,
    @field:Json(name = "title")
    val title: String,
    @field:Json(name = "updated_datetime")
    val updatedDatetime: String
)
