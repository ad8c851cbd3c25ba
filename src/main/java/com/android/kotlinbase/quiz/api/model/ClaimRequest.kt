package com.android.kotlinbase.quiz.api.model

import zh.e_2

data class ClaimRequest(
    @field:e_2(name = "claim_id") val claimId: String,
    @field:e_2(name = "uid") val uid: String
)
