package com.android.kotlinbase.livetv.api.model

import json.JsonName

/**
 * The program list sits under the "data" key, next to a numeric status code and message.
 */
data class Programs(
    @field:JsonName(name = "data")
    val programList: ProgramList,
    @field:JsonName(name = "status_code")
    val statusCode: Int,
    @field:JsonName(name = "status_message")
    val statusMessage: String
)
