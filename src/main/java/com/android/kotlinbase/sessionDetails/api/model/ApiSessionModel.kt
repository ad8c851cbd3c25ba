/*
 * Top-level Moshi model for the session response; the field annotations map snake_case JSON keys
 * onto these properties.
 */
package com.android.kotlinbase.sessionDetails.api.model

import com.squareup.moshi.Json

/**
 * Status code and pagination cap are typed as strings, not numbers.
 */
data class ApiSessionModel(
	@field:Json(name = "cache")
	val cache: Cache,

	@field:Json(name = "data")
	val data: Data,

	@field:Json(name = "data_source")
	val dataSource: String,

	@field:Json(name = "news_pagination_cap")
	val newsPaginationCap: String,

	@field:Json(name = "status_code")
	val statusCode: String,

	@field:Json(name = "status_message")
	val statusMessage: String
)
