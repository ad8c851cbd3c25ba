package com.android.kotlinbase.sessionDetails.api.model

import zh.e_2

/**
 * Counts and status values are typed String, so callers must parse them; newsPaginationCap is also
 * repeated inside Data.
 */
data class ApiSessionModel(
	@field:e_2(name = "cache")
	val cache: Cache,

	@field:e_2(name = "data")
	val data: Data,

	@field:e_2(name = "data_source")
	val dataSource: String,

	@field:e_2(name = "news_pagination_cap")
	val newsPaginationCap: String,

	@field:e_2(name = "status_code")
	val statusCode: String,

	@field:e_2(name = "status_message")
	val statusMessage: String
)
