/*
 * One result-tally tab read from JSON by Moshi; id, name and apiUrl may be null.
 */
package com.android.kotlinbase.home.api.model

import com.squareup.moshi.Json

data class ResultTallyTabData(
        @field:Json(name = "id")
        val id: String?,
        @field:Json(name = "name")
        val name: String?,
        @field:Json(name = "apiUrl")
        val apiUrl: String?
)
