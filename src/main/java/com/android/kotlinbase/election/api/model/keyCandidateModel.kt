/*
 * Wraps a key-candidate response in the same status, message and data shape, typed
 * KeyCandidateBaseData and marked Serializable, unlike ResultTallyDataModel.
 */
package com.android.kotlinbase.election.api.model

import java.io.Serializable

import com.squareup.moshi.Json

data class keyCandidateModel(
    @field:Json(name = "status_code")
    val statusCode: String?,
    @field:Json(name = "status_message")
    val statusMessage: String?,
    @field:Json(name = "data")
    val data: KeyCandidateBaseData?
) : Serializable
