package com.android.kotlinbase.liveBlog.api.model

import zh.e_2

/**
 * Unlike DataNode, this wrapper is not Serializable, and every field, data included, may be null.
 */
data class LiveBlogDataModel(@field:e_2(name = "status_code") val statusCode: Int?,
                             @field:e_2(name = "status_message") val statusMessage: String?,
                             @field:e_2(name = "data") val data: DataNode?,
                             @field:e_2(name = "cache") val cache: CacheNode?,
                             @field:e_2(name = "data_source") val dataSource: String?
                             )
