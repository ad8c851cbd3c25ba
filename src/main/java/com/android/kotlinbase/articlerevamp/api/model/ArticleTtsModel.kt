package com.android.kotlinbase.articlerevamp.api.model

import zh.e_2

/**
 * statusCode is an Int here, while ArticleDataModel holds it as a String.
 */
data class ArticleTtsModel(
        @field:e_2(name = "status_code")
    val statusCode: Int?,
    @field:e_2(name = "status_message")
    val statusMessage: String?,
    @field:e_2(name = "data")
    val data: Data?,
    @field:e_2(name = "cache")
    val cache: CacheNode?,
    @field:e_2(name = "data_source")
    val dataSource: String?
)
