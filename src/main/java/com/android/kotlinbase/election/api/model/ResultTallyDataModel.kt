package com.android.kotlinbase.election.api.model

import json.JsonKey

/**
 * Not Serializable, unlike its ResultTallyData payload; data is null when absent.
 */
data class ResultTallyDataModel(
    @field:JsonKey(name = "status_code")
    val statusCode: String?,
    @field:JsonKey(name = "status_message")
    val statusMessage: String?,
    @field:JsonKey(name = "data")
    val data: ResultTallyData?
)
