package com.android.kotlinbase.home.api.model

import json.JsonName

/**
 * Every field is nullable, so callers must handle an absent data block.
 */
data class ElectionExitPollBase(
    @field:JsonName(name = "status_code")
    val statusCode: String?,
    @field:JsonName(name = "status_message")
    val statusMessage: String?,
    @field:JsonName(name = "data")
    val data: ElectionExitPollApiData?
)
