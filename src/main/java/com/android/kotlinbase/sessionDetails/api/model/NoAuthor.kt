/*
 * Holds one author title, mapped by Moshi from key a_title.
 */
package com.android.kotlinbase.sessionDetails.api.model

import com.squareup.moshi.Json

data class NoAuthor(
    @field:Json(name = "a_title")
    val aTitle: String
)
