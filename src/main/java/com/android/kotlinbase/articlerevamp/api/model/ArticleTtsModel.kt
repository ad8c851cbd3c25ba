package com.android.kotlinbase.articlerevamp.api.model

import zh.e_2

/**
 * statusCode is an Int here, while ArticleDataModel holds it as a String.
 */
data class ArticleTtsModel(
        @e_2(name = "status_code")
    val statusCode: Int?,
    @e_2(name = "status_message")
    val statusMessage: String?,
    @e_2(name = "data")
    val data: Data?,
    @e_2(name = "cache")
    val cache: CacheNode?,
    @e_2(name = "data_source")
    val dataSource: String?
)
