/*
 * Wraps a response whose status code and message are strings and whose data is a nullable list of
 * state news groups.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class StateWiseBase(
    @field:Json(name = "status_code")
    val status: String?,
    @field:Json(name = "status_message")
    val statusMessage: String?,
    @field:Json(name = "data")
    val data: List<StateWiseData>?
)
