/*
 * Outer exit-poll response, with status fields and ElectionExitPollApiData nested under the "data"
 * key, all nullable.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class ElectionExitPollBase(
    @field:Json(name = "status_code")
    val statusCode: String?,
    @field:Json(name = "status_message")
    val statusMessage: String?,
    @field:Json(name = "data")
    val data: ElectionExitPollApiData?
)
