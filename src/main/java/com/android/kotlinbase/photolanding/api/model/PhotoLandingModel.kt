/*
 * Top-level landing response that wraps the cache and data blocks with status fields; only
 * statusCode is non-nullable.
 */
package com.android.kotlinbase.photolanding.api.model

import com.squareup.moshi.Json

data class PhotoLandingModel(
    @field:Json(name = "cache")
    val cache: Cache?,
    @field:Json(name = "data")
    val data: Data?,
    @field:Json(name = "data_source")
    val dataSource: String?,
    @field:Json(name = "status_code")
    val statusCode: Int,
    @field:Json(name = "status_message")
    val statusMessage: String?
)
