/*
 * Text-to-speech response envelope; unlike ArticleDataModel, its status code parses as a nullable
 * Int.
 */
package com.android.kotlinbase.articlerevamp.api.model

import com.squareup.moshi.Json

data class ArticleTtsModel(
        @field:Json(name = "status_code")
    val statusCode: Int?,
    @field:Json(name = "status_message")
    val statusMessage: String?,
    @field:Json(name = "data")
    val data: Data?,
    @field:Json(name = "cache")
    val cache: CacheNode?,
    @field:Json(name = "data_source")
    val dataSource: String?
)
