/*
 * Holds the program-details response as Moshi parses it, binding each JSON key, some snake_case,
 * to a Kotlin property through field annotations.
 */
package com.android.kotlinbase.programdetails.api.model

import com.squareup.moshi.Json

data class ProgDetailModel(
        @field:Json(name = "cache") val cache: Cache,
        @field:Json(name = "data") val data: List<Data>,
        @field:Json(name = "data_source") val dataSource: String,
        @field:Json(name = "status_code") val statusCode: Int,
        @field:Json(name = "status_message") val statusMessage: String
)
