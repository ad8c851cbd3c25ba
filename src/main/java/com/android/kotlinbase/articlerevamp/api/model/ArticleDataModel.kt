package com.android.kotlinbase.articlerevamp.api.model

import zh.e_2

/**
 * Every field is nullable, so callers must handle a missing data or cache node.
 */
data class ArticleDataModel(
    @field:e_2(name = "status_code")
    val statusCode: String?,
    @field:e_2(name = "status_message")
    val statusMessage: String?,
    @field:e_2(name = "data")
    val data: DataNode?,
    @field:e_2(name = "cache")
    val cache: CacheNode?,
    @field:e_2(name = "data_source")
    val dataSource: String?
)
