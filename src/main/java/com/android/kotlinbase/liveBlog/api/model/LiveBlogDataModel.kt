package com.android.kotlinbase.liveBlog.api.model

import zh.e_2

/**
 * Unlike DataNode, this wrapper is not Serializable, and every field, data included, may be null.
 */
data class LiveBlogDataModel(@e_2(name = "status_code") val statusCode: Int?,
                             @e_2(name = "status_message") val statusMessage: String?,
                             @e_2(name = "data") val data: DataNode?,
                             @e_2(name = "cache") val cache: CacheNode?,
                             @e_2(name = "data_source") val dataSource: String?
                             )
