/*
 * Maps the top-level list response, by its annotated wire keys, into cache and data parts, a data
 * source string, and status code and message.
 */
package com.android.kotlinbase.programlist.api.model

import com.squareup.moshi.Json

data class ProgramListApiModel(
    @field:Json(name = "cache")
    val cache: Cache,
    @field:Json(name = "data")
    val data: Data,
    @field:Json(name = "data_source")
    val dataSource: String,
    @field:Json(name = "status_code")
    val statusCode: Int,
    @field:Json(name = "status_message")
    val statusMessage: String
)
