/*
 * Moshi model of a list page's data: title, pagination cap and the nullable programme list.
 */
package com.android.kotlinbase.programlist.api.model

import com.squareup.moshi.Json

data class Data(
    @field:Json(name = "title")
    val title: String?,
    @field:Json(name = "program_pagination_cap")
    val paginationCap: String?,
    @field:Json(name = "program")
    val programs: List<Program>?
)
