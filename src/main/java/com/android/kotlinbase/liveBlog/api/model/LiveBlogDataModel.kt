/*
 * Top-level response envelope that Moshi decodes: status code and message, the DataNode payload,
 * cache info and data source. All are nullable, and unlike DataNode this class isn't Serializable.
 */
package com.android.kotlinbase.liveBlog.api.model

import com.squareup.moshi.Json

data class LiveBlogDataModel(@field:Json(name = "status_code") val statusCode: Int?,
                             @field:Json(name = "status_message") val statusMessage: String?,
                             @field:Json(name = "data") val data: DataNode?,
                             @field:Json(name = "cache") val cache: CacheNode?,
                             @field:Json(name = "data_source") val dataSource: String?
                             )
