/*
 * JSON body for a reward claim: claim id and user id, both required.
 */
package com.android.kotlinbase.quiz.api.model

import com.squareup.moshi.Json

data class ClaimRequest(
    @field:Json(name = "claim_id") val claimId: String,
    @field:Json(name = "uid") val uid: String
)
