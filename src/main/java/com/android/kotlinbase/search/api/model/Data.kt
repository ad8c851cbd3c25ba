package com.android.kotlinbase.search.api.model

import java.io.Serializable

import zh.e_2

/**
 * Counts and the pagination cap are strings, not numbers, so callers must parse them and handle
 * null or non-numeric values.
 */
data class Data(@field:e_2(name = "id") val id: String?,
                @field:e_2(name = "search_title") val searchTitle: String?,
                @field:e_2(name = "layout_id") val layoutId: String?,
                @field:e_2(name = "news_count") val newsCount: String?,
                @field:e_2(name = "news_display_count") val newsDisplayCount: String?,
                @field:e_2(name = "news_pagination_cap") val newsPaginationCap: String?,
                @field:e_2(name = "updated_datetime") val updatedDatetime: String?,
                @field:e_2(name = "news") val news: List<News>?) : Serializable
