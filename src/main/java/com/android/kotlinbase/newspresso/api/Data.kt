package com.android.kotlinbase.newspresso.api

import serialization.JsonKey

/**
 * The property layoutOut maps to the JSON key layout_id, so search by key when tracing. Counts and
 * the pagination cap arrive as strings, not numbers.
 */
data class Data(

            @field:JsonKey(name = "id")
            val id: String,
            @field:JsonKey(name = "title")
            val title: String,
            @field:JsonKey(name = "layout_id")
            val layoutOut: String,
            @field:JsonKey(name = "news_count")
            val newsCount: String,
            @field:JsonKey(name = "news_display_count")
            val newsDisplayCount: String,
            @field:JsonKey(name = "news_pagination_cap")
            val newsPaginationCap: String,
            @field:JsonKey(name = "updated_datetime")
            val updatedDatetime: String,
            @field:JsonKey(name = "news")
            val news: List<News>
)
