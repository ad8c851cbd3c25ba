/*
 * Holds one search result block as Moshi maps it from JSON, with its nested News items;
 * Serializable lets the whole block pass through Java serialization.
 */
package com.android.kotlinbase.search.api.model

import java.io.Serializable

import com.squareup.moshi.Json

/**
 * Every count and cap arrives as a nullable String, so callers must parse it before doing
 * arithmetic.
 */
data class Data(@field:Json(name = "id") val id: String?,
                @field:Json(name = "search_title") val searchTitle: String?,
                @field:Json(name = "layout_id") val layoutId: String?,
                @field:Json(name = "news_count") val newsCount: String?,
                @field:Json(name = "news_display_count") val newsDisplayCount: String?,
                @field:Json(name = "news_pagination_cap") val newsPaginationCap: String?,
                @field:Json(name = "updated_datetime") val updatedDatetime: String?,
                @field:Json(name = "news") val news: List<News>?) : Serializable
