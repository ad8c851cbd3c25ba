package com.android.kotlinbase.sessionDetails.api.model

import zh.e_2

/**
 * Counts, pagination cap and timestamp are strings; news and sections are non-nullable.
 */
data class Data(

	@field:e_2(name = "id")
	val id: String,

	@field:e_2(name = "title")
	val title: String,

	@field:e_2(name = "layout_id")
	val layoutId: String,

	@field:e_2(name = "news_count")
	val newsCount: String,

	@field:e_2(name = "news_display_count")
	val newsDisplayCount: String,

	@field:e_2(name = "news_pagination_cap")
	val newsPaginationCap: String,

	@field:e_2(name = "updated_datetime")
	val updatedDatetime: String,

	@field:e_2(name = "news")
	val news: List<News>,

	@field:e_2(name = "sections")
	val sections: Sections
)
