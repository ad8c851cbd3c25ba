package com.android.kotlinbase.newspresso.api

import serialization.JsonKey

/**
 * The property layoutOut maps to the JSON key layout_id, so search by key when tracing. Counts and
 * the pagination cap arrive as strings, not numbers.
 */
data class Data(

            @JsonKey(name = "id")
            val id: String,
            @JsonKey(name = "title")
            val title: String,
            @JsonKey(name = "layout_id")
            val layoutOut: String,
            @JsonKey(name = "news_count")
            val newsCount: String,
            @JsonKey(name = "news_display_count")
            val newsDisplayCount: String,
            @JsonKey(name = "news_pagination_cap")
            val newsPaginationCap: String,
            @JsonKey(name = "updated_datetime")
            val updatedDatetime: String,
            @JsonKey(name = "news")
            val news: List<News>
)
