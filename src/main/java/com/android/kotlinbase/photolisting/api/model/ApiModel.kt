/*
 * Top-level listing response mapped by Moshi: a payload, an integer status_code and an optional
 * status_message.
 */
package com.android.kotlinbase.photolisting.api.model

import com.squareup.moshi.Json

data class ApiModel(
    @field:Json(name = "data")
    val `data`: Data,

    @field:Json(name = "status_code")
    val statusCode: Int,

    @field:Json(name = "status_message")
    val statusMessage: String?
)
