package com.android.kotlinbase.programlist.api.model

import json.JsonName

/**
 * Response envelope for a program list; only statusCode is typed as a number.
 */
data class ProgramListApiModel(
    @field:JsonName(name = "cache")
    val cache: Cache,
    @field:JsonName(name = "data")
    val data: Data,
    @field:JsonName(name = "data_source")
    val dataSource: String,
    @field:JsonName(name = "status_code")
    val statusCode: Int,
    @field:JsonName(name = "status_message")
    val statusMessage: String
)
