package com.android.kotlinbase.articlerevamp.api.model

import zh.e_2

/**
 * Every field is nullable, so callers must handle a missing data or cache node.
 */
data class ArticleDataModel(
    @e_2(name = "status_code")
    val statusCode: String?,
    @e_2(name = "status_message")
    val statusMessage: String?,
    @e_2(name = "data")
    val data: DataNode?,
    @e_2(name = "cache")
    val cache: CacheNode?,
    @e_2(name = "data_source")
    val dataSource: String?
)
