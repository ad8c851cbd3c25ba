/*
 * Moshi model for the response's data object: counts and timestamps typed as strings, plus the
 * news list and a nested sections object.
 */
package com.android.kotlinbase.sessionDetails.api.model

import com.squareup.moshi.Json

/**
 * The pagination cap appears both here and on the top-level model.
 */
data class Data(

	@field:Json(name = "id")
	val id: String,

	@field:Json(name = "title")
	val title: String,

	@field:Json(name = "layout_id")
	val layoutId: String,

	@field:Json(name = "news_count")
	val newsCount: String,

	@field:Json(name = "news_display_count")
	val newsDisplayCount: String,

	@field:Json(name = "news_pagination_cap")
	val newsPaginationCap: String,

	@field:Json(name = "updated_datetime")
	val updatedDatetime: String,

	@field:Json(name = "news")
	val news: List<News>,

	@field:Json(name = "sections")
	val sections: Sections
)
