/*
 * Envelope that nests the ProgramList under the JSON key data, next to an integer status_code and
 * its status_message.
 */
package com.android.kotlinbase.livetv.api.model

import com.squareup.moshi.Json

data class Programs(
    @field:Json(name = "data")
    val programList: ProgramList,
    @field:Json(name = "status_code")
    val statusCode: Int,
    @field:Json(name = "status_message")
    val statusMessage: String
)
