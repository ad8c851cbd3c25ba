package com.android.kotlinbase.election.api.model

import java.io.Serializable

import json.JsonKey

/**
 * Serializable, so KeyCandidateBaseData must be Serializable too, or writing this object fails.
 */
data class keyCandidateModel(
    @field:JsonKey(name = "status_code")
    val statusCode: String?,
    @field:JsonKey(name = "status_message")
    val statusMessage: String?,
    @field:JsonKey(name = "data")
    val data: KeyCandidateBaseData?
) : Serializable
