/*
 * Wraps a tally response: status code and message beside the nullable ResultTallyData payload.
 */
package com.android.kotlinbase.election.api.model

import com.squareup.moshi.Json

data class ResultTallyDataModel(
    @field:Json(name = "status_code")
    val statusCode: String?,
    @field:Json(name = "status_message")
    val statusMessage: String?,
    @field:Json(name = "data")
    val data: ResultTallyData?
)
