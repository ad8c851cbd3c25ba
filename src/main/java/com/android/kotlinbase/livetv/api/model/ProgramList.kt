package com.android.kotlinbase.livetv.api.model

import json.JsonName

/**
 * The update timestamp stays an unparsed string, separate from the program entries.
 */
data class ProgramList(
    @field:JsonName(name = "program")
    val program: List<Program>,
    @field:JsonName(name = "updated_datetime")
    val updatedDatetime: String
)
