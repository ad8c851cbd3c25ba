package com.android.kotlinbase.photolisting.api.model

import json.JsonName

/**
 * The converter treats a status code of 1 as the only success value.
 */
data class ApiModel(
    @field:JsonName(name = "data")
    val `data`: Data,

    @field:JsonName(name = "status_code")
    val statusCode: Int,

    @field:JsonName(name = "status_message")
    val statusMessage: String?
)
