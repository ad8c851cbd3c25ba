/*
 * Moshi wrapper for trending topics; data is a nullable list of TrendDatas keywords.
 */
package com.android.kotlinbase.search.api.model

import com.squareup.moshi.Json

data class TrendTopics(
    @field:Json(name = "status_code") val statusCode: String?,
    @field:Json(name = "status_message") val statusMessage: String?,
    @field:Json(name = "data") val data: List<TrendDatas>?
)
