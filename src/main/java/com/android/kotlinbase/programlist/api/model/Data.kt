package com.android.kotlinbase.programlist.api.model

import json.JsonName

data class Data(
    @field:JsonName(name = "title")
    val title: String?,
    @field:JsonName(name = "program_pagination_cap")
    val paginationCap: String?,
    @field:JsonName(name = "program")
    val programs: List<Program>?
)
