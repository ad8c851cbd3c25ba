package com.android.kotlinbase.sessionlanding.api.model

import com.squareup.moshi.Json

/**
 * One page of a section landing: its category tabs and its sections of news.
 */
data class ApiModel(
    @field:Json(name = "status_code") val statusCode: String?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "news_pagination_cap") val newsPaginationCap: String?,
    @field:Json(name = "categories") val categories: List<Category>?,
    @field:Json(name = "sections") val sections: List<Sections>?
)
