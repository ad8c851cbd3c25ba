/*
 * Feed body nested under ApiModel's "data" key: identifying and timing fields plus the list of
 * News items, with counts and the timestamp held as String.
 */
package com.android.kotlinbase.newspresso.api

import com.squareup.moshi.Json

/**
 * The JSON key layout_id lands in layoutOut; news_count and news_display_count are separate
 * fields, and any arithmetic on them needs parsing first.
 */
data class Data(

            @field:Json(name = "id")
            val id: String,
            @field:Json(name = "title")
            val title: String,
            @field:Json(name = "layout_id")
            val layoutOut: String,
            @field:Json(name = "news_count")
            val newsCount: String,
            @field:Json(name = "news_display_count")
            val newsDisplayCount: String,
            @field:Json(name = "news_pagination_cap")
            val newsPaginationCap: String,
            @field:Json(name = "updated_datetime")
            val updatedDatetime: String,
            @field:Json(name = "news")
            val news: List<News>
)
