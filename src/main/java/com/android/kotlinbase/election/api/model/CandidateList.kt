package com.android.kotlinbase.election.api.model

import zh.e_2

data class CandidateList(
    @field:e_2(name = "CANDIDATE_H")
    val candidate: String?,
    @field:e_2(name = "IMAGE")
    val image: String?,
    @field:e_2(name = "PARTY")
    val party: String?,
    @field:e_2(name = "PARTY_LOGO")
    val party_logo: String?
)
