/*
 * Holds the list of Program entries along with the updated_datetime string sent with them.
 */
package com.android.kotlinbase.livetv.api.model

import com.squareup.moshi.Json

data class ProgramList(
    @field:Json(name = "program")
    val program: List<Program>,
    @field:Json(name = "updated_datetime")
    val updatedDatetime: String
)
