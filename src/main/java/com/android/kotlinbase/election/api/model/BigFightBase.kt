package com.android.kotlinbase.election.api.model

import com.squareup.moshi.Json

/**
 * data holds one list per contest, each with its candidates.
 */
data class BigFightBase(
    @field:Json(name = "status_code")
    val statusCode: String?,
    @field:Json(name = "status_message")
    val statusMessage: String?,
    @field:Json(name = "data")
    val data: List<List<CandidateList>>?
)
