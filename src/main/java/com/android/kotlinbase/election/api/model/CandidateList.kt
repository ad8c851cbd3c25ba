/*
 * Moshi model of one candidate; every field reads an upper-case JSON key and is nullable, so a
 * missing key yields null.
 */
package com.android.kotlinbase.election.api.model

import com.squareup.moshi.Json

data class CandidateList(
    @field:Json(name = "CANDIDATE_H")
    val candidate: String?,
    @field:Json(name = "IMAGE")
    val image: String?,
    @field:Json(name = "PARTY")
    val party: String?,
    @field:Json(name = "PARTY_LOGO")
    val party_logo: String?
)
