package com.android.kotlinbase.election.api.model

import zh.e_2

/**
 * data holds one list per contest, each with its candidates.
 */
data class BigFightBase(
    @field:e_2(name = "status_code")
    val statusCode: String?,
    @field:e_2(name = "status_message")
    val statusMessage: String?,
    @field:e_2(name = "data")
    val data: List<List<CandidateList>>?
)
