/*
 * Top-level article-detail response with status, payload, cache info and data source, all
 * nullable.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.squareup.moshi.Json

data class ArticleDataModel(
    @field:Json(name = "status_code")
    val statusCode: String?,
    @field:Json(name = "status_message")
    val statusMessage: String?,
    @field:Json(name = "data")
    val data: DataNode?,
    @field:Json(name = "cache")
    val cache: CacheNode?,
    @field:Json(name = "data_source")
    val dataSource: String?
)
